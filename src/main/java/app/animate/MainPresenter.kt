/*
 * Drives the main activity: when built, it attaches the activity to the app lifecycle, sets screen
 * metrics, window flags and orientation, and starts showing queued dialogs, then relays each
 * activity callback to the lifecycle. onCreate sets the content view and hands the launch URI to
 * the deep link handler once, guarded by extrasCleared, which onSaveInstanceState stores so a
 * recreated activity skips it. onNewIntent turns notification URIs into a pending scene, opens USB
 * accessories and forwards the URI. onDestroy disposes the subscriptions before the lifecycle's
 * final stop.
 */
package app.animate

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.animation.ScreenState
import app.animation.ValidId
import app.box.view.SceneContainerLayout
import app.cache2.SceneTemplateCache
import app.cache2.SettingsStore
import app.core.AppLifecycle
import app.core.BackButtonHandler
import app.core.DeepLinkHandler
import app.core.InteractionState
import app.core.QrScanHelper
import app.core.SceneRouter
import app.devices.Display
import app.devices.UsbAccessoryHandler
import app.dialog.DialogDispatcher
import app.observable.Logger
import app.observable.SubscriptionList
import app.preview.PreviewMode
import app.util.extensions.collectIn
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.box.params.JGOOrientationType
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.ui.StatusBarTheme

/**
 * All collaborators are injected; usbAccessoryHandler may be null, and then USB accessory intents
 * are ignored in onNewIntent.
 */
