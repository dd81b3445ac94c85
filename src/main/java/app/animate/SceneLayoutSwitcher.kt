/*
 * Finishes a scene navigation on the main thread. It can first animate between the outgoing and
 * incoming views, then hides and empties the old view and shows the new one. TransitionState
 * carries both views, the navigation action and the flags. animateSceneSwitchIfAvailable passes
 * that state, or the one returned by the animation, to runSceneFinalize. When the scene changed,
 * applySceneChangeScanState records it in reports and the stack, cancels QR jobs, restores
 * brightness and applies bar themes. Downloads and monitors start only when the launch handler
 * applies neither a scene change nor a pushed scene.
 */
package app.animate

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import app.action.NavigationAction
import app.animation.SceneInstance
import app.box.attributes.SceneTransition
import app.box.view.BoxBinding
import app.box.view.InteractionHelper
import app.box.view.UiThreadHelper
import app.cache2.SettingsStore
import app.core.ActionQueue
import app.core.ActivityHost
import app.core.DeepLinkHandler
import app.core.Hook
import app.core.InteractionState
import app.core.QrScanHelper
import app.core.SceneRouter
import app.core.SceneStack
import app.devices.AutofillCommitter
import app.devices.Display
import com.calreren.sdk.android.ui.JGOMainActivity
import app.dialog.LoaderState
import app.downloads.BackgroundImageDownloader
import app.downloads.DownloadQueue
import app.location.tracking.push.PushNotificationHandler
import app.monitor.SceneController
import app.monitor.VariableMonitor
import app.observable.assertMainThread
import app.preview.PreviewMode
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReports
import com.calreren.sdk.ui.JGOTray
import com.calreren.sdk.ui.StatusBarTheme
import kotlin.concurrent.withLock

/**
 * interactionState and actionQueue are constructor parameters only and are not kept as properties.
 */
