package app.navigation;

import android.os.Bundle;

import app.core.ValueProvider;

/**
 * Lets the saved state handle pull the holder's current state when it saves.
 */
public final class NavStateProvider implements u1.c_2 {
    public final ValueProvider viewModel;

    public NavStateProvider(NavStateHolder nsh) {
        viewModel = nsh;
    }

    // Stores the current state under the "default_state" key.
    @Override
    public final Bundle a() {
        l7.g_2[] pairs = new l7.g_2[1];
        pairs[0] = new l7.g_2("default_state", viewModel.get());
        return g8.x_2.d(pairs);
    }
}
