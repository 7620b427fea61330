package app.core

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class ViewRepeatLambda(private val removeAdPurchased: Flow<Boolean>, private val owner: LifecycleOwner, private val state: Lifecycle.State, private val view: View) {
	/**
	 * Collects only while the owner is at least state, pausing below it; each emission refocuses,
	 * and the purchase value itself is ignored.
	 */
	suspend fun run() = removeAdPurchased.flowWithLifecycle(owner.lifecycle, state).collect {
		view.focusEditTextCoroutine()
	}
}

/**
 * FocusEditTextCoroutine's body for this view: unless the focused view is an EditText, the
 * keyboard is hidden.
 */
private fun View.focusEditTextCoroutine() {
	FocusEditTextCoroutine(this, null).invoke(findFocus(), null)
}
