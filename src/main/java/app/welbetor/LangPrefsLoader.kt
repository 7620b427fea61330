/*
 * Hands each selected recognition language to onLanguageChanged; a newer value cancels the pending
 * call.
 */
package app.welbetor

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun SpeechRecognitionController.launchLoadPrefs() {
	recHelper.selectedRecognitionLanguage
		.collectLatest { onLanguageChanged(it) }
}
