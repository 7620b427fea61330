/*
 * Bind callback that copies the holder's current ZalraRaItem into the row's views. It sets the
 * text, the hint from initText, the enabled and selected states, the card's checked state and
 * background colour, and whether the touch overlay takes clicks. Checked items are editable and
 * use selectedColor. Unchecked items are disabled, use unselectedColor, and leave taps to the
 * overlay.
 */
package app.zalrara;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.card.MaterialCardView;

import java.util.List;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;


public final class ZalraRaItemBinder extends Lambda implements Function1 {
	public final Ref.BooleanRef guard;
	public final EditText editText;
	/**
	 * getItem() is read afresh on every invoke, so a recycled holder shows its current item.
	 */
	public final AdapterDelegateViewHolder state;
	public final MaterialCardView cardView;
	public final int selectedColor;
	public final int unselectedColor;
	public final View touchOverlay;

	public ZalraRaItemBinder(Ref.BooleanRef guard, EditText editText, AdapterDelegateViewHolder item, MaterialCardView cardView, int i, int i2, View view) {
		super(1);
		this.guard = guard;
		this.editText = editText;
		this.state = item;
		this.cardView = cardView;
		this.selectedColor = i;
		this.unselectedColor = i2;
		this.touchOverlay = view;
	}

	@Override
	public final Object invoke(Object obj) {
		// The list argument is only null-checked; every view is refreshed whatever it contains.
		Intrinsics.checkNotNullParameter((List) obj, "it");
		Ref.BooleanRef textLine = this.guard;
		// Программная замена текста не должна уходить в TextWatcher
		textLine.element = false;
		this.editText.getText().replace(0, this.editText.length(), ((ZalraRaItem) this.state.getItem()).text);
		// Turned back on at once, so later user edits reach the listener again.
		textLine.element = true;
		this.editText.setHint(((ZalraRaItem) this.state.getItem()).initText);
		this.editText.setEnabled(((ZalraRaItem) this.state.getItem()).checked);
		boolean checked = ((ZalraRaItem) this.state.getItem()).checked;
		View fieldState = this.state.itemView;
		fieldState.setSelected(checked);
		// For an enabled field without focus, androidx.activity.d_2 with the edit text is posted
		// to the item view's queue, so it runs after this bind returns.
		if (this.editText.isEnabled() && !this.editText.hasFocus()) {
			fieldState.post(new androidx.activity.d_2(16, this.editText));
		}
		this.cardView.setChecked(((ZalraRaItem) this.state.getItem()).checked);
		MaterialCardView materialCardView = this.cardView;
		int i;
		// The colour follows the checked state just set: checked gives selectedColor and unchecked
		// gives unselectedColor.
		if (materialCardView.isChecked()) {
			i = this.selectedColor;
		} else {
			i = this.unselectedColor;
		}
		materialCardView.setCardBackgroundColor(i);
		// Only unchecked rows make the overlay clickable, so their taps go to the overlay's click
		// listener, while checked rows let touches reach the edit text.
		this.touchOverlay.setClickable(!((ZalraRaItem) this.state.getItem()).checked);
		return Unit.INSTANCE;
	}
}
