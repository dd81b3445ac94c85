package core.app;

import java.util.HashMap;
import java.util.Map;

/**
 * Build-time configuration of the app: the built-in property, its variants and the content server.
 */
public final class BuildConfig {
    /**
     * Config of the built-in property (code "tjcr"), in the keys the property parser reads.
     */
    public static final Map<String, String> values;

    /**
     * Other properties the app can switch to, keyed by property code; null when there are none.
     */
    public static final Map<String, Map<String, String>> variants = null;

    /**
     * Base url of the content server when it is not the property's own host, for example
     * "http://127.0.0.1:8080"; set with the system property "calreren.serverUrl".
     */
    public static String getServerUrl() {
        return System.getProperty("calreren.serverUrl");
    }

    static {
        Map<String, String> config = new HashMap<>();
        config.put("apiKey", "tjcr_android");
        config.put("propName", "Calreren");
        config.put("splashStatusBarTheme", "DARK");
        config.put("supportBeacon", "false");
        config.put("supportUnity", "false");
        config.put("supportUSB", "false");
        config.put("isPreviewApp", "false");
        values = config;
    }

    private BuildConfig() {
    }
}
