package app.list;

import android.animation.Animator;

import app.navigation.CardChangeAnimator;

import java.util.Set;

import q1.w1_2;

import ru.babushkinanatoly.development.voicenotepad.R;

public final class AnimatorEndListener implements Animator.AnimatorListener {
   public final w1_2 holder;
   public final CardChangeAnimator owner;

   public AnimatorEndListener(CardChangeAnimator owner, w1_2 holder) {
      this.owner = owner;
      this.holder = holder;
   }

   /**
    * The holder leaves pendingAnimations and its view's current-animation tag is cleared before
    * owner.c runs; cancel, repeat and start do nothing.
    */
   public void onAnimationEnd(Animator animator) {
      CardChangeAnimator owner = this.owner;
      Set pendingAnimations = owner.pendingAnimations;
      pendingAnimations.remove(this.holder);
      this.holder.a.setTag(R.id.tag_current_anim, (Object)null);
      owner.c(this.holder);
   }

   public void onAnimationCancel(Animator animator) {
   }

   public void onAnimationRepeat(Animator animator) {
   }

   public void onAnimationStart(Animator animator) {
   }
}
