/*
 * Suspend block that runs once per invocation. invoke builds a fresh instance through create,
 * which stores the first argument as the receiver, and then runs invokeSuspend at once. When that
 * receiver is not an EditText, it calls Coroutines.hideKeyboard on the view given to the
 * constructor.
 */
package app.core;

import android.view.View;
import android.widget.EditText;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import helpers.Coroutines;

public final
class FocusEditTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final View view;
    /**
     * Set only by create; invokeSuspend casts it to View, so an argument of another type fails
     * there.
     */
    public Object receiver;


    public FocusEditTextCoroutine(View view, Continuation continuation0) {
        super(2, continuation0);
        this.view = view;
    }

    @Override
    public final Object invoke(Object view1, Object continuation) {
        FocusEditTextCoroutine coroutine0 =
                (FocusEditTextCoroutine) create(view1, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion here and invoke returns Unit
        // in every case.
        coroutine0.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object view1, Continuation continuation0) {
        FocusEditTextCoroutine coroutine0 =
                new FocusEditTextCoroutine(view, continuation0);

        coroutine0.receiver = view1;
        return coroutine0;
    }

    @Override
    public final Object invokeSuspend(Object o) {

        CoroutineSingletons coroutineState0 = CoroutineSingletons.COROUTINE_SUSPENDED;

        Coroutines.throwOnFailure(o);

        // any view other than an EditText triggers the helper on the held view
        View receiver0 = (View) receiver;
        if ( !(receiver0 instanceof EditText) ) {
            Coroutines.hideKeyboard(view);
        }

        return Unit.INSTANCE;
    }
}
