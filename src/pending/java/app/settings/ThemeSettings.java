package app.settings;

import android.content.SharedPreferences;

import app.core.DelegatingMutableState;
import app.core.FlowDelegates;
import app.core.PreferencesProvider;
import app.core.PrefsDelegates;
import app.core.SettingsDelegateKind;
import app.review2.TaggedFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettings implements SettingsContent {
  public final DelegatingMutableState themeState$delegate;

  public ThemeSettings(SharedPreferences prefs) {
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    // The theme state is stored under a fixed preference key. Renaming the key would leave values
    // already saved under the old name unread.
    themeState$delegate = FlowDelegates.delegatingState(FlowDelegates.asFlowState(
      PrefsDelegates.createDelegate(new PreferencesProvider(prefs, 1), "tech.dravalia.common.settings.AppThemeHelper.theme", new TaggedFunction(6, null), SettingsDelegateKind.KIND_17, SettingsDelegateKind.KIND_18, false)),
      SettingsDelegateKind.KIND_19);
    ((ViewBinder)themeState$delegate.getValue()).bind();
  }
}
