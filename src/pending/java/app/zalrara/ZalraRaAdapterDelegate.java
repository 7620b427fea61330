package app.zalrara;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.billing.a0_2;

import com.google.android.material.card.MaterialCardView;

import k8.e0_2;

import l7.t;

import ru.babushkinanatoly.development.voicenotepad.R;

import app.settings2.r_2;

/**
 * Builds view bindings for one of two item kinds, chosen by mode, which the constructor fixes.
 */
public final class ZalraRaAdapterDelegate extends w7.f_2 implements v7.k_2 {
	// 0 — элемент рец. переменной, 1 — заметка
	public final int mode;
	public final v7.o_2 changeHandler;
	public final v7.k_2 clickHandler;

	/**
	 * Mode 1 is the note card layout.
	 */
	public ZalraRaAdapterDelegate(v7.k_2 clickHandler, v7.o_2 changeHandler) {
		super(1);
		this.mode = 1;
		this.clickHandler = clickHandler;
		this.changeHandler = changeHandler;
	}

	/**
	 * Mode 0 is the rec var item layout.
	 */
	public ZalraRaAdapterDelegate(e0_2 changeHandler, r_2 clickHandler) {
		super(1);
		this.mode = 0;
		this.changeHandler = changeHandler;
		this.clickHandler = clickHandler;
	}

	public final void bind(j7.a_2 holder) {
		int i = this.mode;
		v7.k_2 onClickFunction = this.clickHandler;
		v7.o_2 onChangeCallback = this.changeHandler;
		switch (i) {
			case 0:
				n5.c_2.r(holder, "$this$adapterDelegate");
				EditText editText = (EditText) holder.t(R.id.itemZalraRaInput);
				MaterialCardView cardView = (MaterialCardView) holder.t(R.id.itemZalraRaCard);
				View overlay = holder.t(R.id.itemZalraRaTouchOverlay);
				// The watcher and the binder share one guard, so the binder can mute the watcher
				// while it sets text.
				w7.n_2 guard = new w7.n_2();
				guard.w = true;
				editText.addTextChangedListener(new ZalraRaTextWatcher(guard, onChangeCallback, holder));
				editText.setOnFocusChangeListener(new w5.b_2(2, holder));
				overlay.setOnClickListener(new a0_2(onClickFunction, holder, 1));
				Context context = holder.v;
				// e, from colorSurfaceVariant, becomes the unselected color. e2, from
				// colorPrimary, becomes the selected color. The binder takes them in that swapped
				// order.
				int e = e0.a_2.e(z8.g_2.j(context, R.attr.colorSurfaceVariant), 216);
				int e2 = e0.a_2.e(z8.g_2.j(context, R.attr.colorPrimary), 76);
				holder.s(new ZalraRaItemBinder(guard, editText, holder, cardView, e2, e, overlay));
				break;
			default:
				n5.c_2.r(holder, "$this$adapterDelegate");
				View view = holder.a;
				// i2 tracks the id being looked up, so the exception names the view that was
				// missing.
				int i2 = R.id.noteText;
				TextView noteText = (TextView) h4.a_2.o0(view, R.id.noteText);
				if (noteText != null) {
					i2 = R.id.noteTitle;
					TextView noteTitle = (TextView) h4.a_2.o0(view, R.id.noteTitle);
					if (noteTitle != null) {
						MaterialCardView cardView2 = (MaterialCardView) view;
						q9.e_2 binding = new q9.e_2(cardView2, noteText, noteTitle);
						cardView2.setOnClickListener(new a0_2(onClickFunction, holder, 2));
						cardView2.setOnLongClickListener(new r9.c_2(onChangeCallback, holder));
						holder.s(new j1.a_2(binding, 10, holder));
						break;
					}
				}
				// Reached only when noteText or noteTitle is absent from the view.
				String resourceName = view.getResources().getResourceName(i2);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	@Override
	public final Object n(Object obj) {
		t unit = t.a;
		bind((j7.a_2) obj);
		return unit;
	}
}
