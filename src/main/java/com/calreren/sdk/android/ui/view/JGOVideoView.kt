/*
 * Wraps an ExoPlayer PlayerView so playback runs only while the host lifecycle is at least STARTED
 * and the view is visible. Stopping or hiding pauses playback and sets pendingAutoplay, so the
 * next start or show resumes it. Detaching releases the player. Reattaching builds a new player
 * and refreshes the box binding. The context must be a LifecycleOwner.
 */
package com.calreren.sdk.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.animation.VideoBox
import app.box.view.BoxBinding
import app.box.view.VideoPlayerListener
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

class JGOVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {
    /**
     * Setting this checks at once whether playback can begin.
     */
    var autoplay: Boolean = false
        set(value) {
            field = value
            playIfReady()
        }
    val linkedBox: VideoBox? get() = BoxBinding.getBox(this) as? VideoBox
    /**
     * Autoplay starts playback only while this is false. A player that is already ready starts
     * only if pendingAutoplay is set.
     */
    var playerReady = false
    override fun getPlayer(): SimpleExoPlayer {
        return super.getPlayer() as SimpleExoPlayer
    }

    var pendingAutoplay = false

    /**
     * Throws ClassCastException if the context is not a LifecycleOwner.
     */
    private val lifecycle: Lifecycle = (context as LifecycleOwner).lifecycle
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            isStarted = true
            playIfReady()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            isStarted = false
            pauseAndRemember()
        }
    }

    private var isStarted = false
    private var isVisible = false
    private var playerReleased = false

    init {
        installPlayer()
        lifecycle.addObserver(lifecycleObserver)
        // Seeds isStarted because the observer alone may not report a start that has already
        // happened.
        isStarted = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    private fun installPlayer() {
        setPlayer(SimpleExoPlayer.Builder(context).build())
        getPlayer().addListener(VideoPlayerListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (playerReleased) {
            playerReleased = false
            installPlayer()
            // The new player gets the box's source and settings again.
            BoxBinding.getBinding(this)?.refresh()
        }
        lifecycle.addObserver(lifecycleObserver)
        isStarted = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onDetachedFromWindow() {
        lifecycle.removeObserver(lifecycleObserver)
        super.onDetachedFromWindow()
        // The player is released on every detach; a reattached view builds a new player.
        getPlayer().release()
        playerReleased = true
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        this.isVisible = isVisible
        if (isVisible) {
            playIfReady()
        } else {
            pauseAndRemember()
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Clicks go to the video surface, and this throws if the view has none.
        videoSurfaceView!!.setOnClickListener(listener)
    }

    /**
     * Example: started, visible, autoplay true and playerReady false sets playWhenReady. In any
     * started and visible case pendingAutoplay is cleared, whether or not playback began.
     */
    private fun playIfReady() {
        if (isStarted && isVisible) {
            if (pendingAutoplay || (autoplay && !playerReady)) {
                getPlayer().playWhenReady = true
            }
            pendingAutoplay = false
        }
    }

    private fun pauseAndRemember() {
        // remember that we should play again when visible even if we don't autoplay
        if (getPlayer().playWhenReady) {
            pendingAutoplay = true
            getPlayer().playWhenReady = false
        }
    }
}
