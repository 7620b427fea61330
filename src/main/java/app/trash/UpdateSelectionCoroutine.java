/*
 * Suspend block that applies each SelectionState to the trash screen. A positive selectedCount
 * turns on selectionMode, enables the back callback, hides the main toolbar, and shows the
 * selection toolbar titled with the count. A count of zero reverses all of these. selectAllItem
 * follows selectAllEnabled on its own. create stores the argument on a new instance, and
 * invokeSuspend runs without suspending.
 */
package app.trash;

import android.view.View;

import app.databinding.TrashBinding;

import com.google.android.material.appbar.MaterialToolbar;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object selection;

    public final TrashScreen holder;

    public UpdateSelectionCoroutine(Continuation continuation, TrashScreen holder) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((UpdateSelectionCoroutine) create(obj1, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateSelectionCoroutine coroutine = new UpdateSelectionCoroutine(continuation, this.holder);
        coroutine.selection = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj1);
        SelectionState sel = (SelectionState) this.selection;
        TrashScreen holder = this.holder;
        holder.getClass();
        Intrinsics.checkNotNullParameter(sel, "selection");
        // selectionMode is set first, because the back callback and both toolbar visibilities
        // below are derived from it.
        holder.selectionMode = sel.selectedCount > 0;
        holder.backCallback.setEnabled(holder.selectionMode);
        // Example: 5 selected with selectAllEnabled false keeps selection mode on but disables
        // select all.
        holder.selectAllItem.setEnabled(sel.selectAllEnabled);
        TrashBinding binding = holder.binding;
        View mainToolbar = binding.mainToolbar;
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "trashMainToolbar");
        boolean mainVisible = !holder.selectionMode;
        mainToolbar.setVisibility(mainVisible ? View.VISIBLE : View.GONE);
        MaterialToolbar selectionToolbar = binding.selectionToolbar;
        Intrinsics.checkNotNull(selectionToolbar);
        boolean selVisible = holder.selectionMode;
        selectionToolbar.setVisibility(selVisible ? View.VISIBLE : View.GONE);
        // The title is the bare count, such as "3", and it is set even when the toolbar is hidden.
        String countText = String.valueOf(sel.selectedCount);
        selectionToolbar.setTitle(countText);
        return Unit.INSTANCE;
    }
}
