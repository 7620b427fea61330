package app.zalrara

import app.langdialog.LangRepository
import app.langdialog.LangViewModel

/**
 * Host (parent fragment or activity) of RecWorkflowFragment: the recognition settings, and the
 * dictation driver recognized text goes to (null: nothing waits for it).
 */
interface RecWorkflowHost {
    fun recSettings(): LangViewModel

    fun recognitionTarget(): LangRepository?
}
