/*
 * Saves observed variables by writing them all to the persistent store under the single name
 * "variables", keyed by each scoped key's name and wrapped as JGOVariable.
 */
package app.devices;

import app.animation.ScopedKey;
import app.cache2.PersistentStoreInfo;
import app.cache2.Transacter;
import app.monitor.ObservedVariable;

import com.calreren.sdk.box.JGOVariable;
import com.calreren.sdk.infra.JGOErrors;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class VariableStore implements Transacter {
    public final PersistentStoreInfo persistentStore;
    public final JGOErrors errors;

    public VariableStore(PersistentStoreInfo persistentStore, JGOErrors errors) {
        this.persistentStore = persistentStore;
        this.errors = errors;
    }

    @Override
    public void saveVariables(Map<ScopedKey, ObservedVariable> data) {
        PersistentStoreInfo persistentStoreInfo = this.persistentStore;
        Iterable entries = data.entrySet();
        // Presizes the map for the entry count, with at least 16 buckets.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry<ScopedKey, ObservedVariable> entry : data.entrySet()) {
            // Only the key's name is kept, so two scoped keys with the same name collapse into one
            // entry, and the later one in iteration order wins.
            linkedHashMap.put(entry.getKey().name, new JGOVariable(entry.getValue()));
        }
        // A failed save is reported, not thrown.
        try {
            persistentStoreInfo.write("variables", linkedHashMap);
        } catch (Exception e) {
            this.errors.report(e);
        }
    }
}
