package core

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The PIN kept encrypted in the session's values (core/PinAuthRequest.java): [decode] opens the stored
 * text (Base64 of a 12-byte IV and the AES-GCM ciphertext) with the stored key (Base64 AES key). The
 * stored form is a guess: nothing in the tree writes either value.
 */
object CredentialCodec {
    private const val IV_LENGTH = 12

    /** The plain PIN, or null when a value is missing or does not open. */
    @JvmStatic
    fun decode(stored: String?, key: String?): String? {
        if (stored.isNullOrEmpty() || key.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
                GCMParameterSpec(128, bytes, 0, IV_LENGTH)
            )
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
