package com.calreren.app;

import static app.LooperWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.animation.SceneInstance;
import app.core.SdkHub;
import app.preview.PasswordDialogListener;

import com.calreren.sdk.R;
import com.calreren.sdk.property.JGOProperty;

import contentserver.ContentServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Jobs that need the content server: the first scene of the main screen and the preview console.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentServerStartTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mainScreenShowsTheFirstScene() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SdkHub hub = SdkHub.Companion.getInstance();
        SceneInstance root = await(hub.sceneRouter::getCurrentRootScene);
        assertNotNull(root);
        assertEquals("home", String.valueOf(root.sceneId));
        View window = controller.get().getWindow().getDecorView();
        assertNotNull(await(() -> shows(window, "Welcome") ? window : null));
    }

    @Test
    public void staleSceneIsReloadedAfterALongBackground() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SdkHub hub = SdkHub.Companion.getInstance();
        SceneInstance shown = await(hub.sceneRouter::getCurrentRootScene);
        // The startup data sets the return timeout to 600 s.
        assertNotNull(await(() -> hub.settingsStore.retryCount == 600 ? true : null));
        controller.pause().stop();
        // The pause was eleven minutes ago.
        hub.settingsStore.lastSyncTime -= 660_000L;
        controller.restart().resume();
        assertNotNull(await(() -> hub.sceneRouter.getCurrentRootScene() != shown ? true : null));
        assertEquals("home", String.valueOf(hub.sceneRouter.getCurrentRootScene().sceneId));
        assertTrue(hub.placeFinderUrlHandler.addResetParam("http://127.0.0.1/placefinder").endsWith("reset=true"));
    }

    @Test
    public void previewModeLogsInAndPollsItsScene() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        SdkHub hub = SdkHub.Companion.getInstance();
        Map<String, String> config = new HashMap<>();
        config.put("apiKey", "preview-key");
        config.put("isPreviewApp", "true");
        hub.propertyManager.setActiveProperty(new JGOProperty("prvw", config, false));

        LinearLayout form = new LinearLayout(controller.get());
        EditText user = new EditText(controller.get());
        user.setId(R.id.pwd_dialog_username);
        user.setText("sam@example.com");
        EditText password = new EditText(controller.get());
        password.setId(R.id.pwd_dialog_password);
        password.setText("secret");
        form.addView(user);
        form.addView(password);
        new PasswordDialogListener(hub.previewMode, form).onClick(null, 0);
        String session = await(() -> hub.settingsStore.secondaryToken);
        assertNotNull(session);

        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        String previewJson = await(() -> {
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
            return hub.settingsStore.tertiaryToken;
        });
        assertNotNull(previewJson);
        assertTrue(previewJson.contains("details"));
    }
}
