package app.datastore;

import android.content.Context;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Defaults of the preferences DataStore delegate.
 */
public abstract class StoreDefaults {
    /** The migrations provider: the store has no migrations. */
    public static final Function1<Context, java.util.List> DEFAULT = context -> Collections.emptyList();
}
