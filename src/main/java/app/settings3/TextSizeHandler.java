/*
 * Receives changed values from the appearance group's items. For kinds 0 and 1, invoke converts
 * the value to an int and applyValue launches a save coroutine, so invoke returns before the value
 * is stored. Kind 0 launches SaveCountCoroutine, and any other kind that reaches applyValue
 * launches SaveLimitCoroutine. The remaining kinds write the position straight to fabPositionFlow.
 */
package app.settings3;

import android.util.TypedValue;

import app.core.ContextUtils;
import kotlin.jvm.functions.Function1;
import app.notes.NewNoteButtonPosition;
import app.notes.SaveCountCoroutine;
import app.notes.SaveLimitCoroutine;
import app.notes.SettingsRepository;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Settings callback chosen by kind. Kinds 0 and 1 take a Number and save it in the repository
 * scope. Any other kind takes the FAB position and sets it on fabPositionFlow.
 */
public final class TextSizeHandler extends Lambda implements Function1 {
    /**
     * AppearanceGroupBuilder passes 0 for the note text size slider, 1 for list text size and 2
     * for the button position.
     */
    public final int kind;
    public final SettingsFragment host;

    public TextSizeHandler(SettingsFragment host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    /**
     * Only kind 0 has its own branch here; kind 1, or any other kind if this is called directly,
     * falls through to SaveLimitCoroutine.
     */
    public final void applyValue(int value) {
        SettingsRepository repository;
        int i = this.kind;
        SettingsFragment settingsFragment2 = this.host;
        switch (i) {
            case 0:
                repository = (SettingsRepository) SettingsFragment.getNavigator(settingsFragment2);
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCountCoroutine(repository, value));
                break;
            default:
                repository = (SettingsRepository) SettingsFragment.getNavigator(settingsFragment2);
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLimitCoroutine(repository, value));
                break;
        }
        TypedValue typedValue = ContextUtils.sharedTypedValue;
    }

    @Override
    public final Object invoke(Object receiver) {
        Object result;
        int i = this.kind;
        SettingsFragment settingsFragment = this.host;
        switch (i) {
            case 0:
                // intValue drops any fraction, so a slider value of 14.7 is saved as 14.
                applyValue(((Number) receiver).intValue());
                result = Unit.INSTANCE;
                break;
            case 1:
                applyValue(((Number) receiver).intValue());
                result = Unit.INSTANCE;
                break;
            default:
                NewNoteButtonPosition it = (NewNoteButtonPosition) receiver;
                // A null position throws here, before fabPositionFlow is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                ((SettingsRepository) SettingsFragment.getNavigator(settingsFragment)).fabPositionFlow.setValue(it);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
