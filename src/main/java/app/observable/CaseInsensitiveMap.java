package app.observable;

import e.a.q;
import e.e.b.Intrinsics;

import java.util.TreeMap;

import kotlin.Pair;

/**
 * String-keyed map whose lookups ignore case, so "Color" and "color" refer to the same entry.
 */
public final class CaseInsensitiveMap<T> {
    public final TreeMap<String, T> map;

    public CaseInsensitiveMap(Iterable<? extends Pair<String, ? extends T>> iterable) {
        if (iterable != null) {
            // With case-insensitive keys, a later pair whose key differs only in case replaces the
            // earlier value.
            TreeMap<String, T> treeMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            this.map = treeMap;
            q.a(treeMap, iterable);
            return;
        }
        Intrinsics.a("items");
        throw null;
    }
}
