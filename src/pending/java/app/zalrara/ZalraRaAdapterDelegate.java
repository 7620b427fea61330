/*
 * Setup block for an adapterdelegates view holder: given the holder, it wires listeners onto the
 * row views and registers a bind callback. mode is fixed by whichever constructor runs. In mode 0,
 * an edit text, a card and a touch overlay get a text watcher, focus and click listeners and two
 * alpha-tinted colours, and ZalraRaItemBinder is registered. The Ref.BooleanRef shared by the
 * watcher and the binder keeps programmatic text changes from reaching changeHandler. In mode 1, a
 * note card gets click and long-click handlers, and it throws if either text view is missing.
 */
package app.zalrara;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.billing.a0_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.color.MaterialColors;

import k8.e0_2;


import ru.babushkinanatoly.development.voicenotepad.R;

import app.settings2.r_2;
import app.ui.UiExtensionsKt;
import androidx.core.graphics.ColorUtils;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ZalraRaAdapterDelegate extends Lambda implements Function1 {
	// 0 — элемент рец. переменной, 1 — заметка
	public final int mode;
	public final Function2 changeHandler;
	public final Function1 clickHandler;

	/**
	 * Sets mode 1, where clickHandler serves the card's click and changeHandler its long click.
	 */
	public ZalraRaAdapterDelegate(Function1 clickHandler, Function2 changeHandler) {
		super(1);
		this.mode = 1;
		this.clickHandler = clickHandler;
		this.changeHandler = changeHandler;
	}

	/**
	 * Sets mode 0, where changeHandler receives text edits and clickHandler receives overlay taps.
	 */
	public ZalraRaAdapterDelegate(e0_2 changeHandler, r_2 clickHandler) {
		super(1);
		this.mode = 0;
		this.changeHandler = changeHandler;
		this.clickHandler = clickHandler;
	}

	public final void bind(AdapterDelegateViewHolder holder) {
		int i = this.mode;
		Function1 onClickFunction = this.clickHandler;
		Function2 onChangeCallback = this.changeHandler;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
				EditText editText = (EditText) holder.findViewById(R.id.itemZalraRaInput);
				MaterialCardView cardView = (MaterialCardView) holder.findViewById(R.id.itemZalraRaCard);
				View overlay = holder.findViewById(R.id.itemZalraRaTouchOverlay);
				// Starts true so that user typing is reported; the binder turns it off around its
				// own text replacement.
				Ref.BooleanRef guard = new Ref.BooleanRef();
				guard.element = true;
				editText.addTextChangedListener(new ZalraRaTextWatcher(guard, onChangeCallback, holder));
				editText.setOnFocusChangeListener(new w5.b_2(2, holder));
				overlay.setOnClickListener(new a0_2(onClickFunction, holder, 1));
				Context context = holder.getContext();
				// Alpha values are out of 255: 216 (about 85%) gives the surface colour and 76
				// (about 30%) the primary tint. e2 is passed to the binder as the selected colour
				// and e as the unselected one. The class-name string only labels the error thrown
				// if the theme lacks the attribute.
				int e = ColorUtils.setAlphaComponent(MaterialColors.getColor(context, R.attr.colorSurfaceVariant, context.getClass().getName()), 216);
				int e2 = ColorUtils.setAlphaComponent(MaterialColors.getColor(context, R.attr.colorPrimary, context.getClass().getName()), 76);
				holder.bind(new ZalraRaItemBinder(guard, editText, holder, cardView, e2, e, overlay));
				break;
			default:
				Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
				// i2 always holds the ID currently being checked, so the exception below names the
				// first missing view.
				View view = holder.itemView;
				int i2 = R.id.noteText;
				TextView noteText = (TextView) UiExtensionsKt.findChildViewById(view, R.id.noteText);
				if (noteText != null) {
					i2 = R.id.noteTitle;
					TextView noteTitle = (TextView) UiExtensionsKt.findChildViewById(view, R.id.noteTitle);
					if (noteTitle != null) {
						// The row's root view itself is cast, so the layout root must be a
						// MaterialCardView.
						MaterialCardView cardView2 = (MaterialCardView) view;
						q9.e_2 binding = new q9.e_2(cardView2, noteText, noteTitle);
						cardView2.setOnClickListener(new a0_2(onClickFunction, holder, 2));
						cardView2.setOnLongClickListener(new r9.c_2(onChangeCallback, holder));
						holder.bind(new j1.a_2(binding, 10, holder));
						break;
					}
				}
				// Example: if noteText exists but noteTitle does not, i2 is noteTitle's ID and its
				// resource name goes into the message.
				String resourceName = view.getResources().getResourceName(i2);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
	}

	/**
	 * Lets the DSL call bind as a Function1; it returns Unit.
	 */
	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		bind((AdapterDelegateViewHolder) obj);
		return unit;
	}
}
