/*
 * Opens the JGOGlobalSettings preference store, using an encrypted store when one is available and
 * plain SharedPreferences otherwise. It reads a passphrase, created on first use by
 * PassphraseGenerator and then stored, and a comma-separated locale list.
 */
package app.devices;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.cache2.StoreListener;
import app.core.AppContext;
import app.observable.CryptoUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.security.SecureRandom;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * an utility to instantiate and access a store for global app settings
 */
public final class PreferenceStore implements StoreListener {
    public final SharedPreferences prefs;

    public PreferenceStore(AppContext appContext) {
        if (appContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "appContext");
            throw null;
        }
        SharedPreferences encryptedPrefs = CryptoUtil.INSTANCE.getEncryptedPrefs(appContext.getApplicationContext(), "JGOGlobalSettings");

        // When the encrypted store is available, the plain store of the same name and the
        // encrypted one are both passed to migratePrefs before the encrypted one is kept.
        if (encryptedPrefs != null) {
            CryptoUtil.INSTANCE.migratePrefs(CryptoUtil.INSTANCE.getPrefs(appContext.getApplicationContext(), "JGOGlobalSettings"), encryptedPrefs);
        } else {
            encryptedPrefs = CryptoUtil.INSTANCE.getPrefs(appContext.getApplicationContext(), "JGOGlobalSettings");
        }

        prefs = encryptedPrefs;
    }

    @SuppressLint("ApplySharedPref")
    public synchronized String getPassphrase() {
        String passphrase = prefs.getString("encryptionPassphrase", null);
        if (passphrase == null){
            passphrase = Companion.generate();
            prefs.edit().putString("encryptionPassphrase", passphrase).commit();
        }
        return passphrase;

    }

    public List<String> getSupportedLocales() {
        String string = prefs.getString("supportedLocales", null);
        // Example: "en,fr" gives [en, fr]; a missing value gives an empty list, while an empty
        // stored string gives a list with one empty string.
        return string == null ? EmptyList.INSTANCE : StringsKt.split(string, new String[]{","}, false, 0);
    }

    /**
     * 58 characters in all: every lowercase letter, 22 uppercase letters and the ten digits.
     */
    public static final char[] PASSPHRASE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGJKLMNPRSTUVWXYZ0123456789".toCharArray();

    public static final class PassphraseGenerator {
        public final String generate() {
            StringBuilder password = new StringBuilder();
            SecureRandom random = new SecureRandom();
            // The loop runs for i from 0 through 256, so each passphrase has 257 characters drawn
            // uniformly from PASSPHRASE_CHARS.
            for (int i = 0; i <= 256; i++) {
                char[] charArray = PASSPHRASE_CHARS;
                password.append(charArray[random.nextInt(charArray.length)]);
            }
            return password.toString();
        }

        public PassphraseGenerator(DefaultConstructorMarker marker) {
        }
    }

    public static final PreferenceStore.PassphraseGenerator Companion = new PreferenceStore.PassphraseGenerator(null);
}
