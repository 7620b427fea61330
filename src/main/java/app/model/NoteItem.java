package app.model;

/**
 * One row of a notes list: a note's id, title and text, whether it is selected, and the list text
 * size the card draws it at.
 */
public final class NoteItem {
    public final int textSize;
    public final long id;
    public final String title;
    public final String text;
    public final boolean selected;

    public NoteItem(int textSize, long id, String title, String text, boolean selected) {
        this.textSize = textSize;
        this.id = id;
        this.title = title;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteItem)) return false;
        NoteItem o = (NoteItem) other;
        return textSize == o.textSize && id == o.id && title.equals(o.title) && text.equals(o.text) && selected == o.selected;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(textSize);
        result = result * 31 + Long.hashCode(id);
        result = result * 31 + title.hashCode();
        result = result * 31 + text.hashCode();
        return result * 31 + Boolean.hashCode(selected);
    }

    @Override
    public final String toString() {
        return "NoteItem(textSize=" + textSize + ", id=" + id + ", title=" + title + ", text=" + text + ", selected=" + selected + ")";
    }
}
