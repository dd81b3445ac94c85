/*
 * Defines a flex-layout box model that adds three optional values, direction, justifyContent and
 * alignItems, to the box fields held by JGOAbstractBoxModel, and connects it to
 * kotlinx.serialization. Decoding runs through the nested $serializer. Its deserialize method
 * reads elements by index into locals, records which ones arrived in two bit masks, and passes
 * everything to the masked constructor, which keeps a flex field only when its bit is set.
 * Encoding runs the other way: serialize opens a structure and calls writeSelf, which lets the
 * base class write its elements and then writes indices 51 to 53. The descriptor built in the
 * static block fixes the element names and index order that deserialize, writeSelf and
 * childSerializers all depend on, so these must change together.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;

import app.monitor.serializers.BoxTypeSerializer;


import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.CompositeEncoder;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;


/**
 * Instances are fixed once built, because all three own fields are final. A null in any of them
 * means the element was missing from the input or that the no-argument constructor was used.
 */
public final class JGOFlexBoxModel extends JGOAbstractBoxModel {
    /**
     * Single companion through which callers reach the generated serializer. It is built with the
     * synthetic DefaultConstructorMarker constructor, with null passed as the marker.
     */
    public static final JGOFlexBoxModel.Companion Companion = new JGOFlexBoxModel.Companion(null);
    /**
     * Element index 51 in the descriptor and bit 0x80000 of seen2 during decoding. It is null when
     * that element was not read.
     */
    public final JGOValueModel direction;
    /**
     * Element index 52 in the descriptor and bit 0x100000 of seen2. It is null when that element
     * was not read.
     */
    public final JGOValueModel justifyContent;
    /**
     * Element index 53 in the descriptor and bit 0x200000 of seen2. It is null when that element
     * was not read.
     */
    public final JGOValueModel alignItems;

