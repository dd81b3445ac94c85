/*
 * Keeps the known beacons, keyed by beacon identifier, in step with the beacon list from the
 * server. syncBeacons first marks every known beacon as not valid and rebuilds each incoming
 * beacon. It keeps an equal existing beacon, replaces a differing one and adds a new one, then
 * removes every beacon still not valid. After each non-null sync it emits on beaconUpdates, and if
 * anything was added or replaced it also emits a BeaconAdditionEvent with the replaced and removed
 * beacons. getActiveFenceIds and getBeaconCount read the resulting map.
 */
package app.location.beacon;

import app.cache2.PersistentStoreInfo;
import app.observable.Logger;
import app.observable.Observable;

import com.calreren.sdk.geometry.JGOPoint;
import com.calreren.sdk.infra.JGOErrors;
import com.calreren.sdk.location.beacons.JGOBeacon;
import com.calreren.sdk.location.fences.JGOFence;
import com.calreren.sdk.network.models.JGOFencesModel;


import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Beacon Manager.
 */
public final class BeaconSync {
    public static final Factory Companion = new Factory(null);

    public final PersistentStoreInfo persistentStore;
    public final JGOErrors errors;

    /**
     * Signaled after every beacon sync
     */
    public final Observable<Unit> beaconUpdates;

    /**
     * Signaled when a sync added or updated beacons, with the beacons that were replaced or dropped
     */
    public final Observable<BeaconAdditionEvent> beaconEvents;

    /**
     * Known beacons by identifier
     */
    public HashMap<String, JGOBeacon> beacons;

    /**
     * Event payload whose list must be non-null, or the constructor fails the not-null check;
     * equality and hash follow the list.
     */
    public static final class BeaconAdditionEvent {
        public final List<JGOBeacon> obsoleteBeacons;

        public BeaconAdditionEvent(List<JGOBeacon> list) {
            if (list != null) {
                this.obsoleteBeacons = list;
            } else {
                Intrinsics.checkParameterIsNotNull(null, "obsoleteBeacons");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof BeaconAdditionEvent) {
                    if (Intrinsics.areEqual(this.obsoleteBeacons, ((BeaconAdditionEvent) obj).obsoleteBeacons)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<JGOBeacon> list = this.obsoleteBeacons;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("BeaconAdditionEvent(obsoleteBeacons=").append(this.obsoleteBeacons).append(")").toString();
        }
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
        }

    }

    /**
     * Both arguments must be non-null; a null one fails the not-null check named after it. The
     * controller starts with an empty beacon map and fresh observables.
     */
    public BeaconSync(PersistentStoreInfo persistentStoreInfo, JGOErrors jgoErrors) {
        if (persistentStoreInfo == null) {
            Intrinsics.checkParameterIsNotNull(null, "persistentStore");
            throw null;
        } else if (jgoErrors != null) {
            this.persistentStore = persistentStoreInfo;
            this.errors = jgoErrors;
            this.beaconUpdates = new Observable<>();
            this.beaconEvents = new Observable<>();
            this.beacons = new HashMap<>();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "errors");
            throw null;
        }
    }

