package trash

import dialog.DialogState

/** Host of the trash screen: its dialogs are tracked in the host's DialogState. */
interface TrashHost {
    val dialogState: DialogState
}
