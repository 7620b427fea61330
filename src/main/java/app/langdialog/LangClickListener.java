package app.langdialog;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

/**
 * Snackbar actions of the activity: kind 2 installs a downloaded flexible update (the app
 * restarts).
 */
public final class LangClickListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final int kind;

    public LangClickListener(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppUpdateManagerFactory.create(this.activity).completeUpdate();
    }
}
