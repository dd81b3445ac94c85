package com.calreren.sdk

import android.app.Application
import android.content.Context
import android.content.Intent
import app.actions.ActionInterceptorProvider
import app.animation.ScopedKey
import app.core.AppContext
import app.core.SdkEventBus
import app.core.SdkHub
import com.google.firebase.messaging.RemoteMessage
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.monitor.JGOVariableSource
import com.calreren.sdk.property.JGOProperty
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.util.Observer

/**
 * Each construction builds a new SdkHub and installs it globally, so a second delegate replaces
 * the hub the first one installed.
 */
class JGOSDKDelegate @JvmOverloads constructor(
    app: Application,
    property: JGOProperty,
    allProperties: List<JGOProperty>? = null,
    debugMode: Boolean = false,
    errorObserver: Observer<JGOErrors.ReportedError>? = null,
    breadcrumbObserver: Observer<JGOErrors.Breadcrumb>? = null,
    interceptorProvider: ActionInterceptorProvider? = null
) {

    val singletons: SdkHub = SdkHub(
        AppContext(app, debugMode),
        property,
        allProperties,
        interceptorProvider
    )

    init {
        // Installed before the observers are subscribed and before lifecycle registration, so
        // anything these steps trigger sees this hub.
        SdkHub.setInstance(singletons)
        if (errorObserver != null) {
            singletons.errors.reports.subscribe(errorObserver)
        }
        if (breadcrumbObserver != null) {
            singletons.errors.breadcrumbs.subscribe(breadcrumbObserver)
        }
        // Registered last, after any observers are attached, so errors raised by lifecycle
        // callbacks reach them.
        singletons.appLifecycle.onAppCreate(app)
    }

    val activeProperty: JGOProperty
        get() = singletons.propertyManager.activeProperty

    fun addObserver(observer: Observer<JGOSDKEvent>) {
        singletons.sdkEventBus.subscribe(observer)
    }

    /**
     * Extra data set via setExtraData
     */
    val extraData: String?
        get() {
            // Reloads settings on every read so the value reflects the latest stored data; this
            // returns the encryptionKey setting.
            singletons.settings.loadSettings()
            return singletons.settings.encryptionKey
        }

    /**
     * The ID patron provided by the provider
     */
    val playerId: String?
        get() {
            // Null when the variable is absent; a value that is not a String throws
            // ClassCastException.
            return singletons.variableRepository.findVariableByKey(ScopedKey.createKeyWithSource("patronId", null, JGOVariableSource.ENV))?.getValue() as String?
        }

    /**
     * Requests data of the given type; the result is delivered to observers as an event
     */
    fun getCalrerenData(type: JGOSDKDataType) {
        // The request built here is emitted as the event payload; observers receive the result
        // through addObserver.
        singletons.sdkEventBus.dataRequests.buildJsCall(type.jsonName).run {
            singletons.sdkEventBus.emit(SdkEventBus.GET_DATA_EVENT_NAME, this)
        }
    }

    /**
     * Number of unread messages the player has
     */
    val unreadMessageCount: Int
        get() = singletons.variableRepository
            .findVariableByKey(ScopedKey.createKeyWithSource("messages_unread_count", null, JGOVariableSource.ENV))
            ?.let { (it.getValue() as Number).toInt() }
            ?: 0

    /**
     * Number of unread offers the player has
     */
    val unreadOffersCount: Int
        get() = singletons.variableRepository
            .findVariableByKey(ScopedKey.createKeyWithSource("offers_unread_count", null, JGOVariableSource.ENV))
            ?.let { (it.getValue() as Number).toInt() }
            ?: 0

    /**
     * Sent messages for reporting analytics
     */
    fun logReport(reportTypeName: String, description: String, optionalData: HashMap<String, String>) {
        // Throws IllegalArgumentException when reportTypeName is not an exact JGOReportEventType
        // constant name.
        singletons.reports.reportInfoEntries(JGOReportEventType.valueOf(reportTypeName), description, optionalData)
    }

    /**
     * Your app's Firebase provider will call this method if it is notified of
     * deleted push notifications.
     */
    fun onDeletedMessagesFirebase() {
        singletons.reports.reportInfoEvent(
            JGOReportEventType.PUSH,
            "Received deleted messages notification"
        )
    }

    /**
     * Your app's Firebase provider will call this method when it receives a new message
     */
    fun onMessageReceivedFirebase(message: RemoteMessage) {
        singletons.pushNotificationHandler.onMessageReceived(message)
    }


    /**
     * Your app's Firebase provider will call this method when it receives a new token.
     */
    fun onNewTokenFirebase(newToken: String?) {
        singletons.pushNotificationHandler.onNewToken(newToken)
    }

    fun setExtraData(data: Map<String, Any>?) {
        // A null map is ignored, leaving previously stored extra data unchanged.
        data?.let {
            singletons.settings.setEncryptionKey(singletons.jsonParser.encodeMap(data))
        }
    }

    /**
     * Call this to load the main sdk activity
     */
    fun startCalreren(context: Context) {
        val intent = Intent(context, JGOMainActivity::class.java)
        // CLEAR_TOP reuses an existing JGOMainActivity instead of stacking another; NEW_TASK lets
        // a non-Activity context, such as the Application, start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
