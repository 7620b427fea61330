package app.viewmodel;

import java.util.ArrayList;
import java.util.List;

import app.settings.DictListBuilder;
import app.settings.GroupItem;
import kotlin.jvm.functions.Function1;

/**
 * Adds titled groups of settings rows to the settings screen's list.
 */
public final class ItemListViewModel {
    public final List items;

    public ItemListViewModel(ArrayList items) {
        this.items = items;
    }

    /** Runs getItems on a builder of its own and adds its rows as one group titled title. */
    public final void addGroup(String title, Function1 getItems) {
        ArrayList groupItems = new ArrayList();
        getItems.invoke(new DictListBuilder(groupItems));
        this.items.add(new GroupItem(title, groupItems));
    }
}
