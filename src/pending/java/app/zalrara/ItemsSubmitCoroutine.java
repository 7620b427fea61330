/*
 * Suspend lambda that sends a new list of ZalraRaItem to a delegation adapter. It diffs the new
 * list against the adapter's current items with DiffUtil, makes the new list current, and then
 * dispatches the changes. The state's x field is used as the adapter and its y field as the item
 * callback. invoke runs the body at once without suspending.
 */
package app.zalrara;


import java.util.List;


import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set by create to the list to submit.
	 */
	public Object items;
	public final u3.i_2 state;

	public ItemsSubmitCoroutine(Continuation completion, u3.i_2 state) {
		super(2, completion);
		this.state = state;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		ItemsSubmitCoroutine coroutine = (ItemsSubmitCoroutine) create(value, (Continuation) completion);
		Unit ret = Unit.INSTANCE;
		coroutine.invokeSuspend(ret);
		return ret;
	}

	@Override
	public final Continuation create(Object items, Continuation completion) {
		ItemsSubmitCoroutine c = new ItemsSubmitCoroutine(completion, this.state);
		c.items = items;
		return c;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		List<ZalraRaItem> items = (List) this.items;
		u3.i_2 delegate = this.state;
		delegate.getClass();
		Intrinsics.checkNotNullParameter(items, "items");
		// The adapter's current list is the old side of the diff, so it must be read before
		// setItems replaces it.
		List<ZalraRaItem> list = (List) ((AbsDelegationAdapter) delegate.x).getItems();
		DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) delegate.y;
		Intrinsics.checkNotNullParameter(itemCallback, "itemCallback");
		// calculateDiff runs synchronously on the calling thread, so its cost grows with the size
		// of both lists.
		DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new i9.g_2(list, items, itemCallback));
		AbsDelegationAdapter differ = (AbsDelegationAdapter) delegate.x;
		// The new list becomes current only after the diff is computed and before its result is
		// dispatched through AdapterListUpdateCallback.
		differ.setItems(items);
		// AdapterListUpdateCallback turns the diff into the adapter's insert, remove, move and
		// change notifications.
		diff.dispatchUpdatesTo(new AdapterListUpdateCallback(differ));
		return Unit.INSTANCE;
	}
}
