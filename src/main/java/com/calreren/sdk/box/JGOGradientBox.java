/*
 * A box node that always reports a background and carries five gradient attributes: angle, start
 * color, start opacity, end color and end opacity. Each attribute is built once in the constructor
 * from the model's spec and kept in a final field. setAttribute writes to the matching field and
 * findAttribute returns it, and both hand every other key to the parent box. While
 * updatesSuspended is set, setAttribute drops every write, including writes for inherited keys.
 * Angle names can be turned into the Angle enum through the companion's parseAngle.
 */
package com.calreren.sdk.box;

import app.box.attributes.ValueProvider;

import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOGradientBoxModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Locale;

public final class JGOGradientBox extends JGOBox {

    public enum Angle {

        GRADIENT_ANGLE_UP,
        GRADIENT_ANGLE_DOWN,
        GRADIENT_ANGLE_LEFT,
        GRADIENT_ANGLE_RIGHT,
        GRADIENT_ANGLE_TOPLEFT_BOTTOMRIGHT,
        GRADIENT_ANGLE_BOTTOMLEFT_TOPRIGHT,
        GRADIENT_ANGLE_TOPRIGHT_BOTTOMLEFT,
        GRADIENT_ANGLE_BOTTOMRIGHT_TOP_LEFT;

        public static final class AngleCompanion {
            public AngleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Lowercasing with Locale.US keeps the match independent of the device locale, so
             * "LTRDesc" becomes "ltrdesc" and yields GRADIENT_ANGLE_TOPLEFT_BOTTOMRIGHT. A null
             * argument skips the switch, which would otherwise throw on a null string, and returns
             * GRADIENT_ANGLE_DOWN.
             */
            public final Angle parseAngle(String angleString) {
                // Names are matched case-insensitively; anything unknown falls back to "down"
                String angle = angleString != null ? angleString.toLowerCase(Locale.US) : null;

                if (angle != null) {
                    switch (angle) {
                        case "up":
                            return GRADIENT_ANGLE_UP;
                        case "down":
                            return GRADIENT_ANGLE_DOWN;
                        case "left":
                            return GRADIENT_ANGLE_LEFT;
                        case "right":
                            return GRADIENT_ANGLE_RIGHT;
                        case "ltrdesc":
                            return GRADIENT_ANGLE_TOPLEFT_BOTTOMRIGHT;
                        case "ltrasc":
                            return GRADIENT_ANGLE_BOTTOMLEFT_TOPRIGHT;
                        // The rtl names pair inversely with their enum order: "rtlasc" maps to
                        // GRADIENT_ANGLE_BOTTOMRIGHT_TOP_LEFT and "rtldesc" to
                        // GRADIENT_ANGLE_TOPRIGHT_BOTTOMLEFT.
                        case "rtlasc":
                            return GRADIENT_ANGLE_BOTTOMRIGHT_TOP_LEFT;
                        case "rtldesc":
                            return GRADIENT_ANGLE_TOPRIGHT_BOTTOMLEFT;
                    }
                }
                return GRADIENT_ANGLE_DOWN;
            }
        }

        /**
         * Shared parser instance; the marker argument is unused by the constructor, so passing
         * null is harmless.
         */
        public static final AngleCompanion Companion = new AngleCompanion(null);
    }

    public final JGONodeAttribute angleAttribute;
    public final JGONodeAttribute startColorAttribute;
    public final JGONodeAttribute startOpacityAttribute;
    public final JGONodeAttribute endColorAttribute;
    public final JGONodeAttribute endOpacityAttribute;

    /**
     * The spec values are wrapped by the inherited createAttribute, each tagged with its own key,
     * so the keys handled by setAttribute and findAttribute line up one-to-one with these five
     * fields.
     */
    public JGOGradientBox(Parameters<JGOGradientBoxModel> parameters) {
        super(parameters);

        angleAttribute = createAttribute(parameters.spec.getGradientAngle(), JGONodeAttributeKey.GRADIENTBOX_ANGLE);

        startColorAttribute = createAttribute(parameters.spec.getGradientStartColor(), JGONodeAttributeKey.GRADIENTBOX_START_COLOR);
        startOpacityAttribute = createAttribute(parameters.spec.getGradientStartOpacity(), JGONodeAttributeKey.GRADIENTBOX_START_OPACITY);
        endColorAttribute = createAttribute(parameters.spec.getGradientEndColor(), JGONodeAttributeKey.GRADIENTBOX_END_COLOR);
        endOpacityAttribute = createAttribute(parameters.spec.getGradientEndOpacity(), JGONodeAttributeKey.GRADIENTBOX_END_OPACITY);
    }

    @Override
    public void setAttribute(JGONodeAttributeKey attrKey, Object value) {
        // The early return comes before the switch, so even keys that would go to the parent are
        // ignored while updates are suspended.
        if (updatesSuspended) {
            return;
        }

        switch (attrKey) {
            case GRADIENTBOX_ANGLE:
                angleAttribute.setValue(value);
                break;
            case GRADIENTBOX_START_COLOR:
                startColorAttribute.setValue(value);
                break;
            case GRADIENTBOX_START_OPACITY:
                startOpacityAttribute.setValue(value);
                break;
            case GRADIENTBOX_END_COLOR:
                endColorAttribute.setValue(value);
                break;
            case GRADIENTBOX_END_OPACITY:
                endOpacityAttribute.setValue(value);
                break;
            // Keys that are not gradient keys fall through to the parent box, which owns the
            // common attributes.
            default:
                super.setAttribute(attrKey, value);
                break;
        }
    }

    @Override
    public ValueProvider findAttribute(JGONodeAttributeKey attrKey) {
        ValueProvider provider;

        switch (attrKey) {
            case GRADIENTBOX_ANGLE:
                provider = angleAttribute;
                break;
            case GRADIENTBOX_START_COLOR:
                provider = startColorAttribute;
                break;
            case GRADIENTBOX_START_OPACITY:
                provider = startOpacityAttribute;
                break;
            case GRADIENTBOX_END_COLOR:
                provider = endColorAttribute;
                break;
            case GRADIENTBOX_END_OPACITY:
                provider = endOpacityAttribute;
                break;
            default:
                // Returning the parent's provider keeps lookups for shared keys working on a
                // gradient box.
                provider = super.findAttribute(attrKey);
                break;
        }
        return provider;
    }

    /**
     * A gradient box always paints its own background, whatever its attribute values.
     */
    @Override
    public boolean hasBackground() {
        return true;
    }
}
