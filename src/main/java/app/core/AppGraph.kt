package app.core

/**
 * App services reached from code the hub does not build.
 */
object AppGraph {
    @JvmStatic
    val instance: AppGraph
        get() = this

    val reloader = AppReloader()
}
