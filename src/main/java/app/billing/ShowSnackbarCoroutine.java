/*
 * A suspend lambda that shows a Snackbar for each String it receives. invoke builds a fresh copy
 * through create, which keeps the fragment and messageRes and stores the text, then runs
 * invokeSuspend at once. That body makes a short Snackbar with empty text on MainActivity's
 * snackbar root. It hands the Snackbar to ShowSnackbarAction, which fills in the text, the
 * duration and the buy action before show.
 */
package app.billing;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.tasks.Coroutines;
import com.google.android.material.snackbar.Snackbar;
import tech.dravalia.voicenotes.MainActivity;

public final class ShowSnackbarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final FragmentActivity fragment;
    public final int messageRes;

    public ShowSnackbarCoroutine(FragmentActivity fragment, int messageRes, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.messageRes = messageRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a String and the second a Continuation, or these casts throw.
        ShowSnackbarCoroutine coroutine = (ShowSnackbarCoroutine) create((String) obj, (Continuation) obj2);
        Unit done = Unit.INSTANCE;
        // The body never suspends, so the call always returns Unit.
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShowSnackbarCoroutine showSnackbarCoroutine = new ShowSnackbarCoroutine(this.fragment, this.messageRes, continuation);
        showSnackbarCoroutine.message = obj;
        return showSnackbarCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        String text = (String) this.message;
        FragmentActivity fragment = this.fragment;
        // The fragment must be a BillingHost and a MainActivity, or these casts throw.
        Snackbar snackbar = Snackbar.make(((MainActivity) (BillingHost) fragment).getSnackbarRoot(), "", Snackbar.LENGTH_SHORT);
        new ShowSnackbarAction(this.messageRes, text, fragment).invoke(snackbar);
        snackbar.show();
        return Unit.INSTANCE;
    }

}