    /**
     * Replaces the known beacons with the beacons from the server.
     *
     * @param list beacon data from the server
     */
    public final void syncBeacons(List<JGOFencesModel.Beacon> list) {
        JGOBeacon existing;
        Logger.INSTANCE.logBeacons();
        // A null list does nothing: no beacon is touched and no event is emitted, not even on
        // beaconUpdates.
        if (list != null) {
            // Mark and sweep: every known beacon starts invalid, the loop below revalidates those
            // still sent by the server, and the sweep at the end removes the rest.
            for (Map.Entry<String, JGOBeacon> entry : this.beacons.entrySet()) {
                entry.getValue().isValid = false;
            }
            boolean changed = false;
            // Collects the old instances of replaced beacons, and later the beacons swept out.
            List obsolete = new ArrayList();
            for (JGOFencesModel.Beacon beacon : list) {
                // Each incoming beacon becomes a new JGOBeacon built from the server fields; its
                // position stays unset when the model has none.
                JGOBeacon newBeacon = new JGOBeacon();
                newBeacon.status = JGOFence.Companion.getFenceStatusUnknown();
                JGOFence.Companion.getFenceTypeBeacon();
                // The type is always set to 2, whatever getFenceTypeBeacon() returns.
                newBeacon.type = 2;
                newBeacon.fenceId = beacon.getFenceId();
                newBeacon.label = beacon.getLabel();
                newBeacon.trigger = beacon.getTrigger();
                newBeacon.ttl = beacon.getTtl();
                newBeacon.major = beacon.getMajor();
                newBeacon.minor = beacon.getMinor();
                newBeacon.uuid = beacon.getUuid();
                JGOFencesModel.LatLng latLng = beacon.getPosition();
                if (latLng != null) {
                    newBeacon.position = JGOPoint.Companion.fromLatLon(latLng.getLatitude(), latLng.getLongitude());
                }
                // The identifier comes from the built beacon. When it is null there is no lookup,
                // and the beacon is stored under a null key, which HashMap allows, so each
                // null-identifier beacon overwrites the previous one and always counts as a
                // change.
                String jgoBeaconIdentifier = newBeacon.getJgoBeaconIdentifier();
                if (jgoBeaconIdentifier == null) {
                    existing = null;
                } else {
                    existing = (JGOBeacon) this.beacons.get(jgoBeaconIdentifier);
                }
                if (existing != null) {
                    Logger.INSTANCE.logBeacons();
                    // Equality is decided by JGOBeacon's equals. An equal beacon keeps the
                    // existing instance, which is only revalidated, and the continue skips setting
                    // changed.
                    if (Intrinsics.areEqual(newBeacon, existing)) {
                        existing.isValid = true;
                        continue;
                    } else {
                        // A differing beacon replaces the existing one under the same key; the old
                        // instance goes to obsolete and the new one is flagged isUpdated.
                        obsolete.add(existing);
                        newBeacon.isUpdated = true;
                        newBeacon.isValid = true;
                        this.beacons.put(jgoBeaconIdentifier, newBeacon);
                    }
                } else {
                    Logger.INSTANCE.logBeacons();
                    newBeacon.isValid = true;
                    this.beacons.put(jgoBeaconIdentifier, newBeacon);
                }
                // Reached only for additions and replacements.
                changed = true;
            }
            // Keys are collected first and removed afterwards, because removing from the HashMap
            // while iterating its entrySet would throw ConcurrentModificationException.
            ArrayList staleIds = new ArrayList();
            for (Map.Entry<String, JGOBeacon> entry : this.beacons.entrySet()) {
                String key = entry.getKey();
                JGOBeacon value = entry.getValue();
                if (!value.isValid) {
                    staleIds.add(key);
                    obsolete.add(value);
                }
            }
            Iterator iterator = staleIds.iterator();
            while (iterator.hasNext()) {
                this.beacons.remove((String) iterator.next());
            }
            // Emitted on every non-null sync, including an empty or unchanged one.
            this.beaconUpdates.emit(Unit.INSTANCE);
            // Removals alone do not raise the event. Example: with A and B known and a list
            // holding only an unchanged A, B is swept out, changed stays false, and no
            // BeaconAdditionEvent is sent.
            if (changed) {
                this.beaconEvents.emit(new BeaconAdditionEvent(obsolete));
            }
        }
    }

    /**
     * Get comma separated string of the fence ids of active beacons.
     *
     * @return comma separated string of fence ids
     */
    public final String getActiveFenceIds() {
        // Lists only beacons whose status equals 1; the getFenceStatusInside result is discarded
        // and does not take part in the comparison. Each id is followed by a comma, so two
        // matching beacons 7 and 9 give "7,9," and none give an empty string. The order follows
        // HashMap iteration and is unspecified.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, JGOBeacon> entry : this.beacons.entrySet()) {
            JGOBeacon value = entry.getValue();
            int status = value.status;
            JGOFence.Companion.getFenceStatusInside();
            if (status == 1) {
                sb.append(value.fenceId);
                sb.append(',');
            }
        }
        String result = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "strbuf.toString()");
        return result;
    }

    public final int getBeaconCount() {
        return this.beacons.size();
    }
}
