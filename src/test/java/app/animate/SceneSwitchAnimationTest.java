package app.animate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.Taps;
import app.action.NavigationAction;
import app.animation.SceneInstance;
import app.animation.SceneSpec;
import app.box.attributes.SceneTransition;
import app.core.AppContainer;
import app.core.SdkHub;
import app.monitor.MonitorJobsTest;

import com.calreren.sdk.actiondata.JGOActionType;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGOTransition;
import com.calreren.sdk.network.models.JGOSceneModel;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Switching from one scene view to the next plays the fade, slide and flip transitions to their
 * end, leaving the incoming view shown upright and opaque.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneSwitchAnimationTest {

    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The layout that shows the current root scene. */
    private static View shownLayout(SdkHub hub) {
        return (View) hub.sceneRouter.getCurrentRootScene().rootBox.renderer.rootView.getParent();
    }

    @Test
    public void fadeSlideAndFlipRunToTheirEnd() {
        AppContainer c = SdkHub.Companion.getInstance().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement(
                "{\"id\":\"next\",\"ttl\":300,\"root_box\":{\"type\":\"box\",\"width\":320,\"height\":480}}"));
        SceneInstance next = new SceneInstance(new SceneSpec(model, JGOSceneId.Companion.fromString("next"),
                c.variableRepository, 0L, 0L), null, null, c, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        for (JGOTransition transition : new JGOTransition[]{
                JGOTransition.TT_FADE, JGOTransition.TT_SLIDE_LEFT, JGOTransition.TT_FLIP_UP}) {
            FrameLayout root = new FrameLayout(activity);
            activity.setContentView(root);
            View from = new View(activity);
            View to = new View(activity);
            root.addView(from);
            root.addView(to);
            NavigationAction nav = new NavigationAction(JGOActionType.AT_REPLACE_ROOT_SCENE, JGOCauseType.CT_BUTTON_PRESS,
                    null, new SceneTransition(next.sceneId, null), transition, null, null, null, true);
            SceneLayoutSwitcher.TransitionState state = new SceneLayoutSwitcher.TransitionState(from, to, nav, next, true, true);

            Deferred<SceneLayoutSwitcher.TransitionState> result = BuildersKt.async(GlobalScope.INSTANCE,
                    Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                    (scope, cont) -> SceneSwitchAnimation.INSTANCE.animateViewSwitcher(state, transition, cont));
            for (int i = 0; i < 20 && !result.isCompleted(); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }

            assertTrue(transition.name(), result.isCompleted());
            assertEquals(transition.name(), View.VISIBLE, to.getVisibility());
            assertEquals(transition.name(), 1f, to.getAlpha(), 0.01f);
            assertEquals(transition.name(), 0f, to.getRotationX(), 0.01f);
        }
    }

    @Test
    public void aSlideWhoseEndIsNotSeenInTimeStillFinishesTheSwitch() {
        SdkHub hub = SdkHub.Companion.getInstance();
        MonitorJobsTest.show(hub, "moves");
        View outgoing = shownLayout(hub);

        // Frames 200 ms apart, as on a busy device: the slide's end is seen after its time limit.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(200));
        Taps.tapBox(hub.sceneRouter.getCurrentRootScene(), "slide");
        MonitorJobsTest.settleUntil(30000, () -> outgoing.getVisibility() == View.GONE);

        assertEquals(View.GONE, outgoing.getVisibility());
        assertEquals("moved", hub.sceneRouter.getCurrentRootScene().sceneId.id);
        assertEquals(View.VISIBLE, shownLayout(hub).getVisibility());
    }

    @Test
    public void theSceneShownAfterAFlipInItsOldLayoutIsUpright() {
        SdkHub hub = SdkHub.Companion.getInstance();
        MonitorJobsTest.show(hub, "moves");
        View flipped = shownLayout(hub);
        Taps.tapBox(hub.sceneRouter.getCurrentRootScene(), "flip");
        MonitorJobsTest.settleUntil(30000, () -> flipped.getVisibility() == View.GONE);

        // The way back plays no transition and reuses the layout the flip turned away.
        MonitorJobsTest.settleUntil(300, () -> false);
        Taps.tapBox(hub.sceneRouter.getCurrentRootScene(), "return");
        MonitorJobsTest.settleUntil(30000, () -> "moves".equals(hub.sceneRouter.getCurrentRootScene().sceneId.id)
                && flipped.getVisibility() == View.VISIBLE);

        assertEquals(flipped, shownLayout(hub));
        assertEquals(0f, flipped.getRotationY(), 0.01f);
    }
}
