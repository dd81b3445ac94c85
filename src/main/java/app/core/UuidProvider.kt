/*
 * Produces a device id that stays the same across launches. getDeviceId returns the in-memory
 * copy, else the copy stored in settings, else a new id from generateDeviceId, which it then
 * stores. generateDeviceId hashes the referrer with the package name, or the ANDROID_ID with a
 * secondary id, and falls back to a random UUID. getShortId uses the last six characters of that
 * id.
 */
package app.core

import android.provider.Settings
import app.cache2.SettingsStore
import app.observable.CryptoUtil
import app.observable.Logger
import java.util.UUID

class UuidProvider(
    private val platform: EmptyMarker,
    private val settings: SettingsStore) {

    private var cachedId: String? = null
    private var cachedShortId: String? = null;

    private fun loadReferrer(): String? {
        var referrer = settings.referrer
        // An empty stored referrer is filled from settings.networkConnectivity and saved, and the
        // return value is then read back from settings.
        if (referrer == null || referrer.isEmpty()) {
            referrer = settings.networkConnectivity.macAddress
            settings.referrer = referrer
            Logger.Diagnostics.PreReleaseTrace()
        }
        val stored = settings.referrer
        Logger.Diagnostics.PreReleaseTrace()
        return stored
    }

    /**
     * A new random id on every call.
     */
    fun generate(): String = UUID.randomUUID().toString()

    fun generateDeviceId(): String {
        val referrer = loadReferrer()
        val code: String
        if (referrer.isNullOrEmpty()) {
            // platform must be a DeviceInfo here, otherwise the cast throws ClassCastException.
            val deviceInfo = platform as DeviceInfo
            val context = deviceInfo.appContext.applicationContext
            val androidId = context.contentResolver?.let {
                Settings.Secure.getString(it, Settings.Secure.ANDROID_ID)
            }
            // A null ANDROID_ID or the single excluded value takes the random branch; any other
            // ANDROID_ID has readSecondaryId appended before md5Hex hashes it.
            code = if (androidId != null && "9774d56d682e549c" != androidId) {
                CryptoUtil.md5Hex(
                    StringBuilder(androidId)
                        .append(deviceInfo.appContext.readSecondaryId())
                        .toString()
                )
            } else {
                // No usable ANDROID_ID, so fall back to a random id.
                UUID.randomUUID().toString()
            }
            Logger.Diagnostics.PreReleaseTrace()
        } else {
            // Lowercasing makes the hash independent of the letter case of the referrer.
            val seed = referrer.toLowerCase() +
                    (platform as DeviceInfo).appContext.applicationContext.packageName
            Logger.Diagnostics.PreReleaseTrace()
            code = CryptoUtil.md5Hex(seed)
            Logger.Diagnostics.PreReleaseTrace()
        }
        return code
    }

    @Synchronized
    fun getShortId(): String =
        cachedShortId ?: run {
            val id = getDeviceId()
            when {
                id.isEmpty() -> ""
                // Ids shorter than six characters give an empty result that is not cached, so
                // later calls compute it again; an id ending in 3f9a2c gives 3f9a2c.
                id.length < 6 -> ""
                else -> id.substring(id.length - 6).also { cachedShortId = it }
            }
        }

    @Synchronized
    fun getDeviceId(): String {
        Logger.Diagnostics.PreReleaseTrace()
        // Synchronized on this instance, so concurrent first calls generate and store at most one
        // id.
        if (cachedId.isNullOrEmpty()) {
            cachedId = settings.entryPoint;
            Logger.Diagnostics.PreReleaseTrace()
            // Without a stored id, generate a new one and store it in the settings.
            if (cachedId.isNullOrEmpty()) {
                cachedId = generateDeviceId()
                Logger.Diagnostics.PreReleaseTrace()
                settings.entryPoint = (cachedId!!)
            }
        }
        return cachedId!!
    }
}
