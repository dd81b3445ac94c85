package app.box.attributes

import app.animation.ValidId
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGOTransition

/**
 * One navigation target: the scene, the content shown in it and the transition to play.
 */
data class SceneTransition @JvmOverloads constructor(
    @JvmField val scene: JGOSceneId?,
    @JvmField val node: ValidId?,
    @JvmField val transition: JGOTransition? = null,
) {
    val content: ValidId? get() = node
}
