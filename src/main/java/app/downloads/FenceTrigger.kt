/*
 * Handles entering and leaving a geofence: each call logs a report entry right away, parses the
 * fence's parameter string into a map, then asks the network queue for a fence trigger on a
 * background task. The result of that request goes to a FenceListener, which writes a success or
 * failure report event. enterFence and exitFence follow the same steps and differ only in the
 * report event type and message prefix.
 */
package app.downloads

import app.loader.task.TaskExecutor
import app.observable.Logger.Diagnostics
import com.calreren.sdk.location.fences.JGOFence
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports

class FenceTrigger(
    val report: JGOReports,
    val networkQueue: JGONetworkQueue,
    val executor: TaskExecutor
) {
    fun enterFence(fence: JGOFence, fenceDataStr: String, optionalReportData: HashMap<String, String>?) {
        // The optional entries are added after fence_id, so an optional key named fence_id
        // replaces the fence's own id in the report.
        val properties = HashMap<String, String>()
        properties["fence_id"] = fence.fenceId.toString()
        optionalReportData?.let {
            properties.putAll(it)
        }

        report.reportInfoEntries(
            JGOReportEventType.FENCE_ENTER,
            "enter ${fence.label};${fence.fenceId}",
            properties
        )

        // A null or empty string gives a null map, which is still passed to the trigger request.
        val fenceData = parseFenceData(fenceDataStr)

        Diagnostics.info {
            "fence - attempting to trigger actions for fence ${fence.fenceId}: $fenceDataStr"
        }

        val listener = FenceListener(fence)
        // The network call runs off the caller's thread, so enterFence returns before the trigger
        // result is known; a JGONetworkError goes to onError instead of onSuccess.
        executor.launchInBackground {
            try {
                listener.onSuccess(
                    networkQueue.requestFenceTrigger(fenceData, optionalReportData)
                )
            } catch (e: JGONetworkError) {
                listener.onError(e)
            }
        }
    }

    /**
     * Same as enterFence, but reports FENCE_EXIT with an "exit" message.
     */
    fun exitFence(fence: JGOFence, fenceDataStr: String, optionalReportData: HashMap<String, String>?) {
        val properties = HashMap<String, String>()
        properties["fence_id"] = fence.fenceId.toString()
        optionalReportData?.let {
            properties.putAll(it)
        }

        report.reportInfoEntries(
            JGOReportEventType.FENCE_EXIT,
            "exit ${fence.label};${fence.fenceId}",
            properties
        )

        val fenceData = parseFenceData(fenceDataStr)

        Diagnostics.info {
            "fence - attempting to trigger actions for fence ${fence.fenceId}: $fenceDataStr"
        }

        val listener = FenceListener(fence)
        executor.launchInBackground {
            try {
                listener.onSuccess(
                    networkQueue.requestFenceTrigger(fenceData, optionalReportData)
                )
            } catch (e: JGONetworkError) {
                listener.onError(e)
            }
        }
    }

    private inner class FenceListener constructor(private val fence: JGOFence) {
        fun onSuccess(result: String?) {
            // The enter or exit label comes from fence.status at the moment the callback runs.
            val status = if (fence.status == JGOFence.FENCE_STATUS_INSIDE) "enter" else "exit"
            val str = "fence trigger successful: ${fence.fenceId}($status)"
            Diagnostics.info { "fence - $str" }

            report.reportInfoEvent(JGOReportEventType.FENCE_TRIGGER, str)
        }

        fun onError(error: JGONetworkError) {
            val status = if (fence.status == JGOFence.FENCE_STATUS_INSIDE) "enter" else "exit"
            val str = "fence trigger failed (${error.statusCode}): " +
                    "${fence.fenceId}($status)"

            report.reportInfoEvent(JGOReportEventType.DEBUG_FENCE_INFO, str)
            Diagnostics.warn { "fence - $str" }
        }
    }

    /**
     * fence data is of the form:
     *
     * param_a=value_a ; param_b=value_b ; param_c=value_c
     */
    fun parseFenceData(string: String?): Map<String, String>? {
        return if (string.isNullOrEmpty()) null
        else {
            val fenceDataMap = HashMap<String, String>()
            // Splits only on the exact " ; " separator and drops trailing empty pieces, so "a=1 ;
            // b=2 ; " gives two entries.
            val paramStrings = string.split(" ; ").dropLastWhile {
                it.isEmpty()
            }

            paramStrings.forEach { paramString ->
                if (paramString.isNotEmpty()) {
                    val pair = paramString.split("=").dropLastWhile {
                        it.isEmpty()
                    }
                    // "b=" gives value "", "c" alone gives "", and for "a=1=2" only "1" is kept; a
                    // repeated key keeps its last value.
                    fenceDataMap[pair[0]] = if (pair.size > 1) pair[1] else ""
                }
            }

            fenceDataMap
        }
    }

    companion object {
        private val TAG = FenceTrigger::class.java.simpleName
    }
}
