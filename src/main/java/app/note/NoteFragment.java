/*
 * Runs the note editor screen. onViewStateRestored binds the inflated layout into a NoteBinding
 * and builds a NoteEditor around it. It then launches collectors tied to the view lifecycle that
 * feed view-model flows into the editor, and routes one-shot events to small handler objects that
 * show snackbars or pop the back stack. The objects behind the screen are built lazily by
 * NoteLazyProvider. Index 1 makes the NoteComponentWrapper from the noteId argument, index 2 makes
 * the LangRepository from that wrapper, and index 0 makes the SpeechViewModel from both, so
 * resolving either of the latter first resolves noteViewModelLazy. Most host-interface getters
 * hand back that wrapper, a piece of it, or the single LangRepository, so dialogs that use this
 * fragment as host share its state.
 */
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
import app.core.SnackbarHelper;
import app.core.ObserverRegistry;
import app.core.StateHolder;
import app.databinding.LangBarBinding;
import app.databinding.NoteBinding;
import app.langdialog.ErrorHost;
import app.langdialog.FavRecLangsDialogHost;
import app.langdialog.LangHost;
import app.langdialog.RecLangDialogHost;
import app.langdialog.RecModeHost;
import app.langdialog.LangPicker;
import app.langdialog.LangRepository;
import app.langdialog.LangViewModel;
import app.langdialog.SpeechSession;
import app.notes.SettingsRepository;
import app.perms.PermsProvider;
import app.zalrara.ZalraRaScope;
import app.zalrara.ViewModelHolder;
import app.speech.SpeechEngine;
import app.speech.SpeechHost;
import app.speech.SpeechViewModel;
import app.trash.StateProvider;
import app.trash.TrashViewModelOwner;
import app.util.Coroutines;
import app.args.ParcelWriter;
import app.lifecycle.LifecycleFlows;
import coroutines.bridge.DragHelperCallback;
import kotlin.coroutines.Continuation;
import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Each host-interface override below returns hostHolder, null, one of the lazily built objects, or
 * a piece of one.
 */
public final class NoteFragment extends Fragment implements HasStateHolder, ZalraRaScope, TrashViewModelOwner, SpeechSession, SpeechHost, RecLangDialogHost, FavRecLangsDialogHost, ErrorHost, RecModeHost {

