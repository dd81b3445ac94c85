/*
 * Models one form-field box: it extends JGOAbstractBoxModel with nineteen nullable value and
 * action properties and carries a kotlinx.serialization serializer for the whole object. The
 * descriptor lists the inherited elements first at indices 0 to 50, type through children, and
 * this class's elements after them at 51 to 69. Decoding reads element indices one at a time and
 * sets one bit per element read across three int masks, seen0, seen1 and seen2. It then passes the
 * values and masks to the mask-taking constructor, which keeps a local value only when its bit is
 * set. Encoding goes through writeSelf: the base class writes first, then each local element in
 * index order. The descriptor, the childSerializers array and the indices in writeSelf must all
 * keep the same element order.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import app.monitor.serializers.BoxTypeSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;

/**
 * Holds the form-field settings of one box as public final fields, and any of them may be null. A
 * null field means the element was absent from the input, was decoded as null, or the object came
 * from the no-argument constructor. equals, hashCode and toString look only at the nineteen fields
 * declared here, so two instances that differ only in inherited fields compare equal and print the
 * same.
 */
public final class JGOFormFieldBoxModel extends JGOAbstractBoxModel {
    /**
     * The one shared Companion, created through its marker constructor with a null marker; callers
     * get this class's KSerializer from its serializer() method.
     */
    public static final JGOFormFieldBoxModel.Companion Companion = new JGOFormFieldBoxModel.Companion(null);
    /**
     * Descriptor element 59, tracked by bit 27 of seen1 (134217728) during decoding.
     */
    public final JGOValueModel allowedChars;
    /**
     * Descriptor element 55, tracked by bit 23 of seen1 (8388608).
     */
    public final JGOValueModel capitalization;
    /**
     * Descriptor element 56, tracked by bit 24 of seen1 (16777216).
     */
    public final JGOValueModel contentType;
    /**
     * Descriptor element 63, tracked by bit 31 of seen1, the sign bit, so its mask is
     * Integer.MIN_VALUE.
     */
    public final JGOValueModel defaultValue;
    /**
     * Descriptor element 62, tracked by bit 30 of seen1 (1073741824).
     */
    public final JGOValueModel formFieldId;
    /**
     * Descriptor element 61, tracked by bit 29 of seen1 (536870912).
     */
    public final JGOValueModel formId;
    /**
     * Descriptor element 53, tracked by bit 21 of seen1 (2097152).
     */
    public final JGOValueModel keyboard;
    /**
     * Descriptor element 58, tracked by bit 26 of seen1 (67108864).
     */
    public final JGOValueModel maxLength;
    /**
     * Descriptor element 57, tracked by bit 25 of seen1 (33554432).
     */
    public final JGOValueModel minLength;
    /**
     * The first of four action fields, decoded and encoded with JGOActionModel's serializer rather
     * than JGOValueModel's. It is element 65, which is bit 1 of seen2.
     */
    public final JGOActionModel onError;
    /**
     * Descriptor element 66, bit 2 of seen2; an action model.
     */
    public final JGOActionModel onFailure;
    /**
     * Descriptor element 67, bit 3 of seen2; an action model.
     */
    public final JGOActionModel onSubmit;
    /**
     * Descriptor element 68, bit 4 of seen2; an action model.
     */
    public final JGOActionModel onSuccess;
    /**
     * Descriptor element 54 under the serial name "password", bit 22 of seen1 (4194304). The
     * getter isPassword returns this value model as it is, and toString labels it isPassword.
     */
    public final JGOValueModel password;
    /**
     * Descriptor element 51, the first element this class adds after the base class's 0 to 50, so
     * it takes bit 19 of seen1 (524288).
     */
    public final JGOValueModel placeholder;
    /**
     * Descriptor element 52, bit 20 of seen1 (1048576).
     */
    public final JGOValueModel placeholderColor;
    /**
     * Descriptor element 69, bit 5 of seen2 (32), and the last element. Its serial name in the
     * descriptor is "requirePIN", so input keys must use that spelling and not the field name.
     */
    public final JGOValueModel requirePin;
    /**
     * Descriptor element 64, the first element past the two 32-bit words seen0 and seen1, so it
     * takes bit 0 of seen2.
     */
    public final JGOValueModel rollbackValue;
    /**
     * Descriptor element 60, bit 28 of seen1 (268435456).
     */
    public final JGOValueModel validators;

    /**
     * Builds an instance with every property null, inherited ones included, and sets no mask bits.
     */
    public JGOFormFieldBoxModel() {
        // Passes 51 null arguments, one per base parameter from type to children. The two trailing
        // ints are -1, which has all 32 bits set, and 524287, which is 2^19 − 1 with the low 19
        // bits set; together they set 32 + 19 = 51 bits, the same count as the nulls.
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        // Each local final field is assigned once here and set to null, the same value writeSelf
        // treats as a default it may skip.
        placeholder = null;
        placeholderColor = null;
        keyboard = null;
        password = null;
        capitalization = null;
        contentType = null;
        minLength = null;
        maxLength = null;
        allowedChars = null;
        validators = null;
        formId = null;
        formFieldId = null;
        defaultValue = null;
        rollbackValue = null;
        onError = null;
        onFailure = null;
        onSubmit = null;
        onSuccess = null;
        requirePin = null;
    }

