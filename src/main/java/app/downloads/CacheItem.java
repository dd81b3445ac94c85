/*
 * Immutable pair of a cache name and its URL, with value equality over both fields.
 */
package app.downloads;

import kotlin.jvm.internal.Intrinsics;

public final class CacheItem {
    public final String name;
    public final String url;

    @Override
    public String toString() {
        return "JGOStartupCacheItem(name=" + this.name + ", url=" + this.url + ")";
    }

    @Override
    public int hashCode() {
        String str = this.name;
        // Combines as 31 * hash(name) + hash(url), with null counted as 0; for example, hashes 2
        // and 5 give 67. It agrees with equals, which compares the same two fields.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.url;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheItem) {
                CacheItem cacheItem = (CacheItem) obj;
                if (Intrinsics.areEqual(this.name, cacheItem.name) && Intrinsics.areEqual(this.url, cacheItem.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Both arguments must be non-null; for a missing one, the checker throws before the bare
     * throw.
     */
    public CacheItem(String str, String str2) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "name");
            throw null;
        } else if (str2 != null) {
            this.name = str;
            this.url = str2;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
    }
}
