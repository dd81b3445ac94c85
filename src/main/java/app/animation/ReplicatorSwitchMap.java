/*
 * Holds four ordinal-indexed int tables that turn a replicator attribute key or a replication
 * layout into a small case number; entries left unset stay 0, which matches no case. Each table is
 * filled once in the static initializer and sized from its enum's values().length, so every
 * constant's ordinal indexes it without going out of bounds.
 */
package app.animation;

import com.calreren.sdk.box.JGOReplicatorBox;
import com.calreren.sdk.box.params.JGONodeAttributeKey;

/**
* Ordinal lookup tables for switches over replicator attribute keys and replication layouts.
*/
public final class ReplicatorSwitchMap {
    /**
     * Maps REPLICATORBOX_PREV_SIBLING, REPLICATION_DATA, REPLICATION_LAYOUT and
     * REPLICATION_TEMPLATE to cases 1 to 4; the next table repeats the same four entries.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey = new int[JGONodeAttributeKey.values().length];
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$;
    /**
     * Cases for layouts: REPLAYOUT_HORIZONTAL is 1, REPLAYOUT_VERTICAL 2 and REPLAYOUT_CUSTOM 3.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout;
    /**
     * Covers only two keys, REPLICATORBOX_REPLICATION_DATA as case 1 and
     * REPLICATORBOX_REPLICATION_TEMPLATE as case 2, so PREV_SIBLING and LAYOUT read 0 here.
     */
    public static final int[] $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$;

    static {
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.REPLICATORBOX_PREV_SIBLING.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE.ordinal()] = 4;
        // Allocated inside the static block, since this array is not initialized at its
        // declaration.
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.REPLICATORBOX_PREV_SIBLING.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_LAYOUT.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE.ordinal()] = 4;
        $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout = new int[JGOReplicatorBox.ReplicationLayout.values().length];
        $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout[JGOReplicatorBox.ReplicationLayout.REPLAYOUT_HORIZONTAL.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout[JGOReplicatorBox.ReplicationLayout.REPLAYOUT_VERTICAL.ordinal()] = 2;
        $SwitchMap$com$calreren$sdk$box$JGOReplicatorBox$ReplicationLayout[JGOReplicatorBox.ReplicationLayout.REPLAYOUT_CUSTOM.ordinal()] = 3;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$ = new int[JGONodeAttributeKey.values().length];
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_DATA.ordinal()] = 1;
        $SwitchMap$com$calreren$sdk$box$params$JGONodeAttributeKey$$[JGONodeAttributeKey.REPLICATORBOX_REPLICATION_TEMPLATE.ordinal()] = 2;
    }
}
