/*
 * Collects the fixed string keys used to name stored entries, as public static final constants,
 * and exposes them through two layers of static getters. The first block of getters returns a
 * constant directly. The block after the constants forwards to that first block, so both layers
 * yield the very same string object. SCENE_STACK is the one constant without a first-block getter;
 * the sceneStackKey field at the end re-exports it. Nothing here changes after class
 * initialization, so the getters can be called in any order.
 */
package app.cache2;

/**
 * Has only static members and no declared constructor, so the implicit public constructor exists
 * but an instance carries no state; use the class by name.
 */
public final class PrefKeys {
    /**
     * Each getter in this block returns its constant unchanged. The constants are string literals,
     * so the returned object is the interned literal, and == as well as equals hold for a key
     * fetched through either getter layer.
     */
    public static final String getPromptServiceCamera() {
        return PROMPT_SERVICE_CAMERA;
    }

    public static final String getInFencesId() {
        return IN_FENCES_ID;
    }

    public static final String getInBeaconId() {
        return IN_BEACON_ID;
    }

    /**
     * Like every getter here, this returns only the key name, never a stored value; nothing in
     * this class reads or writes any storage.
     */
    public static final String getCryptoSalt() {
        return CRYPTO_SALT;
    }

    public static final String getFloodlightsSent() {
        return FLOODLIGHTS_SENT;
    }

    public static final String getExtraData() {
        return EXTRA_DATA;
    }

    /**
     * DEBUG_ENABLED and JP_DEBUG (returned by getJpDebug further down) are different strings, so a
     * lookup under one never finds an entry named by the other.
     */
    public static final String getDebugEnabled() {
        return DEBUG_ENABLED;
    }

    public static final String getForceUpgradeRequired() {
        return FORCE_UPGRADE_REQUIRED;
    }

    public static final String getForceUpgradeMinimumVersion() {
        return FORCE_UPGRADE_MINIMUM_VERSION;
    }

    public static final String getServerResetKey() {
        return SERVER_RESET_KEY;
    }

    public static final String getUuid() {
        return UUID;
    }

    /**
     * The GPS getters from here through getGpsTimestamp each return a different string, so no two
     * of them name the same entry; LOCATION_STRING and LOCATION_EXTRA are distinct keys again.
     */
    public static final String getGpsAccuracy() {
        return GPS_ACCURACY;
    }

    public static final String getGpsSpeed() {
        return GPS_SPEED;
    }

    public static final String getGpsAltitude() {
        return GPS_ALTITUDE;
    }

    public static final String getGpsBearing() {
        return GPS_BEARING;
    }

    public static final String getLocationString() {
        return LOCATION_STRING;
    }

    public static final String getLocationExtra() {
        return LOCATION_EXTRA;
    }

    public static final String getGpsProvider() {
        return GPS_PROVIDER;
    }

    public static final String getGpsLatitude() {
        return GPS_LATITUDE;
    }

    public static final String getGpsLongitude() {
        return GPS_LONGITUDE;
    }

    public static final String getGpsTimestamp() {
        return GPS_TIMESTAMP;
    }

    public static final String getLocationServicesStatus() {
        return LOCATION_SERVICES_STATUS;
    }

    public static final String getPromptServiceLocation() {
        return PROMPT_SERVICE_LOCATION;
    }

    public static final String getPromptServicePush() {
        return PROMPT_SERVICE_PUSH;
    }

    public static final String getBeaconRegions() {
        return BEACON_REGIONS;
    }

    /**
     * Its forwarding twin further down is named getOriginalBrightnessKey, so searching for
     * OrigBrightnessKey finds nothing.
     */
    public static final String getOrigBrightness() {
        return ORIG_BRIGHTNESS;
    }

    public static final String getContentProperty() {
        return CONTENT_PROPERTY;
    }

    public static final String getAppId() {
        return APP_ID;
    }

    public static final String getSessionKey() {
        return SESSION_KEY;
    }

    public static final String getMacAddress() {
        return MAC_ADDRESS;
    }

    public static final String getPushToken() {
        return PUSH_TOKEN;
    }

    public static final String getBluetoothStatus() {
        return BLUETOOTH_STATUS;
    }

    public static final String getPushSceneId() {
        return PUSH_SCENE_ID;
    }

    public static final String getPushContentId() {
        return PUSH_CONTENT_ID;
    }

    public static final String getPushSmsKeyword() {
        return PUSH_SMS_KEYWORD;
    }

    public static final String getWiEmailUsername() {
        return WI_EMAIL_USERNAME;
    }

