package app.ui;

import android.content.ComponentCallbacks;

import android.net.Uri;

import app.billing.UrlLauncher;
import app.clicks.FragmentClick;
import app.core.ContextUtils;
import app.settings.TextItem;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * The subscription row of the settings screen's purchases group: while not subscribed it opens the
 * subscription offers; once subscribed it opens the subscription's page in Google Play.
 */
public final class SubscriptionItems {
    private SubscriptionItems() {
    }

    public static TextItem create(ComponentCallbacks fragment, String subscriptionId, Boolean subscribed) {
        String title = ContextUtils.getContextFrom(fragment).getString(R.string.af_subscription);
        if (subscribed) {
            String packageName = ContextUtils.getContextFrom(fragment).getPackageName();
            String url = "https://play.google.com/store/account/subscriptions?sku=" + Uri.encode(subscriptionId) + "&package=" + Uri.encode(packageName);
            // defaults: 2 no description, 4 no icon, 8 enabled.
            return new TextItem(title, null, null, new UrlLauncher(ContextUtils.getActivityFrom(fragment), url, 3), 14);
        }
        return new TextItem(title, null, null, new FragmentClick(fragment, 0), 14);
    }
}
