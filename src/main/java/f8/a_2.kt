// Shrinker bag f8.a_2: kotlin.time.Duration members Java can't name (inWholeMilliseconds, INFINITE), on raw Duration longs.
package f8

import kotlin.time.Duration

object a_2 {


    /**
     * Duration.INFINITE as the raw long Java code carries Durations in (its rawValue is
     * MAX_MILLIS shl 1 + 1, i.e. Long.MAX_VALUE; Kotlin won't put a value-class field on the JVM).
     */
    const val x: Long = Long.MAX_VALUE

    /** Duration.inWholeMilliseconds; Java passes the raw long. */
    @JvmStatic
    @JvmName("d")
    fun d(duration: Duration): Long = duration.inWholeMilliseconds
}
