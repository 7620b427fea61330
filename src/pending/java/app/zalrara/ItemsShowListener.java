package app.zalrara;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.a0_2;

import app.coroutine.c1_2;
import app.coroutine.s_2;

import app.core.f0_2;
import app.core.v1_2;
import app.core.v_2;

public final class ItemsShowListener implements DialogInterface.OnShowListener {
	public final e.n_2 alertDialog;
	public final c1_2 itemsStateFlow;
	public final View customView;

	public ItemsShowListener(e.n_2 alertDialog, v_2 itemsStateFlow, View customView) {
		this.alertDialog = alertDialog;
		this.itemsStateFlow = itemsStateFlow;
		this.customView = customView;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		c8.g_2[] properties = SelectZalraRaDialog.PROPERTIES;
		e.n_2 alertDialog = this.alertDialog;
		n5.c_2.r(alertDialog, "$alertDialog");
		c1_2 itemsStateFlow = this.itemsStateFlow;
		n5.c_2.r(itemsStateFlow, "$itemsStateFlow");
		View customView = this.customView;
		n5.c_2.r(customView, "$customView");
		// -1 equals DialogInterface.BUTTON_POSITIVE.
		Button button = alertDialog.h(-1);
		androidx.lifecycle.q_2 started = androidx.lifecycle.q_2.STARTED;
		a0_2 owner = alertDialog.c();
		// Both jobs run in scopes of the dialog's lifecycle owner and are passed STARTED. This one
		// ties the button to the items flow. The next one works with a flow built from the custom
		// view.
		n5.c_2.M(h4.a_2.v0(owner), null, 0, new ButtonBindJob(itemsStateFlow, owner, started, null, button), 3);
		a0_2 owner2 = alertDialog.c();
		j8.c_2 flow = o6.b_2.m(new v1_2(customView, null));
		j8.n_2 emitter = new j8.n_2();
		s_2 collector = new s_2(emitter, flow, null);
		j8.k_2 wrapped = new j8.k_2(2, collector);
		n5.c_2.M(h4.a_2.v0(owner2), null, 0, new f0_2(wrapped, owner2, started, null, customView), 3);
	}
}
