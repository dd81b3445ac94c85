/*
 * Holds an annulus box, meaning the base box fields kept by JGOAbstractBoxModel plus eight
 * nullable JGOValueModel fields, and converts it to and from kotlinx.serialization encoders and
 * decoders. The nested $serializer describes 59 named elements: indices 0 to 50 are the base
 * fields and 51 to 58 are the annulus fields. The descriptor, the switch in deserialize,
 * childSerializers, writeSelf and the bit masks in the full constructor all share that index
 * order. deserialize reads elements in any order into locals, records each one it saw as a bit in
 * seen0 or seen1, and passes all locals plus both masks to the full constructor, which keeps only
 * fields whose bit is set. serialize writes the base fields first and then the annulus fields,
 * skipping nulls unless the encoder asks for defaults.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;



import app.monitor.serializers.BoxTypeSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.SerialClassDescImpl;

/**
 * Box model for an annulus. It adds eight optional value fields to the base box fields. Each is
 * null when it was absent from the input.
 */
public final class JGOAnnulusBoxModel extends JGOAbstractBoxModel {

    /**
     * Returns element 51. It is null when the input lacked it or when the no-argument constructor
     * built the model.
     */
    public final JGOValueModel getAnimateChanges() {
        return this.animateChanges;
    }

    /**
     * Returns element 52. It is null when seen1 bit 20 was clear at construction.
     */
    public final JGOValueModel getArc() {
        return this.arc;
    }

    /**
     * Returns element 53. It is null when seen1 bit 21 was clear at construction.
     */
    public final JGOValueModel getColor() {
        return this.color;
    }

    /**
     * Returns element 54. It is null when seen1 bit 22 was clear at construction.
     */
    public final JGOValueModel getEndCapRounding() {
        return this.endCapRounding;
    }

    /**
     * Returns element 55. It is null when seen1 bit 23 was clear at construction.
     */
    public final JGOValueModel getRadius() {
        return this.radius;
    }

    /**
     * Returns element 56. It is null when seen1 bit 24 was clear at construction.
     */
    public final JGOValueModel getStartAngle() {
        return this.startAngle;
    }

    /**
     * Returns element 57. It is null when seen1 bit 25 was clear at construction.
     */
    public final JGOValueModel getStartCapRounding() {
        return this.startCapRounding;
    }

    /**
     * Returns element 58, the last descriptor element. It is null when seen1 bit 26 was clear at
     * construction.
     */
    public final JGOValueModel getThickness() {
        return this.thickness;
    }

    /**
     * Single shared holder through which callers reach the serializer. It is built with a null
     * marker, which the marker-taking constructor ignores.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 51. The full constructor stores it only when seen1 has bit 19 (524288) set, and
     * stores null otherwise.
     */
    public final JGOValueModel animateChanges;

    /**
     * Element 52, gated by seen1 bit 20 (1048576).
     */
    public final JGOValueModel arc;

    /**
     * Element 53, gated by seen1 bit 21.
     */
    public final JGOValueModel color;

    /**
     * Element 54, gated by seen1 bit 22 (4194304).
     */
    public final JGOValueModel endCapRounding;

    /**
     * Element 55, gated by seen1 bit 23.
     */
    public final JGOValueModel radius;

    /**
     * Element 56, gated by seen1 bit 24 (16777216).
     */
    public final JGOValueModel startAngle;

    /**
     * Element 57, gated by seen1 bit 25 (33554432).
     */
    public final JGOValueModel startCapRounding;

    /**
     * Element 58, gated by seen1 bit 26 (67108864). Like the seven fields above it, it is final
     * and set once in a constructor.
     */
    public final JGOValueModel thickness;

    /**
     * Gives static-style access to the generated serializer, so callers can write
     * JGOAnnulusBoxModel.Companion.serializer().
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The DefaultConstructorMarker parameter is never read, so null is an accepted value, and
         * the static field above passes exactly that.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the one shared $serializer instance. Repeated calls never build a new serializer
         * or a new descriptor.
         */
        public final kotlinx.serialization.KSerializer<JGOAnnulusBoxModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that reads and writes JGOAnnulusBoxModel. All per-call state lives in
     * locals of deserialize, so one instance can serve every call.
     */
    public static final class $serializer implements GeneratedSerializer<JGOAnnulusBoxModel> {
        /**
         * Assigned once in the static block below and never changed. Every method of this
         * serializer passes it to the encoder or decoder, so element indices always refer to this
         * one layout.
         */
        public static final kotlinx.serialization.SerialDescriptor $$serialDesc;
        /**
         * Static initializers run in textual order, so INSTANCE already exists when the static
         * block below hands it to SerialClassDescImpl.
         */
        public static final $serializer INSTANCE = new $serializer();

