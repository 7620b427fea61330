/*
 * Forwards reads, emit, tryEmit, collection, the replay cache and the subscription count unchanged
 * to the wrapped flow; mode changes only setValue and compareAndSet. In mode 0, adapter must be a
 * ReadWriteProperty, accessed with a null receiver and FlowDelegates.PROPERTIES[0]. Each written
 * value goes into that property, and the value read back is what the delegate receives. In any
 * other mode, adapter must be a Function2 that is called after each write with the old and the new
 * value. emit and tryEmit reach the flow directly, so they bypass both the property and the
 * callback.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Wraps a MutableStateFlow. In mode 0 written values pass through a delegated property first;
 * otherwise every change is reported to a callback with the old and the new value.
 */
public final class DelegatingMutableState implements MutableStateFlow {
	public final int mode;
	public final MutableStateFlow delegate;
	public final Object adapter;
	/**
	 * Same object as delegate, held a second time under the shared-flow type that the forwarding
	 * methods use.
	 */
	public final MutableStateFlow flow;

	public DelegatingMutableState(MutableStateFlow delegate, Object adapter, int mode) {
		this.mode = mode;
		this.delegate = delegate;
		this.adapter = adapter;
		this.flow = delegate;
	}

	@Override
	public final Object emit(Object value, Continuation continuation) {
		int mode = this.mode;
		MutableSharedFlow flow = this.flow;
		switch (mode) {
			case 0:
				return flow.emit(value, continuation);
			default:
				return flow.emit(value, continuation);
		}
	}

	@Override
	public final List getReplayCache() {
		int mode = this.mode;
		SharedFlow flow = this.flow;
		switch (mode) {
			case 0:
				return flow.getReplayCache();
			default:
				return flow.getReplayCache();
		}
	}

	@Override
	public final boolean compareAndSet(Object expect, Object update) {
		int mode = this.mode;
		MutableStateFlow delegate = this.delegate;
		Object adapter = this.adapter;
		switch (mode) {
			// The property gets back its previous value if the swap then fails. The swap uses the
			// value read back from the property, which may differ from update.
			case 0:
			{
				// A mode-0 adapter of any other type fails this cast with a ClassCastException on
				// the first write.
				ReadWriteProperty property = (ReadWriteProperty) adapter;
				KProperty[] properties = FlowDelegates.PROPERTIES;
				Object previous = property.getValue(null, properties[0]);
				property.setValue(null, properties[0], update);
				boolean swapped = delegate.compareAndSet(expect, property.getValue(null, properties[0]));
				if (!swapped) {
					property.setValue(null, properties[0], previous);
				}
				return swapped;
			}
			default:
			{
				// The callback runs whether or not the swap succeeded, with expect and the value
				// now held. If the delegate holds 5, compareAndSet(5, 7) succeeds and the callback
				// gets (5, 7); compareAndSet(3, 7) fails, the callback gets (3, 5) and false is
				// returned.
				boolean changed = delegate.compareAndSet(expect, update);
				((Function2) adapter).invoke(expect, delegate.getValue());
				return changed;
			}
		}
	}

	@Override
	public final Object collect(FlowCollector collector, Continuation continuation) {
		int mode = this.mode;
		Flow flow = this.flow;
		switch (mode) {
			case 0:
				return flow.collect(collector, continuation);
			default:
				return flow.collect(collector, continuation);
		}
	}

	@Override
	public final void resetReplayCache() {
		int mode = this.mode;
		MutableSharedFlow flow = this.flow;
		switch (mode) {
			case 0:
				flow.resetReplayCache();
				return;
			default:
				flow.resetReplayCache();
				return;
		}
	}

	@Override
	public final boolean tryEmit(Object value) {
		int mode = this.mode;
		MutableSharedFlow flow = this.flow;
		switch (mode) {
			case 0:
				return flow.tryEmit(value);
			default:
				return flow.tryEmit(value);
		}
	}

	@Override
	public final Object getValue() {
		int mode = this.mode;
		MutableStateFlow delegate = this.delegate;
		switch (mode) {
			case 0:
				return delegate.getValue();
			default:
				return delegate.getValue();
		}
	}

	@Override
	public final StateFlow getSubscriptionCount() {
		int mode = this.mode;
		MutableSharedFlow flow = this.flow;
		switch (mode) {
			case 0:
				return flow.getSubscriptionCount();
			default:
				return flow.getSubscriptionCount();
		}
	}

	@Override
	public final void setValue(Object value) {
		int mode = this.mode;
		MutableStateFlow delegate = this.delegate;
		Object adapter = this.adapter;
		switch (mode) {
			case 0:
			{
				ReadWriteProperty property = (ReadWriteProperty) adapter;
				KProperty[] properties = FlowDelegates.PROPERTIES;
				// The delegate is set to the property's read-back value, not to value itself, so
				// whatever the property keeps on write is what collectors see.
				property.setValue(null, properties[0], value);
				delegate.setValue(property.getValue(null, properties[0]));
				return;
			}
			default:
			{
				// The old value is read before the write so the callback gets (old, new). The
				// callback also runs when nothing changes: with 4 held, setValue(4) calls it with
				// (4, 4), although a state flow emits nothing for an equal value.
				Object oldValue = delegate.getValue();
				delegate.setValue(value);
				((Function2) adapter).invoke(oldValue, delegate.getValue());
				return;
			}
		}
	}
}
