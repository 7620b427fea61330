/*
 * Holds one g8.c2_2 waiter and names it WaiterEB(...) in toString.
 */
package app.channel;

public final class Waiter {
   public final g8.c2_2 waiter;

   public Waiter(g8.c2_2 waiter) {
      this.waiter = waiter;
   }

   public String toString() {
      return "WaiterEB(" + this.waiter + ')';
   }
}
