/*
 * Holds one snapshot of the recognition-mode settings in the form SettingsMapper builds. equals
 * and hashCode compare by value over all five fields, so two snapshots holding the same settings
 * are equal, and a change to any single switch makes them differ.
 */
package app.langdialog;

/**
 * The recognition-mode settings as the settings screen shows them: the mode (or "ask every time"),
 * the "show variants" switch of standard mode, and the continuous-mode switches.
 */
public final class RecModeState {
    /**
     * Expected to be non-null, because equals calls recOption.equals directly.
     */
    public final RecOptionValue recOption;
    public final boolean showRecognitionVariants;
    public final boolean keepScreenOn;
    public final boolean disablePhoneSounds;
    public final boolean muteMedia;

    public RecModeState(RecOptionValue recOption, boolean showRecognitionVariants, boolean keepScreenOn, boolean disablePhoneSounds, boolean muteMedia) {
        this.recOption = recOption;
        this.showRecognitionVariants = showRecognitionVariants;
        this.keepScreenOn = keepScreenOn;
        this.disablePhoneSounds = disablePhoneSounds;
        this.muteMedia = muteMedia;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RecModeState)) {
            return false;
        }
        RecModeState o = (RecModeState) other;
        // recOption compares by value: Text is a data class and None a single object, so two
        // separately built Text(Standard) values are equal.
        return recOption.equals(o.recOption) && showRecognitionVariants == o.showRecognitionVariants
                && keepScreenOn == o.keepScreenOn && disablePhoneSounds == o.disablePhoneSounds && muteMedia == o.muteMedia;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal states get equal hashes.
        return java.util.Objects.hash(recOption, showRecognitionVariants, keepScreenOn, disablePhoneSounds, muteMedia);
    }
}