    // seen0..seen2 are bit masks of the elements present in the decoded input
    public JGOFormFieldBoxModel(int seen0, int seen1, int seen2, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel placeholder, JGOValueModel placeholderColor, JGOValueModel keyboard, JGOValueModel password, JGOValueModel capitalization, JGOValueModel contentType, JGOValueModel minLength, JGOValueModel maxLength, JGOValueModel allowedChars, JGOValueModel validators, JGOValueModel formId, JGOValueModel formFieldId, JGOValueModel defaultValue, JGOValueModel rollbackValue, JGOActionModel onError, JGOActionModel onFailure, JGOActionModel onSubmit, JGOActionModel onSuccess, JGOValueModel requirePin) {
        // Only seen0 and seen1 go to the base constructor, together with elements 0 to 50. seen2
        // is read only below, because its bits 0 to 5 cover elements 64 to 69, which all belong to
        // this class.
        super(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);

        // Element 51 is bit 51 − 32 = 19 of seen1, and 2^19 = 524288. When the bit is clear, the
        // field is set to null whatever argument was passed, so a missing element always ends up
        // null.
        if ((524288 & seen1) != 0) {
            this.placeholder = placeholder;
        } else {
            this.placeholder = null;
        }

        // Element 52 gives bit 20: 2^20 = 1048576.
        if ((1048576 & seen1) != 0) {
            this.placeholderColor = placeholderColor;
        } else {
            this.placeholderColor = null;
        }

        // Element 53 gives bit 21: 2^21 = 2097152.
        if ((2097152 & seen1) != 0) {
            this.keyboard = keyboard;
        } else {
            this.keyboard = null;
        }

        // Element 54 gives bit 22: 2^22 = 4194304.
        if ((4194304 & seen1) != 0) {
            this.password = password;
        } else {
            this.password = null;
        }

        // Element 55 gives bit 23: 2^23 = 8388608.
        if ((8388608 & seen1) != 0) {
            this.capitalization = capitalization;
        } else {
            this.capitalization = null;
        }

        // Element 56 gives bit 24: 2^24 = 16777216.
        if ((16777216 & seen1) != 0) {
            this.contentType = contentType;
        } else {
            this.contentType = null;
        }

        // Element 57 gives bit 25: 2^25 = 33554432.
        if ((33554432 & seen1) != 0) {
            this.minLength = minLength;
        } else {
            this.minLength = null;
        }

        // Element 58 gives bit 26: 2^26 = 67108864.
        if ((67108864 & seen1) != 0) {
            this.maxLength = maxLength;
        } else {
            this.maxLength = null;
        }

        // Element 59 gives bit 27: 2^27 = 134217728.
        if ((134217728 & seen1) != 0) {
            this.allowedChars = allowedChars;
        } else {
            this.allowedChars = null;
        }

        // Element 60 gives bit 28: 2^28 = 268435456.
        if ((268435456 & seen1) != 0) {
            this.validators = validators;
        } else {
            this.validators = null;
        }

        // Element 61 gives bit 29: 2^29 = 536870912.
        if ((536870912 & seen1) != 0) {
            this.formId = formId;
        } else {
            this.formId = null;
        }

        // Element 62 gives bit 30: 2^30 = 1073741824, the highest positive single bit of an int.
        if ((1073741824 & seen1) != 0) {
            this.formFieldId = formFieldId;
        } else {
            this.formFieldId = null;
        }

        // Element 63 is bit 31 of seen1, the int sign bit. Its mask is therefore Integer.MIN_VALUE
        // (0x80000000), and a positive literal cannot express it; a set bit makes seen1 negative.
        if ((seen1 & Integer.MIN_VALUE) != 0) {
            this.defaultValue = defaultValue;
        } else {
            this.defaultValue = null;
        }

        // From element 64 on, the bits move to the third word: 64 − 64 = 0, so rollbackValue is
        // tested against bit 0 of seen2.
        if ((seen2 & 1) != 0) {
            this.rollbackValue = rollbackValue;
        } else {
            this.rollbackValue = null;
        }

        // Element 65 gives bit 1 of seen2 (2).
        if ((seen2 & 2) != 0) {
            this.onError = onError;
        } else {
            this.onError = null;
        }

        // Element 66 gives bit 2 of seen2 (4).
        if ((seen2 & 4) != 0) {
            this.onFailure = onFailure;
        } else {
            this.onFailure = null;
        }

        // Element 67 gives bit 3 of seen2 (8).
        if ((seen2 & 8) != 0) {
            this.onSubmit = onSubmit;
        } else {
            this.onSubmit = null;
        }

        // Element 68 gives bit 4 of seen2 (16).
        if ((seen2 & 16) != 0) {
            this.onSuccess = onSuccess;
        } else {
            this.onSuccess = null;
        }

        // Element 69 gives bit 5 of seen2 (32), the last bit any element of this class uses.
        if ((seen2 & 32) != 0) {
            this.requirePin = requirePin;
        } else {
            this.requirePin = null;
        }

    }

    /**
     * Writes one instance into an already begun structure; serialize calls it between
     * beginStructure and endStructure. It is static and takes the object as self, so serialize can
     * call it without an instance method. The element indices used here must match the descriptor
     * positions built in $serializer.
     */
    public static final void writeSelf(JGOFormFieldBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The base class writes first, so the encoder receives elements in ascending index order,
        // with 51 to 69 following the base's elements as in the descriptor.
        JGOAbstractBoxModel.writeSelf(self, output, serialDesc);

        // An element is skipped only when the field is null and the encoder declines to encode
        // defaults. So null counts as the default, a non-null value is always written, and an
        // encoder that asks for defaults gets an explicit null. The same test repeats for every
        // element below.
        if ((Intrinsics.areEqual(self.placeholder, null) && !output.shouldEncodeElementDefault(serialDesc, 51)) == false) {
            JGOValueModel value = self.placeholder;
            output.encodeNullableSerializableElement(serialDesc, 51, JGOValueModel.Companion, value);
        }

        // Index 52 must stay one above placeholder's index to match the descriptor entry for
        // placeholderColor.
        if ((Intrinsics.areEqual(self.placeholderColor, null) && !output.shouldEncodeElementDefault(serialDesc, 52)) == false) {
            JGOValueModel value = self.placeholderColor;
            output.encodeNullableSerializableElement(serialDesc, 52, JGOValueModel.Companion, value);
        }

        // Index 53, keyboard, written with the nullable JGOValueModel serializer.
        if ((Intrinsics.areEqual(self.keyboard, null) && !output.shouldEncodeElementDefault(serialDesc, 53)) == false) {
            JGOValueModel value = self.keyboard;
            output.encodeNullableSerializableElement(serialDesc, 53, JGOValueModel.Companion, value);
        }

        // Index 54 carries the password field under the serial name "password".
        if ((Intrinsics.areEqual(self.password, null) && !output.shouldEncodeElementDefault(serialDesc, 54)) == false) {
            JGOValueModel value = self.password;
            output.encodeNullableSerializableElement(serialDesc, 54, JGOValueModel.Companion, value);
        }

        // Index 55, capitalization; same null-or-default skip rule as above.
        if ((Intrinsics.areEqual(self.capitalization, null) && !output.shouldEncodeElementDefault(serialDesc, 55)) == false) {
            JGOValueModel value = self.capitalization;
            output.encodeNullableSerializableElement(serialDesc, 55, JGOValueModel.Companion, value);
        }

        // Index 56, contentType.
        if ((Intrinsics.areEqual(self.contentType, null) && !output.shouldEncodeElementDefault(serialDesc, 56)) == false) {
            JGOValueModel value = self.contentType;
            output.encodeNullableSerializableElement(serialDesc, 56, JGOValueModel.Companion, value);
        }

        // Index 57, minLength; the value model is written as it is, with no range check between
        // minLength and maxLength.
        if ((Intrinsics.areEqual(self.minLength, null) && !output.shouldEncodeElementDefault(serialDesc, 57)) == false) {
            JGOValueModel value = self.minLength;
            output.encodeNullableSerializableElement(serialDesc, 57, JGOValueModel.Companion, value);
        }

        // Index 58, maxLength.
        if ((Intrinsics.areEqual(self.maxLength, null) && !output.shouldEncodeElementDefault(serialDesc, 58)) == false) {
            JGOValueModel value = self.maxLength;
            output.encodeNullableSerializableElement(serialDesc, 58, JGOValueModel.Companion, value);
        }

        // Index 59, allowedChars.
        if ((Intrinsics.areEqual(self.allowedChars, null) && !output.shouldEncodeElementDefault(serialDesc, 59)) == false) {
            JGOValueModel value = self.allowedChars;
            output.encodeNullableSerializableElement(serialDesc, 59, JGOValueModel.Companion, value);
        }

        // Index 60, validators.
        if ((Intrinsics.areEqual(self.validators, null) && !output.shouldEncodeElementDefault(serialDesc, 60)) == false) {
            JGOValueModel value = self.validators;
            output.encodeNullableSerializableElement(serialDesc, 60, JGOValueModel.Companion, value);
        }

        // Index 61, formId.
        if ((Intrinsics.areEqual(self.formId, null) && !output.shouldEncodeElementDefault(serialDesc, 61)) == false) {
            JGOValueModel value = self.formId;
            output.encodeNullableSerializableElement(serialDesc, 61, JGOValueModel.Companion, value);
        }

        // Index 62, formFieldId.
        if ((Intrinsics.areEqual(self.formFieldId, null) && !output.shouldEncodeElementDefault(serialDesc, 62)) == false) {
            JGOValueModel value = self.formFieldId;
            output.encodeNullableSerializableElement(serialDesc, 62, JGOValueModel.Companion, value);
        }

        // Index 63, defaultValue, the last element that seen1 tracks when decoding.
        if ((Intrinsics.areEqual(self.defaultValue, null) && !output.shouldEncodeElementDefault(serialDesc, 63)) == false) {
            JGOValueModel value = self.defaultValue;
            output.encodeNullableSerializableElement(serialDesc, 63, JGOValueModel.Companion, value);
        }

        // Index 64, rollbackValue, the first element that seen2 tracks when decoding.
        if ((Intrinsics.areEqual(self.rollbackValue, null) && !output.shouldEncodeElementDefault(serialDesc, 64)) == false) {
            JGOValueModel value = self.rollbackValue;
            output.encodeNullableSerializableElement(serialDesc, 64, JGOValueModel.Companion, value);
        }

        // From index 65 to 68 the fields are action models and are written with
        // JGOActionModel.Companion, matching the types childSerializers reports for those
        // positions.
        if ((Intrinsics.areEqual(self.onError, null) && !output.shouldEncodeElementDefault(serialDesc, 65)) == false) {
            JGOActionModel value = self.onError;
            output.encodeNullableSerializableElement(serialDesc, 65, JGOActionModel.Companion, value);
        }

        // Index 66, onFailure, an action model.
        if ((Intrinsics.areEqual(self.onFailure, null) && !output.shouldEncodeElementDefault(serialDesc, 66)) == false) {
            JGOActionModel value = self.onFailure;
            output.encodeNullableSerializableElement(serialDesc, 66, JGOActionModel.Companion, value);
        }

        // Index 67, onSubmit, an action model.
        if ((Intrinsics.areEqual(self.onSubmit, null) && !output.shouldEncodeElementDefault(serialDesc, 67)) == false) {
            JGOActionModel value = self.onSubmit;
            output.encodeNullableSerializableElement(serialDesc, 67, JGOActionModel.Companion, value);
        }

        // Index 68, onSuccess, an action model.
        if ((Intrinsics.areEqual(self.onSuccess, null) && !output.shouldEncodeElementDefault(serialDesc, 68)) == false) {
            JGOActionModel value = self.onSuccess;
            output.encodeNullableSerializableElement(serialDesc, 68, JGOActionModel.Companion, value);
        }

        // Index 69 is written under the descriptor name "requirePIN" and uses the value-model
        // serializer again.
        if ((Intrinsics.areEqual(self.requirePin, null) && !output.shouldEncodeElementDefault(serialDesc, 69)) == false) {
            JGOValueModel value = self.requirePin;

            output.encodeNullableSerializableElement(serialDesc, 69, JGOValueModel.Companion, value);
            return;
        }

    }

