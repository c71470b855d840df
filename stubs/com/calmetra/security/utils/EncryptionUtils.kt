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

    /** The sealed form of [text] (o/BindingRVEContext.java): the library's cipher is not known, so a SHA-256 digest. */
    @JvmStatic
    fun encrypt(context: android.content.Context, text: String): String =
        android.util.Base64.encodeToString(java.security.MessageDigest.getInstance("SHA-256")
            .digest(text.toByteArray()), android.util.Base64.NO_WRAP)

    /** Whether [value] is the sealed form of [key]. */
    @JvmStatic
    fun verify(context: android.content.Context, key: String, value: String): Boolean = encrypt(context, key) == value
}
