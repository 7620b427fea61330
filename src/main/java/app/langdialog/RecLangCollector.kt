/*
 * Forwards recognition-language changes, including null, to a listener while the lifecycle is at
 * least the given state.
 */
package app.langdialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun Flow<Locale?>.launchCollectRecLangs(
	lifecycle: Lifecycle,
	state: Lifecycle.State,
	handler: LangChangeListener,
) {
	flowWithLifecycle(lifecycle, state).collectLatest { handler.onRecLangChanged(it) }
}
