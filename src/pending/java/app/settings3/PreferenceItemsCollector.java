package app.settings3;

import java.util.ArrayList;

import app.settings.DictListBuilder;

import kotlin.Function;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Produces the settings items by running PreferenceScreenBuilder into a new list. Each run returns
 * a separate list.
 */
public final class PreferenceItemsCollector extends q7.h_2 implements Function {
    public final SettingsFragment host;

    public PreferenceItemsCollector(SettingsFragment host) {
        super(10, null);
        this.host = host;
    }

    @Override
    public final Object w(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        h4.a_2.y1(result);
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(this.host, null, null, null, null, false, 0, 0, null, false);
        ArrayList items = new ArrayList();
        DictListBuilder dictListBuilder = new DictListBuilder(items);
        // The builder adds categories to the list in call order, so the list follows the screen
        // order.
        builder.invoke(dictListBuilder);
        return items;
    }
}
