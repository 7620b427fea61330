package ads;

public abstract class BannerStyleAttrs {
    /**
     * A styleable array with a single attribute id, read at index 0.
     */
    public static final int[] styleableIds = {2130903082};
}
