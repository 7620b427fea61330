/*
 * Exposes every MatchMode constant, in declaration order, as Kotlin EnumEntries.
 */
package app.dict;

import app.langdialog.MatchMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class MatchModeEntries {
    public static final EnumEntries MATCH_MODES = EnumEntriesKt.enumEntries(MatchMode.values());
}
