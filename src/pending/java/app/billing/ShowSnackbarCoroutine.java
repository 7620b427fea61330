package app.billing;

import androidx.fragment.app.d0_2;

import app.coroutines.Resumable;
import app.coroutines.frames.SuspendBlock;
import app.coroutines.intrinsics.CoroutineState;
import app.functions.TwoArgFunction;
import app.result.Done;
import app.tasks.Coroutines;
import tech.dravalia.voicenotes.MainActivity;

/**
 * A suspend block that takes a message string and shows it in a snackbar on the host's snackbar
 * root.
 */
public final class ShowSnackbarCoroutine extends SuspendBlock implements TwoArgFunction {
    public Object message;
    public final d0_2 fragment;
    public final int messageRes;

    public ShowSnackbarCoroutine(d0_2 fragment, int messageRes, Resumable continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the incoming message, so one block can serve
        // many messages.
        ShowSnackbarCoroutine coroutine = (ShowSnackbarCoroutine) create((String) obj, (Resumable) obj2);
        Done done = Done.INSTANCE;
        // The body never suspends, so the call always returns Done.
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        ShowSnackbarCoroutine showSnackbarCoroutine = new ShowSnackbarCoroutine(this.fragment, this.messageRes, continuation);
        showSnackbarCoroutine.message = obj;
        return showSnackbarCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        String text = (String) this.message;
        d0_2 fragment = this.fragment;
        // The fragment must be a MainActivity, or the cast throws.
        Coroutines.showSnackbar(((MainActivity) (BillingHost) fragment).getSnackbarRoot(), 0, new ShowSnackbarAction(this.messageRes, text, fragment), 7);
        return Done.INSTANCE;
    }

}
