package app.di;

import app.locks.ProcessLock;

import app.owners.LockOwner;

public final class SettingsHolder {
    public static final SettingsHolder INSTANCE = new SettingsHolder();
    /**
     * The single ProcessLock reached through INSTANCE, created with a null LockOwner.
     */
    public final ProcessLock settings = new ProcessLock((LockOwner) null);
}
