package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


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

import app.monitor.serializers.BoxTypeSerializer;

/**
 * Box model that adds the swipe-left and swipe-right action handlers to the inherited box elements.
 * They are serialized as elements 51 and 52, after the 51 inherited elements at indices 0 to 50.
 */
public final class JGOSwipeBoxModel extends JGOAbstractBoxModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the decoded input had no handler element, and after the no-argument
     * constructor.
     */
    public final JGOActionModel swipeLeftActionHandler;
    public final JGOActionModel swipeRightActionHandler;

    // seen1 and seen2 hold one bit per element that was present in the decoded input
    public JGOSwipeBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name,
            JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation,
            JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel,
            JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor,
            JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable,
            JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left,
            JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight,
            JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft,
            JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow,
            JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight,
            JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop,
            JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft,
            JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft,
            JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler,
            JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily,
            JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children,
            JGOActionModel swipeLeftActionHandler, JGOActionModel swipeRightActionHandler) {
        // The parent receives both presence masks and reads its own bits from them. Only bit 19 of
        // seen2 belongs to this class.
        super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage,
                pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY,
                pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf,
                borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight,
                borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft,
                roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight,
                fontStyle, fontVariant, children);
        // Element 51 is bit 51 - 32 = 19 of the second mask, so the bit is 1 << 19 = 0x80000. An
        // absent element leaves the field null even if a value was passed in.
        if ((0x80000 & seen2) != 0) {
            this.swipeLeftActionHandler = swipeLeftActionHandler;
        } else {
            this.swipeLeftActionHandler = null;
        }
        // Element 52 is bit 20 of the second mask.
        if ((0x100000 & seen2) != 0) {
            this.swipeRightActionHandler = swipeRightActionHandler;
        } else {
            this.swipeRightActionHandler = null;
        }
    }

    /**
     * Builds a model with every element null.
     */
    public JGOSwipeBoxModel() {
        // every element left to its default
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        this.swipeLeftActionHandler = null;
        this.swipeRightActionHandler = null;
    }

    /**
     * Only the action handler is compared. Two boxes whose inherited elements differ are still
     * equal when their handlers are equal, or when both handlers are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof JGOSwipeBoxModel && Intrinsics.areEqual((Object) this.swipeLeftActionHandler, (Object) ((JGOSwipeBoxModel) o).swipeLeftActionHandler)
                    && Intrinsics.areEqual((Object) this.swipeRightActionHandler, (Object) ((JGOSwipeBoxModel) o).swipeRightActionHandler);
        }
        return true;
    }

    /**
     * Matches equals by hashing only the action handler. A null handler hashes to 0.
     */
    @Override
    public int hashCode() {
        JGOActionModel left = this.swipeLeftActionHandler;
        JGOActionModel right = this.swipeRightActionHandler;
        return (left != null ? left.hashCode() : 0) * 31 + (right != null ? right.hashCode() : 0);
    }

    /**
     * Shows only the action handler, not the inherited elements.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("JGOSwipeBoxModel(swipeLeftActionHandler=");
        builder.append(this.swipeLeftActionHandler);
        builder.append(", swipeRightActionHandler=");
        builder.append(this.swipeRightActionHandler);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes the inherited elements first, then elements 51 and 52. That order must match the descriptor's
     * element order so the indices line up.
     */
    public static final void writeSelf(JGOSwipeBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null argument stops the write with an exception before anything is encoded.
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
        // The parent writes elements 0 to 50 into the same output. This class adds indices 51 and 52.
        JGOAbstractBoxModel.writeSelf(self, output, serialDesc);
        // the handler is written when set, or when defaults are to be encoded
        if (!Intrinsics.areEqual((Object) self.swipeLeftActionHandler, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
            JGOActionModel.Companion companion = JGOActionModel.Companion;
            output.encodeNullableSerializableElement(serialDesc, 51, companion, self.swipeLeftActionHandler);
        }
        if (!Intrinsics.areEqual((Object) self.swipeRightActionHandler, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
            output.encodeNullableSerializableElement(serialDesc, 52, JGOActionModel.Companion, self.swipeRightActionHandler);
        }
    }

    /**
     * Returns null when no handler was decoded or set.
     */
    public final JGOActionModel getSwipeLeftActionHandler() {
        return this.swipeLeftActionHandler;
    }

    public final JGOActionModel getSwipeRightActionHandler() {
        return this.swipeRightActionHandler;
    }

    /**
     * Gives access to the generated serializer for this model.
     */
    public static final class Companion {
        public Companion() {}

        /**
         * Takes a marker argument only so the static field can be created through a distinct
         * constructor. The argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<JGOSwipeBoxModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for JGOSwipeBoxModel. The descriptor, deserialize, writeSelf and
     * childSerializers all rely on the same element order, 0 to 52.
     */
    public static final class $serializer implements GeneratedSerializer<JGOSwipeBoxModel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor $$serialDesc;

        static {
            // Element names are added in index order. Moving, inserting or removing one shifts
            // every later index, the mask bits, and the childSerializers entry at that position.
            SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOSwipeBoxModel",
                    INSTANCE);
            // The second argument marks every element optional, so input may omit any of them.
            serialClassDescImpl.addElement("type", true);
            serialClassDescImpl.addElement("boxId", true);
            serialClassDescImpl.addElement("name", true);
            serialClassDescImpl.addElement("visible", true);
            serialClassDescImpl.addElement("opacity", true);
            serialClassDescImpl.addElement("pressConfirmation", true);
            serialClassDescImpl.addElement("pressConfirmationMessage", true);
            serialClassDescImpl.addElement("pressConfirmationNoLabel", true);
            serialClassDescImpl.addElement("pressConfirmationYesLabel", true);
            serialClassDescImpl.addElement("bgColor", true);
            serialClassDescImpl.addElement("fgColor", true);
            serialClassDescImpl.addElement("blur", true);
            serialClassDescImpl.addElement("scrollX", true);
            serialClassDescImpl.addElement("scrollY", true);
            serialClassDescImpl.addElement("pressable", true);
            serialClassDescImpl.addElement("scrollable", true);
            serialClassDescImpl.addElement("scrollDirection", true);
            serialClassDescImpl.addElement("top", true);
            serialClassDescImpl.addElement("left", true);
            serialClassDescImpl.addElement("width", true);
            serialClassDescImpl.addElement("height", true);
            serialClassDescImpl.addElement("paddingLeft", true);
            serialClassDescImpl.addElement("paddingRight", true);
            serialClassDescImpl.addElement("paddingTop", true);
            serialClassDescImpl.addElement("paddingBottom", true);
            serialClassDescImpl.addElement("marginLeft", true);
            serialClassDescImpl.addElement("marginRight", true);
            serialClassDescImpl.addElement("marginTop", true);
            serialClassDescImpl.addElement("marginBottom", true);
            serialClassDescImpl.addElement("grow", true);
            serialClassDescImpl.addElement("alignSelf", true);
            serialClassDescImpl.addElement("borderLeft", true);
            serialClassDescImpl.addElement("borderTop", true);
            serialClassDescImpl.addElement("borderRight", true);
            serialClassDescImpl.addElement("borderBottom", true);
            serialClassDescImpl.addElement("borderColorLeft", true);
            serialClassDescImpl.addElement("borderColorTop", true);
            serialClassDescImpl.addElement("borderColorRight", true);
            serialClassDescImpl.addElement("borderColorBottom", true);
            serialClassDescImpl.addElement("roundedCornerTopLeft", true);
            serialClassDescImpl.addElement("roundedCornerTopRight", true);
            serialClassDescImpl.addElement("roundedCornerBottomLeft", true);
            serialClassDescImpl.addElement("roundedCornerBottomRight", true);
            serialClassDescImpl.addElement("pressHandler", true);
            serialClassDescImpl.addElement("secondaryPressHandler", true);
            serialClassDescImpl.addElement("fontSize", true);
            serialClassDescImpl.addElement("fontFamily", true);
            serialClassDescImpl.addElement("fontWeight", true);
            serialClassDescImpl.addElement("fontStyle", true);
            serialClassDescImpl.addElement("fontVariant", true);
            serialClassDescImpl.addElement("children", true);
            // Indices 51 and 52 are the elements declared by this class.
            serialClassDescImpl.addElement("swipeLeftActionHandler", true);
            serialClassDescImpl.addElement("swipeRightActionHandler", true);
            $$serialDesc = serialClassDescImpl;
        }

        /**
         * Reads elements in whatever order the decoder reports them and records each one in a
         * presence mask. The object is built once the decoder signals the end with -1.
         */
        @Override
        public JGOSwipeBoxModel deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            SerialDescriptor descriptor = $$serialDesc;
            // Opens the structure for this descriptor. It is closed again just before the object
            // is built.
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
            JGOActionModel swipeLeftActionHandler = null;
            JGOActionModel swipeRightActionHandler = null;
            // mask0 holds presence bits for elements 0 to 31, and mask1 holds them for elements 32
            // to 52. Element i sets bit i in mask0 when i < 32, otherwise bit i - 32 in mask1.
            int mask0 = 0;
            // Becomes 1 when the decoder asks for every element in index order. The switch then
            // falls through from case 0 to case -1 without returning to the loop.
            int sequential = 0;
            int mask1 = 0;
            while (true) {
                // Returns the next element index, -1 at the end of the structure, or -2 to request
                // reading all elements in order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -2:
                        // read every element in order, falling through the cases below
                        sequential = 1;
                    case 0:
                        {
                            BoxTypeSerializer serializer = BoxTypeSerializer.INSTANCE;
                            Object value;
                            // When the element was already read, the earlier value is passed along
                            // with the new read instead of reading it fresh.
                            if ((mask0 & 1) != 0) {
                                value = input.updateSerializableElement(descriptor, 0, serializer, type);
                            } else {
                                value = input.decodeSerializableElement(descriptor, 0, serializer);
                            }
                            type = (JGOBoxType) value;
                            // Records element 0 as present.
                            mask0 |= 1;
                            // In index-driven mode, return to the decoder for the next index
                            // instead of falling into the next case.
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 1:
                        {
                            StringSerializer serializer = StringSerializer.INSTANCE;
                            // The same read-or-update choice is made for every element. The mask
                            // bit tells whether an earlier value exists.
                            boxId = (String) ((mask0 & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 1, serializer, boxId) : input.decodeNullableSerializableElement(descriptor, 1, serializer));
                            mask0 |= 2;
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 2:
                        {
                            StringSerializer serializer = StringSerializer.INSTANCE;
                            name = (String) ((mask0 & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, serializer, name) : input.decodeNullableSerializableElement(descriptor, 2, serializer));
                            mask0 |= 4;
                            if (sequential == 0) {
                                // Breaking out of the switch re-enters the enclosing loop, so this
                                // has the same effect as continue.
                                break;
                            }
                        }
                    case 3:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            visible = (JGOValueModel) ((mask0 & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, companion, visible) : input.decodeNullableSerializableElement(descriptor, 3, companion));
                            mask0 |= 8;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 4:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            opacity = (JGOValueModel) ((mask0 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 4, companion, opacity) : input.decodeNullableSerializableElement(descriptor, 4, companion));
                            mask0 |= 0x10;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 5:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmation = (JGOValueModel) ((mask0 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 5, companion, pressConfirmation) : input.decodeNullableSerializableElement(descriptor, 5, companion));
                            mask0 |= 0x20;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 6:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationMessage = (JGOValueModel) ((mask0 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 6, companion, pressConfirmationMessage) : input.decodeNullableSerializableElement(descriptor, 6, companion));
                            mask0 |= 0x40;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 7:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationNoLabel = (JGOValueModel) ((mask0 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 7, companion, pressConfirmationNoLabel) : input.decodeNullableSerializableElement(descriptor, 7, companion));
                            mask0 |= 0x80;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 8:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationYesLabel = (JGOValueModel) ((mask0 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 8, companion, pressConfirmationYesLabel) : input.decodeNullableSerializableElement(descriptor, 8, companion));
                            mask0 |= 0x100;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 9:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            bgColor = (JGOValueModel) ((mask0 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 9, companion, bgColor) : input.decodeNullableSerializableElement(descriptor, 9, companion));
                            mask0 |= 0x200;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 10:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fgColor = (JGOValueModel) ((mask0 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 10, companion, fgColor) : input.decodeNullableSerializableElement(descriptor, 10, companion));
                            mask0 |= 0x400;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 11:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            blur = (JGOValueModel) ((mask0 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 11, companion, blur) : input.decodeNullableSerializableElement(descriptor, 11, companion));
                            mask0 |= 0x800;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 12:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollX = (JGOValueModel) ((mask0 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 12, companion, scrollX) : input.decodeNullableSerializableElement(descriptor, 12, companion));
                            mask0 |= 0x1000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 13:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollY = (JGOValueModel) ((mask0 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 13, companion, scrollY) : input.decodeNullableSerializableElement(descriptor, 13, companion));
                            mask0 |= 0x2000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 14:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressable = (JGOValueModel) ((mask0 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 14, companion, pressable) : input.decodeNullableSerializableElement(descriptor, 14, companion));
                            mask0 |= 0x4000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 15:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollable = (JGOValueModel) ((mask0 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 15, companion, scrollable) : input.decodeNullableSerializableElement(descriptor, 15, companion));
                            mask0 |= 0x8000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 16:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollDirection = (JGOValueModel) ((mask0 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 16, companion, scrollDirection) : input.decodeNullableSerializableElement(descriptor, 16, companion));
                            mask0 |= 0x10000;
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 17:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            top = (JGOValueModel) ((mask0 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 17, companion, top) : input.decodeNullableSerializableElement(descriptor, 17, companion));
                            mask0 |= 0x20000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 18:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            left = (JGOValueModel) ((mask0 & 0x40000) != 0 ? input.updateNullableSerializableElement(descriptor, 18, companion, left) : input.decodeNullableSerializableElement(descriptor, 18, companion));
                            mask0 |= 0x40000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 19:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            width = (JGOValueModel) ((mask0 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 19, companion, width) : input.decodeNullableSerializableElement(descriptor, 19, companion));
                            mask0 |= 0x80000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 20:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            height = (JGOValueModel) ((mask0 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 20, companion, height) : input.decodeNullableSerializableElement(descriptor, 20, companion));
                            mask0 |= 0x100000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 21:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingLeft = (JGOValueModel) ((mask0 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 21, companion, paddingLeft) : input.decodeNullableSerializableElement(descriptor, 21, companion));
                            mask0 |= 0x200000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 22:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingRight = (JGOValueModel) ((mask0 & 0x400000) != 0 ? input.updateNullableSerializableElement(descriptor, 22, companion, paddingRight) : input.decodeNullableSerializableElement(descriptor, 22, companion));
                            mask0 |= 0x400000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 23:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingTop = (JGOValueModel) ((mask0 & 0x800000) != 0 ? input.updateNullableSerializableElement(descriptor, 23, companion, paddingTop) : input.decodeNullableSerializableElement(descriptor, 23, companion));
                            mask0 |= 0x800000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 24:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingBottom = (JGOValueModel) ((mask0 & 0x1000000) != 0 ? input.updateNullableSerializableElement(descriptor, 24, companion, paddingBottom) : input.decodeNullableSerializableElement(descriptor, 24, companion));
                            mask0 |= 0x1000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 25:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginLeft = (JGOValueModel) ((mask0 & 0x2000000) != 0 ? input.updateNullableSerializableElement(descriptor, 25, companion, marginLeft) : input.decodeNullableSerializableElement(descriptor, 25, companion));
                            mask0 |= 0x2000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 26:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginRight = (JGOValueModel) ((mask0 & 0x4000000) != 0 ? input.updateNullableSerializableElement(descriptor, 26, companion, marginRight) : input.decodeNullableSerializableElement(descriptor, 26, companion));
                            mask0 |= 0x4000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 27:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginTop = (JGOValueModel) ((mask0 & 0x8000000) != 0 ? input.updateNullableSerializableElement(descriptor, 27, companion, marginTop) : input.decodeNullableSerializableElement(descriptor, 27, companion));
                            mask0 |= 0x8000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 28:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginBottom = (JGOValueModel) ((mask0 & 0x10000000) != 0 ? input.updateNullableSerializableElement(descriptor, 28, companion, marginBottom) : input.decodeNullableSerializableElement(descriptor, 28, companion));
                            mask0 |= 0x10000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 29:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            grow = (JGOValueModel) ((mask0 & 0x20000000) != 0 ? input.updateNullableSerializableElement(descriptor, 29, companion, grow) : input.decodeNullableSerializableElement(descriptor, 29, companion));
                            mask0 |= 0x20000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 30:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            alignSelf = (JGOValueModel) ((mask0 & 0x40000000) != 0 ? input.updateNullableSerializableElement(descriptor, 30, companion, alignSelf) : input.decodeNullableSerializableElement(descriptor, 30, companion));
                            mask0 |= 0x40000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 31:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Element 31 uses the top bit, 0x80000000, which is negative as an
                            // int. The test still works because it only checks for a non-zero
                            // result.
                            borderLeft = (JGOValueModel) ((mask0 & 0x80000000) != 0 ? input.updateNullableSerializableElement(descriptor, 31, companion, borderLeft) : input.decodeNullableSerializableElement(descriptor, 31, companion));
                            mask0 |= 0x80000000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 32:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Element 32 starts the second mask at bit 0.
                            borderTop = (JGOValueModel) ((mask1 & 1) != 0 ? input.updateNullableSerializableElement(descriptor, 32, companion, borderTop) : input.decodeNullableSerializableElement(descriptor, 32, companion));
                            mask1 |= 1;
                            if (sequential == 0) {
                                continue;
                            }
                        }
                    case 33:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderRight = (JGOValueModel) ((mask1 & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 33, companion, borderRight) : input.decodeNullableSerializableElement(descriptor, 33, companion));
                            mask1 |= 2;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 34:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderBottom = (JGOValueModel) ((mask1 & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 34, companion, borderBottom) : input.decodeNullableSerializableElement(descriptor, 34, companion));
                            mask1 |= 4;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 35:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorLeft = (JGOValueModel) ((mask1 & 8) != 0 ? input.updateNullableSerializableElement(descriptor, 35, companion, borderColorLeft) : input.decodeNullableSerializableElement(descriptor, 35, companion));
                            mask1 |= 8;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 36:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorTop = (JGOValueModel) ((mask1 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 36, companion, borderColorTop) : input.decodeNullableSerializableElement(descriptor, 36, companion));
                            mask1 |= 0x10;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 37:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorRight = (JGOValueModel) ((mask1 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 37, companion, borderColorRight) : input.decodeNullableSerializableElement(descriptor, 37, companion));
                            mask1 |= 0x20;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 38:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorBottom = (JGOValueModel) ((mask1 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 38, companion, borderColorBottom) : input.decodeNullableSerializableElement(descriptor, 38, companion));
                            mask1 |= 0x40;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 39:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerTopLeft = (JGOValueModel) ((mask1 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 39, companion, roundedCornerTopLeft) : input.decodeNullableSerializableElement(descriptor, 39, companion));
                            mask1 |= 0x80;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 40:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerTopRight = (JGOValueModel) ((mask1 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 40, companion, roundedCornerTopRight) : input.decodeNullableSerializableElement(descriptor, 40, companion));
                            mask1 |= 0x100;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 41:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerBottomLeft = (JGOValueModel) ((mask1 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 41, companion, roundedCornerBottomLeft) : input.decodeNullableSerializableElement(descriptor, 41, companion));
                            mask1 |= 0x200;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 42:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerBottomRight = (JGOValueModel) ((mask1 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 42, companion, roundedCornerBottomRight) : input.decodeNullableSerializableElement(descriptor, 42, companion));
                            mask1 |= 0x400;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 43:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            pressHandler = (JGOActionModel) ((mask1 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 43, companion, pressHandler) : input.decodeNullableSerializableElement(descriptor, 43, companion));
                            mask1 |= 0x800;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 44:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            secondaryPressHandler = (JGOActionModel) ((mask1 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 44, companion, secondaryPressHandler) : input.decodeNullableSerializableElement(descriptor, 44, companion));
                            mask1 |= 0x1000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 45:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontSize = (JGOValueModel) ((mask1 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 45, companion, fontSize) : input.decodeNullableSerializableElement(descriptor, 45, companion));
                            mask1 |= 0x2000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 46:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontFamily = (JGOValueModel) ((mask1 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 46, companion, fontFamily) : input.decodeNullableSerializableElement(descriptor, 46, companion));
                            mask1 |= 0x4000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 47:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontWeight = (JGOValueModel) ((mask1 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 47, companion, fontWeight) : input.decodeNullableSerializableElement(descriptor, 47, companion));
                            mask1 |= 0x8000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 48:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontStyle = (JGOValueModel) ((mask1 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 48, companion, fontStyle) : input.decodeNullableSerializableElement(descriptor, 48, companion));
                            mask1 |= 0x10000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 49:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontVariant = (JGOValueModel) ((mask1 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 49, companion, fontVariant) : input.decodeNullableSerializableElement(descriptor, 49, companion));
                            mask1 |= 0x20000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 50:
                        {
                            // Children are read as a list of box models, so nested boxes are
                            // decoded through the abstract box serializer.
                            kotlinx.serialization.internal.ArrayListSerializer listSerializer = new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
                            Object value;
                            // Element 50 is bit 50 - 32 = 18 in the second mask, which is 1 << 18
                            // = 0x40000.
                            if ((0x40000 & mask1) != 0) {
                                value = input.updateSerializableElement(descriptor, 50, listSerializer, children);
                            } else {
                                value = input.decodeSerializableElement(descriptor, 50, listSerializer);
                            }
                            children = (List) value;
                            mask1 |= 0x40000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 51:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            // Element 51 is bit 19 in the second mask, 0x80000. This is the same
                            // bit the constructor tests before keeping the handler.
                            swipeLeftActionHandler = (JGOActionModel) ((mask1 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 51, companion, swipeLeftActionHandler) : input.decodeNullableSerializableElement(descriptor, 51, companion));
                            mask1 |= 0x80000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    case 52:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            swipeRightActionHandler = (JGOActionModel) ((mask1 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 52, companion, swipeRightActionHandler) : input.decodeNullableSerializableElement(descriptor, 52, companion));
                            mask1 |= 0x100000;
                            if (sequential == 0) {
                                break;
                            }
                        }
                    // End of structure, reached directly or by falling through after element 52 in
                    // sequential mode.
                    case -1:
                        // The structure must be closed before the result is returned.
                        input.endStructure(descriptor);
                        // Elements never seen are passed as null, with their bits clear, so the
                        // constructors decide what value each one takes.
                        return new JGOSwipeBoxModel(mask0, mask1, type, boxId, name, visible, opacity,
                                pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel,
                                pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable,
                                scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                                alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft,
                                roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight,
                                pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle,
                                fontVariant, children, swipeLeftActionHandler, swipeRightActionHandler);
                    // Any index outside -2 to 52 is rejected rather than skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        /**
         * Every path ends in a throw. A null decoder or a null old value is reported by name
         * first.
         */
        @Override
        public JGOSwipeBoxModel patch(Decoder decoder, JGOSwipeBoxModel old) {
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
         * Starts a structure, lets writeSelf fill in all elements, then ends the structure. A null
         * encoder or a null model throws before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, JGOSwipeBoxModel jGOActionBoxModel) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            } else if (jGOActionBoxModel != null) {
                SerialDescriptor serialDescriptor = $$serialDesc;
                // The empty serializer array passes no type-argument serializers for this
                // structure.
                CompositeEncoder output = encoder.beginStructure(serialDescriptor);
                JGOSwipeBoxModel.writeSelf(jGOActionBoxModel, output, serialDescriptor);
                output.endStructure(serialDescriptor);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }
        }

        /**
         * One serializer per element, in descriptor order. Entry i must match the type read by
         * case i in deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Only element 0, the box type, and element 50, the children list, are not wrapped by
            // C.b. All other entries are wrapped.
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
                    NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
