/*
 * Animates box properties: annulus geometry when one of its attributes changes, and size, position
 * or opacity for animate and expando actions. onAttributeChanged and animateAttribute each take a
 * start and an end value. They either write the end value at once, when the duration is short or
 * nothing changes, or run a ValueAnimator on the main queue whose frames write through
 * setAnnulusValue or setAttributeValue. Both set the scene's shared animationState.isAnimating
 * flag while running and clear it when the animation ends. animateBox and expandoBox pick the
 * attribute, duration and easing, then hand off to animateAttribute, which suspends its caller
 * until the animation ends.
 */
package app.animate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import app.action.BaseAction
import app.animation.AnnulusBox
import app.observable.asDouble
import app.observable.isValidNumber
import com.calreren.sdk.actiondata.JGOADAnimate
import com.calreren.sdk.actiondata.JGOADExpando
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttributeKey
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class JGOAnimator {
    fun onAttributeChanged(box: AnnulusBox, key: JGONodeAttributeKey, value: Double) {
        // While any animation in the scene is running, the change is neither animated nor written
        // here.
        if (box.parameters.sceneInstance.context.boxActions.animationState.isAnimating) {
            return
        }

        if (box.disposed || !JGONodeAttributeKey.isAnimatable(key)) {
            return
        }

        var toValue = value
        // The start point is the box's current value; keys other than the four annulus keys start
        // at 0.0, and setAnnulusValue writes nothing for them.
        val fromValue = when (key) {
            JGONodeAttributeKey.ANNULUSBOX_ARC -> box.getArc()
            JGONodeAttributeKey.ANNULUSBOX_START_ANGLE -> box.getStartAngle()
            JGONodeAttributeKey.ANNULUSBOX_RADIUS -> box.getRadius()
            JGONodeAttributeKey.ANNULUSBOX_THICKNESS -> box.getThickness()
            else -> 0.0
        }

        // An unusable target clears the override and falls back to the box's own value
        if (!toValue.isValidNumber()) {
            // Only start angle and arc have a fallback; for radius and thickness toValue stays as
            // given.
            if (key == JGONodeAttributeKey.ANNULUSBOX_START_ANGLE) {
                box.startAngle.updateValue(null, true)
                toValue = box.getStartAngle()
            } else if (key == JGONodeAttributeKey.ANNULUSBOX_ARC) {
                box.arc.updateValue(null, true)
                toValue = box.getArc()
            }
        }

        // animateChanges is in milliseconds, so 300 gives 0.3 s; 50 ms or less, or an unchanged
        // value, is applied in a single write.
        val duration = box.animateChanges.availableValue.asDouble() / 1000.0
        if (duration <= 0.05 || fromValue == toValue) {
            setAnnulusValue(box, key, toValue)
            return
        }

        // The flag is set before the post runs, so a second change arriving in between is already
        // ignored.
        box.parameters.sceneInstance.context.boxActions.animationState.isAnimating = true
        box.parameters.sceneInstance.context.boxActions.mainQueue.post {
            // Values pass through Float in the animator and return to Double on each frame.
            val animator = ValueAnimator.ofFloat(fromValue.toFloat(), toValue.toFloat())
            animator.setDuration((duration * 1000).toLong())
            animator.interpolator = FastOutSlowInInterpolator()
            animator.addUpdateListener { animation ->
                setAnnulusValue(box, key, (animation.animatedValue as Float).toDouble())
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Nothing waits on this end callback; onAttributeChanged returns as soon as
                    // the work is posted.
                    box.parameters.sceneInstance.context.boxActions.animationState.isAnimating = false
                }
            })
            animator.start()
        }
    }

    suspend fun animateBox(box: JGOBox, animate: JGOADAnimate) {
        if (box.disposed) {
            return
        }

        val attr = animate.attribute
        // Slot 4 of params holds the duration in milliseconds; the 0.0 default falls below the
        // threshold and leads to a direct write.
        val duration = animate.params.readDouble(4, 0.0) / 1000.0
        val easing = animate.easing
        animateAttribute(box, attr, duration, animate, easing)
    }

    suspend fun expandoBox(box: JGOBox, expando: JGOADExpando) {
        if (box.disposed) {
            return
        }

        val attr = if (expando.axis == JGOADExpando.ExpandoAxis.HORIZONTAL) {
            JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH
        } else {
            JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT
        }

        // As in animateAttribute, the origin value is the start and the current value is the
        // target.
        val current = box.childLayoutHelper.getOriginValue(attr)
        val target = box.childLayoutHelper.getCurrentValue(attr)

        val duration = 0.5

        // Growing from zero eases out and shrinking to zero eases in; width 0 to 200 gets
        // EASE_OUT, and 200 to 0 gets EASE_IN.
        val easing = when {
            current == 0.0 -> JGOADAnimate.AnimateEasing.EASE_OUT
            target == 0.0 -> JGOADAnimate.AnimateEasing.EASE_IN
            else -> JGOADAnimate.AnimateEasing.EASE_IN_OUT
        }

        animateAttribute(box, attr, duration, expando, easing)
    }

    suspend fun animateAttribute(
        box: JGOBox,
        attr: JGOADAnimate.AnimateAttribute,
        duration: Double,
        action: BaseAction,
        easing: JGOADAnimate.AnimateEasing
    ): Boolean {
        // Returns true only when an animation ran. The check here is strictly less than 0.05 s, so
        // exactly 50 ms animates, unlike in onAttributeChanged.
        val current = box.childLayoutHelper.getOriginValue(attr)
        val target = box.childLayoutHelper.getCurrentValue(attr)
        if (duration < 0.05 || current == target) {
            setAttributeValue(box, attr, target)
            return false
        }

        box.parameters.sceneInstance.context.boxActions.animationState.isAnimating = true
        // While timed, the queue shows the box's changes on its view as the animation runs.
        box.parameters.sceneInstance.context.boxActions.actionQueue.interactionState.timed = true
        // The caller stays suspended until onAnimationEnd resumes it, so the action that follows
        // runs only after the animation has finished.
        suspendCoroutine<Unit> { continuation ->
            box.parameters.sceneInstance.context.boxActions.mainQueue.post {
                val animator = ValueAnimator.ofFloat(current.toFloat(), target.toFloat())
                animator.setDuration((duration * 1000).toLong())

                animator.interpolator = when (easing) {
                    JGOADAnimate.AnimateEasing.LINEAR -> LinearInterpolator()
                    JGOADAnimate.AnimateEasing.EASE_IN -> FastOutLinearInInterpolator()
                    JGOADAnimate.AnimateEasing.EASE_OUT -> LinearOutSlowInInterpolator()
                    JGOADAnimate.AnimateEasing.EASE_IN_OUT -> FastOutSlowInInterpolator()
                }

                animator.addUpdateListener { animation ->
                    setAttributeValue(box, attr, (animation.animatedValue as Float).toDouble())
                }
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Both flags are cleared before resuming, so the resumed caller sees them
                        // as false.
                        box.parameters.sceneInstance.context.boxActions.animationState.isAnimating = false
                        box.parameters.sceneInstance.context.boxActions.actionQueue.interactionState.timed = false
                        continuation.resume(Unit)
                    }
                })
                animator.start()
            }
        }

        return true
    }

    /**
     * Layout attributes are cut to Int, so 120.7 becomes 120; opacity keeps the Double, and any
     * other attribute is ignored.
     */
    fun setAttributeValue(box: JGOBox, attr: JGOADAnimate.AnimateAttribute, value: Double) {
        when (attr) {
            JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_HEIGHT -> box.sizeConstraints.updateHeight(value.toInt())
            JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_WIDTH -> box.sizeConstraints.updateWidth(value.toInt())
            JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP -> box.sizeConstraints.top.updateValue(value.toInt(), true)
            JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_LEFT -> box.sizeConstraints.left.updateValue(value.toInt(), true)
            JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_OPACITY -> box.opacityAttr.updateValue(value, true)
            else -> {}
        }
    }

    fun setAnnulusValue(box: AnnulusBox, key: JGONodeAttributeKey, value: Double) {
        when (key) {
            JGONodeAttributeKey.ANNULUSBOX_ARC -> box.arc.updateValue(value, true)
            JGONodeAttributeKey.ANNULUSBOX_START_ANGLE -> box.startAngle.updateValue(value, true)
            JGONodeAttributeKey.ANNULUSBOX_RADIUS -> box.radius.updateValue(value, true)
            JGONodeAttributeKey.ANNULUSBOX_THICKNESS -> box.thickness.updateValue(value, true)
            else -> {}
        }
    }
}
