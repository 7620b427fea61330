/*
 * Pairs an iterable of slots with a count that is stored separately and not taken from the list
 * size.
 */
package ads;

import java.util.ArrayList;

public final class AdSlots {

    public final int count;
    public final Iterable items;

    public AdSlots(ArrayList slots, int count) {
        this.count = count;
        this.items = slots;
    }
}
