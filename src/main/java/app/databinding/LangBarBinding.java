package app.databinding;

import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the note screen's language bar (noteLangBar in fragment_note): the current
 * recognition language, an arrow and the next language.
 */
public final class LangBarBinding {
    public final ConstraintLayout root;
    public final ImageView langBarArrow;
    public final TextSwitcher langBarCurrentLang;
    public final TextSwitcher langBarNextLang;

    public LangBarBinding(ConstraintLayout root, ImageView langBarArrow, TextSwitcher langBarCurrentLang, TextSwitcher langBarNextLang) {
        this.root = root;
        this.langBarArrow = langBarArrow;
        this.langBarCurrentLang = langBarCurrentLang;
        this.langBarNextLang = langBarNextLang;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
