package app.box.view

import android.content.Context
import app.animate.DisplayScale
import app.animation.AnnulusBox
import app.binding.createAttributeSet
import com.calreren.sdk.box.params.JGONodeAttributeKey

/**
 * Draws a ring or arc; any change to its shape, color or bounds rebuilds the whole path.
 */
internal object AnnulusBoxRenderer : BoxViewFactory2<AnnulusBox, AnnulusView> {
    private val cache = createAttributeSet<AnnulusBox, AnnulusView> {
        registerApplier(
            JGONodeAttributeKey.ANNULUSBOX_ARC,
            JGONodeAttributeKey.ANNULUSBOX_COLOR,
            JGONodeAttributeKey.ANNULUSBOX_RADIUS,
            JGONodeAttributeKey.ANNULUSBOX_START_ANGLE,
            JGONodeAttributeKey.ANNULUSBOX_THICKNESS,
            JGONodeAttributeKey.ANNULUSBOX_START_CAP_ROUNDING,
            JGONodeAttributeKey.ANNULUSBOX_END_CAP_ROUNDING,
            JGONodeAttributeKey.BOX_BOUNDS_WIDTH,
            JGONodeAttributeKey.BOX_BOUNDS_HEIGHT
        ) {
            view.buildAnnulusPath(box, layout.viewport)
        }
    }

    override fun createView(context: Context, viewport: DisplayScale): AnnulusView = AnnulusView(context)

    override fun getViewDescriptor(): AttributeApplierSet<AnnulusBox, AnnulusView> = cache
}