class MainPresenter internal constructor(
    @JvmField val lifecycle: AppLifecycle,
    @JvmField val interactionState: InteractionState,
    private val textUtils: TextMeasurer,
    @JvmField val backButtonMonitor: BackButtonHandler,
    @JvmField val sceneRoot: SceneRouter,
    @JvmField val propertyManager: JGOPropertyManager,
    private val settings: SettingsStore,
    private val qrScanHelper: QrScanHelper,
    private val display: Display,
    private val activity: JGOMainActivity,
    private val workarounds: LegacyLayoutHelper,
    val rootLayoutSpec: ScreenState,
    private val usbAccessoryHandler: UsbAccessoryHandler?,
    @JvmField val facebook: FacebookManager,
    @JvmField val permissions: PermissionResultHandler,
    @JvmField internal val layout: SceneContainerLayout,
    private val dialogs: DialogDispatcher,
    private val subscriptions: SubscriptionList,
    private val launchUriHandler: DeepLinkHandler,
    @JvmField val previewMode: PreviewMode,
    private val dialogRenderer: DialogHandler,
    private val sceneRepository: SceneTemplateCache

) {

    companion object {
        private val TAG = MainPresenter::class.java.simpleName
    }

    @JvmField var lastTimestamp: Long = 0
    /**
     * True once the launch URI has been handled, so onCreate won't pass it on again; it survives
     * recreation through the "extras_cleared_out" key.
     */
    @JvmField var extrasCleared: Boolean = false

    /**
     * Runs as the presenter is built, so the activity is attached and the window, metrics and
     * orientation are set before onCreate is called on it.
     */
    init {
        lifecycle.attachActivity(activity)
        updateScreenMetrics()
        configureWindow()
        applyOrientation()
        textUtils.createEditText(activity)

        // Each dialog is shown through runOnUiThread, whatever thread emits it; the collection is
        // held in subscriptions and ends when onDestroy disposes them.
        collectIn(subscriptions, dialogs.queue) { dialog ->
            activity.runOnUiThread { dialogRenderer.show(dialog, activity) }
        }
    }

    public fun onStart() {
        Logger.debug()

        lifecycle.onStart()
    }

    public fun onResume() {
        Logger.debug()

        lifecycle.onResume()
    }

    public fun onPause() {
        Logger.debug()

        lifecycle.onPause()
    }

    public fun onStop() {
        Logger.debug()

        lifecycle.onStop()
    }

    public fun onDestroy() {
        Logger.debug()

        // Subscriptions go first, so no queued dialog is shown while the lifecycle shuts down.
        subscriptions.dispose()
        lifecycle.onAppStop()
    }

    /**
     * Pushes orientation, density and font scale into the root layout spec
     */
    fun updateScreenMetrics() {
        val orientation = activity.resources.configuration.orientation
        rootLayoutSpec.isLandscape = (orientation == Configuration.ORIENTATION_LANDSCAPE)

        val scalingFactor = activity.resources.displayMetrics.density
        // A variable missing from the repository is skipped through the null-safe call.
        rootLayoutSpec.variableRepository.findVariable("scalingFactor")?.setValue(scalingFactor, true)

        val fontScale = activity.resources.configuration.fontScale
        rootLayoutSpec.variableRepository.findVariable("fontScale")?.setValue(fontScale, true)
    }

    public fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug()

        // Falls back to the LIGHT theme when the active property sets no splash status bar theme.
        val statusBarThemeFromScript = propertyManager.activeProperty.splashStatusBarTheme ?: StatusBarTheme.LIGHT
        Display.applyStatusBarTheme(activity, statusBarThemeFromScript)
        activity.setContentView(layout.rootView)

        //we need to avoid processing the intent on Activity recreate
        if (savedInstanceState != null && savedInstanceState.getBoolean("extras_cleared_out", /* defaultValue= */ false)) {
            // Only a restored bundle that says the URI was handled skips it; a fresh start has no
            // bundle and handles it.
            extrasCleared = true
        }

        // The URI may be null when the intent carries no data; either way the flag is set so
        // recreation does not repeat it.
        if (!extrasCleared) {
            val intent = activity.intent
            val uri = intent?.data
            launchUriHandler.handleUri(uri)
            extrasCleared = true
        }

        workarounds.applyLegacyFix(activity)
    }

    fun configureWindow() {
        val window = activity.window

        // The keyboard stays hidden when the window opens, and the window resizes when the
        // keyboard shows.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        //lay the content out behind the status bar
        with(window.decorView) {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            //before API 21 the status bar is made translucent instead
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        Logger.debug()

        // Read back in onCreate after recreation to tell whether the launch URI was already
        // handled.
        outState.putBoolean("extras_cleared_out", extrasCleared)
    }

    fun applyOrientation() {
        // The root scene template's orientation sets the lock; with no root scene or template, it
        // defaults to portrait.
        val orientation = sceneRoot.currentRootScene?.template?.orientation ?: JGOOrientationType.OT_PORTRAIT
        display.lockOrientation(activity, orientation)

        rootLayoutSpec.isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        rootLayoutSpec.lockOrientation(orientation)
    }

    public fun onNewIntent(intent: Intent) {
        Logger.debug()

        // Reset because this intent brings a URI that has not been handled yet.
        extrasCleared = false

        // Read the parameters of the intent data
        val data = intent.data
        Logger.verbose()
        data?.let { uri ->
            val schemeName = uri.scheme
            // Uri.getQueryParameter throws on opaque URIs, so for those UrlQuerySanitizer parses
            // the encoded query, keeping unregistered keys and allowing any value character except
            // NUL.
            var readParam: (String) -> String? = if (uri.isHierarchical) {
                uri::getQueryParameter
            } else {
                val sanitizer = UrlQuerySanitizer().let {
                    it.allowUnregisteredParamaters = true
                    it.unregisteredParameterValueSanitizer = UrlQuerySanitizer.getAllButNulLegal()
                    it.parseQuery(uri.encodedQuery)
                    it
                }
                sanitizer::getValue
            }

            // Only the notification scheme is read; its query gives the scene id, content id and
            // SMS keyword.
            if (!schemeName.isNullOrEmpty() && schemeName == "notification") {
                // An absent or unparsable sceneId gives null, and then no pending state is stored.
                val sceneId = JGOSceneId.parseOrNull(readParam("sceneId"))
                val contentId = ValidId.Companion.parse(readParam("contentId"))
                val smsKeyword: String? = readParam("smsKeyword")

                Logger.verbose()

                sceneId?.let {
                    // The pending state is stored whether or not a root scene is showing.
                    settings.setPendingState(it, contentId, smsKeyword)
                    // On Android 10 and later a stopped activity gets onRestart and onStart, where the
                    // pending scene is looked at, before this: with a root scene shown it is applied here.
                    if (sceneRoot.currentRootScene != null) launchUriHandler.applyPushedScene()
                }
            }
        }

        // Store the intent
        activity.intent = intent
        lifecycle.appDelegate.setCurrentActivity(activity)
        // Interaction is locked on every new intent, whether or not it carries data.
        lifecycle.interactionState.locked = true

        val action = intent.action
        // Both a fresh accessory attach and the USB permission action open the accessory named in
        // the intent extra.
        if ((action == UsbManager.ACTION_USB_ACCESSORY_ATTACHED) ||
                (UsbAccessoryHandler.usbPermissionAction == action)) {
            usbAccessoryHandler?.openAccessory(intent.getParcelableExtra<UsbAccessory>(UsbManager.EXTRA_ACCESSORY), "onNewIntent()")
        }

        // Pass a deep link, if there is one, on
        intent.data.let(launchUriHandler::handleUri)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger.debug()

        // The Facebook callback manager sees every result first, scan results included.
        facebook.callbackManager.onActivityResult(requestCode, resultCode, data)
        // Results for any request code other than the scan are wrapped and passed to the
        // lifecycle.
        if (requestCode != JGOMainActivity.REQUEST_CODE_SCAN) {
            lifecycle.onActivityResult(ActivityResult(requestCode, resultCode, data))
        } else {
            if (resultCode == Activity.RESULT_OK) {
                // On success, the scanned text from the "scan_result" extra is shown; it is null
                // if the extra is missing.
                qrScanHelper.showMessage(data?.getStringExtra("scan_result"))
            } else {
                // Any other result code, such as a cancel, shows the message with null.
                qrScanHelper.showMessage(null)
            }
        }
    }
}
