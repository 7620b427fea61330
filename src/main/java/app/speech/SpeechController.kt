package app.speech

import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.langdialog.AdEvent
import app.langdialog.LangSaveException
import app.langdialog.start
import app.welbetor.Event
import app.welbetor.FinishedEvent
import app.welbetor.ProgressEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * One continuous-recognition session: the platform recognizer and the intent it listens with.
 */
class SpeechController(recognizer: SpeechRecognizer, intent: Intent) {
    @JvmField
    val recognizer: Any = recognizer

    @JvmField
    val intent: Any = intent

    /**
     * The minimum session length asked of the recognizer; once it has passed, the end of speech
     * ends the session.
     */
    @JvmField
    val minLengthMillis: Long =
        intent.getIntExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 0).toLong()

    fun stopListening() = (recognizer as SpeechRecognizer).stopListening()

    /**
     * The recognizer's progress for one listening pass; the flow fails with [LangSaveException]
     * when the recognizer reports an error.
     */
    fun startListening(): Flow<AdEvent> = callbackFlow { start(this) }

    /**
     * Listens once, sending each progress as a [ProgressEvent] and then a [FinishedEvent]: with no
     * error after a normal end, with the error when the recognizer failed.
     */
    suspend fun listen(events: MutableSharedFlow<Event>) {
        try {
            // The recognizer must be driven from the main thread.
            startListening()
                .flowOn(Dispatchers.Main)
                .collect { events.emit(ProgressEvent(it)) }
            events.emit(FinishedEvent(null))
        } catch (e: LangSaveException) {
            events.emit(FinishedEvent(e))
        }
    }

    companion object {
        /**
         * The recognizer intent for free-form speech in the given language (the device's language
         * when null), asking for up to [maxResults] variants.
         */
        @JvmStatic
        fun create(languageTag: String?, maxResults: Int): Intent =
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, maxResults)
                .apply { if (languageTag != null) putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag) }
    }
}
