// Stands for androidx.core.os.bundleOf.
package app.bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class Bundles {
    private Bundles() {
    }

    /** androidx.core.os.bundleOf(vararg pairs) */
    @SafeVarargs
    public static Bundle fromPairs(Pair<String, ?>... pairs) {
        // Puts each pair into a new Bundle; bundleOf throws IllegalArgumentException for a value
        // type a Bundle cannot hold.
        return BundleKt.bundleOf(pairs);
    }
}
