/*
 * Caches image width and height per URL in two tiers: an in-memory map and a database table
 * reached through ImageSizeQueries. Every read and write goes through the lock and entries map of
 * the owned ImageSizeStore, whose store and load methods do the database work, so the map and the
 * table change together under one lock. Blank or null URLs are ignored on write and give null or
 * false on read.
 */
package app.animation;

import app.cache2.AbstractEntryCache;
import app.cache2.PersistentStoreInfo;
import app.cache2.Transacter;
import db.ImageSizeQueries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.concurrent.locks.Lock;

public final class ImageSizeCache {
    public final Transacter jgoDatabase;
    public final ImageSizeQueries queries;
    public final PersistentStoreInfo persistentStore;
    public final UrlBuilder urlFactory;

    public final ImageSizeStore sizeStore;

    public ImageSizeCache(UrlBuilder urlFactory, Transacter jgoDatabase, ImageSizeQueries queries, PersistentStoreInfo persistentStore) {
        if (urlFactory == null) {
            Intrinsics.checkParameterIsNotNull(null, "urlFactory");
            throw null;
        }
        if (jgoDatabase == null) {
            Intrinsics.checkParameterIsNotNull(null, "jgoDatabase");
            throw null;
        }
        if (queries == null) {
            Intrinsics.checkParameterIsNotNull(null, "queries");
            throw null;
        }
        if (persistentStore == null) {
            Intrinsics.checkParameterIsNotNull(null, "persistentStore");
            throw null;
        }
        this.urlFactory = urlFactory;
        this.jgoDatabase = jgoDatabase;
        this.queries = queries;
        this.persistentStore = persistentStore;
        // The store gets a back reference to this cache so its store and load methods can reach
        // queries, which must already be assigned at this point.
        this.sizeStore = new ImageSizeStore(this, this.queries);
    }

    /**
     * Blank URLs are dropped silently. The row is written before the map, so if store throws the
     * in-memory entry is left unchanged and the finally block still releases the lock.
     */
    public final void put(String url, int width, int height) {
        if (url != null && !StringsKt.isBlank((CharSequence) url)) {
            AbstractEntryCache cache = this.sizeStore;
            ImageSize size = new ImageSize(width, height);
            Lock lock = cache.lock;
            lock.lock();
            try {
                // persist first, then keep the entry in memory
                cache.store(url, size);
                cache.entries.put(url, size);
            } finally {
                lock.unlock();
            }
        }
    }

    public final void deleteAll() {
        AbstractEntryCache cache = this.sizeStore;
        Lock lock = cache.lock;
        lock.lock();
        try {
            // Both tiers are emptied under the same lock, so a concurrent get cannot reload a row
            // from the table into memory between the two steps.
            cache.entries.clear();
            this.queries.deleteAll();
        } finally {
            lock.unlock();
        }
    }

    public final boolean contains(String url) {
        boolean z;
        // Unlike get, the URL is first passed through urlFactory.resolveUrl, and the answer is
        // true only when the resolved URL has an entry in memory or in the table.
        if ((url == null || StringsKt.isBlank((CharSequence) url)) || get(this.urlFactory.resolveUrl(url)) == null) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    public final ImageSize get(String url) {
        if (url == null || StringsKt.isBlank((CharSequence) url)) {
            return null;
        }
        AbstractEntryCache cache = this.sizeStore;
        Lock lock = cache.lock;
        lock.lock();
        Object entry;
        try {
            entry = cache.entries.get(url);
            // On a miss the value is loaded from the table, and only non-null results are cached,
            // so a URL with no row queries the table again on every call.
            if (entry == null) {
                // not in memory yet, fall back to the persistent store
                entry = cache.load(url);
                if (entry != null) {
                    cache.entries.put(url, entry);
                }
            }
        } finally {
            lock.unlock();
        }
        return (ImageSize) entry;
    }

    public static final class ImageSize {
        public final int width;
        public final int height;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ImageSize) {
                ImageSize imageSize = (ImageSize) obj;
                if ((this.width == imageSize.width) && (this.height == imageSize.height)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Combines both dimensions, matching equals; for example width 10 and height 20 hash to 10
         * * 31 + 20 = 330.
         */
        public final int hashCode() {
            return (this.width * 31) + this.height;
        }

        public final String toString() {
            return "ImageSize(width=" + this.width + ", height=" + this.height + ")";
        }

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
