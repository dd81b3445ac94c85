/*
 * Tracks whether audio is enabled by reading the "audioEnabled" variable from the repository. It
 * emits the current state on audioEnabledChanged whenever the monitor reports that variable or an
 * activity is created.
 */
package app.animation

import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.monitor.VariableMonitor
import app.observable.Observable
import app.observable.asBoolean

class AudioController(
    lifecycleEvents: AppCycleEventSource,
    private val variableRepository: VariableRepository,
    val variableMonitor: VariableMonitor
) {
    val audioEnabledChanged = Observable<Boolean>()

    init {
        // The "audioEnabled" variable is created, enabled, once the application is created.
        lifecycleEvents.subscribe(AudioInitListener(this))

        variableMonitor.variableData.subscribe {
            if (it.name == "audioEnabled") {
                audioEnabledChanged.emit(isAudioEnabled())
            }
        }

        lifecycleEvents.subscribe(object : AppCycleAdapter() {
            override fun handleActivityOnCreate() {
                audioEnabledChanged.emit(isAudioEnabled())
            }
        })
    }

    fun isAudioEnabled(): Boolean {
        // A missing variable passes null to asBoolean, which then decides the result.
        return variableRepository.findVariable("audioEnabled")?.getValue().asBoolean()
    }
}
