package app.box.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.createAttributeSet
import app.animate.applyMargins
import app.animate.getGravity
import app.animate.resolveLayoutSize
import app.animate.DisplayScale
import app.observable.isValid
import com.calreren.sdk.box.JGOBox

/**
 * Lays out children as absolutely positioned frames, or as gravity-based frames inside a
 * replicator.
 */
internal object FrameViewFactory : BoxViewFactory3<JGOBox, TouchFrameLayout>, MarginParamsProvider {
    private val containerKey: InteractionHelper.Enabler = InteractionHelper.defaultEnabler
    /**
     * No attribute appliers are registered, so attribute changes leave the frame view itself
     * untouched.
     */
    private val containerProperty = createAttributeSet<JGOBox, TouchFrameLayout> {
    }

    override fun createBinding(
        box: JGOBox,
        parentView: ViewGroup,
        index: Int,
        viewport: DisplayScale
    ): BoxBinding<*, *> {
        return super.createBinding(box, parentView, index, viewport)
    }

    override fun getScrollPredicate(): InteractionHelper.Enabler = containerKey

    override fun createView(context: Context): TouchFrameLayout = TouchFrameLayout(context)

    override fun getChangeTracker(): AttributeApplierSet<JGOBox, TouchFrameLayout> = containerProperty

    override fun createLayoutParams(childBox: JGOBox, viewport: DisplayScale): ViewGroup.MarginLayoutParams {
        return when {
            // Inside a replicator, children are sized through resolveLayoutSize and placed by
            // gravity and margins rather than by left and top offsets.
            childBox.parent?.isInsideReplicator == true -> FrameLayout.LayoutParams(
                resolveLayoutSize(
                    childBox.sizeConstraints.width,
                    viewport
                ),
                resolveLayoutSize(
                    childBox.sizeConstraints.height,
                    viewport
                )
            ).apply {
                gravity = getGravity(childBox.sizeConstraints)
                applyMargins(this, childBox, viewport)
            }
            else -> {
                // Parent offsets only count when they scale to a valid value.
                val (parentX, parentY) = childBox.parent?.let {
                    (viewport.scale(it.collectionAttrs.paddingLeft).takeIf { x -> x.isValid() } ?: 0) to
                            (viewport.scale(it.collectionAttrs.paddingTop).takeIf { y -> y.isValid() } ?: 0)
                } ?: (0 to 0)
                // Width, height, left and top are scaled to the viewport; the parent offsets are
                // added to the left and top margins, so left 10 with parent x 5 at scale 2 gives
                // 30.
                with(childBox.sizeConstraints) {
                    FrameLayout.LayoutParams(
                        viewport.scale(width.intValue),
                        viewport.scale(height.intValue)
                    ).apply {
                        leftMargin = viewport.scale(left.intValue) + parentX
                        topMargin = viewport.scale(top.intValue) + parentY
                    }
                }
            }
        }
    }
}
