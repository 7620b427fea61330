/*
 * Reads the consent information stored by the User Messaging Platform and exposes it as a status
 * flow. When enabled is false, that flow always reports Disabled, and ads are allowed only while
 * the reported status is not Disabled. Each time the lifecycle owner reaches STARTED, a consent
 * form is loaded. Showing it is queued on resultFlow, so an activity-side collector must run that
 * action.
 */
package app.consent

import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.eventChannel
import app.core.mapState
import app.core.mapStateIn
import app.core.post
import app.core.signal
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

private const val TAG = "ConsentHelper"

class ConsentHelper(
	val context: Context,
	val removeAdPurchased: Flow<Boolean>,
	lifecycleOwner: LifecycleOwner,
	val enabled: Boolean,
) : ConsentManager {
	/**
	 * The consentStatus initializer reads consentInfo during construction, so this lazy resolves
	 * then, not on some later first use.
	 */
	private val consentInfoLazy by lazy { UserMessagingPlatform.getConsentInformation(context) }
	val consentInfo get() = consentInfoLazy
	val scope = lifecycleOwner.lifecycleScope

	val formEvents = eventChannel<Unit>(1)
	val pendingFormEvents = eventChannel<Unit>(1, true)

	/** Actions that are run against the activity once it is resumed. */
	val resultFlow = eventChannel<suspend (ComponentActivity) -> Unit>(1, true)

	/**
	 * This is the status that consentStatusState reports whenever enabled is false.
	 */
	val consentState: ConsentStatus = ConsentStatus.Disabled

	/**
	 * When enabled is false this always reports consentState (Disabled), whatever status UMP
	 * stored; the stored status is read at construction and after each consent info update.
	 */
	val consentStatus = MutableStateFlow(consentStatusOf(consentInfo.consentStatus))
	val consentStatusState = consentStatus
		.mapState { if (enabled) it else consentState }

	/**
	 * Starts eagerly in the lifecycle scope, so the value stays current without collectors. When
	 * enabled is false it is always false.
	 */
	val adsAllowed = consentStatusState.mapStateIn(scope, SharingStarted.Eagerly) { it != ConsentStatus.Disabled }

	/**
	 * The fields that loadConsentForm uses are declared above, so they are initialized before this
	 * launch can run. The block restarts on every STARTED entry and is cancelled on stop.
	 */
	val observerJob = scope.launch {
		lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { loadConsentForm(false) }
	}

	/**
	 * Both a failed load and a show error signal formEvents, but only when showToastOnFail is
	 * true.
	 */
	internal suspend fun loadConsentForm(showToastOnFail: Boolean) {
		try {
			val consentForm = awaitConsentForm(context)
			// Only an action is posted here; the form appears when a collector calls the action
			// with an activity.
			resultFlow.post { activity ->
				consentForm.show(activity) { formError ->
					if (formError != null && showToastOnFail) formEvents.signal()
				}
			}
		} catch (e: ConsentFormException) {
			// Only ConsentFormException is handled; any other exception propagates to the caller.
			Log.d(TAG, "Can't load consent form", e)
			if (showToastOnFail) formEvents.signal()
		}
	}

}
