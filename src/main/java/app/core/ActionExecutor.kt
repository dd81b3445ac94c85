package app.core

import app.action.SceneContext

/**
 * Bridges the action queue to execution: building one starts consuming queued actions with the
 * given scene context.
 */
class ActionExecutor(
  actionQueue: ActionQueue,
  val executionContext: SceneContext)
{
  init {
    // Runs on the queue's own dispatcher, so actions execute in that dispatcher's context rather
    // than the caller's.
    launch(actionQueue.actionDispatcher) {
      perform(executionContext)
    }
  }
}
