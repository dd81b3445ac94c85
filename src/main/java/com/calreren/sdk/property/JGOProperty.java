/*
 * Holds one property's settings (codes, keys, splash and bar colours, feature flags) as final
 * fields. A string map goes through ConfigParser.buildFromConfig into a mutable Builder, and the
 * JGOProperty constructor copies that Builder. While copying, it checks the property code and API
 * key again and fills in default splash colours. The static Companion parser serves the
 * constructor that takes a map, so a property can come from raw config or from a Builder filled in
 * by hand.
 */
package com.calreren.sdk.property;

import app.observable.Logger;

import com.calreren.sdk.ui.StatusBarTheme;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Map;

public final class JGOProperty {
    public static String TAG = "JGOProperty";

    public final String p4fBundle;
    public final String smsKeyword;
    public final String propName;
    public final String apiKey;
    public final String navigationBarColor;
    public final String splashLoaderBar;
    public final String splashLoaderBackground;
    public final String fbAppId;
    public final boolean previewApp;
    public final boolean supportBeacon;
    public final boolean supportUnity;
    public final boolean supportUSB;
    public final boolean debug;
    public final String websiteUrl;
    public final String propertyCode;
    public final StatusBarTheme splashStatusBarTheme;

    /**
     * Copies every Builder value once, so later changes to the Builder do not reach this object.
     * It throws IllegalArgumentException for a blank code or a missing or blank API key, so bad
     * config fails when the object is built, not when it is used.
     */
    public JGOProperty(Builder builder) {
        this.previewApp = builder.isPreviewApp();
        this.websiteUrl = builder.getPropertyWebsiteUrl();
        String propertyCode = builder.getPropertyCode();
        if (StringsKt.isBlank(propertyCode)) {
            throw new IllegalArgumentException("Property code must not be blank");
        }
        this.propertyCode = propertyCode;
        this.smsKeyword = builder.getSmsKeyword();
        String apiKey = builder.getApiKey();
        // The null test comes first, so a missing key gets the same IllegalArgumentException as a
        // blank one.
        if (apiKey == null || StringsKt.isBlank(apiKey)) {
            throw new IllegalArgumentException("API key must not be blank");
        }
        this.apiKey = apiKey;
        this.fbAppId = builder.getFbAppId();
        // Default splash colours when the config does not set them
        String splashLoaderBar = builder.getSplashLoaderBar();
        // Only null is replaced: an empty string set through the Builder is kept as is, while an
        // unset value becomes "#0067c0".
        this.splashLoaderBar = splashLoaderBar == null ? "#0067c0" : splashLoaderBar;
        String splashLoaderBackground = builder.getSplashLoaderBackground();
        this.splashLoaderBackground = splashLoaderBackground == null ? "#939393" : splashLoaderBackground;
        // These values have no default and stay null unless they were configured.
        this.navigationBarColor = builder.getNavigationBarColor();
        this.splashStatusBarTheme = builder.getSplashStatusBarTheme();
        this.supportBeacon = builder.getSupportBeacon();
        this.supportUnity = builder.getSupportUnity();
        this.p4fBundle = builder.getP4fBundle();
        this.supportUSB = builder.getSupportUSB();
        this.debug = builder.isDebug();
        this.propName = builder.getPropName();
    }

