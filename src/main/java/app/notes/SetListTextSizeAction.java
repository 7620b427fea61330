/*
 * Suspend lambda that takes mutable DataStore preferences and stores a fixed integer under the
 * list text-size key. It has no suspension point, so each run finishes in a single call and
 * returns Unit.
 */
package app.notes;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Action
public final class SetListTextSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The size captured at construction; create copies it into every new instance.
     */
    public final int value;
    public Object preferences;

    public SetListTextSizeAction(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetListTextSizeAction) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object preferences, Continuation continuation) {
        SetListTextSizeAction action = new SetListTextSizeAction(this.value, continuation);
        action.preferences = preferences;
        return action;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if result carries one, before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Integer value = new Integer(this.value);
        // Dereferences preferences, so a null value throws here and not partway through the write.
        preferences.getClass();
        Preferences.Key listTextSizeKey = SettingsRepository.listTextSizeKey;
        Intrinsics.checkNotNullParameter(listTextSizeKey, "key");
        // For example, value 18 stores 18 under prefs.note_list_text_size and replaces any earlier
        // entry.
        preferences.set(listTextSizeKey, value);
        return Unit.INSTANCE;
    }
}
