/*
 * Keeps the state of the note being edited, plus the event streams the editor screen reacts to.
 * noteState holds the current NoteState and stays null until the SessionRestorer coroutine,
 * started at the end of the constructor, fills it. Text watchers update noteState, and noteFlow is
 * derived from it. sendEvent and launchWithFlag read the note id from noteState at call time and
 * launch a job on scope; while it is still null they do nothing.
 */
package app.note;

import android.os.Bundle;

import app.core.ValueProvider;
import app.dictionary.ActionHost;
import app.notes.NotesRepository;
import app.notes.Settings;
import app.notes.SettingsRepository;
import app.speech.SpeechEngineApi;
import app.trash.StateProvider;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.time.DurationKt;
import app.core.Durations;

public final class NoteEditorViewModel implements ValueProvider, StateProvider {
    public boolean removing;
    public boolean loaded;
    public final CoroutineScope scope;
    public final ActionHost premiumHelper;
    public final NotesRepository repo;
    public final SpeechEngineApi ttsHelper;
    /**
     * True only when the constructor received a null id.
     */
    public final boolean isNewNote;
    /**
     * Starts as null; the shown readers skip their work while it is null.
     */
    public final MutableStateFlow noteState;
    public final StateFlow settingsFlow;
    public final StateFlow noteFlow;
    public final MutableSharedFlow titleEvent;
    public final MutableSharedFlow textEvent;
    public final MutableSharedFlow undoEvent;
    public final MutableSharedFlow redoEvent;
    public final MutableSharedFlow pinEvent;
    public final MutableSharedFlow clearEvent;
    public final MutableSharedFlow speakEvent;
    public final MutableSharedFlow copyEvent;
    public final MutableSharedFlow sendEvent;
    public final MutableSharedFlow moveEvent;
    public final MutableSharedFlow statusEvent;

    public NoteEditorViewModel(
            Long id,
            CoroutineScope scope,
            ActionHost premiumHelper,
            NotesRepository repo,
            SpeechEngineApi ttsHelper,
            Settings settings,
            Bundle savedState) {
        Intrinsics.checkNotNullParameter(premiumHelper, "premiumHelper");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(ttsHelper, "ttsHelper");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.scope = scope;
        this.premiumHelper = premiumHelper;
        this.repo = repo;
        this.ttsHelper = ttsHelper;
        this.isNewNote = id == null;
        noteState = StateFlowKt.MutableStateFlow(null);
        SettingsRepository settingsRepository = (SettingsRepository) settings;
        DurationUnit durationUnit = DurationUnit.MINUTES;
        long stopTimeout = DurationKt.toDuration(5, durationUnit);
        long replayExpiration = Durations.INFINITE;
        // Keeps the upstream collected for 5 minutes after the last subscriber leaves, and the
        // cached value never expires. A quick return to the screen therefore reuses the running
        // collection.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(Durations.inWholeMilliseconds(stopTimeout), Durations.inWholeMilliseconds(replayExpiration));
        // Starts as null until the text size setting first arrives.
        this.settingsFlow = FlowKt.stateIn(settingsRepository.noteTextSizeFlow, scope, started, null);
        // transformLatest cancels the previous transform whenever a new note state arrives, so
        // only the newest one produces a result. distinctUntilChanged first drops states equal to
        // the previous one, which relies on NoteState.equals.
        Flow mappedNotes = FlowKt.transformLatest(FlowKt.distinctUntilChanged(new StateFlowWrapper(noteState, 3)), new j8.h0_2(null, this, 9));
        StateFlowWrapper noteSource = new StateFlowWrapper(mappedNotes, 4);
        Flow transformed = FlowKt.distinctUntilChanged(noteSource);
        long noteStopTimeout = DurationKt.toDuration(5, durationUnit);
        // Shared like settingsFlow: a 5-minute stop timeout, a cached value that never expires,
        // and an initial null.
        this.noteFlow = FlowKt.stateIn(transformed, scope, SharingStarted.Companion.WhileSubscribed(Durations.inWholeMilliseconds(noteStopTimeout), Durations.inWholeMilliseconds(replayExpiration)), null);
        // Every event flow has no replay and a buffer of 64 with DROP_OLDEST, so tryEmit never
        // fails or suspends. A 65th pending event for a slow collector pushes out the oldest one,
        // and with no collector an event is simply lost.
        this.titleEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.textEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.undoEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.redoEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.pinEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.clearEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.speakEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.copyEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.sendEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.moveEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.statusEvent = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        // Launched last, so that every field is assigned before the restoring coroutine can use
        // this.
        BuildersKt.launch(
                scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionRestorer(id, this, savedState, settingsRepository));
    }

    @Override
    public final Object get() {
        // Supplies an empty Bundle as the ValueProvider value.
        return Bundle.EMPTY;
    }

    @Override
    public final void deleteSelected() {
        // Passes speakEvent to sendEvent, which hands it to a DeleteNoteJob.
        sendEvent(speakEvent);
    }

    /**
     * Launches DeleteNoteJob with the current note's id and the given flow; when no note is
     * loaded, nothing is launched. The id is read once here, so later changes to noteState do not
     * reach the job.
     */
    public final void sendEvent(MutableSharedFlow action) {
        NoteState current = (NoteState) noteState.getValue();
        if (current != null) {
            long id = current.noteId;
            DeleteNoteJob deleteNoteJob = new DeleteNoteJob(this, id, action);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, deleteNoteJob);
        }
    }

    /**
     * Launches ConditionalEmitter with the current note id and the flag; does nothing while
     * noteState is null.
     */
    public final void launchWithFlag(boolean flag) {
        NoteState noteState2 = (NoteState) noteState.getValue();
        if (noteState2 != null) {
            long j = noteState2.noteId;
            ConditionalEmitter conditionalEmitter = new ConditionalEmitter(this, j, flag);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, conditionalEmitter);
        }
    }
}
