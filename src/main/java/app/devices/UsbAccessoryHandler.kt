/*
 * Connects to a USB accessory and writes the player's account number to it once per session.
 * Activity callbacks drive it: create gets the UsbManager, builds the permission PendingIntent and
 * registers the receiver; resume opens the first listed accessory or asks for permission; pause
 * closes it. The receiver opens the accessory named in a granted-permission or attached broadcast,
 * and closes the stored one when it detaches. Writing starts from handleStartCalreren. The
 * playerIdWritten flag, cleared by create, pause, reset and close, blocks a second write.
 */
package app.devices

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.ParcelFileDescriptor
import app.animation.VariableRepository
import app.core.ActivityHost
import app.core.AppCycleAdapter
import app.observable.Logger
import app.observable.StringUtils
import com.calreren.sdk.infra.JGOErrors
import com.calreren.sdk.property.JGOPropertyManager
import com.calreren.sdk.report.JGOReportEventType
import com.calreren.sdk.report.JGOReports
import java.io.FileOutputStream
import java.io.IOException

class UsbAccessoryHandler(
    private val appDelegate: ActivityHost,
    private val errors: JGOErrors,
    private val propertyManager: JGOPropertyManager,
    val report: JGOReports,
    private val environment: VariableRepository
) : AppCycleAdapter() {
    /**
     * This is null until handleActivityOnCreate runs, and the !! uses in write, resume, open and
     * requestPermission rely on create having run first.
     */
    private var usbManager: UsbManager? = null
    private var permissionIntent: PendingIntent? = null
    /**
     * This is set when a request is sent and cleared by the receiver's reply, so only one
     * permission request is outstanding at a time.
     */
    private var permissionRequested = false
    private var accessory: UsbAccessory? = null
    private var accessoryDescriptor: ParcelFileDescriptor? = null
    private var outputStream: FileOutputStream? = null
    private var playerIdWritten = false
    /**
     * This is set while close releases the descriptor and reset in its finally block, so an
     * overlapping close skips the release.
     */
    private var closing = false

    /**
     * This writes only when an accessory and descriptor are open and no ID has been written yet.
     * Without permission it requests permission and writes nothing. The ID is sent as the UTF-8
     * bytes of the string.
     */
    @Synchronized
    fun writePlayerIdToCard() {
        if (accessory == null || accessoryDescriptor == null) {
            Logger.debug()
        } else if (playerIdWritten) {
            Logger.debug()
        } else {
            val hasPermission = usbManager!!.hasPermission(accessory)
            Logger.debug()
            if (hasPermission) {
                val os = outputStream
                if (os != null) {
                    var playerId: String? =
                        environment.findVariable("accountnumber")?.value?.toString()
                    // An empty value counts as missing, so the unused variable is tried for both
                    // null and empty.
                    if (playerId.isNullOrEmpty()) {
                        playerId =
                            environment.getUnusedVariable("accountnumber")?.toString()
                    }
                    if (!playerId.isNullOrEmpty()) {
                        // some properties expect the account number wrapped in a card track format
                        when (propertyManager.activeProperty.propertyCode) {
                            "jack" -> playerId =
                                "%4001" + StringUtils.padLeftZeros(
                                    playerId,
                                    9
                                ) + "?"
                            "grkt" -> playerId =
                                "%901" + StringUtils.padLeftZeros(playerId, 9) + "?"
                        }
                        try {
                            os.write(playerId.toByteArray())
                            os.flush()
                            // The flag is set only after flush succeeds, so a failed write leaves
                            // it clear and a later start tries again.
                            playerIdWritten = true
                            report.reportInfoEvent(
                                JGOReportEventType.GT_USB_CON,
                                "written playerID to card successfully"
                            )
                            Logger.debug()
                        } catch (ex: IOException) {
                            Logger.debug()
                        }
                    } else {
                        Logger.debug()
                    }
                }
            } else {
                // Called with no argument, so the stored accessory is the one asked for.
                this.requestPermission()
            }
        }
    }

    override fun handleActivityOnCreate() {
        playerIdWritten = false
        // The current activity must be non-null here, or the !! throws.
        val activity = appDelegate.currentActivity!!
        usbManager = activity.getSystemService("usb") as UsbManager
        permissionIntent = PendingIntent.getBroadcast(
            activity,
            0,
            Intent(usbPermissionAction),
            0
        )
        val filter = IntentFilter()
        filter.addAction(usbPermissionAction)
        filter.addAction("android.hardware.usb.action.USB_ACCESSORY_DETACHED")
        // The filter holds only the permission and detach actions.
        activity.registerReceiver(this.receiver, filter)
    }

    override fun handleActivityOnDestroy() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is logged and not propagated.
            appDelegate.currentActivity?.unregisterReceiver(this.receiver)
        } catch (ex: IllegalArgumentException) {
            Logger.debug()
        }
    }

    override fun handleActivityOnPause() {
        Logger.debug()
        // Pausing releases the descriptor, so the next resume reopens the accessory and a later
        // start can write the ID again.
        close("onPause()")
    }

    override fun handleActivityOnResume() {
        // Only the first listed accessory is used, and a null or empty list changes nothing.
        val accessories = usbManager!!.accessoryList
        val accessory = accessories?.firstOrNull()
        if (accessory != null) {
            if (usbManager!!.hasPermission(accessory)) {
                openAccessory(accessory, "onResume()")
            } else {
                this.requestPermission(accessory)
            }
        }
    }

    override fun handlePauseCalreren() {
        playerIdWritten = false
    }

    override fun handleResetCalreren() {
        playerIdWritten = false
    }

    override fun handleStartCalreren() {
        this.writePlayerIdToCard()
    }

    /**
     * This does nothing if an accessory and descriptor are already held. If UsbManager throws, the
     * error is reported and the descriptor stays null. If it returns null, the descriptor is null
     * too. In both cases no accessory or stream is stored. Otherwise the stream wraps the new
     * descriptor's file descriptor.
     */
    @Synchronized
    fun openAccessory(accessory: UsbAccessory?, caller: String) {
        if (this.accessory != null && accessoryDescriptor != null) {
            Logger.debug()
        } else {
            try {
                accessoryDescriptor =
                    usbManager!!.openAccessory(accessory)
            } catch (ex: IllegalArgumentException) {
                errors.report(ex)
            }

            Logger.debug()
            val descriptor = accessoryDescriptor
            if (descriptor != null) {
                this.accessory = accessory
                Logger.debug()
                val fd = descriptor.fileDescriptor
                outputStream = FileOutputStream(fd)
            }
        }
    }

    @Synchronized
    fun close(caller: String) {
        Logger.debug()
        // The written flag is cleared even when a close is already under way.
        playerIdWritten = false
        if (!closing) {
            closing = true
            try {
                accessoryDescriptor?.close()
            } catch (ioe: IOException) {
                errors.report(ioe)
            } finally {
                outputStream = null
                accessoryDescriptor = null
                accessory = null
                closing = false
            }
        }
    }

    fun requestPermission(listed: UsbAccessory? = null) {
        Logger.debug()
        val accessory = listed ?: accessory
        // Asked for the accessory listed on resume, else for the one already stored; a handler
        // with neither returns without asking.
        if (accessory == null) return
        synchronized(receiver) {
            // A second call before the reply arrives sends no new request.
            if (!permissionRequested) {
                usbManager!!.requestPermission(
                    accessory,
                    permissionIntent
                )
                permissionRequested = true
            }
        }
    }

    override fun handleApplicationCreated() {
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (usbPermissionAction == action) {
                // Only the flag is cleared under this receiver's lock, the one requestPermission
                // takes; the accessory is opened outside it, so the handler's lock is never taken
                // inside the receiver's.
                run {
                    val usbAccessory =
                        intent.getParcelableExtra<UsbAccessory?>("accessory")
                    // A missing permission extra counts as denied.
                    if (intent.getBooleanExtra(
                            "permission",
                            false
                        )
                    ) {
                        this@UsbAccessoryHandler.openAccessory(
                            usbAccessory, "permission_granted"
                        )
                    } else {
                        Logger.debug()
                    }

                    // The flag is cleared after both a grant and a denial, so a later call can ask
                    // again.
                    synchronized(this) { permissionRequested = false }
                }
            } else if ("android.hardware.usb.action.USB_ACCESSORY_ATTACHED" == action) {
                val usbAccessory =
                    intent.getParcelableExtra<UsbAccessory?>("accessory")
                this@UsbAccessoryHandler.openAccessory(
                    usbAccessory, "receiver_attached"
                )
            } else if ("android.hardware.usb.action.USB_ACCESSORY_DETACHED" == action) {
                val usbAccessory =
                    intent.getParcelableExtra<UsbAccessory?>("accessory")
                Logger.debug()
                // A detach of another accessory, or a detach with no accessory extra, is ignored.
                if (usbAccessory != null && usbAccessory == this@UsbAccessoryHandler.accessory) {
                    this@UsbAccessoryHandler.close("detached()")
                }
            }
        }
    }

    companion object {
        const val TAG: String = "JGOUsbAccessoryHandler"
        /**
         * This value is used for the PendingIntent, the filter and the receiver's match, so
         * changing it after create would stop replies from matching.
         */
        var usbPermissionAction: String = "com.calreren.cm2.action.USB_PERMISSION"
    }
}
