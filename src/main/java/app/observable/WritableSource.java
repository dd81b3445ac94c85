/*
 * Marker interface with no members; it only names a writable source type.
 */
package app.observable;

public interface WritableSource<DataT> {
}
