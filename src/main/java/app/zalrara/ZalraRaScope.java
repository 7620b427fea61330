/*
 * Marker interface that adds nothing to RecWorkflowHost.
 */
package app.zalrara;



public interface ZalraRaScope extends RecWorkflowHost {}
