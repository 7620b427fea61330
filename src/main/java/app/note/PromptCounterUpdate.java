/*
 * Runs for each collected Boolean and keeps the dictation counter in the dependency graph within
 * bounds. The decision rests only on recognitionDone and recognitionCount, not on the collected
 * value.
 */
package app.note;

import app.langdialog.LangRepository;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class PromptCounterUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final NoteFragment fragment;

    public PromptCounterUpdate(Continuation completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromptCounterUpdate create = (PromptCounterUpdate) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        PromptCounterUpdate update = new PromptCounterUpdate(completion, fragment);
        update.value = obj;
        return update;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((Boolean) value).booleanValue();
        KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
        // The dictation counter RecognizedTextInserter keeps, checked when dictation stops.
        LangRepository adHelper = fragment.getDependencyGraph();
        // The counter is checked only after a finished recognition; while recognitionDone is
        // false, the counter keeps whatever value it has.
        if (adHelper.recognitionDone) {
            // The counter resets to 0 only when it has reached 10. For example, a counter of 9
            // stays untouched.
            if (adHelper.recognitionCount >= 10) {
                // For example, a counter of 12 also drops to 0, because the test is >= 10 rather
                // than == 10.
                adHelper.recognitionCount = 0;
            }
        }
        // Cleared on every run, so the next reset needs recognitionDone to be set to true again in
        // between.
        adHelper.recognitionDone = false;
        return Unit.INSTANCE;
    }
}
