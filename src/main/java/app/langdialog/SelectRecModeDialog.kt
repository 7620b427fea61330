package app.langdialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.backup.BackupDialogClickListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.babushkinanatoly.development.voicenotepad.R

internal class SelectRecModeDialog : DialogFragment() {
    /**
     * Throws ClassCastException if the parent fragment, or else the activity, is not an ErrorHost.
     */
    fun getNavigator(): LangRepository = ((parentFragment ?: activity) as ErrorHost).getNavigator()

    /**
     * Lazy so the host is first read in onCreateDialog, once the fragment is attached.
     */
    private val lazyModes = lazy{ getModel().recOption }

    /**
     * The recording settings the dialog shows, read through the host like lazyModes.
     */
    fun getModel(): LangViewModel = getNavigator().host.recorder as LangViewModel

    /** The mode picked in the dialog. */
    fun viewModel(): RecModeViewModel = ViewModelProvider(this)[RecModeViewModel::class.java]

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_select_rec_mode, null)
        val holder = viewModel()
        val binding = ModeBinding(view, holder, getModel(), lifecycle.coroutineScope)
        // Nulls are dropped so the binding only ever receives a value.
        val modes = lazyModes.value.filterNotNull()
        // Both collectors run on the fragment's own lifecycle, the dialog has no view lifecycle yet
        lifecycle.coroutineScope.launch {
            // Collection pauses below STARTED and resumes on return; collectLatest drops a render
            // still running when a newer value arrives.
            modes.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest { binding.showRecOption(it) }
        }
        val noRecOption = getModel().noRecOption
        lifecycle.coroutineScope.launch {
            noRecOption.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collectLatest { binding.showNoRecOption(it) }
        }
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.af_recognition_mode)
            .setView(view)
            .setPositiveButton(
                android.R.string.ok,
                BackupDialogClickListener(this@SelectRecModeDialog, 4)
            )
            .create()
    }

    companion object {
        /**
         * Position of the mode chosen when none is stored: Continuous, the stored default.
         */
        @JvmField
        val DEFAULT_INDEX = RecMode.Continuous.ordinal
    }
}
