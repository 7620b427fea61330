package app.langdialog

import app.zalrara.RecWorkflowFragment

/**
 * Host (parent fragment or activity) of NoRecAppDialog: the recognition workflow waiting for a
 * result, if any; it is told the attempt failed when the dialog is left.
 */
interface NoRecAppHost {
    fun noRecAppCallback(): NoRecAppCallback?
}

class NoRecAppCallback(@JvmField val fragment: RecWorkflowFragment)