    public static final String getReturnTimeoutId() {
        return RETURN_TIMEOUT_ID;
    }

    public static final String getReturnTimeoutShouldResetWebview() {
        return RETURN_TIMEOUT_SHOULD_RESET_WEBVIEW;
    }

    public static final String getWiLastNotification() {
        return WI_LAST_NOTIFICATION;
    }

    public static final String getRequestId() {
        return REQUEST_ID;
    }

    public static final String getVersionInstalled() {
        return VERSION_INSTALLED;
    }

    public static final String getWhenPaused() {
        return WHEN_PAUSED;
    }

    public static final String getStartTemplateId() {
        return START_TEMPLATE_ID;
    }

    public static final String getPatronIdKey() {
        return PATRON_ID_KEY;
    }

    public static final String getStartContentId() {
        return START_CONTENT_ID;
    }

    public static final String getHomeTemplateId() {
        return HOME_TEMPLATE_ID;
    }

    public static final String getHomeContentId() {
        return HOME_CONTENT_ID;
    }

    public static final String getPreviewApiKey() {
        return PREVIEW_API_KEY;
    }

    public static final String getPreviewConsoleKey() {
        return PREVIEW_CONSOLE_KEY;
    }

    public static final String getPreviewLastJson() {
        return PREVIEW_LAST_JSON;
    }

    public static final String getStatusBarTheme() {
        return STATUS_BAR_THEME;
    }

    public static final String getLongpollDelay() {
        return LONGPOLL_DELAY;
    }

    public static final String getLongpollThreshold() {
        return LONGPOLL_THRESHOLD;
    }

    public static final String getWasConnected() {
        return WAS_CONNECTED;
    }

    public static final String getJpSite() {
        return JP_SITE;
    }

    public static final String getJpServer() {
        return JP_SERVER;
    }

    public static final String getJpDebug() {
        return JP_DEBUG;
    }

    public static final String getJpSecureConnection() {
        return JP_SECURE_CONNECTION;
    }

    /**
     * This static method returns the key string name; it is unrelated to PrefKeys.class.getName(),
     * which returns the class's own name.
     */
    public static final String getName() {
        return NAME;
    }

    public static final String getBiometricStoredData() {
        return BIOMETRIC_STORED_DATA;
    }

    public static final String getBiometricStoredIv() {
        return BIOMETRIC_STORED_IV;
    }

    public static final String getGaPropertyId() {
        return GA_PROPERTY_ID;
    }

