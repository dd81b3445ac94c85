/*
 * Keeps an ordered list of scene ids to prefetch and works through it one entry at a time.
 * queueSceneTree fills the list by walking the visible scene, its included scene, its children and
 * the dependencies of cached templates. start then calls prefetchNextScene, which takes the head
 * entry. The special "startup" and "fences" entries go to their downloaders, and any other id is
 * downloaded with its dependencies in a background job. Each finished step removes the head and
 * recurses. stopDownloads sets the shared stopped flag that ends the chain, and the pause and
 * reset callbacks call it.
 */
package app.downloads

import app.animation.ParentBox
import app.animation.SceneInstance
import app.animation.SceneSpec
import app.animation.VariableRepository
import app.cache2.SceneTemplateCache
import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.loader.task.TaskExecutor
import app.observable.Logger
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.network.JGOStartupDownloader
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class DownloadQueue(
    val reports: JGOReports,
    lifecycleEvents: AppCycleEventSource,
    val sceneRepository: SceneTemplateCache,
    val variableRepository: VariableRepository,
    val sceneDownloader: SceneDownloader2,
    val startupDownloader: JGOStartupDownloader,
    val fencesDownloader: FencesDownloader,
    val backgroundImageDownloader: BackgroundImageDownloader,
    val sceneDependencyAnalyzer: SceneDependencies,
    val executor: TaskExecutor
) : AppCycleAdapter() {

    companion object {
        val TAG: String = DownloadQueue::class.java.simpleName

        private const val MAX_DEPTH = 3
    }

    /**
     * While either flag is true, queueSceneTree does not add the matching special entry again;
     * pause and reset set both back to false.
     */
    var startupQueued: Boolean = false
    var fencesQueued: Boolean = false
    private var prefetchJob: Job? = null

    /**
     * Head-first prefetch order holding scene id strings plus the markers "startup" and "fences";
     * each finished step removes index 0.
     */
    private val sceneIdsToPrefetch = mutableListOf<String>()
    /**
     * Ids already handled during the current tree walk, which stops repeats and cycles across
     * children, included scenes and dependencies.
     */
    private val visitedSceneIds = mutableListOf<JGOSceneId>()

    /**
     * Set by stopDownloads and cleared only by start; prefetchNextScene and callStartup read it to
     * end the chain.
     */
    private var stopped = false

    init {
        lifecycleEvents.subscribe(this)
    }

    /**
     * Pause stops running work but keeps the queue and the visited ids; only reset clears them.
     */
    override fun handlePauseCalreren() {
        stopDownloads()
        this.startupQueued = false
        this.fencesQueued = false
    }

    override fun handleResetCalreren() {
        stopDownloads()
        sceneIdsToPrefetch.clear()
        startupQueued = false
        fencesQueued = false
        visitedSceneIds.clear()
    }

    /**
     * stopDownloads leaves stopped true, so the flag must be cleared before prefetchNextScene
     * runs, or the chain would return at once.
     */
    suspend fun start(visibleSceneInst: SceneInstance) {
        stopDownloads()
        stopped = false
        queueSceneTree(visibleSceneInst)
        Logger.DOWNLOADS.mark()
        prefetchNextScene()
    }

    /**
     * Runs the startup download for a newly entered scene.
     */
    suspend fun startupNewScene(): Unit = callStartup(JGOStartupDownloader.DownloadType.NEWSCENE)

    /**
     * Because enqueueSceneId inserts at the front, later additions run first: for root A with
     * child B, both uncached, the queue grows [A], [B, A], [fences, B, A], [startup, fences, B,
     * A].
     */
    fun queueSceneTree(scene: SceneInstance) {
        visitedSceneIds.clear()
        enqueueSceneTree(scene, 0)
        if (!fencesQueued) {
            enqueueSceneId("fences")
        }
        if (!startupQueued) {
            enqueueSceneId("startup")
        }
    }

    private fun enqueueSceneTree(scene: SceneInstance, i: Int) {
        // Tree depth is capped: with MAX_DEPTH 3, levels 0 to 3 are walked.
        if (i > MAX_DEPTH) return
        val sceneId = scene.sceneId
        if (visitedSceneIds.contains(sceneId)) return

        enqueueScene(sceneId, 0)

        (scene.rootBox as? ParentBox)?.includedScene?.also {
            enqueueScene(it.sceneId, 0)
        }

        for (child in scene.children) {
            enqueueSceneTree(child, i + 1)
        }
    }

    private fun stopDownloads() {
        Logger.Diagnostics.traceDownloadQueue()
        stopped = true
        startupDownloader.stop()
        fencesDownloader.stop()

        // The job reference is kept after cancelling; prefetchNextScene cancels it again before
        // launching a new one.
        prefetchJob?.also {
            it.cancel("JGODownloadQueue.stop()")
        }
    }

    private suspend fun callStartup(type: JGOStartupDownloader.DownloadType) {
        // Suspends until the startup downloader returns, with this queue handed to the listener.
        // The head entry is removed whatever the result.
        val wait = startupDownloader.callStartup(type, StartupDownloadListener(this))
        Logger.Diagnostics.traceDownloadQueue()
        if (sceneIdsToPrefetch.size > 0) {
            sceneIdsToPrefetch.removeAt(0)
        }
        // Cancels the calling coroutine instead of throwing
        if (stopped) {
            coroutineContext.cancel(CancellationException("JGODownloadQueue.isStopped == true"))
        } else if (!wait) {
            coroutineContext.cancel(CancellationException("JGOStartupDownloader.callStartup returned false"))
        }
    }

    private suspend fun prefetchNextScene() {
        if (sceneIdsToPrefetch.size == 0) {
            Logger.Diagnostics.traceDownloadQueue()
            return
        }

        if (stopped) {
            Logger.Diagnostics.traceDownloadQueue()
            return
        }

        val s = sceneIdsToPrefetch[0]
        Logger.Diagnostics.traceDownloadQueue()
        when {
            // callStartup has already removed the head, so the recursive call sees the next entry.
            s.equals("startup", ignoreCase = true) -> {
                callStartup(JGOStartupDownloader.DownloadType.PREFETCH)
                reports.reportInfoEvent(JGOReportEventType.DEBUG_STARTUP, "nothing has changed, move on...")
                prefetchNextScene()
                return
            }
            s.equals("fences", ignoreCase = true) -> {
                // After the fences download, advanceQueue marks fences as queued and removes the
                // head.
                fencesDownloader.downloadFences()
                advanceQueue()
                prefetchNextScene()
                return
            }
            else -> {
                // Only one scene download is kept running at a time, so the earlier job is
                // cancelled first.
                prefetchJob?.also {
                    it.cancel("JGODownloadQueue.prefetchNextScene()")
                }
                prefetchJob = executor.launchInBackground {
                    val str = sceneDownloader.downloadWithDependencies(
                        JGOSceneId(s),
                        TemplateCacheListener(
                            this@DownloadQueue
                        )
                    )
                    // A null result leaves the id at the head, and the chain ends until start runs
                    // again; otherwise the head is dropped and the next entry follows unless
                    // stopped.
                    if (str != null) {
                        if (sceneIdsToPrefetch.size > 0) {
                            sceneIdsToPrefetch.removeAt(0)
                        }
                        if (!stopped) {
                            prefetchNextScene()
                        }
                    }
                }
            }
        }
    }

    private fun advanceQueue() {
        Logger.Diagnostics.traceDownloadQueue()
        fencesQueued = true
        if (sceneIdsToPrefetch.size > 0) {
            sceneIdsToPrefetch.removeAt(0)
        }
    }

    /**
     * A cached template is expanded into its dependency ids, the second part of findDependencies,
     * recursing up to MAX_DEPTH. Only ids without a cached template are queued for download.
     */
    private fun enqueueScene(id: JGOSceneId?, i: Int) {
        if (i > MAX_DEPTH) return

        if (id != null && !visitedSceneIds.contains(id)) {
            visitedSceneIds.add(id)
            val template = sceneRepository.getTemplate(id, variableRepository)
            if (template != null) {
                for (id2 in sceneDependencyAnalyzer.findDependencies(template).second) {
                    enqueueScene(id2, i + 1)
                }
            } else {
                enqueueSceneId(id.id)
            }
        }
    }

    // Moves a valid scene id to the front of the prefetch queue
    private fun enqueueSceneId(s: String?) {
        if (s != null && SceneSpec.isValid(JGOSceneId.parseOrNull(s))) {
            sceneIdsToPrefetch.remove(s)
            sceneIdsToPrefetch.add(0, s)
        }
    }
}
