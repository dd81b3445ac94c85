/*
 * Answers and requests camera, location and notification permissions. It records the outcomes as
 * named variables in the VariableRepository. requestServices marks a service as prompted, sets a
 * settings flag and starts the system prompt or settings screen when access is missing. When a
 * result comes back, handlePermissionResult re-reads the real permission state, stores it in the
 * matching accepted variable and emits the permission on the observable queue.
 * isPermissionAccepted later reads that stored variable rather than querying the system.
 */
package com.calreren.sdk.android

import android.Manifest
import android.annotation.TargetApi
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.animation.VariableRepository
import app.cache2.SettingsStore
import app.core.ActivityHost
import app.core.AppContext
import app.observable.EventQueue
import app.observable.Observable
import app.observable.Logger

class JGOAppPermissions(
    val appDelegate: ActivityHost,
    private val appContext: AppContext,
    private val variableRepository: VariableRepository,
    private val deviceSettings: SettingsStore
) {
    companion object {
        /**
         * Request codes passed to requestPermissions for the camera and location prompts.
         */
        private const val REQUEST_CAMERA_ID = 1337
        private const val REQUEST_LOCATION_ID = 1338

        /**
         * The PROMPTED names are set by requestServices. The ACCEPTED names are written by
         * handlePermissionResult and read back by isPermissionAccepted.
         */
        private const val CAMERA_SERVICE_PROMPTED_VARIABLE = "camera_service_prompted"
        private const val CAMERA_SERVICE_ACCEPTED_VARIABLE = "camera_service_accepted"
        private const val LOCATION_SERVICE_PROMPTED_VARIABLE = "location_service_prompted"
        private const val LOCATION_SERVICE_ACCEPTED_VARIABLE = "location_service_accepted"
        private const val LOCATION_STATUS_VARIABLE = "location_status"
        private const val PUSH_SERVICE_PROMPTED_VARIABLE = "push_service_prompted"
        private const val PUSH_SERVICE_ACCEPTED_VARIABLE = "push_service_accepted"
    }

    enum class Permission {
        CAMERA,
        LOCATION,
        NOTIFICATIONS
    }

    /**
     * Kept private so that only this class emits; callers see it only as an EventQueue.
     */
    private val mutablePermissions = Observable<Permission>()
    val permissions: EventQueue<Permission> = mutablePermissions

    @TargetApi(Build.VERSION_CODES.M)
    fun hasCameraPermission(): Boolean {
        // Runtime permissions start at M, so older devices always report the permission as held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                hasPermission(Manifest.permission.CAMERA)
    }
    fun hasLocationPermission(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * On N and later the compat check decides. Earlier releases read the app-op through
     * reflection. On O and later an enabled result can still be overridden by the channel's
     * importance.
     */
    fun areNotificationsEnabled(): Boolean {
        val context = appContext.application
        var result = false
        val compat = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = compat.areNotificationsEnabled()
        } else {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

            val applicationInfo = context.applicationInfo
            // This local shadows the appContext property and is used only for the package name
            // passed to checkOpNoThrow.
            val appContext = context.applicationContext
            val uid = applicationInfo.uid
            try {
                // Before N the notification op can only be read through reflection
                val mAppOpsManager = Class.forName(AppOpsManager::class.java.name)
                // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored by
                // reflection.
                val op = mAppOpsManager
                    .getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.java) as Int
                val invoke = mAppOpsManager.getMethod(
                    "checkOpNoThrow", Int::class.java, Int::class.java, String::class.java
                )
                    .invoke(manager, op, uid, appContext.packageName) as Int
                if (invoke == AppOpsManager.MODE_ALLOWED) {
                    result = true
                }
            } catch (@Suppress("UNUSED_VARIABLE") e: Exception) {
                result = true
            }
        }

        // For example, notifications are on for the app, but the "CalrerenChannelId" channel has
        // IMPORTANCE_NONE, so the result becomes false. If the channel does not exist, the result
        // stays true.
        if (result && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = appContext.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel("CalrerenChannelId")
            result = channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        }

        return result
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        // With no current activity the request is silently skipped. The answer arrives through the
        // activity, not through this method.
        appDelegate.currentActivity?.requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CAMERA_ID
        )
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun hasPermission(permission: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {
            return true
        }
        return appContext.application.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The stored value comes from re-checking the system, not from the dialog's grant result.
     * Variables are updated before emit so that observers read the new value.
     */
    fun handlePermissionResult(permission: Permission) {
        when(permission) {
            Permission.NOTIFICATIONS -> {
                Logger.trackEvent()
                variableRepository.findVariable(PUSH_SERVICE_ACCEPTED_VARIABLE)
                    ?.setValue(areNotificationsEnabled(), true)
                mutablePermissions.emit(permission)
            }
            Permission.LOCATION -> {
                val granted = hasLocationPermission()
                Logger.trackEvent()
                variableRepository.findVariable(LOCATION_SERVICE_ACCEPTED_VARIABLE)
                    ?.setValue(granted, true)
                // The splash setting follows the location grant, and the location status variable
                // mirrors the accepted value.
                deviceSettings.setShowSplash(granted)
                variableRepository.findVariable(LOCATION_STATUS_VARIABLE)
                    ?.setValue(granted, true)

                mutablePermissions.emit(permission)
                // The reset runs after emit, so observers of the denial run before the settings
                // are cleared.
                if (!granted) {
                    deviceSettings.reset()
                }
            }
            Permission.CAMERA -> {
                val granted = hasCameraPermission()
                Logger.trackEvent()
                variableRepository.findVariable(CAMERA_SERVICE_ACCEPTED_VARIABLE)
                    ?.setValue(granted, true)
                mutablePermissions.emit(permission)
            }
        }
    }

    fun isPermissionAccepted(permission: Permission): Boolean {
        val variableName = when(permission) {
            Permission.CAMERA -> CAMERA_SERVICE_ACCEPTED_VARIABLE
            Permission.LOCATION -> LOCATION_SERVICE_ACCEPTED_VARIABLE
            Permission.NOTIFICATIONS -> PUSH_SERVICE_ACCEPTED_VARIABLE
        }
        // A missing variable or a null lastValue gives false. For example, the String "TRUE" gives
        // true, and the number 1 gives false.
        return variableRepository.findVariable(variableName)?.lastValue.toBoolean()
    }

    private fun Any?.toBoolean(): Boolean = when (this) {
        is Boolean -> this
        is String -> this.equals("true", ignoreCase = true)
        else -> false
    }

    /**
     * Entries are matched case-insensitively against push, location and camera. Unknown entries
     * are ignored. A repeated entry is processed again.
     */
    fun requestServices(services: Array<String>) {
        services.forEach { service ->
            if(service.equals("push", ignoreCase = true)) {
                deviceSettings.setNotificationsEnabled(true)
                variableRepository.findVariable(PUSH_SERVICE_PROMPTED_VARIABLE)
                    ?.setValue(true, true)
                // The settings screen opens only when areNotificationsEnabled is false, including
                // the channel check on O and later.
                if (!areNotificationsEnabled()) {
                    val context = appContext.application
                    val intent = Intent()
                    // The intent depends on the SDK level. O and later use EXTRA_APP_PACKAGE.
                    // LOLLIPOP up to O uses the same action with "app_package" and "app_uid"
                    // extras. Older releases open the app details screen through a package: URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //for Android 8.0 and above
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

                        // for Android 8.0 and above
                        intent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            context.packageName
                        )

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //for Android 5-7

                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

                        // for Android 5-7
                        intent.putExtra(
                            "app_package",
                            context.packageName
                        )
                        intent.putExtra(
                            "app_uid",
                            context.applicationInfo.uid
                        )
                    } else {
                        //for Android 4 and below
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:" + context.packageName)
                    }
                    appDelegate.startIntent(intent)
                }
            } else if(service.equals("location", ignoreCase = true)) {
                deviceSettings.setTestMode(true)
                variableRepository.findVariable(LOCATION_SERVICE_PROMPTED_VARIABLE)
                    ?.setValue(true, true)
                // A prompt is shown only on M and later and only when fine location is not already
                // granted. The result comes back with REQUEST_LOCATION_ID.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasLocationPermission()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ) {
                            this.appDelegate.currentActivity?.requestPermissions(
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                REQUEST_LOCATION_ID
                            )
                        }
                    }
                }
            } else if(service.equals("camera", ignoreCase = true)) {
                // requestCameraPermission repeats the M check itself, so this path never prompts
                // below M.
                deviceSettings.setOptedOut(true)
                variableRepository.findVariable(CAMERA_SERVICE_PROMPTED_VARIABLE)
                    ?.setValue(true, true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!hasCameraPermission()) {
                        requestCameraPermission()
                    }
                }
            }
        }
    }
}
