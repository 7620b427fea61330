package state

import android.content.Context
import android.content.SharedPreferences

/**
 * Moves an activity's saved state that is too large for the binder (over maxBundleSize bytes) to
 * preferences, under "tech.dravalia.common.state.SavedStateDelegate.state[pid N]:stateId".
 */
class SavedStateDelegate(val context: Context, @JvmField val stateId: String, val maxBundleSize: Int) {
    private val store by lazy {
        SavedStateStore(context.getSharedPreferences("tech.dravalia.common.state.SavedStateDelegate", Context.MODE_PRIVATE))
    }

    fun storage(): SavedStateStore = store
}

/** The preferences that hold the stored bundles, Base64-encoded. */
class SavedStateStore(@JvmField val prefs: SharedPreferences) {
    /** The key stored for stateId under any pid, or null. */
    fun findKey(stateId: String): String? =
        prefs.all.keys.firstOrNull {
            it.startsWith("tech.dravalia.common.state.SavedStateDelegate.state[pid") && it.endsWith("]:$stateId")
        }
}
