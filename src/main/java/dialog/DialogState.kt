package dialog

/** State of the host's dialogs, kept in the view model so that it outlives configuration changes. */
class DialogState
