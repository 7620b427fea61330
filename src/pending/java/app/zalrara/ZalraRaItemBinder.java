package app.zalrara;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import l7.t;

/**
 * On each list payload, rebinds the views from the holder's current item. The list argument is
 * only passed to the r check.
 */
public final class ZalraRaItemBinder extends w7.f_2 implements v7.k_2 {
	public final w7.n_2 guard;
	public final EditText editText;
	public final j7.a_2 state;
	public final MaterialCardView cardView;
	public final int selectedColor;
	public final int unselectedColor;
	public final View touchOverlay;

	public ZalraRaItemBinder(w7.n_2 guard, EditText editText, j7.a_2 item, MaterialCardView cardView, int i, int i2, View view) {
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
	public final Object n(Object obj) {
		n5.c_2.r((List) obj, "it");
		w7.n_2 textLine = this.guard;
		// Программная замена текста не должна уходить в TextWatcher
		textLine.w = false;
		// Replaces the whole field, from 0 to its current length, with the item's text.
		this.editText.getText().replace(0, this.editText.length(), ((ZalraRaItem) this.state.u()).text);
		textLine.w = true;
		this.editText.setHint(((ZalraRaItem) this.state.u()).initText);
		this.editText.setEnabled(((ZalraRaItem) this.state.u()).checked);
		boolean checked = ((ZalraRaItem) this.state.u()).checked;
		View fieldState = this.state.a;
		fieldState.setSelected(checked);
		// The posted runnable is queued only when the field is enabled and lacks focus.
		if (this.editText.isEnabled() && !this.editText.hasFocus()) {
			fieldState.post(new androidx.activity.d_2(16, this.editText));
		}
		this.cardView.setChecked(((ZalraRaItem) this.state.u()).checked);
		MaterialCardView materialCardView = this.cardView;
		int i;
		// The color follows the checked state set just above, so the card background and the
		// checked state stay in step.
		if (materialCardView.isChecked()) {
			i = this.selectedColor;
		} else {
			i = this.unselectedColor;
		}
		materialCardView.setCardBackgroundColor(i);
		// The overlay takes clicks only while the item is unchecked.
		this.touchOverlay.setClickable(!((ZalraRaItem) this.state.u()).checked);
		return t.a;
	}
}
