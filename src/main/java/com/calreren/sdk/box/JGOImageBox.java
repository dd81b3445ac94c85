/*
 * An image node that holds eight attributes (zoomable flag, image source, natural width, natural
 * height, natural aspect ratio, position, size and repeat), plus parsers that turn size, repeat
 * and position strings into enums with fixed defaults. Five attributes are built from the model
 * spec in the constructor, while the three natural-size attributes are made by
 * NodeAttributeFactory with no spec value. On construction, the resolved image source is looked up
 * in the scene's image size repository, and a cached width and height fill the natural-size
 * attributes. setAttribute and findAttribute route each image key to its field and pass all other
 * keys to the parent. updatesSuspended is checked in onUpdate, not in setAttribute.
 */
package com.calreren.sdk.box;

import app.animation.ImageSizeCache;
import app.box.attributes.BoxBoundsAttributes;
import app.box.attributes.NodeAttributeEvaluator;
import app.box.attributes.NodeAttributeFactory;
import app.box.attributes.ValueProvider;
import app.observable.NumberUtils;

import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOImageBoxModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;

public final class JGOImageBox extends JGOBox {

    public enum ImageSize {
        IMAGESIZE_NATURAL,
        IMAGESIZE_COVER,
        IMAGESIZE_CONTAIN,
        IMAGESIZE_STRETCH;

        public static final class ImageSizeCompanion {
            public ImageSizeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Null or empty input gives NATURAL. Matching ignores case, so "COVER" gives
             * IMAGESIZE_COVER, and any unknown word such as "fill" also falls back to NATURAL.
             */
            public final ImageSize parseImageSize(String imageResizeString) {
                if ((imageResizeString == null) || ((imageResizeString.length() == 0) == true)) {
                    return ImageSize.IMAGESIZE_NATURAL;
                }

                if (StringsKt.equals(imageResizeString, "cover", true)) {
                    return ImageSize.IMAGESIZE_COVER;
                }
                if (StringsKt.equals(imageResizeString, "contain", true)) {
                    return ImageSize.IMAGESIZE_CONTAIN;
                }
                if (StringsKt.equals(imageResizeString, "stretch", true)) {
                    return ImageSize.IMAGESIZE_STRETCH;
                }

                return ImageSize.IMAGESIZE_NATURAL;
            }
        }

        public static final ImageSizeCompanion Companion = new ImageSizeCompanion(null);
    }

    public enum ImageRepeat {
        IMAGEREPEAT_NONE,
        IMAGEREPEAT_REPEAT_X,
        IMAGEREPEAT_REPEAT_Y,
        IMAGEREPEAT_REPEAT;

        public static final class ImageRepeatCompanion {
            public ImageRepeatCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Each comparison is an exact match that ignores case, not a prefix test, so
             * "Repeat-X" gives REPEAT_X while "no-repeat" and "repeat x" both give
             * IMAGEREPEAT_NONE.
             */
            public final ImageRepeat parseImageRepeat(String imageRepeatString) {
                if ((imageRepeatString == null) || ((imageRepeatString.length() == 0) == true)) {
                    return ImageRepeat.IMAGEREPEAT_NONE;
                }

                if (StringsKt.equals(imageRepeatString, "repeat-x", true)) {
                    return ImageRepeat.IMAGEREPEAT_REPEAT_X;
                }
                if (StringsKt.equals(imageRepeatString, "repeat-y", true)) {
                    return ImageRepeat.IMAGEREPEAT_REPEAT_Y;
                }
                if (StringsKt.equals(imageRepeatString, "repeat", true)) {
                    return ImageRepeat.IMAGEREPEAT_REPEAT;
                }
                return ImageRepeat.IMAGEREPEAT_NONE;
            }
        }

        /**
         * Static shortcut to the companion parser, so callers need not go through Companion.
         */
        public static final ImageRepeat getImageRepeat(String imageRepeatString) {
            return Companion.parseImageRepeat(imageRepeatString);
        }

        public static final ImageRepeatCompanion Companion = new ImageRepeatCompanion(null);
    }

