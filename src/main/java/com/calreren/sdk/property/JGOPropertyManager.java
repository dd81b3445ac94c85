/*
 * Keeps the known properties by code and tracks which one is active. The constructor adds the
 * initial property first, then any listed property whose code is not yet present. If a stored
 * active code matches a listed property, that property replaces the initial one. The constructor
 * then calls setActiveProperty, which emits the choice and saves its code. activeProperty is read
 * and written under the instance lock, while allProperties is read without it.
 */
package com.calreren.sdk.property;

import app.devices.PreferenceStore;
import app.cache2.StoreListener;
import app.observable.EventQueue;
import app.observable.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class JGOPropertyManager {
    public final Observable<JGOProperty> propertyChanges;
    private JGOProperty activeProperty;
    /**
     * Entries are only added when their code is absent: an existing entry is never replaced or
     * removed here.
     */
    public final HashMap<String, JGOProperty> allProperties;
    /**
     * Must be a PreferenceStore, because the constructor and setActiveProperty cast it and read
     * its prefs.
     */
    public final StoreListener globalSettings;

    public JGOPropertyManager(StoreListener globalSettings, JGOProperty initialProperty, List<JGOProperty> list) {
        super();
        JGOProperty jGOProperty = null;

        if (globalSettings == null) {
            Intrinsics.checkParameterIsNotNull(globalSettings, "globalSettings");
            throw null;
        }
        if (initialProperty == null) {
            Intrinsics.checkParameterIsNotNull(initialProperty, "initialProperty");
            throw null;
        }
        this.globalSettings = globalSettings;
        this.allProperties = new HashMap<>();
        this.activeProperty = initialProperty;
        this.propertyChanges = new Observable<>();
        // Added first, so a listed property with the same code is skipped when the list is merged.
        this.allProperties.put(initialProperty.getPropertyCode(), initialProperty);
        if (list != null) {
            for (JGOProperty property : list) {
                HashMap<String, JGOProperty> hashMap = this.allProperties;
                String propertyCode = property.getPropertyCode();
                if (hashMap.get(propertyCode) == null) {
                    hashMap.put(propertyCode, property);
                }
            }
        }
        // Restore the last active property if it is among the known ones
        String activePropertyCode = ((PreferenceStore) this.globalSettings).prefs.getString("activePropertyCode", null);
        // Only the list is searched. A stored code that matches no listed property keeps
        // initialProperty active.
        if (activePropertyCode != null) {
            if (list != null) {
                for (JGOProperty next : list) {
                    if (Intrinsics.areEqual((Object) next.getPropertyCode(), (Object) activePropertyCode)) {
                        jGOProperty = next;
                        break;
                    }
                }
            }
            JGOProperty jGOProperty2 = jGOProperty;
            if (jGOProperty2 != null) {
                initialProperty = jGOProperty2;
            }
        }
        // Runs on every construction, so one change is emitted and the code is saved again even if
        // the active property stayed the same.
        this.setActiveProperty(initialProperty);
    }

    public final synchronized JGOProperty getActiveProperty() {
        return this.activeProperty;
    }

    public final synchronized String getActivePropertyCode() {
        return this.activeProperty.getPropertyCode();
    }

    public final EventQueue<JGOProperty> getPropertyChanges() {
        return this.propertyChanges;
    }

    /**
     * A blank code returns null without a lookup, and a null code throws in the Kotlin check.
     */
    public final JGOProperty getProperty(String str) {
        if (str != null) {
            return !StringsKt.isBlank((CharSequence) str) ? this.allProperties.get(str) : null;
        }
        Intrinsics.checkParameterIsNotNull(str, "propCode");
        throw null;
    }

    /**
     * HashMap.keySet is a live view, so codes added later through setActiveProperty show up in it.
     */
    public final Set<String> getProperties() {
        Set<String> keySet = this.allProperties.keySet();
        Intrinsics.checkExpressionValueIsNotNull(keySet, "mAllProperties.keys");
        return keySet;
    }

    public final boolean hasProperty(String str) {
        if (str != null) {
            return this.getProperty(str) != null;
        }
        Intrinsics.checkParameterIsNotNull(str, "propCode");
        throw null;
    }

    /**
     * Registers a property whose code is unknown, makes it active, emits it, and saves its code
     * with apply(), which writes the preference asynchronously.
     */
    public final void setActiveProperty(JGOProperty aProperty) {
        synchronized (this) {
            if (aProperty != null) {
                HashMap<String, JGOProperty> hashMap = this.allProperties;
                String propertyCode = aProperty.getPropertyCode();
                if (hashMap.get(propertyCode) == null) {
                    hashMap.put(propertyCode, aProperty);
                }
                this.activeProperty = aProperty;
                this.propertyChanges.emit(aProperty);
                ((PreferenceStore) this.globalSettings).prefs.edit().putString("activePropertyCode", aProperty.getPropertyCode()).apply();
                return;
            }
            Intrinsics.checkParameterIsNotNull(aProperty, "aProperty");
            throw null;
        }
    }
}
