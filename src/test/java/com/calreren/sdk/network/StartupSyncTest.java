package com.calreren.sdk.network;

import static app.LooperWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.core.SdkHub;

import com.calreren.sdk.box.JGOSceneId;

import contentserver.ContentServer;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The startup sync of the running app (SdkHub as the manifest's application builds it) against the
 * content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupSyncTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    @Test
    public void startupAppliesHomeGlobalsLocalesAndMedia() throws Exception {
        SdkHub hub = SdkHub.Companion.getInstance();
        startup(hub);
        hub.settingsStore.loadSettings();
        assertEquals(new JGOSceneId("home"), hub.settingsStore.startSceneId);
        assertEquals(new JGOSceneId("home"), hub.settingsStore.currentSceneId);
        assertEquals("Local", hub.sceneState.attributes.get("brand"));
        assertEquals("en,fr", hub.globalSettings.prefs.getString("supportedLocales", null));
        assertNotNull(await(() -> hub.eagerFileCache.getCachedPath("chime", EagerFileCache.Scope.AUDIO)));
    }

    @Test
    public void aChosenLanguageOutlastsTheNextStartup() throws Exception {
        SdkHub hub = SdkHub.Companion.getInstance();
        startup(hub);
        // The user picks French, one of the server's languages; the device prefers English.
        hub.localeManager.applyLocaleTag("fr");
        startup(hub);
        assertEquals("fr", hub.localeManager.getLocale().getLanguage());
    }

    private static void startup(SdkHub hub) throws Exception {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> hub.downloadQueue.startupNewScene(c));
        } catch (CancellationException e) {
            // A startup that navigates cancels its caller: the navigation is queued instead.
        }
    }
}
