package app.zalrara

/**
 * Parent of the variants dialog (RecWorkflowFragment): the workflow the dialog reports to.
 */
interface ActivityStateHelper {
    val helper: ViewModelRef
    val viewModelHolder: ViewModelHolder
}
