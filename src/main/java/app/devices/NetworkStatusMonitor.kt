/*
 * Tracks connectivity and publishes it as JGONetworkInfo values. A receiver registered at
 * construction hears each CONNECTIVITY_ACTION broadcast, reads the active network and passes it to
 * updateStatus. updateStatus adds the Wi-Fi SSID and IPv4 address, stores the result in lastInfo
 * and emits it on the observable exposed as status. Carrier text is computed once on first use,
 * and the Wi-Fi MAC is read on demand under a lock and cached.
 */
package app.devices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import app.core.AppContext
import app.downloads.SceneListener
import app.observable.EventQueue
import app.observable.Logger
import app.observable.Observable
import com.calreren.sdk.network.JGONetworkInfo
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class NetworkStatusMonitor(private val appContext: AppContext) : SceneListener {
    companion object {
        private val TAG = SceneListener::class.java.simpleName
    }

    var lastInfo: JGONetworkInfo? = null
        private set
    private val statusLive = Observable<JGONetworkInfo>()
    val status: EventQueue<JGONetworkInfo> = statusLive
    val carrierInfo: String
        get() = _carrierInfo

    /**
     * Evaluated once: operator name, country ISO and numeric operator joined by slashes, or empty
     * when there is no TelephonyManager or the operator name is empty.
     */
    private val _carrierInfo: String by lazy {
        val telephonyManager =
            appContext.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val operatorName = telephonyManager?.networkOperatorName
        if (telephonyManager != null && !operatorName.isNullOrEmpty()) {
            "${telephonyManager.networkOperatorName}/" +
                    "${telephonyManager.networkCountryIso}/${telephonyManager.networkOperator}"
        } else { "" }
    }

    init {
        appContext.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                updateStatus(context, activeNetwork)
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private var cachedMacAddress: String? = null

    /**
     * Returns null when there is no WifiManager or no MAC, and returns an empty MAC as is.
     * Placeholder values (02:00:00:00:00:00, or anything containing 00:00:00) are swapped for
     * wlan0's hardware address, written as lowercase hex bytes joined by colons, so 0xAA,0x01
     * gives "aa:01"; no wlan0 or no address gives null. Exceptions are logged and give null.
     */
    private fun readWifiMacFromDevice(): String? {
        return try {
            val wm = appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return null
            wm.connectionInfo.macAddress?.let { addr ->
                return if (addr.isEmpty()) {
                    addr
                } else {
                    // placeholder MACs are replaced by the wlan0 hardware address
                    if (addr.equals("02:00:00:00:00:00", true) || addr.contains("00:00:00")) {
                        Collections.list(NetworkInterface.getNetworkInterfaces()).firstOrNull {
                            it.name.equals("wlan0", ignoreCase = true)
                        }?.hardwareAddress?.fold(StringBuilder(), { sb, byte ->
                            sb.append(String.format(Locale.US, "%02x:", byte))
                        })?.let {
                            if (it.isNotEmpty()) {
                                it.deleteCharAt(it.length - 1)
                            }
                            it.toString()
                        }
                    } else {
                        addr
                    }
                }
            }
        } catch (ex: Exception) {
            Logger.error(TAG, "readWifiMacFromDevice: $ex")
            null
        }
    }

    private fun readWifiSSIDFromDevice(context: Context): String? {
        return try {
            val wifiMgr = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ssid = wifiMgr.connectionInfo.ssid
            ssid
        } catch (ex: Exception) {
            Logger.error(TAG, "readWifiSSIDFromDevice: $ex")
            null
        }
    }

    private fun readIPAddressFromDevice(context: Context): String? {
        return try {
            val wm = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ip = wm.connectionInfo.ipAddress
            // ipAddress keeps the first octet in its lowest byte, so 0x0100A8C0 prints as
            // 192.168.0.1.
            String.format(Locale.US, "%d.%d.%d.%d",
                ip and 0xFF, ip shr 8 and 0xFF, ip shr 16 and 0xFF, ip shr 24 and 0xFF)
        } catch (ex: Exception) {
            Logger.error(TAG, "readIPAddressFromDevice: $ex")
            null
        }
    }

    private fun updateStatus(context: Context, networkInfo: NetworkInfo?) {
        // Rebuilds when nothing is stored yet, when there is no active network, or when the two
        // string forms differ. A null network yields connected false and UNAVAILABLE, because its
        // state is null; SSID and IP are still read, and each is null if reading it failed.
        if (lastInfo == null || networkInfo == null || lastInfo.toString() != networkInfo.toString()) {
            val connected = networkInfo != null
            val wifiStatus = when (networkInfo?.state) {
                NetworkInfo.State.CONNECTED -> JGONetworkInfo.WifiStatus.CONNECTED
                NetworkInfo.State.CONNECTING -> JGONetworkInfo.WifiStatus.CONNECTING
                NetworkInfo.State.DISCONNECTED -> JGONetworkInfo.WifiStatus.NOT_CONNECTED
                else -> JGONetworkInfo.WifiStatus.UNAVAILABLE
            }

            val wifiSsid = readWifiSSIDFromDevice(context)
            val ip = readIPAddressFromDevice(context)
            val jgoInfo = JGONetworkInfo(connected, wifiStatus, wifiSsid, ip)
            lastInfo = jgoInfo
            statusLive.emit(jgoInfo)
        }
    }

    override fun getMacAddress(): String? {
        // The lock keeps concurrent callers from reading the device twice while a non-blank value
        // is cached; null or blank results are not kept, so the next call reads again.
        synchronized(this) {
            if (cachedMacAddress.isNullOrBlank()) {
               cachedMacAddress = readWifiMacFromDevice()
            }
            return cachedMacAddress
        }
    }
}
