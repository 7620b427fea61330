/*
 * Reads the stored app theme from SharedPreferences as state and applies it as soon as the object
 * is built.
 */
package app.settings;

import android.content.SharedPreferences;

import app.core.DelegatingMutableState;
import app.core.FlowDelegates;
import app.core.PreferencesProvider;
import app.core.PrefsDelegates;
import app.core.SettingsDelegateKind;
import app.review2.KindedFunction;
import app.review2.ReviewKind;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettings implements SettingsProvider {
  /**
   * Holds the current theme choice; the constructor reads it once and calls perform on it, so the
   * stored theme is applied on construction, and its value must be a ThemeChoice or that cast
   * throws.
   */
  public final DelegatingMutableState themeState$delegate;

  public ThemeSettings(SharedPreferences prefs) {
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    // A preference delegate for the theme key, with a KindedFunction default and the two given
    // conversion kinds, is turned into state and then mapped with PERFORM_SETTINGS_ACTION.
    themeState$delegate = FlowDelegates.mappedState(FlowDelegates.toState(
      PrefsDelegates.createDelegate(new PreferencesProvider(prefs, 1), "tech.dravalia.common.settings.AppThemeHelper.theme", new KindedFunction(6, ReviewKind.THEME_DEFAULT), SettingsDelegateKind.INDEX_TO_SETTINGS_ACTION, SettingsDelegateKind.ENUM_TO_ORDINAL_SECOND, false)),
      SettingsDelegateKind.PERFORM_SETTINGS_ACTION);
    ((ThemeChoice)themeState$delegate.getValue()).perform();
  }
}
