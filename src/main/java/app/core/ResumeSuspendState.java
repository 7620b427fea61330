/*
 * Keeps DistinctMappingCollector.emit's frame across a suspension. On resume it saves the result,
 * sets the sign bit of label as a resume flag, and reenters emit with a null value and this frame.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link DistinctMappingCollector#emit}. */
public final class ResumeSuspendState extends ContinuationImpl {
	public Object result;
	public final DistinctMappingCollector collector;
	public int label;

	@Override
	public final Object invokeSuspend (Object value) {
		this.result = value;
		this.label |= 1 << 31;
		return this.collector.emit(null, this);
	}

	    public ResumeSuspendState(
						   DistinctMappingCollector collector,
						   Continuation state) {
		super(state);
		this.collector = collector;
	}
}