    /**
     * Plain accessors follow; each returns its field as it is, and the result may be null.
     */
    public final JGOValueModel getAllowedChars() {
        return allowedChars;
    }

    public final JGOValueModel getCapitalization() {
        return capitalization;
    }

    public final JGOValueModel getContentType() {
        return contentType;
    }

    public final JGOValueModel getDefaultValue() {
        return defaultValue;
    }

    public final JGOValueModel getFormFieldId() {
        return formFieldId;
    }

    public final JGOValueModel getFormId() {
        return formId;
    }

    public final JGOValueModel getKeyboard() {
        return keyboard;
    }

    public final JGOValueModel getMaxLength() {
        return maxLength;
    }

    public final JGOValueModel getMinLength() {
        return minLength;
    }

    public final JGOActionModel getOnError() {
        return onError;
    }

    public final JGOActionModel getOnFailure() {
        return onFailure;
    }

    public final JGOActionModel getOnSubmit() {
        return onSubmit;
    }

    public final JGOActionModel getOnSuccess() {
        return onSuccess;
    }

    public final JGOValueModel getPlaceholder() {
        return placeholder;
    }

    public final JGOValueModel getPlaceholderColor() {
        return placeholderColor;
    }

    public final JGOValueModel getRequirePin() {
        return requirePin;
    }

    public final JGOValueModel getRollbackValue() {
        return rollbackValue;
    }

    public final JGOValueModel getValidators() {
        return validators;
    }

    /**
     * Returns the password field, a JGOValueModel that may be null, and not a boolean.
     */
    public final JGOValueModel isPassword() {
        return password;
    }

    /**
     * Compares only the nineteen fields declared in this class; inherited fields such as boxId or
     * children do not take part.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once, without comparing any fields.
        if (this != obj) {
            // Since the class is final, instanceof accepts only JGOFormFieldBoxModel itself, and a
            // null obj falls through to false.
            if (obj instanceof JGOFormFieldBoxModel) {
                JGOFormFieldBoxModel other = (JGOFormFieldBoxModel) obj;

                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so a field that is null on both sides matches.
                if (Intrinsics.areEqual(this.placeholder, other.placeholder) && Intrinsics.areEqual(this.placeholderColor, other.placeholderColor) && Intrinsics.areEqual(this.keyboard, other.keyboard) && Intrinsics.areEqual(this.password, other.password) && Intrinsics.areEqual(this.capitalization, other.capitalization) && Intrinsics.areEqual(this.contentType, other.contentType) && Intrinsics.areEqual(this.minLength, other.minLength) && Intrinsics.areEqual(this.maxLength, other.maxLength) && Intrinsics.areEqual(this.allowedChars, other.allowedChars) && Intrinsics.areEqual(this.validators, other.validators) && Intrinsics.areEqual(this.formId, other.formId) && Intrinsics.areEqual(this.formFieldId, other.formFieldId) && Intrinsics.areEqual(this.defaultValue, other.defaultValue) && Intrinsics.areEqual(this.rollbackValue, other.rollbackValue) && Intrinsics.areEqual(this.onError, other.onError) && Intrinsics.areEqual(this.onFailure, other.onFailure) && Intrinsics.areEqual(this.onSubmit, other.onSubmit) && Intrinsics.areEqual(this.onSuccess, other.onSuccess) && Intrinsics.areEqual(this.requirePin, other.requirePin)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    /**
     * Uses the same nineteen fields as equals, so equal objects get equal hashes. A null field
     * adds 0.
     */
    @Override
    public int hashCode() {
        // Each step adds a field's hash and multiplies by 31, with int overflow wrapping. Example:
        // if only placeholder is set, with hash h, it is multiplied here and on the 17 lines
        // after, giving h·31^18. If only requirePin is set, the result is just its hash.
        int result = (placeholder != null ? placeholder.hashCode() : 0) * 31;
        result = (result + (placeholderColor != null ? placeholderColor.hashCode() : 0)) * 31;
        result = (result + (keyboard != null ? keyboard.hashCode() : 0)) * 31;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        result = (result + (capitalization != null ? capitalization.hashCode() : 0)) * 31;
        result = (result + (contentType != null ? contentType.hashCode() : 0)) * 31;
        result = (result + (minLength != null ? minLength.hashCode() : 0)) * 31;
        result = (result + (maxLength != null ? maxLength.hashCode() : 0)) * 31;
        result = (result + (allowedChars != null ? allowedChars.hashCode() : 0)) * 31;
        result = (result + (validators != null ? validators.hashCode() : 0)) * 31;
        result = (result + (formId != null ? formId.hashCode() : 0)) * 31;
        result = (result + (formFieldId != null ? formFieldId.hashCode() : 0)) * 31;
        result = (result + (defaultValue != null ? defaultValue.hashCode() : 0)) * 31;
        result = (result + (rollbackValue != null ? rollbackValue.hashCode() : 0)) * 31;
        result = (result + (onError != null ? onError.hashCode() : 0)) * 31;
        result = (result + (onFailure != null ? onFailure.hashCode() : 0)) * 31;
        result = (result + (onSubmit != null ? onSubmit.hashCode() : 0)) * 31;
        result = (result + (onSuccess != null ? onSuccess.hashCode() : 0)) * 31;
        // The last field is added without a final multiply, so an instance with all nineteen
        // fields null hashes to 0.
        return result + (requirePin != null ? requirePin.hashCode() : 0);
    }

