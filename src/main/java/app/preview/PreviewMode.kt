/*
 * Runs the preview-app login and scene-reload cycle, driven by app lifecycle events and server
 * responses. On start it reloads settings and, if a session token is stored, posts a restart task;
 * on pause it posts a clear task. A forbidden network error clears that token and shows a login
 * dialog, and a successful login response stores new tokens and requests login again. A scene
 * response is compared with the last stored scene JSON. If it differs, every monitor, downloader
 * and timer is stopped and the new scene replaces the root scene after a background download. The
 * settings tokens are the state these paths share.
 */
package app.preview

import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import app.action.NavigationAction
import app.animation.FormSubmitter2
import app.box.attributes.SceneTransition
import app.cache2.SettingsStore
import app.core.ActivityHost
import app.core.AppCycleAdapter
import app.core.AppCycleEventSource
import app.core.SceneRouter
import app.devices.Display
import app.dialog.DialogDispatcher
import app.dialog.DialogRequest
import app.loader.task.TaskExecutor
import app.downloads.BackgroundImageDownloader
import app.downloads.DownloadQueue
import app.downloads.FencesDownloader
import app.downloads.SceneDownloader2
import app.expression.JsonParser
import app.monitor.SceneController
import app.monitor.SceneTimerManager
import app.monitor.VariableMonitor
import app.observable.Logger
import com.calreren.sdk.R
import com.calreren.sdk.actiondata.JGOActionType
import com.calreren.sdk.actiondata.JGOCauseType
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGOTransition
import com.calreren.sdk.network.JGONetworkError
import com.calreren.sdk.network.JGONetworkQueue
import com.calreren.sdk.network.JGOStartupDownloader
import com.calreren.sdk.network.models.JGOPreviewLoginResponseModel
import com.calreren.sdk.network.models.JGOSceneResponseModel
import com.calreren.sdk.property.JGOPropertyManager
import app.expression.JsonValues
import kotlinx.serialization.json.JsonElement

/**
 * Subscribes itself to lifecycleEvents during construction, so lifecycle callbacks can arrive as
 * soon as the instance exists.
 */
