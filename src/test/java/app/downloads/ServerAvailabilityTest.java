package app.downloads;

import static app.LooperWaits.idleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.animation.UrlBuilder;
import app.cache2.SettingsStore;
import app.cache2.SharedPreferencesProvider;
import app.core.AppContext;
import app.core.AppCycleEventSource;
import app.devices.NetworkStatusMonitor;
import app.devices.PreferenceStore;

import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;

import contentserver.ContentServer;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A server marked unavailable is pinged at /v2/ping until it answers, which makes it available
 * again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServerAvailabilityTest {
    private ContentServer server;
    private ServerAvailability availability;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.startForApp();
        AppContext appContext = new AppContext(RuntimeEnvironment.getApplication(), true);
        PreferenceStore globalSettings = new PreferenceStore(appContext);
        JGOPropertyManager properties = new JGOPropertyManager(globalSettings,
                new JGOProperty("tjcr", core.app.BuildConfig.values(), false), null);
        NetworkStatusMonitor network = new NetworkStatusMonitor(appContext);
        SettingsStore settings = new SettingsStore(System::currentTimeMillis, appContext, properties, network,
                new SharedPreferencesProvider(appContext));
        availability = new ServerAvailability(new AppCycleEventSource(), network, new UrlBuilder(settings));
    }

    @After
    public void tearDown() {
        System.clearProperty("calreren.serverUrl");
        server.stop();
    }

    @Test
    public void pingBringsTheServerBack() throws Exception {
        server.setAvailable(false);
        availability.scheduleRetry();
        assertTrue(availability.getUnavailable());
        Thread.sleep(400);
        // Still down: the ping keeps failing and the mark stays.
        assertTrue(availability.getUnavailable());

        server.setAvailable(true);
        idleUntil(() -> !availability.getUnavailable());
        assertFalse(availability.getUnavailable());
    }
}
