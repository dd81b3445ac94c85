/*
 * Brings one scope of an EagerFileCache in line with a list of items. Files in the scope's
 * directory that belong to no listed item are deleted, and then every listed item is registered
 * with the cache. Files are compared by canonical path, so different spellings of the same path
 * still match. Any exception thrown in run, checked or not, is rethrown unchanged.
 */
package app.downloads;

import app.observable.Logger;
import com.calreren.sdk.network.EagerFileCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CacheCleanupTask implements Runnable {
    public final EagerFileCache cache;
    public final List<CacheItem> items;
    public final EagerFileCache.Scope scope;

    @Override
    public final void run() {
        try {
            Collection<String> fileNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.items, 10));
            for (CacheItem item : this.items) {
                fileNames.add(EagerFileCache.getCacheFile(this.cache, item.name, this.scope).getCanonicalPath());
            }
            // A set makes each membership test below constant time, however many items are listed.
            Set<String> set = kotlin.collections.CollectionsKt.toSet(fileNames);
            File[] listFiles = EagerFileCache.getScopeDirectory(this.cache, this.scope).listFiles();
            // listFiles gives null when the directory is missing or can't be read; then nothing is
            // deleted, but the items are still registered.
            if (listFiles != null) {
                ArrayList<File> arrayList = new ArrayList<>();
                for (File file : listFiles) {
                    if (!set.contains(file.getCanonicalPath())) {
                        arrayList.add(file);
                    }
                }
                for (File file2 : arrayList) {
                    Logger.Diagnostics.trace();
                    file2.delete();
                }
            }
            // Registration runs only after the cleanup, so an exception in the earlier steps skips
            // all of it.
            for (CacheItem cacheItem : this.items) {
                EagerFileCache.addItem(this.cache, cacheItem, this.scope);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public CacheCleanupTask(EagerFileCache eagerFileCache, List<CacheItem> list, EagerFileCache.Scope scope) {
        this.cache = eagerFileCache;
        this.items = list;
        this.scope = scope;
    }

    // Rethrows checked exceptions (such as IOException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
