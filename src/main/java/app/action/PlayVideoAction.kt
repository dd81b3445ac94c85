/*
 * Action that resolves a video path from its first string parameter and hands it to the video
 * queue. It then suspends until the queued item's callback signals completion.
 */
package app.action

import app.box.view.JGOVideoViewFactory
import app.dialog.ItemQueue
import app.observable.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PlayVideoAction(private val params: ActionParams) : BaseAction(params) {

    override fun equals(other: Any?): Boolean =
        this === other || other is PlayVideoAction && params == other.params && super.equals(other)

    override suspend fun perform(context: SceneContext) {

        val application = context.appContext.application
        val videoPath = with(JGOVideoViewFactory) {
            params.getString(0).getVideoPath(application, context.eagerFileCache)
        }

        // When no path resolves, the action logs and finishes at once without queueing anything.
        if (videoPath == null) {
            Logger.Diagnostics.log()
            return
        }

        // The coroutine resumes only when the queue invokes the pending item's callback, so
        // perform does not return before that.
        suspendCoroutine<Unit> { cont ->
            context.videoQueue.items.emit(
                ItemQueue.PendingItem(
                    videoPath,
                    { cont.resume(Unit) }
                )
            )
        }
    }

    companion object {
        @JvmStatic
        private val TAG = PlayVideoAction::class.java.simpleName
    }

}
