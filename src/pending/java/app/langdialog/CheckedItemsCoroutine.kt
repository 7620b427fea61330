/*
 * Sets each NoteKind row's check mark from the host's settings on first creation. It also replaces
 * the positive button's handler so that it only dismisses the dialog.
 */
package app.langdialog

import android.os.Bundle
import androidx.appcompat.app.AlertDialog

internal fun checkedItemsCoroutine(
    savedInstanceState: Bundle?,
    dialog: AlertDialog,
    settingsHolder: AdditionalRecOptionsDialog
) {
    // Only on first creation; when a saved state exists, the rows are left as they are.
    if(savedInstanceState == null){
        NoteKind.entries.forEach {
            val host = (settingsHolder.parentFragment ?: settingsHolder.activity) as AdditionalRecOptionsHost
            val settings = host.getNavigator() as LangViewModel
            dialog.listView.setItemChecked(
                it.ordinal,
                when(it){
                    NoteKind.SPELLER -> settings.speller.value
                    NoteKind.TRANSLATOR -> settings.translator.value
                })
        }
    }
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { dialog.dismiss() }
}
