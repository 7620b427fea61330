/*
 * Event wrapping a non-null AdEvent as progress, printed as OnRecProgress(progress=...); equality
 * and hash follow the wrapped value.
 */
package app.welbetor;

import app.langdialog.AdEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressEvent extends Event {

    public final AdEvent progress;

    public ProgressEvent(AdEvent adEvent) {
        // Rejecting null here lets hashCode call progress.hashCode() unchecked.
        Intrinsics.checkNotNullParameter(adEvent, "progress");
        this.progress = adEvent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProgressEvent) {
            return Intrinsics.areEqual(this.progress, ((ProgressEvent) obj).progress);
        }
        return false;
    }

    public final int hashCode() {
        return this.progress.hashCode();
    }

    public final String toString() {
        return "OnRecProgress(progress=" + this.progress + ")";
    }
}
