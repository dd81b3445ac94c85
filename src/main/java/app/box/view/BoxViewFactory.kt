package app.box.view

import android.content.Context
import android.view.ViewGroup
import app.animate.DisplayScale
import app.animation.FormFieldBox
import app.binding.createAttributeSet

/**
 * A box view factory for [FormFieldBox].
 */
internal object BoxViewFactory : BoxViewFactory3<FormFieldBox, TouchFrameLayout> {
    /**
     * The default box scroll state. */
    private val defaultViewBinder: InteractionHelper.Enabler =
            InteractionHelper.defaultEnabler

    /**
     * A layout configurator without attribute handlers. */
    private val boxSpec: AttributeApplierSet<FormFieldBox, TouchFrameLayout> =
            createAttributeSet<FormFieldBox, TouchFrameLayout> { }

    /**
     * View creation is left to the interface default, which uses the factory methods below.
     */
    override fun createBinding(
            box: FormFieldBox,
            parentView: ViewGroup,
            childIndex: Int,
            viewport: DisplayScale) = super.createBinding(box, parentView, childIndex, viewport)

    /**
     * The shared scroll behavior from InteractionHelper is used instead of a box-specific one.
     */
    override fun getScrollPredicate(): InteractionHelper.Enabler =
            defaultViewBinder

    /**
     * Instantiate a view from the impl class */
    override fun createView(context: Context): TouchFrameLayout = TouchFrameLayout(context)
    /**
     * The configurator has no attribute handlers, so attribute changes do not update this view.
     */
    override fun getChangeTracker(): AttributeApplierSet<FormFieldBox, TouchFrameLayout> = boxSpec
}
