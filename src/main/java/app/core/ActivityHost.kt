/*
 * Tracks the current main activity and routes intents, UI-thread work and the home action through
 * it. setCurrentActivity emits each newly set non-null activity to activityObservers. Methods that
 * need an activity do nothing while none is set.
 */
package app.core

import android.app.Activity
import android.content.Intent
import app.animate.ActivityResult
import app.animate.PermissionResult
import app.observable.Logger
import app.observable.Observable
import app.observable.ExpressionTransform
import com.calreren.sdk.android.ui.JGOMainActivity

class ActivityHost(private val threads: ExpressionTransform) {
    @JvmField var currentActivity: JGOMainActivity? = null
    val intentListeners = Observable<ActivityResult>()
    val resultListeners = Observable<PermissionResult>()
    internal val activityObservers = Observable<Activity?>()

    fun setCurrentActivity(activity: JGOMainActivity?) {
        // Compared by identity, so setting the same instance again does not emit, and clearing to
        // null is never emitted.
        if (currentActivity !== activity) {
            currentActivity = activity
            if (currentActivity != null) {
                activityObservers.emit(currentActivity)
            }
        }
    }

    fun hasActivity(): Boolean {
        return currentActivity != null
    }

    fun startIntent(intent: Intent) {
        Logger.Diagnostics.traceMain()
        currentActivity?.startActivity(intent)
    }

    /**
     * activityId is passed through as the request code.
     */
    fun startIntentForResult(intent: Intent, activityId: Int) {
        Logger.Diagnostics.traceMain()
        if (currentActivity != null) {
            currentActivity!!.startActivityForResult(intent, activityId)
        }
    }

    /**
     * Adapts a Runnable to runOnUiThread, so the same main-thread and no-activity rules apply.
     */
    fun postRunnable(runnable: Runnable) {
        runOnUiThread(runnable::run)
    }

    /**
     * Runs inline on the main thread. Off the main thread, the action is silently dropped when
     * there is no current activity.
     */
    fun runOnUiThread(action: () -> Unit) {

        if (threads.isMainThread()) {
            action()
        } else {
            currentActivity?.runOnUiThread(InvokeRunnable(action))
        }
    }

    /**
     * Opens the home screen, then finishes the current activity; both steps are skipped when there
     * is none.
     */
    fun goHome() {
        val startintent = Intent(Intent.ACTION_MAIN)
        startintent.addCategory(Intent.CATEGORY_HOME)
        startintent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        currentActivity?.startActivity(startintent)
        currentActivity?.finish()
    }

    companion object {
        private val TAG = ActivityHost::class.java.simpleName
    }
}
