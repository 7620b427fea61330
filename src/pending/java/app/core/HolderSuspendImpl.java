/*
 * Keeps Coroutines.awaitState's frame across a suspension. On resume it saves the result, sets
 * label's sign bit as a resume flag, and calls awaitState again with this frame and null and zero
 * arguments.
 */
package app.core;

import app.util.Coroutines;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link Coroutines#awaitState}. */
public final class HolderSuspendImpl extends ContinuationImpl
{
	public Object result;
	public int label;
	public StateHolder holder;

	@Override
	public final Object invokeSuspend (Object result)
	{
		this.result = result;
		label |= Integer.MIN_VALUE;
		return Coroutines.awaitState(null, 0L, null, this);
	}

	public HolderSuspendImpl (Continuation completion)
	{
		super(completion);
	}
}
