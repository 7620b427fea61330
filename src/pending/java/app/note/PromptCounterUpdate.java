package app.note;

import app.core.PreferenceProperty;
import app.dictionary.AdHelper;

/**
 * Runs on each boolean emission. The boolean itself is ignored; only the helper's pending flag
 * matters.
 */
public final class PromptCounterUpdate extends q7.h_2 implements v7.o_2 {

    public Object value;
    public final NoteFragment fragment;

    public PromptCounterUpdate(o7.d_2 completion, NoteFragment fragment) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        PromptCounterUpdate create = (PromptCounterUpdate) s(obj, (o7.d_2) obj2);
        l7.t unit = l7.t.a;
        create.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 completion) {
        PromptCounterUpdate update = new PromptCounterUpdate(completion, fragment);
        update.value = obj;
        return update;
    }

    @Override
    public final Object w(Object result) {
        p7.a_2 coroutineState = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(result);
        ((Boolean) value).booleanValue();
        c8.g_2[] delegatedProperties = NoteFragment.delegatedProperties;
        AdHelper adHelper = fragment.getViewModel().getAdHelper();
        if (adHelper.pending) {
            c8.g_2[] properties = AdHelper.properties;
            c8.g_2 nullable = properties[0];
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
        return l7.t.a;
    }
}
