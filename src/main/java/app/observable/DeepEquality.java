/*
 * Compares values structurally, such as nested lists and maps of plain values, and offers a
 * tolerance test for doubles. deepEquals first checks identity and nulls, then picks a rule by the
 * runtime type of the first argument. Boxed scalars, dates and strings use same-type equals,
 * doubles use exact comparison, lists and maps recurse element by element and key by key, and
 * anything else uses plain equals.
 */
package app.observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class DeepEquality {

    public static final double EPSILON;

    static {
        EPSILON = 1.0E-5d;
    }

    public static final boolean longsEqual(long a, long b) {
        return a == b;
    }

    /**
     * True only when neither side is NaN and the gap is strictly below EPSILON, so 1.0 and
     * 1.000009 match but 1.0 and 1.00002 do not.
     */
    public static final boolean approxEquals(double d, double d2) {
        if (Double.isNaN(d) || Double.isNaN(d2) || Math.abs(d - d2) >= EPSILON) {
            return false;
        }
        return true;
    }

    public static final boolean deepEquals(Object obj, Object obj2) {
        boolean allMatch;
        if (obj == obj2) {
            return true;
        }
        boolean result = false;
        if (obj == null || obj2 == null) {
            return false;
        }
        // Scalars must share the boxed type, so Integer 1 and Long 1 are unequal even though their
        // values match.
        if (obj instanceof Boolean) {
            if ((obj2 instanceof Boolean) && Intrinsics.areEqual(obj, obj2)) {
                result = true;
            }
        } else if (obj instanceof Date) {
            if ((obj2 instanceof Date) && Intrinsics.areEqual(obj, obj2)) {
                result = true;
            }
        } else if (obj instanceof String) {
            if ((obj2 instanceof String) && Intrinsics.areEqual(obj, obj2)) {
                result = true;
            }
        } else if (obj instanceof Integer) {
            if ((obj2 instanceof Integer) && Intrinsics.areEqual(obj, obj2)) {
                result = true;
            }
        } else if (obj instanceof Long) {
            if ((obj2 instanceof Long) && Intrinsics.areEqual(obj, obj2)) {
                result = true;
            }
        } else if (obj instanceof Double) {
            // Double.compare is exact, not tolerant: NaN equals NaN here, 0.0 differs from -0.0,
            // and EPSILON does not apply.
            if ((obj2 instanceof Double) && Double.compare(((Number) obj).doubleValue(), ((Number) obj2).doubleValue()) == 0) {
                result = true;
            }
        } else if (obj instanceof List) {
            // Lists need equal sizes. Elements are paired by iteration order and each pair is
            // compared recursively, stopping at the first mismatch, and two empty lists match.
            if ((obj2 instanceof List) && ((List) obj).size() == ((List) obj2).size()) {
                Iterator firstIterator = ((Iterable) obj).iterator();
                Iterator secondIterator = ((Iterable) obj2).iterator();
                int min = Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) obj, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) obj2, 10));
                ArrayList arrayList = new ArrayList(min);
                while (firstIterator.hasNext() && secondIterator.hasNext()) {
                    arrayList.add(new Pair(firstIterator.next(), secondIterator.next()));
                }
                if (!arrayList.isEmpty()) {
                    Iterator pairIterator = arrayList.iterator();
                    while (true) {
                        if (pairIterator.hasNext()) {
                            Pair pair = (Pair) pairIterator.next();
                            if (!deepEquals(pair.component1(), pair.component2())) {
                                allMatch = false;
                                break;
                            }
                        } else {
                            allMatch = true;
                            break;
                        }
                    }
                } else {
                    allMatch = true;
                }
                if (allMatch) {
                    result = true;
                }
            }
        } else if (!(obj instanceof Map)) {
            result = Intrinsics.areEqual(obj, obj2);
        } else if ((obj2 instanceof Map) && ((Map) obj).size() == ((Map) obj2).size()) {
            Map map = (Map) obj;
            Map map2 = (Map) obj2;
            if (!map.isEmpty()) {
                Iterator entryIterator = map.entrySet().iterator();
                while (true) {
                    if (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        if (!deepEquals(entry.getValue(), map2.get(entry.getKey()))) {
                            allMatch = false;
                            break;
                        }
                    } else {
                        allMatch = true;
                        break;
                    }
                }
            } else {
                allMatch = true;
            }
            if (allMatch) {
                result = true;
            }
        }
        return result;
    }
}
