/*
 * Bundles many small two-argument callbacks into one Function2: coroutine-context fold steps, a
 * DataStore update-failure handler, insets and view-inflation helpers, list-item comparators and
 * keys, and an item-activation setter. invoke switches on kind, and many kinds delegate to
 * createView, areItemsTheSame, valuesEqual, foldContext, applyInsets or setActivatedState, which
 * switch on kind again, so a helper's default branch serves every kind that reaches it. Arguments
 * are cast per kind, so a caller must pass the types of the branch it selects. An instance holds
 * nothing but its kind, so one static instance can serve any number of callers.
 */
package app.settings2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dict.CondItem;
import app.insets.InsetsExtensionsKt;
import app.settings.DictPair;
import app.langdialog.LangDialogItem;
import app.zalrara.ZalraRaItem;

import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.ThreadContextElement;

import java.util.Set;
import java.util.concurrent.CancellationException;

import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.CombinedContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless two-argument callbacks shared as static instances, one per kind. Kinds 26 and 27 are
 * handled in invoke but have no named instance here.
 */
public final class ViewCallbacks extends Lambda implements Function2 {
    public static final ViewCallbacks DataStoreErrorHandler = new ViewCallbacks(0);
    public static final ViewCallbacks ContextJoiner = new ViewCallbacks(1);
    /**
     * ContextCombiner and ContextMerger differ: kind 2 moves any interceptor to the end, while
     * kind 3 uses plain plus.
     */
    public static final ViewCallbacks ContextCombiner = new ViewCallbacks(2);
    public static final ViewCallbacks ContextMerger = new ViewCallbacks(3);
    public static final ViewCallbacks BooleanPassthrough = new ViewCallbacks(4);
    public static final ViewCallbacks EqualityCheck = new ViewCallbacks(5);
    /**
     * A fold step that ignores the element and adds one, so folding a context from 0 counts its
     * elements: a context of a Job, a dispatcher and a name gives 3.
     */
    public static final ViewCallbacks IntIncrementer = new ViewCallbacks(6);
    public static final ViewCallbacks IntOrContextAccumulator = new ViewCallbacks(7);
    public static final ViewCallbacks ContextFinder = new ViewCallbacks(8);
    public static final ViewCallbacks ContextRecorder = new ViewCallbacks(9);
    public static final ViewCallbacks InsetsPaddingApplier = new ViewCallbacks(10);
    public static final ViewCallbacks InflaterAdapter = new ViewCallbacks(11);
    public static final ViewCallbacks AlwaysTrueSetCheck = new ViewCallbacks(12);
    public static final ViewCallbacks RecModeItemCallback = new ViewCallbacks(13);
    public static final ViewCallbacks ListInflater = new ViewCallbacks(14);
    public static final ViewCallbacks DictListCallback = new ViewCallbacks(15);
    public static final ViewCallbacks RecyclerInsetsApplier = new ViewCallbacks(16);
    public static final ViewCallbacks SystemInsetsApplier = new ViewCallbacks(17);
    public static final ViewCallbacks CutoutInsetsApplier = new ViewCallbacks(18);
    public static final ViewCallbacks ConditionsCallback = new ViewCallbacks(19);
    public static final ViewCallbacks TextInflater = new ViewCallbacks(20);
    public static final ViewCallbacks IdItemComparator = new ViewCallbacks(21);
    public static final ViewCallbacks ItemComparator = new ViewCallbacks(22);
    public static final ViewCallbacks RecVarsCallback = new ViewCallbacks(23);
    public static final ViewCallbacks InflaterFactory = new ViewCallbacks(24);
    public static final ViewCallbacks ObjectEquality = new ViewCallbacks(25);
    /**
     * Kinds 28 and 29 behave identically in setActivatedState.
     */
    public static final ViewCallbacks ActivationSetter = new ViewCallbacks(28);
    public static final ViewCallbacks ActivationSetterAlt = new ViewCallbacks(29);
    /**
     * Final, so each instance keeps one behavior for its whole lifetime.
     */
    public final int kind;

    public ViewCallbacks(int kind) {
        // Arity 2 for the Kotlin Lambda base.
        super(2);
        this.kind = kind;
    }

