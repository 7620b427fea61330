// Stands for androidx.customview ViewDragHelper.Callback (as a base class) and a bag of AndroidX helpers
// (Room DBUtil.query, viewModelScope, bundleOf, flowWithLifecycle).
package coroutines.bridge;

import android.database.Cursor;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public abstract class DragHelperCallback extends ViewDragHelper.Callback {

    /** androidx.room.util.DBUtil.query(db, query, maybeCopy = false, signal = null), as Room-generated DAOs call it. */
    /**
     * kotlinx.coroutines' callUndeliveredElement: hands element to onUndeliveredElement; a failure
     * of the callback goes to the context's exception handler.
     */
    public static void deliver(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, kotlin.coroutines.CoroutineContext context) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable e) {
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, e);
        }
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** ViewModel.viewModelScope (androidx.lifecycle.ViewModelKt) */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** androidx.core.os.bundleOf(vararg pairs) */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** androidx.lifecycle.flowWithLifecycle on the owner's lifecycle */
    public static <T> Flow<T> flowWithLifecycle(Flow<? extends T> flow, LifecycleOwner owner, Lifecycle.State minActiveState) {
        return FlowExtKt.flowWithLifecycle(flow, owner.getLifecycle(), minActiveState);
    }

    /**
     * After delayMs, while owner is at least STARTED, shows "N notes moved to trash" with Undo;
     * Undo runs result.undo in owner's lifecycle scope.
     */
    public static void postResult(app.core.SnackbarHelper helper, app.adapter.NotesResult result, LifecycleOwner owner, long delayMs) {
        postWithUndo(helper, result, owner, delayMs, ru.babushkinanatoly.development.voicenotepad.R.plurals.notes_moved_to_trash);
    }

    /** The same for "N notes restored" (the trash screen's counterpart of postResult). */
    public static void postRestored(app.core.SnackbarHelper helper, app.adapter.NotesResult result, LifecycleOwner owner, long delayMs) {
        postWithUndo(helper, result, owner, delayMs, ru.babushkinanatoly.development.voicenotepad.R.plurals.notes_restored);
    }

    private static void postWithUndo(app.core.SnackbarHelper helper, app.adapter.NotesResult result, LifecycleOwner owner, long delayMs, int plural) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
            android.content.Context context = helper.getContext();
            String message = context.getResources().getQuantityString(plural, result.count, result.count);
            helper.showAction(message, context.getString(ru.babushkinanatoly.development.voicenotepad.R.string.af_undo), () -> {
                kotlinx.coroutines.BuildersKt.launch(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> ((kotlin.jvm.functions.Function1) result.undo).invoke(continuation));
                return kotlin.Unit.INSTANCE;
            });
        }, delayMs);
    }
}
