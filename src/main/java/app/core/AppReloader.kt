package app.core

/**
 * Restarts the app when the server asks for a reset; a reload only runs once it has been enabled.
 * The hub sets what a restart does.
 */
class AppReloader {
    private var enabled = false

    var restart: (() -> Unit)? = null

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun reload() {
        if (enabled) {
            restart?.invoke()
        }
    }
}
