/*
 * Holds five video-related values (source, autoplay, loop, controls, gravity) on top of the shared
 * box properties of JGOAbstractBoxModel, and converts the whole model to and from a
 * kotlinx.serialization format. Encoding goes through $serializer.serialize, which opens a
 * structure and hands it to writeSelf; writeSelf lets the base class write the shared part and
 * then writes elements 51 to 55. Decoding goes through $serializer.deserialize, which reads
 * element indices until the decoder signals the end. It records which of the 56 elements arrived
 * in two int bitmasks and then calls the mask-taking constructor. Element indices must agree
 * across the descriptor, childSerializers, writeSelf, deserialize and the mask bits that
 * constructor tests.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;



import app.monitor.serializers.BoxTypeSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;


import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;

/**
 * A box model whose own state is five nullable JGOValueModel fields; all are final and are
 * assigned only in the two constructors, so a model does not change after it is built.
 */
public final class JGOVideoBoxModel extends JGOAbstractBoxModel {

    /**
     * Built through the marker-taking Companion constructor with a null marker; callers reach the
     * $serializer singleton through serializer() on this instance.
     */
    public static final JGOVideoBoxModel.Companion Companion = new JGOVideoBoxModel.Companion((DefaultConstructorMarker) null);

    /**
     * Serialized as element 51. It is null when decoded input lacked it, and writeSelf leaves it
     * out when null unless the encoder asks for defaults.
     */
    public final JGOValueModel source;

    /**
     * Serialized as element 52, tracked by bit 20 (1048576) of the second presence mask.
     */
    public final JGOValueModel autoplay;

    /**
     * Serialized as element 53, tracked by bit 21 (2097152) of the second presence mask.
     */
    public final JGOValueModel loop;

    /**
     * Serialized as element 54, tracked by bit 22 (4194304) of the second presence mask.
     */
    public final JGOValueModel controls;

    /**
     * Serialized as element 55, the last element of the descriptor, tracked by bit 23 (8388608),
     * the highest bit used in the second mask.
     */
    public final JGOValueModel gravity;

    /**
     * Constructor used by deserialize. seen1 and seen2 are presence masks: bit i of seen1 stands
     * for element i (0 to 31), and bit i − 32 of seen2 stands for element i (32 to 55). Both masks
     * go to the base class together with the shared values. This class reads only bits 19 to 23 of
     * seen2 for its own five fields.
     */
    public JGOVideoBoxModel(int seen1, int seen2, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List<? extends JGOAbstractBoxModel> children, JGOValueModel source, JGOValueModel autoplay, JGOValueModel loop, JGOValueModel controls, JGOValueModel gravity) {
        // Java requires the super call first, so the shared values are handed over before any of
        // this class's fields are set.
        super(seen1, seen2, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, (List) children);
        // Element 51 maps to bit 51 − 32 = 19 of seen2, and 1 << 19 = 524288. When that bit is
        // clear, the passed source is ignored and the field becomes null, even if a non-null value
        // was supplied.
        if ((seen2 & 524288) != 0) {
            this.source = source;
        } else {
            this.source = null;
        }
        // Element 52 maps to bit 20 of seen2: 1 << 20 = 1048576.
        if ((seen2 & 1048576) != 0) {
            this.autoplay = autoplay;
        } else {
            this.autoplay = null;
        }
        // Element 53 maps to bit 21 of seen2: 1 << 21 = 2097152.
        if ((seen2 & 2097152) != 0) {
            this.loop = loop;
        } else {
            this.loop = null;
        }
        // Element 54 maps to bit 22 of seen2: 1 << 22 = 4194304.
        if ((seen2 & 4194304) != 0) {
            this.controls = controls;
        } else {
            this.controls = null;
        }
        // Element 55 maps to bit 23 of seen2: 1 << 23 = 8388608.
        if ((seen2 & 8388608) != 0) {
            this.gravity = gravity;
        } else {
            this.gravity = null;
        }
    }

