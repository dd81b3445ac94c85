package com.calreren.app;

import static app.LooperWaits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import app.Taps;
import app.core.CrashReportingHandler;
import app.core.SdkHub;

import com.bugsnag.android.Bugsnag;
import com.calreren.sdk.JGOSDKDataType;
import com.calreren.sdk.JGOSDKDelegate;
import com.calreren.sdk.JGOSDKEvent;
import com.calreren.sdk.property.JGOProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * The app's real start (the manifest's Application) and the host API of the SDK delegate.
 */
@RunWith(RobolectricTestRunner.class)
public class JGOApplicationTest {

    /** Keeps every request of the app on this machine. */
    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    private static JGOSDKDelegate delegate() {
        JGOApplication app = (JGOApplication) RuntimeEnvironment.getApplication();
        return app.getJgoSDKDelegate();
    }

    @Test
    public void bootReadsConfigStartsCrashReportingAndBuildsServices() {
        SdkHub hub = SdkHub.Companion.getInstance();
        assertNotNull(hub);
        assertSame(delegate().getSingletons(), hub);
        assertEquals("tjcr", hub.propertyManager.getActivePropertyCode());
        assertEquals("tjcr_android", hub.propertyManager.getActiveProperty().getApiKey());
        assertNotNull(Bugsnag.getClient());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportingHandler);
        assertNotNull(hub.sceneContext);
        assertNotNull(hub.locationTracker);
    }

    @Test
    public void dataRequestIsAnsweredAsSdkEvent() {
        final List<JGOSDKEvent> events = new ArrayList<>();
        delegate().addObserver(events::add);
        delegate().getCalrerenData(JGOSDKDataType.API_KEY);
        assertEquals(1, events.size());
        assertEquals("jgo_get_data", events.get(0).getType());
        assertTrue(events.get(0).getData().contains("\"api_key\":\"tjcr_android\""));
    }

    @Test
    public void hostReadsPlayerIdCountsAndExtraData() {
        JGOSDKDelegate d = delegate();
        assertEquals(null, d.getPlayerId());
        assertEquals(0, d.getUnreadMessageCount());
        assertEquals(0, d.getUnreadOffersCount());
        Map<String, Object> extra = new HashMap<>();
        extra.put("tier", "gold");
        d.setExtraData(extra);
        assertEquals("{\"tier\":\"gold\"}", d.getExtraData());
        d.setExtraData(null);
        assertEquals("{\"tier\":\"gold\"}", d.getExtraData());
    }

    @Test(expected = IllegalArgumentException.class)
    public void logReportRejectsUnknownType() {
        delegate().logReport("PUSH", "sent", new HashMap<String, String>());
        delegate().logReport("NOT_A_TYPE", "sent", new HashMap<String, String>());
    }

    @Test
    public void propertySwitchedAtRunTime() {
        SdkHub hub = SdkHub.Companion.getInstance();
        Map<String, String> config = new HashMap<>();
        config.put("apiKey", "other-key");
        JGOProperty other = new JGOProperty("othr", config, false);
        assertFalse(hub.appLifecycle.changeProperty(hub.propertyManager.getActiveProperty(), false, null, null));
        assertTrue(hub.appLifecycle.changeProperty(other, false, null, null));
        assertEquals("othr", hub.propertyManager.getActivePropertyCode());
        hub.settingsStore.loadSettings();
        assertEquals("othr", hub.settingsStore.activePropertyCode);
    }

    @Test
    public void debugDialogAppliesItsSettings() {
        SdkHub hub = SdkHub.Companion.getInstance();
        hub.internalAppSettings.applySettings(null, "de-DE", 42, false, false, false);
        hub.settingsStore.loadSettings();
        assertEquals("de-DE", hub.settingsStore.locale);
        assertEquals(Integer.valueOf(42), hub.settingsStore.lastCode);
        assertFalse(hub.settingsStore.analyticsEnabled);
        assertFalse(hub.reports.disabled);
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    public void shakeInADebugBuildOpensTheDebugDialogThatSwitchesToASecondProperty() throws Exception {
        System.setProperty("calreren.debug", "true");
        System.setProperty("calreren.variants.demo.apiKey", "demo_android");
        try {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            SdkHub hub = SdkHub.Companion.getInstance();
            SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{30f, 30f, 30f}).build());
            AlertDialog dialog = await(() -> {
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    if (shown.isShowing() && shown.findViewById(com.calreren.sdk.R.id.debug_dialog_device_token_text) != null) {
                        return (AlertDialog) shown;
                    }
                }
                return null;
            });
            assertNotNull(dialog);
            Spinner property = dialog.findViewById(com.calreren.sdk.R.id.debug_dialog_property_spinner);
            assertEquals(2, property.getCount());
            assertEquals("demo", property.getItemAtPosition(0));
            property.setSelection(0);
            Taps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            assertEquals("demo", hub.propertyManager.getActivePropertyCode());
            assertEquals("demo_android", hub.propertyManager.getActiveProperty().getApiKey());
        } finally {
            System.clearProperty("calreren.debug");
            System.clearProperty("calreren.variants.demo.apiKey");
        }
    }
}
