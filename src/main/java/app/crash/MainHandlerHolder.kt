package app.crash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Method

/**
 * Builds the main-thread coroutine context when first loaded.
 */
object MainHandlerHolder {

    @Volatile
    private var choreographer: Choreographer? = null

    @Volatile
    var mainContext: MainCoroutineContext? = null
        private set

    init {
        try {
            val mainLooper: Looper = Looper.getMainLooper()
            mainContext = MainCoroutineContext(
                handler = createHandler(mainLooper),
            )

        } catch (e: Throwable) {
            // No usable main looper: the context stays unavailable
        }
    }

    /**
     * Creates an asynchronous handler for the given looper.
     */
    fun createHandler(
        mainLooper: Looper
    ): Handler =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 createAsync is looked up by reflection and called as a static method, so
            // the receiver is null.
            val createAsyncMethod: Method = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            createAsyncMethod.invoke(null, mainLooper) as Handler
        } else {
            // Only a missing constructor falls back; other reflection errors propagate, and during
            // init they leave the context unavailable.
            try {
                // Hidden constructor that takes the async flag
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
                    .newInstance(mainLooper, null, true)
            } catch (e: NoSuchMethodException) {
                // Constructor is missing: fall back to a plain handler
                Handler(mainLooper)
            }
        }
}
