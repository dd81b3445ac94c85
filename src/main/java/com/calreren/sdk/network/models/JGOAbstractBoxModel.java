/*
 * Models one node of a tree of boxes read from JSON. Each node has a box type, an optional id and
 * name, 45 optional style, layout, scroll and font properties held as JGOValueModel, two optional
 * JGOActionModel press handlers, and a non-null list of child boxes. The nested Companion is the
 * serializer entry point. Its deserialize reads the whole JSON object, decodes the "type" member
 * with BoxTypeSerializer, and passes that same object to the serializer of the subclass chosen for
 * that type. Three constructors cover three cases: presence masks from decoding, default masks,
 * and no arguments with everything defaulted. writeSelf walks the same 51 properties, in the same
 * index order the masks use, and writes each one only when it differs from its default or the
 * encoder asks for defaults.
 */
package com.calreren.sdk.network.models;

import kotlinx.serialization.DescriptorsKt;



import app.monitor.serializers.BoxTypeSerializer;

import com.calreren.sdk.box.params.JGOBoxType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.internal.StringDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonInput;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.CompositeEncoder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.EmptyList;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.SerializationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Being abstract, this class is only ever instantiated as a subclass. Every field is public final
 * and is assigned once in a constructor, so no field is reassigned after construction.
 */
public abstract class JGOAbstractBoxModel {
    /**
     * Index 0, bit 0x1 of the first mask. Besides children, this is the only property that is
     * never null. Absent or defaulted input gives JGOBoxType.BOX, and writeSelf treats BOX as the
     * default it may leave out.
     */
    @NotNull
    public final JGOBoxType boxType;
    /**
     * Index 1, bit 0x2. Null when absent. boxId and name, at indices 1 and 2, are the only plain
     * String properties, and writeSelf encodes them with StringSerializer.
     */
    @Nullable
    public final String boxId;
    @Nullable
    public final String name;
    /**
     * Index 3, bit 0x8. From here through roundedCornerBottomRight, and again from fontSize
     * through fontVariant, each property is a nullable JGOValueModel that defaults to null and is
     * written with JGOValueModel.Companion.
     */
    @Nullable
    public final JGOValueModel visible;
    @Nullable
    public final JGOValueModel opacity;
    @Nullable
    public final JGOValueModel pressConfirmation;
    /**
     * The four press confirmation properties take indices 5 to 8, which are bits 0x20, 0x40, 0x80
     * and 0x100 in the first mask.
     */
    @Nullable
    public final JGOValueModel pressConfirmationMessage;
    @Nullable
    public final JGOValueModel pressConfirmationNoLabel;
    @Nullable
    public final JGOValueModel pressConfirmationYesLabel;
    /**
     * bgColor, fgColor and blur are indices 9, 10 and 11, which are bits 0x200, 0x400 and 0x800.
     */
    @Nullable
    public final JGOValueModel bgColor;
    @Nullable
    public final JGOValueModel fgColor;
    @Nullable
    public final JGOValueModel blur;
    /**
     * scrollX through scrollDirection are indices 12 to 16, which are bits 0x1000 through 0x10000
     * of the first mask.
     */
    @Nullable
    public final JGOValueModel scrollX;
    @Nullable
    public final JGOValueModel scrollY;
    @Nullable
    public final JGOValueModel pressable;
    @Nullable
    public final JGOValueModel scrollable;
    @Nullable
    public final JGOValueModel scrollDirection;
    /**
     * top, left, width and height are indices 17 to 20, which are bits 0x20000 through 0x100000.
     */
    @Nullable
    public final JGOValueModel top;
    @Nullable
    public final JGOValueModel left;
    @Nullable
    public final JGOValueModel width;
    @Nullable
    public final JGOValueModel height;
    /**
     * The padding properties are indices 21 to 24, bits 0x200000 to 0x1000000. The margin
     * properties that follow are indices 25 to 28, bits 0x2000000 to 0x10000000.
     */
    @Nullable
    public final JGOValueModel paddingLeft;
    @Nullable
    public final JGOValueModel paddingRight;
    @Nullable
    public final JGOValueModel paddingTop;
    @Nullable
    public final JGOValueModel paddingBottom;
    @Nullable
    public final JGOValueModel marginLeft;
    @Nullable
    public final JGOValueModel marginRight;
    @Nullable
    public final JGOValueModel marginTop;
    @Nullable
    public final JGOValueModel marginBottom;
    /**
     * grow is index 29, bit 0x20000000, and alignSelf is index 30, bit 0x40000000.
     */
    @Nullable
    public final JGOValueModel grow;
    @Nullable
    public final JGOValueModel alignSelf;
    /**
     * The border group is split across the two masks. borderLeft is index 31, the top bit of the
     * first mask. borderTop, borderRight and borderBottom are indices 32 to 34, bits 0x1 to 0x4 of
     * the second mask.
     */
    @Nullable
    public final JGOValueModel borderLeft;
    @Nullable
    public final JGOValueModel borderTop;
    @Nullable
    public final JGOValueModel borderRight;
    @Nullable
    public final JGOValueModel borderBottom;
    /**
     * The border colours are indices 35 to 38, bits 0x8 to 0x40 of the second mask.
     */
    @Nullable
    public final JGOValueModel borderColorLeft;
    @Nullable
    public final JGOValueModel borderColorTop;
    @Nullable
    public final JGOValueModel borderColorRight;
    @Nullable
    public final JGOValueModel borderColorBottom;
    /**
     * The rounded corners are indices 39 to 42, bits 0x80 to 0x400 of the second mask.
     */
    @Nullable
    public final JGOValueModel roundedCornerTopLeft;
    @Nullable
    public final JGOValueModel roundedCornerTopRight;
    @Nullable
    public final JGOValueModel roundedCornerBottomLeft;
    @Nullable
    public final JGOValueModel roundedCornerBottomRight;
    /**
     * Indices 43 and 44, bits 0x800 and 0x1000 of the second mask. These two are JGOActionModel
     * rather than JGOValueModel, so writeSelf encodes them with JGOActionModel.Companion.
     */
    @Nullable
    public final JGOActionModel pressHandler;
    @Nullable
    public final JGOActionModel secondaryPressHandler;
    /**
     * The font properties are indices 45 to 49, bits 0x2000 to 0x20000 of the second mask.
     */
    @Nullable
    public final JGOValueModel fontSize;
    @Nullable
    public final JGOValueModel fontFamily;
    @Nullable
    public final JGOValueModel fontWeight;
    @Nullable
    public final JGOValueModel fontStyle;
    @Nullable
    public final JGOValueModel fontVariant;
    /**
     * Index 50, bit 0x40000 of the second mask. Never null: when the list is absent or defaulted,
     * the constructors store the shared EmptyList instance. The elements are typed as the abstract
     * model, so the list may hold different box subclasses.
     */
    @NotNull
    public final List<JGOAbstractBoxModel> children;
    /**
     * The single shared serializer instance. serializer() returns this object, and writeSelf uses
     * it as the element serializer for children.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The descriptor that getDescriptor returns: the library's string descriptor, given the serial
     * name JGOAbstractBoxModel through withName.
     */
    public static final SerialDescriptor serialDescriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOAbstractBoxModel");

