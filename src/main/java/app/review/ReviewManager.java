package app.review;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import app.core.EventChannel;
import app.core.EventChannelKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * In-app review: the Play review manager and the next review time, stored in "no_backup_prefs".
 */
public final class ReviewManager implements Provider, ReviewOwner, RatePrefs {
    public static final String NEXT_REVIEW_TIME_KEY = "tech.dravalia.common.review.ReviewHelper.nextReviewTime";
    public static final String SHOW_RATE_DIALOG_KEY = "tech.dravalia.common.review.ReviewHelper.showRateDialog";
    /** The first review is asked for 3 days after the first start, later ones 30 days apart (ms). */
    public static final long FIRST_REVIEW_TIMEOUT = 3L * 24 * 60 * 60 * 1000;
    public static final long NEXT_REVIEW_TIMEOUT = 30L * 24 * 60 * 60 * 1000;
    // Review flows posted by the review loop, run by whoever collects them with an activity.
    public final EventChannel activityActions = EventChannelKt.eventChannel(1, true);
    public final MutableSharedFlow fallbackEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final Application context;
    public final SharedPreferences prefs;
    public final Lifecycle lifecycle;
    // Created on first use, so building the component does not touch Play services.
    public final Lazy reviewManagerLazy;

    public ReviewManager(Application context, SharedPreferences prefs, Lifecycle lifecycle) {
        this.context = context;
        this.prefs = prefs;
        this.lifecycle = lifecycle;
        this.reviewManagerLazy = LazyKt.lazy(() -> ReviewManagerFactory.create(context));
    }

    public final com.google.android.play.core.review.ReviewManager getReviewManager() {
        return (com.google.android.play.core.review.ReviewManager) this.reviewManagerLazy.getValue();
    }

    /**
     * 0 when no review time was stored yet.
     */
    public final long loadNextReviewTime() {
        return this.prefs.getLong(NEXT_REVIEW_TIME_KEY, 0L);
    }

    public final void scheduleNextReview(long timeout) {
        this.prefs.edit().putLong(NEXT_REVIEW_TIME_KEY, System.currentTimeMillis() + timeout).apply();
    }

    @Override
    public final Application getContext() {
        return this.context;
    }

    @Override
    public final EventChannel getActivityActions() {
        return this.activityActions;
    }

    @Override
    public final MutableSharedFlow getFallbackEvents() {
        return this.fallbackEvents;
    }

    /** The rate dialog stands in for the review flow until the user has opened the store page. */
    @Override
    public final boolean getFallbackEnabled() {
        return getShowRateDialog();
    }

    @Override
    public final boolean getShowRateDialog() {
        return this.prefs.getBoolean(SHOW_RATE_DIALOG_KEY, true);
    }

    @Override
    public final void setShowRateDialog(boolean show) {
        this.prefs.edit().putBoolean(SHOW_RATE_DIALOG_KEY, show).apply();
    }
}
