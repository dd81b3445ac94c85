package com.calreren.sdk.actiondata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import app.action.BaseAction;
import app.animation.AudioPlayer;
import app.core.SdkHub;
import app.dialog.DialogRequest;
import app.expression.ObjectLookup;
import app.observable.CalendarDate;

import com.calreren.app.MainActivity;
import com.calreren.sdk.box.JGOBox;
import com.calreren.sdk.network.EagerFileCache;
import com.calreren.sdk.network.models.JGOActionModel;

import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Animate, expando and play_audio, each built by the app's ActionFactory for a box of the shown
 * home scene and run on the app's action queue.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionDataJobsTest {
    private static ContentServer server;
    private SdkHub hub;
    private final List<DialogRequest> dialogs = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void showHome() {
        hub = SdkHub.Companion.getInstance();
        Robolectric.buildActivity(MainActivity.class).setup();
        hub.dialogDispatcher.queue.subscribe(dialogs::add);
        settleUntil(() -> hub.sceneRouter.getCurrentRootScene() != null);
    }

    private interface Condition {
        boolean met();
    }

    private void settleUntil(Condition condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.met() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private JGOBox root() {
        return hub.sceneRouter.getCurrentRootScene().rootBox;
    }

    private void run(Object... tokens) {
        runFrom(root(), tokens);
    }

    private void runFrom(JGOBox box, Object... tokens) {
        BaseAction action = hub.actionFactory.createAction(box, new JGOActionModel(Arrays.asList(tokens)), JGOCauseType.CT_BUTTON_PRESS);
        assertNotNull(action);
        hub.actionQueue.executeWithDialog(action, null, box);
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    private int width(JGOBox box) {
        return number(box.sizeConstraints.width.getAvailableValue());
    }

    private int height(JGOBox box) {
        return number(box.sizeConstraints.height.getAvailableValue());
    }

    @Test
    public void animateSetsTheTargetOfTheBox() {
        run("animate", "^this", "width", 0, 120, 0);
        settleUntil(() -> width(root()) == 120);
        assertEquals(120, width(root()));
    }

    @Test
    public void expandoClosesTheBox() {
        run("expando", "vertical", "close", "^this");
        settleUntil(() -> height(root()) == 0);
        assertEquals(0, height(root()));
    }

    @Test
    public void playAudioPlaysTheCachedSound() {
        settleUntil(() -> hub.eagerFileCache.getCachedPath("chime", EagerFileCache.Scope.AUDIO) != null);
        String path = hub.eagerFileCache.getCachedPath("chime", EagerFileCache.Scope.AUDIO);
        assertNotNull(path);
        run("play_audio", "chime", 2);
        AudioPlayer player = hub.sceneRouter.getCurrentRootScene().soundManager;
        settleUntil(() -> AudioPlayer.getSoundPool(player) != null
                && shadowOf(AudioPlayer.getSoundPool(player)).wasPathPlayed(path));
        // Two plays are one extra loop.
        assertEquals(1, shadowOf(AudioPlayer.getSoundPool(player)).getPathPlaybacks(path).get(0).loop);
    }

    @Test
    public void pickedDateIsWrittenToTheTargetBoxInItsFormat() {
        // Without a target box the text goes to the "text" of the action's own box, the title.
        JGOBox title = root().children.get(0);
        runFrom(title, "pick_date", "date", null, null, null, null, "text", "Y-m-d");
        settleUntil(() -> !dialogs.isEmpty());
        ((DialogRequest.DatePickerRequest) dialogs.get(0)).onDateSet.invoke(new CalendarDate(2026, 11, 24));
        settleUntil(() -> "2026-12-24".equals(ObjectLookup.Companion.getAttributeValue(title, "text")));
        assertEquals("2026-12-24", ObjectLookup.Companion.getAttributeValue(title, "text"));
    }
}
