/*
 * Carries pending items through an Observable: each PendingItem pairs a path with a completion
 * callback. Anything emitted on items reaches only the observers subscribed at that moment,
 * because the plain Observable keeps no buffer.
 */
package app.dialog;

import app.observable.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemQueue {
    public final Observable<PendingItem> items = new Observable<>();

    public static final class PendingItem {
        public final Function0<Unit> onComplete;
        public final String path;

        /**
         * Both arguments are required, and a null path or callback makes the constructor throw
         * before any field is set.
         */
        public PendingItem(String str, Function0<Unit> onComplete) {
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(null, "path");
                throw null;
            }
            if (onComplete == null) {
                Intrinsics.checkParameterIsNotNull(null, "onComplete");
                throw null;
            }
            this.path = str;
            this.onComplete = onComplete;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PendingItem) {
                    PendingItem pendingItem = (PendingItem) obj;
                    // Two items match only when their paths are equal and their callbacks are
                    // equal under the callback's own equals.
                    if (Intrinsics.areEqual((Object) this.path, (Object) pendingItem.path) && Intrinsics.areEqual((Object) this.onComplete, (Object) pendingItem.onComplete)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.path;
            int i = 0;
            // The hash is 31 times the path hash plus the callback hash, using the same two fields
            // that equals compares. For example, path "a" (hash 97) gives 3007 plus the callback
            // hash.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Function0<Unit> callback = this.onComplete;
            if (callback != null) {
                i = callback.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Item(path=");
            sb.append(this.path);
            sb.append(", onComplete=");
            sb.append(this.onComplete);
            sb.append(")");
            return sb.toString();
        }
    }
}
