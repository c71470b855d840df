package o

import android.content.Context
import java.security.PublicKey

/**
 * The public keys by name, as o/CryptoUtil.java asks for them (`PublicKeyProvider.INSTANCE.getPublicKey(name,
 * context)`): the key named so, read from the asset of that name through o.PublicKeyLoader, which caches it.
 */
object PublicKeyProvider {
    fun getPublicKey(keyName: String, context: Context): PublicKey? =
        PublicKeyLoader.getPublicKey(keyName, context, keyName)
}
