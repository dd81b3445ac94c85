/*
 * Collects a form field's validation settings from four node attributes and turns them into
 * regular expression strings. buildValidators reads the current values and merges a
 * comma-separated "key:value" validators string with the allowed-chars, min-length and max-length
 * attributes into one map. From that map it emits an explicit regex entry, followed by a pattern
 * built from the characters and length bounds. setAttribute and getAttribute route keys to the
 * four attributes, so a change made through them shows up on the next buildValidators call.
 */
package app.box.attributes

import app.observable.Logger
import app.observable.NumberUtils
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.network.models.JGOFormFieldBoxModel
import java.util.Locale

/**
 * Manages validation attributes for form field boxes including validators,
 * min/max length, and allowed characters.
 */
class FormFieldValidators(box: JGOBox, model: JGOFormFieldBoxModel) {

    private val minLengthAttribute: JGONodeAttribute = NodeAttributeFactory.createAttribute(
        box, model.minLength, JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MINLENGTH
    )
    private val maxLengthAttribute: JGONodeAttribute = NodeAttributeFactory.createAttribute(
        box, model.maxLength, JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MAXLENGTH
    )
    private val allowedCharsAttribute: JGONodeAttribute = NodeAttributeFactory.createAttribute(
        box, model.allowedChars, JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_ALLOWEDCHARS
    )
    private val validatorsAttribute: JGONodeAttribute = NodeAttributeFactory.createAttribute(
        box, model.validators, JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS
    )

    /**
     * Builds the list of field validator regexes from all configured attributes.
     */
    fun buildValidators(): ArrayList<String> {
        // The result holds at most two strings: the "regex" entry first, then the computed
        // pattern.
        val fieldValidatorsList = ArrayList<String>()
        val fieldValidators = HashMap<String, Any>()

        // Parse validators string (comma-separated "key:value" pairs)
        val validatorsValue = validatorsAttribute.availableValue?.toString()
        if (!validatorsValue.isNullOrEmpty()) {
            // Escaped separators become placeholders before splitting, so they survive as plain
            // characters; a doubled backslash becomes one.
            val cleaned = validatorsValue
                .replace("\\,", escapedComma)
                .replace("\\:", escapedColon)
                .replace("\\\\", "\\")
                .trim()
            // Trailing empty pieces are dropped. A piece that does not split into exactly two
            // parts, such as "a:b:c" or "flag", is ignored.
            val validatorsArray = cleaned.split(",").dropLastWhile { it.isEmpty() }
            for (validatorString in validatorsArray) {
                val keyValue = validatorString.trim().split(":").dropLastWhile { it.isEmpty() }
                if (keyValue.size == 2) {
                    val key = keyValue[0].trim()
                    val value = keyValue[1].trim()
                    if (key.equals("minLength", ignoreCase = true)) {
                        val allDigits = value.all { it.isDigit() }
                        if (allDigits) {
                            // Trimming can leave an empty value, which passes the digit check
                            // because all() is true on an empty string, so it is rejected here.
                            // Digits that overflow Int give null from toIntOrNull.
                            val intValue = if (value.isBlank()) {
                                null
                            } else {
                                value.toIntOrNull()
                            }
                            if (intValue != null && intValue > 0) {
                                fieldValidators[key] = intValue
                            }
                        }
                    } else {
                        // Only values of keys other than minLength get their placeholders turned
                        // back. For example, regex:a\,b stores "a,b" under "regex".
                        val restored = value
                            .replace(escapedComma, ",")
                            .replace(escapedColon, ":")
                        fieldValidators[key] = restored
                    }
                }
            }
        }

        // Add allowed chars if available
        val allowedChars = allowedCharsAttribute.availableValue?.toString()
        // These attribute values are written after the validators string, so they replace any
        // entry of the same key parsed above.
        if (!allowedChars.isNullOrEmpty()) {
            fieldValidators[allowedCharsKey] = allowedChars
        }

        // Add min length if available; zero or negative is treated as unset.
        val minLength = NumberUtils.toIntValue(minLengthAttribute.availableValue)
        if (minLength > 0) {
            fieldValidators[minLengthKey] = minLength
        }

        // Add max length if available
        val maxLength = NumberUtils.toIntValue(maxLengthAttribute.availableValue)
        if (maxLength > 0) {
            fieldValidators[maxLengthKey] = maxLength
        }

        // Build regex from all validators
        Logger.Diagnostics.beginSection()
        // Only a String stored under "regex" is emitted, and it goes ahead of the computed
        // pattern.
        val regex = fieldValidators[regexKey]
        if (regex is String) {
            fieldValidatorsList.add(regex)
        }

        // A missing bound becomes -1, so the checks below only test for > 0. A value that is not
        // an Int, such as a string taken from the validators text, also counts as missing.
        val fieldMinLength = fieldValidators[minLengthKey] as? Int ?: -1
        val fieldMaxLength = fieldValidators[maxLengthKey] as? Int ?: -1
        val fieldAllowedChars = fieldValidators[allowedCharsKey] as? String
        // With allowed chars "a-z": min 2 and max 5 give "[a-z]{2,5}"; min 5 and max 2 give
        // "[a-z]{5,}", dropping the max; only max 8 gives "[a-z]{0,8}"; neither gives "[a-z]*".
        // Without allowed chars the same cases use "." instead, and with no bounds no pattern is
        // added. Locale.US keeps the digits ASCII.
        val calculatedRegex: String? = when {
            !fieldAllowedChars.isNullOrEmpty() -> {
                when {
                    fieldMinLength > 0 -> {
                        if (fieldMaxLength > 0) {
                            if (fieldMinLength <= fieldMaxLength) {
                                "[%s]{%d,%d}".format(Locale.US, fieldAllowedChars, fieldMinLength, fieldMaxLength)
                            } else {
                                "[%s]{%d,}".format(Locale.US, fieldAllowedChars, fieldMinLength)
                            }
                        } else {
                            "[%s]{%d,}".format(Locale.US, fieldAllowedChars, fieldMinLength)
                        }
                    }
                    fieldMaxLength > 0 -> "[%s]{0,%d}".format(Locale.US, fieldAllowedChars, fieldMaxLength)
                    else -> "[%s]*".format(Locale.US, fieldAllowedChars)
                }
            }
            fieldMinLength > 0 -> {
                if (fieldMaxLength > 0) {
                    if (fieldMinLength <= fieldMaxLength) {
                        ".{%d,%d}".format(Locale.US, fieldMinLength, fieldMaxLength)
                    } else {
                        ".{%d,}".format(Locale.US, fieldMinLength)
                    }
                } else {
                    ".{%d,}".format(Locale.US, fieldMinLength)
                }
            }
            fieldMaxLength > 0 -> ".{0,%d}".format(Locale.US, fieldMaxLength)
            else -> null
        }
        if (calculatedRegex != null) {
            fieldValidatorsList.add(calculatedRegex)
        }
        Logger.Diagnostics.endSection()

        return fieldValidatorsList
    }

