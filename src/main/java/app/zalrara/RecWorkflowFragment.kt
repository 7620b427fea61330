package app.zalrara

import android.os.Bundle
import android.content.ActivityNotFoundException
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.callbacks.ActionRunnable
import app.contract.RecognitionContract
import app.langdialog.LangViewModel
import app.langdialog.NoRecAppCallback
import app.langdialog.NoRecAppDialog
import app.langdialog.NoRecAppHost
import app.langdialog.RecMode
import app.langdialog.RecognitionRequest
import app.text.filterResults
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

class RecWorkflowFragment : Fragment(), ActivityStateHelper, NoRecAppHost {

    /**
     * Registered at construction, because the result launcher must be registered before the
     * fragment is created.
     */
    private val resultLauncher = registerForActivityResult(RecognitionContract()) { onRecognized(it) }

    override val helper: ViewModelRef = ViewModelRef(this)

    override val viewModelHolder = ViewModelHolder(this)

    private val prompt: String? get() = arguments?.getString("prompt")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore, so a recreated fragment does not start recognition a second time.
        if (savedInstanceState == null) {
            lifecycleScope.launch { withStarted { launchRecognition() } }
        }
    }

    /** Requests many result variants when the host shows them, a single one otherwise. */
    fun launchRecognition() {
        // With showVariants on, up to 25 variants are requested; with it off, exactly 1.
        val maxResults = if (recSettings().showRecVars.value == true) 25 else 1
        val locale = recSettings().recLang.value as java.util.Locale?
        try {
            resultLauncher.launch(RecognitionRequest(locale, prompt, maxResults))
        } catch (e: ActivityNotFoundException) {
            // No recognizer app: the dialog offers to install one, and reports back when left.
            NoRecAppDialog().show(childFragmentManager, null)
        }
    }

    fun recSettings(): LangViewModel =
        ((parentFragment ?: activity) as RecWorkflowHost).recSettings()

    /** Removes this fragment and hands a successful result to the host's target. */
    fun startRecognition(result: Result<String>) {
        // The fragment is removed before the result is handled, on failure as well as success.
        ActionRunnable.removeFragment(this)
        val target = ((parentFragment ?: activity) as RecWorkflowHost).recognitionTarget()
        if (target != null) {
            result.onSuccess { target.startRecognition(it, RecMode.Standard) }
            // Runs whenever a target exists, so the state is reset even when recognition failed.
            target.stdRecorder.workflowShown.value = false
        }
    }

    /** The chosen (or only) text, or a failure; ends the workflow. */
    fun onRecResult(result: Result<String>) = startRecognition(result)

    @JvmName("finishWith")
    fun finishWith(result: Result<String>) = startRecognition(result)

    override fun noRecAppCallback(): NoRecAppCallback = NoRecAppCallback(this)

    /** With several variants the user picks (and may edit) one; a single one is taken as it is. */
    private fun onRecognized(result: Result<List<String>>) {
        // The replacement dictionary applies to the variants as it does in continuous dictation.
        val variants = result.getOrNull()?.let { filterResults(recSettings(), it) }
        if (variants == null) {
            startRecognition(Result.failure(result.exceptionOrNull()!!))
        } else if (variants.size == 1) {
            startRecognition(Result.success(variants[0]))
        } else if (!childFragmentManager.isStateSaved) {
            val dialog = SelectZalraRaDialog()
            dialog.variantList = ArrayList(variants.mapIndexed { i, text -> ZalraRaItem(text, i, text, i == 0) })
            dialog.show(childFragmentManager, null)
        }
    }

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = emptyArray()

        /** Runs the recognizer again (Retry in the variants dialog). */
        @JvmStatic
        fun proceed(fragment: RecWorkflowFragment) = fragment.launchRecognition()
    }
}
