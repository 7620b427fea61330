package app.settings2;

import android.view.View;

import app.dictionary.ActionHost;
import app.billing.BillingProductBase;
import app.billing.InAppProduct;
import app.billing.ProductDialogFragment;
import app.billing.PurchaseOffer;
import app.billing.SetupClickListener;
import app.billing.SubscriptionProduct;

import app.consent.ConsentHelper;
import app.consent.ConsentRefresher;
import app.consent.ConsentStatus;

import app.host.BillingHost;

import app.labels.PermissionLabels;

import app.langdialog.LangClickListener;

import app.perms.NoPermsDialog;

import app.zalrara.ZalraRaItem;
import app.zalrara.SelectZalraRaDialog;

import app.ui.dispatch.TransitionHandle;

import app.coroutine.c1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import m0.y0_2;

import ru.babushkinanatoly.development.voicenotepad.R;

import s8.p0_2;

import tech.dravalia.ads.banner.DefaultBannerAdLayout;

/**
 * Single callback object whose behaviour is picked by kind; target is cast to a different type in
 * each branch, so a kind paired with the wrong target type throws ClassCastException when invoked.
 */
public final class SwitchedLambda extends w7.f_2 implements v7.k_2 {
    public final int kind;
    public final Object target;

    public SwitchedLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds "name: value" for one index; kind 8 reads both arrays straight from target, every
     * other kind goes through j(index). The index must be valid for e.
     */
    public final CharSequence describeItem(int index) {
        switch (kind) {
            case 8: {
                q8.g_2 set = (q8.g_2) target;
                return set.e[index] + ": " + set.f[index].b();
            }
            default: {
                p0_2 item = (p0_2) target;
                return item.e[index] + ": " + item.j(index).b();
            }
        }
    }

    /**
     * Kind 0 runs on every completion, not just failures: a null exception skips the state update,
     * but the cache entry is removed either way.
     */
    public final void handleFailure(Throwable exception) {
        switch (kind) {
            case 0: {
                if (exception != null) {
                    ((FileCache) target).state.setValue(new OwnerMarkerB(exception));
                }
                Object lock = FileCache.lock;
                FileCache cache = (FileCache) target;
                synchronized (lock) {
                    // entries is shared across instances, so removal happens under the class-wide
                    // lock; the key is the cache file's absolute path.
                    FileCache.entries.remove(cache.file().getAbsolutePath());
                }
                return;
            }
            case 6: {
                o7.d_2 continuation = (g8.g_2) target;
                int resultMarker = l7.i_2.x;
                // The continuation is resumed with l7.t.a whatever exception was passed in.
                continuation.i(l7.t.a);
                return;
            }
            default:
                ((o8.h_2) target).c();
                return;
        }
    }

    /**
     * Kind 17 uses result code -1 with a restart button; every other kind uses -2 with an install
     * button.
     */
    public final void configureDialog(TransitionHandle handle) {
        switch (kind) {
            case 17: {
                n5.c_2.r(handle, "$this$show");
                handle.resultCode = -1;
                handle.setMessage(R.string.af_tts_not_available);
                handle.setButton(R.string.af_restart, new SetupClickListener((androidx.fragment.app.d0_2) target, 1));
                return;
            }
            default:
                n5.c_2.r(handle, "$this$show");
                handle.resultCode = -2;
                handle.setMessage(R.string.af_update_install_error);
                handle.setButton(R.string.af_install, new LangClickListener((androidx.activity.o_2) target, 2));
                return;
        }
    }

