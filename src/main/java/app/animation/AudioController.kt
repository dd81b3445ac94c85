package app.animation

import android.app.Activity
import android.os.Bundle
import app.core.AppCycleEventSource
import app.extensions.observe
import app.extensions.register
import app.monitor.VariableMonitor
import app.observable.Observable
import app.observable.asBoolean

/**
 * Publishes the "audioEnabled" variable as an observable on/off flag.
 */
class AudioController(
    lifecycleEvents: AppCycleEventSource,
    private val variableRepository: VariableRepository,
    private val variableMonitor: VariableMonitor
) {
    val audioEnabledChanged = Observable<Boolean>()

    init {
        // Emits on every change of "audioEnabled", whether or not the value actually changed.
        variableMonitor.variableData.observe {
            if (it.name == "audioEnabled") {
                audioEnabledChanged.emit(isAudioEnabled())
            }
        }

        lifecycleEvents.register(object : SharedActivityListener {
            override fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
                // Each activity creation re-emits the current state so listeners start from the
                // stored setting.
                audioEnabledChanged.emit(isAudioEnabled())
            }
        })
    }

    fun isAudioEnabled(): Boolean {
        return variableRepository.findVariable("audioEnabled")?.getValue().asBoolean()
    }
}
