package app.langdialog;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Where a dictionary record's target may match inside a recognized word: the whole word, its
 * start, its end or its middle. title is the string resource shown for the condition.
 */
public enum MatchMode {
    Whole(R.string.af_match_whole),
    Start(R.string.af_match_start),
    End(R.string.af_match_end),
    Middle(R.string.af_match_middle);

    public final int title;

    MatchMode(int title) {
        this.title = title;
    }
}
