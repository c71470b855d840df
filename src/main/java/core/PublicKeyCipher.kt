package core

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import o.KeyAlgorithm
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Encrypts a text for the holder of an ECDH public key (X.509-encoded), as core/CryptoUtils.kt's
 * ECDH branch asks: the key family's integrated encryption scheme, the result in Base64.
 */
object PublicKeyCipher {
    @JvmStatic
    fun encrypt(plainText: String, encodedKey: ByteArray?): String {
        val algorithm = KeyAlgorithm.ECDH
        val key = KeyFactory.getInstance(algorithm.keyFactory).generatePublic(X509EncodedKeySpec(encodedKey))
        val cipher = Cipher.getInstance(algorithm.keyCipher, BouncyCastleProvider())
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
