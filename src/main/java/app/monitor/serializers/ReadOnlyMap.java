/*
 * Wraps a String-keyed map so callers can read it through java.util.Map, while every mutating
 * method throws UnsupportedOperationException. Reads and the key, value and entry views forward to
 * the wrapped map. That map is held by reference and not copied, so later changes to it stay
 * visible. StartupGlobalsSerializer uses it to hand out parsed startup globals.
 */
package app.monitor.serializers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReadOnlyMap implements Map, KMappedMarker {
    /**
     * Set once in the constructor; a null map is rejected there, naming the parameter "map".
     */
    public final Map map;

    public ReadOnlyMap(Map<String, ? extends Object> map) {
        if (map == null) {
            Intrinsics.checkParameterIsNotNull(null, "map");
            throw null;
        }
        this.map = map;
    }

    @Override
    public boolean containsKey(Object str) {
        // A key that is not a String, null included, gives false without querying the wrapped map.
        return (str instanceof String) ? this.map.containsKey((String) str) : false;
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        // The entry, key and value views are the wrapped map's own collections, not wrapped
        // copies.
        return this.map.entrySet();
    }

    @Override
    public Object get(Object str) {
        // Uses the same key filter as containsKey: a non-String key such as 42 gives null, as does
        // a String key that is absent or mapped to null.
        return (str instanceof String) ? this.map.get((String) str) : null;
    }

    @Override
    public Set<String> keySet() {
        return this.map.keySet();
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public Collection<Object> values() {
        return this.map.values();
    }

    @Override
    public void clear() {
        // This and every other mutating method below throw regardless of arguments, so even
        // putting an existing key with its current value fails.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object compute(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfAbsent(Object key, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object value) {
        // Values are not type-filtered, unlike keys; any object, null included, is passed to the
        // wrapped map.
        return this.map.containsValue(value);
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Object merge(Object key, Object value, BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map other) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
