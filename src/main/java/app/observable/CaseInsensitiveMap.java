/*
 * Wraps a TreeMap ordered by String.CASE_INSENSITIVE_ORDER, so keys that differ only in case share
 * one entry.
 */
package app.observable;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

import kotlin.Pair;

public final class CaseInsensitiveMap<T> {
    public final TreeMap<String, T> map;

    public CaseInsensitiveMap(Iterable<? extends Pair<String, ? extends T>> iterable) {
        if (iterable != null) {
            TreeMap<String, T> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            this.map = treeMap;
            // Pairs are put in order, so for keys "Id" then "ID" the later value wins while the
            // first key's spelling stays.
            MapsKt.putAll(treeMap, iterable);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "items");
        throw null;
    }
}
