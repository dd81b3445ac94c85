/*
 * Pairs an observing node with the attribute of that node that should be updated, serving as one
 * entry in an observer list. Equality and hashing use both fields, so two entries for the same
 * node and attribute count as duplicates.
 */
package app.animation;

import app.observable.Logger;
import app.ui.nodes.AttributedNode;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import kotlin.jvm.internal.Intrinsics;

public final class NodeAttributeChange {
    public final JGONodeAttributeKey attribute;
    public final AttributedNode observedNode;

    public NodeAttributeChange(AttributedNode attributedNode, JGONodeAttributeKey jGONodeAttributeKey) {
        if (attributedNode == null) {
            Intrinsics.checkParameterIsNotNull(null, "node");
            throw null;
        } else if (jGONodeAttributeKey != null) {
            this.observedNode = attributedNode;
            this.attribute = jGONodeAttributeKey;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "attribute");
            throw null;
        }
    }

    public final String toString() {
        // Emits a trace diagnostic and then returns the default Object string form, not the field
        // values.
        Logger.Diagnostics.trace();
        return super.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NodeAttributeChange) {
            NodeAttributeChange nodeAttributeChange = (NodeAttributeChange) obj;
            if (Intrinsics.areEqual(this.observedNode, nodeAttributeChange.observedNode) && Intrinsics.areEqual(this.attribute, nodeAttributeChange.attribute)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Node hash times 31 plus attribute hash, with a null field counting as 0; for example hashes
     * 2 and 5 give 2 * 31 + 5 = 67.
     */
    public final int hashCode() {
        AttributedNode attributedNode = this.observedNode;
        int i = 0;
        int hashCode = (attributedNode != null ? attributedNode.hashCode() : 0) * 31;
        JGONodeAttributeKey jGONodeAttributeKey = this.attribute;
        if (jGONodeAttributeKey != null) {
            i = jGONodeAttributeKey.hashCode();
        }
        return hashCode + i;
    }
}
