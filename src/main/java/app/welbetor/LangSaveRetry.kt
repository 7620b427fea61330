/*
 * After an optional delay, relays listening results to resultFlow as ProgressEvents, then emits a
 * FinishedEvent holding null on completion or the LangSaveException that stopped it.
 */
package app.welbetor

import app.langdialog.LangSaveException
import app.speech.SpeechController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOn

suspend fun SpeechRecognitionController.launchSaveWithRetry(
	delayMillis: Int?,
	controller: SpeechController,
) {
	delayMillis?.let { delay(it.toLong()) }
	try {
		controller.startListening()
			.flowOn(Dispatchers.Main)
			.collect { resultFlow.emit(ProgressEvent(it)) }
		resultFlow.emit(FinishedEvent(null))
	} catch (e: LangSaveException) {
		resultFlow.emit(FinishedEvent(e))
	}
}
