/*
 * Defines an immutable box model that adds three optional replication values to the inherited box
 * properties. It also carries the kotlinx.serialization code that reads and writes the model as a
 * structure of 54 indexed elements. The static descriptor built in $serializer fixes every element
 * name and its index from 0 to 53, and deserialize, writeSelf and childSerializers all depend on
 * that order. Decoding gathers each element into a local and records its arrival in two bit masks,
 * then passes values and masks to the long constructor. Encoding writes the inherited part first
 * and then indices 51 to 53.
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
 * The three replication fields are final and are set only by the two constructors, each either to
 * a supplied value or to null.
 */
public final class JGOReplicatorBoxModel extends JGOAbstractBoxModel {
    /**
     * Created once when the class loads; its serializer() method gives callers the shared
     * $serializer instance.
     */
    public static final JGOReplicatorBoxModel.Companion Companion = new JGOReplicatorBoxModel.Companion((DefaultConstructorMarker) null);
    /**
     * Descriptor element 51, tracked by seen2 bit 0x80000; null when that element was absent from
     * the input or the no-argument constructor was used.
     */
    public final JGOValueModel replicationData;
    /**
     * Descriptor element 52, tracked by seen2 bit 0x100000; null under the same conditions as
     * replicationData.
     */
    public final JGOValueModel replicationLayout;
    /**
     * Descriptor element 53, the last element in the descriptor, tracked by seen2 bit 0x200000.
     */
    public final JGOValueModel replicationTemplate;

    public final JGOValueModel getReplicationData() {
        return this.replicationData;
    }

    public final JGOValueModel getReplicationLayout() {
        return this.replicationLayout;
    }

    public final JGOValueModel getReplicationTemplate() {
        return this.replicationTemplate;
    }

