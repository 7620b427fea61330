/*
 * Holds the notes screen's state for a caller-supplied scope. Three mutable flows, for selection,
 * search text and search mode, are seeded from an optional NavModelSavedState. They are combined
 * with the repository's notes and the list text size into NavModelState values. Each stage is
 * shared through stateIn, in the order notes, combined, then stateFlow, which NavStateFlow maps
 * through NoteMapper. Four buffered shared flows carry one-shot events to NavFragment, and get
 * snapshots the mutable parts back into a NavModelSavedState.
 */
package app.navigation;

import app.dictionary.ActionHost;
import app.notes.NotesRepository;
import app.notes.NotesRepositoryImpl;
import app.notes.Settings;
import app.notes.SettingsRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.core.Durations;

public final class NavStateHolder implements NavComponent {
    public final CoroutineScope scope;
    public final NotesRepository repo;
    public final ActionHost premiumHelper;
    public final MutableStateFlow selectionIds;
    public final MutableStateFlow searchQuery;
    public final MutableStateFlow searching;
    public final StateFlow notes;
    public final StateFlow combined;
    public final StateFlow stateFlow;
    /**
     * Replay is 0, so an event emitted while no collector is active is not kept. With collectors
     * present, up to 64 events wait and the oldest is dropped past that, so emitters never
     * suspend.
     */
    public final MutableSharedFlow navEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow snackbarEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow dialogEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow selectionEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    /**
     * A plain field rather than a flow: NavFragment reads and clears it, and get saves its current
     * value.
     */
    public boolean shouldCloseNav;

    public NavStateHolder(CoroutineScope scope, Settings settings, NotesRepository repo, ActionHost premiumHelper, NavModelSavedState savedState) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(premiumHelper, "premiumHelper");
        this.scope = scope;
        this.repo = repo;
        this.premiumHelper = premiumHelper;
        Set ids = null;
        if (savedState != null) { ids = savedState.selectionIds; }
        Object initialIds = ids;
        // With no saved state, or no saved ids, selection starts from EmptySet.INSTANCE.
        MutableStateFlow selectionState = StateFlowKt.MutableStateFlow(initialIds == null ? EmptySet.INSTANCE : initialIds);
        this.selectionIds = selectionState;
        String query = null;
        if (savedState != null) { query = savedState.searchQuery; }
        Object initialQuery = query;
        MutableStateFlow searchState = StateFlowKt.MutableStateFlow(initialQuery == null ? "" : initialQuery);
        this.searchQuery = searchState;
        boolean isSearching = savedState != null ? savedState.searching : false;
        this.searching = StateFlowKt.MutableStateFlow(isSearching);
        // The store must be a NotesRepositoryImpl, or this cast throws.
        NotesRepositoryImpl notesRepo = (NotesRepositoryImpl) repo;
        Flow rawNotes = notesRepo.observeNotes(false);
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Each stateIn gets its own ContextScope over the holder scope's context plus
        // Dispatchers.IO, so the sharing coroutines run on IO and keep that scope's Job, ending
        // when it is cancelled.
        ContextScope safeDispatcher = new ContextScope(scope.getCoroutineContext().plus(ioDispatcher));
        this.notes = FlowKt.stateIn(rawNotes, safeDispatcher, com.google.android.gms.internal.measurement.o0_2.e(), null);
        SettingsRepository settingsRepo = (SettingsRepository) settings;
        NavStateCombiner transform = new NavStateCombiner(null);
        // notes holds null until the repository's first list; the combination waits for it.
        // This order must match the parameter order of NavStateCombiner.invoke: notes, query,
        // selection ids, searching, text size.
        Flow[] sources = new Flow[]{FlowKt.filterNotNull(this.notes), searchState, selectionState, this.searching, settingsRepo.listTextSizeFlow};
        Flow combinedFlow = FlowKt.combine(sources[0], sources[1], sources[2], sources[3], sources[4], transform);
        ContextScope safeDispatcherX = new ContextScope(scope.getCoroutineContext().plus(ioDispatcher));
        // combined also starts as null, and NavStateFlow filters that null out before mapping.
        this.combined = FlowKt.stateIn(combinedFlow, safeDispatcherX, com.google.android.gms.internal.measurement.o0_2.e(), null);
        NavStateFlow stateMapper = new NavStateFlow(this.combined);
        ContextScope safeDispatcherY = new ContextScope(scope.getCoroutineContext().plus(ioDispatcher));
        // Sharing stays active for five minutes after the last subscriber leaves.
        this.stateFlow = FlowKt.stateIn(stateMapper, safeDispatcherY, SharingStarted.Companion.WhileSubscribed(Durations.inWholeMilliseconds(DurationKt.toDuration(5, DurationUnit.MINUTES)), Long.MAX_VALUE), null);

        boolean shouldClose = false;
        if (savedState != null) { shouldClose = savedState.shouldCloseNav; }
        this.shouldCloseNav = shouldClose;
    }

    @Override
    public final Object get() {
        // Reads each flow's current value at call time; NavStateProvider calls this when state is
        // saved.
        return new NavModelSavedState(this.shouldCloseNav, (Set) this.selectionIds.getValue(), (String) this.searchQuery.getValue(), (Boolean) this.searching.getValue());
    }
}
