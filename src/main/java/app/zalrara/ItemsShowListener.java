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
		n5.c_2.r(alertDialog, "$alertDialog");
		MutableStateFlow itemsStateFlow = this.itemsStateFlow;
		n5.c_2.r(itemsStateFlow, "$itemsStateFlow");
		View customView = this.customView;
		n5.c_2.r(customView, "$customView");
		// -1 equals DialogInterface.BUTTON_POSITIVE.
		Button button = alertDialog.getButton(-1);
		Lifecycle.State started = Lifecycle.State.STARTED;
		Lifecycle owner = alertDialog.getLifecycle();
		// The job runs in a scope of the dialog's lifecycle owner and is passed STARTED; it ties the
		// button to the items flow.
		n5.c_2.M(LifecycleKt.getCoroutineScope(owner), null, 0, new ButtonBindJob(itemsStateFlow, owner, started, button), 3);
	}
}
