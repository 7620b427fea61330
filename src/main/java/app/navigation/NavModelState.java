/*
 * Snapshot of the note list screen: the full notes list, the search query, the ids of selected
 * notes, a searching flag and a text size. The constructor derives two lists from these once.
 * visibleNotes keeps the notes whose title or text passes ListItem.contains against searchQuery.
 * selectedNotes keeps the visible notes whose noteId is in selectionIds. equals, hashCode and
 * toString use only the five constructor inputs, since both lists follow from them.
 */
package app.navigation;

import com.google.android.gms.internal.measurement.d2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.notes.Note;

import text.ListItem;

public final class NavModelState {
    public final boolean searching;
    public final ArrayList selectedNotes;
    public final Set selectionIds;
    public final String searchQuery;
    public final ArrayList visibleNotes;
    public final List notes;
    public final int textSize;

    public NavModelState(List notes, String searchQuery, Set selectionIds, boolean searching, int textSize) {
        this.notes = notes;
        this.searchQuery = searchQuery;
        this.selectionIds = selectionIds;
        this.searching = searching;
        this.textSize = textSize;
        List list = notes;
        ArrayList visibleNotes = new ArrayList();
        for (Object obj : list) {
            Note note = (Note) obj;
            // contains is called with the flag true for both title and text, and a note is kept
            // when either one matches. Kept notes stay in their order from the input list.
            if (ListItem.contains(note.title, searchQuery, true) || ListItem.contains(note.text, searchQuery, true)) {
                visibleNotes.add(obj);
            }
        }
        this.visibleNotes = visibleNotes;
        // Filtering visibleNotes rather than notes leaves out any selected id whose note fails the
        // search. With selectionIds {2} and note 2 hidden by the query, selectedNotes is empty
        // even though selectionIds is not.
        ArrayList arrayList = new ArrayList();
        Iterator iterator = visibleNotes.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (selectionIds.contains(((Note) next).noteId)) {
                arrayList.add(next);
            }
        }
        this.selectedNotes = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavModelState)) {
            return false;
        }
        NavModelState navModelState = (NavModelState) other;
        if (!Intrinsics.areEqual(this.notes, navModelState.notes) || !Intrinsics.areEqual(this.searchQuery, navModelState.searchQuery) || !Intrinsics.areEqual(this.selectionIds, navModelState.selectionIds) || this.searching != navModelState.searching || this.textSize != navModelState.textSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash values for true and false. The other fields
        // are folded in with multiplier 31 through d2_2.e, in the same order that equals compares
        // them.
        return ((((this.selectionIds.hashCode() + d2_2.e(this.searchQuery, this.notes.hashCode() * 31, 31)) * 31) + (this.searching ? 1231 : 1237)) * 31) + this.textSize;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavModelState(notes=");
        sb.append(this.notes);
        sb.append(", searchQuery=");
        sb.append(this.searchQuery);
        sb.append(", selectionIds=");
        sb.append(this.selectionIds);
        sb.append(", searching=");
        sb.append(this.searching);
        sb.append(", textSize=");
        sb.append(this.textSize);
        sb.append(")");
        return sb.toString();
    }
}
