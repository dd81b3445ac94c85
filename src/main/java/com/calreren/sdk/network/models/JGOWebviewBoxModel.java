/*
 * Holds three settings for a box that shows an embedded web page: the page address, the request
 * method and the POST body. These sit on top of the inherited layout and styling properties, and
 * the class converts the whole box to and from kotlinx.serialization structures. For encoding,
 * serialize calls writeSelf, which has the parent write element indices 0 to 50 and then writes
 * indices 51 to 53 itself. For decoding, elements are read in the order the decoder reports them,
 * and the indices seen are recorded in two 32-bit masks. The values and masks then go to the
 * mask-taking constructor, which nulls each field whose bit is clear. The static descriptor fixes
 * the element names and indices that writeSelf, deserialize and childSerializers all rely on, so
 * the four must stay in step.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.internal.NullableSerializerKt;


import app.monitor.serializers.BoxTypeSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Box model for an embedded web view.
 */
public final class JGOWebviewBoxModel extends JGOAbstractBoxModel {
    /**
     * Single shared companion through which callers reach serializer(). It is built with the
     * marker constructor, which receives null and delegates to the no-argument one.
     */
    public static final JGOWebviewBoxModel.Companion Companion = new JGOWebviewBoxModel.Companion(null);

    /**
     * The url of the website to embed.
     */
    
    public final JGOValueModel includeUrl;

    /**
     * The HTTP request method to use for the page.
     */
    
    public final JGOValueModel requestMethod;

    /**
     * The data to send with a POST request.
     */
    
    public final JGOValueModel postData;
    /**
     * Builds a box from decoded values, where seen0 and seen1 record which of the 54 element
     * indices were present. Index i below 32 is bit i of seen0, and index 32 or above is bit i
     * minus 32 of seen1. The parent gets both masks and the first 51 values. This class then reads
     * bits 19, 20 and 21 of seen1, which stand for indices 51, 52 and 53. For example, seen1 of
     * 0x80000 keeps includeUrl and forces requestMethod and postData to null, even if non-null
     * arguments were passed.
     */
    public JGOWebviewBoxModel(int seen0, int seen1, JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List<JGOAbstractBoxModel> children, JGOValueModel includeUrl, JGOValueModel requestMethod, JGOValueModel postData) {
        // The parent call must come first in a constructor. It consumes both masks for indices 0
        // to 50, so seen1 carries bits for both levels, and only its bits 19 to 21 are checked
        // here.
        super(seen0, seen1, type, boxId, name, visible, opacity, pressConfirmation, pressConfirmationMessage, pressConfirmationNoLabel, pressConfirmationYesLabel, bgColor, fgColor, blur, scrollX, scrollY, pressable, scrollable, scrollDirection, top, left, width, height, paddingLeft, paddingRight, paddingTop, paddingBottom, marginLeft, marginRight, marginTop, marginBottom, grow, alignSelf, borderLeft, borderTop, borderRight, borderBottom, borderColorLeft, borderColorTop, borderColorRight, borderColorBottom, roundedCornerTopLeft, roundedCornerTopRight, roundedCornerBottomLeft, roundedCornerBottomRight, pressHandler, secondaryPressHandler, fontSize, fontFamily, fontWeight, fontStyle, fontVariant, children);
        // 0x80000 is 1 shifted left by 19, which matches index 51 (32 plus 19). An absent element
        // becomes null, which is also the value writeSelf treats as the default and may leave out.
        if (((seen1 & 0x80000) == 0)) {
            this.includeUrl = null;
        } else {
            // The argument is stored only when its presence bit is set, so a caller building a box
            // directly must set that bit or the value is dropped.
            this.includeUrl = includeUrl;
        }
        // 0x100000 is bit 20 of seen1, the presence flag for index 52, requestMethod.
        if (((seen1 & 0x100000) == 0)) {
            this.requestMethod = null;
        } else {
            this.requestMethod = requestMethod;
        }
        // 0x200000 is bit 21 of seen1, the presence flag for index 53, postData.
        if (((seen1 & 0x200000) == 0)) {
            this.postData = null;
        } else {
            this.postData = postData;
        }
    }

    /**
     * The url of the website to embed.
     */
    
    public final JGOValueModel getIncludeUrl() {
        // Returns the stored reference as is. It is null whenever the includeUrl element was
        // absent while decoding, or when the no-argument constructor built the box.
        return this.includeUrl;
    }

    /**
     * The HTTP request method to use for the page.
     */
    
    public final JGOValueModel getRequestMethod() {
        // Null when index 52 was absent while decoding or when the no-argument constructor was
        // used.
        return this.requestMethod;
    }

    /**
     * The data to send with a POST request.
     */
    
    public final JGOValueModel getPostData() {
        // Null when index 53 was absent while decoding or when the no-argument constructor was
        // used.
        return this.postData;
    }

