package app.ui.nodes

import app.animation.SceneInstance
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.multiplatform.JGONode

/**
 * Extends the node contract with a style and a keyed attribute setter.
 */
interface AttributedNode : JGONode {
    /** The scene this node shows inside itself, if any (an include box's embedded scene). */
    val sceneInstance: SceneInstance?

    val style: NodeStyle?
        get() = sceneInstance

    fun setAttribute(key: JGONodeAttributeKey, value: Any?)
}
