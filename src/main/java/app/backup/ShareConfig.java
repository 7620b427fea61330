/*
 * Immutable settings for sharing or exporting files: the host activity, a BillingController, an
 * ActionCallback, a FileProvider authority derived from the package name, fixed MIME types for any
 * file and for plain text, the mode string "shared", and the simple name of the host's class.
 */
package app.backup;

import tech.dravalia.voicenotes.MainActivity;

import app.billing.BillingController;
import app.core.ContextUtils;
import app.dictionary.ActionCallback;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ShareConfig {
    public final String hostName;
    public final String anyMimeType;
    public final String textMimeType;
    public final String mode;
    public final String filesAuthority;
    public final ContextCallbacks host;
    public final BillingController storage;
    public final ActionCallback callback;

    public ShareConfig(MainActivity activity, BillingController storage, ActionCallback callback) {
        // For package com.x, this gives "example.app.com.x.fileprovider".
        String filesAuthority = "example.app." + ContextUtils.getContextFrom(activity).getPackageName() + ".fileprovider";
        String hostName = Reflection.createKotlinClass(activity.getClass()).getSimpleName();
        // Kotlin gives a null simple name for anonymous or local classes; in that case
        // construction fails instead of storing null.
        if (hostName == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Intrinsics.checkNotNullParameter(activity, "host");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(filesAuthority, "filesAuthority");
        host = activity;
        // storage is kept without a null check, unlike host and callback.
        this.storage = storage;
        this.callback = callback;
        this.filesAuthority = filesAuthority;
        mode = "shared";
        anyMimeType = "*/*";
        textMimeType = "text/plain";
        this.hostName = hostName;
    }
}
