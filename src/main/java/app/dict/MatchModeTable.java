package app.dict;

import app.langdialog.MatchMode;
import kotlin.enums.EnumEntries;

public abstract class MatchModeTable {
    public static final EnumEntries MATCH_MODES = h4.a_2.l0(MatchMode.values());
}
