/*
 * Base node that tracks which other nodes depend on its attributes. attributeObservers maps each
 * of this node's attribute keys to a list of NodeAttributeChange entries; addObserver fills the
 * lists and applyAttribute drains the list for a changed key, calling setAttribute with null on
 * each observing node. A drained entry is gone, so an observer is notified once per registration.
 * The map and each list have their own locks, and dispose empties the map.
 */
package app.animation;

import app.ui.nodes.AttributedNode;
import com.calreren.sdk.box.params.JGONodeAttribute;
import com.calreren.sdk.box.params.JGONodeAttributeKey;
import com.calreren.sdk.multiplatform.JGONode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class SceneRuntime implements JGONode {
    public static final Companion Companion = new Companion(null);
    public boolean disposed;

    /**
     * Lock order is the map monitor before a list monitor; removeObserver is the only method here
     * that holds both at once.
     */
    public final HashMap<JGONodeAttributeKey, List<NodeAttributeChange>> attributeObservers = new HashMap<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Observers that are disposed or whose key is NONE are skipped; the node must be a
         * SceneRuntime or the cast fails.
         */
        public final void notifyObserver(AttributedNode attributedNode, JGONodeAttributeKey jGONodeAttributeKey, Object obj) {
            if (attributedNode == null) {
                Intrinsics.checkParameterIsNotNull(null, "box");
                throw null;
            } else if (jGONodeAttributeKey == null) {
                Intrinsics.checkParameterIsNotNull(null, "observerAttr");
                throw null;
            } else if (((SceneRuntime) attributedNode).disposed || jGONodeAttributeKey == JGONodeAttributeKey.NONE) {
            } else {
                attributedNode.setAttribute(jGONodeAttributeKey, obj);
            }
        }
    }

    @Override
    public void applyAttribute(JGONodeAttribute jGONodeAttribute) {
        if (jGONodeAttribute != null) {
            List<NodeAttributeChange> list;
            synchronized (this.attributeObservers) {
                // With no observers at all, the attribute is ignored without a map lookup.
                if (this.attributeObservers.size() == 0) {
                    return;
                }
                // The list is detached from the map under the map lock, so observers added during
                // the loop go into a new list and are not notified in this pass.
                list = this.attributeObservers.remove(jGONodeAttribute.key);
            }
            if (list != null) {
                synchronized (list) {
                    while (list.size() > 0) {
                        NodeAttributeChange nodeAttributeChange = list.remove(0);
                        AttributedNode observedNode = nodeAttributeChange.observedNode;
                        JGONodeAttributeKey attribute = nodeAttributeChange.attribute;
                        if (!((SceneRuntime) observedNode).disposed && attribute != JGONodeAttributeKey.NONE && !((SceneRuntime) observedNode).disposed) {
                            // Each observer gets null for its attribute, not the changed value.
                            Companion.notifyObserver(observedNode, attribute, null);
                        }
                    }
                }
                return;
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "attr");
        throw null;
    }

    public void removeObserver(AttributedNode attributedNode) {
        if (attributedNode != null) {
            synchronized (this.attributeObservers) {
                if (this.attributeObservers.size() != 0) {
                    ArrayList<NodeAttributeChange> arrayList = new ArrayList<>();
                    for (List<NodeAttributeChange> list : this.attributeObservers.values()) {
                        arrayList.clear();
                        Intrinsics.checkExpressionValueIsNotNull(list, "allAttrObservers");
                        synchronized (list) {
                            for (NodeAttributeChange nodeAttributeChange : list) {
                                // Matching is by identity with the node, while removeAll then
                                // drops entries using NodeAttributeChange.equals; emptied lists
                                // stay in the map.
                                if (nodeAttributeChange.observedNode == attributedNode) {
                                    arrayList.add(nodeAttributeChange);
                                }
                            }
                            list.removeAll(arrayList);
                        }
                    }
                    return;
                }
            }
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "node");
        throw null;
    }

    /**
     * Records that the observer's attribute was read from this node's attribute; same as addObserver.
     */
    public void applyAttribute(JGONodeAttributeKey observableAttribute, AttributedNode observer, JGONodeAttributeKey observerAttribute) {
        addObserver(observableAttribute, observer, observerAttribute);
    }

    /**
     * Registers nothing when the observer is null or is this node observing the same key it
     * watches; otherwise finds or creates the list for the observable key under the map lock and
     * adds the entry under the list lock.
     */
    public void addObserver(JGONodeAttributeKey jGONodeAttributeKey, AttributedNode attributedNode, JGONodeAttributeKey jGONodeAttributeKey2) {
        AttributedNode attributedNode2 = attributedNode;
        if (jGONodeAttributeKey == null) {
            Intrinsics.checkParameterIsNotNull(null, "observableAttribute");
            throw null;
        } else if (jGONodeAttributeKey2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "observerAttribute");
            throw null;
        } else if (attributedNode2 != null && !((jGONodeAttributeKey == jGONodeAttributeKey2) && this == attributedNode2)) {
            // Derived keys are never registered as observers.
            if (!JGONodeAttributeKey.Companion.isDerivedKey(jGONodeAttributeKey2)) {
                List list;
                synchronized (this.attributeObservers) {
                    HashMap hashMap = this.attributeObservers;
                    Object obj = hashMap.get(jGONodeAttributeKey);
                    if (obj == null) {
                        obj = new ArrayList();
                        hashMap.put(jGONodeAttributeKey, obj);
                    }
                    list = (List) obj;
                }
                synchronized (list) {
                    // Duplicates are rejected via equals, so registering the same node and
                    // attribute twice keeps one entry.
                    if (!list.contains(new NodeAttributeChange(attributedNode2, jGONodeAttributeKey2))) {
                        list.add(new NodeAttributeChange(attributedNode2, jGONodeAttributeKey2));
                    }
                }
            }
        }
    }

    /**
     * Only the first call marks the node disposed and drops all observer lists; notifyObserver and
     * applyAttribute then skip this node as an observer.
     */
    public void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            synchronized (this.attributeObservers) {
                this.attributeObservers.clear();
            }
        }
    }
}
