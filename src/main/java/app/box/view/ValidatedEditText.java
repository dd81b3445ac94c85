/*
 * Text field for form boxes. It applies placeholder, keyboard and autofill settings from
 * JGOFormTextParams and checks its text against regular expressions. setValidationParams compiles
 * the patterns. validate tests a given string, or currentText when none is given, against all of
 * them. The constructor installs an error-icon watcher and a touch listener. setError is
 * overridden so an error shows only as a drawable at the end of the field. Focus changes are
 * pushed back to a bound FormFieldBox2.
 */
package app.box.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import app.animation.FormFieldBox2;
import app.box.attributes.FormFieldValidators;
import app.observable.ColorParser;
import app.observable.NumberUtils;
import app.observable.Logger;
import com.calreren.sdk.R;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOFormTextParams;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class ValidatedEditText extends AppCompatEditText {
    public static final ValidatedEditTextCompanion Companion = new ValidatedEditTextCompanion(null);
    public static final String TAG = ValidatedEditText.class.getSimpleName();
    /**
     * Fixed at construction and read by applyInputType for the default keyboard.
     */
    public final boolean singleLine;
    public boolean valid;
    /**
     * The compiled validators, replaced wholesale by setValidationParams. An empty list makes
     * validate accept every string.
     */
    public final ArrayList<Pattern> patterns = new ArrayList<>();
    /**
     * Used by validate when it is given no string; it starts empty.
     */
    public String currentText = "";

    public static final class ValidatedEditTextCompanion {
        public ValidatedEditTextCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Static get and set accessors for currentText and valid.
     */
    public static final String access$getCurrentText$p(ValidatedEditText validatedEditText) {
        return validatedEditText.currentText;
    }

    public static final boolean access$getValid$p(ValidatedEditText validatedEditText) {
        return validatedEditText.valid;
    }

    public static final void access$setCurrentText$p(ValidatedEditText validatedEditText, String str) {
        validatedEditText.currentText = str;
    }

    public static final void access$setValid$p(ValidatedEditText validatedEditText, boolean z) {
        validatedEditText.valid = z;
    }

    @Override
    public void setError(CharSequence charSequence, Drawable drawable) {
        setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The hint and the hint color are taken from the params' values through toString. A missing
     * placeholder therefore clears the hint, and a missing color string leaves ColorParser with
     * only the fixed default.
     */
    public final synchronized void applyFormParams(JGOFormTextParams jGOFormTextParams) {
        if (jGOFormTextParams != null) {
            Object e = jGOFormTextParams.placeholder.getValue();
            setHint(e != null ? e.toString() : null);
            Object e2 = jGOFormTextParams.placeholderColor.getValue();
            setHintTextColor(ColorParser.parseColor(e2 != null ? e2.toString() : null, Color.parseColor("#a9a9a9")));
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "formTextParams");
        throw null;
    }

    /**
     * Skipping equal text avoids setText, which would fire the text watchers and reset the cursor.
     * The comparison is case-sensitive, so text that differs only in case is still replaced. A
     * null str never equals the current text, so it reaches setText.
     */
    public final synchronized void setTextIfChanged(String str) {
        Editable text = getText();
        if (text != null) {
            if (!StringsKt.equals(str, text.toString(), false)) {
                setText(str);
                return;
            }
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Builds one InputType value in steps: a class from the keyboard type, then capitalization
     * flags, then a password variation. It sets the result once. On API 26 and above it also sets
     * autofill hints from the content type.
     */
    public final void applyInputType(JGOFormTextParams jGOFormTextParams) {
        String[] strArr;
        if (jGOFormTextParams != null) {
            // TEXT with MULTI_LINE is used when singleLine is true. The constructor passes
            // !singleLine to setSingleLine.
            int i = InputType.TYPE_CLASS_PHONE;
            // Example: a default keyboard, singleLine false, first-letter capitalization and no
            // password gives TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_SENTENCES.
            switch (jGOFormTextParams.getKeyboardType()) {
                case KEYBOARDTYPE_PHONE:
                    break;
                case KEYBOARDTYPE_NUMBER:
                    i = InputType.TYPE_CLASS_NUMBER;
                    break;
                case KEYBOARDTYPE_EMAIL:
                    i = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case KEYBOARDTYPE_DEFAULT:
                    i = this.singleLine ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : InputType.TYPE_CLASS_TEXT;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            JGOFormTextParams.Capitalization.CapitalizationParser capitalizationParser = JGOFormTextParams.Capitalization.Companion;
            Object e = jGOFormTextParams.capitalization.getValue();
            switch (capitalizationParser.parse(e != null ? e.toString() : null)) {
                // ALL maps to word capitalization and FIRST to sentence capitalization.
                case CAPITALIZATION_ALL:
                    // Other values add nothing.
                    i |= InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                    break;
                case CAPITALIZATION_FIRST:
                    i |= InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                    break;
                default:
                    break;
            }
            // Example: a number keyboard marked as a password gives TYPE_CLASS_NUMBER |
            // TYPE_NUMBER_VARIATION_PASSWORD. Every other keyboard type gets the text password
            // variation.
            if (NumberUtils.toBoolean(jGOFormTextParams.isPassword.getValue())) {
                int i2;
                switch (jGOFormTextParams.getKeyboardType()) {
                    case KEYBOARDTYPE_NUMBER:
                        // The password variation matches the class chosen above.
                        i2 = InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                        break;
                    default:
                        i2 = InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        break;
                }
                i |= i2;
            } else if (jGOFormTextParams.getContentType() == JGOFormTextParams.ContentType.CURRENT_PASSWORD) {
                // This applies only to non-password fields marked as current password.
                i |= InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            }
            setInputType(i);
            // setAutofillHints exists only from API 26 on, so older devices get just the input
            // type.
            if (Build.VERSION.SDK_INT >= 26) {
                switch (jGOFormTextParams.getContentType()) {
                    case NAME:
                        strArr = new String[]{"personName", "name"};
                        break;
                    case EMAIL:
                        strArr = new String[]{"emailAddress"};
                        break;
                    case USERNAME:
                        strArr = new String[]{"username"};
                        break;
                    case FAMILY_NAME:
                        strArr = new String[]{"personFamilyName", "family-name", "cc-family-name"};
                        break;
                    case POSTAL_CODE:
                        strArr = new String[]{"postalCode"};
                        break;
                    case CURRENT_PASSWORD:
                        strArr = new String[]{"password"};
                        break;
                    case GIVEN_NAME:
                        strArr = new String[]{"personGivenName", "given-name", "cc-given-name"};
                        break;
                    case PHONE:
                        strArr = new String[]{"phoneNumber", "phone"};
                        break;
                    case NONE:
                        // An empty array replaces any hints set earlier.
                        strArr = new String[0];
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                setAutofillHints((String[]) Arrays.copyOf(strArr, strArr.length));
                return;
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "formTextParams");
        throw null;
    }

    /**
     * Default-argument bridge: bit 1 of the mask marks str as omitted, so validate falls back to
     * currentText.
     */
    public static boolean validate$default(ValidatedEditText validatedEditText, String str, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        return validatedEditText.validate(str);
    }

    /**
     * Example: with the pattern \d+, "12a" gives false, because matches needs the whole string to
     * fit. With no patterns the result is true. The valid field is not updated here.
     */
    public final boolean validate(String str) {
        if (str == null) {
            str = this.currentText;
        }
        Logger.trace();
        boolean z = true;
        // Valid only while every pattern matches.
        if (this.patterns.size() > 0) {
            Iterator<Pattern> it = this.patterns.iterator();
            while (it.hasNext()) {
                z = it.next().matcher(str).matches();
                Logger.trace();
                if (!z) {
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Existing patterns are dropped first. Null or empty entries are skipped. An entry that fails
     * to compile is logged and skipped while the rest still load.
     */
    public final synchronized void setValidationParams(FormFieldValidators formFieldValidators) {
        if (formFieldValidators != null) {
            this.patterns.clear();
            ArrayList<String> validators = formFieldValidators.buildValidators();
            Logger.trace();
            Iterator<String> it = validators.iterator();
            while (true) {
                boolean z = false;
                if (it.hasNext()) {
                    String str = it.next();
                    try {
                        if (str == null || str.length() == 0) {
                            z = true;
                        }
                        if (!z) {
                            this.patterns.add(Pattern.compile(str));
                        }
                    } catch (IllegalArgumentException e) {
                        Logger.error(e);
                    }
                } else {
                    return;
                }
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "validationParams");
            throw null;
        }
    }

    /**
     * The bounds are set by hand because setCompoundDrawables, which setError uses, draws a
     * drawable at its own bounds; here they match the intrinsic size. Each call adds another
     * FieldTextWatcher, and the constructor calls this once. A missing resource ends in a
     * null-pointer throw.
     */
    public final synchronized void installErrorIcon() {
        Resources resources = getResources();
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.jgo_validator_error, context.getTheme());
        if (drawable != null) {
            drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
            addTextChangedListener(new FieldTextWatcher(this, drawable));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onFocusChanged(boolean z, int i, Rect rect) {
        super.onFocusChanged(z, i, rect);
        JGOBox box = BoxBinding.getBox(this);
        if (box instanceof FormFieldBox2) {
            ((FormFieldBox2) box).focused.updateValue(Boolean.valueOf(z), true);
        }
    }

    public ValidatedEditText(Context context, boolean z) {
        super(context, null);
        this.singleLine = z;
        this.valid = true;
        // Reset the cursor drawable resource through reflection.
        try {
            // Setting the private resource id to 0 makes the cursor take the text color. Any
            // failure here is only logged, and construction goes on.
            Field declaredField = TextView.class.getDeclaredField("mCursorDrawableRes");
            Intrinsics.checkExpressionValueIsNotNull(declaredField, "f");
            declaredField.setAccessible(true);
            declaredField.set(this, Integer.valueOf(0));
        } catch (Exception e) {
            Logger.error(e);
        }
        installErrorIcon();
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(new SoftInputTouchListener(this));
        setSingleLine(!this.singleLine);
    }
}
