/*
 * Frame layout that hosts a banner ad. It reads a required ad unit id from its XML attributes or
 * from DefaultBannerAdLayoutStyle, and picks a theme-dependent background when none was given.
 * getAdmob and getHome look up child views by id, so they only find them once the layout's
 * children have been added.
 */
package tech.dravalia.ads.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.BannerStyleAttrs;

import com.google.android.gms.ads.AdView;

import com.google.android.material.shape.MaterialShapeDrawable;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class DefaultBannerAdLayout extends FrameLayout {
    public final String adUnitId;


    public DefaultBannerAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, R.style.DefaultBannerAdLayoutStyle);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, BannerStyleAttrs.styleableIds, 0, R.style.DefaultBannerAdLayoutStyle);
        // Index 0 is the first entry of BannerStyleAttrs.styleableIds. A null string there makes
        // the constructor throw IllegalStateException.
        String string = obtainStyledAttributes.getString(0);
        if (string != null) {
            this.adUnitId = string;
            obtainStyledAttributes.recycle();
            // Only a layout left without a background gets one. A nonzero isMaterial3Theme gives
            // an elevation-overlay shape drawable, and otherwise the banner_layout_bg color is
            // used.
            if (getBackground() == null) {
                TypedValue typedValue = new TypedValue();
                context.getTheme().resolveAttribute(R.attr.isMaterial3Theme, typedValue, true);
                if (typedValue.data != 0) {
                    setBackground(MaterialShapeDrawable.createWithElevationOverlay(context, getElevation()));
                    return;
                } else {
                    setBackgroundResource(R.color.banner_layout_bg);
                    return;
                }
            }
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    public final AdView getAdmob() {
        return (AdView) findViewById(R.id.bannerLayoutAdmob);
    }

    public final ViewGroup getHome() {
        return (ViewGroup) findViewById(R.id.bannerLayoutHomeRoot);
    }
}
