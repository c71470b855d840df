package settings

/**
 * The settings' keys (settings/DefaultSettingsRepository.kt): [resolve] gives the storage key of
 * a setting's key (null for none), [primaryKeys] the keys kept in the primary store. The tree
 * names no setting: a key is stored under itself, and none is primary.
 */
object SettingKeys {
    @JvmStatic
    fun resolve(key: String): String? = key.takeIf { it.isNotBlank() }

    @JvmStatic
    fun primaryKeys(): Set<String> = emptySet()
}

/** Text to number, null when it is not one. */
object NumberParsing {
    @JvmStatic
    fun parseInt(text: String?): Int? = text?.toIntOrNull()
}

/** Text to a number in a radix, null when it is not one. */
object RadixParsing {
    @JvmStatic
    fun parseInt(text: String, radix: Int): Long? = text.toLongOrNull(radix)
}

/**
 * How long to wait before the next try (settings/DefaultSettingsRepository.kt's retry time):
 * one second, doubled at each try up to five minutes (a guess: the tree gives no delays).
 */
class RetryPolicy private constructor() {
    private var attempts = 0

    @Synchronized
    fun getDelayMillis(): Int {
        val delay = minOf(FIRST_DELAY_MILLIS shl minOf(attempts, 9), MAX_DELAY_MILLIS)
        attempts++
        return delay
    }

    companion object {
        private const val FIRST_DELAY_MILLIS = 1000
        private const val MAX_DELAY_MILLIS = 300_000

        @JvmStatic
        val instance = RetryPolicy()
    }
}
