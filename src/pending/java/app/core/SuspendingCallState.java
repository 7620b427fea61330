/*
 * Keeps SuspendingEndpoint.resume's frame across a suspension, with fields left for that method to
 * fill. On resume it saves the result, sets label's sign bit as a resume flag, and reenters
 * endpoint.resume with a null first argument and this frame.
 */
package app.core;

import app.results.ResultHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendingCallState extends ContinuationImpl
{
	public Function2 block;
	public ResultHolder resultHolder;
	public Object first;
	public Object result;
	public int label;
	public SuspendingEndpoint cachedEndpoint;

	public final SuspendingEndpoint endpoint;


	public SuspendingCallState (SuspendingEndpoint endpoint, Continuation completion)
	{
		super(completion);
		this.endpoint = endpoint;
	}


	@Override
	public final Object invokeSuspend (Object result)
	{
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.endpoint.resume(null, this);
	}
}
