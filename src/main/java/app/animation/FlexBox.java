/*
 * Builds a flex-layout box whose direction, justify-content and align-items attributes are created
 * from its model after the base box is set up. Each child box gets a FlexChild state that holds
 * grow and align-self attributes read from that child's own model. setAttribute sends the three
 * container keys to their attributes and passes every other key to the base box.
 * FlexChild.findAttribute does the same lookup for the two child keys and returns null for any
 * other key.
 */
package app.animation;

import app.box.attributes.NodeAttributeFactory;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOAbstractBoxModel;
import com.calreren.sdk.network.models.JGOFlexBoxModel;

public final class FlexBox extends JGOBox {

    /**
     * The parent box creates this through createChildState, and the attributes are bound to the
     * child box rather than to the container.
     */
    public static final class FlexChild implements BoxMarker {
        public final JGONodeAttribute growAttr;
        public final JGONodeAttribute alignSelfAttr;

        public FlexChild(JGOBox child, JGOAbstractBoxModel childJson) {
            // The transformer takes its default value
            growAttr = NodeAttributeFactory.createFromModel(child,
                    childJson.getGrow(), JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_GROW);

            alignSelfAttr = NodeAttributeFactory.createFromModel(child,
                    childJson.getAlignSelf(), JGONodeAttributeKey.FLEXBOX_CHILD_ATTR_ALIGN_SELF);
        }

        /**
         * Returns null for any key other than grow and align-self, so callers have to handle a
         * null result.
         */
        public JGONodeAttribute findAttribute(JGONodeAttributeKey attrKey) {
            JGONodeAttribute attribute = null;
            switch (attrKey) {
                case FLEXBOX_CHILD_ATTR_GROW:
                    attribute = growAttr;
                    break;
                case FLEXBOX_CHILD_ATTR_ALIGN_SELF:
                    attribute = alignSelfAttr;
                    break;
                default:
                    break;
            }
            return attribute;
        }
    }

    // attributes
    public final JGONodeAttribute directionAttr;
    public final JGONodeAttribute justifyContentAttr;
    public final JGONodeAttribute alignItemsAttr;

    /**
     * The attributes are created only after super(parameters) and are read from the typed flex
     * model in parameters.spec.
     */
    public FlexBox(JGOBox.Parameters<JGOFlexBoxModel> parameters) {
        super(parameters);
        directionAttr = createAttribute(parameters.spec.getDirection(), JGONodeAttributeKey.FLEXBOX_DIRECTION);
        justifyContentAttr = createAttribute(parameters.spec.getJustifyContent(),
                JGONodeAttributeKey.FLEXBOX_JUSTIFY_CONTENT);
        alignItemsAttr = createAttribute(parameters.spec.getAlignItems(), JGONodeAttributeKey.FLEXBOX_ALIGN_ITEMS);
    }

    @Override
    public BoxMarker createChildState(JGOBox box, JGOAbstractBoxModel childSpec) {
        return new FlexChild(box, childSpec);
    }

    @Override
    public boolean isInsideReplicator() {
        return true;
    }

    @Override
    public void setAttribute(JGONodeAttributeKey attrKey, Object value) {
        switch (attrKey) {
            case FLEXBOX_DIRECTION:
                directionAttr.setValue(value);
                break;
            case FLEXBOX_JUSTIFY_CONTENT:
                justifyContentAttr.setValue(value);
                break;
            case FLEXBOX_ALIGN_ITEMS:
                alignItemsAttr.setValue(value);
                break;
            default:
                super.setAttribute(attrKey, value);
                break;
        }
    }
}
