/*
 * Coroutine exception handler that forwards an uncaught coroutine exception to the platform's
 * uncaught-exception pre-handler, and does so only on API 26–27. On the first call it looks up
 * Thread's static getUncaughtExceptionPreHandler by reflection and caches the Method, or null if
 * the lookup fails. Each later call reuses that cached result. It invokes the method with no
 * receiver and, if it returns an UncaughtExceptionHandler, passes it the current thread and the
 * exception. On any other API level the call returns at once.
 */
package app.crash;

import android.os.Build;

import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.CoroutineContext;

public final class UncaughtHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
	// this — метод ещё не искали; иначе найденный Method или null
	private volatile Object preHandler = this;

	public UncaughtHandler() {
		super(CoroutineExceptionHandler.Key);
	}

	public void handleException(CoroutineContext c, Throwable e) {
		// Только для API 26–27
		boolean boundValue;
		if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
			boundValue = true;
		} else {
			boundValue = false;
		}
		if (!boundValue) {
			return;
		}
		Object preHandler = this.preHandler;
		Method getPreHandler = null;
		// A cached null means an earlier lookup failed; the lookup is not tried again.
		if (preHandler != this) {
			getPreHandler = (Method) preHandler;
		} else {
			try {
				getPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
				boolean isValid = false;
				// The method is invoked with a null receiver below, so only a public static method
				// is kept.
				if (Modifier.isPublic(getPreHandler.getModifiers()) && Modifier.isStatic(getPreHandler.getModifiers())) {
					isValid = true;
				}
				if (!(isValid)) {
					getPreHandler = null;
				}
			} catch (Throwable th) {
				getPreHandler = null;
			}
			// Storing the result, null included, replaces the sentinel, so later calls skip the
			// reflective lookup.
			this.preHandler = getPreHandler;
		}
		Object invRes = null;
		if (getPreHandler != null) {
			// An access or invocation error leaves invRes null, and then nothing is forwarded.
			try { invRes = getPreHandler.invoke(null); } catch (IllegalAccessException | InvocationTargetException ignored) { }
		}

		Thread.UncaughtExceptionHandler ueh = null;
		// A null result, or one of any other type, is skipped.
		if (invRes instanceof Thread.UncaughtExceptionHandler) {
			ueh = (Thread.UncaughtExceptionHandler) invRes;
		}
		if (ueh != null) {
			// The thread passed is the one running handleException.
			ueh.uncaughtException(Thread.currentThread(), e);
		}
	}
}
