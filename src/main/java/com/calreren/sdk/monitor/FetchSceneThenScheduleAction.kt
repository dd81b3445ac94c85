package com.calreren.sdk.monitor

import app.action.BaseAction
import app.animation.SceneSpec
import app.monitor.SceneDownloadCallback
import app.monitor.SceneController
import app.observable.Logger
import com.calreren.sdk.box.JGOSceneId
import kotlinx.coroutines.Job

/**
 * The action is enqueued only when sceneId is non-null and fetchScene returns a scene. Otherwise
 * it is dropped silently, not retried.
 */
internal suspend fun SceneController.fetchSceneThenScheduleAction(sceneId: JGOSceneId?, data: BaseAction) {
    if (sceneId == null) {
        // no scene id, nothing is scheduled
        return
    } else {
        val scene = fetchScene(sceneId)
        if (scene == null) {
            // could not fetch a scene, don't run the action
            return
        }
    }
    actionQueue.enqueueActionItem(data)
}

/**
 * Starts [fetchSceneThenScheduleAction] in the background and returns its job.
 */
fun SceneController.launchFetchSceneThenScheduleAction(sceneId: JGOSceneId?, data: BaseAction): Job =
    executor.launchInBackground { fetchSceneThenScheduleAction(sceneId, data) }

/**
 * Downloads the scene and its dependencies; a failed download stops watching the scene.
 */
suspend fun SceneController.fetchScene(sceneId: JGOSceneId): SceneSpec? {
    Logger.logSceneFetch()
    return sceneDownloader.downloadWithDependencies(sceneId, SceneDownloadCallback(this))
}
