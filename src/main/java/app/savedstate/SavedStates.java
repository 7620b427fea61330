// Stands for androidx.lifecycle.createSavedStateHandle (SavedStateHandleSupport).
package app.savedstate;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SavedStates {
    /**
     * Private, so the class is never instantiated.
     */
    private SavedStates() {
    }

    /** CreationExtras.createSavedStateHandle */
    public static SavedStateHandle createHandle(CreationExtras extras) {
        // The extras must hold the saved-state registry owner, the ViewModelStore owner and the
        // view-model key; otherwise this throws IllegalArgumentException.
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }
}