    /**
     * Kinds 0, 6 and 7 share handleFailure, where 7 lands in its default branch; 8 and 10 share
     * describeItem, where 10 reads target as p0_2; 17 and any unlisted kind share configureDialog.
     */
    @Override
    public final Object n(Object input) {
        l7.t result$iv = l7.t.a;
        switch (kind) {
            case 0:
                handleFailure((Throwable) input);
                return result$iv;
            case 1: {
                Map.Entry entry = (Map.Entry) input;
                n5.c_2.r(entry, "entry");
                Iterable iterable = (Iterable) (Collection) target;
                View value = (View) entry.getValue();
                WeakHashMap viewMap = y0_2.a;
                return m7.m_2.Y0(iterable, m0.n0_2.k(value));
            }
            case 2: {
                n5.c_2.r((g6.g_2) input, "$this$$receiver");
                ((i8.t) (i8.u_2) target).g(null);
                return result$iv;
            }
            case 3:
                // Identity comparison, so a collection that contains itself prints a placeholder
                // instead of recursing.
                return input == (m7.a_2) target ? "(this Collection)" : String.valueOf(input);
            case 5: {
                b8.f_2 it2 = (b8.h_2) input;
                n5.c_2.r(it2, "it");
                CharSequence text = (CharSequence) target;
                n5.c_2.r(text, "<this>");
                // subSequence excludes its end index, so x + 1 makes the range include x: with w =
                // 2 and x = 4, characters 2, 3 and 4 are returned.
                return text.subSequence(Integer.valueOf(it2.w), Integer.valueOf(it2.x).intValue() + 1).toString();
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
                q8.a_2 $this$buildSerialDescriptor = (q8.a_2) input;
                n5.c_2.r($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
                m7.o_2 value = ((s8.v_2) target).d;
                n5.c_2.r(value, "<set-?>");
                $this$buildSerialDescriptor.b = value;
                return result$iv;
            }
            case 10:
                return describeItem(((Number) input).intValue());
            case 11: {
                View it3 = (View) input;
                n5.c_2.r(it3, "it");
                return n5.c_2.f(it3, (DefaultBannerAdLayout) target);
            }
            case 12: {
                ConsentStatus it4 = (ConsentStatus) input;
                n5.c_2.r(it4, "it");
                // Only Required launches a refresh; every other status is ignored.
                if (it4 == ConsentStatus.Required) {
                    ConsentHelper helper = (ConsentHelper) target;
                    n5.c_2.M(helper.scope, null, 0, new ConsentRefresher(helper, null), 3);
                }
                return result$iv;
            }
            case 13: {
                PurchaseOffer offer = (PurchaseOffer) input;
                n5.c_2.r(offer, "offer");
                ProductDialogFragment productDialogFragment = (ProductDialogFragment) target;
                c8.g_2[] properties = ProductDialogFragment.PROPERTIES;
                BillingProductBase billingProductBase = productDialogFragment.getProduct();
                // In-app products are consumed and subscriptions are bought with the offer's
                // token; any other product type does nothing.
                if (billingProductBase instanceof InAppProduct) {
                    ActionHost host = productDialogFragment.getHost();
                    String productId = productDialogFragment.getProduct().productId();
                    ((BillingHost) host).consumePurchase(productId);
                } else if (billingProductBase instanceof SubscriptionProduct) {
                    ActionHost host = productDialogFragment.getHost();
                    String productId = productDialogFragment.getProduct().productId();
                    String token = offer.token;
                    ((BillingHost) host).subscribe(productId, token);
                }
                return result$iv;
            }
            case 14: {
                String perm = (String) input;
                n5.c_2.r(perm, "it");
                return " • " + PermissionLabels.describe(((NoPermsDialog) target).requireContext(), perm);
            }
            case 15: {
                List list = (List) input;
                n5.c_2.r(list, "it");
                SelectZalraRaDialog selectZalraRaDialog = (SelectZalraRaDialog) target;
                // The incoming list is copied, so the dialog stores its own ArrayList instead of
                // the caller's list.
                ArrayList<ZalraRaItem> arrayList = new ArrayList<ZalraRaItem>((Collection) list);
                c8.g_2[] properties = SelectZalraRaDialog.PROPERTIES;
                c8.g_2 property = SelectZalraRaDialog.PROPERTIES[0];
                selectZalraRaDialog.variants.setValue(selectZalraRaDialog, property, arrayList);
                return result$iv;
            }
            case 16: {
                int id = ((Number) input).intValue();
                c1_2 $this$update$iv = (c1_2) target;
                Object old;
                ArrayList updated;
                // Retries until the state accepts the list built from the value it was read from
                do {
                    Object value;
                    old = value = $this$update$iv.getValue();
                    Iterable items = (Iterable) (List) value;
                    updated = new ArrayList<>(m7.j_2.W0(items, 10));
                    for (ZalraRaItem item : (Iterable<ZalraRaItem>) items) {
                        // Exactly the items whose id matches become selected; unselected items
                        // whose text satisfies U0 get initText back.
                        boolean selected = item.id == id;
                        String text = item.text;
                        if (!selected && e8.n_2.U0(text)) {
                            text = item.initText;
                        }
                        updated.add(ZalraRaItem.copy$default(item, text, selected, 3));
                    }
                } while (!$this$update$iv.c(old, updated));
                return result$iv;
            }
            case 17:
                configureDialog((TransitionHandle) input);
                return result$iv;
            default:
                configureDialog((TransitionHandle) input);
                return result$iv;
        }
    }
}
