/*
 * Float property that fades all of a ViewGroup's children together. The value lives in a view tag,
 * so get reports the last value set, or 1 when none was set. set stores that tag and applies the
 * alpha to each child present at that moment; children added later keep their own alpha.
 */
package app.ui2;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object view) {
        ViewGroup viewGroup = (ViewGroup) view;
        Float tag = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        if (tag == null) {
            return Float.valueOf(1);
        }
        return tag;
    }

    @Override
    public final void set(Object view, Object value) {
        ViewGroup viewGroup = (ViewGroup) view;
        float alpha = (Float) value;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
        int childCount = viewGroup.getChildCount();
        int i = 0;
        while (i < childCount) {
            View child = viewGroup.getChildAt(i);
            child.setAlpha(alpha);
            i++;
        }
    }
}
