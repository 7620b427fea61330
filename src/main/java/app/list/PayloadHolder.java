/*
 * Animator bookkeeping record that adds an optional payload, null until set.
 */
package app.list;

import androidx.recyclerview.widget.RecyclerView;

public final class PayloadHolder extends RecyclerView.ItemAnimator.ItemHolderInfo {
   public Object payload = null;
}
