/*
 * Keeps a history of scene transitions, saves it to the settings store on every change and
 * rebuilds it when the application is created. navigateTo is the main entry: it ignores repeats,
 * resets to a single entry for the scene the settings report as just loaded, trims back to an
 * entry already present, or appends. Every change to the stack is made while holding one reentrant
 * lock, so navigateTo can call peek, setStack and resetTo while it holds that lock. Navigation
 * breadcrumbs for the new top go to the error reporter after appends, pops and resets.
 */
package app.core

import app.animation.ValidId
import app.box.attributes.SceneTransition
import app.cache2.SettingsStore
import app.observable.Logger
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.infra.JGOErrors
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SceneStack
(
    private val contentSettings: SettingsStore,
    lifecycleEvents: AppCycleEventSource,
    private val errors: JGOErrors
    ) : AppCycleAdapter() {
    private val lock = ReentrantLock()
    private var stack = emptyList<SceneTransition>()

    init {
        lifecycleEvents.subscribe(this)
    }

    // Saves the stack as "scene,node" entries joined by "::::".
    private fun setStack(value: List<SceneTransition>) {
        // Entries without a scene are skipped and a missing node is written as [JGONULL]; scene A
        // with node B followed by scene C without a node is saved as A,B::::C,[JGONULL], using
        // each id's string form.
        stack = value
        val saved = lock.withLock {
            val sb = StringBuilder()
            var count = 0
            for (t in stack) {
                if (t.scene != null) {
                    if (count > 0) sb.append("::::")
                    val n = t.node ?: "[JGONULL]"
                    sb.append(t.scene).append(',').append(n)
                    count++
                }
            }
            sb.toString()
        }
        Logger.Diagnostics.PreReleaseWarning()
        contentSettings.sessionToken = saved
    }

    private fun recordBreadcrumb() {
        val current: SceneTransition
        val stackSize: String
        lock.withLock {
            // An empty stack sends no breadcrumb; the top and the size are read together under the
            // lock so they describe the same stack.
            current = stack.lastOrNull() ?: return
            stackSize = stack.size.toString()
        }
        errors.breadcrumbs.emit(
            JGOErrors.Breadcrumb(
                JGOErrors.Breadcrumb.Type.NAVIGATION,
                HashMap<String, String>().apply {
                    current.node?.let { put("contentId", it.text) }
                    current.scene?.let { put("templateId", it.id) }
                    put("transition", (current.transition ?: JGOTransition.TT_NONE).name)
                    put("stackSize", stackSize)
                }
            )
        )
    }

    fun peek(): SceneTransition? {
        lock.withLock {
            return stack.lastOrNull()
        }
    }

    // The entry below the top, or null when there is none.
    fun previous(): SceneTransition? {
        lock.withLock {
            return stack.getOrNull(stack.size - 2)
        }
    }

    fun pop(): SceneTransition? {
        lock.withLock {
            // The bottom entry is never popped: a stack of zero or one entries returns null and
            // stays unchanged.
            if (stack.size <= 1) return null
            var item: SceneTransition? = null
            try {
                item = stack.last()
                setStack(stack.dropLast(1))
            } finally {
                // Runs after the entry is dropped, so the breadcrumb describes the new top.
                recordBreadcrumb()
            }
            return item
        }
    }

    fun clear() {
        lock.withLock {
            setStack(emptyList())
        }
    }

    // Resets the stack so that only its first entry remains.
    fun collapseToTop(): SceneTransition? {
        // On an empty stack top stays null, navigateTo ignores it and the stack stays empty;
        // otherwise clear followed by navigateTo pushes the first entry back as the only one.
        var top: SceneTransition? = null
        lock.withLock {
            top = stack.firstOrNull()
        }
        clear()
        navigateTo(top)
        return top
    }

    override fun handleApplicationCreated() {

        // Read before clear, because clear overwrites the stored value with the empty stack.
        val savedValues : String? = contentSettings.sessionToken

        Logger.Diagnostics.PreReleaseWarning()
        clear()
        if (!savedValues.isNullOrEmpty()) {
            val navigationStack: Array<String> = savedValues
                .split("::::".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            if (navigationStack.isNotEmpty()) {

                // Each saved entry is replayed through navigateTo, so the live rules apply during
                // restore; an entry equal to the scene the settings report as current collapses
                // the stack to that entry.
                navigationStack.forEach {
                    val sceneEntry = it.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val navItem = SceneTransition(
                        JGOSceneId.parseOrNull(sceneEntry[0]),
                        if (sceneEntry.size > 1 && sceneEntry[1] != "[JGONULL]") ValidId.Companion.parseOrNull(sceneEntry[1]) else null,
                        )
                    navigateTo(navItem)
                }
            }
        }
    }

    override fun handleResetCalreren() {
        clear()
    }

    val size: Int get() = stack.size

    fun resetTo(scene: JGOSceneId?, node: ValidId?) {
        Logger.Diagnostics.PreReleaseWarning()
        lock.withLock {
            setStack(listOf(SceneTransition(scene, node)))
            recordBreadcrumb()
        }
    }

    /**
     * Trims the stack back to the given entry if it is present, otherwise appends it.
     */
    fun navigateTo(navigationItem: SceneTransition?) {
        lock.withLock {
            val current = peek()
            Logger.Diagnostics.PreReleaseWarning()
            if (navigationItem == null) return
            if (navigationItem == current) return
            // Built from the settings' current scene and location; a match means the requested
            // scene is the one already loaded.
            val sceneJustLoaded = SceneTransition(contentSettings.currentSceneId,contentSettings.currentLocation)
            Logger.Diagnostics.PreReleaseWarning()
            if (sceneJustLoaded == navigationItem) {
                // The scene that was just loaded becomes the only stack entry.
                resetTo(sceneJustLoaded.scene, sceneJustLoaded.node)
                return
            }
            // indexOf compares with equals; for the stack [A, B, C], navigating to B trims it to
            // [A, B] and sends no breadcrumb.
            val idx = stack.indexOf(navigationItem)
            if (idx > -1) {
                setStack(stack.subList(0, idx + 1))
                return
            }
            setStack(stack + navigationItem)
            recordBreadcrumb()
        }
    }
}
