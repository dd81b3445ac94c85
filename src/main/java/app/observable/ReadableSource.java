/*
 * Marker interface with no members; it only names a readable source type.
 */
package app.observable;

public interface ReadableSource<DataT> {
}
