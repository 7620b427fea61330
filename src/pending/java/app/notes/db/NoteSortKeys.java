/*
 * Provides two shared IndexedKey constants, built with 7 and 8.
 */
package app.notes.db;

import keys.IndexedKey;

public abstract class NoteSortKeys {

    public static final IndexedKey PRIMARY = new IndexedKey(7);

    public static final IndexedKey SECONDARY = new IndexedKey(8);
}
