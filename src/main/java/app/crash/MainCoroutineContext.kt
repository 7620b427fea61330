package app.crash

import android.os.Handler

/** The main-thread coroutine context: work is posted to handler (its pending callbacks are removed on cancellation). */
class MainCoroutineContext(@JvmField val handler: Handler)
