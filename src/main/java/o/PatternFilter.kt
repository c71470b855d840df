package o

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.HashMap
import java.util.regex.Pattern

// Contains logic for filters that use regular expression
// patterns to validate or filter input strings
abstract class PatternFilter : InputValidator {

    /*--------------------------- Fields ---------------------------*/
    @JvmField
    protected val patternsByKey: MutableMap<String, List<Pattern>> = HashMap()

    /** Every compiled pattern, under both keys (the subclasses' `entries` / `items`). */
    @JvmField
    protected val entries: MutableList<Pattern> = ArrayList()

    @JvmField
    protected val items: List<Pattern> = entries

    /*------------------------ Constructor -------------------------*/

    constructor(context: Context,
                patternsPerLocaleMap: Map<String, String>,
                warningMessage: String?,
                integer1: Int?,
                integer2: Int?,
                integer3: Int?) : super(context, warningMessage, integer1, integer2, integer3) {
        // Load and compile the patterns stored under each known key
        loadPatterns(patternsPerLocaleMap)
    }

    /*-------------------------- Methods ---------------------------*/

    private fun loadPatterns(patternsPerLocaleMap: Map<String, String>) {
        if (patternsPerLocaleMap.isEmpty()) return
        loadPatternsForKey(patternsPerLocaleMap,
                decodeString(View.getDefaultSize(0, 0), charArrayOf()).intern())
        loadPatternsForKey(patternsPerLocaleMap,
                decodeString(Color.argb(0, 0, 0, 0), charArrayOf()).intern())
    }

    private fun loadPatternsForKey(patternsPerLocaleMap: Map<String, String>,
                                   key: String) {
        val patterns = patternsPerLocaleMap[key]
        if (!TextUtils.isEmpty(patterns)) {
            val compiledPatterns = compilePatterns(patterns!!)
            patternsByKey[key] = compiledPatterns
            entries.addAll(compiledPatterns)
        }
    }

    // Compiles different regular expressions received in string format
    private fun compilePatterns(patternsAsString: String): MutableList<Pattern> {
        val m = mutableListOf<Pattern>()
        val separator = decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 47087,
                charArrayOf()).intern()
        val split = Pattern.compile(separator).split(patternsAsString)
        split.forEach { pattern ->
            try {
                m.add(Pattern.compile(pattern))
            } catch (e: Exception) {
                // An expression that fails to compile is left out
            }
        }
        return m
    }

    protected fun matchesAny(s: String?): Boolean {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val patterns = patternsByKey[decodeString(
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1,
                charArrayOf()).intern()]
        if (ListUtils.sizeOf(patterns) > 0) {
            patterns!!.forEach { pattern ->
                if (pattern.matcher(s).matches()) {
                    return true
                }
            }
        } else return false
        return false
    }

    protected fun matchesNone(s: String?): Boolean {
        val length = PointF.length(0.0f, 0.0f)
        val patterns = patternsByKey[decodeString(
                if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                charArrayOf()).intern()]
        return if (ListUtils.sizeOf(patterns) > 0) {
            patterns!!.forEach { pattern ->
                if (pattern.matcher(s).matches()) {
                    return false
                }
            }
            true
        } else {
            false
        }
    }

    /** The whole text matches one of the patterns (app/PrefixInputValidator.java names it matchesPrefix). */
    protected fun isFullMatch(s: String?): Boolean = s != null && entries.any { it.matcher(s).matches() }

    /** The text is the start of a match of one of the patterns: more typing can still complete it. */
    protected fun isPartialMatch(s: String?): Boolean =
        s != null && entries.any { pattern -> pattern.matcher(s).let { it.matches() || it.hitEnd() } }

    protected fun matchesPrefix(s: String?): Boolean = isFullMatch(s)

    protected fun matchesLength(s: String?): Boolean = isPartialMatch(s)

    final override fun isInvalid(input: String?): Boolean {
        if (TextUtils.isEmpty(input)) return false
        return !isValid(input)
    }

    companion object {
        @JvmField
        val nameTable = byteArrayOf()
        private var charCipherKey = 0L
        private var xorCipherKey = 0L

        init {
            initKeys()
        }

        private fun initKeys() {
            charCipherKey = -4580307129746696235L
            xorCipherKey = 5998593180922858887L
        }

        // Decodes an obfuscated string character by character through reflectively loaded helpers
        private fun decodeChars(key: Int, chars: CharArray): String {
            val state = CharCipherState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 39134).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 234) as Class<*>
                        val b: Byte = 0
                        method = cls.getMethod(decodeName(b.toInt(), (b.toInt() or 9).toByte().toInt(), b.toInt()),
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = value xor (charCipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(40 - Process.getGidForName(""),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                Color.blue(0) + 1707) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val c = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 41, c,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1706) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            return String(result)
        }

        // Decodes an obfuscated string whose first four characters seed the XOR mask
        private fun decodeString(key: Int, chars: CharArray): String {
            val state = XorCipherState()
            val buffer = XorCipherState.prepare(xorCipherKey xor 0xf17ac0b275acd111uL.toLong(), chars, key)
            state.index = 4
            while (state.index < buffer.size) {
                val index = state.index
                state.offset = index - 4
                val target = state.index
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = xorCipherKey
                val value: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, seed)
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(49 - (Process.myTid() shr 22),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                1510 - View.MeasureSpec.getSize(0)) as Class<*>
                        val b = nameTable.size.toByte()
                        method = cls.getMethod(decodeName(0, b.toInt(), (b - 4).toByte().toInt()),
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[target] = value
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val gid = Process.getGidForName("") + 4
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(gid,
                                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                1417 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        val b: Byte = 0
                        method = cls.getMethod(decodeName(b.toInt(), b.toInt(), b.toInt()),
                                Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds a helper method name from the name table; each byte becomes one character
        private fun decodeName(first: Int, second: Int, third: Int): String {
            var value = second + 102
            var position = third * 2 + 4
            val table: ByteArray? = nameTable
            val length = first * 4 + 1
            val out = ByteArray(length)
            var written: Int
            if (table == null) {
                value = length + -position
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                out[written] = value.toByte()
                if (next == length) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                val b = table!![position]
                position++
                written = next
                value += -b
            }
        }
    }

}
