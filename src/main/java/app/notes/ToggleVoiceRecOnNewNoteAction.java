/*
 * Suspend lambda that inverts the start-voice-recording-on-new-note flag in DataStore preferences.
 * It captures nothing and never suspends, so each run completes in one call.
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

// Action
public final class ToggleVoiceRecOnNewNoteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The preferences object is handed in through create, and invokeSuspend casts it to MutablePreferences.
     */
    public Object input;

    /**
     * Nothing is captured, so the only thing passed to the base class is the completion
     * continuation.
     */
    public ToggleVoiceRecOnNewNoteAction(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call makes a new instance bound to the given preferences and runs it immediately
        // with Unit as the result.
        return ((ToggleVoiceRecOnNewNoteAction) create(preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleVoiceRecOnNewNoteAction action = new ToggleVoiceRecOnNewNoteAction(continuation);
        action.input = obj;
        return action;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in result is rethrown before the flag is read.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.input;
        Preferences.Key startVoiceRecKey = SettingsRepository.startVoiceRecKey;
        // get returns null when the key has never been written. Traced: stored true writes false,
        // stored false writes true, and unset writes false, so the first toggle of an unset key
        // stores false.
        Boolean currentValue = (Boolean) preferences.get(startVoiceRecKey);
        // Flip the flag; an unset value counts as true
        preferences.set(startVoiceRecKey, !(currentValue != null ? currentValue.booleanValue() : true));
        return Unit.INSTANCE;
    }
}
