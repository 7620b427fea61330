/*
 * Runs speech recognition as an event-driven state machine: events emitted into one shared flow
 * are folded by processEvent into a PipelineState exposed as a StateFlow. Each session is a
 * coroutine job that wraps a SpeechController listening into that same flow, so its readiness,
 * partial, final and finished events come back through processEvent. A finished session may
 * restart after a delay that depends on the error. Recognized text and errors are appended to the
 * state's stages and also published on separate relays. Because scan folds events one at a time,
 * session replacement and phase changes are applied in event order.
 */
package app.welbetor

import android.speech.SpeechRecognizer
import app.coroutine.childScope
import app.coroutine.eventRelay
import app.coroutine.publish
import app.langdialog.FinalResult
import app.langdialog.LangHost
import app.langdialog.LangViewModel
import app.langdialog.PartialResult
import app.langdialog.ReadyForSpeech
import app.langdialog.RecErrorCode
import app.langdialog.RecLazyInitializer
import app.langdialog.RecognizerUnavailable
import app.speech.SpeechController
import app.speech.restartDelayOf
import app.text.filterResults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SpeechRecognitionController(
    scope: CoroutineScope,
    val recHelper: LangHost,
) : VoiceInput {
    /**
     * Current recognition job; replaced whenever a session starts or restarts, and left null when
     * startSession finds no recognizer.
     */
    var session: JobDelegate? = null
    val preferOffline = false
    val scope: CoroutineScope = childScope(scope)
    /**
     * The unbounded extra buffer means tryEmit from callbacks does not drop events, and replay of
     * one hands a late collector the latest event.
     */
    @JvmField val events = MutableSharedFlow<Event>(1, Int.MAX_VALUE)
    /**
     * Starts eagerly so events are folded even before any UI collects; processEvent treats a null
     * status as idle.
     */
    @JvmField val state: StateFlow<PipelineState> = events
        .scan(PipelineState()) { status, event -> processEvent(status, event) }
        .stateIn(this.scope, SharingStarted.Eagerly, PipelineState())
    @JvmField val transcripts = eventRelay<SuccessState>()
    @JvmField val failures = eventRelay<ErrorState>(1, true)

    /** The event input under the name the screen's handlers use. */
    @JvmField val resultFlow: MutableSharedFlow<Event> = events
    @JvmField val stateFlow: StateFlow<PipelineState> = state

    init {
        // A change of the recognition language restarts a running session in the new language.
        this.scope.launch { launchLoadPrefs() }
    }

    /**
     * The locale argument is not read; a stop with restart makes the next session read recLang
     * again.
     */
    fun onLanguageChanged(language: java.util.Locale?) {
        events.tryEmit(StopEvent(true))
    }

    internal suspend fun processEvent(state: PipelineState, event: Event): PipelineState {
        // Recognizer readiness moves a starting session to listening with empty live text.
        if (event is ProgressEvent && event.progress is ReadyForSpeech && state.status is StartingState) {
            return PipelineState(state.stages, ListeningState(""))
        }
        if (event is ProgressEvent) {
            val update = event.progress
            // Each partial result replaces the live text rather than appending, and is ignored
            // unless listening.
            if (update is PartialResult && state.status is ListeningState) {
                return PipelineState(state.stages, ListeningState(update.text))
            }
        }
        if (event is ProgressEvent) {
            val update = event.progress
            if (update is FinalResult) {
                // A final result is appended as a filtered success; live text resets, while a
                // starting or cancelling phase is kept as is.
                val items = state.stages + publishItems(SuccessState(update.vars))
                var phase = state.status
                if (phase is ListeningState) {
                    phase = ListeningState("")
                }
                return PipelineState(items, phase)
            }
        }

        val phase = state.status
        // A finish that arrives while idle is not handled here and ends up returning the state
        // unchanged.
        if (event is FinishedEvent && phase != null) {
            val reason = when (val error = event.error?.error) {
                null -> null
                // SpeechRecognizer.ERROR_* codes
                is RecErrorCode -> when (error.code) {
                    1, 2 -> ErrorType.Network
                    3 -> ErrorType.NoAudioPerm
                    6, 7 -> ErrorType.NoMatch
                    9 -> ErrorType.NoAudioPerm
                    12, 13 -> ErrorType.LangNotAvailable
                    else -> ErrorType.Other
                }
                is RecognizerUnavailable -> ErrorType.NotSupported
            }

            // Restart unless stopped without restart or the error has no restart delay.
            val cancelling = phase as? CancellingState
            // Example: a StopEvent(false) while listening leaves CancellingState(false), so the
            // finish ends without restart; an error whose restartDelayOf is null also ends it.
            val restarted = if ((cancelling != null && !cancelling.forRestart) ||
                (reason != null && restartDelayOf(reason) == null)
            ) {
                false
            } else {
                // The old job is joined before replacement so its recognizer is finished before a
                // new one is created.
                session?.cancelAndJoin()
                // A clean finish restarts with no delay; a null result from startSession counts as
                // not restarted.
                session = startSession(scope, if (reason != null) restartDelayOf(reason) else null)
                session != null
            }

            // A "no match" is only reported when nothing was recognized before it.
            val keepReason = if (reason == ErrorType.NoMatch) {
                !restarted && state.stages.lastOrNull() !is SuccessState
            } else {
                true
            }
            val failure = if (reason != null && keepReason) ErrorState(reason, event.error) else null

            // Unfinished live text is kept as a transcript only when the session ended with an
            // error.
            val partial = (phase as? ListeningState)?.text
                ?.takeUnless { it.isBlank() }
                ?.takeIf { event.error != null }
            val transcript = if (partial != null) SuccessState(listOf(partial)) else null

            return PipelineState(
                state.stages + publishItems(transcript, failure),
                if (restarted) StartingState.instance else null
            )
        }

        // A start is honored only while idle and with no session job still active.
        if (event is StartEvent && phase == null) {
            if (session?.isActive != true) {
                session = startSession(scope, null)
                if (session != null) {
                    // A successful start clears the stages gathered by earlier sessions.
                    return PipelineState(emptyList<UiState>(), StartingState.instance)
                }
                // With no recognizer available, a not-supported error is published and the status
                // stays as it was.
                return PipelineState(publishItems(ErrorState(ErrorType.NotSupported, null)), state.status)
            }
        }
        // Stopping while listening only asks the recognizer to finish; the later finished event
        // checks forRestart to decide on restarting.
        if (event is StopEvent && phase is ListeningState && session?.isActive == true) {
            session?.recognizer?.stopListening()
            return PipelineState(state.stages, CancellingState(event.restart))
        }
        // Before speech is ready, the job is cancelled outright; with restart a fresh session
        // keeps the starting phase, otherwise the status goes idle.
        if (event is StopEvent && phase is StartingState) {
            session?.cancelAndJoin()
            if (event.restart) {
                session = startSession(scope, null)
            }
            if (session?.isActive != true) {
                return PipelineState(state.stages, null)
            }
            return state
        }
        return state
    }

    /**
     * Success texts pass through filterResults with recHelper; each item is published on its relay
     * and returned in order, and nulls are skipped, so publishItems(null, null) yields an empty
     * list.
     */
    fun publishItems(vararg items: UiState?): ArrayList<UiState> {
        val list = ArrayList<UiState>()
        for (item in items) {
            val published = when (item) {
                is SuccessState -> SuccessState(filterResults(recHelper, @Suppress("UNCHECKED_CAST") (item.vars as List<String>))).also { transcripts.publish(it) }
                is ErrorState -> item.also { failures.publish(it) }
                else -> null
            }
            if (published != null) {
                list.add(published)
            }
        }
        return list
    }

    fun startSession(scope: CoroutineScope, restartDelay: Int?): JobDelegate? {
        // Requires a LangViewModel; any other LangHost throws ClassCastException here.
        val config = recHelper as LangViewModel
        val context = config.context
        val recognizer = if (SpeechRecognizer.isRecognitionAvailable(context)) {
            val mode = if (preferOffline && config.showRecVars.value as Boolean) 25 else 1
            val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
            // A null locale passes a null language tag to SpeechController.create.
            val locale = config.recLang.value as java.util.Locale?
            val intent = SpeechController.create(locale?.toLanguageTag(), mode)
            intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true)
            intent.putExtra(
                "android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS",
                60000.coerceIn(0, 300000)
            )
            intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 10000)
            SpeechController(speechRecognizer, intent)
        } else {
            null
        }
        if (recognizer == null) {
            return null
        }
        // Cancelling the job during the restart delay means the recognizer never starts listening.
        val job = scope.launch {
            if (restartDelay != null) {
                delay(restartDelay.toLong())
            }
            // listen is handed events, the same flow that processEvent folds.
            recognizer.listen(events)
        }
        // When the session ends, its recognizer is destroyed behind a silent listener.
        job.invokeOnCompletion { RecLazyInitializer(2, recognizer).invoke() }
        // The delegate pairs the job with its recognizer so later events can call stopListening or
        // cancelAndJoin on the session.
        return JobDelegate(job, recognizer)
    }
}
