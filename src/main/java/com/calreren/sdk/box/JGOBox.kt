/*
 * Builds and manages one node of a box tree that a scene renders: the constructor turns each value
 * of a box model into a node attribute, builds child boxes recursively through the box factory,
 * then registers the box with its scene instance. Writes arrive through setAttribute, which routes
 * each key to its attribute group. Changes flow through applyAttribute: onAttributeChanged handles
 * visibility and event registration and queues a UI task, then the superclass applies the change,
 * then the parent's largest-child-extent record is updated. Colors and visibility are resolved by
 * walking parent links. dispose tears down the subtree from this box to its leaves.
 */
package com.calreren.sdk.box

import android.view.View
import app.action.BoxAttributeChanges
import app.animation.ActionBox
import app.animation.BackBox
import app.animation.BoxAnimation
import app.animation.BoxFactory
import app.animation.BoxMarker
import app.animation.FlexBox
import app.animation.LayoutState
import app.animation.SceneInstance
import app.animation.SceneRuntime
import app.animation.SwipeBox
import app.animation.TimerBox
import app.box.attributes.AttributeValue
import app.box.attributes.BorderAttributes
import app.box.attributes.BoxBoundsAttributes
import app.box.attributes.BoxMargins
import app.box.attributes.ConstantValue
import app.box.attributes.NodeAttributeEvaluator
import app.box.attributes.NodeAttributeFactory
import app.box.attributes.PaddingAttributes
import app.box.attributes.RoundedCorners
import app.box.attributes.TransformedProvider
import app.box.attributes.ValueProvider
import app.expression.AttributeStack
import app.ui.nodes.AttributedNode
import app.observable.Logger
import app.observable.isValid
import app.observable.asBoolean
import app.observable.asDouble
import app.observable.asInt
import app.box.view.BoxBinding
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGOTransformedAttributeValueProvider
import com.calreren.sdk.multiplatform.JGONode
import com.calreren.sdk.network.models.JGOAbstractBoxModel
import com.calreren.sdk.network.models.JGOValueModel

/**
 * Constructor parameters are accepted for any model subtype and widened to the base model type, so
 * every member reads spec the same way.
 */
open class JGOBox(params: Parameters<out JGOAbstractBoxModel>) : SceneRuntime(), AttributedNode {
    /**
     * The unchecked cast widens an out-projected type; Parameters exposes spec only as a val, so
     * the widened type is only read here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val parameters: Parameters<JGOAbstractBoxModel> = params as Parameters<JGOAbstractBoxModel>

    @JvmField val parent: JGOBox? = parameters.parent

    val spec: JGOAbstractBoxModel get() = parameters.spec

    /**
     * Uses the model's name unless it is null or empty or the box is a replicant copy; otherwise a
     * name comes from the shared counter, which starts at 0 and is post-incremented, so the fourth
     * generated name is BOX3.
     */
    val name = spec.name.takeIf { !it.isNullOrEmpty() && parameters.replicantSpec == null } ?: ("BOX" + (boxIdCounter++))

    /**
     * Each attribute is created from its model value through the createAttribute extension, which
     * returns an attribute even when the model value is null; later checks use isProviderMissing
     * on some of these, such as pressable and background color.
     */
    var visibleAttr = spec.visible.createAttribute(JGONodeAttributeKey.BOX_VISIBLE)
    val opacityAttr = spec.opacity.createAttribute(JGONodeAttributeKey.BOX_OPACITY)
    val pressConfirmationAttr = spec.pressConfirmation.createAttribute(JGONodeAttributeKey.BOX_PRESS_CONFIRMATION)
    val pressConfirmationMessageAttr = spec.pressConfirmationMessage.createAttribute(JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_MESSAGE)
    val pressConfirmationNoLabelAttr = spec.pressConfirmationNoLabel.createAttribute(JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_NO_LABEL)
    val pressConfirmationYesLabelAttr = spec.pressConfirmationYesLabel.createAttribute(JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_YES_LABEL)

