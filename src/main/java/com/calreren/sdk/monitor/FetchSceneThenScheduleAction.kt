package com.calreren.sdk.monitor

import app.action.BaseAction
import app.monitor.SceneController
import com.calreren.sdk.box.JGOSceneId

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
    actionQueue.enqueue(data)
}
