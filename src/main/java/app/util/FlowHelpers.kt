// app.util: flow helpers for Kotlin callers.
package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The state's values once it has one: its non-null values only. */
fun <T : Any> observe(flow: StateFlow<T?>): Flow<T> = flow.filterNotNull()
