/*
 * A stateless FeedbackState singleton. Any Purchased compares equal to any other and shares one
 * fixed hash code.
 */
package ads;

public final class Purchased extends FeedbackState {

    public static final Purchased INSTANCE = new Purchased();

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Purchased)) return false;
        Purchased other = (Purchased) o;
        return true;
    }

    public int hashCode() {
        return 1886660543;
    }

    @Override
    public String toString() {
        return "Purchased";
    }
}
