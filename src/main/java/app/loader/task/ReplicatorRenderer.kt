package app.loader.task

import android.os.Handler
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.action.ReplaceReplicatorAction
import app.animate.createView
import app.box.view.InteractionHelper
import app.box.view.ReplicatorLayoutFactory
import app.box.view.TouchFrameLayout
import app.core.ActivityHost
import app.core.InteractionState
import app.monitor.SceneController
import app.monitor.VariableMonitor
import app.observable.Logger
import com.calreren.sdk.box.JGOBox
import kotlinx.coroutines.withContext

/**
 * Rebuilds a replicator's views after its contents change.
 */
class ReplicatorRenderer(
  private val appDelegate: ActivityHost,
  private val sceneExpirationMonitor: SceneController,
  private val interactionState: InteractionState,
  private val variableMonitor: VariableMonitor,
  private val executor: TaskExecutor
) {

  companion object {
    val TAG = ReplicatorRenderer::class.java.simpleName
  }

  suspend fun renderReplicator(replaceRepData: ReplaceReplicatorAction) {
    Logger.diagnostics.traceReplicator()

    // If the replicator has no renderer, nothing to replace
    // With no renderer there is no view to rebuild, so no flags are set and monitoring is not
    // paused.
    if (replaceRepData.replicatorBox.renderer == null) return

    interactionState.pressed = true
    sceneExpirationMonitor.stop()
    variableMonitor.stopPolling()
    // Replication runs first on the foreground context; the view rebuild then runs on the
    // foreground context against the updated box.
    withContext(executor.foregroundContext) {
      releaseReplicator(replaceRepData)
      withContext(executor.foregroundContext) {
        replaceReplicator(replaceRepData)
      }
    }
  }

  private fun replaceReplicator(h: ReplaceReplicatorAction) {
    Logger.diagnostics.traceReplicator()
    val box = h.replicatorBox
    val rd = box.renderer
    // A frame layout is rebuilt by removing its view and creating a new one at the same index,
    // keeping sibling order.
    if (!box.disposed && rd != null && rd.view is TouchFrameLayout) {
      val view = rd.rootView
      val parent = view.parent as ViewGroup
      val index = parent.indexOfChild(view)
      parent.removeView(view)
      InteractionHelper.unbindChildren(rd.view as ViewGroup)
      createView(parent, box, index, rd.layout.displayScale)
    } else if (rd != null && rd.view is RecyclerView) {
      InteractionHelper.unbindChildren(rd.view as ViewGroup)
      val repView = rd.view as RecyclerView
      repView.adapter = ReplicatorLayoutFactory.ReplicatorAdapter(box, rd.layout.displayScale)
    }

    // Run the follow-up shortly after the views were replaced
    Handler().postDelayed(
      RefreshTask(rd, box),
      100L
    )
  }

  private fun releaseReplicator(h: ReplaceReplicatorAction) {
    Logger.diagnostics.traceReplicator()
    // Without an activity the box is not replicated, but the rebuild below still runs.
    if (!appDelegate.hasActivity()) return
    val start = System.currentTimeMillis()
    val box = h.replicatorBox
    if (!box.disposed) {
      val rd = box.renderer
      if (rd != null) {
        box.replicate()
        JGOBox.applyDefaults(box)
      }
    }
  }

}
