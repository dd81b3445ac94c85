/*
 * Builds Android views and layout parameters for a box tree. A factory is chosen by box type:
 * createLayoutParams chooses by the parent's type, while createView and createViewForBox choose by
 * the box's own type. Gravity, margins and sizes are translated from box expressions, and lengths
 * are scaled through the DisplayScale. attachChildrenAndTimers calls createViewForBox for each
 * child and for an included scene's root, then registers timer, shake and back-button children
 * with the scene context.
 */
@file:JvmName("BoxLayoutUtils")

package app.animate

import android.view.Gravity
import android.view.ViewGroup
import app.animation.ParentBox
import app.animation.TimerBox
import app.box.attributes.BoxBoundsAttributes
import app.box.view.AnnulusBoxRenderer
import app.box.view.BoxBinding
import app.box.view.BoxFactory
import app.box.view.BoxViewFactory
import app.box.view.EditTextBoxFactory
import app.box.view.FlexBoxFactory
import app.box.view.FrameViewFactory
import app.box.view.GradientBoxRenderer
import app.box.view.ImageBoxRenderer
import app.box.view.PlainViewFactory
import app.box.view.ReplicatorBoxRenderer
import app.box.view.ReplicatorLayoutFactory
import app.box.view.TextBoxFactory
import app.box.view.JGOVideoViewFactory
import app.box.view.WebViewBoxFactory
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute
import kotlin.math.max

/**
 * Joins one vertical and one horizontal flag. For example, top MIDDLE with left RIGHT gives
 * CENTER_VERTICAL or RIGHT. Any other expression type adds 0 for its axis, so two unmatched types
 * give 0.
 */
internal fun getGravity(bounds: BoxBoundsAttributes): Int {
    val gravity = when(bounds.top.expressionType) {
        JGOExpressionType.TOP -> Gravity.TOP
        JGOExpressionType.MIDDLE -> Gravity.CENTER_VERTICAL
        JGOExpressionType.BOTTOM -> Gravity.BOTTOM
        else -> 0
    } or when(bounds.left.expressionType) {
        JGOExpressionType.LEFT -> Gravity.LEFT
        JGOExpressionType.CENTER -> Gravity.CENTER_HORIZONTAL
        JGOExpressionType.RIGHT -> Gravity.RIGHT
        else -> 0
    }
    return gravity
}


internal fun applyMargins(
    params: ViewGroup.MarginLayoutParams,
    childBox: JGOBox,
    viewport: DisplayScale
) {
    // Offsets are added only to the left and top margins, and only when the offset's provider is
    // missing. For example, margin 4 and offsetX 10 give scale(4) + scale(10). Right and bottom
    // never take an offset.
    val leftMargin = viewport.scaleOrZero(childBox.margins.left.intValue) +
        if (childBox.sizeConstraints.offsetX.isProviderMissing) viewport.scaleOrZero(childBox.sizeConstraints.offsetX.intValue) else 0
    val topMargin  = viewport.scaleOrZero(childBox.margins.top.intValue) +
        if (childBox.sizeConstraints.offsetY.isProviderMissing) viewport.scaleOrZero(childBox.sizeConstraints.offsetY.intValue) else 0
    val rightMargin = viewport.scaleOrZero(childBox.margins.right.intValue)
    val bottomMargin = viewport.scaleOrZero(childBox.margins.bottom.intValue)
    params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
}

internal fun createLayoutParams(box: JGOBox, viewport: DisplayScale): ViewGroup.MarginLayoutParams {
    // Holds the box's lock so the parent read and the params built from it belong to the same
    // moment. A null parent falls through to FrameViewFactory.
    return synchronized(box) {
        val parent = box.parent
        (when (parent?.type) {
            JGOBoxType.FLEX -> FlexBoxFactory.INSTANCE
            // A replicator parent gives replicator params only when it is itself inside a
            // replicator and is not scrollable. Otherwise it gives frame params.
            JGOBoxType.REPLICATOR -> if (parent != null && parent.isInsideReplicator && !parent.scrollable) {
                ReplicatorBoxRenderer
            } else {
                FrameViewFactory
            }
            else -> FrameViewFactory
        }).createLayoutParams(box, viewport)
    }
}

