/*
 * Models a timer node with a duration and a repeat count, plus a done action taken straight from
 * the spec. A change to either attribute removes the box from the scene's timers and adds it back,
 * and dispose removes it before base disposal. The repeat value is normalised by repeatCounter
 * both in getRepeatCount and in the provider returned by findAttribute, so both paths see the same
 * count.
 */
package app.animation

import app.box.attributes.TransformedProvider
import app.box.attributes.ValueProvider
import app.observable.asDouble
import app.observable.asInt
import com.calreren.sdk.box.JGOBox
import com.calreren.sdk.box.params.JGONodeAttribute
import com.calreren.sdk.box.params.JGONodeAttributeKey
import com.calreren.sdk.box.params.JGONodeAttributeKey.*
import com.calreren.sdk.network.models.JGOActionModel
import com.calreren.sdk.network.models.JGOTimerBoxModel

class TimerBox(
    parameters: JGOBox.Parameters<JGOTimerBoxModel>
) : BaseBox(parameters) {

    companion object {
        /**
         * Any count of zero or less becomes 1, so 3 stays 3 while 0 or -2 give 1.
         */
        private val repeatCounter: (Any?) -> Int = {
            val count = it.asInt()
            if (count > 0) count else 1
        }
    }

    val durationAttribute = createAttribute(parameters.spec.duration, TIMERBOX_DURATION)
    val repeatAttribute = createAttribute(parameters.spec.repeat, TIMERBOX_REPEAT)
    @JvmField val action: JGOActionModel = parameters.spec.doneHandler

    // non-positive durations fall back to one second
    fun getDurationMillis(): Int {
        val duration = durationAttribute.availableValue.asDouble()
        // Seconds become whole milliseconds by truncation: 2.5 gives 2500, 1.2345 gives 1234, and
        // 0 or -3 give 1000.
        return ((if (duration <= 0) 1.0 else duration) * 1000).toInt()
    }

    fun getRepeatCount(): Int = repeatCounter(repeatAttribute.availableValue)

    override fun setAttribute(key: JGONodeAttributeKey, value: Any?) {
        if (disposed) return
        when (key) {
            TIMERBOX_DURATION -> durationAttribute.setValue(value)
            TIMERBOX_REPEAT -> repeatAttribute.setValue(value)
            else -> super.setAttribute(key, value)
        }
    }

    override fun dispose() {
        // The early return keeps a second dispose from touching the scene timers again.
        if (disposed) return
        parameters.sceneInstance.context.sceneTimers.removeTimer(this)
        super.dispose()
    }

    override fun onAttributeChanged(attribute: JGONodeAttribute) {
        when (attribute.key) {
            TIMERBOX_DURATION,
            TIMERBOX_REPEAT -> {
                parameters.sceneInstance.context.sceneTimers.removeTimer(this)
                parameters.sceneInstance.context.sceneTimers.addTimer(this)
            }
            else -> super.onAttributeChanged(attribute)
        }
    }

    override fun findAttribute(key: JGONodeAttributeKey): ValueProvider? {
        return when (key) {
            TIMERBOX_DURATION -> durationAttribute
            TIMERBOX_REPEAT -> TransformedProvider(repeatAttribute, repeatCounter)
            else -> super.findAttribute(key)
        }
    }
}
