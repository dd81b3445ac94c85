package app.box.attributes;

import static org.junit.Assert.assertEquals;

import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.core.AppContainer;
import app.core.SdkHub;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOSceneModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Scenes built by the started app: boxes laid out from their model, and attribute changes
 * reaching the boxes whose expressions read them.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxLayoutTest {

    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    private static SceneInstance scene(String rootBox) {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement(
                "{\"id\":\"layout\",\"ttl\":300,\"root_box\":" + rootBox + "}"));
        SceneSpec spec = new SceneSpec(model, JGOSceneId.Companion.fromString("layout"), c.variableRepository, 0L, 0L);
        return new SceneInstance(spec, null, null, c, null);
    }

    private static int value(SceneInstance s, String id, JGONodeAttributeKey key) {
        return ((Number) s.boxes.get(id).findAttribute(key).evaluate(app.expression.AttributeStack.EMPTY)).intValue();
    }

    @Test
    public void boxesAreLaidOutFromNumbersPercentagesAlignmentsMarginsAndPadding() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,"
                + "\"paddingLeft\":10,\"paddingRight\":10,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"pct\",\"top\":5,\"left\":0,\"width\":\"50%\",\"height\":20},"
                + "{\"type\":\"box\",\"boxId\":\"ctr\",\"left\":\"center\",\"width\":100,\"height\":20},"
                + "{\"type\":\"box\",\"boxId\":\"rgt\",\"left\":\"right\",\"marginRight\":10,\"width\":50,\"height\":20},"
                + "{\"type\":\"box\",\"boxId\":\"bot\",\"top\":\"bottom\",\"width\":10,\"height\":30}]}");

        assertEquals(320, value(s, "root", JGONodeAttributeKey.BOX_BOUNDS_WIDTH));
        assertEquals(300, value(s, "root", JGONodeAttributeKey.BOX_CONSTRAINTS_INNER_WIDTH));
        assertEquals(5, value(s, "pct", JGONodeAttributeKey.BOX_BOUNDS_TOP));
        assertEquals(150, value(s, "pct", JGONodeAttributeKey.BOX_BOUNDS_WIDTH));
        assertEquals(100, value(s, "ctr", JGONodeAttributeKey.BOX_BOUNDS_LEFT));
        assertEquals(240, value(s, "rgt", JGONodeAttributeKey.BOX_BOUNDS_LEFT));
        assertEquals(450, value(s, "bot", JGONodeAttributeKey.BOX_BOUNDS_TOP));
    }

    @Test
    public void aChangedAttributeReachesTheBoxesThatReadIt() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"src\",\"name\":\"src\",\"opacity\":0.5,\"width\":10,\"height\":10},"
                + "{\"type\":\"box\",\"boxId\":\"dst\",\"opacity\":\"^parent.src.opacity\",\"width\":10,\"height\":10}]}");
        JGOBox dst = s.boxes.get("dst");
        assertEquals(0.5, dst.getOpacity(), 1e-6);

        s.boxes.get("src").setAttribute(JGONodeAttributeKey.BOX_OPACITY, 0.25);
        ShadowLooper.idleMainLooper();

        assertEquals(0.25, dst.getOpacity(), 1e-6);
    }
}
