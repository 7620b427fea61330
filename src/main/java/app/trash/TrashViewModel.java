/*
 * Holds the trash screen's state, starting from a mutable set of selected note ids. That set is
 * combined with the repository's observeNotes(true) stream and the list text size into one
 * TrashNotesModelState flow, and two further flows are mapped from it. Selection changes go
 * through compare-and-set loops on selectionState. deleteSelected clears the selection before
 * launching deletion of the ids it read. get wraps the current selection as a TrashModelSavedState
 * so that the constructor can restore it later. Two shared flows with 64-slot buffers carry
 * one-off events.
 */
package app.trash;

import app.core.FlowDelegates;
import app.core.ValueProvider;
import app.dictionary.ActionHost;
import app.notes.NotesRepository;
import app.notes.NotesRepositoryImpl;
import app.notes.Settings;
import app.notes.SettingsRepository;

import com.google.android.gms.internal.measurement.o0_2;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.time.DurationKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.core.Durations;

public final class TrashViewModel implements ValueProvider, StateProvider {

    public final CoroutineScope scope;
    public final ActionHost premiumHelper;
    public final NotesRepository repo;
    public final StateFlow trashNotes;
    public final StateFlow notesCountFlow;
    public final StateFlow selectedCountFlow;
    public final MutableSharedFlow snackbarEvents;
    public final MutableSharedFlow selectionCountEvents;
    /**
     * Writers in this package replace the whole set rather than mutating it, which lets
     * compareAndSet detect concurrent changes.
     */
    public final MutableStateFlow selectionState;

    /**
     * When savedState is null, or holds no ids, the selection starts from EmptySet.INSTANCE.
     */
    public TrashViewModel(CoroutineScope scope, ActionHost premiumHelper, Settings settings, NotesRepository repo, TrashModelSavedState savedState) {
        super();
        Intrinsics.checkNotNullParameter(premiumHelper, "premiumHelper");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.scope = scope;
        this.premiumHelper = premiumHelper;
        this.repo = repo;
        Set selectedIds = null;
        if (savedState != null) {
            selectedIds = savedState.selectedIds;
        }
        if (selectedIds == null) {
            selectedIds = EmptySet.INSTANCE;
        }
        this.selectionState = StateFlowKt.MutableStateFlow(selectedIds);
        SettingsRepository settingsRepository = (SettingsRepository) settings;
        // combine emits once all three sources have produced a value, and again on each change.
        // stateIn starts from null, so readers must handle null until the first state arrives.
        StateFlow combined = FlowKt.stateIn(
                FlowKt.combine(
                        ((NotesRepositoryImpl) repo).observeNotes(true),
                        this.selectionState,
                        settingsRepository.listTextSizeFlow,
                        new TrashListCombiner(null)
                ),
                this.scope,
                o0_2.e(),
                null
        );
        this.trashNotes = combined;
        DurationUnit unit = DurationUnit.MINUTES;
        // Both mapped flows stay active for 5 minutes after their last subscriber leaves,
        // converted here to milliseconds. With a replay expiration of Long.MAX_VALUE, their last
        // value is never reset.
        this.notesCountFlow = FlowKt.stateIn(new TrashFlowMapper(combined, 0), this.scope, SharingStarted.Companion.WhileSubscribed(Durations.inWholeMilliseconds(DurationKt.toDuration(5, unit)), Long.MAX_VALUE), null);
        this.selectedCountFlow = FlowKt.stateIn(new TrashFlowMapper(combined, 1), this.scope, SharingStarted.Companion.WhileSubscribed(Durations.inWholeMilliseconds(DurationKt.toDuration(5, unit)), Long.MAX_VALUE), null);
        // No replay and 64 buffered values; when the buffer is full the oldest pending event is
        // dropped, so emitters never suspend.
        this.snackbarEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
        this.selectionCountEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    }

    @Override
    public final void deleteSelected() {
        // A null state means nothing has loaded yet, so there is nothing to delete.
        TrashNotesModelState currentState = (TrashNotesModelState) FlowDelegates.readValue(this.trashNotes);
        if (currentState == null) {
            return;
        }
        // The ids are read from currentState, which was captured before this call, so clearing the
        // selection does not empty the set that gets deleted.
        this.clearSelection();
        BuildersKt.launch(
                this.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new DeleteNotesCoroutine2(this, currentState.selectionIds));
    }

    /**
     * The loop repeats, re-reading the value each time, until compareAndSet returns true for the
     * value it just read.
     */
    public final void clearSelection() {
        MutableStateFlow sf = this.selectionState;
        while (true) {
            Object currentValue = sf.getValue();
            Set currentSet = (Set) currentValue;
            Set newSet = EmptySet.INSTANCE;
            // compareAndSet fails only when another writer changed the value between the read and
            // this call.
            boolean updated = sf.compareAndSet(currentValue, newSet);
            if (updated) {
                return;
            }
        }
    }

    @Override
    public final Object get() {
        // ValueProvider entry point, handed to StateBundleSaver in TrashViewModelFactoryViewModel;
        // it wraps the current set without altering it.
        return new TrashModelSavedState((Set) this.selectionState.getValue());
    }
}
