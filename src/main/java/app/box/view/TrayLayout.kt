/*
 * A drawer view: a full-size content frame, plus a side frame that shows the tray's current scene
 * as a slide-out drawer. Three tray flows drive it, each handled on the executor's foreground
 * context. The state flow opens the drawer at the requested edge or locks it closed. The size flow
 * sets the drawer's width. The report flow rebuilds the drawer's views from the scene's root box.
 * On resize, the new size in dp goes to the screen state.
 */
package app.box.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.animation.ScreenState
import app.devices.Display
import app.animate.DisplayScale
import app.animate.createViewForBox
import app.animate.hideKeyboard
import app.loader.task.TaskExecutor
import app.observable.SubscriptionList
import app.observable.Logger
import com.calreren.sdk.ui.JGOTray
import app.observable.subscribe
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

@SuppressLint("ViewConstructor")
internal class TrayLayout(
    activity: Activity,
    subscriptions: SubscriptionList,
    private val rootLayoutSpec: ScreenState,
    val tray: JGOTray,
    private val display: Display,
    private val executor: TaskExecutor
) : DrawerLayout(activity) {
    val contentView: ViewGroup = FrameLayout(activity)
    @SuppressLint("RtlHardcoded")
    private val sideFrame = FrameLayout(activity)
    private val sizeConverter = DisplayScale(display)

    init {
        // Starts locked closed, so a swipe cannot open the drawer before the first open state
        // arrives.
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        addDrawerListener(DrawerListener(this, activity))
        layoutParams = MATCH_PARENT.let {
            ViewGroup.LayoutParams(it, it)
        }
        addView(contentView, DrawerLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        val p = DrawerLayout.LayoutParams(
            MATCH_PARENT, MATCH_PARENT
        )
        // This starting gravity matches the state handler's default edge, so a LEFT open needs no
        // gravity change.
        p.gravity = Gravity.LEFT
        addView(sideFrame, p)

        subscriptions.subscribe(tray.stateFlow) { state ->
            withContext(executor.foregroundContext) {
                Logger.logTrayState()
                when {
                    !state.isOpen -> {
                        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
                        closeDrawers()
                    }
                    else -> {
                        setDrawerLockMode(LOCK_MODE_UNLOCKED)
                        // Hides the keyboard before the drawer slides over the content.
                        activity.hideKeyboard()
                        val g = when (state.edge) {
                            JGOTray.Edge.RIGHT -> Gravity.RIGHT
                            else -> Gravity.LEFT
                        }
                        val p = sideFrame.layoutParams as DrawerLayout.LayoutParams
                        // Gravity is rewritten only when the edge changes. The yield gives the
                        // main thread a turn to apply the new layout params before openDrawer(g)
                        // looks for a drawer with that gravity.
                        if (g.toLong() != p.gravity.toLong()) {
                            p.gravity = g
                            sideFrame.layoutParams = p
                            yield()
                        }
                        openDrawer(g)
                    }
                }
            }
        }

        subscriptions.subscribe(tray.sizeFlow) {
            withContext(executor.foregroundContext) {
                val width = Display.dpToPx(it, activity)
                val p = sideFrame.layoutParams as DrawerLayout.LayoutParams
                // Only a changed width is written back, which avoids setting the layout params
                // again for a repeated size.
                if (p.width != width) {
                    p.width = width
                    sideFrame.layoutParams = p
                }
            }
        }

        subscriptions.subscribe(tray.reportFlow) { scene ->
            withContext(executor.foregroundContext) {
                // detach the previous scene before attaching the new one
                InteractionHelper.Companion.detachAll(sideFrame)
                // A null scene leaves the drawer empty.
                sideFrame.removeAllViews()
                if (scene != null) {
                    // The tray scene's root gets its own view (and background), as a root scene's does.
                    createViewForBox(
                        sideFrame,
                        scene.rootBox,
                        sizeConverter
                    )
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        super.onSizeChanged(w, h, ow, oh)
        // The density override is set first, then the pixel size is converted to dp and passed to
        // the screen state.
        display.setDensityOverride(resources.displayMetrics, w)
        rootLayoutSpec.setSize(sizeConverter.pixelsToDp(w.toFloat()), sizeConverter.pixelsToDp(h.toFloat()))
        // Reapplies layout defaults to the latest report's root box. This is skipped when there is
        // no report yet.
        tray.lastReport?.rootBox?.applyLayoutDefaults()
    }
}
