/*
 * Passes a null-id note click to the host: the parent fragment if present, else the activity.
 */
package app.navigation

import tech.dravalia.voicenotes.MainActivity

class NewNoteOpener(private val fragment: NavFragment) {
    suspend fun run() {
        val host = (fragment.parentFragment ?: fragment.activity) as NavFragment.Host
        (host as MainActivity).onNoteClick(null)
    }
}
