/*
 * Holds a RecDictFragment. RecDictFragment returns one of these from getFragmentHolder, and
 * DialogClickListener reaches the store through it.
 */
package app.dict;

public final class FragmentHolder {
    public final RecDictFragment fragment;

    public FragmentHolder(RecDictFragment fragment) {
        this.fragment = fragment;
    }
}
