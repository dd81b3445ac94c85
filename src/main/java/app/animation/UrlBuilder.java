/*
 * Builds REST URLs from the current settings. baseUrl returns a diagnostics override if one is
 * set; otherwise it derives an https host from the locale or the active property code. The other
 * builders add /v2 paths to that base. resolveUrl puts the base in front of a path that starts
 * with a slash, then escapes spaces and apostrophes with the nested encoder. Each call reloads the
 * settings, so a change takes effect on the next URL built.
 */
package app.animation;

import app.cache2.SettingsStore;
import app.cache2.TemplateListener;
import app.observable.Logger;
import com.calreren.sdk.box.JGOSceneId;
import kotlin.text.StringsKt;

/** Assembles REST API URLs */
public final class UrlBuilder {

    public static final UrlEncoder Companion = new UrlEncoder();
    public final TemplateListener settings;

    public UrlBuilder(TemplateListener settings) {
        this.settings = settings;
    }

    /**
     * The settings must be a SettingsStore, or the casts throw ClassCastException. loadSettings is
     * called before each field is read.
     */
    public String baseUrl() {
        ((SettingsStore)settings).loadSettings();
        String domain = ((SettingsStore)settings).locale;
        ((SettingsStore)settings).loadSettings();
        String activePropertyCode = ((SettingsStore)settings).activePropertyCode;
        String scheme = "https";

        // A non-null override is returned as is. The path builders then append to it as they would
        // to a derived host.
        String diagTarget = Logger.Diagnostics.getOverrideUrl();
        if (diagTarget != null) {
            return diagTarget;
        } else if (domain == null || (domain instanceof CharSequence ? ((CharSequence)domain).length() == 0 : true)) {
            return scheme.concat("://").concat(String.valueOf(activePropertyCode)).concat(".apphost.example");
        } else if (StringsKt.contains((CharSequence) domain, (CharSequence) ".", false)) {
            return scheme.concat("://").concat(domain);
        } else {
            return scheme.concat("://").concat(domain).concat(".apphost.example");
        }
    }

    public String variablesUrl() {
        String baseUrl = baseUrl();
        return baseUrl.concat("/v2/variables");
    }

    public String sceneUrl(JGOSceneId sceneId) {
        String baseUrl = baseUrl();
        // The scene id segment is the id's toString, taken through String.valueOf.
        return baseUrl.concat("/v2/scene/").concat(String.valueOf(sceneId));
    }

    public String apiUrl(String relativePath) {
        String baseUrl = baseUrl();
        return baseUrl.concat("/v2/").concat(String.valueOf(relativePath));
    }

    /** Resolves a url, possibly a partial path */
    public String resolveUrl(String url) {
        // url must not be null. "/v2/x" is prefixed with the base, then the whole string is
        // encoded. Any other url is only encoded.
        if (url.startsWith("/")) {
            String baseUrl = baseUrl();
            return Companion.encode(baseUrl.concat(url));
        } else {
            return Companion.encode(url);
        }
    }

    public static final class UrlEncoder {
        public UrlEncoder() {}

        public String encode(String origStr) {
            // An empty string is returned unchanged. Otherwise spaces become %20 and apostrophes
            // become %27, so "a b'c" gives "a%20b%27c". All other characters are left untouched.
            return (origStr.length() == 0 ? origStr : StringsKt.replace(StringsKt.replace(origStr, " ", "%20", false), "'", "%27", false));
        }
    }
}
