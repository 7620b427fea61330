package app.dict;

import android.content.ComponentCallbacks;

import app.langdialog.LangHost;
import app.core.ComponentCallbacksListener;

/**
 * Combines these interfaces so one host reference serves all of them.
 */
public interface HostCallbacks extends ComponentCallbacks, androidx.lifecycle.y_2, LangHost, ComponentCallbacksListener {
}
