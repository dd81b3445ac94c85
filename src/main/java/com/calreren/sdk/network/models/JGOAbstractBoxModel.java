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
 * Base for every box model decoded from JSON. All properties are optional except boxType and
 * children, and the Companion picks the concrete subclass from the "type" key.
 */
public abstract class JGOAbstractBoxModel {
    @NotNull
    public final JGOBoxType boxType;
    @Nullable
    public final String label;
    @Nullable
    public final String description;
    @Nullable
    public final JGOValueModel frame;
    @Nullable
    public final JGOValueModel bounds;
    @Nullable
    public final JGOValueModel background;
    @Nullable
    public final JGOValueModel border;
    @Nullable
    public final JGOValueModel padding;
    @Nullable
    public final JGOValueModel margin;
    @Nullable
    public final JGOValueModel opacity;
    @Nullable
    public final JGOValueModel visible;
    @Nullable
    public final JGOValueModel enabled;
    @Nullable
    public final JGOValueModel blur;
    @Nullable
    public final JGOValueModel alignment;
    @Nullable
    public final JGOValueModel offset;
    @Nullable
    public final JGOValueModel rotation;
    @Nullable
    public final JGOValueModel scale;
    @Nullable
    public final JGOValueModel width;
    @Nullable
    public final JGOValueModel height;
    @Nullable
    public final JGOValueModel color;
    @Nullable
    public final JGOValueModel fontSize;
    @Nullable
    public final JGOValueModel fontWeight;
    @Nullable
    public final JGOValueModel lineHeight;
    @Nullable
    public final JGOValueModel letterSpacing;
    @Nullable
    public final JGOValueModel shadow;
    @Nullable
    public final JGOValueModel fill;
    @Nullable
    public final JGOValueModel stroke;
    @Nullable
    public final JGOValueModel radius;
    @Nullable
    public final JGOValueModel gap;
    @Nullable
    public final JGOValueModel flex;
    @Nullable
    public final JGOValueModel grow;
    @Nullable
    public final JGOValueModel align;
    @Nullable
    public final JGOValueModel justify;
    @Nullable
    public final JGOValueModel textAlign;
    @Nullable
    public final JGOValueModel top;
    @Nullable
    public final JGOValueModel left;
    @Nullable
    public final JGOValueModel right;
    @Nullable
    public final JGOValueModel bottom;
    @Nullable
    public final JGOValueModel start;
    @Nullable
    public final JGOValueModel trailing;
    @Nullable
    public final JGOValueModel leading;
    @Nullable
    public final JGOValueModel tint;
    @Nullable
    public final JGOValueModel filter;
    @Nullable
    public final JGOActionModel onTap;
    @Nullable
    public final JGOActionModel onLongPress;
    @Nullable
    public final JGOValueModel overlay;
    @Nullable
    public final JGOValueModel blurAmount;
    @Nullable
    public final JGOValueModel mask;
    @Nullable
    public final JGOValueModel clip;
    @Nullable
    public final JGOValueModel transform;
    @NotNull
    public final List<JGOAbstractBoxModel> children;
    public static final Companion Companion = new Companion(null);
    /**
     * This descriptor is what the Companion reports. The concrete layout used on output is the
     * serialDesc handed to writeSelf.
     */
    public static final SerialDescriptor serialDescriptor = DescriptorsKt.withName(StringDescriptor.INSTANCE, "JGOAbstractBoxModel");

