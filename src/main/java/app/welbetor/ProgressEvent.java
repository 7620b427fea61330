package app.welbetor;

import app.langdialog.AdEvent;

/**
 * The event's identity is its progress value.
 */
public final class ProgressEvent extends Event {

    public final AdEvent progress;

    public ProgressEvent(AdEvent adEvent) {
        n5.c_2.r(adEvent, "progress");
        this.progress = adEvent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProgressEvent) {
            return n5.c_2.f(this.progress, ((ProgressEvent) obj).progress);
        }
        return false;
    }

    public final int hashCode() {
        // This reads progress without a null guard, so progress must be non-null.
        return this.progress.hashCode();
    }

    public final String toString() {
        return "OnRecProgress(progress=" + this.progress + ")";
    }
}
