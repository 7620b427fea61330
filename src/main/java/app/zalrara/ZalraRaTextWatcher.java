/*
 * Text watcher on an item's input field that reports each finished edit to the listener as (item
 * id, new text), but only while the shared guard flag is true.
 */
package app.zalrara;

import android.text.Editable;
import android.text.TextWatcher;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ZalraRaTextWatcher implements TextWatcher {
	public final Ref.BooleanRef guard;
	public final Function2 listener;
	public final AdapterDelegateViewHolder holder;

	public ZalraRaTextWatcher(Ref.BooleanRef guard, Function2 listener, AdapterDelegateViewHolder holder) {
		this.guard = guard;
		this.listener = listener;
		this.holder = holder;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// ZalraRaItemBinder clears the guard while it replaces the text, so its own updates are
		// not reported back.
		if (this.guard.element) {
			// The item is read when the event fires, so the id follows whatever item the holder is
			// bound to at that moment.
			Integer id = ((ZalraRaItem) this.holder.getItem()).id;
			String text;
			if (editable != null) {
				text = editable.toString();
			} else {
				text = null;
			}
			// A null Editable is reported as an empty string.
			this.listener.invoke(id, text == null ? "" : text);
		}
	}
}