    /**
     * The attribute groups receive the box and its model; sizeConstraints also receives the
     * replicant spec, which carries top, left and a previous sibling for copies made by a
     * replicator.
     */
    @JvmField val sizeConstraints = BoxBoundsAttributes(this, parameters.spec, parameters.replicantSpec)
    @JvmField val padding = PaddingAttributes(this, parameters.spec)
    @JvmField val margins = BoxMargins(this, parameters.spec)
    /**
     * Largest extent reported by any child along each axis; applyAttribute keeps these current
     * when a child's extent changes, and they have no model value of their own.
     */
    @JvmField val maxChildExtentX = NodeAttributeFactory.createAttribute(this, JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X)
    @JvmField val maxChildExtentY = NodeAttributeFactory.createAttribute(this, JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y)
    val bgColorAttr = spec.bgColor.createAttribute(JGONodeAttributeKey.BOX_BG_COLOR)
    val fgColorAttr = spec.fgColor.createAttribute(JGONodeAttributeKey.BOX_FG_COLOR)
    /**
     * Has no model value; InheritedColorProvider computes it from this box's subtree and its
     * parent.
     */
    val overlayColorAttr = NodeAttributeFactory.createAttribute(this, InheritedColorProvider, JGONodeAttributeKey.BOX_OVERLAY_COLOR)
    val blurAttr = spec.blur.createAttribute(JGONodeAttributeKey.BOX_BLUR)
    @JvmField val borders = BorderAttributes(this, parameters.spec)
    @JvmField val roundedCorners = RoundedCorners(this, parameters.spec)
    @JvmField val scrollXAttr = spec.scrollX.createAttribute(JGONodeAttributeKey.BOX_SCROLL_X)
    @JvmField val scrollYAttr = spec.scrollY.createAttribute(JGONodeAttributeKey.BOX_SCROLL_Y)

    val pressableAttr = spec.pressable.createAttribute(JGONodeAttributeKey.USERINTERACTION_PRESSABLE)
    val scrollableAttr = spec.scrollable.createAttribute(JGONodeAttributeKey.USERINTERACTION_SCROLLABLE)
    val scrollDirectionAttr = spec.scrollDirection.createAttribute(JGONodeAttributeKey.USERINTERACTION_SCROLL_DIRECTION)

    /**
     * Taken straight from the model rather than made into attributes, so setAttribute cannot
     * change them.
     */
    @JvmField val pressAction = spec.pressHandler
    @JvmField val releaseAction = spec.secondaryPressHandler

    override val nodeType: JGONode.NodeType get() = JGONode.NodeType.BOX

    /**
     * The nearest box, starting with this one, that was built as a replicant copy; null when
     * neither this box nor any ancestor was.
     */
    open val replicatorRoot: JGOBox?
        get() = if (parameters.replicantSpec != null) this else parent?.replicatorRoot

    /**
     * Filled once in init from the model and set to an empty list on dispose; childBoxes is a
     * separate list that this class only clears.
     */
    @JvmField var children: List<JGOBox> = emptyList()
    val childBoxes = ArrayList<JGOBox>()
    @JvmField val childLayoutHelper = BoxAnimation(this)
    /**
     * The first direct child of type SWIPE, found on first access and then cached by lazy, so a
     * later change to children does not refresh it; the safe cast gives null for a child that is
     * not a SwipeBox.
     */
    val swipeBox by lazy { children.firstOrNull { it.type == JGOBoxType.SWIPE } as? SwipeBox }

    /**
     * Current value of the background color attribute as text, or null when it has none.
     */
    val backgroundColor: String? get() {
        val value = bgColorAttr.availableValue
        return value?.toString()
    }
    /**
     * The child that holds the current largest extent on each axis; applyAttribute uses it to tell
     * when the maximum must be recomputed because its holder shrank.
     */
    var maxExtentXChild: JGOBox? = null
    var maxExtentYChild: JGOBox? = null
    /**
     * State that the parent's createChildState returned for this box; setAttribute and
     * findAttribute cast it to FlexBox.FlexChild to reach keys the box does not handle itself, so
     * it must be null or a FlexChild, or the cast throws.
     */
    var childFactory: BoxMarker? = null
    var hasTextInput = false
    var hasReplicator = false
    @JvmField var renderer: BoxBinding<*, *>? = null
    @JvmField var noBorders = false
    @JvmField var updatesSuspended = false
    var deactivated = false

    /**
     * Children are built in model order, and each child finishes its own init, including its
     * subtree and registration, before this box records its child state and flags; so boxes
     * register leaves first and this box last.
     */
    init {
        children = spec.children.map {
            // Passes null as the replicant spec, so boxes built here are never replicant copies
            // themselves, though replicatorRoot can still find a replicant ancestor.
            BoxFactory.INSTANCE.create(parameters.sceneInstance, this, it, null).also { box ->
                box.childFactory = createChildState(box, it)
                when (box.type) {
                    // Only direct children set hasTextInput; deeper text inputs are found by
                    // hasTextInputDescendant walking the tree.
                    JGOBoxType.TEXTAREA, JGOBoxType.TEXTFIELD -> hasTextInput = true
                    JGOBoxType.REPLICATOR -> hasReplicator = true
                    else -> if (box.hasReplicator) {
                        hasReplicator = true
                    }
                }
            }
        }
        // Registration comes after all children exist, so the scene sees this box with its full
        // child list.
        parameters.sceneInstance.registerBox(this)
    }

