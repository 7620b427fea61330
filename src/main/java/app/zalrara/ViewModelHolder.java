/*
 * Immutable holder for one RecWorkflowFragment reference, fixed at construction.
 */
package app.zalrara;

public final class ViewModelHolder {
	public final RecWorkflowFragment viewModel;

	public ViewModelHolder(RecWorkflowFragment fragment) {
		viewModel = fragment;
	}
}
