/*
 * Fills a DictListBuilder with the settings screen's categories, adding them in this order:
 * purchases, voice input, recognition mode, appearance, text-to-speech and other. Each
 * addTitledItem call pairs a title string resource with a builder for that category's content. The
 * builder is a SettingsGroupFunction or a CategoryBuilder, fed from the state values this object
 * was made with. PreferenceItemsCollector makes a new instance for every set of combined values
 * and runs it on an empty list, so the calls here decide the order in which categories are added.
 */
package app.settings3;

import app.billing.PurchaseState;
import app.core.FlagAction;
import kotlin.jvm.functions.Function1;
import app.langdialog.RecLangState;
import app.langdialog.RecModeState;
import app.notes.NewNoteButtonPosition;
import app.settings.DictListBuilder;
import app.settings.CategoryBuilder;
import app.settings.ThemeChoice;
import app.settings2.SettingsGroupFunction;

import kotlin.Unit;

import ru.babushkinanatoly.development.voicenotepad.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceScreenBuilder extends Lambda implements Function1 {
    public final SettingsFragment host;
    /**
     * Purchase state taken from slot 1 of the combined values; only the purchases category reads
     * it.
     */
    public final PurchaseState themeProvider;
    public final RecLangState voiceParams;
    public final RecModeState recognitionParams;
    public final ThemeChoice appearanceTheme;
    /**
     * Value from slot 5 of the combined values; VoiceInputGroupBuilder uses it to set its switch.
     */
    public final boolean voiceEnabled;
    public final int noteTextSize;
    public final int listTextSize;
    public final NewNoteButtonPosition appearanceParams;
    /**
     * True only when the consent status was ConsentStatus.Required; the other category receives it
     * through FlagAction.
     */
    public final boolean ttsEnabled;

    public PreferenceScreenBuilder(SettingsFragment host, PurchaseState themeProvider, RecLangState voiceParams,
                                   RecModeState recognitionParams, ThemeChoice appearanceTheme, boolean voiceEnabled,
                                   int noteTextSize, int listTextSize, NewNoteButtonPosition appearanceParams, boolean ttsEnabled) {
        super(1);
        this.host = host;
        this.themeProvider = themeProvider;
        this.voiceParams = voiceParams;
        this.recognitionParams = recognitionParams;
        this.appearanceTheme = appearanceTheme;
        this.voiceEnabled = voiceEnabled;
        this.noteTextSize = noteTextSize;
        this.listTextSize = listTextSize;
        this.appearanceParams = appearanceParams;
        this.ttsEnabled = ttsEnabled;
    }

    @Override
    public final Object invoke(Object receiver) {
        DictListBuilder dictListBuilder = (DictListBuilder) receiver;
        Intrinsics.checkNotNullParameter(dictListBuilder, "$this$build");
        SettingsFragment settingsFragment = this.host;
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        // Each SettingsGroupFunction gets the fragment, one state value, an item builder or null,
        // and a trailing number that differs per category (7, 9, 8, 11).
        dictListBuilder.addTitledItem(R.string.af_purchases_category, settingsFragment,
                new SettingsGroupFunction(settingsFragment, this.themeProvider, null, 7));

        RecLangState voiceParams;
        // The assignment inside the call puts the field into a local, so the builder and the null
        // check below see the same object.
        VoiceInputGroupBuilder voiceInputBuilder = new VoiceInputGroupBuilder(settingsFragment, this.voiceEnabled, voiceParams = this.voiceParams);
        Intrinsics.checkNotNullParameter(voiceParams, "params");
        dictListBuilder.addTitledItem(R.string.af_voice_input, settingsFragment,
                new SettingsGroupFunction(settingsFragment, voiceParams, voiceInputBuilder, 9));

        RecModeState recognitionParams = this.recognitionParams;
        Intrinsics.checkNotNullParameter(recognitionParams, "params");
        dictListBuilder.addTitledItem(R.string.af_recognition_mode, settingsFragment,
                new SettingsGroupFunction(settingsFragment, recognitionParams, null, 8));

        AppearanceGroupBuilder appearanceBuilder = new AppearanceGroupBuilder(settingsFragment, this.noteTextSize, this.listTextSize, this.appearanceParams);
        ThemeChoice appearanceTheme = this.appearanceTheme;
        Intrinsics.checkNotNullParameter(appearanceTheme, "theme");
        dictListBuilder.addTitledItem(R.string.af_appearance_prefs_title, settingsFragment,
                new SettingsGroupFunction(settingsFragment, appearanceTheme, appearanceBuilder, 11));

        dictListBuilder.addTitledItem(R.string.af_tts, settingsFragment,
                new CategoryBuilder(1, settingsFragment, null));

        FlagAction otherFn = new FlagAction(settingsFragment, this.ttsEnabled);
        dictListBuilder.addTitledItem(R.string.af_other, settingsFragment,
                new CategoryBuilder(0, settingsFragment, otherFn));

        return Unit.INSTANCE;
    }
}