    /**
     * Writes this box's elements into a structure that is already open; serialize opens and ends
     * the structure around this call. The parent's writeSelf runs first, so indices 0 to 50 go out
     * before 51 to 53, keeping the ascending index order of the descriptor. The method is static
     * and receives the box as self, with the encoder and descriptor passed in by the caller.
     */
    public static final void writeSelf(JGOWebviewBoxModel self, CompositeEncoder output, SerialDescriptor serialDesc0) {
        // The cast selects the parent's static writeSelf for the inherited elements. The same
        // descriptor is passed on, so the parent writes its indices into this class's 54-element
        // descriptor.
        JGOAbstractBoxModel.writeSelf(((JGOAbstractBoxModel)self), output, serialDesc0);
        // A null includeUrl is left out of the output unless the encoder's
        // shouldEncodeElementDefault asks for defaults at index 51, while a non-null value is
        // always written. Leaving it out matches decoding, where a missing index 51 yields null.
        if ((!Intrinsics.areEqual(self.includeUrl, (Object)null) || output.shouldEncodeElementDefault(serialDesc0, 51))) {
            // The nullable encode call is needed because the value can still be null here when the
            // encoder has chosen to write defaults.
            output.encodeNullableSerializableElement(serialDesc0, 51, JGOValueModel.Companion, self.includeUrl);
        }
        // Same rule as for index 51: requestMethod is skipped when null unless defaults are
        // requested for index 52.
        if ((!Intrinsics.areEqual(self.requestMethod, (Object)null) || output.shouldEncodeElementDefault(serialDesc0, 52))) {
            output.encodeNullableSerializableElement(serialDesc0, 52, JGOValueModel.Companion, self.requestMethod);
        }
        // Same rule for postData at index 53. The index must match its position in the descriptor
        // and in childSerializers.
        if ((!Intrinsics.areEqual(self.postData, (Object)null) || output.shouldEncodeElementDefault(serialDesc0, 53))) {
            output.encodeNullableSerializableElement(serialDesc0, 53, JGOValueModel.Companion, self.postData);
        }
    }

    /**
     * Creates a box with all three web page settings null. In the parent call, -1 sets all 32 bits
     * and 524287 is 0x7FFFF, whose low 19 bits are set. Together that makes 51 bits, covering the
     * inherited indices 0 to 50.
     */
    public JGOWebviewBoxModel() {
        // the trailing bit masks let every inherited property take its default value
        super(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                -1, 524287);
        // The three final fields must be assigned on this path as well, because this constructor
        // never goes through the mask checks of the decoding constructor.
        this.includeUrl = null;
        this.requestMethod = null;
        this.postData = null;
    }

