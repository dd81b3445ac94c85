/*
 * Stores values in shared preferences and encrypts them. encrypt and decrypt use AES under a key
 * that deriveKey stretches from a string seed and salt with PBKDF2. Ciphertext is carried as
 * uppercase hex, which hexToBytes turns back into bytes. decryptLegacy instead keys AES with a
 * truncated SHA-1 hash of the seed. The String overload of deriveKey makes such a seed as the MD5
 * hex of a package name. migratePrefs moves plain preferences into another store, and the Safely
 * wrappers turn any failure into an empty string.
 */
package app.observable

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {

    private const val HEX_CHARS = "0123456789ABCDEF"

    // Legacy format: the AES key is a 16-byte hash of the seed
    fun decryptLegacy(seed: String, encrypted: String) : String {
        // SHA-1 yields 20 bytes; copyOf(16) keeps the first 16, giving a 128-bit AES key.
        val keyHash = MessageDigest.getInstance("SHA-1").digest(seed.toByteArray(Charsets.UTF_8)).copyOf(16)
        val hashKey: SecretKey = SecretKeySpec(keyHash, "AES")
        // Any failure, such as non-hex input or a wrong key, returns an empty string instead of
        // throwing.
        return try {
            val bytes = hexToBytes(encrypted)
            val decrypted = aesDecrypt(hashKey, bytes)
            String(decrypted, Charsets.UTF_8)
        }
        catch (e: Exception) {
            ""
        }
    }

    fun migratePrefs(oldPrefs: SharedPreferences, newPrefs: SharedPreferences) {
        val map = oldPrefs.all
        // An empty source returns before any edit, so neither store is written.
        if (map.isEmpty()) return
        val editNew = newPrefs.edit()

        for ((key, value) in map) {
            // Set entries that are not strings are dropped from the copied set.
            when (value) {
                is Boolean -> editNew.putBoolean(key, value)
                is Float -> editNew.putFloat(key, value)
                is Int -> editNew.putInt(key, value)
                is Long -> editNew.putLong(key, value)
                is String -> editNew.putString(key, value)
                is Set<*> -> editNew.putStringSet(key, value.filterIsInstance<String>().toSet())
                else -> Unit    // other value types are not copied
            }
        }
        // Both commits are synchronous, and the old store is cleared only after the new store's
        // commit has run.
        editNew.commit()
        oldPrefs.edit().clear().commit()
    }

    fun getPrefs(context: Context, prefsName: String): SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun getEncryptedPrefs(context: Context, prefsName: String): SharedPreferences? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) null
        else try {
            EncryptedSharedPreferences.create(
                "secure-$prefsName",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
        catch (e: KeyStoreException) {
            // A keystore failure is logged and rethrown to the caller.
            Logger.Diagnostics.e()
            throw e
        }

    /**
     * An empty string is the result for any exception thrown by decrypt.
     */
    fun decryptSafely(seed: String, salt: ByteArray, encrypted: String) =
        try {
            decrypt(seed, salt, encrypted)
        }
        catch (e: Exception) {
            ""
        }

    /**
     * An empty string is the result for any exception thrown by encrypt.
     */
    fun encryptSafely(seed: String, salt: ByteArray, cleartext: String) =
        try {
            encrypt(seed, salt, cleartext)
        }
        catch (e: Exception) {
            ""
        }

    fun decrypt(seed: String, salt: ByteArray, encrypted: String) : String {
        val key = deriveKey(seed, salt)
        val bytes = hexToBytes(encrypted)
        return String(aesDecrypt(key, bytes), Charsets.UTF_8)
    }

    fun encrypt(seed: String, salt: ByteArray, cleartext: String) : String {
        val key = deriveKey(seed, salt)
        val bytes = cleartext.toByteArray(Charsets.UTF_8)
        // Plain "AES" picks the provider's default mode and padding; aesDecrypt asks for the same
        // string, so both sides match.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(bytes)
        val hex = StringBuilder(encrypted.size * 2)
        for (b in encrypted) {
            val i = b.toInt()
            // Each byte becomes two uppercase digits. For the byte -1, i is -1, (i shr 4) and 0xf
            // is 15 and i and 0xf is 15, giving "FF".
            hex.append(HEX_CHARS[i shr 4 and 0xf]).append(HEX_CHARS[i shr 0 and 0xf])
        }
        return hex.toString()
    }

    fun deriveKey(seed: String, salt: ByteArray) : SecretKey {
        // PBKDF2 with HMAC-SHA1 gives a 256-bit, 32-byte AES key. The same seed and salt always
        // give the same key, so the salt used to encrypt must be kept for decrypt.
        val iterations = 1000
        val keyLength = 256
        val pbeKeySpec = PBEKeySpec(seed.toCharArray(), salt, iterations, keyLength)
        val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val key = secretKeyFactory.generateSecret(pbeKeySpec)
        return SecretKeySpec(key.encoded, "AES")
    }

    fun hexToBytes(hexString: String): ByteArray {
        // Two characters make one byte, and an odd trailing character is ignored: "A1F" gives the
        // single byte 0xA1. toInt(16) accepts either case, so "ff" and "FF" both give -1.
        val bytes = ByteArray(hexString.length / 2)
        var i = 0
        while (i < bytes.size) {
            val index = i * 2
            val s = hexString.substring(index, index + 2)
            bytes[i] = s.toInt(16).toByte()
            i += 1
        }
        return bytes
    }

    fun aesDecrypt(key: SecretKey, bytes: ByteArray) : ByteArray {
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(bytes)
    }

    /**
     * The string seed of the value ciphers, derived from the package name.
     */
    fun deriveKey(packageName: String): String = md5Hex(packageName)

    /**
     * Remembers a settings file name; nothing reads the list.
     */
    fun recordSettingsName(context: Context, name: String) {
    }

    /**
     *  MD5 hex digest; not secure enough for hashing passwords
     */
    fun md5Hex(origStr: String): String {
        val md: MessageDigest
        try {
            md = java.security.MessageDigest.getInstance("MD5")
        } catch (e: java.security.NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

        // toByteArray uses UTF-8, Kotlin's default charset.
        md.update(origStr.toByteArray())
        val byteData = md.digest()

        //convert the byte to hex format
        val sb = StringBuilder()
        for (b in byteData) {
            // Masking with 0xff prints negative bytes as two lowercase digits, so the result is
            // always 32 characters.
            sb.append(String.format(Locale.US, "%02x", b.toInt() and 0xff))
        }

        return sb.toString()
    }

    fun clearPrefs(context: Context, prefsName: String) {
        // From API 24 the whole file is deleted. Older versions clear its entries asynchronously
        // through apply and skip the edit when the file is already empty.
        if (Build.VERSION.SDK_INT >= 24) {
            context.deleteSharedPreferences(prefsName)
            return
        }
        val sp = getPrefs(context, prefsName)
        if (sp.all.isNotEmpty()) {
            sp.edit().clear().apply()
        }
    }

    /** Returns a random 32-byte salt.
     */
    fun generateSalt() : ByteArray {
        val random = SecureRandom()
        // Each call returns fresh random bytes, so the caller must store the salt beside the
        // ciphertext to derive the same key again.
        val salt = ByteArray(32)
        random.nextBytes(salt)
        return salt
    }
}
