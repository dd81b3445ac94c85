/*
 * Builds and keeps up to date the position and size attributes of one layout box. Top, left, width
 * and height come from the replicant spec or the box model, and the inner, outer and extent sizes
 * are derived from the box's size constraints, padding and margins. String values such as
 * keywords, percentages, "auto" and proportional sizes are rewritten by per-axis transformer
 * objects into expression text over names like parent.innerWidth and marginLeft.
 * ConditionalExpression wraps these expressions and yields 0 while the box is hidden. The init
 * block registers observers once all fields exist, and updateWidth and updateHeight later clear
 * derived values and register them again.
 */
package app.box.attributes

import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGOBoxType
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.multiplatform.JGONode
import com.calreren.sdk.network.models.JGOAbstractBoxModel
import app.animation.AnnulusBox
import app.expression.AttributeStack
import app.expression.DimensionCheckKt
import app.observable.isValid
import app.observable.toInt
import app.observable.toIntOrNull

/**
 * Kotlin sets the constructor properties first, then the body properties in declaration order,
 * then runs init. So top and left exist before width and height, and all derived attributes exist
 * before any observer is registered.
 */
class BoxBoundsAttributes(@JvmField val box: JGOBox, model: JGOAbstractBoxModel, replicant: JGOBox.ReplicantSpec?) {

    /**
     * The replicant's string wins over the model's top or left value. topAttribute and
     * leftAttribute then decide between an expression, a plain number or the default keyword.
     */
    @JvmField val top = topAttribute(box, model, replicant?.top)
    @JvmField val left = leftAttribute(box, model, replicant?.left)

    /**
     * With no model width, defaultSize picks the value. It reads box.type, which works during
     * construction because box is a constructor property and is set before any body property.
     */
    @JvmField val width = createAttribute(
        box,
        model.width?.value ?: defaultSize(),
        JGONodeAttributeKey.BOX_BOUNDS_WIDTH,
        Companion.WidthTransformer,
    )
    @JvmField val height = createAttribute(
        box,
        model.height?.value ?: defaultSize(),
        JGONodeAttributeKey.BOX_BOUNDS_HEIGHT,
        Companion.HeightTransformer,
    )

    /**
     * These six attributes never take a model value; their evaluator objects at the end of the
     * class compute them. updateWidth, updateHeight and onBoundsChanged set them back to null when
     * the values they read change.
     */
    @JvmField val innerWidth = NodeAttributeFactory.createFromExpression(box, InnerWidthExpression, JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH)
    @JvmField val innerHeight = NodeAttributeFactory.createFromExpression(box, InnerHeightExpression, JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_HEIGHT)
    @JvmField val outerWidth = NodeAttributeFactory.createFromExpression(box, OuterWidthExpression, JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_WIDTH)
    @JvmField val outerHeight = NodeAttributeFactory.createFromExpression(box, OuterHeightExpression, JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_HEIGHT)
    @JvmField val extentX = NodeAttributeFactory.createFromExpression(box, ExtentXExpression, JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_X)
    @JvmField val extentY = NodeAttributeFactory.createFromExpression(box, ExtentYExpression, JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_Y)
    // Extra layout offsets added to the left and top margins; no model key feeds them, so they stay
    // 0 unless set in code.
    @JvmField val offsetX = NodeAttributeFactory.createAttribute(box, JGONodeAttributeKey.NONE, 0)
    @JvmField val offsetY = NodeAttributeFactory.createAttribute(box, JGONodeAttributeKey.NONE, 0)

    /**
     * Both constraint methods read width.isAuto, height.isAuto and box.type, so they can only run
     * after the width and height fields above are built.
     */
    init {
        applyWidthConstraints()
        applyHeightConstraints()
    }

    /**
     * Annulus, text, text-area and text-field boxes default to the string "auto" and every other
     * type to the Int 0. createAttribute ignores this value for annulus boxes and always uses the
     * diameter expression. An Int 0 gets no expression provider and becomes the attribute's plain
     * starting value.
     */
    fun defaultSize(): Any {
        return when (box.type) {
            JGOBoxType.ANNULUS,
            JGOBoxType.TEXT,
            JGOBoxType.TEXTAREA,
            JGOBoxType.TEXTFIELD,
                -> "auto"
            else -> 0
        }
    }

