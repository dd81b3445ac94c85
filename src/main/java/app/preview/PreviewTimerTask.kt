/*
 * Polls the preview scene on the owner's background executor while the owner is not paused. A
 * non-null response goes to the owner's scene handler. A network error the owner does not handle
 * clears pending work.
 */
package app.preview

import com.calreren.sdk.network.JGONetworkError

class PreviewTimerTask(val state: RestartHandlerTask) : Runnable {
    override fun run() {
        // A paused owner skips the repost below, which ends the polling loop. A null handler also
        // ends the loop.
        if (!state.owner.paused) {
            val parameters = hashMapOf<String, String>()
            parameters.put("no_sessionkey", "")

            state.owner.executor.launchInBackground {
                try {
                    state.owner.networkQueue.requestPreviewScene(parameters)?.let {
                        state.owner.handleSceneResponse(it)
                    }
                } catch (e: JGONetworkError) {
                    if (!state.owner.handleNetworkError(e)) {
                        state.owner.clearPending()
                    }
                }
            }
            // Poll again while preview mode stays active
            state.owner.handler?.postDelayed(this, 5000L)
        }
    }

}