    public enum ImagePosition {
        IMAGEPOSITION_LEFT_TOP,
        IMAGEPOSITION_TOP,
        IMAGEPOSITION_RIGHT_TOP,
        IMAGEPOSITION_LEFT,
        IMAGEPOSITION_CENTER,
        IMAGEPOSITION_RIGHT,
        IMAGEPOSITION_LEFT_BOTTOM,
        IMAGEPOSITION_BOTTOM,
        IMAGEPOSITION_RIGHT_BOTTOM,
        IMAGEPOSITION_CENTER_TOP,
        IMAGEPOSITION_CENTER_BOTTOM,
        IMAGEPOSITION_LEFT_CENTER,
        IMAGEPOSITION_CENTER_CENTER,
        IMAGEPOSITION_RIGHT_CENTER;

        public static final class ImagePositionCompanion {
            public ImagePositionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Unlike the size and repeat parsers, this lookup is case-sensitive and depends on
             * word order. "left top" gives LEFT_TOP, but "Left Top" and "top left" are not map
             * keys and also come back as LEFT_TOP.
             */
            public final ImagePosition parseImagePosition(String positionString) {
                if ((positionString == null) || ((positionString.length() == 0) == true)) {
                    return ImagePosition.IMAGEPOSITION_LEFT_TOP;
                }

                ImagePosition position = sPositionMappings.get(positionString);
                return (position == null) ? ImagePosition.IMAGEPOSITION_LEFT_TOP : position;
            }
        }

        public static final ImagePosition getImagePosition(String positionString) {
            return Companion.parseImagePosition(positionString);
        }

        public static final ImagePositionCompanion Companion = new ImagePositionCompanion(null);

        /**
         * Keys are lowercase, space-separated phrases with the horizontal word first. The map is
         * filled once in the static block below, after the enum constants exist.
         */
        public static final HashMap<String, ImagePosition> sPositionMappings = new HashMap<>();

        static {
            sPositionMappings.put("left top", IMAGEPOSITION_LEFT_TOP);
            sPositionMappings.put("top", IMAGEPOSITION_TOP);
            sPositionMappings.put("right top", IMAGEPOSITION_RIGHT_TOP);
            sPositionMappings.put("left", IMAGEPOSITION_LEFT);
            sPositionMappings.put("center", IMAGEPOSITION_CENTER);
            sPositionMappings.put("right", IMAGEPOSITION_RIGHT);
            sPositionMappings.put("left bottom", IMAGEPOSITION_LEFT_BOTTOM);
            sPositionMappings.put("bottom", IMAGEPOSITION_BOTTOM);
            sPositionMappings.put("right bottom", IMAGEPOSITION_RIGHT_BOTTOM);
            sPositionMappings.put("center top", IMAGEPOSITION_CENTER_TOP);
            sPositionMappings.put("center bottom", IMAGEPOSITION_CENTER_BOTTOM);
            sPositionMappings.put("left center", IMAGEPOSITION_LEFT_CENTER);
            sPositionMappings.put("center center", IMAGEPOSITION_CENTER_CENTER);
            sPositionMappings.put("right center", IMAGEPOSITION_RIGHT_CENTER);
        }
    }

    public final JGONodeAttribute zoomableAttribute;
    public final JGONodeAttribute imageSourceAttribute;
    /**
     * These three field initialisers run after super(parameters) returns and before the
     * constructor body. They take no spec value, so they start empty until setNaturalSize or
     * setAttribute writes them.
     */
    public final JGONodeAttribute naturalWidthAttribute = NodeAttributeFactory.INSTANCE.createForBox(this, JGONodeAttributeKey.IMAGEBOX_NATURAL_WIDTH);
    public final JGONodeAttribute naturalHeightAttribute = NodeAttributeFactory.INSTANCE.createForBox(this, JGONodeAttributeKey.IMAGEBOX_NATURAL_HEIGHT);
    public final JGONodeAttribute naturalAspectRatioAttribute = NodeAttributeFactory.INSTANCE.createForBox(this, JGONodeAttributeKey.IMAGEBOX_NATURAL_ASPECT_RATIO);
    public final JGONodeAttribute imagePositionAttribute;
    public final JGONodeAttribute imageSizeAttribute;
    public final JGONodeAttribute imageRepeatAttribute;

