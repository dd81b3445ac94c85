package app.core

import app.action.SceneContext
import app.observable.CallbackSubscriber
import app.observable.Subject
import app.observable.Subscription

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

/**
 * Runs [block] with each value published on [subject] as its receiver.
 */
internal fun <T> launch(subject: Subject<T>, block: suspend T.() -> Unit): Subscription =
  subject.subscribers.addObserver(CallbackSubscriber<T> { it.block() })