    /**
     * All four branches do the same: inflate layoutId with the parent's context and parent as root
     * but attachToRoot false, so the view gets layout params suited to parent yet is left for the
     * caller to add.
     */
    public final View createView(ViewGroup parent, int layoutId) {
        switch (kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate$iv = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate$iv, "from(parent.context).inf…          false\n        )");
                return inflate$iv;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate$iv2 = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate$iv2, "from(parent.context).inf…          false\n        )");
                return inflate$iv2;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate$iv3 = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate$iv3, "from(parent.context).inf…          false\n        )");
                return inflate$iv3;
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate$iv4 = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate$iv4, "from(parent.context).inf…          false\n        )");
                return inflate$iv4;
            }
        }
    }

    /**
     * Kind 21 matches on id alone. Kind 22 matches only when both items have the same checked
     * state and are equal.
     */
    public final Boolean areItemsTheSame(ZalraRaItem $this$callback, ZalraRaItem it) {
        boolean areEqual;
        switch (kind) {
            case 21:
                Intrinsics.checkNotNullParameter($this$callback, "$this$callback");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only ids matter, so items whose text or checked state changed still count as the
                // same item.
                return $this$callback.id == it.id;
            default:
                Intrinsics.checkNotNullParameter($this$callback, "$this$callback");
                Intrinsics.checkNotNullParameter(it, "it");
                if (($this$callback.checked == it.checked) && Intrinsics.areEqual($this$callback, it)) {
                    areEqual = true;
                } else {
                    areEqual = false;
                }
                return areEqual;
        }
    }

    /**
     * Kind 5 skips null checks, so two nulls compare equal; kinds 25 and 26 throw on a null
     * argument before comparing; the default branch, reached by kind 27, returns TRUE for any two
     * non-null values without comparing them.
     */
    public final Boolean valuesEqual(Object $this$callback, Object it) {
        switch (kind) {
            case 5:
                return Intrinsics.areEqual($this$callback, it);
            case 25:
                Intrinsics.checkNotNullParameter($this$callback, "$this$callback");
                Intrinsics.checkNotNullParameter(it, "it");
                return Intrinsics.areEqual($this$callback, it);
            case 26:
                Intrinsics.checkNotNullParameter($this$callback, "$this$callback");
                Intrinsics.checkNotNullParameter(it, "it");
                return Intrinsics.areEqual($this$callback, it);
            default:
                Intrinsics.checkNotNullParameter($this$callback, "$this$callback");
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.TRUE;
        }
    }

    /**
     * Kind 2 is the step CoroutineContext.plus folds with: it replaces any element with the same
     * key and keeps a ContinuationInterceptor at the end of the context. The default branch,
     * reached by kind 3, just adds element with plus.
     */
    public final CoroutineContext foldContext(CoroutineContext.Element element, CoroutineContext acc) {
        CoroutineContext eq;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an element whose key is already present
                // replaces the old one instead of being duplicated.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // Nothing else is left, so the element alone is the whole context.
                if (minusKey == emptyContext) {
                    return element;
                }
                ContinuationInterceptor.Key contextKey = ContinuationInterceptor.Key;
                // If element is itself an interceptor, the old one was just removed, so none is
                // found and element is appended last, which still keeps the interceptor at the
                // end.
                ContinuationInterceptor context = (ContinuationInterceptor) minusKey.get(contextKey);
                // No interceptor: the element is appended after the rest.
                if (context == null) {
                    return new CombinedContext(minusKey, element);
                }
                CoroutineContext left = minusKey.minusKey(contextKey);
                // Only element and interceptor remain: element first, interceptor last.
                if (left == emptyContext) {
                    return new CombinedContext(element, context);
                }
                // Worked case: acc of a Job and Dispatchers.Main plus a CoroutineName gives left =
                // Job, then ((Job, name), Main), with the interceptor moved back to the end.
                return new CombinedContext(new CombinedContext(left, element), context);
            default:
                eq = acc.plus(element);
                break;
        }
        return eq;
    }

    /**
     * Kind 10 passes only bottom; kind 17 passes left, top and right and leaves the fourth null;
     * the default, reached by 18, uses I0 with left, right and bottom.
     */
    public final void applyInsets(View $this$callback, Insets it) {
        switch (kind) {
            case 10:
                Intrinsics.checkNotNullParameter($this$callback, "$this$onInsetsFromSystemBars");
                Intrinsics.checkNotNullParameter(it, "it");
                InsetsExtensionsKt.applyInsets($this$callback, null, null, null, it.bottom);
                return;
            case 17:
                Intrinsics.checkNotNullParameter($this$callback, "$this$onInsetsFromSystemBarsAndCutouts");
                Intrinsics.checkNotNullParameter(it, "it");
                InsetsExtensionsKt.applyInsets($this$callback, it.left, it.top, it.right, null);
                return;
            default:
                Intrinsics.checkNotNullParameter($this$callback, "$this$onInsetsFromSystemBarsAndCutouts");
                Intrinsics.checkNotNullParameter(it, "it");
                InsetsExtensionsKt.applyInsetsPartial($this$callback, it.left, it.right, it.bottom);
                return;
        }
    }

    /**
     * Both branches set the activated flag on the holder's itemView, which drives state-list
     * drawables and colors keyed on state_activated.
     */
    public final void setActivatedState(RecyclerView.ViewHolder $this$null, boolean it) {
        switch (kind) {
            case 28:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                $this$null.itemView.setActivated(it);
                return;
            default:
                Intrinsics.checkNotNullParameter($this$null, "$this$null");
                $this$null.itemView.setActivated(it);
                return;
        }
    }

    @Override
    public final Object invoke(Object input, Object element) {
        // Returned by every effect-only branch.
        Unit result$iv2 = Unit.INSTANCE;
        boolean z2 = false;
        switch (kind) {
            // Only an update message is handled: its sink job is completed exceptionally with the
            // given cause, or with a CancellationException when none was given, so whoever awaits
            // that job sees a failure; any other message is ignored.
            case 0: {
                ActorMessage msg = (ActorMessage) input;
                Throwable throwable = (Throwable) element;
                Intrinsics.checkNotNullParameter(msg, "msg");
                if (msg instanceof CollectorConfig) {
                    CollectorConfig $this$update$iv = (CollectorConfig) msg;
                    if (throwable == null) {
                        throwable = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    }
                    // The sink must be a JobSupport, and handled false marks the exception as not
                    // yet handled.
                    ChildJob $this$update = (JobSupport) $this$update$iv.sink;
                    ((JobSupport) $this$update).makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(throwable, false));
                }
                // Unit whether or not the message was handled.
                return result$iv2;
            }
            case 1: {
                // Builds a readable list by folding: from "" the first element A gives "A", then B
                // gives "A, B".
                String acc = (String) input;
                CoroutineContext.Element element2 = (CoroutineContext.Element) element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // An empty accumulator marks the first element, which gets no leading separator.
                if (acc.length() == 0) {
                    z2 = true;
                }
                if (z2) {
                    return element2.toString();
                }
                // The element's own toString supplies each part.
                return acc + ", " + element2;
            }
            case 2:
                return foldContext((CoroutineContext.Element) element, (CoroutineContext) input);
            case 3:
                return foldContext((CoroutineContext.Element) element, (CoroutineContext) input);
            case 4: {
                // Kind 4 tells whether any element is a CopyableThreadContextElement.
                boolean acc2 = (Boolean) input;
                CoroutineContext.Element element3 = (CoroutineContext.Element) element;
                return acc2 || element3 instanceof CopyableThreadContextElement;
            }
            case 5:
                return valuesEqual(input, element);
            case 6: {
                int count = ((Number) input).intValue();
                CoroutineContext.Element element4 = (CoroutineContext.Element) element;
                return count + 1;
            }
            // Elements that are not ThreadContextElement pass the accumulator through. From 0, the
            // first ThreadContextElement replaces it; a later one finds a non-Integer, counts as 1
            // and yields 2.
            case 7: {
                Object acc3 = input;
                CoroutineContext.Element element5 = (CoroutineContext.Element) element;
                if (element5 instanceof ThreadContextElement) {
                    Integer current = null;
                    if (acc3 instanceof Integer) {
                        current = (Integer) acc3;
                    }
                    int n$iv = current != null ? current : 1;
                    // Continuing the fold from 0 over T1, T2 and T3: T1, then 2, then 3.
                    if (n$iv == 0) {
                        acc3 = element5;
                    } else {
                        acc3 = n$iv + 1;
                    }
                }
                return acc3;
            }
            // Keeps the first ThreadContextElement found; later ones are ignored; null if none
            // appears.
            case 8: {
                // The cast lets a null accumulator through, which is how this fold starts.
                ThreadContextElement acc4 = (ThreadContextElement) input;
                CoroutineContext.Element element6 = (CoroutineContext.Element) element;
                if (acc4 != null) {
                    return acc4;
                }
                if (element6 instanceof ThreadContextElement) {
                    return (ThreadContextElement) element6;
                }
                return null;
            }
            // Each ThreadContextElement element stores its value and itself at the same index n of b
            // and c, then d is advanced. Both arrays must have room for every such element, or the
            // write throws ArrayIndexOutOfBoundsException.
            case 9: {
                ThreadState state = (ThreadState) input;
                CoroutineContext.Element flowElement2 = (CoroutineContext.Element) element;
                // Other elements leave the state untouched.
                if (flowElement2 instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) flowElement2;
                    CoroutineContext context = state.a;
                    ThreadContextElement contextElement = threadElement;
                    Object value = contextElement.updateThreadContext(context);
                    int n = state.d;
                    state.b[n] = value;
                    state.d = n + 1;
                    state.c[n] = contextElement;
                }
                // The same state object is returned, so the fold keeps writing into it.
                return state;
            }
            case 10:
                applyInsets((View) input, (Insets) element);
                return result$iv2;
            case 11:
                // The element is the layout resource id, passed as a Number.
                return createView((ViewGroup) input, ((Number) element).intValue());
            case 12: {
                // Accepts any non-null set and ignores the bundle; the result is Boolean.TRUE.
                Set it = (Set) input;
                Bundle bundle = (Bundle) element;
                Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                return Boolean.TRUE;
            }
            case 13: {
                LangDialogItem langDialogItem = (LangDialogItem) input;
                LangDialogItem it2 = (LangDialogItem) element;
                Intrinsics.checkNotNullParameter(langDialogItem, "$this$callbackBy");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Constant key for every pair of LangDialogItem values; kinds 15, 19 and 23 do the
                // same for their item types with "dict_list", "conditions" and "rec_vars".
                return "rec_mode_item";
            }
            case 14:
                return createView((ViewGroup) input, ((Number) element).intValue());
            case 15: {
                DictPair dictPair = (DictPair) input;
                DictPair it3 = (DictPair) element;
                Intrinsics.checkNotNullParameter(dictPair, "$this$callbackBy");
                Intrinsics.checkNotNullParameter(it3, "it");
                return "dict_list";
            }
            case 16: {
                RecyclerView recyclerView = (RecyclerView) input;
                Insets it4 = (Insets) element;
                Intrinsics.checkNotNullParameter(recyclerView, "$this$onInsetsFromSystemBarsAndCutouts");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Same sides as kind 18 (left, right and bottom), but passed to applyInsets with a
                // null top.
                InsetsExtensionsKt.applyInsets(recyclerView, it4.left, null, it4.right, it4.bottom);
                return result$iv2;
            }
            case 17:
                applyInsets((View) input, (Insets) element);
                return result$iv2;
            case 18:
                applyInsets((View) input, (Insets) element);
                return result$iv2;
            case 19: {
                // Unlike kinds 13, 15 and 23, this branch checks neither argument for null.
                CondItem condItem = (CondItem) input;
                CondItem it5 = (CondItem) element;
                return "conditions";
            }
            case 20:
                return createView((ViewGroup) input, ((Number) element).intValue());
            case 21:
                return areItemsTheSame((ZalraRaItem) input, (ZalraRaItem) element);
            case 22:
                return areItemsTheSame((ZalraRaItem) input, (ZalraRaItem) element);
            case 23: {
                ZalraRaItem zalraRaItem = (ZalraRaItem) input;
                ZalraRaItem it6 = (ZalraRaItem) element;
                Intrinsics.checkNotNullParameter(zalraRaItem, "$this$callback");
                Intrinsics.checkNotNullParameter(it6, "it");
                return "rec_vars";
            }
            case 24:
                return createView((ViewGroup) input, ((Number) element).intValue());
            case 25:
                return valuesEqual(input, element);
            case 26:
                return valuesEqual(input, element);
            case 27:
                return valuesEqual(input, element);
            case 28:
                // The element is unboxed from Boolean, so a null element throws
                // NullPointerException before setActivatedState runs.
                setActivatedState((RecyclerView.ViewHolder) input, (Boolean) element);
                return result$iv2;
            // Kind 29 and any kind value without its own case land here.
            default:
                setActivatedState((RecyclerView.ViewHolder) input, (Boolean) element);
                return result$iv2;
        }
    }
}
