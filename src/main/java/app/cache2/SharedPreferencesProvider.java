package app.cache2;

import android.content.SharedPreferences;

import app.observable.CryptoUtil;

import app.core.AppContext;

import e.e.b.p;

import java.util.Map;

/**
 * Chooses between encrypted and plain preferences files of the same name.
 */
public final class SharedPreferencesProvider {
    public final AppContext appContext;

    public SharedPreferencesProvider(AppContext appContext) {
        if (appContext != null) {
            this.appContext = appContext;
            return;
        }
        p.a("appContext");
        throw null;
    }

    /**
     * Order: non-empty encrypted store, then non-empty plain store, then whichever exists,
     * preferring encrypted.
     */
    public final SharedPreferences getPreferences(String prefsName) {
        if (prefsName != null) {
            SharedPreferences preferences = CryptoUtil.getEncryptedPreferences(this.appContext.application, prefsName);
            if (preferences != null) {
                Map all = preferences.getAll();
                p.a((Object) all, "it.all");
                // An empty encrypted store falls through so data still held in the plain file is
                // not hidden.
                if (!all.isEmpty()) {
                    return preferences;
                }
            }
            SharedPreferences plainPrefs = CryptoUtil.getPlainPreferences(this.appContext.application, prefsName);
            Map all2 = plainPrefs.getAll();
            p.a((Object) all2, "plainPrefs.all");
            if (!all2.isEmpty()) {
                return plainPrefs;
            }
            // Both empty: encrypted wins when available so new writes go there.
            return preferences != null ? preferences : plainPrefs;
        }
        p.a("prefsName");
        throw null;
    }
}
