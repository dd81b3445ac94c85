/*
 * Models an image box, which holds every inherited box property plus five nullable image settings,
 * and converts it to and from a kotlinx.serialization structure. Companion.serializer() hands out
 * the one $serializer. Its serialize opens a structure and calls writeSelf, which lets the
 * superclass write elements 0 to 50 and then writes elements 51 to 55 for the image fields.
 * deserialize reads elements by index into locals, records each element it has seen as a bit in
 * two int masks, and passes the masks to the long constructor, which keeps an image field only
 * when its bit is set. The descriptor names, the childSerializers array and the case numbers all
 * share one 0..55 numbering, so they must change together.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;

import com.calreren.sdk.box.params.JGOBoxType;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import app.monitor.serializers.BoxTypeSerializer;


/**
 * Instances do not change after construction: all five own fields are final and are set once,
 * either from the masks in the long constructor or to null in the no-argument one.
 */
public final class JGOImageBoxModel extends JGOAbstractBoxModel {
    /**
     * The shared Companion is built through the marker constructor with a null argument, and its
     * only job is to hand out the serializer.
     */
    public static final JGOImageBoxModel.Companion Companion = new JGOImageBoxModel.Companion(null);
    /**
     * May be null. An element that is absent and an element present with a null value both leave
     * this field null, so the two cases read back the same way.
     */
    public final JGOValueModel zoomable;
    /**
     * Serialized under the element name imgSrc at index 52, not under the field name. Renaming the
     * element string in the descriptor therefore changes the wire format.
     */
    public final JGOValueModel imgSource;
    public final JGOValueModel imgPosition;
    /**
     * Each image field has a fixed element index: 51 zoomable, 52 imgSource, 53 imgPosition, 54
     * imgSize and 55 imgRepeat.
     */
    public final JGOValueModel imgSize;
    public final JGOValueModel imgRepeat;

    // bitMask1 bits 19..23 tell which of this class's own properties were present
    public JGOImageBoxModel(int bitMask0, int bitMask1, JGOBoxType type, String boxId, String name, JGOValueModel visible,
            JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage,
            JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor,
            JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY,
            JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top,
            JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft,
            JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom,
            JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom,
            JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop,
            JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft,
            JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom,
            JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight,
            JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight,
            JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize,
            JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant,
            List children, JGOValueModel zoomable, JGOValueModel imgSource, JGOValueModel imgPosition,
            JGOValueModel imgSize, JGOValueModel imgRepeat) {
        // Both masks go to the superclass unchanged, so one bit layout serves both classes:
        // element i sits at bit i of bitMask0 when i is under 32, and at bit i minus 32 of
        // bitMask1 otherwise. Java requires this super call before any own field is assigned.
        super(bitMask0, bitMask1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage,
                pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY,
                pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf,
                borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight,
                borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft,
                roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight,
                fontStyle, fontVariant, children);
        // 0x80000 is 1 shifted left by 19, the bit for element 51. When the bit is clear the
        // argument is ignored and the field stays null even if a value was passed. For example,
        // bitMask1 = 0x80000 keeps zoomable and drops the other four image arguments.
        if ((0x80000 & bitMask1) != 0) {
            this.zoomable = zoomable;
        } else {
            this.zoomable = null;
        }
        // 0x100000 is bit 20, element 52 (serial name imgSrc). The pattern continues one bit per
        // element up to 0x800000, bit 23, for element 55.
        if ((0x100000 & bitMask1) != 0) {
            this.imgSource = imgSource;
        } else {
            this.imgSource = null;
        }
        // Element 53 gives 53 − 32 = 21, and 1 << 21 = 0x200000 = 2097152, the same constant
        // deserialize ORs in when it reads imgPosition.
        if ((0x200000 & bitMask1) != 0) {
            this.imgPosition = imgPosition;
        } else {
            this.imgPosition = null;
        }
        // Bit 22 belongs to element 54 and matches the 4194304 that deserialize uses for imgSize.
        if ((0x400000 & bitMask1) != 0) {
            this.imgSize = imgSize;
        } else {
            this.imgSize = null;
        }
        // Bit 23 belongs to element 55, the highest bit this class reads or writes. Nothing in
        // this class sets bits 24 to 31 of bitMask1.
        if ((0x800000 & bitMask1) != 0) {
            this.imgRepeat = imgRepeat;
        } else {
            this.imgRepeat = null;
        }
    }

