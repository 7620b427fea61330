package app.dict;

import app.langdialog.MatchMode;
import kotlin.enums.EnumEntries;

public abstract class MatchModeEntries {
    /**
     * Built from MatchMode.values(), so it follows the enum declaration order.
     */
    public static final EnumEntries MATCH_MODES = h4.a_2.l0(MatchMode.values());
}
