package app.navigation;

import app.core.DelegatingAction;
import app.dictionary.ActionHost;
import app.notes.DefaultNoteStore;
import app.notes.NoteStore;
import app.notes.NotesFlow;
import app.notes.Settings;
import app.notes.SettingsRepository;

import app.coroutine.d1_2;
import app.coroutine.v1_2;
import app.coroutine.w1_2;
import app.coroutine.z0_2;

import java.util.Set;

public final class NavStateHolder implements NavComponent {
    public final g8.w_2 scope;
    public final NoteStore repo;
    public final ActionHost premiumHelper;
    public final v1_2 selectionIds;
    public final v1_2 searchQuery;
    public final v1_2 searching;
    public final d1_2 notes;
    public final d1_2 combined;
    public final d1_2 stateFlow;
    /**
     * All four event streams are created with identical arguments.
     */
    public final DelegatingAction navEvents = h4.a_2.E(0, false, 31);
    public final DelegatingAction snackbarEvents = h4.a_2.E(0, false, 31);
    public final DelegatingAction dialogEvents = h4.a_2.E(0, false, 31);
    public final DelegatingAction selectionEvents = h4.a_2.E(0, false, 31);
    public boolean shouldCloseNav;

    public NavStateHolder(g8.w_2 scope, Settings settings, NoteStore repo, ActionHost premiumHelper, NavModelSavedState savedState) {
        n5.c_2.r(settings, "settings");
        n5.c_2.r(repo, "repo");
        n5.c_2.r(premiumHelper, "premiumHelper");
        this.scope = scope;
        this.repo = repo;
        this.premiumHelper = premiumHelper;
        Set ids = null;
        if (savedState != null) { ids = savedState.selectionIds; }
        Object initialIds = ids;
        // With no saved state, or no saved ids, selection starts from m7.q_2.w.
        v1_2 selectionState = w1_2.a(initialIds == null ? m7.q_2.w : initialIds);
        this.selectionIds = selectionState;
        String query = null;
        if (savedState != null) { query = savedState.searchQuery; }
        Object initialQuery = query;
        // A missing query starts as "", keeping the saved form non-null.
        v1_2 searchState = w1_2.a(initialQuery == null ? "" : initialQuery);
        this.searchQuery = searchState;
        boolean isSearching = savedState != null ? savedState.searching : false;
        this.searching = w1_2.a(isSearching);
        // The store must be a DefaultNoteStore, or this cast throws.
        DefaultNoteStore notesRepo = (DefaultNoteStore) repo;
        NotesFlow rawNotes = notesRepo.observeNotes(false);
        m8.c_2 ioDispatcher = g8.f0_2.b;
        // Each shared flow gets its own context from the scope's context combined with
        // ioDispatcher.
        l8.f_2 safeDispatcher = new l8.f_2(scope.k().H(ioDispatcher));
        this.notes = o6.b_2.P(rawNotes, safeDispatcher, com.google.android.gms.internal.measurement.o0_2.e());
        SettingsRepository settingsRepo = (SettingsRepository) settings;
        NavStateCombiner transform = new NavStateCombiner(null);
        // This order must match the parameter order of NavStateCombiner.h: notes, query, selection
        // ids, searching, text size.
        j8.i_2[] sources = new j8.i_2[]{this.notes, searchState, selectionState, this.searching, settingsRepo.listTextSizeFlow};
        z0_2 combinedFlow = new z0_2(sources, 1, transform);
        l8.f_2 safeDispatcherX = new l8.f_2(scope.k().H(ioDispatcher));
        this.combined = o6.b_2.P(combinedFlow, safeDispatcherX, com.google.android.gms.internal.measurement.o0_2.e());
        // stateFlow is shared downstream of combined, so all its collectors see one mapping.
        NavStateFlow stateMapper = new NavStateFlow(this.combined);
        l8.f_2 safeDispatcherY = new l8.f_2(scope.k().H(ioDispatcher));
        // Sharing stays active for five minutes after the last subscriber leaves.
        this.stateFlow = o6.b_2.P(stateMapper, safeDispatcherY, r2.a_2.a(n5.k_2.q0(5, f8.c_2.MINUTES)));

        // Restores the pending close flag, or false when no state was saved.
        boolean shouldClose = false;
        if (savedState != null) { shouldClose = savedState.shouldCloseNav; }
        this.shouldCloseNav = shouldClose;
    }

    @Override
    public final Object get() {
        // Snapshot used when saving. NavModelSavedState rejects null ids or query, and searching
        // is unboxed here.
        return new NavModelSavedState(this.shouldCloseNav, (Set) this.selectionIds.getValue(), (String) this.searchQuery.getValue(), (Boolean) this.searching.getValue());
    }
}
