package app.downloads;

/**
 * Cache entry type for the given value type.
 */
public final class JsonCacheEntry extends d.a.a.a.e_2<d.a.a.e.c_2> {
}
