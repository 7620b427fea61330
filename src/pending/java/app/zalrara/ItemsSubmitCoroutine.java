package app.zalrara;

import a2.e0_2;

import java.util.List;

import l7.t;

import q1.s_2;

/**
 * Coroutine body that passes each new items list to the list differ.
 */
public final class ItemsSubmitCoroutine extends q7.h_2 implements v7.o_2 {
	public Object items;
	public final u3.i_2 state;

	public ItemsSubmitCoroutine(o7.d_2 completion, u3.i_2 state) {
		super(2, completion);
		this.state = state;
	}

	@Override
	public final Object m(Object value, Object completion) {
		ItemsSubmitCoroutine coroutine = (ItemsSubmitCoroutine) s(value, (o7.d_2) completion);
		t ret = t.a;
		coroutine.w(ret);
		return ret;
	}

	@Override
	public final o7.d_2 s(Object items, o7.d_2 completion) {
		ItemsSubmitCoroutine c = new ItemsSubmitCoroutine(completion, this.state);
		c.items = items;
		return c;
	}

	@Override
	public final Object w(Object result) {
		p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
		h4.a_2.y1(result);
		List<ZalraRaItem> items = (List) this.items;
		u3.i_2 delegate = this.state;
		delegate.getClass();
		n5.c_2.r(items, "items");
		List<ZalraRaItem> list = (List) ((i7.d_2) delegate.x).e;
		i9.h_2 itemCallback = (i9.h_2) delegate.y;
		n5.c_2.r(itemCallback, "itemCallback");
		// The diff compares the stored list with the incoming one, using itemCallback.
		s_2 diff = n5.k_2.L(new i9.g_2(list, items, itemCallback));
		i7.d_2 differ = (i7.d_2) delegate.x;
		// The new list becomes current only after the diff is computed and before its result is
		// dispatched through e0_2.
		differ.e = items;
		diff.a(new e0_2(differ));
		return t.a;
	}
}
