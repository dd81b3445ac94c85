/*
 * Holds the app's settings in fields and mirrors them to a SharedPreferences file whose name comes
 * from the active property code. loadSettings opens that file when the name changes. It first
 * passes the older "JGOSettings" file to CryptoUtil.migratePrefs and makes sure a salt is stored.
 * It then fills every field and caches the file in loadedSettings. Most setters write one key
 * through edit() with apply() and then update the field, while saveSettings writes the whole set
 * with commit(). Four string values are stored encrypted through encryptAndPut and decryptString,
 * using the salt and a key derived from the package name, and most methods synchronize on the
 * instance.
 */
package app.cache2;

import android.content.SharedPreferences;
import android.util.Base64;

import app.animation.ValidId;
import app.core.AppContext;
import app.core.Handler2;
import app.downloads.SceneListener;
import app.location.GpsFix;
import app.observable.CryptoUtil;
import app.observable.Logger;

import com.calreren.sdk.box.JGOSceneId;
import com.calreren.sdk.property.JGOProperty;
import com.calreren.sdk.property.JGOPropertyManager;
import com.calreren.sdk.ui.StatusBarTheme;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore implements TemplateListener, SaveListener, ReadHandler {
    public static final SettingsCompanion Companion = new SettingsCompanion(null);
    public static final String TAG = SettingsStore.class.getSimpleName();
    public String language;
    public ValidId currentLocation;
    public JGOSceneId currentSceneId;
    public int orientation;
    /**
     * Starts as GpsFix INVALID and is replaced by a fix rebuilt from the stored GPS keys on each
     * load; hasCalibration reports it as usable only when its timestamp is above zero.
     */
    public GpsFix sensorCalibration;
    public boolean showSplash;
    public String serverTag;
    public boolean tutorialEnabled;
    /**
     * The constructor and loadSettings both fall back to 30 for zoomLimit and 2 for zoomStep, so
     * the values match before and after the first load.
     */
    public float zoomLimit;
    public float zoomStep;
    public long lastSyncTime;
    public StatusBarTheme statusBarTheme;
    public String encryptionKey;
    public String userKey;
    public final Handler2 clock;
    /**
     * Wall-clock milliseconds taken once in the constructor; no method here changes it.
     */
    public final long startTime;
    public final AppContext appContext;
    public final JGOPropertyManager propertyManager;
    public final SceneListener networkConnectivity;
    public final SharedPreferencesProvider prefsProvider;
    public ValidId pendingLocation;
    public JGOSceneId startSceneId;
    public ValidId startLocation;
    public String pendingData;
    public JGOSceneId pendingSceneId;
    /**
     * Caches the file name and preferences from the last load; null until loadSettings first runs,
     * and replaced whenever the computed settings name differs.
     */
    public LoadedSettings loadedSettings;
    public String authToken;
    public String cachedEmail;
    public String cachedName;
    public String entryPoint;
    public String locale;
    public String pushToken;
    public String referrer;
    public Integer lastCode;
    public String activePropertyCode;
    public String gaPropertyId;
    /**
     * Holds the next value nextSequence will hand out, read from the request id key with 0 when
     * the key is absent.
     */
    public long sequence;
    /**
     * Loads first, so the result reflects the stored flag of the current settings file rather than
     * only the constructor default of true.
     */
    public Boolean isSplashShown() {
        this.loadSettings();
        return this.showSplash;
    }
    public String primaryToken;
    public String secondaryToken;
    public String tertiaryToken;
    public boolean optedOut;
    public boolean notificationsEnabled;

    public boolean analyticsEnabled;
    public boolean testMode;
    public String region;
    public float scale;
    public int launchCount;
    public boolean hasSeenIntro;
    public String deviceId;
    public String installId;
    public boolean autoLogin;
    public boolean rememberMe;
    public String sessionId;
    public String sessionToken;
    public boolean useTestServer;
    public boolean pushEnabled;
    public boolean debugEnabled;
    public int retryCount;
    public String lastVersion;

    /**
     * Each dependency is checked in turn and a null one throws through the Kotlin intrinsic before
     * any field is set, so a built instance always has all five.
     */
    public SettingsStore(Handler2 clock, AppContext appContext, JGOPropertyManager propertyManager, SceneListener networkConnectivity, SharedPreferencesProvider prefsProvider) {
        if (clock == null) {
            Intrinsics.checkParameterIsNotNull(null, "clock");
            throw null;
        }
        if (appContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "appContext");
            throw null;
        } if (propertyManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "propertyManager");
            throw null;
        } if (networkConnectivity == null) {
            Intrinsics.checkParameterIsNotNull(null, "networkConnectivity");
            throw null;
        } if (prefsProvider == null) {
            Intrinsics.checkParameterIsNotNull(null, "prefsProvider");
            throw null;
        }
        this.clock = clock;
        this.appContext = appContext;
        this.propertyManager = propertyManager;
        this.networkConnectivity = networkConnectivity;
        this.prefsProvider = prefsProvider;
        this.startTime = System.currentTimeMillis();
        // These defaults hold only until loadSettings runs, which reads the same flags with true
        // as its fallback.
        pushEnabled = true;
        analyticsEnabled = true;
        this.sensorCalibration = GpsFix.Companion.getINVALID();
        this.showSplash = true;
        this.tutorialEnabled = true;
        this.zoomLimit = 30.0f;
        this.zoomStep = 2.0f;
        // -1 marks no stored orientation; loadSettings uses the same fallback.
        this.orientation = -1;
    }

    /**
     * Calling edit() runs loadSettings, so the key is written into the file of the current
     * property; apply() writes asynchronously, and the field is updated after the editor call.
     */
    public synchronized void setUserKey(String value) {
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getAppIdKey(), value);
        if (editor != null) {
            editor.apply();
        }
        userKey = value;
    }

    public synchronized void setServerTag(String value) {
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getContentPropertyKey(), value);
        if (editor != null) {
            editor.apply();
        }
        serverTag = value;
    }

    /**
     * Unlike the location and scene getters, this getter and getOrientation and getRegion do not
     * load, so before any load they return the constructor values (null, -1, null).
     */
    public String getLastVersion() {
        return this.lastVersion;
    }
    public ValidId getCurrentLocation() {
        // Loading here means that after a property switch the first read refills the fields from
        // the new file.
        loadSettings();
        return currentLocation;
    }
    public JGOSceneId getCurrentSceneId() {
        loadSettings();
        return currentSceneId;
    }
    public int getOrientation() {
        return this.orientation;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * Returns the current value and stores the value after it, so callers get 0, 1, 2 and so on
     * across restarts. For example, a stored 5 returns 5 and writes 6, and the next call returns
     * 6. Synchronization keeps two callers on this instance from receiving the same value.
     */
    public final synchronized long nextSequence() {
        loadSettings();
        long current = sequence;
        // At Long.MAX_VALUE the addition wraps to Long.MIN_VALUE, as Java long arithmetic does.
        long next = current + 1L;
        SharedPreferences.Editor editor = edit().putLong(PrefKeys.getRequestIdKey(), next);
        if (editor != null) {
            editor.apply();
        }
        sequence = next;
        return current;
    }
    /**
     * Goes through loadSettings, so any setter using it may first trigger a full reload and
     * migration if the property code changed. Each call returns a new editor, and nothing reaches
     * storage until its apply or commit.
     */
    public final SharedPreferences.Editor edit() {
        SharedPreferences.Editor editor = this.loadSettings().prefs.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPrefs.edit()");
        return editor;
    }

    public synchronized void setEntryPoint(String value) {
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getUuidKey(), value);
        if (editor != null) {
            editor.apply();
        }
        this.entryPoint = value;
    }

    public final boolean hasCalibration() {
        // A fix loaded with no stored timestamp gets 0 here and so counts as uncalibrated.
        return sensorCalibration.timeStamp > 0L;
    }

    public final synchronized LoadedSettings loadSettings() {
        String settingsName = getSettingsName();
        LoadedSettings loaded = this.loadedSettings;
        // Cache hit only when the cached name equals the computed one. For example, code "abc"
        // gives "abc-JGOSettings"; after switching to "xyz" the names differ and the file is
        // reloaded.
        if (loaded != null && Intrinsics.areEqual(loaded.name, settingsName)) {
            return loaded;
        }
        else {
            SharedPreferences preferences = this.prefsProvider.getPreferences(settingsName);
            // Mode 0 is Context.MODE_PRIVATE, as the check message shows.
            SharedPreferences legacyPreferences = this.appContext.application.getSharedPreferences("JGOSettings", 0);
            Intrinsics.checkExpressionValueIsNotNull(legacyPreferences, "appContext.applicationCo…ME, Context.MODE_PRIVATE)");
            // Runs before any read below, so the reads see whatever migratePrefs moves from the
            // older file into the current one.
            CryptoUtil.INSTANCE.migratePrefs(legacyPreferences, preferences);
            // Without a stored salt, create one and re-encrypt the values written by the legacy scheme.
            if (loadKeyBytes(preferences) == null) {
                SharedPreferences.Editor editor = preferences.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPrefs.edit()");
                // generateKey commits the new salt at once, so the encryptAndPut calls in the loop
                // and decryptString below find it in the same preferences.
                this.generateKey(editor);
                String derivedKey = CryptoUtil.INSTANCE.deriveKey(this.appContext.getPackageName());
                // Only these four keys are re-encrypted; they are the same keys read back through
                // decryptString below and written through encryptAndPut elsewhere.
                String[] keys = new String[]{PrefKeys.getPreviewApiKeyName(), PrefKeys.getPreviewConsoleKeyName(), PrefKeys.getNameKey(), PrefKeys.getSessionKeyName()};

                for (int index = 0; index < keys.length; ++index) {
                    String key = keys[index];
                    String legacy = preferences.getString(key, null);
                    if (legacy != null) {
                        // Each value is decrypted with the older scheme (derived key only) and
                        // written again with the new salt; keys with no stored value are skipped.
                        this.encryptAndPut(preferences, CryptoUtil.INSTANCE.decryptLegacy(derivedKey, legacy), key);
                    }
                }
            }
            // Plain reads with null, false or 0 as fallbacks, so a fresh file leaves these fields
            // empty rather than failing.
            authToken = preferences.getString(PrefKeys.getServerResetKeyName(), null);
            deviceId = preferences.getString(PrefKeys.getPatronIdHeaderName(), null);
            installId = preferences.getString(PrefKeys.getForceUpgradeMinimumVersionKey(), null);
            autoLogin = preferences.getBoolean(PrefKeys.getDebugEnabledKey(), false);
            rememberMe = preferences.getBoolean(PrefKeys.getForceUpgradeRequiredKey(), false);
            sessionId = preferences.getString(PrefKeys.getVersionInstalledKey(), null);
            sessionToken = preferences.getString(PrefKeys.sceneStackKey, null);
            retryCount = preferences.getInt(PrefKeys.getReturnTimeoutIdKey(), 0);
            debugEnabled = preferences.getBoolean(PrefKeys.getReturnTimeoutResetWebviewKey(), false);
            lastSyncTime = preferences.getLong(PrefKeys.getWhenPausedKey(), 0L);
            serverTag = preferences.getString(PrefKeys.getContentPropertyKey(), null);
            userKey = preferences.getString(PrefKeys.getAppIdKey(), null);
            // Scene ids use parseOrNull and locations use ValidId parse, so a missing or
            // unparseable stored string becomes the parse result instead of an exception here.
            startSceneId = JGOSceneId.parseOrNull(preferences.getString(PrefKeys.getStartTemplateId(), null));
            startLocation = ValidId.Companion.parse(preferences.getString(PrefKeys.getStartContentId(), null));
            currentSceneId = JGOSceneId.parseOrNull(preferences.getString(PrefKeys.getHomeTemplateId(), null));
            currentLocation = ValidId.Companion.parse(preferences.getString(PrefKeys.getHomeContentId(), null));
            sequence = preferences.getLong(PrefKeys.getRequestIdKey(), 0L);
            statusBarTheme = StatusBarTheme.Companion.parseOrNull(preferences.getString(PrefKeys.getStatusBarThemeKey(), null));
            // decryptString yields null when no salt exists or the stored text is empty, so these
            // fields are null on a fresh file.
            this.primaryToken = decryptString(preferences, PrefKeys.getPreviewApiKeyName());
            secondaryToken = decryptString(preferences, PrefKeys.getPreviewConsoleKeyName());
            tertiaryToken = preferences.getString(PrefKeys.getPreviewLastJsonName(), null);
            cachedName = decryptString(preferences, PrefKeys.getNameKey());
            cachedEmail = decryptString(preferences, PrefKeys.getSessionKeyName());
            String storedData = preferences.getString(PrefKeys.getBiometricStoredDataKey(), null);
            if (storedData != null) {
                Base64.decode(storedData, 2);
            }

            storedData = preferences.getString(PrefKeys.getBiometricStoredIvKey(), null);
            if (storedData != null) {
                Base64.decode(storedData, 2);
            }

            // These strings fall back to "" rather than null, unlike most other string settings
            // here.
            language = preferences.getString(PrefKeys.getWiEmailUsernameKey(), "");
            pushToken = preferences.getString(PrefKeys.getPushTokenKey(), "");
            entryPoint = preferences.getString(PrefKeys.getUuidKey(), "");
            referrer = preferences.getString(PrefKeys.getMacAddressKey(), "");
            this.pushEnabled = preferences.getBoolean(PrefKeys.getWasConnectedKey(), true);
            this.locale = preferences.getString(PrefKeys.getJpServerKey(), "");
            // Falls back to the manager's current code, so a file without this key keeps the
            // active property unchanged.
            activePropertyCode = preferences.getString(PrefKeys.getJpSiteKey(), propertyManager.getActivePropertyCode());
            // Only in debug mode does the stored code reselect a property, and only if the manager
            // knows it. If that changes what getActivePropertyCode returns, the next call computes
            // a different name and loads again.
            if (this.appContext.debugMode) {
                String propertyCode = activePropertyCode;
                if (propertyCode != null) {
                    JGOProperty property = this.propertyManager.getProperty(propertyCode);
                    if (property != null) {
                        this.propertyManager.setActiveProperty(property);
                    }
                }
            }

            this.analyticsEnabled = preferences.getBoolean(PrefKeys.getJpSecureConnectionKey(), true);
            // The test-server flag falls back to the app's debug mode when never stored.
            this.useTestServer = preferences.getBoolean(PrefKeys.getJpDebugKey(), this.appContext.debugMode);
            this.gaPropertyId = preferences.getString(PrefKeys.getGaPropertyIdKey(), null);
            this.zoomStep = preferences.getFloat(PrefKeys.getLongpollDelayKey(), 2.0F);
            this.zoomLimit = preferences.getFloat(PrefKeys.getLongpollThresholdKey(), 30.0F);
            this.optedOut = preferences.getBoolean(PrefKeys.getPromptServiceCameraName(), false);
            this.notificationsEnabled = preferences.getBoolean(PrefKeys.getPromptServicePushName(), false);
            this.testMode = preferences.getBoolean(PrefKeys.getPromptServiceLocationName(), false);
            lastVersion = preferences.getString(PrefKeys.getBeaconRegionsKey(), null);
            orientation = preferences.getInt(PrefKeys.getInBeaconIdKey(), -1);
            region = preferences.getString(PrefKeys.getInFencesIdKey(), null);
            this.scale = preferences.getFloat(PrefKeys.getOriginalBrightnessKey(), 0.0F);
            // Each GPS float falls back to -1000 and the timestamp to 0. The constructor argument
            // order (latitude, longitude, altitude, accuracy, bearing, speed) differs from the
            // read order, so keep the two aligned when editing.
            float latitude = preferences.getFloat(PrefKeys.getGpsLatitudeKey(), -1000.0F);
            float longitude = preferences.getFloat(PrefKeys.getGpsLongitudeKey(), -1000.0F);
            float altitude = preferences.getFloat(PrefKeys.getGpsAltitudeKey(), -1000.0F);
            float bearing = preferences.getFloat(PrefKeys.getGpsBearingKey(), -1000.0F);
            float speed = preferences.getFloat(PrefKeys.getGpsSpeedKey(), -1000.0F);
            float accuracy = preferences.getFloat(PrefKeys.getGpsAccuracyKey(), -1000.0F);
            long timeStamp = preferences.getLong(PrefKeys.getGpsTimestampKey(), 0L);
            String provider = preferences.getString(PrefKeys.getGpsProviderKey(), null);
            this.sensorCalibration = new GpsFix(latitude, longitude, altitude, accuracy, bearing, speed, timeStamp, provider);
            this.showSplash = preferences.getBoolean(PrefKeys.getLocationServicesStatusKey(), true);
            this.tutorialEnabled = preferences.getBoolean(PrefKeys.getBluetoothStatusKey(), true);
            this.language = preferences.getString(PrefKeys.getWiEmailUsernameKey(), "");
            this.launchCount = preferences.getInt(PrefKeys.getWiLastNotificationKey(), 0);
            this.hasSeenIntro = preferences.getBoolean(PrefKeys.getRiversHasSentFloodlightsKey(), false);
            encryptionKey = preferences.getString(PrefKeys.getExtraDataKey(), null);
            // The cache is set only after every field is filled, and the method is synchronized,
            // so other callers never see a half-loaded state through it.
            return loadedSettings = new LoadedSettings(settingsName, preferences);
        }
    }

    public final synchronized void clearCachedEmail() {
        // Writing null with putString removes the key in SharedPreferences, so decryptString later
        // returns null for it.
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getSessionKeyName(), null);
        if (editor != null) {
            editor.apply();
        }
        cachedEmail = null;
    }

    /**
     * Opens the file from prefsProvider directly rather than through loadSettings, so it writes to
     * whatever name the active property code gives at this moment.
     */
    public final synchronized void saveSettings() {
        String settingsName = this.getSettingsName();
        SharedPreferences preferences = this.prefsProvider.getPreferences(settingsName);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PrefKeys.getServerResetKeyName(), authToken);
        editor.putString(PrefKeys.getForceUpgradeMinimumVersionKey(), installId);
        editor.putString(PrefKeys.getPatronIdHeaderName(), deviceId);
        editor.putBoolean(PrefKeys.getDebugEnabledKey(), autoLogin);
        editor.putBoolean(PrefKeys.getForceUpgradeRequiredKey(), rememberMe);
        editor.putString(PrefKeys.getVersionInstalledKey(), sessionId);
        editor.putLong(PrefKeys.getWhenPausedKey(), lastSyncTime);
        editor.putLong(PrefKeys.getRequestIdKey(), sequence);
        editor.putString(PrefKeys.getContentPropertyKey(), serverTag);
        editor.putString(PrefKeys.getAppIdKey(), userKey);
        String key;
        String sceneIdValue;
        key = PrefKeys.getHomeTemplateIdKey();
        JGOSceneId sceneId = currentSceneId;
        if (sceneId != null) {
            sceneIdValue = sceneId.id;
        } else {
            sceneIdValue = null;
        }
        editor.putString(key, sceneIdValue);
        editor.putString(PrefKeys.getHomeContentIdKey(), this.currentLocation != null ? this.currentLocation.text : null);
        editor.putString(PrefKeys.getStatusBarThemeKey(), this.statusBarTheme != null ? this.statusBarTheme.name() : null);
        editor.putString(PrefKeys.getStartTemplateIdKey(), this.startSceneId != null ? this.startSceneId.id : null);
        editor.putString(PrefKeys.getStartContentIdKey(), this.startLocation != null ? this.startLocation.text : null);
        // Each encryptAndPut uses its own editor and commits immediately, so these four values are
        // stored before the main editor commits below.
        this.encryptAndPut(preferences, this.primaryToken, PrefKeys.getPreviewApiKeyName());
        this.encryptAndPut(preferences, this.secondaryToken, PrefKeys.getPreviewConsoleKeyName());
        editor.putString(PrefKeys.getPreviewLastJsonName(), this.tertiaryToken);
        this.encryptAndPut(preferences, this.cachedName, PrefKeys.getNameKey());
        this.encryptAndPut(preferences, this.cachedEmail, PrefKeys.getSessionKeyName());
        editor.putString(PrefKeys.getPushTokenKey(), this.pushToken);
        editor.putString(PrefKeys.getUuidKey(), this.entryPoint);
        editor.putString(PrefKeys.getMacAddressKey(), this.referrer);
        editor.putBoolean(PrefKeys.getWasConnectedKey(), this.pushEnabled);
        editor.putString(PrefKeys.getJpSiteKey(), this.activePropertyCode);
        editor.putString(PrefKeys.getJpServerKey(), this.locale);
        editor.putBoolean(PrefKeys.getJpSecureConnectionKey(), this.analyticsEnabled);
        editor.putBoolean(PrefKeys.getJpDebugKey(), this.useTestServer);
        editor.putString(PrefKeys.getGaPropertyIdKey(), this.gaPropertyId);
        editor.putFloat(PrefKeys.getLongpollThresholdKey(), this.zoomLimit);
        editor.putFloat(PrefKeys.getLongpollDelayKey(), this.zoomStep);
        editor.putString(PrefKeys.getWiEmailUsernameKey(), this.language);
        editor.putBoolean(PrefKeys.getPromptServiceCameraName(), this.optedOut);
        editor.putBoolean(PrefKeys.getPromptServicePushName(), this.notificationsEnabled);
        editor.putBoolean(PrefKeys.getPromptServiceLocationName(), this.testMode);
        editor.putString(PrefKeys.getBeaconRegionsKey(), this.lastVersion);
        editor.putInt(PrefKeys.getInBeaconIdKey(), this.orientation);
        editor.putString(PrefKeys.getInFencesIdKey(), this.region);
        editor.putFloat(PrefKeys.getGpsLatitudeKey(), this.sensorCalibration.latitude);
        editor.putFloat(PrefKeys.getGpsLongitudeKey(), this.sensorCalibration.longitude);
        editor.putFloat(PrefKeys.getGpsAltitudeKey(), this.sensorCalibration.altitude);
        editor.putFloat(PrefKeys.getGpsAccuracyKey(), this.sensorCalibration.accuracy);
        editor.putFloat(PrefKeys.getGpsSpeedKey(), this.sensorCalibration.speed);
        editor.putFloat(PrefKeys.getGpsBearingKey(), this.sensorCalibration.bearing);
        editor.putLong(PrefKeys.getGpsTimestampKey(), this.sensorCalibration.timeStamp);
        editor.putString(PrefKeys.getGpsProviderKey(), this.sensorCalibration.provider);
        // Besides the raw fix fields, the fix's coordinate string and nullable string forms are
        // stored under their own keys; loadSettings does not read these two back.
        editor.putString(PrefKeys.getLocationStringKey(), this.sensorCalibration.toCoordinateString());
        editor.putString(PrefKeys.getLocationExtraKey(), this.sensorCalibration.toNullableString());
        editor.putBoolean(PrefKeys.getLocationServicesStatusKey(), this.showSplash);
        editor.putBoolean(PrefKeys.getBluetoothStatusKey(), this.tutorialEnabled);
        editor.putFloat(PrefKeys.getOriginalBrightnessKey(), this.scale);
        editor.putString(PrefKeys.getWiEmailUsernameKey(), this.language);
        editor.putInt(PrefKeys.getWiLastNotificationKey(), this.launchCount);
        editor.putBoolean(PrefKeys.getRiversHasSentFloodlightsKey(), this.hasSeenIntro);
        editor.putString(PrefKeys.getExtraDataKey(), this.encryptionKey);
        editor.putString(PrefKeys.sceneStackKey, this.sessionToken);

        // commit() blocks until written, so the name is recorded only after the values are on
        // disk.
        editor.commit();
        // Passes the used settings name to CryptoUtil.recordSettingsName along with the
        // application.
        CryptoUtil.INSTANCE.recordSettingsName(this.appContext.application, settingsName);
    }

    public final synchronized void saveSensorCalibration() {
        // Writes only the fix fields, its two string forms and the splash flag, in one apply,
        // without touching the other settings.
        edit().putFloat(PrefKeys.getGpsLatitudeKey(), sensorCalibration.latitude).putFloat(PrefKeys.getGpsLongitudeKey(), sensorCalibration.longitude).putFloat(PrefKeys.getGpsAltitudeKey(), sensorCalibration.altitude).putFloat(PrefKeys.getGpsSpeedKey(), sensorCalibration.speed).putFloat(PrefKeys.getGpsBearingKey(), sensorCalibration.bearing).putFloat(PrefKeys.getGpsAccuracyKey(), sensorCalibration.accuracy).putLong(PrefKeys.getGpsTimestampKey(), sensorCalibration.timeStamp).putString(PrefKeys.getGpsProviderKey(), sensorCalibration.provider).putString(PrefKeys.getLocationStringKey(), sensorCalibration.toCoordinateString()).putString(PrefKeys.getLocationExtraKey(), sensorCalibration.toNullableString()).putBoolean(PrefKeys.getLocationServicesStatusKey(), showSplash).apply();
    }

    public final synchronized void setEncryptionKey(String value) {
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getExtraDataKey(), value);
        if (editor != null) {
            editor.apply();
        }
        encryptionKey = value;
    }

    public final synchronized void setSecondaryToken(String value) {
        // Stored encrypted and committed synchronously; a null or empty value removes the key
        // instead.
        this.encryptAndPut(this.loadSettings().prefs, value, PrefKeys.getPreviewConsoleKeyName());
        secondaryToken = value;
    }
    public final synchronized void setTertiaryToken(String value) {
        // The tertiary token is stored as plain text, unlike the primary and secondary tokens.
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getPreviewLastJsonName(), value);
        if (editor != null) {
            editor.apply();
        }
        tertiaryToken = value;
    }

    public final synchronized void setCachedName(String value) {
        this.encryptAndPut(this.loadSettings().prefs, value, PrefKeys.getNameKey());
        cachedName = value;
    }

    public final synchronized void setDebugEnabled(boolean value) {
        SharedPreferences.Editor editor = edit().putBoolean(PrefKeys.getReturnTimeoutResetWebviewKey(), value);
        if (editor != null) {
            editor.apply();
        }
        debugEnabled = value;
    }

    public final synchronized void setPrimaryToken(String value) {
        this.encryptAndPut(this.loadSettings().prefs, value, PrefKeys.getPreviewApiKeyName());
        this.primaryToken = value;
    }

    public synchronized void setCurrentSceneId(JGOSceneId value) {
        // A null scene id stores null, which removes the key.
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getHomeTemplateIdKey(), value != null ? value.id : null);
        if (editor != null) {
            editor.apply();
        }
        currentSceneId =  value;
    }

    public synchronized void setStartSceneId(JGOSceneId value) {
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getStartTemplateIdKey(), value != null ? value.id : null);
        if (editor != null) {
            editor.apply();
        }
        startSceneId =  value;
    }

    /**
     * Replaces the fix with INVALID and clears the splash flag, then persists both together
     * through saveSensorCalibration.
     */
    public synchronized void reset() {
        Logger.Diagnostics.check();
        this.sensorCalibration = GpsFix.Companion.getINVALID();
        this.showSplash = false;
        saveSensorCalibration();
    }
    public synchronized void setTestMode(boolean value) {
        SharedPreferences.Editor editor = edit().putBoolean(PrefKeys.getPromptServiceLocationName(), value);
        if (editor != null) {
            editor.apply();
        }
        testMode = value;
    }

    public void setShowSplash(boolean value) {
        Logger.Diagnostics.check();
        // Returns early when the value is unchanged, so no write happens; otherwise the field is
        // set before the write so the stored value matches it.
        if (this.showSplash == value) {
            return;
        }

        this.showSplash = value;
        SharedPreferences.Editor editor = this.edit();
        if (editor != null) {
            editor = editor.putBoolean(PrefKeys.getLocationServicesStatusKey(), this.showSplash);
            if (editor != null) {
                editor.apply();
            }
        }
    }

    public synchronized void setNotificationsEnabled(boolean value) {
        SharedPreferences.Editor editor = edit().putBoolean(PrefKeys.getPromptServicePushName(), value);
        if (editor != null) {
            editor.apply();
        }
        notificationsEnabled = value;
    }
    public final void setDeviceId(String value) {
        synchronized (this) {
            // Rejects null through the Kotlin intrinsic before anything is written, so the stored
            // device id is never cleared by this setter.
            if (value == null) {
                Intrinsics.checkParameterIsNotNull(null, "value");
                throw null;
            }
            edit().putString(PrefKeys.getPatronIdHeaderName(), value).apply();
            deviceId = value;
        }
    }
    public synchronized void setPushToken(String value) {
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getPushTokenKey(), value);
        if (editor != null) {
            editor.apply();
        }
        pushToken = value;
    }

    public synchronized void setCurrentLocation(ValidId value) {
        // Stores the location's text, or null (removing the key) when the location is null.
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getHomeContentIdKey(), value != null ? value.text : null);
        if (editor != null) {
            editor.apply();
        }
        currentLocation = value;
    }

    public synchronized void setStartLocation(ValidId value) {
        SharedPreferences.Editor editor = edit().putString(PrefKeys.getStartContentIdKey(), value != null ? value.text : null);
        if (editor != null) {
            editor.apply();
        }
        startLocation = value;
    }

    public final synchronized void setRetryCount(int value) {
        SharedPreferences.Editor editor = edit().putInt(PrefKeys.getReturnTimeoutIdKey(), value);
        if (editor != null) {
            editor.apply();
        }
        retryCount = value;
    }

    /**
     * Only clears fields; nothing is written here. Stored values remain until saveSettings or the
     * matching setters write the cleared ones, and saveSettings does not cover the three pending
     * fields.
     */
    public final void clearSession() {
        this.cachedEmail = null;
        this.sessionToken = null;
        this.lastSyncTime = 0L;
        this.serverTag = null;
        this.currentSceneId = null;
        this.currentLocation = null;
        this.startLocation = null;
        this.startSceneId = null;
        this.pendingSceneId = null;
        this.pendingLocation = null;
        this.pendingData = null;
    }

    public final String getSettingsName() {
        // Combines the active property code with a fixed suffix; e.g. code "abc" gives
        // "abc-JGOSettings", one file per property.
        return this.propertyManager.getActivePropertyCode() + "-JGOSettings";
    }

    public final byte[] loadKeyBytes(SharedPreferences preferences) {
        String encoded = preferences.getString(PrefKeys.getCryptoSaltKey(), null);
        // Flag 2 is Base64.NO_WRAP, matching the encoding in generateKey; returns null when no
        // salt is stored.
        return encoded != null ? Base64.decode(encoded, 2) : null;
    }

    /**
     * Makes a fresh salt, stores it NO_WRAP-encoded and commits at once, which also commits any
     * edits already pending on the given editor, and returns the raw bytes for immediate use.
     */
    public final byte[] generateKey(SharedPreferences.Editor editor) {
        byte[] salt = CryptoUtil.INSTANCE.generateSalt();
        String encoded = Base64.encodeToString(salt, 2);
        editor.putString(PrefKeys.getCryptoSaltKey(), encoded);
        editor.commit();
        return salt;
    }

    /**
     * Returns null in three cases: no salt, no stored value, or an empty stored value. Otherwise
     * the stored text is passed to decryptSafely with the package-derived key and the salt.
     */
    public final String decryptString(SharedPreferences preferences, String key) {
        byte[] salt = this.loadKeyBytes(preferences);
        if (salt != null) {
            String derivedKey = CryptoUtil.INSTANCE.deriveKey(this.appContext.getPackageName());
            String stored = preferences.getString(key, "");
            if (!(stored == null || stored.length() == 0)) {
                return CryptoUtil.INSTANCE.decryptSafely(derivedKey, salt, stored);
            }
        }

        return null;
    }

    public synchronized void setOptedOut(boolean value) {
        SharedPreferences.Editor editor = edit().putBoolean(PrefKeys.getPromptServiceCameraName(), value);
        if (editor != null) {
            editor.apply();
        }
        optedOut = value;
    }
    /**
     * Creates a salt first if none exists, so a value written here can always be read back by
     * decryptString. A null or empty value stores null, which removes the key. For example,
     * passing "" clears the entry rather than encrypting an empty string.
     */
    public final void encryptAndPut(SharedPreferences preferences, String value, String key) {

        SharedPreferences.Editor editor = preferences.edit();
        byte[] salt = this.loadKeyBytes(preferences);
        if (salt == null) {
            Intrinsics.checkExpressionValueIsNotNull(editor, "editor");

            salt = this.generateKey(editor);
        }

        String encrypted;
        String derivedKey = CryptoUtil.INSTANCE.deriveKey(this.appContext.getPackageName());
        if (value == null || value.length() == 0) {
            encrypted = null;
        } else {
            encrypted = CryptoUtil.INSTANCE.encryptSafely(derivedKey, salt, value);
        }

        editor.putString(key, encrypted);
        // Committed synchronously, so the encrypted value is on disk before the caller updates its
        // field.
        editor.commit();
    }

    public final synchronized void setPendingState(JGOSceneId id, ValidId location, String data) {
        // All three pending keys go in one apply, so they are written together; each null argument
        // removes its key.
        edit().putString(PrefKeys.getPushSceneIdKey(), id != null ? id.id : null).putString(PrefKeys.getPushContentIdKey(), location != null ? location.text : null).putString(PrefKeys.getPushSmsKeywordKey(), data).apply();
        pendingSceneId = id;
        pendingLocation = location;
        pendingData = data;
    }

    public final void setRememberMe(boolean value) {
        // Only sets the field; the value reaches storage when saveSettings writes it.
        rememberMe = value;
    }

    public final synchronized void setZoom(float step, float limit) {
        // The step goes under the delay key and the limit under the threshold key, the same
        // pairing loadSettings reads, so the argument order matters.
        edit().putFloat(PrefKeys.getLongpollThresholdKey(), limit).putFloat(PrefKeys.getLongpollDelayKey(), step).apply();
        zoomStep = step;
        zoomLimit = limit;
    }

    /**
     * Pairs a settings file name with its preferences so loadSettings can tell whether the cached
     * file still matches the active property.
     */
    public static final class LoadedSettings {
        public final String name;
        public final SharedPreferences prefs;

        public LoadedSettings(String name, SharedPreferences prefs) {
            if (name == null) {
                Intrinsics.checkParameterIsNotNull(null, "name");
                throw null;
            } else if (prefs == null) {
                Intrinsics.checkParameterIsNotNull(null, "prefs");
                throw null;
            } else {
                this.name = name;
                this.prefs = prefs;
            }
        }

        @Override
        public String toString() {
            return new StringBuilder("LoadedSettings(name=").append(this.name).append(", prefs=").append(this.prefs).append(")").toString();
        }

        @Override
        public int hashCode() {
            String name = this.name;
            // Combines the name hash times 31 with the preferences hash, with 0 for either one
            // when null, so equal pairs hash equally.
            int result = (name != null ? name.hashCode() : 0) * 31;
            SharedPreferences prefs = this.prefs;
            return result + (prefs != null ? prefs.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is equal at once; otherwise another LoadedSettings is equal only
            // when both name and preferences match.
            if (this != other) {
                if (other instanceof LoadedSettings) {
                    LoadedSettings loaded = (LoadedSettings)other;
                    if (Intrinsics.areEqual(this.name, loaded.name) && Intrinsics.areEqual(this.prefs, loaded.prefs)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SettingsCompanion {
        /**
         * Takes only the Kotlin default-constructor marker and holds no state.
         */
        public SettingsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