    /**
     * Constructor used by deserialize after it reads the whole structure. seen1 holds one bit per
     * element 0 to 31 (element i at bit i), and seen2 holds one bit per element 32 to 53 (element
     * n at bit n minus 32). Element values are passed in the same order as the descriptor, so an
     * argument list that drifts from that order silently moves values into the wrong fields. For
     * example, seen2 = 0x100000 keeps justifyContent and stores null in direction and alignItems.
     */
    public JGOFlexBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, JGOValueModel visible,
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
            List children, JGOValueModel direction, JGOValueModel justifyContent, JGOValueModel alignItems) {
        // Both masks go to the base constructor together with the fields it owns, which are
        // elements 0 through 50. Only bits 19 to 21 of seen2 are tested in this class.
        super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage,
                pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY,
                pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf,
                borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight,
                borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft,
                roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight,
                fontStyle, fontVariant, children);
        // Bits 19..21 of seen2 mark which flex fields were present in the input.
        if ((0x80000 & seen2) != 0) {
            this.direction = direction;
        } else {
            // The mask decides, not the argument. A non-null direction passed with bit 0x80000
            // clear is still stored as null, so callers of this constructor must set the bit for
            // every value they want kept.
            this.direction = null;
        }
        if ((0x100000 & seen2) != 0) {
            this.justifyContent = justifyContent;
        } else {
            // Bit 0x100000 is 1 << 20, which matches element 52 minus 32.
            this.justifyContent = null;
        }
        if ((0x200000 & seen2) != 0) {
            this.alignItems = alignItems;
        } else {
            // Bit 0x200000 is 1 << 21, which matches element 53 minus 32.
            this.alignItems = null;
        }
    }

    /**
     * Writes every element of one instance into an encoder that is already open. serialize calls
     * it between beginStructure and endStructure, so it must not open or close the structure
     * itself. The serialDesc passed in must be $$serialDesc or carry the same index layout,
     * because the indices 51 to 53 used here are fixed numbers.
     */
    public static final void writeSelf(JGOFlexBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (self == null) {
            // A null self, output or serialDesc is reported by name through
            // Intrinsics.checkParameterIsNotNull, which throws, so nothing is written for a null
            // argument.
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
        // The base class writes its own elements first. That keeps the encoded order ascending by
        // index, with 51 to 53 appended after the children list at index 50.
        JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
        // A null direction is skipped unless the encoder asks for default values. With a format
        // that omits defaults, an absent value then produces no entry at all. Reading that output
        // back leaves bit 0x80000 clear, and the constructor restores null, so the value survives
        // a round trip.
        if (!Intrinsics.areEqual((Object) self.direction, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
            JGOValueModel.Companion companion = JGOValueModel.Companion;
            JGOValueModel direction = self.direction;
            // The nullable encode call is needed because this branch also runs for a null value
            // when shouldEncodeElementDefault returned true.
            output.encodeNullableSerializableElement(serialDesc, 51, companion, direction);
        }
        // The same presence-or-defaults test applies to justifyContent at index 52.
        if (!Intrinsics.areEqual((Object) self.justifyContent, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
            JGOValueModel.Companion companion = JGOValueModel.Companion;
            JGOValueModel justifyContent = self.justifyContent;
            output.encodeNullableSerializableElement(serialDesc, 52, companion, justifyContent);
        }
        // The same presence-or-defaults test applies to alignItems at index 53, the last index in
        // the descriptor.
        if (!Intrinsics.areEqual((Object) self.alignItems, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 53)) {
            JGOValueModel.Companion companion = JGOValueModel.Companion;
            JGOValueModel alignItems = self.alignItems;
            output.encodeNullableSerializableElement(serialDesc, 53, companion, alignItems);
        }
    }

    /**
     * Returns null when alignItems was not in the decoded input.
     */
    public final JGOValueModel getAlignItems() {
        return alignItems;
    }

    /**
     * Returns null when direction was not in the decoded input.
     */
    public final JGOValueModel getDirection() {
        return direction;
    }

    /**
     * Returns null when justifyContent was not in the decoded input.
     */
    public final JGOValueModel getJustifyContent() {
        return justifyContent;
    }

    /**
     * Builds an instance in which every field is null. The two trailing arguments are the masks
     * given to the base: -1 has all 32 bits set, and 524287 equals 0x7FFFF, which is bits 0 to 18.
     * In the layout that deserialize uses, those bits cover elements 32 to 50. Bits 19 to 21 for
     * the flex fields are not included, and this constructor assigns null to those fields
     * directly.
     */
    public JGOFlexBoxModel() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        direction = null;
        justifyContent = null;
        alignItems = null;
    }

    /**
     * Two instances are equal when direction, justifyContent and alignItems each match by
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals. Fields held
     * by JGOAbstractBoxModel, such as boxId or children, take no part in the comparison.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, without comparing any fields.
        if (this != o) {
            // instanceof is false for null and for any object that is not a JGOFlexBoxModel, so
            // both fall through to return false.
            if (o instanceof JGOFlexBoxModel) {
                JGOFlexBoxModel other = (JGOFlexBoxModel) o;
                if (Intrinsics.areEqual(direction, other.direction)
                        && Intrinsics.areEqual(justifyContent, other.justifyContent)
                        && Intrinsics.areEqual(alignItems, other.alignItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the same three fields that equals compares, so equal instances get equal hashes.
     * Each null counts as 0. Example: with direction null, justifyContent hashing to 5 and
     * alignItems hashing to 7, directionPart is 0 * 31 = 0, justifyPart is (0 + 5) * 31 = 155, and
     * the result is 155 + 7 = 162.
     */
    @Override
    public int hashCode() {
        JGOValueModel direction = this.direction;
        // The hash is built in the order direction, justifyContent, alignItems. Swapping two of
        // the values generally changes the result, because each earlier part is multiplied by 31
        // once more.
        int directionPart = (direction != null ? direction.hashCode() : 0) * 31;
        JGOValueModel justifyContent = this.justifyContent;
        int justifyPart = (directionPart + (justifyContent != null ? justifyContent.hashCode() : 0)) * 31;
        JGOValueModel alignItems = this.alignItems;
        return justifyPart + (alignItems != null ? alignItems.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints only the three flex fields, each through its own toString, or "null" when the
        // field is null. Base fields such as boxId do not appear, so two printed instances can
        // look the same while differing in base fields.
        return new StringBuilder("JGOFlexBoxModel(direction=").append(direction)
                .append(", justifyContent=").append(justifyContent).append(", alignItems=").append(alignItems).append(")").toString();
    }

    /**
     * Companion holder that gives callers a way to get the generated serializer for this model.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Synthetic constructor used by the static Companion field. The marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Always returns the single $serializer.INSTANCE, so every caller shares the same
         * descriptor and serializer.
         */
        public final KSerializer<JGOFlexBoxModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Generated serializer for this model. It holds no per-call state: deserialize keeps
     * everything in locals, and the only shared values are the static INSTANCE and $$serialDesc.
     */
    public static final class $serializer implements GeneratedSerializer<JGOFlexBoxModel> {
        /**
         * INSTANCE is declared before the static block, so it is already assigned when the
         * descriptor is built with it as its serializer.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Descriptor shared by serialize, deserialize and getDescriptor. It is assigned once, in
         * the static block below.
         */
        public static final SerialDescriptor $$serialDesc;

        static {
            // Each addElement call appends one element, and its position becomes its index: type
            // is 0 and alignItems is 53, for 54 elements in all. Passing true marks every element
            // as optional, so a missing element is not an error in decoding and simply leaves its
            // seen bit clear.
            SerialClassDescImpl impl = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOFlexBoxModel",
                    INSTANCE);
            impl.addElement("type", true);
            impl.addElement("boxId", true);
            impl.addElement("name", true);
            impl.addElement("visible", true);
            impl.addElement("opacity", true);
            impl.addElement("pressConfirmation", true);
            impl.addElement("pressConfirmationMessage", true);
            impl.addElement("pressConfirmationNoLabel", true);
            impl.addElement("pressConfirmationYesLabel", true);
            impl.addElement("bgColor", true);
            impl.addElement("fgColor", true);
            impl.addElement("blur", true);
            impl.addElement("scrollX", true);
            impl.addElement("scrollY", true);
            impl.addElement("pressable", true);
            impl.addElement("scrollable", true);
            impl.addElement("scrollDirection", true);
            impl.addElement("top", true);
            impl.addElement("left", true);
            impl.addElement("width", true);
            impl.addElement("height", true);
            impl.addElement("paddingLeft", true);
            impl.addElement("paddingRight", true);
            impl.addElement("paddingTop", true);
            impl.addElement("paddingBottom", true);
            impl.addElement("marginLeft", true);
            impl.addElement("marginRight", true);
            impl.addElement("marginTop", true);
            impl.addElement("marginBottom", true);
            impl.addElement("grow", true);
            impl.addElement("alignSelf", true);
            impl.addElement("borderLeft", true);
            impl.addElement("borderTop", true);
            impl.addElement("borderRight", true);
            impl.addElement("borderBottom", true);
            impl.addElement("borderColorLeft", true);
            impl.addElement("borderColorTop", true);
            impl.addElement("borderColorRight", true);
            impl.addElement("borderColorBottom", true);
            impl.addElement("roundedCornerTopLeft", true);
            impl.addElement("roundedCornerTopRight", true);
            impl.addElement("roundedCornerBottomLeft", true);
            impl.addElement("roundedCornerBottomRight", true);
            impl.addElement("pressHandler", true);
            impl.addElement("secondaryPressHandler", true);
            impl.addElement("fontSize", true);
            impl.addElement("fontFamily", true);
            impl.addElement("fontWeight", true);
            impl.addElement("fontStyle", true);
            impl.addElement("fontVariant", true);
            // Index 50 is the last element the base class writes and the last one whose bit is in
            // the no-argument constructor's mask 0x7FFFF.
            impl.addElement("children", true);
            // Indices 51 to 53 are the fields declared in this class. They must stay after
            // children, because writeSelf and deserialize use the numbers 51, 52 and 53 directly.
            impl.addElement("direction", true);
            impl.addElement("justifyContent", true);
            impl.addElement("alignItems", true);
            $$serialDesc = impl;
        }

        @Override
        public JGOFlexBoxModel deserialize(Decoder decoder) {
            if (decoder == null) {
                // A null decoder is reported through Intrinsics.checkParameterIsNotNull, which
                // throws before any reading starts.
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            SerialDescriptor descriptor = $$serialDesc;
            // The structure must be closed with endStructure on the same descriptor, which happens
            // only in case -1 before the instance is built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Every local starts as null. An element that never arrives reaches the constructor as
            // null with its bit clear.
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
            JGOValueModel direction = null;
            JGOValueModel justifyContent = null;
            JGOValueModel alignItems = null;
            // seen1 tracks elements 0 to 31 and seen2 tracks elements 32 to 53, one bit each.
            // Besides feeding the constructor, the bits tell each case whether its element was
            // already read.
            int seen1 = 0;
            // readAll stays 0 while the decoder hands out indices one by one. It becomes 1 only
            // after a -2 index, and then each case falls into the next case instead of going back
            // for another index.
            int readAll = 0;
            int seen2 = 0;
            // The loop ends only through the return in case -1 or an exception, such as the
            // UnknownFieldException thrown by the default case.
            while (true) {
                // Values 0 to 53 select an element, -1 ends the structure and -2 asks for all
                // elements in order. Any other value goes to the default case.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -2: every element follows in order, so the cases fall through down to -1.
                    case -2:
                        readAll = 1;
                    // The type element is decoded with BoxTypeSerializer through the non-nullable
                    // calls, unlike the nullable calls used for the string and value elements.
                    case 0:
                        {
                            BoxTypeSerializer serializer = BoxTypeSerializer.INSTANCE;
                            Object value;
                            // If the element was already read, for example because the input named
                            // it twice, the update call is given the current value instead of
                            // decoding from scratch.
                            if ((seen1 & 1) != 0) {
                                value = input.updateSerializableElement(descriptor, 0, serializer, type);
                            } else {
                                value = input.decodeSerializableElement(descriptor, 0, serializer);
                            }
                            type = (JGOBoxType) value;
                            // The bit is set after the value is stored, so a second occurrence of
                            // index 0 takes the update path above.
                            seen1 |= 1;
                            // In index-by-index mode, control goes back for the next index. With
                            // readAll set, it falls into case 1 and reads boxId next.
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 1:
                        {
                            StringSerializer serializer = StringSerializer.INSTANCE;
                            // boxId is read as a nullable string, so an explicit null in the input
                            // is accepted and stored as null with bit 2 still set.
                            boxId = (String) ((seen1 & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 1, serializer, boxId)
                                    : input.decodeNullableSerializableElement(descriptor, 1, serializer));
                            seen1 |= 2;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 2:
                        {
                            StringSerializer serializer = StringSerializer.INSTANCE;
                            name = (String) ((seen1 & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, serializer, name)
                                    : input.decodeNullableSerializableElement(descriptor, 2, serializer));
                            seen1 |= 4;
                            if (readAll == 0) {
                                // This break leaves only the switch. Nothing follows the switch
                                // inside the loop, so it has the same effect as the continue used
                                // in the earlier cases.
                                break;
                            }
                        }
                    case 3:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // From visible onward, most elements are nullable JGOValueModel values
                            // decoded with JGOValueModel.Companion. Bit 8 is 1 << 3, which matches
                            // element 3.
                            visible = (JGOValueModel) ((seen1 & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, companion, visible)
                                    : input.decodeNullableSerializableElement(descriptor, 3, companion));
                            seen1 |= 8;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 4:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Bit 0x10 is 1 << 4, which matches element 4. In seen1, each mask
                            // equals 1 shifted by the element index.
                            opacity = (JGOValueModel) ((seen1 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 4, companion, opacity)
                                    : input.decodeNullableSerializableElement(descriptor, 4, companion));
                            seen1 |= 0x10;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 5:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmation = (JGOValueModel) ((seen1 & 0x20) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 5, companion, pressConfirmation)
                                    : input.decodeNullableSerializableElement(descriptor, 5, companion));
                            seen1 |= 0x20;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 6:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationMessage = (JGOValueModel) ((seen1 & 0x40) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 6, companion, pressConfirmationMessage)
                                    : input.decodeNullableSerializableElement(descriptor, 6, companion));
                            seen1 |= 0x40;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 7:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationNoLabel = (JGOValueModel) ((seen1 & 0x80) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 7, companion, pressConfirmationNoLabel)
                                    : input.decodeNullableSerializableElement(descriptor, 7, companion));
                            seen1 |= 0x80;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 8:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationYesLabel = (JGOValueModel) ((seen1 & 0x100) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 8, companion, pressConfirmationYesLabel)
                                    : input.decodeNullableSerializableElement(descriptor, 8, companion));
                            seen1 |= 0x100;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 9:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Bit 0x200 is 1 << 9, which matches element 9 (bgColor). Keep this
                            // pairing when inserting elements, or a repeated element would take
                            // the wrong branch.
                            bgColor = (JGOValueModel) ((seen1 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 9, companion, bgColor)
                                    : input.decodeNullableSerializableElement(descriptor, 9, companion));
                            seen1 |= 0x200;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 10:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fgColor = (JGOValueModel) ((seen1 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 10, companion, fgColor)
                                    : input.decodeNullableSerializableElement(descriptor, 10, companion));
                            seen1 |= 0x400;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 11:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x800) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 11, companion, blur);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 11, companion);
                            }
                            blur = (JGOValueModel) value;
                            seen1 |= 0x800;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 12:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x1000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 12, companion, scrollX);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 12, companion);
                            }
                            scrollX = (JGOValueModel) value;
                            seen1 |= 0x1000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 13:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x2000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 13, companion, scrollY);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 13, companion);
                            }
                            scrollY = (JGOValueModel) value;
                            seen1 |= 0x2000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 14:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x4000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 14, companion, pressable);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 14, companion);
                            }
                            pressable = (JGOValueModel) value;
                            seen1 |= 0x4000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 15:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x8000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 15, companion, scrollable);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 15, companion);
                            }
                            scrollable = (JGOValueModel) value;
                            seen1 |= 0x8000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 16:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x10000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 16, companion, scrollDirection);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 16, companion);
                            }
                            scrollDirection = (JGOValueModel) value;
                            // Bit 0x10000 is 1 << 16, which matches element 16. This case returns
                            // to the loop with continue, while its neighbours use break, which has
                            // the same effect here.
                            seen1 |= 0x10000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 17:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x20000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 17, companion, top);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 17, companion);
                            }
                            top = (JGOValueModel) value;
                            seen1 |= 0x20000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 18:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x40000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 18, companion, left);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 18, companion);
                            }
                            left = (JGOValueModel) value;
                            seen1 |= 0x40000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 19:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x80000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 19, companion, width);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 19, companion);
                            }
                            width = (JGOValueModel) value;
                            seen1 |= 0x80000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 20:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            // Bit 0x100000 in seen1 marks height (element 20). The same number in
                            // seen2 marks justifyContent (element 52), so which mask is tested is
                            // what tells the two apart.
                            if ((seen1 & 0x100000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 20, companion, height);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 20, companion);
                            }
                            height = (JGOValueModel) value;
                            seen1 |= 0x100000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 21:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x200000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 21, companion, paddingLeft);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 21, companion);
                            }
                            paddingLeft = (JGOValueModel) value;
                            seen1 |= 0x200000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 22:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x400000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 22, companion, paddingRight);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 22, companion);
                            }
                            paddingRight = (JGOValueModel) value;
                            seen1 |= 0x400000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 23:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x800000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 23, companion, paddingTop);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 23, companion);
                            }
                            paddingTop = (JGOValueModel) value;
                            seen1 |= 0x800000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 24:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x1000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 24, companion, paddingBottom);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 24, companion);
                            }
                            paddingBottom = (JGOValueModel) value;
                            seen1 |= 0x1000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 25:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x2000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 25, companion, marginLeft);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 25, companion);
                            }
                            marginLeft = (JGOValueModel) value;
                            seen1 |= 0x2000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 26:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x4000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 26, companion, marginRight);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 26, companion);
                            }
                            marginRight = (JGOValueModel) value;
                            seen1 |= 0x4000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 27:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x8000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 27, companion, marginTop);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 27, companion);
                            }
                            marginTop = (JGOValueModel) value;
                            seen1 |= 0x8000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 28:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x10000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 28, companion, marginBottom);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 28, companion);
                            }
                            marginBottom = (JGOValueModel) value;
                            seen1 |= 0x10000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 29:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x20000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 29, companion, grow);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 29, companion);
                            }
                            grow = (JGOValueModel) value;
                            seen1 |= 0x20000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 30:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen1 & 0x40000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 30, companion, alignSelf);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 30, companion);
                            }
                            alignSelf = (JGOValueModel) value;
                            seen1 |= 0x40000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 31:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            // Element 31 uses bit 0x80000000, the sign bit of an int. After
                            // borderLeft is read, seen1 becomes negative, and the != 0 tests still
                            // work because they only check that bit.
                            if ((seen1 & 0x80000000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 31, companion, borderLeft);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 31, companion);
                            }
                            borderLeft = (JGOValueModel) value;
                            seen1 |= 0x80000000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 32:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            // seen1 has no bits left after element 31, so element 32 starts over
                            // at bit 1 of seen2. From here on, element n uses bit 1 << (n - 32).
                            if ((seen2 & 1) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 32, companion, borderTop);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 32, companion);
                            }
                            borderTop = (JGOValueModel) value;
                            seen2 |= 1;
                            if (readAll == 0) {
                                // Returns to the loop for the next index. With readAll set,
                                // control falls through into borderRight at index 33 instead.
                                continue;
                            }
                        }
                    case 33:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 2) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 33, companion, borderRight);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 33, companion);
                            }
                            borderRight = (JGOValueModel) value;
                            seen2 |= 2;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 34:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 4) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 34, companion, borderBottom);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 34, companion);
                            }
                            borderBottom = (JGOValueModel) value;
                            seen2 |= 4;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 35:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 8) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 35, companion, borderColorLeft);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 35, companion);
                            }
                            borderColorLeft = (JGOValueModel) value;
                            seen2 |= 8;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 36:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x10) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 36, companion, borderColorTop);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 36, companion);
                            }
                            borderColorTop = (JGOValueModel) value;
                            seen2 |= 0x10;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 37:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x20) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 37, companion, borderColorRight);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 37, companion);
                            }
                            borderColorRight = (JGOValueModel) value;
                            seen2 |= 0x20;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 38:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x40) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 38, companion, borderColorBottom);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 38, companion);
                            }
                            borderColorBottom = (JGOValueModel) value;
                            seen2 |= 0x40;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 39:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x80) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 39, companion, roundedCornerTopLeft);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 39, companion);
                            }
                            roundedCornerTopLeft = (JGOValueModel) value;
                            seen2 |= 0x80;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 40:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x100) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 40, companion, roundedCornerTopRight);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 40, companion);
                            }
                            roundedCornerTopRight = (JGOValueModel) value;
                            seen2 |= 0x100;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 41:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x200) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 41, companion, roundedCornerBottomLeft);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 41, companion);
                            }
                            roundedCornerBottomLeft = (JGOValueModel) value;
                            seen2 |= 0x200;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 42:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x400) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 42, companion, roundedCornerBottomRight);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 42, companion);
                            }
                            roundedCornerBottomRight = (JGOValueModel) value;
                            seen2 |= 0x400;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 43:
                        {
                            // The two press handlers are the only elements decoded with
                            // JGOActionModel.Companion instead of the value-model serializer.
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            Object value;
                            if ((seen2 & 0x800) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 43, companion, pressHandler);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 43, companion);
                            }
                            pressHandler = (JGOActionModel) value;
                            seen2 |= 0x800;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 44:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            Object value;
                            if ((seen2 & 0x1000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 44, companion, secondaryPressHandler);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 44, companion);
                            }
                            secondaryPressHandler = (JGOActionModel) value;
                            seen2 |= 0x1000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 45:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x2000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 45, companion, fontSize);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 45, companion);
                            }
                            fontSize = (JGOValueModel) value;
                            seen2 |= 0x2000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 46:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x4000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 46, companion, fontFamily);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 46, companion);
                            }
                            fontFamily = (JGOValueModel) value;
                            seen2 |= 0x4000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 47:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x8000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 47, companion, fontWeight);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 47, companion);
                            }
                            fontWeight = (JGOValueModel) value;
                            seen2 |= 0x8000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 48:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            if ((seen2 & 0x10000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 48, companion, fontStyle);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 48, companion);
                            }
                            fontStyle = (JGOValueModel) value;
                            seen2 |= 0x10000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 49:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            // Bit 0x20000 is 1 << 17, which matches element 49 (fontVariant) minus
                            // 32.
                            if ((seen2 & 0x20000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 49, companion, fontVariant);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 49, companion);
                            }
                            fontVariant = (JGOValueModel) value;
                            seen2 |= 0x20000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 50:
                        {
                            // A new list serializer is created on each pass, with
                            // JGOAbstractBoxModel.Companion as its element serializer. Children
                            // are read as a non-nullable list, so an explicit null here is not
                            // accepted the way it is for the nullable elements.
                            ArrayListSerializer listSerializer = new ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
                            Object value;
                            // Bit 0x40000 is 1 << 18, which matches element 50 minus 32. It is the
                            // highest bit included in the no-argument constructor's mask 0x7FFFF.
                            if ((0x40000 & seen2) != 0) {
                                // A repeated children element goes through the update call with
                                // the list read so far.
                                value = input.updateSerializableElement(descriptor, 50, listSerializer, children);
                            } else {
                                value = input.decodeSerializableElement(descriptor, 50, listSerializer);
                            }
                            children = (List) value;
                            seen2 |= 0x40000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 51:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            // Bit 0x80000 is 1 << 19, which matches element 51 minus 32. It is the
                            // same bit the constructor tests before keeping direction.
                            if ((seen2 & 0x80000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 51, companion, direction);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 51, companion);
                            }
                            direction = (JGOValueModel) value;
                            seen2 |= 0x80000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 52:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            // The same 0x100000 constant as in case 20, but tested against seen2,
                            // so it marks justifyContent and not height.
                            if ((seen2 & 0x100000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 52, companion, justifyContent);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 52, companion);
                            }
                            justifyContent = (JGOValueModel) value;
                            seen2 |= 0x100000;
                            if (readAll == 0) {
                                break;
                            }
                        }
                    case 53:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            Object value;
                            // Bit 0x200000 is 1 << 21, the highest bit set during decoding. It
                            // matches element 53, the last element in the descriptor.
                            if ((seen2 & 0x200000) != 0) {
                                value = input.updateNullableSerializableElement(descriptor, 53, companion, alignItems);
                            } else {
                                value = input.decodeNullableSerializableElement(descriptor, 53, companion);
                            }
                            alignItems = (JGOValueModel) value;
                            seen2 |= 0x200000;
                            if (readAll == 0) {
                                // With readAll set, control falls out of case 53 into case -1, so
                                // a read-all pass ends and returns without asking for another
                                // index.
                                break;
                            }
                        }
                    // Reached when the decoder reports -1, or by fall-through after element 53 in
                    // read-all mode. Both paths close the structure and build the instance.
                    case -1:
                        // The structure is closed before the constructor runs, so an exception
                        // from the constructor cannot leave the structure open in the decoder.
                        input.endStructure(descriptor);
                        // The locals are passed in descriptor order, together with both masks. The
                        // constructor uses seen2 bits 19 to 21 to decide which flex values it
                        // keeps.
                        return new JGOFlexBoxModel(seen1, seen2, type, boxId, name, visible, opacity,
                                pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel,
                                pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable,
                                scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                                alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft,
                                roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                                pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                                fontVariant, children, direction, justifyContent, alignItems);
                    default:
                        // Any index outside -2 to 53 stops decoding with UnknownFieldException
                        // carrying that index, and the partly read values are dropped.
                        throw new UnknownFieldException(index);
                }
            }
        }

        /**
         * Both decoder and old are required. A null for either is reported by name through
         * Intrinsics.checkParameterIsNotNull, and a non-null old is passed to
         * KSerializer.DefaultImpls.patch together with this serializer and the decoder.
         */
        @Override
        public JGOFlexBoxModel patch(Decoder decoder, JGOFlexBoxModel old) {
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
         * Encodes one instance as a single structure under $$serialDesc. The element writing
         * itself is done by writeSelf.
         */
        @Override
        public void serialize(Encoder encoder, JGOFlexBoxModel obj) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            }
            // A null obj is reported through Intrinsics.checkParameterIsNotNull before any
            // structure is opened, so nothing is written to the encoder.
            if (obj == null) {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf runs between beginStructure and endStructure and writes into the
            // structure's CompositeEncoder, not into the outer encoder.
            JGOFlexBoxModel.writeSelf(obj, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Returns one serializer per descriptor element, in index order, 54 in all. Entry 0
         * (BoxTypeSerializer) and entry 50 (the children list) are non-nullable, matching the
         * non-nullable decode calls in cases 0 and 50. Every other entry is wrapped with
         * makeNullable, matching the nullable calls in the other cases.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE),
                    NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion),
                    NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    new ArrayListSerializer<>(JGOAbstractBoxModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
        }

        /**
         * Returns the shared static descriptor, so the names and indices reported here are exactly
         * the ones that deserialize and writeSelf use.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
