package app.downloads

import app.action.NavigationAction
import app.animation.SceneSpec
import app.animation.VariableRepository
import app.cache2.SceneTemplateCache
import app.core.AppCycleEventSource
import app.core.ActionQueue
import app.dialog.DialogDispatcher
import app.dialog.LoaderState
import app.loader.task.TaskExecutor
import app.expression.DimensionCheckKt
import app.observable.Logger
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.network.models.JGOSceneResponseModel
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Downloads JGOSceneTemplate
 */
class SceneDownloader2(
    lifecycleEvents: AppCycleEventSource,
    private val errors: JGOErrors,
    private val networkQueue: JGONetworkQueue,
    private val variableRepository: VariableRepository,
    private val loading: LoaderState,
    private val dialogs: DialogDispatcher,
    private val actionQueue: ActionQueue,
    private val sceneRepository: SceneTemplateCache,
    val sceneDependencyAnalyzer: SceneDependencies,
    private val executor: TaskExecutor,
) {
    // Job that every scene request runs under; cancelled by cancel()
    private val scope = SupervisorJob()

    init {
        lifecycleEvents.subscribe(SceneDownloader(this))
    }

    suspend fun downloadWithDependencies(
        id: JGOSceneId,
        callback: SceneDownloadCallback
    ):SceneSpec?{
        Logger.Diagnostics.logStart()
        return downloadSceneAndDependencies(id, mutableListOf(), callback)
    }

    private var downloadJob: Job? = null

    // TODO: make this private or test it locally
    suspend fun downloadAndNavtoPreviewScene(action: NavigationAction, jgo: JsonObject, id: JGOSceneId) {
        // The given document is stored first, so the fetch below can find it in the cache before
        // the navigation action is queued.
        sceneRepository.putTemplate(id, jgo, variableRepository)
        fetchSceneForRendering(id)
        actionQueue.enqueueActionItem(action)
    }

    //TODO -> populate both caches, replace scene spec if available, then not store in the render caches
    suspend fun downloadScene(id: JGOSceneId, callback: SceneDownloadCallback):SceneSpec? {
        // Only JGONetworkError is caught here and reported through the callback; any other
        // exception from the request propagates to the caller.
        val model: JGOSceneResponseModel? = try {
            // Running the request under scope lets cancel() stop an in-flight request.
            withContext(scope) {
                return@withContext networkQueue.requestScene(id)
            }
        } catch (e: JGONetworkError) {
            Logger.Diagnostics.logNetworkError()
            callback.onSceneError(id, e)
            null
        }
        if (model!= null && model.isValid()) {
            // A valid model without a document returns null without calling either callback.
            val json = model.sceneJson ?: return null
            try {
                val template = sceneRepository.putTemplate(id, json, variableRepository)
                callback.onSceneReady(template)
                return template
            } catch (e: IllegalArgumentException) {
                // A template that putTemplate rejects is reported as a content error and the
                // method falls through to return null.
                errors.reportContent(e)
            }
        }
        return null
    }

    //TODO -> on completion of a single scene, delegate to the task executor to verify the state of each in the list
    private suspend fun downloadSceneAndDependencies(
        id: JGOSceneId,
        visited: MutableList<JGOSceneId>,
        callback: SceneDownloadCallback,
    ):SceneSpec? {
        Logger.Diagnostics.logStart()
        // The id is marked visited before its dependencies are walked, so a cycle of scenes that
        // depend on each other ends instead of recursing forever.
        visited.add(id)
        var sceneSpec = sceneRepository.getTemplate(id, variableRepository)
        // Fetches over the network only when nothing is cached or the cached template is stale;
        // otherwise the cached spec is reused as is.
        if (sceneSpec == null || sceneRepository.isStale(sceneSpec)) {
            sceneSpec = downloadScene(id, callback)
        }
        if(sceneSpec == null) {
            return null
        } else {
            // update scene dependencies and references
            callback.onSceneRetry()
            val sceneDependencies =  sceneDependencyAnalyzer.getDirectDependencies(sceneSpec)
            for (sceneDeps in sceneDependencies) {
                // A dependency is skipped when it was already visited or when its id matches the
                // NONE dimension value, so placeholder ids are never requested.
                if (!visited.contains(sceneDeps) && !DimensionCheckKt.isDimensionValue(sceneDeps.id, JGONodeAttributeKey.NONE)) {
                    // The result of each dependency download is ignored, so a failing dependency
                    // still lets the parent scene be returned.
                    downloadSceneAndDependencies(sceneDeps, visited, callback)
                }
            }
        }
        return sceneSpec
    }

    /**
     * Shows the loader, downloads the scene for [id] together with its dependencies
     * through [downloadWithDependencies] and clears the loader once the scene is available.
     * @see[downloadWithDependencies]
     **/
    suspend fun fetchSceneForRendering(id: JGOSceneId):SceneSpec? {
        Logger.Diagnostics.logStart()
        Logger.Diagnostics.logRender()

        loading.showLoader(null)
        val spec = try { downloadWithDependencies(id, object : SceneDownloadCallback {
            override suspend fun onSceneReady(spec: SceneSpec) {
            }

            override suspend fun onSceneError(id: JGOSceneId, error: JGONetworkError) {
                // Network failures during rendering are handed to NetworkErrorHandler with this
                // downloader.
                NetworkErrorHandler(this@SceneDownloader2).onSceneError(id, error)
            }

            override suspend fun onSceneRetry() {
            }
        }) } finally {
            // The loader is cleared whether or not a spec was obtained.
            loading.clearLoader()
        }

        return spec
    }

    interface SceneDownloadCallback {
        suspend fun onSceneReady(spec: SceneSpec)
        suspend fun onSceneError(id: JGOSceneId, error: JGONetworkError)
        suspend fun onSceneRetry()
    }

    /**
     * Cancels the scene requests in progress; later requests run as usual.
     */
    fun cancel() {
        scope.cancelChildren()

    }

    /**
     * Cancels any existing download job and then starts a new job. The job retrieves the scene
     * for the given template; a cancelled job yields null.
     */
    suspend fun fetchSceneForNavigationAction(templateId: JGOSceneId?): SceneSpec? = coroutineScope {
        // Only the latest navigation fetch survives; a pending earlier fetch is cancelled and its
        // caller gets null.
        downloadJob?.cancel("JGOSceneDownloader.fetchSceneForAction()")
        val deferred = async {
            when {
                // A null template never fetches and yields null.
                templateId != null -> fetchSceneForRendering(templateId)
                else -> null
            }
        }
        downloadJob = deferred
        try {
            deferred.await()
        } catch (e: CancellationException) {
            null
        }
    }

    companion object {
        @JvmStatic
        fun getLoading(downloader: SceneDownloader2): LoaderState = downloader.loading

        @JvmStatic
        fun getDialogs(downloader: SceneDownloader2): DialogDispatcher = downloader.dialogs

        @JvmStatic
        fun getDownloadJob(downloader: SceneDownloader2): Job? = downloader.downloadJob
    }
}
