/*
 * Looks up a note card's three views once, so a list adapter can keep the references and reuse
 * them on each bind instead of searching the view tree again; getRoot returns the card itself.
 */
package app.list;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Views of one note card (layout item_note): the card and its title and text.
 */
public final class NoteCardBinding {
    public final MaterialCardView card;
    public final TextView titleView;
    public final TextView textView;

    public NoteCardBinding(MaterialCardView card, TextView titleView, TextView textView) {
        this.card = card;
        this.titleView = titleView;
        this.textView = textView;
    }

    /**
     * findViewById gives null for a missing id, so a layout lacking one of these views leaves that
     * field null rather than failing here.
     */
    public static NoteCardBinding bind(View view) {
        return new NoteCardBinding((MaterialCardView) view.findViewById(R.id.itemNoteCard), (TextView) view.findViewById(R.id.itemNoteTitle), (TextView) view.findViewById(R.id.itemNoteText));
    }

    public final MaterialCardView getRoot() {
        return card;
    }
}
