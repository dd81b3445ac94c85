/*
 * Action that re-renders a replicator box, optionally refreshing a target scene first. For a valid
 * scene id it fetches the scene when no ready template exists or the template is stale. It renders
 * only when an activity and a current root scene are present.
 */
package app.action

import app.animation.SceneSpec
import app.expression.DimensionCheckKt
import app.observable.Logger
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOReplicatorBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGONodeAttributeKey

class ReplaceReplicatorAction(
    val replicatorBox: JGOReplicatorBox,
    private val sceneId: JGOSceneId?,
    causeType: JGOCauseType
) : BaseAction(replicatorBox, JGOActionType.AT_REPLACE_REPLICATOR, causeType) {

    /**
     * The name embeds the scene id, or the text null, and the replicator box's string form, e.g.
     * "REPLACE_REPLICATOR>tId= null,mRepBox= …".
     */
    override fun getActionName(): String =
        "REPLACE_REPLICATOR>tId= ${sceneId ?: "null"},mRepBox= $replicatorBox"

    /**
     * The replicator box is compared by identity and the scene id by equals.
     */
    override fun equals(other: Any?): Boolean =
        other is ReplaceReplicatorAction &&
                this.replicatorBox === other.replicatorBox &&
                this.sceneId == other.sceneId &&
                super.equals(other)

    override suspend fun perform(context: SceneContext) {

        Logger.Diagnostics.trace()
        // Fetching is skipped for a null or invalid id, and for ids the dimension check accepts as
        // a dimension value.
        if (
            sceneId != null &&
            SceneSpec.isValid(sceneId) &&
            !DimensionCheckKt.isDimensionValue(sceneId.id, JGONodeAttributeKey.NONE)
        ) {
            val template = NavigationAction.getReadyTemplate(sceneId, context)
            if (template == null || context.sceneRepository.isStale(template)) {
                context.sceneDownloader.fetchSceneForRendering(sceneId)
            }
        }
        // The fetch above may already have run, but nothing is rendered without an activity or a
        // root scene.
        if (!context.appDelegate.hasActivity() || context.sceneRoot.getCurrentRootScene() == null) {
            return
        }
        context.replicatorRenderer.renderReplicator(this)
    }

    companion object {
        @JvmStatic
        private val TAG = ReplaceReplicatorAction::class.java.simpleName
    }
}