    /**
     * Writes self into a structure the caller has already opened. It never calls beginStructure or
     * endStructure, so the caller must bracket it; serialize does this. Element indices used here
     * must match the descriptor order built in $serializer.
     */
    public static final void writeSelf(JGOVideoBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each null argument ends in an exception from the Intrinsics check, which names the
        // parameter; the throw after it raises a NullPointerException if the check ever returns.
        if (self == null) {
            Intrinsics.checkParameterIsNotNull(null, "self");
            throw null;
        } else if (output == null) {
            Intrinsics.checkParameterIsNotNull(null, "output");
            throw null;
        } else if (serialDesc != null) {
            // The shared part is written by the base class before this class adds elements 51 to
            // 55, so the descriptor's ascending order is kept.
            JGOAbstractBoxModel.writeSelf((JGOAbstractBoxModel) self, output, serialDesc);
            // A non-null source is always written. A null source is written only when
            // shouldEncodeElementDefault returns true for index 51. Otherwise the element is left
            // out, and a later decode sees it as absent, leaving bit 19 of seen2 clear and the
            // field null.
            if (!Intrinsics.areEqual((Object) self.source, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
                JGOValueModel.Companion companion = JGOValueModel.Companion;
                JGOValueModel source = self.source;
                // The nullable encode call lets a null value still be written when the encoder
                // requested defaults.
                output.encodeNullableSerializableElement(serialDesc, 51, companion, source);
            }
            // Same rule for autoplay at index 52: omitted when null unless defaults are requested.
            if (!Intrinsics.areEqual((Object) self.autoplay, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
                JGOValueModel.Companion companion = JGOValueModel.Companion;
                JGOValueModel autoplay = self.autoplay;
                output.encodeNullableSerializableElement(serialDesc, 52, companion, autoplay);
            }
            // Same rule for loop at index 53.
            if (!Intrinsics.areEqual((Object) self.loop, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 53)) {
                JGOValueModel.Companion companion = JGOValueModel.Companion;
                JGOValueModel loop = self.loop;
                output.encodeNullableSerializableElement(serialDesc, 53, companion, loop);
            }
            // Same rule for controls at index 54.
            if (!Intrinsics.areEqual((Object) self.controls, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 54)) {
                JGOValueModel.Companion companion = JGOValueModel.Companion;
                JGOValueModel controls = self.controls;
                output.encodeNullableSerializableElement(serialDesc, 54, companion, controls);
            }
            // Same rule for gravity at index 55, the last element written for this model.
            if (!Intrinsics.areEqual((Object) self.gravity, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 55)) {
                JGOValueModel.Companion companion = JGOValueModel.Companion;
                JGOValueModel gravity = self.gravity;
                output.encodeNullableSerializableElement(serialDesc, 55, companion, gravity);
            }
        } else {
            // Reached only when serialDesc is null, after self and output passed their checks.
            Intrinsics.checkParameterIsNotNull(null, "serialDesc");
            throw null;
        }
    }

    /**
     * Returns the stored value as is; null means element 52 was absent from the input or was
     * decoded as null.
     */
    public final JGOValueModel getAutoplay() {
        return this.autoplay;
    }

    /**
     * Returns the stored value; null when element 54 was absent or decoded as null.
     */
    public final JGOValueModel getControls() {
        return this.controls;
    }

    /**
     * Returns the stored value; null when element 55 was absent or decoded as null.
     */
    public final JGOValueModel getGravity() {
        return this.gravity;
    }

    /**
     * Returns the stored value; null when element 53 was absent or decoded as null.
     */
    public final JGOValueModel getLoop() {
        return this.loop;
    }

    /**
     * Returns the stored value; null when element 51 was absent or decoded as null.
     */
    public final JGOValueModel getSource() {
        return this.source;
    }

    /**
     * Creates a model whose values are all null. The two trailing ints passed to the base are -1,
     * which has all 32 bits set, and 524287 = (1 << 19) − 1, which has bits 0 to 18 set.
     */
    public JGOVideoBoxModel() {
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        // The five fields are set to null directly instead of through mask bits. This gives the
        // same result as the mask constructor when bits 19 to 23 of seen2 are clear.
        this.source = null;
        this.autoplay = null;
        this.loop = null;
        this.controls = null;
        this.gravity = null;
    }

    /**
     * Two models are equal when they are the same object, or when the other is a JGOVideoBoxModel
     * whose five fields here match pairwise. Intrinsics.areEqual treats two nulls as equal and
     * otherwise uses equals. The fields held by the base class take no part in this comparison.
     */
    @Override
    public boolean equals(Object other) {
        // Identity falls through to the final return true without comparing fields.
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false.
            if (other instanceof JGOVideoBoxModel) {
                JGOVideoBoxModel model = (JGOVideoBoxModel) other;
                // Comparison stops at the first pair that differs, in the order source, autoplay,
                // loop, controls, gravity.
                if (Intrinsics.areEqual(this.source, model.source) && Intrinsics.areEqual(this.autoplay, model.autoplay) && Intrinsics.areEqual(this.loop, model.loop) && Intrinsics.areEqual(this.controls, model.controls) && Intrinsics.areEqual(this.gravity, model.gravity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same five fields that equals compares with the multiply-by-31 scheme, and a null
     * field adds 0, so equal models give equal hashes. Example: all fields null gives 0. If only
     * source is set and its hash is 1, the steps give 31, 961, 29791, 923521, so the result is
     * 923521.
     */
    @Override
    public int hashCode() {
        JGOValueModel source = this.source;
        // source is multiplied by 31 four times in total, while gravity, added last, is not
        // multiplied at all. Arithmetic may overflow and wrap, which int hashing allows.
        int result = (source != null ? source.hashCode() : 0) * 31;
        JGOValueModel autoplay = this.autoplay;
        int result2 = (result + (autoplay != null ? autoplay.hashCode() : 0)) * 31;
        JGOValueModel loop = this.loop;
        int result3 = (result2 + (loop != null ? loop.hashCode() : 0)) * 31;
        JGOValueModel controls = this.controls;
        int result4 = (result3 + (controls != null ? controls.hashCode() : 0)) * 31;
        JGOValueModel gravity = this.gravity;
        return result4 + (gravity != null ? gravity.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces JGOVideoBoxModel(source=…, autoplay=…, loop=…, controls=…, gravity=…) from the
        // five fields only. StringBuilder.append(Object) prints a null field as the text null.
        StringBuilder builder = new StringBuilder("JGOVideoBoxModel(source=");
        builder.append(this.source);
        builder.append(", autoplay=");
        builder.append(this.autoplay);
        builder.append(", loop=");
        builder.append(this.loop);
        builder.append(", controls=");
        builder.append(this.controls);
        builder.append(", gravity=");
        // The closing parenthesis is appended after gravity in the same chained call that returns
        // the string.
        return builder.append(this.gravity).append(")").toString();
    }

    /**
     * Stateless singleton that encodes and decodes JGOVideoBoxModel; Companion.serializer() hands
     * out INSTANCE.
     */
    public static final class $serializer implements GeneratedSerializer<JGOVideoBoxModel> {
        public static final JGOVideoBoxModel.$serializer INSTANCE = new JGOVideoBoxModel.$serializer();
        /**
         * Built once in the static block below and shared by getDescriptor, serialize and
         * deserialize.
         */
        public static final SerialDescriptor $$serialDesc;

        static {
            // Elements are added in index order, so each addElement call's position is its element
            // index: type is 0, borderLeft is 31, borderTop is 32, children is 50 and gravity is
            // 55. The second argument, true, marks the element optional, so input may leave out
            // any of the 56 elements.
            SerialClassDescImpl serialClassDescImpl = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOVideoBoxModel", INSTANCE);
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
            // children, at index 50, is the last of the shared elements; the five added after it
            // belong to this class and match indices 51 to 55 in writeSelf.
            serialClassDescImpl.addElement("children", true);
            serialClassDescImpl.addElement("source", true);
            serialClassDescImpl.addElement("autoplay", true);
            serialClassDescImpl.addElement("loop", true);
            serialClassDescImpl.addElement("controls", true);
            serialClassDescImpl.addElement("gravity", true);
            // The descriptor is published only after all 56 elements are added, so no caller sees
            // a partial element list.
            $$serialDesc = serialClassDescImpl;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    new kotlinx.serialization.internal.ArrayListSerializer<>(JGOAbstractBoxModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
        }

        @Override
        public JGOVideoBoxModel patch(Decoder decoder, JGOVideoBoxModel old) {
            // A null decoder is rejected first, and then a null old value.
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            } else if (old != null) {
                KSerializer.DefaultImpls.patch(this, decoder, old);
                throw null;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "old");
                throw null;
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOVideoBoxModel obj) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            } else if (obj != null) {
                SerialDescriptor descriptor = $$serialDesc;
                CompositeEncoder output = encoder.beginStructure(descriptor);
                JGOVideoBoxModel.writeSelf(obj, output, descriptor);
                // endStructure receives the same descriptor that opened the structure.
                output.endStructure(descriptor);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }
        }

        @Override
        public JGOVideoBoxModel deserialize(Decoder decoder) {
            if (decoder != null) {
                // The structure opened here is closed in case -1 before the model is returned.
                CompositeDecoder input = decoder.beginStructure($$serialDesc);
                // All locals start null; an element missing from the input keeps that null and a
                // clear mask bit.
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
                JGOValueModel source = null;
                JGOValueModel autoplay = null;
                JGOValueModel loop = null;
                JGOValueModel controls = null;
                JGOValueModel gravity = null;
                // Bit i of bitMask0 stands for element i. Bit i − 32 of bitMask1 stands for
                // element i when i is 32 or more. Example: gravity, element 55, is bit 23 =
                // 8388608.
                int bitMask0 = 0;
                int bitMask1 = 0;
                // Becomes true once -2 arrives; from then on every if (!updated) continue is
                // skipped, and control runs down through all cases in one pass.
                boolean updated = false;
                while (true) {
                    // Asked again for each element while updated is false. After -2 the switch
                    // never comes back here, because the fall-through ends in the return at case
                    // -1.
                    int updatedFieldIndex = input.decodeElementIndex($$serialDesc);
                    // -2 means every field follows in order; each case then falls through to the next
                    switch (updatedFieldIndex) {
                        case -2:
                            // Falls into case 0 with updated set, so indices 0 to 55 are read one
                            // after another with no further decodeElementIndex calls.
                            updated = true;
                        case 0:
                            // A set bit means element 0 already came earlier in this input. In
                            // that case updateSerializableElement gets the value already read as
                            // its old value instead of decoding from scratch. type uses the
                            // non-nullable calls, unlike boxId and name.
                            if ((bitMask0 & 1) != 0) {
                                type = (JGOBoxType) input.updateSerializableElement($$serialDesc, 0, BoxTypeSerializer.INSTANCE, type);
                            } else {
                                type = (JGOBoxType) input.decodeSerializableElement($$serialDesc, 0, BoxTypeSerializer.INSTANCE);
                            }
                            // Marks element 0 as seen; this bit reaches the base class through the
                            // mask constructor.
                            bitMask0 |= 1;
                            // In indexed mode, go back and ask for the next index; in sequential
                            // mode, fall into case 1.
                            if (!updated) {
                                continue;
                            }
                        case 1:
                            // Element 1 maps to 1 << 1 = 2; boxId is a nullable string decoded
                            // with StringSerializer.
                            if ((bitMask0 & 2) != 0) {
                                boxId = (String) input.updateNullableSerializableElement($$serialDesc, 1, StringSerializer.INSTANCE, boxId);
                            } else {
                                boxId = (String) input.decodeNullableSerializableElement($$serialDesc, 1, StringSerializer.INSTANCE);
                            }
                            bitMask0 |= 2;
                            if (!updated) {
                                continue;
                            }
                        case 2:
                            if ((bitMask0 & 4) != 0) {
                                name = (String) input.updateNullableSerializableElement($$serialDesc, 2, StringSerializer.INSTANCE, name);
                            } else {
                                name = (String) input.decodeNullableSerializableElement($$serialDesc, 2, StringSerializer.INSTANCE);
                            }
                            bitMask0 |= 4;
                            if (!updated) {
                                continue;
                            }
                        case 3:
                            // From element 3 on, the shared style values are nullable
                            // JGOValueModel elements decoded through JGOValueModel.Companion.
                            if ((bitMask0 & 8) != 0) {
                                visible = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 3, JGOValueModel.Companion, visible);
                            } else {
                                visible = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 3, JGOValueModel.Companion);
                            }
                            bitMask0 |= 8;
                            if (!updated) {
                                continue;
                            }
                        case 4:
                            if ((bitMask0 & 16) != 0) {
                                opacity = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 4, JGOValueModel.Companion, opacity);
                            } else {
                                opacity = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 4, JGOValueModel.Companion);
                            }
                            bitMask0 |= 16;
                            if (!updated) {
                                continue;
                            }
                        case 5:
                            if ((bitMask0 & 32) != 0) {
                                pressConfirmation = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 5, JGOValueModel.Companion, pressConfirmation);
                            } else {
                                pressConfirmation = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 5, JGOValueModel.Companion);
                            }
                            bitMask0 |= 32;
                            if (!updated) {
                                continue;
                            }
                        case 6:
                            if ((bitMask0 & 64) != 0) {
                                pressConfirmationMessage = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 6, JGOValueModel.Companion, pressConfirmationMessage);
                            } else {
                                pressConfirmationMessage = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 6, JGOValueModel.Companion);
                            }
                            bitMask0 |= 64;
                            if (!updated) {
                                continue;
                            }
                        case 7:
                            if ((bitMask0 & 128) != 0) {
                                pressConfirmationNoLabel = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 7, JGOValueModel.Companion, pressConfirmationNoLabel);
                            } else {
                                pressConfirmationNoLabel = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 7, JGOValueModel.Companion);
                            }
                            bitMask0 |= 128;
                            if (!updated) {
                                continue;
                            }
                        case 8:
                            if ((bitMask0 & 256) != 0) {
                                pressConfirmationYesLabel = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 8, JGOValueModel.Companion, pressConfirmationYesLabel);
                            } else {
                                pressConfirmationYesLabel = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 8, JGOValueModel.Companion);
                            }
                            bitMask0 |= 256;
                            if (!updated) {
                                continue;
                            }
                        case 9:
                            if ((bitMask0 & 512) != 0) {
                                bgColor = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 9, JGOValueModel.Companion, bgColor);
                            } else {
                                bgColor = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 9, JGOValueModel.Companion);
                            }
                            bitMask0 |= 512;
                            if (!updated) {
                                continue;
                            }
                        case 10:
                            if ((bitMask0 & 1024) != 0) {
                                fgColor = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 10, JGOValueModel.Companion, fgColor);
                            } else {
                                fgColor = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 10, JGOValueModel.Companion);
                            }
                            bitMask0 |= 1024;
                            if (!updated) {
                                continue;
                            }
                        case 11:
                            if ((bitMask0 & 2048) != 0) {
                                blur = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 11, JGOValueModel.Companion, blur);
                            } else {
                                blur = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 11, JGOValueModel.Companion);
                            }
                            bitMask0 |= 2048;
                            if (!updated) {
                                continue;
                            }
                        case 12:
                            if ((bitMask0 & 4096) != 0) {
                                scrollX = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 12, JGOValueModel.Companion, scrollX);
                            } else {
                                scrollX = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 12, JGOValueModel.Companion);
                            }
                            bitMask0 |= 4096;
                            if (!updated) {
                                continue;
                            }
                        case 13:
                            // Element 13 maps to 1 << 13 = 8192 in bitMask0.
                            if ((bitMask0 & 8192) != 0) {
                                scrollY = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 13, JGOValueModel.Companion, scrollY);
                            } else {
                                scrollY = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 13, JGOValueModel.Companion);
                            }
                            bitMask0 |= 8192;
                            if (!updated) {
                                continue;
                            }
                        case 14:
                            if ((bitMask0 & 16384) != 0) {
                                pressable = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 14, JGOValueModel.Companion, pressable);
                            } else {
                                pressable = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 14, JGOValueModel.Companion);
                            }
                            bitMask0 |= 16384;
                            if (!updated) {
                                continue;
                            }
                        case 15:
                            if ((bitMask0 & 32768) != 0) {
                                scrollable = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 15, JGOValueModel.Companion, scrollable);
                            } else {
                                scrollable = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 15, JGOValueModel.Companion);
                            }
                            bitMask0 |= 32768;
                            if (!updated) {
                                continue;
                            }
                        case 16:
                            if ((bitMask0 & 65536) != 0) {
                                scrollDirection = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 16, JGOValueModel.Companion, scrollDirection);
                            } else {
                                scrollDirection = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 16, JGOValueModel.Companion);
                            }
                            bitMask0 |= 65536;
                            if (!updated) {
                                continue;
                            }
                        case 17:
                            if ((bitMask0 & 131072) != 0) {
                                top = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 17, JGOValueModel.Companion, top);
                            } else {
                                top = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 17, JGOValueModel.Companion);
                            }
                            bitMask0 |= 131072;
                            if (!updated) {
                                continue;
                            }
                        case 18:
                            if ((bitMask0 & 262144) != 0) {
                                left = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 18, JGOValueModel.Companion, left);
                            } else {
                                left = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 18, JGOValueModel.Companion);
                            }
                            bitMask0 |= 262144;
                            if (!updated) {
                                continue;
                            }
                        case 19:
                            // Element 19 maps to 1 << 19 = 524288 in bitMask0; the same constant
                            // in bitMask1 stands for element 51.
                            if ((bitMask0 & 524288) != 0) {
                                width = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 19, JGOValueModel.Companion, width);
                            } else {
                                width = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 19, JGOValueModel.Companion);
                            }
                            bitMask0 |= 524288;
                            if (!updated) {
                                continue;
                            }
                        case 20:
                            if ((bitMask0 & 1048576) != 0) {
                                height = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 20, JGOValueModel.Companion, height);
                            } else {
                                height = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 20, JGOValueModel.Companion);
                            }
                            bitMask0 |= 1048576;
                            if (!updated) {
                                continue;
                            }
                        case 21:
                            if ((bitMask0 & 2097152) != 0) {
                                paddingLeft = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 21, JGOValueModel.Companion, paddingLeft);
                            } else {
                                paddingLeft = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 21, JGOValueModel.Companion);
                            }
                            bitMask0 |= 2097152;
                            if (!updated) {
                                continue;
                            }
                        case 22:
                            if ((bitMask0 & 4194304) != 0) {
                                paddingRight = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 22, JGOValueModel.Companion, paddingRight);
                            } else {
                                paddingRight = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 22, JGOValueModel.Companion);
                            }
                            bitMask0 |= 4194304;
                            if (!updated) {
                                continue;
                            }
                        case 23:
                            if ((bitMask0 & 8388608) != 0) {
                                paddingTop = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 23, JGOValueModel.Companion, paddingTop);
                            } else {
                                paddingTop = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 23, JGOValueModel.Companion);
                            }
                            bitMask0 |= 8388608;
                            if (!updated) {
                                continue;
                            }
                        case 24:
                            if ((bitMask0 & 16777216) != 0) {
                                paddingBottom = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 24, JGOValueModel.Companion, paddingBottom);
                            } else {
                                paddingBottom = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 24, JGOValueModel.Companion);
                            }
                            bitMask0 |= 16777216;
                            if (!updated) {
                                continue;
                            }
                        case 25:
                            if ((bitMask0 & 33554432) != 0) {
                                marginLeft = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 25, JGOValueModel.Companion, marginLeft);
                            } else {
                                marginLeft = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 25, JGOValueModel.Companion);
                            }
                            bitMask0 |= 33554432;
                            if (!updated) {
                                continue;
                            }
                        case 26:
                            if ((bitMask0 & 67108864) != 0) {
                                marginRight = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 26, JGOValueModel.Companion, marginRight);
                            } else {
                                marginRight = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 26, JGOValueModel.Companion);
                            }
                            bitMask0 |= 67108864;
                            if (!updated) {
                                continue;
                            }
                        case 27:
                            if ((bitMask0 & 134217728) != 0) {
                                marginTop = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 27, JGOValueModel.Companion, marginTop);
                            } else {
                                marginTop = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 27, JGOValueModel.Companion);
                            }
                            bitMask0 |= 134217728;
                            if (!updated) {
                                continue;
                            }
                        case 28:
                            if ((bitMask0 & 268435456) != 0) {
                                marginBottom = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 28, JGOValueModel.Companion, marginBottom);
                            } else {
                                marginBottom = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 28, JGOValueModel.Companion);
                            }
                            bitMask0 |= 268435456;
                            if (!updated) {
                                continue;
                            }
                        case 29:
                            if ((bitMask0 & 536870912) != 0) {
                                grow = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 29, JGOValueModel.Companion, grow);
                            } else {
                                grow = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 29, JGOValueModel.Companion);
                            }
                            bitMask0 |= 536870912;
                            if (!updated) {
                                continue;
                            }
                        case 30:
                            if ((bitMask0 & 1073741824) != 0) {
                                alignSelf = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 30, JGOValueModel.Companion, alignSelf);
                            } else {
                                alignSelf = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 30, JGOValueModel.Companion);
                            }
                            bitMask0 |= 1073741824;
                            if (!updated) {
                                continue;
                            }
                        case 31:
                            // Element 31 uses the sign bit, Integer.MIN_VALUE = 1 << 31, the last
                            // bit available in bitMask0.
                            if ((bitMask0 & Integer.MIN_VALUE) != 0) {
                                borderLeft = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 31, JGOValueModel.Companion, borderLeft);
                            } else {
                                borderLeft = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 31, JGOValueModel.Companion);
                            }
                            bitMask0 |= Integer.MIN_VALUE;
                            if (!updated) {
                                continue;
                            }
                        case 32:
                            // From element 32 on, bits go to bitMask1, starting again at 1 for
                            // element 32.
                            if ((bitMask1 & 1) != 0) {
                                borderTop = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 32, JGOValueModel.Companion, borderTop);
                            } else {
                                borderTop = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 32, JGOValueModel.Companion);
                            }
                            bitMask1 |= 1;
                            if (!updated) {
                                continue;
                            }
                        case 33:
                            if ((bitMask1 & 2) != 0) {
                                borderRight = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 33, JGOValueModel.Companion, borderRight);
                            } else {
                                borderRight = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 33, JGOValueModel.Companion);
                            }
                            bitMask1 |= 2;
                            if (!updated) {
                                continue;
                            }
                        case 34:
                            if ((bitMask1 & 4) != 0) {
                                borderBottom = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 34, JGOValueModel.Companion, borderBottom);
                            } else {
                                borderBottom = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 34, JGOValueModel.Companion);
                            }
                            bitMask1 |= 4;
                            if (!updated) {
                                continue;
                            }
                        case 35:
                            if ((bitMask1 & 8) != 0) {
                                borderColorLeft = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 35, JGOValueModel.Companion, borderColorLeft);
                            } else {
                                borderColorLeft = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 35, JGOValueModel.Companion);
                            }
                            bitMask1 |= 8;
                            if (!updated) {
                                continue;
                            }
                        case 36:
                            if ((bitMask1 & 16) != 0) {
                                borderColorTop = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 36, JGOValueModel.Companion, borderColorTop);
                            } else {
                                borderColorTop = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 36, JGOValueModel.Companion);
                            }
                            bitMask1 |= 16;
                            if (!updated) {
                                continue;
                            }
                        case 37:
                            if ((bitMask1 & 32) != 0) {
                                borderColorRight = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 37, JGOValueModel.Companion, borderColorRight);
                            } else {
                                borderColorRight = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 37, JGOValueModel.Companion);
                            }
                            bitMask1 |= 32;
                            if (!updated) {
                                continue;
                            }
                        case 38:
                            if ((bitMask1 & 64) != 0) {
                                borderColorBottom = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 38, JGOValueModel.Companion, borderColorBottom);
                            } else {
                                borderColorBottom = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 38, JGOValueModel.Companion);
                            }
                            bitMask1 |= 64;
                            if (!updated) {
                                continue;
                            }
                        case 39:
                            if ((bitMask1 & 128) != 0) {
                                roundedCornerTopLeft = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 39, JGOValueModel.Companion, roundedCornerTopLeft);
                            } else {
                                roundedCornerTopLeft = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 39, JGOValueModel.Companion);
                            }
                            bitMask1 |= 128;
                            if (!updated) {
                                continue;
                            }
                        case 40:
                            if ((bitMask1 & 256) != 0) {
                                roundedCornerTopRight = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 40, JGOValueModel.Companion, roundedCornerTopRight);
                            } else {
                                roundedCornerTopRight = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 40, JGOValueModel.Companion);
                            }
                            bitMask1 |= 256;
                            if (!updated) {
                                continue;
                            }
                        case 41:
                            if ((bitMask1 & 512) != 0) {
                                roundedCornerBottomLeft = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 41, JGOValueModel.Companion, roundedCornerBottomLeft);
                            } else {
                                roundedCornerBottomLeft = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 41, JGOValueModel.Companion);
                            }
                            bitMask1 |= 512;
                            if (!updated) {
                                continue;
                            }
                        case 42:
                            if ((bitMask1 & 1024) != 0) {
                                roundedCornerBottomRight = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 42, JGOValueModel.Companion, roundedCornerBottomRight);
                            } else {
                                roundedCornerBottomRight = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 42, JGOValueModel.Companion);
                            }
                            bitMask1 |= 1024;
                            if (!updated) {
                                continue;
                            }
                        case 43:
                            // pressHandler and secondaryPressHandler (43, 44) decode through
                            // JGOActionModel.Companion, matching their entries in
                            // childSerializers.
                            if ((bitMask1 & 2048) != 0) {
                                pressHandler = (JGOActionModel) input.updateNullableSerializableElement($$serialDesc, 43, JGOActionModel.Companion, pressHandler);
                            } else {
                                pressHandler = (JGOActionModel) input.decodeNullableSerializableElement($$serialDesc, 43, JGOActionModel.Companion);
                            }
                            bitMask1 |= 2048;
                            if (!updated) {
                                continue;
                            }
                        case 44:
                            if ((bitMask1 & 4096) != 0) {
                                secondaryPressHandler = (JGOActionModel) input.updateNullableSerializableElement($$serialDesc, 44, JGOActionModel.Companion, secondaryPressHandler);
                            } else {
                                secondaryPressHandler = (JGOActionModel) input.decodeNullableSerializableElement($$serialDesc, 44, JGOActionModel.Companion);
                            }
                            bitMask1 |= 4096;
                            if (!updated) {
                                continue;
                            }
                        case 45:
                            if ((bitMask1 & 8192) != 0) {
                                fontSize = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 45, JGOValueModel.Companion, fontSize);
                            } else {
                                fontSize = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 45, JGOValueModel.Companion);
                            }
                            bitMask1 |= 8192;
                            if (!updated) {
                                continue;
                            }
                        case 46:
                            if ((bitMask1 & 16384) != 0) {
                                fontFamily = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 46, JGOValueModel.Companion, fontFamily);
                            } else {
                                fontFamily = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 46, JGOValueModel.Companion);
                            }
                            bitMask1 |= 16384;
                            if (!updated) {
                                continue;
                            }
                        case 47:
                            if ((bitMask1 & 32768) != 0) {
                                fontWeight = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 47, JGOValueModel.Companion, fontWeight);
                            } else {
                                fontWeight = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 47, JGOValueModel.Companion);
                            }
                            bitMask1 |= 32768;
                            if (!updated) {
                                continue;
                            }
                        case 48:
                            if ((bitMask1 & 65536) != 0) {
                                fontStyle = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 48, JGOValueModel.Companion, fontStyle);
                            } else {
                                fontStyle = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 48, JGOValueModel.Companion);
                            }
                            bitMask1 |= 65536;
                            if (!updated) {
                                continue;
                            }
                        case 49:
                            if ((bitMask1 & 131072) != 0) {
                                fontVariant = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 49, JGOValueModel.Companion, fontVariant);
                            } else {
                                fontVariant = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 49, JGOValueModel.Companion);
                            }
                            bitMask1 |= 131072;
                            if (!updated) {
                                continue;
                            }
                        case 50:
                            // A new list serializer is built each time this case runs. children
                            // uses the non-nullable element calls, unlike the nullable calls of
                            // the surrounding elements.
                            JGOAbstractBoxModel.Companion companion = JGOAbstractBoxModel.Companion;
                            kotlinx.serialization.internal.ArrayListSerializer listSerializer = new kotlinx.serialization.internal.ArrayListSerializer<>(companion);
                            // Element 50 maps to bit 18 of bitMask1, 1 << 18 = 262144; 524287 in
                            // the default constructor is exactly bits 0 to 18.
                            if ((bitMask1 & 262144) != 0) {
                                children = (List) input.updateSerializableElement($$serialDesc, 50, listSerializer, children);
                            } else {
                                children = (List) input.decodeSerializableElement($$serialDesc, 50, listSerializer);
                            }
                            bitMask1 |= 262144;
                            if (!updated) {
                                continue;
                            }
                        case 51:
                            // Element 51 maps to bit 19 of bitMask1, 524288, the same constant the
                            // constructor tests for source.
                            if ((bitMask1 & 524288) != 0) {
                                source = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 51, JGOValueModel.Companion, source);
                            } else {
                                source = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 51, JGOValueModel.Companion);
                            }
                            bitMask1 |= 524288;
                            if (!updated) {
                                continue;
                            }
                        case 52:
                            // Element 52 maps to bit 20, 1048576, matching the autoplay test in
                            // the constructor.
                            if ((bitMask1 & 1048576) != 0) {
                                autoplay = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 52, JGOValueModel.Companion, autoplay);
                            } else {
                                autoplay = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 52, JGOValueModel.Companion);
                            }
                            bitMask1 |= 1048576;
                            if (!updated) {
                                continue;
                            }
                        case 53:
                            // Element 53 maps to bit 21, 2097152, matching the loop test in the
                            // constructor.
                            if ((bitMask1 & 2097152) != 0) {
                                loop = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 53, JGOValueModel.Companion, loop);
                            } else {
                                loop = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 53, JGOValueModel.Companion);
                            }
                            bitMask1 |= 2097152;
                            if (!updated) {
                                continue;
                            }
                        case 54:
                            // Element 54 maps to bit 22, 4194304, matching the controls test in
                            // the constructor.
                            if ((bitMask1 & 4194304) != 0) {
                                controls = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 54, JGOValueModel.Companion, controls);
                            } else {
                                controls = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 54, JGOValueModel.Companion);
                            }
                            bitMask1 |= 4194304;
                            if (!updated) {
                                continue;
                            }
                        case 55:
                            // Element 55 maps to bit 23, 8388608, matching the gravity test in the
                            // constructor.
                            if ((bitMask1 & 8388608) != 0) {
                                gravity = (JGOValueModel) input.updateNullableSerializableElement($$serialDesc, 55, JGOValueModel.Companion, gravity);
                            } else {
                                gravity = (JGOValueModel) input.decodeNullableSerializableElement($$serialDesc, 55, JGOValueModel.Companion);
                            }
                            bitMask1 |= 8388608;
                            // In sequential mode, gravity is the last element read before control
                            // falls into case -1 and ends the read.
                            if (!updated) {
                                continue;
                            }
                        // End of input: close the structure, then pass both masks and all 56
                        // values to the mask constructor, which drops any value whose bit is
                        // clear.
                        case -1:
                            input.endStructure($$serialDesc);
                            return new JGOVideoBoxModel(bitMask0, bitMask1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children, source, autoplay, loop, controls, gravity);
                        // Any index outside -2 to 55 raises UnknownFieldException carrying that
                        // index, and no model is built.
                        default:
                            throw new UnknownFieldException(updatedFieldIndex);
                    }
                }
            } else {
                // Reached only for a null decoder, before any structure is opened.
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
        }
    }

    /**
     * Gives callers a static way to reach the serializer; it holds no state.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Overload used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the shared $serializer instance, the entry point for encoding and decoding this
         * model.
         */
        public final KSerializer<JGOVideoBoxModel> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
