package app.zalrara

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.removeFragment
import app.contract.RecognitionContract
import app.delegates.MutableSharedState
import app.langdialog.LangHost
import app.langdialog.RecMode
import app.langdialog.RecSettings
import app.langdialog.RecognitionRequest
import app.langdialog.SpeechSession
import app.launch.launchWithLifecycle
import app.results.IndexedResultCallback
import kotlin.coroutines.EmptyCoroutineContext

class RecWorkflowFragment : Fragment(), LangHost, ActivityStateHelper {

    /**
     * Registered at construction, because the result launcher must be registered before the
     * fragment is created.
     */
    private val resultLauncher = registerForActivityResult(RecognitionContract(2), IndexedResultCallback(16, this))

    override val helper: ViewModelRef = ViewModelRef(this)

    override val host = ViewModelHolder(this)

    private val prompt: String by MutableSharedState(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore, so a recreated fragment does not start recognition a second time.
        if (savedInstanceState == null) {
            launchWithLifecycle(EmptyCoroutineContext, RecStartJob(this))
        }
    }

    /** Requests many result variants when the host shows them, a single one otherwise. */
    fun launchRecognition() {
        // With showVariants on, up to 25 variants are requested; with it off, exactly 1.
        val maxResults = if (recSettings().showVariants.value) 25 else 1
        val locale = recSettings().locale.value
        resultLauncher.launch(RecognitionRequest(locale, prompt, maxResults))
    }

    fun recSettings(): RecSettings =
        ((parentFragment ?: activity) as RecWorkflowHost).recSettings()

    /** Removes this fragment and hands a successful result to the host's target. */
    fun startRecognition(result: Result<String>) {
        // The fragment is removed before the result is handled, on failure as well as success.
        removeFragment()
        val target = ((parentFragment ?: activity) as RecWorkflowHost).recognitionTarget()
        if (target != null) {
            result.onSuccess { target.append(it, RecMode.Standard) }
            // Runs whenever a target exists, so the state is reset even when recognition failed.
            target.state.flow.value = false
        }
    }
}
