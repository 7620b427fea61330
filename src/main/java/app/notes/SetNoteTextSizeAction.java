/*
 * Suspend lambda that takes mutable DataStore preferences and stores a fixed integer under the
 * note text-size key. It never suspends, so each run completes in one call and returns Unit.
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
public final class SetNoteTextSizeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The size captured at construction; every instance made by create carries the same value.
     */
    public final int value;
    public Object preferences;

    public SetNoteTextSizeAction(int value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetNoteTextSizeAction) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object preferences, Continuation continuation) {
        SetNoteTextSizeAction action = new SetNoteTextSizeAction(this.value, continuation);
        action.preferences = preferences;
        return action;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before the preferences are touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        Integer value = new Integer(this.value);
        // Dereferences preferences, so a null value throws before the key lookup and the write.
        preferences.getClass();
        Preferences.Key noteTextSizeKey = SettingsRepository.noteTextSizeKey;
        Intrinsics.checkNotNullParameter(noteTextSizeKey, "key");
        // For example, value 20 stores 20 under prefs.note_text_size and replaces whatever was
        // stored there before.
        preferences.set(noteTextSizeKey, value);
        return Unit.INSTANCE;
    }
}
