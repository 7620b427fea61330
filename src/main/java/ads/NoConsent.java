/*
 * A stateless FeedbackState singleton. Any NoConsent compares equal to any other and returns one
 * fixed hash code.
 */
package ads;

public final class NoConsent extends FeedbackState {

    public static final NoConsent INSTANCE = new NoConsent();

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoConsent)) return false;
        NoConsent other = (NoConsent) o;
        return true;
    }

    public int hashCode() {
        return 926288725;
    }

    @Override
    public String toString() {
        return "NoConsent";
    }
}
