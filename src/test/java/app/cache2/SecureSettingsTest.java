package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.core.SdkHub;
import app.observable.ColorParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Secret settings kept encrypted across a restart of the settings store; colours parsed from content. */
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

    @Test
    public void coloursParseWithTrailingAlphaAndFallBack() {
        assertEquals(0x44112233, ColorParser.parseColor("#11223344", 7));
        assertEquals(0xFFFF0000, ColorParser.parseColor("#FF0000", 7));
        assertEquals(7, ColorParser.parseColor("bogus", 7));
        assertEquals(7, ColorParser.parseColor(null, 7));
        assertEquals(0x22112233, ColorParser.parseColorWithAlpha("#11223344", 7, 0.5));
    }
}
