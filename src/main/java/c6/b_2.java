// Shrinker bag c6.b_2: the premium gate on a Result (A).
package c6;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class b_2 {

    private b_2() {
    }

    /**
     * The premium gate on a limited action's outcome: a Success gives its value; a Failure shows
     * its paywall message (the free limit, lifted by premium) in the paywall snackbar with Buy and gives null.
     */
    public static Object A(app.billing.Result<?> result, app.premium.PremiumHelper premiumHelper) {
        if (result instanceof app.billing.Result.Success) {
            return ((app.billing.Result.Success<?>) result).getValue();
        }
        // The paywall snackbar with its Buy action (MainActivity collects BillingController.setReason).
        ((app.dictionary.ActionHost) premiumHelper).getBilling().setReason(((app.billing.Result.Failure) result).getMessage());
        return null;
    }

}