    public JGOImageBox(Parameters<JGOImageBoxModel> parameters) {
        super(parameters);

        // Each spec value is wrapped with its own key, matching the cases in setAttribute and
        // findAttribute.
        zoomableAttribute = NodeAttributeFactory.INSTANCE.createAttribute(this, parameters.spec.getZoomable(), JGONodeAttributeKey.IMAGEBOX_ZOOMABLE);
        imageSourceAttribute = NodeAttributeFactory.INSTANCE.createAttribute(this, parameters.spec.getImgSource(), JGONodeAttributeKey.IMAGEBOX_IMAGE_SOURCE);
        imagePositionAttribute = NodeAttributeFactory.INSTANCE.createAttribute(this, parameters.spec.getImgPosition(), JGONodeAttributeKey.IMAGEBOX_IMAGE_POSITION);
        imageSizeAttribute = NodeAttributeFactory.INSTANCE.createAttribute(this, parameters.spec.getImgSize(), JGONodeAttributeKey.IMAGEBOX_IMAGE_SIZE);
        imageRepeatAttribute = NodeAttributeFactory.INSTANCE.createAttribute(this, parameters.spec.getImgRepeat(), JGONodeAttributeKey.IMAGEBOX_IMAGE_REPEAT);

        // Apply the cached natural size of the image source, if one is known
        Object value = imageSourceAttribute.getAvailableValue();
        // The string form computed here is also passed to updateValue at the end of the
        // constructor; a missing value stays null.
        String imgSource = value != null ? value.toString() : null;
        if (imgSource != null && imgSource.length() != 0) {
            // The size lookup uses the URL after resolveUrl, not the raw attribute text, so the
            // repository key must be in that resolved form.
            String strippedImgSource = parameters.sceneInstance.context.urlFactory.resolveUrl(imgSource);
            ImageSizeCache.ImageSize sourceSize = parameters.sceneInstance.context.imageSizeRepository.get(strippedImgSource);
            if (sourceSize != null) {
                // Fills width, height and aspect ratio together; with no cached entry, the
                // natural-size attributes keep whatever they held.
                setNaturalSize(sourceSize.width, sourceSize.height);
            }
        }

        // Write the source straight to the attribute instead of going through setAttribute
        imageSourceAttribute.updateValue(imgSource, true);
    }

    /**
     * True if either dimension is dynamic. For example, a fixed width with an expression-driven
     * height returns true, and only two fixed sizes return false.
     */
    public final boolean isHardwareAccelerated() {
        return (isDynamic(this.sizeConstraints.width) || isDynamic(this.sizeConstraints.height));
    }

    /**
     * True when the size comes from an expression rather than a fixed value.
     */
    private static boolean isDynamic(JGONodeAttribute size) {
        // A ConditionalExpression counts as dynamic only when it wraps a provider. Any other
        // non-null provider counts as dynamic, and a null provider does not.
        NodeAttributeEvaluator provider = size.getValueProvider();
        return provider instanceof BoxBoundsAttributes.ConditionalExpression
                ? ((BoxBoundsAttributes.ConditionalExpression) provider).getProvider() != null
                : provider != null;
    }

    /**
     * NumberUtils.asBoolean converts whatever value the attribute currently holds, so a number or
     * string value can also switch zooming on.
     */
    public final boolean isZoomable() {
        return NumberUtils.asBoolean(zoomableAttribute.getAvailableValue());
    }

    /**
     * Returns null when no size is set; callers parse the raw string themselves, for example
     * through ImageSize.Companion.parseImageSize.
     */
    public final String getImageSizeString() {
        Object value = imageSizeAttribute.getAvailableValue();
        return value != null ? value.toString() : null;
    }