class SceneLayoutSwitcher(
    private val appDelegate: ActivityHost,
    interactionState: InteractionState,
    private val loading: LoaderState,
    private val sceneRoot: SceneRouter,
    private val settings: SettingsStore,
    private val launchUriHandler: DeepLinkHandler,
    private val reports: JGOReports,
    private val sceneStack: SceneStack,
    private val sceneExpirationMonitor: SceneController,
    private val variableMonitor: VariableMonitor,
    actionQueue: ActionQueue,
    private val tray: JGOTray,
    private val backgroundImageDownloader: BackgroundImageDownloader,
    private val downloadQueue: DownloadQueue,
    private val qrScanHelper: QrScanHelper,
    private val propertyManager: JGOPropertyManager,
    private val previewMode: PreviewMode,
    private val firebaseMessaging: PushNotificationHandler,
    private val autofill: Hook
) {

    companion object {
        val TAG: String = SceneLayoutSwitcher::class.java.simpleName
    }

    /**
     * fromView may be null, and finalizing then skips all cleanup of the old view. toView is
     * always made visible.
     */
    class TransitionState(
        @JvmField val fromView: View?,
        @JvmField val toView: View,
        val navData: NavigationAction,
        val newScene: app.animation.SceneInstance,
        val clearStack: Boolean,
        val sceneChanged: Boolean
    ) {
        /** Set once the transition has finished or was skipped, so it is not finished again. */
        @JvmField
        var skipped = false

        /**
         * Copies every value except clearStack, which becomes false. skipped is not copied, so the
         * copy starts as false.
         */
        fun withoutClearFlag(): TransitionState =
            TransitionState(fromView, toView, navData, newScene, false, sceneChanged)
    }

    /**
     * Read fresh on each call, so later reads see any root change made by calls in between.
     */
    private fun currentScene(): SceneInstance?  = sceneRoot.currentRootScene

    // step 1: animate transition between old view and new (no rebuild yet)
    suspend fun animateSceneSwitchIfAvailable(state: TransitionState) {
        assertMainThread()
        val navData = state.navData
        // With TT_NONE the state is finalized as given. Otherwise the state returned by
        // animateViewSwitcher is finalized.
        val effective = if (navData.transition == JGOTransition.TT_NONE) {
            state
        } else {
            SceneSwitchAnimation.animateViewSwitcher(state, navData.transition)
        }
        // Checked again after the call that may suspend, because the thread it resumes on depends
        // on the coroutine's dispatcher.
        assertMainThread()
        runSceneFinalize(effective)
    }

    // step 2: swap visibility, update reports and navigation, start downloads
    private suspend fun runSceneFinalize(state: TransitionState) {
        // Ends the splash before any view is swapped.
        loading.splashing = false
        loading.updateState()

        val from = state.fromView
        val to = state.toView
        if (from != null) {
            from.visibility = View.GONE
            // A flip leaves the layout turned edge-on and a fade leaves it transparent, and it
            // shows a later scene again.
            from.rotationX = 0f
            from.rotationY = 0f
            from.alpha = 1f
            // Drops pending disappearing children and animations and detaches interaction handling
            // before removing the children, so the old layout is left empty.
            if (from is ViewGroup) {
                val fromViewGroup = from as ViewGroup
                fromViewGroup.clearDisappearingChildren()
                fromViewGroup.clearAnimation()
                InteractionHelper.Companion.detachAll(fromViewGroup)
                fromViewGroup.removeAllViews()
            }
        }
        to.visibility = View.VISIBLE

        // With no scene change, the old view's root is taken out of its parent. With a scene
        // change, the scan-state step runs instead.
        if (!state.sceneChanged) {
            val f = from
            if (f != null) {
                val rootView = BoxBinding.getRootView(f)
                // A root that already has no parent is left as it is.
                val parent = rootView.parent as ViewGroup?
                if (parent != null) {
                    parent.removeView(rootView)
                }
            }
        } else {
            applySceneChangeScanState(state.navData, state.clearStack)
        }

        currentScene()?.rootBox?.childLayoutHelper?.reset()

        // Only when both handler calls return false does the rest run. For example, an applied
        // deep-link scene change skips the downloads and monitors here.
        if (!launchUriHandler.applySceneChange()) {
            if (!launchUriHandler.applyPushedScene()) {
                val scene = currentScene()
                if (scene != null) {
                    launchUriHandler.clearStaleParams()
                    // Pending state is cleared with three nulls only when the current scene's id
                    // and content both equal the stored pending values.
                    val leftPendingSceneWithoutLocation =
                        currentScene() != null &&
                                currentScene()?.sceneId == settings.pendingSceneId &&
                                currentScene()?.content == settings.pendingLocation
                    if (leftPendingSceneWithoutLocation) {
                        settings.setPendingState(null, null, null)
                    }
                }
                val newScene = state.newScene
                // Handler() uses the current thread's looper, which is the main one given the
                // assertions above. The image downloader, expiration monitor and variable monitor
                // start 100 ms later.
                Handler().postDelayed(Runnable {
                    backgroundImageDownloader.handleStartCalreren()
                    sceneExpirationMonitor.start()
                    variableMonitor.handleStartCalreren()
                }, 100L)

                // Uses the scene carried in the state, not currentScene().
                downloadQueue.start(newScene)

                previewMode.requestPreviewLogin()
            }
        }
    }

    private fun applySceneChangeScanState(navData: NavigationAction, clearStack: Boolean) {
        tray.closeAsync()
        (autofill as AutofillCommitter).commitAutofill()

        // This flag comes from the TransitionState and clears the monitor's id sets.
        // navData.clearStack below is checked separately, so withoutClearFlag disables only this
        // branch.
        if (clearStack) {
            sceneExpirationMonitor.retainedSceneIds.clear()
            sceneExpirationMonitor.visitedSceneIds.clear()
        }

        val scene = currentScene()
        if (scene != null) {
            // The same record is reported, pushed onto the stack and used to cancel that scene's
            // notifications.
            val transition = SceneTransition(scene.sceneId, scene.content, navData.transition)
            reports.setCurrentScene(transition)

            if (navData.clearStack) {
                sceneStack.clear()
                settings.rememberMe = false
            }

            sceneStack.navigateTo(transition)

            variableMonitor.markContentRead(scene.content, true)
            firebaseMessaging.cancelSceneNotifications(transition)
        }

        // Requires a current activity; a null one throws here.
        val activity = appDelegate.currentActivity!!
        UiThreadHelper.runOnMainThread(activity)

        // Cancels and nulls both jobs under the helper's lock, so no scan or timeout carries into
        // the new scene.
        qrScanHelper.lock.withLock {
            qrScanHelper.scanJob?.cancel()
            qrScanHelper.scanJob = null
            qrScanHelper.timeoutJob?.cancel()
            qrScanHelper.timeoutJob = null
        }

        // A nonzero stored scale is applied as the window brightness only when brightness is
        // exactly 1. It is then reset to 0. For example, 0.4 with brightness 1f sets the window to
        // 0.4 and stores 0. Any other brightness keeps both values.
        val scale = settings.scale
        if (scale != 0f) {
            val window = activity.window
            val attrs = window.attributes
            if (attrs.screenBrightness == 1f) {
                settings.scale = 0f
                appDelegate.runOnUiThread {
                    attrs.screenBrightness = scale
                    window.attributes = attrs
                }
            }
        }

        // apply global status bar when scene has no theme
        run {
            // The template's theme wins. Otherwise settings are reloaded and their theme is used,
            // with LIGHT as the default.
            val template = currentScene()?.template
            val theme = template?.statusBarTheme ?: run {
                settings.loadSettings()
                settings.statusBarTheme ?: StatusBarTheme.LIGHT
            }
            Display.Companion(null).setStatusBarTheme(activity, theme)
            // The navigation bar color comes from the active property. The activity must be a
            // JGOMainActivity, or the cast below throws.
            val property = propertyManager.activeProperty
            val navigationBarColor = property.getNavigationBarColor()
            Display.Companion(null).setNavigationBarColor(activity as JGOMainActivity, navigationBarColor)
        }
    }
}
