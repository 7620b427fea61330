/*
 * Launches one of three external screens chosen by an integer kind, as a no-argument Kotlin
 * function that settings rows run on click. invoke dispatches on kind and calls launchAction,
 * which builds an Intent for the activity and hands it to Coroutines.startIntent. Kinds 1 and 2
 * first ask Coroutines.canResolve whether a dedicated system action has a handler, and fall back
 * to a web VIEW intent when it does not.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;

import app.core.ContextUtils;
import app.core.SnackbarPresenter;
import app.coroutines.Coroutines;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLauncher extends Lambda implements Function0 {
  /**
   * Selects the action in launchAction: 0 opens this app's store details page, 1 installs
   * text-to-speech voice data, and any other value opens text-to-speech settings.
   */
  public final int kind;
  public final ComponentActivity context;

  public ActionLauncher(ComponentActivity context, int kind) {
    super(0);
    this.kind = kind;
    this.context = context;
  }

  public final void launchAction() {
    int kind = this.kind;
    ComponentActivity context = this.context;
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The package name comes from the context resolved by ContextUtils, so the store link
        // targets the running app.
        String appId = ContextUtils.getContextFrom(context).getPackageName();
        Intrinsics.checkNotNullExpressionValue(appId, "getPackageName(...)");
        String packageName = appId;
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        Intrinsics.checkNotNullParameter(url, "url");
        Coroutines.startIntent(context, new Intent("android.intent.action.VIEW", Uri.parse(url)));
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = "com.google.android.tts";
        Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
        // If no activity resolves the install action, the intent is dropped so that the store page
        // for the speech engine package opens instead.
        if (!Coroutines.canResolve(context, intent)) {
          intent = null;
        }
        if (intent == null) {
          String url = "https://play.google.com/store/apps/details?id=" + packageName;
          Intrinsics.checkNotNullParameter(url, "url");
          intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        }
        Coroutines.startIntent(context, intent);
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = "https://support.google.com/accessibility/android/answer/6006983";
        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
        // The same fallback applies here: without a resolvable settings activity, the fixed web
        // page is opened in a browser.
        if (!Coroutines.canResolve(context, intent)) {
          intent = null;
        }
        if (intent == null) {
          intent = new Intent("android.intent.action.VIEW", Uri.parse(packageName));
        }
        Coroutines.startIntent(context, intent);
        return;
      }
    }
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        launchAction();
        return unit;
      case 1:
        launchAction();
        return unit;
      case 2:
        launchAction();
        return unit;
      // A kind outside 0..2 launches nothing and returns a new SnackbarPresenter for the activity
      // instead of Unit.
      default:
        return new SnackbarPresenter(context);
    }
  }
}
