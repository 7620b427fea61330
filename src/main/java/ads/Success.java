/*
 * The FeedbackState that carries a built AdRequest. Equality and the hash code depend only on that
 * request.
 */
package ads;

import com.google.android.gms.ads.AdRequest;
import app.util.KotlinHelpers;

public final class Success extends FeedbackState {

    public final AdRequest adRequest;

    public Success(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Success)) return false;
        Success other = (Success) o;
        return KotlinHelpers.areEqual(adRequest, other.adRequest);
    }

    public int hashCode() {
        return adRequest.hashCode();
    }

    public String toString() {
        return "Success(adRequest=" + adRequest + ")";
    }
}
