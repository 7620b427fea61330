package app.navigation

import android.animation.Animator
import android.animation.ValueAnimator
import app.ui.animation.CardAnimationListener
import com.google.android.material.card.MaterialCardView
import app.list.AnimatorEndListener
import app.list.PayloadHolder
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * Аниматор списка, плавно меняющий цвет фона карточки при изменении элемента.
 */
class CardChangeAnimator : DefaultItemAnimator() {

  // Элементы, для которых сейчас идёт анимация цвета
  @JvmField val pendingAnimations = LinkedHashSet<RecyclerView.ViewHolder>()

  override fun animateChange(
    oldHolder: RecyclerView.ViewHolder,
    newHolder: RecyclerView.ViewHolder,
    preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
    postInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
  ): Boolean {
    // Only the same holder with equal top and right before and after gets the colour animation;
    // all other changes go to super.
    if (oldHolder == newHolder && preInfo.top == postInfo.top && preInfo.right == postInfo.right) {
      val before = (preInfo as PayloadHolder).payload
      val after = (postInfo as PayloadHolder).payload
      // A null payload means no colour was recorded for that side, so there is nothing to animate
      // between.
      if (before != null && after != null) {
        val from = before as Int
        val to = after as Int
        val view = newHolder.itemView as MaterialCardView

        val animator = ValueAnimator.ofArgb(from, to).apply {
          duration = 200L
          addUpdateListener(CardAnimationListener(2, view))
        }

        (view.getTag(R.id.tag_current_anim) as Animator?)?.cancel()
        // Any earlier colour animator on this card is cancelled first, so only the latest one
        // writes the colour; the tag lets endAnimation and endAnimations find it.
        view.setTag(R.id.tag_current_anim, animator)
        // While this holder is in the set, isRunning() keeps reporting running animations.
        pendingAnimations.add(newHolder)

        animator.addListener(
          AnimatorEndListener(
            this,
            newHolder
          )
        )
        animator.start()

        return false
      }
    }

    return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
  }

  override fun endAnimation(item: RecyclerView.ViewHolder) {
    // end() rather than cancel(), so the card lands on the target colour before
    // super.endAnimation.
    val animator = item.itemView.getTag(R.id.tag_current_anim) as Animator?
    animator?.end()
    super.endAnimation(item)
  }

  override fun endAnimations() {
    // Iterates over a copy, so the set can change while animators end.
    for (holder in pendingAnimations.toSet()) {
      (holder.itemView.getTag(R.id.tag_current_anim) as Animator?)?.end()
    }
    super.endAnimations()
  }

  override fun isRunning(): Boolean =
    super.isRunning() || pendingAnimations.isNotEmpty()

  override fun obtainHolderInfo(): RecyclerView.ItemAnimator.ItemHolderInfo = PayloadHolder()

  override fun recordPostLayoutInformation(
    state: RecyclerView.State,
    holder: RecyclerView.ViewHolder,
  ): RecyclerView.ItemAnimator.ItemHolderInfo {
    val info = super.recordPostLayoutInformation(state, holder) as PayloadHolder
    val view = holder.itemView
    // The tag is non-null only when recordPreLayoutInformation() stored a colour, so unrelated
    // changes skip the pre-layout capture.
    if (view.getTag(R.id.tag_change_pre_info) != null) {
      info.payload = (view as MaterialCardView).cardBackgroundColor.defaultColor
    }
    return info
  }

  override fun recordPreLayoutInformation(
    state: RecyclerView.State,
    holder: RecyclerView.ViewHolder,
    changeFlags: Int,
    payloads: List<Any>,
  ): RecyclerView.ItemAnimator.ItemHolderInfo {
    val info = super.recordPreLayoutInformation(
      state, holder, changeFlags, payloads
    ) as PayloadHolder

    if (payloads.isNotEmpty()) {
      info.payload = (holder.itemView as MaterialCardView)
        .cardBackgroundColor
        .defaultColor
    }

    // Stores null when there were no payloads, which turns off the capture in
    // recordPostLayoutInformation().
    holder.itemView.setTag(R.id.tag_change_pre_info, info.payload)

    return info
  }

}
