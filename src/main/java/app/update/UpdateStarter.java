package app.update;

import androidx.activity.result.ActivityResultLauncher;

/** Starts an in-app update through the given launcher. */
public interface UpdateStarter {
    void startUpdate(ActivityResultLauncher launcher);
}