    /**
     * The value is parsed again on every call, and an unset attribute gives IMAGEREPEAT_NONE.
     */
    public final ImageRepeat getImageRepeatValue() {
        Object value = imageRepeatAttribute.getAvailableValue();
        return ImageRepeat.Companion.parseImageRepeat(value != null ? value.toString() : null);
    }

    /**
     * There is no updatesSuspended check here, so writes land even while updates are suspended;
     * only onUpdate consults the flag in this class.
     */
    @Override
    public void setAttribute(JGONodeAttributeKey attrKey, Object value) {
        switch (attrKey) {
            case IMAGEBOX_ZOOMABLE:
                zoomableAttribute.setValue(value);
                break;
            case IMAGEBOX_IMAGE_SOURCE:
                imageSourceAttribute.setValue(value);
                break;
            case IMAGEBOX_NATURAL_WIDTH:
                naturalWidthAttribute.setValue(value);
                break;
            case IMAGEBOX_NATURAL_HEIGHT:
                naturalHeightAttribute.setValue(value);
                break;
            case IMAGEBOX_NATURAL_ASPECT_RATIO:
                naturalAspectRatioAttribute.setValue(value);
                break;
            case IMAGEBOX_IMAGE_POSITION:
                imagePositionAttribute.setValue(value);
                break;
            case IMAGEBOX_IMAGE_SIZE:
                imageSizeAttribute.setValue(value);
                break;
            case IMAGEBOX_IMAGE_REPEAT:
                imageRepeatAttribute.setValue(value);
                break;
            default:
                super.setAttribute(attrKey, value);
                break;
        }
    }

    /**
     * Skips the parent's update work entirely while updatesSuspended is set.
     */
    @Override
    public void onUpdate() {
        if (updatesSuspended) {
            return;
        }
        super.onUpdate();
    }

    /**
     * An unset source prints as "imagebox(src=null)"; Arrays.copyOf only copies the one-element
     * argument array.
     */
    @Override
    public String toString() {
        Object value = imageSourceAttribute.getAvailableValue();
        Object[] objArr = {value};
        String format = String.format("imagebox(src=%s)", Arrays.copyOf(objArr, objArr.length));
        return format;
    }

    /**
     * The three natural-size keys are served here too, so expressions can read the values written
     * by setNaturalSize.
     */
    @Override
    public ValueProvider findAttribute(JGONodeAttributeKey attrKey) {
        ValueProvider provider;

        switch (attrKey) {
            case IMAGEBOX_ZOOMABLE:
                provider = zoomableAttribute;
                break;
            case IMAGEBOX_IMAGE_SOURCE:
                provider = imageSourceAttribute;
                break;
            case IMAGEBOX_NATURAL_WIDTH:
                provider = naturalWidthAttribute;
                break;
            case IMAGEBOX_NATURAL_HEIGHT:
                provider = naturalHeightAttribute;
                break;
            case IMAGEBOX_NATURAL_ASPECT_RATIO:
                provider = naturalAspectRatioAttribute;
                break;
            case IMAGEBOX_IMAGE_POSITION:
                provider = imagePositionAttribute;
                break;
            case IMAGEBOX_IMAGE_SIZE:
                provider = imageSizeAttribute;
                break;
            case IMAGEBOX_IMAGE_REPEAT:
                provider = imageRepeatAttribute;
                break;
            default:
                provider = super.findAttribute(attrKey);
                break;
        }
        return provider;
    }

    /**
     * The aspect ratio is width divided by height, computed in double. 800 by 600 gives about
     * 1.333 and 0 by 600 gives 0.0. A height of zero or less gives 1.0 instead of dividing by zero
     * or yielding a negative ratio.
     */
    public final void setNaturalSize(int width, int height) {
        naturalWidthAttribute.updateValue(width, true);
        naturalHeightAttribute.updateValue(height, true);
        naturalAspectRatioAttribute.updateValue(height <= 0 ? 1.0 : (((double) width) / ((double) height)), true);
    }

    /**
     * An image box always reports that it paints a background.
     */
    @Override
    public boolean hasBackground() {
        return true;
    }
}
