/*
 * Produces a value for the settings screen, picked by kind. Kind 0 returns the SettingsHolder
 * instance for the application, and kind 1 starts NotesClearer on the settings repository. Every
 * other kind builds the screen's item list as a StateFlow. That path reads flows from the
 * fragment's theme settings, billing, consent helper, language view model and settings repository,
 * and packs them into nine sources. It hands their latest values to PreferenceItemsCollector and
 * keeps the result in the fragment's lifecycleScope. VoiceInputGroupBuilder creates kind 1 as its
 * switch action.
 */
package app.settings3;

import android.util.TypedValue;

import app.consent.ConsentHelper;
import app.core.ContextUtils;
import app.core.DelegatingMutableState;
import app.core.FlowDelegates;
import app.di.SettingsHolder;
import app.billing.BillingController;
import kotlin.jvm.functions.Function0;
import app.langdialog.LangHost;
import app.langdialog.LangViewModel;
import app.langdialog.SettingsEditor;
import app.langdialog.SettingsMapper;
import app.notes.NotesClearer;
import app.notes.SettingsFlow;
import app.notes.SettingsRepository;
import app.settings.ThemeSettings;
import app.settings2.MappedFlow;

import com.google.android.gms.internal.measurement.o0_2;

import kotlinx.coroutines.flow.StateFlow;
import app.coroutine.z0_2;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FlowBuilder extends Lambda implements Function0 {
    /**
     * Fixed at construction: 0 and 1 have their own branches, and any other value, negative ones
     * included, builds the item flow.
     */
    public final int kind;
    public final SettingsFragment host;

    public FlowBuilder(SettingsFragment host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        Object result;
        int k = this.kind;
        SettingsFragment host = this.host;
        switch (k) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kind 0 may only be invoked while it is attached.
                result = SettingsHolder.INSTANCE.getInstance(host.requireActivity().getApplication());
                break;
            case 1:
                SettingsRepository settingsRepository = (SettingsRepository) SettingsFragment.getNavigator(host);
                // invoke returns Unit.INSTANCE right after launching NotesClearer in
                // the repository scope.
                BuildersKt.launch(settingsRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotesClearer(settingsRepository));
                TypedValue typedValue = ContextUtils.sharedTypedValue;
                result = Unit.INSTANCE;
                break;
            default:
                // Slot 0 of the final array; PreferenceItemsCollector casts its value to
                // ThemeChoice.
                DelegatingMutableState settingsFlow = ((ThemeSettings) host.getSettings()).themeState$delegate;
                // Slot 1, cast downstream to PurchaseState.
                StateFlow uiStateFlow = ((BillingController) host.getBilling()).premiumFlow2();
                // Slot 2; downstream only checks whether its value is ConsentStatus.Required.
                StateFlow consentState = ((ConsentHelper) host.getConsentHelper()).getConsentStatusState();
                LangHost langHost = host.getLangHost();
                // Each null check throws a NullPointerException that names the argument, so a
                // missing source stops the build before any flow is combined.
                Intrinsics.checkNotNullParameter(langHost, "<this>");
                LangViewModel langViewModel = (LangViewModel) langHost;
                SettingsEditor settingsEditor = new SettingsEditor();
                KProperty[] properties = FlowDelegates.PROPERTIES;
                DelegatingMutableState flow = langViewModel.recLang;
                Intrinsics.checkNotNullParameter(flow, "flow");
                DelegatingMutableState flow2 = langViewModel.useDictionary;
                Intrinsics.checkNotNullParameter(flow2, "flow2");
                DelegatingMutableState flow3 = langViewModel.favRecLangs;
                Intrinsics.checkNotNullParameter(flow3, "flow3");
                DelegatingMutableState flow4 = langViewModel.showRecLangPanel;
                Intrinsics.checkNotNullParameter(flow4, "flow4");
                DelegatingMutableState flow5 = langViewModel.insertSpaces;
                Intrinsics.checkNotNullParameter(flow5, "flow5");
                DelegatingMutableState flow6 = langViewModel.capitalize;
                Intrinsics.checkNotNullParameter(flow6, "flow6");
                // The six recognition-language settings are merged into one source first (a
                // RecLangState), so they take a single slot in the final combination.
                z0_2 formArgs = new z0_2(new Flow[]{flow, flow2, flow3, flow4, flow5, flow6}, 2, settingsEditor);
                LangHost langHost2 = host.getLangHost();
                Intrinsics.checkNotNullParameter(langHost2, "<this>");
                LangViewModel langViewModel2 = (LangViewModel) langHost2;
                // The six recognition-mode settings make the next slot (a RecModeState).
                SettingsMapper settingsMapper = new SettingsMapper(null);
                // This flow becomes slot 4, which downstream casts to RecModeState.
                Flow langSettingsTranslationsFlow = new z0_2(new Flow[]{langViewModel2.recOption, langViewModel2.noRecOption, langViewModel2.showRecVars, langViewModel2.keepScreenOn, langViewModel2.disableSounds, langViewModel2.muteMedia}, 2, settingsMapper);
                // Slots 5 to 8 are taken as they are: downstream casts slot 5 to Boolean, reads
                // slots 6 and 7 through Number.intValue, and casts slot 8 to
                // NewNoteButtonPosition.
                Flow voiceParamsFlow = ((SettingsRepository) SettingsFragment.getNavigator(host)).settingsStore;
                SettingsFlow recParamsFlow = ((SettingsRepository) SettingsFragment.getNavigator(host)).noteTextSizeFlow;
                SettingsFlow ttsParamsFlow = ((SettingsRepository) SettingsFragment.getNavigator(host)).listTextSizeFlow;
                DelegatingMutableState appearanceParamsFlow = ((SettingsRepository) SettingsFragment.getNavigator(host)).fabPositionFlow;
                // Gets the nine latest values as one array in flowArr order and returns a fresh
                // item list each time.
                PreferenceItemsCollector itemsCollector = new PreferenceItemsCollector(host);
                Intrinsics.checkNotNullParameter(settingsFlow, "flow");
                Intrinsics.checkNotNullParameter(uiStateFlow, "flow2");
                Intrinsics.checkNotNullParameter(consentState, "flow3");
                Intrinsics.checkNotNullParameter(voiceParamsFlow, "flow6");
                Intrinsics.checkNotNullParameter(recParamsFlow, "flow7");
                Intrinsics.checkNotNullParameter(ttsParamsFlow, "flow8");
                Intrinsics.checkNotNullParameter(appearanceParamsFlow, "flow9");
                // PreferenceItemsCollector reads these values by index, so moving a flow here
                // without changing its indexes would cast values to the wrong types and throw
                // ClassCastException.
                Flow[] flowArr = {settingsFlow, uiStateFlow, consentState, formArgs, langSettingsTranslationsFlow, voiceParamsFlow, recParamsFlow, ttsParamsFlow, appearanceParamsFlow};
                z0_2 combinedFlow = new z0_2(flowArr, 3, itemsCollector);
                // The combined flow is wrapped in MappedFlow and handed to FlowKt.stateIn together with
                // the host's lifecycleScope.
                result = FlowKt.stateIn(new MappedFlow(combinedFlow, 13), LifecycleOwnerKt.getLifecycleScope(host), o0_2.e(), CollectionsKt.emptyList());
                break;
        }
        return result;
    }
}
