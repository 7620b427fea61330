package app.note;

import android.os.Bundle;

import app.core.DelegatingAction;
import app.core.ValueProvider;
import app.dictionary.App;
import app.notes.NoteStore;
import app.notes.SettingsProvider;
import app.notes.SettingsRepository;
import app.speech.TtsHelper;
import app.trash.TrashViewModelOwner;

import app.coroutine.s1_2;
import app.coroutine.v1_2;
import app.coroutine.w1_2;

/**
 * Holds the edited note in noteState. It is null until a note is set, and the text watchers update
 * it in place.
 */
public final class NoteEditorViewModel implements ValueProvider, TrashViewModelOwner {
    public boolean saving;
    public boolean loaded;
    public final g8.w_2 scope;
    public final App premiumHelper;
    public final NoteStore repo;
    public final TtsHelper ttsHelper;
    public final boolean isNewNote;
    public final v1_2 noteState;
    public final j8.e1_2 settingsFlow;
    public final j8.e1_2 noteFlow;
    public final DelegatingAction titleEvent;
    public final DelegatingAction textEvent;
    public final DelegatingAction undoEvent;
    public final DelegatingAction redoEvent;
    public final DelegatingAction pinEvent;
    public final DelegatingAction clearEvent;
    public final DelegatingAction speakEvent;
    public final DelegatingAction copyEvent;
    public final DelegatingAction sendEvent;
    public final DelegatingAction moveEvent;

    public NoteEditorViewModel(
            Long id,
            g8.w_2 scope,
            App premiumHelper,
            NoteStore repo,
            TtsHelper ttsHelper,
            SettingsProvider settings,
            Bundle savedState) {
        n5.c_2.r(premiumHelper, "premiumHelper");
        n5.c_2.r(repo, "repo");
        n5.c_2.r(ttsHelper, "ttsHelper");
        n5.c_2.r(settings, "settings");
        this.scope = scope;
        this.premiumHelper = premiumHelper;
        this.repo = repo;
        this.ttsHelper = ttsHelper;
        // A null id means a new note is being created.
        this.isNewNote = id == null;
        // Starts null. sendEvent and launchWithFlag do nothing while it is null.
        noteState = w1_2.a(null);
        SettingsRepository settingsRepository = (SettingsRepository) settings;
        int unused = f8.a_2.z;
        f8.c_2 durationUnit = f8.c_2.MINUTES;
        // Both shared flows use the same five-minute stop timeout and the same replay expiration
        // value.
        long stopTimeout = n5.k_2.q0(5, durationUnit);
        long replayExpiration = f8.a_2.x;
        s1_2 started = new s1_2(f8.a_2.d(stopTimeout), f8.a_2.d(replayExpiration));
        this.settingsFlow = o6.b_2.Q(settingsRepository.noteTextSizeFlow, scope, started, null);
        // noteFlow is derived from noteState, so it follows every edit the text watchers make.
        k8.n_2 mappedNotes = o6.b_2.T(o6.b_2.t(new StateFlowWrapper(noteState, 3)), new j8.h0_2(null, this, 9));
        StateFlowWrapper noteSource = new StateFlowWrapper(mappedNotes, 4);
        LoadNoteLambda loadNote = new LoadNoteLambda(this, null);
        j8.b0_2 transformed = new j8.b0_2(noteSource, loadNote, 1);
        long noteStopTimeout = n5.k_2.q0(5, durationUnit);
        this.noteFlow = o6.b_2.Q(transformed, scope, new s1_2(f8.a_2.d(noteStopTimeout), f8.a_2.d(replayExpiration)), null);
        // Each user action gets its own event channel, all built with identical arguments.
        this.titleEvent = h4.a_2.E(0, false, 31);
        this.textEvent = h4.a_2.E(0, false, 31);
        this.undoEvent = h4.a_2.E(0, false, 31);
        this.redoEvent = h4.a_2.E(0, false, 31);
        this.pinEvent = h4.a_2.E(0, false, 31);
        this.clearEvent = h4.a_2.E(0, false, 31);
        this.speakEvent = h4.a_2.E(0, false, 31);
        this.copyEvent = h4.a_2.E(0, false, 31);
        this.sendEvent = h4.a_2.E(0, false, 31);
        this.moveEvent = h4.a_2.E(0, false, 31);
        // Restoration runs as a separate job in scope, so noteState can still be null right after
        // construction.
        n5.c_2.M(
                scope, null, 0, new SessionRestorer(id, this, savedState, settings, null), 3);
    }

    @Override
    public final Object get() {
        // Always returns an empty bundle, whatever the note state.
        return Bundle.EMPTY;
    }

    @Override
    public final void speak() {
        sendEvent(speakEvent);
    }

    /**
     * Emits the action for the current note id. Nothing is sent while no note is set.
     */
    public final void sendEvent(DelegatingAction action) {
        NoteState current = (NoteState) noteState.getValue();
        if (current != null) {
            long id = current.noteId;
            CacheClearer cacheClearer = new CacheClearer(this, id, action, null);
            n5.c_2.M(scope, null, 0, cacheClearer, 3);
        }
    }

    /**
     * Same null guard as sendEvent. The flag goes to ConditionalEmitter together with the note id.
     */
    public final void launchWithFlag(boolean flag) {
        NoteState noteState2 = (NoteState) noteState.getValue();
        if (noteState2 != null) {
            long j = noteState2.noteId;
            ConditionalEmitter conditionalEmitter = new ConditionalEmitter(this, j, flag, null);
            n5.c_2.M(scope, null, 0, conditionalEmitter, 3);
        }
    }
}
