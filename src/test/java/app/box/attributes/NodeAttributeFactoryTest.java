package app.box.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.calreren.sdk.box.params.JGOExpressionType;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGONodeAttributeValueType;
import com.calreren.sdk.network.models.JGOValueModel;

import org.junit.Test;

/**
 * The rules by which model values become attributes and expression names become keys.
 */
public class NodeAttributeFactoryTest {

    @Test
    public void dimensionStringsBecomeExpressionsOtherValuesAreStoredAndMissingOnesTakeTheKeyDefault() {
        JGONodeAttribute percent = NodeAttributeFactory.createFromModel(null, new JGOValueModel("25%"), JGONodeAttributeKey.BOX_MARGIN_LEFT);
        assertTrue(percent.isPercentage());
        assertNull(percent.getValue());

        // Only keys that take percentages read "25%" as one; elsewhere it stays a plain string.
        JGONodeAttribute text = NodeAttributeFactory.createFromModel(null, new JGOValueModel("25%"), JGONodeAttributeKey.TEXTBOX_TEXT);
        assertTrue(text.isProviderMissing());
        assertEquals("25%", text.getValue());

        JGONodeAttribute expression = NodeAttributeFactory.createTypedString(null, JGONodeAttributeValueType.NA_VT_STRING, "^this.name");
        assertEquals(JGOExpressionType.OTHER, expression.getExpressionType());

        assertEquals(Boolean.TRUE, NodeAttributeFactory.createFromModel(null, null, JGONodeAttributeKey.BOX_VISIBLE).getValue());
        assertEquals(0, NodeAttributeFactory.createFromModel(null, null, JGONodeAttributeKey.BOX_MARGIN_TOP).getIntValue());
        assertEquals("inherited", NodeAttributeFactory.createAttribute(null, JGONodeAttributeKey.BOX_FG_COLOR).getValue());
    }

    @Test
    public void constraintsApplyBeforeStoringAndEqualValuesDoNotNotify() {
        JGONodeAttribute padding = NodeAttributeFactory.createAttribute(null, JGONodeAttributeKey.BOX_PADDING_LEFT, 4);
        assertTrue(padding.updateValue(-3, false));
        assertEquals(0, padding.getIntValue());

        JGONodeAttribute big = NodeAttributeFactory.createAttribute(null, JGONodeAttributeKey.BOX_BOUNDS_WIDTH, 1000);
        assertFalse(big.updateValue(1000, false));
    }

    @Test
    public void namesMapToKeysIgnoringCaseWithBoxAttributesFirst() {
        assertSame(JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH, JGONodeAttributeKey.Companion.fromName("innerwidth"));
        assertSame(JGONodeAttributeKey.BOX_BOUNDS_WIDTH, JGONodeAttributeKey.Companion.fromName("width"));
        assertSame(JGONodeAttributeKey.FORMFIELDBOX_DEFAULTVALUE, JGONodeAttributeKey.Companion.fromName("defaultValue"));
        assertSame(JGONodeAttributeKey.ENV_VARIABLE_STATUSBAR_HEIGHT, JGONodeAttributeKey.Companion.fromName("statusBarHeight"));
        assertSame(JGONodeAttributeKey.NONE, JGONodeAttributeKey.Companion.fromName("noSuchAttribute"));
        assertSame(JGONodeAttributeKey.NONE, JGONodeAttributeKey.Companion.fromName(null));
    }
}
