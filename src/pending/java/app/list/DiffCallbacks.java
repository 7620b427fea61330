package app.list;

import app.settings2.ViewCallbacks;

/**
 * Item comparison functions; only changePayload may be null, since ListDiffCallback checks it.
 */
public final class DiffCallbacks {
   public final v7.o_2 itemsTheSame;
   public final v7.o_2 contentsTheSame;
   public final v7.o_2 changePayload;

   public DiffCallbacks(v7.o_2 itemsTheSame, ViewCallbacks contentsTheSame, v7.o_2 changePayload) {
      this.itemsTheSame = itemsTheSame;
      this.contentsTheSame = contentsTheSame;
      this.changePayload = changePayload;
   }
}
