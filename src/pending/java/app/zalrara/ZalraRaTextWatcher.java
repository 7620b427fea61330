package app.zalrara;

import android.text.Editable;
import android.text.TextWatcher;

public final class ZalraRaTextWatcher implements TextWatcher {
	public final w7.n_2 guard;
	public final v7.o_2 listener;
	public final j7.a_2 holder;

	public ZalraRaTextWatcher(w7.n_2 guard, v7.o_2 listener, j7.a_2 holder) {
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
		// Edits are reported only while the guard is set, because the binder clears it while it
		// rewrites the text. A null editable is reported as "".
		if (this.guard.w) {
			Integer id = ((ZalraRaItem) this.holder.u()).id;
			String text;
			if (editable != null) {
				text = editable.toString();
			} else {
				text = null;
			}
			this.listener.m(id, text == null ? "" : text);
		}
	}
}
