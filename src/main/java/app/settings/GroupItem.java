/*
 * Titled list of items whose key is derived from the title; it implements SettingsEntry but not
 * DictPair, so ItemSink.addItem does not accept it.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItem implements SettingsEntry {
    public final String title;
    public final List items;

    public GroupItem(String title, ArrayList items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public Object getKey() {
        // The key is rebuilt on every call, so for title Audio each call returns a new string
        // "group: Audio" that is equal to the last one but not the same object.
        return "group: " + this.title;
    }

    public String toString() {
        return "Group(title=" + this.title + ", items=" + this.items + ")";
    }

    public int hashCode() {
        int result = this.title.hashCode();
        return (result * 31) + this.items.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupItem)) {
            return false;
        }
        GroupItem group = (GroupItem) other;
        return Intrinsics.areEqual(this.title, group.title) && Intrinsics.areEqual(this.items, group.items);
    }
}
