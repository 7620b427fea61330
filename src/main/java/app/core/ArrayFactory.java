/*
 * Allocates a new Object array with one slot per flow each time invoke is called. For example,
 * three flows give a fresh Object[3] whose slots start null. The kind field is stored, but every
 * branch of both switches builds the same array, so kind never changes the result.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

/** Creates an array sized to the given flows. */
public final class ArrayFactory extends Lambda implements Function0 {
	public final int kind;
	public final Flow[] flows;

	public ArrayFactory(Flow[] flows, int kind) {
		super(0);
		this.kind = kind;
		this.flows = flows;
	}

	@Override
	public final Object invoke() {
		Flow[] flows = this.flows;
		int kind = this.kind;
		switch (kind)
		{
			case 0:
			{
				Object[] values;
				switch (kind)
				{
					case 0:
						values = new Object[flows.length];
						break;
					default:
						values = new Object[flows.length];
						break;
				}
				return values;
			}
			default:
			{
				Object[] values;
				switch (kind)
				{
					case 0:
						values = new Object[flows.length];
						break;
					default:
						values = new Object[flows.length];
						break;
				}
				return values;
			}
		}
	}


}
