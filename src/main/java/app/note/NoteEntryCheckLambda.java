/*
 * Handles one trigger of the voice input action as a coroutine body that never suspends. While the
 * continuous recognizer is listening or starting, the trigger asks it to stop. When both recorders
 * are idle, it starts recognition, either through the mode dialog or directly with the stored
 * mode. Nothing happens at all while the standard recorder's workflowShown flag is true.
 */
package app.note;

import android.util.TypedValue;

import app.core.ContextUtils;
import app.langdialog.LangRepository;
import app.langdialog.RecMode;
import app.langdialog.LangViewModel;
import app.langdialog.SelectRecModeDialog;
import app.langdialog.SpeechSession;
import app.util.UiActionsKt;
import app.welbetor.CancellingState;
import app.welbetor.ItemResult;
import app.welbetor.ListeningState;
import app.welbetor.PipelineState;
import app.welbetor.SpeechRecognitionController;
import app.welbetor.StartingState;
import app.welbetor.StopEvent;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoteEntryCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NoteFragment fragment;

    public NoteEntryCheckLambda(Continuation completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body at once. The result is always Unit, because
        // invokeSuspend never suspends.
        NoteEntryCheckLambda create = (NoteEntryCheckLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new NoteEntryCheckLambda(completion, fragment);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
        LangRepository langRepository = fragment.getDependencies();
        if (!(Boolean) ((MutableStateFlow) langRepository.stdRecorder.workflowShown).getValue()) {
            SpeechRecognitionController speechRecognitionController = (SpeechRecognitionController) langRepository.contRecorder;
            ItemResult itemResult = ((PipelineState) speechRecognitionController.stateFlow.getValue()).status;
            // Listening or starting counts as active, so the tap stops it with StopEvent(false).
            if ((itemResult instanceof ListeningState) || (itemResult instanceof StartingState)) {
                speechRecognitionController.resultFlow.tryEmit(new StopEvent(false));
                TypedValue sharedTypedValue = ContextUtils.sharedTypedValue;
            } else if (!(itemResult instanceof CancellingState)) {
                // A new recognition starts only when the continuous recognizer has no status,
                // workflowShown is still false and recState has no status. Any other non-null
                // status, or a busy recState, makes the tap a no-op.
                if (itemResult == null && !(Boolean) ((MutableStateFlow) langRepository.stdRecorder.workflowShown).getValue() && ((PipelineState) langRepository.recState.getValue()).status == null) {
                    SpeechSession host = langRepository.host;
                    NoteFragment noteFragment = (NoteFragment) host;
                    // With noRecOption true, the user picks a mode in SelectRecModeDialog;
                    // otherwise the stored recOption is applied without asking.
                    if ((Boolean) ((LangViewModel) noteFragment.getRecorder()).noRecOption.getValue()) {
                        UiActionsKt.showDialog(noteFragment, new SelectRecModeDialog(), false);
                    } else {
                        langRepository.applyRecMode((RecMode) ((LangViewModel) noteFragment.getRecorder()).recOption.getValue());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
