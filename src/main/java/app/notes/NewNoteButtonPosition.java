package app.notes;

import java.util.Arrays;
import java.util.List;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Side of the notes list's new-note button, stored by ordinal under "settings.fab_position"
 * (also named Choice and AppearanceParams by callers: one enum).
 */
public enum NewNoteButtonPosition {
    START(R.string.new_note_btn_position_start),
    END(R.string.new_note_btn_position_end);

    /** The settings choices in order (reversed by the caller for right-to-left layouts). */
    public static final List<NewNoteButtonPosition> ALL = Arrays.asList(values());

    /** String resource of the choice's label. */
    public final int code;

    NewNoteButtonPosition(int code) {
        this.code = code;
    }
}
