package app.settings3;

import java.util.ArrayList;

import app.settings.DictListBuilder;

import app.consent.ConsentStatus;
import app.billing.PurchaseState;
import app.langdialog.RecLangState;
import app.langdialog.RecModeState;
import app.notes.NewNoteButtonPosition;
import app.settings.ThemeChoice;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Produces the settings items by running PreferenceScreenBuilder into a new list. Each run returns
 * a separate list. values are the latest values of FlowBuilder's nine sources, in its array order:
 * theme, purchase state, consent status, recognition language, recognition mode, start voice input
 * on a new note, note text size, list text size, new-note button position.
 */
public final class PreferenceItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment host;
    public Object[] values;

    public PreferenceItemsCollector(SettingsFragment host) {
        this(host, null);
    }

    public PreferenceItemsCollector(SettingsFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Object invoke(Object values, Object continuation) {
        return ((PreferenceItemsCollector) create(values, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object values, Continuation completion) {
        PreferenceItemsCollector collector = new PreferenceItemsCollector(this.host, completion);
        collector.values = (Object[]) values;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object[] v = this.values;
        // The GDPR row is offered only while consent is required.
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(this.host, (PurchaseState) v[1], (RecLangState) v[3],
                (RecModeState) v[4], (ThemeChoice) v[0], (Boolean) v[5], ((Number) v[6]).intValue(),
                ((Number) v[7]).intValue(), (NewNoteButtonPosition) v[8], v[2] == ConsentStatus.Required);
        ArrayList items = new ArrayList();
        DictListBuilder dictListBuilder = new DictListBuilder(items);
        // The builder adds categories to the list in call order, so the list follows the screen
        // order.
        builder.invoke(dictListBuilder);
        return items;
    }
}