    /**
     * Prints only the local fields, in declaration order of the serializer's elements 51 to 69,
     * with no inherited properties.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The prefix names the class itself; a subclass cannot exist because the class is final.
        builder.append("JGOFormFieldBoxModel(placeholder=");
        builder.append(this.placeholder);
        builder.append(", placeholderColor=");
        builder.append(this.placeholderColor);
        builder.append(", keyboard=");
        builder.append(this.keyboard);
        // The label here is isPassword, while the descriptor's serial name is "password".
        builder.append(", isPassword=");
        builder.append(this.password);
        builder.append(", capitalization=");
        builder.append(this.capitalization);
        builder.append(", contentType=");
        builder.append(this.contentType);
        builder.append(", minLength=");
        builder.append(this.minLength);
        builder.append(", maxLength=");
        builder.append(this.maxLength);
        builder.append(", allowedChars=");
        builder.append(this.allowedChars);
        builder.append(", validators=");
        builder.append(this.validators);
        builder.append(", formId=");
        builder.append(this.formId);
        builder.append(", formFieldId=");
        builder.append(this.formFieldId);
        builder.append(", defaultValue=");
        builder.append(this.defaultValue);
        builder.append(", rollbackValue=");
        builder.append(this.rollbackValue);
        builder.append(", onError=");
        builder.append(this.onError);
        builder.append(", onFailure=");
        builder.append(this.onFailure);
        builder.append(", onSubmit=");
        builder.append(this.onSubmit);
        builder.append(", onSuccess=");
        builder.append(this.onSuccess);
        builder.append(", requirePin=");
        builder.append(this.requirePin);
        // Closes the parenthesised list with a single char; StringBuilder prints a null field as
        // the text null.
        builder.append(')');
        return builder.toString();
    }

    /**
     * Gives static access to the generated serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * An extra constructor whose marker argument is ignored; the static Companion field above
         * is created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Always returns the same $serializer singleton, so every caller shares one descriptor.
         */
        public final KSerializer<JGOFormFieldBoxModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes JGOFormFieldBoxModel through the older kotlinx.serialization API of element
     * indices and the update and decode element calls. It keeps no state beyond the static
     * descriptor, so the single INSTANCE can be used by any number of callers.
     */
    public static final class $serializer implements GeneratedSerializer<JGOFormFieldBoxModel> {
        /**
         * Declared before the static block runs, so INSTANCE is already non-null when the
         * descriptor is built with it below.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static initializer; deserialize, serialize and getDescriptor all read
         * this same descriptor.
         */
        public static final SerialDescriptor $$serialDesc;

        static {
            // The descriptor's serial name is the fully qualified class name, and INSTANCE is
            // passed as the owning serializer.
            SerialClassDescImpl descriptor = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFormFieldBoxModel",
                    INSTANCE);
            // Each addElement call takes the next index, so the order of these lines defines the
            // indices; type becomes 0. The second argument, true, marks every element optional, so
            // input that leaves any of them out is not an error.
            descriptor.addElement("type", true);
            descriptor.addElement("boxId", true);
            descriptor.addElement("name", true);
            descriptor.addElement("visible", true);
            descriptor.addElement("opacity", true);
            descriptor.addElement("pressConfirmation", true);
            descriptor.addElement("pressConfirmationMessage", true);
            descriptor.addElement("pressConfirmationNoLabel", true);
            descriptor.addElement("pressConfirmationYesLabel", true);
            descriptor.addElement("bgColor", true);
            descriptor.addElement("fgColor", true);
            descriptor.addElement("blur", true);
            descriptor.addElement("scrollX", true);
            descriptor.addElement("scrollY", true);
            descriptor.addElement("pressable", true);
            descriptor.addElement("scrollable", true);
            descriptor.addElement("scrollDirection", true);
            descriptor.addElement("top", true);
            descriptor.addElement("left", true);
            descriptor.addElement("width", true);
            descriptor.addElement("height", true);
            descriptor.addElement("paddingLeft", true);
            descriptor.addElement("paddingRight", true);
            descriptor.addElement("paddingTop", true);
            descriptor.addElement("paddingBottom", true);
            descriptor.addElement("marginLeft", true);
            descriptor.addElement("marginRight", true);
            descriptor.addElement("marginTop", true);
            descriptor.addElement("marginBottom", true);
            descriptor.addElement("grow", true);
            descriptor.addElement("alignSelf", true);
            descriptor.addElement("borderLeft", true);
            descriptor.addElement("borderTop", true);
            descriptor.addElement("borderRight", true);
            descriptor.addElement("borderBottom", true);
            descriptor.addElement("borderColorLeft", true);
            descriptor.addElement("borderColorTop", true);
            descriptor.addElement("borderColorRight", true);
            descriptor.addElement("borderColorBottom", true);
            descriptor.addElement("roundedCornerTopLeft", true);
            descriptor.addElement("roundedCornerTopRight", true);
            descriptor.addElement("roundedCornerBottomLeft", true);
            descriptor.addElement("roundedCornerBottomRight", true);
            descriptor.addElement("pressHandler", true);
            descriptor.addElement("secondaryPressHandler", true);
            descriptor.addElement("fontSize", true);
            descriptor.addElement("fontFamily", true);
            descriptor.addElement("fontWeight", true);
            descriptor.addElement("fontStyle", true);
            descriptor.addElement("fontVariant", true);
            // children is index 50, the last inherited element, and the only list; it is decoded
            // with an ArrayListSerializer rather than a nullable serializer.
            descriptor.addElement("children", true);
            // Index 51: from here on, the elements belong to this class and their indices must
            // match writeSelf and the mask-taking constructor.
            descriptor.addElement("placeholder", true);
            descriptor.addElement("placeholderColor", true);
            descriptor.addElement("keyboard", true);
            descriptor.addElement("password", true);
            descriptor.addElement("capitalization", true);
            descriptor.addElement("contentType", true);
            descriptor.addElement("minLength", true);
            descriptor.addElement("maxLength", true);
            descriptor.addElement("allowedChars", true);
            descriptor.addElement("validators", true);
            descriptor.addElement("formId", true);
            descriptor.addElement("formFieldId", true);
            descriptor.addElement("defaultValue", true);
            descriptor.addElement("rollbackValue", true);
            descriptor.addElement("onError", true);
            descriptor.addElement("onFailure", true);
            descriptor.addElement("onSubmit", true);
            descriptor.addElement("onSuccess", true);
            // Index 69 uses the serial name "requirePIN", while the field, getter and toString
            // label all spell it requirePin.
            descriptor.addElement("requirePIN", true);
            // Published only after all 70 elements are added, so readers never see a descriptor
            // that is half built.
            $$serialDesc = descriptor;
        }

