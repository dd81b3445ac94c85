/*
 * Runs once an image's natural width and height are known. It records them on the box, clears any
 * earlier Glide load into the view, then takes one of three paths. Zoomable boxes get a
 * center-inside bitmap into an ImageTarget, bounded by the display's largest dimension. Repeating
 * views get a bitmap scaled by density into an ImageTargetSized. Other views load directly with an
 * ImageLoadListener.
 */
package com.calreren.sdk.android.ui.view

import android.app.Activity
import app.box.view.ImageBoxView
import app.box.view.ImageLoadListener
import app.box.view.ImageTarget
import app.box.view.ImageTargetSized
import app.observable.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.calreren.sdk.box.JGOImageBox
import kotlin.math.roundToInt

class LoadImageFromUrlCallback(
    @JvmField val imageView: ImageBoxView,
    @JvmField val imageBox: JGOImageBox,
    val imageSource: String
) : (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        // A destroyed Activity stops the callback before any size is recorded or load begins.
        if ((imageView.context as Activity).isDestroyed) return
        imageBox.setNaturalSize(width, height)
        val imageRequestManager = Glide.with(imageView)
        // cancel any earlier load into this view
        imageRequestManager.clear(imageView)
        if (imageBox.isZoomable()) {
            val maximumDimension =
                imageBox.parameters.sceneInstance.context.display.getLargestDimension()
            Logger.Diagnostics.trace()
            val urlTarget = imageRequestManager.asBitmap()
                .load(GlideUrl(imageSource))
                .optionalCenterInside()
            val imageTarget = ImageTarget(this, maximumDimension, maximumDimension, maximumDimension)
            urlTarget.into(imageTarget)
        } else {
            if (ImageBoxView.checkRepeating(imageView)) {
                imageBox.parameters.sceneInstance.context.display.getLargestDimension()
                Logger.Diagnostics.trace()
                // Density is the screen density divided by the scale parsed from the source name.
                // Example: 3.0 / 2 = 1.5, so a 100×40 image targets 150×60 pixels.
                val density = imageView.resources.displayMetrics.density.toDouble() / ImageBoxView.Companion.parseScaleFromName(imageSource)
                val urlTarget = imageRequestManager.asBitmap()
                    .load(GlideUrl(imageSource))
                    .optionalFitCenter()
                val targetSize = (width * density).roundToInt()
                val target = ImageTargetSized(
                    this,
                    density,
                    width,
                    height,
                    targetSize,
                    (height * density).roundToInt()
                )
                urlTarget.into(target)
            } else {
                Logger.Diagnostics.trace()
                var urlTarget = imageRequestManager.load(GlideUrl(imageSource))
                // Only natural-size views get an explicit pixel size. Other views are flagged as
                // having a pending load and leave sizing to the view.
                if (imageView.imageSize == JGOImageBox.ImageSize.IMAGESIZE_NATURAL) {
                    val density =
                        imageView.resources.displayMetrics.density.toDouble() / ImageBoxView.Companion.parseScaleFromName(
                            imageSource
                        )
                    urlTarget = urlTarget.override(
                        (width * density).roundToInt(),
                        (height * density).roundToInt()
                    )
                } else {
                    ImageBoxView.setPendingLoad(imageView, true)
                }
                urlTarget = urlTarget.listener(ImageLoadListener(this))
                urlTarget.into(imageView)
            }
        }
    }
}
