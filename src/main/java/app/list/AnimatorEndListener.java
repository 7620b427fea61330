/*
 * Finishes one row's animation bookkeeping when its animator ends. The holder leaves the owner's
 * pending set and the row view's current-animation tag is cleared. Only then is the owner told
 * that the animation finished.
 */
package app.list;

import android.animation.Animator;

import app.navigation.CardChangeAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class AnimatorEndListener implements Animator.AnimatorListener {
   public final RecyclerView.ViewHolder holder;
   public final CardChangeAnimator owner;

   public AnimatorEndListener(CardChangeAnimator owner, RecyclerView.ViewHolder holder) {
      this.owner = owner;
      this.holder = holder;
   }

   public void onAnimationEnd(Animator animator) {
      CardChangeAnimator owner = this.owner;
      Set pendingAnimations = owner.pendingAnimations;
      pendingAnimations.remove(this.holder);
      this.holder.itemView.setTag(R.id.tag_current_anim, (Object)null);
      owner.dispatchAnimationFinished(this.holder);
   }

   /**
    * Nothing is needed on cancel, because a cancelled Animator still receives onAnimationEnd.
    */
   public void onAnimationCancel(Animator animator) {
   }

   public void onAnimationRepeat(Animator animator) {
   }

   public void onAnimationStart(Animator animator) {
   }
}
