package app.box.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.animate.DisplayScale
import app.animate.TextMeasurer.Companion.applyFont
import app.animate.TextMeasurer.Companion.applyLetterSpacing
import app.box.builder.buildStyleSpec
import app.box.builder.buildView
import app.expression.AttributeStack
import app.observable.ColorParser
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOTextBox
import com.calreren.sdk.box.params.JGONodeAttributeKey

internal object TextBoxFactory : BoxViewFactory2<JGOTextBox, TextBoxView> {

    /**
     * The viewport is unused; a bare TextBoxView is created and filled later by the style updates.
     */
    override fun createView(context: Context, viewport: DisplayScale): View {
        return TextBoxView(context)
    }

    override fun createNode(
        box: JGOTextBox,
        parent: ViewGroup,
        index: Int,
        viewport: DisplayScale
    ) = buildView(box, parent, index, viewport)

    // Maps each group of attribute keys to the view update it triggers.
    override val styleSpec = buildStyleSpec {
        useStyles(
            JGONodeAttributeKey.BOX_FG_COLOR
        ) {
            view.setTextColor(ColorParser.colorFromBox(box))
        }

        useStyles(
            JGONodeAttributeKey.FONT_FAMILY,
            JGONodeAttributeKey.FONT_SIZE,
            JGONodeAttributeKey.FONT_STYLE,
            JGONodeAttributeKey.FONT_WEIGHT
        ) {
            // Font family, size, style or weight changes re-apply letter spacing too, since the
            // spacing is set after the font and a new font can reset it.
            view.applyFont(box.font)
            view.applyLetterSpacing(box)
        }

        useStyles(
            JGONodeAttributeKey.FONT_VARIANT
        ) {
            // Spacing is re-applied after the variant so it is not lost when the variant changes.
            view.updateFontVariant(box)
            view.applyLetterSpacing(box)
        }

        // Markup support appears here and in the decoration group, so toggling it refreshes both
        // the text and its decoration.
        useStyles(
            JGONodeAttributeKey.TEXTBOX_TEXT,
            JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT,
            JGONodeAttributeKey.TEXTBOX_TEXT_MAXLENGTH,
            JGONodeAttributeKey.TEXTBOX_TEXT_TRANSFORM
        ) {
            view.updateText(box)
        }

        useStyles(
            JGONodeAttributeKey.TEXTBOX_LETTER_SPACING
        ) {
            // Unlike the other letter-spacing calls, this one passes AttributeStack.EMPTY
            // explicitly.
            view.applyLetterSpacing(box, AttributeStack.EMPTY)
        }

        useStyles(
            JGONodeAttributeKey.TEXTBOX_LINE_HEIGHT
        ) {
            // A line-height change is handled by the same letter-spacing call; there is no
            // separate line-height update here.
            view.applyLetterSpacing(box)
        }

        useStyles(
            JGONodeAttributeKey.TEXTBOX_TEXT_ALIGN
        ) {
            view.updateTextAlign(box)
        }

        useStyles(
            JGONodeAttributeKey.TEXTBOX_TEXT_DECORATION,
            JGONodeAttributeKey.TEXTBOX_MARKUP_SUPPORT
        ) {
            view.updateTextDecoration(box)
        }
    }
}
