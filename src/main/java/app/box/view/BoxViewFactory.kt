package app.box.view

import android.content.Context
import android.view.ViewGroup
import app.animate.DisplayScale
import app.animation.FormFieldBox
import app.util.lazyProperty

/**
 * A box view factory for [FormFieldBox].
 */
object BoxViewFactory : BoxViewFactory3<FormFieldBox, FixedSizeVideoView> {
    /**
     * The default box scroll state. */
    private val defaultViewBinder: SceneClearer.ScrollPredicate<FormFieldBox, FixedSizeVideoView> =
            SceneClearer.instance

    /**
     * A layout configurator without attribute handlers. */
    private val boxSpec: BoxLayoutConfigurator<FormFieldBox, FixedSizeVideoView> =
            lazyProperty<FormFieldBox, FixedSizeVideoView> { }

    /**
     * View creation is left to the interface default, which uses the factory methods below.
     */
    override fun createView(
            box: FormFieldBox,
            parentView: ViewGroup,
            childIndex: Int,
            viewport: DisplayScale) = super.createView(box, parentView, childIndex, viewport)

    /**
     * The shared scroll behavior from SceneClearer is used instead of a box-specific one.
     */
    override fun getScrollPredicate(): SceneClearer.ScrollPredicate<FormFieldBox, FixedSizeVideoView> =
            defaultViewBinder

    /**
     * Instantiate a view from the impl class */
    override fun createView(context: Context): ViewGroup = FixedSizeVideoView(context)
    /**
     * The configurator has no attribute handlers, so attribute changes do not update this view.
     */
    override fun getLayoutConfigurator(): BoxLayoutConfigurator<FormFieldBox, FixedSizeVideoView> = boxSpec
}