    /**
     * Only the four bound keys can be written here. Any other key, including the derived
     * constraint keys, is ignored without error, and a null value is stored as given.
     */
    fun setAttributeValue(key: JGONodeAttributeKey, value: Any?) {
        when (key) {
            JGONodeAttributeKey.BOX_BOUNDS_TOP -> top.value = value
            JGONodeAttributeKey.BOX_BOUNDS_LEFT -> left.value = value
            JGONodeAttributeKey.BOX_BOUNDS_WIDTH -> width.value = value
            JGONodeAttributeKey.BOX_BOUNDS_HEIGHT -> height.value = value
            else -> {}
        }
    }

    operator fun get(key: JGONodeAttributeKey): ValueProvider? = getAttribute(key)

    /**
     * Returns null for keys this class does not hold. Each call wraps the matching attribute in a
     * new ConvertedAttributeValue, so two lookups of the same key give two different wrapper
     * objects. The get operator above just forwards here.
     */
    fun getAttribute(key: JGONodeAttributeKey): ValueProvider? {
        val attr = when (key) {
            JGONodeAttributeKey.BOX_BOUNDS_TOP -> top
            JGONodeAttributeKey.BOX_BOUNDS_LEFT -> left
            JGONodeAttributeKey.BOX_BOUNDS_WIDTH -> width
            JGONodeAttributeKey.BOX_BOUNDS_HEIGHT -> height
            JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH -> innerWidth
            JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_HEIGHT -> innerHeight
            JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_WIDTH -> outerWidth
            JGONodeAttributeKey.BOX_CONSTRAINTS_OUTER_HEIGHT -> outerHeight
            JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_X -> extentX
            JGONodeAttributeKey.BOX_CONSTRAINTS_EXTENT_Y -> extentY
            else -> return null
        }
        return ConvertedAttributeValue(attr)
    }

    /**
     * Picks, by height mode and box type, which attribute of the same box to register as a source
     * for BOX_BOUNDS_HEIGHT. An auto image uses its natural height, text and form fields use their
     * text height plus the box's own width, and other types use the largest child extent on Y. A
     * proportional height registers something only for images. A fixed height registers nothing.
     */
    fun applyHeightConstraints() {
        when {
            height.isAuto -> when (box.type) {
                JGOBoxType.IMAGE -> {
                    box.addObserver(JGONodeAttributeKey.IMAGEBOX_NATURAL_HEIGHT, box, JGONodeAttributeKey.BOX_BOUNDS_HEIGHT)
                }
                JGOBoxType.TEXT -> {
                    box.addObserver(JGONodeAttributeKey.TEXTBOX_TEXT_HEIGHT, box, JGONodeAttributeKey.BOX_BOUNDS_HEIGHT)
                    // This second registration makes the box's own width a source for the height
                    // of text boxes, alongside the text height.
                    box.addObserver(JGONodeAttributeKey.BOX_BOUNDS_WIDTH, box, JGONodeAttributeKey.BOX_BOUNDS_HEIGHT)
                }
                JGOBoxType.TEXTFIELD, JGOBoxType.TEXTAREA -> {
                    box.addObserver(JGONodeAttributeKey.FORMFIELDBOX_EDITTEXT_HEIGHT, box, JGONodeAttributeKey.BOX_BOUNDS_HEIGHT)
                    box.addObserver(JGONodeAttributeKey.BOX_BOUNDS_WIDTH, box, JGONodeAttributeKey.BOX_BOUNDS_HEIGHT)
                }
                else -> {
                    box.addObserver(JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_Y, box, JGONodeAttributeKey.BOX_BOUNDS_HEIGHT)
                }
            }
            height.isProportional -> when (box.type) {
                JGOBoxType.IMAGE -> {
                    box.addObserver(JGONodeAttributeKey.IMAGEBOX_NATURAL_ASPECT_RATIO, box, JGONodeAttributeKey.BOX_BOUNDS_HEIGHT)
                }
                else -> {}
            }
        }
    }

