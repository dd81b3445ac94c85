package app.box.view

import android.annotation.TargetApi
import android.app.Activity
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import app.dialog.DialogDispatcher
import app.dialog.ItemQueue
import app.monitor.VariableMonitor
import app.observable.SubscriptionList
import com.calreren.sdk.monitor.JGOVariableValueType
import com.calreren.sdk.ui.JGOTray

internal class SceneContainerLayout(
    activity: Activity,
    variableMonitor: VariableMonitor,
    private val tray: JGOTray,
    videoQueue: ItemQueue,
    dialogs: DialogDispatcher,
    subscriptions: SubscriptionList,
    loadingIndicatorLayout: SplashView,
    rootSceneLayout: RootSceneLayout,
    private val trayLayout: TrayLayout
): FrameLayout(activity) {
    // Observed variable reporting whether the soft keyboard is visible
    private val keyboardStatus = variableMonitor.getOrCreateEnvVariable(
        "softKeyboardVisible",
        JGOVariableValueType.BOOLEAN,
        false)

    init {
        // Start with the keyboard reported as hidden
        keyboardStatus.setValue(false, true)

        fitsSystemWindows = true

        // The tray layout is the only direct child; the scene and loading views go inside its
        // content view, and the loading view is added second so it draws above the scene.
        addView(trayLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        trayLayout.contentView.run {
            addView(rootSceneLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(loadingIndicatorLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        // Queue items may arrive off the main thread, so each dialog is shown through
        // runOnUiThread.
        subscriptions.add(videoQueue.items.subscribe { item ->
            activity.runOnUiThread(VideoDialogRunnable(ActionContext(activity, dialogs, item.onComplete), item))
        })
    }

    fun dismiss() {
        // Clears the scene before closing the tray, and the close runs asynchronously, so it may
        // finish after dismiss returns.
        InteractionHelper.Companion.detachAll(this)
        tray.closeAsync()
    }

    @TargetApi(20)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Inset is converted from pixels to dp so the 100dp threshold below behaves the same
        // across screen densities.
        val bottomDps = insets.systemWindowInsetBottom / context.resources.displayMetrics.density

        // This is an attempt at simple heuristic to determine when the window is resizing
        // to show the keyboard. I figure that if you come up with a view that has more than
        // 100dp at the bottom of the view, you're probably the keyboard...
        keyboardStatus.setValue(bottomDps > 100, true)

        // The top inset is zeroed before passing on, so children are not pushed down by the status
        // bar, while the side and bottom insets, including the keyboard, still apply.
        return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(
            insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, insets.systemWindowInsetBottom))
    }

    companion object
}