        static {
            // The descriptor is keyed by the fully qualified class name and linked to this
            // serializer instance. Elements are then added one by one.
            kotlinx.serialization.internal.SerialClassDescImpl serialClassDescImpl = new kotlinx.serialization.internal.SerialClassDescImpl("com.calreren.sdk.network.models.JGOAnnulusBoxModel", $serializer.INSTANCE);
            // The position of each addElement call becomes that element's index, here 0. The
            // second argument, true, marks the element optional so input may omit it. Inserting or
            // reordering a line here shifts every later index used in deserialize, writeSelf,
            // childSerializers and the constructor masks.
            serialClassDescImpl.addElement("type", true);
            serialClassDescImpl.addElement("boxId", true);
            serialClassDescImpl.addElement("name", true);
            serialClassDescImpl.addElement("visible", true);
            serialClassDescImpl.addElement("opacity", true);
            serialClassDescImpl.addElement("pressConfirmation", true);
            // Index 6. Together with 5, 7 and 8, this makes four consecutive press-confirmation
            // elements, all decoded as nullable JGOValueModel.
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
            // Indices 17 to 20 are the four position and size elements. Padding follows at 21 to
            // 24 and margins at 25 to 28.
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
            // Index 31 is the last element tracked by seen0. From borderTop at 32 onward,
            // deserialize switches to seen1.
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
            // Indices 43 and 44 are the only elements decoded with the JGOActionModel serializer.
            serialClassDescImpl.addElement("pressHandler", true);
            serialClassDescImpl.addElement("secondaryPressHandler", true);
            serialClassDescImpl.addElement("fontSize", true);
            serialClassDescImpl.addElement("fontFamily", true);
            serialClassDescImpl.addElement("fontWeight", true);
            serialClassDescImpl.addElement("fontStyle", true);
            serialClassDescImpl.addElement("fontVariant", true);
            // Index 50, the last element handled by the base class. It maps to seen1 bit 18.
            serialClassDescImpl.addElement("children", true);
            // Index 51 is the first annulus-specific element. Indices 51 to 58 map to seen1 bits
            // 19 to 26 and are written by this class's writeSelf.
            serialClassDescImpl.addElement("animateChanges", true);
            serialClassDescImpl.addElement("arc", true);
            serialClassDescImpl.addElement("color", true);
            serialClassDescImpl.addElement("endCapRounding", true);
            serialClassDescImpl.addElement("radius", true);
            serialClassDescImpl.addElement("startAngle", true);
            serialClassDescImpl.addElement("startCapRounding", true);
            serialClassDescImpl.addElement("thickness", true);
            // The descriptor is published only after all 59 elements are added. Readers through
            // getDescriptor therefore never see a partial layout.
            $$serialDesc = serialClassDescImpl;
        }

        /**
         * Returns the same descriptor object used by serialize and deserialize, so outside callers
         * see identical element names and indices.
         */
        @Override
        public kotlinx.serialization.SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Rejects a null decoder or a null model through Kotlin's parameter check, which names the
         * argument in its message. A non-null pair is handed to KSerializer.DefaultImpls.patch.
         */
        @Override
        public JGOAnnulusBoxModel patch(Decoder decoder, JGOAnnulusBoxModel model) {
            if (decoder == null) {
                // Passing null makes checkParameterIsNotNull throw at once, naming "decoder", so
                // the throw null after it is not reached.
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            } else if (model != null) {
                KSerializer.DefaultImpls.patch(this, decoder, model);
                throw null;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "old");
                throw null;
            }
        }

