/*
 * A no-argument Kotlin function object that opens url: invoke parses url into a Uri, wraps it in
 * an ACTION_VIEW intent, hands it to UiActionsKt.launchIntent together with the activity, then
 * returns Unit as Kotlin callers expect.
 */
package app.billing;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import app.util.UiActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a web page (settings: kind 1 help, kind 2 privacy policy, kind 3 the subscription in
 * Google Play).
 */
public final class UrlLauncher extends Lambda implements Function0 {
    public final ComponentActivity activity;
    public final String url;
    public final int kind;

    public UrlLauncher(ComponentActivity activity, String url, int kind) {
        // Arity 0, matching Function0's invoke with no arguments.
        super(0);
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UiActionsKt.launchIntent(this.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        return Unit.INSTANCE;
    }
}
