package app.settings2;

import app.checks.Intrinsics;
import app.context.CallerContext;
import app.functions.TwoArgFunction;
import coroutines.bridge.BridgeSink;
import coroutines.bridge.BridgeSinkImpl;

/**
 * Groups the reader, sink, caller config and caller context. Only the caller context is
 * null-checked here.
 */
public final class CollectorConfig extends CollectorBase {
    public final TwoArgFunction reader;
    public final BridgeSink sink;
    public final CallerConfig config;
    public final CallerContext callerContext;

    public CollectorConfig(TwoArgFunction reader, BridgeSinkImpl sink, CallerConfig config, CallerContext context) {
        super();
        Intrinsics.checkNotNullParameter(context, "callerContext");
        this.reader = reader;
        this.sink = sink;
        this.config = config;
        this.callerContext = context;
    }
}
