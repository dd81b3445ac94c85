/*
 * Represents a text node in the box tree that builds its display text from evaluated attributes
 * and measures the text's size for layout. Text flows from textAttribute through truncation, then
 * case transform, and, when markup is on, HTML parsing into a Spanned. Two expression evaluators
 * lay that text out in a TextView that is never attached to a window, using the app's current
 * activity. They turn its measured pixels into the width and height attribute values, falling back
 * to the stored value when measuring cannot happen. setAttribute and findAttribute route each key
 * to the matching attribute object, send font keys to fontParams and pass everything else to the
 * base box.
 */
package com.calreren.sdk.box

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import app.animate.TextMeasurer
import app.animation.TextBoxValue
import app.box.attributes.NodeAttributeEvaluator
import app.box.attributes.NodeAttributeFactory
import app.box.attributes.ValueProvider
import app.expression.AttributeStack
import app.ui.nodes.FlexNode
import app.observable.Logger
import app.observable.isValid
import app.observable.asBoolean
import app.observable.asInt
import com.calreren.sdk.box.params.JGOExpressionType
import com.calreren.sdk.box.params.JGOFontParams
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeKey.*
import com.calreren.sdk.network.models.JGOTextBoxModel
import java.util.Locale

/** The measurer's shared helpers, read as a value so the static field is used. */
private val textMeasurer: TextMeasurer.Companion = TextMeasurer.Companion

@Suppress("MemberVisibilityCanBePrivate", "CanBeParameter")
class JGOTextBox(parameters: JGOBox.Parameters<JGOTextBoxModel>) : JGOBox(parameters), FlexNode {
    companion object {
        @JvmField
        val TAG: String = JGOTextBox::class.java.simpleName

        /**
         * Upper-cases the first letter of each word, where a word starts only after whitespace;
         * null or empty input gives an empty string. For example "hello  world-wide 3rd" becomes
         * "Hello  World-wide 3rd": the hyphen and the digit are non-whitespace, so they clear the
         * flag and the following letters stay lower case.
         */
        fun capitalizeWords(string: String?): String {
            if (string.isNullOrEmpty()) {
                return ""
            }

            val chars = string.toCharArray()
            var found = true
            for (it in chars.indices) {
                val char = chars[it]
                if (Character.isLetter(char)) {
                    if (found) {
                        found = false  // Only the first letter of a word is capitalized
                        chars[it] = Character.toUpperCase(chars[it])
                    }
                }
                else {
                    found = Character.isWhitespace(char)   // A new word starts only after whitespace
                }
            }
            return String(chars)
        }
    }

    enum class TextTransform {
        NONE, CAPITALIZE, UPPERCASE, LOWERCASE;

        companion object {
            /**
             * Matching is exact and case-sensitive, so "Uppercase" or " uppercase" falls through
             * to NONE, the same as null or an unknown value.
             */
            fun parse(value: String?): TextTransform {
                if (value.isNullOrEmpty()) {
                    return NONE
                }
                if (value == "capitalize") {
                    return CAPITALIZE
                }
                if (value == "uppercase") {
                    return UPPERCASE
                }
                if (value == "lowercase") {
                    return LOWERCASE
                }
                return NONE
            }
        }
    }
    enum class TextAlign {
        LEFT, RIGHT, CENTER;

        companion object {
            /**
             * Any value other than exactly "right" or "center", including null, empty and "left",
             * yields LEFT.
             */
            fun parse(value: String?): TextAlign {
                if (value.isNullOrEmpty()) {
                    return LEFT
                }
                if (value == "right") {
                    return RIGHT
                }
                if (value == "center") {
                    return CENTER
                }
                return LEFT
            }
        }
    }
    enum class TextDecoration {
        NONE, UNDERLINE, OVERLINE, LINE_THROUGH;
        companion object {
            /**
             * The CSS-style hyphenated "line-through" is the only spelling that selects
             * LINE_THROUGH; anything unrecognised is NONE.
             */
            fun parse(value: String?): TextDecoration {
                if (value.isNullOrEmpty()) {
                    return NONE
                }
                if (value == "underline") {
                    return UNDERLINE
                }
                if (value == "overline") {
                    return OVERLINE
                }
                if (value == "line-through") {
                    return LINE_THROUGH
                }
                return NONE
            }
        }
    }

