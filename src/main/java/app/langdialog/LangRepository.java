/*
 * Drives speech recognition for a NoteFragment host by tying its settings view model, permission
 * requester and two recorders to the lifecycle of the given owner. The constructor derives
 * langState from three settings flows and syncs workflowShown with whether the workflow fragment
 * is already attached. It then subscribes to recorder failures, permission results, recorder
 * state, transcripts and lifecycle events, each gated on its own lifecycle state. startRecognition
 * snapshots the current settings into a RecResult and pushes it onto recMode. applyRecMode either
 * shows the workflow fragment or requests the audio permission, and onRecMode stores the chosen
 * mode before applying it.
 */
package app.langdialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

import app.core.ContextUtils;
import app.welbetor.SpeechRecognitionController;
import app.note.NoteFragment;
import app.perms.PermsProvider;
import app.perms.PermsManager;
import app.zalrara.RecWorkflowFragment;
import app.ui.dispatch.OnDismissListener;
import app.util.UiActionsKt;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.lifecycle.LifecycleFlows;
import androidx.core.os.BundleKt;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import coroutines.CollectKt;

public final class LangRepository implements RecHelper {

    /**
     * Immutable set of four characters: period, exclamation mark, question mark and newline.
     */
    public static final Set sentenceEnders = SetsKt.setOf(new Character[]{'.', '!', '?', '\n'});

    public final SpeechRecognitionController contRecorder;

    public final OnDismissListener stdRecorder;

    public final SpeechSession host;
    public WeakReference snackbarRef;

    public final MutableSharedFlow recMode;

    public final StateFlow recState;
    public final StateFlow langState;

    /** Dictation results inserted into the note (RecognizedTextInserter), and whether one was. */
    public int recognitionCount;
    public boolean recognitionDone;

    public static boolean sessionStarted;
    public static final com.google.android.gms.internal.measurement.o0_2 dispatcher = new com.google.android.gms.internal.measurement.o0_2();

    public LangRepository(NoteFragment host, LifecycleOwner lifecycleOwner, SpeechRecognitionController contRecorder, OnDismissListener stdRecorder) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(contRecorder, "contRec");
        Intrinsics.checkNotNullParameter(stdRecorder, "stdRec");

        this.host = host;
        this.contRecorder = contRecorder;
        this.stdRecorder = stdRecorder;

        LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        // No replay and a 64-slot buffer with DROP_OLDEST, so tryEmit always succeeds: once 64
        // requests are waiting, the oldest is discarded. With no active collector, emissions are
        // not kept.
        this.recMode = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        // Exposes the continuous recorder's own state flow directly rather than a copy.
        this.recState = contRecorder.state;
        // Each emission of recLang, favRecLangs or showRecLangPanel recomputes the value through
        // LanguageFallbackLambda. The result is held as a StateFlow in the lifecycle scope,
        // starting as null until the first combined value arrives.
        this.langState = FlowKt.stateIn(FlowKt.combine(((LangViewModel) host.getRecorder()).recLang, ((LangViewModel) host.getRecorder()).favRecLangs, ((LangViewModel) host.getRecorder()).showRecLangPanel, new LanguageFallbackLambda(null)), lifecycleCoroutineScopeImpl, com.google.android.gms.internal.measurement.o0_2.e(), null);

        ((MutableStateFlow) stdRecorder.workflowShown).setValue(ContextUtils.getFragmentManager(host).findFragmentByTag("tech.dravalia.common.rec.RecUiHelper.recWorkflow") != null);

        // Failures are handled only while the owner is at least RESUMED, by ShowErrorCoroutine
        // with the host viewed as an ErrorHost. The cast fails if the host is not one.
        CollectKt.collectOnState(contRecorder.failures, lifecycleOwner, Lifecycle.State.RESUMED, new ShowErrorCoroutine((ErrorHost) (Object) host, null));

        // Permission results are collected only while at least STARTED, and each goes to
        // RecPermissionCheck with this repository. The job lives in the lifecycle scope and ends
        // with it.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(((PermsManager) host.getAudio()).results, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), new RecPermissionCheck(null, this)), lifecycleCoroutineScopeImpl);
        // Recorder state is observed while at least STARTED, and transcripts are observed from
        // CREATED onward, so transcripts keep arriving while the UI is stopped.
        CollectKt.collectOnState(contRecorder.state, lifecycleOwner, Lifecycle.State.STARTED, new RecStateCollector(null, this));
        CollectKt.collectOnState(contRecorder.transcripts, lifecycleOwner, Lifecycle.State.CREATED, new TranscriptCollector(this));
        // Every lifecycle event of the owner is handed to RecLifecycleCollector, with no state
        // gating.
        FlowKt.launchIn(FlowKt.onEach(LifecycleFlows.eventFlow(lifecycleOwner), new RecLifecycleCollector(null, this)), lifecycleCoroutineScopeImpl);
    }

    /**
     * Reads recLang, insertSpaces and capitalize at call time, so changing a setting afterwards
     * does not alter a request already emitted. str and mode are passed through unchanged.
     */
    public final void startRecognition(String str, RecMode mode) {
        LangViewModel prefs = (LangViewModel) ((NoteFragment) this.host).getRecorder();
        this.recMode.tryEmit(new RecResult(str, (Locale) prefs.recLang.getValue(), (Boolean) prefs.insertSpaces.getValue(), (Boolean) prefs.capitalize.getValue(), mode));
    }

    /**
     * Only ordinals 0 and 1 act; any other RecMode constant returns without effect. mode must not
     * be null.
     */
    public final void applyRecMode(RecMode mode) {
        Intrinsics.checkNotNullParameter(mode, "recMode");
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            // Ordinal 1 asks PermsManager for RECORD_AUDIO. The request carries a bundle whose
            // single key is set to true.
            PermsProvider requester = ((NoteFragment) this.host).getAudio();
            Collection permissions = (Collection) SetsKt.setOf("android.permission.RECORD_AUDIO");
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("tech.dravalia.common.rec.RecUiHelper", Boolean.TRUE);
            ((PermsManager) requester).request(permissions, BundleKt.bundleOf(pairs));
            return;
        }
        SpeechSession speechSession = this.host;
        // When isStateSaved() is true nothing is shown and workflowShown is left unchanged.
        if (ContextUtils.getFragmentManager(speechSession).isStateSaved()) {
            return;
        }
        // workflowShown is set only when addFragment reports the fragment was added, so a failed
        // add leaves the flag as it was.
        boolean shown = UiActionsKt.addFragment(speechSession, new RecWorkflowFragment(), "tech.dravalia.common.rec.RecUiHelper.recWorkflow", false);
        if (shown) {
            ((MutableStateFlow) this.stdRecorder.workflowShown).setValue(Boolean.TRUE);
        }
    }

    /**
     * The mode picked in SelectRecModeDialog: stored as the recognition mode, then applied.
     */
    public final void onRecMode(RecMode mode) {
        ((LangViewModel) this.host.getRecorder()).recOption.setValue(mode);
        // The stored value is written first, so the setting already holds the new mode when
        // applyRecMode runs.
        applyRecMode(mode);
    }
}
