package app.zalrara;

import android.content.DialogInterface;

/**
 * Dialog button listener. A which value of 0 finishes the workflow with a "Rec var not chosen"
 * failure. Any other value proceeds with the workflow.
 */
public final class ZalraRaClickListener implements DialogInterface.OnClickListener {
	public final int which;
	public final SelectZalraRaDialog fragment;

	public ZalraRaClickListener(SelectZalraRaDialog fragment, int i) {
		this.which = i;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i2) {
		int which = this.which;
		SelectZalraRaDialog fragment = this.fragment;
		switch (which) {
			case 0:
				{
					c8.g_2[] properties = SelectZalraRaDialog.PROPERTIES;
					n5.c_2.r(fragment, "this$0");
					h4.a_2.G0(fragment);
					ViewModelRef host = fragment.getViewModelRef();
					host.getClass();
					int resultMarker = l7.i_2.x;
					l7.h_2 failure = z8.g_2.c("Rec var not chosen");
					c8.g_2[] workflowProperties = RecWorkflowFragment.PROPERTIES;
					host.viewModel.finishWith(failure);
					return;
				}
			default:
				{
					c8.g_2[] properties = SelectZalraRaDialog.PROPERTIES;
					n5.c_2.r(fragment, "this$0");
					h4.a_2.G0(fragment);
					RecWorkflowFragment.proceed(fragment.getViewModelRef().viewModel);
					return;
				}
		}
	}
}