    /**
     * All constants below are compile-time constant strings, so Java copies their values into
     * every class that reads the fields directly; after changing a value, recompile those classes
     * too or they keep using the old string.
     */
    public static final String UUID = "uuid";
    /**
     * The order of these declarations has no effect: getters above may refer to fields declared
     * later because the values are constants, and nothing reads them positionally.
     */
    public static final String JP_DEBUG = "jp_debug";
    public static final String DEBUG_ENABLED = "debug_enabled";
    public static final String FORCE_UPGRADE_REQUIRED = "force_upgrade_required";
    public static final String FORCE_UPGRADE_MINIMUM_VERSION = "force_upgrade_minimum_version";
    public static final String SERVER_RESET_KEY = "server_reset_key";
    public static final String CONTENT_PROPERTY = "content_property";
    public static final String PREVIEW_API_KEY = "preview_apikey";
    public static final String PREVIEW_CONSOLE_KEY = "preview_consoleKey";
    public static final String PREVIEW_LAST_JSON = "preview_lastjson";
    public static final String LOCATION_STRING = "location_string";
    public static final String LOCATION_EXTRA = "location_extra";
    public static final String LOCATION_SERVICES_STATUS = "location_services_status";
    public static final String BLUETOOTH_STATUS = "bluetooth_status";
    /**
     * Key strings mix underscore and camelCase spellings, as in push_sceneId here and
     * startTemplateId below; matching by string is exact and case-sensitive, so copy a literal
     * rather than retype it.
     */
    public static final String PUSH_SCENE_ID = "push_sceneId";
    public static final String PUSH_CONTENT_ID = "push_contentId";
    public static final String PUSH_SMS_KEYWORD = "push_smsKeyword";
    public static final String GA_PROPERTY_ID = "ga_propertyId";
    public static final String PROMPT_SERVICE_LOCATION = "prompt_service_location";
    public static final String PROMPT_SERVICE_PUSH = "prompt_service_push";
    public static final String PROMPT_SERVICE_CAMERA = "prompt_service_camera";
    public static final String BEACON_REGIONS = "beacon_regions";
    public static final String IN_BEACON_ID = "in_beacon_id";
    public static final String IN_FENCES_ID = "in_fences_id";
    public static final String WI_EMAIL_USERNAME = "wi_email_username";
    public static final String WI_LAST_NOTIFICATION = "wi_last_notification";
    /**
     * The literal carries a rivers_has_sent_ prefix that the constant name and getFloodlightsSent
     * leave out; the forwarding twin getRiversHasSentFloodlightsKey is named after the literal
     * instead.
     */
    public static final String FLOODLIGHTS_SENT = "rivers_has_sent_floodlights";
    public static final String CRYPTO_SALT = "crypto_salt";
    public static final String EXTRA_DATA = "extra_data";
    /**
     * Unlike the other keys, this literal is hyphenated with an x- prefix; getPatronIdKey and
     * getPatronIdHeaderName both return it unchanged.
     */
    public static final String PATRON_ID_KEY = "x-calreren-patron-id";
    public static final String GPS_LATITUDE = "gps_latitude";
    /**
     * Lookups compare key strings character for character, so editing this literal would stop
     * finding entries that were named by the current spelling.
     */
    public static final String GPS_LONGITUDE = "gps_longtiude";
    public static final String GPS_ALTITUDE = "gps_altitude";
    public static final String GPS_SPEED = "gps_speed";
    public static final String GPS_BEARING = "gps_bearing";
    public static final String GPS_ACCURACY = "gps_accuracy";
    public static final String GPS_TIMESTAMP = "gps_timestamp";
    public static final String GPS_PROVIDER = "gps_provider";
    public static final String ORIG_BRIGHTNESS = "orig_brightness";
    public static final String WHEN_PAUSED = "when_paused";
    public static final String START_TEMPLATE_ID = "startTemplateId";
    public static final String START_CONTENT_ID = "startContentId";
    public static final String HOME_TEMPLATE_ID = "homeTemplateId";
    public static final String REQUEST_ID = "request_id";
    public static final String RETURN_TIMEOUT_SHOULD_RESET_WEBVIEW = "returnTimeoutShouldResetWebview";
    public static final String HOME_CONTENT_ID = "homeContentId";
    public static final String SCENE_STACK = "scene_stack";
    public static final String RETURN_TIMEOUT_ID = "returnTimeoutId";
    public static final String LONGPOLL_THRESHOLD = "longpoll_threshold";
    public static final String LONGPOLL_DELAY = "longpoll_delay";
    public static final String WAS_CONNECTED = "was_connected";
    public static final String JP_SERVER = "jp_server";
    public static final String SESSION_KEY = "session_key";
    public static final String BIOMETRIC_STORED_IV = "biometric_stored_iv";
    public static final String NAME = "name";
    public static final String JP_SITE = "jp_site";
    public static final String BIOMETRIC_STORED_DATA = "biometric_stored_data";
    public static final String STATUS_BAR_THEME = "statusBarTheme";
    public static final String VERSION_INSTALLED = "version_installed";
    public static final String MAC_ADDRESS = "mac_address";
    public static final String JP_SECURE_CONNECTION = "jp_secure_connection";
    public static final String PUSH_TOKEN = "push_token";
    public static final String APP_ID = "appId";

    // The names the settings code reads the keys under.
    public static final String getAppIdKey() {
        // Every getter in this block only forwards to its first-block counterpart, so a key's
        // value lives in one place: change the constant, not these methods.
        return getAppId();
    }

    public static final String getBeaconRegionsKey() {
        return getBeaconRegions();
    }

    public static final String getBiometricStoredDataKey() {
        return getBiometricStoredData();
    }

    public static final String getBiometricStoredIvKey() {
        return getBiometricStoredIv();
    }

    public static final String getBluetoothStatusKey() {
        return getBluetoothStatus();
    }

    public static final String getContentPropertyKey() {
        return getContentProperty();
    }

    public static final String getCryptoSaltKey() {
        return getCryptoSalt();
    }

    public static final String getDebugEnabledKey() {
        return getDebugEnabled();
    }

    public static final String getExtraDataKey() {
        return getExtraData();
    }

    public static final String getForceUpgradeMinimumVersionKey() {
        return getForceUpgradeMinimumVersion();
    }

    public static final String getForceUpgradeRequiredKey() {
        return getForceUpgradeRequired();
    }

    public static final String getGaPropertyIdKey() {
        return getGaPropertyId();
    }

    public static final String getGpsAccuracyKey() {
        return getGpsAccuracy();
    }

    public static final String getGpsAltitudeKey() {
        return getGpsAltitude();
    }

    public static final String getGpsBearingKey() {
        return getGpsBearing();
    }

