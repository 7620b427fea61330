package app.perms

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.util.addWorkflow
import kotlinx.coroutines.Job

suspend fun FragmentActivity.awaitPermsGranted(
    perms: Set<String>,
    bundle: Bundle?,
    check: (Set<String>, Bundle?) -> Boolean
) {
    // Waits for RESUMED so the fragment is only added while the activity is in the foreground.
    lifecycle.withResumed { }
    // The check result decides whether the workflow shows the no-permissions dialog.
    val noPermsState = check(perms, bundle)
    val setupPerms = AskPermsWorkflow()
    // The request extras become the arguments first; perms and the flag are stored beside them.
    setupPerms.arguments = bundle
    setupPerms.perms = HashSet(perms)
    setupPerms.showNoPermsDialog = noPermsState
    addWorkflow(setupPerms)
    // Suspends until the workflow fragment is destroyed
    setupPerms.lifecycleScope.coroutineContext[Job]?.join()
}
