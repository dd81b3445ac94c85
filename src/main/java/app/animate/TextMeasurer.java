/*
 * Measures how tall a form text field will be, and applies font, line-height and letter-spacing
 * settings to TextViews. measureHeight reuses one off-screen EditText, which createEditText must
 * create first. It fills that view with sample text, applies the field's font, measures it against
 * the given width and pads the result by heightFactor. The Companion holds the styling helpers:
 * they evaluate JGOFontParams and JGOTextBox attributes against an AttributeStack and write the
 * result into the view. measureHeight calls applyFont with the empty AttributeStack.
 */
package app.animate;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calreren.sdk.box.JGOTextBox;
import com.calreren.sdk.box.params.JGOFontParams;

import app.animation.FormFieldBox2;
import app.core.ActivityHost;
import app.expression.AttributeStack;
import app.observable.DoubleChecks;
import app.observable.NumberUtils;
import app.devices.Display;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextMeasurer {
    public static final Companion Companion = new Companion(null);
    /**
     * Static and mutable, so it is shared by every instance. measureHeight multiplies the measured
     * pixel height by it, so 40 px becomes 42 px before conversion.
     */
    public static float heightFactor = 1.05f;

    public final ActivityHost appDelegate;
    public final Display display;
    /**
     * Null until createEditText runs. While it is null, measureHeight throws a
     * NullPointerException whenever an activity is present.
     */
    public EditText editText;

    public TextMeasurer(ActivityHost appDelegate, Display display) {
        if (appDelegate == null) {
            Intrinsics.checkParameterIsNotNull(null, "appDelegate");
            throw null;
        } else if (display != null) {
            this.appDelegate = appDelegate;
            this.display = display;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "display");
            throw null;
        }
    }

    public final void createEditText(Context ctx) {
        if (ctx == null) {
            Intrinsics.checkParameterIsNotNull(null, "ctx");
            throw null;
        }
        this.editText = new EditText(ctx);
        // -2 is WRAP_CONTENT in both directions, so the view sizes itself to its text when
        // measured.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        EditText editText = this.editText;
        if (editText != null) {
            editText.setLayoutParams(layoutParams);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final int measureHeight(FormFieldBox2 tfBox, int width) {
        if (tfBox == null) {
            Intrinsics.checkParameterIsNotNull(null, "tfBox");
            throw null;
        } else if (!this.appDelegate.hasActivity()) {
            // Integer.MIN_VALUE is returned as a marker for having no activity, before the
            // EditText is touched.
            return Integer.MIN_VALUE;
        } else {
            EditText editText = this.editText;
            if (editText != null) {
                // Text, font and measure results are all written to and read from the one shared
                // EditText under its lock. This keeps concurrent calls from measuring another
                // field's font.
                synchronized (editText) {
                    EditText editText2 = this.editText;
                    if (editText2 != null) {
                        // sample text with ascenders and descenders
                        editText2.setText("ABCDEFWGgpjZ");
                        Companion companion = Companion;
                        EditText editText3 = this.editText;
                        if (editText3 != null) {
                            // Mask 4 makes the font attributes evaluate against
                            // AttributeStack.EMPTY instead of a real context.
                            Companion.applyFont$default(companion, editText3, tfBox.fontParams, null, 4);
                            // The width is converted with dpToPixels. Integer.MIN_VALUE is the
                            // AT_MOST mode, so the sample text may wrap within that width but
                            // never exceed it.
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(this.display.dpToPixels(width), Integer.MIN_VALUE);
                            // Height mode 0 is UNSPECIFIED, so the EditText reports its natural
                            // height for the wrapped sample text.
                            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
                            EditText editText4 = this.editText;
                            if (editText4 != null) {
                                editText4.measure(makeMeasureSpec, makeMeasureSpec2);
                                EditText editText5 = this.editText;
                                if (editText5 != null) {
                                    // The padded pixel height is converted back through the
                                    // display's pixelsToDp.
                                    return this.display.pixelsToDp(Float.valueOf(((float) editText5.getMeasuredHeight()) * heightFactor));
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Holds no state of its own. The static $default wrappers fill in the context argument from a
     * bit mask.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // bit 4 of the mask marks the context argument as omitted
        public static void applyFont$default(Companion companion, TextView textView, JGOFontParams jGOFontParams, AttributeStack attributeStack, int mask) {
            companion.applyFont(textView, jGOFontParams, (mask & 4) != 0 ? AttributeStack.EMPTY : attributeStack);
        }

        /**
         * Requires a non-null context. Weight counts as bold only when it parses to
         * FONT_WEIGHT_BOLD, and style counts as italic only when it parses to FONT_STYLE_ITALIC. A
         * non-empty family picks a font asset; otherwise the default typeface is styled. The font
         * size is set in either case.
         */
        public final void applyFont(TextView textView, JGOFontParams jGOFontParams, AttributeStack context) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "textView");
                throw null;
            } else if (jGOFontParams == null) {
                Intrinsics.checkParameterIsNotNull(null, "fontParams");
                throw null;
            } else if (context != null) {
                // Stays true for a null or empty family, which skips the asset lookup entirely.
                boolean familyMissing = true;
                Object familyValue = jGOFontParams.fontFamily.evaluate(context);
                String family = familyValue != null ? familyValue.toString() : null;
                JGOFontParams.FontWeight.Companion weightCompanion = JGOFontParams.FontWeight.Companion;
                String weightName = null;
                Object weightValue = jGOFontParams.fontWeight.evaluate(context);
                if (weightValue != null) {
                    weightName = weightValue.toString();
                }
                boolean bold = weightCompanion.parseFontWeight(weightName) == JGOFontParams.FontWeight.FONT_WEIGHT_BOLD;
                JGOFontParams.FontStyle.Companion styleCompanion = JGOFontParams.FontStyle.Companion;
                Object styleValue = jGOFontParams.fontStyle.evaluate(context);
                boolean italic = styleCompanion.parseFontStyle(styleValue != null ? styleValue.toString() : null) == JGOFontParams.FontStyle.FONT_STYLE_ITALIC;
                Typeface typeface = null;
                if (family != null) {
                    if (family.length() != 0) {
                        familyMissing = false;
                    }
                }
                if (!familyMissing) {
                    // Builds fonts/ plus the family, with a -Bold, -Italic or -BoldItalic suffix.
                    // Family Sans with both flags gives fonts/Sans-BoldItalic, and with neither
                    // flag gives fonts/Sans.
                    StringBuilder builder = new StringBuilder("fonts/").append(family);
                    builder.append(bold || italic ? "-" : "");
                    builder.append(bold ? "Bold" : "");
                    builder.append(italic ? "Italic" : "");
                    String path = builder.toString();
                    Intrinsics.checkExpressionValueIsNotNull(path, "strbuf.toString()");
                    try {
                        Context ctx = textView.getContext();
                        Intrinsics.checkExpressionValueIsNotNull(ctx, "textView.context");
                        // createFromAsset throws when the asset cannot be loaded, so .otf is tried
                        // first and .ttf only after that fails.
                        typeface = Typeface.createFromAsset(ctx.getAssets(), path + ".otf");
                    } catch (Exception otfError) {
                        try {
                            Context ctx2 = textView.getContext();
                            Intrinsics.checkExpressionValueIsNotNull(ctx2, "textView.context");
                            typeface = Typeface.createFromAsset(ctx2.getAssets(), path + ".ttf");
                        } catch (Exception ttfError) {
                        }
                    }
                }
                if (typeface != null) {
                    textView.setTypeface(typeface);
                } else {
                    // The style ints are the Typeface constants: 0 normal, 1 bold, 2 italic and 3
                    // bold italic. A null typeface with a style applies that style to the default
                    // face.
                    textView.setTypeface(null, bold ? italic ? 3 : 1 : italic ? 2 : 0);
                }
                // Unit 1 is COMPLEX_UNIT_DIP, so the font size is taken as density-independent
                // pixels.
                textView.setTextSize(1, jGOFontParams.getFontSize(context));
            } else {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            }
        }

        public final void applyLineHeight(TextView textView, JGOTextBox textBox, AttributeStack context) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "textView");
                throw null;
            } else if (textBox == null) {
                Intrinsics.checkParameterIsNotNull(null, "textBox");
                throw null;
            } else if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            } else if (!textBox.spacingDisabled) {
                // The attribute is clamped to at least 1.0 before use.
                double lineHeightPercent = Math.max(1.0d, NumberUtils.toDouble(textBox.getLineHeightAttribute().evaluate(context)));
                // getFontMetricsInt(null) returns the font's recommended line spacing in whole
                // pixels.
                int fontMetrics = textView.getPaint().getFontMetricsInt(null);
                // extra spacing beyond the font's own line height
                float spacing = (float) (lineHeightPercent / 120.0d * fontMetrics - fontMetrics);
                // Example: an attribute of 150 with metrics of 20 gives 150 / 120 * 20 - 20 = 5
                // pixels of added spacing. An attribute of 120 gives 0, and anything below 120
                // gives a negative value.
                textView.setLineSpacing(spacing, 1.0f);
                if (spacing != 0.0f) {
                    // Transparent drawables above and below the text carry half the spacing as
                    // compound padding, so 5 becomes padding 2 after truncation.
                    textView.setCompoundDrawables(null, new ColorDrawable(0), null, new ColorDrawable(0));
                    textView.setCompoundDrawablePadding((int) (((double) spacing) / 2.0d));
                    return;
                }
                // A zero result clears the drawables and padding left by an earlier non-zero call.
                textView.setCompoundDrawables(null, null, null, null);
                textView.setCompoundDrawablePadding(0);
            }
        }

        public final void applyLetterSpacing(TextView textView, JGOTextBox textBox, AttributeStack context) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "textView");
                throw null;
            } else if (textBox == null) {
                Intrinsics.checkParameterIsNotNull(null, "textBox");
                throw null;
            } else if (context == null) {
                Intrinsics.checkParameterIsNotNull(null, "context");
                throw null;
            } else if (!textBox.spacingDisabled && Build.VERSION.SDK_INT >= 21) {
                double letterSpacing = NumberUtils.toDouble(textBox.getLetterSpacingAttribute().evaluate(context));
                if (DoubleChecks.isValid(letterSpacing)) {
                    // setLetterSpacing takes em units, so the attribute is divided by 100 and 5
                    // becomes 0.05 em. A value rejected by DoubleChecks leaves the current spacing
                    // unchanged.
                    textView.setLetterSpacing((float) (letterSpacing / 100.0d));
                }
            }
        }

        /**
         * Uses the same mask rule as applyFont$default: bit 4 substitutes AttributeStack.EMPTY for
         * the context.
         */
        public static void applyLineHeight$default(Companion companion, TextView textView, JGOTextBox textBox, AttributeStack attributeStack, int mask) {
            companion.applyLineHeight(textView, textBox, (mask & 4) != 0 ? AttributeStack.EMPTY : attributeStack);
        }
    }
}
