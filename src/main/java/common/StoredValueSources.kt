package common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.math.BigDecimal
import o.BaseSettingsStore
import o.ResourceHolder

/*
 * What common/StoredValues.kt reads through, written from its calls: the app's settings store (the Binder
 * that o.ResourceHolder holds: its stored value, and a value by key), the fallback when no value is stored,
 * and the text checks and parses it applies.
 */

/** The settings store as common.StoredValues reads it. */
class KeyValueStore(private val store: BaseSettingsStore) {
    /** The stored value (empty when none is stored). */
    fun readValue(): String = store.getStoredValue()

    /** The value stored under [key] (empty when none is). */
    fun getValue(key: String): String = store.getText(key) ?: ""
}

/** Resolves the value from the device when none is stored: the device's Android id. */
class FallbackProvider {
    @SuppressLint("HardwareIds")
    fun resolve(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

/** The stores common.StoredValues is made with. */
object ServiceLocator {
    private var store: KeyValueStore? = null
    private val fallback = FallbackProvider()

    /** Takes the app's settings store from o.ResourceHolder (once). */
    @JvmStatic
    @Synchronized
    fun initialize() {
        if (store == null) {
            store = KeyValueStore(ResourceHolder.getInstance().getBinder() as BaseSettingsStore)
        }
    }

    @JvmStatic
    fun keyValueStore(): KeyValueStore {
        initialize()
        return store!!
    }

    @JvmStatic
    fun fallbackProvider(): FallbackProvider = fallback
}

/** The text checks and parses common.StoredValues applies (Kotlin's). */
object TextParsing {
    @JvmStatic
    fun isMissing(text: String?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun parseLongOrNull(text: String): Long? = text.toLongOrNull()

    @JvmStatic
    fun parseBigDecimalOrNull(text: String): BigDecimal? = text.toBigDecimalOrNull()
}
