package app.labels;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

/** Names of Android permissions as the system shows them. */
public final class PermissionLabels {
    private PermissionLabels() {
    }

    /** The permission's label, or its name when the system doesn't know it. */
    public static String describe(Context context, String permission) {
        try {
            PackageManager pm = context.getPackageManager();
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            return info.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return permission;
        }
    }
}