    /**
     * Holds the font attributes; setAttribute sends every key that JGONodeAttributeKey.isFontKey
     * accepts here instead of to the attributes below.
     */
    val fontParams = JGOFontParams(this, parameters.spec)

    /** Set when letter spacing and line height are not to be applied to this text. */
    @JvmField var spacingDisabled = false

    /**
     * Each attribute starts from its spec value and is tied to its key, and setAttribute and
     * findAttribute map those same keys back to these fields, so a new attribute needs an entry in
     * both.
     */
    val textAttribute = createAttribute(parameters.spec.text, TEXTBOX_TEXT)
    val textIndentAttribute = createAttribute(parameters.spec.textIndent, TEXTBOX_TEXT_INDENT)
    val textAlignAttribute = createAttribute(parameters.spec.textAlign2, TEXTBOX_TEXT_ALIGN)
    val textTransformAttribute = createAttribute(parameters.spec.textTransform, TEXTBOX_TEXT_TRANSFORM)
    val textDecorationAttribute = createAttribute(parameters.spec.textDecoration, TEXTBOX_TEXT_DECORATION)
    val maxLengthAttribute = createAttribute(parameters.spec.maxLength, TEXTBOX_TEXT_MAXLENGTH)
    val markupSupportAttribute = createAttribute(parameters.spec.textMarkupSupport, TEXTBOX_MARKUP_SUPPORT)
    val lineHeightAttribute = createAttribute(parameters.spec.lineHeight2, TEXTBOX_LINE_HEIGHT)
    val letterSpacingAttribute = createAttribute(parameters.spec.letterSpacing2, TEXTBOX_LETTER_SPACING)