    /**
     * Compares only the three web page settings. The same reference returns true at once, and any
     * other type returns false. Otherwise each pair is compared with Intrinsics.areEqual, which
     * treats two nulls as equal and otherwise calls equals on the first value. Inherited
     * properties such as boxId or children take no part in the result.
     */
    @Override
    public boolean equals(Object other) {
        // The identity check skips the field comparisons when other is this same object.
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false.
            if (other instanceof JGOWebviewBoxModel) {
                JGOWebviewBoxModel model = (JGOWebviewBoxModel)other;
                // All three comparisons must hold; the first that differs ends the check through
                // short-circuit evaluation.
                if (Intrinsics.areEqual(this.includeUrl, model.includeUrl) && Intrinsics.areEqual(this.requestMethod, model.requestMethod) && Intrinsics.areEqual(this.postData, model.postData)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Combines the same three fields that equals compares, so equal boxes get equal hashes. Null
     * counts as 0, each step multiplies by 31, and int arithmetic wraps on overflow. Example:
     * includeUrl null, requestMethod hash 5 and postData hash 7 give 0*31 = 0, then (0+5)*31 =
     * 155, then 155+7 = 162.
     */
    @Override
    public int hashCode() {
        JGOValueModel includeUrl = this.includeUrl;
        // The field is read into a local so that the null test and the hashCode call use the same
        // reference.
        int result = ((includeUrl == null) ? 0 : includeUrl.hashCode()) * 31;
        JGOValueModel requestMethod = this.requestMethod;
        result = (result + ((requestMethod == null) ? 0 : requestMethod.hashCode())) * 31;
        JGOValueModel postData = this.postData;
        // The last field is added without a final multiply by 31, so its hash enters the result
        // unscaled.
        result = result + ((postData == null) ? 0 : postData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the three web page settings; a null field appears as the text null through
        // string concatenation.
        return (("JGOWebviewBoxModel(includeUrl=" + this.includeUrl + ", requestMethod=" + this.requestMethod + ", postData=" + this.postData) + ")");
    }

    /**
     * Gives callers access to the serializer; each call to serializer() returns the same
     * singleton.
     */
    public static final class Companion {
        public Companion() {
            super();
        }

        /**
         * The marker argument is ignored. The static Companion field calls this with null, and it
         * simply delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared instance rather than building a new serializer, so every caller sees
         * the same descriptor.
         */
        public final KSerializer<JGOWebviewBoxModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Turns a box into a structure of 54 indexed elements and back. The instance and descriptor
     * are static, and each decode keeps its progress only in local variables.
     */
    public static final class $serializer implements GeneratedSerializer<JGOWebviewBoxModel> {
        /**
         * Java runs static initializers in textual order, so INSTANCE already exists when the
         * static block below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block; the order in which elements are added there defines
         * the indices used by writeSelf, deserialize and childSerializers.
         */
        public static final SerialDescriptor $$serialDesc;

        static {
            // The descriptor is named with the fully qualified class name and tied to this
            // serializer instance.
            SerialClassDescImpl serialDesc0 = new SerialClassDescImpl("com.calreren.sdk.network.models.JGOWebviewBoxModel", INSTANCE);
            // Every element is added with the optional flag true, so a decoder may omit any of
            // them. The first 51 names follow the parent's properties in the order of the
            // constructor parameters, and inserting one anywhere would shift every later index.
            serialDesc0.addElement("type", true);
            serialDesc0.addElement("boxId", true);
            serialDesc0.addElement("name", true);
            serialDesc0.addElement("visible", true);
            serialDesc0.addElement("opacity", true);
            serialDesc0.addElement("pressConfirmation", true);
            serialDesc0.addElement("pressConfirmationMessage", true);
            serialDesc0.addElement("pressConfirmationNoLabel", true);
            serialDesc0.addElement("pressConfirmationYesLabel", true);
            serialDesc0.addElement("bgColor", true);
            serialDesc0.addElement("fgColor", true);
            serialDesc0.addElement("blur", true);
            serialDesc0.addElement("scrollX", true);
            serialDesc0.addElement("scrollY", true);
            serialDesc0.addElement("pressable", true);
            serialDesc0.addElement("scrollable", true);
            serialDesc0.addElement("scrollDirection", true);
            serialDesc0.addElement("top", true);
            serialDesc0.addElement("left", true);
            serialDesc0.addElement("width", true);
            serialDesc0.addElement("height", true);
            serialDesc0.addElement("paddingLeft", true);
            serialDesc0.addElement("paddingRight", true);
            serialDesc0.addElement("paddingTop", true);
            serialDesc0.addElement("paddingBottom", true);
            serialDesc0.addElement("marginLeft", true);
            serialDesc0.addElement("marginRight", true);
            serialDesc0.addElement("marginTop", true);
            serialDesc0.addElement("marginBottom", true);
            serialDesc0.addElement("grow", true);
            serialDesc0.addElement("alignSelf", true);
            serialDesc0.addElement("borderLeft", true);
            serialDesc0.addElement("borderTop", true);
            serialDesc0.addElement("borderRight", true);
            serialDesc0.addElement("borderBottom", true);
            serialDesc0.addElement("borderColorLeft", true);
            serialDesc0.addElement("borderColorTop", true);
            serialDesc0.addElement("borderColorRight", true);
            serialDesc0.addElement("borderColorBottom", true);
            serialDesc0.addElement("roundedCornerTopLeft", true);
            serialDesc0.addElement("roundedCornerTopRight", true);
            serialDesc0.addElement("roundedCornerBottomLeft", true);
            serialDesc0.addElement("roundedCornerBottomRight", true);
            serialDesc0.addElement("pressHandler", true);
            serialDesc0.addElement("secondaryPressHandler", true);
            serialDesc0.addElement("fontSize", true);
            serialDesc0.addElement("fontFamily", true);
            serialDesc0.addElement("fontWeight", true);
            serialDesc0.addElement("fontStyle", true);
            serialDesc0.addElement("fontVariant", true);
            // children is index 50, the last inherited element; it is read with a list serializer
            // and is the only inherited element besides type that is not treated as nullable.
            serialDesc0.addElement("children", true);
            // The three web page settings take indices 51, 52 and 53, which the constructor maps
            // to bits 19, 20 and 21 of seen1.
            serialDesc0.addElement("includeUrl", true);
            serialDesc0.addElement("requestMethod", true);
            serialDesc0.addElement("postData", true);
            // The static field is assigned only after all 54 elements have been added.
            $$serialDesc = serialDesc0;
        }

        /**
         * Opens a structure for the descriptor, lets writeSelf write the elements, then closes it.
         * The begin and end calls must pair around writeSelf, because writeSelf itself neither
         * opens nor closes the structure.
         */
        @Override
        public void serialize(Encoder encoder, JGOWebviewBoxModel obj) {
            SerialDescriptor serialDesc0 = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc0);
            JGOWebviewBoxModel.writeSelf(obj, output, serialDesc0);
            output.endStructure(serialDesc0);
        }

        @Override
        public JGOWebviewBoxModel patch(Decoder decoder, JGOWebviewBoxModel old) {
            KSerializer.DefaultImpls.patch(this, decoder, old);
            throw null;
        }

        /**
         * Reads elements in the order the decoder reports them and keeps each value in a local
         * until the end marker, then builds the box with one constructor call. Each index sets its
         * bit in bitMask0 (indices 0 to 31) or bitMask1 (indices 32 to 53), so the constructor
         * knows which values were present. A repeated index is merged into the earlier value
         * through the update calls instead of being decoded afresh.
         */
        @Override
        public JGOWebviewBoxModel deserialize(Decoder decoder) {
            SerialDescriptor serialDesc0 = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDesc0);
            // All locals start null, so an element the input leaves out reaches the constructor as
            // null with its bit clear.
            JGOBoxType type1 = null;
            String boxId1 = null;
            String name1 = null;
            JGOValueModel visible1 = null;
            JGOValueModel opacity1 = null;
            JGOValueModel pressConfirmation1 = null;
            JGOValueModel pressConfirmationMessage1 = null;
            JGOValueModel pressConfirmationNoLabel1 = null;
            JGOValueModel pressConfirmationYesLabel1 = null;
            JGOValueModel bgColor1 = null;
            JGOValueModel fgColor1 = null;
            JGOValueModel blur1 = null;
            JGOValueModel scrollX1 = null;
            JGOValueModel scrollY1 = null;
            JGOValueModel pressable1 = null;
            JGOValueModel scrollable1 = null;
            JGOValueModel scrollDirection1 = null;
            JGOValueModel top1 = null;
            JGOValueModel left1 = null;
            JGOValueModel width1 = null;
            JGOValueModel height1 = null;
            JGOValueModel paddingLeft1 = null;
            JGOValueModel paddingRight1 = null;
            JGOValueModel paddingTop1 = null;
            JGOValueModel paddingBottom1 = null;
            JGOValueModel marginLeft1 = null;
            JGOValueModel marginRight1 = null;
            JGOValueModel marginTop1 = null;
            JGOValueModel marginBottom1 = null;
            JGOValueModel grow1 = null;
            JGOValueModel alignSelf1 = null;
            JGOValueModel borderLeft1 = null;
            JGOValueModel borderTop1 = null;
            JGOValueModel borderRight1 = null;
            JGOValueModel borderBottom1 = null;
            JGOValueModel borderColorLeft1 = null;
            JGOValueModel borderColorTop1 = null;
            JGOValueModel borderColorRight1 = null;
            JGOValueModel borderColorBottom1 = null;
            JGOValueModel roundedCornerTopLeft1 = null;
            JGOValueModel roundedCornerTopRight1 = null;
            JGOValueModel roundedCornerBottomLeft1 = null;
            JGOValueModel roundedCornerBottomRight1 = null;
            JGOActionModel pressHandler1 = null;
            JGOActionModel secondaryPressHandler1 = null;
            JGOValueModel fontSize1 = null;
            JGOValueModel fontFamily1 = null;
            JGOValueModel fontWeight1 = null;
            JGOValueModel fontStyle1 = null;
            JGOValueModel fontVariant1 = null;
            List<JGOAbstractBoxModel> children1 = null;
            // The three web page values are held here until the end marker and then passed as the
            // last three constructor arguments.
            JGOValueModel includeUrl1 = null;
            JGOValueModel requestMethod1 = null;
            JGOValueModel postData1 = null;
            // Presence bits for indices 0 to 31, one bit per index.
            int bitMask0 = 0;
            // Becomes true only when the decoder answers -2, and then stays true for the rest of
            // the call.
            boolean readAll = false;
            // Presence bits for indices 32 to 53, stored at bit positions 0 to 21.
            int bitMask1 = 0;
            // The loop ends only by returning at index -1 or by throwing on an unknown index.
            while (true) {
                // The decoder yields an element index, -1 when the structure has no more elements,
                // or -2 when it will supply all elements in index order.
                int index = input.decodeElementIndex(serialDesc0);
                switch (index) {
                    case -2:
                        // sequential mode: fall through and read every element in order
                        readAll = true;
                    // Index 0, the box type, is read with the non-nullable BoxTypeSerializer,
                    // unlike the other inherited value elements.
                    case 0:
                        // When bit 0 is already set, the type was seen before, so
                        // updateSerializableElement receives the earlier value; otherwise a fresh
                        // decode is done.
                        type1 = (JGOBoxType) ((bitMask0 & 1) != 0 ? input.updateSerializableElement(serialDesc0, 0, BoxTypeSerializer.INSTANCE, type1)
                                : input.decodeSerializableElement(serialDesc0, 0, BoxTypeSerializer.INSTANCE));
                        bitMask0 |= 1;
                        // Outside sequential mode each case breaks after one element, so the loop
                        // asks for the next index. In sequential mode the skipped break lets
                        // control run on into the next case.
                        if (!readAll) {
                            break;
                        }
                    case 1:
                        // boxId and name, at indices 1 and 2, are nullable strings, so an explicit
                        // null in the input is accepted and still marks the bit as seen.
                        boxId1 = (String) ((bitMask0 & 2) != 0 ? input.updateNullableSerializableElement(serialDesc0, 1, StringSerializer.INSTANCE, boxId1)
                                : input.decodeNullableSerializableElement(serialDesc0, 1, StringSerializer.INSTANCE));
                        bitMask0 |= 2;
                        if (!readAll) {
                            break;
                        }
                    case 2:
                        name1 = (String) ((bitMask0 & 4) != 0 ? input.updateNullableSerializableElement(serialDesc0, 2, StringSerializer.INSTANCE, name1)
                                : input.decodeNullableSerializableElement(serialDesc0, 2, StringSerializer.INSTANCE));
                        bitMask0 |= 4;
                        if (!readAll) {
                            break;
                        }
                    case 3:
                        // From index 3 on, value elements use the nullable form of the
                        // JGOValueModel serializer. The mask bit for index i is 1 shifted left by
                        // i; for example, opacity at index 4 uses 0x10.
                        visible1 = (JGOValueModel) ((bitMask0 & 8) != 0 ? input.updateNullableSerializableElement(serialDesc0, 3, JGOValueModel.Companion, visible1)
                                : input.decodeNullableSerializableElement(serialDesc0, 3, JGOValueModel.Companion));
                        bitMask0 |= 8;
                        if (!readAll) {
                            break;
                        }
                    case 4:
                        opacity1 = (JGOValueModel) ((bitMask0 & 0x10) != 0 ? input.updateNullableSerializableElement(serialDesc0, 4, JGOValueModel.Companion, opacity1)
                                : input.decodeNullableSerializableElement(serialDesc0, 4, JGOValueModel.Companion));
                        bitMask0 |= 0x10;
                        if (!readAll) {
                            break;
                        }
                    case 5:
                        pressConfirmation1 = (JGOValueModel) ((bitMask0 & 0x20) != 0 ? input.updateNullableSerializableElement(serialDesc0, 5, JGOValueModel.Companion, pressConfirmation1)
                                : input.decodeNullableSerializableElement(serialDesc0, 5, JGOValueModel.Companion));
                        bitMask0 |= 0x20;
                        if (!readAll) {
                            break;
                        }
                    case 6:
                        pressConfirmationMessage1 = (JGOValueModel) ((bitMask0 & 0x40) != 0 ? input.updateNullableSerializableElement(serialDesc0, 6, JGOValueModel.Companion, pressConfirmationMessage1)
                                : input.decodeNullableSerializableElement(serialDesc0, 6, JGOValueModel.Companion));
                        bitMask0 |= 0x40;
                        if (!readAll) {
                            break;
                        }
                    case 7:
                        pressConfirmationNoLabel1 = (JGOValueModel) ((bitMask0 & 0x80) != 0 ? input.updateNullableSerializableElement(serialDesc0, 7, JGOValueModel.Companion, pressConfirmationNoLabel1)
                                : input.decodeNullableSerializableElement(serialDesc0, 7, JGOValueModel.Companion));
                        bitMask0 |= 0x80;
                        if (!readAll) {
                            break;
                        }
                    case 8:
                        pressConfirmationYesLabel1 = (JGOValueModel) ((bitMask0 & 0x100) != 0 ? input.updateNullableSerializableElement(serialDesc0, 8, JGOValueModel.Companion, pressConfirmationYesLabel1)
                                : input.decodeNullableSerializableElement(serialDesc0, 8, JGOValueModel.Companion));
                        bitMask0 |= 0x100;
                        if (!readAll) {
                            break;
                        }
                    case 9:
                        bgColor1 = (JGOValueModel) ((bitMask0 & 0x200) != 0 ? input.updateNullableSerializableElement(serialDesc0, 9, JGOValueModel.Companion, bgColor1)
                                : input.decodeNullableSerializableElement(serialDesc0, 9, JGOValueModel.Companion));
                        bitMask0 |= 0x200;
                        if (!readAll) {
                            break;
                        }
                    case 10:
                        fgColor1 = (JGOValueModel) ((bitMask0 & 0x400) != 0 ? input.updateNullableSerializableElement(serialDesc0, 10, JGOValueModel.Companion, fgColor1)
                                : input.decodeNullableSerializableElement(serialDesc0, 10, JGOValueModel.Companion));
                        bitMask0 |= 0x400;
                        if (!readAll) {
                            break;
                        }
                    case 11:
                        blur1 = (JGOValueModel) ((bitMask0 & 0x800) != 0 ? input.updateNullableSerializableElement(serialDesc0, 11, JGOValueModel.Companion, blur1)
                                : input.decodeNullableSerializableElement(serialDesc0, 11, JGOValueModel.Companion));
                        bitMask0 |= 0x800;
                        if (!readAll) {
                            break;
                        }
                    case 12:
                        scrollX1 = (JGOValueModel) ((bitMask0 & 0x1000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 12, JGOValueModel.Companion, scrollX1)
                                : input.decodeNullableSerializableElement(serialDesc0, 12, JGOValueModel.Companion));
                        bitMask0 |= 0x1000;
                        if (!readAll) {
                            break;
                        }
                    case 13:
                        scrollY1 = (JGOValueModel) ((bitMask0 & 0x2000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 13, JGOValueModel.Companion, scrollY1)
                                : input.decodeNullableSerializableElement(serialDesc0, 13, JGOValueModel.Companion));
                        bitMask0 |= 0x2000;
                        if (!readAll) {
                            break;
                        }
                    case 14:
                        pressable1 = (JGOValueModel) ((bitMask0 & 0x4000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 14, JGOValueModel.Companion, pressable1)
                                : input.decodeNullableSerializableElement(serialDesc0, 14, JGOValueModel.Companion));
                        bitMask0 |= 0x4000;
                        if (!readAll) {
                            break;
                        }
                    case 15:
                        scrollable1 = (JGOValueModel) ((bitMask0 & 0x8000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 15, JGOValueModel.Companion, scrollable1)
                                : input.decodeNullableSerializableElement(serialDesc0, 15, JGOValueModel.Companion));
                        bitMask0 |= 0x8000;
                        if (!readAll) {
                            break;
                        }
                    case 16:
                        scrollDirection1 = (JGOValueModel) ((bitMask0 & 0x10000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 16, JGOValueModel.Companion, scrollDirection1)
                                : input.decodeNullableSerializableElement(serialDesc0, 16, JGOValueModel.Companion));
                        bitMask0 |= 0x10000;
                        if (!readAll) {
                            break;
                        }
                    case 17:
                        top1 = (JGOValueModel) ((bitMask0 & 0x20000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 17, JGOValueModel.Companion, top1)
                                : input.decodeNullableSerializableElement(serialDesc0, 17, JGOValueModel.Companion));
                        bitMask0 |= 0x20000;
                        if (!readAll) {
                            break;
                        }
                    case 18:
                        left1 = (JGOValueModel) ((bitMask0 & 0x40000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 18, JGOValueModel.Companion, left1)
                                : input.decodeNullableSerializableElement(serialDesc0, 18, JGOValueModel.Companion));
                        bitMask0 |= 0x40000;
                        if (!readAll) {
                            break;
                        }
                    case 19:
                        width1 = (JGOValueModel) ((bitMask0 & 0x80000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 19, JGOValueModel.Companion, width1)
                                : input.decodeNullableSerializableElement(serialDesc0, 19, JGOValueModel.Companion));
                        bitMask0 |= 0x80000;
                        if (!readAll) {
                            break;
                        }
                    case 20:
                        height1 = (JGOValueModel) ((bitMask0 & 0x100000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 20, JGOValueModel.Companion, height1)
                                : input.decodeNullableSerializableElement(serialDesc0, 20, JGOValueModel.Companion));
                        bitMask0 |= 0x100000;
                        if (!readAll) {
                            break;
                        }
                    case 21:
                        paddingLeft1 = (JGOValueModel) ((bitMask0 & 0x200000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 21, JGOValueModel.Companion, paddingLeft1)
                                : input.decodeNullableSerializableElement(serialDesc0, 21, JGOValueModel.Companion));
                        bitMask0 |= 0x200000;
                        if (!readAll) {
                            break;
                        }
                    case 22:
                        paddingRight1 = (JGOValueModel) ((bitMask0 & 0x400000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 22, JGOValueModel.Companion, paddingRight1)
                                : input.decodeNullableSerializableElement(serialDesc0, 22, JGOValueModel.Companion));
                        bitMask0 |= 0x400000;
                        if (!readAll) {
                            break;
                        }
                    case 23:
                        paddingTop1 = (JGOValueModel) ((bitMask0 & 0x800000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 23, JGOValueModel.Companion, paddingTop1)
                                : input.decodeNullableSerializableElement(serialDesc0, 23, JGOValueModel.Companion));
                        bitMask0 |= 0x800000;
                        if (!readAll) {
                            break;
                        }
                    case 24:
                        paddingBottom1 = (JGOValueModel) ((bitMask0 & 0x1000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 24, JGOValueModel.Companion, paddingBottom1)
                                : input.decodeNullableSerializableElement(serialDesc0, 24, JGOValueModel.Companion));
                        bitMask0 |= 0x1000000;
                        if (!readAll) {
                            break;
                        }
                    case 25:
                        marginLeft1 = (JGOValueModel) ((bitMask0 & 0x2000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 25, JGOValueModel.Companion, marginLeft1)
                                : input.decodeNullableSerializableElement(serialDesc0, 25, JGOValueModel.Companion));
                        bitMask0 |= 0x2000000;
                        if (!readAll) {
                            break;
                        }
                    case 26:
                        marginRight1 = (JGOValueModel) ((bitMask0 & 0x4000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 26, JGOValueModel.Companion, marginRight1)
                                : input.decodeNullableSerializableElement(serialDesc0, 26, JGOValueModel.Companion));
                        bitMask0 |= 0x4000000;
                        if (!readAll) {
                            break;
                        }
                    case 27:
                        marginTop1 = (JGOValueModel) ((bitMask0 & 0x8000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 27, JGOValueModel.Companion, marginTop1)
                                : input.decodeNullableSerializableElement(serialDesc0, 27, JGOValueModel.Companion));
                        bitMask0 |= 0x8000000;
                        if (!readAll) {
                            break;
                        }
                    case 28:
                        marginBottom1 = (JGOValueModel) ((bitMask0 & 0x10000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 28, JGOValueModel.Companion, marginBottom1)
                                : input.decodeNullableSerializableElement(serialDesc0, 28, JGOValueModel.Companion));
                        bitMask0 |= 0x10000000;
                        if (!readAll) {
                            break;
                        }
                    case 29:
                        grow1 = (JGOValueModel) ((bitMask0 & 0x20000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 29, JGOValueModel.Companion, grow1)
                                : input.decodeNullableSerializableElement(serialDesc0, 29, JGOValueModel.Companion));
                        bitMask0 |= 0x20000000;
                        if (!readAll) {
                            break;
                        }
                    case 30:
                        alignSelf1 = (JGOValueModel) ((bitMask0 & 0x40000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 30, JGOValueModel.Companion, alignSelf1)
                                : input.decodeNullableSerializableElement(serialDesc0, 30, JGOValueModel.Companion));
                        bitMask0 |= 0x40000000;
                        if (!readAll) {
                            break;
                        }
                    case 31:
                        // 0x80000000 is the int sign bit, so bitMask0 turns negative once
                        // borderLeft is seen. The presence test still works because it compares
                        // the masked value with zero.
                        borderLeft1 = (JGOValueModel) ((bitMask0 & 0x80000000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 31, JGOValueModel.Companion, borderLeft1)
                                : input.decodeNullableSerializableElement(serialDesc0, 31, JGOValueModel.Companion));
                        bitMask0 |= 0x80000000;
                        if (!readAll) {
                            break;
                        }
                    case 32:
                        // From index 32 the bits move to bitMask1 and restart at bit 0, so
                        // borderTop at index 32 uses 1, and index n uses 1 shifted left by n minus
                        // 32.
                        borderTop1 = (JGOValueModel) ((bitMask1 & 1) != 0 ? input.updateNullableSerializableElement(serialDesc0, 32, JGOValueModel.Companion, borderTop1)
                                : input.decodeNullableSerializableElement(serialDesc0, 32, JGOValueModel.Companion));
                        bitMask1 |= 1;
                        if (!readAll) {
                            break;
                        }
                    case 33:
                        borderRight1 = (JGOValueModel) ((bitMask1 & 2) != 0 ? input.updateNullableSerializableElement(serialDesc0, 33, JGOValueModel.Companion, borderRight1)
                                : input.decodeNullableSerializableElement(serialDesc0, 33, JGOValueModel.Companion));
                        bitMask1 |= 2;
                        if (!readAll) {
                            break;
                        }
                    case 34:
                        borderBottom1 = (JGOValueModel) ((bitMask1 & 4) != 0 ? input.updateNullableSerializableElement(serialDesc0, 34, JGOValueModel.Companion, borderBottom1)
                                : input.decodeNullableSerializableElement(serialDesc0, 34, JGOValueModel.Companion));
                        bitMask1 |= 4;
                        if (!readAll) {
                            break;
                        }
                    case 35:
                        borderColorLeft1 = (JGOValueModel) ((bitMask1 & 8) != 0 ? input.updateNullableSerializableElement(serialDesc0, 35, JGOValueModel.Companion, borderColorLeft1)
                                : input.decodeNullableSerializableElement(serialDesc0, 35, JGOValueModel.Companion));
                        bitMask1 |= 8;
                        if (!readAll) {
                            break;
                        }
                    case 36:
                        borderColorTop1 = (JGOValueModel) ((bitMask1 & 0x10) != 0 ? input.updateNullableSerializableElement(serialDesc0, 36, JGOValueModel.Companion, borderColorTop1)
                                : input.decodeNullableSerializableElement(serialDesc0, 36, JGOValueModel.Companion));
                        bitMask1 |= 0x10;
                        if (!readAll) {
                            break;
                        }
                    case 37:
                        borderColorRight1 = (JGOValueModel) ((bitMask1 & 0x20) != 0 ? input.updateNullableSerializableElement(serialDesc0, 37, JGOValueModel.Companion, borderColorRight1)
                                : input.decodeNullableSerializableElement(serialDesc0, 37, JGOValueModel.Companion));
                        bitMask1 |= 0x20;
                        if (!readAll) {
                            break;
                        }
                    case 38:
                        borderColorBottom1 = (JGOValueModel) ((bitMask1 & 0x40) != 0 ? input.updateNullableSerializableElement(serialDesc0, 38, JGOValueModel.Companion, borderColorBottom1)
                                : input.decodeNullableSerializableElement(serialDesc0, 38, JGOValueModel.Companion));
                        bitMask1 |= 0x40;
                        if (!readAll) {
                            break;
                        }
                    case 39:
                        roundedCornerTopLeft1 = (JGOValueModel) ((bitMask1 & 0x80) != 0 ? input.updateNullableSerializableElement(serialDesc0, 39, JGOValueModel.Companion, roundedCornerTopLeft1)
                                : input.decodeNullableSerializableElement(serialDesc0, 39, JGOValueModel.Companion));
                        bitMask1 |= 0x80;
                        if (!readAll) {
                            break;
                        }
                    case 40:
                        roundedCornerTopRight1 = (JGOValueModel) ((bitMask1 & 0x100) != 0 ? input.updateNullableSerializableElement(serialDesc0, 40, JGOValueModel.Companion, roundedCornerTopRight1)
                                : input.decodeNullableSerializableElement(serialDesc0, 40, JGOValueModel.Companion));
                        bitMask1 |= 0x100;
                        if (!readAll) {
                            break;
                        }
                    case 41:
                        roundedCornerBottomLeft1 = (JGOValueModel) ((bitMask1 & 0x200) != 0 ? input.updateNullableSerializableElement(serialDesc0, 41, JGOValueModel.Companion, roundedCornerBottomLeft1)
                                : input.decodeNullableSerializableElement(serialDesc0, 41, JGOValueModel.Companion));
                        bitMask1 |= 0x200;
                        if (!readAll) {
                            break;
                        }
                    case 42:
                        roundedCornerBottomRight1 = (JGOValueModel) ((bitMask1 & 0x400) != 0 ? input.updateNullableSerializableElement(serialDesc0, 42, JGOValueModel.Companion, roundedCornerBottomRight1)
                                : input.decodeNullableSerializableElement(serialDesc0, 42, JGOValueModel.Companion));
                        bitMask1 |= 0x400;
                        if (!readAll) {
                            break;
                        }
                    case 43:
                        // Indices 43 and 44 hold JGOActionModel values and use that type's
                        // serializer instead of the value serializer.
                        pressHandler1 = (JGOActionModel) ((bitMask1 & 0x800) != 0 ? input.updateNullableSerializableElement(serialDesc0, 43, JGOActionModel.Companion, pressHandler1)
                                : input.decodeNullableSerializableElement(serialDesc0, 43, JGOActionModel.Companion));
                        bitMask1 |= 0x800;
                        if (!readAll) {
                            break;
                        }
                    case 44:
                        secondaryPressHandler1 = (JGOActionModel) ((bitMask1 & 0x1000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 44, JGOActionModel.Companion, secondaryPressHandler1)
                                : input.decodeNullableSerializableElement(serialDesc0, 44, JGOActionModel.Companion));
                        bitMask1 |= 0x1000;
                        if (!readAll) {
                            break;
                        }
                    case 45:
                        fontSize1 = (JGOValueModel) ((bitMask1 & 0x2000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 45, JGOValueModel.Companion, fontSize1)
                                : input.decodeNullableSerializableElement(serialDesc0, 45, JGOValueModel.Companion));
                        bitMask1 |= 0x2000;
                        if (!readAll) {
                            break;
                        }
                    case 46:
                        fontFamily1 = (JGOValueModel) ((bitMask1 & 0x4000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 46, JGOValueModel.Companion, fontFamily1)
                                : input.decodeNullableSerializableElement(serialDesc0, 46, JGOValueModel.Companion));
                        bitMask1 |= 0x4000;
                        if (!readAll) {
                            break;
                        }
                    case 47:
                        fontWeight1 = (JGOValueModel) ((bitMask1 & 0x8000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 47, JGOValueModel.Companion, fontWeight1)
                                : input.decodeNullableSerializableElement(serialDesc0, 47, JGOValueModel.Companion));
                        bitMask1 |= 0x8000;
                        if (!readAll) {
                            break;
                        }
                    case 48:
                        fontStyle1 = (JGOValueModel) ((bitMask1 & 0x10000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 48, JGOValueModel.Companion, fontStyle1)
                                : input.decodeNullableSerializableElement(serialDesc0, 48, JGOValueModel.Companion));
                        bitMask1 |= 0x10000;
                        if (!readAll) {
                            break;
                        }
                    case 49:
                        fontVariant1 = (JGOValueModel) ((bitMask1 & 0x20000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 49, JGOValueModel.Companion, fontVariant1)
                                : input.decodeNullableSerializableElement(serialDesc0, 49, JGOValueModel.Companion));
                        bitMask1 |= 0x20000;
                        if (!readAll) {
                            break;
                        }
                    case 50:
                        {
                            // A new list serializer over the parent companion is created each time
                            // index 50 is read. The braces scope this local to the case while
                            // still allowing fall-through.
                            ArrayListSerializer childrenSerializer = new ArrayListSerializer(JGOAbstractBoxModel.Companion);
                            children1 = (List<JGOAbstractBoxModel>) ((bitMask1 & 0x40000) != 0 ? input.updateSerializableElement(serialDesc0, 50, childrenSerializer, children1)
                                    : input.decodeSerializableElement(serialDesc0, 50, childrenSerializer));
                            bitMask1 |= 0x40000;
                            if (!readAll) {
                                break;
                            }
                        }
                    case 51:
                        // includeUrl at index 51 sets bit 19 of bitMask1 (0x80000), the same bit
                        // the constructor tests before keeping the value.
                        includeUrl1 = (JGOValueModel) ((bitMask1 & 0x80000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 51, JGOValueModel.Companion, includeUrl1)
                                : input.decodeNullableSerializableElement(serialDesc0, 51, JGOValueModel.Companion));
                        bitMask1 |= 0x80000;
                        if (!readAll) {
                            break;
                        }
                    case 52:
                        // requestMethod at index 52 pairs with 0x100000, bit 20, matching the
                        // constructor's test.
                        requestMethod1 = (JGOValueModel) ((bitMask1 & 0x100000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 52, JGOValueModel.Companion, requestMethod1)
                                : input.decodeNullableSerializableElement(serialDesc0, 52, JGOValueModel.Companion));
                        bitMask1 |= 0x100000;
                        if (!readAll) {
                            break;
                        }
                    case 53:
                        // postData at index 53 pairs with 0x200000, bit 21. As the last element,
                        // in sequential mode it runs on into case -1.
                        postData1 = (JGOValueModel) ((bitMask1 & 0x200000) != 0 ? input.updateNullableSerializableElement(serialDesc0, 53, JGOValueModel.Companion, postData1)
                                : input.decodeNullableSerializableElement(serialDesc0, 53, JGOValueModel.Companion));
                        bitMask1 |= 0x200000;
                        if (!readAll) {
                            break;
                        }
                    // Reached either when the decoder reports no more elements, or by fall-through
                    // after index 53 in sequential mode. endStructure is called before building
                    // the box so the decoder finishes the structure first.
                    case -1:
                        input.endStructure(serialDesc0);
                        // Both masks go to the constructor, which hands them to the parent and
                        // checks bits 19 to 21 of bitMask1 itself. Example: input holding only
                        // type and includeUrl gives bitMask0 = 1 and bitMask1 = 0x80000.
                        return new JGOWebviewBoxModel(bitMask0, bitMask1, type1, boxId1, name1, visible1, opacity1, pressConfirmation1, pressConfirmationMessage1, pressConfirmationNoLabel1, pressConfirmationYesLabel1, bgColor1, fgColor1, blur1, scrollX1, scrollY1, pressable1, scrollable1, scrollDirection1, top1, left1, width1, height1, paddingLeft1, paddingRight1, paddingTop1, paddingBottom1, marginLeft1, marginRight1, marginTop1, marginBottom1, grow1, alignSelf1, borderLeft1, borderTop1, borderRight1, borderBottom1, borderColorLeft1, borderColorTop1, borderColorRight1, borderColorBottom1, roundedCornerTopLeft1, roundedCornerTopRight1, roundedCornerBottomLeft1, roundedCornerBottomRight1, pressHandler1, secondaryPressHandler1, fontSize1, fontFamily1, fontWeight1, fontStyle1, fontVariant1, children1, includeUrl1, requestMethod1, postData1);
                    // Any index other than -2, -1 or 0 to 53 is reported with
                    // UnknownFieldException, which carries the index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }

        /**
         * Lists one serializer per element in index order, 54 entries in all. Type at index 0 and
         * children at index 50 are not wrapped with makeNullable, matching how deserialize reads
         * them, while every other entry is nullable. Adding an element to the descriptor needs a
         * matching entry here at the same position.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] {BoxTypeSerializer.INSTANCE, NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(StringSerializer.INSTANCE), NullableSerializerKt.makeNullable(JGOValueModel.Companion),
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
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), new ArrayListSerializer(JGOAbstractBoxModel.Companion),
                    NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion), NullableSerializerKt.makeNullable(JGOValueModel.Companion)};
        }

        /**
         * Returns the single static descriptor built in the static block, the same object that
         * serialize and deserialize use.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }
}
