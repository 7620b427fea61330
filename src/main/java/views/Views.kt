package views

import android.view.View
import androidx.core.view.doOnNextLayout
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the view's next layout (View.doOnNextLayout). */
suspend fun View.awaitLayout(): Unit = suspendCancellableCoroutine { continuation ->
    doOnNextLayout { if (continuation.isActive) continuation.resume(Unit) }
}
