package app.review2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default-value suppliers of the SharedPreferences properties (PrefsDelegates): INT_DEFAULT gives
 * 0, LONG_DEFAULT gives 0L.
 */
public final class ReviewKind extends Lambda implements Function0 {
    public static final ReviewKind INT_DEFAULT = new ReviewKind(0);
    public static final ReviewKind LONG_DEFAULT = new ReviewKind(1);
    public final int kind;

    public ReviewKind(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0L;
        }
    }
}
