package app.list;

import androidx.recyclerview.widget.RecyclerView;

import q1.w0;
import q1.y0_2;

public final class ScrollToTopObserver extends y0_2 {
   public final w0 adapter;
   public final RecyclerView recyclerView;

   public ScrollToTopObserver(w0 adapter, RecyclerView recyclerView) {
      this.adapter = adapter;
      this.recyclerView = recyclerView;
   }

   public void c(int positionStart, int itemCount) {
      // Calls g0(0) only when the insert starts at 0, a() exceeds itemCount, and the list is
      // already at its top.
      if(this.adapter.a() - itemCount > 0 && positionStart == 0 && !this.recyclerView.canScrollVertically(-1)) {
         this.recyclerView.g0(0);
      }

   }
}
