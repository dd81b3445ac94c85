package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.animation.VariableRepository;
import app.core.SdkHub;
import app.monitor.ObservedVariable;

import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.monitor.JGOVariableValueType;
import com.calreren.sdk.property.JGOProperty;

import contentserver.ContentServer;

import java.util.Collections;
import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings of the running app, kept per property with some values encrypted, and the app state
 * saved to files and restored.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndStateTest {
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
    public void settingsAreKeptPerPropertyWithSecretsEncrypted() {
        SdkHub hub = SdkHub.Companion.getInstance();
        SettingsStore settings = hub.settingsStore;
        JGOProperty own = hub.propertyManager.getActiveProperty();
        settings.setStartSceneId(new JGOSceneId("details"));
        settings.setPrimaryToken("preview-secret");
        String stored = settings.loadSettings().prefs.getString(PrefKeys.getPreviewApiKeyName(), null);
        assertFalse(stored.contains("preview-secret"));

        hub.propertyManager.setActiveProperty(new JGOProperty("othr",
                Collections.singletonMap("apiKey", "otherkey"), false));
        settings.loadSettings();
        assertNull(settings.startSceneId);
        assertNull(settings.primaryToken);

        hub.propertyManager.setActiveProperty(own);
        settings.loadSettings();
        assertEquals(new JGOSceneId("details"), settings.startSceneId);
        assertEquals("preview-secret", settings.primaryToken);
    }

    @Test
    public void fencesVariablesAndScrollPositionsAreSavedAndRestored() throws Exception {
        SdkHub hub = SdkHub.Companion.getInstance();
        VariableRepository variables = hub.variableRepository;
        ObservedVariable draft = variables.createLocalVariable("draft", null, JGOVariableValueType.STRING, "hello",
                variables);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> hub.fencesDownloader.downloadFences(c));
        hub.scrollStore.restoreData(Collections.singletonMap("home..[list,]", new double[] {0, 120}));
        hub.stateCache.saveState();

        variables.clearVariables();
        hub.geofenceManager.setFences(new HashMap<>());
        hub.scrollStore.clear();
        hub.stateCache.restoreState();

        assertEquals("hello", variables.findVariableByKey(draft.key).getValue());
        assertEquals("circles=1;polys=1", hub.geofenceManager.describeFences());
        hub.persistentStoreInfo.delete("scroll_data");
        hub.scrollStore.save();
        assertEquals(120.0, ((double[]) hub.persistentStoreInfo.read("scroll_data").get("home..[list,]"))[1], 0);
    }
}
