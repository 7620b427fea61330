/*
 * Owns the text-to-speech session and the flows around it. The constructor builds the shared flows
 * and derives isReady from whichever session is in engineState. It also launches the lifecycle
 * observer and the flow collector in the lifecycle scope and registers a destroy action.
 * startEngineIfNeeded runs one initializer job at a time, stopSpeaking stamps lastStopTime so
 * toUtterance drops older requests, and speak splits text into engine-sized chunks. A failed stop
 * or a refused chunk is reported as EngineMarker on stopRequests, which also receives SpeakStatus
 * values from HandleEventAction.
 */
package app.speech;

import android.app.Application;
import android.content.Context;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.lifecycle.FlowObserver;
import app.settings2.LifecycleAction;
import app.util.Coroutines;

import com.google.android.gms.internal.measurement.o0_2;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SpeechEngine implements SpeechEngineApi {
    public final Context context;
    public final LifecycleCoroutineScopeImpl scope;
    public final MutableSharedFlow startRequests;
    public final MutableSharedFlow requests;
    public final MutableSharedFlow stopRequests;
    /**
     * Guards the joint check of engineState and engineJob in startEngineIfNeeded, so two callers
     * cannot both launch an initializer.
     */
    public final Object lock;
    public final MutableStateFlow<TtsSession> engineState;
    /**
     * Buffers up to 100 items; a sender suspends while the buffer is full.
     */
    public final Channel events;
    public final StateFlow isReady;
    public final MutableStateFlow isSpeaking;
    public final MutableSharedFlow<kotlin.Unit> engineMissing;
    /**
     * Written by stopSpeaking and compared in toUtterance; any request created at or before this
     * millisecond is dropped.
     */
    public long lastStopTime;
    /**
     * The most recent initializer job; while it is still running, startEngineIfNeeded launches no
     * other.
     */
    public Job engineJob;

    public SpeechEngine(Application context, Lifecycle lifecycle) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

        this.context = context;
        this.scope = Coroutines.lifecycleScope(lifecycle);
        this.startRequests = Coroutines.createChannel(1, false, 30);
        this.requests = Coroutines.createChannel(1, false, 30);
        this.stopRequests = Coroutines.createChannel(1, false, 30);
        this.engineMissing = Coroutines.createChannel(1, false, 30);
        this.lock = new Object();
        this.engineState = StateFlowKt.MutableStateFlow((TtsSession) null);
        this.isSpeaking = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.events = ChannelKt.Channel(100, BufferOverflow.SUSPEND, null);
        // Without a session the flow is false; with one it follows the session's speaking status.
        Flow readyFlow = FlowKt.transformLatest(this.engineState, (collector, session, continuation) -> FlowKt.emitAll((FlowCollector) collector, session != null ? SpeechStateCollectorKt.speakingStatus((TtsSession) session) : FlowKt.flowOf(Boolean.FALSE), continuation));
        // transformLatest cancels the inner collection whenever a new session arrives, so isReady
        // follows only the current session and starts as false.
        this.isReady = FlowKt.stateIn(readyFlow, this.scope, o0_2.H, Boolean.FALSE);

        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LifecycleTtsObserverKt.LifecycleTtsObserver(lifecycle, this, (Continuation) continuation));
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TtsFlowCollectorKt.TtsFlowCollector(this, (Continuation) continuation));
        FlowObserver.onDestroy(lifecycle, new LifecycleAction(14, this));
    }

    public final void stopSpeaking() {
        // The time is stamped before stopping, so requests made up to now are dropped by
        // toUtterance even if the stop fails.
        this.lastStopTime = System.currentTimeMillis();
        TtsSession session = (TtsSession)this.engineState.getValue();
        boolean stopFailed;
        if (session != null) {
            TextToSpeech tts = session.tts;
            // TextToSpeech.stop returns 0 (SUCCESS) when it stops; any other value marks the stop
            // as failed.
            if (tts.stop() == 0) {
                stopFailed = false;
            } else {
                stopFailed = true;
            }
        } else {
            stopFailed = false;
        }

        // a running engine that refuses to stop is reported as an engine error
        if (stopFailed) {
            EngineMarker marker = EngineMarker.INSTANCE;
            Coroutines.send(this.stopRequests, marker);
        }
    }

    public final void startEngineIfNeeded() {
        Object lockObject = this.lock;
        synchronized(lockObject) {
            // If a session is already present, the engine is up and nothing starts.
            if (this.engineState.getValue() == null) {
                Job job = this.engineJob;
                boolean running;
                if (job != null) {
                    running = !job.isCompleted();
                } else {
                    running = false;
                }

                if (!running) {
                    this.engineJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TtsEngineInitializerKt.TtsEngineInitializer(this, (CoroutineScope) scope, (Continuation) continuation));
                    // startRequests is pinged only when a new initializer was launched here, never
                    // while one is still running.
                    Coroutines.ping(this.startRequests);
                }
            }
        }
    }

    public final void onSpeakingChanged(boolean speaking) {
        // isSpeaking is a state flow, so setting the same value again does not notify collectors a
        // second time.
        this.isSpeaking.setValue(speaking);
    }

    /**
     * A request passes only when its text is not blank and it was made after the last stop;
     * otherwise null, and nothing is spoken for it.
     */
    public final SpeakRequest toUtterance(SpeakRequest request) {
        if (!StringsKt.isBlank(request.text) && request.created > this.lastStopTime) {
            return request;
        }
        return null;
    }

    /**
     * Speaks the text in chunks no longer than the engine accepts; only the first chunk may flush
     * the queue. A chunk the engine refuses is reported as an engine error.
     */
    public final void speak(TtsSession session, SpeakRequest request) {
        if (request == null) {
            return;
        }
        // With a limit of 4000, a 9000-character text gives chunks of 4000, 4000 and 1000
        // characters.
        List<String> chunks = StringsKt.chunked(request.text, TextToSpeech.getMaxSpeechInputLength());
        boolean refused = false;
        for (int i = 0; i < chunks.size(); i++) {
            String chunk = chunks.get(i);
            int queueMode = i == 0 && request.flush ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD;
            // sessionCount is static, so ids keep counting across sessions and each chunk gets its
            // own id, such as "0", "1" and "2" for the chunks above.
            String id = String.valueOf(TtsSession.sessionCount++);
            SpeakResult result = new SpeakResult(chunk, id, session.tts.speak(chunk, queueMode, null, id) == TextToSpeech.SUCCESS);
            // Later chunks are still handed to the engine after a refusal, and a single marker is
            // sent at the end however many were refused.
            if (!result.enqueued) {
                refused = true;
            }
        }
        if (refused) {
            Coroutines.send(this.stopRequests, EngineMarker.INSTANCE);
        }
    }
}
