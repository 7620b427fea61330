package app.constraint;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import flow.FlowUtils;

/**
 * Holds values parsed from a styled attribute set.
 */
public final class ConstraintAttributes {
    //Maps styleable indices to internal codes
    public static final SparseIntArray INDEX_MAP = new SparseIntArray();

    //Static block to map styleable indices to internal integer codes
    static {
        // Keys are positions in AttrIds.ATTRS_FLAGS (0 to 9, one per entry), and values are the
        // case labels in readAttributes. For example, position 3 gives code 1, which fills
        // offsetX. SparseIntArray.append falls back to an ordinary insert when a key is not larger
        // than the last, so the unsorted key order still builds a correct map.
        INDEX_MAP.append(3, 1);
        INDEX_MAP.append(5, 2);
        INDEX_MAP.append(9, 3);
        INDEX_MAP.append(2, 4);
        INDEX_MAP.append(1, 5);
        INDEX_MAP.append(0, 6);
        INDEX_MAP.append(4, 7);
        INDEX_MAP.append(8, 8);
        INDEX_MAP.append(7, 9);
        INDEX_MAP.append(6, 10);
    }

    //Parsed property storage
    public int anchor = -1;
    public int priority = 0;
    public int count = -1;
    /**
     * Each field keeps its initial value when its attribute is absent from the set. Test the float
     * fields with Float.isNaN, since NaN never equals itself.
     */
    public float scale = Float.NaN;
    public float offsetX = Float.NaN;
    public float offsetY = Float.NaN;
    public int mode = -1;
    public String tag = null;
    public int resourceId = -1;

    /**
     * Parses an AttributeSet and populates the fields.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        //Obtain styled attributes from the passed set
        TypedArray array = context.obtainStyledAttributes(attributeSet, AttrIds.ATTRS_FLAGS);
        //Retrieve the number of defined attributes
        int indexCount = array.getIndexCount();

        //Iterate over all defined attributes
        for (int i = 0; i < indexCount; ++i) {
            //Select the current attribute index
            int id = array.getIndex(i);
            // A position with no mapping gives 0, which matches no case and goes to default.
            int internalCode = INDEX_MAP.get(id);

            //Handle specific attributes based on their internal code
            switch (internalCode) {
                case 1: {
                    offsetX = array.getFloat(id, offsetX);
                    break;
                }
                case 2: {
                    count = array.getInt(id, count);
                    break;
                }
                case 3: {
                    TypedValue type = array.peekValue(id);
                    // A non-string value is used directly as an index into FlowUtils.NAMES. A
                    // number outside that array's bounds throws ArrayIndexOutOfBoundsException.
                    if (type.type == TypedValue.TYPE_STRING) {
                        //Read but not stored
                        String ignored = array.getString(id);
                    } else {
                        //The named value is looked up but not stored
                        String nameStr = FlowUtils.NAMES[array.getInteger(id, 0)];
                    }
                    break;
                }
                case 4: {
                    //The value is ignored entirely
                    int direction = array.getInt(id, 0);
                    break;
                }
                case 5: {
                    //Get the anchor ID reference
                    anchor = ConstraintSetReader.lookupId(array, id, anchor);
                    break;
                }
                case 6: {
                    priority = array.getInteger(id, priority);
                    break;
                }
                case 7: {
                    scale = array.getFloat(id, scale);
                    break;
                }
                case 8: {
                    mode = array.getInteger(id, mode);
                    break;
                }
                case 9: {
                    offsetY = array.getFloat(id, offsetY);
                    break;
                }
                case 10: {
                    TypedValue type = array.peekValue(id);
                    // A reference sets only resourceId and leaves tag null. A string always sets
                    // tag, and also sets resourceId when a slash appears after the first
                    // character: "a/b" resolves, "/b" does not. Any other type leaves both fields
                    // unchanged.
                    if (type.type == TypedValue.TYPE_REFERENCE) {
                        //Resolve reference to integer
                        resourceId = array.getResourceId(id, -1);
                    } else if (type.type == TypedValue.TYPE_STRING) {
                        //Store the string value
                        tag = array.getString(id);
                        //Verify if the string is a reference (contains a slash)
                        if (tag.indexOf("/") > 0) {
                            //Resolve to the runtime resource ID
                            resourceId = array.getResourceId(id, -1);
                        }
                    } else {
                        //Read but not stored
                        array.getInteger(id, resourceId);
                    }
                    break;
                }
                default: {
                    //Ignored
                    break;
                }
            }
        }
        //Recycle the typed array to free resources
        array.recycle();
    }
}
