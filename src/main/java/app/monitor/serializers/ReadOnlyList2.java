/*
 * Wraps a list of String and JGOVariableValueType pairs so callers can read it through
 * java.util.List but cannot change it through this wrapper. Lookups, size, iteration and sublists
 * forward to the wrapped list. Every mutating method throws UnsupportedOperationException. The
 * list is held by reference, so changes made to it elsewhere show through. KMappedMarker tags the
 * class for Kotlin as a read-only collection.
 */
package app.monitor.serializers;

import com.calreren.sdk.monitor.JGOVariableValueType;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

import kotlin.Pair;

public final class ReadOnlyList2 implements List, KMappedMarker {
    /**
     * Stored as given, not copied, and every read below goes to this one list.
     */
    public final List list;

    public ReadOnlyList2(List<? extends Pair<String, ? extends JGOVariableValueType>> list) {
        // A null argument is rejected at once: checkParameterIsNotNull throws, naming the
        // parameter "list", and the trailing throw only ends the branch.
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "list");
            throw null;
        }
        this.list = list;
    }

    @Override
    public boolean contains(Object pair) {
        // Only Pair arguments reach the wrapped list; any other object, such as a plain String,
        // gives false without a lookup.
        return (pair instanceof Pair) ? this.list.contains((Pair) pair) : false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        // Unlike contains, elements are passed through without a type filter; a null collection is
        // rejected under the name "elements".
        if (collection != null) {
            return this.list.containsAll(collection);
        }
        Intrinsics.checkParameterIsNotNull(null, "elements");
        throw null;
    }

    @Override
    public Object get(int index) {
        Object obj = this.list.get(index);
        // Throws if the stored element is null, so a list holding null at index 2 makes get(2)
        // fail instead of returning null. An out-of-range index fails in the wrapped list's own
        // get, and a non-Pair element fails the cast below.
        Intrinsics.checkExpressionValueIsNotNull(obj, "get(...)");
        return (Pair) obj;
    }

    @Override
    public int indexOf(Object pair) {
        // Mirrors contains: a non-Pair argument gives -1, the usual not-found index, without
        // searching.
        return (pair instanceof Pair) ? this.list.indexOf((Pair) pair) : -1;
    }

    @Override
    public int lastIndexOf(Object pair) {
        return (pair instanceof Pair) ? this.list.lastIndexOf((Pair) pair) : -1;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public void add(int index, Object pair) {
        // This and every other mutator down to sort throws without touching the wrapped list,
        // whatever the arguments.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean add(Object pair) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public Iterator<Pair<String, JGOVariableValueType>> iterator() {
        // Returns the wrapped list's own iterator, so order and behaviour are exactly those of
        // that list.
        return this.list.iterator();
    }

    @Override
    public ListIterator<Pair<String, JGOVariableValueType>> listIterator() {
        return this.list.listIterator();
    }

    @Override
    public ListIterator<Pair<String, JGOVariableValueType>> listIterator(int index) {
        return this.list.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(UnaryOperator unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int index, Object pair) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List<Pair<String, JGOVariableValueType>> subList(int fromIndex, int toIndex) {
        // The sublist is the wrapped list's own view, not a new ReadOnlyList2.
        return this.list.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        // Kotlin's CollectionToArray helper builds the array from this wrapper instead of calling
        // the wrapped list's toArray.
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }
}
