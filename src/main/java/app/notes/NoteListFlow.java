/*
 * Flow that wraps another flow. On collection, it pushes each upstream value through a NoteMapper
 * bound to the downstream collector and the repository; index picks the mapping variant.
 */
package app.notes;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoteListFlow implements Flow {
	public final int index;
	public final Flow dataFlow;
	public final NotesRepositoryImpl noteStore;

	public NoteListFlow(Flow dataFlow, NotesRepositoryImpl noteStore, int i) {
		super();
       index = i;
		this.dataFlow = dataFlow;
		this.noteStore = noteStore;
	}


	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
		Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Index 0 builds NoteMapper variant 0; any other index falls through to variant 1.
		switch (index) {
			case 0:
				Object noteResult = dataFlow.collect(new NoteMapper(collector, noteStore, 0), continuation);
				// If the upstream collect suspends, its marker is returned at once so the caller
				// suspends as well; otherwise collection has finished and Unit is returned.
				if (noteResult == result) {
					return noteResult;
				}
				break;
			default:
				Object postResult = dataFlow.collect(new NoteMapper(collector, noteStore, 1), continuation);
				if (postResult == result) {
					return postResult;
				}
				break;
		}
		return Unit.INSTANCE;
	}

}
