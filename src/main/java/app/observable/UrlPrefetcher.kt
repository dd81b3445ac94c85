/*
 * Requests images for URLs not already in the network client's cache and counts requests in
 * flight. It clears Glide's memory cache when the reset hook fires.
 */
package app.observable

import app.animation.UrlBuilder
import app.core.AppContext
import app.core.AppCycleAdapter
import app.downloads.ImageRequestQueue
import app.observable.Logger
import com.calreren.sdk.network.JGONetworkQueue

class UrlPrefetcher(
    private val appContext: AppContext,
    private val networkQueue: JGONetworkQueue,
    private val bitmapFetcher: ImageRequestQueue,
    urlFactory: UrlBuilder
) : AppCycleAdapter() {

    override fun handleResetCalreren() {
        com.bumptech.glide.Glide.get(appContext.application).clearMemory()
    }

    // number of image fetches that are still in flight
    var pendingCount = 0

    fun prefetch(url: String) {
        Logger.trace()
        // The search through the cached URLs stops at the first match, and a cached URL triggers
        // no request.
        if (url !in networkQueue.httpClient.cache.urls().asSequence()) {
            pendingCount += 1
            Logger.trace()
            // Both callbacks lower the count raised just above.
            bitmapFetcher.request(
                url,
                { _, _ ->
                    pendingCount -= 1
                    Logger.trace()
                },
                { pendingCount -= 1 },
                true,
            )
        }
    }

    companion object {
        val TAG: String = UrlPrefetcher::class.java.simpleName
    }
}
