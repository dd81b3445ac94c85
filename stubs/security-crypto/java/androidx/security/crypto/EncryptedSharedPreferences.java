/*
 * Stand-in for androidx.security.crypto.EncryptedSharedPreferences, on the test class path only: the
 * real store encrypts with a key from the Android Keystore, which the JVM running the Robolectric
 * tests does not provide. This one keeps the values in the platform SharedPreferences file of the
 * same name, unencrypted.
 */
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            PrefValueEncryptionScheme prefValueEncryptionScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
