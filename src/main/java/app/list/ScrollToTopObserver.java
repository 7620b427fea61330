/*
 * Keeps a list showing its top row when rows are inserted at the start.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
   public final RecyclerView.Adapter adapter;
   public final RecyclerView recyclerView;

   public ScrollToTopObserver(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
      this.adapter = adapter;
      this.recyclerView = recyclerView;
   }

   public void onItemRangeInserted(int positionStart, int itemCount) {
      // Scrolls only when rows existed before, the insertion began at 0, and the list cannot
      // scroll further up. For example, 5 items after inserting 2 leaves 3 > 0.
      if(this.adapter.getItemCount() - itemCount > 0 && positionStart == 0 && !this.recyclerView.canScrollVertically(-1)) {
         this.recyclerView.scrollToPosition(0);
      }

   }
}
