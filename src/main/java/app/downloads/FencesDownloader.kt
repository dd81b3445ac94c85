/*
 * Downloads the geofence list through the network queue and passes it to the geofence manager,
 * unless stop was called while the request was in flight. downloadFences clears the stopped flag
 * at its start, and stop, which reset also calls, sets it. reportError reads the same flag so that
 * errors arriving after a stop are dropped.
 */
package app.downloads

import app.core.AppCycleAdapter
import app.devices.NetworkStatusMonitor
import app.geofence.GeofenceManager
import app.observable.Logger
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.network.models.JGOFencesModel
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.coroutineContext

class FencesDownloader(
    private val networkQueue: JGONetworkQueue,
    private val geofences: GeofenceManager,
    private val reports: JGOReports,
    private val networkConnectivity: NetworkStatusMonitor
) : AppCycleAdapter() {

    companion object {
        val TAG: String = FencesDownloader::class.java.simpleName
    }

    private var stopped = false
    private val scope = Job()

    /**
     * A network error is reported and ends the call; a null model leaves the current fences
     * unchanged.
     */
    suspend fun downloadFences() {
        Logger.Diagnostics.traceFences()
        // Cleared here so a stop from an earlier run does not block this one; only a stop during
        // requestFences takes effect.
        stopped = false

        val fences: JGOFencesModel?
        try {
            fences = networkQueue.requestFences()
        } catch (ex: JGONetworkError) {
            reportError(ex)
            return
        }

        // Cancels the calling coroutine instead of throwing
        if (stopped) {
            coroutineContext.cancel(CancellationException("JGOFencesDownloader.isStopped == true"))
            return
        }

        if (fences != null) {
            geofences.updateFences(fences)
        }
    }

    fun stop() {
        Logger.Diagnostics.traceFences()
        stopped = true
    }

    override fun handleResetCalreren() {
        stop()
    }

    fun cancel() {
        scope.cancel()
    }

    fun reportError(ex: JGONetworkError) {
        Logger.Diagnostics.traceNetworkError()
        if (stopped) return

        // Preflight errors are not reported. A missing message or status code prints as n/a, and
        // the latest connectivity info is appended.
        if (!ex.preflight) {
            reports.reportErrorEvent(
                JGOReportEventType.DEBUG_FENCE_INFO,
                "fences error= ${ex.message ?: "n/a"}, statusCode= ${ex.statusCode ?: "n/a"}, ${
                    networkConnectivity.lastInfo
                }"
            )
        }
    }
}
