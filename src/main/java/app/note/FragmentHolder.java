/*
 * Holds the NoteFragment that editor listeners reach through NoteEditor's host field.
 */
package app.note;

public final class FragmentHolder {
    public final NoteFragment host;

    public FragmentHolder(NoteFragment noteFragment) {
        this.host = noteFragment;
    }
}
