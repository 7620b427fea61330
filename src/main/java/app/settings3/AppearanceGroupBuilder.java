/*
 * Fills the appearance group of the settings screen with three items, in this order: a note text
 * size slider, a list text size slider and a picker for the new-note button position. Each item
 * gets its own TextSizeHandler. The kind passed to each handler (0, 1 or 2) decides what it saves,
 * so these numbers must match the branches in TextSizeHandler.
 */
package app.settings3;

import android.content.Context;
import android.util.TypedValue;

import app.core.ContextUtils;
import app.di.ViewModelInitializers;
import app.langdialog.StringResLabel;
import kotlin.jvm.functions.Function1;
import app.notes.NewNoteButtonPosition;
import app.settings.SettingsItemAdder;

import kotlin.Unit;


import ru.babushkinanatoly.development.voicenotepad.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AppearanceGroupBuilder extends Lambda implements Function1 {
    public final SettingsFragment host;
    public final int noteTextSize;
    public final int listTextSize;
    public final NewNoteButtonPosition params;

    public AppearanceGroupBuilder(SettingsFragment host, int noteTextSize, int listTextSize, NewNoteButtonPosition params) {
        super(1);
        this.host = host;
        this.noteTextSize = noteTextSize;
        this.listTextSize = listTextSize;
        this.params = params;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Stays false when the fragment has no context, so a detached fragment shows the choices
        // in their normal order.
        boolean isRtl = false;
        SettingsItemAdder settingsGroupBuilder = (SettingsItemAdder) receiver;
        Intrinsics.checkNotNullParameter(settingsGroupBuilder, "$this$appearanceGroup");
        SettingsFragment settingsFragment = this.host;
        TextSizeHandler textSizeHandler = new TextSizeHandler(this.host, 0);
        // Both sliders are added on the host fragment with the two middle arguments left null;
        // only the size value, the title and the handler differ between them.
        settingsGroupBuilder.addSliderItem(settingsFragment, this.noteTextSize, R.string.note_text_size, null, null, textSizeHandler);
        TextSizeHandler textSizeHandler2 = new TextSizeHandler(this.host, 1);
        settingsGroupBuilder.addSliderItem(settingsFragment, this.listTextSize, R.string.note_list_text_size, null, null, textSizeHandler2);
        SettingsFragment settingsFragment2 = this.host;
        NewNoteButtonPosition currentValue = this.params;
        Context context = settingsFragment2.getContext();
        if (context != null) {
            TypedValue typedValue = ContextUtils.sharedTypedValue;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; any other direction leaves isRtl
            // false.
            if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
                isRtl = true;
            }
        }
        // Right-to-left layouts list the choices in reverse order.
        settingsGroupBuilder.addMainButtonItem(settingsFragment2, currentValue, isRtl ? CollectionsKt.reversed(NewNoteButtonPosition.ALL) : NewNoteButtonPosition.ALL, null, true, null, new StringResLabel(settingsFragment2.requireContext(), ViewModelInitializers.INIT_SELECTED), new TextSizeHandler(this.host, 2));
        return Unit.INSTANCE;
    }
}
