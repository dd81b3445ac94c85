/*
 * Downloads images in the background, at most two at a time, and stores each image's width and
 * height in the size cache under its resolved URL. loadImage starts a fetch when a slot is free
 * and otherwise queues the URL. Each finished fetch frees its slot and calls drainPending, which
 * starts queued URLs in first-in order. Lifecycle events drive the queue: pause stops draining,
 * reset pauses and drops the queue, and start resumes it and drains.
 */
package app.downloads

import app.animation.ImageSizeCache
import app.animation.UrlBuilder
import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.observable.Logger.Diagnostics
import java.util.Collections

class BackgroundImageDownloader(lifecycleEvents: AppCycleEventSource,
                                private val bitmapFetcher: ImageRequestQueue,
                                private val imageSizeRepository: ImageSizeCache,
                                private val urlFactory: UrlBuilder,
                                val sceneDependencyAnalyzer: SceneDependencies) :
    AppCycleAdapter() {

    /**
     * Number of started fetches whose callback has not yet run; at MAX_CONCURRENT, loadImage
     * queues instead of fetching.
     */
    private var inFlight = 0
    private var paused = false

    /**
     * Waiting URLs in arrival order; drainPending always takes index 0.
     */
    private val pendingUrls = Collections.synchronizedList(mutableListOf<String>())
    private val inFlightUrls = Collections.synchronizedList(mutableListOf<String>())

    init {
        lifecycleEvents.subscribe(this)
    }

    private fun drainPending() {
        if (paused) return

        // Bounded by MAX_CONCURRENT passes; e.g. with none in flight and three queued, two fetches
        // start and the third pass breaks because inFlight is 2.
        for (i in 0 until MAX_CONCURRENT) {
            // Stop once all slots are busy or nothing is queued any more.
            if (inFlight >= MAX_CONCURRENT || pendingUrls.isEmpty()) break
            if (paused) return
            val url = pendingUrls[0]
            if (pendingUrls.isNotEmpty())
                pendingUrls.removeAt(0)
            loadImage(url)
        }
    }

    fun loadImage(url: String) {
        if (inFlight == MAX_CONCURRENT) {
            pendingUrls.add(url)
            return
        }

        // An already-sized URL takes no slot, so the next queued URL is pulled instead.
        if (imageSizeRepository.contains(urlFactory.resolveUrl(url))) {
            drainPending()
            return
        }

        inFlight++
        inFlightUrls.add(url)
        val resolvedUrl = urlFactory.resolveUrl(url)
        // Both callbacks release the slot, so a failed fetch does not shrink capacity; only
        // success records the size that the check above looks for.
        bitmapFetcher.request(resolvedUrl,
            { width: Int, height: Int ->
                imageSizeRepository.put(resolvedUrl, width, height)
                onImageFinished(url)
            },
            { onImageFinished(url) }, false)
    }

    private fun onImageFinished(url: String) {
        inFlight--
        inFlightUrls.remove(url)
        drainPending()
    }

    fun pauseLoading() {
        Diagnostics.logPause()
        paused = true
    }

    override fun handlePauseCalreren() {
        pauseLoading()
    }

    /**
     * Drops the queued urls and leaves the queue running.
     */
    fun clear() {
        pendingUrls.clear()
    }

    override fun handleResetCalreren() {
        // Fetches already running still finish and decrement inFlight, but drainPending starts
        // nothing until a start event.
        paused = true
        pendingUrls.clear()
    }

    override fun handleStartCalreren() {
        paused = false
        drainPending()
    }

    companion object {
        private val TAG = BackgroundImageDownloader::class.java.simpleName
        private const val MAX_CONCURRENT = 2
    }
}
