package app.perms

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.args.argument

/**
 * Headless fragment of one permission request: it adds the AskPermsFragment that asks, and is
 * removed once the results are reported. Its arguments are the request's extras, which travel with
 * the results.
 */
class AskPermsWorkflow : Fragment(), PermsWorkflowHost {
    var perms: HashSet<String> by argument()

    var showNoPermsDialog: Boolean by argument()

    override val permsCallback: PermsCallback = PermsCallback(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated workflow keeps its restored child.
        if (savedInstanceState == null) {
            val fragment = AskPermsFragment()
            fragment.perms = perms
            fragment.showNoPermsDialog = showNoPermsDialog
            childFragmentManager.commit { add(fragment, AskPermsFragment::class.java.name) }
        }
    }
}

/** Parent of AskPermsFragment: where its results go. */
interface PermsWorkflowHost {
    val permsCallback: PermsCallback?
}

/** Points back at the workflow fragment a permission request belongs to. */
class PermsCallback(@JvmField val target: Fragment)