    /**
     * Evaluated through WidthCalculator, so reading it lays the current text out and measures it.
     */
    val textWidthAttribute = NodeAttributeFactory.createFromExpression(
        this, WidthCalculator, TEXTBOX_TEXT_WIDTH
    )
    private object WidthCalculator : NodeAttributeEvaluator {
        override val type = JGOExpressionType.OTHER
        // attribute.node must be a JGOTextBox, or the cast throws. The available width comes from
        // resolveWidth and bounds the layout. A node that evaluateVisibility accepts but whose
        // visible flag is false measures as 0. An invalid width, or having no current activity to
        // build a TextView from, leaves the marker value in place, and the method then returns
        // attribute.storedValue.
        override fun evaluate(attribute: JGONodeAttribute, context: AttributeStack): Any? {
            val node = attribute.node!! as JGOTextBox
            if (node.evaluateVisibility(context)) {
                val width = node.resolveWidth(context)
                // Int.MIN_VALUE marks a width that could not be measured
                var measured = Int.MIN_VALUE
                if (width.isValid()) {
                    val measurer = node.parameters.sceneInstance.context.textUtils
                    if (measurer.appDelegate.currentActivity != null) {
                        if (!node.visible) {
                            measured = 0
                        }
                        else {
                            // The text is laid out in a detached TextView to measure it
                            val textView = TextView(measurer.appDelegate.currentActivity)
                            // Lifting the line limit lets the text wrap as far as it needs within
                            // the width bound.
                            textView.maxLines = Int.MAX_VALUE

                            if (node.isMarkupSupported(context)) {
                                textView.text = node.getSpannedText(context) ?: ""
                                // Markup text only takes the font size from the font parameters
                                textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP, node.fontParams.getFontSize(context).toFloat()
                                )
                            }
                            else {
                                // Plain text gets letter spacing, then the font, then line height
                                // before measuring, unlike the markup branch.
                                textView.text = node.getTransformedText(context) ?: ""
                                textMeasurer.applyLetterSpacing(textView, node, context)
                                textMeasurer.applyFont(textView, node.fontParams, context)
                                textMeasurer.applyLineHeight(textView, node, context)
                            }

                            // AT_MOST lets text shorter than the available width report its own
                            // narrower width; the width is converted from display units to pixels
                            // for the spec.
                            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                                measurer.display.dpToPixels(width), View.MeasureSpec.AT_MOST
                            )
                            // An unspecified height leaves the view free to grow to as many lines
                            // as wrapping produces.
                            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                                0, View.MeasureSpec.UNSPECIFIED
                            )
                            textView.measure(widthSpec, heightSpec)
                            // The pixel width is scaled by TextMeasurer.heightFactor before it is
                            // converted back to display units.
                            measured = measurer.display.pixelsToDp(textView.measuredWidth * TextMeasurer.heightFactor)
                        }
                    }
                }
                if (measured.isValid()) {
                    return measured
                }
            }
            return attribute.storedValue
        }
    }

    /**
     * Evaluated through HeightCalculator, so reading it wraps the text at the node's constrained
     * width and measures the resulting height.
     */
    val textHeightAttribute = NodeAttributeFactory.createFromExpression(
        this, HeightCalculator, TEXTBOX_TEXT_HEIGHT
    )

    private object HeightCalculator : NodeAttributeEvaluator {
        override val type = JGOExpressionType.OTHER
        override fun evaluate(attribute: JGONodeAttribute, context: AttributeStack): Any? {
            val node = attribute.node!! as JGOTextBox
            if (node.evaluateVisibility(context)) {
                // Unlike the width evaluator, this takes the width from sizeConstraints rather
                // than resolveWidth. A width of zero or less, or a node whose visible flag is
                // false, gives a height of 0 without measuring.
                val width = node.sizeConstraints.width.evaluate(context).asInt()
                // Int.MIN_VALUE marks a height that could not be measured
                var measured = Int.MIN_VALUE
                if (width.isValid()) {
                    val measurer = node.parameters.sceneInstance.context.textUtils
                    if (measurer.appDelegate.currentActivity != null) {
                        if (!node.visible || width <= 0) {
                            measured = 0
                        }
                        else {
                            // The text is laid out in a detached TextView to measure it
                            val textView = TextView(measurer.appDelegate.currentActivity)
                            // The font is applied before the text is set, so in the markup branch
                            // the later setTextSize call comes after it. Line height and letter
                            // spacing are then applied to both branches.
                            textMeasurer.applyFont(textView, node.fontParams, context)
                            if (node.isMarkupSupported(context)) {
                                textView.text = node.getSpannedText(context) ?: ""
                                // Markup text only takes the font size from the font parameters
                                textView.setTextSize(
                                    TypedValue.COMPLEX_UNIT_DIP, node.fontParams.getFontSize(context).toFloat()
                                )
                            }
                            else {
                                textView.text = node.getTransformedText(context) ?: ""
                            }

                            textMeasurer.applyLineHeight(textView, node, context)
                            textMeasurer.applyLetterSpacing(textView, node, context)

                            val widthSpec = View.MeasureSpec.makeMeasureSpec(
                                measurer.display.dpToPixels(width), View.MeasureSpec.AT_MOST
                            )
                            val heightSpec = View.MeasureSpec.makeMeasureSpec(
                                0, View.MeasureSpec.UNSPECIFIED
                            )
                            textView.measure(widthSpec, heightSpec)
                            // The height is converted straight from pixels, with no heightFactor
                            // scaling as on the width side.
                            measured = measurer.display.pixelsToDp(textView.measuredHeight.toFloat())
                        }
                    }
                }
                // Runs on every evaluation that passes the visibility check, whether or not a
                // measurement was taken.
                Logger.Diagnostics.flush()

                if (measured.isValid()) {
                    return measured
                }
            }

            return attribute.storedValue
        }
    }

    /**
     * Text longer than a positive maxLength is cut and given "..." so the result is maxLength + 3
     * characters long; for example maxLength 5 turns "Hello world" into "Hello...". A maxLength of
     * zero or less, or one at least the text's length, leaves the text unchanged, and a null text
     * stays null.
     */
    override fun getTruncatedText(context: AttributeStack): String? {
        val maxLength = maxLengthAttribute.evaluate(context).asInt()
        var text = textAttribute.evaluate(context)?.toString()
        if (text != null && maxLength > 0 && maxLength < text.length) {
            text = text.substring(0, maxLength) + "..."
        }
        return text
    }

    /**
     * Returns null for null or empty text. Line breaks become <br/> because HTML parsing otherwise
     * collapses them into spaces.
     */
    fun getSpannedText(context: AttributeStack): Spanned? {
        val transformedText = getTransformedText(context)
        if (transformedText.isNullOrEmpty()) {
            return null
        }

        val html = transformedText.replace("\n", "<br/>")
        // A flags value of 0 is Html.FROM_HTML_MODE_LEGACY.
        val flags = 0
        // The two-argument fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        return if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(html, flags) else Html.fromHtml(html)
    }

    /**
     * Truncation runs before the transform, so the "..." suffix passes through it too. For
     * example, maxLength 8 with capitalize turns "hello world" into "hello wo..." and then "Hello
     * Wo...". Null or empty text is returned as is.
     */
    fun getTransformedText(context: AttributeStack): String? {
        val text = getTruncatedText(context)
        if (text.isNullOrEmpty()) {
            return text
        }

        val textTransformString = textTransformAttribute.evaluate(context)?.toString()
        val textTransformProcessed = TextTransform.parse(textTransformString)

        return when (textTransformProcessed) {
            TextTransform.CAPITALIZE -> capitalizeWords(text)
            // Case mapping uses the device's default locale, so results can differ by language, as
            // with the Turkish dotted and dotless i.
            TextTransform.LOWERCASE -> text.lowercase(Locale.getDefault())
            TextTransform.UPPERCASE -> text.uppercase(Locale.getDefault())
            else -> text
        }
    }

    @JvmOverloads
    fun isMarkupSupported(context: AttributeStack = AttributeStack.EMPTY): Boolean {
        return markupSupportAttribute.evaluate(context).asBoolean()
    }

    /**
     * Font keys are checked first, so a font key never reaches the when below. TEXTBOX_TEXT goes
     * through setValue while the other keys assign value directly, and any unmatched key is
     * handled by the base box.
     */
    override fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        if (JGONodeAttributeKey.isFontKey(key)) {
            fontParams.setAttributeValue(key, value)
        }
        else {
            when (key) {
                TEXTBOX_TEXT -> textAttribute.setValue(value)
                TEXTBOX_TEXT_HEIGHT -> textHeightAttribute.value = value
                TEXTBOX_TEXT_WIDTH -> textWidthAttribute.value = value
                TEXTBOX_TEXT_MAXLENGTH -> maxLengthAttribute.value = value
                TEXTBOX_TEXT_ALIGN -> textAlignAttribute.value = value
                TEXTBOX_TEXT_DECORATION -> textDecorationAttribute.value = value
                TEXTBOX_TEXT_INDENT -> textIndentAttribute.value = value
                TEXTBOX_TEXT_TRANSFORM -> textTransformAttribute.value = value
                TEXTBOX_MARKUP_SUPPORT -> markupSupportAttribute.value = value
                TEXTBOX_LETTER_SPACING -> letterSpacingAttribute.value = value
                TEXTBOX_LINE_HEIGHT -> lineHeightAttribute.value = value
                else -> super.setAttribute(key, value)

            }
        }
    }

    /**
     * TEXTBOX_TEXT returns a new TextBoxValue wrapping this node on each call rather than
     * textAttribute itself. Every other listed key returns its attribute object, and keys not
     * listed go to the base box.
     */
    override fun findAttribute(key: JGONodeAttributeKey): ValueProvider? {
        return when (key) {
            TEXTBOX_TEXT -> TextBoxValue(this)
            TEXTBOX_TEXT_MAXLENGTH -> maxLengthAttribute
            TEXTBOX_MARKUP_SUPPORT -> markupSupportAttribute
            TEXTBOX_TEXT_WIDTH -> textWidthAttribute
            TEXTBOX_TEXT_HEIGHT -> textHeightAttribute
            TEXTBOX_TEXT_ALIGN -> textAlignAttribute
            TEXTBOX_TEXT_DECORATION -> textDecorationAttribute
            TEXTBOX_TEXT_INDENT -> textIndentAttribute
            TEXTBOX_TEXT_TRANSFORM -> textTransformAttribute
            TEXTBOX_LETTER_SPACING -> letterSpacingAttribute
            TEXTBOX_LINE_HEIGHT -> lineHeightAttribute
            else -> super.findAttribute(key)
        }
    }
}