        /**
         * Rebuilds an instance by reading elements until the decoder reports the end. Each value
         * read goes into its own local variable and sets its presence bit. At the end, everything
         * goes to the mask-taking constructor, which drops any value whose bit is clear.
         */
        @Override
        public JGOFormFieldBoxModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            // The structure opened here is closed by endStructure in the -1 case, right before the
            // object is built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            JGOBoxType type = null;
            String boxId = null;
            String name = null;
            JGOValueModel visible = null;
            JGOValueModel opacity = null;
            JGOValueModel pressConfirmation = null;
            JGOValueModel pressConfirmationMessage = null;
            JGOValueModel pressConfirmationNoLabel = null;
            JGOValueModel pressConfirmationYesLabel = null;
            JGOValueModel bgColor = null;
            JGOValueModel fgColor = null;
            JGOValueModel blur = null;
            JGOValueModel scrollX = null;
            JGOValueModel scrollY = null;
            JGOValueModel pressable = null;
            JGOValueModel scrollable = null;
            JGOValueModel scrollDirection = null;
            JGOValueModel top = null;
            JGOValueModel left = null;
            JGOValueModel width = null;
            JGOValueModel height = null;
            JGOValueModel paddingLeft = null;
            JGOValueModel paddingRight = null;
            JGOValueModel paddingTop = null;
            JGOValueModel paddingBottom = null;
            JGOValueModel marginLeft = null;
            JGOValueModel marginRight = null;
            JGOValueModel marginTop = null;
            JGOValueModel marginBottom = null;
            JGOValueModel grow = null;
            JGOValueModel alignSelf = null;
            JGOValueModel borderLeft = null;
            JGOValueModel borderTop = null;
            JGOValueModel borderRight = null;
            JGOValueModel borderBottom = null;
            JGOValueModel borderColorLeft = null;
            JGOValueModel borderColorTop = null;
            JGOValueModel borderColorRight = null;
            JGOValueModel borderColorBottom = null;
            JGOValueModel roundedCornerTopLeft = null;
            JGOValueModel roundedCornerTopRight = null;
            JGOValueModel roundedCornerBottomLeft = null;
            JGOValueModel roundedCornerBottomRight = null;
            JGOActionModel pressHandler = null;
            JGOActionModel secondaryPressHandler = null;
            JGOValueModel fontSize = null;
            JGOValueModel fontFamily = null;
            JGOValueModel fontWeight = null;
            JGOValueModel fontStyle = null;
            JGOValueModel fontVariant = null;
            List children = null;
            JGOValueModel placeholder = null;
            JGOValueModel placeholderColor = null;
            JGOValueModel keyboard = null;
            JGOValueModel password = null;
            JGOValueModel capitalization = null;
            JGOValueModel contentType = null;
            JGOValueModel minLength = null;
            JGOValueModel maxLength = null;
            JGOValueModel allowedChars = null;
            JGOValueModel validators = null;
            JGOValueModel formId = null;
            JGOValueModel formFieldId = null;
            JGOValueModel defaultValue = null;
            JGOValueModel rollbackValue = null;
            JGOActionModel onError = null;
            JGOActionModel onFailure = null;
            JGOActionModel onSubmit = null;
            JGOActionModel onSuccess = null;
            JGOValueModel requirePin = null;
            // Presence masks for elements 0–31 in seen0, 32–63 in seen1 and 64–69 in seen2.
            // Elements that are never read keep a 0 bit and stay null.
            int seen0 = 0;
            // Set only by the -2 case. While it is true, every case falls through to the next one
            // instead of breaking.
            boolean readAll = false;
            int seen1 = 0;
            int seen2 = 0;

