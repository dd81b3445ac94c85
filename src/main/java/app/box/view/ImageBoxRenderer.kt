/*
 * Renders an image box into an ImageBoxView, routing attribute changes to view calls according to
 * whether the box is zoomable. A non-zoomable box gets scale-type updates and image reloads when
 * its position, size, source or repeat changes. A zoomable box is bound to the view when its
 * zoomable key changes.
 */
package app.box.view

import android.content.Context
import app.animate.DisplayScale
import app.binding.createAttributeSet
import com.calreren.sdk.box.JGOImageBox
import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object ImageBoxRenderer : BoxViewFactory2<JGOImageBox, ImageBoxView> {
    private val cache = createAttributeSet<JGOImageBox, ImageBoxView> {

        registerApplier(arrayOf(
            // The rounded corners have changed
            JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT,
            JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT,
            JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT,
            JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT)
        ) {
            view.setCorners(box.roundedCorners)
        }

        registerApplier(arrayOf(
            // The image scaling metrics have been updated
            JGONodeAttributeKey.IMAGEBOX_IMAGE_POSITION,
            JGONodeAttributeKey.IMAGEBOX_IMAGE_SIZE
        )) {
            // Position and size are listed both here and in the next applier, so the scale type
            // and the loaded image both follow those keys.
            if (!box.isZoomable()) {
                view.updateScaleType(box)
            }
        }

        registerApplier(arrayOf(
            // The image source or composition has changed
            JGONodeAttributeKey.IMAGEBOX_IMAGE_POSITION,
            JGONodeAttributeKey.IMAGEBOX_IMAGE_SIZE,
            JGONodeAttributeKey.IMAGEBOX_IMAGE_SOURCE,
            JGONodeAttributeKey.IMAGEBOX_IMAGE_REPEAT
        )) {
            if (!box.isZoomable()) {
                view.loadImage(box)
            }
        }

        registerApplier(arrayOf(
            // The zoom state has changed
            JGONodeAttributeKey.IMAGEBOX_ZOOMABLE
        )) {
            // Nothing happens here when the box stops being zoomable; only the other appliers act
            // on such a box.
            if (box.isZoomable()) {
                view.bind(box)
            }
        }
    }

    override fun createView(context: Context, viewport: DisplayScale) = ImageBoxView(context, viewport)

    override fun getViewDescriptor(): AttributeApplierSet<JGOImageBox, ImageBoxView> = cache
}
