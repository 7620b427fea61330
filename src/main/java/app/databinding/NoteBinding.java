/*
 * Holds the note screen's views in final fields that the constructor fills once, so code using the
 * binding reaches each view directly instead of looking it up again. getRoot hands back the
 * top-level layout, the view to attach or return as the screen's content. The language bar is kept
 * as a nested binding rather than a plain view, so its own switchers and arrow are reached through
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of fragment_note: one field per view id, in the order NoteFragment finds them.
 */
public final class NoteBinding {
    public final ConstraintLayout root;
    public final AppBarLayout noteAppBar;
    public final NestedScrollView noteContentContainer;
    public final View noteContentOverlay;
    /**
     * A nested binding, not a view; the bar's current and next language switchers are reached
     * through its fields.
     */
    public final LangBarBinding noteLangBar;
    public final View noteOverlay;
    public final FrameLayout noteRecBarContainer;
    public final TextView noteRecStatus;
    public final EditText noteText;
    public final EditText noteTitle;
    public final MaterialToolbar noteToolbar;
    /**
     * A second toolbar held beside noteToolbar, so both are available to whichever state the
     * screen shows.
     */
    public final MaterialToolbar noteTrashedToolbar;
    public final ImageView noteTts;
    public final FloatingActionButton noteVoiceInput;

    /**
     * Stores each view exactly as given; nothing is checked for null here, so a view that was not
     * found only fails when its field is used.
     */
    public NoteBinding(ConstraintLayout root, AppBarLayout noteAppBar, NestedScrollView noteContentContainer, View noteContentOverlay, LangBarBinding noteLangBar, View noteOverlay, FrameLayout noteRecBarContainer, TextView noteRecStatus, EditText noteText, EditText noteTitle, MaterialToolbar noteToolbar, MaterialToolbar noteTrashedToolbar, ImageView noteTts, FloatingActionButton noteVoiceInput) {
        this.root = root;
        this.noteAppBar = noteAppBar;
        this.noteContentContainer = noteContentContainer;
        this.noteContentOverlay = noteContentOverlay;
        this.noteLangBar = noteLangBar;
        this.noteOverlay = noteOverlay;
        this.noteRecBarContainer = noteRecBarContainer;
        this.noteRecStatus = noteRecStatus;
        this.noteText = noteText;
        this.noteTitle = noteTitle;
        this.noteToolbar = noteToolbar;
        this.noteTrashedToolbar = noteTrashedToolbar;
        this.noteTts = noteTts;
        this.noteVoiceInput = noteVoiceInput;
    }

    /**
     * Returns the same root passed to the constructor, typed as ConstraintLayout rather than plain
     * View.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
