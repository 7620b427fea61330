package app.note;

import app.core.PreferenceProperty;
import app.dictionary.AdHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

/**
 * Runs on each boolean emission. The boolean itself is ignored; only the helper's pending flag
 * matters.
 */
public final class PromptCounterUpdate extends q7.h_2 implements Function2 {

    public Object value;
    public final NoteFragment fragment;

    public PromptCounterUpdate(Continuation completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromptCounterUpdate create = (PromptCounterUpdate) s(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.w(unit);
        return unit;
    }

    @Override
    public final Continuation s(Object obj, Continuation completion) {
        PromptCounterUpdate update = new PromptCounterUpdate(completion, fragment);
        update.value = obj;
        return update;
    }

    @Override
    public final Object w(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        h4.a_2.y1(result);
        ((Boolean) value).booleanValue();
        KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
        AdHelper adHelper = fragment.getViewModel().getAdHelper();
        if (adHelper.pending) {
            KProperty[] properties = AdHelper.properties;
            KProperty nullable = properties[0];
            PreferenceProperty preferenceProperty = adHelper.counter;
            // The counter resets to 0 only when it has reached 10 and isIntervalElapsed(10000)
            // holds. For example, a counter of 9 stays untouched.
            if (((Number) preferenceProperty.getValue(adHelper, nullable)).intValue() >= 10 && adHelper.isIntervalElapsed(10000)) {
                preferenceProperty.setValue(adHelper, properties[0], Integer.valueOf(0));
            }
        }
        // Cleared whether or not the reset happened, so one pending request is handled at most
        // once.
        adHelper.pending = false;
        return Unit.INSTANCE;
    }
}