    /**
     * Sets a validator attribute value.
     */
    fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        // Writes with updateValue(…, true); unknown keys are ignored, and the new value is read on
        // the next buildValidators call.
        when (key) {
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MINLENGTH -> minLengthAttribute.updateValue(value, true)
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MAXLENGTH -> maxLengthAttribute.updateValue(value, true)
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_ALLOWEDCHARS -> allowedCharsAttribute.updateValue(value, true)
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS -> validatorsAttribute.updateValue(value, true)
            else -> { /* Ignore unknown keys */ }
        }
    }

    /**
     * Gets a validator attribute by key.
     */
    fun getAttribute(key: JGONodeAttributeKey): ValueProvider? {
        // Returns the attribute itself rather than a wrapper; null for any other key.
        return when (key) {
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MINLENGTH -> minLengthAttribute
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_MAXLENGTH -> maxLengthAttribute
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATOR_ALLOWEDCHARS -> allowedCharsAttribute
            JGONodeAttributeKey.FORMFIELDBOX_VALIDATORS -> validatorsAttribute
            else -> null
        }
    }

    companion object {
        private val TAG = FormFieldValidators::class.java.simpleName

        /**
         * Placeholder text that stands in for escaped commas and colons between splitting and
         * restoring in buildValidators.
         */
        private var escapedComma = "ESCAPED_COMMA"
        private var escapedColon = "ESCAPED_COLON"

        /** Key for a regex validator. */
        const val regexKey = "regex"

        /** Key for allowed characters validator. */
        const val allowedCharsKey = "allowedChars"

        /** Key for min length validator [Int]. */
        const val minLengthKey = "minLength"

        /** Key for max length validator [Int]. */
        const val maxLengthKey = "maxLength"
    }
}
