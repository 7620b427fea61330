// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads SDK), which no registry
// serves. Only the members the app calls; the anchored adaptive size follows the SDK's published
// rule (height from the width, at most 15% of the screen height and 90 dp, at least 50 dp).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context == null ? null : context.getResources().getDisplayMetrics();
        if (metrics == null || metrics.density <= 0) {
            return INVALID;
        }
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height;
        if (width >= 728) {
            height = 90;
        } else if (width >= 468) {
            height = 60;
        } else {
            height = Math.round(width * 50f / 320f);
        }
        height = Math.min(height, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        height = Math.max(height, 50);
        return new AdSize(width, height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
