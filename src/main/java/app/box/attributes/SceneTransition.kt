package app.box.attributes

import app.animation.ValidId
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGOTransition

/**
 * One navigation target: the scene, the content shown in it and the transition to play. Two
 * targets are the same stack entry when scene and content match, whatever the transition.
 */
data class SceneTransition @JvmOverloads constructor(
    @JvmField val scene: JGOSceneId?,
    @JvmField val node: ValidId?,
    @JvmField val transition: JGOTransition? = null,
) {
    val content: ValidId? get() = node

    override fun equals(other: Any?): Boolean = other is SceneTransition && scene == other.scene && node == other.node

    override fun hashCode(): Int = 31 * (scene?.hashCode() ?: 0) + (node?.hashCode() ?: 0)
}
