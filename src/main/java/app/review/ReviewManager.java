package app.review;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;

import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * In-app review: the Play review manager and the next review time, stored in "no_backup_prefs".
 */
public final class ReviewManager implements Provider {
    public static final String NEXT_REVIEW_TIME_KEY = "tech.dravalia.common.review.ReviewHelper.nextReviewTime";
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
}
