package app.animation;

import static app.LooperWaits.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.AppContainer;
import app.core.SdkHub;
import app.expression.AttributeStack;
import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.box.params.JGOFormTextParams;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.network.models.JGOSceneModel;
import contentserver.ContentServer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Jobs of the box classes, run in scenes built by the started app: forms sent to the content server,
 * ring, timer and gesture boxes, sounds, remembered scroll positions and image sizes, and API URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationJobsTest {
    static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static SdkHub hub() {
        return SdkHub.Companion.getInstance();
    }

    private static SceneInstance scene(String rootBox) {
        AppContainer c = hub().appContainer;
        JGOSceneModel model = c.json.parseScene(c.json.parseElement(
                "{\"id\":\"jobs\",\"ttl\":300,\"root_box\":" + rootBox + "}"));
        SceneSpec spec = new SceneSpec(model, JGOSceneId.Companion.fromString("jobs"), c.variableRepository, 0L, 0L);
        return new SceneInstance(spec, null, null, c, null);
    }

    private static List<String> reports() {
        final List<String> seen = new ArrayList<>();
        hub().appContainer.report.reports.subscribe(r -> seen.add(r.description));
        // Reports held from before the subscription are not part of the test.
        seen.clear();
        return seen;
    }

    @Test
    public void formFieldsGoToTheServerAndALoginIsDetected() throws Exception {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"textfield\",\"boxId\":\"email\",\"formId\":\"signin\",\"formFieldId\":\"email\","
                + "\"placeholder\":\"Email\",\"keyboard\":\"email\",\"validators\":\"minLength:3\",\"width\":200,\"height\":40},"
                + "{\"type\":\"textfield\",\"boxId\":\"password\",\"formId\":\"signin\",\"formFieldId\":\"password\","
                + "\"password\":true,\"width\":200,\"height\":40},"
                + "{\"type\":\"hiddenfield\",\"boxId\":\"kind\",\"formId\":\"signin\",\"formFieldId\":\"kind\",\"defaultValue\":\"login\"},"
                + "{\"type\":\"submitbutton\",\"boxId\":\"go\",\"formId\":\"signin\",\"formFieldId\":\"go\",\"width\":100,\"height\":40}]}");
        DefaultFormFieldBox email = (DefaultFormFieldBox) s.boxes.get("email");
        DefaultFormFieldBox password = (DefaultFormFieldBox) s.boxes.get("password");
        assertEquals("Email", email.findAttribute(JGONodeAttributeKey.FORMFIELDBOX_TEXT_PLACEHOLDER).evaluate(AttributeStack.EMPTY));
        assertEquals(JGOFormTextParams.KeyboardType.KEYBOARDTYPE_EMAIL, email.textParams.getKeyboardType());
        assertEquals(Boolean.TRUE, password.findAttribute(JGONodeAttributeKey.FORMFIELDBOX_TEXT_ISPASSWORD).evaluate(AttributeStack.EMPTY));
        assertTrue(email.styleParams.buildValidators().size() > 0);

        email.setAttribute(JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE, "sam@example.com");
        password.setAttribute(JGONodeAttributeKey.FORMFIELDBOX_CURRENTVALUE, "secret");
        List<String> seen = reports();
        FormSubmitter form = (FormSubmitter) hub().appContainer.formRepository.find("signin");
        form.submit((FormFieldBox) s.boxes.get("go"), hub().sceneContext);
        idleUntil(() -> "sam@example.com".equals(hub().settingsStore.cachedEmail));

        Map<String, String> sent = server.submissions().get(0);
        assertEquals("signin", sent.get("id"));
        assertTrue(sent.get("fields").contains("\"kind\":\"login\""));
        assertTrue(sent.get("fields").contains("\"email\":\"sam@example.com\""));
        assertTrue(seen.contains("logging in"));
        assertEquals("sam@example.com", hub().settingsStore.cachedEmail);
    }

    @Test
    public void aFormWhoseActionFieldIsNotLoginIsNoLogin() throws Exception {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"hiddenfield\",\"boxId\":\"act\",\"formId\":\"join\",\"formFieldId\":\"action\",\"defaultValue\":\"register\"},"
                + "{\"type\":\"submitbutton\",\"boxId\":\"go\",\"formId\":\"join\",\"formFieldId\":\"go\",\"width\":100,\"height\":40}]}");
        List<String> seen = reports();
        int sent = server.submissions().size();
        FormSubmitter form = (FormSubmitter) hub().appContainer.formRepository.find("join");
        form.submit((FormFieldBox) s.boxes.get("go"), hub().sceneContext);
        idleUntil(() -> server.submissions().size() > sent);

        assertTrue(server.submissions().get(sent).get("fields").contains("\"action\":\"register\""));
        assertFalse(seen.contains("logging in"));
    }

    @Test
    public void aRingBoxAnimatesItsArc() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"annulus\",\"boxId\":\"ring\",\"arc\":0,\"animateChanges\":400}]}");
        AnnulusBox ring = (AnnulusBox) s.boxes.get("ring");

        ring.setAttribute(JGONodeAttributeKey.ANNULUSBOX_ARC, 180);
        // The new arc is reached through the posted animation, not stored at once.
        assertEquals(0, ring.getArc(), 1e-3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(180, ring.getArc(), 1e-3);
    }

    @Test
    public void aTimerBoxRunsItsAction() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"timer\",\"boxId\":\"tick\",\"duration\":1,\"repeat\":0,\"doneHandler\":[\"show_message\",\"tick\"]}]}");
        TimerBox timer = (TimerBox) s.boxes.get("tick");
        List<String> seen = reports();

        assertEquals(1000, timer.getDurationMillis());
        assertEquals(1, timer.getRepeatCount());
        hub().appContainer.sceneTimers.addTimer(timer);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(seen.stream().noneMatch(r -> r.startsWith("timer fire")));
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);

        assertTrue(seen.toString(), seen.stream().anyMatch(r -> r.startsWith("timer fire")));
    }

    @Test
    public void swipeShakeBackAndPullBoxesFireTheirActions() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"swipe\",\"boxId\":\"sw\",\"swipeLeftActionHandler\":[\"show_message\",\"l\"],"
                + "\"swipeRightActionHandler\":[\"show_message\",\"r\"]},"
                + "{\"type\":\"shake\",\"boxId\":\"sh\",\"actionHandler\":[\"show_message\",\"s\"]},"
                + "{\"type\":\"hardwarebutton\",\"boxId\":\"hw\",\"actionHandler\":[\"show_message\",\"b\"]},"
                + "{\"type\":\"pull\",\"boxId\":\"pl\",\"actionHandler\":[\"show_message\",\"p\"]}]}");
        AppContainer c = hub().appContainer;
        List<String> seen = reports();

        s.rootBox.refreshEventRegistration();
        c.boxActions.handleSwipeLeft(s.rootBox.getSwipeBox());
        c.boxActions.handleSwipeRight(s.rootBox.getSwipeBox());
        c.boxActions.handleShake(c.shakeMonitor.shakeBox);
        c.boxActions.handleBack(c.backButtonMonitor.backButtonBox);
        c.boxActions.handlePull(s.rootBox.findPullChild());

        assertEquals(5, seen.size());
        assertTrue(seen.get(0).startsWith("swipe_left"));
        assertTrue(seen.get(1).startsWith("swipe_right"));
        assertTrue(seen.get(2).startsWith("shake"));
        assertTrue(seen.get(3).startsWith("back"));
        assertTrue(seen.get(4).startsWith("pull"));

        // A disposed back box no longer receives back presses.
        s.boxes.get("hw").dispose();
        assertNull(c.backButtonMonitor.backButtonBox);
    }

    @Test
    public void soundsPlayWithTheirLoopCountAndFollowMute() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480}");
        AudioPlayer player = s.soundManager;

        player.playSound("/sounds/chime.wav", 3);
        ShadowSoundPool pool = shadowOf(AudioPlayer.getSoundPool(player));
        ShadowSoundPool.Playback first = pool.getPathPlaybacks("/sounds/chime.wav").get(0);
        assertEquals(2, first.loop);
        assertEquals(1f, first.leftVolume, 0f);

        hub().appContainer.variableRepository.findVariable("audioEnabled").setValue(false, true);
        player.playSound("/sounds/chime.wav", -1);
        ShadowSoundPool.Playback second = pool.getPathPlaybacks("/sounds/chime.wav").get(1);
        assertEquals(-1, second.loop);
        assertEquals(0f, second.leftVolume, 0f);
    }

    @Test
    public void scrollPositionsAndNaturalImageSizesAreRemembered() {
        SceneInstance s = scene("{\"type\":\"box\",\"boxId\":\"root\",\"width\":320,\"height\":480,\"children\":["
                + "{\"type\":\"box\",\"boxId\":\"list\",\"scrollable\":true,\"width\":320,\"height\":200}]}");
        AppContainer c = hub().appContainer;
        com.calreren.sdk.box.JGOBox list = s.boxes.get("list");

        list.setAttribute(JGONodeAttributeKey.BOX_SCROLL_Y, 120);
        c.scrollPositionRepository.recordScroll(list);
        assertEquals(120.0, c.scrollPositionRepository.getScrollData(list)[1], 1e-6);

        c.imageSizeRepository.put("https://img.example/a.png", 640, 480);
        c.imageSizeRepository.sizeStore.entries.clear();
        ImageSizeCache.ImageSize size = c.imageSizeRepository.get("https://img.example/a.png");
        assertEquals(new ImageSizeCache.ImageSize(640, 480), size);
        assertNull(c.imageSizeRepository.get("https://img.example/other.png"));
    }

    @Test
    public void apiUrlsAreBuiltFromTheServerAddress() {
        UrlBuilder urls = hub().appContainer.urlFactory;

        assertEquals(server.baseUrl() + "/v2/scene/home", urls.sceneUrl(JGOSceneId.Companion.fromString("home")));
        assertEquals(server.baseUrl() + "/v2/variables", urls.variablesUrl());
        assertEquals(server.baseUrl() + "/media/a%20b%27s.png", urls.resolveUrl("/media/a b's.png"));
        assertEquals("https://x.example/p", urls.resolveUrl("https://x.example/p"));
    }
}
