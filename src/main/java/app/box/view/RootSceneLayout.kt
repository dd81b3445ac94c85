package app.box.view

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.animate.createViewForBox
import app.animate.DisplayScale
import app.animate.SceneLayoutSwitcher
import app.downloads.BackgroundImageDownloader
import app.dialog.LoaderState
import app.loader.task.TaskExecutor
import app.animation.ScreenState
import app.devices.Display
import app.cache2.SceneTemplateCache
import app.core.InteractionState
import app.core.SceneRouter
import app.observable.SubscriptionList
import app.observable.subscribe
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Represents the root view of the currently visible scene.
 *
 * This view consists of 2 layouts, one is responsible for showing the currently visible scene and the other is
 * responsible for preparing the next scene.
 *
 * Once we have the new scene in the [bufferRootLayout], we start transitioning between [visibleRootLayout] and
 * [bufferRootLayout].
 */
internal class RootSceneLayout(
        activity: Activity,
        private val rootLayoutSpec: ScreenState,
        private val display: Display,
        private val sceneRoot: SceneRouter,
        private val sceneLayoutSwitcher: SceneLayoutSwitcher,
        private val interactionState: InteractionState,
        private val backgroundImageDownloader: BackgroundImageDownloader,
        private val report: JGOReports,
        private val loading: LoaderState,
        private val sceneRepository: SceneTemplateCache,
        private val executor: TaskExecutor,
        subscriptions: SubscriptionList
) : FrameLayout(activity) {
    private val unitConverter = DisplayScale(display)
    /** One of the two root layouts.
     *
     * This view will have a visibility of either [View.VISIBLE] (meaning it has the currently visible
     * scene) or [View.GONE] (meaning this layout is a buffer waiting to show the next scene). */
    private val primaryRootLayout: FrameLayout = FrameLayout(activity).apply { visibility = View.GONE }

    /**
     * The other root layout. Both [primaryRootLayout] and [secondaryRootLayout] take turns as the visible
     * and the buffer layout.
     */
    private val secondaryRootLayout: FrameLayout = FrameLayout(activity).apply { visibility = View.GONE }

    /**
     * The layout we are currently using to transition to.
     */
    private val bufferRootLayout: FrameLayout get() = if (primaryRootLayout.visibility == View.VISIBLE) {
        secondaryRootLayout
    } else {
        primaryRootLayout
    }

    /**
     * The layout that the user currently sees. This can either be [primaryRootLayout] or [secondaryRootLayout].
     */
    val visibleRootLayout: FrameLayout get() = if (primaryRootLayout.visibility == View.VISIBLE) {
        primaryRootLayout
    } else {
        secondaryRootLayout
    }

    init {
        addView(primaryRootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(secondaryRootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        subscriptions.subscribe(sceneRoot.switchSource) { sceneSwitch ->
            if (sceneSwitch != null) {
                // Input is ignored from the start of a scene switch so taps do not reach the
                // outgoing scene.
                interactionState.setIgnored(true)
                // All view work below runs on the UI dispatcher because it changes the view tree.
                withContext(executor.foregroundContext) {
                    // Update orientation if necessary
                    val template = sceneSwitch.newRootScene.template
                    if (template != null) {
                        val orientation = template.orientation
                        // Orientation is locked and stored in the layout spec before the root box
                        // is built, so the build uses the new orientation.
                        display.lockOrientation(activity, orientation)
                        rootLayoutSpec.lockOrientation(orientation)
                    }

                    // The new root box is invalidated so it lays out against the current size and
                    // orientation.
                    sceneSwitch.newRootScene.rootBox.applyLayoutDefaults()
                    backgroundImageDownloader.clear()

                    // The visible layout is cleared before rendering, while it stays on screen for
                    // the transition.
                    InteractionHelper.Companion.detachAll(visibleRootLayout)

                    val renderStart = System.currentTimeMillis()
                    // The new scene is built into the hidden buffer layout so it is complete
                    // before the switch animation shows it.
                    createViewForBox(
                            bufferRootLayout,
                            sceneSwitch.newRootScene.rootBox,
                            unitConverter
                    )
                    val renderedTemplate = sceneSwitch.newRootScene.template
                    if (renderedTemplate != null) {
                        sceneRepository.setTemplateTimestamp(renderedTemplate, System.currentTimeMillis() - sceneSwitch.sceneRenderStartTime)
                    }


                    // Capture timings regarding this scene
                    val sceneLoadTime = ((System.currentTimeMillis() - sceneSwitch.sceneRenderStartTime) / 1000f).toDouble()
                    report.reportSceneEvent(
                            JGOReportEventType.SCENE_LOAD_TIME,
                            sceneSwitch.sceneData,
                            String.format(Locale.US, "load time for %s: %.2f secs", sceneSwitch.sceneData, sceneLoadTime),
                            hashMapOf("duration" to String.format(Locale.US, "%.2f", sceneLoadTime))
                    )

                    // The loader is cleared only after the new scene has been rendered and its
                    // time reported.
                    loading.clearLoader()

                    // The visible layout is passed as the top one and the buffer as the bottom one
                    // for the transition.
                    sceneLayoutSwitcher.animateSceneSwitchIfAvailable(
                            SceneLayoutSwitcher.TransitionState(
                                    visibleRootLayout,
                                    bufferRootLayout,
                                    sceneSwitch.navData,
                                    sceneSwitch.newRootScene,
                                    sceneSwitch.navToNewScene,
                                    true
                            )
                    )
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The display scale is updated from the new width before the size is converted into scene
        // units.
        display.setDensityOverride(resources.displayMetrics, w)

        rootLayoutSpec.setSize(
                unitConverter.pixelsToDp(w.toFloat()),
                unitConverter.pixelsToDp(h.toFloat())
        )

        // The current scene is invalidated so it lays out again at the new size.
        sceneRoot.currentRootScene?.let { it.rootBox.applyLayoutDefaults() }
    }
}
