/*
 * Appends settings entries to a caller-owned list, turning resource ids and typed values into
 * concrete entry objects. The public add methods resolve strings and icons from a context and end
 * in addItem, the only method that mutates the list. Choice items are layered: addMainButtonItem
 * calls addChoiceItem, which maps list positions to an integer range and calls addRangedItem,
 * which widens that range to floats and calls addFloatItem to build a SliderItem. addSliderItem
 * instead takes its bounds from the text size integer resources and builds a FontItem.
 */
package app.settings;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import app.collections.CollectionUtils;
import app.core.ContextUtils;
import app.drawable.DrawableUtils;
import kotlin.jvm.functions.Function1;
import app.functions.TypedFunction;
import app.notes.NewNoteButtonPosition;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import app.settings3.FlowBuilder;
import app.settings3.SettingsFragment;
import app.settings3.TextSizeHandler;

import kotlin.jvm.internal.Intrinsics;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class SettingsItemList implements SettingsItemAdder {
    /**
     * The list passed in by the caller, appended to in place.
     */
    public final List items;

    public SettingsItemList(ArrayList items) {
        this.items = items;
    }

    public final void addItem(DictPair dictPair) {
        Intrinsics.checkNotNullParameter(dictPair, "item");
        // There is no duplicate check: the same entry, or two entries with the same key, can be
        // appended twice.
        this.items.add(dictPair);
    }

    @Override
    public void addInfoItem(ComponentCallbacks $receiver, Object customKey) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Context context = ContextUtils.getContextFrom($receiver);
        // The text is the experimental feature warning for every caller; only the key varies.
        String string = context.getString(R.string.af_experimental_feature_warning);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        addItem(new InfoItem(customKey, string));
    }

    public final void addFontItem(String title, int value, IntRange range, Drawable icon, Object customKey, Function1 onChange) {
        // onChange is cast to TextSizeHandler, so any other Function1 throws ClassCastException
        // here.
        addItem(new FontItem(title, value, range, icon, customKey, (TextSizeHandler)onChange));
    }

    public final void addFloatItem(String title, float value, ClosedFloatingPointRange range, Drawable icon, boolean enabled, Object customKey, Function1 onChange, Function1 onChangeEnd) {
        // both callbacks must be TypedFunctions, or the casts throw.
        addItem(new SliderItem(title, value, (ClosedFloatingPointRange)range, icon, enabled, customKey, (TypedFunction)onChange, (TypedFunction)onChangeEnd));
    }

    @Override
    public void addSliderItem(SettingsFragment $receiver, int value, int titleId, Integer iconId, Object customKey, TextSizeHandler onChange) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Context context = ContextUtils.getContextFrom($receiver);
        // Both bounds are read from integer resources on each call, and value is passed through
        // without being clamped into them.
        int minValue = context.getResources().getInteger(R.integer.text_min_size);
        int maxValue = context.getResources().getInteger(R.integer.text_max_size);
        // A null iconId gives no icon instead of a drawable lookup.
        Drawable icon = iconId != null ? DrawableUtils.drawableFor(context, iconId.intValue()) : null;
        String string = context.getString(titleId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        addFontItem(string, value, new IntRange(minValue, maxValue), icon, customKey, onChange);
    }

    public final void addRangedItem(String title, int value, IntRange range, Drawable icon, boolean enabled, Object customKey, Function1 onChange, Function1 onChangeEnd) {
        // Integer ends become floats, so a range of 0..2 becomes 0.0..2.0 for the SliderItem.
        float min = range.getFirst();
        float max = range.getLast();
        // value is widened to float for addFloatItem, and the callbacks are wrapped in
        // TypedFunction with kinds 4 and 3, which the casts in addFloatItem require.
        addFloatItem(title, value, RangesKt.rangeTo(min, max), icon, enabled, customKey, new TypedFunction(4, onChange), new TypedFunction(3, onChangeEnd));
    }

    public final void addChoiceItem(String title, Object value, List items, Drawable icon, boolean enabled, Object customKey, Function1 onChange, Function1 onChangeEnd) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(items, "items");
        // Duplicates are removed while first-seen order is kept, through a LinkedHashSet copy for
        // collections and CollectionUtils.toCollection for other iterables.
        Iterable $this$toSet$iv = (Iterable)items;
        LinkedHashSet distinctItems;
        if ($this$toSet$iv instanceof Collection) {
            distinctItems = new LinkedHashSet<>((Collection)$this$toSet$iv);
        } else {
            distinctItems = new LinkedHashSet<>();
            CollectionUtils.toCollection($this$toSet$iv, distinctItems);
        }
        List list = CollectionUtils.toList(distinctItems);
        // A value missing from the list falls back to position 0. For [LEFT, RIGHT, LEFT] and
        // value RIGHT, the list becomes [LEFT, RIGHT], giving position 1 and range 0..1; an empty
        // list gives range 0..-1.
        int position = list.indexOf(value);
        if (position < 0) {
            position = 0;
        }
        int i = position;
        // ListItemMapper kind 0 turns a slider position back into a label through onChange, and
        // kind 1 passes the chosen item to onChangeEnd.
        addRangedItem(title, i, new IntRange(0, list.size() - 1), icon, enabled, customKey, new ListItemMapper(list, onChange, 0), new ListItemMapper(list, onChangeEnd, 1));
    }

    @Override // app.settings.SwitchItemAdder
    public void addSwitchItem(SettingsFragment $receiver, boolean checked, boolean enabled, Object customKey, FlowBuilder onCheck) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Context context = ContextUtils.getContextFrom($receiver);
        // Every switch added here gets the start-on-new-note title; callers choose only its state,
        // enabled flag, key and callback.
        String string = context.getString(R.string.start_on_new_note);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        addItem(new SwitchItem(string, checked, enabled, customKey, onCheck));
    }

        // =========================================================================================
        // ===== Category ==========================================================================
        // =========================================================================================

        @Override
        public void addStringItem(ComponentCallbacks $receiver, int titleId, Object customKey) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Context context = ContextUtils.getContextFrom($receiver);
            String string = context.getString(titleId);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Entries added here are categories with sub set to true, keyed by "category: " plus
            // the resolved title when no custom key is given.
            addItem(new CategoryItem(customKey, string, true));
        }

        // =========================================================================================
        // ===== Main button =======================================================================
        // =========================================================================================

        @Override
        public void addMainButtonItem(SettingsFragment $receiver, NewNoteButtonPosition value, List values, Integer iconId, boolean enabled, Object customKey, Function1 onChange, TextSizeHandler onChangeEnd) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(values, "values");
            Context context = ContextUtils.getContextFrom($receiver);
            Drawable icon = iconId != null ? DrawableUtils.drawableFor(context, iconId.intValue()) : null;
            // The title is fixed to the main button position string, while value and values pass
            // unchanged to addChoiceItem.
            String string = context.getString(R.string.main_button_position);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            addChoiceItem(string, value, values, icon, enabled, customKey, onChange, onChangeEnd);
        }


}
