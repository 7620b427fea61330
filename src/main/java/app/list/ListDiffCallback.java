/*
 * Lets DiffUtil compare two list snapshots. Each query fetches the old and new item at the given
 * positions and passes the pair to the matching DiffCallbacks function. Sizes treat a null list as
 * empty, so DiffUtil never asks for an item from it. That is why the item lookups can assert both
 * lists non-null.
 */
package app.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts DiffCallbacks to DiffUtil.Callback over an old and a new list; in every method the first position
 * indexes the old list, the second the new.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
   public final List oldList;
   public final List newList;
   public final DiffCallbacks callbacks;

   public ListDiffCallback(List oldList, List newList, DiffCallbacks callbacks) {
      this.oldList = oldList;
      this.newList = newList;
      this.callbacks = callbacks;
   }

   // Whether the two positions hold the same item.
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      List list = this.oldList;
      Intrinsics.checkNotNull(list);
      Object oldItem = list.get(oldItemPosition);
      list = this.newList;
      Intrinsics.checkNotNull(list);
      Object newItem = list.get(newItemPosition);
      // Null elements fail here, so neither list may contain null.
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // The callback's result is cast to Boolean, so it must return one.
      return ((Boolean)this.callbacks.itemsTheSame.invoke(oldItem, newItem)).booleanValue();
   }

   // Whether the two items have the same contents.
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // DiffUtil calls this only for pairs that areItemsTheSame accepted, to decide whether the
      // row must be rebound.
      List list = this.oldList;
      Intrinsics.checkNotNull(list);
      Object oldItem = list.get(oldItemPosition);
      list = this.newList;
      Intrinsics.checkNotNull(list);
      Object newItem = list.get(newItemPosition);
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return ((Boolean)this.callbacks.contentsTheSame.invoke(oldItem, newItem)).booleanValue();
   }

   // Change payload, or null when no payload callback is set.
   public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      Object payload = null;
      List list = this.oldList;
      Intrinsics.checkNotNull(list);
      Object oldItem = list.get(oldItemPosition);
      list = this.newList;
      Intrinsics.checkNotNull(list);
      Object newItem = list.get(newItemPosition);
      DiffCallbacks callbacks = this.callbacks;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      Function2 changePayload = callbacks.changePayload;
      // Without a payload callback the result stays null. DiffUtil passes that on as a change with
      // no payload, which rebinds the whole row.
      if(changePayload != null) {
         payload = changePayload.invoke(oldItem, newItem);
      }

      return payload;
   }

   public int getOldListSize() {
      List list = this.oldList;
      int size;
      // Example: an old list of null and a new list of 3 give sizes 0 and 3, so all three new
      // items are reported as inserted.
      if(list != null) {
         size = list.size();
      } else {
         size = 0;
      }

      return size;
   }

   public int getNewListSize() {
      List list = this.newList;
      int size;
      if(list != null) {
         size = list.size();
      } else {
         size = 0;
      }

      return size;
   }
}
