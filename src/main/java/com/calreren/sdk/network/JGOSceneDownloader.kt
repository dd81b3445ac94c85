package com.calreren.sdk.network

import app.animation.SceneSpec
import com.calreren.sdk.box.JGOSceneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.CancellationException

class JGOSceneDownloader {
    private var sceneDownloadJob: Job? = null
    /**
     * Cancels any existing download job and then starts a new job. The job retrieves the scene
     * for the given template; a cancelled job yields null.
     */
    suspend fun fetchSceneForNavigationAction(templateId: JGOSceneId?): SceneSpec? = coroutineScope {
        // Only the latest navigation fetch survives; a pending earlier fetch is cancelled and its
        // caller gets null.
        sceneDownloadJob?.cancel("JGOSceneDownloader.fetchSceneForAction()")
        val deferred = async {
            when {
                // A null template never fetches and yields null.
                templateId != null -> fetchSceneForRendering(templateId)
                else -> null
            }
        }
        sceneDownloadJob = deferred
        try {
            deferred.await()
        } catch (e: CancellationException) {
            null
        }
    }
}
