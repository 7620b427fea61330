package app.settings3;

import android.content.Context;
import android.util.TypedValue;

import app.core.ContextUtils;
import app.di.ViewModelInitializers;
import kotlin.jvm.functions.Function1;
import app.notes.AppearanceParams;
import app.settings.SettingsGroupBuilder;

import kotlin.Unit;

import m7.m_2;

import ru.babushkinanatoly.development.voicenotepad.R;

import kotlin.jvm.internal.Lambda;

/**
 * Fills the appearance group in this order: note text size, list text size, then the appearance
 * choice.
 */
public final class AppearanceGroupBuilder extends Lambda implements Function1 {
    public final SettingsFragment host;
    public final int noteTextSize;
    public final int listTextSize;
    public final AppearanceParams params;

    public AppearanceGroupBuilder(SettingsFragment host, int noteTextSize, int listTextSize, AppearanceParams params) {
        super(1);
        this.host = host;
        this.noteTextSize = noteTextSize;
        this.listTextSize = listTextSize;
        this.params = params;
    }

    @Override
    public final Object invoke(Object receiver) {
        boolean isRtl = false;
        SettingsGroupBuilder settingsGroupBuilder = (SettingsGroupBuilder) receiver;
        n5.c_2.r(settingsGroupBuilder, "$this$appearanceGroup");
        SettingsFragment settingsFragment = this.host;
        // Handler kinds are tied to their rows: 0 for the note size, 1 for the list size, and 2
        // for the choice.
        TextSizeHandler textSizeHandler = new TextSizeHandler(this.host, 0);
        c6.b_2.x(settingsGroupBuilder, settingsFragment, this.noteTextSize, R.string.note_text_size, textSizeHandler);
        TextSizeHandler textSizeHandler2 = new TextSizeHandler(this.host, 1);
        c6.b_2.x(settingsGroupBuilder, settingsFragment, this.listTextSize, R.string.note_list_text_size, textSizeHandler2);
        SettingsFragment settingsFragment2 = this.host;
        AppearanceParams currentValue = this.params;
        // With no context the choices keep their normal order.
        Context context = settingsFragment2.getContext();
        if (context != null) {
            TypedValue typedValue = ContextUtils.sharedTypedValue;
            // Configuration reports 1 for a right-to-left layout direction and 0 for
            // left-to-right.
            if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                isRtl = true;
            }
        }
        // Right-to-left layouts list the choices in reverse order.
        settingsGroupBuilder.addChoice(settingsFragment2, currentValue, isRtl ? m_2.h1(AppearanceParams.ALL) : AppearanceParams.ALL, null, true, null, ViewModelInitializers.INIT_SELECTED, new TextSizeHandler(this.host, 2));
        return Unit.INSTANCE;
    }
}
