/*
 * Creates TextBoxView instances and keeps them in step with a JGOTextBox. createView builds a bare
 * view, createBinding defers to the interface default, and getViewDescriptor hands out styleSpec,
 * which maps groups of attribute keys to update blocks. The font, font-variant and letter-spacing
 * blocks each reapply letter spacing, so spacing is recomputed whenever any of those keys change.
 */
package app.box.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.animate.DisplayScale
import app.animate.TextMeasurer
import app.binding.createAttributeSet
import app.expression.AttributeStack
import app.observable.ColorParser
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOTextBox
import com.calreren.sdk.box.params.JGONodeAttributeKey

/** The measurer's shared helpers, read as a value so the static field is used. */
private val textMeasurer: TextMeasurer.Companion = TextMeasurer.Companion

internal object TextBoxFactory : BoxViewFactory2<JGOTextBox, TextBoxView> {

    override fun createView(context: Context, viewport: DisplayScale): TextBoxView {
        return TextBoxView(context)
    }

    override fun createBinding(
        box: JGOTextBox,
        parent: ViewGroup,
        index: Int,
        viewport: DisplayScale
    ) = super.createBinding(box, parent, index, viewport)

    // Maps each group of attribute keys to the view update it triggers.
    private val styleSpec = createAttributeSet<JGOTextBox, TextBoxView> {
        // Resolves the foreground color from the whole box, not from a single attribute value.
        registerApplier(
            JGONodeAttributeKey.BOX_FG_COLOR
        ) {
            view.setTextColor(ColorParser.colorFromBox(box))
        }

        registerApplier(
            JGONodeAttributeKey.FONT_FAMILY,
            JGONodeAttributeKey.FONT_SIZE,
            JGONodeAttributeKey.FONT_STYLE,
            JGONodeAttributeKey.FONT_WEIGHT
        ) {
            // Every measurer call in this set passes AttributeStack.EMPTY rather than a
            // caller-supplied stack.
            textMeasurer.applyFont(view, box.fontParams, AttributeStack.EMPTY)
            // Runs after applyFont, so spacing is set on the view once the new font is in place.
            textMeasurer.applyLetterSpacing(view, box, AttributeStack.EMPTY)
        }

        registerApplier(
            JGONodeAttributeKey.FONT_VARIANT
        ) {
            // Keeps the same order as the font group: update the variant first, then reapply
            // spacing.
            view.updateFontVariant(box)
            textMeasurer.applyLetterSpacing(view, box, AttributeStack.EMPTY)
        }

        registerApplier(
            JGONodeAttributeKey.TEXTBOX_TEXT,
            JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT,
            JGONodeAttributeKey.TEXTBOX_TEXT_MAXLENGTH,
            JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM
        ) {
            view.updateText(box)
        }

        registerApplier(
            JGONodeAttributeKey.TEXTBOX_LETTER_SPACING
        ) {
            textMeasurer.applyLetterSpacing(view, box, AttributeStack.EMPTY)
        }

        registerApplier(
            JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT
        ) {
            textMeasurer.applyLineHeight(view, box, AttributeStack.EMPTY)
        }

        registerApplier(
            JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN
        ) {
            view.updateTextAlign(box)
        }

        // TEXTBOX_MARKUP_SUPPORT is also in the text group, so one change to it runs both
        // updateText and updateTextDecoration.
        registerApplier(
            JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION,
            JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT
        ) {
            view.updateTextDecoration(box)
        }
    }

    /**
     * Returns the single styleSpec built when the object is initialized, not a fresh set per call.
     */
    override fun getViewDescriptor(): AttributeApplierSet<JGOTextBox, TextBoxView> = styleSpec
}
