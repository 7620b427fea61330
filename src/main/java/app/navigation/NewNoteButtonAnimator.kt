package app.navigation

import androidx.constraintlayout.widget.ConstraintLayout
import app.notes.NewNoteButtonPosition

class NewNoteButtonAnimator(private val presenter: NotesPresenter) {
    suspend fun run(position: NewNoteButtonPosition) {
        val button = presenter.binding.fab
        val layoutParams = button.layoutParams as ConstraintLayout.LayoutParams
        // The first position keeps the button at the start, the second at the end
        layoutParams.horizontalBias = when (position.ordinal) {
            0 -> 0.0f
            1 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        // Reassigning is needed for the new bias to take effect. Changing the object alone does
        // not request a layout.
        button.layoutParams = layoutParams
    }
}
