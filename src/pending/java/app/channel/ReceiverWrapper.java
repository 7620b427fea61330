/*
 * Adapts a g8.h_2 handle to g8.c2_2, passing each segment and index straight to it.
 */
package app.channel;

public final class ReceiverWrapper implements g8.c2_2 {
   public final g8.h_2 handle;

   public ReceiverWrapper(g8.h_2 handle) {
      this.handle = handle;
   }

   public void a(l8.y_2 segment, int index) {
      this.handle.a(segment, index);
   }
}
