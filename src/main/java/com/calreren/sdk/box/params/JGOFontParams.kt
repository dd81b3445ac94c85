/*
 * Turns a box spec's font fields into expression-backed node attributes and reads them back as
 * typed values. One attribute per font property is created at construction. Callers then evaluate
 * those attributes against an AttributeStack, overwrite them by key with setAttributeValue, or
 * fetch the underlying provider by key with getAttribute. The nested enums parse the raw string
 * results of evaluation into fixed choices, and fall back to a default for anything they do not
 * recognise.
 */
package com.calreren.sdk.box.params

import app.box.attributes.NodeAttributeFactory
import app.box.attributes.ValueProvider
import app.expression.AttributeStack
import app.observable.isValid
import app.observable.toInt
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.network.models.JGOAbstractBoxModel

class JGOFontParams(box: JGOBox, spec: JGOAbstractBoxModel) {

    /**
     * Each font attribute is built from the spec's field of the same name.
     */
    @JvmField
    val fontSize = NodeAttributeFactory.createFromExpression(
        box,
        spec.fontSize,
        JGONodeAttributeKey.FONT_SIZE
    )
    @JvmField
    val fontFamily =
        NodeAttributeFactory.createFromExpression(box, spec.fontFamily, JGONodeAttributeKey.FONT_FAMILY)
    @JvmField
    val fontWeight =
        NodeAttributeFactory.createFromExpression(box, spec.fontWeight, JGONodeAttributeKey.FONT_WEIGHT)
    @JvmField
    val fontStyle =
        NodeAttributeFactory.createFromExpression(box, spec.fontStyle, JGONodeAttributeKey.FONT_STYLE)
    @JvmField
    val fontVariant =
        NodeAttributeFactory.createFromExpression(
            box,
            spec.fontVariant,
            JGONodeAttributeKey.FONT_VARIANT,
        )

    /**
     * Evaluates the variant attribute and maps its string form through parseFontVariant, so a null
     * result or any text other than small-caps gives FONT_VARIANT_NONE.
     */
    fun getFontVariant(context: AttributeStack): FontVariant {
        val variant = fontVariant.evaluate(context)
        return FontVariant.parseFontVariant(variant?.toString())
    }

    /**
     * Converts the evaluated size to Int and keeps it only when isValid accepts it; otherwise it
     * returns the FONT_SIZE key's initialValue, which must be an Int or the cast throws.
     */
    fun getFontSize(context: AttributeStack): Int {
        val sizeEval = fontSize.evaluate(context).toInt()

        val fontSize = when {
            sizeEval.isValid() -> sizeEval
            else -> JGONodeAttributeKey.FONT_SIZE.initialValue as Int
        }
        return fontSize
    }

    /**
     * Writes the value into the matching font attribute with notification on; any key other than
     * the five font keys is ignored without error.
     */
    fun setAttributeValue(attrKey: JGONodeAttributeKey, value: Any?) {
        when (attrKey) {
            JGONodeAttributeKey.FONT_FAMILY -> fontFamily.updateValue(value, true)
            JGONodeAttributeKey.FONT_SIZE -> fontSize.updateValue(value, true)
            JGONodeAttributeKey.FONT_STYLE -> fontStyle.updateValue(value, true)
            JGONodeAttributeKey.FONT_WEIGHT -> fontWeight.updateValue(value, true)
            JGONodeAttributeKey.FONT_VARIANT -> fontVariant.updateValue(value, true)
            else -> { }
        }
    }

    /**
     * Returns null for every key that is not one of the five font keys.
     */
    fun getAttribute(attrKey: JGONodeAttributeKey): ValueProvider? = when (attrKey) {
        JGONodeAttributeKey.FONT_FAMILY -> fontFamily
        JGONodeAttributeKey.FONT_SIZE -> fontSize
        JGONodeAttributeKey.FONT_STYLE -> fontStyle
        JGONodeAttributeKey.FONT_WEIGHT -> fontWeight
        JGONodeAttributeKey.FONT_VARIANT -> fontVariant
        else -> null
    }

    enum class FontVariant {
        FONT_VARIANT_NONE,
        FONT_VARIANT_SMALLCAPS;

        companion object {
            /**
             * The comparison ignores case, so "Small-Caps" gives FONT_VARIANT_SMALLCAPS; a null
             * value does not match and falls to FONT_VARIANT_NONE.
             */
            fun parseFontVariant(value: String?) = when {
                value.equals("small-caps", ignoreCase = true) -> FONT_VARIANT_SMALLCAPS
                else -> FONT_VARIANT_NONE
            }
        }
    }

    enum class FontWeight {
        FONT_WEIGHT_NORMAL,
        FONT_WEIGHT_BOLD;

        companion object {
            /**
             * Only "bold", in any case, gives FONT_WEIGHT_BOLD; numeric weights such as "700" and
             * null both give FONT_WEIGHT_NORMAL.
             */
            fun parseFontWeight(value: String?) = when {
                value.equals("bold", ignoreCase = true) -> FONT_WEIGHT_BOLD
                else -> FONT_WEIGHT_NORMAL
            }
        }
    }

    enum class FontStyle {
        FONT_STYLE_NORMAL,
        FONT_STYLE_ITALIC,
        FONT_STYLE_OBLIQUE;

        companion object {
            /**
             * Checks italic first and then oblique; any other text, including null or "normal",
             * gives FONT_STYLE_NORMAL.
             */
            fun parseFontStyle(value: String?) = when {
                value.equals("italic", ignoreCase = true) -> FONT_STYLE_ITALIC
                value.equals("oblique", ignoreCase = true) -> FONT_STYLE_OBLIQUE
                else -> FONT_STYLE_NORMAL
            }
        }
    }
}
