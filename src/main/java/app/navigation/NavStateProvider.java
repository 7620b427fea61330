/*
 * Saved-state hook that NavViewModel registers under NavComponent's qualified name. Saving wraps
 * the holder's get result in a Bundle, which NavViewModel reads on its next construction.
 */
package app.navigation;

import android.os.Bundle;
import androidx.core.os.BundleKt;

import app.core.ValueProvider;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;

public final class NavStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final ValueProvider viewModel;

    public NavStateProvider(NavStateHolder nsh) {
        viewModel = nsh;
    }

    // Stores the current state under the "default_state" key.
    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("default_state", viewModel.get());
        return BundleKt.bundleOf(pairs);
    }
}