    /**
     * Holds a single reference, for the noteId property; the argument delegate is bound to it and
     * read through it.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Reads the noteId argument as a Long, which NoteLazyProvider index 1 passes unchanged into
     * the NoteComponentWrapper, null included.
     */
    public final ReadWriteProperty noteIdDelegate = (ReadWriteProperty) ParcelWriter.argument(this, null, 3).provideDelegate(this, NoteFragment.delegatedProperties[0]);
    /**
     * Each Lazy wraps a NoteLazyProvider with its own index, builds its value on the first
     * getValue and returns that same instance on every later call.
     */
    public final Lazy dependenciesLazy;
    public final ObserverRegistry hostHolder;
    public final Lazy noteViewModelLazy;
    public final Lazy uiStateLazy;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(NoteFragment.class, "noteId", "getNoteId()Ljava/lang/Long;", 0);
        kPropertyArr[0] = Reflection.mutableProperty1(propertyReference);
        delegatedProperties = kPropertyArr;
    }

    public NoteFragment() {
        // The layout id goes to the Fragment constructor, so the framework inflates it;
        // onViewStateRestored only looks the views up.
        super(R.layout.fragment_note);

        {
            // Only the providers are stored here, and nothing is built until first use, so the
            // order of these three assignments does not set the order of construction.
            NoteLazyProvider noteLazyProvider = new NoteLazyProvider(this, 1);
            this.noteViewModelLazy = LazyKt.lazy(noteLazyProvider);
            NoteLazyProvider noteLazyProvider2 = new NoteLazyProvider(this, 2);
            this.dependenciesLazy = LazyKt.lazy(noteLazyProvider2);
            NoteLazyProvider noteLazyProvider3 = new NoteLazyProvider(this, 0);
            this.uiStateLazy = LazyKt.lazy(noteLazyProvider3);
        }

        // The lambda ignores its argument and returns Unit, so the holder gets no work of its own
        // here; getStateHolder exposes it.
        this.hostHolder = ObserverRegistry.transitionHolder(this, (kotlin.jvm.functions.Function1) continuation -> kotlin.Unit.INSTANCE);
    }

    /**
     * Comes from the wrapper's getRecognizer. The event handlers NoteFlushJob and NoteStatusJob,
     * the clearEvent lambda and getSnackbarHelper all post through it.
     */
    public SnackbarHelper getNoteSession() {
        return getViewModel().getRecognizer();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        super.onViewStateRestored(bundle);
        // requireView() throws if there is no view; the lookups below search this root, so binding
        // happens again each time a view is created and restored.
        View viewI0 = requireView();
        int i = R.id.noteAppBar;
        // Before each root-level lookup, i is set to the id being searched, so the final throw
        // names whichever lookup came back null.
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
                            // i2 tracks lookups inside the language bar, which search
                            // findRequiredView3 rather than the root, so a miss there is reported
                            // by its own throw.
                            int i2 = R.id.langBarArrow;
                            ImageView imageView = (ImageView) Coroutines.findRequiredView(findRequiredView3, R.id.langBarArrow);
                            if (imageView != null) {
                                i2 = R.id.langBarCurrentLang;
                                TextSwitcher textSwitcher = (TextSwitcher) Coroutines.findRequiredView(findRequiredView3, R.id.langBarCurrentLang);
                                if (textSwitcher != null) {
                                    i2 = R.id.langBarNextLang;
                                    TextSwitcher textSwitcher2 = (TextSwitcher) Coroutines.findRequiredView(findRequiredView3, R.id.langBarNextLang);
                                    if (textSwitcher2 != null) {
                                        // The bar's root is cast to ConstraintLayout; a layout
                                        // whose bar is another view type fails here with
                                        // ClassCastException.
                                        LangBarBinding langBarBinding = new LangBarBinding((ConstraintLayout) findRequiredView3, imageView, textSwitcher, textSwitcher2);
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
                                                                            // All fourteen pieces are found at this point; the
                                                                            // root is cast to ConstraintLayout as well.
                                                                            NoteBinding noteBinding = new NoteBinding((ConstraintLayout) viewI0, appBarLayout, nestedScrollView, findRequiredView2, langBarBinding, findRequiredView4, frameLayout, textView, editText, editText2, materialToolbar, materialToolbar2, imageView2, floatingActionButton);
                                                                            // The null check throws at once if the activity
                                                                            // gives no dispatcher, before any editor or
                                                                            // collector exists.
                                                                            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                                                                            Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
                                                                            // The view's lifecycle owner, not the fragment's, is
                                                                            // handed to the editor, so it is tied to this view
                                                                            // and not to the fragment instance.
                                                                            LifecycleOwner fragmentManager = getViewLifecycleOwner();
                                                                            // NoteMenuClickListener reaches this fragment back
                                                                            // through noteEditor.host.host, which goes via this
                                                                            // holder.
                                                                            FragmentHolder fragmentHolder = new FragmentHolder(this);
                                                                            NoteEditor noteEditor = new NoteEditor(noteBinding, onBackPressedDispatcher, fragmentManager, fragmentHolder);

                                                                            // Read once and reused for the editor flows below;
                                                                            // each getEditorViewModel call walks through the
                                                                            // wrapper again.
                                                                            NoteEditorViewModel editorViewModel = getEditorViewModel();
                                                                            // Null note states are dropped, so the editor is
                                                                            // only handed states that hold a note.
                                                                            Flow mappedFlow = FlowKt.filterNotNull(editorViewModel.noteState);
                                                                            Lifecycle viewLifecycleOwner = Coroutines.viewLifecycleOwnerOf(this);
                                                                            // Each collector launches in the view lifecycle's
                                                                            // scope and is given STARTED, so collection is tied
                                                                            // to this view and ends with it.
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleStateCollector(mappedFlow, viewLifecycleOwner, Lifecycle.State.STARTED, noteEditor));
                                                                            Flow mappedFlow2 = FlowKt.filterNotNull(editorViewModel.settingsFlow);
                                                                            Lifecycle viewLifecycleOwner2 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            // Non-null settings go to the editor through a
                                                                            // collector that gets the same view lifecycle and
                                                                            // STARTED.
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleEventCollector(mappedFlow2, viewLifecycleOwner2, Lifecycle.State.STARTED, noteEditor));
                                                                            Flow mappedFlow3 = FlowKt.filterNotNull(editorViewModel.noteFlow);
                                                                            Lifecycle viewLifecycleOwner3 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            // Non-null note values go to the editor; the same
                                                                            // filtered noteFlow is combined with the language
                                                                            // state further down.
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleCollector(mappedFlow3, viewLifecycleOwner3, Lifecycle.State.STARTED, noteEditor));
                                                                            Lifecycle viewLifecycleOwner4 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            // From here each one-shot event is routed to one
                                                                            // handler built with a null continuation; each
                                                                            // handler's invoke makes a fresh copy through create
                                                                            // for every event, so this instance only carries the
                                                                            // fragment.
                                                                            ResetLambda Function = new ResetLambda((Continuation<? super ResetLambda>) null, this);
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.titleEvent, viewLifecycleOwner4, Function);
                                                                            Lifecycle viewLifecycleOwner5 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteSaveJob NoteSaveJob = new NoteSaveJob((Continuation<? super NoteSaveJob>) null, this);
                                                                            // textEvent closes the editor through NoteSaveJob
                                                                            // without reading the event's value.
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.textEvent, viewLifecycleOwner5, NoteSaveJob);
                                                                            Lifecycle viewLifecycleOwner6 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteStatusJob NoteStatusJob = new NoteStatusJob((Continuation<? super NoteStatusJob>) null, this);
                                                                            // undoEvent shows a snackbar and closes the editor
                                                                            // through NoteStatusJob.
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.undoEvent, viewLifecycleOwner6, NoteStatusJob);
                                                                            Lifecycle viewLifecycleOwner7 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteFlushJob Function2 = new NoteFlushJob((Continuation<? super NoteFlushJob>) null, this);
                                                                            // redoEvent posts the NotesResult through the
                                                                            // activity, then closes the editor, via
                                                                            // NoteFlushJob.
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.redoEvent, viewLifecycleOwner7, Function2);
                                                                            Lifecycle viewLifecycleOwner8 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            SpeechTextHandler SpeechTextHandler = new SpeechTextHandler(this);
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.copyEvent, viewLifecycleOwner8, SpeechTextHandler);
                                                                            Lifecycle viewLifecycleOwner9 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteEntryCheckLambda NoteEntryCheckLambda = new NoteEntryCheckLambda((Continuation<? super NoteEntryCheckLambda>) null, this);
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.moveEvent, viewLifecycleOwner9, NoteEntryCheckLambda);
                                                                            Lifecycle viewLifecycleOwner10 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            ShareNoteLambda Function3 = new ShareNoteLambda((Continuation<? super ShareNoteLambda>) null, this);
                                                                            // sendEvent is where the share text built by
                                                                            // NoteMenuClickListener index 0 arrives.
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.sendEvent, viewLifecycleOwner10, Function3);
                                                                            Lifecycle viewLifecycleOwner11 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            RefreshNoteLambda Function4 = new RefreshNoteLambda((Continuation<? super RefreshNoteLambda>) null, this);
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.speakEvent, viewLifecycleOwner11, Function4);
                                                                            Lifecycle viewLifecycleOwner12 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            SyncLambda SyncLambda = new SyncLambda((Continuation<? super SyncLambda>) null, this);
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.pinEvent, viewLifecycleOwner12, SyncLambda);
                                                                            Lifecycle viewLifecycleOwner13 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteInfoShower StatusEventLambda = new NoteInfoShower((Continuation<? super NoteInfoShower>) null, this);
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.statusEvent, viewLifecycleOwner13, StatusEventLambda);
                                                                            // A restore from the editor (menuRestore, the trash alert's Restore) says so with Undo.
                                                                            LifecycleFlows.collectWhileStarted(editorViewModel.clearEvent, Coroutines.viewLifecycleOwnerOf(this), (kotlin.jvm.functions.Function2) (result, continuation) -> {
                                                                                // Unlike NoteFlushJob, which posts through the
                                                                                // activity with 300L and then pops, this passes the
                                                                                // view lifecycle owner and 0L and leaves the editor
                                                                                // open.
                                                                                DragHelperCallback.postRestored(getNoteSession(), (app.adapter.NotesResult) result, getViewLifecycleOwner(), 0L);
                                                                                return kotlin.Unit.INSTANCE;
                                                                            });

                                                                            // First use here resolves the LangRepository through
                                                                            // NoteLazyProvider's default case, which reads the
                                                                            // wrapper's flowHolder and progressEvent.
                                                                            LangRepository dependencies = getDependencies();
                                                                            // RecognizedTextInserter gets both the editor and
                                                                            // this fragment as its targets.
                                                                            LifecycleFlows.collectWhileStarted(dependencies.recMode, Coroutines.viewLifecycleOwnerOf(this), new RecognizedTextInserter(noteEditor, this));
                                                                            // recState is wrapped with kind 6 here, the same
                                                                            // wrapping used just below and in NoteLazyProvider
                                                                            // index 0.
                                                                            Flow flowSource = new StateFlowWrapper(dependencies.recState, 6);
                                                                            Lifecycle viewLifecycleOwner14 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner14), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScreenStateCollector(flowSource, viewLifecycleOwner14, Lifecycle.State.STARTED, noteEditor));
                                                                            // The cast to MutableStateFlow throws
                                                                            // ClassCastException if workflowShown holds another
                                                                            // flow type.
                                                                            MutableStateFlow stateFlow = (MutableStateFlow) dependencies.stdRecorder.workflowShown;
                                                                            LangPicker LangPicker = new LangPicker(0, null);
                                                                            Flow flowSource2 = new StateFlowWrapper(dependencies.recState, 6);
                                                                            // Same combination as the one NoteLazyProvider index
                                                                            // 0 passes to SpeechViewModel; combine emits only
                                                                            // after both flows have produced a value, then on
                                                                            // each change of either.
                                                                            Flow langFlow = FlowKt.combine(stateFlow, flowSource2, LangPicker);
                                                                            // Consecutive equal results are dropped, so the
                                                                            // collector below runs only when the combined value
                                                                            // actually changes.
                                                                            Flow flowWrapper = FlowKt.distinctUntilChanged(langFlow);
                                                                            StateFlowWrapper flowMapper = new StateFlowWrapper(flowWrapper, 0);
                                                                            Lifecycle viewLifecycleOwner15 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            // This collector targets the fragment, not the
                                                                            // editor, unlike the other launched collectors here.
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner15), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LangBarStateCollector(flowMapper, viewLifecycleOwner15, Lifecycle.State.STARTED, this));
                                                                            Flow mappedFlow4 = FlowKt.filterNotNull(getEditorViewModel().noteFlow);
                                                                            LangPicker LangPicker2 = new LangPicker(1, null);
                                                                            StateFlow flowSource3 = dependencies.langState;
                                                                            // Because combine waits for both inputs, the editor
                                                                            // gets no language value here until a non-null note
                                                                            // has arrived.
                                                                            Flow flowTransform = FlowKt.combine(flowSource3, mappedFlow4, LangPicker2);
                                                                            Lifecycle viewLifecycleOwner16 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner16), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LangBarCollector(flowTransform, viewLifecycleOwner16, Lifecycle.State.STARTED, noteEditor));

                                                                            // First use builds the SpeechViewModel; by now the
                                                                            // wrapper and LangRepository it reads are already
                                                                            // resolved, so nothing else is built here.
                                                                            SpeechViewModel speechViewModel = (SpeechViewModel) this.uiStateLazy.getValue();
                                                                            // Null speaking states are skipped; the rest go to
                                                                            // the editor.
                                                                            Flow mappedFlow5 = FlowKt.filterNotNull(speechViewModel.speakingState);
                                                                            Lifecycle viewLifecycleOwner17 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner17), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFlowCollector(mappedFlow5, viewLifecycleOwner17, Lifecycle.State.STARTED, noteEditor));
                                                                            Lifecycle viewLifecycleOwner18 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            NoteTextUpdater Function5 = new NoteTextUpdater(null, this);
                                                                            // Each request from the speech view model is handled
                                                                            // by a NoteTextUpdater copy tied to this fragment.
                                                                            LifecycleFlows.collectWhileStarted(speechViewModel.requests, viewLifecycleOwner18, Function5);

                                                                            // getPlayer() is cast to SettingsRepository; any
                                                                            // other type fails here with ClassCastException
                                                                            // before the collector starts.
                                                                            DelegatingMutableState fabPositionFlow = ((SettingsRepository) getViewModel().getPlayer()).fabPositionFlow;
                                                                            Lifecycle viewLifecycleOwner19 = Coroutines.viewLifecycleOwnerOf(this);
                                                                            BuildersKt.launch(Coroutines.lifecycleScopeOf(viewLifecycleOwner19), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PositionStateCollector(fabPositionFlow, viewLifecycleOwner19, Lifecycle.State.STARTED, noteEditor));
                                                                            // This is the only normal exit; every other path
                                                                            // below ends in a NullPointerException that names
                                                                            // the missing view.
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
                                        // A root view after the language bar was missing, so this
                                        // skips the bar's throw and lets the final throw report i.
                                        break findViews;
                                    }
                                }
                            }
                            // Reached only when one of the three language-bar children is missing;
                            // i2 names it, resolved through the bar's own resources.
                            throw new NullPointerException("Missing required view with ID: ".concat(findRequiredView3.getResources().getResourceName(i2)));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewI0.getResources().getResourceName(i)));
    }

    /**
     * Always returns null.
     */
    public final ViewModelHolder getDefaultTarget() {
        return null;
    }

    /**
     * The editor view model is what the trash side reads as its StateProvider.
     */
    @Override
    public final StateProvider getModel() {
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

    /**
     * The first call builds the wrapper and reads the noteId argument; every later call returns
     * that same wrapper.
     */
    public final NoteComponentWrapper getViewModel() {
        return (NoteComponentWrapper) this.noteViewModelLazy.getValue();
    }

    /**
     * Returns the single lazily built LangRepository, as getNavigator, recController and
     * recognitionTarget also do.
     */
    public final LangRepository getDependencyGraph() {
        return getDependencies();
    }

    // The language dialogs' and the dictation error display's host.
    @Override
    public final LangHost getLangHost() {
        // The same object getRecorder returns, which recSettings then casts to LangViewModel.
        return getRecorder();
    }

    @Override
    public final LangRepository getNavigator() {
        return getDependencies();
    }

    /**
     * The same helper as getNoteSession, so snackbars from host dialogs and from event handlers
     * come from one source.
     */
    @Override
    public final SnackbarHelper getSnackbarHelper() {
        return getNoteSession();
    }

    @Override
    public final LangRepository recController() {
        return getDependencies();
    }

    // The standard voice input's host (RecWorkflowFragment).
    @Override
    public final LangViewModel recSettings() {
        // Throws ClassCastException if the wrapper's locale repository is not a LangViewModel.
        return (LangViewModel) getRecorder();
    }

    @Override
    public final LangRepository recognitionTarget() {
        return getDependencies();
    }

    public final LangRepository getDependencies() {
        return (LangRepository) this.dependenciesLazy.getValue();
    }

    public final NoteEditorViewModel getEditorViewModel() {
        // Not cached: each call resolves the wrapper lazily and then reads viewModel.noteModel
        // from it.
        return getViewModel().viewModel.noteModel;
    }

    @Override 
    public final StateHolder getStateHolder() {
        // The holder created in the constructor with a Unit-returning lambda.
        return this.hostHolder;
    }

    @Override
    public final PermsProvider getAudio() {
        // Comes from the wrapper's getScheduler, like the other getters that are backed by the
        // wrapper.
        return getViewModel().getScheduler();
    }
}
