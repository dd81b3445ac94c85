/*
 * Resolves a tray action's scene template from the template cache, or else the downloader, builds
 * a SceneInstance from it and installs it as the tray's lastReport. change and toggle both reach
 * renderTray, except that toggle goes straight to finishToggling when the tray already shows the
 * same scene and content. interactionState.pressed is set while work is in flight and cleared
 * after the layout is installed or the open/close step has run. After rendering, a toggle action
 * also opens or closes the tray, while a change action updates the report's tray data if the tray
 * is open.
 */
package app.loader.task

import app.action.ChangeTrayAction
import app.action.SceneAttributeAction
import app.action.ToggleTrayAction
import app.animation.ScreenState
import app.animation.SceneInstance
import app.animation.SceneSpec
import app.animation.VariableRepository
import app.box.attributes.SceneTransition
import app.cache2.SceneTemplateCache
import app.core.AppContainer
import app.core.InteractionState
import app.downloads.SceneDownloader2
import app.observable.DoubleChecks
import app.observable.Logger
import app.observable.NumberUtils
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import com.calreren.sdk.ui.JGOTray
import kotlinx.coroutines.withContext

class TrayRenderer(
    private val sceneContext: AppContainer,
    private val sceneRepository: SceneTemplateCache,
    private val variableRepository: VariableRepository,
    private val rootLayoutSpec: ScreenState,
    private val interactionState: InteractionState,
    private val executor: TaskExecutor,
    private val report: JGOReports,
    private val tray: JGOTray,
    private val sceneDownloader: SceneDownloader2,
) {

    suspend fun change(action: ChangeTrayAction) {
        val sceneId = action.sceneId ?: return
        // The downloader is asked only on a cache miss. If it also yields null, the action is
        // dropped and pressed is left untouched.
        val sceneTemplate = sceneRepository.getTemplate(sceneId, variableRepository)
            ?: sceneDownloader.fetchSceneForRendering(sceneId)
            ?: return

        Logger.checkpoint()
        // Set before the scene build so input stays locked; postExecuteInForeground clears it.
        interactionState.pressed = true

        renderTray(
            action = action,
            sceneTemplate = sceneTemplate,
        )
    }

    suspend fun toggle(action: ToggleTrayAction) {
        val sceneId = action.sceneId
        if (sceneId == null) {
            Logger.skip()
            return
        }

        val contentId = action.contentId

        val sceneTemplate = sceneRepository.getTemplate(sceneId, variableRepository)
            ?: sceneDownloader.fetchSceneForRendering(sceneId)

        if (sceneTemplate == null) {
            Logger.skip()
            return
        }
        Logger.checkpoint()

        val lastReport = tray.lastReport
        Logger.checkpoint()
        // Any difference in scene id or content id forces a rebuild, so the same scene with new
        // content still renders again. Only an exact match reuses the shown scene.
        if (lastReport == null ||
            sceneId != lastReport.sceneId ||
            contentId != lastReport.content
        ) {
            interactionState.pressed = true
            renderTray(
                action = action,
                sceneTemplate = sceneTemplate,
            )
        } else {
            finishToggling(action, sceneTemplate)
        }
    }

    suspend fun renderTray(
        action: SceneAttributeAction,
        sceneTemplate: SceneSpec
    ) {
        // Taken before the context switch, so the logged load time covers both the dispatch wait
        // and the scene build.
        val startTimestamp = System.currentTimeMillis()

        // The scene instance is built on the foreground context. The follow-up steps then run on
        // the foreground context as well.
        withContext(executor.foregroundContext) {
            val scene = SceneInstance(
                sceneTemplate,
                sceneTemplate.sceneId,
                action.contentId,
                sceneContext,
                null
            )

            withContext(executor.foregroundContext) {
                postExecuteInForeground(
                    scene = scene,
                    startTimestamp = startTimestamp,
                    action = action
                )
            }
        }
    }

    suspend fun postExecuteInForeground(
        scene: SceneInstance,
        startTimestamp: Long,
        action: SceneAttributeAction
    ) {
        interactionState.pressed = false
        onPostExecute_prepareTrayLayout(
            scene = scene,
            desiredMax = (action as? ToggleTrayAction)?.let {
                NumberUtils.toInt(it.size.availableValue)
            }
        )
        logLoadTime(
            startTimestamp = startTimestamp,
            scene = action.sceneRef
        )
        if (action is ToggleTrayAction) {
            // The tray is opened or closed only after the new scene is installed as lastReport.
            finishToggling(action, scene.template!!)
        } else if (action is ChangeTrayAction && tray.isOpen) {
            // The current scene view is finished before the new scene reference is recorded as
            // tray data.
            report.finishSceneView()
            report.setTrayData(action.sceneRef)
        }
    }

    suspend fun onPostExecute_prepareTrayLayout(
        scene: SceneInstance,
        desiredMax: Int?
    ) {
        // detach previous
        tray.lastReport?.let { lastReport ->
            lastReport.rootBox.dispose()
            // The old root box is disposed first, then the scene that owns it, before the
            // replacement is stored.
            lastReport.dispose()
        }

        if (desiredMax != null) {
            // When desiredMax fails DoubleChecks.isValid, the tray falls back to
            // rootLayoutSpec.screenWidth.
            val maxSize = if (DoubleChecks.isValid(desiredMax)) desiredMax else rootLayoutSpec.screenWidth
            tray.maxSize = maxSize
            tray.sizeFlow.emit(maxSize)
        }

        // lastReport is assigned before the emit, so collectors that read tray.lastReport see the
        // new scene. Layout defaults are applied only after the emit.
        tray.lastReport = scene
        tray.reportFlow.emit(scene)
        scene.rootBox.applyLayoutDefaults()
    }

    fun logLoadTime(
        startTimestamp: Long,
        scene: SceneTransition,
    ) {
        // Milliseconds become seconds here: 1234 ms gives 1.234, which is written as "1.23" in
        // both extras and the message.
        val timeTaken = ((System.currentTimeMillis() - startTimestamp) / 1000f).toDouble()
        val extras = HashMap<String, String>()
        extras["duration"] = "%.2f".format(timeTaken)
        report.reportSceneEvent(
            JGOReportEventType.SCENE_LOAD_TIME,
            scene,
            "load time (tray) for %s: %.2f secs".format(scene.toString(), timeTaken),
            extras
        )
    }

    suspend fun finishToggling(action: ToggleTrayAction, sceneTemplate: SceneSpec) {
        Logger.checkpoint()
        // Lock interactions until the tray is done.
        interactionState.pressed = true

        // Toggle the tray
        val gravity = action.edge
        // The tray calls and the flag reset all run on the background context, so pressed goes
        // false only after the chosen branch returns.
        withContext(executor.backgroundContext) {
            // When the tray is already at this edge, the open flag chooses between keeping it open
            // (its scene is already rendered) and closing. When it sits at another edge, the tray
            // simply flips between open and closed.
            if (tray.currentEdge == gravity) {
                if (tray.isOpen) {
                    if (action.open) {
                        Logger.skip()
                    } else {
                        tray.close()
                    }
                } else if (!action.open) {
                    tray.openAsync(gravity)
                } else {
                    Logger.skip()
                }
            } else {
                if (tray.isOpen) {
                    tray.close()
                } else {
                    tray.openAsync(gravity)
                }
            }

            // This runs after every branch, including the skip cases, so input is unlocked even
            // when nothing changed.
            interactionState.pressed = false
        }
    }

    companion object {
        private val TAG = TrayRenderer::class.java.simpleName
    }
}
