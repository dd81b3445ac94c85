/*
 * Answers getIds by asking the system which of this app's notifications are currently shown. The
 * result therefore reflects notifications posted or removed by any code, not only those that went
 * through this object.
 */
package app.location.tracking.push;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;

public final class ActiveNotifier extends NotifyBase {
    public ActiveNotifier(NotificationManager manager) {
        super(manager);
        if (manager == null) {
            Intrinsics.checkParameterIsNotNull(null, "impl");
            throw null;
        }
    }

    @Override
    public Set<Integer> getIds(String tag) {
        if (tag != null) {
            HashSet<Integer> hashSet = new HashSet<>();
            // A new set is built on each call. Tags are compared with areEqual, so notifications
            // posted without a tag never match the required non-null tag.
            for (StatusBarNotification statusBarNotification : this.manager.getActiveNotifications()) {
                Intrinsics.checkExpressionValueIsNotNull(statusBarNotification, "statusBarNotification");
                if (Intrinsics.areEqual((Object) tag, (Object) statusBarNotification.getTag())) {
                    hashSet.add(Integer.valueOf(statusBarNotification.getId()));
                }
            }
            return hashSet;
        }
        Intrinsics.checkParameterIsNotNull(null, "tag");
        throw null;
    }
}
