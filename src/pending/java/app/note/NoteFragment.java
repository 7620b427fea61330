package app.note;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.DelegatingMutableState;
import app.core.HasStateHolder;
import app.core.NoteSession;
import app.core.ObserverRegistry;
import app.core.StateHolder;
import app.databinding.LangBarBinding;
import app.databinding.NoteBinding;
import app.langdialog.LangDialogOwner;
import app.langdialog.LangHost;
import app.langdialog.LangPicker;
import app.langdialog.LangRepository;
import app.langdialog.LangSource;
import app.langdialog.SpeechSession;
import app.notes.SettingsRepository;
import app.perms.PermissionHelper;
import app.zalrara.ZalraRaScope;
import app.zalrara.ViewModelHolder;
import app.settings2.MappedFlow;
import app.speech.SpeechEngine;
import app.speech.SpeechHost;
import app.speech.SpeechViewModel;
import app.trash.TrashViewModel;
import app.trash.TrashViewModelOwner;
import app.util.Coroutines;
import app.util.FlowObserver;
import app.util.FlowUtils;
import app.util.Intrinsics;
import app.util.ParcelWriter;
import kotlin.coroutines.Continuation;
import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Note screen. It binds the layout's views, builds a NoteEditor, and ties every editor, speech and
 * settings flow to the view lifecycle owner.
 */
public final class NoteFragment extends androidx.fragment.app.a0_2 implements HasStateHolder, ZalraRaScope, LangDialogOwner, TrashViewModelOwner, SpeechSession, SpeechHost {

    /**
     * Holds the single noteId property reference. Index 0 keys both noteIdDelegate and the wrapper
     * built by NoteLazyProvider case 1.
     */
    public static final c8.g_2[] delegatedProperties;
    /**
     * This field initializer reads delegatedProperties, which the static block fills first.
     */
    public final y7.b_2 noteIdDelegate = ParcelWriter.bundleWriter(this, null, 3).provideDelegate(this, NoteFragment.delegatedProperties[0]);
    public final l7.k_2 dependenciesLazy;
    public final ObserverRegistry hostHolder;
    public final l7.k_2 noteViewModelLazy;
    public final l7.k_2 uiStateLazy;

    static {
        c8.g_2[] kPropertyArr = new c8.g_2[1];
        // The name and getter signature must match the noteId property for the delegate lookup to
        // agree.
        w7.h_2 propertyReference = new w7.h_2(NoteFragment.class, "noteId", "getNoteId()Ljava/lang/Long;");
        w7.r_2.a.getClass();
        kPropertyArr[0] = propertyReference;
        delegatedProperties = kPropertyArr;
    }

    public NoteFragment() {
        super(R.layout.fragment_note);

        {
            // Each holder gets its own provider index. Index 0 reads the products of 1 and 2, so
            // those two must never depend on index 0.
            NoteLazyProvider noteLazyProvider = new NoteLazyProvider(this, 1);
            this.noteViewModelLazy = new l7.k_2(noteLazyProvider);
            NoteLazyProvider noteLazyProvider2 = new NoteLazyProvider(this, 2);
            this.dependenciesLazy = new l7.k_2(noteLazyProvider2);
            NoteLazyProvider noteLazyProvider3 = new NoteLazyProvider(this, 0);
            this.uiStateLazy = new l7.k_2(noteLazyProvider3);
        }

        // The holder is created once per fragment instance and returned by getStateHolder.
        this.hostHolder = Coroutines.createHolder$default(this, null, 7);
    }

    @Override
    public NoteSession getNoteSession() {
        // Every save, flush and status job reaches the session through here, so each one builds
        // the wrapper if it is not built yet.
        return getViewModel().getRecognizer();
    }

