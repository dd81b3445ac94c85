package app.action

import app.box.view.BoxBinding
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttribute

class BoxAttributeChanges(val box: JGOBox, attribute: JGONodeAttribute) {
    /**
     * Holds the appliers for this attribute key, from the global bindings and then the renderer's
     * layout; empty when the box has no renderer.
     */
    val listeners: MutableSet<(BoxBinding<*, *>) -> Unit> =
        (box.renderer?.let { renderer ->
            LinkedHashSet<(BoxBinding<*, *>) -> Unit>().apply {
                BoxBinding.attributeBindings.collectAppliers(this, attribute.key)
                renderer.layout.applierSet?.collectAppliers(this, attribute.key)
            }
        } ?: LinkedHashSet())

    /**
     * Returns true when merged, or when other is this same object; false leaves both unchanged
     * when the boxes differ.
     */
    fun mergeFrom(other: BoxAttributeChanges): Boolean {
        if (this === other) {
            return true
        }
        return if (box == other.box) {
            listeners.addAll(other.listeners)
            true
        } else {
            false
        }
    }
}
