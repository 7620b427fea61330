package app.langdialog

/** A row of a language list, told apart across list updates by its key (SettingsDelegateKind 11). */
interface LanguageEntry {
    val key: Any?
}
