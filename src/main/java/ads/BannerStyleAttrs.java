/*
 * Gives access to the DefaultBannerAdLayout styleable array for reading the layout's attributes.
 */
package ads;

import ru.babushkinanatoly.development.voicenotepad.R;

public abstract class BannerStyleAttrs {
    public static final int[] styleableIds = R.styleable.DefaultBannerAdLayout;
}
