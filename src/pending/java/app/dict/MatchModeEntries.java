package app.dict;

import app.langdialog.MatchMode;

public abstract class MatchModeEntries {
    /**
     * Built from MatchMode.values(), so it follows the enum declaration order.
     */
    public static final r7.a_2 MATCH_MODES = h4.a_2.l0(MatchMode.values());
}
