package app.labels;

import app.langdialog.RecOptionValue;

/** Labels of the recognition-mode choices. */
public final class RecOptionLabels {
    private RecOptionLabels() {
    }

    /** A mode's label, or "ask every time". */
    public static int labelRes(RecOptionValue option) {
        return option.titleRes();
    }
}
