/*
 * Dialog show listener that, once the AlertDialog is shown, takes its positive button and launches
 * ButtonBindJob in the coroutine scope of the dialog's lifecycle. That job receives the items
 * state flow, the lifecycle, STARTED and the button. The button is looked up in onShow, after the
 * dialog has created its buttons.
 */
package app.zalrara;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;



import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ItemsShowListener implements DialogInterface.OnShowListener {
	public final AlertDialog alertDialog;
	public final MutableStateFlow itemsStateFlow;
	public final View customView;

	public ItemsShowListener(AlertDialog alertDialog, MutableStateFlow itemsStateFlow, View customView) {
		this.alertDialog = alertDialog;
		this.itemsStateFlow = itemsStateFlow;
		this.customView = customView;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		KProperty[] properties = SelectZalraRaDialog.PROPERTIES;
		AlertDialog alertDialog = this.alertDialog;
		// These checks throw at once if any captured constructor argument was null.
		Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
		MutableStateFlow itemsStateFlow = this.itemsStateFlow;
		Intrinsics.checkNotNullParameter(itemsStateFlow, "$itemsStateFlow");
		View customView = this.customView;
		Intrinsics.checkNotNullParameter(customView, "$customView");
		// -1 is DialogInterface.BUTTON_POSITIVE.
		Button button = alertDialog.getButton(-1);
		Lifecycle.State started = Lifecycle.State.STARTED;
		// A lifecycle coroutine scope is cancelled when its lifecycle is destroyed, so the
		// launched job ends with the dialog.
		Lifecycle owner = alertDialog.getLifecycle();
		// The job runs in a scope of the dialog's lifecycle owner and is passed STARTED; it ties the
		// button to the items flow.
		BuildersKt.launch(LifecycleKt.getCoroutineScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ButtonBindJob(itemsStateFlow, owner, started, button));
	}
}
