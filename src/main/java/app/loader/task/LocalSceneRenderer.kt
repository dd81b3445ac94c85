/*
 * Swaps the scene shown inside an include box for a new local scene and animates the change.
 * renderLocalScene checks that a template exists, marks the interaction as swiping, pauses
 * variable polling and reports the change, then runs renderInBackground on the executor's
 * foreground context. renderInBackground points the include box at the new scene and rebuilds it.
 * It then detaches the old view's handlers, inflates the new view at the old view's slot and gives
 * both views to the layout switcher to animate. The shared InteractionState pressed and swiping
 * flags are cleared when the view work finishes, and also when the box is not a ParentBox.
 */
package app.loader.task

import android.view.View
import android.view.ViewGroup
import app.action.NavigationAction
import app.animate.createView as createBoxView
import app.animate.DisplayScale
import app.animate.SceneLayoutSwitcher
import app.animation.ParentBox
import app.animation.SceneInstance
import app.animation.VariableRepository
import app.box.attributes.SceneTransition
import app.box.view.BoxBinding
import app.box.view.InteractionHelper
import app.cache2.SceneTemplateCache
import app.core.ActivityHost
import app.core.InteractionState
import app.monitor.VariableMonitor
import app.observable.Logger
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import kotlinx.coroutines.withContext

class LocalSceneRenderer(
  private val appDelegate: ActivityHost,
  private val interactionState: InteractionState,
  private val variableMonitor: VariableMonitor,
  private val sceneRepository: SceneTemplateCache,
  private val variableRepository: VariableRepository,
  private val executor: TaskExecutor,
  private val report: JGOReports,
  private val sceneLayoutSwitcher: SceneLayoutSwitcher
) {

  companion object {
    val TAG = LocalSceneRenderer::class.java.simpleName
  }

  suspend fun renderLocalScene(
    sceneData: SceneTransition,
    fromData: SceneTransition?,
    navData: NavigationAction
  ) {
    Logger.diagnostics.traceLocalScene()
    val sceneSpec = sceneData.scene
    val template = sceneRepository.getTemplate(sceneSpec, variableRepository)
    Logger.diagnostics.traceLocalScene()
    // A missing template ends the call here, before the swiping flag is set or polling is stopped,
    // so there is no state to undo.
    if (template == null) return
    interactionState.swiping = true
    variableMonitor.stopPolling()
    report.reportInfoEvent(JGOReportEventType.DEBUG_LOCAL_SCENE_CHANGE,
      "from ($fromData) to ($sceneData) (local_nav)")

    withContext(executor.foregroundContext) {
      renderInBackground(sceneData, navData)
    }
  }

  suspend fun renderInBackground(
    sceneData: SceneTransition,
    navData: NavigationAction
  ) {
    var doLoad = true
    val includeBox = navData.params.box
    // Only a ParentBox can hold an included scene; any other box is logged and the interaction
    // flags are reset here, because no view work will run.
    if (includeBox !is ParentBox) {
      doLoad = false
      Logger.diagnostics.error(TAG, RuntimeException("Cannot replace include, not an include box"))
      interactionState.pressed = false
      interactionState.swiping = false
    }
    else {
      // Capture current box instance, might be replaced later
      val currentInclude = includeBox.includedScene
      // Captured before updateScene replaces includedScene, since the old view is still needed to
      // find its slot and to animate the switch.
      val oldRootView = currentInclude?.rootBox?.renderer
      val startTime = System.currentTimeMillis()

      // Scene and content ids are set silently before updateScene, so the reload picks up the
      // new target.
      includeBox.includeAttribute.setValueSilently(sceneData.scene!!.id)
      includeBox.contentIdAttribute.setValueSilently(sceneData.node.toString())
      includeBox.updateScene()

      includeBox.applyLayoutDefaults()

      withContext(executor.foregroundContext) {
        try {
          if (!doLoad) return@withContext
          val dv = includeBox.renderer ?: return@withContext
          val parentView = dv.container
          if (parentView == null) {
            Logger.diagnostics.error(TAG, RuntimeException("Include box has no container view"))
            return@withContext
          }
          // The old root's position in the container is read before clearView runs, so the new
          // view can go into the same slot; indexOfChild gives -1 when the old root is not a
          // direct child.
          val templateIndex = if (oldRootView != null) {
            parentView.indexOfChild(oldRootView.rootView).apply {
              clearView(oldRootView)
            }
          } else {
            -1
          }
          val template = includeBox.sceneInstance
          // The new view is only inflated while an activity is attached; otherwise the old view
          // stays in place, already unbound.
          if (template != null && appDelegate.hasActivity()) {
            val newView = createView(includeBox, parentView, template, templateIndex, dv.layout.displayScale)
            reportLoadTime(sceneData, startTime)
            val state = SceneLayoutSwitcher.TransitionState(oldRootView?.rootView,
              newView.rootView, navData, template, false, false)
            sceneLayoutSwitcher.animateSceneSwitchIfAvailable(state)
          }
        } finally {
          interactionState.pressed = false
          interactionState.swiping = false
        }
      }
    }
  }

  /**
   * Unbinds the old view's child interaction handlers and removes the root's touch listener, but
   * leaves the view attached to its parent.
   */
  private fun clearView(oldRootView: BoxBinding<*, *>?) {
    if (oldRootView != null) {
      val ov = oldRootView.rootView
      val vv = oldRootView.view
      (vv as? ViewGroup)?.let {
        InteractionHelper.unbindChildren(it)
      } ?: Logger.diagnostics.error(TAG, RuntimeException("Expected ViewGroup, but got ${vv::class.java.simpleName}"))

      ov.setOnTouchListener(null)
    }
  }

  private fun createView(
    parent: ParentBox,
    parentView: ViewGroup,
    template: SceneInstance,
    templateIndex: Int,
    displayScale: DisplayScale
  ): BoxBinding<*, *> {
    val newView = createBoxView(parentView, template.rootBox, templateIndex, displayScale)

    // GONE rather than INVISIBLE, so a hidden include takes no layout space.
    newView.rootView.visibility = if (parent.visible) View.VISIBLE else View.GONE
    return newView
  }

  private fun reportLoadTime(sceneData: SceneTransition, startTime: Long) {
    // Elapsed milliseconds become seconds. For example, 1234 ms gives 1.234, which is formatted as
    // "1.23" in both the message and the duration entry.
    val loadTimeSeconds = ((System.currentTimeMillis() - startTime) / 1000.0f).toDouble()

    report.reportInfoEntries(
      JGOReportEventType.DEBUG_LOCAL_SCENE_LOAD,
      "load time for $sceneData: ${"%.2f".format(loadTimeSeconds)} secs (local_nav)",
      hashMapOf("duration" to "%.2f".format(loadTimeSeconds))
    )
  }
}