    /**
     * Called by deserialize with the presence masks it gathered while reading. The first 53
     * arguments go unchanged to the superclass: both masks plus the 51 values for indices 0 to 50.
     * Only the last three arguments are handled here. Example: if the input held only
     * replicationLayout, seen2 has 0x100000 set but neither 0x80000 nor 0x200000, so
     * replicationData and replicationTemplate stay null even if non-null values were passed for
     * them.
     */
    public JGOReplicatorBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel replicationData, JGOValueModel replicationLayout, JGOValueModel replicationTemplate) {
        super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // Bits 19 to 21 of seen2 mark which of the three replication elements were read.
        if ((524288 & seen2) != 0) {
            // 524288 is 1 << 19, the bit deserialize sets after reading index 51, since 51 - 32 =
            // 19.
            this.replicationData = replicationData;
        } else {
            // The explicit null is required because Java demands that a final field be assigned on
            // every path through the constructor.
            this.replicationData = (JGOValueModel)null;
        }

        // 1048576 is 1 << 20, matching index 52.
        if ((1048576 & seen2) != 0) {
            this.replicationLayout = replicationLayout;
        } else {
            this.replicationLayout = (JGOValueModel)null;
        }

        // 2097152 is 1 << 21, matching index 53.
        if ((2097152 & seen2) != 0) {
            this.replicationTemplate = replicationTemplate;
        } else {
            this.replicationTemplate = (JGOValueModel)null;
        }

    }

    /**
     * Writes into a structure the caller has already opened and will close, as serialize shows.
     * The superclass call comes first so that indices 51 to 53 follow whatever the inherited part
     * writes, keeping the indices in ascending order.
     */
    public static final void writeSelf(JGOReplicatorBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        JGOAbstractBoxModel.writeSelf((JGOAbstractBoxModel)self, output, serialDesc);
        // A null element is written only when output.b(...) asks for it.
        if (!Intrinsics.areEqual((Object) self.replicationData, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
            JGOValueModel.Companion companion = JGOValueModel.Companion;
            JGOValueModel replicationData = self.replicationData;
            // The nullable encode call is needed because this branch is also reached with a null
            // value when the encoder asks for defaults.
            output.encodeNullableSerializableElement(serialDesc, 51, companion, replicationData);
        }

        if (!Intrinsics.areEqual((Object) self.replicationLayout, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
            JGOValueModel.Companion companion = JGOValueModel.Companion;
            JGOValueModel replicationLayout = self.replicationLayout;
            // Index 52 must match the position of replicationLayout in the static descriptor.
            output.encodeNullableSerializableElement(serialDesc, 52, companion, replicationLayout);
        }

        if (!Intrinsics.areEqual((Object) self.replicationTemplate, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 53)) {
            JGOValueModel.Companion companion = JGOValueModel.Companion;
            JGOValueModel replicationTemplate = self.replicationTemplate;
            // Index 53 pairs with the replicationTemplate entry, the last one added to the
            // descriptor.
            output.encodeNullableSerializableElement(serialDesc, 53, companion, replicationTemplate);
        }

    }

    /**
     * Builds an empty model. Every inherited value is null, and the masks passed are -1, which has
     * all 32 bits set, and 524287, which is 0x7FFFF with bits 0 to 18 set. These are the bits
     * deserialize would set for indices 0 to 31 and 32 to 50. Bits 19 to 21, which belong to this
     * class's own elements, are left out.
     */
    public JGOReplicatorBoxModel() {
        // This superclass constructor takes the 51 element values first and the two masks last,
        // unlike the mask-first constructor used by the deserializing path.
        super((JGOBoxType)null, (String)null, (String)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOActionModel)null, (JGOActionModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (JGOValueModel)null, (List)null, -1, 524287);
        // Assigned directly because this constructor does not go through the mask checks.
        this.replicationData = null;
        this.replicationLayout = null;
        this.replicationTemplate = null;
    }

    /**
     * Two models are equal if they are the same reference or if all three replication fields
     * match. The inherited box properties are not compared here, so models whose inherited values
     * differ but whose replication values match compare equal.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference skips the field checks and goes straight to the else branch, which
        // returns true.
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false.
            if (other instanceof JGOReplicatorBoxModel) {
                JGOReplicatorBoxModel model = (JGOReplicatorBoxModel)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value.
                if (Intrinsics.areEqual(this.replicationData, model.replicationData) && Intrinsics.areEqual(this.replicationLayout, model.replicationLayout) && Intrinsics.areEqual(this.replicationTemplate, model.replicationTemplate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the same three fields that equals uses, so equal models hash alike, and a null
     * field contributes 0. Example: with only replicationData set and hash d, the result is d * 31
     * * 31 = 961d. With only replicationTemplate set and hash t, the result is t. With all three
     * null it is 0. Overflow wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
        JGOValueModel value = this.replicationData;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.replicationLayout;
        result = ((result + (value != null ? value.hashCode() : 0)) * 31);
        value = this.replicationTemplate;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Lists only the three replication fields, not the inherited properties; a null field prints
     * as null through string concatenation.
     */
    @Override
    public String toString() {
        return "JGOReplicatorBoxModel(replicationData=" + this.replicationData + ", replicationLayout=" + this.replicationLayout + ", replicationTemplate=" + this.replicationTemplate + ")";
    }

    /**
     * A stateless singleton serializer. INSTANCE and the shared descriptor are both set in the
     * static block below, so the descriptor exists before any instance method can run.
     */
    public static final class $serializer implements GeneratedSerializer<JGOReplicatorBoxModel> {
        public static final JGOReplicatorBoxModel.$serializer INSTANCE;
        /**
         * Holds the 54 element names in index order; every numeric index in deserialize, writeSelf
         * and childSerializers refers to a position in it.
         */
        public static final SerialDescriptor $$serialDesc;

        /**
         * Reads elements in whatever order the decoder reports them, stores each in a local and
         * sets its presence bit, then builds the model when the decoder reports the end. Example:
         * input holding only type and replicationData visits case 0, making seen1 = 1. It then
         * visits case 51, making seen2 = 0x80000, and returns on -1 with every other value null.
         */
        @Override
        public JGOReplicatorBoxModel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            // The structure opened here is closed in case -1, just before the instance is built.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Every local starts as null, so an element missing from the input reaches the
            // constructor as null with its mask bit clear.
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
            // These three are collected like the others but are used only by this class's
            // constructor; they are not passed to the superclass.
            JGOValueModel replicationData = null;
            JGOValueModel replicationLayout = null;
            JGOValueModel replicationTemplate = null;
            // Bit i of seen1 marks index i, for indices 0 to 31.
            int seen1 = 0;
            // Becomes true only on index -2 and is never reset, so it stays on for the rest of
            // this call.
            boolean readAll = false;
            // Bit i - 32 of seen2 marks index i, for indices 32 to 53; for example, index 50 uses
            // 1 << 18 = 0x40000.
            int seen2 = 0;

            while (true) {
                // Besides 0 to 53, the switch accepts -1 to finish and -2 to switch to sequential
                // reading; any other value raises an error.
                int index = input.decodeElementIndex(descriptor);
                // After index -2 every case falls through to the next one until -1 builds the result.
                switch (index) {
                    // No break follows, so control drops straight into case 0 and reads the first
                    // element at once.
                    case -2:
                        readAll = true;
                    case 0: {
                        BoxTypeSerializer serializer = BoxTypeSerializer.INSTANCE;
                        // On the first visit the element is decoded fresh. If the decoder reports
                        // index 0 a second time, the update call gets the earlier value instead of
                        // starting over. type and children are the only elements read with
                        // non-nullable calls.
                        type = (JGOBoxType) ((seen1 & 1) != 0 ? input.updateSerializableElement(descriptor, 0, serializer, type) : input.decodeSerializableElement(descriptor, 0, serializer));
                        seen1 |= 1;
                        // continue goes back to decodeElementIndex for the next index; in
                        // sequential mode it is skipped, so case 1 runs next.
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 1: {
                        StringSerializer serializer = StringSerializer.INSTANCE;
                        // boxId uses a nullable read, so it may decode to null while its bit is
                        // still set; a repeated boxId passes that earlier, possibly null, value to
                        // the update call.
                        boxId = (String) ((seen1 & 2) != 0 ? input.updateNullableSerializableElement(descriptor, 1, serializer, boxId) : input.decodeNullableSerializableElement(descriptor, 1, serializer));
                        seen1 |= 2;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 2: {
                        StringSerializer serializer = StringSerializer.INSTANCE;
                        name = (String) ((seen1 & 4) != 0 ? input.updateNullableSerializableElement(descriptor, 2, serializer, name) : input.decodeNullableSerializableElement(descriptor, 2, serializer));
                        seen1 |= 4;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 3: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        // From index 3 on, most elements are JGOValueModel values read through its
                        // Companion serializer, and the mask doubles with each index: index 3 is
                        // 0x8, index 4 is 0x10.
                        visible = (JGOValueModel) ((seen1 & 0x8) != 0 ? input.updateNullableSerializableElement(descriptor, 3, serializer, visible) : input.decodeNullableSerializableElement(descriptor, 3, serializer));
                        seen1 |= 0x8;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 4: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        opacity = (JGOValueModel) ((seen1 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 4, serializer, opacity) : input.decodeNullableSerializableElement(descriptor, 4, serializer));
                        seen1 |= 0x10;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 5: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        pressConfirmation = (JGOValueModel) ((seen1 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 5, serializer, pressConfirmation) : input.decodeNullableSerializableElement(descriptor, 5, serializer));
                        seen1 |= 0x20;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 6: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        pressConfirmationMessage = (JGOValueModel) ((seen1 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 6, serializer, pressConfirmationMessage) : input.decodeNullableSerializableElement(descriptor, 6, serializer));
                        seen1 |= 0x40;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 7: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        pressConfirmationNoLabel = (JGOValueModel) ((seen1 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 7, serializer, pressConfirmationNoLabel) : input.decodeNullableSerializableElement(descriptor, 7, serializer));
                        seen1 |= 0x80;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 8: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        pressConfirmationYesLabel = (JGOValueModel) ((seen1 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 8, serializer, pressConfirmationYesLabel) : input.decodeNullableSerializableElement(descriptor, 8, serializer));
                        seen1 |= 0x100;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 9: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        bgColor = (JGOValueModel) ((seen1 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 9, serializer, bgColor) : input.decodeNullableSerializableElement(descriptor, 9, serializer));
                        seen1 |= 0x200;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 10: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        fgColor = (JGOValueModel) ((seen1 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 10, serializer, fgColor) : input.decodeNullableSerializableElement(descriptor, 10, serializer));
                        seen1 |= 0x400;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 11: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        blur = (JGOValueModel) ((seen1 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 11, serializer, blur) : input.decodeNullableSerializableElement(descriptor, 11, serializer));
                        seen1 |= 0x800;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 12: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        scrollX = (JGOValueModel) ((seen1 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 12, serializer, scrollX) : input.decodeNullableSerializableElement(descriptor, 12, serializer));
                        seen1 |= 0x1000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 13: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        scrollY = (JGOValueModel) ((seen1 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 13, serializer, scrollY) : input.decodeNullableSerializableElement(descriptor, 13, serializer));
                        seen1 |= 0x2000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 14: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        pressable = (JGOValueModel) ((seen1 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 14, serializer, pressable) : input.decodeNullableSerializableElement(descriptor, 14, serializer));
                        seen1 |= 0x4000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 15: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        scrollable = (JGOValueModel) ((seen1 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 15, serializer, scrollable) : input.decodeNullableSerializableElement(descriptor, 15, serializer));
                        seen1 |= 0x8000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 16: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        scrollDirection = (JGOValueModel) ((seen1 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 16, serializer, scrollDirection) : input.decodeNullableSerializableElement(descriptor, 16, serializer));
                        seen1 |= 0x10000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 17: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        // Index 17 maps to 1 << 17 = 0x20000 in seen1; the same mask value appears
                        // for index 49 in seen2, since 49 - 32 = 17.
                        top = (JGOValueModel) ((seen1 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 17, serializer, top) : input.decodeNullableSerializableElement(descriptor, 17, serializer));
                        seen1 |= 0x20000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 18: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        left = (JGOValueModel) ((seen1 & 0x40000) != 0 ? input.updateNullableSerializableElement(descriptor, 18, serializer, left) : input.decodeNullableSerializableElement(descriptor, 18, serializer));
                        seen1 |= 0x40000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 19: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        width = (JGOValueModel) ((seen1 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 19, serializer, width) : input.decodeNullableSerializableElement(descriptor, 19, serializer));
                        seen1 |= 0x80000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 20: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        height = (JGOValueModel) ((seen1 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 20, serializer, height) : input.decodeNullableSerializableElement(descriptor, 20, serializer));
                        seen1 |= 0x100000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 21: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        paddingLeft = (JGOValueModel) ((seen1 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 21, serializer, paddingLeft) : input.decodeNullableSerializableElement(descriptor, 21, serializer));
                        seen1 |= 0x200000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 22: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        paddingRight = (JGOValueModel) ((seen1 & 0x400000) != 0 ? input.updateNullableSerializableElement(descriptor, 22, serializer, paddingRight) : input.decodeNullableSerializableElement(descriptor, 22, serializer));
                        seen1 |= 0x400000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 23: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        paddingTop = (JGOValueModel) ((seen1 & 0x800000) != 0 ? input.updateNullableSerializableElement(descriptor, 23, serializer, paddingTop) : input.decodeNullableSerializableElement(descriptor, 23, serializer));
                        seen1 |= 0x800000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 24: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        paddingBottom = (JGOValueModel) ((seen1 & 0x1000000) != 0 ? input.updateNullableSerializableElement(descriptor, 24, serializer, paddingBottom) : input.decodeNullableSerializableElement(descriptor, 24, serializer));
                        seen1 |= 0x1000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 25: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        marginLeft = (JGOValueModel) ((seen1 & 0x2000000) != 0 ? input.updateNullableSerializableElement(descriptor, 25, serializer, marginLeft) : input.decodeNullableSerializableElement(descriptor, 25, serializer));
                        seen1 |= 0x2000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 26: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        marginRight = (JGOValueModel) ((seen1 & 0x4000000) != 0 ? input.updateNullableSerializableElement(descriptor, 26, serializer, marginRight) : input.decodeNullableSerializableElement(descriptor, 26, serializer));
                        seen1 |= 0x4000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 27: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        marginTop = (JGOValueModel) ((seen1 & 0x8000000) != 0 ? input.updateNullableSerializableElement(descriptor, 27, serializer, marginTop) : input.decodeNullableSerializableElement(descriptor, 27, serializer));
                        seen1 |= 0x8000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 28: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        marginBottom = (JGOValueModel) ((seen1 & 0x10000000) != 0 ? input.updateNullableSerializableElement(descriptor, 28, serializer, marginBottom) : input.decodeNullableSerializableElement(descriptor, 28, serializer));
                        seen1 |= 0x10000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 29: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        grow = (JGOValueModel) ((seen1 & 0x20000000) != 0 ? input.updateNullableSerializableElement(descriptor, 29, serializer, grow) : input.decodeNullableSerializableElement(descriptor, 29, serializer));
                        seen1 |= 0x20000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 30: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        alignSelf = (JGOValueModel) ((seen1 & 0x40000000) != 0 ? input.updateNullableSerializableElement(descriptor, 30, serializer, alignSelf) : input.decodeNullableSerializableElement(descriptor, 30, serializer));
                        seen1 |= 0x40000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 31: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        // 0x80000000 is the sign bit, so seen1 turns negative after this read; the
                        // tests still work because they only compare the masked result with zero.
                        borderLeft = (JGOValueModel) ((seen1 & 0x80000000) != 0 ? input.updateNullableSerializableElement(descriptor, 31, serializer, borderLeft) : input.decodeNullableSerializableElement(descriptor, 31, serializer));
                        seen1 |= 0x80000000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 32: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        // From index 32 the flags move to seen2 because an int holds only 32 bits;
                        // index 32 takes bit 0.
                        borderTop = (JGOValueModel) ((seen2 & 0x1) != 0 ? input.updateNullableSerializableElement(descriptor, 32, serializer, borderTop) : input.decodeNullableSerializableElement(descriptor, 32, serializer));
                        seen2 |= 0x1;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 33: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        borderRight = (JGOValueModel) ((seen2 & 0x2) != 0 ? input.updateNullableSerializableElement(descriptor, 33, serializer, borderRight) : input.decodeNullableSerializableElement(descriptor, 33, serializer));
                        seen2 |= 0x2;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 34: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        borderBottom = (JGOValueModel) ((seen2 & 0x4) != 0 ? input.updateNullableSerializableElement(descriptor, 34, serializer, borderBottom) : input.decodeNullableSerializableElement(descriptor, 34, serializer));
                        seen2 |= 0x4;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 35: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        borderColorLeft = (JGOValueModel) ((seen2 & 0x8) != 0 ? input.updateNullableSerializableElement(descriptor, 35, serializer, borderColorLeft) : input.decodeNullableSerializableElement(descriptor, 35, serializer));
                        seen2 |= 0x8;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 36: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        borderColorTop = (JGOValueModel) ((seen2 & 0x10) != 0 ? input.updateNullableSerializableElement(descriptor, 36, serializer, borderColorTop) : input.decodeNullableSerializableElement(descriptor, 36, serializer));
                        seen2 |= 0x10;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 37: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        borderColorRight = (JGOValueModel) ((seen2 & 0x20) != 0 ? input.updateNullableSerializableElement(descriptor, 37, serializer, borderColorRight) : input.decodeNullableSerializableElement(descriptor, 37, serializer));
                        seen2 |= 0x20;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 38: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        borderColorBottom = (JGOValueModel) ((seen2 & 0x40) != 0 ? input.updateNullableSerializableElement(descriptor, 38, serializer, borderColorBottom) : input.decodeNullableSerializableElement(descriptor, 38, serializer));
                        seen2 |= 0x40;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 39: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        roundedCornerTopLeft = (JGOValueModel) ((seen2 & 0x80) != 0 ? input.updateNullableSerializableElement(descriptor, 39, serializer, roundedCornerTopLeft) : input.decodeNullableSerializableElement(descriptor, 39, serializer));
                        seen2 |= 0x80;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 40: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        roundedCornerTopRight = (JGOValueModel) ((seen2 & 0x100) != 0 ? input.updateNullableSerializableElement(descriptor, 40, serializer, roundedCornerTopRight) : input.decodeNullableSerializableElement(descriptor, 40, serializer));
                        seen2 |= 0x100;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 41: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        roundedCornerBottomLeft = (JGOValueModel) ((seen2 & 0x200) != 0 ? input.updateNullableSerializableElement(descriptor, 41, serializer, roundedCornerBottomLeft) : input.decodeNullableSerializableElement(descriptor, 41, serializer));
                        seen2 |= 0x200;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 42: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        roundedCornerBottomRight = (JGOValueModel) ((seen2 & 0x400) != 0 ? input.updateNullableSerializableElement(descriptor, 42, serializer, roundedCornerBottomRight) : input.decodeNullableSerializableElement(descriptor, 42, serializer));
                        seen2 |= 0x400;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 43: {
                        JGOActionModel.Companion serializer = JGOActionModel.Companion;
                        // pressHandler and secondaryPressHandler are the only elements decoded
                        // with JGOActionModel's serializer, matching positions 43 and 44 in
                        // childSerializers.
                        pressHandler = (JGOActionModel) ((seen2 & 0x800) != 0 ? input.updateNullableSerializableElement(descriptor, 43, serializer, pressHandler) : input.decodeNullableSerializableElement(descriptor, 43, serializer));
                        seen2 |= 0x800;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 44: {
                        JGOActionModel.Companion serializer = JGOActionModel.Companion;
                        secondaryPressHandler = (JGOActionModel) ((seen2 & 0x1000) != 0 ? input.updateNullableSerializableElement(descriptor, 44, serializer, secondaryPressHandler) : input.decodeNullableSerializableElement(descriptor, 44, serializer));
                        seen2 |= 0x1000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 45: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        fontSize = (JGOValueModel) ((seen2 & 0x2000) != 0 ? input.updateNullableSerializableElement(descriptor, 45, serializer, fontSize) : input.decodeNullableSerializableElement(descriptor, 45, serializer));
                        seen2 |= 0x2000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 46: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        fontFamily = (JGOValueModel) ((seen2 & 0x4000) != 0 ? input.updateNullableSerializableElement(descriptor, 46, serializer, fontFamily) : input.decodeNullableSerializableElement(descriptor, 46, serializer));
                        seen2 |= 0x4000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 47: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        fontWeight = (JGOValueModel) ((seen2 & 0x8000) != 0 ? input.updateNullableSerializableElement(descriptor, 47, serializer, fontWeight) : input.decodeNullableSerializableElement(descriptor, 47, serializer));
                        seen2 |= 0x8000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 48: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        fontStyle = (JGOValueModel) ((seen2 & 0x10000) != 0 ? input.updateNullableSerializableElement(descriptor, 48, serializer, fontStyle) : input.decodeNullableSerializableElement(descriptor, 48, serializer));
                        seen2 |= 0x10000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 49: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        fontVariant = (JGOValueModel) ((seen2 & 0x20000) != 0 ? input.updateNullableSerializableElement(descriptor, 49, serializer, fontVariant) : input.decodeNullableSerializableElement(descriptor, 49, serializer));
                        seen2 |= 0x20000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 50: {
                        // A new list serializer over JGOAbstractBoxModel's Companion is built each
                        // time this case runs, and children is read with a non-nullable call,
                        // unlike the elements around it.
                        kotlinx.serialization.internal.ArrayListSerializer serializer = new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
                        children = (List) ((0x40000 & seen2) != 0 ? input.updateSerializableElement(descriptor, 50, serializer, children) : input.decodeSerializableElement(descriptor, 50, serializer));
                        seen2 |= 0x40000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 51: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        // Index 51 sets 0x80000, the bit the constructor checks before keeping
                        // replicationData.
                        replicationData = (JGOValueModel) ((seen2 & 0x80000) != 0 ? input.updateNullableSerializableElement(descriptor, 51, serializer, replicationData) : input.decodeNullableSerializableElement(descriptor, 51, serializer));
                        seen2 |= 0x80000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 52: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        // Index 52 sets 0x100000, the bit the constructor checks for
                        // replicationLayout.
                        replicationLayout = (JGOValueModel) ((seen2 & 0x100000) != 0 ? input.updateNullableSerializableElement(descriptor, 52, serializer, replicationLayout) : input.decodeNullableSerializableElement(descriptor, 52, serializer));
                        seen2 |= 0x100000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    case 53: {
                        JGOValueModel.Companion serializer = JGOValueModel.Companion;
                        // Index 53 sets 0x200000; in sequential mode control then falls into case
                        // -1 and the instance is built.
                        replicationTemplate = (JGOValueModel) ((seen2 & 0x200000) != 0 ? input.updateNullableSerializableElement(descriptor, 53, serializer, replicationTemplate) : input.decodeNullableSerializableElement(descriptor, 53, serializer));
                        seen2 |= 0x200000;
                        if (!readAll) {
                            continue;
                        }
                    }
                    // Ends decoding: the structure is closed first, and then both masks and every
                    // collected value go to the constructor.
                    case -1:
                        input.endStructure(descriptor);
                        return new JGOReplicatorBoxModel(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, replicationData, replicationLayout, replicationTemplate);
                    default:
                        // Any index other than -2, -1 or 0 to 53 aborts decoding with an
                        // UnknownFieldException that carries the index.
                        throw new UnknownFieldException(index);
                }
            }
        }

        /**
         * Returns the shared static descriptor itself, the same object on every call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Opens the structure, hands all element writing to writeSelf with the same descriptor,
         * and closes it afterwards.
         */
        @Override
        public void serialize(Encoder encoder, JGOReplicatorBoxModel obj) {
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            JGOReplicatorBoxModel.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Returns one serializer per descriptor index, in the same order. Index 0 is the
         * non-nullable box type, 1 and 2 are nullable strings, and 3 to 42 are nullable value
         * models. Indices 43 and 44 are nullable action models, 45 to 49 are nullable value
         * models, and 50 is the non-nullable children list. Indices 51 to 53 are nullable value
         * models. Inserting or dropping an entry shifts every later index out of line with
         * deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE),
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
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
        }

        @Override
        public JGOReplicatorBoxModel patch(Decoder decoder, JGOReplicatorBoxModel old) {
            // C.a never returns normally.
            KSerializer.DefaultImpls.patch(this, decoder, old);
            // In Java, throw null raises a NullPointerException, so no path through this method
            // returns a value.
            throw null;
        }

        static {
            // INSTANCE must be assigned before the descriptor is created, because it is passed to
            // the descriptor's constructor.
            INSTANCE = new JGOReplicatorBoxModel.$serializer();
            // The serial name is the fully qualified class name written out as a string; a format
            // sees this string as the type's name.
            SerialClassDescImpl serialDesc = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOReplicatorBoxModel", INSTANCE);
            // Each addElement call appends the next index, so this is index 0, and the order below
            // must match the case numbers in deserialize. The true flag marks each element
            // optional, in line with deserialize accepting input where any element is absent.
            serialDesc.addElement("type", true);
            serialDesc.addElement("boxId", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("visible", true);
            serialDesc.addElement("opacity", true);
            serialDesc.addElement("pressConfirmation", true);
            serialDesc.addElement("pressConfirmationMessage", true);
            serialDesc.addElement("pressConfirmationNoLabel", true);
            serialDesc.addElement("pressConfirmationYesLabel", true);
            serialDesc.addElement("bgColor", true);
            serialDesc.addElement("fgColor", true);
            serialDesc.addElement("blur", true);
            serialDesc.addElement("scrollX", true);
            serialDesc.addElement("scrollY", true);
            serialDesc.addElement("pressable", true);
            serialDesc.addElement("scrollable", true);
            serialDesc.addElement("scrollDirection", true);
            serialDesc.addElement("top", true);
            serialDesc.addElement("left", true);
            serialDesc.addElement("width", true);
            serialDesc.addElement("height", true);
            serialDesc.addElement("paddingLeft", true);
            serialDesc.addElement("paddingRight", true);
            serialDesc.addElement("paddingTop", true);
            serialDesc.addElement("paddingBottom", true);
            serialDesc.addElement("marginLeft", true);
            serialDesc.addElement("marginRight", true);
            serialDesc.addElement("marginTop", true);
            serialDesc.addElement("marginBottom", true);
            serialDesc.addElement("grow", true);
            serialDesc.addElement("alignSelf", true);
            serialDesc.addElement("borderLeft", true);
            serialDesc.addElement("borderTop", true);
            serialDesc.addElement("borderRight", true);
            serialDesc.addElement("borderBottom", true);
            serialDesc.addElement("borderColorLeft", true);
            serialDesc.addElement("borderColorTop", true);
            serialDesc.addElement("borderColorRight", true);
            serialDesc.addElement("borderColorBottom", true);
            serialDesc.addElement("roundedCornerTopLeft", true);
            serialDesc.addElement("roundedCornerTopRight", true);
            serialDesc.addElement("roundedCornerBottomLeft", true);
            serialDesc.addElement("roundedCornerBottomRight", true);
            serialDesc.addElement("pressHandler", true);
            serialDesc.addElement("secondaryPressHandler", true);
            serialDesc.addElement("fontSize", true);
            serialDesc.addElement("fontFamily", true);
            serialDesc.addElement("fontWeight", true);
            serialDesc.addElement("fontStyle", true);
            serialDesc.addElement("fontVariant", true);
            // children is index 50, the last of the elements shared with the superclass; the three
            // entries below are 51, 52 and 53.
            serialDesc.addElement("children", true);
            // A new element added after replicationTemplate would take index 54 and would need a
            // matching case, mask bit, serializer entry and write call.
            serialDesc.addElement("replicationData", true);
            serialDesc.addElement("replicationLayout", true);
            serialDesc.addElement("replicationTemplate", true);
            // The descriptor is published only after all 54 elements have been added.
            $$serialDesc = serialDesc;
        }
    }

    /**
     * A stateless holder whose only job here is to hand out the serializer.
     */
    public static final class Companion {
        /**
         * Always returns the same INSTANCE; the first access runs the $serializer static block
         * once.
         */
        public final KSerializer<JGOReplicatorBoxModel> serializer() {
            return JGOReplicatorBoxModel.$serializer.INSTANCE;
        }

        public Companion() {
        }

        // Marker overload used by the static Companion field.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