    /**
     * Works like applyHeightConstraints on the horizontal axis, with one difference: text fields
     * and text areas have no branch of their own here, so an auto width on them observes
     * BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X.
     */
    fun applyWidthConstraints() {
        when {
            width.isAuto -> when (box.type) {
                JGOBoxType.IMAGE -> {
                    box.addObserver(JGONodeAttributeKey.IMAGEBOX_NATURAL_WIDTH, box, JGONodeAttributeKey.BOX_BOUNDS_WIDTH)
                }
                JGOBoxType.TEXT -> {
                    box.addObserver(JGONodeAttributeKey.TEXTBOX_TEXT_WIDTH, box, JGONodeAttributeKey.BOX_BOUNDS_WIDTH)
                }
                else -> {
                    box.addObserver(JGONodeAttributeKey.BOX_CONSTRAINTS_MAX_CHILD_EXTENT_X, box, JGONodeAttributeKey.BOX_BOUNDS_WIDTH)
                }
            }
            width.isProportional -> when (box.type) {
                JGOBoxType.IMAGE -> {
                    box.addObserver(JGONodeAttributeKey.IMAGEBOX_NATURAL_ASPECT_RATIO, box, JGONodeAttributeKey.BOX_BOUNDS_WIDTH)
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the new width without notifying, clears every value derived from width, and only then
     * notifies. For example, a width going from 100 to 120 clears innerWidth, outerWidth and
     * extentX, and then width.notifyNode runs once.
     */
    fun updateWidth(width: Int) {
        val changed = this.width.setValueSilently(width)
        // innerWidth, outerWidth and extentX all read the width, so they are set to null even when
        // setValueSilently reports no change.
        innerWidth.value = null
        resetOuterWidth()
        resetExtentX()
        // The notification is skipped when the width did not change. When it does run, the derived
        // values have already been cleared, so nothing reached through the notification finds
        // results computed from the old width.
        if (changed) {
            this.width.notifyNode()
        }

        // Re-bind to the new node value
        applyWidthConstraints()
    }

    fun resetExtentX() {
        extentX.setValue(null)
    }

    fun resetOuterWidth() {
        outerWidth.value = null
    }

    /**
     * Evaluates width's own provider with an empty AttributeStack. A null result leaves the width
     * and its derived values untouched. A non-null result is converted with toInt and goes through
     * updateWidth, which clears derived values and registers observers again.
     */
    fun updateWidthFromContext() {
        width.evaluateProviderValue(AttributeStack.EMPTY)?.let { value ->
            updateWidth(value.toInt())
        }
    }

    /**
     * The vertical twin of updateWidth: innerHeight, outerHeight and extentY are cleared before
     * the optional notify, then height constraints are registered again.
     */
    fun updateHeight(height: Int) {
        val changed = this.height.setValueSilently(height)
        innerHeight.value = null
        resetOuterHeight()
        resetExtentY()
        if (changed) {
            this.height.notifyNode()
        }

        // Re-bind to the new node value
        applyHeightConstraints()
    }

    fun resetExtentY() {
        extentY.setValue(null)
    }

    fun resetOuterHeight() {
        outerHeight.value = null
    }

    /**
     * Same as updateWidthFromContext for height: a null evaluation does nothing, anything else
     * goes through updateHeight.
     */
    fun updateHeightFromContext() {
        height.evaluateProviderValue(AttributeStack.EMPTY)?.let { value ->
            updateHeight(value.toInt())
        }
    }

    /**
     * ExtentYExpression reads top and ExtentXExpression reads left, so a move on one axis clears
     * only that axis's extent. Size changes clear extents through updateWidth and updateHeight,
     * and every other key is ignored here.
     */
    fun onBoundsChanged(attribute: JGONodeAttribute) {
        when (attribute.key) {
            JGONodeAttributeKey.BOX_BOUNDS_TOP -> resetExtentY()
            JGONodeAttributeKey.BOX_BOUNDS_LEFT -> resetExtentX()
            else -> {}
        }
    }

    /**
     * Annulus boxes always get the diameter expression, whatever value was passed. A String that
     * isDimensionValue accepts for this key is parsed into a typed expression and rewritten by the
     * axis transformer. A String it rejects, a non-String value or null gives no provider.
     * Example: a model width of Int 120 has no provider and starts at 120.
     */
    fun createAttribute(
        box: JGOBox,
        value: Any?,
        key: JGONodeAttributeKey,
        transformer: NodeAttributeFactory2,
    ): JGONodeAttribute {
        val provider = if (box.type == JGOBoxType.ANNULUS) {
            // Annulus boxes use the diameter expression.
            AnnulusBox.DiameterExpression
        } else {
            when (value) {
                is String -> when {
                    DimensionCheckKt.isDimensionValue(value, key) -> {
                        val type = JGOExpressionType.Companion.parse(value, key)
                        transformer.create(box, TypedExpression(value, type))
                    }
                    else -> null
                }
                else -> null
            }
        }

        // The raw value is always kept as the fallback, but ConditionalExpression returns it only
        // when no provider was built.
        val conditionalExpression = ConditionalExpression(
            provider = provider,
            fallback = value,
        )

        // An expression-backed attribute starts at Int.MIN_VALUE.
        val currentValue = if (provider != null) Int.MIN_VALUE else value
        // With a provider, the initial value is Int.MIN_VALUE rather than the raw string, so the
        // stored value never holds text such as a percentage before the expression is evaluated.
        return JGONodeAttribute(
            key = key,
            expectedType = key.knownValueType,
            node = box,
            provider = conditionalExpression,
            initialValue = currentValue,
        )
    }

    companion object {

        /**
         * Tries, in order: a String accepted by isDimensionValue or equal to left, right or center
         * in any letter case becomes an expression through LeftTransformer. Otherwise a value with
         * a non-null toIntOrNull result becomes a plain attribute through createForBox. Everything
         * else, including null, falls back to the keyword "left". For example, a model left of 40
         * takes the second path.
         */
        fun leftAttribute(
            box: JGOBox,
            model: JGOAbstractBoxModel,
            initial: String?,
        ): JGONodeAttribute {
            var initialValue = initial ?: model.left?.value
            if (initialValue != null) {
                if (initialValue is String) {
                    val value = initialValue
                    val matchesDimension = DimensionCheckKt.isDimensionValue(value, JGONodeAttributeKey.BOX_BOUNDS_LEFT)
                    if (matchesDimension ||
                        value.equals("left", ignoreCase = true) ||
                        value.equals("right", ignoreCase = true) ||
                        value.equals("center", ignoreCase = true)
                    ) {
                        val type = JGOExpressionType.Companion.parse(value, JGONodeAttributeKey.BOX_BOUNDS_LEFT)
                        return JGONodeAttribute(
                            key = JGONodeAttributeKey.BOX_BOUNDS_LEFT,
                            expectedType = JGONodeAttributeKey.BOX_BOUNDS_LEFT.knownValueType,
                            node = box,
                            provider = LeftTransformer.create(
                                node = box,
                                TypedExpression(value, type),
                            ),
                        )
                    }
                }

                // Reached by non-String values and by Strings that are neither dimensions nor one
                // of the three keywords.
                initialValue.toIntOrNull()?.let {
                    return NodeAttributeFactory.createForBox(box, JGONodeAttributeKey.BOX_BOUNDS_LEFT, it)
                }
            }

            // Used when no value was given, or when the given value fit neither case above.
            initialValue = "left"
            val type = JGOExpressionType.Companion.parse(initialValue, JGONodeAttributeKey.BOX_BOUNDS_LEFT)
            return JGONodeAttribute(
                key = JGONodeAttributeKey.BOX_BOUNDS_LEFT,
                expectedType = JGONodeAttributeKey.BOX_BOUNDS_LEFT.knownValueType,
                node = box,
                provider = LeftTransformer.create(
                    node = box,
                    TypedExpression(initialValue, type),
                ),
            )
        }

        /**
         * Mirrors leftAttribute on the vertical axis: dimensions and the keywords top, bottom and
         * middle go through TopTransformer, numbers go through createForBox, and anything else
         * falls back to "top".
         */
        fun topAttribute(
            box: JGOBox,
            model: JGOAbstractBoxModel,
            initial: String?,
        ): JGONodeAttribute {
            var initialValue = initial ?: model.top?.value
            if (initialValue != null) {
                if (initialValue is String) {
                    val value = initialValue
                    val matchesDimension = DimensionCheckKt.isDimensionValue(value, JGONodeAttributeKey.BOX_BOUNDS_TOP)
                    if (matchesDimension ||
                        value.equals("top", ignoreCase = true) ||
                        value.equals("bottom", ignoreCase = true) ||
                        value.equals("middle", ignoreCase = true)
                    ) {
                        val type = JGOExpressionType.Companion.parse(value, JGONodeAttributeKey.BOX_BOUNDS_TOP)
                        return JGONodeAttribute(
                            key = JGONodeAttributeKey.BOX_BOUNDS_TOP,
                            expectedType = JGONodeAttributeKey.BOX_BOUNDS_TOP.knownValueType,
                            node = box,
                            provider = TopTransformer.create(
                                node = box,
                                TypedExpression(value, type),
                            ),
                        )
                    }
                }

                initialValue.toIntOrNull()?.let {
                    return NodeAttributeFactory.createForBox(box, JGONodeAttributeKey.BOX_BOUNDS_TOP, it)
                }
            }

            initialValue = "top"
            val type = JGOExpressionType.Companion.parse(initialValue, JGONodeAttributeKey.BOX_BOUNDS_TOP)
            return JGONodeAttribute(
                key = JGONodeAttributeKey.BOX_BOUNDS_TOP,
                expectedType = JGONodeAttributeKey.BOX_BOUNDS_TOP.knownValueType,
                node = box,
                provider = TopTransformer.create(
                    node = box,
                    TypedExpression(initialValue, type),
                ),
            )
        }

        /**
         * Rewrites a typed width expression into expression text for this box. A null or empty
         * value is returned unchanged. A box whose parent is inside a replicator is handed to
         * createExpression without rewriting. Otherwise a root box measures against env.width and
         * any other box against parent.innerWidth.
         */
        private object WidthTransformer : NodeAttributeFactory2 {
            override fun create(node: JGONode?, expression: NodeExpression): NodeAttributeEvaluator {
                expression as TypedExpression
                val value = expression.value
                if (value.isNullOrEmpty()) {
                    return expression
                }

                node as JGOBox
                val isRoot = node.isRoot
                val parent = node.parent
                val normalized = when {
                    parent?.isInsideReplicator == true -> return createExpression(
                        expression = expression,
                    )
                    // An auto width is the image's natural width, or the padding plus the text
                    // width or the largest child extent on X.
                    expression.type == JGOExpressionType.AUTO -> when (node.type) {
                        JGOBoxType.IMAGE -> "naturalWidth"
                        JGOBoxType.TEXT -> {
                            StringBuilder("paddingLeft + paddingRight + textWidth")
                                .append(" + ")
                                .append("(parent.width * 0)")
                                .toString()
                        }
                        else -> "paddingLeft + paddingRight + maxChildExtentX"
                    }
                    // A proportional width is the height times the natural aspect ratio. For
                    // example, a height of 200 and an aspect ratio of 1.5 give 300.
                    // HeightTransformer divides by the same ratio, so the two rules are inverses.
                    expression.type == JGOExpressionType.PROPORTIONAL -> {
                        "height*naturalAspectRatio"
                    }
                    // The percent is parsed after stripping the caret prefix. If parseLeadingIndex
                    // yields 50, percent is 0.5f and a non-root box gets
                    // "(parent.innerWidth*0.5)-marginLeft-marginRight". With an inner width of 300
                    // and margins of 5 and 5, that is 140.
                    expression.type == JGOExpressionType.PERCENTAGE -> {
                        val valuePrepared = TypedExpression.stripCaretPrefix(expression.value)
                        val percent = TypedExpression.parseLeadingIndex(valuePrepared) / 100f
                        StringBuilder("(")
                            .append(if (isRoot) "env" else "parent")
                            .append(".")
                            .append(if (isRoot) "width" else "innerWidth")
                            .append("*")
                            .append(percent)
                            .append(")")
                            .append("-")
                            .append("marginLeft")
                            .append("-")
                            .append("marginRight")
                            .toString()
                    }
                    else -> TypedExpression.stripCaretPrefix(expression.value)
                }

                // The original expression type is kept, so createExpression and
                // ConditionalExpression still see AUTO, PERCENTAGE and so on after the value text
                // has been rewritten.
                return TypedExpression(
                    value = normalized,
                    type = expression.type,
                )
            }
        }

        /**
         * Same rules as WidthTransformer on the vertical axis, with one difference: the caret
         * prefix is stripped up front. So the percentage parse and any type with no branch of its
         * own both use the stripped text. Example: an auto text box with padding 8 and 8 and a
         * text height of 40 evaluates to 56.
         */
        private object HeightTransformer : NodeAttributeFactory2 {
            override fun create(node: JGONode?, expression: NodeExpression): NodeAttributeEvaluator {
                expression as TypedExpression
                val value = expression.value
                if (value.isNullOrEmpty()) {
                    return expression
                }

                var normalized = TypedExpression.stripCaretPrefix(expression.value)
                node as JGOBox

                val isRoot = node.isRoot
                val parent = node.parent
                when {
                    parent?.isInsideReplicator == true -> {
                        return createExpression(expression)
                    }
                    expression.type == JGOExpressionType.AUTO -> {
                        normalized = when (node.type) {
                            JGOBoxType.TEXT ->
                                "paddingTop+paddingBottom+textHeight"
                            JGOBoxType.TEXTFIELD, JGOBoxType.TEXTAREA ->
                                "paddingTop+paddingBottom+editTextHeight"
                            JGOBoxType.IMAGE ->
                                "naturalHeight"
                            else ->
                                "paddingTop+paddingBottom+maxChildExtentY"
                        }
                    }
                    // Divides where WidthTransformer multiplies: a width of 300 and an aspect
                    // ratio of 1.5 give a height of 200.
                    expression.type == JGOExpressionType.PROPORTIONAL -> {
                        normalized = "width/naturalAspectRatio"
                    }
                    // Example for a root box: if parseLeadingIndex yields 25, the text is
                    // "(env.height*0.25)-marginTop-marginBottom". With env.height 800 and margins
                    // of 10 and 10, that evaluates to 180.
                    expression.type == JGOExpressionType.PERCENTAGE -> {
                        val percent = TypedExpression.parseLeadingIndex(normalized) / 100f
                        normalized = StringBuilder("(")
                            .append(if (isRoot) "env" else "parent")
                            .append(".")
                            .append(if (isRoot) "height" else "innerHeight")
                            .append("*")
                            .append(percent)
                            .append(")")
                            .append("-")
                            .append("marginTop")
                            .append("-")
                            .append("marginBottom")
                            .toString()
                    }
                }

                return TypedExpression(
                    value = normalized,
                    type = expression.type,
                )
            }
        }

        /**
         * Turns a vertical position into an offset from the parent's inner top, or from env for a
         * root box, with margins built in. A TOP type becomes just "marginTop". Replicator
         * children go to createExpression, and a null or empty value is returned unchanged.
         */
        private object TopTransformer : NodeAttributeFactory2 {
            override fun create(node: JGONode?, expression: NodeExpression): NodeAttributeEvaluator {
                expression as TypedExpression
                val value = expression.value
                if (value.isNullOrEmpty()) {
                    return expression
                }

                node as JGOBox
                val isRoot = node.isRoot
                val parent = node.parent
                val normalized = when {
                    parent?.isInsideReplicator == true -> return createExpression(
                        expression = expression,
                    )
                    expression.type != JGOExpressionType.TOP -> {
                        when {
                            // MIDDLE centres the whole margin box and then shifts by the top
                            // margin. For example, an innerHeight of 400, an outerHeight of 120
                            // and a marginTop of 10 give (400-120)/2 + 10 = 150.
                            expression.type == JGOExpressionType.MIDDLE ->
                                StringBuilder("(")
                                    .append(if (isRoot) "env" else "parent")
                                    .append(".")
                                    .append(if (isRoot) "height" else "innerHeight")
                                    .append("-")
                                    .append("outerHeight")
                                    .append(")/2")
                                    .append(" +")
                                    .append("marginTop")
                                    .toString()
                            // BOTTOM puts the lower edge one margin above the parent's inner
                            // bottom: 400 - 100 - 10 gives 290.
                            expression.type == JGOExpressionType.BOTTOM ->
                                StringBuilder(if (isRoot) "env" else "parent")
                                    .append(".")
                                    .append(if (isRoot) "height" else "innerHeight")
                                    .append("-")
                                    .append("height")
                                    .append("-")
                                    .append("marginBottom")
                                    .toString()
                            // Unlike the size transformers, a percentage position adds marginTop
                            // instead of subtracting both margins. For example, 10% of an
                            // innerHeight of 400 plus a marginTop of 10 gives 50.
                            expression.type == JGOExpressionType.PERCENTAGE -> {
                                val valuePrepared = TypedExpression.stripCaretPrefix(expression.value)
                                val percent = TypedExpression.parseLeadingIndex(valuePrepared) / 100f
                                val parenth = if (isRoot) "env" else "parent"
                                val target = if (isRoot) "height" else "innerHeight"
                                StringBuilder("(")
                                    .append(parenth)
                                    .append(".")
                                    .append(target)
                                    .append("*")
                                    .append(percent)
                                    .append(")")
                                    .append(" + ")
                                    .append("marginTop")
                                    .toString()
                            }
                            else -> TypedExpression.stripCaretPrefix(expression.value)
                        }
                    }
                    else -> "marginTop"
                }

                return TypedExpression(
                    value = normalized,
                    type = expression.type,
                )
            }
        }

        /**
         * Used only when the box's parent is inside a replicator. AUTO, PERCENTAGE and
         * PROPORTIONAL expressions are wrapped unchanged in a NodeAttributeDelegate. Every other
         * type, including keywords and plain dimensions, is returned as given, with its caret
         * prefix still in place.
         */
        fun createExpression(
            expression: NodeExpression,
        ): NodeAttributeEvaluator {
            return when (expression.type) {
                JGOExpressionType.AUTO,
                JGOExpressionType.PERCENTAGE,
                JGOExpressionType.PROPORTIONAL ->
                    NodeAttributeDelegate(expression)
                else -> expression
            }
        }
    }

    /**
     * Horizontal twin of TopTransformer: LEFT becomes "marginLeft", and CENTER, RIGHT and
     * PERCENTAGE measure against parent.innerWidth, or env.width for a root box. Any other type
     * keeps its caret-stripped text.
     */
    private object LeftTransformer : NodeAttributeFactory2 {
        override fun create(node: JGONode?, expression: NodeExpression): NodeAttributeEvaluator {
            expression as TypedExpression
            val value = expression.value
            if (value.isNullOrEmpty()) {
                return expression
            }

            node as JGOBox
            val isRoot = node.isRoot
            val parent = node.parent
            val normalized = when {
                parent?.isInsideReplicator == true -> return createExpression(
                    expression = expression,
                )
                expression.type != JGOExpressionType.LEFT -> {
                    when {
                        // CENTER example: an innerWidth of 300, an outerWidth of 110 and a
                        // marginLeft of 5 give (300-110)/2 + 5 = 100.
                        expression.type == JGOExpressionType.CENTER ->
                            StringBuilder("(")
                                .append(if (isRoot) "env" else "parent")
                                .append(".")
                                .append(if (isRoot) "width" else "innerWidth")
                                .append("-")
                                .append("outerWidth")
                                .append(")/2")
                                .append(" + ")
                                .append("marginLeft")
                                .toString()
                        // RIGHT example: an innerWidth of 300 minus a width of 100 minus a
                        // marginRight of 5 gives 195.
                        expression.type == JGOExpressionType.RIGHT ->
                            StringBuilder(if (isRoot) "env" else "parent")
                                .append(".")
                                .append(if (isRoot) "width" else "innerWidth")
                                .append("-")
                                .append("width")
                                .append("-")
                                .append("marginRight")
                                .toString()
                        // Example: if parseLeadingIndex yields 20 and innerWidth is 300,
                        // "(parent.innerWidth*0.2) + marginLeft" with a margin of 5 gives 65.
                        expression.type == JGOExpressionType.PERCENTAGE -> {
                            val valuePrepared = TypedExpression.stripCaretPrefix(expression.value)
                            val percent = TypedExpression.parseLeadingIndex(valuePrepared) / 100f
                            val parenth = if (isRoot) "env" else "parent"
                            val target = if (isRoot) "width" else "innerWidth"
                            StringBuilder("(")
                                .append(parenth)
                                .append(".")
                                .append(target)
                                .append("*")
                                .append(percent)
                                .append(")")
                                .append(" + ")
                                .append("marginLeft")
                                .toString()
                        }
                        else -> TypedExpression.stripCaretPrefix(expression.value)
                    }
                }
                else -> "marginLeft"
            }

            return TypedExpression(
                value = normalized,
                type = expression.type,
            )
        }
    }

    /**
     * The content width: the size-constraint width minus left and right padding, never below 0. A
     * hidden box, or any part failing isValid, gives 0. For example, 100 - 10 - 15 gives 75, while
     * 100 - 60 - 60 is clamped to 0.
     */
    object InnerWidthExpression : NodeAttributeEvaluator {

        override val type: JGOExpressionType
            get() = JGOExpressionType.OTHER

        override fun evaluate(
            attribute: JGONodeAttribute,
            stack: AttributeStack,
        ): Any {
            val node = attribute.node as JGOBox
            if (!node.evaluateVisibility(stack)) {
                return 0
            }
            val width = node.sizeConstraints.width
                .getExistingValue(stack)
                .toInt()
            val left = node.padding.left
                .getExistingValue(stack)
                .toInt()
            val right = node.padding.right
                .getExistingValue(stack)
                .toInt()
            val value = if (width.isValid() && left.isValid() && right.isValid()) {
                maxOf(0, width - left - right)
            } else {
                0
            }
            return value
        }
    }

    /**
     * Vertical twin of InnerWidthExpression: a height of 80 with padding of 8 and 8 gives 64, and
     * a hidden box gives 0.
     */
    object InnerHeightExpression : NodeAttributeEvaluator {

        override val type: JGOExpressionType
            get() = JGOExpressionType.OTHER

        override fun evaluate(
            attribute: JGONodeAttribute,
            stack: AttributeStack,
        ): Any {
            val node = attribute.node as JGOBox
            if (!node.evaluateVisibility(stack)) {
                return 0
            }
            val height = node.sizeConstraints.height
                .getExistingValue(stack)
                .toInt()
            val top = node.padding.top
                .getExistingValue(stack)
                .toInt()
            val bottom = node.padding.bottom
                .getExistingValue(stack)
                .toInt()
            val value = if (height.isValid() && top.isValid() && bottom.isValid()) {
                maxOf(0, height - top - bottom)
            } else {
                0
            }
            return value
        }
    }

    /**
     * A hidden box reports 0 before any size is read. LeftTransformer's CENTER rule reads this
     * value, so a hidden box is centred as if it had no width.
     */
    object OuterWidthExpression : NodeAttributeEvaluator {

        override val type: JGOExpressionType
            get() = JGOExpressionType.OTHER

        override fun evaluate(
            attribute: JGONodeAttribute,
            stack: AttributeStack,
        ): Any {
            val node = attribute.node as JGOBox
            if (!node.evaluateVisibility(stack)) {
                return 0
            }
            val width = node.sizeConstraints.width.getExistingValue(stack).toInt()
            val left = node.margins.left.getExistingValue(stack).toInt()
            val right = node.margins.right.getExistingValue(stack).toInt()
            // The outer size is the size plus the left and right values from margins. For
            // example, 100 + 5 + 5 = 110; any invalid part gives 0.
            val value = if (width.isValid() && left.isValid() && right.isValid()) {
                width + left + right
            } else {
                0
            }
            return value
        }
    }

    /**
     * A height of 120 with margins of 8 and 12 gives 140, and a hidden box gives 0.
     * TopTransformer's MIDDLE rule reads this value.
     */
    object OuterHeightExpression : NodeAttributeEvaluator {

        override val type: JGOExpressionType
            get() = JGOExpressionType.OTHER

        override fun evaluate(
            attribute: JGONodeAttribute,
            stack: AttributeStack,
        ): Any {
            val node = attribute.node as JGOBox
            if (!node.evaluateVisibility(stack)) {
                return 0
            }
            val height = node.sizeConstraints.height.getExistingValue(stack).toInt()
            val top = node.margins.top.getExistingValue(stack).toInt()
            val bottom = node.margins.bottom.getExistingValue(stack).toInt()
            val value = if (height.isValid() && top.isValid() && bottom.isValid()) {
                height + top + bottom
            } else {
                0
            }
            return value
        }
    }

    /**
     * Adds the constraint left, the width and only the right margin. For example, left 20, width
     * 100 and marginRight 5 give 125. Unlike the inner and outer evaluators, it does not check
     * visibility, so a hidden box still reports an extent.
     */
    object ExtentXExpression : NodeAttributeEvaluator {

        override val type: JGOExpressionType
            get() = JGOExpressionType.OTHER

        override fun evaluate(
            attribute: JGONodeAttribute,
            stack: AttributeStack,
        ): Any {
            val node = attribute.node as JGOBox
            val left = node.sizeConstraints.left.getExistingValue(stack).toInt()
            val width = node.sizeConstraints.width.getExistingValue(stack).toInt()
            val right = node.margins.right.getExistingValue(stack).toInt()
            val value = if (left.isValid() && width.isValid() && right.isValid()) {
                left + width + right
            } else {
                0
            }
            return value
        }
    }

    /**
     * Vertical twin of ExtentXExpression: top 30, height 80 and marginBottom 10 give 120, with no
     * visibility check and 0 when any part fails isValid.
     */
    object ExtentYExpression : NodeAttributeEvaluator {

        override val type: JGOExpressionType
            get() = JGOExpressionType.OTHER

        override fun evaluate(
            attribute: JGONodeAttribute,
            stack: AttributeStack,
        ): Any {
            val node = attribute.node as JGOBox
            val top = node.sizeConstraints.top.getExistingValue(stack).toInt()
            val height = node.sizeConstraints.height.getExistingValue(stack).toInt()
            val bottom = node.margins.bottom.getExistingValue(stack).toInt()
            val value = if (top.isValid() && height.isValid() && bottom.isValid()) {
                top + height + bottom
            } else {
                0
            }
            return value
        }
    }

    /**
     * Wraps a width or height provider. Its type reports the provider's type, or OTHER when there
     * is none. Evaluation returns 0 for a hidden box before the provider is consulted. A visible
     * box with no provider gets the raw fallback value, which may be a String, a number or null.
     */
    class ConditionalExpression(
        val provider: NodeAttributeEvaluator?,
        val fallback: Any?,
    ) : NodeAttributeEvaluator {

        override val type: JGOExpressionType
            get() = provider?.type ?: JGOExpressionType.OTHER

        override fun evaluate(attribute: JGONodeAttribute, stack: AttributeStack): Any? {
            val node = attribute.node as JGOBox
            val visible = node.evaluateVisibility(stack)
            if (visible) {
                val evaluator = provider ?: return fallback
                return evaluator.evaluate(attribute, stack)
            } else {
                return 0
            }
        }
    }
}
