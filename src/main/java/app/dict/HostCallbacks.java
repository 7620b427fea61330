/*
 * Combines ComponentCallbacks, LifecycleOwner, LangHost and ComponentCallbacksListener into one
 * type and declares no members of its own.
 */
package app.dict;

import android.content.ComponentCallbacks;

import app.langdialog.LangHost;
import app.core.ComponentCallbacksListener;
import androidx.lifecycle.LifecycleOwner;

public interface HostCallbacks extends ComponentCallbacks, LifecycleOwner, LangHost, ComponentCallbacksListener {
}
