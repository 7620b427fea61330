package app.listener;

import android.app.Application;

import androidx.lifecycle.Lifecycle;

import app.media.DefaultMediaProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory selected by kind; kind 5 (the component's media provider) builds a
 * DefaultMediaProvider from the application and the process lifecycle.
 */
public final class ListenerDisposer extends Lambda implements Function0 {
    public final Object receiver;
    public final Object arg;
    public final Object owner;
    public final int kind;

    public ListenerDisposer(Object receiver, Object arg, Object owner, int kind) {
        super(0);
        this.receiver = receiver;
        this.arg = arg;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return new DefaultMediaProvider((Application) this.receiver, (Lifecycle) this.arg);
        }
    }
}
