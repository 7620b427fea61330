/*
 * Dialog click listener whose action comes from a code fixed at construction, not from the button
 * that was clicked. Code 0 dismisses the dialog and finishes the workflow with a failed Result
 * carrying ResultException "Rec var not chosen". Any other code dismisses the dialog and calls
 * RecWorkflowFragment.proceed.
 */
package app.zalrara;

import android.content.DialogInterface;
import app.core.ResultException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.util.Coroutines;

public final class ZalraRaClickListener implements DialogInterface.OnClickListener {
	/**
	 * 0 selects the failure path; any other value selects proceed.
	 */
	public final int which;
	public final SelectZalraRaDialog fragment;

	public ZalraRaClickListener(SelectZalraRaDialog fragment, int i) {
		this.which = i;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i2) {
		// The click's own button index i2 is ignored.
		int which = this.which;
		SelectZalraRaDialog fragment = this.fragment;
		switch (which) {
			case 0:
				{
					KProperty[] properties = SelectZalraRaDialog.PROPERTIES;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					// In both branches the dialog is dismissed before the workflow is told the
					// outcome.
					Coroutines.dismiss(fragment);
					ViewModelRef host = fragment.getViewModelRef();
					// getClass() here only makes a null host throw NullPointerException.
					host.getClass();
					Result.Companion resultMarker = Result.Companion;
					Result.Failure failure = (Result.Failure) ResultKt.createFailure(new ResultException("Rec var not chosen"));
					KProperty[] workflowProperties = RecWorkflowFragment.PROPERTIES;
					host.viewModel.finishWith(failure);
					return;
				}
			default:
				{
					KProperty[] properties = SelectZalraRaDialog.PROPERTIES;
					Intrinsics.checkNotNullParameter(fragment, "this$0");
					Coroutines.dismiss(fragment);
					RecWorkflowFragment.proceed(fragment.getViewModelRef().viewModel);
					return;
				}
		}
	}
}