    /**
     * Walks the whole subtree and stops at the first box whose own flag is set.
     */
    fun hasTextInputDescendant(): Boolean = hasTextInput || children.any { it.hasTextInputDescendant() }

    /**
     * The base version only forwards to each child, so leaves do nothing unless a subclass
     * overrides it; onAttributeChanged calls it when visibility flips.
     */
    open fun refreshChildren() {
        children.forEach { it.refreshChildren() }
    }

    @Suppress("ComplexCondition", "Complexmethod")
    override fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        // Writes to a disposed box are dropped without effect.
        if (disposed) return

        // Group checks run before the single-key switch, so a key in a group never reaches the
        // specific cases; a key matched by nothing goes to the child state the parent holds for
        // this box, and is dropped if there is none.
        when {
            JGONodeAttributeKey.isBoundsKey(key) -> sizeConstraints.setAttributeValue(key, value)
            JGONodeAttributeKey.isMarginKey(key) -> margins.setMargin(key, value)
            JGONodeAttributeKey.isPaddingKey(key) -> padding.setAttributeValue(key, value)
            JGONodeAttributeKey.isBorderKey(key) -> borders.setAttribute(key, value)
            JGONodeAttributeKey.isCornerKey(key) -> roundedCorners.setAttribute(key, value)
            JGONodeAttributeKey.isSkippedKey(key) -> {} // no-op
            else -> when (key) {
                // Read-only keys: findAttribute answers them with constants, so writes are
                // ignored.
                JGONodeAttributeKey.BOX_IS_ENV -> {} // no-op
                JGONodeAttributeKey.BOX_IS_ROOTBOX -> {} // no-op
                JGONodeAttributeKey.BOX_BG_COLOR -> bgColorAttr.setValue(value)
                JGONodeAttributeKey.BOX_FG_COLOR -> fgColorAttr.setValue(value)
                JGONodeAttributeKey.BOX_OVERLAY_COLOR -> overlayColorAttr.setValue(value)
                JGONodeAttributeKey.BOX_BLUR -> blurAttr.setValue(value)
                JGONodeAttributeKey.BOX_OPACITY -> opacityAttr.setValue(value)
                JGONodeAttributeKey.BOX_VISIBLE -> visibleAttr.setValue(value)
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION -> pressConfirmationAttr.setValue(value)
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_MESSAGE -> pressConfirmationMessageAttr.setValue(value)
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_NO_LABEL -> pressConfirmationNoLabelAttr.setValue(value)
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_YES_LABEL -> pressConfirmationYesLabelAttr.setValue(value)
                JGONodeAttributeKey.BOX_SCROLL_X -> scrollXAttr.setValue(value)
                JGONodeAttributeKey.BOX_SCROLL_Y -> scrollYAttr.setValue(value)

                JGONodeAttributeKey.USERINTERACTION_PRESSABLE -> pressableAttr.setValue(value)
                JGONodeAttributeKey.USERINTERACTION_SCROLLABLE -> scrollableAttr.setValue(value)
                JGONodeAttributeKey.USERINTERACTION_SCROLL_DIRECTION -> scrollDirectionAttr.setValue(value)
                else -> (childFactory as FlexBox.FlexChild?)?.findAttribute(key)?.setValue(value)
            }
        }
    }

    /**
     * Synchronized on this box; it returns at once when the box is already marked disposed.
     */
    @Synchronized
    override fun dispose() {
        if (disposed) return
        super.dispose()
        // The renderer is unbound and the box unregistered before the children are disposed, so
        // this box leaves the scene before its subtree, the reverse of construction, where
        // children register first.
        renderer?.unbind()
        renderer = null
        parameters.sceneInstance.unregisterBox(this)
        childBoxes.clear()
        maxExtentXChild = null; maxExtentYChild = null
        children.forEach { it.dispose() }
        children = emptyList()
    }

    /**
     * A missing or empty value gives #000000; the word inherited, in any case, defers to the
     * parent, and a root with inherited also ends at #000000. For example, a child set to
     * inherited under a parent set to #ff0000 resolves to #ff0000.
     */
    fun resolveForegroundColor(context: AttributeStack): String {
        val raw = fgColorAttr.evaluate(context)?.toString()
        if (raw.isNullOrEmpty()) return "#000000"
        if (raw.equals("inherited", ignoreCase = true)) {
            return parent?.resolveForegroundColor(context) ?: "#000000"
        }
        return raw
    }

    /**
     * Same inheritance rule as the foreground, but it reads the attribute's available value
     * instead of evaluating in a context, and falls back to #00000000, which hasBackground treats
     * as fully transparent.
     */
    fun resolveBackgroundColor(): String {
        val bgColor = backgroundColor
        if (bgColor.isNullOrEmpty()) return "#00000000"
        return if (bgColor.equals("inherited", ignoreCase = true))
            parent?.resolveBackgroundColor() ?: "#00000000"
        else bgColor
    }

    /**
     * Any background provider counts as a background even if it resolves to transparent; without
     * one, only a non-empty value other than #00000000 counts.
     */
    open fun hasBackground(): Boolean {
        if (!bgColorAttr.isProviderMissing) return true
        val bg = backgroundColor
        return !bg.isNullOrEmpty() && bg != "#00000000" // if not fully transparent → has visible background
    }

    /**
     * Looks only at ancestors, not this box, walking up to the root and stopping at the first one
     * with press enabled.
     */
    fun hasInteractiveAncestor(): Boolean {
        val p = parent
        return (p?.isPressEnabled() == true) || (p?.hasInteractiveAncestor() == true)
    }

    /**
     * Having a pressable provider counts as enabled whatever it evaluates to; the current value is
     * read only when the provider is missing.
     */
    fun isPressEnabled(): Boolean {
        if (!pressableAttr.isProviderMissing) return true
        return isPressable
    }

    /**
     * Replicant copies report null, so a model id is exposed only by the box built directly from
     * the model.
     */
    open val id: String? get() = spec.boxId.takeIf { parameters.replicantSpec == null }

    val isPressable: Boolean get() = pressableAttr.availableValue.asBoolean()

    val isRoot: Boolean get() = parent == null
    val scrollable: Boolean get() = scrollableAttr.availableValue.asBoolean()
    /**
     * NONE when not scrollable; otherwise only the exact lowercase strings vertical and horizontal
     * map to those directions, and anything else, including a missing value, gives AUTO. For
     * example, Vertical with a capital V gives AUTO.
     */
    val scrollDirection: ScrollDirection
        get() = if (!scrollable) ScrollDirection.NONE
        else (scrollDirectionAttr.availableValue?.toString())?.let { direction ->
            when (direction) {
                "vertical" -> ScrollDirection.VERTICAL
                "horizontal" -> ScrollDirection.HORIZONTAL
                else -> null
            }
        } ?: ScrollDirection.AUTO

    /**
     * These five types react to input or time rather than taking part in layout; applyDefaults
     * skips them and refreshEventRegistration treats them separately.
     */
    val isGestureBox: Boolean get() = when (type) {
        JGOBoxType.SWIPE, JGOBoxType.SHAKE, JGOBoxType.HW_BTN, JGOBoxType.PULL, JGOBoxType.TIMER -> true
        else -> false
    }

    val isLayoutBox: Boolean get() {
        return !isGestureBox
    }
    /**
     * Evaluated in an empty context, so expressions that need context values see none.
     */
    val visible: Boolean get() = evaluateVisibility(AttributeStack.EMPTY)
    /**
     * Combines this box's own visibility with every ancestor's; the JvmName gives Java callers
     * isEffectivelyVisible.
     */
    @get:JvmName("isEffectivelyVisible")
    val effectivelyVisible: Boolean get() = visible && isBoxVisibleInHierarchy(parent)
    val type: JGOBoxType get() = spec.boxType
    val opacity get() = opacityAttr.availableValue.asDouble()
    val maxChildExtentYValue: Int get() = maxChildExtentY.intValue

    open fun onUpdate() {}

    /**
     * Both set the flag top-down across the whole subtree.
     */
    open fun activate() { deactivated = false; children.forEach { it.activate() } }
    open fun deactivate() { deactivated = true; children.forEach { it.deactivate() } }

    /**
     * True when any padding side is set to a non-zero value.
     */
    val hasPadding: Boolean get() = padding.attributes.any { it.intValue.isValid && it.intValue != 0 }

    /**
     * For example, a box named header with no id prints its type's JSON value followed by
     * (name=header, id=null, hash=…) with the identity hash in hex.
     */
    override fun toString() = "${type.jsonValue}(name=$name, id=$id, hash=${Integer.toHexString(hashCode())})"

    /**
     * Returns null in this class, so calls written as sceneInstance?.… do nothing unless a
     * subclass overrides this; registration code otherwise goes through parameters.sceneInstance.
     */
    override val sceneInstance: SceneInstance? get() = null

    /**
     * Gesture boxes update their own registration: a TIMER adds or removes itself from the scene
     * timers by effective visibility, while SHAKE and HW_BTN ask the root box to re-pick among its
     * direct children. Layout boxes with children update shake and hardware-button registration
     * for their direct children, then recurse into every child.
     */
    fun refreshEventRegistration() {
        if (isGestureBox) {
            when (type) {
                JGOBoxType.TIMER -> if (effectivelyVisible) {
                    // A box of type TIMER must be a TimerBox, or this cast throws.
                    parameters.sceneInstance.context.sceneTimers.addTimer(this as TimerBox)
                } else {
                    parameters.sceneInstance.context.sceneTimers.removeTimer(this as TimerBox)
                }
                // The root box's updateShakeRegistration looks only at the root's direct children.
                JGOBoxType.SHAKE -> parameters.sceneInstance.rootBox.updateShakeRegistration()
                JGOBoxType.HW_BTN -> parameters.sceneInstance.rootBox.updateHwButtonRegistration()
                else -> {}
            }
        } else {
            // A box without children defers to the scene's root box
            if (children.isEmpty()) {
                sceneInstance?.rootBox?.refreshEventRegistration()
                return
            }
            updateShakeRegistration()
            updateHwButtonRegistration()
            children.forEach { it.refreshEventRegistration() }
        }
    }

    /**
     * Only the first HW_BTN child counts: a visible one becomes the back-button box, a hidden one
     * is released, and with none nothing changes.
     */
    fun updateHwButtonRegistration() {
        val hwBtnChild = findHwButtonChild()
        if (hwBtnChild != null) {
            if (hwBtnChild.effectivelyVisible) {
                parameters.sceneInstance.context.backButtonMonitor.setBackButtonBox(hwBtnChild)
            } else {
                parameters.sceneInstance.context.backButtonMonitor.releaseBackButtonBox(hwBtnChild)
            }
        }
    }

    /**
     * Only the first SHAKE child counts: a visible one is set on the shake monitor, a hidden one
     * is cleared, and with none nothing changes.
     */
    fun updateShakeRegistration() {
        val shakeChild = findShakeChild()
        if (shakeChild != null) {
            if (shakeChild.effectivelyVisible) {
                parameters.sceneInstance.context.shakeMonitor.setShakeBox(shakeChild)
            } else {
                parameters.sceneInstance.context.shakeMonitor.clearShakeBox(shakeChild)
            }
        }
    }

    /**
     * Walks toward the root, so the answer comes from the nearest ancestor that overrides this;
     * false when none does.
     */
    open val isInsideReplicator: Boolean get() = parent?.isInsideReplicator ?: false

    /**
     * Returns true when the flag is set; otherwise a childless box asks the scene's root box, and
     * a box with children, or a childless one whose scene lookup gives null, checks each child
     * recursively, which is false for no children.
     */
    fun hasReplicatorDescendant(): Boolean =
        hasReplicator || (
            if (children.isEmpty()) {
                sceneInstance?.rootBox?.hasReplicatorDescendant()
            } else {
                null
            } ?: children.any { it.hasReplicatorDescendant() })

    /**
     * The cast is nullable, so no HW_BTN child gives null, while a HW_BTN child that is not a
     * BackBox throws.
     */
    fun findHwButtonChild(): BackBox? = children.firstOrNull { it.type == JGOBoxType.HW_BTN } as BackBox?

    fun findPullChild(): LayoutState? = children.firstOrNull { it.type == JGOBoxType.PULL } as LayoutState?

    fun findShakeChild(): ActionBox? = children.firstOrNull { it.type == JGOBoxType.SHAKE } as ActionBox?

    fun applyLayoutDefaults() {
        // Applies defaults to this box and, through the companion's recursion, to its subtree.
        applyDefaults(this)
    }

    // --- Layout ---

    companion object {
        val simpleName: String = JGOBox::class.java.simpleName

        /**
         * Shared by every box and never reset here, so generated names keep counting across
         * scenes.
         */
        private var boxIdCounter = 0

        @Suppress("NestedBlockDepth", "CyclomaticComplexMethod", "ComplexMethod")
        fun applyDefaults(box: JGOBox) {
            if (box.isGestureBox) return
            Logger.Diagnostics.log()

            box.sizeConstraints.apply {
                // With no provider, the current value is written back as an int; with a provider,
                // it is evaluated in an empty context and written only when the int conversion is
                // valid, so an invalid result keeps the old value. The top edge below follows the
                // same rule.
                if (left.isProviderMissing) {
                    left.updateValue(left.availableValue.asInt(), true)
                } else {
                    left.evaluateProviderValue(AttributeStack.EMPTY)?.let {
                        val ix = it.asInt()
                        if (ix.isValid) {
                            left.updateValue(ix, true)
                        }
                    }
                }

                if (top.isProviderMissing) {
                    top.updateValue(top.availableValue.asInt(), true)
                } else {
                    top.evaluateProviderValue(AttributeStack.EMPTY)?.let {
                        val iy = it.asInt()
                        if (iy.isValid) {
                            top.updateValue(iy, true)
                        }
                    }
                }

                // Width is updated before height, and both after left and top.
                updateWidthFromContext()
                updateHeightFromContext()
            }

            box.margins.applyMargins()

            box.padding.apply {
                // Only padding sides whose int value is invalid are touched; each is looked up by
                // index through BoxMargins.indexOf and refreshed through updateAttribute, and a
                // side with no valid index is left as it is.
                attributes.forEach { attr ->
                    if (!attr.intValue.isValid) {
                        val ix = BoxMargins.indexOf(attr)
                        if (ix.isValid) updateAttribute(ix, attr)
                    }
                }
            }

            // A scene root hands off to its scene's root box instead of recursing into its own
            // children; isSceneRoot is false and sceneInstance is null in this class, so this
            // branch runs only for subclasses.
            if (box.isSceneRoot) {
                box.sceneInstance?.let { applyDefaults(it.rootBox) }
            } else {
                // Replicators nested in another replicator are left as they are
                if (box.type == JGOBoxType.REPLICATOR && box.isInsideReplicator) return
                // Depth-first over children in list order.
                box.children.forEach { applyDefaults(it) }
            }
        }
    }

    /**
     * A null box ends the walk as visible, so a root's parent chain counts as visible, and the
     * first hidden ancestor returns false; a hidden grandparent gives false even when the parent
     * is visible.
     */
    fun isBoxVisibleInHierarchy(box: JGOBox?): Boolean {
        return if (box == null) {
            true
        } else {
            val isVisible = box.visible
            if (!isVisible) return false
            isBoxVisibleInHierarchy(box.parent)
        }
    }

    /**
     * A missing value means hidden. Long and Int show when nonzero, but Double must be positive,
     * so -1.0 hides while -1 shows; a string hides only when empty or false in any case, so "0"
     * shows; any other type shows.
     */
    fun evaluateVisibility(context: AttributeStack): Boolean {
        val value = visibleAttr.getUnconvertedValue(context) ?: return false
        return when (value) {
            is Boolean -> value
            is Long -> value != 0L
            is Int -> value != 0
            is Double -> value > 0
            is String -> {
                when {
                    value.isEmpty() -> false
                    value.equals("false", true) -> false
                    else -> true
                }
            }
            else -> true
        }
    }

    /**
     * Bounds are notified first for every key. A visibility write always refreshes event
     * registration, but size and children are refreshed only when a renderer exists and its root
     * view's VISIBLE state disagrees with visible; with a GONE view and a true value they refresh,
     * and with no renderer they do not.
     */
    open fun onAttributeChanged(attribute: JGONodeAttribute) {
        sizeConstraints.onBoundsChanged(attribute)
        when (attribute.key) {
            JGONodeAttributeKey.BOX_VISIBLE -> {
                val wasVisible = visible
                val binding = renderer
                val visibilityChanged = binding != null && wasVisible != (binding.rootView.visibility == View.VISIBLE)
                refreshEventRegistration()
                if (visibilityChanged) {
                    sizeConstraints.updateWidthFromContext()
                    sizeConstraints.updateHeightFromContext()
                    refreshChildren()
                }
            }
            else -> Unit // no-op
        }

        // Every change, whatever its key, is queued as a UI task after the local handling.
        parameters.sceneInstance.context.actionQueue.addUiTask(BoxAttributeChanges(this, attribute))
    }

    /**
     * Disposed boxes and roots give 320, and this box's own width is not read. Otherwise the
     * parent's width is evaluated with registration unless it is auto, which walks further up: a
     * parent on auto under a grandparent of 200 gives 200, and auto all the way to the root gives
     * 320.
     */
    fun resolveWidth(context: AttributeStack): Int {
        if (disposed) return 320
        return parent?.let { p ->
            val c = p.sizeConstraints.width
            if (c.isAuto) {
                p.resolveWidth(context)
            } else {
                c.getValueAndRegister(context, JGONodeAttribute.GetValueType.EVAL).asInt()
            }
        } ?: 320
    }

    /**
     * The JvmName keeps this extension, whose receiver becomes the first JVM parameter, from
     * clashing with the member createAttribute below, which has the same JVM signature.
     */
    @JvmName("createValueAttribute")
    fun JGOValueModel?.createAttribute(key: JGONodeAttributeKey): JGONodeAttribute {
        return NodeAttributeFactory.createAttribute(this@JGOBox, this, key)
    }

    fun createAttribute(model: JGOValueModel?, key: JGONodeAttributeKey): JGONodeAttribute {
        return NodeAttributeFactory.createAttribute(this@JGOBox, model, key)
    }

    @Suppress("CyclomaticComplexMethod")
    override fun applyAttribute(attribute: JGONodeAttribute) {
        // Listeners see the change before the superclass applies it.
        this.onAttributeChanged(attribute)

        // Runs after onAttributeChanged, so listeners there act before the superclass applies the
        // change; the parent's extent maximum is updated last.
        super.applyAttribute(attribute)
        // Inside apply, unqualified names such as disposed, children and maxChildExtentX refer to
        // the parent, not this box.
        parent?.apply {
            when (attribute.key) {
                // A child whose extent exceeds the parent's maximum becomes the holder; when the
                // current holder shrinks, all children are rescanned. For example, with a maximum
                // of 300 held by A, A dropping to 100 while B has 250 makes B the holder at 250. A
                // non-holder that shrinks changes nothing.
                JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_X -> {
                    var newMaxX = attribute.intValue
                    // Throws if the attribute's node is not a JGOBox.
                    var newMaxXChild = attribute.node as JGOBox
                    if (!disposed) {
                        val maxX = maxChildExtentX.intValue
                        if (newMaxX > maxX) {
                            maxExtentXChild = newMaxXChild
                            maxChildExtentX.updateValue(newMaxX, true)
                            if (sizeConstraints.width.isAuto) {
                                sizeConstraints.updateWidthFromContext()
                            }
                        } else if (newMaxXChild == maxExtentXChild && newMaxX < maxX) {
                            // The rescan starts from the shrunken extent, so the holder keeps the
                            // role when no child is larger, and on ties the earlier candidate
                            // stays because only a strictly larger extent replaces it.
                            children.forEach { child ->
                                val extent = child.sizeConstraints.extentX.intValue
                                if (extent > newMaxX) {
                                    newMaxX = extent
                                    newMaxXChild = child
                                }
                            }
                            maxExtentXChild = newMaxXChild
                            maxChildExtentX.updateValue(newMaxX, true)
                            if (sizeConstraints.width.isAuto) {
                                sizeConstraints.updateWidthFromContext()
                            }
                        }
                    }
                }
                // Mirrors the X case, except that the parent's height is not refreshed here.
                JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_Y -> {
                    var newMaxY = attribute.intValue
                    var newMaxYChild = attribute.node as JGOBox
                    if (!disposed) {
                        val maxY = maxChildExtentYValue
                        if (newMaxY > maxY) {
                            maxExtentYChild = newMaxYChild
                            maxChildExtentY.updateValue(newMaxY, true)
                        } else if (newMaxYChild == maxExtentYChild && newMaxY < maxY) {
                            children.forEach { child ->
                                val extent = child.sizeConstraints.extentY.intValue
                                if (extent > newMaxY) {
                                    newMaxY = extent
                                    newMaxYChild = child
                                }
                            }
                            maxExtentYChild = newMaxYChild
                            if (maxExtentYChild != null) {
                                maxChildExtentY.updateValue(newMaxY, true)
                            }
                        }
                    }
                }
                else -> Unit // Ignore
            }
        }
    }

    /**
     * False in this class; applyDefaults checks it to decide whether to hand off to the scene's
     * root box.
     */
    open val isSceneRoot: Boolean get() = false

    @Suppress("CyclomaticComplexMethod")
    open fun findAttribute(key: JGONodeAttributeKey): ValueProvider? {
        sizeConstraints[key]?.let { return it }
        return when {
            JGONodeAttributeKey.isMarginKey(key) -> margins.getMargin(key)
            JGONodeAttributeKey.isPaddingKey(key) -> padding[key]
            JGONodeAttributeKey.isBorderKey(key) -> borders[key]
            JGONodeAttributeKey.isCornerKey(key) -> roundedCorners[key]
            else -> when (key) {
                JGONodeAttributeKey.BOX_IS_ENV -> ConstantValue(false)
                JGONodeAttributeKey.BOX_IS_ROOTBOX -> ConstantValue(isRoot)
                JGONodeAttributeKey.BOX_OPACITY -> opacityAttr
                JGONodeAttributeKey.BOX_VISIBLE -> visibleAttr
                JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X -> AttributeValue(maxChildExtentX)
                JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y -> AttributeValue(maxChildExtentY)
                JGONodeAttributeKey.BOX_BG_COLOR -> bgColorAttr
                JGONodeAttributeKey.BOX_FG_COLOR -> fgColorAttr
                // Only reads through here are clamped; setAttribute writes the raw value to
                // blurAttr, so -3 is stored but read as 0.0.
                JGONodeAttributeKey.BOX_BLUR -> TransformedProvider(
                    blurAttr,
                    JGOTransformedAttributeValueProvider(NonNegativeDoubleTransform)
                )
                JGONodeAttributeKey.BOX_SCROLL_X -> scrollXAttr
                JGONodeAttributeKey.BOX_SCROLL_Y -> scrollYAttr
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION -> pressConfirmationAttr
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_MESSAGE -> pressConfirmationMessageAttr
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_NO_LABEL -> pressConfirmationNoLabelAttr
                JGONodeAttributeKey.BOX_PRESS_CONFIRMATION_YES_LABEL -> pressConfirmationYesLabelAttr
                JGONodeAttributeKey.REPLICATORBOX_REPLICANT_DATA -> ConstantValue(parameters.replicantSpec?.data)
                JGONodeAttributeKey.REPLICATORBOX_REPLICANT_INDEX -> ConstantValue(parameters.replicantSpec?.index.asInt())
                JGONodeAttributeKey.USERINTERACTION_PRESSABLE -> pressableAttr
                JGONodeAttributeKey.USERINTERACTION_SCROLLABLE -> scrollableAttr
                JGONodeAttributeKey.USERINTERACTION_SCROLL_DIRECTION -> scrollDirectionAttr
                else -> (childFactory as FlexBox.FlexChild?)?.findAttribute(key)
            }
        }
    }

    /**
     * AUTO covers a scrollable box whose direction value is missing or unrecognised.
     */
    enum class ScrollDirection {
        NONE, VERTICAL, HORIZONTAL, AUTO
    }

    /**
     * A non-null replicantSpec marks a box made by a replicator and hides its model name and id.
     */
    data class Parameters<T : JGOAbstractBoxModel>(
        @JvmField val sceneInstance: SceneInstance,
        @JvmField val spec: T,
        @JvmField val parent: JGOBox?,
        @JvmField val replicantSpec: ReplicantSpec?
    )

    /**
     * Index and data are read through findAttribute; the whole spec is also handed to
     * BoxBoundsAttributes.
     */
    data class ReplicantSpec(
        val index: Int,
        val data: Any?,
        val top: String?,
        val left: String?,
        val prevSibling: JGOBox?
    )

    // region Child factory
    open fun createChildState(childBox: JGOBox, childSpec: JGOAbstractBoxModel): BoxMarker? = null
    // endregion

    object NonNegativeDoubleTransform : TransformedProvider.TypedMarker<Double> {
        /**
         * Converts with asDouble and clamps below zero, so -2.5 becomes 0.0 and 1.5 stays 1.5.
         */
        override fun transform(value: Any?): Any = value.asDouble().let {
            if (it < 0) 0.0 else it
        }
    }

    // Overlay color: the first explicit foreground color of the box or its descendants,
    // else the parent's foreground color
    private object InheritedColorProvider : NodeAttributeEvaluator {
        /**
         * Reports its expression type as OTHER.
         */
        override val type: JGOExpressionType get() = JGOExpressionType.OTHER

        /**
         * Returns the first explicit color found in this box's subtree, else the parent's resolved
         * foreground color, else #000000 for a root.
         */
        override fun evaluate(attribute: JGONodeAttribute, context: AttributeStack): Any? {
            val box = attribute.node as JGOBox

            val colorStr = resolveInheritedColor(box, context)

            return colorStr ?: box.parent?.resolveForegroundColor(context) ?: "#000000"
        }

        /**
         * Pre-order and depth-first: a box's own color wins over its children's, and earlier
         * children win over later ones, while blank and inherited count as unset. For example, a
         * box set to inherited whose first child is blank and has a grandchild of #112233 returns
         * #112233 even if the second child is explicit.
         */
        fun resolveInheritedColor(box: JGOBox, context: AttributeStack): String? {
            val ownColor = box.fgColorAttr.evaluate(context)?.toString() ?: ""
            if (ownColor.isNotBlank() && !ownColor.equals("inherited", ignoreCase = true)) {
                return ownColor
            }

            // Check children recursively
            box.children.forEach { child ->
                resolveInheritedColor(child, context)?.let { return it } // Return immediately when found
            }
            return null // No color found
        }
    }
}
