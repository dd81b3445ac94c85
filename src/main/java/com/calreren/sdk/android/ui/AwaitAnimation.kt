/*
 * Runs a view animation as a suspending call by handing the continuation to a
 * ContinuationAnimationListener. On cancellation, the listener is detached from the animation.
 */
package com.calreren.sdk.android.ui

import android.view.View
import android.view.animation.Animation
import app.animate.ContinuationAnimationListener
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun View.doAnimation(anim: Animation) {
    suspendCancellableCoroutine<Unit> { continuation ->
        anim.setAnimationListener(ContinuationAnimationListener(continuation))
        continuation.invokeOnCancellation { anim.setAnimationListener(null) }
        this.startAnimation(anim)
    }
}
