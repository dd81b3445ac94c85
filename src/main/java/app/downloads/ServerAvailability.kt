package app.downloads

import app.animation.UrlBuilder
import app.core.AppCycleEventSource
import app.observable.logger.Diagnostics

class ServerAvailability(lifecycleEvents: AppCycleEventSource, private val networkConnectivity: NetworkStatusMonitor, private val urlFactory: UrlBuilder) {

    private var online: Boolean = false
    private var retryThread: Thread? = null

    init {
        lifecycleEvents.subscribe(PauseResetStartListener(this))
        observe(networkConnectivity.status) {
            Diagnostics.logNetworkChange()
            online = !it.hasNetwork
        }
    }

    fun scheduleRetry() {
        online = true
        synchronized(this) {
            // Starts a ping thread only when none exists or the last one has finished, so at most
            // one ServerPingTask runs at a time.
            if (retryThread == null || retryThread!!.state == Thread.State.TERMINATED) {
                retryThread = Thread(ServerPingTask(this)).also { it.start() }
            }
        }
    }

    companion object
}
