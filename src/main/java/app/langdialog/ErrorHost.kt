package app.langdialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.SnackbarHelper

/**
 * The screen dictation runs on, as the error display and the mode dialog reach it: its
 * LangRepository, its snackbars, its activity and a way to show a dialog over it.
 */
interface ErrorHost {
    fun getNavigator(): LangRepository

    fun getSnackbarHelper(): SnackbarHelper

    fun hostActivity(): FragmentActivity = (this as Fragment).requireActivity()

    fun showDialog(dialog: DialogFragment) {
        val fragment = this as Fragment
        if (!fragment.childFragmentManager.isStateSaved) dialog.show(fragment.childFragmentManager, null)
    }
}
