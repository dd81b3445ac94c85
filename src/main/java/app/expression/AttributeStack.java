/*
 * Keeps an ordered list of (node, attribute key) pairs, and the last pair is the top. push never
 * changes a stack: it appends one pair to a fresh list and returns a new stack. topNode falls back
 * to null on an empty stack, and topKey falls back to the NONE key. The companion starts stacks
 * from the shared EMPTY instance.
 */
package app.expression;

import app.ui.nodes.AttributedNode;

import com.calreren.sdk.box.params.JGONodeAttributeKey;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class AttributeStack {
    public static final AttributeStackFactory Companion = new AttributeStackFactory(null);

    /**
     * Shared empty stack. Pushing onto it returns new instances, so pushes never change it.
     */
    public static final AttributeStack EMPTY = new AttributeStack(EmptyList.INSTANCE);

    public final List<Pair<AttributedNode, JGONodeAttributeKey>> stack;

    public AttributeStack(List<? extends Pair<? extends AttributedNode, ? extends JGONodeAttributeKey>> stack) {
        if (stack == null) {
            Intrinsics.checkParameterIsNotNull(null, "stack");
            throw null;
        }
        // Stores the caller's list as it is; the unchecked cast only narrows the wildcard element
        // types.
        this.stack = (List<Pair<AttributedNode, JGONodeAttributeKey>>) (List) stack;
    }

    public static final AttributeStack pushOnto(AttributeStack attributeStack, AttributedNode node, JGONodeAttributeKey key) {
        return attributeStack.push(node, key);
    }

    public final AttributedNode topNode() {
        Pair last = CollectionsKt.lastOrNull(this.stack);
        return last != null ? (AttributedNode) last.getFirst() : null;
    }

    public final JGONodeAttributeKey topKey() {
        Pair last = CollectionsKt.lastOrNull(this.stack);
        if (last != null) {
            JGONodeAttributeKey key = (JGONodeAttributeKey) last.getSecond();
            if (key != null) {
                return key;
            }
        }
        return JGONodeAttributeKey.NONE;
    }

    public final AttributeStack push(AttributedNode node, JGONodeAttributeKey key) {
        // Example: EMPTY.push(A, k1).push(B, k2) holds [(A, k1), (B, k2)], so topNode() is B and
        // topKey() is k2.
        return new AttributeStack(CollectionsKt.plus(this.stack, new Pair<>(node, key)));
    }

    public static final class AttributeStackFactory {
        public AttributeStackFactory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final AttributeStack push(AttributedNode node, JGONodeAttributeKey key) {
            if (key == null) {
                Intrinsics.checkParameterIsNotNull(null, "key");
                throw null;
            }
            // Unlike the instance push, this rejects a null key, then pushes onto EMPTY to make a
            // one-element stack.
            return AttributeStack.pushOnto(Companion.empty(), node, key);
        }

        public final AttributeStack empty() {
            return EMPTY;
        }
    }

}
