package app.list;

import q1.b1_2;

public final class PayloadHolder extends b1_2 {
   /**
    * Starts null and stays null until a payload is assigned.
    */
   public Object payload = null;
}
