/*
 * Coroutine lambda that turns a current locale, a list of supported locales and a fallback switch
 * into a LanguageFallback, or into null when the switch is off. When the list contains the locale,
 * the result keeps the elements before its first occurrence followed by those after its last
 * occurrence, and the found flag is true. When the locale is absent, the list passes through
 * unchanged with the flag false. invoke copies its three arguments into a fresh instance and runs
 * the body at once, which does not suspend.
 */
package app.langdialog;

import app.helpers.Coroutines;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageFallbackLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Locale locale;
    public List supported;
    public boolean useFallback;

    public LanguageFallbackLambda(Continuation continuation) {
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object currentUi, Object ui, Object suggestedRec, Object continuation) {
        Locale locale = (Locale) currentUi;
        List supported = (List) ui;
        boolean useFallback = (Boolean) suggestedRec;
        LanguageFallbackLambda fallback = new LanguageFallbackLambda((Continuation) continuation);
        fallback.locale = locale;
        fallback.supported = supported;
        fallback.useFallback = useFallback;
        return fallback.invokeSuspend(Unit.INSTANCE);
    }

    /*
     * Execute the wrapped function and return its result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(obj);
        Locale locale = this.locale;
        List supported = this.supported;
        LanguageFallback languageFallback;
        if (useFallback) {
            boolean contains = supported.contains(locale);
            if (contains) {
                // elements after the last occurrence of the locale
                Object tail = EmptyList.INSTANCE;
                search: {
                    if (!supported.isEmpty()) {
                        // Scans backward from the end to find the last occurrence. The following
                        // next() steps over the match again, so nextIndex then points just after
                        // it.
                        ListIterator iterator = supported.listIterator(supported.size());
                        do {
                            if (!iterator.hasPrevious()) {
                                tail = CollectionsKt.toList((Iterable) supported);
                                break search;
                            }
                        } while (!Intrinsics.areEqual((Locale) iterator.previous(), locale));
                        iterator.next();
                        // For [en, de, fr] with locale de, the last index is 1, nextIndex is 2,
                        // tailSize is 1 and the tail is [fr]. With locale fr, tailSize is 0 and
                        // the tail stays the empty list.
                        int tailSize = supported.size() - iterator.nextIndex();
                        if (tailSize != 0) {
                            ArrayList tailList = new ArrayList<>(tailSize);
                            tail = tailList;
                            while (iterator.hasNext()) {
                                tailList.add(iterator.next());
                            }
                        }
                    }
                }
                Collection tailCollection = (Collection) tail;
                // elements before the first occurrence of the locale
                ArrayList head = new ArrayList<>();
                for (Object item : (Iterable) supported) {
                    if (Intrinsics.areEqual((Locale) item, locale)) {
                        break;
                    }
                    head.add(item);
                }
                // For [en, de, fr, de, it] with locale de, head is [en] and tail is [it], so the
                // result [en, it] also drops fr, which lies between the first and last occurrence.
                supported = CollectionsKt.plus(head, tailCollection);
            }
            // contains is passed on so that the LanguageFallback records whether the locale was
            // found and removed.
            languageFallback = new LanguageFallback(locale, supported, contains);
        } else {
            languageFallback = null;
        }
        return languageFallback;
    }
}
