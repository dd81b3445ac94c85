package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.action.BaseAction;
import app.animation.SceneInstance;
import app.core.SdkHub;

import com.calreren.app.MainActivity;
import com.calreren.sdk.actiondata.JGOCauseType;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.monitor.JGOVariableSource;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.network.models.JGOActionModel;

import com.google.gson.JsonPrimitive;

import contentserver.ContentServer;

import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Variables, scene reloads and timers of a scene shown by the running app. */
@RunWith(RobolectricTestRunner.class)
public class MonitorJobsTest {
    private static ContentServer server;
    private SdkHub hub;
    private ActivityController<MainActivity> activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    public interface Condition {
        boolean met();
    }

    /** Runs the main looper, its clock keeping pace with real time, until the condition holds or the time is up. */
    public static void settleUntil(long millis, Condition condition) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.met() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the app and replaces its first scene with the given one (scene id, optional content id). */
    public static ActivityController<MainActivity> show(SdkHub hub, String... target) {
        String sceneId = target[0];
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settleUntil(30000, () -> hub.sceneRouter.getCurrentRootScene() != null);
        // a second root navigation within 250 ms of the first is dropped as a double tap
        settleUntil(300, () -> false);
        JGOBox root = hub.sceneRouter.getCurrentRootScene().rootBox;
        BaseAction action = hub.actionFactory.createAction(root, new JGOActionModel(Arrays.asList(("replace_root_scene," + String.join(",", target)).split(","))), JGOCauseType.CT_BUTTON_PRESS);
        hub.actionQueue.executeWithDialog(action, null, root);
        settleUntil(30000, () -> sceneId.equals(hub.sceneRouter.getCurrentRootScene().sceneId.id));
        settleUntil(500, () -> false);
        return controller;
    }

    private boolean shows(String text) {
        return shows(activity.get().getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void serverAndContentVariablesArePolledAndNewValuesReachTheScene() {
        server.setVariable("score", new JsonPrimitive(120));
        server.setVariable("c1/headline", new JsonPrimitive("Hello"));
        hub = SdkHub.Companion.getInstance();
        activity = show(hub, "vars", "c1");
        settleUntil(30000, () -> shows("Score 120") && shows("News Hello"));
        assertEquals(true, shows("Score 120") && shows("News Hello"));
        server.setVariable("score", new JsonPrimitive(150));
        server.setVariable("c1/headline", new JsonPrimitive("Bye"));
        settleUntil(30000, () -> shows("Score 150") && shows("News Bye"));
        assertEquals(true, shows("Score 150") && shows("News Bye"));
    }

    @Test
    public void localAndEnvironmentVariablesAreCreatedReadAndReset() {
        hub = SdkHub.Companion.getInstance();
        activity = show(hub, "vars");
        SceneInstance scene = hub.sceneRouter.getCurrentRootScene();
        VariableMonitor monitor = hub.variableMonitor;

        ObservedVariable env = monitor.getOrCreateEnvVariable("greeting", JGOVariableValueType.STRING, "hi");
        assertSame(env, monitor.getOrCreateEnvVariable("greeting", JGOVariableValueType.STRING, "other"));
        assertEquals("hi", hub.variableRepository.findVariable("greeting").getValue());

        monitor.createVariable("mood", JGOVariableSource.NONE, JGOVariableValueType.STRING, "calm", scene.rootBox, scene.sceneId);
        assertEquals("calm", monitor.getLocalVariable("mood", scene).variable.getValue());

        ObservedVariable ticks = scene.variables.get("ticks");
        settleUntil(5000, () -> !Integer.valueOf(5).equals(ticks.getValue()));
        show(hub, "home");
        assertEquals(5, ticks.getValue());
    }

    @Test
    public void timersTickRepeatAndRestartWithTheLifecycle() {
        hub = SdkHub.Companion.getInstance();
        activity = show(hub, "vars");
        settleUntil(30000, () -> shows("Ticks 6"));
        assertEquals(true, shows("Ticks 6"));
        activity.pause();
        settleUntil(2500, () -> false);
        assertEquals(true, shows("Ticks 6"));
        activity.resume();
        settleUntil(30000, () -> shows("Ticks 9"));
        assertEquals(true, shows("Ticks 9"));
        settleUntil(1500, () -> false);
        assertEquals(true, shows("Ticks 9"));
    }

    @Test
    public void expiredScenesReloadOnTheirTtlButNotWhilePaused() throws InterruptedException {
        hub = SdkHub.Companion.getInstance();
        activity = show(hub, "ttl");
        SceneInstance shown = hub.sceneRouter.getCurrentRootScene();
        settleUntil(30000, () -> hub.sceneRouter.getCurrentRootScene() != shown);
        assertEquals("ttl", hub.sceneRouter.getCurrentRootScene().sceneId.id);
        assertNotSame(shown, hub.sceneRouter.getCurrentRootScene());

        // the reloaded scene restarts the poller 100 ms after it shows
        settleUntil(500, () -> false);
        activity.pause();
        SceneInstance paused = hub.sceneRouter.getCurrentRootScene();
        settleUntil(6000, () -> false);
        assertSame(paused, hub.sceneRouter.getCurrentRootScene());
        activity.resume();
        settleUntil(30000, () -> hub.sceneRouter.getCurrentRootScene() != paused);
        assertNotSame(paused, hub.sceneRouter.getCurrentRootScene());

        // the reload cancelled the downloads in flight; a later startup still runs and leads to the start scene
        settleUntil(300, () -> false);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> hub.downloadQueue.startupNewScene(done));
        } catch (CancellationException finished) {
            // a startup that has queued its navigation ends its coroutine this way
        }
        settleUntil(30000, () -> "home".equals(hub.sceneRouter.getCurrentRootScene().sceneId.id));
        assertEquals("home", hub.sceneRouter.getCurrentRootScene().sceneId.id);
    }
}
