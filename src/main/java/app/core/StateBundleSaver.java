/*
 * Supplies SavedStateRegistry with a Bundle holding one entry, key "default_state", whose value is
 * holder.get() read at the moment state is saved. index is stored, but both switch branches build
 * the same bundle, so it never changes the output.
 */
package app.core;

import android.os.Bundle;

import app.bundles.Bundles;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;

public final class StateBundleSaver implements SavedStateRegistry.SavedStateProvider {

	public final int index;
	public final ValueProvider holder;

	public StateBundleSaver(ValueProvider holder, int index) {

		this.index = index;
		this.holder = holder;
	}

	@Override
	public final Bundle saveState () {
		int index = this.index;
		ValueProvider holder = this.holder;
		switch(index)
		{
			case 0:
			{
				Pair[] pairs = new Pair[1];
				Object value = holder.get();
				pairs[0] = new Pair("default_state", value);
				return Bundles.fromPairs(pairs);
			}
			default:
			{
				Pair[] pairs = new Pair[1];
				Object value = holder.get();
				pairs[0] = new Pair("default_state", value);
				return Bundles.fromPairs(pairs);
			}
		}
	}
}
