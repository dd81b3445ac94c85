package com.calreren.app;

import static app.LooperWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.Taps;
import app.animation.SceneInstance;
import app.core.SdkHub;

import com.calreren.sdk.R;

import contentserver.ContentServer;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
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
    @LazyApplication(LazyLoad.ON)
    public void previewBuildLogsInAfterAWrongPasswordAndShowsThePreviewedScene() throws Exception {
        System.setProperty("calreren.isPreviewApp", "true");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            SdkHub hub = SdkHub.Companion.getInstance();
            // The console answers a preview poll without a session with 403: the login dialog opens.
            AlertDialog login = await(() -> loginDialog(null));
            assertNotNull(login);
            logIn(login, "sam@example.com", "wrong");
            AlertDialog again = await(() -> loginDialog(login));
            assertNotNull(again);
            logIn(again, "sam@example.com", "secret");
            SceneInstance preview = await(() -> {
                ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
                SceneInstance root = hub.sceneRouter.getCurrentRootScene();
                return root != null && "details".equals(String.valueOf(root.sceneId)) ? root : null;
            });
            assertNotNull(preview);
        } finally {
            System.clearProperty("calreren.isPreviewApp");
        }
    }

    /** The shown login dialog of the preview console other than the given one, or null; the console polls every 5 s. */
    private static AlertDialog loginDialog(Dialog other) {
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog != other && dialog.isShowing() && dialog.findViewById(R.id.pwd_dialog_password) != null) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static void logIn(AlertDialog dialog, String user, String password) {
        ((EditText) dialog.findViewById(R.id.pwd_dialog_username)).setText(user);
        ((EditText) dialog.findViewById(R.id.pwd_dialog_password)).setText(password);
        Taps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
