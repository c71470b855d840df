// Stand-in for the maker's security library (com.calmetra.security), which no registry serves:
// only the members its built callers call.
package com.calmetra.security.utils

object EncryptionUtils {
    /** The key store that holds the app's keys: Android's, the one KeyGenParameterSpec keys live in. */
    @JvmStatic
    fun keyType(): String = "AndroidKeyStore"

    /** The key-store alias of the key that seals the app's generated keys (app.SecureKeyManager). */
    @JvmStatic
    fun keyName(): String = "calmetra.security.keys"

    /** The key-store alias of the key that seals stored values. */
    @JvmStatic
    fun keyValue(): String = "calmetra.security.values"

    /** The plain text of [encrypted] under [key] (app/MsisdnController.kt): the library's cipher is not known, so none. */
    @JvmStatic
    fun read(encrypted: String, key: String): String? = null
}
