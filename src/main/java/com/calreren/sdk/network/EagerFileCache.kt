/*
 * Stores downloaded audio and video files in per-scope folders under the app's files directory.
 * add marks an item's name in pendingNames and skips it if the name is already marked or the file
 * is already on disk. Otherwise it downloads the file on jgoExecutor and clears the mark
 * afterwards. getCachedPath reports a file only when it exists and its name is unmarked, so files
 * still being written stay hidden. enqueue hands a list to a CacheCleanupTask on a single-thread
 * executor. The companion exposes the same operations as static helpers for Java.
 */
package com.calreren.sdk.network

import app.core.AppContext
import app.downloads.CacheCleanupTask
import app.downloads.CacheItem
import app.downloads.HttpClient
import app.loader.task.TaskExecutor
import app.observable.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.Executors

class EagerFileCache(
    private val httpClient: HttpClient,
    private val appContext: AppContext,
    private val jgoExecutor: TaskExecutor
) {
    companion object {
        private val TAG = EagerFileCache::class.java.simpleName

        @JvmStatic
        fun getCacheFile(cache: EagerFileCache, name: String, scope: Scope): File = cache.getFileFor(name, scope)

        @JvmStatic
        fun getScopeDirectory(cache: EagerFileCache, scope: Scope): File = cache.getScopeDirectory(scope)

        @JvmStatic
        fun addItem(cache: EagerFileCache, item: CacheItem, scope: Scope) = cache.add(item, scope)
    }

    enum class Scope(val path: String) {
        AUDIO("audios"),
        VIDEO("videos"),
    }

    private val fileExecutor = Executors.newSingleThreadExecutor()
    /**
     * Holds the names with a download in flight. Marks are keyed by name only, so the same name in
     * both scopes shares one mark.
     */
    private val pendingNames = ConcurrentSkipListSet<String>()

    fun getCachedPath(name: String, scope: Scope): String? {
        val file = getFileFor(name, scope)
        return if (file.exists() && !pendingNames.contains(name)) {
            return file.absolutePath
        } else {
            null
        }
    }

    fun enqueue(items: List<CacheItem>, scope: Scope) {
        fileExecutor.execute(CacheCleanupTask(this, items, scope))
    }

    fun add(item: CacheItem, scope: Scope) {
        // add returns false when another call already holds the mark, so each name has at most one
        // download at a time.
        if (!pendingNames.add(item.name)) {
            Logger.Diagnostics.logTime()
            return
        }

        val file = getFileFor(item.name, scope)
        if (file.exists()) {
            Logger.Diagnostics.logTime()
            // The file is already cached, so the mark is dropped now because no download will
            // clear it.
            pendingNames.remove(item.name)
            return
        }

        Logger.Diagnostics.logTime()
        // fetch this file in the background
        jgoExecutor.launchInBackground {
            // A network or IO failure removes any partial file, so getCachedPath never returns
            // it.
            try {
                val data = httpClient.makeRawRequest(
                    url = item.url,
                )
                FileOutputStream(file).use {
                    it.write(data)
                }
            } catch (e: JGONetworkError) {
                // download failed; the pending mark is dropped below
                file.delete()
            } catch (e: IOException) {
                file.delete()
            }

            Logger.Diagnostics.logTime()
            // This runs after success or a caught network or IO failure, so a later add can retry
            // a failed item.
            pendingNames.remove(item.name)
        }
    }

    private fun getFileFor(name: String, scope: Scope): File {
        // Characters other than letters, digits, underscore and hyphen become _, so "a/b.mp4" maps
        // to "a_b_mp4".
        return File(getScopeDirectory(scope), name.replace("[^a-zA-Z0-9_\\-]".toRegex(), "_"))
    }

    private fun getScopeDirectory(scope: Scope): File {
        val result = File("${appContext.application.filesDir}/${scope.path}")
        // mkdirs runs on every lookup, so callers can write into the folder without creating it
        // first.
        result.mkdirs()
        return result
    }
}
