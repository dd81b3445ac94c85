package app.downloads;

/**
 * Cache entry type holding raw byte arrays.
 */
public final class ByteArrayCacheEntry extends d.a.a.a.e_2<byte[]> {
}
