package app.review2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default callbacks used when the caller passes none (DragSwipeCallback's finishCallback: does
 * nothing when a drag ends).
 */
public final class ReviewDefaults extends Lambda implements Function0 {
    public static final ReviewDefaults DefaultFinish = new ReviewDefaults();

    public ReviewDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
