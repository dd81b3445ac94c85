package com.calreren.sdk.network

import app.animation.SceneInstance
import app.observable.Logger

/**
 * Container for handling downloading all the scenes in a scene tree.
 */
class JGODownloadQueue {

    suspend fun start(visibleSceneInst: SceneInstance) {
        // Earlier downloads are stopped before the stopped flag is cleared and the new tree
        // queued, so no old work runs under the new start.
        stopDownloads()
        stopped = false
        queueSceneTree(visibleSceneInst)
        Logger.DOWNLOADS.mark()
        advanceQueue()
    }

    /**
     * Runs the startup download for a newly entered scene.
     */
    suspend fun startupNewScene(): Unit = callStartup(JGOStartupDownloader.DownloadType.NEWSCENE)
}
