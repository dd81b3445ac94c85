package app.animate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import app.Taps;
import app.action.BaseAction;
import app.action.SceneContext;
import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.core.AppContainer;
import app.core.BoxActions;
import app.core.SdkHub;
import app.monitor.MonitorJobsTest;

import com.calreren.sdk.actiondata.JGOADAnimate;
import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.network.models.JGOSceneModel;

import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * A rendered box animated by the app's animator: its top moves to the target along an eased
 * curve, and the shared animating flag is cleared at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class JGOAnimatorTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Shows the scene of animated boxes, its frames then drawn one by one as the main looper's clock moves on. */
    private static SceneInstance showMovesFrameByFrame(SdkHub hub) {
        MonitorJobsTest.show(hub, "moves");
        ShadowChoreographer.setPaused(true);
        return hub.sceneRouter.getCurrentRootScene();
    }

    private static boolean midway(float alpha) {
        return alpha > 0.05f && alpha < 0.95f;
    }

    @Test
    public void topAnimatesToItsTargetWithEasing() {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement(
                "{\"id\":\"anim\",\"ttl\":300,\"root_box\":{\"type\":\"box\",\"width\":320,\"height\":480,\"children\":["
                        + "{\"type\":\"box\",\"boxId\":\"b\",\"top\":10,\"left\":10,\"width\":50,\"height\":50}]}}"));
        SceneSpec spec = new SceneSpec(model, JGOSceneId.Companion.fromString("anim"), c.variableRepository, 0L, 0L);
        SceneInstance scene = new SceneInstance(spec, null, null, c, null);
        BoxLayoutUtils.createViewForBox(new FrameLayout(RuntimeEnvironment.getApplication()), scene.rootBox,
                new DisplayScale(c.display));
        final JGOBox box = scene.boxes.get("b");
        box.childLayoutHelper.reset();
        box.childLayoutHelper.setValue(JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP, Double.NaN, 110.0, false);
        final BaseAction action = new BaseAction(box, JGOActionType.AT_ANIMATE, JGOCauseType.CT_BUTTON_PRESS) {
            @Override
            public Object perform(SceneContext context, Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }
        };

        ShadowChoreographer.setPaused(true);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, cont) -> c.animator.animateAttribute(box, JGOADAnimate.AnimateAttribute.ANIMATE_ATTR_TOP, 0.4,
                        action, JGOADAnimate.AnimateEasing.EASE_IN, (Continuation) cont));
        ShadowLooper.idleMainLooper();
        assertTrue(c.boxActions.animationState.isAnimating);

        // Easing in, the first quarter of the time covers well under a quarter of the distance.
        for (int i = 0; i < 7; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        int quarter = box.sizeConstraints.top.getIntValue();
        assertTrue(quarter > 10 && quarter < 35);

        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(110, box.sizeConstraints.top.getIntValue());
        assertFalse(c.boxActions.animationState.isAnimating);
    }

    @Test
    public void collapseShrinksABoxToNothingAndExpandOpensItToItsContent() {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement(
                "{\"id\":\"anim\",\"ttl\":300,\"root_box\":{\"type\":\"box\",\"width\":320,\"height\":480,\"children\":["
                        + "{\"type\":\"box\",\"boxId\":\"b\",\"name\":\"b\",\"top\":10,\"left\":10,\"width\":50,\"height\":50,"
                        + "\"children\":[{\"type\":\"box\",\"top\":0,\"left\":0,\"width\":50,\"height\":40}]},"
                        + "{\"type\":\"box\",\"boxId\":\"close\",\"pressHandler\":[\"expando\",\"vertical\",\"close\",\"^parent.b\"]},"
                        + "{\"type\":\"box\",\"boxId\":\"open\",\"pressHandler\":[\"expando\",\"vertical\",\"open\",\"^parent.b\"]}]}}"));
        SceneInstance scene = new SceneInstance(new SceneSpec(model, JGOSceneId.Companion.fromString("anim"),
                c.variableRepository, 0L, 0L), null, null, c, null);
        BoxLayoutUtils.createViewForBox(new FrameLayout(RuntimeEnvironment.getApplication()), scene.rootBox,
                new DisplayScale(c.display));
        scene.rootBox.childLayoutHelper.reset();
        SceneContext context = SdkHub.Companion.getInstance().sceneContext;

        for (String press : new String[]{"close", "open"}) {
            JGOBox button = scene.boxes.get(press);
            BaseAction expando = c.boxActions.actionParser.createAction(button, button.pressAction, JGOCauseType.CT_BUTTON_PRESS);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                    (scope, cont) -> expando.perform(context, cont));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(press, press.equals("close") ? 0 : 40, scene.boxes.get("b").sizeConstraints.height.getIntValue());
        }
    }

    @Test
    public void aTappedFadeShowsOnTheBoxViewWhileItRuns() {
        SceneInstance scene = showMovesFrameByFrame(SdkHub.Companion.getInstance());
        JGOBox panel = scene.boxes.get("panel");
        View view = panel.renderer.rootView;

        Taps.tapBox(scene, "fade");
        MonitorJobsTest.settleUntil(30000, () -> midway(view.getAlpha()) || panel.getOpacity() == 0.0);

        assertTrue("alpha " + view.getAlpha() + " at opacity " + panel.getOpacity(), midway(view.getAlpha()));
    }

    @Test
    public void expandAfterCollapseGrowsFromNothing() {
        SdkHub hub = SdkHub.Companion.getInstance();
        SceneInstance scene = showMovesFrameByFrame(hub);
        JGOBox panel = scene.boxes.get("panel");
        BoxActions actions = hub.appContainer.boxActions;
        Taps.tapBox(scene, "collapse");
        MonitorJobsTest.settleUntil(30000, () -> panel.sizeConstraints.height.getIntValue() == 0
                && !actions.animationState.isAnimating);

        List<Integer> heights = new ArrayList<>();
        Taps.tapBox(scene, "expand");
        MonitorJobsTest.settleUntil(30000, () -> {
            heights.add(panel.sizeConstraints.height.getIntValue());
            return heights.get(heights.size() - 1) == 90 && !actions.animationState.isAnimating;
        });

        assertEquals(Integer.valueOf(90), heights.get(heights.size() - 1));
        assertTrue(heights.toString(), heights.stream().anyMatch(h -> h > 0 && h < 60));
    }
}
