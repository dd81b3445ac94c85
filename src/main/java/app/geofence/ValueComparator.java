/*
 * Orders Map.Entry objects by the natural ordering of their values. Both arguments must be entries
 * whose values are mutually Comparable, or the casts throw ClassCastException.
 */
package app.geofence;

import java.util.Comparator;
import java.util.Map;

public final class ValueComparator<T> implements Comparator<T> {
    public static final ValueComparator BY_VALUE = new ValueComparator<>();

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Comparable) ((Map.Entry) obj).getValue()).compareTo(((Map.Entry) obj2).getValue());
    }
}
