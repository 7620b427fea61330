/*
 * Lets a settings screen build two lists over one ArrayList: flat items go through a
 * SettingsItemList, and titled groups go through an ItemListViewModel, both constructed with the
 * same list reference. Each SettingsItemAdder method checks its arguments and forwards them
 * unchanged to the SettingsItemList, which resolves strings and icons and appends the finished
 * entry. addTitledItem resolves a group title from a string resource and hands it, together with
 * the function that supplies the group's items, to the view model.
 */
package app.settings;

import android.content.ComponentCallbacks;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import app.core.ContextUtils;
import app.dict.RecordActionLambda;
import kotlin.jvm.functions.Function1;
import app.notes.NewNoteButtonPosition;
import app.settings3.FlowBuilder;
import app.settings3.SettingsFragment;
import app.settings3.TextSizeHandler;
import app.viewmodel.ItemListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DictListBuilder implements SettingsItemAdder {
    /**
     * Receives every flat item; all interface methods delegate here.
     */
    public final SettingsItemList itemList;
    /**
     * Receives the groups added by addTitledItem and was given the same constructor list as
     * itemList.
     */
    public final ItemListViewModel titledItems;

    public DictListBuilder(ArrayList items) {
        this.itemList = new SettingsItemList(items);
        this.titledItems = new ItemListViewModel(items);
    }

    @Override
    public void addMainButtonItem(SettingsFragment $receiver, NewNoteButtonPosition value, List values, Integer iconId, boolean enabled, Object customKey, Function1 onChange, TextSizeHandler onChangeEnd) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(values, "values");
        // These checks repeat those in SettingsItemList, so a null argument fails here first,
        // under this builder's parameter names.
        this.itemList.addMainButtonItem($receiver, value, values, iconId, enabled, customKey, onChange, onChangeEnd);
    }

    @Override
    public void addInfoItem(ComponentCallbacks $receiver, Object customKey) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        this.itemList.addInfoItem($receiver, customKey);
    }

    @Override
    public void addItem(DictPair dictPair) {
        Intrinsics.checkNotNullParameter(dictPair, "item");
        this.itemList.addItem(dictPair);
    }

    @Override
    public void addStringItem(ComponentCallbacks $receiver, int titleId, Object customKey) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        this.itemList.addStringItem($receiver, titleId, customKey);
    }

    /**
     * Builds the OpenableSwitchItem directly instead of going through a resource-resolving helper,
     * so the title and icon must already be resolved.
     */
    public final void addCheckItem(String title, boolean checked, RecordActionLambda onCheck, String value, Drawable icon, boolean enabled, Object customKey, RecordActionLambda onClick) {
        this.itemList.addItem(new OpenableSwitchItem(title, checked, onCheck, value, icon, enabled, customKey, onClick));
    }

    // =========================================================================================
    // ===== Switch ============================================================================
    // =========================================================================================

    @Override
    public void addSwitchItem(SettingsFragment $receiver, boolean checked, boolean enabled, Object customKey, FlowBuilder onCheck) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        this.itemList.addSwitchItem($receiver, checked, enabled, customKey, onCheck);
    }

    // =========================================================================================
    // ===== Slider ===========================================================================
    // =========================================================================================

    @Override
    public void addSliderItem(SettingsFragment $receiver, int value, int titleId, Integer iconId, Object customKey, TextSizeHandler onChange) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        this.itemList.addSliderItem($receiver, value, titleId, iconId, customKey, onChange);
    }

    /**
     * Only the title is resolved here; getItems is passed on to addGroup and is not called by this
     * method.
     */
    public final void addTitledItem(int titleId, SettingsFragment $receiver, Function1 getItems) {
        ItemListViewModel titledItems = this.titledItems;
        String string = ContextUtils.getContextFrom($receiver).getString(titleId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        titledItems.addGroup(string, getItems);
    }
}
