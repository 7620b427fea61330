// Shrinker bag n5.k_2: DiffUtil.calculateDiff and kotlin.time toDuration.
package n5;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class k_2 {

    private k_2() {
    }

    /** DiffUtil.calculateDiff(callback), detecting moves. */
    public static DiffUtil.DiffResult L(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    /** Int.toDuration(unit); the Duration travels as its raw long, as Kotlin passes it to Java. */
    public static long q0(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