    /**
     * This getter and the ones after it return their field directly, with no defaulting or
     * copying. The non-null guarantees of boxType and children come from the constructors.
     */
    @NotNull
    public final JGOBoxType getBoxType() {
        return this.boxType;
    }

    @Nullable
    public final String getBoxId() {
        return this.boxId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final JGOValueModel getVisible() {
        return this.visible;
    }

    @Nullable
    public final JGOValueModel getOpacity() {
        return this.opacity;
    }

    @Nullable
    public final JGOValueModel getPressConfirmation() {
        return this.pressConfirmation;
    }

    @Nullable
    public final JGOValueModel getPressConfirmationMessage() {
        return this.pressConfirmationMessage;
    }

    @Nullable
    public final JGOValueModel getPressConfirmationNoLabel() {
        return this.pressConfirmationNoLabel;
    }

    @Nullable
    public final JGOValueModel getPressConfirmationYesLabel() {
        return this.pressConfirmationYesLabel;
    }

    @Nullable
    public final JGOValueModel getBgColor() {
        return this.bgColor;
    }

    @Nullable
    public final JGOValueModel getFgColor() {
        return this.fgColor;
    }

    @Nullable
    public final JGOValueModel getBlur() {
        return this.blur;
    }

    @Nullable
    public final JGOValueModel getScrollX() {
        return this.scrollX;
    }

    @Nullable
    public final JGOValueModel getScrollY() {
        return this.scrollY;
    }

    @Nullable
    public final JGOValueModel getPressable() {
        return this.pressable;
    }

    @Nullable
    public final JGOValueModel getScrollable() {
        return this.scrollable;
    }

    @Nullable
    public final JGOValueModel getScrollDirection() {
        return this.scrollDirection;
    }

    @Nullable
    public final JGOValueModel getTop() {
        return this.top;
    }

    @Nullable
    public final JGOValueModel getLeft() {
        return this.left;
    }

    @Nullable
    public final JGOValueModel getWidth() {
        return this.width;
    }

    @Nullable
    public final JGOValueModel getHeight() {
        return this.height;
    }

    @Nullable
    public final JGOValueModel getPaddingLeft() {
        return this.paddingLeft;
    }

    @Nullable
    public final JGOValueModel getPaddingRight() {
        return this.paddingRight;
    }

    @Nullable
    public final JGOValueModel getPaddingTop() {
        return this.paddingTop;
    }

    @Nullable
    public final JGOValueModel getPaddingBottom() {
        return this.paddingBottom;
    }

    @Nullable
    public final JGOValueModel getMarginLeft() {
        return this.marginLeft;
    }

    @Nullable
    public final JGOValueModel getMarginRight() {
        return this.marginRight;
    }

    @Nullable
    public final JGOValueModel getMarginTop() {
        return this.marginTop;
    }

    @Nullable
    public final JGOValueModel getMarginBottom() {
        return this.marginBottom;
    }

    @Nullable
    public final JGOValueModel getGrow() {
        return this.grow;
    }

    @Nullable
    public final JGOValueModel getAlignSelf() {
        return this.alignSelf;
    }

    @Nullable
    public final JGOValueModel getBorderLeft() {
        return this.borderLeft;
    }

    @Nullable
    public final JGOValueModel getBorderTop() {
        return this.borderTop;
    }

    @Nullable
    public final JGOValueModel getBorderRight() {
        return this.borderRight;
    }

    @Nullable
    public final JGOValueModel getBorderBottom() {
        return this.borderBottom;
    }

    @Nullable
    public final JGOValueModel getBorderColorLeft() {
        return this.borderColorLeft;
    }

    @Nullable
    public final JGOValueModel getBorderColorTop() {
        return this.borderColorTop;
    }

    @Nullable
    public final JGOValueModel getBorderColorRight() {
        return this.borderColorRight;
    }

    @Nullable
    public final JGOValueModel getBorderColorBottom() {
        return this.borderColorBottom;
    }

    @Nullable
    public final JGOValueModel getRoundedCornerTopLeft() {
        return this.roundedCornerTopLeft;
    }

    @Nullable
    public final JGOValueModel getRoundedCornerTopRight() {
        return this.roundedCornerTopRight;
    }

    @Nullable
    public final JGOValueModel getRoundedCornerBottomLeft() {
        return this.roundedCornerBottomLeft;
    }

    @Nullable
    public final JGOValueModel getRoundedCornerBottomRight() {
        return this.roundedCornerBottomRight;
    }

    @Nullable
    public final JGOActionModel getPressHandler() {
        return this.pressHandler;
    }

    @Nullable
    public final JGOActionModel getSecondaryPressHandler() {
        return this.secondaryPressHandler;
    }

    @Nullable
    public final JGOValueModel getFontSize() {
        return this.fontSize;
    }

    @Nullable
    public final JGOValueModel getFontFamily() {
        return this.fontFamily;
    }

    @Nullable
    public final JGOValueModel getFontWeight() {
        return this.fontWeight;
    }

    @Nullable
    public final JGOValueModel getFontStyle() {
        return this.fontStyle;
    }

    @Nullable
    public final JGOValueModel getFontVariant() {
        return this.fontVariant;
    }

    /**
     * Returns the stored list itself, so the caller sees the same list object the model holds.
     */
    @NotNull
    public final List<JGOAbstractBoxModel> getChildren() {
        return this.children;
    }

    /**
     * Serializer for the abstract type. A caller that decodes a JGOAbstractBoxModel through it
     * gets back an instance of a concrete subclass, chosen from the JSON content.
     */
    public static final class Companion implements KSerializer<JGOAbstractBoxModel> {
        public Companion() {
        }

        /**
         * Overload that takes an ignored marker argument. The static Companion field is built
         * through it, and it does the same as the no-argument form.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the shared static descriptor instead of building a new one on each call.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return JGOAbstractBoxModel.serialDescriptor;
        }

        @NotNull
        @Override
        public JGOAbstractBoxModel patch(@NotNull Decoder decoder, @NotNull JGOAbstractBoxModel old) {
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
         * Decodes a box in two steps. First the value is read once as a JsonElement tree. Then
         * that same JsonObject is decoded again with the chosen subclass serializer, so the
         * subclass sees every member, including "type".
         */
        @NotNull
        @Override
        public JGOAbstractBoxModel deserialize(@NotNull Decoder decoder) {
            // Stays null when the object has no "type" member, which leads to the layout box
            // fallback after the switch.
            JGOBoxType type = null;
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            // Dispatch must inspect the "type" member before it can choose a serializer, and only
            // a JsonInput exposes the parsed tree. Any other decoder is rejected with a
            // SerializationException that names the decoder's class.
            JsonInput input = !(decoder instanceof JsonInput) ? null : (JsonInput) decoder;
            if (input == null) {
                throw new SerializationException(new StringBuilder("Expected JsonInput for ")
                        .append(Reflection.getOrCreateKotlinClass(decoder.getClass())).toString(), null);
            }
            // decodeJson consumes the current value from the input as a JsonElement tree. This is
            // the only read of the input on the success path.
            JsonElement element = input.decodeJson();
            // A box must be a JSON object. For example, the input [1,2] decodes to a JsonArray, so
            // jsonObject is null and a SerializationException is thrown before any type lookup.
            JsonObject jsonObject = !(element instanceof JsonObject) ? null : (JsonObject) element;
            if (jsonObject == null) {
                throw new SerializationException(new StringBuilder("Expected JsonObject for ")
                        .append(Reflection.getOrCreateKotlinClass(input.decodeJson().getClass())).toString(), null);
            }
            // get returns null for a missing key. An object such as {"name":"a"} therefore skips
            // type decoding and goes straight to the fallback.
            JsonElement typeElement = jsonObject.get("type");
            if (typeElement != null) {
                // The type is decoded through BoxTypeSerializer with the same Json configuration
                // as the input. The mapping from JSON text to JGOBoxType lives in that serializer,
                // not in this method.
                type = (JGOBoxType) input.getJson().fromJson(BoxTypeSerializer.INSTANCE, typeElement);
            }
            if (type != null) {
                // Every case except BOX re-decodes the full jsonObject with one subclass
                // serializer and returns at once. BOX alone leaves the switch by break and reaches
                // the shared fallback below.
                switch (type) {
                    case IMAGE:
                        // The decoded type value alone decides the subclass. For example, a type
                        // that decodes to IMAGE yields whatever JGOImageBoxModel's serializer
                        // builds from the whole object.
                        return input.getJson().fromJson(JGOImageBoxModel.Companion.serializer(), jsonObject);
                    case TEXT:
                        return input.getJson().fromJson(JGOTextBoxModel.Companion.serializer(), jsonObject);
                    case INCLUDE:
                        return input.getJson().fromJson(JGOIncludeBoxModel.Companion.serializer(), jsonObject);
                    case REPLICATOR:
                        return input.getJson().fromJson(JGOReplicatorBoxModel.Companion.serializer(), jsonObject);
                    case GRADIENT:
                        return input.getJson().fromJson(JGOGradientBoxModel.Companion.serializer(), jsonObject);
                    case ANNULUS:
                        return input.getJson().fromJson(JGOAnnulusBoxModel.Companion.serializer(), jsonObject);
                    case FLEX:
                        return input.getJson().fromJson(JGOFlexBoxModel.Companion.serializer(), jsonObject);
                    case WEBVIEW:
                        return input.getJson().fromJson(JGOWebviewBoxModel.Companion.serializer(), jsonObject);
                    case TIMER:
                        return input.getJson().fromJson(JGOTimerBoxModel.Companion.serializer(), jsonObject);
                    // These four types share one model class. The "type" member stays inside
                    // jsonObject, so that model's serializer still sees which of the four it was
                    // given.
                    case HIDDENFIELD:
                    case TEXTFIELD:
                    case SUBMITBUTTON:
                    case TEXTAREA:
                        return input.getJson().fromJson(JGOFormFieldBoxModel.Companion.serializer(), jsonObject);
                    // PULL, SHAKE and HW_BTN likewise share JGOActionBoxModel.
                    case PULL:
                    case SHAKE:
                    case HW_BTN:
                        return input.getJson().fromJson(JGOActionBoxModel.Companion.serializer(), jsonObject);
                    case SWIPE:
                        return input.getJson().fromJson(JGOSwipeBoxModel.Companion.serializer(), jsonObject);
                    case VIDEO:
                        return input.getJson().fromJson(JGOVideoBoxModel.Companion.serializer(), jsonObject);
                    case BOX:
                        break;
                    // Any JGOBoxType constant not named above ends here and throws
                    // NoWhenBranchMatchedException. A constant added to the enum therefore also
                    // needs a case in this switch, or in the fallthrough to BOX.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // A missing type or a plain box falls back to the layout box model.
            return input.getJson().fromJson(JGOLayoutBoxModel.Companion.serializer(), jsonObject);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull JGOAbstractBoxModel obj) {
            if (encoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "encoder");
                throw null;
            } else if (obj != null) {
                throw new NotImplementedError("An operation is not implemented: " + "not implemented");
            } else {
                Intrinsics.checkParameterIsNotNull(null, "obj");
                throw null;
            }
        }

        /**
         * Returns the Companion itself, the same object held in the static Companion field.
         */
        @NotNull
        public final KSerializer<JGOAbstractBoxModel> serializer() {
            return JGOAbstractBoxModel.Companion;
        }
    }

    // Deserialization constructor: each bit of seen1/seen2 marks a property that was present in the input.
    public JGOAbstractBoxModel(int seen1, int seen2, JGOBoxType boxType, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List<JGOAbstractBoxModel> children) {
        // A set bit keeps the decoded argument. A clear bit means the property was absent from the
        // input, so the default is stored instead: BOX for the type, null for the optional
        // properties, and the shared EmptyList for children. For example, seen1 = 0x3 keeps
        // boxType and boxId and sets name and every later property in seen1 to null.
        this.boxType = (seen1 & 1) != 0 ? boxType : JGOBoxType.BOX;
        this.boxId = (seen1 & 2) != 0 ? boxId : null;
        this.name = (seen1 & 4) != 0 ? name : null;
        this.visible = (seen1 & 0x8) != 0 ? visible : null;
        this.opacity = (seen1 & 0x10) != 0 ? opacity : null;
        this.pressConfirmation = (seen1 & 0x20) != 0 ? pressConfirmation : null;
        this.pressConfirmationMessage = (seen1 & 0x40) != 0 ? pressConfirmationMessage : null;
        this.pressConfirmationNoLabel = (seen1 & 0x80) != 0 ? pressConfirmationNoLabel : null;
        this.pressConfirmationYesLabel = (seen1 & 0x100) != 0 ? pressConfirmationYesLabel : null;
        this.bgColor = (seen1 & 0x200) != 0 ? bgColor : null;
        this.fgColor = (seen1 & 0x400) != 0 ? fgColor : null;
        this.blur = (seen1 & 0x800) != 0 ? blur : null;
        this.scrollX = (seen1 & 0x1000) != 0 ? scrollX : null;
        this.scrollY = (seen1 & 0x2000) != 0 ? scrollY : null;
        this.pressable = (seen1 & 0x4000) != 0 ? pressable : null;
        this.scrollable = (seen1 & 0x8000) != 0 ? scrollable : null;
        this.scrollDirection = (seen1 & 0x10000) != 0 ? scrollDirection : null;
        this.top = (seen1 & 0x20000) != 0 ? top : null;
        this.left = (seen1 & 0x40000) != 0 ? left : null;
        this.width = (seen1 & 0x80000) != 0 ? width : null;
        this.height = (seen1 & 0x100000) != 0 ? height : null;
        this.paddingLeft = (seen1 & 0x200000) != 0 ? paddingLeft : null;
        this.paddingRight = (seen1 & 0x400000) != 0 ? paddingRight : null;
        this.paddingTop = (seen1 & 0x800000) != 0 ? paddingTop : null;
        this.paddingBottom = (seen1 & 0x1000000) != 0 ? paddingBottom : null;
        this.marginLeft = (seen1 & 0x2000000) != 0 ? marginLeft : null;
        this.marginRight = (seen1 & 0x4000000) != 0 ? marginRight : null;
        this.marginTop = (seen1 & 0x8000000) != 0 ? marginTop : null;
        this.marginBottom = (seen1 & 0x10000000) != 0 ? marginBottom : null;
        this.grow = (seen1 & 0x20000000) != 0 ? grow : null;
        this.alignSelf = (seen1 & 0x40000000) != 0 ? alignSelf : null;
        // 0x80000000 is the int sign bit, Integer.MIN_VALUE. Testing with != 0 rather than > 0 is
        // what lets this bit be seen; a > 0 test would never keep borderLeft.
        this.borderLeft = (seen1 & 0x80000000) != 0 ? borderLeft : null;
        // From here the bits come from seen2, starting again at 0x1 for index 32.
        this.borderTop = (seen2 & 1) != 0 ? borderTop : null;
        this.borderRight = (seen2 & 2) != 0 ? borderRight : null;
        this.borderBottom = (seen2 & 4) != 0 ? borderBottom : null;
        this.borderColorLeft = (seen2 & 0x8) != 0 ? borderColorLeft : null;
        this.borderColorTop = (seen2 & 0x10) != 0 ? borderColorTop : null;
        this.borderColorRight = (seen2 & 0x20) != 0 ? borderColorRight : null;
        this.borderColorBottom = (seen2 & 0x40) != 0 ? borderColorBottom : null;
        this.roundedCornerTopLeft = (seen2 & 0x80) != 0 ? roundedCornerTopLeft : null;
        this.roundedCornerTopRight = (seen2 & 0x100) != 0 ? roundedCornerTopRight : null;
        this.roundedCornerBottomLeft = (seen2 & 0x200) != 0 ? roundedCornerBottomLeft : null;
        this.roundedCornerBottomRight = (seen2 & 0x400) != 0 ? roundedCornerBottomRight : null;
        this.pressHandler = (seen2 & 0x800) != 0 ? pressHandler : null;
        this.secondaryPressHandler = (seen2 & 0x1000) != 0 ? secondaryPressHandler : null;
        this.fontSize = (seen2 & 0x2000) != 0 ? fontSize : null;
        this.fontFamily = (seen2 & 0x4000) != 0 ? fontFamily : null;
        this.fontWeight = (seen2 & 0x8000) != 0 ? fontWeight : null;
        this.fontStyle = (seen2 & 0x10000) != 0 ? fontStyle : null;
        this.fontVariant = (seen2 & 0x20000) != 0 ? fontVariant : null;
        // children is the last property, index 50. That is bit 18 of seen2: 50 minus 32 is 18, and
        // 1 shifted left by 18 is 0x40000.
        this.children = (seen2 & 0x40000) != 0 ? children : (List) EmptyList.INSTANCE;
    }

    // Each bit set in defaults1/defaults2 replaces the matching argument with its default value.
    public JGOAbstractBoxModel(JGOBoxType type, String boxId, String name, JGOValueModel visible, JGOValueModel opacity, JGOValueModel pressConfirmation, JGOValueModel pressConfirmationMessage, JGOValueModel pressConfirmationNoLabel, JGOValueModel pressConfirmationYesLabel, JGOValueModel bgColor, JGOValueModel fgColor, JGOValueModel blur, JGOValueModel scrollX, JGOValueModel scrollY, JGOValueModel pressable, JGOValueModel scrollable, JGOValueModel scrollDirection, JGOValueModel top, JGOValueModel left, JGOValueModel width, JGOValueModel height, JGOValueModel paddingLeft, JGOValueModel paddingRight, JGOValueModel paddingTop, JGOValueModel paddingBottom, JGOValueModel marginLeft, JGOValueModel marginRight, JGOValueModel marginTop, JGOValueModel marginBottom, JGOValueModel grow, JGOValueModel alignSelf, JGOValueModel borderLeft, JGOValueModel borderTop, JGOValueModel borderRight, JGOValueModel borderBottom, JGOValueModel borderColorLeft, JGOValueModel borderColorTop, JGOValueModel borderColorRight, JGOValueModel borderColorBottom, JGOValueModel roundedCornerTopLeft, JGOValueModel roundedCornerTopRight, JGOValueModel roundedCornerBottomLeft, JGOValueModel roundedCornerBottomRight, JGOActionModel pressHandler, JGOActionModel secondaryPressHandler, JGOValueModel fontSize, JGOValueModel fontFamily, JGOValueModel fontWeight, JGOValueModel fontStyle, JGOValueModel fontVariant, List<JGOAbstractBoxModel> children, int defaults1, int defaults2) {
        // The type and children are resolved before any field is assigned, because they are the
        // two non-null properties and are null-checked next. A set bit in these masks means the
        // same as a clear bit in the seen masks: use the default.
        JGOBoxType resolvedType = (defaults1 & 1) != 0 ? JGOBoxType.BOX : type;
        List<JGOAbstractBoxModel> resolvedChildren = (defaults2 & 0x40000) != 0 ? (List) EmptyList.INSTANCE : children;
        // When bit 0 of defaults1 is set, a null type argument has already been replaced by BOX
        // before this check. That is how the no-argument constructor passes null and still gets a
        // BOX.
        if (resolvedType == null) {
            Intrinsics.checkParameterIsNotNull(null, "type");
            throw null;
        } else if (resolvedChildren != null) {
            this.boxType = resolvedType;
            // The optional properties default to null, so a set bit stores null even when a
            // non-null argument was passed. For example, defaults1 = 0x2 with boxId "a" gives a
            // null boxId.
            this.boxId = (defaults1 & 2) != 0 ? null : boxId;
            this.name = (defaults1 & 4) != 0 ? null : name;
            this.visible = (defaults1 & 0x8) != 0 ? null : visible;
            this.opacity = (defaults1 & 0x10) != 0 ? null : opacity;
            this.pressConfirmation = (defaults1 & 0x20) != 0 ? null : pressConfirmation;
            this.pressConfirmationMessage = (defaults1 & 0x40) != 0 ? null : pressConfirmationMessage;
            this.pressConfirmationNoLabel = (defaults1 & 0x80) != 0 ? null : pressConfirmationNoLabel;
            this.pressConfirmationYesLabel = (defaults1 & 0x100) != 0 ? null : pressConfirmationYesLabel;
            this.bgColor = (defaults1 & 0x200) != 0 ? null : bgColor;
            this.fgColor = (defaults1 & 0x400) != 0 ? null : fgColor;
            this.blur = (defaults1 & 0x800) != 0 ? null : blur;
            this.scrollX = (defaults1 & 0x1000) != 0 ? null : scrollX;
            this.scrollY = (defaults1 & 0x2000) != 0 ? null : scrollY;
            this.pressable = (defaults1 & 0x4000) != 0 ? null : pressable;
            this.scrollable = (defaults1 & 0x8000) != 0 ? null : scrollable;
            this.scrollDirection = (defaults1 & 0x10000) != 0 ? null : scrollDirection;
            this.top = (defaults1 & 0x20000) != 0 ? null : top;
            this.left = (defaults1 & 0x40000) != 0 ? null : left;
            this.width = (defaults1 & 0x80000) != 0 ? null : width;
            this.height = (defaults1 & 0x100000) != 0 ? null : height;
            this.paddingLeft = (defaults1 & 0x200000) != 0 ? null : paddingLeft;
            this.paddingRight = (defaults1 & 0x400000) != 0 ? null : paddingRight;
            this.paddingTop = (defaults1 & 0x800000) != 0 ? null : paddingTop;
            this.paddingBottom = (defaults1 & 0x1000000) != 0 ? null : paddingBottom;
            this.marginLeft = (defaults1 & 0x2000000) != 0 ? null : marginLeft;
            // Bits here index the same properties as in the seen masks. For example, 0x4000000 is
            // bit 26, which is marginRight, and 0x1000 in defaults2 is bit 12 past 32, which is
            // secondaryPressHandler at index 44.
            this.marginRight = (defaults1 & 0x4000000) != 0 ? null : marginRight;
            this.marginTop = (defaults1 & 0x8000000) != 0 ? null : marginTop;
            this.marginBottom = (defaults1 & 0x10000000) != 0 ? null : marginBottom;
            this.grow = (defaults1 & 0x20000000) != 0 ? null : grow;
            this.alignSelf = (defaults1 & 0x40000000) != 0 ? null : alignSelf;
            // As in the seen constructor, 0x80000000 is the sign bit and is tested with != 0.
            this.borderLeft = (defaults1 & 0x80000000) != 0 ? null : borderLeft;
            // defaults2 starts again at bit 0x1 for borderTop, index 32.
            this.borderTop = (defaults2 & 1) != 0 ? null : borderTop;
            this.borderRight = (defaults2 & 2) != 0 ? null : borderRight;
            this.borderBottom = (defaults2 & 4) != 0 ? null : borderBottom;
            this.borderColorLeft = (defaults2 & 0x8) != 0 ? null : borderColorLeft;
            this.borderColorTop = (defaults2 & 0x10) != 0 ? null : borderColorTop;
            this.borderColorRight = (defaults2 & 0x20) != 0 ? null : borderColorRight;
            this.borderColorBottom = (defaults2 & 0x40) != 0 ? null : borderColorBottom;
            this.roundedCornerTopLeft = (defaults2 & 0x80) != 0 ? null : roundedCornerTopLeft;
            this.roundedCornerTopRight = (defaults2 & 0x100) != 0 ? null : roundedCornerTopRight;
            this.roundedCornerBottomLeft = (defaults2 & 0x200) != 0 ? null : roundedCornerBottomLeft;
            this.roundedCornerBottomRight = (defaults2 & 0x400) != 0 ? null : roundedCornerBottomRight;
            this.pressHandler = (defaults2 & 0x800) != 0 ? null : pressHandler;
            this.secondaryPressHandler = (defaults2 & 0x1000) != 0 ? null : secondaryPressHandler;
            this.fontSize = (defaults2 & 0x2000) != 0 ? null : fontSize;
            this.fontFamily = (defaults2 & 0x4000) != 0 ? null : fontFamily;
            this.fontWeight = (defaults2 & 0x8000) != 0 ? null : fontWeight;
            this.fontStyle = (defaults2 & 0x10000) != 0 ? null : fontStyle;
            this.fontVariant = (defaults2 & 0x20000) != 0 ? null : fontVariant;
            // resolvedChildren was already resolved against bit 0x40000 of defaults2 and
            // null-checked above, so no mask test is repeated here.
            this.children = resolvedChildren;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "children");
            throw null;
        }
    }

    /**
     * Passes 51 nulls, one per property in index order, followed by the two masks. The number of
     * nulls must match the parameter list of the defaults constructor for this call to resolve to
     * it.
     */
    public JGOAbstractBoxModel() {
        // The mask -1 sets all 32 bits of defaults1, and 524287 is 0x7FFFF, the 19 low bits of
        // defaults2, which run from borderTop (0x1) through children (0x40000). Together they
        // default every property, so the result is a BOX with all optional fields null and an
        // empty children list.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, -1, 524287);
    }

    // Writes only the properties that differ from their defaults, unless the output asks for defaults too.
    public static final void writeSelf(@NotNull JGOAbstractBoxModel self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        if (self == null) {
            Intrinsics.checkParameterIsNotNull(null, "self");
            throw null;
        } else if (output == null) {
            Intrinsics.checkParameterIsNotNull(null, "output");
            throw null;
        } else if (serialDesc != null) {
            // The property indices 0 to 50 passed to the encoder must match the order of the
            // serial descriptor and of the seen1/seen2 bits. Index 31 (borderLeft) is the last bit of
            // seen1, and index 32 (borderTop) is the first bit of seen2, so for seen2 the bit is one
            // shifted left by (index - 32).
            if ((!Intrinsics.areEqual(self.boxType, JGOBoxType.BOX)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
                // boxType is never null, so it uses encodeSerializableElement rather than the
                // nullable variant. It is left out when it equals BOX, unless
                // shouldEncodeElementDefault returns true for index 0.
                BoxTypeSerializer typeSerializer = BoxTypeSerializer.INSTANCE;
                output.encodeSerializableElement(serialDesc, 0, typeSerializer, self.boxType);
            }
            // For each nullable property the default is null. The || short-circuits, so
            // shouldEncodeElementDefault is consulted only while the value is still null. For
            // example, boxId "x" is always written at index 1, but a null boxId is written, as a
            // null element, only if the encoder asks for defaults at index 1.
            if ((!Intrinsics.areEqual((Object) self.boxId, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.boxId);
            }
            if ((!Intrinsics.areEqual((Object) self.name, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.name);
            }
            // From index 3 on, the properties use JGOValueModel.Companion as their element
            // serializer, except indices 43 and 44. Each block repeats the same
            // non-null-or-requested test with its own index.
            if ((!Intrinsics.areEqual((Object) self.visible, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 3, JGOValueModel.Companion, self.visible);
            }
            if ((!Intrinsics.areEqual((Object) self.opacity, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 4, JGOValueModel.Companion, self.opacity);
            }
            if ((!Intrinsics.areEqual((Object) self.pressConfirmation, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 5, JGOValueModel.Companion, self.pressConfirmation);
            }
            if ((!Intrinsics.areEqual((Object) self.pressConfirmationMessage, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 6)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 6, JGOValueModel.Companion, self.pressConfirmationMessage);
            }
            if ((!Intrinsics.areEqual((Object) self.pressConfirmationNoLabel, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 7)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 7, JGOValueModel.Companion, self.pressConfirmationNoLabel);
            }
            if ((!Intrinsics.areEqual((Object) self.pressConfirmationYesLabel, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 8)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 8, JGOValueModel.Companion, self.pressConfirmationYesLabel);
            }
            if ((!Intrinsics.areEqual((Object) self.bgColor, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 9)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 9, JGOValueModel.Companion, self.bgColor);
            }
            if ((!Intrinsics.areEqual((Object) self.fgColor, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 10)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 10, JGOValueModel.Companion, self.fgColor);
            }
            if ((!Intrinsics.areEqual((Object) self.blur, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 11)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 11, JGOValueModel.Companion, self.blur);
            }
            if ((!Intrinsics.areEqual((Object) self.scrollX, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 12)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 12, JGOValueModel.Companion, self.scrollX);
            }
            if ((!Intrinsics.areEqual((Object) self.scrollY, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 13)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 13, JGOValueModel.Companion, self.scrollY);
            }
            if ((!Intrinsics.areEqual((Object) self.pressable, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 14)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 14, JGOValueModel.Companion, self.pressable);
            }
            if ((!Intrinsics.areEqual((Object) self.scrollable, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 15)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 15, JGOValueModel.Companion, self.scrollable);
            }
            if ((!Intrinsics.areEqual((Object) self.scrollDirection, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 16)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 16, JGOValueModel.Companion, self.scrollDirection);
            }
            if ((!Intrinsics.areEqual((Object) self.top, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 17)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 17, JGOValueModel.Companion, self.top);
            }
            if ((!Intrinsics.areEqual((Object) self.left, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 18)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 18, JGOValueModel.Companion, self.left);
            }
            if ((!Intrinsics.areEqual((Object) self.width, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 19)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 19, JGOValueModel.Companion, self.width);
            }
            if ((!Intrinsics.areEqual((Object) self.height, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 20)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 20, JGOValueModel.Companion, self.height);
            }
            if ((!Intrinsics.areEqual((Object) self.paddingLeft, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 21)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 21, JGOValueModel.Companion, self.paddingLeft);
            }
            if ((!Intrinsics.areEqual((Object) self.paddingRight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 22)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 22, JGOValueModel.Companion, self.paddingRight);
            }
            if ((!Intrinsics.areEqual((Object) self.paddingTop, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 23)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 23, JGOValueModel.Companion, self.paddingTop);
            }
            if ((!Intrinsics.areEqual((Object) self.paddingBottom, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 24)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 24, JGOValueModel.Companion, self.paddingBottom);
            }
            if ((!Intrinsics.areEqual((Object) self.marginLeft, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 25)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 25, JGOValueModel.Companion, self.marginLeft);
            }
            if ((!Intrinsics.areEqual((Object) self.marginRight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 26)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 26, JGOValueModel.Companion, self.marginRight);
            }
            if ((!Intrinsics.areEqual((Object) self.marginTop, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 27)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 27, JGOValueModel.Companion, self.marginTop);
            }
            if ((!Intrinsics.areEqual((Object) self.marginBottom, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 28)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 28, JGOValueModel.Companion, self.marginBottom);
            }
            if ((!Intrinsics.areEqual((Object) self.grow, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 29)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 29, JGOValueModel.Companion, self.grow);
            }
            if ((!Intrinsics.areEqual((Object) self.alignSelf, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 30)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 30, JGOValueModel.Companion, self.alignSelf);
            }
            if ((!Intrinsics.areEqual((Object) self.borderLeft, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 31)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 31, JGOValueModel.Companion, self.borderLeft);
            }
            // Index 32 is where the constructors switch to the second mask. The element index
            // passed to the encoder keeps counting upward and does not start again.
            if ((!Intrinsics.areEqual((Object) self.borderTop, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 32)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 32, JGOValueModel.Companion, self.borderTop);
            }
            if ((!Intrinsics.areEqual((Object) self.borderRight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 33)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 33, JGOValueModel.Companion, self.borderRight);
            }
            if ((!Intrinsics.areEqual((Object) self.borderBottom, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 34)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 34, JGOValueModel.Companion, self.borderBottom);
            }
            if ((!Intrinsics.areEqual((Object) self.borderColorLeft, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 35)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 35, JGOValueModel.Companion, self.borderColorLeft);
            }
            if ((!Intrinsics.areEqual((Object) self.borderColorTop, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 36)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 36, JGOValueModel.Companion, self.borderColorTop);
            }
            if ((!Intrinsics.areEqual((Object) self.borderColorRight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 37)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 37, JGOValueModel.Companion, self.borderColorRight);
            }
            if ((!Intrinsics.areEqual((Object) self.borderColorBottom, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 38)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 38, JGOValueModel.Companion, self.borderColorBottom);
            }
            if ((!Intrinsics.areEqual((Object) self.roundedCornerTopLeft, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 39)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 39, JGOValueModel.Companion, self.roundedCornerTopLeft);
            }
            if ((!Intrinsics.areEqual((Object) self.roundedCornerTopRight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 40)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 40, JGOValueModel.Companion, self.roundedCornerTopRight);
            }
            if ((!Intrinsics.areEqual((Object) self.roundedCornerBottomLeft, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 41)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 41, JGOValueModel.Companion, self.roundedCornerBottomLeft);
            }
            if ((!Intrinsics.areEqual((Object) self.roundedCornerBottomRight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 42)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 42, JGOValueModel.Companion, self.roundedCornerBottomRight);
            }
            // Indices 43 and 44 are the only elements written with JGOActionModel.Companion.
            // Swapping in JGOValueModel.Companion here would not match the field type.
            if ((!Intrinsics.areEqual((Object) self.pressHandler, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 43)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 43, JGOActionModel.Companion, self.pressHandler);
            }
            if ((!Intrinsics.areEqual((Object) self.secondaryPressHandler, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 44)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 44, JGOActionModel.Companion, self.secondaryPressHandler);
            }
            if ((!Intrinsics.areEqual((Object) self.fontSize, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 45)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 45, JGOValueModel.Companion, self.fontSize);
            }
            if ((!Intrinsics.areEqual((Object) self.fontFamily, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 46)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 46, JGOValueModel.Companion, self.fontFamily);
            }
            if ((!Intrinsics.areEqual((Object) self.fontWeight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 47)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 47, JGOValueModel.Companion, self.fontWeight);
            }
            if ((!Intrinsics.areEqual((Object) self.fontStyle, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 48)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 48, JGOValueModel.Companion, self.fontStyle);
            }
            if ((!Intrinsics.areEqual((Object) self.fontVariant, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 49)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 49, JGOValueModel.Companion, self.fontVariant);
            }
            // children is compared with the shared EmptyList using List equality. Any empty list
            // therefore counts as the default and is skipped unless defaults are requested for
            // index 50.
            if ((!Intrinsics.areEqual(self.children, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc, 50)) {
                // A new list serializer is built on each call, with this class's Companion as the
                // element serializer, so each child is handled by the serializer of the abstract
                // type.
                ArrayListSerializer<JGOAbstractBoxModel> childrenSerializer = new ArrayListSerializer<>(Companion);
                CompositeEncoder encoder = output;
                // children is non-null, so the non-nullable encoding call is used, as for boxType.
                encoder.encodeSerializableElement(serialDesc, 50, childrenSerializer, self.children);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "serialDesc");
            throw null;
        }
    }
}
