package app

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.sign
import o.DecodeState
import o.ReflectionCache
import o.Translator

public object LocaleManager : BaseManager() {

    @JvmField
    public val nameBytes: ByteArray = byteArrayOf()

    private val decodeKey: Long = 6578699140714025307L

    /**
     * Default language code: Portuguese when [DeviceLocale.isPortuguese] holds, English otherwise.
     */
    private fun defaultLanguageCode(): String {
        return if (DeviceLocale.isPortuguese()) {
            Language.Portuguese.languageCode
        } else {
            Language.English.languageCode
        }
    }

    /**
     * Create a wrapper of the context that has a custom [Configuration] and [Locale].
     */
    public fun createLocalizedContext(context: Context): Context {
        return updateContextLocale(context, getLocale(context))
    }

    /**
     * Save the given locale and apply it to a new configuration context.
     * @param locale the new locale to be set
     */
    public fun setLocale(context: Context, locale: String): Boolean {
        saveLocale(context, locale)
        updateContextLocale(context, locale)
        return true
    }

    /**
     * If a pending locale is stored, it becomes the saved locale and the pending entry is removed.
     */
    @JvmStatic
    public fun applyPendingLocale(context: Context) {
        val storedLocale = getPendingLocale(context)
        if (storedLocale.isNullOrEmpty()) {
        } else {
            saveLocale(context, storedLocale)
            clearPendingLocale(context)
        }
    }

    /**
     * Get the locale stored in preferences.
     *
     * @return locale language stored in preferences, or [defaultLanguageCode] if none is stored
     */
    @JvmStatic
    public fun getLocale(context: Context): String {
        return AppPreferences.of(context).getString(decode(42641, charArrayOf()).intern(), defaultLanguageCode())!!
    }

    /**
     * Get the language matching the locale stored in preferences.
     * @return [Language] that represents the stored locale.
     */
    public fun getLanguage(context: Context): Language {
        return Language.fromCode(getLocale(context))
    }

    /**
     * Save the locale language code in preferences and propagate it to the stored settings
     * and the current language state.
     */
    @JvmStatic
    public fun saveLocale(context: Context, locale: String) {
        with(AppPreferences.of(context)) {
            val editor = edit()
            editor.putString(decode(42641, charArrayOf()).intern(), locale)
            editor.apply()
        }
        val repository = ServiceLocator.getInstance().settingsRepository()
        CoroutineLauncher.launch {
            var settings = repository.getSettings()
            if (settings != null) {
                settings.refresh()
                settings.setLanguage(locale)
            } else {
                settings = SettingsEntity(language = locale)
            }
            repository.saveSettings(settings)
        }
        repository.updateLanguage(locale)
        Translator.setLanguageInUse(Language.fromCode(locale))
    }

    /**
     * Store a pending locale in preferences.
     *
     * @param localeKey locale language to be stored as pending
     */
    @JvmStatic
    public fun savePendingLocale(context: Context, localeKey: String) {
        with(AppPreferences.of(context)) {
            val editor = edit()
            editor.putString(decode(23971, charArrayOf()).intern(), localeKey)
            editor.apply()
        }
    }

    /**
     * Get the pending locale stored in preferences.
     *
     * @return pending locale language, or null if none is stored
     */
    private fun getPendingLocale(context: Context): String? {
        return AppPreferences.of(context).getString(decode(23971, charArrayOf()).intern(), null)
    }

    private fun clearPendingLocale(context: Context) {
        with(AppPreferences.of(context)) {
            val editor = edit()
            editor.remove(decode(23971, charArrayOf()).intern())
            editor.apply()
        }
    }

    /**
     * Get a context wrapper with the new locale language.
     * @param context owner context
     * @param localeName new locale language to be updated in the current context wrapper
     *
     * @return [Context] ContextWrapper with updated locale language
     */
    private fun updateContextLocale(context: Context, localeName: String): Context {
        getContext()
        val locale = Locale(localeName)
        Locale.setDefault(locale)

        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        val res = context.createConfigurationContext(config)
        return res
    }

    /**
     * Resolves an encoded string through reflectively loaded helpers.
     */
    private fun decode(seed: Int, chars: CharArray): String {
        val state = DecodeState()
        state.seed = seed
        val length = chars.size
        val values = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[state.index]
            val value = try {
                var method = ReflectionCache.methods[-551805195]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                        (SystemClock.uptimeMillis().sign + 39133).toChar(),
                        (Process.myPid() shr 22) + 233
                    ) as Class<*>
                    method = type.getMethod(
                        methodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methods[-551805195] = method
                }
                (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[index] = value xor (decodeKey xor 0xf5bf9adbd83219c1UL.toLong())
            advance(state)
        }
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            result[state.index] = values[state.index].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    /**
     * Moves the decoding state to the next position.
     */
    private fun advance(state: DecodeState) {
        try {
            var method = ReflectionCache.methods[1149731116]
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    Color.argb(0, 0, 0, 0) + 41,
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    Drawable.resolveOpacity(0, 0) + 1707
                ) as Class<*>
                method = type.getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods[1149731116] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds the name of a reflectively invoked method from [nameBytes].
     */
    private fun methodName(first: Int, second: Int, third: Int): String {
        val size = 1 - second * 3
        var index = 3 - third * 4
        val source = nameBytes
        var value = first * 2 + 111
        val out = ByteArray(size)
        var count = 0
        while (true) {
            index++
            out[count] = value.toByte()
            if (++count == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            value -= source[index]
        }
    }

}
