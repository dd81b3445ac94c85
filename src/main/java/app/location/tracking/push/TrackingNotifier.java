/*
 * Keeps its own record of notification ids per tag instead of querying the system. show adds the
 * id to the tag's set after posting, cancel removes it after cancelling, and getIds reads the
 * record. The record covers only calls made through this instance, so notifications that are
 * dismissed or posted elsewhere are not reflected.
 */
package app.location.tracking.push;

import android.app.Notification;
import android.app.NotificationManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TrackingNotifier extends NotifyBase {
    /**
     * A plain HashMap of mutable sets with no locking. A tag's set stays in the map after its last
     * id is removed.
     */
    public final HashMap<String, Set<Integer>> idsByTag = new HashMap<>();

    public TrackingNotifier(NotificationManager impl) {
        super(impl);
        if (impl == null) {
            Intrinsics.checkParameterIsNotNull(null, "impl");
            throw null;
        }
    }

    @Override
    public void cancel(String tag, int id) {
        if (tag == null) {
            Intrinsics.checkParameterIsNotNull(null, "tag");
            throw null;
        }
        this.manager.cancel(tag, id);
        Set<Integer> set = this.idsByTag.get(tag);
        if (set != null) {
            // id is boxed to Integer, so Set.remove(Object) drops that value rather than an
            // element at a position.
            set.remove(id);
        }
    }

    @Override
    public void show(String tag, int id, Notification notification) {
        if (tag == null) {
            Intrinsics.checkParameterIsNotNull(null, "tag");
            throw null;
        }
        if (notification == null) {
            Intrinsics.checkParameterIsNotNull(null, "notification");
            throw null;
        }
        this.manager.notify(tag, id, notification);
        Set<Integer> set = this.idsByTag.get(tag);
        // The set is created on the first show for a tag. A repeated id is stored only once.
        if (set == null) {
            set = new HashSet<>();
            this.idsByTag.put(tag, set);
        }
        set.add(id);
    }

    @Override
    public Set<Integer> getIds(String tag) {
        if (tag == null) {
            Intrinsics.checkParameterIsNotNull(null, "tag");
            throw null;
        }
        Set<Integer> set = this.idsByTag.get(tag);
        // A known tag returns the live set, which keeps changing as later show and cancel calls
        // run. An unknown tag gets the shared empty set.
        return set == null ? EmptySet.INSTANCE : set;
    }
}
