/*
 * Binds one JGOBox to its Android views and keeps them in step with the box's attributes. On
 * construction it stores itself as the box's renderer and in two view tags, then runs the shared
 * appliers in attributeBindings followed by the holder's own applier set through a registrar. The
 * appliers cover layout parameters and padding, the corner-shaped background, background color,
 * the press overlay, opacity, visibility and clickability. The overlay built by updateForeground
 * leaves a StateCallback in pressFeedback that later appliers reuse. rebind unbinds this binding,
 * binds the new box through the holder, then rebinds or unbinds child bindings; after unbinding,
 * isActive is false and the layout, alpha and visibility updates do nothing.
 */
package app.box.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.os.Build
import android.util.StateSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.graphics.ColorUtils
import app.binding.createAttributeSet
import app.core.ui.dimens.TextBuilder
import app.animate.createLayoutParams
import app.animate.createViewForBox
import app.animate.hideKeyboard
import app.animation.ParentBox
import app.observable.ColorParser
import app.observable.DoubleChecks

import com.calreren.sdk.R
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGONodeAttributeKey

import kotlin.math.ceil

/**
 * A binding is tied to one box; a different box gets a new binding from rebind, and this one stays
 * unbound.
 */
class BoxBinding<BoxT : JGOBox, ViewT : View>(
    @JvmField val box: BoxT,
    @JvmField val layout: BoxViewHolder<BoxT, ViewT>
) {
    @JvmField val view: ViewT = layout.innerView
    internal val container: ViewGroup? = layout.container
    @JvmField val rootView: View = layout.view

    /**
     * Set once by unbind and never cleared, so an unbound binding stays inactive.
     */
    private var unbound = false

    /**
     * Holds the updater for the current press overlay; it is null whenever updateForeground built
     * no overlay. Appliers reuse it to reshape or recolor the overlay, and they rebuild the
     * overlay only when it is null.
     */
    private var pressFeedback: StateCallback? = null
    /**
     * Reads as 0 while inactive, whatever alpha the root view still has.
     */
    val alpha: Float
        get() = if (isActive) rootView.alpha else 0f

    /**
     * The view is clickable only when the box draws a background and no ancestor box already takes
     * interaction.
     */
    private val isClickable: Boolean get() = box.hasBackground() && !box.hasInteractiveAncestor()

    init {
        box.renderer = this
        // The plain tag holds the box for getBox, and tag_view_interface holds this binding for
        // getBinding; unbind clears both.
        view.setTag(box)
        view.setTag(R.id.tag_view_interface, this)
        @Suppress("UNCHECKED_CAST")
        val bindings = attributeBindings as AttributeApplierSet<BoxT, ViewT>
        @Suppress("UNCHECKED_CAST")
        val registrar = DirectAttributeRegistrar(this) as AttributeRegistrar<BoxT, ViewT>
        bindings.initializer.invoke(registrar)

        // The holder's appliers run after the shared ones, so where both set the same property the
        // holder's value is the one left on the view.
        layout.applierSet?.initializer?.invoke(registrar)
    }

    internal fun rebind(box: JGOBox): BoxBinding<*, *> {
        unbind()
        box.isBoxVisibleInHierarchy(box)
        @Suppress("UNCHECKED_CAST")
        val newBoxBinding = layout.bind(box as BoxT)

        container?.also { container ->
            val childBoxes = box.children.filter { it.isLayoutBox }
            if (box.type === JGOBoxType.INCLUDE) {
                val includeBox = box as ParentBox
                // A child is found either directly or through the view group of an
                // InteractionHelper that wraps it.
                var oldChildBinding = container.getChildAt(0)?.let { getBinding(it)
                    ?: InteractionHelper.Companion.getHelper(it)?.let { helper -> getBinding(helper.viewGroup) } }
                val oldChildBox = (this.box as ParentBox).sceneInstance
                val newChildBox = includeBox.sceneInstance
                // Reuse the existing child view only when the same scene is still included
                if (oldChildBinding != null && oldChildBox != null && newChildBox != null
                    && newChildBox.sceneId == oldChildBox.sceneId) {
                    oldChildBinding.rebind(newChildBox.rootBox)
                } else {
                    // Any other case drops the old views, and builds the new scene's root view
                    // only when a scene is present.
                    InteractionHelper.Companion.detachAll(container)
                    container.removeAllViews()
                    if (newChildBox != null) createViewForBox(container, newChildBox.rootBox, layout.viewport)
                }
            } else {
                // Bound child views take the new layout children in order; the rest are unbound
                val childCount = container.childCount
                // i counts only children that have a binding, so views without one are skipped
                // without consuming a child box. With children [A bound, X unbound, B bound] and
                // one layout child c0, A rebinds to c0, X is left alone and B is unbound; layout
                // children beyond the bound views get no view in this loop.
                var i = 0
                for (b in 0 until childCount) {
                    val child = container.getChildAt(b)
                    val binding: BoxBinding<*, *>? = getBinding(child)
                        ?: InteractionHelper.Companion.getHelper(child)?.let { getBinding(it.viewGroup) }

                    if (binding != null) {
                        if (i < childBoxes.size) binding.rebind(childBoxes[i]) else binding.unbind()
                        i++
                    }
                }
            }
        }
        return newBoxBinding
    }

    /**
     * Runs every applier once more against the views, as on creation; used after the views of the
     * box were rebuilt.
     */
    fun refresh() {
        @Suppress("UNCHECKED_CAST")
        val registrar = DirectAttributeRegistrar(this) as AttributeRegistrar<BoxT, ViewT>
        @Suppress("UNCHECKED_CAST")
        (attributeBindings as AttributeApplierSet<BoxT, ViewT>).initializer.invoke(registrar)
        layout.applierSet?.initializer?.invoke(registrar)
    }

    val isActive: Boolean get() = !box.deactivated && !unbound

    /**
     * Safe to call more than once because of the early return; clearing the tags makes getBinding
     * and getBox return null for this view.
     */
    fun unbind() {
        if (unbound) return
        unbound = true
        view.setTag(null)
        view.setTag(R.id.tag_view_interface, null)
    }

    /**
     * The border target takes the parameters when the holder has one, otherwise the root view
     * does. Padding is scaled through the viewport, and it is left unchanged when the box has no
     * padding.
     */
    private fun applyLayoutParams(params: ViewGroup.MarginLayoutParams) {
        if (isActive) {
            val paramsTarget = layout.borders
            if (paramsTarget != null) {
                paramsTarget.applyBorderParams(params)
            } else {
                rootView.layoutParams = params
            }
            if (box.hasPadding) {
                val padding = box.padding
                view.setPadding(
                    layout.viewport.scale(padding.paddingLeft),
                    layout.viewport.scale(padding.paddingTop),
                    layout.viewport.scale(padding.right.intValue),
                    layout.viewport.scale(padding.bottom.intValue)
                )
            }
            // postInvalidate lets a redraw be requested even when this runs off the main thread.
            rootView.postInvalidate()
        }
    }

    private fun updateAlpha() {
        if (isActive) {
            rootView.alpha = box.opacity.toFloat()
        }
    }

    private fun updateVisibility() {
        if (isActive) {
            val visible = box.visible
            // The keyboard is hidden only when a focused view that is visible now is being hidden.
            if (!visible && rootView.hasFocus() && rootView.visibility == View.VISIBLE) {
                rootView.hideKeyboard()
            }
            // GONE rather than INVISIBLE, so a hidden box takes no space in the layout.
            rootView.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Without a wrapper only the outer view's clickable flag follows isClickable. A pressable
     * wrapper gets a submit listener and focus, and a wrapper that is not pressable loses both. It
     * ends by rebuilding the overlay so it always matches pressability.
     */
    private fun updateClickable() {
        val wrapperLayout = layout.wrapperLayout
        if (wrapperLayout == null) {
            layout.view.isClickable = isClickable
        } else if (box.isPressable) {
            wrapperLayout.isClickable = true
            wrapperLayout.setOnClickListener(SubmitClickListener(this, wrapperLayout))
            wrapperLayout.isFocusable = true
        } else {
            wrapperLayout.setOnClickListener(null)
            wrapperLayout.isClickable = isClickable
            wrapperLayout.isFocusable = false
        }
        updateForeground()
    }

    fun updateForeground() {
        var overlayDrawable: Drawable? = null
        // Cleared first, so it stays null when there is no wrapper or the box is not pressable.
        pressFeedback = null

        layout.wrapperLayout?.let { wrapperLayout ->
            if (box.isPressable) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val shapeDrawable = ShapeDrawable(shape)
                    // The mask's shape limits the ripple to the box's corners, and its color is
                    // opaque; the visible color comes from rippleColor.
                    shapeDrawable.paint.color =  -0x1
                    shapeDrawable.paint.style = Paint.Style.FILL
                    val ripple = RippleDrawable(
                        ColorStateList.valueOf(rippleColor),
                        null,
                        shapeDrawable
                    )
                    overlayDrawable = ripple
                    pressFeedback = RippleColorUpdater(ripple, this, shapeDrawable)
                } else {
                    val shapeDrawable = ShapeDrawable(shape)
                    shapeDrawable.paint.color = rippleColor
                    shapeDrawable.paint.style = Paint.Style.FILL

                    // Below Lollipop, the shape is shown in rippleColor while pressed and a
                    // transparent drawable in every other state, fading in over 60 ms and out over
                    // 120 ms.
                    val stateDrawable = StateListDrawable()
                    stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), shapeDrawable)
                    stateDrawable.addState(StateSet.WILD_CARD, ColorDrawable(Color.TRANSPARENT))
                    stateDrawable.setEnterFadeDuration(60)
                    stateDrawable.setExitFadeDuration(120)
                    overlayDrawable = stateDrawable
                    pressFeedback = OverlayShapeUpdater(this, shapeDrawable)
                }
            }
            // A wrapper whose box is not pressable gets a null foreground, which removes any
            // earlier overlay.
            wrapperLayout.foreground = overlayDrawable
        }

    }

    // Overlay color whose alpha grows with the color's lightness
    val rippleColor: Int
        get() {
            val overlayColor = box.overlayColorAttr.value
            // Falls back to black when the box has no overlay color.
            val color = ColorParser.parseColor(overlayColor?.toString(), Color.BLACK)
            val hsl = floatArrayOf(0f, 0f, 0f, 0f)
            ColorUtils.colorToHSL(color, hsl)
            // Alpha is ceil((L × 0.16 + 0.16) × 255), where L is the HSL lightness: black (L = 0)
            // gives ceil(40.8) = 41, and white (L = 1) gives ceil(81.6) = 82.
            return ColorUtils.setAlphaComponent(
                color,
                ceil((hsl[2].toDouble() * 0.16 + 0.16) * 255.0).toInt()
            )
        }

    val shape: Shape
        get() {
            val scroll = box.roundedCorners
            if (scroll.hasAnyCorner) {
                val tlRadius = TextBuilder.toPix( scroll.topLeft,layout.viewport).toFloat()
                val trRadius = TextBuilder.toPix( scroll.topRight,layout.viewport).toFloat()
                val brRadius = TextBuilder.toPix( scroll.bottomRight,layout.viewport).toFloat()
                val blRadius = TextBuilder.toPix( scroll.bottomLeft,layout.viewport).toFloat()
                // RoundRectShape takes an x and a y radius for each corner, clockwise from
                // top-left, so each value appears twice.
                val radii = floatArrayOf(
                    tlRadius,
                    tlRadius,
                    trRadius,
                    trRadius,
                    brRadius,
                    brRadius,
                    blRadius,
                    blRadius
                )

                // A null inset and inner radii give a filled shape with no inner cutout.
                return RoundRectShape(radii, null, null)
            } else return RectShape()

        }

    /**
     * onRefresh is called when corners or opacity change and onReset when the overlay color
     * changes; each updates the existing overlay instead of building a new one.
     */
    interface StateCallback {
        fun onRefresh()
        fun onReset()
    }

    companion object {

        /**
         * Falls back to the given view when it carries no binding.
         */
        @JvmStatic
        fun getRootView(view: View): View = getBinding(view)?.rootView ?: view

        @JvmStatic
        fun getBinding(view: View): BoxBinding<*, *>? =
            view.getTag(R.id.tag_view_interface) as? BoxBinding<*, *>

        @JvmStatic
        fun getBox(view: View): JGOBox? = view.tag as? JGOBox

        /**
         * Static accessors for callers that hold an untyped binding.
         */
        @JvmStatic
        fun getColor(binding: BoxBinding<*, *>): Int = binding.rippleColor

        @JvmStatic
        fun getShape(binding: BoxBinding<*, *>): Shape = binding.shape

        /**
         * Shared by every binding; each registerApplier call lists the attribute keys that trigger
         * its block, and the block runs against one binding.
         */
        @JvmField
        val attributeBindings: AttributeApplierSet<JGOBox, View> = createAttributeSet {
            // Any change to borders, corners, bounds, margins, padding or flex child settings
            // rebuilds the whole layout parameters from the box.
            registerApplier(
                JGONodeAttributeKey.BOX_BORDERS,
                JGONodeAttributeKey.BOX_BORDER_BOTTOM,
                JGONodeAttributeKey.BOX_BORDER_LEFT,
                JGONodeAttributeKey.BOX_BORDER_RIGHT,
                JGONodeAttributeKey.BOX_BORDER_TOP,
                JGONodeAttributeKey.BOX_BORDER_COLORS,
                JGONodeAttributeKey.BOX_BORDER_COLOR_BOTTOM,
                JGONodeAttributeKey.BOX_BORDER_COLOR_LEFT,
                JGONodeAttributeKey.BOX_BORDER_COLOR_RIGHT,
                JGONodeAttributeKey.BOX_BORDER_COLOR_TOP,
                JGONodeAttributeKey.BOX_ROUNDED_CORNERS,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT,
                JGONodeAttributeKey.BOX_BOUNDS_HEIGHT,
                JGONodeAttributeKey.BOX_BOUNDS_LEFT,
                JGONodeAttributeKey.BOX_BOUNDS_TOP,
                JGONodeAttributeKey.BOX_BOUNDS_WIDTH,
                JGONodeAttributeKey.BOX_MARGINS,
                JGONodeAttributeKey.BOX_MARGIN_BOTTOM,
                JGONodeAttributeKey.BOX_MARGIN_LEFT,
                JGONodeAttributeKey.BOX_MARGIN_RIGHT,
                JGONodeAttributeKey.BOX_MARGIN_TOP,
                JGONodeAttributeKey.BOX_PADDINGS,
                JGONodeAttributeKey.BOX_PADDING_BOTTOM,
                JGONodeAttributeKey.BOX_PADDING_LEFT,
                JGONodeAttributeKey.BOX_PADDING_RIGHT,
                JGONodeAttributeKey.BOX_PADDING_TOP,
                JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_ALIGN_SELF,
                JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_GROW
            ) { applyLayoutParams(createLayoutParams(box, layout.viewport)) }

            registerApplier(
                JGONodeAttributeKey.BOX_ROUNDED_CORNERS,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_BOTTOMRIGHT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPLEFT,
                JGONodeAttributeKey.BOX_ROUNDED_CORNER_TOPRIGHT,
                JGONodeAttributeKey.BOX_OPACITY
            ) {
                layout.borderHolder?.let { holder ->
                    if (holder.view is EditText) {
                        val color = ColorParser.parseColor(holder.box.resolveBackgroundColor(), 0)
                        holder.view.setBackgroundColor(color)
                    } else {
                        val holderBox = holder.box
                        val topLeft = TextBuilder.toPix(holderBox.roundedCorners.topLeft, holder.viewport)
                        val topRight = TextBuilder.toPix(holderBox.roundedCorners.topRight, holder.viewport)
                        val bottomLeft = TextBuilder.toPix(holderBox.roundedCorners.bottomLeft, holder.viewport)
                        val bottomRight = TextBuilder.toPix(holderBox.roundedCorners.bottomRight, holder.viewport)
                        var background: ShapeDrawable? = null
                        // A shaped background is only needed when some corner is rounded
                        if (topLeft != 0 || topRight != 0 || bottomRight != 0 || bottomLeft != 0) {
                            val radii = floatArrayOf(
                                topLeft.toFloat(),
                                topLeft.toFloat(),
                                topRight.toFloat(),
                                topRight.toFloat(),
                                bottomRight.toFloat(),
                                bottomRight.toFloat(),
                                bottomLeft.toFloat(),
                                bottomLeft.toFloat()
                            )
                            background = ShapeDrawable(RoundRectShape(radii, null, null))
                            if (DoubleChecks.isSet(holderBox.opacity)) {
                                // Opacity maps to 0–255 by truncation, so 0.5 gives 127; when
                                // opacity is unset the drawable keeps its default alpha.
                                background.alpha = (holderBox.opacity * 255.0).toInt()
                            }
                            val color = ColorParser.parseColor(holderBox.resolveBackgroundColor(), 0)
                            val paint = background.paint
                            paint.style = Paint.Style.FILL
                            paint.isAntiAlias = true
                            paint.color = color
                        }
                        // With no rounded corner this stores null. The BOX_BG_COLOR applier then
                        // sets a flat color instead of changing a paint.
                        holder.borderDrawable = background
                        val drawable = holder.borderDrawable
                        if (drawable != null) {
                            holder.view.background = drawable
                        } else {
                            val color = ColorParser.parseColor(holder.box.resolveBackgroundColor(), 0)
                            holder.view.setBackgroundColor(color)
                        }
                    }
                    holder.borderDrawable?.invalidateSelf()
                }
                // Corners may have changed, so the existing overlay is reshaped, or rebuilt if none
                // exists.
                pressFeedback?.onRefresh() ?: updateForeground()
            }

            // A shaped background is recolored through its paint, which keeps the corners;
            // otherwise the view gets a flat color.
            registerApplier(JGONodeAttributeKey.BOX_BG_COLOR) {
                layout.borderHolder?.let { holder ->
                    val color = ColorParser.parseColor(holder.box.backgroundColor, 0)
                    val drawable = holder.borderDrawable
                    if (drawable == null) {
                        holder.view.setBackgroundColor(color)
                    } else {
                        val paint = drawable.paint
                        paint.style = Paint.Style.FILL
                        paint.isAntiAlias = true
                        paint.color = color
                        drawable.invalidateSelf()
                    }
                }
            }

            // Only the color changes, so the current feedback is recolored in place, or the
            // overlay is built if there is none yet.
            registerApplier(JGONodeAttributeKey.BOX_OVERLAY_COLOR) { pressFeedback?.onReset() ?: updateForeground() }

            registerApplier(JGONodeAttributeKey.BOX_OPACITY) { updateAlpha() }

            registerApplier(JGONodeAttributeKey.BOX_VISIBLE) { updateVisibility() }

            registerApplier(JGONodeAttributeKey.USERINTERACTION_PRESSABLE) { updateClickable() }

        }
    }
}
