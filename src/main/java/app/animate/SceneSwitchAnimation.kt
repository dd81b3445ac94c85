/*
 * Animates the switch from a TransitionState's outgoing fromView, which may be null, to its
 * incoming toView, and chooses how by the JGOTransition value. Fades run through
 * ViewPropertyAnimator on both views and suspend until the incoming fade's end listener resumes
 * the coroutine. Slides load paired view Animations and go through doSlideAnimation, which waits
 * on the incoming one with a time cap. Flips build ObjectAnimators with createFlipAnimator, start
 * only the outgoing one, and hand both animators and the continuation to ViewSwapListener. Every
 * path checks the main thread first and ends by returning a TransitionState.
 */
package app.animate

import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.animate.SceneLayoutSwitcher.TransitionState
import com.calreren.sdk.android.ui.doAnimation
import app.observable.Logger
import com.calreren.sdk.R
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.box.params.JGOTransition.TransitionAnimPair
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.suspendCoroutine

internal object SceneSwitchAnimation {
    const val ZERO_DELAY_MS = 0L
    /**
     * Added to the incoming slide's duration to cap the wait in doSlideAnimation; for example, a
     * 300 ms slide is awaited for at most 332 ms.
     */
    const val TIMEOUT_MARGIN_MS = 32L
    val TAG = SceneSwitchAnimation::class.java.simpleName

    suspend fun animateViewSwitcher(
        state: TransitionState,
        transition: JGOTransition
    ): TransitionState {
        Logger.checkMainThread()

        // The when is an expression with no else, so a new JGOTransition value needs its own
        // branch here before this compiles.
        return when (transition) {
            // No view is touched, so toView keeps whatever visibility and alpha it already had.
            JGOTransition.TT_NONE -> {
                state
            }
            JGOTransition.TT_FADE -> {
                // One resource duration drives both fades, so the outgoing and incoming views
                // change alpha in step.
                val fadeAnimDuration =
                    state.toView.resources.getInteger(R.integer.scene_transition_fade_duration_ms)

                // The outgoing fade is not awaited; when fromView is null, only the incoming fade
                // runs and decides when this branch resumes.
                state.fromView?.animate()
                    ?.setInterpolator(FastOutSlowInInterpolator())
                    ?.setDuration(fadeAnimDuration.toLong())
                    ?.alpha(0f)
                    ?.setListener(DelayedAnimatorListener(state))

                with(state.toView) {
                    // Shown, raised above fromView and set fully transparent, so it fades in from
                    // 0 to 1 on top.
                    visibility = View.VISIBLE
                    bringToFront()
                    alpha = 0f

                    // The end listener resumes with the resulting state
                    suspendCoroutine<TransitionState> { cont ->
                        animate().setInterpolator(FastOutSlowInInterpolator())
                            .setDuration(fadeAnimDuration.toLong())
                            .alpha(1f).setListener(AnimatorEndListener2(cont, state))
                    }
                }
            }
            JGOTransition.TT_SLIDE_UP,
                    JGOTransition.TT_SLIDE_DOWN,
                    JGOTransition.TT_SLIDE_LEFT,
                    JGOTransition.TT_SLIDE_RIGHT -> {
                val ctx = state.toView.context
                // The outer branch limits transition to the four slide values; the else only makes
                // this inner expression exhaustive.
                val (outAnim, inAnim) = when (transition) {
                    JGOTransition.TT_SLIDE_UP -> {
                        val outAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_up_out)
                        val inAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_up_in)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    JGOTransition.TT_SLIDE_DOWN -> {
                        val outAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_down_out)
                        val inAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_down_in)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    JGOTransition.TT_SLIDE_LEFT -> {
                        val outAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_left_out)
                        val inAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_left_in)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    JGOTransition.TT_SLIDE_RIGHT -> {
                        val outAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_right_out)
                        val inAnim = AnimationUtils.loadAnimation(ctx, R.anim.jgo_slide_right_in)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    else -> throw IllegalArgumentException()
                }

                // Set after loading, so this replaces any interpolator given in the anim
                // resources.
                inAnim.interpolator = FastOutSlowInInterpolator()
                outAnim.interpolator = FastOutSlowInInterpolator()

                doSlideAnimation(
                    state = state,
                    inAnim = inAnim,
                    outAnim = outAnim
                )
            }
            JGOTransition.TT_FLIP_DOWN,
                    JGOTransition.TT_FLIP_LEFT,
                    JGOTransition.TT_FLIP_RIGHT,
                    JGOTransition.TT_FLIP_UP -> {
                // The outgoing view turns from 0 to plus or minus 90 degrees, ending edge-on; the
                // incoming one starts at the opposite 90 and returns to 0. For TT_FLIP_DOWN,
                // fromView goes 0 to -90 on rotationX, and toView goes 90 to 0.
                val (outAnim, inAnim) = when (transition) {
                    JGOTransition.TT_FLIP_DOWN -> {
                        val outAnim = state.fromView.createFlipAnimator("rotationX", 0f, -90f)
                        val inAnim = state.toView.createFlipAnimator("rotationX", 90f, 0f)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    JGOTransition.TT_FLIP_UP -> {
                        val outAnim = state.fromView.createFlipAnimator("rotationX", 0f, 90f)
                        val inAnim = state.toView.createFlipAnimator("rotationX", -90f, 0f)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    JGOTransition.TT_FLIP_LEFT -> {
                        val outAnim = state.fromView.createFlipAnimator("rotationY", 0f, 90f)
                        val inAnim = state.toView.createFlipAnimator("rotationY", -90f, 0f)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    JGOTransition.TT_FLIP_RIGHT -> {
                        val outAnim = state.fromView.createFlipAnimator("rotationY", 0f, -90f)
                        val inAnim = state.toView.createFlipAnimator("rotationY", 90f, 0f)
                        TransitionAnimPair(outAnim, inAnim)
                    }
                    else -> throw IllegalArgumentException()
                }

                suspendCoroutine<Unit> { cont ->
                    state.toView.visibility = View.INVISIBLE
                    // Replaces the LinearInterpolator from createFlipAnimator for the outgoing
                    // half only; inAnim stays linear.
                    outAnim.interpolator = FastOutLinearInInterpolator()
                    outAnim.addListener(ViewSwapListener(cont, state, outAnim, inAnim))
                    outAnim.start()
                }
                // The same state object is returned once the listener resumes the continuation.
                state
            }
        }
    }

    suspend fun doSlideAnimation(
        state: TransitionState,
        inAnim: Animation,
        outAnim: Animation
    ): TransitionState {
        // Made visible before any animation starts so the incoming slide is drawn from its first
        // frame.
        state.toView.visibility = View.VISIBLE
        outAnim.setAnimationListener(DelayedStartListener(state))
        state.fromView?.startAnimation(outAnim)

        // Give the incoming animation a small margin beyond its duration
        withTimeoutOrNull(inAnim.duration + TIMEOUT_MARGIN_MS) {
            state.toView.doAnimation(inAnim)
        }

        // A skipped state is returned as it is; only a state that is not skipped goes through
        // withoutClearFlag.
        if (state.skipped) {
            return state
        }

        delay(ZERO_DELAY_MS)
        return state.withoutClearFlag()
    }

    /**
     * Works on a nullable View with a fixed 200 ms linear run. Callers may replace the
     * interpolator, as the outgoing flip does.
     */
    fun View?.createFlipAnimator(propertyName: String, from: Float, to: Float) =
        ObjectAnimator.ofFloat(this, propertyName, from, to).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
}
