package app.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.animation.SceneInstance;
import app.core.SdkHub;
import app.monitor.MonitorJobsTest;

import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.box.params.JGONodeAttributeValueType;
import com.calreren.sdk.infra.JGOErrors;

import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Attribute expressions evaluated by the app's evaluator against the boxes of the shown "vars" scene. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionJobsTest {
    private static ContentServer server;
    private SdkHub hub;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private SceneInstance show(String sceneId) {
        hub = SdkHub.Companion.getInstance();
        MonitorJobsTest.show(hub, sceneId);
        return hub.sceneRouter.getCurrentRootScene();
    }

    private static String text(SceneInstance scene, String boxId) {
        return ((TextView) scene.boxes.get(boxId).renderer.view).getText().toString();
    }

    private Object eval(JGOBox box, String expression) {
        return hub.expressionEvaluator.evaluate(AttributeStack.Companion.push(box, JGONodeAttributeKey.TEXTBOX_TEXT),
                expression, JGONodeAttributeValueType.NA_VT_OBJECT, true);
    }

    @Test
    public void expressionsEvaluateAndMalformedOnesAreReported() {
        SceneInstance scene = show("vars");
        JGOBox label = scene.boxes.get("label");
        assertEquals(7, eval(label, "^1 + 2 * 3"));
        assertEquals(true, eval(label, "^7 % 4 == 3 && 10 / 4 == 2.5 && -scene.vars.ticks < 0"));
        assertEquals("many", eval(label, "^scene.vars.ticks >= 5 ? 'many' : 'few'"));
        assertEquals(3, eval(label, "^Math.max(1, Math.round(2.6), Math.min(-4, 0))"));
        assertEquals(label, eval(label, "^this"));
        assertEquals("Local", eval(label, "^global.brand"));
        assertEquals("android", eval(label, "^env.vars.platform"));
        assertEquals(scene.boxes.get("pts"), eval(label, "^parent.pts"));

        List<JGOErrors.ReportedError> reports = new ArrayList<>();
        hub.errors.reports.subscribe(reports::add);
        assertNull(eval(label, "^1 +"));
        assertEquals(1, reports.size());
        assertEquals(JGOErrors.ReportedError.Severity.CONTENT, reports.get(0).severity);
    }

    @Test
    public void numbersBeyondIntKeepTheirValueAndARemainderByZeroIsNaN() {
        JGOBox label = show("vars").boxes.get("label");
        assertEquals(4000000000L, eval(label, "^Math.floor(4000000000.5)"));
        assertEquals(4000000001L, eval(label, "^Math.ceil(4000000000.5)"));
        assertEquals(Double.NaN, eval(label, "^7 % 0"));
    }

    @Test
    public void dataPathsLeadIntoReplicantDataObjectVariablesAndTheScenesRoot() {
        SceneInstance scene = show("data");
        assertEquals("Orchard", text(scene, "copy"));
        assertEquals("Quince from Ghent", text(scene, "who"));
        assertEquals("Ghent", eval(scene.boxes.get("who"), "^scene.vars.profile['origin'].city"));
        // The replicated row shows the name from its data item.
        assertTrue(MonitorJobsTest.shows(scene.boxes.get("rows").renderer.rootView, "Quince"));
    }

    @Test
    public void arithmeticOnAVariableSetByATimerUsesItsNumber() {
        SceneInstance scene = show("data");
        // Until the timer sets the environment variable to "2", a second after the scene shows, the text is 1.
        MonitorJobsTest.settleUntil(30000, () -> !"1".equals(text(scene, "pulse")));
        assertEquals("3", text(scene, "pulse"));
    }
}
