/*
 * Renders a gradient box as a plain View whose background is a GradientDrawable built from the
 * box's attributes. One applier rebuilds the whole drawable whenever any gradient key changes, and
 * then replaces the view's background. Colors that fail to parse fall back to white at the start
 * and black at the end, and each opacity is scaled into its color's alpha channel.
 */
package app.box.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import app.animate.DisplayScale
import app.core.ui.dimens.TextBuilder
import app.binding.createAttributeSet
import app.observable.ColorParser
import app.observable.NumberUtils
import com.calreren.sdk.box.JGOGradientBox
import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object GradientBoxRenderer : BoxViewFactory2<JGOGradientBox, View> {
    override fun createView(context: Context, viewport: DisplayScale): View = View(context)


    /**
     * Built once for this singleton and returned by getViewDescriptor, so every gradient view
     * shares the same appliers.
     */
    private val cache = createAttributeSet<JGOGradientBox, View> {

        // A change to any one of these keys rebuilds the drawable from all current values, so the
        // corner radii are re-read on every rebuild as well.
        registerApplier(arrayOf(
            // Any of the gradient style attributes
            JGONodeAttributeKey.GRADIENTBOX_ANGLE,
            JGONodeAttributeKey.GRADIENTBOX_START_COLOR,
            JGONodeAttributeKey.GRADIENTBOX_END_COLOR,
            JGONodeAttributeKey.GRADIENTBOX_START_OPACITY,
            JGONodeAttributeKey.GRADIENTBOX_END_OPACITY)
        ) {
            // Recalc the background
            view.background = buildDrawable(box, layout.viewport)
        }
    }

    override fun getViewDescriptor(): AttributeApplierSet<JGOGradientBox, View> = cache

    private fun buildDrawable(box: JGOGradientBox, viewport: DisplayScale): GradientDrawable {
        val startColor = run {
            val color = ColorParser.parseColor(box.startColorAttribute.value?.toString(), Color.WHITE)
            // Opacity is scaled to an alpha byte and truncated, so 0.5 gives 127. A value outside
            // 0..1, such as 1.5 giving 382, makes setAlphaComponent throw, and the catch then
            // keeps the parsed color's own alpha.
            val opacity = (NumberUtils.toDoubleOrZero(box.startOpacityAttribute.value) * 255).toInt()
            return@run try { ColorUtils.setAlphaComponent(color, opacity) } catch (t: IllegalArgumentException) { color }
        }
        val endColor = run {
            val color = ColorParser.parseColor(box.endColorAttribute.value?.toString(), Color.BLACK)
            val opacity = (NumberUtils.toDoubleOrZero(box.endOpacityAttribute.value) * 255).toInt()
            return@run try { ColorUtils.setAlphaComponent(color, opacity) } catch (t: IllegalArgumentException) { color }
        }
        // The when is an expression, so each parsed angle must map to an orientation. The
        // orientation names the side where the start color sits, so UP puts the start color at the
        // bottom.
        val direction = when(JGOGradientBox.Angle.Companion.parseAngle(box.angleAttribute.value?.toString())) {
            JGOGradientBox.Angle.GRADIENT_ANGLE_UP -> GradientDrawable.Orientation.BOTTOM_TOP
            JGOGradientBox.Angle.GRADIENT_ANGLE_DOWN -> GradientDrawable.Orientation.TOP_BOTTOM
            JGOGradientBox.Angle.GRADIENT_ANGLE_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
            JGOGradientBox.Angle.GRADIENT_ANGLE_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
            JGOGradientBox.Angle.GRADIENT_ANGLE_TOPLEFT_BOTTOMRIGHT -> GradientDrawable.Orientation.TL_BR
            JGOGradientBox.Angle.GRADIENT_ANGLE_BOTTOMLEFT_TOPRIGHT -> GradientDrawable.Orientation.BL_TR
            JGOGradientBox.Angle.GRADIENT_ANGLE_TOPRIGHT_BOTTOMLEFT -> GradientDrawable.Orientation.TR_BL
            JGOGradientBox.Angle.GRADIENT_ANGLE_BOTTOMRIGHT_TOP_LEFT -> GradientDrawable.Orientation.BR_TL
        }

        return GradientDrawable(direction, intArrayOf(startColor, endColor)).apply {
            val tl = TextBuilder.toPix(box.roundedCorners.topLeft, viewport).toFloat()
            val tr = TextBuilder.toPix(box.roundedCorners.topRight, viewport).toFloat()
            val bl = TextBuilder.toPix(box.roundedCorners.bottomLeft, viewport).toFloat()
            val br = TextBuilder.toPix(box.roundedCorners.bottomRight, viewport).toFloat()
            // GradientDrawable reads eight values as x/y pairs clockwise from top-left, so
            // bottom-right comes before bottom-left.
            cornerRadii = floatArrayOf(tl, tl, tr, tr, br, br, bl, bl)
        }
    }
}
