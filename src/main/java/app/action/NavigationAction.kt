/*
 * Carries out a navigation step: it replaces the root scene, the scene shown in a parent box, or
 * the content of an include box with a target scene. The destination scene id, content and target
 * box come from NavParams. StaticParams fixes these values at construction, while DynamicParams
 * rereads them from ActionParams on each access. perform first offers the change to a named
 * property; if that does not handle it, perform resolves a SceneTransition and dispatches on
 * actionType. Each branch loads a template through getReadyTemplate and then passes the target and
 * a source transition to the root or local scene renderer.
 */
package app.action

import app.box.attributes.SceneTransition
import app.animation.SceneSpec
import app.animation.ValidId
import app.expression.ExpressionEvaluator
import app.observable.Logger
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGONodeAttributeValueType
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.network.models.JGOActionModel

class NavigationAction(
    box: JGOBox?,
    actionType: JGOActionType,
    val transition: JGOTransition,
    causeType: JGOCauseType,
    val params: NavParams,
    val propertyName: String?,
    val fallbackTarget: SceneTransition?,
    val clearStack: Boolean,
) : BaseAction(box, actionType, causeType) {

    /**
     * Builds StaticParams from the destination's scene and content, and stores source as
     * fallbackTarget. For AT_REPLACE_PARENT_SCENE with a non-null box, targetBox is ignored and
     * the target becomes the box that holds the root of the box's current scene.
     */
    constructor(
        actionType: JGOActionType,
        causeType: JGOCauseType,
        source: SceneTransition?,
        destination: SceneTransition?,
        transition: JGOTransition = JGOTransition.TT_NONE,
        box: JGOBox? = null,
        targetBox: JGOBox? = null,
        propertyName: String? = null,
        clearStack: Boolean = false,
    ) : this(
        box,
        actionType,
        transition,
        causeType,
        StaticParams(
            destination?.scene,
            destination?.content,
            if (actionType == JGOActionType.AT_REPLACE_PARENT_SCENE && box != null) {
                box.parameters.sceneInstance.rootBox.parent
            } else {
                targetBox
            }
        ),
        propertyName,
        source,
        clearStack
    )

    /**
     * Gives perform and the render helpers one view of the destination, whether its values are
     * fixed or evaluated.
     */
    interface NavParams {
        val sceneId: JGOSceneId?
        val content: ValidId?
        val box: JGOBox?
    }

    private class StaticParams(
        override val sceneId: JGOSceneId?,
        private val contentId: ValidId?,
        override val box: JGOBox?
    ) : NavParams{
        override val content: ValidId?
            get() = contentId

        /**
         * Compares all three fields, so two StaticParams built from the same destination and box
         * count as equal; NavigationAction.equals depends on this.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is StaticParams -> false
                else -> sceneId == other.sceneId
                        && contentId == other.contentId
                        && box == other.box
            }
        }

        /**
         * Uses the same three fields as equals, with 0 for a null field, so equal instances always
         * share a hash.
         */
        override fun hashCode(): Int {
            var result = sceneId?.hashCode() ?: 0
            result = 31 * result + (contentId?.hashCode() ?: 0)
            return 31 * result + (box?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "StaticParams(" +
                    "destinationSceneId=$sceneId, " +
                    "destinationContentId=$contentId, " +
                    "targetBox=$box)"
        }
    }

    /**
     * Getters read the params again on every access. sceneId comes from string slot 0, content
     * from slot 1 and the box from slot 3, except for parent-scene replacement, which uses the
     * parent of the scene root instead.
     */
    internal class DynamicParams(private val params: ActionParams) : NavParams {
        override val sceneId: JGOSceneId?
            get() = JGOSceneId.parseOrNull(params.getString(0))
        override val content: ValidId?
            get() = ValidId.Companion.parse(params.getString(1))
        override val box: JGOBox?
            get() = if (params.actionType === JGOActionType.AT_REPLACE_PARENT_SCENE) {
                params.box.parameters.sceneInstance.rootBox.parent
            } else {
                params.readBox(3)
            }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is DynamicParams -> false
                else -> params == other.params
            }
        }

        override fun hashCode(): Int = params.hashCode()

        override fun toString(): String = "DynamicParams(params=$params)"

        companion object
    }

    override suspend fun perform(sceneContext: SceneContext) {
        // Without an activity nothing is rendered, so the whole action is skipped.
        if (!sceneContext.appDelegate.hasActivity()) {
            return
        }

        // A property lookup miss only logs a warning and falls through to normal navigation.
        // Navigation is skipped only when changeProperty returns true.
        propertyName?.let { propName ->
            val property = sceneContext.propertyManager.getProperty(propName)
            if (property == null) {
                Logger.Diagnostics.warn(
                    ChangePropertyAction::class.java.simpleName,
                    "Property not found: $propertyName"
                )
            } else if (sceneContext.lifecycle.changeProperty(
                    property,
                    true,
                    params.sceneId,
                    params.content,
                )
            ) {
                return
            }
        }

        // A null target (no scene id, or one SceneSpec rejects) does nothing. Action types other
        // than the three handled here are ignored.
        resolveTarget()?.let { target ->
            when (actionType) {
                JGOActionType.AT_REPLACE_ROOT_SCENE -> {
                    doReplaceRootScene(target, sceneContext, this)
                }

                JGOActionType.AT_REPLACE_PARENT_SCENE -> {
                    // A target box with no parent has nothing above it to host the scene, so the
                    // root scene is replaced instead.
                    if (getTargetBox()?.parent == null) {
                        doReplaceRootScene(target, sceneContext, this)
                    } else {
                        doReplaceParentScene(target, sceneContext)
                    }
                }

                JGOActionType.AT_REPLACE_INCLUDE -> {
                    doReplaceInclude(target, sceneContext)
                }

                else -> {
                }
            }
        }
    }

    private suspend fun doReplaceRootScene(
        target: SceneTransition,
        sceneContext: SceneContext,
        navigationAction: NavigationAction,
    ) {
        Logger.Diagnostics.log()
        // The !! holds for targets from resolveTarget, which always sets a non-null scene id.
        val sceneSpec = getReadyTemplate(target.scene!!, sceneContext)
        if (sceneSpec == null) {
            Logger.Diagnostics.fail()
            return
        }
        // When a rootSceneId variable exists, it is updated before rendering. If the cast throws,
        // return@let skips only the update, and the root scene is still rendered. A null spec
        // sceneId stores null.
        sceneContext.variableRepository.findVariable("rootSceneId")?.let { variable ->
            val value = try {
                sceneSpec.sceneId?.let { variable.valueType.cast(it) }
            } catch (e: RuntimeException) {
                return@let
            }
            variable.setValue(value, true)
        }
        sceneContext.rootSceneRenderer.renderRootScene(target, navigationAction)
    }

    private suspend fun doReplaceParentScene(target: SceneTransition, sceneContext: SceneContext) {
        // Fails early when there is no target box, before any template loading or download
        // cancelling happens.
        if (getTargetBox() == null) {
            Logger.Diagnostics.fail()
            return
        }
        Logger.Diagnostics.log()

        val sceneSpec = getReadyTemplate(target.scene!!, sceneContext)
        if (sceneSpec == null) {
            Logger.Diagnostics.fail()
            return
        }

        // The source is read from the parent of this action's own box, not from the target box.
        // fallbackTarget is used when that parent shows no scene.
        val parentBox = this.box?.parent
        val src = parentBox?.parameters?.sceneInstance?.let { instance ->
            SceneTransition(instance.sceneId, instance.content)
        } ?: fallbackTarget

        sceneContext.localSceneRenderer.renderLocalScene(target, src, this)
    }

    private suspend fun doReplaceInclude(target: SceneTransition, sceneContext: SceneContext) {
        // Unlike the other branches, a missing template returns here without logging a failure.
        if (getReadyTemplate(target.scene!!, sceneContext) == null) {
            return
        }
        val targetBox = getTargetBox()
        if (targetBox == null) {
            Logger.Diagnostics.fail()
            return
        }
        Logger.Diagnostics.log()

        val sceneInstance = targetBox.parameters.sceneInstance
        // The source is the scene currently shown in the target box, so the renderer knows what it
        // is replacing.
        val src = sceneInstance?.let { SceneTransition(it.sceneId, it.content) }
            ?: fallbackTarget
        sceneContext.localSceneRenderer.renderLocalScene(target, src, this)
    }

    fun resolveTarget(): SceneTransition? {
        val id = params.sceneId
        if (id == null || !SceneSpec.isValid(id)) {
            return null
        }
        // Missing content keeps the content of the box's current scene. For example, scene id S
        // with null content, in a box whose scene instance holds content C, gives
        // SceneTransition(S, C).
        return SceneTransition(id, params.content ?: box?.parameters?.sceneInstance?.content)
    }

    fun getTargetBox(): JGOBox? {
        return params.box
    }

    /**
     * clearStack takes no part in equality. The params are compared through the StaticParams or
     * DynamicParams equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationAction) return false
        if (transition != other.transition) return false
        if (fallbackTarget != other.fallbackTarget) return false
        if (params != other.params) return false
        if (propertyName != other.propertyName) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun toString(): String {
        Logger.Diagnostics.fail()
        return super.toString()
    }

    override fun getActionName(): String {
        // With both parts present, the result reads "NAV>>src=A>dest=B;" followed by the cause
        // description. An absent part leaves out its segment.
        val target = resolveTarget()

        return "NAV>" +
                (fallbackTarget?.let { ">src=$it" } ?: "") +
                (target?.let { ">dest=$it" } ?: "") +
                ";" +
                JGOCauseType.describe(causeType)
    }

    companion object {
        private val TAG = NavigationAction::class.java.simpleName

        /**
         * Returns the stored template only when the dependency analyzer can resolve it. Otherwise
         * it cancels pending variable requests, scene reloads, startup, fence and scene downloads
         * and form submission, then fetches the scene directly. That fetch may also yield null,
         * and callers treat null as failure.
         */
        internal suspend fun getReadyTemplate(
            id: JGOSceneId,
            sceneContext: SceneContext,
        ): SceneSpec? {
            val sceneRepo = sceneContext.sceneRepository
            val sceneSpec = sceneRepo.getTemplate(id, sceneContext.variableRepository)
            if (sceneSpec != null) {
                val depResult = sceneContext.sceneDownloader.sceneDependencyAnalyzer.canResolve(sceneSpec)
                if (depResult) {
                    return sceneSpec
                }
            }

            sceneContext.variableMonitor.cancelRequests()
            sceneContext.sceneExpirationMonitor.cancelReload()
            sceneContext.variableMonitor.cancelRequests()
            sceneContext.startupDownloader.cancel()
            sceneContext.fencesDownloader.cancel()
            sceneContext.sceneDownloader.cancel()
            sceneContext.formSubmitter.cancel()

            return sceneContext.sceneDownloader.fetchSceneForRendering(id)
        }

        // Evaluates the action model's tokens as a string and reads it as a scene id.
        fun parseSceneId(box: JGOBox?, tokens: JGOActionModel, parser: ExpressionEvaluator): JGOSceneId? {
            return JGOSceneId.parseOrNull(
                ActionParams.parseValue<String?>(
                    box,
                    tokens,
                    JGONodeAttributeValueType.NA_VT_STRING,
                    0,
                    null,
                    parser
                )
            )
        }
    }
}
