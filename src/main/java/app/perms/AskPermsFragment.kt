/*
 * Requests a set of runtime permissions and hands the grant result for each one to the host that
 * started the workflow. onCreate starts the request. requestPerms either finishes at once when
 * every permission is already held or opens the system request. onPermsGranted then removes this
 * fragment and the AskPermsWorkflow fragment. It emits a signal on the SetupPerms host's requests,
 * followed by the result map and the workflow's arguments on its results.
 */
package app.perms

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.args.argument
import androidx.activity.result.ActivityResultCallback
import app.callbacks.ActionRunnable
import app.core.hasAllPermissions

class AskPermsFragment : Fragment(), PermsHost {
    var perms: HashSet<String> by argument()

    var showNoPermsDialog: Boolean by argument()

    /**
     * The launcher is registered while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val permsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        @Suppress("UNCHECKED_CAST") (ActionRunnable(15, this) as ActivityResultCallback<Map<String, Boolean>>)
    )

    override val noPermsCallback =
        NoPermsCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment has a saved state, so this check keeps it from launching a second
        // request.
        if (savedInstanceState == null) {
            requestPerms()
        }
    }

    fun requestPerms() {
        val ctx = requireContext()
        if (ctx.hasAllPermissions(perms)) {
            onPermsGranted()
        } else {
            val array = perms.toTypedArray()
            permsLauncher.launch(array)
        }
    }

    /**
     * Removes this fragment and reports whether each requested permission is granted
     * to the host that set up the workflow.
     */
    fun onPermsGranted() {
        ActionRunnable.removeFragment(this)
        val host =
            (parentFragment ?: activity) as PermsWorkflowHost
        // Without a callback, only this fragment is removed and nothing is reported.
        val callback = host.permsCallback ?: return
        // Each permission is checked on its own, so the map can be mixed, e.g. {CAMERA=true,
        // RECORD_AUDIO=false}.
        val grantedPerms: Map<String, Boolean> =
            perms.associateWith {
                (requireContext()).hasAllPermissions(listOf(it))
            }
        val workflow = callback.target as AskPermsWorkflow
        ActionRunnable.removeFragment(workflow)
        val setupPerms = (workflow.parentFragment ?: workflow.activity) as SetupPerms
        val events = setupPerms.permsEvents()
        val args = workflow.arguments
        events.requests.tryEmit(Unit)
        events.results.tryEmit(Pair(grantedPerms, args))
    }
}