        @Override
        public void serialize(Encoder encoder, JGOAnnulusBoxModel model) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            } else if (model != null) {
                // The same descriptor must bracket the structure. beginStructure and endStructure
                // receive it, and writeSelf emits element indices against it.
                SerialDescriptor descriptor = $$serialDesc;
                // Every element is written through the CompositeEncoder returned here, never
                // through the outer encoder.
                CompositeEncoder output = encoder.beginStructure(descriptor);
                // Writes base elements 0 to 50 first, then annulus elements 51 to 58.
                JGOAnnulusBoxModel.writeSelf(model, output, descriptor);
                // Closes the structure opened above. Without this call the format would leave the
                // object open.
                output.endStructure(descriptor);
            } else {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }
        }

        @Override
        public JGOAnnulusBoxModel deserialize(Decoder decoder) {
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            // The structure is opened with the shared descriptor, so decodeElementIndex reports
            // indices in the 0 to 58 layout built in the static block.
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Every local starts null. An element never read keeps null and keeps its seen bit at
            // 0, so the constructor also stores null for it.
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
            JGOValueModel animateChanges = null;
            JGOValueModel arc = null;
            JGOValueModel color = null;
            JGOValueModel endCapRounding = null;
            JGOValueModel radius = null;
            JGOValueModel startAngle = null;
            JGOValueModel startCapRounding = null;
            JGOValueModel thickness = null;
            // seen0 tracks indices 0 to 31, with bit i for index i. seen1 tracks indices 32 to 58,
            // with bit i minus 32. For example, index 40 sets seen1 bit 8, which is 0x100.
            int seen0 = 0;
            // Stays 0 unless decodeElementIndex returns -2. It then turns the switch into one
            // straight pass through every case.
            int readAll = 0;
            int seen1 = 0;
            // The loop ends only by the return in case -1 or by an exception from the decoder or
            // from the default branch.
            while (true) {
                // In this kotlinx.serialization API, -1 means no elements remain and -2 means the
                // format wants all elements read in descriptor order. Any other value is an
                // element index.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // When reading sequentially there is no per-element index to dispatch on, so
                    // the flag makes each case below skip its continue.
                    case -2:
                        // read every element in order: each case falls through to the next
                        readAll = 1;
                    // Element 0 is the only element besides children that is decoded with the
                    // non-nullable calls. A null value here is therefore not accepted as a
                    // nullable one is.
                    case 0:
                        {
                            BoxTypeSerializer typeSerializer = BoxTypeSerializer.INSTANCE;
                            // If bit 0x1 is already set, this is a repeated occurrence, and update
                            // passes the earlier value so the serializer can merge into it instead
                            // of starting fresh.
                            type = (JGOBoxType) ((seen0 & 0x1) != 0
                                    ? input.updateSerializableElement(descriptor, 0, typeSerializer, type)
                                    : input.decodeSerializableElement(descriptor, 0, typeSerializer));
                            // Marks index 0 as present. The base-class constructor receives seen0
                            // and reads this bit there.
                            seen0 |= 0x1;
                            // In normal mode, continue returns to decodeElementIndex for the next
                            // index. In read-all mode, control falls into case 1.
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // Indices 1 and 2 are plain strings read with the nullable calls, so an
                    // explicit null in the input leaves the local null.
                    case 1:
                        {
                            StringSerializer stringSerializer = StringSerializer.INSTANCE;
                            boxId = (String) ((seen0 & 0x2) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 1, stringSerializer, boxId)
                                    : input.decodeNullableSerializableElement(descriptor, 1, stringSerializer));
                            seen0 |= 0x2;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 2:
                        {
                            StringSerializer stringSerializer = StringSerializer.INSTANCE;
                            name = (String) ((seen0 & 0x4) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 2, stringSerializer, name)
                                    : input.decodeNullableSerializableElement(descriptor, 2, stringSerializer));
                            seen0 |= 0x4;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // From index 3 onward most elements use JGOValueModel's Companion as their
                    // serializer. Only 43, 44 and 50 differ.
                    case 3:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            visible = (JGOValueModel) ((seen0 & 0x8) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 3, companion, visible)
                                    : input.decodeNullableSerializableElement(descriptor, 3, companion));
                            seen0 |= 0x8;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 4:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            opacity = (JGOValueModel) ((seen0 & 0x10) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 4, companion, opacity)
                                    : input.decodeNullableSerializableElement(descriptor, 4, companion));
                            seen0 |= 0x10;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 5:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmation = (JGOValueModel) ((seen0 & 0x20) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 5, companion, pressConfirmation)
                                    : input.decodeNullableSerializableElement(descriptor, 5, companion));
                            seen0 |= 0x20;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 6:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationMessage = (JGOValueModel) ((seen0 & 0x40) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 6, companion, pressConfirmationMessage)
                                    : input.decodeNullableSerializableElement(descriptor, 6, companion));
                            seen0 |= 0x40;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 7:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationNoLabel = (JGOValueModel) ((seen0 & 0x80) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 7, companion, pressConfirmationNoLabel)
                                    : input.decodeNullableSerializableElement(descriptor, 7, companion));
                            seen0 |= 0x80;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 8:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressConfirmationYesLabel = (JGOValueModel) ((seen0 & 0x100) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 8, companion, pressConfirmationYesLabel)
                                    : input.decodeNullableSerializableElement(descriptor, 8, companion));
                            seen0 |= 0x100;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // Worked bit for index 9: 1 shifted left by 9 is 0x200, or 512.
                    case 9:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            bgColor = (JGOValueModel) ((seen0 & 0x200) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 9, companion, bgColor)
                                    : input.decodeNullableSerializableElement(descriptor, 9, companion));
                            seen0 |= 0x200;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 10:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fgColor = (JGOValueModel) ((seen0 & 0x400) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 10, companion, fgColor)
                                    : input.decodeNullableSerializableElement(descriptor, 10, companion));
                            seen0 |= 0x400;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 11:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            blur = (JGOValueModel) ((seen0 & 0x800) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 11, companion, blur)
                                    : input.decodeNullableSerializableElement(descriptor, 11, companion));
                            seen0 |= 0x800;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 12:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollX = (JGOValueModel) ((seen0 & 0x1000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 12, companion, scrollX)
                                    : input.decodeNullableSerializableElement(descriptor, 12, companion));
                            seen0 |= 0x1000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 13:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollY = (JGOValueModel) ((seen0 & 0x2000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 13, companion, scrollY)
                                    : input.decodeNullableSerializableElement(descriptor, 13, companion));
                            seen0 |= 0x2000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 14:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            pressable = (JGOValueModel) ((seen0 & 0x4000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 14, companion, pressable)
                                    : input.decodeNullableSerializableElement(descriptor, 14, companion));
                            seen0 |= 0x4000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 15:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollable = (JGOValueModel) ((seen0 & 0x8000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 15, companion, scrollable)
                                    : input.decodeNullableSerializableElement(descriptor, 15, companion));
                            seen0 |= 0x8000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 16:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            scrollDirection = (JGOValueModel) ((seen0 & 0x10000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 16, companion, scrollDirection)
                                    : input.decodeNullableSerializableElement(descriptor, 16, companion));
                            seen0 |= 0x10000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 17:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            top = (JGOValueModel) ((seen0 & 0x20000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 17, companion, top)
                                    : input.decodeNullableSerializableElement(descriptor, 17, companion));
                            seen0 |= 0x20000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 18:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            left = (JGOValueModel) ((seen0 & 0x40000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 18, companion, left)
                                    : input.decodeNullableSerializableElement(descriptor, 18, companion));
                            seen0 |= 0x40000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 19:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            width = (JGOValueModel) ((seen0 & 0x80000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 19, companion, width)
                                    : input.decodeNullableSerializableElement(descriptor, 19, companion));
                            seen0 |= 0x80000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 20:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            height = (JGOValueModel) ((seen0 & 0x100000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 20, companion, height)
                                    : input.decodeNullableSerializableElement(descriptor, 20, companion));
                            seen0 |= 0x100000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 21:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingLeft = (JGOValueModel) ((seen0 & 0x200000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 21, companion, paddingLeft)
                                    : input.decodeNullableSerializableElement(descriptor, 21, companion));
                            seen0 |= 0x200000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 22:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingRight = (JGOValueModel) ((seen0 & 0x400000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 22, companion, paddingRight)
                                    : input.decodeNullableSerializableElement(descriptor, 22, companion));
                            seen0 |= 0x400000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 23:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingTop = (JGOValueModel) ((seen0 & 0x800000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 23, companion, paddingTop)
                                    : input.decodeNullableSerializableElement(descriptor, 23, companion));
                            seen0 |= 0x800000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 24:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            paddingBottom = (JGOValueModel) ((seen0 & 0x1000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 24, companion, paddingBottom)
                                    : input.decodeNullableSerializableElement(descriptor, 24, companion));
                            seen0 |= 0x1000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 25:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginLeft = (JGOValueModel) ((seen0 & 0x2000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 25, companion, marginLeft)
                                    : input.decodeNullableSerializableElement(descriptor, 25, companion));
                            seen0 |= 0x2000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 26:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginRight = (JGOValueModel) ((seen0 & 0x4000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 26, companion, marginRight)
                                    : input.decodeNullableSerializableElement(descriptor, 26, companion));
                            seen0 |= 0x4000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 27:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginTop = (JGOValueModel) ((seen0 & 0x8000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 27, companion, marginTop)
                                    : input.decodeNullableSerializableElement(descriptor, 27, companion));
                            seen0 |= 0x8000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 28:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            marginBottom = (JGOValueModel) ((seen0 & 0x10000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 28, companion, marginBottom)
                                    : input.decodeNullableSerializableElement(descriptor, 28, companion));
                            seen0 |= 0x10000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 29:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            grow = (JGOValueModel) ((seen0 & 0x20000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 29, companion, grow)
                                    : input.decodeNullableSerializableElement(descriptor, 29, companion));
                            seen0 |= 0x20000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 30:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            alignSelf = (JGOValueModel) ((seen0 & 0x40000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 30, companion, alignSelf)
                                    : input.decodeNullableSerializableElement(descriptor, 30, companion));
                            seen0 |= 0x40000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // Index 31 uses bit 0x80000000, which is the int sign bit, so seen0 turns
                    // negative once borderLeft is read. Only bit tests are done on seen0, so the
                    // sign has no effect.
                    case 31:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderLeft = (JGOValueModel) ((seen0 & 0x80000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 31, companion, borderLeft)
                                    : input.decodeNullableSerializableElement(descriptor, 31, companion));
                            seen0 |= 0x80000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // First element tracked in seen1. Index 32 minus 32 gives bit 0, which is 0x1.
                    case 32:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderTop = (JGOValueModel) ((seen1 & 0x1) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 32, companion, borderTop)
                                    : input.decodeNullableSerializableElement(descriptor, 32, companion));
                            seen1 |= 0x1;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 33:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderRight = (JGOValueModel) ((seen1 & 0x2) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 33, companion, borderRight)
                                    : input.decodeNullableSerializableElement(descriptor, 33, companion));
                            seen1 |= 0x2;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 34:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderBottom = (JGOValueModel) ((seen1 & 0x4) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 34, companion, borderBottom)
                                    : input.decodeNullableSerializableElement(descriptor, 34, companion));
                            seen1 |= 0x4;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 35:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorLeft = (JGOValueModel) ((seen1 & 0x8) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 35, companion, borderColorLeft)
                                    : input.decodeNullableSerializableElement(descriptor, 35, companion));
                            seen1 |= 0x8;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 36:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorTop = (JGOValueModel) ((seen1 & 0x10) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 36, companion, borderColorTop)
                                    : input.decodeNullableSerializableElement(descriptor, 36, companion));
                            seen1 |= 0x10;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 37:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorRight = (JGOValueModel) ((seen1 & 0x20) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 37, companion, borderColorRight)
                                    : input.decodeNullableSerializableElement(descriptor, 37, companion));
                            seen1 |= 0x20;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 38:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            borderColorBottom = (JGOValueModel) ((seen1 & 0x40) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 38, companion, borderColorBottom)
                                    : input.decodeNullableSerializableElement(descriptor, 38, companion));
                            seen1 |= 0x40;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 39:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerTopLeft = (JGOValueModel) ((seen1 & 0x80) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 39, companion, roundedCornerTopLeft)
                                    : input.decodeNullableSerializableElement(descriptor, 39, companion));
                            seen1 |= 0x80;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 40:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerTopRight = (JGOValueModel) ((seen1 & 0x100) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 40, companion, roundedCornerTopRight)
                                    : input.decodeNullableSerializableElement(descriptor, 40, companion));
                            seen1 |= 0x100;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 41:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerBottomLeft = (JGOValueModel) ((seen1 & 0x200) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 41, companion, roundedCornerBottomLeft)
                                    : input.decodeNullableSerializableElement(descriptor, 41, companion));
                            seen1 |= 0x200;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 42:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            roundedCornerBottomRight = (JGOValueModel) ((seen1 & 0x400) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 42, companion, roundedCornerBottomRight)
                                    : input.decodeNullableSerializableElement(descriptor, 42, companion));
                            seen1 |= 0x400;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // Index 43 is read with JGOActionModel's Companion, not JGOValueModel's, and
                    // is tracked at seen1 bit 11 (0x800).
                    case 43:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            pressHandler = (JGOActionModel) ((seen1 & 0x800) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 43, companion, pressHandler)
                                    : input.decodeNullableSerializableElement(descriptor, 43, companion));
                            seen1 |= 0x800;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 44:
                        {
                            JGOActionModel.Companion companion = JGOActionModel.Companion;
                            secondaryPressHandler = (JGOActionModel) ((seen1 & 0x1000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 44, companion, secondaryPressHandler)
                                    : input.decodeNullableSerializableElement(descriptor, 44, companion));
                            seen1 |= 0x1000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 45:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontSize = (JGOValueModel) ((seen1 & 0x2000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 45, companion, fontSize)
                                    : input.decodeNullableSerializableElement(descriptor, 45, companion));
                            seen1 |= 0x2000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 46:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontFamily = (JGOValueModel) ((seen1 & 0x4000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 46, companion, fontFamily)
                                    : input.decodeNullableSerializableElement(descriptor, 46, companion));
                            seen1 |= 0x4000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 47:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontWeight = (JGOValueModel) ((seen1 & 0x8000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 47, companion, fontWeight)
                                    : input.decodeNullableSerializableElement(descriptor, 47, companion));
                            seen1 |= 0x8000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 48:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontStyle = (JGOValueModel) ((seen1 & 0x10000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 48, companion, fontStyle)
                                    : input.decodeNullableSerializableElement(descriptor, 48, companion));
                            seen1 |= 0x10000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 49:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            fontVariant = (JGOValueModel) ((seen1 & 0x20000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 49, companion, fontVariant)
                                    : input.decodeNullableSerializableElement(descriptor, 49, companion));
                            seen1 |= 0x20000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // Index 50 is a non-nullable list whose items go through
                    // JGOAbstractBoxModel.Companion. A new list serializer is created on each read
                    // of this element.
                    case 50:
                        {
                            ArrayListSerializer listSerializer = new ArrayListSerializer<>(JGOAbstractBoxModel.Companion);
                            // A repeated children element goes through update with the list read
                            // earlier, so the serializer receives that list rather than starting
                            // from nothing.
                            children = (List) ((seen1 & 0x40000) != 0
                                    ? input.updateSerializableElement(descriptor, 50, listSerializer, children)
                                    : input.decodeSerializableElement(descriptor, 50, listSerializer));
                            seen1 |= 0x40000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // First annulus element. Index 51 minus 32 gives bit 19, and 0x80000 equals
                    // 524288, the mask the constructor tests.
                    case 51:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            animateChanges = (JGOValueModel) ((seen1 & 0x80000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 51, companion, animateChanges)
                                    : input.decodeNullableSerializableElement(descriptor, 51, companion));
                            seen1 |= 0x80000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 52:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Index 52 sets bit 0x100000 (1048576), which matches the test for arc
                            // in the full constructor.
                            arc = (JGOValueModel) ((seen1 & 0x100000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 52, companion, arc)
                                    : input.decodeNullableSerializableElement(descriptor, 52, companion));
                            seen1 |= 0x100000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 53:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            color = (JGOValueModel) ((seen1 & 0x200000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 53, companion, color)
                                    : input.decodeNullableSerializableElement(descriptor, 53, companion));
                            seen1 |= 0x200000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 54:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            endCapRounding = (JGOValueModel) ((seen1 & 0x400000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 54, companion, endCapRounding)
                                    : input.decodeNullableSerializableElement(descriptor, 54, companion));
                            seen1 |= 0x400000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 55:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            // Index 55 sets bit 0x800000, which the constructor reads back as
                            // 8388608.
                            radius = (JGOValueModel) ((seen1 & 0x800000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 55, companion, radius)
                                    : input.decodeNullableSerializableElement(descriptor, 55, companion));
                            seen1 |= 0x800000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 56:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            startAngle = (JGOValueModel) ((seen1 & 0x1000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 56, companion, startAngle)
                                    : input.decodeNullableSerializableElement(descriptor, 56, companion));
                            seen1 |= 0x1000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    case 57:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            startCapRounding = (JGOValueModel) ((seen1 & 0x2000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 57, companion, startCapRounding)
                                    : input.decodeNullableSerializableElement(descriptor, 57, companion));
                            seen1 |= 0x2000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // Last element. In read-all mode its missing continue lets control fall into
                    // case -1, which ends the structure and returns. The straight pass reads index
                    // 58 last.
                    case 58:
                        {
                            JGOValueModel.Companion companion = JGOValueModel.Companion;
                            thickness = (JGOValueModel) ((seen1 & 0x4000000) != 0
                                    ? input.updateNullableSerializableElement(descriptor, 58, companion, thickness)
                                    : input.decodeNullableSerializableElement(descriptor, 58, companion));
                            seen1 |= 0x4000000;
                            if (readAll == 0) {
                                continue;
                            }
                        }
                    // Reached when the decoder reports no more elements, or by falling through
                    // after index 58 in read-all mode.
                    case -1:
                        // The structure is ended before the model is built, so the decoder is back
                        // at the outer level when the model is returned.
                        input.endStructure(descriptor);
                        // Arguments follow the constructor's parameter order: both masks first,
                        // then the 59 values in index order. Swapping two same-typed locals here
                        // would compile but put values in the wrong fields.
                        return new JGOAnnulusBoxModel(seen0, seen1, type, boxId, name, visible, opacity,
                                pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel,
                                pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable,
                                scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight,
                                paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow,
                                alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft,
                                borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft,
                                roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler,
                                secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant,
                                children, animateChanges, arc, color, endCapRounding, radius, startAngle,
                                startCapRounding, thickness);
                    // Any index outside -2 to 58 is rejected. The exception carries the offending
                    // index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        /**
         * Returns one serializer per element in descriptor order, 59 in total. Element 0 and
         * element 50 are used unwrapped, and every other element is wrapped with makeNullable,
         * matching which decode calls deserialize uses.
         */
        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // Position in this array is the element index. The BoxTypeSerializer entry is index 0,
            // the ArrayListSerializer entry is index 50, and the two JGOActionModel entries are 43
            // and 44.
            return new kotlinx.serialization.KSerializer[]{BoxTypeSerializer.INSTANCE,
                    NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE),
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
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOActionModel.Companion), NullableSerializerKt.makeNullable(JGOActionModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    new ArrayListSerializer<>(JGOAbstractBoxModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
        }
    }

    /**
     * Builds an empty model. Every base value and all eight annulus fields are null.
     */
    public JGOAnnulusBoxModel() {
        // Passes 51 nulls followed by -1 and 524287. -1 has all 32 bits set, and 524287 is 2 to
        // the 19th minus 1, the low 19 bits. In the seen0 and seen1 layout used by deserialize,
        // these cover elements 0 to 50.
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        // The annulus fields are final, so each must be assigned exactly once here. All eight get
        // null.
        animateChanges = null;
        arc = null;
        color = null;
        endCapRounding = null;
        radius = null;
        startAngle = null;
        startCapRounding = null;
        thickness = null;
    }

    /**
     * Used by deserialize. seen1 bits 19 to 26 decide which of the eight annulus arguments are
     * kept. The base constructor receives both masks and the 51 base values.
     */
    public JGOAnnulusBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List children, JGOValueModel animateChanges, JGOValueModel arc, JGOValueModel color, JGOValueModel endCapRounding, JGOValueModel radius, JGOValueModel startAngle, JGOValueModel startCapRounding, JGOValueModel thickness) {
        // Passes both masks unchanged together with the base values. How the base constructor
        // applies them to its own fields is decided there.
        super(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // 524288 is 2 to the 19th, which is bit 19 and index 51 (51 minus 32).
        if ((524288 & seen1) != 0) {
            this.animateChanges = animateChanges;
        } else {
            // When the bit is clear, null is stored even if a non-null argument was passed. Only
            // elements seen by the decoder survive.
            this.animateChanges = null;
        }
        // 1048576 is 2 to the 20th, which is bit 20 and index 52.
        if ((1048576 & seen1) != 0) {
            this.arc = arc;
        } else {
            this.arc = null;
        }
        // 2097152 is bit 21, index 53.
        if ((2097152 & seen1) != 0) {
            this.color = color;
        } else {
            this.color = null;
        }
        // 4194304 is 2 to the 22nd, which is bit 22 and index 54.
        if ((4194304 & seen1) != 0) {
            this.endCapRounding = endCapRounding;
        } else {
            this.endCapRounding = null;
        }
        // 8388608 is bit 23, index 55.
        if ((8388608 & seen1) != 0) {
            this.radius = radius;
        } else {
            this.radius = null;
        }
        // 16777216 is 2 to the 24th, which is bit 24 and index 56.
        if ((16777216 & seen1) != 0) {
            this.startAngle = startAngle;
        } else {
            this.startAngle = null;
        }
        // 33554432 is 2 to the 25th, which is bit 25 and index 57.
        if ((33554432 & seen1) != 0) {
            this.startCapRounding = startCapRounding;
        } else {
            this.startCapRounding = null;
        }
        // 67108864 is 2 to the 26th, which is bit 26 and index 58, the highest bit deserialize
        // ever sets in seen1.
        if ((seen1 & 67108864) != 0) {
            this.thickness = thickness;
        } else {
            this.thickness = null;
        }
    }

    /**
     * Equality is decided only by the eight annulus fields. The base fields, including children,
     * take no part, and no super call is made.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this test accepts only exact JGOAnnulusBoxModel instances. A null
        // argument also lands here and yields false.
        if (!(obj instanceof JGOAnnulusBoxModel)) {
            return false;
        }
        JGOAnnulusBoxModel other = (JGOAnnulusBoxModel) obj;
        // areEqual is null-safe. Two null fields count as equal, and a null against a non-null
        // counts as different. The chain stops at the first mismatch.
        return Intrinsics.areEqual(this.animateChanges, other.animateChanges) && Intrinsics.areEqual(this.arc, other.arc) && Intrinsics.areEqual(this.color, other.color) && Intrinsics.areEqual(this.endCapRounding, other.endCapRounding) && Intrinsics.areEqual(this.radius, other.radius) && Intrinsics.areEqual(this.startAngle, other.startAngle) && Intrinsics.areEqual(this.startCapRounding, other.startCapRounding) && Intrinsics.areEqual(this.thickness, other.thickness);
    }

    /**
     * Folds the same eight fields that equals compares, so equal models always give equal hashes.
     * Each step is the running value times 31 plus the next field's hash, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        JGOValueModel animateChanges = this.animateChanges;
        // Holds thickness's hash, which stays 0 when thickness is null.
        int i = 0;
        int hashCode = (animateChanges != null ? animateChanges.hashCode() : 0) * 31;
        JGOValueModel arc = this.arc;
        // Worked example: if only arc is set and its hash is 1, that 1 is multiplied by 31 six
        // times, giving 887503681. If all fields are null, the result is 0. Larger hashes overflow
        // and wrap as plain int arithmetic.
        int hashCode2 = (hashCode + (arc != null ? arc.hashCode() : 0)) * 31;
        JGOValueModel color = this.color;
        int hashCode3 = (hashCode2 + (color != null ? color.hashCode() : 0)) * 31;
        JGOValueModel endCapRounding = this.endCapRounding;
        int hashCode4 = (hashCode3 + (endCapRounding != null ? endCapRounding.hashCode() : 0)) * 31;
        JGOValueModel radius = this.radius;
        int hashCode5 = (hashCode4 + (radius != null ? radius.hashCode() : 0)) * 31;
        JGOValueModel startAngle = this.startAngle;
        int hashCode6 = (hashCode5 + (startAngle != null ? startAngle.hashCode() : 0)) * 31;
        JGOValueModel startCapRounding = this.startCapRounding;
        int hashCode7 = (hashCode6 + (startCapRounding != null ? startCapRounding.hashCode() : 0)) * 31;
        JGOValueModel thickness = this.thickness;
        if (thickness != null) {
            i = thickness.hashCode();
        }
        // The last field is added without a final multiply. With only thickness set, the result
        // equals thickness's hash.
        return hashCode7 + i;
    }

    /**
     * Lists only the eight annulus fields in declaration order. StringBuilder.append(Object)
     * prints null fields as "null", for example "JGOAnnulusBoxModel(animateChanges=null, arc=null,
     * ... thickness=null)".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("JGOAnnulusBoxModel(animateChanges=");
        builder.append(this.animateChanges);
        builder.append(", arc=");
        builder.append(this.arc);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", endCapRounding=");
        builder.append(this.endCapRounding);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(", startAngle=");
        builder.append(this.startAngle);
        builder.append(", startCapRounding=");
        builder.append(this.startCapRounding);
        builder.append(", thickness=");
        // The final append closes the parenthesis opened in the builder's initial text.
        return builder.append(this.thickness).append(")").toString();
    }

    /**
     * Writes one model's elements into an already opened structure. serialize calls it between
     * beginStructure and endStructure. Any null argument fails the Kotlin parameter check, naming
     * "self", "output" or "serialDesc".
     */
    public static final void writeSelf(JGOAnnulusBoxModel model, CompositeEncoder output, kotlinx.serialization.SerialDescriptor serialDesc) {
        if (model == null) {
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
        // Base elements 0 to 50 go first, so indices reach the encoder in increasing order through
        // 58.
        JGOAbstractBoxModel.writeSelf(model, output, serialDesc);
        // A field is written when it is non-null, or when it is null but the encoder asks for
        // defaults at that index. In the second case null is encoded explicitly. A skipped null
        // still reads back as null, because its seen bit stays clear.
        if (!Intrinsics.areEqual((Object) model.animateChanges, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 51)) {
            output.encodeNullableSerializableElement(serialDesc, 51, JGOValueModel.Companion, model.animateChanges);
        }
        // Same rule at index 52. The index passed here must match the one used for arc in
        // deserialize and in the descriptor.
        if (!Intrinsics.areEqual((Object) model.arc, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 52)) {
            output.encodeNullableSerializableElement(serialDesc, 52, JGOValueModel.Companion, model.arc);
        }
        if (!Intrinsics.areEqual((Object) model.color, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 53)) {
            output.encodeNullableSerializableElement(serialDesc, 53, JGOValueModel.Companion, model.color);
        }
        if (!Intrinsics.areEqual((Object) model.endCapRounding, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 54)) {
            output.encodeNullableSerializableElement(serialDesc, 54, JGOValueModel.Companion, model.endCapRounding);
        }
        // Index 55. Writing radius under another index would make deserialize store it in a
        // different field.
        if (!Intrinsics.areEqual((Object) model.radius, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 55)) {
            output.encodeNullableSerializableElement(serialDesc, 55, JGOValueModel.Companion, model.radius);
        }
        if (!Intrinsics.areEqual((Object) model.startAngle, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 56)) {
            output.encodeNullableSerializableElement(serialDesc, 56, JGOValueModel.Companion, model.startAngle);
        }
        if (!Intrinsics.areEqual((Object) model.startCapRounding, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 57)) {
            output.encodeNullableSerializableElement(serialDesc, 57, JGOValueModel.Companion, model.startCapRounding);
        }
        // Index 58, the last element of the descriptor. Nothing is written after it, and serialize
        // then ends the structure.
        if (!Intrinsics.areEqual((Object) model.thickness, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 58)) {
            output.encodeNullableSerializableElement(serialDesc, 58, JGOValueModel.Companion, model.thickness);
        }
    }
}
