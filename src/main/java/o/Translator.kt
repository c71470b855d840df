/*
 * Resolves display text either from an Android string resource id or from a string key, using a
 * translation map taken from the Koin-provided Binder and the selected language. Both the map and
 * the language are held in this object's state. The init block loads both, and setLanguageInUse
 * and loadTranslations replace them later. The resource-id path asks the key-based read for text,
 * looks for a separator produced by the private decrypt routine, and re-reads using the part after
 * it before applying format arguments. decrypt builds its strings from the key fields and tables
 * through reflective helpers, and decodeName builds the names used to look those helpers up.
 */
package o

import android.content.Context
import app.Language
import app.LocaleManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composer
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.TranslationItem.TranslationLanguagesItem
import java.lang.reflect.Method
import org.koin.java.KoinJavaComponent

/**
 * [Translator] manages the translation strings that are used
 */
object Translator {

    // Table used to build the reflective method names of the string cipher
    @JvmField
    val NAME_TABLE: ByteArray = byteArrayOf()

    /**
     * Unlike the other key values, this is a public constant and is not combined with CIPHER_MASK
     * anywhere in this object.
     */
    const val NAME_SEED = 237

    /**
     * Each stored key and each table entry is XORed with this mask before use, so the values kept
     * in the fields are never used raw.
     */
    private const val CIPHER_MASK = 0x73dbdd700d310ca6L

    /**
     * These key fields are written only by initCipherKeys and read by decrypt. The init block runs
     * initCipherKeys first, so the fields are set before any read call can reach decrypt.
     */
    private var keySeed = 0
    private var keyChar = '\u0000'
    private var keyLong = 0L
    private var lengthKey = 0
    private var indexKey = 0
    /**
     * The byte table that decrypt prefers: when it is non-null, decrypt reads characters from it,
     * and otherwise it reads them from cipherShorts.
     */
    private var cipherBytes: ByteArray? = null
    private var appendKey = 0
    private var cipherShorts: ShortArray? = null

    //this cache stores the map containing all key that have been translated
    //In case that there's request for a key not fetched we fallback to the default value send by the requests
    private var translationCache: Map<String, TranslationLanguagesItem>? = null

    /**
     * This default holds only until the init block replaces it with the language LocaleManager
     * reports for the application context.
     */
    private var selectedLanguage: Language = Language.English

    /**
     * The object initialises on first access, so Koin must already be started with a Binder
     * definition before anything touches Translator, or the map lookup in loadTranslations fails
     * during init.
     */
    init {
        initCipherKeys()
        selectedLanguage = LocaleManager.getLanguage(App.getInstance().appContext())
        loadTranslations()
    }

    @JvmStatic
    @JvmName("setLanguageInUse")
    fun setLanguageInUse(language: Language) {
        // Only changes which field write picks from each item; the cached map is kept, and strings
        // already remembered by rememberTranslation keep their old value.
        selectedLanguage = language
    }

    /**
     * Replaces the map reference with the Binder's current translations; call it again whenever
     * the Binder's map changes, because read and write use only this cached reference.
     */
    fun loadTranslations() {
        translationCache = KoinJavaComponent.get<Binder>(Binder::class.java).translations
    }

