// kotlin.time.Duration members Java can't name (INFINITE, inWholeMilliseconds), on the raw longs
// Java code carries Durations in.
package app.core

import kotlin.time.Duration

object Durations {

    /**
     * Duration.INFINITE as the raw long Java code carries Durations in (its rawValue is
     * MAX_MILLIS shl 1 + 1, i.e. Long.MAX_VALUE; Kotlin won't put a value-class field on the JVM).
     */
    const val INFINITE: Long = Long.MAX_VALUE

    /** Duration.inWholeMilliseconds; Java passes the raw long. */
    @JvmStatic
    @JvmName("inWholeMilliseconds")
    fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
}
