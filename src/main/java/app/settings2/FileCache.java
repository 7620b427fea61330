package app.settings2;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A file-backed store (the shrinker's copy of DataStore's SingleProcessDataStore): its state, its
 * file, and the files of all active stores (one store per file), guarded by lock.
 * SwitchedLambda kind 0 runs when its scope completes.
 */
public final class FileCache {
    public static final Object lock = new Object();
    public static final Set<String> entries = new LinkedHashSet<>();
    public final MutableStateFlow state;
    public final File file;

    public FileCache(MutableStateFlow state, File file) {
        this.state = state;
        this.file = file;
    }

    public final File file() {
        return this.file;
    }
}
