/*
 * Keeps the four padding sides of one box as node attributes built from a box model spec, and lets
 * callers read, set or look them up by JGONodeAttributeKey. Values come in through
 * setAttributeValue or updateAttribute, and only the latter also clears the box's cached extent on
 * the affected axis. When the matching max child extent is active and the box is not an image,
 * updateAttribute clears that as well.
 */
package app.box.attributes;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOBoxType;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;

public final class PaddingAttributes {
    public final JGOBox box;
    public final JGONodeAttribute left;
    public final JGONodeAttribute top;
    public final JGONodeAttribute right;
    public final JGONodeAttribute bottom;
    /**
     * The same four attributes in left, top, right, bottom order, walked when BOX_PADDINGS writes
     * every side at once.
     */
    public final JGONodeAttribute[] attributes;

    /**
     * Each side is built the same way from the spec's matching getter and key through
     * BoxMargins.PercentageResolver; the box field is assigned first because every factory call
     * reads it.
     */
    public PaddingAttributes(JGOBox box, JGOAbstractBoxModel spec) {
        this.box = box;
        left = NodeAttributeFactory.INSTANCE.toExpression(
            this.box,
            spec.getPaddingLeft(),
            JGONodeAttributeKey.BOX_PADDING_LEFT,
            BoxMargins.PercentageResolver.INSTANCE
        );
        top = NodeAttributeFactory.INSTANCE.toExpression(
            this.box,
            spec.getPaddingTop(),
            JGONodeAttributeKey.BOX_PADDING_TOP,
            BoxMargins.PercentageResolver.INSTANCE
        );
        right = NodeAttributeFactory.INSTANCE.toExpression(
            this.box,
            spec.getPaddingRight(),
            JGONodeAttributeKey.BOX_PADDING_RIGHT,
            BoxMargins.PercentageResolver.INSTANCE
        );
        bottom = NodeAttributeFactory.INSTANCE.toExpression(
            this.box,
            spec.getPaddingBottom(),
            JGONodeAttributeKey.BOX_PADDING_BOTTOM,
            BoxMargins.PercentageResolver.INSTANCE
        );
        attributes = new JGONodeAttribute[]{left, top, right, bottom};
    }

    public final int getPaddingLeft() {
        // There are no direct getters for right and bottom, so those sides are read through
        // getAttribute.
        return left.getIntValue();
    }

    public final int getPaddingTop() {
        return top.getIntValue();
    }

    /**
     * The second argument to updateValue is passed as true. Afterwards the cached extent on the padding's
     * axis is cleared, so that it is recomputed with the new padding.
     */
    public final void updateAttribute(int value, JGONodeAttribute attribute) {
        attribute.updateValue(Integer.valueOf(value), true);
        // Reset the extent along the axis of the changed padding
        JGONodeAttribute maxAttribute;
        // Any attribute other than top or bottom, including one not held by this object, counts as
        // horizontal; e.g. updating right to 8 clears extentX and picks maxChildExtentX.
        if (attribute != top && attribute != bottom) {
            box.sizeConstraints.extentX.setValue(null);
            maxAttribute = box.maxChildExtentX;
        } else {
            box.sizeConstraints.extentY.setValue(null);
            maxAttribute = box.maxChildExtentY;
        }
        // The size constraint extent is cleared in every case, but the max child extent only when
        // it is active and the box is not an image.
        if (maxAttribute.isActive() && box.getType() != JGOBoxType.IMAGE) {
            maxAttribute.setValue(null);
        }
    }

    public final void setAttributeValue(JGONodeAttributeKey attrKey, Object value) {
        switch (attrKey) {
            case BOX_PADDING_LEFT:
                // Unlike updateAttribute, these writes go through setValue and clear no cached
                // extent.
                left.setValue(value);
                break;
            case BOX_PADDING_TOP:
                top.setValue(value);
                break;
            case BOX_PADDING_RIGHT:
                right.setValue(value);
                break;
            case BOX_PADDING_BOTTOM:
                bottom.setValue(value);
                break;
            case BOX_PADDINGS:
                // The same value goes to every side, e.g. 4 makes left, top, right and bottom all
                // 4.
                for (JGONodeAttribute attribute : attributes) {
                    attribute.setValue(value);
                }
                break;
            // Keys that are not padding keys are ignored without error.
            default:
                break;
        }
    }

    public final ValueProvider get(JGONodeAttributeKey attrKey) {
        return getAttribute(attrKey);
    }

    public final ValueProvider getAttribute(JGONodeAttributeKey attrKey) {
        JGONodeAttribute attribute;
        switch (attrKey) {
            case BOX_PADDING_LEFT:
                attribute = left;
                break;
            case BOX_PADDING_TOP:
                attribute = top;
                break;
            case BOX_PADDING_RIGHT:
                attribute = right;
                break;
            case BOX_PADDING_BOTTOM:
                attribute = bottom;
                break;
            // Returns null for BOX_PADDINGS as well as for any non-padding key, so callers must
            // check before use.
            default:
                return null;
        }
        // A new wrapper is made on each call, so two lookups of the same side give distinct
        // objects around one attribute.
        return new AttributeValue(attribute);
    }
}
