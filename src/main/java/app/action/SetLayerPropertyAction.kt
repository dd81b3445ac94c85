package app.action

import app.observable.Logger
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeValueType

/**
 * Sets one attribute, given by its expression name (e.g. "text"), of a target box. The target
 * falls back to the action's own box.
 */
class SetLayerPropertyAction(
    layer: JGOBox?,
    val params: Params
) : BaseAction(layer, JGOActionType.AT_SET_LAYER_PROPERTY, JGOCauseType.CT_UNKNOWN) {

    constructor(layer: JGOBox?, actionBox: JGOBox?, property: String?, value: String?) :
            this(layer, StaticParams(actionBox, property, value))

    interface Params {
        val targetBox: JGOBox?
        val property: String?
        val value: Any?
    }

    private data class StaticParams(
        override val targetBox: JGOBox?,
        override val property: String?,
        override val value: Any?
    ) : Params

    /**
     * Token 0 is the target box, token 1 the attribute name and token 2 the value; each is read
     * when the action runs.
     */
    internal class DynamicParams(private val params: ActionParams) : Params {
        override val targetBox: JGOBox?
            get() = params.readBox(0)
        override val property: String?
            get() = params.getString(1)
        override val value: Any?
            get() = params.getValue(params.box, JGONodeAttributeValueType.NA_VT_OBJECT, 2, null as Any?)

        override fun equals(other: Any?): Boolean = other is DynamicParams && params == other.params

        override fun hashCode(): Int = params.hashCode()
    }

    override suspend fun perform(context: SceneContext) {
        val target = params.targetBox ?: box ?: return
        val key = JGONodeAttributeKey.fromName(params.property)
        // An unknown attribute name changes nothing.
        if (key == JGONodeAttributeKey.NONE) {
            Logger.Diagnostics.warn(TAG, "Unknown property: ${params.property}")
            return
        }
        target.setAttribute(key, params.value)
    }

    override fun getActionName(): String = "SET_LAYER_PROPERTY>${params.property}"

    override fun equals(other: Any?): Boolean =
        other is SetLayerPropertyAction && params == other.params && super.equals(other)

    companion object {
        private val TAG = SetLayerPropertyAction::class.java.simpleName
    }
}
