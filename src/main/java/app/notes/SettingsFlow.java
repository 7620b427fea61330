/*
 * Flow that wraps the DataStore data flow. On collection, it sends each upstream value through a
 * SettingsIntMapper bound to the downstream collector and the repository; index selects the list
 * or note mapping.
 */
package app.notes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingsFlow implements Flow {
	public final int index;
	public final Flow dataFlow;
	public final SettingsRepository repository;

	public SettingsFlow(Flow dataFlow, SettingsRepository repository, int i) {
		super();
       index = i;
		this.dataFlow = dataFlow;
		this.repository = repository;
	}


	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
		Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Index 0 builds SettingsIntMapper variant 0; any other index, not only 1, builds variant
		// 1.
		switch (index) {
			case 0:
				Object listResult = dataFlow.collect(new SettingsIntMapper(collector, repository, 0), continuation);
				// A suspended upstream collect returns its marker straight away so the caller
				// suspends too; once collection completes, Unit is returned.
				if (listResult == result) {
					return listResult;
				}
				break;
			default:
				Object noteResult = dataFlow.collect(new SettingsIntMapper(collector, repository, 1), continuation);
				if (noteResult == result) {
					return noteResult;
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
