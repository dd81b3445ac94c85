/*
 * Chooses which SharedPreferences to use for a name, deciding between an encrypted instance and a
 * plain one obtained through CryptoUtil for the application held by the AppContext.
 */
package app.cache2;

import android.content.SharedPreferences;

import app.observable.CryptoUtil;

import app.core.AppContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SharedPreferencesProvider {
    public final AppContext appContext;

    public SharedPreferencesProvider(AppContext appContext) {
        if (appContext != null) {
            this.appContext = appContext;
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "appContext");
        throw null;
    }

    /**
     * Prefers encrypted prefs that hold data, then plain prefs that hold data. When both are
     * empty, the encrypted instance wins if one was obtained, and a null from the encrypted call
     * is handled. For example, empty encrypted prefs and plain prefs with three keys return the
     * plain ones.
     */
    public final SharedPreferences getPreferences(String prefsName) {
        if (prefsName != null) {
            SharedPreferences preferences = CryptoUtil.INSTANCE.getEncryptedPrefs(this.appContext.application, prefsName);
            if (preferences != null) {
                Map all = preferences.getAll();
                Intrinsics.checkExpressionValueIsNotNull((Object) all, "it.all");
                if (!all.isEmpty()) {
                    return preferences;
                }
            }
            SharedPreferences plainPrefs = CryptoUtil.INSTANCE.getPrefs(this.appContext.application, prefsName);
            Map all2 = plainPrefs.getAll();
            Intrinsics.checkExpressionValueIsNotNull((Object) all2, "plainPrefs.all");
            if (!all2.isEmpty()) {
                return plainPrefs;
            }
            return preferences != null ? preferences : plainPrefs;
        }
        Intrinsics.checkParameterIsNotNull(null, "prefsName");
        throw null;
    }
}
