/*
 * Bundles the item-identity, content-equality and payload callbacks that ListDiffCallback applies
 * to old/new item pairs; changePayload may be null.
 */
package app.list;

import app.settings2.ViewCallbacks;
import kotlin.jvm.functions.Function2;

public final class DiffCallbacks {
   public final Function2 itemsTheSame;
   public final Function2 contentsTheSame;
   public final Function2 changePayload;

   public DiffCallbacks(Function2 itemsTheSame, ViewCallbacks contentsTheSame, Function2 changePayload) {
      this.itemsTheSame = itemsTheSame;
      this.contentsTheSame = contentsTheSame;
      this.changePayload = changePayload;
   }
}
