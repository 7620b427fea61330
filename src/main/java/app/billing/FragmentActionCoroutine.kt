/*
 * Runs a suspending action against the wrapped activity, in the caller's coroutine.
 */
package app.billing

import androidx.fragment.app.FragmentActivity

class FragmentActionCoroutine(
    private val fragment: FragmentActivity
) {
    suspend fun run(action: suspend (FragmentActivity) -> Unit) {
        action(fragment)
    }
}
