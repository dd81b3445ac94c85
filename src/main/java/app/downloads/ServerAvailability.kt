/*
 * Keeps a flag telling whether the server should be treated as unavailable. Network status
 * updates, scheduleRetry and the static setRunning and refresh all write it. scheduleRetry also
 * starts a ping thread when none is alive, and setRunning drops that thread's reference only when
 * the thread itself calls it, so a later scheduleRetry can start a fresh one. Both lock on the
 * instance to guard retryThread.
 */
package app.downloads

import app.animation.UrlBuilder
import app.core.AppCycleEventSource
import app.devices.NetworkStatusMonitor
import app.observable.Logger

class ServerAvailability(lifecycleEvents: AppCycleEventSource, private val networkConnectivity: NetworkStatusMonitor, private val urlFactory: UrlBuilder) {

    private var markedUnavailable: Boolean = false
    /**
     * Current ping thread, or null; guarded by the instance lock.
     */
    private var retryThread: Thread? = null

    /**
     * True while the server is marked unavailable (or there is no network) and the ping runs.
     */
    val unavailable: Boolean
        get() = markedUnavailable

    init {
        lifecycleEvents.subscribe(PauseResetStartListener(this))
        networkConnectivity.status.subscribe {
            Logger.Diagnostics.logNetworkChange()
            // Each network update overwrites the flag, including a mark set by scheduleRetry.
            markedUnavailable = !it.hasNetwork
        }
    }

    fun scheduleRetry() {
        synchronized(this) {
            markedUnavailable = true
            // A new thread starts only if none exists or the last has terminated, so repeated
            // calls do not stack pings.
            if (retryThread == null || retryThread!!.state == Thread.State.TERMINATED) {
                retryThread = Thread(ServerPingTask(this)).also { it.start() }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setRunning(serverAvailability: ServerAvailability, running: Boolean) {
            synchronized(serverAvailability) {
                serverAvailability.markedUnavailable = running
                if (!running && Thread.currentThread() === serverAvailability.retryThread) {
                    serverAvailability.retryThread = null
                }
            }
        }

        @JvmStatic
        fun getServer(serverAvailability: ServerAvailability): UrlBuilder = serverAvailability.urlFactory

        /**
         * Recomputes the flag from the last known network state: no network marks the server
         * unavailable, a connected network clears the mark.
         */
        @JvmStatic
        fun refresh(serverAvailability: ServerAvailability) {
            val info = serverAvailability.networkConnectivity.lastInfo
            // With no known network state (null), the flag becomes false.
            serverAvailability.markedUnavailable = info != null && !info.hasNetwork
        }
    }
}
