/*
 * Read-only List view over a list of CacheItem. Queries delegate to the wrapped list, and the add,
 * remove, set, clear, sort and bulk-change methods declared here throw
 * UnsupportedOperationException. The wrapped list is stored by reference and not copied, so
 * changes made to it through another reference show through this view. KMappedMarker marks the
 * class as a Kotlin read-only List.
 */
package app.monitor.serializers;

import app.downloads.CacheItem;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

/**
 * Holds the wrapped list as given.
 */
public final class ReadOnlyList implements List<CacheItem>, KMappedMarker {
    public final List<CacheItem> items;

    /**
     * An element that is not a CacheItem returns false without consulting the wrapped list.
     */
    @Override
    public final boolean contains(Object element) {
        if (element instanceof CacheItem) {
            return this.items.contains(element);
        }
        return false;
    }

    /**
     * A null collection fails the parameter check; otherwise the wrapped list answers.
     */
    @Override
    public boolean containsAll(Collection<?> elements) {
        if (elements == null) {
            Intrinsics.checkParameterIsNotNull(null, "elements");
            throw null;
        }
        return this.items.containsAll(elements);
    }

    /**
     * The element is checked for null, so a null stored at that index throws instead of being
     * returned; an out-of-range index fails in the wrapped list's get.
     */
    @Override
    public CacheItem get(int index) {
        final CacheItem item = this.items.get(index);
        Intrinsics.checkExpressionValueIsNotNull(item, "get(...)");
        return item;
    }

    /**
     * An element that is not a CacheItem gives -1 directly, as it does in lastIndexOf below.
     */
    @Override
    public final int indexOf(Object element) {
        if (element instanceof CacheItem) {
            return this.items.indexOf(element);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof CacheItem) {
            return this.items.lastIndexOf(element);
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    /**
     * A null list is rejected here, so the wrapped list is never null.
     */
    public ReadOnlyList(final List<CacheItem> list) {
        super();
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(null, "list");
            throw null;
        }
        this.items = list;
    }

    /**
     * This and the other writers below throw without touching the wrapped list.
     */
    public void add(final int n, final CacheItem cacheItem) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean add(final CacheItem cacheItem) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(final int n, final Collection<? extends CacheItem> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean addAll(final Collection<? extends CacheItem> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public Iterator<CacheItem> iterator() {
        return this.items.iterator();
    }

    /**
     * The iterators and the subList below come straight from the wrapped list and are not wrapped
     * by this class.
     */
    public ListIterator<CacheItem> listIterator() {
        return this.items.listIterator();
    }

    public ListIterator<CacheItem> listIterator(final int n) {
        return this.items.listIterator(n);
    }

    public CacheItem remove(final int n) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(final Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(final UnaryOperator<CacheItem> unaryOperator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(final Collection<?> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public CacheItem set(final int n, final CacheItem cacheItem) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void sort(final Comparator<? super CacheItem> comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public List<CacheItem> subList(final int n, final int n2) {
        return this.items.subList(n, n2);
    }

    /**
     * Kotlin's helper builds the array through this list's size and iterator, and therefore from
     * the wrapped list's contents.
     */
    public Object[] toArray() {
        return CollectionToArray.toArray((Collection) this);
    }

    public <T> T[] toArray(final T[] array) {
        return (T[]) CollectionToArray.toArray((Collection) this, (Object[]) array);
    }
}
