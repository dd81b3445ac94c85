package com.calreren.sdk.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.SdkHub;

import core.app.BuildConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching the property through the app lifecycle makes it active, announces it and keeps it for the next start. */
@RunWith(RobolectricTestRunner.class)
public class PropertyChoiceTest {
    @BeforeClass
    public static void localOnly() {
        System.setProperty("calreren.serverUrl", "http://127.0.0.1:9");
    }

    @Test
    public void chosenPropertyIsActiveAnnouncedAndKept() {
        SdkHub hub = SdkHub.Companion.getInstance();
        JGOProperty other = new JGOProperty("tjcr-b", BuildConfig.values(), false);
        List<JGOProperty> changes = new ArrayList<>();
        hub.propertyManager.getPropertyChanges().subscribe(changes::add);

        assertTrue(hub.appLifecycle.changeProperty(other, false, null, null));
        assertEquals("tjcr-b", hub.propertyManager.getActivePropertyCode());
        assertEquals(Collections.singletonList(other), changes);

        JGOPropertyManager nextStart = new JGOPropertyManager(hub.globalSettings,
                new JGOProperty("tjcr", BuildConfig.values(), false), Collections.singletonList(other));
        assertEquals("tjcr-b", nextStart.getActivePropertyCode());
    }
}
