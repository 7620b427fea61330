package app.util;

import kotlin.coroutines.CoroutineContext;

/** Holds the context an undelivered element is reported in. */
public final class ResultBox extends ResultBoxBase {
    public final CoroutineContext value;

    public ResultBox(CoroutineContext value) {
        this.value = value;
    }
}
