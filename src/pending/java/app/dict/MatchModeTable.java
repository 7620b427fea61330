package app.dict;

import app.langdialog.MatchMode;

public abstract class MatchModeTable {
    public static final r7.a_2 MATCH_MODES = h4.a_2.l0(MatchMode.values());
}