    public boolean isDebug() {
        return debug;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public String getNavigationBarColor() {
        return navigationBarColor;
    }

    public String getP4fBundle() {
        return p4fBundle;
    }

    public String getPropName() {
        return propName;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public String getPropertyWebsiteUrl() {
        return websiteUrl;
    }

    public String getSmsKeyword() {
        return smsKeyword;
    }

    public String getSplashLoaderBackground() {
        return splashLoaderBackground;
    }

    public String getSplashLoaderBar() {
        return splashLoaderBar;
    }

    public StatusBarTheme getSplashStatusBarTheme() {
        return splashStatusBarTheme;
    }

    /**
     * A new array is built on each call, so a caller that changes it affects no one else.
     */
    public String[] getSwipeRefreshColors() {
        return new String[]{"#6a6a6a", "#505050", "#373737", "#1d1d1d"};
    }

    public boolean isPreviewApp() {
        return previewApp;
    }

    /**
     * Exact, case-sensitive match: "test" gives true, but "Test" or " test" give false.
     */
    public boolean isTest() {
        return "test".equals(propertyCode);
    }

    public boolean supportBeacon() {
        return supportBeacon;
    }

    /**
     * Not configurable: geofence support is reported for every property.
     */
    public boolean supportGeofence() {
        return true;
    }

    public boolean supportUSB() {
        return supportUSB;
    }

    public boolean supportUnity() {
        return supportUnity;
    }

    @Override
    public String toString() {
        // The API key and SMS keyword are left out of this text.
        return "property(" + this.propertyCode + ") isPreviewApp=" + this.previewApp + ", websiteURL=" + this.websiteUrl + " fbAppId=" + this.fbAppId;
    }

    /**
     * Mutable holder that is filled by setters or by ConfigParser. Only propertyCode is fixed when
     * it is created, and build() does the final checks.
     */
    public static final class Builder {

        public final String propertyCode;
        public String smsKeyword;
        public String propName;
        public String websiteUrl;
        public boolean previewApp;
        public boolean debug;
        public String apiKey;
        public String fbAppId;
        public String navigationBarColor;
        public String splashLoaderBar;
        public String splashLoaderBackground;
        public StatusBarTheme splashStatusBarTheme;
        public boolean supportBeacon;
        public boolean supportUnity;
        public boolean supportUSB;
        public String p4fBundle;

        /**
         * A null code fails in the Kotlin parameter check, which throws before the bare throw
         * runs. A code such as "  " fails the blank test below instead.
         */
        public Builder(String propertyCode) {
            if (propertyCode == null) {
                Intrinsics.checkParameterIsNotNull(propertyCode, "propertyCode");
                throw null;
            }
            this.propertyCode = propertyCode;
            // The SMS keyword defaults to the property code
            this.smsKeyword = propertyCode;
            if (this.propertyCode == null || StringsKt.isBlank(this.propertyCode)) {
                throw new IllegalArgumentException("Property code must not be blank");
            }
        }

        /**
         * May throw IllegalArgumentException when no non-blank API key has been set.
         */
        public JGOProperty build() {
            return new JGOProperty(this);
        }

        public String getApiKey() {
            return apiKey;
        }

        public String getFbAppId() {
            return fbAppId;
        }

        public String getNavigationBarColor() {
            return navigationBarColor;
        }

        public String getP4fBundle() {
            return p4fBundle;
        }

        public String getPropName() {
            return propName;
        }

        public String getPropertyCode() {
            return propertyCode;
        }

        public String getPropertyWebsiteUrl() {
            return websiteUrl;
        }

        public String getSmsKeyword() {
            return smsKeyword;
        }

        public String getSplashLoaderBackground() {
            return splashLoaderBackground;
        }

        public String getSplashLoaderBar() {
            return splashLoaderBar;
        }

        public StatusBarTheme getSplashStatusBarTheme() {
            return splashStatusBarTheme;
        }

        public boolean getSupportBeacon() {
            return supportBeacon;
        }

        public boolean getSupportUSB() {
            return supportUSB;
        }

        public boolean getSupportUnity() {
            return supportUnity;
        }

        public boolean isDebug() {
            return debug;
        }

        public boolean isPreviewApp() {
            return previewApp;
        }

        public void setApiKey(String str) {
            this.apiKey = str;
        }

        public void setDebug(boolean z) {
            this.debug = z;
        }

        public void setFbAppId(String str) {
            this.fbAppId = str;
        }

        public void setNavigationBarColor(String str) {
            this.navigationBarColor = str;
        }

        public void setP4fBundle(String p4fBundle) {
            this.p4fBundle = p4fBundle;
        }

        public void setPreviewApp(boolean z) {
            this.previewApp = z;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setPropertyWebsiteUrl(String str) {
            this.websiteUrl = str;
        }

        /**
         * Rejects null and blank values, so smsKeyword stays non-blank from the constructor
         * default onward.
         */
        public void setSmsKeyword(String str) {
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(str, "value");
                throw null;
            }
            if (StringsKt.isBlank(str)) {
                throw new IllegalArgumentException("smsKeyword must not be blank");
            }

            this.smsKeyword = str;
        }

        public void setSplashLoaderBackground(String splashLoaderBackground) {
            this.splashLoaderBackground = splashLoaderBackground;
        }

        public void setSplashLoaderBar(String splashLoaderBar) {
            this.splashLoaderBar = splashLoaderBar;
        }

        public void setSplashStatusBarTheme(StatusBarTheme statusBarTheme) {
            this.splashStatusBarTheme = statusBarTheme;
        }

        public void setSupportBeacon(boolean z) {
            this.supportBeacon = z;
        }

        public void setSupportUSB(boolean z) {
            this.supportUSB = z;
        }

        public void setSupportUnity(boolean z) {
            this.supportUnity = z;
        }
    }

    /**
     * Parses the map with the shared Companion parser and then runs the same checks as the Builder
     * constructor.
     */
    public JGOProperty(String propCode, Map<String, String> config, boolean z) {
        this(Companion.buildFromConfig(propCode, config, z));
    }

    public static final class ConfigParser {

        /**
         * Starts from the code given as an argument and takes debug from the argument, not from
         * the map. It then applies each map entry to the Builder. Every key sets its own field, so
         * the map's iteration order does not change the result. A blank overrideSmsKeyword throws
         * partway through the loop, and nothing is returned.
         */
        public final Builder buildFromConfig(String propCode, Map<String, String> config, boolean debug) {
            Builder propertyBuilder = new JGOProperty.Builder(propCode);

            propertyBuilder.setDebug(debug);

            for (String next : config.keySet()) {

                String value = config.get(next);

                // Java's switch on a String throws NullPointerException if the map holds a null
                // key.
                switch (next) {
                    // Known keys that need no property field are accepted here, so they do not
                    // reach the default branch and get reported.
                    case "scheme":
                    case "overridePropCode":
                    case "propCode":
                    case "upsightPublicKey":
                    case "upsightAppToken":
                    case "supportKeypr":
                    case "supportOpenKey":
                    case "supportGtconnect":
                    case "supportIgt":
                        // no op
                        break;

                    // A null value is treated as an error, and a blank one is rejected by
                    // setSmsKeyword with IllegalArgumentException.
                    case "overrideSmsKeyword": {
                        if (value == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        propertyBuilder.setSmsKeyword(value);
                        break;
                    }
                    case "supportBeacon":
                        // Boolean.parseBoolean ignores case, so "TRUE" enables the flag, while
                        // "yes", "1" or a null value leave it false.
                        propertyBuilder.setSupportBeacon(value != null && Boolean.parseBoolean(value));
                        break;
                    case "splashLoaderBar":
                        propertyBuilder.setSplashLoaderBar(value);
                        break;
                    case "splashLoaderBackground":
                        propertyBuilder.setSplashLoaderBackground(value);
                        break;
                    case "splashStatusBarTheme":
                        propertyBuilder.setSplashStatusBarTheme(StatusBarTheme.Companion.fromString(value));
                        break;
                    case "navigationBarColor":
                        propertyBuilder.setNavigationBarColor(value);
                        break;
                    case "supportUnity":
                        propertyBuilder.setSupportUnity(value != null && Boolean.parseBoolean(value));
                        break;

                    case "supportUSB":
                        propertyBuilder.setSupportUSB(value != null && Boolean.parseBoolean(value));
                        break;

                    case "websiteUrl":
                        propertyBuilder.setPropertyWebsiteUrl(value);
                        break;
                    case "propName":
                        propertyBuilder.setPropName(value);
                        break;
                    // Stored without checks, because the JGOProperty constructor checks for a
                    // missing or blank key.
                    case "apiKey":
                        propertyBuilder.setApiKey(value);
                        break;
                    case "fbAppId":
                        propertyBuilder.setFbAppId(value);
                        break;

                    case "isPreviewApp": {
                        boolean isPreviewApp = value != null && Boolean.parseBoolean(value);
                        propertyBuilder.setPreviewApp(isPreviewApp);
                        break;
                    }

                    case "p4fBundle": {
                        propertyBuilder.setP4fBundle(value);
                        break;
                    }

                    // An unknown key is reported and its value dropped, and parsing goes on with
                    // the remaining keys.
                    default: {
                        // unrecognised config key
                        Logger.Diagnostics.reportUnhandled();
                        break;
                    }
                }
            }
            return propertyBuilder;
        }
    }

    /**
     * Created when the class loads, so the map-taking constructor can use it. It keeps no state
     * between calls.
     */
    public static final JGOProperty.ConfigParser Companion = new JGOProperty.ConfigParser();
}
