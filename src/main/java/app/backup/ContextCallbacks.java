/*
 * Combines ComponentCallbacks and ResultProvider into one type without adding members.
 */
package app.backup;

import android.content.ComponentCallbacks;

import app.core.ResultProvider;

public interface ContextCallbacks extends ComponentCallbacks, ResultProvider {
}