class PreviewMode(
    lifecycleEvents: AppCycleEventSource,
    val appDelegate: ActivityHost,
    val settings: SettingsStore,
    val networkQueue: JGONetworkQueue,
    val backgroundDownloader: DownloadQueue,
    val backgroundImageDownloader: BackgroundImageDownloader,
    val executor: TaskExecutor,
    val sceneExpirationMonitor: SceneController,
    val sceneRoot: SceneRouter,
    val propertyManager: JGOPropertyManager,
    val dialogs: DialogDispatcher,
    val sceneDownloader: SceneDownloader2,
    val sceneTimers: SceneTimerManager,
    val json: JsonParser,
    val variableMonitor: VariableMonitor,
    val startupDownloader: JGOStartupDownloader,
    val fencesDownloader: FencesDownloader,
    val formSubmitter: FormSubmitter2,
) : AppCycleAdapter() {

    companion object {
        val logTag = PreviewMode::class.java.simpleName
        const val timeoutMillis = 5000L
    }

    /**
     * Within this class only pausePreview writes it, always setting it to true.
     */
    var paused: Boolean = false
    /**
     * Not assigned in this class; the posted tasks receive this instance.
     */
    var handler: Handler? = null

    init {
        lifecycleEvents.subscribe(this)
    }

    override fun handlePauseCalreren() {
        pausePreview()
    }

    override fun handleStartCalreren() {
        // Settings are reloaded first so the token check sees the persisted value; a null or empty
        // token skips login.
        settings.loadSettings()
        if (!settings.secondaryToken.isNullOrEmpty()) {
            requestPreviewLogin()
        }
    }

    fun requestPreviewLogin() {
        // Non-preview properties do nothing. Otherwise the work is posted through appDelegate
        // rather than run inline.
        if (!propertyManager.activeProperty.isPreviewApp()) {
            return
        }
        appDelegate.postRunnable(RestartHandlerTask(this))
    }

    fun pausePreview() {
        // The flag is set before the clear task is posted, so it is already true while that task
        // is still pending.
        paused = true
        appDelegate.postRunnable(ClearHandlerTask(this))
    }

    /**
     * Returns true if the preview mode handles this error
     */
    fun handleNetworkError(e: JGONetworkError): Boolean {
        Logger.tracePreview()
        when (e.statusCode) {
            // Clearing the token first matters: showLoginDialog returns early and retries login
            // whenever a non-empty token is stored.
            JGONetworkQueue.httpForbidden -> {
                settings.setSecondaryToken(null)
                pausePreview()
                showLoginDialog()
                return true
            }
        }
        return false
    }

    /**
     * Called after receiving a decoded preview login response
     */
    fun handleLoginResponse(model: JGOPreviewLoginResponseModel?) {
        Logger.tracePreview()
        // A null or unsuccessful model shows the invalid-credential message. A successful one with
        // null data still calls requestPreviewLogin with whatever tokens are stored.
        if (model != null && model.success) {
            val login = model.data
            if (login != null) {
                // A missing key stores a null token. The element is converted to a plain value
                // before toString, so the token is that value's text, not the JSON element's.
                val sessionKey = login["console_session_key"]?.let { element -> JsonValues.toValue(element) }?.toString()
                settings.setSecondaryToken(sessionKey)

                val passwordGuid = login["key"]?.let { element -> JsonValues.toValue(element) }?.toString()
                settings.setPrimaryToken(passwordGuid)
            }
            requestPreviewLogin()
        } else {
            showInvalidCredential()
        }
    }

    fun handleSceneResponse(model: JGOSceneResponseModel) {
        Logger.tracePreview()
        // Nothing happens when success is false or sceneJson is null.
        if (model.success && model.sceneJson != null) {
            val data = model.sceneJson!!
            Logger.tracePreview()

            val raw = json.encodeElement(data as JsonElement)
            settings.loadSettings()
            // The encoded scene is compared with the stored copy; receiving the same payload twice
            // reloads only once, and the second time is just logged.
            if (raw != settings.tertiaryToken) {
                // The new scene is stored before teardown, so an identical response arriving
                // meanwhile is ignored.
                settings.setTertiaryToken(raw)
                pausePreview()

                // Shut down monitors, download loops and timers
                variableMonitor.stopPolling()
                startupDownloader.stop()
                fencesDownloader.stop()
                sceneDownloader.cancel()
                formSubmitter.cancel()
                sceneTimers.pauseAll()
                sceneExpirationMonitor.stop()

                // Missing "id" throws. The id is converted to its plain value before toString().
                val scene = data["id"]?.let { element -> JsonValues.toValue(element) }?.toString()?.let(::JGOSceneId)
                    ?: throw RuntimeException("Missing template ID")
                // Replaces the root scene with no transition, citing preview as the cause. A
                // current root scene must exist, or the !! throws.
                val navData = NavigationAction(
                    JGOActionType.AT_REPLACE_ROOT_SCENE,
                    JGOCauseType.CT_PREVIEW,
                    null,
                    SceneTransition(scene, null),
                    JGOTransition.TT_NONE,
                    sceneRoot.getCurrentRootScene()!!.rootBox,
                )
                // Downloads are reset and image loading is paused and cleared before the new
                // download starts.
                backgroundDownloader.handleResetCalreren()
                backgroundImageDownloader.pauseLoading()
                // Clear image download queue
                backgroundImageDownloader.clear()

                // The download and navigation run through the executor, off the calling thread.
                executor.launchInBackground {
                    sceneDownloader.downloadAndNavtoPreviewScene(navData, data, scene)
                }
            } else {
                Logger.tracePreview()
            }
        }
    }

    fun showLoginDialog() {
        Logger.tracePreview()
        // The preview poll and the login request call this from background jobs; the dialog is
        // built on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            appDelegate.postRunnable(Runnable { showLoginDialog() })
            return
        }
        settings.loadSettings()
        // A stored token means login is retried instead of asking for credentials.
        if (!settings.secondaryToken.isNullOrEmpty()) {
            Logger.tracePreview()
            requestPreviewLogin()
            return
        }
        // Needs a current activity, or the !! throws.
        val activity = appDelegate.currentActivity!!
        val layout = LinearLayout(activity)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and orientation 1 is vertical.
        layout.layoutParams = LinearLayout.LayoutParams(-1, -2)
        layout.orientation = 1
        layout.gravity = 128
        // 5 dp of padding, converted to pixels for this activity's display.
        val padding = Display.dpToPx(5, activity)
        layout.setPadding(padding, padding, padding, padding)

        val usernameParams = LinearLayout.LayoutParams(-1, -2)
        usernameParams.leftMargin = Display.dpToPx(8, activity)
        usernameParams.topMargin = Display.dpToPx(4, activity)
        usernameParams.rightMargin = Display.dpToPx(4, activity)
        usernameParams.bottomMargin = Display.dpToPx(4, activity)
        val username = EditText(activity)
        // Fixed ids on both fields. The positive-button listener receives the layout that contains
        // them.
        username.id = R.id.pwd_dialog_username
        username.hint = "Username"
        layout.addView(username, usernameParams)

        val passwordParams = LinearLayout.LayoutParams(-1, -2)
        // The password field has a 16 dp left margin against 8 dp for the username.
        passwordParams.leftMargin = Display.dpToPx(16, activity)
        passwordParams.topMargin = Display.dpToPx(4, activity)
        passwordParams.rightMargin = Display.dpToPx(4, activity)
        passwordParams.bottomMargin = Display.dpToPx(4, activity)
        val password = EditText(activity)
        password.id = R.id.pwd_dialog_password
        password.hint = "Password"
        layout.addView(password, passwordParams)

        AlertDialog.Builder(activity)
            .setTitle("")
            .setView(layout)
            .setPositiveButton("LOGIN", PasswordDialogListener(this, layout))
            .setNegativeButton("CANCEL", NoOpClickListener.INSTANCE)
            .create()
            .show()
    }

    fun showInvalidCredential() {
        // The message is followed by the login dialog, which still retries login instead if a
        // token has been stored meanwhile.
        dialogs.show(DialogRequest.MessageRequest("Invalid Credential", null))
        showLoginDialog()
    }

    fun clearPending() {
    }
}
