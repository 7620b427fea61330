package app.dict;

import android.widget.Button;

import app.base.UnitValue;
import app.continuation.ResumeHandle;
import app.core.SuspendingBlock;
import app.coroutines.intrinsics.CoroutineState;
import app.dialogs.AppAlertDialog;
import app.functions.OneArgFunction;
import app.props.PropertyRef;
import app.state.ObservableState;
import app.support.RuntimeSupport;
import app.util.Coroutines;

/**
 * Keeps the dialog's positive button enabled only while saveEnabled is true.
 */
public final class DialogButtonCoroutine extends SuspendingBlock implements OneArgFunction {
    public final AppAlertDialog dialog;
    public final DictRecordDialog fragment;

    public DialogButtonCoroutine(AppAlertDialog dialog, DictRecordDialog fragment, ResumeHandle continuation) {
        super(1, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResumeHandle completion = (ResumeHandle) obj;
        // Each call builds a fresh instance bound to the given completion and runs it at once.
        DialogButtonCoroutine continuation = new DialogButtonCoroutine(this.dialog, this.fragment, completion);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        AppAlertDialog dialog = this.dialog;

        // -1 is DialogInterface.BUTTON_POSITIVE.
        Button button = dialog.getButton(-1);
        PropertyRef[] delegates = DictRecordDialog.delegates;
        ObservableState saveEnabled = this.fragment.getViewModel().saveEnabled;

        androidx.lifecycle.a0_2 owner = dialog.getLifecycleOwner();
        androidx.lifecycle.q_2 stateContext = androidx.lifecycle.q_2.STARTED;

        // Collects in the dialog's own lifecycle scope and only while STARTED, so updates stop
        // once the dialog is gone.
        RuntimeSupport.launch(Coroutines.lifecycleScope(owner),
                null, 0,
                new ButtonStateCollector(saveEnabled, owner, stateContext, null, button), 3);

        return UnitValue.INSTANCE;
    }
}
