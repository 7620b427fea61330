package app.constraint;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import widgets.VirtualWidget;

/**
 * Base class for constraint helpers that pass their visibility and elevation
 * on to the views they reference.
 */
public abstract class VirtualHelper extends ConstraintHelper {

    /**
     * Set only by readAttributes, when position 22 of AttrIds.ATTRS_HELPER is present in the XML.
     * Nothing here clears it, and it stays false for helpers built without attributes.
     */
    public boolean useElevation; //Propagate elevation to referenced views
    /**
     * Same rule as useElevation, but for position 6 of AttrIds.ATTRS_HELPER.
     */
    public boolean useVisibility; //Propagate visibility to referenced views

    //Applies the layout features to the given layout
    @Override
    public final void applyToLayout(ConstraintLayout layout) {
        // Final, so every subclass applies layout features only through updateLayout.
        updateLayout(layout);
    }

    /**
     * Reads attributes from the XML layout.
     * Sets the flags for the visibility and elevation attributes that are present.
     *
     * @param attributeSet The attributes defined in XML.
     */
    @Override
    public void readAttributes(AttributeSet attributeSet) {
        // The superclass reads its own attributes first. This second pass uses a separate typed
        // array and compares getIndex results, which are positions in ATTRS_HELPER, against 6 and
        // 22.
        super.readAttributes(attributeSet);
        //Ensure the reference is not null
        if (attributeSet != null) {
            //Obtain the styled attributes
            TypedArray array = getContext().obtainStyledAttributes(attributeSet, AttrIds.ATTRS_HELPER);
            //Retrieve all defined attributes from the container
            int attrCount = array.getIndexCount();
            //Iterate through allowed attributes
            for (int i = 0; i < attrCount; ++i) {
                //Calculate the effective index
                int effRef = array.getIndex(i);

                //Verify if the visibility attribute is present
                if (effRef == 6) { //visibility
                    //Store the flag indicating that visibility must be propagated
                    useVisibility = true;
                    //Verify if the elevation attribute is present
                } else if (effRef == 22) { //elevation
                    //Store the flag indicating that elevation must be propagated
                    useElevation = true;
                }
            }
            //Recycle the typed array resource
            array.recycle();
        }
    }

    //Apply visibility/elevation when the component is attached to the window
    @Override
    public final void onAttachedToWindow() {
        // Propagation runs on every attach, and only when the parent is a ConstraintLayout. Only
        // the first referencedCount ids are read, and ids with no view are skipped. Elevation is
        // added to the target's current translationZ rather than set: a target at 2 with a helper
        // elevation of 4 ends at 6, and another attach adds 4 again. Zero or negative elevation
        // adds nothing.
        super.onAttachedToWindow();
        //Verify if any property needs to be propagated
        if (useVisibility || useElevation) {
            //Retrieve the parent of this View
            ViewParent parent = getParent();

            //Verify if the parent is a ConstraintLayout
            if (parent instanceof ConstraintLayout) {
                //Retrieve the reference to the parent layout
                ConstraintLayout container = (ConstraintLayout) parent;
                //Retrieve the visibility status of this component
                int maxValue = getVisibility();
                //Retrieve the elevation of this component
                float totalWeight = getElevation();

                //Iterate through all the references registered on this component
                for (int i = 0; i < referencedCount; ++i) {
                    //Retrieve the reference ID
                    int effectiveRef = referencedIds[i];
                    //Retrieve the View object corresponding to the reference
                    View targetView = (View) container.w.get(effectiveRef);

                    //Ensure the View exists in the layout
                    if (targetView != null) {
                        //Verify if visibility override is enabled
                        if (useVisibility) {
                            // The helper's visibility is copied as is, so GONE on the helper makes
                            // every found target GONE too.
                            targetView.setVisibility(maxValue);
                        }
                        //Verify if elevation override is enabled and the value is positive
                        if (useElevation && totalWeight > 0.0f) {
                            //Add the component elevation to the current referenced View elevation
                            targetView.setTranslationZ(targetView.getTranslationZ() + totalWeight);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the elevation and re-applies the layout features on the parent layout.
     */
    @Override
    public void setElevation(float elevation) {
        // The superclass setter runs first so updateLayout sees the new elevation. Without a
        // ConstraintLayout parent, only this view changes.
        super.setElevation(elevation);
        //Retrieve the parent of this view
        ViewParent parent = getParent();
        //Verify if the parent is valid and is a ConstraintLayout
        if (parent != null && parent instanceof ConstraintLayout) {
            updateLayout((ConstraintLayout) parent);
        }
    }

    /**
     * Sets the visibility and re-applies the layout features on the parent layout.
     */
    @Override
    public void setVisibility(int visibility) {
        // Same order as setElevation: the new visibility is stored before updateLayout runs.
        super.setVisibility(visibility);
        //Retrieve the parent of this view
        ViewParent parent = getParent();
        //Verify if the parent is valid and is a ConstraintLayout
        if (parent != null && parent instanceof ConstraintLayout) {
            updateLayout((ConstraintLayout) parent);
        }
    }

    //Calculation logic to be implemented by subclasses
    public abstract void applyConstraints(VirtualWidget graph, int size, int mode);

    protected VirtualHelper() {
        super(null);
    }
}
