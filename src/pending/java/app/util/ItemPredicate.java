/*
 * Three-argument predicates (item, list, position) that decide whether a list item is a given kind
 * of row; the kind is fixed at construction. Kind 0 answers null. Kinds 5 and 6 test a ListItem's
 * checked state, and every other kind tests the item's runtime class, one class per kind, with
 * NoteItem for kinds above 13. Only the item affects the answer; the list and position are checked
 * or cast but not used.
 */
package app.util;

import app.billing.PurchaseItem;

import app.model.NoteItem;

import app.langdialog.LangItem;

import app.zalrara.ZalraRaItem;

import app.dict.CondItem;

import app.settings.CheckableItem;
import app.settings.InfoItem;
import app.settings.ActionItem;
import app.settings.ListItem;
import app.settings.PickerItem;
import app.settings.OpenableSwitchItem;
import app.settings.SliderItem;
import app.settings.SwitchItem;
import app.settings.TextItem;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ItemPredicate extends Lambda implements Function3 {
    /**
     * ANY returns null for every input, never a Boolean.
     */
    public static final ItemPredicate ANY = new ItemPredicate(0);
    /**
     * UNBOOKMARKED accepts only CheckableItem rows whose checked flag is false, and BOOKMARKED
     * only those whose flag is true. Any other ListItem gives false for both.
     */
    public static final ItemPredicate UNBOOKMARKED = new ItemPredicate(5);
    public static final ItemPredicate BOOKMARKED = new ItemPredicate(6);
    public final int kind;

    public ItemPredicate(int i) {
        super(3);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        switch (i) {
            case 0:
                return null;
            case 1:
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            default:
                // The position is unboxed only for its type check: a non-Number throws
                // ClassCastException and a null throws NullPointerException, and the value is
                // discarded.
                List list = (List) obj2;
                ((Number) obj3).intValue();
                return matchesItemType(obj, list);
            case 5:
                // The item is cast to ListItem here, so for kinds 5 and 6 any other type throws
                // ClassCastException, unlike the type tests, which accept any Object.
                ListItem listItem = (ListItem) obj;
                List list2 = (List) obj2;
                ((Number) obj3).intValue();
                return matchesCheckState(listItem, list2);
            case 6:
                ListItem listItem2 = (ListItem) obj;
                List list3 = (List) obj2;
                ((Number) obj3).intValue();
                return matchesCheckState(listItem2, list3);
        }
    }

    public final Boolean matchesCheckState(ListItem listItem, List list) {
        int i = this.kind;
        switch (i) {
            case 5:
                Intrinsics.checkNotNullParameter(listItem, "item");
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
                // For example, a CheckableItem with checked false gives true, and a plain TextItem
                // gives false.
                return Boolean.valueOf((listItem instanceof CheckableItem) && !((CheckableItem) listItem).checked);
            default:
                Intrinsics.checkNotNullParameter(listItem, "item");
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 1>");
                return Boolean.valueOf((listItem instanceof CheckableItem) && ((CheckableItem) listItem).checked);
        }
    }

    public final Boolean matchesItemType(Object obj, List list) {
        int i = this.kind;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // For every type-test kind except 3, a null item gives false, since instanceof is
                // false for null.
                return Boolean.valueOf(obj instanceof PurchaseItem);
            case 2:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof LangItem);
            case 3:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Kind 3 alone treats a null item as a match.
                return obj != null ? Boolean.valueOf(obj instanceof CondItem) : true;
            case 4:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ZalraRaItem);
            case 5:
            case 6:
            // invoke sends kinds 5 and 6 to matchesCheckState, so they reach this branch only
            // through a direct call. Every kind above 13 lands here too and tests for NoteItem.
            default:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof NoteItem);
            case 7:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof InfoItem);
            case 8:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof ActionItem);
            case 9:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof PickerItem);
            case 10:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof OpenableSwitchItem);
            case 11:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof SliderItem);
            case 12:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof SwitchItem);
            case 13:
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return Boolean.valueOf(obj instanceof TextItem);
        }
    }
}
