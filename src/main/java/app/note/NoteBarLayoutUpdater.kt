/*
 * Places the voice-input button and the recording-bar container at opposite ends of their
 * constraint layout, according to the new-note button position.
 */
package app.note

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.notes.NewNoteButtonPosition as NotePosition

class NoteBarLayoutUpdater(
    private val screen: NoteEditor
) {
    operator fun invoke(position: NotePosition) {
        with(screen.binding) {
            noteVoiceInput.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // START gives the input a bias of 0 and the bar a bias of 1, and END swaps these,
                // so the two always get opposite biases.
                verticalBias = when (position) {
                    NotePosition.START -> 0f
                    NotePosition.END -> 1f
                }
            }

            noteRecBarContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                verticalBias = when (position) {
                    NotePosition.START -> 1f
                    NotePosition.END -> 0f
                }
            }
        }
    }
}
