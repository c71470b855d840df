/*
 * Adapts CryptoUtils.encodeKey to Bouncy Castle's KeyEncoder, passing the constructor's fixed flag
 * on every encode.
 */
package o

import core.CryptoUtils
import org.bouncycastle.crypto.KeyEncoder
import org.bouncycastle.crypto.params.AsymmetricKeyParameter

class PublicKeyEncoder(private val flag: Boolean) : KeyEncoder {

    override fun getEncoded(parameter: AsymmetricKeyParameter): ByteArray {
        return CryptoUtils.encodeKey(flag, parameter)
    }
}
