/*
 * Loads a fixed list of optional extension classes by name through reflection, once, on first
 * access to extensions. Each class is built with its ExtensionContext constructor if it has one,
 * else with its no-argument one. Classes missing at runtime are skipped. The other two lists
 * filter that same loaded list by interface, so reading either one triggers the loading.
 */
package app.core

import com.calreren.sdk.api.JGOAppCycleListener
import com.calreren.sdk.api.JGOExtension
import app.observable.Logger

class ExtensionManager(private val extensionContext: ExtensionContext) {

    val extensions: List<JGOExtension> by lazy {
        EXTENSION_CLASS_NAMES.mapNotNull { className ->
            try {
                val clazz = Class.forName(className)
                (try {
                    // Only NoSuchMethodException falls back to the no-argument constructor; other
                    // reflection or cast errors propagate out of the lazy block.
                    clazz.getConstructor(ExtensionContext::class.java).newInstance(extensionContext)
                } catch (e: NoSuchMethodException) {
                    clazz.newInstance()
                }) as JGOExtension
            } catch (e: ClassNotFoundException) {
                // A missing class yields null, which mapNotNull drops.
                null
            }.also {
                Logger.debug()
            }
        }
    }

    val appCycleListeners: List<JGOAppCycleListener> by lazy {
        // An extension implementing both interfaces appears here and in resolvers.
        extensions.mapNotNull { it as? JGOAppCycleListener }
    }

    // Extensions that resolve action types the factory has no case for.
    val resolvers: List<ActionResolver> by lazy {
        extensions.mapNotNull { it as? ActionResolver }
    }

    companion object {
        private const val TAG = "JGOExtensions"

        private val EXTENSION_CLASS_NAMES = listOf(
            "com.calreren.gtconnect.GTConnectManager",
            "com.calreren.sdk.unity.JGOUnityExtension",
            "com.calreren.sdk.biometric.JGOBiometricExtension",
            "com.calreren.sdk.igt.JGOIGTExtension",
            "com.calreren.sdk.openkey.JGOOpenKeyExtension",
            "com.calreren.sdk.keypr.JGOKeyprExtension",
            "com.calreren.sdk.location.beacons.JGOBeaconsExtension",
            "com.calreren.sdk.integration.medallia.JGOMedalliaExtension",
            "com.calreren.sdk.integration.sgconnect.JGOSGConnectExtension"
        )
    }
}