    @NotNull
    public final JGOBoxType getBoxType() {
        return this.boxType;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final JGOValueModel getFrame() {
        return this.frame;
    }

    @Nullable
    public final JGOValueModel getBounds() {
        return this.bounds;
    }

    @Nullable
    public final JGOValueModel getBackground() {
        return this.background;
    }

    @Nullable
    public final JGOValueModel getBorder() {
        return this.border;
    }

    @Nullable
    public final JGOValueModel getPadding() {
        return this.padding;
    }

    @Nullable
    public final JGOValueModel getMargin() {
        return this.margin;
    }

    @Nullable
    public final JGOValueModel getOpacity() {
        return this.opacity;
    }

    @Nullable
    public final JGOValueModel getVisible() {
        return this.visible;
    }

    @Nullable
    public final JGOValueModel getEnabled() {
        return this.enabled;
    }

    /**
     * This returns the blur field, while getBlur below returns blurAmount. These are two separate
     * properties, at indices 12 and 46.
     */
    @Nullable
    public final JGOValueModel getBlurEffect() {
        return this.blur;
    }

    @Nullable
    public final JGOValueModel getAlignment() {
        return this.alignment;
    }

    @Nullable
    public final JGOValueModel getOffset() {
        return this.offset;
    }

    @Nullable
    public final JGOValueModel getRotation() {
        return this.rotation;
    }

    @Nullable
    public final JGOValueModel getScale() {
        return this.scale;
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
    public final JGOValueModel getColor() {
        return this.color;
    }

    @Nullable
    public final JGOValueModel getFontSize() {
        return this.fontSize;
    }

    @Nullable
    public final JGOValueModel getFontWeight() {
        return this.fontWeight;
    }

    @Nullable
    public final JGOValueModel getLineHeight() {
        return this.lineHeight;
    }

    @Nullable
    public final JGOValueModel getLetterSpacing() {
        return this.letterSpacing;
    }

    @Nullable
    public final JGOValueModel getShadow() {
        return this.shadow;
    }

    @Nullable
    public final JGOValueModel getFill() {
        return this.fill;
    }

    @Nullable
    public final JGOValueModel getStroke() {
        return this.stroke;
    }

    @Nullable
    public final JGOValueModel getRadius() {
        return this.radius;
    }

    @Nullable
    public final JGOValueModel getGap() {
        return this.gap;
    }

    @Nullable
    public final JGOValueModel getFlex() {
        return this.flex;
    }

    @Nullable
    public final JGOValueModel getGrow() {
        return this.grow;
    }

    @Nullable
    public final JGOValueModel getAlign() {
        return this.align;
    }

    @Nullable
    public final JGOValueModel getJustify() {
        return this.justify;
    }

    @Nullable
    public final JGOValueModel getTextAlign() {
        return this.textAlign;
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
    public final JGOValueModel getRight() {
        return this.right;
    }

    @Nullable
    public final JGOValueModel getBottom() {
        return this.bottom;
    }

    @Nullable
    public final JGOValueModel getStart() {
        return this.start;
    }

    @Nullable
    public final JGOValueModel getTrailing() {
        return this.trailing;
    }

    @Nullable
    public final JGOValueModel getLeading() {
        return this.leading;
    }

    @Nullable
    public final JGOValueModel getTint() {
        return this.tint;
    }

    @Nullable
    public final JGOValueModel getFilter() {
        return this.filter;
    }

    @Nullable
    public final JGOActionModel getOnTap() {
        return this.onTap;
    }

    @Nullable
    public final JGOActionModel getOnLongPress() {
        return this.onLongPress;
    }

    @Nullable
    public final JGOValueModel getOverlay() {
        return this.overlay;
    }

    /**
     * This returns blurAmount, not the blur field. For that one, use getBlurEffect.
     */
    @Nullable
    public final JGOValueModel getBlur() {
        return this.blurAmount;
    }

    @Nullable
    public final JGOValueModel getMask() {
        return this.mask;
    }

    @Nullable
    public final JGOValueModel getClip() {
        return this.clip;
    }

    @Nullable
    public final JGOValueModel getTransform() {
        return this.transform;
    }

    @NotNull
    public final List<JGOAbstractBoxModel> getChildren() {
        return this.children;
    }

    public static final class Companion implements KSerializer<JGOAbstractBoxModel> {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return JGOAbstractBoxModel.serialDescriptor;
        }

        /**
         * Patching an existing box is never supported. A non-null old value always goes to
         * rejectPatch, and control never returns normally.
         */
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

        @NotNull
        @Override
        public JGOAbstractBoxModel deserialize(@NotNull Decoder decoder) {
            JGOBoxType type = null;
            if (decoder == null) {
                Intrinsics.checkParameterIsNotNull(null, "decoder");
                throw null;
            }
            // Choosing the subclass requires peeking at the "type" key before committing to a
            // serializer. Only a JSON decoder can give the whole element up front, so any other
            // format fails here.
            JsonInput input = !(decoder instanceof JsonInput) ? null : (JsonInput) decoder;
            if (input == null) {
                throw new SerializationException(new StringBuilder("Expected JsonInput for ")
                        .append(Reflection.getOrCreateKotlinClass(decoder.getClass())).toString(), null);
            }
            JsonElement element = input.decodeJson();
            JsonObject jsonObject = !(element instanceof JsonObject) ? null : (JsonObject) element;
            if (jsonObject == null) {
                // This message calls decodeJson() a second time to name the offending element's
                // class. It does not reuse the element already read.
                throw new SerializationException(new StringBuilder("Expected JsonObject for ")
                        .append(Reflection.getOrCreateKotlinClass(input.decodeJson().getClass())).toString(), null);
            }
            // If "type" is absent, type stays null and the switch is skipped, which falls through
            // to the layout model. A "type" value the BoxTypeSerializer cannot read surfaces as
            // that serializer's failure, not as this fallback.
            JsonElement typeElement = jsonObject.get("type");
            if (typeElement != null) {
                type = (JGOBoxType) input.getJson().fromJson(BoxTypeSerializer.INSTANCE, typeElement);
            }
            if (type != null) {
                // Each branch re-decodes the same jsonObject with the subclass serializer. Those
                // serializers therefore see the "type" key too and must accept it.
                switch (type) {
                    case IMAGE:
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
                    // Four form types share one model, and three gesture types share another. The
                    // concrete subclass cannot tell them apart, so the boxType field it decodes is
                    // what keeps the distinction.
                    case HIDDENFIELD:
                    case TEXTFIELD:
                    case SUBMITBUTTON:
                    case TEXTAREA:
                        return input.getJson().fromJson(JGOFormFieldBoxModel.Companion.serializer(), jsonObject);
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
                    // Any JGOBoxType constant not listed above throws here rather than falling
                    // back. Adding a constant to the enum needs a matching case.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // A missing type or a plain box falls back to the layout box model.
            return input.getJson().fromJson(JGOLayoutBoxModel.Companion.serializer(), jsonObject);
        }

        /**
         * This serializer only reads. Encoding through the Companion throws NotImplementedError
         * for any non-null object, so output has to go through writeSelf with a concrete
         * descriptor.
         */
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

        @NotNull
        public final KSerializer<JGOAbstractBoxModel> serializer() {
            return JGOAbstractBoxModel.Companion;
        }
    }

    // Deserialization constructor: each bit of seen1/seen2 marks a property that was present in the input.
    public JGOAbstractBoxModel(int seen1, int seen2, JGOBoxType boxType, String label, String description, JGOValueModel frame, JGOValueModel bounds, JGOValueModel background, JGOValueModel border, JGOValueModel padding, JGOValueModel margin, JGOValueModel opacity, JGOValueModel visible, JGOValueModel enabled, JGOValueModel blur, JGOValueModel alignment, JGOValueModel offset, JGOValueModel rotation, JGOValueModel scale, JGOValueModel width, JGOValueModel height, JGOValueModel color, JGOValueModel fontSize, JGOValueModel fontWeight, JGOValueModel lineHeight, JGOValueModel letterSpacing, JGOValueModel shadow, JGOValueModel fill, JGOValueModel stroke, JGOValueModel radius, JGOValueModel gap, JGOValueModel flex, JGOValueModel grow, JGOValueModel align, JGOValueModel justify, JGOValueModel textAlign, JGOValueModel top, JGOValueModel left, JGOValueModel right, JGOValueModel bottom, JGOValueModel start, JGOValueModel trailing, JGOValueModel leading, JGOValueModel tint, JGOValueModel filter, JGOActionModel onTap, JGOActionModel onLongPress, JGOValueModel overlay, JGOValueModel blurAmount, JGOValueModel mask, JGOValueModel clip, JGOValueModel transform, List<JGOAbstractBoxModel> children) {
        // A missing type becomes BOX, and a missing children becomes the shared empty list. Every
        // other absent property becomes null. These defaults must stay in step with the
        // comparisons in writeSelf, or round trips will add or lose keys.
        this.boxType = (seen1 & 1) != 0 ? boxType : JGOBoxType.BOX;
        this.label = (seen1 & 2) != 0 ? label : null;
        this.description = (seen1 & 4) != 0 ? description : null;
        this.frame = (seen1 & 0x8) != 0 ? frame : null;
        this.bounds = (seen1 & 0x10) != 0 ? bounds : null;
        this.background = (seen1 & 0x20) != 0 ? background : null;
        this.border = (seen1 & 0x40) != 0 ? border : null;
        this.padding = (seen1 & 0x80) != 0 ? padding : null;
        this.margin = (seen1 & 0x100) != 0 ? margin : null;
        this.opacity = (seen1 & 0x200) != 0 ? opacity : null;
        this.visible = (seen1 & 0x400) != 0 ? visible : null;
        this.enabled = (seen1 & 0x800) != 0 ? enabled : null;
        this.blur = (seen1 & 0x1000) != 0 ? blur : null;
        this.alignment = (seen1 & 0x2000) != 0 ? alignment : null;
        this.offset = (seen1 & 0x4000) != 0 ? offset : null;
        this.rotation = (seen1 & 0x8000) != 0 ? rotation : null;
        this.scale = (seen1 & 0x10000) != 0 ? scale : null;
        this.width = (seen1 & 0x20000) != 0 ? width : null;
        this.height = (seen1 & 0x40000) != 0 ? height : null;
        this.color = (seen1 & 0x80000) != 0 ? color : null;
        this.fontSize = (seen1 & 0x100000) != 0 ? fontSize : null;
        this.fontWeight = (seen1 & 0x200000) != 0 ? fontWeight : null;
        this.lineHeight = (seen1 & 0x400000) != 0 ? lineHeight : null;
        this.letterSpacing = (seen1 & 0x800000) != 0 ? letterSpacing : null;
        this.shadow = (seen1 & 0x1000000) != 0 ? shadow : null;
        this.fill = (seen1 & 0x2000000) != 0 ? fill : null;
        this.stroke = (seen1 & 0x4000000) != 0 ? stroke : null;
        this.radius = (seen1 & 0x8000000) != 0 ? radius : null;
        this.gap = (seen1 & 0x10000000) != 0 ? gap : null;
        this.flex = (seen1 & 0x20000000) != 0 ? flex : null;
        this.grow = (seen1 & 0x40000000) != 0 ? grow : null;
        // 0x80000000 is the sign bit of the int. The test uses != 0, so it still works even though
        // the mask is negative.
        this.align = (seen1 & 0x80000000) != 0 ? align : null;
        this.justify = (seen2 & 1) != 0 ? justify : null;
        this.textAlign = (seen2 & 2) != 0 ? textAlign : null;
        this.top = (seen2 & 4) != 0 ? top : null;
        this.left = (seen2 & 0x8) != 0 ? left : null;
        this.right = (seen2 & 0x10) != 0 ? right : null;
        this.bottom = (seen2 & 0x20) != 0 ? bottom : null;
        this.start = (seen2 & 0x40) != 0 ? start : null;
        this.trailing = (seen2 & 0x80) != 0 ? trailing : null;
        this.leading = (seen2 & 0x100) != 0 ? leading : null;
        this.tint = (seen2 & 0x200) != 0 ? tint : null;
        this.filter = (seen2 & 0x400) != 0 ? filter : null;
        this.onTap = (seen2 & 0x800) != 0 ? onTap : null;
        this.onLongPress = (seen2 & 0x1000) != 0 ? onLongPress : null;
        this.overlay = (seen2 & 0x2000) != 0 ? overlay : null;
        this.blurAmount = (seen2 & 0x4000) != 0 ? blurAmount : null;
        this.mask = (seen2 & 0x8000) != 0 ? mask : null;
        this.clip = (seen2 & 0x10000) != 0 ? clip : null;
        this.transform = (seen2 & 0x20000) != 0 ? transform : null;
        // An absent children key gives the shared EmptyList instance. Code that compares against
        // that instance, like writeSelf, treats it as "no children".
        this.children = (seen2 & 0x40000) != 0 ? children : (List) EmptyList.INSTANCE;
    }

    // Each bit set in defaults1/defaults2 replaces the matching argument with its default value.
    public JGOAbstractBoxModel(JGOBoxType type, String label, String description, JGOValueModel frame, JGOValueModel bounds, JGOValueModel background, JGOValueModel border, JGOValueModel padding, JGOValueModel margin, JGOValueModel opacity, JGOValueModel visible, JGOValueModel enabled, JGOValueModel blur, JGOValueModel alignment, JGOValueModel offset, JGOValueModel rotation, JGOValueModel scale, JGOValueModel width, JGOValueModel height, JGOValueModel color, JGOValueModel fontSize, JGOValueModel fontWeight, JGOValueModel lineHeight, JGOValueModel letterSpacing, JGOValueModel shadow, JGOValueModel fill, JGOValueModel stroke, JGOValueModel radius, JGOValueModel gap, JGOValueModel flex, JGOValueModel grow, JGOValueModel align, JGOValueModel justify, JGOValueModel textAlign, JGOValueModel top, JGOValueModel left, JGOValueModel right, JGOValueModel bottom, JGOValueModel start, JGOValueModel trailing, JGOValueModel leading, JGOValueModel tint, JGOValueModel filter, JGOActionModel onTap, JGOActionModel onLongPress, JGOValueModel overlay, JGOValueModel blurAmount, JGOValueModel mask, JGOValueModel clip, JGOValueModel transform, List<JGOAbstractBoxModel> children, int defaults1, int defaults2) {
        // The mask constructor runs its null checks after defaults are applied, so a null type or
        // children is accepted when the matching default bit is set. The no-argument constructor
        // depends on this: it passes null for both and sets those bits.
        JGOBoxType resolvedType = (defaults1 & 1) != 0 ? JGOBoxType.BOX : type;
        List<JGOAbstractBoxModel> resolvedChildren = (defaults2 & 0x40000) != 0 ? (List) EmptyList.INSTANCE : children;
        if (resolvedType == null) {
            Intrinsics.checkParameterIsNotNull(null, "type");
            throw null;
        } else if (resolvedChildren != null) {
            this.boxType = resolvedType;
            this.label = (defaults1 & 2) != 0 ? null : label;
            this.description = (defaults1 & 4) != 0 ? null : description;
            this.frame = (defaults1 & 0x8) != 0 ? null : frame;
            this.bounds = (defaults1 & 0x10) != 0 ? null : bounds;
            this.background = (defaults1 & 0x20) != 0 ? null : background;
            this.border = (defaults1 & 0x40) != 0 ? null : border;
            this.padding = (defaults1 & 0x80) != 0 ? null : padding;
            this.margin = (defaults1 & 0x100) != 0 ? null : margin;
            this.opacity = (defaults1 & 0x200) != 0 ? null : opacity;
            this.visible = (defaults1 & 0x400) != 0 ? null : visible;
            this.enabled = (defaults1 & 0x800) != 0 ? null : enabled;
            this.blur = (defaults1 & 0x1000) != 0 ? null : blur;
            this.alignment = (defaults1 & 0x2000) != 0 ? null : alignment;
            this.offset = (defaults1 & 0x4000) != 0 ? null : offset;
            this.rotation = (defaults1 & 0x8000) != 0 ? null : rotation;
            this.scale = (defaults1 & 0x10000) != 0 ? null : scale;
            this.width = (defaults1 & 0x20000) != 0 ? null : width;
            this.height = (defaults1 & 0x40000) != 0 ? null : height;
            this.color = (defaults1 & 0x80000) != 0 ? null : color;
            this.fontSize = (defaults1 & 0x100000) != 0 ? null : fontSize;
            this.fontWeight = (defaults1 & 0x200000) != 0 ? null : fontWeight;
            this.lineHeight = (defaults1 & 0x400000) != 0 ? null : lineHeight;
            this.letterSpacing = (defaults1 & 0x800000) != 0 ? null : letterSpacing;
            this.shadow = (defaults1 & 0x1000000) != 0 ? null : shadow;
            this.fill = (defaults1 & 0x2000000) != 0 ? null : fill;
            // Bits here index the same properties as in the seen masks. For example, 0x4000000 is
            // bit 26, which is stroke, and 0x1000 in defaults2 is bit 12 past 32, which is
            // onLongPress at index 44.
            this.stroke = (defaults1 & 0x4000000) != 0 ? null : stroke;
            this.radius = (defaults1 & 0x8000000) != 0 ? null : radius;
            this.gap = (defaults1 & 0x10000000) != 0 ? null : gap;
            this.flex = (defaults1 & 0x20000000) != 0 ? null : flex;
            this.grow = (defaults1 & 0x40000000) != 0 ? null : grow;
            this.align = (defaults1 & 0x80000000) != 0 ? null : align;
            this.justify = (defaults2 & 1) != 0 ? null : justify;
            this.textAlign = (defaults2 & 2) != 0 ? null : textAlign;
            this.top = (defaults2 & 4) != 0 ? null : top;
            this.left = (defaults2 & 0x8) != 0 ? null : left;
            this.right = (defaults2 & 0x10) != 0 ? null : right;
            this.bottom = (defaults2 & 0x20) != 0 ? null : bottom;
            this.start = (defaults2 & 0x40) != 0 ? null : start;
            this.trailing = (defaults2 & 0x80) != 0 ? null : trailing;
            this.leading = (defaults2 & 0x100) != 0 ? null : leading;
            this.tint = (defaults2 & 0x200) != 0 ? null : tint;
            this.filter = (defaults2 & 0x400) != 0 ? null : filter;
            this.onTap = (defaults2 & 0x800) != 0 ? null : onTap;
            this.onLongPress = (defaults2 & 0x1000) != 0 ? null : onLongPress;
            this.overlay = (defaults2 & 0x2000) != 0 ? null : overlay;
            this.blurAmount = (defaults2 & 0x4000) != 0 ? null : blurAmount;
            this.mask = (defaults2 & 0x8000) != 0 ? null : mask;
            this.clip = (defaults2 & 0x10000) != 0 ? null : clip;
            this.transform = (defaults2 & 0x20000) != 0 ? null : transform;
            this.children = resolvedChildren;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "children");
            throw null;
        }
    }

    public JGOAbstractBoxModel() {
        // The mask -1 sets all 32 bits of defaults1, and 524287 is 0x7FFFF, the 19 low bits of
        // defaults2, which run from justify (0x1) through children (0x40000). Together they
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
            // serial descriptor and of the seen1/seen2 bits. Index 31 (align) is the last bit of
            // seen1, and index 32 (justify) is the first bit of seen2, so for seen2 the bit is one
            // shifted left by (index - 32).
            if ((!Intrinsics.areEqual(self.boxType, JGOBoxType.BOX)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
                BoxTypeSerializer typeSerializer = BoxTypeSerializer.INSTANCE;
                output.encodeSerializableElement(serialDesc, 0, typeSerializer, self.boxType);
            }
            // Strings use the nullable encode call on the encoder, as do all the value and action
            // fields below. A null is written only when the output asks for defaults.
            if ((!Intrinsics.areEqual((Object) self.label, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.label);
            }
            if ((!Intrinsics.areEqual((Object) self.description, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.description);
            }
            if ((!Intrinsics.areEqual((Object) self.frame, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 3, JGOValueModel.Companion, self.frame);
            }
            if ((!Intrinsics.areEqual((Object) self.bounds, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 4, JGOValueModel.Companion, self.bounds);
            }
            if ((!Intrinsics.areEqual((Object) self.background, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 5)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 5, JGOValueModel.Companion, self.background);
            }
            if ((!Intrinsics.areEqual((Object) self.border, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 6)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 6, JGOValueModel.Companion, self.border);
            }
            if ((!Intrinsics.areEqual((Object) self.padding, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 7)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 7, JGOValueModel.Companion, self.padding);
            }
            if ((!Intrinsics.areEqual((Object) self.margin, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 8)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 8, JGOValueModel.Companion, self.margin);
            }
            if ((!Intrinsics.areEqual((Object) self.opacity, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 9)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 9, JGOValueModel.Companion, self.opacity);
            }
            if ((!Intrinsics.areEqual((Object) self.visible, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 10)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 10, JGOValueModel.Companion, self.visible);
            }
            if ((!Intrinsics.areEqual((Object) self.enabled, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 11)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 11, JGOValueModel.Companion, self.enabled);
            }
            if ((!Intrinsics.areEqual((Object) self.blur, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 12)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 12, JGOValueModel.Companion, self.blur);
            }
            if ((!Intrinsics.areEqual((Object) self.alignment, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 13)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 13, JGOValueModel.Companion, self.alignment);
            }
            if ((!Intrinsics.areEqual((Object) self.offset, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 14)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 14, JGOValueModel.Companion, self.offset);
            }
            if ((!Intrinsics.areEqual((Object) self.rotation, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 15)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 15, JGOValueModel.Companion, self.rotation);
            }
            if ((!Intrinsics.areEqual((Object) self.scale, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 16)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 16, JGOValueModel.Companion, self.scale);
            }
            if ((!Intrinsics.areEqual((Object) self.width, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 17)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 17, JGOValueModel.Companion, self.width);
            }
            if ((!Intrinsics.areEqual((Object) self.height, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 18)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 18, JGOValueModel.Companion, self.height);
            }
            if ((!Intrinsics.areEqual((Object) self.color, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 19)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 19, JGOValueModel.Companion, self.color);
            }
            if ((!Intrinsics.areEqual((Object) self.fontSize, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 20)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 20, JGOValueModel.Companion, self.fontSize);
            }
            if ((!Intrinsics.areEqual((Object) self.fontWeight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 21)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 21, JGOValueModel.Companion, self.fontWeight);
            }
            if ((!Intrinsics.areEqual((Object) self.lineHeight, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 22)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 22, JGOValueModel.Companion, self.lineHeight);
            }
            if ((!Intrinsics.areEqual((Object) self.letterSpacing, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 23)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 23, JGOValueModel.Companion, self.letterSpacing);
            }
            if ((!Intrinsics.areEqual((Object) self.shadow, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 24)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 24, JGOValueModel.Companion, self.shadow);
            }
            if ((!Intrinsics.areEqual((Object) self.fill, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 25)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 25, JGOValueModel.Companion, self.fill);
            }
            if ((!Intrinsics.areEqual((Object) self.stroke, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 26)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 26, JGOValueModel.Companion, self.stroke);
            }
            if ((!Intrinsics.areEqual((Object) self.radius, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 27)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 27, JGOValueModel.Companion, self.radius);
            }
            if ((!Intrinsics.areEqual((Object) self.gap, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 28)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 28, JGOValueModel.Companion, self.gap);
            }
            if ((!Intrinsics.areEqual((Object) self.flex, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 29)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 29, JGOValueModel.Companion, self.flex);
            }
            if ((!Intrinsics.areEqual((Object) self.grow, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 30)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 30, JGOValueModel.Companion, self.grow);
            }
            if ((!Intrinsics.areEqual((Object) self.align, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 31)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 31, JGOValueModel.Companion, self.align);
            }
            if ((!Intrinsics.areEqual((Object) self.justify, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 32)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 32, JGOValueModel.Companion, self.justify);
            }
            if ((!Intrinsics.areEqual((Object) self.textAlign, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 33)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 33, JGOValueModel.Companion, self.textAlign);
            }
            if ((!Intrinsics.areEqual((Object) self.top, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 34)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 34, JGOValueModel.Companion, self.top);
            }
            if ((!Intrinsics.areEqual((Object) self.left, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 35)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 35, JGOValueModel.Companion, self.left);
            }
            if ((!Intrinsics.areEqual((Object) self.right, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 36)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 36, JGOValueModel.Companion, self.right);
            }
            if ((!Intrinsics.areEqual((Object) self.bottom, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 37)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 37, JGOValueModel.Companion, self.bottom);
            }
            if ((!Intrinsics.areEqual((Object) self.start, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 38)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 38, JGOValueModel.Companion, self.start);
            }
            if ((!Intrinsics.areEqual((Object) self.trailing, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 39)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 39, JGOValueModel.Companion, self.trailing);
            }
            if ((!Intrinsics.areEqual((Object) self.leading, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 40)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 40, JGOValueModel.Companion, self.leading);
            }
            if ((!Intrinsics.areEqual((Object) self.tint, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 41)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 41, JGOValueModel.Companion, self.tint);
            }
            if ((!Intrinsics.areEqual((Object) self.filter, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 42)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 42, JGOValueModel.Companion, self.filter);
            }
            if ((!Intrinsics.areEqual((Object) self.onTap, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 43)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 43, JGOActionModel.Companion, self.onTap);
            }
            if ((!Intrinsics.areEqual((Object) self.onLongPress, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 44)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 44, JGOActionModel.Companion, self.onLongPress);
            }
            if ((!Intrinsics.areEqual((Object) self.overlay, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 45)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 45, JGOValueModel.Companion, self.overlay);
            }
            if ((!Intrinsics.areEqual((Object) self.blurAmount, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 46)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 46, JGOValueModel.Companion, self.blurAmount);
            }
            if ((!Intrinsics.areEqual((Object) self.mask, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 47)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 47, JGOValueModel.Companion, self.mask);
            }
            if ((!Intrinsics.areEqual((Object) self.clip, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 48)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 48, JGOValueModel.Companion, self.clip);
            }
            if ((!Intrinsics.areEqual((Object) self.transform, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 49)) {
                CompositeEncoder encoder = output;
                encoder.encodeNullableSerializableElement(serialDesc, 49, JGOValueModel.Companion, self.transform);
            }
            // Children are compared with the shared EmptyList instance. This makes the default
            // empty list the thing that gets skipped, while a non-empty list is written element by
            // element through this same polymorphic serializer.
            if ((!Intrinsics.areEqual(self.children, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc, 50)) {
                // Each child goes back through the Companion, so encoding nested boxes has the
                // same behaviour as serialize.
                ArrayListSerializer<JGOAbstractBoxModel> childrenSerializer = new ArrayListSerializer<>(Companion);
                CompositeEncoder encoder = output;
                encoder.encodeSerializableElement(serialDesc, 50, childrenSerializer, self.children);
            }
        } else {
            Intrinsics.checkParameterIsNotNull(null, "serialDesc");
            throw null;
        }
    }
}