            // Loops one element per pass in normal mode. In read-all mode, a single pass runs
            // every case and returns.
            while (true) {
                // In this API, -1 means there are no more elements and -2 means the decoder wants
                // all elements in order; any other value is a descriptor index from 0 to 69.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // The read-all request falls into case 0 and then down through every case up
                    // to -1, which builds and returns the object.
                    case -2:
                        // every element is read in order by falling through the cases below
                        readAll = true;
                    case 0:
                        // type is the only element read with non-nullable calls, through
                        // BoxTypeSerializer. If it was already seen, the update call gets the
                        // previous value so the decoder can merge into it instead of decoding a
                        // new one.
                        type = (JGOBoxType) ((seen0 & 1) != 0 ? input.updateSerializableElement(descriptor, 0, BoxTypeSerializer.INSTANCE, type) : input.decodeSerializableElement(descriptor, 0, BoxTypeSerializer.INSTANCE));
                        seen0 |= 1;
                        if (!readAll) {
                            break;
                        }
                    case 1:
                        // From here on, elements use the nullable decode calls, so an explicit
                        // null in the input is stored as null and still sets the presence bit.
                        boxId = (String) ((seen0 & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, boxId) : input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE));
                        seen0 |= 2;
                        if (!readAll) {
                            break;
                        }
                    case 2:
                        name = (String) ((seen0 & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name) : input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE));
                        seen0 |= 4;
                        if (!readAll) {
                            break;
                        }
                    case 3:
                        // A value-model element: the same decode-or-update step as above, using
                        // JGOValueModel's serializer.
                        visible = (JGOValueModel) ((seen0 & 0x8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, JGOValueModel.Companion, visible) : input.decodeNullableSerializableElement(descriptor, 3, JGOValueModel.Companion));
                        seen0 |= 0x8;
                        if (!readAll) {
                            break;
                        }
                    case 4:
                        opacity = (JGOValueModel) ((seen0 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 4, JGOValueModel.Companion, opacity) : input.decodeNullableSerializableElement(descriptor, 4, JGOValueModel.Companion));
                        seen0 |= 0x10;
                        if (!readAll) {
                            break;
                        }
                    case 5:
                        pressConfirmation = (JGOValueModel) ((seen0 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 5, JGOValueModel.Companion, pressConfirmation) : input.decodeNullableSerializableElement(descriptor, 5, JGOValueModel.Companion));
                        seen0 |= 0x20;
                        if (!readAll) {
                            break;
                        }
                    case 6:
                        pressConfirmationMessage = (JGOValueModel) ((seen0 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 6, JGOValueModel.Companion, pressConfirmationMessage) : input.decodeNullableSerializableElement(descriptor, 6, JGOValueModel.Companion));
                        seen0 |= 0x40;
                        if (!readAll) {
                            break;
                        }
                    case 7:
                        pressConfirmationNoLabel = (JGOValueModel) ((seen0 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 7, JGOValueModel.Companion, pressConfirmationNoLabel) : input.decodeNullableSerializableElement(descriptor, 7, JGOValueModel.Companion));
                        seen0 |= 0x80;
                        if (!readAll) {
                            break;
                        }
                    case 8:
                        pressConfirmationYesLabel = (JGOValueModel) ((seen0 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 8, JGOValueModel.Companion, pressConfirmationYesLabel) : input.decodeNullableSerializableElement(descriptor, 8, JGOValueModel.Companion));
                        seen0 |= 0x100;
                        if (!readAll) {
                            break;
                        }
                    case 9:
                        bgColor = (JGOValueModel) ((seen0 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 9, JGOValueModel.Companion, bgColor) : input.decodeNullableSerializableElement(descriptor, 9, JGOValueModel.Companion));
                        seen0 |= 0x200;
                        if (!readAll) {
                            break;
                        }
                    case 10:
                        fgColor = (JGOValueModel) ((seen0 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 10, JGOValueModel.Companion, fgColor) : input.decodeNullableSerializableElement(descriptor, 10, JGOValueModel.Companion));
                        seen0 |= 0x400;
                        if (!readAll) {
                            break;
                        }
                    case 11:
                        blur = (JGOValueModel) ((seen0 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 11, JGOValueModel.Companion, blur) : input.decodeNullableSerializableElement(descriptor, 11, JGOValueModel.Companion));
                        seen0 |= 0x800;
                        if (!readAll) {
                            break;
                        }
                    case 12:
                        scrollX = (JGOValueModel) ((seen0 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 12, JGOValueModel.Companion, scrollX) : input.decodeNullableSerializableElement(descriptor, 12, JGOValueModel.Companion));
                        seen0 |= 0x1000;
                        if (!readAll) {
                            break;
                        }
                    case 13:
                        scrollY = (JGOValueModel) ((seen0 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 13, JGOValueModel.Companion, scrollY) : input.decodeNullableSerializableElement(descriptor, 13, JGOValueModel.Companion));
                        seen0 |= 0x2000;
                        if (!readAll) {
                            break;
                        }
                    case 14:
                        pressable = (JGOValueModel) ((seen0 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 14, JGOValueModel.Companion, pressable) : input.decodeNullableSerializableElement(descriptor, 14, JGOValueModel.Companion));
                        seen0 |= 0x4000;
                        if (!readAll) {
                            break;
                        }
                    case 15:
                        scrollable = (JGOValueModel) ((seen0 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 15, JGOValueModel.Companion, scrollable) : input.decodeNullableSerializableElement(descriptor, 15, JGOValueModel.Companion));
                        seen0 |= 0x8000;
                        if (!readAll) {
                            break;
                        }
                    case 16:
                        scrollDirection = (JGOValueModel) ((seen0 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 16, JGOValueModel.Companion, scrollDirection) : input.decodeNullableSerializableElement(descriptor, 16, JGOValueModel.Companion));
                        seen0 |= 0x10000;
                        if (!readAll) {
                            break;
                        }
                    case 17:
                        top = (JGOValueModel) ((seen0 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 17, JGOValueModel.Companion, top) : input.decodeNullableSerializableElement(descriptor, 17, JGOValueModel.Companion));
                        seen0 |= 0x20000;
                        if (!readAll) {
                            break;
                        }
                    case 18:
                        left = (JGOValueModel) ((seen0 & 0x40000) != 0 ? input.updateNullableSerializableElement(descriptor, 18, JGOValueModel.Companion, left) : input.decodeNullableSerializableElement(descriptor, 18, JGOValueModel.Companion));
                        seen0 |= 0x40000;
                        if (!readAll) {
                            break;
                        }
                    case 19:
                        width = (JGOValueModel) ((seen0 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 19, JGOValueModel.Companion, width) : input.decodeNullableSerializableElement(descriptor, 19, JGOValueModel.Companion));
                        seen0 |= 0x80000;
                        if (!readAll) {
                            break;
                        }
                    case 20:
                        height = (JGOValueModel) ((seen0 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 20, JGOValueModel.Companion, height) : input.decodeNullableSerializableElement(descriptor, 20, JGOValueModel.Companion));
                        seen0 |= 0x100000;
                        if (!readAll) {
                            break;
                        }
                    case 21:
                        paddingLeft = (JGOValueModel) ((seen0 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 21, JGOValueModel.Companion, paddingLeft) : input.decodeNullableSerializableElement(descriptor, 21, JGOValueModel.Companion));
                        seen0 |= 0x200000;
                        if (!readAll) {
                            break;
                        }
                    case 22:
                        paddingRight = (JGOValueModel) ((seen0 & 0x400000) != 0 ? input.updateNullableSerializableElement(descriptor, 22, JGOValueModel.Companion, paddingRight) : input.decodeNullableSerializableElement(descriptor, 22, JGOValueModel.Companion));
                        seen0 |= 0x400000;
                        if (!readAll) {
                            break;
                        }
                    case 23:
                        paddingTop = (JGOValueModel) ((seen0 & 0x800000) != 0 ? input.updateNullableSerializableElement(descriptor, 23, JGOValueModel.Companion, paddingTop) : input.decodeNullableSerializableElement(descriptor, 23, JGOValueModel.Companion));
                        seen0 |= 0x800000;
                        if (!readAll) {
                            break;
                        }
                    case 24:
                        paddingBottom = (JGOValueModel) ((seen0 & 0x1000000) != 0 ? input.updateNullableSerializableElement(descriptor, 24, JGOValueModel.Companion, paddingBottom) : input.decodeNullableSerializableElement(descriptor, 24, JGOValueModel.Companion));
                        seen0 |= 0x1000000;
                        if (!readAll) {
                            break;
                        }
                    case 25:
                        marginLeft = (JGOValueModel) ((seen0 & 0x2000000) != 0 ? input.updateNullableSerializableElement(descriptor, 25, JGOValueModel.Companion, marginLeft) : input.decodeNullableSerializableElement(descriptor, 25, JGOValueModel.Companion));
                        seen0 |= 0x2000000;
                        if (!readAll) {
                            break;
                        }
                    case 26:
                        marginRight = (JGOValueModel) ((seen0 & 0x4000000) != 0 ? input.updateNullableSerializableElement(descriptor, 26, JGOValueModel.Companion, marginRight) : input.decodeNullableSerializableElement(descriptor, 26, JGOValueModel.Companion));
                        seen0 |= 0x4000000;
                        if (!readAll) {
                            break;
                        }
                    case 27:
                        marginTop = (JGOValueModel) ((seen0 & 0x8000000) != 0 ? input.updateNullableSerializableElement(descriptor, 27, JGOValueModel.Companion, marginTop) : input.decodeNullableSerializableElement(descriptor, 27, JGOValueModel.Companion));
                        seen0 |= 0x8000000;
                        if (!readAll) {
                            break;
                        }
                    case 28:
                        marginBottom = (JGOValueModel) ((seen0 & 0x10000000) != 0 ? input.updateNullableSerializableElement(descriptor, 28, JGOValueModel.Companion, marginBottom) : input.decodeNullableSerializableElement(descriptor, 28, JGOValueModel.Companion));
                        seen0 |= 0x10000000;
                        if (!readAll) {
                            break;
                        }
                    case 29:
                        grow = (JGOValueModel) ((seen0 & 0x20000000) != 0 ? input.updateNullableSerializableElement(descriptor, 29, JGOValueModel.Companion, grow) : input.decodeNullableSerializableElement(descriptor, 29, JGOValueModel.Companion));
                        seen0 |= 0x20000000;
                        if (!readAll) {
                            break;
                        }
                    case 30:
                        alignSelf = (JGOValueModel) ((seen0 & 0x40000000) != 0 ? input.updateNullableSerializableElement(descriptor, 30, JGOValueModel.Companion, alignSelf) : input.decodeNullableSerializableElement(descriptor, 30, JGOValueModel.Companion));
                        seen0 |= 0x40000000;
                        if (!readAll) {
                            break;
                        }
                    case 31:
                        // Element 31 uses the top bit of seen0, written here as 0x80000000, which
                        // as an int is the same value as Integer.MIN_VALUE.
                        borderLeft = (JGOValueModel) ((seen0 & 0x80000000) != 0 ? input.updateNullableSerializableElement(descriptor, 31, JGOValueModel.Companion, borderLeft) : input.decodeNullableSerializableElement(descriptor, 31, JGOValueModel.Companion));
                        seen0 |= 0x80000000;
                        if (!readAll) {
                            break;
                        }
                    case 32:
                        // Element 32 starts the second mask word: 32 − 32 = 0, so borderTop uses
                        // bit 0 of seen1.
                        borderTop = (JGOValueModel) ((seen1 & 1) != 0 ? input.updateNullableSerializableElement(descriptor, 32, JGOValueModel.Companion, borderTop) : input.decodeNullableSerializableElement(descriptor, 32, JGOValueModel.Companion));
                        seen1 |= 1;
                        if (!readAll) {
                            break;
                        }
                    case 33:
                        borderRight = (JGOValueModel) ((seen1 & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 33, JGOValueModel.Companion, borderRight) : input.decodeNullableSerializableElement(descriptor, 33, JGOValueModel.Companion));
                        seen1 |= 2;
                        if (!readAll) {
                            break;
                        }
                    case 34:
                        borderBottom = (JGOValueModel) ((seen1 & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 34, JGOValueModel.Companion, borderBottom) : input.decodeNullableSerializableElement(descriptor, 34, JGOValueModel.Companion));
                        seen1 |= 4;
                        if (!readAll) {
                            break;
                        }
                    case 35:
                        borderColorLeft = (JGOValueModel) ((seen1 & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 35, JGOValueModel.Companion, borderColorLeft) : input.decodeNullableSerializableElement(descriptor, 35, JGOValueModel.Companion));
                        seen1 |= 8;
                        if (!readAll) {
                            break;
                        }
                    case 36:
                        borderColorTop = (JGOValueModel) ((seen1 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 36, JGOValueModel.Companion, borderColorTop) : input.decodeNullableSerializableElement(descriptor, 36, JGOValueModel.Companion));
                        seen1 |= 0x10;
                        if (!readAll) {
                            break;
                        }
                    case 37:
                        borderColorRight = (JGOValueModel) ((seen1 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 37, JGOValueModel.Companion, borderColorRight) : input.decodeNullableSerializableElement(descriptor, 37, JGOValueModel.Companion));
                        seen1 |= 0x20;
                        if (!readAll) {
                            break;
                        }
                    case 38:
                        borderColorBottom = (JGOValueModel) ((seen1 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 38, JGOValueModel.Companion, borderColorBottom) : input.decodeNullableSerializableElement(descriptor, 38, JGOValueModel.Companion));
                        seen1 |= 0x40;
                        if (!readAll) {
                            break;
                        }
                    case 39:
                        roundedCornerTopLeft = (JGOValueModel) ((seen1 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 39, JGOValueModel.Companion, roundedCornerTopLeft) : input.decodeNullableSerializableElement(descriptor, 39, JGOValueModel.Companion));
                        seen1 |= 0x80;
                        if (!readAll) {
                            break;
                        }
                    case 40:
                        roundedCornerTopRight = (JGOValueModel) ((seen1 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 40, JGOValueModel.Companion, roundedCornerTopRight) : input.decodeNullableSerializableElement(descriptor, 40, JGOValueModel.Companion));
                        seen1 |= 0x100;
                        if (!readAll) {
                            break;
                        }
                    case 41:
                        roundedCornerBottomLeft = (JGOValueModel) ((seen1 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 41, JGOValueModel.Companion, roundedCornerBottomLeft) : input.decodeNullableSerializableElement(descriptor, 41, JGOValueModel.Companion));
                        seen1 |= 0x200;
                        if (!readAll) {
                            break;
                        }
                    case 42:
                        roundedCornerBottomRight = (JGOValueModel) ((seen1 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 42, JGOValueModel.Companion, roundedCornerBottomRight) : input.decodeNullableSerializableElement(descriptor, 42, JGOValueModel.Companion));
                        seen1 |= 0x400;
                        if (!readAll) {
                            break;
                        }
                    case 43:
                        // pressHandler at 43 and secondaryPressHandler at 44 are the inherited
                        // action elements and use JGOActionModel's serializer.
                        pressHandler = (JGOActionModel) ((seen1 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 43, JGOActionModel.Companion, pressHandler) : input.decodeNullableSerializableElement(descriptor, 43, JGOActionModel.Companion));
                        seen1 |= 0x800;
                        if (!readAll) {
                            break;
                        }
                    case 44:
                        secondaryPressHandler = (JGOActionModel) ((seen1 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 44, JGOActionModel.Companion, secondaryPressHandler) : input.decodeNullableSerializableElement(descriptor, 44, JGOActionModel.Companion));
                        seen1 |= 0x1000;
                        if (!readAll) {
                            break;
                        }
                    case 45:
                        fontSize = (JGOValueModel) ((seen1 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 45, JGOValueModel.Companion, fontSize) : input.decodeNullableSerializableElement(descriptor, 45, JGOValueModel.Companion));
                        seen1 |= 0x2000;
                        if (!readAll) {
                            break;
                        }
                    case 46:
                        fontFamily = (JGOValueModel) ((seen1 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 46, JGOValueModel.Companion, fontFamily) : input.decodeNullableSerializableElement(descriptor, 46, JGOValueModel.Companion));
                        seen1 |= 0x4000;
                        if (!readAll) {
                            break;
                        }
                    case 47:
                        fontWeight = (JGOValueModel) ((seen1 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 47, JGOValueModel.Companion, fontWeight) : input.decodeNullableSerializableElement(descriptor, 47, JGOValueModel.Companion));
                        seen1 |= 0x8000;
                        if (!readAll) {
                            break;
                        }
                    case 48:
                        fontStyle = (JGOValueModel) ((seen1 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 48, JGOValueModel.Companion, fontStyle) : input.decodeNullableSerializableElement(descriptor, 48, JGOValueModel.Companion));
                        seen1 |= 0x10000;
                        if (!readAll) {
                            break;
                        }
                    case 49:
                        fontVariant = (JGOValueModel) ((seen1 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 49, JGOValueModel.Companion, fontVariant) : input.decodeNullableSerializableElement(descriptor, 49, JGOValueModel.Companion));
                        seen1 |= 0x20000;
                        if (!readAll) {
                            break;
                        }
                    // The braces only scope childrenSerializer; without a break, control still
                    // falls into case 51 while readAll is true.
                    case 50: {
                        // A new list serializer over JGOAbstractBoxModel.Companion is built each
                        // time element 50 is read, and childSerializers builds its own separate
                        // instance.
                        kotlinx.serialization.internal.ArrayListSerializer childrenSerializer = new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
                        // children is read with non-nullable calls, like type; an earlier list is
                        // handed to the update call when bit 18 of seen1 (0x40000) is already set.
                        children = (List) ((seen1 & 0x40000) != 0 ? input.updateSerializableElement(descriptor, 50, childrenSerializer, children) : input.decodeSerializableElement(descriptor, 50, childrenSerializer));
                        seen1 |= 0x40000;
                        if (!readAll) {
                            break;
                        }
                    }
                    case 51:
                        // The first element of this class, 51, with bit 19 of seen1 (0x80000), the
                        // same mask the constructor tests as 524288.
                        placeholder = (JGOValueModel) ((seen1 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 51, JGOValueModel.Companion, placeholder) : input.decodeNullableSerializableElement(descriptor, 51, JGOValueModel.Companion));
                        seen1 |= 0x80000;
                        if (!readAll) {
                            break;
                        }
                    case 52:
                        placeholderColor = (JGOValueModel) ((seen1 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 52, JGOValueModel.Companion, placeholderColor) : input.decodeNullableSerializableElement(descriptor, 52, JGOValueModel.Companion));
                        seen1 |= 0x100000;
                        if (!readAll) {
                            break;
                        }
                    case 53:
                        keyboard = (JGOValueModel) ((seen1 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 53, JGOValueModel.Companion, keyboard) : input.decodeNullableSerializableElement(descriptor, 53, JGOValueModel.Companion));
                        seen1 |= 0x200000;
                        if (!readAll) {
                            break;
                        }
                    case 54:
                        // Element 54 is stored in the local password and reaches the password
                        // field through the constructor.
                        password = (JGOValueModel) ((seen1 & 0x400000) != 0 ? input.updateNullableSerializableElement(descriptor, 54, JGOValueModel.Companion, password) : input.decodeNullableSerializableElement(descriptor, 54, JGOValueModel.Companion));
                        seen1 |= 0x400000;
                        if (!readAll) {
                            break;
                        }
                    case 55:
                        capitalization = (JGOValueModel) ((seen1 & 0x800000) != 0 ? input.updateNullableSerializableElement(descriptor, 55, JGOValueModel.Companion, capitalization) : input.decodeNullableSerializableElement(descriptor, 55, JGOValueModel.Companion));
                        seen1 |= 0x800000;
                        if (!readAll) {
                            break;
                        }
                    case 56:
                        contentType = (JGOValueModel) ((seen1 & 0x1000000) != 0 ? input.updateNullableSerializableElement(descriptor, 56, JGOValueModel.Companion, contentType) : input.decodeNullableSerializableElement(descriptor, 56, JGOValueModel.Companion));
                        seen1 |= 0x1000000;
                        if (!readAll) {
                            break;
                        }
                    case 57:
                        minLength = (JGOValueModel) ((seen1 & 0x2000000) != 0 ? input.updateNullableSerializableElement(descriptor, 57, JGOValueModel.Companion, minLength) : input.decodeNullableSerializableElement(descriptor, 57, JGOValueModel.Companion));
                        seen1 |= 0x2000000;
                        if (!readAll) {
                            break;
                        }
                    case 58:
                        maxLength = (JGOValueModel) ((seen1 & 0x4000000) != 0 ? input.updateNullableSerializableElement(descriptor, 58, JGOValueModel.Companion, maxLength) : input.decodeNullableSerializableElement(descriptor, 58, JGOValueModel.Companion));
                        seen1 |= 0x4000000;
                        if (!readAll) {
                            break;
                        }
                    case 59:
                        allowedChars = (JGOValueModel) ((seen1 & 0x8000000) != 0 ? input.updateNullableSerializableElement(descriptor, 59, JGOValueModel.Companion, allowedChars) : input.decodeNullableSerializableElement(descriptor, 59, JGOValueModel.Companion));
                        seen1 |= 0x8000000;
                        if (!readAll) {
                            break;
                        }
                    case 60:
                        validators = (JGOValueModel) ((seen1 & 0x10000000) != 0 ? input.updateNullableSerializableElement(descriptor, 60, JGOValueModel.Companion, validators) : input.decodeNullableSerializableElement(descriptor, 60, JGOValueModel.Companion));
                        seen1 |= 0x10000000;
                        if (!readAll) {
                            break;
                        }
                    case 61:
                        formId = (JGOValueModel) ((seen1 & 0x20000000) != 0 ? input.updateNullableSerializableElement(descriptor, 61, JGOValueModel.Companion, formId) : input.decodeNullableSerializableElement(descriptor, 61, JGOValueModel.Companion));
                        seen1 |= 0x20000000;
                        if (!readAll) {
                            break;
                        }
                    case 62:
                        formFieldId = (JGOValueModel) ((seen1 & 0x40000000) != 0 ? input.updateNullableSerializableElement(descriptor, 62, JGOValueModel.Companion, formFieldId) : input.decodeNullableSerializableElement(descriptor, 62, JGOValueModel.Companion));
                        seen1 |= 0x40000000;
                        if (!readAll) {
                            break;
                        }
                    case 63:
                        // Element 63 sets the sign bit of seen1; the constructor tests the same
                        // bit with Integer.MIN_VALUE.
                        defaultValue = (JGOValueModel) ((seen1 & 0x80000000) != 0 ? input.updateNullableSerializableElement(descriptor, 63, JGOValueModel.Companion, defaultValue) : input.decodeNullableSerializableElement(descriptor, 63, JGOValueModel.Companion));
                        seen1 |= 0x80000000;
                        if (!readAll) {
                            break;
                        }
                    case 64:
                        // Element 64 is the first tracked in seen2, at bit 0; seen2 goes only to
                        // this class's constructor and not to the base class.
                        rollbackValue = (JGOValueModel) ((seen2 & 1) != 0 ? input.updateNullableSerializableElement(descriptor, 64, JGOValueModel.Companion, rollbackValue) : input.decodeNullableSerializableElement(descriptor, 64, JGOValueModel.Companion));
                        seen2 |= 1;
                        if (!readAll) {
                            break;
                        }
                    case 65:
                        // Elements 65 to 68 are action models and use JGOActionModel.Companion,
                        // matching writeSelf and childSerializers.
                        onError = (JGOActionModel) ((seen2 & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 65, JGOActionModel.Companion, onError) : input.decodeNullableSerializableElement(descriptor, 65, JGOActionModel.Companion));
                        seen2 |= 2;
                        if (!readAll) {
                            break;
                        }
                    case 66:
                        onFailure = (JGOActionModel) ((seen2 & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 66, JGOActionModel.Companion, onFailure) : input.decodeNullableSerializableElement(descriptor, 66, JGOActionModel.Companion));
                        seen2 |= 4;
                        if (!readAll) {
                            break;
                        }
                    case 67:
                        onSubmit = (JGOActionModel) ((seen2 & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 67, JGOActionModel.Companion, onSubmit) : input.decodeNullableSerializableElement(descriptor, 67, JGOActionModel.Companion));
                        seen2 |= 8;
                        if (!readAll) {
                            break;
                        }
                    case 68:
                        onSuccess = (JGOActionModel) ((seen2 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 68, JGOActionModel.Companion, onSuccess) : input.decodeNullableSerializableElement(descriptor, 68, JGOActionModel.Companion));
                        seen2 |= 0x10;
                        if (!readAll) {
                            break;
                        }
                    case 69:
                        // The last element, 69, read under the name "requirePIN". In read-all mode
                        // it falls through to -1, which finishes the object.
                        requirePin = (JGOValueModel) ((seen2 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 69, JGOValueModel.Companion, requirePin) : input.decodeNullableSerializableElement(descriptor, 69, JGOValueModel.Companion));
                        seen2 |= 0x20;
                        if (!readAll) {
                            break;
                        }
                    // Reached either when the decoder reports the end, or by falling through after
                    // element 69 in read-all mode.
                    case -1:
                        input.endStructure(descriptor);
                        // All 70 values are passed in descriptor order along with the three masks.
                        // A value is kept only if its bit is set, so a missing element stays null.
                        return new JGOFormFieldBoxModel(seen0, seen1, seen2, type, boxId, name, visible, opacity,
                                pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel,
                                pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable,
                                scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                                alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft,
                                roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler,
                                secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant,
                                children, placeholder, placeholderColor, keyboard, password, capitalization,
                                contentType, minLength, maxLength, allowedChars, validators, formId, formFieldId,
                                defaultValue, rollbackValue, onError, onFailure, onSubmit, onSuccess, requirePin);
                    // An index outside -2 to 69 means the decoder and this descriptor disagree,
                    // and decoding stops with UnknownFieldException for that index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        /**
         * Hands patching to the library's default implementation in KSerializer.DefaultImpls
         * instead of merging decoded input field by field.
         */
        @Override
        public JGOFormFieldBoxModel patch(Decoder decoder, JGOFormFieldBoxModel old) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        /**
         * Opens a structure for the descriptor, has writeSelf emit every element, then closes the
         * structure; the encoder needs this begin, write, end order.
         */
        @Override
        public void serialize(Encoder encoder, JGOFormFieldBoxModel obj) {
            SerialDescriptor descriptor = $$serialDesc;
            // Using the same $$serialDesc as deserialize keeps element names and indices identical
            // in both directions.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf also runs the base class's writeSelf, so one call covers inherited and
            // local elements alike.
            JGOFormFieldBoxModel.writeSelf(obj, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Lists one serializer per descriptor index, 0 to 69, in the same order as the addElement
         * calls. Reordering either list without the other would pair an element with the wrong
         * serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 (type) and index 50 (children) are the only entries not wrapped with
            // makeNullable, matching the non-nullable calls deserialize uses for them. Indices 43,
            // 44 and 65 to 68 use JGOActionModel, and every other entry uses JGOValueModel.
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion),
                    NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
        }

        /**
         * Returns the shared static descriptor, so callers inspecting element names see the same
         * 70 entries that deserialize and serialize use.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
