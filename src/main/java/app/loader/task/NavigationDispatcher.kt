/*
 * Switches the engine's root scene in response to a navigation action. renderRootScene blocks
 * input, pauses scene timers, stops the expiration and variable monitors, closes the tray and
 * reports the change. It then runs executeInBackground on the executor's foreground context. That
 * step loads the template, may show the loader, builds the SceneInstance, waits briefly for
 * pending prefetches, disposes the old root and publishes the new switch. interactionState.blocked
 * is set on entry and cleared on every exit path of executeInBackground, including its early
 * returns.
 */
package app.loader.task

import app.action.NavigationAction
import app.animation.SceneInstance
import app.animation.SceneSpec
import app.animation.VariableRepository
import app.box.attributes.SceneTransition
import app.cache2.SceneTemplateCache
import app.core.AppContainer
import app.core.InteractionState
import app.core.SceneRouter
import app.core.SceneStack
import app.dialog.LoaderState
import app.monitor.SceneController
import app.monitor.SceneTimerManager
import app.monitor.VariableMonitor
import app.observable.Logger
import app.observable.UrlPrefetcher
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import com.calreren.sdk.ui.JGOTray
import java.util.HashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NavigationDispatcher(
    private val sceneContext: AppContainer,
    private val variableRepository: VariableRepository,
    private val executor: TaskExecutor,
    private val sceneStack: SceneStack,
    private val interactionState: InteractionState,
    private val sceneExpirationMonitor: SceneController,
    private val variableMonitor: VariableMonitor,
    private val report: JGOReports,
    private val bitmapCache: UrlPrefetcher,
    private val loading: LoaderState,
    private val tray: JGOTray,
    private val sceneRoot: SceneRouter,
    private val sceneTimers: SceneTimerManager,
    private val sceneRepository: SceneTemplateCache,
) {
    companion object {
        private val TAG = NavigationDispatcher::class.java.simpleName

        private const val DELAY_MS = 25L         // 25ms × 10 iterations = 250ms max wait

        private const val MAX_ITERATIONS = 10

    }

    suspend fun renderRootScene(sceneData: SceneTransition, navData:  NavigationAction) {
        Logger.d()
        interactionState.blocked = true
        sceneTimers.pauseAll()
        sceneExpirationMonitor.stop()
        variableMonitor.stopPolling()
        tray.closeAsync()

        val from = sceneStack.peek()
        // "button" is added only when the action's box has a name, and "from" only when the scene
        // stack has a top entry; "how" and "to" are always present.
        val reportInfo = HashMap<String, String>().apply {
            navData.box?.name?.let { put("button", it)}
            put("how", navData.causeType.name)
            from?.let { put("from", it.toString()) }
            put("to", sceneData.toString())
        }
        report.reportInfoEntries(
            JGOReportEventType.SCENE_CHANGE,
            "from ($from) to ($sceneData)",
            reportInfo
        )

        withContext(executor.foregroundContext) {
            // Every transition takes the else branch, so all of them go through
            // executeInBackground.
            when (sceneData) {
                else -> executeInBackground(sceneData, navData)
            }
        }
    }

    /**
     * Build the next root scene and then swap
     * the engine's current Root Scene for the newly created scene
     */
    private suspend fun executeInBackground(
        spec: SceneTransition,
        why: NavigationAction,
    ) {
        Logger.d()
        // With no target scene id nothing is loaded; input is unblocked and the loader is left as
        // it is.
        val sceneId = spec.scene ?: run {
            interactionState.blocked = false
            return
        }
        var template: SceneSpec? = sceneRepository.getTemplate(sceneId, variableRepository)
        // A missing template is evicted from the cache and the loader cleared before unblocking.
        if (template == null) {
            sceneRepository.removeTemplate(sceneId)
            loading.clearLoader()
            interactionState.blocked = false
            return
        }

        val transitionStarted = System.currentTimeMillis()
        // Computed before the swap: if the current root already shows scene "A" and sceneId is
        // "A", sceneChange is false.
        val sceneChange = sceneRoot.getCurrentRootScene()?.sceneId != sceneId

        // The loader shows for a duration of 0 or of 1000 and above; a template with duration 400
        // switches without it.
        if (template.duration == 0L || template.duration >= 1000L) {
            Logger.e()
            loading.showLoader(null)
        }


        // Reset so the wait loop below only sees prefetches counted from this point on.
        bitmapCache.pendingCount = 0
        val loadingStartTime = System.currentTimeMillis()

        val engineScene = SceneInstance(
            template,
            template.sceneId,
            spec.node,
            sceneContext,
            null)

        var iterationCount = 0

        // Polls at most MAX_ITERATIONS times, so the switch goes ahead after about 250 ms even if
        // images are still pending.
        while (bitmapCache.pendingCount > 0 && iterationCount < MAX_ITERATIONS) {
            delay(DELAY_MS)
            iterationCount++
        }

        interactionState.release(false)
        val newRootScene = SceneRouter.RootSceneSwitch(
            engineScene,
            spec, why, sceneChange, transitionStarted
        )
        // The previous root and its root box are disposed before currentSwitch is replaced and
        // emitted, so it is already released when subscribers get the new switch.
        val pushCurrent = sceneRoot.getCurrentRootScene()
        if (pushCurrent != null) {
            pushCurrent.rootBox.dispose()
            pushCurrent.dispose()
        }
        sceneRoot.currentSwitch = newRootScene
        sceneRoot.switchSubject.emit(newRootScene)
        interactionState.blocked = false
    }


}
