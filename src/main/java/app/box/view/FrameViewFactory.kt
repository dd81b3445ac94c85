/*
 * Creates TouchFrameLayout containers for JGOBox nodes and builds the FrameLayout params for their
 * children. Children of a parent inside a replicator get their size from resolveLayoutSize, plus
 * gravity and margins from their size constraints. All other children get a fixed pixel size and a
 * top-left offset, scaled by the viewport. The view type, the scroll enabler and the empty applier
 * set are returned as fixed values.
 */
package app.box.view

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.binding.createAttributeSet
import app.animate.applyMargins
import app.animate.getGravity
import app.animate.resolveLayoutSize
import app.animate.DisplayScale
import com.calreren.sdk.box.JGOBox

internal object FrameViewFactory : BoxViewFactory3<JGOBox, TouchFrameLayout>, MarginParamsProvider {
    private val containerKey: InteractionHelper.Enabler = InteractionHelper.defaultEnabler
    /**
     * The builder block is empty, so this set maps no box attributes onto the view.
     */
    private val containerProperty = createAttributeSet<JGOBox, TouchFrameLayout> {
    }

    override fun createBinding(
        box: JGOBox,
        parentView: ViewGroup,
        index: Int,
        viewport: DisplayScale
    ): BoxBinding<*, *> {
        // Delegates unchanged to the interface's default binding.
        return super.createBinding(box, parentView, index, viewport)
    }

    override fun getScrollPredicate(): InteractionHelper.Enabler = containerKey

    override fun createView(context: Context): TouchFrameLayout = TouchFrameLayout(context)

    override fun getChangeTracker(): AttributeApplierSet<JGOBox, TouchFrameLayout> = containerProperty

    override fun createLayoutParams(childBox: JGOBox, viewport: DisplayScale): ViewGroup.MarginLayoutParams {
        return when {
            // A child with no parent, or whose parent's isInsideReplicator is false or null, fails
            // the `== true` test and takes the fixed-position branch.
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
                // Gravity and margins both come from the child's own size constraints, so this
                // branch can anchor to any edge, unlike the branch below.
                gravity = getGravity(childBox.sizeConstraints)
                applyMargins(this, childBox, viewport)
            }
            else -> {
                // Width, height, left and top are scaled to the viewport; the parent's padding is
                // set on the parent's view (BoxBinding), so it is not added to the margins.
                with(childBox.sizeConstraints) {
                    FrameLayout.LayoutParams(
                        viewport.scale(width.intValue),
                        viewport.scale(height.intValue)
                    ).apply {
                        // Only left and top become margins, so the child is placed from the
                        // container's top-left corner. For example, a left of 10 at a scale of 2
                        // gives a leftMargin of 20 pixels.
                        leftMargin = viewport.scale(left.intValue)
                        topMargin = viewport.scale(top.intValue)
                    }
                }
            }
        }
    }
}
