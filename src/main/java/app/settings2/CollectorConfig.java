/*
 * Holds the inputs a collector needs as final fields: a two-argument reader, a CompletableDeferred
 * sink, caller settings and the caller's coroutine context.
 */
package app.settings2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class CollectorConfig extends CollectorBase {
    public final Function2 reader;
    public final CompletableDeferred sink;
    public final CallerConfig config;
    public final CoroutineContext callerContext;

    public CollectorConfig(Function2 reader, CompletableDeferred sink, CallerConfig config, CoroutineContext context) {
        super();
        // Only the context is null-checked; a null one fails here under the name callerContext.
        Intrinsics.checkNotNullParameter(context, "callerContext");
        this.reader = reader;
        this.sink = sink;
        this.config = config;
        this.callerContext = context;
    }
}
