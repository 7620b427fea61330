/*
 * Coroutine lambda that handles a permission result given as a Pair of a permission-to-granted map
 * and a request Bundle. It emits StartEvent on the LangRepository recorder's result flow only when
 * the Bundle's rec UI helper marker is true and RECORD_AUDIO maps to true. invoke creates a fresh
 * instance holding the pair and runs it immediately. The body does not suspend and returns Unit.
 */
package app.langdialog;

import android.os.Bundle;
import android.util.TypedValue;
import app.core.ContextUtils;
import app.helpers.Coroutines;
import app.welbetor.SpeechRecognitionController;
import app.welbetor.StartEvent;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts recognition when the audio permission was granted for a request marked by the rec UI helper.
 */
public final class RecPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object params;
    public final LangRepository context;

    public RecPermissionCheck(Continuation continuation, LangRepository controller) {
        super(2, continuation);
        this.context = controller;
    }

    @Override
    public final Object invoke(Object params, Object continuation) {
        // create builds a new instance for each call, so the params of separate calls are never
        // shared.
        RecPermissionCheck isGranted = (RecPermissionCheck) create(params, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        isGranted.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object params, Continuation continuation) {
        RecPermissionCheck lambda = new RecPermissionCheck(continuation, this.context);
        lambda.params = params;
        return lambda;
    }

    /*
     * Execute the wrapped function and return its result.
     */
    @Override
    public final Object invokeSuspend(Object params) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(params);
        Pair pair = (Pair) this.params;
        Map map = (Map) pair.getFirst();
        Bundle bundle = (Bundle) pair.getSecond();
        boolean z = false;
        // A null bundle or a missing key counts as unmarked, because getBoolean returns false when
        // the key is absent.
        if (bundle != null && bundle.getBoolean("tech.dravalia.common.rec.RecUiHelper")) {
            z = true;
        }
        if (z && Intrinsics.areEqual(map.get("android.permission.RECORD_AUDIO"), true)) {
            // The result of tryEmit is ignored, so an event the flow cannot accept without
            // suspending is not retried.
            this.context.contRecorder.resultFlow.tryEmit(StartEvent.instance);
            TypedValue typedValue = ContextUtils.sharedTypedValue;
        }
        return Unit.INSTANCE;
    }
}
