package app.dict

/** The dictionary screen, as the record dialogs it shows (child dialogs) reach it. */
interface RecordDialogHost {
    val fragmentHolder: FragmentHolder
}
