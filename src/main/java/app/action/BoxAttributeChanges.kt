/*
 * Gathers, for one box and one attribute key, the applier callbacks that push that attribute onto
 * a bound view. Several changes to the same box can then be merged into one listener set.
 */
package app.action

import android.view.View
import app.box.view.AttributeApplierSet
import app.box.view.BoxBinding
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttribute

class BoxAttributeChanges(@JvmField val box: JGOBox, attribute: JGONodeAttribute) {
    /**
     * Appliers from the shared BoxBinding table come first, then those from the renderer layout's
     * own applier set, kept in insertion order. The set starts empty when the box has no renderer.
     */
    @JvmField val listeners: MutableSet<(BoxBinding<*, *>) -> Unit> =
        (box.renderer?.let { renderer ->
            LinkedHashSet<(BoxBinding<*, *>) -> Unit>().apply {
                // The cast lets the typed collectors write into the wildcard-typed set.
                @Suppress("UNCHECKED_CAST")
                val appliers = this as MutableSet<(BoxBinding<JGOBox, View>) -> Unit>
                BoxBinding.attributeBindings.collectAppliers(appliers, attribute.key)
                @Suppress("UNCHECKED_CAST")
                (renderer.layout.applierSet as AttributeApplierSet<JGOBox, View>?)?.collectAppliers(appliers, attribute.key)
            }
        } ?: LinkedHashSet())

    /**
     * Returns true when the other change is absorbed, either because it is the same object or
     * because its box is equal. Otherwise it returns false and adds nothing.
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
