/*
 * Extends ComponentCallbacks without adding any member, so implementers supply only its callbacks.
 */
package app.core;

import android.content.ComponentCallbacks;

public interface ComponentCallbacksListener extends ComponentCallbacks {}
