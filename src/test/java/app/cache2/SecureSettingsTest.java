package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.core.SdkHub;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Secret settings kept encrypted across a restart of the settings store. */
@RunWith(RobolectricTestRunner.class)
public class SecureSettingsTest {
    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    @Test
    public void secretSettingsAreStoredEncryptedAndReadBackAfterRestart() {
        SdkHub hub = SdkHub.Companion.getInstance();
        hub.settings.setPrimaryToken("guid-1");
        hub.settings.setCachedName("Sam");
        SettingsStore.LoadedSettings stored = hub.settings.loadSettings();
        assertFalse(stored.prefs.getAll().containsValue("guid-1"));

        SettingsStore restarted = new SettingsStore(hub.clock, hub.appContext, hub.propertyManager,
                hub.networkStatusMonitor, new SharedPreferencesProvider(hub.appContext));
        restarted.loadSettings();
        assertEquals("guid-1", restarted.primaryToken);
        assertEquals("Sam", restarted.cachedName);
    }
}
