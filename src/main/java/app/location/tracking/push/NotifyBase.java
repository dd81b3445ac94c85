/*
 * Base for posting, cancelling and listing notifications by tag through a NotificationManager.
 * show and cancel forward the tag and id to the manager. Subclasses decide how getIds finds the
 * ids shown under a tag, and may extend show and cancel to keep their own records.
 */
package app.location.tracking.push;

import android.app.Notification;
import android.app.NotificationManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public abstract class NotifyBase {
    public final NotificationManager manager;

    public NotifyBase(NotificationManager manager) {
        if (manager != null) {
            this.manager = manager;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "impl");
            throw null;
        }
    }

    /**
     * Returns the ids of the notifications shown under the given tag. The tag must not be null.
     */
    public abstract Set<Integer> getIds(String tag);

    public void cancel(String tag, int id) {
        if (tag != null) {
            this.manager.cancel(tag, id);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "tag");
            throw null;
        }
    }

    /**
     * The tag and id together identify a notification, so showing again with the same pair
     * replaces the earlier one.
     */
    public void show(String tag, int id, Notification notification) {
        if (tag == null) {
            Intrinsics.checkParameterIsNotNull(null, "tag");
            throw null;
        }
        if (notification != null) {
            this.manager.notify(tag, id, notification);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "notification");
            throw null;
        }
    }
}
