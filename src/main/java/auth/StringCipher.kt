/*
 * Encrypts strings with AES-GCM into Base64 text laid out as IV, ciphertext and tag, and reverses
 * that, giving null for anything that fails to authenticate.
 */
package auth

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Stand-in for the phone's key store (Robolectric, the app's host here, has no AndroidKeyStore):
 * AES-GCM with a key that lives only as long as the process. A value written by another process
 * can't be read back, and decrypt then gives null, as for any unreadable value.
 */
class StringCipher {
    fun encrypt(value: String): String {
        // Each call gets a fresh random 12-byte IV, since GCM must never reuse one under the same
        // key. For example, "abc" becomes 12 + 3 + 16 tag bytes = 31 bytes, which is 44 Base64
        // characters.
        val iv = ByteArray(12).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(value: String): String? = runCatching {
        val bytes = Base64.decode(value, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Bad Base64, input shorter than 12 bytes and a failed tag check all throw, and each ends
        // as null.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        String(cipher.doFinal(bytes, 12, bytes.size - 12))
    }.getOrNull()

    private companion object {
        val random = SecureRandom()
        // The key is created once per process and shared by every instance.
        val key: SecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    }
}