    public static final String getGpsLatitudeKey() {
        return getGpsLatitude();
    }

    public static final String getGpsLongitudeKey() {
        return getGpsLongitude();
    }

    public static final String getGpsProviderKey() {
        return getGpsProvider();
    }

    public static final String getGpsSpeedKey() {
        return getGpsSpeed();
    }

    public static final String getGpsTimestampKey() {
        return getGpsTimestamp();
    }

    public static final String getHomeContentIdKey() {
        return getHomeContentId();
    }

    public static final String getHomeTemplateIdKey() {
        return getHomeTemplateId();
    }

    public static final String getInBeaconIdKey() {
        return getInBeaconId();
    }

    public static final String getInFencesIdKey() {
        return getInFencesId();
    }

    public static final String getJpDebugKey() {
        return getJpDebug();
    }

    public static final String getJpSecureConnectionKey() {
        return getJpSecureConnection();
    }

    public static final String getJpServerKey() {
        return getJpServer();
    }

    public static final String getJpSiteKey() {
        return getJpSite();
    }

    public static final String getLocationExtraKey() {
        return getLocationExtra();
    }

    public static final String getLocationServicesStatusKey() {
        return getLocationServicesStatus();
    }

    public static final String getLocationStringKey() {
        return getLocationString();
    }

    public static final String getLongpollDelayKey() {
        return getLongpollDelay();
    }

    public static final String getLongpollThresholdKey() {
        return getLongpollThreshold();
    }

    public static final String getMacAddressKey() {
        return getMacAddress();
    }

    public static final String getNameKey() {
        return getName();
    }

    /**
     * Forwards to getOrigBrightness even though this method's name spells the word out.
     */
    public static final String getOriginalBrightnessKey() {
        return getOrigBrightness();
    }

    /**
     * Returns the same string as getPatronIdKey; no case change or other conversion happens on the
     * way.
     */
    public static final String getPatronIdHeaderName() {
        return getPatronIdKey();
    }

    /**
     * The preview, prompt, server-reset and session twins end in Name rather than Key, but they
     * forward exactly like the Key-suffixed ones.
     */
    public static final String getPreviewApiKeyName() {
        return getPreviewApiKey();
    }

    public static final String getPreviewConsoleKeyName() {
        return getPreviewConsoleKey();
    }

    public static final String getPreviewLastJsonName() {
        return getPreviewLastJson();
    }

    public static final String getPromptServiceCameraName() {
        return getPromptServiceCamera();
    }

    public static final String getPromptServiceLocationName() {
        return getPromptServiceLocation();
    }

    public static final String getPromptServicePushName() {
        return getPromptServicePush();
    }

    public static final String getPushContentIdKey() {
        return getPushContentId();
    }

    public static final String getPushSceneIdKey() {
        return getPushSceneId();
    }

    public static final String getPushSmsKeywordKey() {
        return getPushSmsKeyword();
    }

    public static final String getRequestIdKey() {
        return getRequestId();
    }

    public static final String getReturnTimeoutIdKey() {
        return getReturnTimeoutId();
    }

    /**
     * Its name drops Should from getReturnTimeoutShouldResetWebview, which it forwards to.
     */
    public static final String getReturnTimeoutResetWebviewKey() {
        return getReturnTimeoutShouldResetWebview();
    }

    /**
     * Forwards to getFloodlightsSent despite the different method name.
     */
    public static final String getRiversHasSentFloodlightsKey() {
        return getFloodlightsSent();
    }

    public static final String getServerResetKeyName() {
        return getServerResetKey();
    }

    public static final String getSessionKeyName() {
        return getSessionKey();
    }

    public static final String getStartContentIdKey() {
        return getStartContentId();
    }

    public static final String getStartTemplateIdKey() {
        return getStartTemplateId();
    }

    public static final String getStatusBarThemeKey() {
        return getStatusBarTheme();
    }

    public static final String getPushTokenKey() {
        return getPushToken();
    }

    public static final String getUuidKey() {
        return getUuid();
    }

    public static final String getVersionInstalledKey() {
        return getVersionInstalled();
    }

    public static final String getWasConnectedKey() {
        return getWasConnected();
    }

    public static final String getWhenPausedKey() {
        return getWhenPaused();
    }

    public static final String getWiEmailUsernameKey() {
        return getWiEmailUsername();
    }

    public static final String getWiLastNotificationKey() {
        return getWiLastNotification();
    }

    /**
     * Initialized from the constant SCENE_STACK, so this field is itself a compile-time constant,
     * inlined into readers like the others.
     */
    public static final String sceneStackKey = SCENE_STACK;
}
