/*
 * Holds a DictRecordDialog reference and adds no behaviour.
 */
package app.dict;

public final class DialogFragmentRef {
    public final DictRecordDialog fragment;

    public DialogFragmentRef(DictRecordDialog fragment) {
        this.fragment = fragment;
    }
}
