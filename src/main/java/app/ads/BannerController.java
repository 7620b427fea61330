/*
 * Fills the home banner views with one promoted app at a time. The constructor looks up the
 * banner's child views, hides the container, launches a coroutine on the given scope with the
 * admob flag and helper, and wires the refresh button through a ClickDispatcher. showNextAd
 * filters the catalog for the current device, picks the entry at the rotating index, binds icon,
 * title and optional description, and sets the container's click listener for that entry.
 * rotationIndex is the only mutable state and advances by one per call.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.collections.CollectionUtils;
import kotlinx.coroutines.flow.StateFlow;
import app.coroutines.Coroutines;
import app.dictionary.AdHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.random.Random;
import app.ui.dispatch.ClickDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class BannerController {

    public static final List adCatalog = AdCatalog.ads;
    public final ComponentActivity activity;
    public final ViewGroup container;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descView;
    public final List adList;
    public int rotationIndex;

    public BannerController(
            CoroutineScope scope,
            ComponentActivity activity,
            StateFlow admobAdShown,
            AdHelper adHelper,
            ViewGroup container
    ) {
        // Each lookup is checked with checkNotNullExpressionValue, which throws if the layout
        // lacks the id, so the container must hold all four views.
        View iconFound = container.findViewById(R.id.bannerLayoutHomeIcon);
        Intrinsics.checkNotNullExpressionValue(iconFound, "findViewById(...)");
        ImageView icon = (ImageView) iconFound;
        View titleFound = container.findViewById(R.id.bannerLayoutHomeTitle);
        Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
        TextView title = (TextView) titleFound;
        View descFound = container.findViewById(R.id.bannerLayoutHomeDesc);
        Intrinsics.checkNotNullExpressionValue(descFound, "findViewById(...)");
        TextView desc = (TextView) descFound;
        View refreshButton = container.findViewById(R.id.bannerLayoutHomeRefresh);
        Intrinsics.checkNotNullExpressionValue(refreshButton, "findViewById(...)");
        Intrinsics.checkNotNullParameter(activity,        "activity")        ;
        Intrinsics.checkNotNullParameter(admobAdShown,    "admobAdShown")    ;
        Intrinsics.checkNotNullParameter(adHelper,        "adHelper")        ;
        Intrinsics.checkNotNullParameter(adCatalog ,      "ads")             ;
        this.activity         = activity                 ;
        this.container        = container                ;
        this.iconView         = icon                     ;
        this.titleView        = title                    ;
        this.descView         = desc                     ;
        this.adList           = adCatalog                ;
        // A helper counter above 10 starts rotation at a random catalog position, otherwise at 0.
        // For example, with the 9-entry catalog a counter of 11 draws a start in 0..8; the index
        // is reduced modulo the filtered size later.
        this.rotationIndex    = (
                ((Number) adHelper.getCounter().getValue()).intValue() > 10
                    ? Random.Default.nextInt(this.adList.size())
                    : 0
            );
        // The container starts hidden; this constructor never makes it visible.
        container.setVisibility(View.GONE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LifecycleStartedLauncher(this, admobAdShown, adHelper));
        refreshButton.setOnClickListener(new ClickDispatcher(adHelper, 1, this));
    }

    /**
     * Rebuilds the filtered list on every call, so a change of default locale between calls is
     * picked up.
     */
    public final void showNextAd() {
        Iterable ads = (Iterable) this.adList;
        ArrayList shownAds = new ArrayList();
        Iterator iterator = ads.iterator();

        while (iterator.hasNext()) {
            boolean show = false;
            Object next = iterator.next();
            AdEntry entry = (AdEntry) next;
            // Skip this app itself, and the vocabulary app outside its supported languages
            if (!Intrinsics.areEqual(entry.appPackage, this.activity.getPackageName())
                    && (!Intrinsics.areEqual(entry.appPackage, "ru.sampleapps.vocup")
                    || Coroutines.toList(new String[]{"en","es","ru","de","it","fr","pl","pt"})
                    .contains(Locale.getDefault().getLanguage()))) {
                show = true;
            }

            if (show) {
                shownAds.add(next);
            }
        }

        // Post-increment: the current index is used, then advanced. For example, rotationIndex 10
        // with 8 filtered entries shows entry 2 and leaves the index at 11, so the next call shows
        // entry 3.
        AdEntry ad = (AdEntry) CollectionUtils.getOrNull(this.rotationIndex++ % shownAds.size(), shownAds);

        // If getOrNull yields null, a random filtered entry is chosen instead, and the method
        // returns early only when that choice is also null.
        if (ad == null) {
            Random random = Random.Default;
            Intrinsics.checkNotNullParameter(random, "random");
            if (shownAds.isEmpty()) {
                ad = null;
            } else {
                ad = (AdEntry) shownAds.get(random.nextInt(shownAds.size()));
            }
            if (ad == null) {
                return;
            }
        }

        this.iconView.setImageResource(ad.iconRes);
        this.titleView.setText(ad.titleRes);
        // A null descRes hides the description view; otherwise it is shown and given the text.
        Integer desc = ad.descRes;
        boolean hasDesc = desc != null;
        TextView descView = this.descView;
        int visibility;
        if (hasDesc) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        descView.setVisibility(visibility);
        if (desc != null) {
            descView.setText(desc.intValue());
        }

        // Replaces the container's previous click listener so clicks refer to the entry now
        // displayed.
        ClickDispatcher listener = new ClickDispatcher(this, 2, ad);
        this.container.setOnClickListener(listener);
    }
}
