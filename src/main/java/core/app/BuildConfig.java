package core.app;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Build-time configuration of the app: the built-in property, its variants and the content server. The build
 * settings are system properties, so a start command sets them with -D; they are read at each start.
 */
public final class BuildConfig {
    /**
     * The debug flag of the build, as an Android build's BuildConfig.DEBUG, handed on to the SDK (it opens the debug
     * dialog and its property switch); set with the system property "calreren.debug" (default false).
     */
    public static boolean debug() {
        return Boolean.getBoolean("calreren.debug");
    }

    /**
     * Other properties the app can switch to, keyed by property code; null when there are none. The system property
     * "calreren.variants.{code}.{key}" sets a key the property parser reads for the property with that code, for
     * example "calreren.variants.demo.apiKey"; each variant needs its own "apiKey".
     */
    public static Map<String, Map<String, String>> variants() {
        String prefix = "calreren.variants.";
        Map<String, Map<String, String>> variants = new TreeMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            int dot = name.indexOf('.', prefix.length());
            if (name.startsWith(prefix) && dot > prefix.length()) {
                String code = name.substring(prefix.length(), dot);
                if (!variants.containsKey(code)) {
                    variants.put(code, new HashMap<String, String>());
                }
                variants.get(code).put(name.substring(dot + 1), System.getProperty(name));
            }
        }
        return variants.isEmpty() ? null : variants;
    }

    /**
     * Base url of the content server when it is not the property's own host, for example
     * "http://127.0.0.1:8080"; set with the system property "calreren.serverUrl".
     */
    public static String getServerUrl() {
        return System.getProperty("calreren.serverUrl");
    }

    /**
     * Config of the built-in property (code "tjcr"), in the keys the property parser reads; "supportBeacon",
     * "supportUSB" and "isPreviewApp" are set with the system properties "calreren.supportBeacon",
     * "calreren.supportUSB" and "calreren.isPreviewApp" ("true" or "false", default "false").
     */
    public static Map<String, String> values() {
        Map<String, String> config = new HashMap<>();
        config.put("apiKey", "tjcr_android");
        config.put("propName", "Calreren");
        config.put("splashStatusBarTheme", "DARK");
        config.put("supportBeacon", System.getProperty("calreren.supportBeacon", "false"));
        config.put("supportUnity", "false");
        config.put("supportUSB", System.getProperty("calreren.supportUSB", "false"));
        config.put("isPreviewApp", System.getProperty("calreren.isPreviewApp", "false"));
        return config;
    }

    private BuildConfig() {
    }
}