    @Override
    public final void c0(Bundle bundle) {
        this.Y = true;
        View viewI0 = i0();
        // i always holds the id being looked up, so the exception below names the first top-level
        // view that is missing.
        int i = R.id.noteAppBar;
        AppBarLayout appBarLayout = (AppBarLayout) Coroutines.findRequiredView(viewI0, R.id.noteAppBar);
        // Leaving this block means a required view of the root layout is missing; i names it.
        findViews:
        {
            if (appBarLayout != null) {
                i = R.id.noteContentContainer;
                NestedScrollView nestedScrollView = (NestedScrollView) Coroutines.findRequiredView(viewI0, R.id.noteContentContainer);
                if (nestedScrollView != null) {
                    i = R.id.noteContentOverlay;
                    View findRequiredView2 = Coroutines.findRequiredView(viewI0, R.id.noteContentOverlay);
                    if (findRequiredView2 != null) {
                        i = R.id.noteLangBar;
                        View findRequiredView3 = Coroutines.findRequiredView(viewI0, R.id.noteLangBar);
                        if (findRequiredView3 != null) {
                            // i2 tracks lookups inside the lang bar. Its failure message resolves
                            // the name through the lang bar view's resources.
                            int i2 = R.id.langBarArrow;
                            ImageView imageView = (ImageView) Coroutines.findRequiredView(findRequiredView3, R.id.langBarArrow);
                            if (imageView != null) {
                                i2 = R.id.langBarCurrentLang;
                                TextSwitcher textSwitcher = (TextSwitcher) Coroutines.findRequiredView(findRequiredView3, R.id.langBarCurrentLang);
                                if (textSwitcher != null) {
                                    i2 = R.id.langBarNextLang;
                                    TextSwitcher textSwitcher2 = (TextSwitcher) Coroutines.findRequiredView(findRequiredView3, R.id.langBarNextLang);
                                    if (textSwitcher2 != null) {
                                        // The lang bar binding is built only after all three of
                                        // its children are found.
                                        LangBarBinding langBarBinding = new LangBarBinding((ConstraintLayout) findRequiredView3, imageView, textSwitcher, textSwitcher2, 1);
                                        i = R.id.noteOverlay;
                                        View findRequiredView4 = Coroutines.findRequiredView(viewI0, R.id.noteOverlay);
                                        if (findRequiredView4 != null) {
                                            i = R.id.noteRecBarContainer;
                                            FrameLayout frameLayout = (FrameLayout) Coroutines.findRequiredView(viewI0, R.id.noteRecBarContainer);
                                            if (frameLayout != null) {
                                                i = R.id.noteRecStatus;
                                                TextView textView = (TextView) Coroutines.findRequiredView(viewI0, R.id.noteRecStatus);
                                                if (textView != null) {
                                                    i = R.id.noteText;
                                                    EditText editText = (EditText) Coroutines.findRequiredView(viewI0, R.id.noteText);
                                                    if (editText != null) {
                                                        i = R.id.noteTitle;
                                                        EditText editText2 = (EditText) Coroutines.findRequiredView(viewI0, R.id.noteTitle);
                                                        if (editText2 != null) {
                                                            i = R.id.noteToolbar;
                                                            MaterialToolbar materialToolbar = (MaterialToolbar) Coroutines.findRequiredView(viewI0, R.id.noteToolbar);
                                                            if (materialToolbar != null) {
                                                                i = R.id.noteTrashedToolbar;
                                                                MaterialToolbar materialToolbar2 = (MaterialToolbar) Coroutines.findRequiredView(viewI0, R.id.noteTrashedToolbar);
                                                                if (materialToolbar2 != null) {
                                                                    i = R.id.noteTts;
                                                                    ImageView imageView2 = (ImageView) Coroutines.findRequiredView(viewI0, R.id.noteTts);
                                                                    if (imageView2 != null) {
                                                                        i = R.id.noteVoiceInput;
                                                                        FloatingActionButton floatingActionButton = (FloatingActionButton) Coroutines.findRequiredView(viewI0, R.id.noteVoiceInput);
                                                                        if (floatingActionButton != null) {
                                                                            // Reached only when every lookup succeeded. A single
                                                                            // missing view skips all wiring below.
                                                                            NoteBinding noteBinding = new NoteBinding((ConstraintLayout) viewI0, appBarLayout, nestedScrollView, findRequiredView2, langBarBinding, findRequiredView4, frameLayout, textView, editText, editText2, materialToolbar, materialToolbar2, imageView2, floatingActionButton);
                                                                            androidx.activity.b0_2 onBackPressedDispatcher = g0().A();
                                                                            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                            androidx.fragment.app.h1_2 fragmentManager = I();
                                                                            FragmentHolder fragmentHolder = new FragmentHolder(this);
                                                                            // The editor gets the binding, the back dispatcher
                                                                            // and a holder for this fragment. Every collector
                                                                            // below drives this one instance.
                                                                            NoteEditor noteEditor = new NoteEditor(noteBinding, onBackPressedDispatcher, fragmentManager, fragmentHolder);

                                                                            // The first read of the editor view model builds the
                                                                            // component wrapper if needed.
                                                                            NoteEditorViewModel editorViewModel = getEditorViewModel();
                                                                            MappedFlow mappedFlow = FlowUtils.toMappedFlow(editorViewModel.noteState);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner = Coroutines.viewLifecycleOwnerOf(this);
                                                                            // Each collector runs in the view lifecycle scope
                                                                            // and is handed STARTED. The owner is fetched again
                                                                            // for every launch.
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner), null, 0, new LifecycleStateCollector(mappedFlow, viewLifecycleOwner, androidx.lifecycle.q_2.STARTED, null, noteEditor), 3);
                                                                            MappedFlow mappedFlow2 = FlowUtils.toMappedFlow(editorViewModel.settingsFlow);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner2 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner2), null, 0, new LifecycleEventCollector(mappedFlow2, viewLifecycleOwner2, androidx.lifecycle.q_2.STARTED, null, noteEditor), 3);
                                                                            MappedFlow mappedFlow3 = FlowUtils.toMappedFlow(editorViewModel.noteFlow);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner3 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner3), null, 0, new LifecycleCollector(mappedFlow3, viewLifecycleOwner3, androidx.lifecycle.q_2.STARTED, null, noteEditor), 3);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner4 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            ResetLambda Function = new ResetLambda((Continuation<? super ResetLambda>) null, this);
                                                                            // Event streams map to handlers one to one.
                                                                            // textEvent goes to NoteSaveJob, undoEvent to
                                                                            // NoteStatusJob and redoEvent to NoteFlushJob. Keep
                                                                            // these pairings when renaming events.
                                                                            FlowObserver.observe(editorViewModel.titleEvent, viewLifecycleOwner4, Function);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner5 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteSaveJob NoteSaveJob = new NoteSaveJob((Continuation<? super NoteSaveJob>) null, this);
                                                                            FlowObserver.observe(editorViewModel.textEvent, viewLifecycleOwner5, NoteSaveJob);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner6 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteStatusJob NoteStatusJob = new NoteStatusJob((Continuation<? super NoteStatusJob>) null, this);
                                                                            // Each observe call gets its own handler instance
                                                                            // bound to this fragment.
                                                                            FlowObserver.observe(editorViewModel.undoEvent, viewLifecycleOwner6, NoteStatusJob);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner7 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteFlushJob Function2 = new NoteFlushJob((Continuation<? super NoteFlushJob>) null, this);
                                                                            FlowObserver.observe(editorViewModel.redoEvent, viewLifecycleOwner7, Function2);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner8 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            SpeechTextHandler SpeechTextHandler = new SpeechTextHandler((Continuation<? super SpeechTextHandler>) null, this);
                                                                            FlowObserver.observe(editorViewModel.copyEvent, viewLifecycleOwner8, SpeechTextHandler);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner9 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteEntryCheckLambda NoteEntryCheckLambda = new NoteEntryCheckLambda((Continuation<? super NoteEntryCheckLambda>) null, this);
                                                                            FlowObserver.observe(editorViewModel.moveEvent, viewLifecycleOwner9, NoteEntryCheckLambda);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner10 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            ShareNoteLambda Function3 = new ShareNoteLambda((Continuation<? super ShareNoteLambda>) null, this);
                                                                            FlowObserver.observe(editorViewModel.sendEvent, viewLifecycleOwner10, Function3);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner11 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            RefreshNoteLambda Function4 = new RefreshNoteLambda((Continuation<? super RefreshNoteLambda>) null, this);
                                                                            FlowObserver.observe(editorViewModel.speakEvent, viewLifecycleOwner11, Function4);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner12 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            SyncLambda SyncLambda = new SyncLambda((Continuation<? super SyncLambda>) null, this);
                                                                            FlowObserver.observe(editorViewModel.pinEvent, viewLifecycleOwner12, SyncLambda);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner13 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            StatusEventLambda StatusEventLambda = new StatusEventLambda((Continuation<? super StatusEventLambda>) null, this);
                                                                            FlowObserver.observe(editorViewModel.statusEvent, viewLifecycleOwner13, StatusEventLambda);

                                                                            // Builds the LangRepository on the first call, which
                                                                            // in turn needs the component wrapper.
                                                                            LangRepository dependencies = getDependencies();
                                                                            // Recognition results are routed into the same
                                                                            // NoteEditor as the typed text.
                                                                            FlowObserver.observe(dependencies.recognitionFlow, Coroutines.viewLifecycleOwnerOf(this), new RecognizedTextInserter(noteEditor, this, null));
                                                                            j8.e1_2 flowSource = dependencies.flowSource;
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner14 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner14), null, 0, new NoteFlowCollector(flowSource, viewLifecycleOwner14, androidx.lifecycle.q_2.STARTED, null, noteEditor), 3);
                                                                            j8.c1_2 stateFlow = (j8.c1_2) dependencies.holder.state;
                                                                            LangPicker LangPicker = new LangPicker(0, null);
                                                                            j8.e1_2 flowSource2 = dependencies.flowSource;
                                                                            // Combines the holder state with flowSource via
                                                                            // LangPicker(0), which is the same input
                                                                            // NoteLazyProvider case 0 uses.
                                                                            j8.i_2 langFlow = FlowUtils.asFlow(new j8.a1_2(stateFlow, flowSource2, LangPicker));
                                                                            j8.y_2 flowWrapper = new j8.y_2(langFlow);
                                                                            // Mode 0 here, while the speech view model uses mode
                                                                            // 1 on the note state.
                                                                            FlowMapper flowMapper = new FlowMapper(flowWrapper, 0);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner15 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            // This collector receives the fragment, not the
                                                                            // editor.
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner15), null, 0, new LangBarStateCollector(flowMapper, viewLifecycleOwner15, androidx.lifecycle.q_2.STARTED, null, this), 3);
                                                                            MappedFlow mappedFlow4 = FlowUtils.toMappedFlow(getEditorViewModel().noteFlow);
                                                                            LangPicker LangPicker2 = new LangPicker(1, null);
                                                                            j8.e1_2 flowSource3 = dependencies.secondaryFlowSource;
                                                                            // Joins secondaryFlowSource with the note flow
                                                                            // through LangPicker(1).
                                                                            j8.a1_2 flowTransform = new j8.a1_2(flowSource3, mappedFlow4, LangPicker2);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner16 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner16), null, 0, new LangBarCollector(flowTransform, viewLifecycleOwner16, androidx.lifecycle.q_2.STARTED, null, noteEditor), 3);

                                                                            // The first read of uiStateLazy builds provider 0.
                                                                            // Its dependencies were already built above, so no
                                                                            // further construction order matters here.
                                                                            SpeechViewModel speechViewModel = (SpeechViewModel) this.uiStateLazy.getValue();
                                                                            MappedFlow mappedFlow5 = FlowUtils.toMappedFlow(speechViewModel.speakingState);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner17 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner17), null, 0, new LifecycleFlowCollector(mappedFlow5, viewLifecycleOwner17, androidx.lifecycle.q_2.STARTED, null, noteEditor), 3);
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner18 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteTextUpdater Function5 = new NoteTextUpdater(null, this);
                                                                            // Speech requests are handled by NoteTextUpdater on
                                                                            // the view lifecycle.
                                                                            FlowObserver.observe(speechViewModel.requests, viewLifecycleOwner18, Function5);

                                                                            // Assumes getPlayer returns a SettingsRepository.
                                                                            // Anything else fails the cast with
                                                                            // ClassCastException.
                                                                            DelegatingMutableState fabPositionFlow = ((SettingsRepository) getViewModel().getPlayer()).fabPositionFlow;
                                                                            androidx.lifecycle.a0_2 viewLifecycleOwner19 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            Intrinsics.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner19), null, 0, new PositionStateCollector(fabPositionFlow, viewLifecycleOwner19, androidx.lifecycle.q_2.STARTED, null, noteEditor), 3);
                                                                            // Returning here keeps the success path out of the
                                                                            // throws below.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A top-level view after the lang bar is missing. The jump
                                        // lands on the throw that uses i.
                                        break findViews;
                                    }
                                }
                            }
                            // One of the lang bar's own children is missing.
                            throw new NullPointerException("Missing required view with ID: ".concat(findRequiredView3.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        // Covers a missing top-level view both before the lang bar and, via the jump, after it.
        throw new NullPointerException("Missing required view with ID: ".concat(viewI0.getResources().getResourceName(i)));
    }

    @Override
    public final ViewModelHolder getDefaultTarget() {
        // Always null, so callers must handle having no default target.
        return null;
    }

    @Override
    public final TrashViewModel getEditor() {
        // Hands the editor view model out as the TrashViewModel.
        return getEditorViewModel();
    }

    @Override
    public final SpeechEngine getEngine() {
        return getViewModel().getFileSystem();
    }

    @Override
    public final LangHost getRecorder() {
        return getViewModel().getLocaleRepository();
    }

    public final NoteComponentWrapper getViewModel() {
        // The first call runs NoteLazyProvider case 1. Later calls return the same wrapper.
        return (NoteComponentWrapper) this.noteViewModelLazy.getValue();
    }

    @Override
    public final LangSource getDependencyGraph() {
        return getDependencies();
    }

    public final LangRepository getDependencies() {
        // The first call runs the NoteLazyProvider default case.
        return (LangRepository) this.dependenciesLazy.getValue();
    }

    public final NoteEditorViewModel getEditorViewModel() {
        // Always goes through the wrapper, so this also builds it on first use.
        return getViewModel().viewModel.editorViewModel;
    }

    @Override 
    public final StateHolder getStateHolder() {
        return this.hostHolder;
    }

    @Override
    public final PermissionHelper getAudio() {
        return getViewModel().getScheduler();
    }
}
