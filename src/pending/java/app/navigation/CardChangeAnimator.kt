package app.navigation

import android.animation.Animator
import android.animation.ValueAnimator
import app.ui.animation.CardAnimationListener
import com.google.android.material.card.MaterialCardView
import app.list.AnimatorEndListener
import app.list.PayloadHolder
import q1.b1_2
import q1.q_2
import q1.s1_2
import q1.w1_2
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * Аниматор списка, плавно меняющий цвет фона карточки при изменении элемента.
 */
class CardChangeAnimator : q_2() {

  // Элементы, для которых сейчас идёт анимация цвета
  val pendingAnimations = LinkedHashSet<w1_2>()

  override fun a(
    oldHolder: w1_2,
    newHolder: w1_2,
    preInfo: b1_2,
    postInfo: b1_2,
  ): Boolean {
    // Only the same holder with equal b and c before and after gets the colour animation; all
    // other changes go to super.
    if (oldHolder == newHolder && preInfo.b == postInfo.b && preInfo.c == postInfo.c) {
      val before = (preInfo as PayloadHolder).payload
      val after = (postInfo as PayloadHolder).payload
      // A null payload means no colour was recorded for that side, so there is nothing to animate
      // between.
      if (before != null && after != null) {
        val from = before as Int
        val to = after as Int
        val view = newHolder.a as MaterialCardView

        val animator = ValueAnimator.ofArgb(from, to).apply {
          duration = 200L
          addUpdateListener(CardAnimationListener(2, view))
        }

        (view.getTag(R.id.tag_current_anim) as Animator?)?.cancel()
        // Any earlier colour animator on this card is cancelled first, so only the latest one
        // writes the colour; the tag lets d and e find it.
        view.setTag(R.id.tag_current_anim, animator)
        // While this holder is in the set, f() keeps reporting running animations.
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

    return super.a(oldHolder, newHolder, preInfo, postInfo)
  }

  override fun d(item: w1_2) {
    // end() rather than cancel(), so the card lands on the target colour before super.d.
    val animator = item.a.getTag(R.id.tag_current_anim) as Animator?
    animator?.end()
    super.d(item)
  }

  override fun e() {
    // Iterates over a copy, so the set can change while animators end.
    for (holder in pendingAnimations.toSet()) {
      (holder.a.getTag(R.id.tag_current_anim) as Animator?)?.end()
    }
    super.e()
  }

  override fun f(): Boolean =
    super.f() || pendingAnimations.isNotEmpty()

  override fun g(): b1_2 = PayloadHolder()

  override fun h(
    state: s1_2,
    holder: w1_2,
  ): b1_2 {
    val info = super.h(state, holder) as PayloadHolder
    val view = holder.a
    // The tag is non-null only when i() stored a colour, so unrelated changes skip the pre-layout
    // capture.
    if (view.getTag(R.id.tag_change_pre_info) != null) {
      info.payload = (view as MaterialCardView).cardBackgroundColor.defaultColor
    }
    return info
  }

  override fun i(
    state: s1_2,
    holder: w1_2,
    changeFlags: Int,
    payloads: List<Any>,
  ): b1_2 {
    val info = super.i(
      state, holder, changeFlags, payloads
    ) as PayloadHolder

    if (payloads.isNotEmpty()) {
      info.payload = (holder.a as MaterialCardView)
        .cardBackgroundColor
        .defaultColor
    }

    // Stores null when there were no payloads, which turns off the capture in h().
    holder.a.setTag(R.id.tag_change_pre_info, info.payload)

    return info
  }

}
