/*
 * Immutable wrapper holding one RecWorkflowFragment; SelectZalraRaDialog reaches the workflow
 * through it.
 */
package app.zalrara;

public final class ViewModelRef {
	public final RecWorkflowFragment viewModel;

	public ViewModelRef(RecWorkflowFragment fragment) {
		viewModel = fragment;
	}
}