/**
 * Passes the caller's index through. Only FLEX is told apart here; every other type uses the frame
 * factory.
 */
internal fun createView(parentView: ViewGroup, box: JGOBox, index: Int, viewport: DisplayScale): BoxBinding<*,*> {
    return (when(box.type) {
        JGOBoxType.FLEX -> FlexBoxFactory.INSTANCE as BoxFactory<JGOBox>
        else -> FrameViewFactory
    }).createBinding(box, parentView, index, viewport)
}

/**
 * Returns null for a null box and for any type not listed below, such as TIMER. Bindings made here
 * get index -1.
 */
internal fun createViewForBox(parentView: ViewGroup, box: JGOBox?, viewport: DisplayScale): BoxBinding<*,*>? {
    if (box == null) { return null }
    val factory: BoxFactory<*>? = when(box.type) {
        JGOBoxType.BOX -> FrameViewFactory
        // Same nested-replicator test as createLayoutParams, but a scrollable nested replicator
        // gets ReplicatorLayoutFactory instead.
        JGOBoxType.REPLICATOR -> if (box.isInsideReplicator) {
            if (box.scrollable) ReplicatorLayoutFactory else ReplicatorBoxRenderer
        } else {
            FrameViewFactory
        }
        JGOBoxType.INCLUDE -> FrameViewFactory
        JGOBoxType.IMAGE -> ImageBoxRenderer
        JGOBoxType.VIDEO -> JGOVideoViewFactory
        JGOBoxType.TEXT -> TextBoxFactory
        JGOBoxType.GRADIENT -> GradientBoxRenderer
        JGOBoxType.ANNULUS -> AnnulusBoxRenderer
        JGOBoxType.WEBVIEW -> WebViewBoxFactory.INSTANCE
        JGOBoxType.FLEX -> FlexBoxFactory.INSTANCE
        JGOBoxType.TEXTFIELD -> PlainViewFactory.INSTANCE
        JGOBoxType.TEXTAREA -> EditTextBoxFactory.INSTANCE
        JGOBoxType.SUBMITBUTTON -> BoxViewFactory
        else -> {
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    return (factory as BoxFactory<JGOBox>?)?.createBinding(box, parentView, -1, viewport)
}

/**
 * AUTO and PROPORTIONAL give WRAP_CONTENT, and PERCENTAGE gives MATCH_PARENT. Any other type gives
 * scaled pixels clamped at 0, so a negative result cannot turn into one of those negative
 * constants.
 */
internal fun resolveLayoutSize(attribute: JGONodeAttribute, viewport: DisplayScale): Int {
    when(attribute.expressionType) {
        JGOExpressionType.AUTO, JGOExpressionType.PROPORTIONAL -> return ViewGroup.LayoutParams.WRAP_CONTENT
        JGOExpressionType.PERCENTAGE -> return ViewGroup.LayoutParams.MATCH_PARENT
        else -> {
        }
    }
    return max(0, viewport.scale(attribute.intValue))
}

internal fun attachChildrenAndTimers(box: JGOBox, parent: ViewGroup, viewport: DisplayScale) {
    val children = box.children
    if (children.size > 0) {
        // Copies the list under its own lock, so the loop below works on a snapshot rather than
        // the live list.
        val childrenCopy = synchronized(children) { ArrayList(children) }
        childrenCopy.forEach {
            createViewForBox(parent, it, viewport)
        }
    }
    // An include box has no children of its own; its view shows the root of the included scene.
    (box as? ParentBox)?.includedScene?.let { createViewForBox(parent, it.rootBox, viewport) }
    // Each TIMER child is cast to TimerBox and added to the scene's timers. createViewForBox
    // returns null for these children, so they get no view.
    val timerBoxes = box.children.filter { it.type == JGOBoxType.TIMER }.map { it as TimerBox }
    timerBoxes.forEach {
        box.parameters.sceneInstance.context.sceneTimers.addTimer(it)
    }
    // The shake and back-button monitors receive whatever matching child this box reports.
    box.parameters.sceneInstance.context.shakeMonitor.setShakeBox(box.findShakeChild())
    box.parameters.sceneInstance.context.backButtonMonitor.setBackButtonBox(box.findHwButtonChild())
}
