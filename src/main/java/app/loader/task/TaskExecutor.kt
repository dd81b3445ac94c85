package app.loader.task

import app.devices.MainThreadDispatcher
import app.observable.ExpressionTransform
import app.observable.Logger
import com.calreren.sdk.infra.JGOErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class TaskExecutor(
    private val threads: ExpressionTransform,
    errors: JGOErrors
) {
    /**
     * Parent of every coroutine that either scope launches, so all work from this executor belongs
     * to one shared Job.
     */
    private val job = Job()
    /**
     * Throws ClassCastException if threads is not a MainThreadDispatcher; checked on each access, not
     * at construction.
     */
    val backgroundContext
        get() = (threads as MainThreadDispatcher).backgroundContext
    /**
     * Like backgroundContext, casts threads on each access and throws ClassCastException when it
     * is not a MainThreadDispatcher.
     */
    val foregroundContext
        get() = (threads as MainThreadDispatcher).foregroundContext
    /**
     * Built lazily, so the cast runs on first launch rather than at construction, and the context
     * is then read once and kept.
     */
    private val backgroundScope by lazy {
        CoroutineScope(backgroundContext + job)
    }
    internal val foregroundScope by lazy {
        CoroutineScope(foregroundContext + job)
    }

    /**
     * A delayMillis of zero or less runs the runnable at once on the foreground scope. A value of
     * 500 waits 500 ms first.
     */
    internal fun launchInForeground(
        runnable: Runnable,
        delayMillis: Long
    ): Job {
        Logger.Diagnostics.trace()
        return when {
            // Waits on the background scope, then switches to the foreground context to run.
            delayMillis > 0 -> backgroundScope.launch {
                Logger.Diagnostics.trace()
                delay(delayMillis)
                // Because delay can be cancelled, cancelling the returned Job during the wait
                // means the runnable never runs.
                withContext(foregroundContext) { runnable.run() }
            }
            else -> foregroundScope.launch {
                Logger.Diagnostics.trace()
                runnable.run()
            }
        }
    }

    /**
     * EmptyCoroutineContext leaves the background scope's context unchanged.
     */
    internal fun launchInBackground(
        runnable: suspend () -> Unit
    ): Job = launchInBackground(EmptyCoroutineContext, runnable)

    internal fun launchInBackground(
        context: CoroutineContext,
        runnable: suspend () -> Unit
    ): Job {
        Logger.Diagnostics.trace()
        // Elements in context override the scope's elements for this launch only.
        return backgroundScope.launch(context) {
            Logger.Diagnostics.trace()
            runnable()
        }
    }

    internal fun launchInBackground(
        runnable: Runnable
    ): Job {
        Logger.Diagnostics.trace()
        return backgroundScope.launch {
            Logger.Diagnostics.trace()
            runnable.run()
        }
    }

    companion object
}
