package app.note

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.notes.NotePosition

class NoteBarLayoutUpdater(
    private val screen: NoteEditor
) {
    /**
     * The two views always get opposite vertical biases, so they sit at opposite ends of their
     * constraints.
     */
    operator fun invoke(position: NotePosition) {
        with(screen.binding) {
            noteVoiceInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // No else branch, so a new NotePosition value must be handled here before this
                // compiles.
                verticalBias = when (position) {
                    NotePosition.ACTION_DOWN -> 0f
                    NotePosition.ACTION_UP -> 1f
                }
            }

            noteRecBarContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                verticalBias = when (position) {
                    NotePosition.ACTION_DOWN -> 1f
                    NotePosition.ACTION_UP -> 0f
                }
            }
        }
    }
}
