/*
 * Holds the MatchMode constants as Kotlin EnumEntries, in declaration order.
 */
package app.dict;

import app.langdialog.MatchMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class MatchModeTable {
    public static final EnumEntries MATCH_MODES = EnumEntriesKt.enumEntries(MatchMode.values());
}
