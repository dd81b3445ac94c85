/*
 * Inflates JGOVideoView instances and maps each video attribute key to a setting on the view or
 * its player: autoplay, loop, controls, volume, gravity and source. The source applier turns the
 * box's value into a URI and prepares a progressive ExoPlayer media source. If nothing resolves,
 * it stops the player instead. The getVideoPath extension turns a bare name into a URI: first
 * through the eager file cache, then through the app's raw resources.
 */
package app.box.view

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import app.animation.VideoBox
import app.binding.createAttributeSet
import app.animate.DisplayScale
import app.observable.NumberUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.calreren.sdk.R
import com.calreren.sdk.android.ui.view.JGOVideoView
import com.calreren.sdk.box.JGOImageBox.ImageSize
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.EagerFileCache

object JGOVideoViewFactory : BoxViewFactory2<VideoBox, JGOVideoView> {

    private val videoViewProperty = createAttributeSet<VideoBox, JGOVideoView> {
        registerApplier(JGONodeAttributeKey.VIDEOBOX_VIDEO_AUTOPLAY) {
            view.autoplay = box.isAutoplay()
        }
        registerApplier(JGONodeAttributeKey.VIDEOBOX_VIDEO_LOOP) {
            view.player.repeatMode = if (box.isLoop()) {
                Player.REPEAT_MODE_ALL
            } else {
                Player.REPEAT_MODE_OFF
            }
        }
        registerApplier(JGONodeAttributeKey.VIDEOBOX_VIDEO_CONTROLS) {
            view.useController  = box.isControls()
        }
        registerApplier(JGONodeAttributeKey.VIDEOBOX_VIDEO_VOLUME) {
            // NaN is dropped, the value is clamped to 0..1, and a missing value means full volume.
            // For example, 1.7 becomes 1.0, -0.2 becomes 0.0 and an absent value becomes 1.
            val volume = box.volume.availableValue?.let { NumberUtils.toDouble(it) }?.takeIf { !it.isNaN() }?.coerceIn(0.0..1.0)?.toFloat() ?: 1F
            view.player.volume = volume
        }
        registerApplier(JGONodeAttributeKey.VIDEOBOX_VIDEO_GRAVITY) {
            // Resize mode and scaling mode are set as a pair so the view's frame and the player
            // agree. STRETCH fills, COVER zooms and crops, and NATURAL and CONTAIN both fit.
            val (resize, scaledMode) = when (box.getGravity()) {
                ImageSize.IMAGESIZE_STRETCH -> AspectRatioFrameLayout.RESIZE_MODE_FILL to C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                ImageSize.IMAGESIZE_COVER -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM to C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                ImageSize.IMAGESIZE_NATURAL -> AspectRatioFrameLayout.RESIZE_MODE_FIT to C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                ImageSize.IMAGESIZE_CONTAIN -> AspectRatioFrameLayout.RESIZE_MODE_FIT to C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            }
            view.resizeMode = resize
            view.player.videoScalingMode = scaledMode
        }

        registerApplier(JGONodeAttributeKey.VIDEOBOX_VIDEO_SOURCE) {
           var videoUrl = box.source.availableValue?.toString()
            if (videoUrl.isNullOrEmpty() || !videoUrl.contains(":")) {
                videoUrl = box.source.availableValue?.toString().getVideoPath(
                    view.context,
                    box.parameters.sceneInstance.context.eagerFileCache
                ) { id, _ -> "rawresource:///$id" }
            }

            if (videoUrl == null) {
                // Stopping with reset true drops the previously prepared media, so a removed or
                // unresolved source leaves nothing playing.
                view.player.stop(true)
            } else {
                val dataSourceFactory = DefaultDataSourceFactory(
                    view.context,
                    Util.getUserAgent(
                        view.context,
                        view.context.applicationInfo.name
                    ), null
                )

                val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(videoUrl))
                // Preparing again replaces any current media, so each change of source reloads the
                // player.
                view.player.prepare(mediaSource)

            }
        }
    }

    override fun createBinding(
        box: VideoBox,
        parentView: ViewGroup,
        index: Int,
        viewport: DisplayScale
    ): BoxBinding<*, *> {
        return super.createBinding(box, parentView, index, viewport)
    }

    override fun getViewDescriptor(): AttributeApplierSet<VideoBox, JGOVideoView> = videoViewProperty
    override fun createView(
        context: Context,
        viewport: DisplayScale
    ): JGOVideoView {
        // Inflated without a root or attachment; the caller supplies layout params and adds the
        // view.
        return LayoutInflater.from(context).inflate(R.layout.jgo_video_view, null, false) as JGOVideoView
    }

    /**
     * Resolves a video name to its cached file, or else to a URI for the raw resource
     * named by the part before the first '.'.
     */
    internal fun String?.getVideoPath(
        context: Context,
        eagerFileCache: EagerFileCache,
        rawUriFactory: (Int, String) -> String = { id, _ -> "android.resource://${context.packageName}/$id" }
    ): String? {
        return when {
            this == null || isBlank() -> {
                null
            }
            else -> {
                // The cache is searched with the full name, but the resource lookup uses only the
                // part before the first dot. For example, "intro.mp4" is looked up as "intro".
                val safeName = takeWhile { it != '.' }
                val cachedPath = eagerFileCache.getCachedPath(this, EagerFileCache.Scope.VIDEO)
                when {
                    cachedPath != null -> {
                        cachedPath
                    }
                    else -> {
                        val identifier = context.resources.getIdentifier(
                            safeName, "raw", context.packageName
                        )
                        // getIdentifier returns 0 when no raw resource has that name, so the
                        // result is null.
                        if (identifier != 0) {
                            rawUriFactory.invoke(identifier, safeName)
                        } else {
                            null
                        }
                    }
                }
            }
        }
    }
}
