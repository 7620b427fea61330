/*
 * Suspend lambda that takes a list of ZalraRaItem and enables the button only when the first
 * checked item has non-blank text. create makes a fresh instance with the same button and stores
 * the list in it. invoke runs that instance through invokeSuspend at once, which never suspends,
 * and returns Unit.
 */
package app.zalrara;

import android.widget.Button;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;


public final class ButtonEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Set by create to the List that invokeSuspend evaluates.
	 */
	public Object items;
	public final Button button;

	public ButtonEnabledCoroutine(Continuation completion, Button button) {
		super(2, completion);
		this.button = button;
	}

	@Override
	public final Object invoke(Object items, Object completion) {
		ButtonEnabledCoroutine coroutine = (ButtonEnabledCoroutine) create(items, (Continuation) completion);
		Unit ret = Unit.INSTANCE;
		coroutine.invokeSuspend(ret);
		return ret;
	}

	@Override
	public final Continuation create(Object item, Continuation completion) {
		ButtonEnabledCoroutine res = new ButtonEnabledCoroutine(completion, this.button);
		res.items = item;
		return res;
	}

	@Override
	public final Object invokeSuspend(Object res) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(res);
		// Every element is cast to ZalraRaItem, so a list of any other type throws
		// ClassCastException.
		List items = (List) this.items;
		Iterator zalraRaItem = ((Iterable) items).iterator();
		// Первый отмеченный элемент
		do {
			// An empty list, or one with no checked item, leaves res null and disables the button.
			if (!zalraRaItem.hasNext()) {
				res = null;
				break;
			}
			res = zalraRaItem.next();
		} while (!((ZalraRaItem) res).checked);
		ZalraRaItem checkedItem = (ZalraRaItem) res;
		String checkedText;
		if (checkedItem != null) {
			checkedText = checkedItem.text;
		} else {
			checkedText = null;
		}
		boolean buttonValue;
		// Only the first checked item counts. Example: if its text is "  ", it is blank and the
		// button is disabled; if it is "a", the button is enabled.
		if (checkedText != null && !StringsKt.isBlank(checkedText)) {
			buttonValue = true;
		} else {
			buttonValue = false;
		}
		this.button.setEnabled(buttonValue);
		return Unit.INSTANCE;
	}
}
