package app.langdialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Combines the recognition-mode settings (mode, ask every time, show variants, keep screen on,
 * disable phone sounds, mute media; in that order) into a RecModeState.
 */
public final class SettingsMapper extends Lambda implements Function1 {
    public SettingsMapper(Object unused) {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        Object[] values = (Object[]) arg;
        RecOptionValue option = (Boolean) values[1] ? RecOptionValue.None.INSTANCE : new RecOptionValue.Text((RecMode) values[0]);
        return new RecModeState(option, (Boolean) values[2], (Boolean) values[3], (Boolean) values[4], (Boolean) values[5]);
    }
}
