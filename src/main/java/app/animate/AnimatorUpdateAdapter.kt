/*
 * Forwards each animation frame's float value to the host's owner, which applies it to the host's
 * box for the host's animated attribute.
 */
package app.animate

import android.animation.ValueAnimator

class AnimatorUpdateAdapter(private val animationHost: AnimationContinuation) :
        ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animationValue = animator.animatedValue as Float
        with(animationHost) {
            owner.applyAnimatedValue(animationHost.box, animAttr, animationValue)
        }
    }
}
