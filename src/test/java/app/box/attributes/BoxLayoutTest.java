package app.box.attributes;

import static org.junit.Assert.assertEquals;

import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.animation.ValidId;
import app.core.AppContainer;
import app.core.SdkHub;

import com.calreren.app.MainActivity;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOImageBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOSceneModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Scenes built by the started app: boxes laid out from their model, attribute changes reaching
 * the boxes whose expressions read them, included scenes, and the values a scene can read.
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
    public void autoSizesFollowTheChildrenOrTheImageAndProportionalSizesKeepItsShape() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"box\",\"width\":\"auto\",\"height\":\"auto\",\"paddingLeft\":5,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"kid\",\"top\":10,\"left\":0,\"width\":40,\"height\":30}]},"
                + "{\"type\":\"image\",\"boxId\":\"auto\",\"width\":\"auto\",\"height\":\"auto\"},"
                + "{\"type\":\"image\",\"boxId\":\"prop\",\"width\":\"proportional\",\"height\":40}]}");

        ((JGOImageBox) s.boxes.get("auto")).setNaturalSize(200, 100);
        ((JGOImageBox) s.boxes.get("prop")).setNaturalSize(200, 100);
        ShadowLooper.idleMainLooper();

        assertEquals(45, value(s, "box", JGONodeAttributeKey.BOX_BOUNDS_WIDTH));
        assertEquals(40, value(s, "box", JGONodeAttributeKey.BOX_BOUNDS_HEIGHT));
        assertEquals(200, value(s, "auto", JGONodeAttributeKey.BOX_BOUNDS_WIDTH));
        assertEquals(100, value(s, "auto", JGONodeAttributeKey.BOX_BOUNDS_HEIGHT));
        assertEquals(80, value(s, "prop", JGONodeAttributeKey.BOX_BOUNDS_WIDTH));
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

    private static Object sceneText(String text) {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement("{\"id\":\"vars\",\"ttl\":300,"
                + "\"variables\":{\"ticks\":{\"source\":\"none\",\"type\":\"number\",\"defaultValue\":5}},"
                + "\"root_box\":{\"type\":\"box\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"text\",\"boxId\":\"t\",\"text\":\"" + text + "\"}]}}"));
        SceneInstance s = new SceneInstance(new SceneSpec(model, JGOSceneId.Companion.fromString("vars"), c.variableRepository,
                0L, 0L), null, ValidId.Companion.parse("order-7"), c, null);
        return s.boxes.get("t").findAttribute(JGONodeAttributeKey.TEXTBOX_TEXT).evaluate(app.expression.AttributeStack.EMPTY);
    }

    @Test
    public void theSceneSeesItsVariablesItsContentAndTheTurnedScreen() {
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        String expression = "^scene.vars.ticks + ',' + scene.contentId + ',' + env.width + ',' + env.height";
        assertEquals("5,order-7,320,470", sceneText(expression));

        RuntimeEnvironment.setQualifiers("+land");
        activity.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        ShadowLooper.idleMainLooper();
        assertEquals("5,order-7,470,320", sceneText(expression));
    }

    @Test
    public void anIncludeBoxEmbedsTheSceneItNames() throws java.io.IOException {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        c.sceneRepository.putTemplate(JGOSceneId.Companion.fromString("details"), c.json.parseElement(new String(
                java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/content-server/content/scenes/details.json")),
                java.nio.charset.StandardCharsets.UTF_8)), c.variableRepository);

        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"include\",\"boxId\":\"inc\",\"top\":40,\"width\":300,\"height\":400,\"include\":\"details\"}]}");

        SceneInstance included = ((app.animation.ParentBox) s.boxes.get("inc")).includedScene;
        assertEquals("details", included.sceneId.id);
        assertEquals(s.boxes.get("inc"), included.parentBox);
        assertEquals("Sign in", ((com.calreren.sdk.box.JGOTextBox) included.boxes.get("heading")).getTruncatedText(
                app.expression.AttributeStack.EMPTY));
        // The embedded scene is laid out inside the include box: 90% of its 300.
        assertEquals(270, value(included, "heading", JGONodeAttributeKey.BOX_BOUNDS_WIDTH));
    }
}
