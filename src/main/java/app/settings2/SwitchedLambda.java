/*
 * Runs one of many unrelated single-argument callbacks through one Function1; the kind fixed at
 * construction chooses the body, and target holds the object that body works on. invoke switches
 * on kind, and several kinds hand off to handleFailure, describeItem or configureDialog, which
 * switch on kind again, so a helper's default branch serves every kind routed to it. Each kind
 * expects a target and an input of the types its branch casts to, and a mismatch surfaces as a
 * ClassCastException only when invoke runs. Effect-only kinds return Unit; the rest return a
 * Boolean or text.
 */
package app.settings2;

import android.view.View;

import app.billing.BillingProductBase;
import app.billing.InAppProduct;
import app.billing.ProductDialogFragment;
import app.billing.OfferRow;
import app.billing.SetupClickListener;
import app.billing.SubscriptionProduct;

import app.consent.ConsentHelper;
import app.consent.ConsentRefresher;
import app.consent.ConsentStatus;

import app.billing.BillingOwner;

import app.labels.PermissionLabels;

import app.langdialog.LangClickListener;

import app.perms.NoPermsDialog;

import app.zalrara.ZalraRaItem;
import app.zalrara.SelectZalraRaDialog;

import com.google.android.material.snackbar.Snackbar;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import ru.babushkinanatoly.development.voicenotepad.R;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import tech.dravalia.ads.banner.DefaultBannerAdLayout;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SwitchedLambda extends Lambda implements Function1 {
    /**
     * Final and read on every call, so one instance always takes the same branch.
     */
    public final int kind;
    public final Object target;

    public SwitchedLambda(int kind, Object target) {
        // Arity 1 tells the Kotlin Lambda base this is a one-argument function.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds "name: value" for one index from the element name and the element descriptor's serial
     * name; kind 8 reads target as a SerialDescriptorImpl, every other kind as a
     * PluginGeneratedSerialDescriptor. The index must be a valid element index.
     */
    public final CharSequence describeItem(int index) {
        switch (kind) {
            case 8: {
                SerialDescriptorImpl set = (SerialDescriptorImpl) target;
                return set.getElementName(index) + ": " + set.getElementDescriptor(index).getSerialName();
            }
            default: {
                PluginGeneratedSerialDescriptor item = (PluginGeneratedSerialDescriptor) target;
                return item.getElementName(index) + ": " + item.getElementDescriptor(index).getSerialName();
            }
        }
    }

    /**
     * Kind 0 records a non-null failure in the cache's state and then removes the cache's entry by
     * absolute path whether or not a failure was given; kind 6 resumes a continuation; every other
     * kind releases one semaphore permit.
     */
    public final void handleFailure(Throwable exception) {
        switch (kind) {
            case 0: {
                if (exception != null) {
                    ((FileCache) target).state.setValue(new OwnerMarkerB(exception));
                }
                // The removal runs while holding FileCache.lock, so it cannot interleave with any
                // other block synchronized on that same lock.
                Object lock = FileCache.lock;
                FileCache cache = (FileCache) target;
                synchronized (lock) {
                    FileCache.entries.remove(cache.file().getAbsolutePath());
                }
                return;
            }
            case 6: {
                Continuation continuation = (CancellableContinuationImpl) target;
                Result.Companion resultMarker = Result.Companion;
                // The continuation is resumed with Unit.INSTANCE whatever exception was passed in.
                continuation.resumeWith(Unit.INSTANCE);
                return;
            }
            // A kotlinx Semaphore throws IllegalStateException when released more times than it
            // was acquired, so this callback must run at most once per acquired permit.
            default:
                ((Semaphore) target).release();
                return;
        }
    }

    /**
     * Kind 17 uses duration -1 (LENGTH_SHORT) with a restart button; every other kind uses -2
     * (LENGTH_INDEFINITE) with an install button.
     */
    public final void configureDialog(Snackbar handle) {
        switch (kind) {
            case 17: {
                // A null handle fails here, before any of its settings change.
                Intrinsics.checkNotNullParameter(handle, "$this$show");
                handle.setDuration(-1);
                handle.setText(R.string.af_tts_not_available);
                // Kind 17 requires target to be a FragmentActivity; the default branch below casts
                // it to ComponentActivity instead.
                handle.setAction(R.string.af_restart, new SetupClickListener((FragmentActivity) target, 1));
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(handle, "$this$show");
                handle.setDuration(-2);
                handle.setText(R.string.af_update_install_error);
                handle.setAction(R.string.af_install, new LangClickListener((ComponentActivity) target, 2));
                return;
        }
    }

    /**
     * Kinds 0, 6 and 7 share handleFailure, where 7 lands in its default branch; 8 and 10 share
     * describeItem, where 10 reads target as PluginGeneratedSerialDescriptor; 17 and any unlisted
     * kind share configureDialog.
     */
    @Override
    public final Object invoke(Object input) {
        Unit result$iv = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleFailure((Throwable) input);
                return result$iv;
            case 1: {
                // True when the entry's view has a transition name found in target; ViewCompat
                // gives null for a view with no name, which then matches only if the collection
                // holds null.
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Iterable iterable = (Iterable) (Collection) target;
                View value = (View) entry.getValue();
                return CollectionsKt.contains(iterable, ViewCompat.getTransitionName(value));
            }
            case 2: {
                // The close call below passes no cause, so the channel closes normally rather than
                // with a failure.
                Intrinsics.checkNotNullParameter(input, "$this$$receiver");
                ((ProducerScope) (SendChannel) target).close(null);
                return result$iv;
            }
            case 3:
                // Compared by identity: a collection that contains itself prints "(this
                // Collection)" for that element instead of recursing, and any other element goes
                // through String.valueOf, so null prints "null".
                return input == (AbstractCollection) target ? "(this Collection)" : String.valueOf(input);
            case 5: {
                // An empty range such as first 5, last 4 yields subSequence(5, 5), an empty
                // string; a range reaching past the end of the text throws
                // IndexOutOfBoundsException.
                IntProgression it2 = (IntRange) input;
                Intrinsics.checkNotNullParameter(it2, "it");
                CharSequence text = (CharSequence) target;
                Intrinsics.checkNotNullParameter(text, "<this>");
                // subSequence excludes its end index, so last + 1 makes the range include last:
                // with first = 2 and last = 4, characters 2, 3 and 4 are returned.
                return text.subSequence(Integer.valueOf(it2.getFirst()), Integer.valueOf(it2.getLast()).intValue() + 1).toString();
            }
            case 6:
                handleFailure((Throwable) input);
                return result$iv;
            case 7:
                handleFailure((Throwable) input);
                return result$iv;
            case 8:
                return describeItem(((Number) input).intValue());
            case 9: {
                ClassSerialDescriptorBuilder $this$buildSerialDescriptor = (ClassSerialDescriptorBuilder) input;
                Intrinsics.checkNotNullParameter($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
                // ObjectSerializer's annotations: none.
                EmptyList value = EmptyList.INSTANCE;
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                $this$buildSerialDescriptor.setAnnotations(value);
                return result$iv;
            }
            case 10:
                return describeItem(((Number) input).intValue());
            case 11: {
                View it3 = (View) input;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Matches only the banner layout held in target, compared with equals.
                return Intrinsics.areEqual(it3, (DefaultBannerAdLayout) target);
            }
            case 12: {
                ConsentStatus it4 = (ConsentStatus) input;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Only Required starts a refresh, and every other status returns at once. The
                // refresh is launched as a new coroutine in the helper's scope, so invoke returns
                // before it completes.
                if (it4 == ConsentStatus.Required) {
                    ConsentHelper helper = (ConsentHelper) target;
                    BuildersKt.launch(helper.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentRefresher(helper));
                }
                return result$iv;
            }
            case 13: {
                OfferRow offer = (OfferRow) input;
                Intrinsics.checkNotNullParameter(offer, "offer");
                ProductDialogFragment productDialogFragment = (ProductDialogFragment) target;
                BillingProductBase billingProductBase = productDialogFragment.getProduct();
                // In-app products are consumed and subscriptions are bought with the chosen
                // offer's token; a product of any other type is ignored. The fragment must be
                // attached to a host that implements BillingOwner.
                if (billingProductBase instanceof InAppProduct) {
                    Object host = productDialogFragment.getHost();
                    String productId = productDialogFragment.getProduct().productId();
                    ((BillingOwner) host).billingController().consumePurchase(productId);
                } else if (billingProductBase instanceof SubscriptionProduct) {
                    Object host = productDialogFragment.getHost();
                    String productId = productDialogFragment.getProduct().productId();
                    String token = offer.getToken();
                    ((BillingOwner) host).billingController().subscribe(productId, token);
                }
                return result$iv;
            }
            case 14: {
                String perm = (String) input;
                Intrinsics.checkNotNullParameter(perm, "it");
                // requireContext throws IllegalStateException if the dialog is not attached to a
                // context.
                return " • " + PermissionLabels.describe(((NoPermsDialog) target).requireContext(), perm);
            }
            case 15: {
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "it");
                SelectZalraRaDialog selectZalraRaDialog = (SelectZalraRaDialog) target;
                // Copied into a new ArrayList, so later changes to the caller's list do not reach
                // the dialog.
                ArrayList<ZalraRaItem> arrayList = new ArrayList<ZalraRaItem>((Collection) list);
                selectZalraRaDialog.setVariantList(arrayList);
                return result$iv;
            }
            case 16: {
                int id = ((Number) input).intValue();
                MutableStateFlow $this$update$iv = (MutableStateFlow) target;
                Object old;
                ArrayList updated;
                // Retries until the state accepts the list built from the value it was read from
                do {
                    Object value;
                    // Worked case, choosing id 2 from items id 1 (blank text, initText "x") and id
                    // 2 (blank text): item 1 is copied with "x" and false, item 2 with its own
                    // blank text and true, since only unselected items swap blank text for
                    // initText.
                    old = value = $this$update$iv.getValue();
                    Iterable items = (Iterable) (List) value;
                    // Sized to the input's size when it is a Collection, otherwise to 10.
                    updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (ZalraRaItem item : (Iterable<ZalraRaItem>) items) {
                        boolean selected = item.id == id;
                        String text = item.text;
                        if (!selected && StringsKt.isBlank(text)) {
                            text = item.initText;
                        }
                        updated.add(ZalraRaItem.copy(item, text, selected, 3));
                    }
                } while (!$this$update$iv.compareAndSet(old, updated));
                return result$iv;
            }
            case 17:
                configureDialog((Snackbar) input);
                return result$iv;
            default:
                configureDialog((Snackbar) input);
                return result$iv;
        }
    }
}
