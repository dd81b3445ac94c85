package app.location.tracking.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.animation.ValidId
import app.box.attributes.SceneTransition
import app.cache2.SettingsStore
import app.core.ActionQueue
import app.core.ActivityHost
import app.core.AppContext
import app.core.InteractionState
import app.core.SoundPlayer
import app.dialog.DialogDispatcher
import app.observable.Logger
import com.google.firebase.messaging.RemoteMessage
import com.calreren.sdk.R
import com.calreren.sdk.android.ui.JGOMainActivity
import com.calreren.sdk.box.JGOSceneId
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports

class PushNotificationHandler(
    private val appDelegate: ActivityHost,
    private val interactionState: InteractionState,
    private val appContext: AppContext,
    val report: JGOReports,
    private val settings: SettingsStore,
    private val audioPlayer: SoundPlayer,
    internal val dialogs: DialogDispatcher,
    internal val actionQueue: ActionQueue
) {

    private val androidNotificationManagerLazy: Lazy<NotifyBase> = lazy {
        val notificationManager = this.appContext.application
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On API 23+ active notifications can be queried, which cancelSceneNotifications depends
        // on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActiveNotifier(notificationManager)
        } else {
            TrackingNotifier(notificationManager)
        }
    }

    private val androidNotificationManager: NotifyBase
        get() {
            return androidNotificationManagerLazy.value
        }

    fun cancelSceneNotifications(scene: SceneTransition) {
        scene.scene?.let { sceneId ->
            val key = buildKey(sceneId, scene.node)
            for (id in this.androidNotificationManager.getIds(key).toList()) {
                this.androidNotificationManager.cancel(key, id.toInt())
            }
        }
    }

    private companion object {
        val TAG: String = PushNotificationHandler::class.java.simpleName

        fun buildKey(sceneId: JGOSceneId, contentId: ValidId?): String {
            return "scene:$sceneId+content:$contentId"
        }
    }

    private var notificationId = 0

    fun onNewToken(s: String?) {
        Logger.Diagnostics.tracePush()
        this.report.reportInfoEvent(JGOReportEventType.PUSH, "onNewToken()")
        settings.setPushToken(s)

        // Channels exist only on API 26+; the id must match the one the builder below uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                "CalrerenChannelId",
                appContext.application.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                this.appContext.application.getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.Diagnostics.tracePush()

        // WE ONLY HANDLE DATA MESSAGES!!!
        val pushData = remoteMessage.data
        Logger.Diagnostics.d(TAG, "FCMIntentService onMessage called ")
        Logger.Diagnostics.tracePush()

        val pushMessage = pushData["message"]
        // A data message without text counts as silent and is dropped before any parsing.
        if (pushMessage.isNullOrEmpty()) {
            this.report.reportInfoEvent(
                JGOReportEventType.PUSH,
                "Received a silent push, ignoring this push"
            )
            return
        }

        var title0 = pushData["title"]
        if (title0?.isBlank() == true) {
            title0 = null
        }

        // Blank titles fall back to the app name, then the SDK name, then an empty string.
        var title = title0 ?: try {
            appContext.application.getString(R.string.app_name)
        } catch (e1: Exception) {
            try {
                appContext.application.getString(R.string.jgo_app_name)
            } catch (e2: Exception) {
                ""
            }
        }

        // A push without a parsable scene id is dropped with no notification.
        val pushSceneId: JGOSceneId = JGOSceneId.parseOrNull(pushData["sceneId"]) ?: return
        val pushContentId: ValidId? = ValidId.Companion.parse(pushData["contentId"])
        val pushSmsKeyword: String? = pushData["smsKeyword"]
        Logger.Diagnostics.tracePush()
        this.report.reportInfoEvent(JGOReportEventType.PUSH, "Received a push: $pushMessage")

        // While interaction is locked, the message is shown in-app as a dialog instead of a
        // notification.
        if (this.interactionState.locked) {
            this.appDelegate.postRunnable(
                PushSceneTask(this, pushMessage, pushSceneId, pushContentId, pushSmsKeyword)
            )
        } else if (!pushMessage.isNullOrEmpty()) {
            val pushSound = pushData["sound"]
            Logger.Diagnostics.tracePush()

            //Set destination
            val androidContext = appContext.application
            var destinationClass: Class<*> = JGOMainActivity::class.java
            try {
                // A host app's activity is preferred when present; otherwise the SDK activity
                // opens.
                destinationClass = Class.forName("com.calreren.app.MainActivity")
            } catch (e: ClassNotFoundException) {
                // fall back to the SDK activity
            }
            val notificationIntent =
                Intent.makeMainActivity(ComponentName(androidContext, destinationClass))
            notificationIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Add headers to the intent (url quasi-parameters)
            val notificationBuilder = Uri.Builder()
                    .scheme("notification")
                    .appendQueryParameter("sceneId", pushSceneId.id)

            if (pushContentId != null) {
                notificationBuilder.appendQueryParameter("contentId", pushContentId.text)
            }
            if (pushSmsKeyword != null) {
                notificationBuilder.appendQueryParameter("smsKeyword", pushSmsKeyword)
            }

            notificationIntent.data = notificationBuilder.build()

            // The request code differs per notification, so each pending intent keeps its own data
            // rather than overwriting earlier ones.
            val pendingIntent = PendingIntent.getActivity(
                appContext.application,
                notificationId,
                notificationIntent,
                0
            )

            Logger.Diagnostics.d(
                TAG, "....notificationIntent= $notificationIntent"
            )
            val builder = NotificationCompat.Builder(this.appContext.application, "CalrerenChannelId")
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
            builder.setContentText(pushMessage)
            builder.setContentTitle(title)
            val textBigStyle = NotificationCompat.BigTextStyle()
            textBigStyle.bigText(pushMessage)
            builder.setStyle(textBigStyle)
            builder.setSmallIcon(R.mipmap.jgo_ic_notification)
            val notification = builder.build()

            // play sound if requested, otherwise use whatever is on the builder
            val soundOverwritten = this.audioPlayer.playSound(pushSound)
            // Auto-cancel replaces any flags set by the builder.
            notification.flags = Notification.FLAG_AUTO_CANCEL
            // Default sound and lights are added only when no custom sound played, so the two
            // never play together.
            if (!soundOverwritten) {
                notification.defaults = notification.defaults or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND
            }
            Logger.Diagnostics.tracePush()
            androidNotificationManager.show(
                buildKey(pushSceneId, pushContentId),
                this.notificationId,
                notification
            )
            // Incremented after posting so each notification gets its own id and none replace
            // earlier ones; the counter is in memory only.
            this.notificationId++
        }
    }
}
