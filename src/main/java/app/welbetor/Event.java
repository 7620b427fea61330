/*
 * Empty base type extended by StartEvent, StopEvent, ProgressEvent and FinishedEvent.
 */
package app.welbetor;

public abstract class Event {
}
