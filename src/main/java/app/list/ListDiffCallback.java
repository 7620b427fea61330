package app.list;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Adapts DiffCallbacks to n5.c_2 over an old and a new list; in every method the first position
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
      n5.c_2.o(list);
      Object oldItem = list.get(oldItemPosition);
      list = this.newList;
      n5.c_2.o(list);
      Object newItem = list.get(newItemPosition);
      n5.c_2.r(oldItem, "oldItem");
      n5.c_2.r(newItem, "newItem");
      // itemsTheSame must return a Boolean; anything else fails the cast.
      return ((Boolean)this.callbacks.itemsTheSame.invoke(oldItem, newItem)).booleanValue();
   }

   // Whether the two items have the same contents.
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      List list = this.oldList;
      n5.c_2.o(list);
      Object oldItem = list.get(oldItemPosition);
      list = this.newList;
      n5.c_2.o(list);
      Object newItem = list.get(newItemPosition);
      n5.c_2.r(oldItem, "oldItem");
      n5.c_2.r(newItem, "newItem");
      return ((Boolean)this.callbacks.contentsTheSame.invoke(oldItem, newItem)).booleanValue();
   }

   // Change payload, or null when no payload callback is set.
   public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      Object payload = null;
      List list = this.oldList;
      n5.c_2.o(list);
      Object oldItem = list.get(oldItemPosition);
      list = this.newList;
      n5.c_2.o(list);
      Object newItem = list.get(newItemPosition);
      DiffCallbacks callbacks = this.callbacks;
      n5.c_2.r(oldItem, "oldItem");
      n5.c_2.r(newItem, "newItem");
      Function2 changePayload = callbacks.changePayload;
      if(changePayload != null) {
         // Called only when a payload function was supplied.
         payload = changePayload.invoke(oldItem, newItem);
      }

      return payload;
   }

   /**
    * Old list size; a null list counts as 0 items.
    */
   public int getOldListSize() {
      List list = this.oldList;
      int size;
      if(list != null) {
         size = list.size();
      } else {
         size = 0;
      }

      return size;
   }

   /**
    * New list size; a null list counts as 0 items.
    */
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
