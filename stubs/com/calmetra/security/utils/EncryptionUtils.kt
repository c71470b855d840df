// Stand-in for the maker's security library (com.calmetra.security), which no registry serves:
// only the member its built callers call.
package com.calmetra.security.utils

object EncryptionUtils {
    /** The key store that holds the app's keys: Android's, the one KeyGenParameterSpec keys live in. */
    @JvmStatic
    fun keyType(): String = "AndroidKeyStore"
}