    /**
     * Returns the stored reference. The result is null when the element was absent, was decoded as
     * null, or the model came from the no-argument constructor.
     */
    public final JGOValueModel getImgPosition() {

        return this.imgPosition;
    }

    public final JGOValueModel getImgRepeat() {

        return this.imgRepeat;
    }

    public final JGOValueModel getImgSize() {

        return this.imgSize;
    }

    public final JGOValueModel getImgSource() {

        return this.imgSource;
    }

    public final JGOValueModel getZoomable() {

        return this.zoomable;
    }

    /**
     * Builds an empty model. Every inherited value is null, and the two mask values -1 and 524287
     * are passed after them to a superclass constructor with a different parameter order. -1 has
     * all 32 bits set and 524287 is 0x7FFFF, bits 0 to 18, so together they cover elements 0 to
     * 50, the inherited ones, and leave bits 19 to 23 clear.
     */
    public JGOImageBoxModel() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        // These fields are set directly because this constructor has no image arguments. Null here
        // matches what the long constructor stores for a clear bit.
        zoomable = null;
        imgSource = null;
        imgPosition = null;
        imgSize = null;
        imgRepeat = null;
    }

    /**
     * Compares only the five image fields, each with Intrinsics.areEqual, which treats two nulls
     * as equal and otherwise calls equals on the first value. Inherited properties take no part in
     * the result.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is read.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass instance can appear on either side.
        if (!(other instanceof JGOImageBoxModel)) return false;

        JGOImageBoxModel model = (JGOImageBoxModel)other;
        if (!Intrinsics.areEqual(this.zoomable, model.zoomable)) return false;
        if (!Intrinsics.areEqual(this.imgSource, model.imgSource)) return false;
        if (!Intrinsics.areEqual(this.imgPosition, model.imgPosition)) return false;
        if (!Intrinsics.areEqual(this.imgSize, model.imgSize)) return false;
        if (!Intrinsics.areEqual(this.imgRepeat, model.imgRepeat)) return false;

        return true;
    }

    /**
     * Combines the same five fields that equals compares, so models that are equal get equal
     * hashes. Each field adds 31 * hc + its hash, with 0 for null. All fields null gives 0. Only
     * zoomable set, with hash 1, gives 31^4 = 923521. Only imgRepeat set, with hash 7, gives 7.
     * Large values wrap around in int arithmetic.
     */
    @Override
    public int hashCode() {
        int hc = 0;
        hc = 31*hc + (this.zoomable != null ? this.zoomable.hashCode() : 0);
        hc = 31*hc + (this.imgSource != null ? this.imgSource.hashCode() : 0);
        hc = 31*hc + (this.imgPosition != null ? this.imgPosition.hashCode() : 0);
        hc = 31*hc + (this.imgSize != null ? this.imgSize.hashCode() : 0);
        hc = 31*hc + (this.imgRepeat != null ? this.imgRepeat.hashCode() : 0);

        return hc;
    }

    /**
     * Lists only the five image fields. StringBuilder writes a null field as the text null, so an
     * empty model prints JGOImageBoxModel(zoomable=null, imgSource=null, imgPosition=null,
     * imgSize=null, imgRepeat=null). The label uses the field name imgSource, not the serial name
     * imgSrc.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JGOImageBoxModel(");
        sb.append("zoomable=");
        sb.append(this.zoomable);
        sb.append(", ");
        sb.append("imgSource=");
        sb.append(this.imgSource);
        sb.append(", ");
        sb.append("imgPosition=");
        sb.append(this.imgPosition);
        sb.append(", ");
        sb.append("imgSize=");
        sb.append(this.imgSize);
        sb.append(", ");
        sb.append("imgRepeat=");
        sb.append(this.imgRepeat);
        sb.append(")");

        return sb.toString();
    }

    /**
     * Writes this class's part of an already opened structure, so callers such as serialize must
     * call beginStructure first and endStructure afterwards. Each argument check calls
     * Intrinsics.checkParameterIsNotNull with null, which throws at once and names the parameter,
     * so the throw null lines after it are not reached.
     */
    public static final void writeSelf(JGOImageBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (self == null) {
            Intrinsics.checkParameterIsNotNull(null, "self");
            throw null;
        }
        if (output == null) {
            Intrinsics.checkParameterIsNotNull(null, "output");
            throw null;
        }
        if (serialDesc == null) {
            Intrinsics.checkParameterIsNotNull(null, "serialDesc");
            throw null;
        }
        // The superclass writes elements 0 to 50 before any image element, which keeps element
        // indexes ascending in the output.
        JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
        // Null is the default for each image field. An element is written only when its field is
        // non-null, or when the format asks through shouldEncodeElementDefault for defaults too;
        // in that case null goes through the nullable encoder. Index 51 must match the descriptor
        // position of zoomable.
        if (!(Intrinsics.areEqual(self.zoomable, null)) || output.shouldEncodeElementDefault(serialDesc, 51)) {
            output.encodeNullableSerializableElement(serialDesc, 51, JGOValueModel.Companion, self.zoomable);
        }
        
        // Index 52 is the descriptor element named imgSrc, not imgSource.
        if (!(Intrinsics.areEqual(self.imgSource, null)) || output.shouldEncodeElementDefault(serialDesc, 52)) {
            output.encodeNullableSerializableElement(serialDesc, 52, JGOValueModel.Companion, self.imgSource);
        }
        
        if (!(Intrinsics.areEqual(self.imgPosition, null)) || output.shouldEncodeElementDefault(serialDesc, 53)) {
            output.encodeNullableSerializableElement(serialDesc, 53, JGOValueModel.Companion, self.imgPosition);
        }
        
        if (!(Intrinsics.areEqual(self.imgSize, null)) || output.shouldEncodeElementDefault(serialDesc, 54)) {
            output.encodeNullableSerializableElement(serialDesc, 54, JGOValueModel.Companion, self.imgSize);
        }
        
        // Index 55 is the last element. Adding a field means a new index 56 here, in the
        // descriptor, in childSerializers, in deserialize and in a new constructor bit.
        if (!(Intrinsics.areEqual(self.imgRepeat, null)) || output.shouldEncodeElementDefault(serialDesc, 55)) {
            output.encodeNullableSerializableElement(serialDesc, 55, JGOValueModel.Companion, self.imgRepeat);
        }
        
    }

    /**
     * Serializer for this class, reached through Companion.serializer(). It keeps no per-call
     * state, so the one INSTANCE is shared.
     */
    public static final class $serializer implements GeneratedSerializer<JGOImageBoxModel> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and returned by getDescriptor, so every call uses
         * the same element numbering.
         */
        public static final SerialDescriptor $$serialDesc;

        /**
         * No path here returns a value. A null decoder or a null old fails the parameter check,
         * and a non-null old leads to KSerializer.DefaultImpls.patch followed by throw null.
         */
        @Override
        public JGOImageBoxModel patch(Decoder decoder, JGOImageBoxModel old) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }

            if (old != null) {
                KSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            }

            Intrinsics.checkParameterIsNotNull(null, "old");
            throw null;
        }

        /**
         * Opens a structure on the encoder with this class's descriptor, lets writeSelf fill it,
         * then closes it. The begin and end calls must use the same descriptor.
         */
        @Override
        public void serialize(Encoder encoder, JGOImageBoxModel obj) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            }

            if (obj == null) {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }

            // The same descriptor instance is given to beginStructure, writeSelf and endStructure,
            // so all three agree on indexes 0 to 55.
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            JGOImageBoxModel.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Reads a structure one element at a time. Each element has a local that starts null and a
         * bit in bitMask0 or bitMask1 that marks it as read. The loop ends only at index -1 or by
         * an exception, and then the locals and masks go to the long constructor. Elements the
         * input never names keep null locals and clear bits.
         */
        @Override
        public JGOImageBoxModel deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }

            SerialDescriptor serialDesc = this.getDescriptor();
            // beginStructure returns the composite decoder that every read in the loop goes
            // through.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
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
            // Among the inherited elements, only type (index 0) and children (index 50) are read
            // with the non-nullable decode.
            List children = null;
            // The five image locals go to the constructor last, in the order zoomable, imgSource,
            // imgPosition, imgSize, imgRepeat.
            JGOValueModel zoomable = null;
            JGOValueModel imgSource = null;
            JGOValueModel imgPosition = null;
            JGOValueModel imgSize = null;
            JGOValueModel imgRepeat = null;
            // bitMask0 tracks elements 0 to 31 and bitMask1 tracks elements 32 to 55, because one
            // int holds only 32 bits.
            int bitMask0 = 0;
            // Set once the decoder answers -2. After that no case ends with continue, so control
            // runs down through every later case.
            boolean readAll = false;
            int bitMask1 = 0;
            // The loop has no exit condition of its own. It ends only through the return in case
            // -1 or the exception in default.
            while(true) {
                // The decoder gives the next element index, or -1 when the structure is done, or
                // -2 when it will supply all elements in order.
                int idx = input.decodeElementIndex(serialDesc);
                switch(idx) {
                    case -2:
                        // read every element in order, falling through all cases
                        readAll = true;
                    case 0:
                        // If the bit is already set, the element appeared earlier, and
                        // updateSerializableElement receives the previous value to merge with;
                        // otherwise the element is decoded fresh. When one element arrives twice,
                        // the first read takes the decode branch and the second takes the update
                        // branch. Element 0 uses the non-nullable decode.
                        type = (bitMask0 & 1) != 0 ? (JGOBoxType)input.updateSerializableElement(serialDesc, 0, BoxTypeSerializer.INSTANCE, type) : (JGOBoxType)input.decodeSerializableElement(serialDesc, 0, BoxTypeSerializer.INSTANCE);
                        // Setting the bit after the read marks the element as present. The
                        // constructor later uses these bits to decide which values to keep.
                        bitMask0 |= 1;
                        // In normal mode, continue goes back to ask for the next index. In
                        // read-all mode, control falls into the next case.
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        // String elements use StringSerializer.INSTANCE and may decode to null.
                        boxId = (bitMask0 & 2) != 0 ? (String)input.updateNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, boxId) : (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE);
                        bitMask0 |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        name = (bitMask0 & 4) != 0 ? (String)input.updateNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, name) : (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE);
                        bitMask0 |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        visible = (bitMask0 & 8) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 3, JGOValueModel.Companion, visible) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 3, JGOValueModel.Companion);
                        bitMask0 |= 8;
                        if (!readAll) {
                            continue;
                        }
                    case 4:
                        opacity = (bitMask0 & 16) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 4, JGOValueModel.Companion, opacity) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 4, JGOValueModel.Companion);
                        bitMask0 |= 16;
                        if (!readAll) {
                            continue;
                        }
                    case 5:
                        pressConfirmation = (bitMask0 & 32) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 5, JGOValueModel.Companion, pressConfirmation) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 5, JGOValueModel.Companion);
                        bitMask0 |= 32;
                        if (!readAll) {
                            continue;
                        }
                    case 6:
                        pressConfirmationMessage = (bitMask0 & 64) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 6, JGOValueModel.Companion, pressConfirmationMessage) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 6, JGOValueModel.Companion);
                        bitMask0 |= 64;
                        if (!readAll) {
                            continue;
                        }
                    case 7:
                        pressConfirmationNoLabel = (bitMask0 & 128) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 7, JGOValueModel.Companion, pressConfirmationNoLabel) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 7, JGOValueModel.Companion);
                        bitMask0 |= 128;
                        if (!readAll) {
                            continue;
                        }
                    case 8:
                        pressConfirmationYesLabel = (bitMask0 & 256) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 8, JGOValueModel.Companion, pressConfirmationYesLabel) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 8, JGOValueModel.Companion);
                        bitMask0 |= 256;
                        if (!readAll) {
                            continue;
                        }
                    case 9:
                        bgColor = (bitMask0 & 512) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 9, JGOValueModel.Companion, bgColor) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 9, JGOValueModel.Companion);
                        bitMask0 |= 512;
                        if (!readAll) {
                            continue;
                        }
                    case 10:
                        fgColor = (bitMask0 & 1024) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 10, JGOValueModel.Companion, fgColor) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 10, JGOValueModel.Companion);
                        bitMask0 |= 1024;
                        if (!readAll) {
                            continue;
                        }
                    case 11:
                        blur = (bitMask0 & 2048) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 11, JGOValueModel.Companion, blur) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 11, JGOValueModel.Companion);
                        bitMask0 |= 2048;
                        if (!readAll) {
                            continue;
                        }
                    case 12:
                        scrollX = (bitMask0 & 4096) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 12, JGOValueModel.Companion, scrollX) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 12, JGOValueModel.Companion);
                        bitMask0 |= 4096;
                        if (!readAll) {
                            continue;
                        }
                    case 13:
                        scrollY = (bitMask0 & 8192) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 13, JGOValueModel.Companion, scrollY) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 13, JGOValueModel.Companion);
                        bitMask0 |= 8192;
                        if (!readAll) {
                            continue;
                        }
                    case 14:
                        pressable = (bitMask0 & 16384) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 14, JGOValueModel.Companion, pressable) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 14, JGOValueModel.Companion);
                        bitMask0 |= 16384;
                        if (!readAll) {
                            continue;
                        }
                    case 15:
                        scrollable = (bitMask0 & 32768) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 15, JGOValueModel.Companion, scrollable) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 15, JGOValueModel.Companion);
                        bitMask0 |= 32768;
                        if (!readAll) {
                            continue;
                        }
                    case 16:
                        scrollDirection = (bitMask0 & 65536) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 16, JGOValueModel.Companion, scrollDirection) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 16, JGOValueModel.Companion);
                        bitMask0 |= 65536;
                        if (!readAll) {
                            continue;
                        }
                    case 17:
                        top = (bitMask0 & 131072) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 17, JGOValueModel.Companion, top) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 17, JGOValueModel.Companion);
                        bitMask0 |= 131072;
                        if (!readAll) {
                            continue;
                        }
                    case 18:
                        left = (bitMask0 & 262144) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 18, JGOValueModel.Companion, left) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 18, JGOValueModel.Companion);
                        bitMask0 |= 262144;
                        if (!readAll) {
                            continue;
                        }
                    case 19:
                        width = (bitMask0 & 524288) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 19, JGOValueModel.Companion, width) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 19, JGOValueModel.Companion);
                        bitMask0 |= 524288;
                        if (!readAll) {
                            continue;
                        }
                    case 20:
                        height = (bitMask0 & 1048576) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 20, JGOValueModel.Companion, height) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 20, JGOValueModel.Companion);
                        bitMask0 |= 1048576;
                        if (!readAll) {
                            continue;
                        }
                    case 21:
                        paddingLeft = (bitMask0 & 2097152) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 21, JGOValueModel.Companion, paddingLeft) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 21, JGOValueModel.Companion);
                        bitMask0 |= 2097152;
                        if (!readAll) {
                            continue;
                        }
                    case 22:
                        paddingRight = (bitMask0 & 4194304) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 22, JGOValueModel.Companion, paddingRight) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 22, JGOValueModel.Companion);
                        bitMask0 |= 4194304;
                        if (!readAll) {
                            continue;
                        }
                    case 23:
                        paddingTop = (bitMask0 & 8388608) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 23, JGOValueModel.Companion, paddingTop) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 23, JGOValueModel.Companion);
                        bitMask0 |= 8388608;
                        if (!readAll) {
                            continue;
                        }
                    case 24:
                        paddingBottom = (bitMask0 & 16777216) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 24, JGOValueModel.Companion, paddingBottom) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 24, JGOValueModel.Companion);
                        bitMask0 |= 16777216;
                        if (!readAll) {
                            continue;
                        }
                    case 25:
                        marginLeft = (bitMask0 & 33554432) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 25, JGOValueModel.Companion, marginLeft) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 25, JGOValueModel.Companion);
                        bitMask0 |= 33554432;
                        if (!readAll) {
                            continue;
                        }
                    case 26:
                        marginRight = (bitMask0 & 67108864) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 26, JGOValueModel.Companion, marginRight) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 26, JGOValueModel.Companion);
                        bitMask0 |= 67108864;
                        if (!readAll) {
                            continue;
                        }
                    case 27:
                        marginTop = (bitMask0 & 134217728) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 27, JGOValueModel.Companion, marginTop) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 27, JGOValueModel.Companion);
                        bitMask0 |= 134217728;
                        if (!readAll) {
                            continue;
                        }
                    case 28:
                        marginBottom = (bitMask0 & 268435456) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 28, JGOValueModel.Companion, marginBottom) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 28, JGOValueModel.Companion);
                        bitMask0 |= 268435456;
                        if (!readAll) {
                            continue;
                        }
                    case 29:
                        grow = (bitMask0 & 536870912) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 29, JGOValueModel.Companion, grow) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 29, JGOValueModel.Companion);
                        bitMask0 |= 536870912;
                        if (!readAll) {
                            continue;
                        }
                    case 30:
                        alignSelf = (bitMask0 & 1073741824) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 30, JGOValueModel.Companion, alignSelf) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 30, JGOValueModel.Companion);
                        bitMask0 |= 1073741824;
                        if (!readAll) {
                            continue;
                        }
                    case 31:
                        // Integer.MIN_VALUE is 0x80000000, bit 31, the top bit of bitMask0 and the
                        // last element it can track.
                        borderLeft = (bitMask0 & Integer.MIN_VALUE) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 31, JGOValueModel.Companion, borderLeft) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 31, JGOValueModel.Companion);
                        bitMask0 |= Integer.MIN_VALUE;
                        if (!readAll) {
                            continue;
                        }
                    case 32:
                        // From element 32 on, the bits move to bitMask1 at position index − 32, so
                        // element 32 uses 1, element 33 uses 2, and so on.
                        borderTop = (bitMask1 & 1) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 32, JGOValueModel.Companion, borderTop) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 32, JGOValueModel.Companion);
                        bitMask1 |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 33:
                        borderRight = (bitMask1 & 2) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 33, JGOValueModel.Companion, borderRight) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 33, JGOValueModel.Companion);
                        bitMask1 |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 34:
                        borderBottom = (bitMask1 & 4) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 34, JGOValueModel.Companion, borderBottom) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 34, JGOValueModel.Companion);
                        bitMask1 |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 35:
                        borderColorLeft = (bitMask1 & 8) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 35, JGOValueModel.Companion, borderColorLeft) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 35, JGOValueModel.Companion);
                        bitMask1 |= 8;
                        if (!readAll) {
                            continue;
                        }
                    case 36:
                        borderColorTop = (bitMask1 & 16) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 36, JGOValueModel.Companion, borderColorTop) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 36, JGOValueModel.Companion);
                        bitMask1 |= 16;
                        if (!readAll) {
                            continue;
                        }
                    case 37:
                        borderColorRight = (bitMask1 & 32) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 37, JGOValueModel.Companion, borderColorRight) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 37, JGOValueModel.Companion);
                        bitMask1 |= 32;
                        if (!readAll) {
                            continue;
                        }
                    case 38:
                        borderColorBottom = (bitMask1 & 64) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 38, JGOValueModel.Companion, borderColorBottom) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 38, JGOValueModel.Companion);
                        bitMask1 |= 64;
                        if (!readAll) {
                            continue;
                        }
                    case 39:
                        roundedCornerTopLeft = (bitMask1 & 128) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 39, JGOValueModel.Companion, roundedCornerTopLeft) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 39, JGOValueModel.Companion);
                        bitMask1 |= 128;
                        if (!readAll) {
                            continue;
                        }
                    case 40:
                        roundedCornerTopRight = (bitMask1 & 256) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 40, JGOValueModel.Companion, roundedCornerTopRight) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 40, JGOValueModel.Companion);
                        bitMask1 |= 256;
                        if (!readAll) {
                            continue;
                        }
                    case 41:
                        roundedCornerBottomLeft = (bitMask1 & 512) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 41, JGOValueModel.Companion, roundedCornerBottomLeft) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 41, JGOValueModel.Companion);
                        bitMask1 |= 512;
                        if (!readAll) {
                            continue;
                        }
                    case 42:
                        roundedCornerBottomRight = (bitMask1 & 1024) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 42, JGOValueModel.Companion, roundedCornerBottomRight) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 42, JGOValueModel.Companion);
                        bitMask1 |= 1024;
                        if (!readAll) {
                            continue;
                        }
                    case 43:
                        // Elements 43 and 44 are decoded with the action serializer instead of the
                        // value serializer. The same split appears at positions 43 and 44 in
                        // childSerializers.
                        pressHandler = (bitMask1 & 2048) != 0 ? (JGOActionModel)input.updateNullableSerializableElement(serialDesc, 43, JGOActionModel.Companion, pressHandler) : (JGOActionModel)input.decodeNullableSerializableElement(serialDesc, 43, JGOActionModel.Companion);
                        bitMask1 |= 2048;
                        if (!readAll) {
                            continue;
                        }
                    case 44:
                        secondaryPressHandler = (bitMask1 & 4096) != 0 ? (JGOActionModel)input.updateNullableSerializableElement(serialDesc, 44, JGOActionModel.Companion, secondaryPressHandler) : (JGOActionModel)input.decodeNullableSerializableElement(serialDesc, 44, JGOActionModel.Companion);
                        bitMask1 |= 4096;
                        if (!readAll) {
                            continue;
                        }
                    case 45:
                        fontSize = (bitMask1 & 8192) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 45, JGOValueModel.Companion, fontSize) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 45, JGOValueModel.Companion);
                        bitMask1 |= 8192;
                        if (!readAll) {
                            continue;
                        }
                    case 46:
                        fontFamily = (bitMask1 & 16384) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 46, JGOValueModel.Companion, fontFamily) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 46, JGOValueModel.Companion);
                        bitMask1 |= 16384;
                        if (!readAll) {
                            continue;
                        }
                    case 47:
                        fontWeight = (bitMask1 & 32768) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 47, JGOValueModel.Companion, fontWeight) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 47, JGOValueModel.Companion);
                        bitMask1 |= 32768;
                        if (!readAll) {
                            continue;
                        }
                    case 48:
                        fontStyle = (bitMask1 & 65536) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 48, JGOValueModel.Companion, fontStyle) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 48, JGOValueModel.Companion);
                        bitMask1 |= 65536;
                        if (!readAll) {
                            continue;
                        }
                    case 49:
                        fontVariant = (bitMask1 & 131072) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 49, JGOValueModel.Companion, fontVariant) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 49, JGOValueModel.Companion);
                        bitMask1 |= 131072;
                        if (!readAll) {
                            continue;
                        }
                    case 50:
                        {
                            // The braces limit this local to the case. A new list serializer over
                            // JGOAbstractBoxModel.Companion is built on each read of element 50.
                            ArrayListSerializer childrenSerializer = new ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
                            // Element 50 uses bit 18 of bitMask1 (262144) and the non-nullable
                            // read, so its serializer is not wrapped in makeNullable.
                            children = (bitMask1 & 262144) != 0 ? (List)input.updateSerializableElement(serialDesc, 50, childrenSerializer, children) : (List)input.decodeSerializableElement(serialDesc, 50, childrenSerializer);
                            bitMask1 |= 262144;
                            if (!readAll) {
                                continue;
                            }
                        }
                    case 51:
                        // First image element. Bit 19 (524288) here is the bit the constructor
                        // tests as 0x80000; if one changes without the other, a decoded zoomable
                        // is discarded and the field stays null.
                        zoomable = (bitMask1 & 524288) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 51, JGOValueModel.Companion, zoomable) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 51, JGOValueModel.Companion);
                        bitMask1 |= 524288;
                        if (!readAll) {
                            continue;
                        }
                    case 52:
                        // Element 52 is named imgSrc in the descriptor, so input keyed imgSrc
                        // lands in the imgSource local.
                        imgSource = (bitMask1 & 1048576) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 52, JGOValueModel.Companion, imgSource) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 52, JGOValueModel.Companion);
                        bitMask1 |= 1048576;
                        if (!readAll) {
                            continue;
                        }
                    case 53:
                        imgPosition = (bitMask1 & 2097152) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 53, JGOValueModel.Companion, imgPosition) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 53, JGOValueModel.Companion);
                        bitMask1 |= 2097152;
                        if (!readAll) {
                            continue;
                        }
                    case 54:
                        imgSize = (bitMask1 & 4194304) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 54, JGOValueModel.Companion, imgSize) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 54, JGOValueModel.Companion);
                        bitMask1 |= 4194304;
                        if (!readAll) {
                            continue;
                        }
                    case 55:
                        // Element 55 uses bit 23 (8388608). In read-all mode control falls from
                        // here into case -1, so case -1 must stay directly after the last element
                        // case.
                        imgRepeat = (bitMask1 & 8388608) != 0 ? (JGOValueModel)input.updateNullableSerializableElement(serialDesc, 55, JGOValueModel.Companion, imgRepeat) : (JGOValueModel)input.decodeNullableSerializableElement(serialDesc, 55, JGOValueModel.Companion);
                        bitMask1 |= 8388608;
                        if (!readAll) {
                            continue;
                        }
                    case -1:
                        // Closes the structure with the same descriptor it was opened with, before
                        // the model is built.
                        input.endStructure(serialDesc);
                        // The argument order must match the long constructor exactly: the two
                        // masks first, then the elements in index order 0 to 55.
                        return new JGOImageBoxModel(bitMask0, bitMask1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, zoomable, imgSource, imgPosition, imgSize, imgRepeat);
                    default:
                        // Any index outside -2 to 55 is rejected here. Unknown elements are not
                        // skipped.
                        throw new UnknownFieldException(idx);
                }
            }
        }

        /**
         * Returns one serializer per element in index order 0 to 55, so the array length and order
         * must match the descriptor. Every entry is wrapped in makeNullable except type at index 0
         * and children at index 50, matching which reads in deserialize are nullable.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            JGOValueModel.Companion valueSerializer = JGOValueModel.Companion;
            JGOActionModel.Companion actionSerializer = JGOActionModel.Companion;
            ArrayListSerializer childrenSerializer = new ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(actionSerializer), NullableSerializerKt.makeNullable(actionSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer),
                    childrenSerializer,
                    NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer), NullableSerializerKt.makeNullable(valueSerializer),
                    NullableSerializerKt.makeNullable(valueSerializer)};
        }

        /**
         * Returns the static descriptor that the static block below builds once.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            // INSTANCE is set by its field declaration earlier in the class text, so it is already
            // non-null when passed here. The serial name is the fully qualified class name.
            SerialClassDescImpl $serialDesc = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOImageBoxModel", INSTANCE);
            // Each addElement call takes the next index, so the order of these calls fixes the
            // numbers 0 to 55 used in writeSelf and deserialize. The true flag marks every element
            // optional, which is why an input may leave out any of them.
            $serialDesc.addElement("type", true);
            $serialDesc.addElement("boxId", true);
            $serialDesc.addElement("name", true);
            $serialDesc.addElement("visible", true);
            $serialDesc.addElement("opacity", true);
            $serialDesc.addElement("pressConfirmation", true);
            $serialDesc.addElement("pressConfirmationMessage", true);
            $serialDesc.addElement("pressConfirmationNoLabel", true);
            $serialDesc.addElement("pressConfirmationYesLabel", true);
            $serialDesc.addElement("bgColor", true);
            $serialDesc.addElement("fgColor", true);
            $serialDesc.addElement("blur", true);
            $serialDesc.addElement("scrollX", true);
            $serialDesc.addElement("scrollY", true);
            $serialDesc.addElement("pressable", true);
            $serialDesc.addElement("scrollable", true);
            $serialDesc.addElement("scrollDirection", true);
            $serialDesc.addElement("top", true);
            $serialDesc.addElement("left", true);
            $serialDesc.addElement("width", true);
            $serialDesc.addElement("height", true);
            $serialDesc.addElement("paddingLeft", true);
            $serialDesc.addElement("paddingRight", true);
            $serialDesc.addElement("paddingTop", true);
            $serialDesc.addElement("paddingBottom", true);
            $serialDesc.addElement("marginLeft", true);
            $serialDesc.addElement("marginRight", true);
            $serialDesc.addElement("marginTop", true);
            $serialDesc.addElement("marginBottom", true);
            $serialDesc.addElement("grow", true);
            $serialDesc.addElement("alignSelf", true);
            $serialDesc.addElement("borderLeft", true);
            $serialDesc.addElement("borderTop", true);
            $serialDesc.addElement("borderRight", true);
            $serialDesc.addElement("borderBottom", true);
            $serialDesc.addElement("borderColorLeft", true);
            $serialDesc.addElement("borderColorTop", true);
            $serialDesc.addElement("borderColorRight", true);
            $serialDesc.addElement("borderColorBottom", true);
            $serialDesc.addElement("roundedCornerTopLeft", true);
            $serialDesc.addElement("roundedCornerTopRight", true);
            $serialDesc.addElement("roundedCornerBottomLeft", true);
            $serialDesc.addElement("roundedCornerBottomRight", true);
            $serialDesc.addElement("pressHandler", true);
            $serialDesc.addElement("secondaryPressHandler", true);
            $serialDesc.addElement("fontSize", true);
            $serialDesc.addElement("fontFamily", true);
            $serialDesc.addElement("fontWeight", true);
            $serialDesc.addElement("fontStyle", true);
            $serialDesc.addElement("fontVariant", true);
            // children is element 50, the last inherited element before the image elements begin
            // at 51.
            $serialDesc.addElement("children", true);
            $serialDesc.addElement("zoomable", true);
            // Element 52 is named imgSrc, so serialized data uses that key for the imgSource
            // field.
            $serialDesc.addElement("imgSrc", true);
            $serialDesc.addElement("imgPosition", true);
            $serialDesc.addElement("imgSize", true);
            $serialDesc.addElement("imgRepeat", true);
            // Publishes the descriptor only after all 56 elements have been added.
            $$serialDesc = $serialDesc;
        }
    }

    /**
     * Entry point to this class's serializer. It holds no state.
     */
    public static final class Companion {
        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer<JGOImageBoxModel> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * The marker argument is not used. The static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
