/*
 * Holds the speech-recognition settings, each as a DelegatingMutableState backed by the given
 * SharedPreferences under the key passed to the constructor. A setting's default comes from its
 * optional Function0 supplier. Each preference pairs a storage provider with read/write
 * converters: plain booleans, a locale kept as a language tag, a mode kept as an ordinal, and two
 * lists kept as JSON through PrefJsonFn. It also builds a fixed list of supported locales. Through
 * LangHost it exposes the language list, the selected language and the favourites to the language
 * dialog. Other classes, such as LangRepository, read the remaining states directly.
 */
package app.langdialog;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.review2.KindedFunction;
import app.core.DelegatingMutableState;
import app.core.FlowDelegates;
import app.core.PreferenceProperty;
import app.core.PrefsDelegates;
import app.core.PreferencesProvider;
import app.core.SettingsDelegateKind;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class LangViewModel implements LangHost, RecHelper {

    /**
     * Property-reference metadata for the local delegated property dictRecordPref, built once when
     * the class loads.
     */
    public static final KProperty[] prefDelegates;

    static {
        MutablePropertyReference0Impl dictRecordPref = new MutablePropertyReference0Impl(LangViewModel.class, "dictRecordPref", "<v#0>", 0);
        prefDelegates = new KProperty[]{Reflection.mutableProperty0(dictRecordPref)};
    }

    /**
     * Created by RecLazyInitializer kind 0 with this view model on first access, not in the
     * constructor.
     */
    public final Lazy audioManager;
    public final Context context;
    public final DelegatingMutableState recLang;
    public final DelegatingMutableState showRecVars;
    public final StateFlow locales;
    public final DelegatingMutableState recOption;
    public final DelegatingMutableState noRecOption;
    public final DelegatingMutableState keepScreenOn;
    public final DelegatingMutableState disableSounds;
    public final DelegatingMutableState muteMedia;
    public final DelegatingMutableState insertSpaces;
    public final DelegatingMutableState capitalize;
    public final DelegatingMutableState favRecLangs;
    public final DelegatingMutableState showRecLangPanel;
    public final DelegatingMutableState useDictionary;
    public final DelegatingMutableState dictRecords;
    /** The dictionary records under the name the dictionary screen uses (same state as dictRecords). */
    public final DelegatingMutableState records;

    /**
     * Every preference key and both the application and prefs must be non-null, or
     * checkNotNullParameter throws. Each default supplier may be null, and the constructor passes
     * that fact on to the delegate as a boolean.
     */
    public LangViewModel(Application application, SharedPreferences pm, String recLangPrefKey, String showRecVarsPrefKey, String recModePrefKey, String askRecModePrefKey, String keepScreenOnPrefKey, String disableSoundsPrefKey, String muteMediaPrefKey, String insertSpacesPrefKey, String capitalizePrefKey, String favRecLangsPrefKey, String showRecLangPanelPrefKey, String useDictionaryPrefKey, String dictRecordsPrefKey, Function0 recLangDefault, Function0 showRecVarsDefault, Function0 recModeDefault, Function0 askRecModeDefault, Function0 keepScreenOnDefault, Function0 disableSoundsDefault, Function0 muteMediaDefault, Function0 insertSpacesDefault, Function0 capitalizeDefault, Function0 favRecLangsDefault, Function0 showRecLangPanelDefault, Function0 useDictionaryDefault, Function0 dictRecordsDefault) {
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(pm, "prefs");
        Intrinsics.checkNotNullParameter(recLangPrefKey, "recLangPrefKey");
        Intrinsics.checkNotNullParameter(showRecVarsPrefKey, "showRecVarsPrefKey");
        Intrinsics.checkNotNullParameter(recModePrefKey, "recModePrefKey");
        Intrinsics.checkNotNullParameter(askRecModePrefKey, "askRecModePrefKey");
        Intrinsics.checkNotNullParameter(keepScreenOnPrefKey, "keepScreenOnPrefKey");
        Intrinsics.checkNotNullParameter(disableSoundsPrefKey, "disableSoundsPrefKey");
        Intrinsics.checkNotNullParameter(muteMediaPrefKey, "muteMediaPrefKey");
        Intrinsics.checkNotNullParameter(insertSpacesPrefKey, "insertSpacesPrefKey");
        Intrinsics.checkNotNullParameter(capitalizePrefKey, "capitalizePrefKey");
        Intrinsics.checkNotNullParameter(favRecLangsPrefKey, "favRecLangsPrefKey");
        Intrinsics.checkNotNullParameter(showRecLangPanelPrefKey, "showRecLangPanelPrefKey");
        Intrinsics.checkNotNullParameter(useDictionaryPrefKey, "useDictionaryPrefKey");
        Intrinsics.checkNotNullParameter(dictRecordsPrefKey, "dictRecordsPrefKey");
        this.context = application;
        KProperty[] delegateProperties = PrefsDelegates.delegateProperties;
        // The selected language is stored as a language tag and turned back into a Locale by the
        // TAG_TO_LOCALE and LOCALE_TO_TAG converters. Its default goes through
        // DefaultSettingProvider kind 6 inside KindedFunction kind 5.
        this.recLang = FlowDelegates.toState(PrefsDelegates.enumPref(new PreferencesProvider(pm, 5), recLangPrefKey, new KindedFunction(5, new DefaultSettingProvider(6, recLangDefault)), SettingsDelegateKind.TAG_TO_LOCALE, SettingsDelegateKind.LOCALE_TO_TAG, recLangDefault != null));
        // Each boolean setting gets its own DefaultSettingProvider kind wrapping its own supplier;
        // kinds 0 to 9 are each used once across this constructor.
        this.showRecVars = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, showRecVarsPrefKey, showRecVarsDefault != null, new DefaultSettingProvider(8, showRecVarsDefault)));
        // The list is presized to the tag count, or 10 if TAGS is not a Collection. The locales
        // keep the order of TAGS, one per tag.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) SupportedRecLangs.TAGS, 10));
        Iterator it = ((Iterable) SupportedRecLangs.TAGS).iterator();
        while (it.hasNext()) {
            list.add(Locale.forLanguageTag((String) it.next()));
        }
        // The MutableStateFlow is not stored anywhere, so this list cannot be replaced after
        // construction.
        this.locales = FlowKt.asStateFlow(StateFlowKt.MutableStateFlow(list));
        // The mode is written as its ordinal and read back through INDEX_TO_LANGUAGE_SELECTION.
        // PrefValueFn kind 1 yields RecMode.Continuous when the supplier is null or returns null.
        this.recOption = FlowDelegates.toState(PrefsDelegates.createDelegate(new PreferencesProvider(pm, 1), recModePrefKey, new PrefValueFn(1, recModeDefault), SettingsDelegateKind.INDEX_TO_LANGUAGE_SELECTION, SettingsDelegateKind.ENUM_TO_ORDINAL, recModeDefault != null));
        this.noRecOption = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, askRecModePrefKey, askRecModeDefault != null, new DefaultSettingProvider(0, askRecModeDefault)));
        this.keepScreenOn = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, keepScreenOnPrefKey, keepScreenOnDefault != null, new DefaultSettingProvider(3, keepScreenOnDefault)));
        this.disableSounds = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, disableSoundsPrefKey, disableSoundsDefault != null, new DefaultSettingProvider(2, disableSoundsDefault)));
        this.muteMedia = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, muteMediaPrefKey, muteMediaDefault != null, new DefaultSettingProvider(4, muteMediaDefault)));
        this.insertSpaces = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, insertSpacesPrefKey, insertSpacesDefault != null, new DefaultSettingProvider(5, insertSpacesDefault)));
        this.capitalize = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, capitalizePrefKey, capitalizeDefault != null, new DefaultSettingProvider(1, capitalizeDefault)));
        // One Json instance is shared by all four JSON converters below.
        final Json json = Json.Default;
        // Favourites are a JSON array of nullable locales, decoded by PrefJsonFn kind 2 and
        // encoded by kind 3. With no default, PrefValueFn kind 2 yields a one-element list holding
        // null.
        this.favRecLangs = FlowDelegates.toState(PrefsDelegates.enumPref(new PreferencesProvider(pm, 3), favRecLangsPrefKey, new PrefValueFn(2, favRecLangsDefault), new PrefJsonFn(json, 2), new PrefJsonFn(json, 3), favRecLangsDefault != null));
        this.showRecLangPanel = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, showRecLangPanelPrefKey, showRecLangPanelDefault != null, new DefaultSettingProvider(7, showRecLangPanelDefault)));
        this.useDictionary = FlowDelegates.toState(PrefsDelegates.booleanPref(pm, useDictionaryPrefKey, useDictionaryDefault != null, new DefaultSettingProvider(9, useDictionaryDefault)));
        // dictRecords uses the DictRecord pair (0 decodes, 1 encodes) and PrefValueFn kind 0,
        // whose fallback is EmptyList.INSTANCE.
        PreferenceProperty dictRecordPref = PrefsDelegates.enumPref(new PreferencesProvider(pm, 3), dictRecordsPrefKey, new PrefValueFn(0, dictRecordsDefault), new PrefJsonFn(json, 0), new PrefJsonFn(json, 1), dictRecordsDefault != null);
        // dictRecordPref is wrapped in DictRecordsDelegate before conversion to state, unlike the
        // other settings, which go to toState directly.
        DictRecordsDelegate dictRecordsDelegate = new DictRecordsDelegate(dictRecordPref);
        this.dictRecords = FlowDelegates.toState(dictRecordsDelegate);
        // Both fields reference one object, so a write through either is seen through the other.
        this.records = this.dictRecords;
        this.audioManager = LazyKt.lazy(new RecLazyInitializer(0, this));
    }

    @Override
    public final StateFlow<List<Locale>> getRecognitionLanguages() {
        return this.locales;
    }

    @Override
    public final StateFlow<Locale> getSelectedRecognitionLanguage() {
        return this.recLang;
    }

    @Override
    public final void selectRecognitionLanguage(Locale language) {
        // Writes go through recLang's delegate, so observers of recLang and of
        // LangRepository.langState see the change.
        this.recLang.setValue(language);
    }

    @Override
    public final StateFlow<List<Locale>> getFavoriteLanguages() {
        return this.favRecLangs;
    }

    @Override
    public final void setFavoriteLanguages(List<Locale> languages) {
        // Replaces the whole favourites list rather than merging with the current one.
        this.favRecLangs.setValue(languages);
    }
}
