package app.adapter

/**
 * Notes just moved out of the list: how many, and the action that puts them back (run from the
 * snackbar's Undo).
 */
class NotesResult(
    @JvmField val count: Int,
    @JvmField val undo: suspend () -> Any?,
)
