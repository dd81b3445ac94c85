package app.binding

import android.view.View
import app.box.view.AttributeApplierSet
import app.box.view.AttributeRegistrar
import app.box.view.BoxBinding
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttributeKey

/**
 * Builds an [AttributeApplierSet] whose appliers run with the [BoxBinding] as their receiver.
 */
internal fun <BoxT : JGOBox, ViewT : View> createAttributeSet(
    block: AttributeSetBuilder<BoxT, ViewT>.() -> Unit
): AttributeApplierSet<BoxT, ViewT> =
    AttributeApplierSet<BoxT, ViewT> { registrar -> AttributeSetBuilder(registrar).block() }

internal class AttributeSetBuilder<BoxT : JGOBox, ViewT : View>(
    private val registrar: AttributeRegistrar<BoxT, ViewT>
) {
    fun registerApplier(vararg attributes: JGONodeAttributeKey, applier: BoxBinding<BoxT, ViewT>.() -> Unit) {
        registrar.registerApplier(arrayOf(*attributes), applier)
    }

    @JvmName("registerApplierArray")
    fun registerApplier(attributes: Array<JGONodeAttributeKey>, applier: BoxBinding<BoxT, ViewT>.() -> Unit) {
        registrar.registerApplier(attributes, applier)
    }
}
