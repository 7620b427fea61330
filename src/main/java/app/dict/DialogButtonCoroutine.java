/*
 * Starts, once, a collection that ties the dialog's positive button to the view model's
 * saveEnabled flow. invoke creates a new instance for the given completion and runs its body
 * straight away. The body reads the button and the flow and launches the work returned by
 * collectButtonSuspend in the dialog's lifecycle scope.
 */
package app.dict;

import android.widget.Button;

import kotlinx.coroutines.flow.StateFlow;
import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogButtonCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AlertDialog dialog;
    public final DictRecordDialog fragment;

    public DialogButtonCoroutine(AlertDialog dialog, DictRecordDialog fragment, Continuation continuation) {
        super(1, continuation);
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        // Nothing is stored here beyond the dialog and fragment, so a fresh copy can be built from
        // the completion alone.
        DialogButtonCoroutine continuation = new DialogButtonCoroutine(this.dialog, this.fragment, completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        AlertDialog dialog = this.dialog;

        // -1 is DialogInterface.BUTTON_POSITIVE, so this is the dialog's positive button. The
        // dialog must already be shown for the button to exist.
        Button button = dialog.getButton(-1);
        KProperty[] delegates = DictRecordDialog.delegates;
        StateFlow saveEnabled = this.fragment.getViewModel().saveEnabled;

        Lifecycle owner = dialog.getLifecycle();
        Lifecycle.State stateContext = Lifecycle.State.STARTED;

        // Runs in the dialog's own lifecycle scope with the STARTED state, so the launched job
        // belongs to the dialog rather than to the fragment.
        BuildersKt.launch(Coroutines.lifecycleScope(owner),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                CollectButtonSuspendKt.collectButtonSuspend(saveEnabled, owner, stateContext, button));

        return Unit.INSTANCE;
    }
}
