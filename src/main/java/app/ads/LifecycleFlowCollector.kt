/*
 * Suspends while the activity's flow() is collected into a LifecycleHandler bound to the ad view,
 * until that collection ends or is cancelled.
 */
package app.ads

import androidx.activity.ComponentActivity
import app.billing.flow
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.CoroutineScope

internal class LifecycleFlowCollector(
    private val activity: ComponentActivity,
    private val view: AdView,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.flow()
            .collect(LifecycleHandler(0, view))
    }
}
