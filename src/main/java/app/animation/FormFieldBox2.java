/*
 * A form field box that routes attribute writes and reads by key. Font keys go to fontParams, form
 * field box text keys go to textParams, form text keys go to styleParams, and the edit text height
 * key is handled by the box's own attribute. On reads the focused key is also handled here, and
 * any other key falls back to the superclass. The predicates are checked in a fixed order, so a
 * key that matches several of them goes to the first one. The edit text height is measured lazily
 * on the first read from the height constraint, then cached in its attribute.
 */
package app.animation;

import app.box.attributes.ConstantValue;
import app.box.attributes.FormFieldValidators;
import app.box.attributes.NodeAttributeFactory;
import app.box.attributes.ValueProvider;
import app.observable.DoubleChecks;
import app.observable.NumberUtils;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGOFontParams;
import com.calreren.sdk.box.params.JGOFormTextParams;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOFormFieldBoxModel;

public class FormFieldBox2 extends FormFieldBox3 {

    public final JGOFormTextParams textParams;

    public final JGOFontParams fontParams;

    public final FormFieldValidators styleParams;

    /**
     * Created with the initial value false. findAttribute returns this attribute object itself, so
     * callers see its current value.
     */
    public final JGONodeAttribute focused;

    /**
     * Created without an initial value. findAttribute fills it by measurement once a height
     * constraint is set.
     */
    public final JGONodeAttribute editTextHeight;

    public FormFieldBox2(JGOBox.Parameters<JGOFormFieldBoxModel> parameters) {
        super(parameters);
        textParams = new JGOFormTextParams(this, parameters.spec);
        fontParams = new JGOFontParams(this, parameters.spec);
        styleParams = new FormFieldValidators(this, parameters.spec);
        focused = NodeAttributeFactory.INSTANCE.createAttribute(this,
            JGONodeAttributeKey.FORMFIELDBOX_FOCUSED,
            Boolean.valueOf(false));
        editTextHeight = NodeAttributeFactory.INSTANCE.createAttribute(this,
            JGONodeAttributeKey.FORMFIELDBOX_EDITTEXT_HEIGHT);
    }

    @Override
    public void setAttribute(JGONodeAttributeKey attrKey, Object value) {
        // After disposal, writes are ignored entirely, including those the superclass would
        // handle.
        if (disposed) return;

        if (JGONodeAttributeKey.Companion.isFontAttribute(attrKey)) {
            fontParams.setAttributeValue(attrKey, value);
        } else if (JGONodeAttributeKey.Companion.isFormFieldBoxTextAttribute(attrKey)) {
            textParams.setAttribute(attrKey, value);
        } else if (JGONodeAttributeKey.Companion.isFormTextAttribute(attrKey)) {
            styleParams.setAttribute(attrKey, value);
        } else if (attrKey == JGONodeAttributeKey.FORMFIELDBOX_EDITTEXT_HEIGHT) {
            editTextHeight.setValue(value);
        } else {
            super.setAttribute(attrKey, value);
        }
    }

    /**
     * Reads are not blocked by disposal, except for the edit text height, which then reads as 0.
     */
    @Override
    public ValueProvider findAttribute(JGONodeAttributeKey attrKey) {
        if (JGONodeAttributeKey.Companion.isFontAttribute(attrKey)) {
            return fontParams.getAttribute(attrKey);
        } else if (JGONodeAttributeKey.Companion.isFormFieldBoxTextAttribute(attrKey)) {
            return textParams.getAttribute(attrKey);
        } else if (JGONodeAttributeKey.Companion.isFormTextAttribute(attrKey)) {
            return styleParams.getAttribute(attrKey);
        } else if (attrKey == JGONodeAttributeKey.FORMFIELDBOX_EDITTEXT_HEIGHT) {
            int height;
            if (disposed) {
                height = 0;
            } else {
                // Resolve the height from the size constraints once if it has not been set yet
                if (!DoubleChecks.isSet(NumberUtils.asInt(editTextHeight.getAvailableValue()))) {
                    // Measurement runs only while the cached height is unset and the constraint
                    // height is set. For example, with a constraint of 120, measureHeight(this,
                    // 120) is stored if its result is set, and later reads skip measuring. If the
                    // constraint is unset, nothing is stored, and the read returns whatever asInt
                    // gives for the unset value.
                    int boundsHeight = sizeConstraints.height.getIntValue();
                    if (DoubleChecks.isSet(boundsHeight)) {
                        int resolvedHeight = parameters.sceneInstance.context.textUtils.measureHeight(this, boundsHeight);
                        if (DoubleChecks.isSet(resolvedHeight)) {
                            editTextHeight.updateValue(Integer.valueOf(resolvedHeight), true);
                        }
                    }
                }
                height = NumberUtils.asInt(editTextHeight.getAvailableValue());
            }
            // Wraps the resolved int in a new ConstantValue rather than returning editTextHeight
            // itself.
            return new ConstantValue(Integer.valueOf(height));
        } else if (attrKey == JGONodeAttributeKey.FORMFIELDBOX_FOCUSED) {
            return focused;
        } else {
            return super.findAttribute(attrKey);
        }
    }

}