    /**
     * Get a translation string using a resource id
     * @param context context instance
     * @param resourceId resource id
     * @param formatArgs format arguments
     * @return String
     */
    fun read(context: Context, resourceId: Int, vararg formatArgs: Any?): String {
        // When this check is false, the translation map is bypassed and the plain resource,
        // formatted with the arguments, is returned.
        if (!RegionBridge.shouldLogToFirebase()) {
            return context.getString(resourceId, *formatArgs)
        }
        var resourceName: String? = null
        try {
            // If the id has no entry name, resourceName stays null and the key-based read falls
            // straight back to getString(resourceId).
            resourceName = context.resources.getResourceEntryName(resourceId)
        } catch (e: Exception) {
            // no entry name, the translation falls back to the resource itself
        }
        // The result is normalised once here and again after a re-read, so both branches hand the
        // same normalised form to String.format.
        var translated = StringResources.normalize(read(context, resourceId, resourceName))
        val separatorOut = arrayOfNulls<Any>(1)
        // Every argument comes from a platform call on empty or zero input. For example,
        // TextUtils.indexOf("", "") is 0, so the mask is 0. decrypt writes its string into the
        // single slot of separatorOut.
        decrypt(
            TextUtils.lastIndexOf("", '0') - 815577364,
            (Gravity.getAbsoluteGravity(0, 0) + 100).toShort(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1487166154,
            Drawable.resolveOpacity(0, 0) - 39,
            TextUtils.indexOf("", "").toByte(),
            separatorOut
        )
        // The decrypted string is tested case-sensitively. Without a match, the text from the
        // first read is kept.
        if (translated.contains((separatorOut[0] as String).intern(), false)) {
            // On a running device this value is positive, so the sign expression below adds 1 to
            // the start argument.
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val splitOut = arrayOfNulls<Any>(1)
            decrypt(
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 815577366,
                (100 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
                1487166154 - TextUtils.getOffsetBefore("", 0),
                -40 - TextUtils.indexOf("", '0', 0),
                View.combineMeasuredStates(0, 0).toByte(),
                splitOut
            )
            // A limit of 0 means no cap on the number of pieces. Only parts[1] is used as the new
            // key, and any further pieces are ignored.
            val parts = translated.split((splitOut[0] as String).intern(), ignoreCase = false, limit = 0)
            if (parts.size > 1) {
                translated = StringResources.normalize(read(context, resourceId, parts[1]))
            }
        }
        // Formatting happens only when arguments were passed, so a translation that contains a
        // literal % is returned untouched when there are no arguments.
        if (formatArgs.isNotEmpty()) {
            try {
                translated = String.format(translated, *formatArgs)
            } catch (e: Exception) {
                // If the translated text does not match the arguments, the plain resource text is
                // formatted instead and the translation is dropped.
                translated = context.getString(resourceId, *formatArgs)
            }
        }
        return translated
    }

    /**
     * Translate a string using a resource string
     * @param context context instance
     * @param defaultValue resource id used when no translation is found
     * @param resourceStringName resource string used as key for translation
     * @return String
     */
    fun read(context: Context, defaultValue: Int, resourceStringName: String?): String {
        // With neither an id nor a key there is nothing to look up, so an empty string is
        // returned.
        if (defaultValue == 0 && resourceStringName.isNullOrEmpty()) {
            return StringUtils2.emptyString()
        }
        // A blank key skips every lookup and goes straight to the resource given by defaultValue.
        if (!resourceStringName.isNullOrBlank()) {

            // A null cache gives a null item here, so the map step is skipped before
            // loadTranslations has produced a map.
            val stringServiceKey = translationCache?.get(resourceStringName)
            //if translation map is available and value can be fetched
            if (translationCache != null && stringServiceKey != null) {
                // write returns null when the selected language's text is null or blank, which
                // moves on to the resource lookup instead of returning empty text.
                write(stringServiceKey)?.let {
                    return it
                }
            }

            // ELSE IF THE TRANSLATION LANGUAGE/KEY IS NOT FOUND ON THE MAP
            lock.resourceIdOf(context, resourceStringName).let { resourceId ->
                //fetch the default translation and return it
                if (resourceId != 0) {
                    // A resource named like the key is used as the default translation whenever
                    // one exists, that is, when the looked-up id is non-zero.
                    return context.getString(resourceId)
                }
            }

            //first check if method has been used without a specific default value
            if (defaultValue == R.string.empty_string) {
                return resourceStringName
            }
        }

        //if has default value and no other is available use it
        return context.getString(defaultValue)
    }

    /**
     * Use this method to get a Translated string
     * This method uses the resourceId identifier as key to search for a translation
     * @param instance translator instance
     * @param context context instance
     * @param resourceId resource id
     * @return String
     */
    @JvmStatic
    fun translate(instance: Translator, context: Context, resourceId: String): String {
        // Because the default is the empty_string marker, a key missing from both the map and the
        // resources comes back unchanged, for example "welcome_title" returns "welcome_title".
        val translatedString = instance.read(context, R.string.empty_string, resourceId)
        return translatedString
    }

    @JvmStatic
    fun write(stringServiceKey: TranslationLanguagesItem): String? {
        // The when covers every Language value, so adding a language requires a new branch here
        // and a matching field on TranslationLanguagesItem.
        return when (selectedLanguage) {
            Language.English -> stringServiceKey.en
            Language.Swahili -> stringServiceKey.sw
            Language.Portuguese -> stringServiceKey.pt
            Language.Sesotho -> stringServiceKey.st
            Language.FrenchDrc -> stringServiceKey.fr
        }?.takeIf {
            // Turning blank text into null lets callers treat a blank entry the same as a missing
            // one.
            !it.isBlank()
        }
    }

    /**
     * The translation remembered by the composition: `remember { }` in the form the Compose
     * compiler gives it (a composable's composer and changed flags), as the main tree is built
     * without the Compose compiler plugin.
     */
    @JvmStatic
    fun rememberTranslation(stringTranslationKey: TranslationLanguagesItem, composer: Composer, changed: Int): String {
        // The fixed group key and the remembered slot have to be used in the same start and end
        // order on every composition so the slot table stays aligned.
        composer.startReplaceableGroup(-492369756)
        val cached = composer.rememberedValue()
        // Composer.Empty marks the first composition at this position. Only then is the text
        // computed and stored, with null becoming an empty string. Later recompositions return the
        // stored string even after the language changes.
        val value = if (cached === Composer.Empty) (write(stringTranslationKey) ?: "").also { composer.updateRememberedValue(it) } else cached as String
        composer.endReplaceableGroup()
        return value
    }

    @JvmStatic
    fun read(translationKey: String): TranslationLanguagesItem? {
        // Returns null while no map is loaded. With a map, a missing key yields a new item built
        // from the key instead of null.
        return translationCache?.let {
            it.getOrDefault(translationKey, TranslationLanguagesItem(translationKey))
        }
    }

    /**
     * Lets Java callers and translate obtain the object as an instance.
     */
    @JvmName("getInstance")
    fun getInstance(): Translator {
        return this
    }

    /**
     * Builds one string into out[0]. The length comes from a reflective helper or from the tables,
     * and then one character is taken per table entry, walking backwards from a computed index.
     */
    private fun decrypt(start: Int, shift: Short, appendOffset: Int, lengthIndex: Int, mask: Byte, out: Array<Any?>) {
        val state = CipherState()
        val builder = StringBuilder()
        val lengthSeed = lengthKey
        var length = try {
            // Helper methods are cached by an integer key, so the class load, decodeName and
            // getMethod calls run once per key. This key is shared with the second lookup below,
            // so whichever runs first fills it.
            var method = ReflectionCache.methodCache[2054213153]
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val type = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 41,
                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 56657).toChar(),
                    1371 - Color.alpha(0)
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(3, 0, 0, nameOut)
                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache[2054213153] = method
            }
            (method as Method).invoke(null, lengthIndex, lengthSeed) as Int
        } catch (e: Throwable) {
            // Reflection wraps the helper's exceptions, so the cause is rethrown to let callers
            // see the helper's own exception.
            throw e.cause ?: e
        }
        // A length of -1 means the helper gave no length, so it is read from cipherBytes or
        // cipherShorts at the start position.
        val fromTable = length == -1
        if (fromTable) {
            var bytes = cipherBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                var i = 0
                while (i < size) {
                    val value = bytes[i]
                    val decodedValue = try {
                        var method = ReflectionCache.methodCache[284324604]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                43 - View.getDefaultSize(0, 0),
                                (50484 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 321
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[284324604] = method
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedValue
                    i++
                }
                bytes = decoded
            }
            if (bytes != null) {
                val table = cipherBytes
                val indexSeed = indexKey
                val index = try {
                    var method = ReflectionCache.methodCache[2054213153]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 41,
                            (56658 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 1371
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2054213153] = method
                    }
                    (method as Method).invoke(null, start, indexSeed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table entry and lengthKey are each XORed with CIPHER_MASK, added, and
                // truncated to a byte, so the length falls between -128 and 127. A result of zero
                // or less yields an empty string.
                length = ((table!![index].toLong() xor CIPHER_MASK).toInt().toByte()
                        + (lengthKey.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
            } else {
                length = ((cipherShorts!![start + (indexKey.toLong() xor CIPHER_MASK).toInt()].toLong() xor CIPHER_MASK)
                    .toInt().toShort() + (lengthKey.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            // The walk starts near the end of the string's span. ((fromTable ? 0 : 1) xor 1) is 1
            // when the length came from a table and 0 when it did not.
            state.index = start + length - 2 + (indexKey.toLong() xor CIPHER_MASK).toInt() +
                    ((if (fromTable) 0 else 1) xor 1)
            val appendSeed = appendKey
            // The helper gets the state, the append offset and seed, and the builder. Its return
            // value is treated as the builder, and state.current is appended to it as the first
            // character.
            val target = try {
                var method = ReflectionCache.methodCache[564501388]
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        70 - KeyEvent.getDeadChar(0, 0),
                        (ExpandableListView.getPackedPositionType(0L) + 17357).toChar(),
                        539 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(2, 0, 0, nameOut)
                    method = type.getMethod(
                        nameOut[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache[564501388] = method
                }
                (method as Method).invoke(null, state, appendOffset, appendSeed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            var bytes = cipherBytes
            if (bytes != null) {
                val size = bytes.size
                val decoded = ByteArray(size)
                var i = 0
                while (i < size) {
                    decoded[i] = (bytes[i].toLong() xor CIPHER_MASK).toInt().toByte()
                    i++
                }
                bytes = decoded
            }
            // This decides whether characters come from cipherBytes, when it is present, or from
            // cipherShorts.
            val useBytes = bytes != null
            state.position = 1
            // position starts at 1 because one character is already appended. For example, length
            // 3 runs positions 1 and 2, which gives 3 characters in all.
            while (state.position < length) {
                if (useBytes) {
                    val value = (cipherBytes!![state.index--].toLong() xor CIPHER_MASK).toInt().toByte()
                    // Each character is the previous character's code plus the table value
                    // shifted, truncated to a byte, and XORed with mask, so every character
                    // depends on all earlier ones.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (cipherShorts!![state.index--].toLong() xor CIPHER_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.position++
            }
        }
        // The result goes into the caller's one-slot array, and it is empty when length was not
        // positive.
        out[0] = builder.toString()
    }

    /**
     * Builds a helper method name one byte at a time: each byte is the previous one plus the next
     * NAME_TABLE entry.
     */
    private fun decodeName(start: Int, step: Byte, offset: Int, out: Array<Any?>) {
        var index = offset * 2 + 4
        var value = start + 97
        // Every caller passes step 0, which makes the length 1. The loop then stores one byte and
        // returns before reading NAME_TABLE.
        val length = 1 - step * 4
        val table = NAME_TABLE
        val result = ByteArray(length)
        var position = 0
        if (table == null) {
            value += length
            index++
        }
        while (true) {
            result[position] = value.toByte()
            if (++position == length) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            value += table[index]
            index++
        }
    }

    /**
     * Must run before decrypt. The init block calls it first, and the stored values are only used
     * after XOR with CIPHER_MASK.
     */
    private fun initCipherKeys() {
        keySeed = -477508964
        keyChar = '\uf91c'
        keyLong = -227277162837063012L
        lengthKey = 221318281
        indexKey = 1034794464
        cipherBytes = byteArrayOf()
        appendKey = -1435850288
    }

}
