package app.animate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.core.AppContainer;
import app.core.SdkHub;
import app.expression.AttributeStack;

import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.JGOTextBox;
import com.calreren.sdk.network.models.JGOSceneModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A text box's font, letter spacing and line height reach its text view.
 */
@RunWith(RobolectricTestRunner.class)
public class TextMeasurerTest {

    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    private static JGOTextBox textBox(String attrs) {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement(
                "{\"id\":\"text\",\"ttl\":300,\"root_box\":{\"type\":\"box\",\"width\":320,\"height\":480,\"children\":["
                        + "{\"type\":\"text\",\"boxId\":\"t\",\"width\":200,\"height\":40,\"text\":\"Hello\"," + attrs + "}]}}"));
        SceneSpec spec = new SceneSpec(model, JGOSceneId.Companion.fromString("text"), c.variableRepository, 0L, 0L);
        return (JGOTextBox) new SceneInstance(spec, null, null, c, null).boxes.get("t");
    }

    @Test
    public void fontLetterSpacingAndLineHeightApply() {
        JGOTextBox box = textBox("\"fontSize\":20,\"fontWeight\":\"bold\",\"fontStyle\":\"italic\","
                + "\"letterSpacing\":10,\"lineHeight\":240");
        TextView view = new TextView(RuntimeEnvironment.getApplication());

        TextMeasurer.Companion.applyFont(view, box.getFontParams(), AttributeStack.EMPTY);
        TextMeasurer.Companion.applyLetterSpacing(view, box, AttributeStack.EMPTY);
        TextMeasurer.Companion.applyLineHeight(view, box, AttributeStack.EMPTY);

        assertEquals(Typeface.BOLD_ITALIC, view.getTypeface().getStyle());
        assertEquals(20f * view.getResources().getDisplayMetrics().scaledDensity, view.getTextSize(), 0.01f);
        assertEquals(0.1f, view.getLetterSpacing(), 1e-4f);
        // 240 is twice the 120 base, so the extra spacing equals one line's font height.
        assertTrue(view.getLineSpacingExtra() > 0f);
    }
}
