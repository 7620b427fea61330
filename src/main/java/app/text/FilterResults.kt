package app.text

import app.langdialog.DictRecord
import app.langdialog.LangHost
import app.langdialog.LangViewModel
import app.langdialog.MatchMode

/**
 * Applies the replacement dictionary to recognized variants when "use dictionary" is on: each
 * enabled record replaces its target (any case) where it matches one of its conditions (whole
 * word, word start, word end, word middle).
 */
fun filterResults(recHelper: LangHost, vars: List<String>): List<String> {
    val prefs = recHelper as? LangViewModel ?: return vars
    if (prefs.useDictionary.value != true) return vars
    @Suppress("UNCHECKED_CAST")
    val records = (prefs.dictRecords.value as List<DictRecord>).filter { it.enabled && it.target.isNotEmpty() }
    if (records.isEmpty()) return vars
    return vars.map { text ->
        records.fold(text) { acc, record ->
            val target = Regex.escape(record.target)
            val parts = record.conditions.map {
                when (it as MatchMode) {
                    MatchMode.Whole -> "(?<!\\w)$target(?!\\w)"
                    MatchMode.Start -> "(?<!\\w)$target(?=\\w)"
                    MatchMode.End -> "(?<=\\w)$target(?!\\w)"
                    MatchMode.Middle -> "(?<=\\w)$target(?=\\w)"
                }
            }
            if (parts.isEmpty()) acc
            else Regex("(?U)" + parts.joinToString("|"), setOf(RegexOption.IGNORE_CASE))
                .replace(acc) { record.replacement }
        }
    }
}
