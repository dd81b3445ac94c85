/*
 * Answers a script's request for one named data value by building a script call whose
 * single-quoted argument is a JSON object. The requested name is matched, ignoring case, against
 * the JSON names of API_KEY, DEVICE_TOKEN, LOCATION, PLAYER_INFO and SESSION_KEY. The value comes
 * from the active property, the UUID provider or the settings store. escapeValue encodes the
 * request name and each text value, but not the location coordinates. A missing value is answered
 * with an empty string plus an "error" field.
 */
package app.core;

import app.cache2.SettingsStore;

import com.calreren.sdk.JGOSDKDataType;
import com.calreren.sdk.property.JGOPropertyManager;

import kotlin.text.StringsKt;

import java.util.Locale;

public final class JsDataProvider {
    public final JGOPropertyManager propertyManager;
    public final SettingsStore settings;
    public final UuidProvider uuid;

    public JsDataProvider(JGOPropertyManager jGOPropertyManager, UuidProvider uuidProvider, SettingsStore settingsStore) {
        this.propertyManager = jGOPropertyManager;
        this.uuid = uuidProvider;
        this.settings = settingsStore;
    }

    // Builds the setCalrerenData(...) script call that answers a request for one data type
    public final String buildJsCall(String str) {
        String str2;
        // The opening text, up to the key's opening quote, is shared by all branches; each branch
        // supplies only the value text in str2.
        StringBuilder sb = new StringBuilder();
        // The output takes the form setCalrerenData('{"requested_data_type":"x", "x":value}').
        sb.append("setJoingoData('{\"requested_data_type\":\"");
        sb.append(escapeValue(str));
        sb.append("\", \"");
        JGOSDKDataType jGOSDKDataType = JGOSDKDataType.API_KEY;
        // The comparison ignores case, so a request that differs from the JSON name only in letter
        // case still matches.
        if (StringsKt.equals(str, jGOSDKDataType.getJsonName(), true)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append('\"');
            sb2.append(escapeValue(this.propertyManager.getActiveProperty().getApiKey()));
            sb2.append('\"');
            str2 = sb2.toString();
        } else {
            JGOSDKDataType jGOSDKDataType2 = JGOSDKDataType.DEVICE_TOKEN;
            if (StringsKt.equals(str, jGOSDKDataType2.getJsonName(), true)) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append('\"');
                sb3.append(escapeValue(this.uuid.getDeviceId()));
                sb3.append('\"');
                str2 = sb3.toString();
            } else {
                JGOSDKDataType jGOSDKDataType3 = JGOSDKDataType.LOCATION;
                if (StringsKt.equals(str, jGOSDKDataType3.getJsonName(), true)) {
                    // Without calibration data, the location branch answers with an empty value
                    // and an error field instead of coordinates.
                    if (this.settings.hasCalibration()) {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append('\"');
                        SettingsStore settingsStore = this.settings;
                        // Each read of sensorCalibration or of the cached fields follows a
                        // loadSettings call on the store.
                        settingsStore.loadSettings();
                        // Coordinates are written as "latitude,longitude" inside one quoted string
                        // and are not passed through escapeValue.
                        sb4.append(settingsStore.sensorCalibration.latitude);
                        sb4.append(",");
                        SettingsStore settingsStore2 = this.settings;
                        settingsStore2.loadSettings();
                        sb4.append(settingsStore2.sensorCalibration.longitude);
                        sb4.append('\"');
                        str2 = sb4.toString();
                        SettingsStore settingsStore3 = this.settings;
                        settingsStore3.loadSettings();
                        // The extra field is added only when toNullableString returns non-null; it
                        // becomes a second key, "location-extra", in the same object.
                        String locationExtra = settingsStore3.sensorCalibration.toNullableString();
                        if (locationExtra != null) {
                            StringBuilder sb5 = new StringBuilder();
                            sb5.append(str2);
                            sb5.append(", \"location-extra\": \"");
                            sb5.append(escapeValue(locationExtra));
                            sb5.append('\"');
                            str2 = sb5.toString();
                        }
                    } else {
                        str2 = "\"\", \"error\":\"no location data available\"";
                    }
                } else {
                    JGOSDKDataType jGOSDKDataType4 = JGOSDKDataType.PLAYER_INFO;
                    if (StringsKt.equals(str, jGOSDKDataType4.getJsonName(), true)) {
                        SettingsStore settingsStore4 = this.settings;
                        settingsStore4.loadSettings();
                        // A null or empty cached name counts as missing.
                        if (settingsStore4.cachedName != null && settingsStore4.cachedName.length() != 0) {
                            StringBuilder sb6 = new StringBuilder();
                            sb6.append('\"');
                            SettingsStore settingsStore5 = this.settings;
                            settingsStore5.loadSettings();
                            sb6.append(escapeValue(settingsStore5.cachedName));
                            sb6.append('\"');
                            str2 = sb6.toString();
                        } else {
                            str2 = "\"\", \"error\":\"no playerid available\"";
                        }
                        // The player-info answer is keyed as "playerid" rather than by the
                        // requested name, and it returns here, skipping the shared tail. For
                        // example, a request p with cached name Ann gives
                        // {"requested_data_type":"p", "playerid":"Ann"}.
                        str = "playerid";
                        sb.append(str);
                        sb.append("\":");
                        sb.append(str2);
                        sb.append("}')");
                        String sb7 = sb.toString();
                        return sb7;
                    }
                    JGOSDKDataType jGOSDKDataType5 = JGOSDKDataType.SESSION_KEY;
                    if (StringsKt.equals(str, jGOSDKDataType5.getJsonName(), true)) {
                        SettingsStore settingsStore6 = this.settings;
                        settingsStore6.loadSettings();
                        // The session-key answer is read from cachedEmail; null or empty gives the
                        // error answer.
                        if (settingsStore6.cachedEmail != null && settingsStore6.cachedEmail.length() != 0) {
                            StringBuilder sb8 = new StringBuilder();
                            sb8.append('\"');
                            SettingsStore settingsStore7 = this.settings;
                            settingsStore7.loadSettings();
                            sb8.append(escapeValue(settingsStore7.cachedEmail));
                            sb8.append('\"');
                            str2 = sb8.toString();
                        } else {
                            str2 = "\"\", \"error\":\"no session key available\"";
                        }
                    } else {
                        // Any other request name gets an empty value text.
                        str2 = "";
                    }
                }
            }
        }
        // The key repeats the escaped request name, so a request t with device id d yields
        // {"requested_data_type":"t", "t":"d"} inside the call.
        sb.append(escapeValue(str));
        sb.append("\":");
        sb.append(str2);
        sb.append("}')");
        String sb72 = sb.toString();
        return sb72;
    }

    // Encodes a value for a JSON string that sits inside a single-quoted script string
    private static String escapeValue(String value) {
        // String.valueOf turns null into the text "null", so a null value is sent as that word
        // rather than failing.
        String text = String.valueOf(value);
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Replaces control characters, DEL, the double quote, apostrophe, backslash, <, >, &
            // and the two line and paragraph separators; every other character passes through
            // unchanged.
            if (c < 0x20 || c == '"' || c == '\\' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c == '\u2028' || c == '\u2029' || c == 0x7f) {
                out.append(String.format(Locale.ROOT, "\\\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
