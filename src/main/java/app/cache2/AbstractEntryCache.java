package app.cache2;

import e.e.b.p;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Base for caches of entries keyed by KeyT; subclasses decide how entries are read and stored.
 */
public abstract class AbstractEntryCache<KeyT, EntryT> {
    public final b.k.a.c_2 transacter;
    /**
     * LinkedHashMap keeps insertion order when entries are iterated.
     */
    public Map<KeyT, EntryT> entries = new LinkedHashMap();
    public final ReentrantLock lock = new ReentrantLock();

    public abstract EntryT getEntry(KeyT key);

    public abstract void putEntry(KeyT key, EntryT entry);

    public AbstractEntryCache(b.k.a.c_2 transacter) {
        // A null transacter fails at construction rather than on first use.
        if (transacter == null) {
            p.a("transacter");
            throw null;
        }
        this.transacter = transacter;
    }
}
