/*
 * Provides regex helpers for normalizing, comparing and assembling component-name pattern text.
 * init sets the key tables, builds `pattern` from decodeChars, picks a flag of 8 or 9, and wraps
 * PatternFactory in a lazy Regex that matchesDefault computes on first use. decodeSubject strips
 * matches of two rebuilt patterns and, when the rest matches `pattern`, may add a rebuilt prefix;
 * equalsDecoded and checkAccess compare these normalized forms with the current WidgetSnapshot.
 * buildMessage and escapeText assemble or rewrite pattern text using rebuilt fragments. The
 * private decoders share charKeys, seedLong and literalBytes, which setupKeys must set first.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method
import java.util.regex.Pattern

object PatternUtils {

    @JvmField
    val literalBytes: ByteArray = byteArrayOf()

    @JvmField
    val literalSeed = 157

    /**
     * Long key shared by decodeName: XORed with a constant to seed KeyedDecodeState.prepare, and
     * also passed unchanged as the third argument of every per-char call.
     */
    private var seedLong: Long = 0

    /**
     * Source alphabet for decodeChars; when null the per-char translation step is skipped.
     */
    private var charKeys: CharArray? = null

    /**
     * Regex built once in init; decodeSubject tests normalized values against it, and
     * PatternFactory falls back to it through pattern2.
     */
    private val pattern: Regex

    private val flag: Int

    /**
     * Wraps PatternFactory; the Regex is built on first access and then reused for all later
     * calls.
     */
    private val deserializer: Lazy<Regex>

    init {
        // This must run before the decode below, which reads charKeys.
        setupKeys()
        val decoded: String = run {
            val inOut = arrayOfNulls<Any>(1)
            decodeChars(
                true,
                intArrayOf(),
                byteArrayOf(),
                inOut
            )
            (inOut[0] as String).intern()
        }
        pattern = Regex(decoded)
        flag = if (EnvironmentFlags.isCompact()) 8 else 9
        // PatternFactory is a () -> Regex, so it serves directly as the initializer. Because
        // pattern is already assigned here, a fallback to pattern2 during the lazy build sees a
        // built Regex.
        deserializer = lazy(PatternFactory)
    }

    @JvmStatic
    val pattern2: Regex
        get() = pattern

    @JvmStatic
    fun patternFlag(): Int {
        return flag
    }

    private fun loadPattern(): Regex {
        // The first call runs PatternFactory.invoke; later calls return the cached Regex.
        return deserializer.value
    }

    @JvmStatic
    fun matchesPattern(value: String, pattern: String): Boolean {
        // A new Regex is compiled on every call, and matches requires the whole value to match,
        // not just a part of it.
        return Regex(pattern).matches(value)
    }

    @JvmStatic
    fun matchesDefault(value: String): Boolean {
        return loadPattern().matches(value)
    }

    @JvmStatic
    fun decodeSubject(value: String?): String {
        // Null and empty input both normalize to the empty string, so two such values compare
        // equal in equalsDecoded.
        if (value.isNullOrEmpty()) return ""
        val firstPattern: String = run {
            val inOut = arrayOfNulls<Any>(1)
            decodeChars(
                true,
                intArrayOf(),
                byteArrayOf(),
                inOut
            )
            (inOut[0] as String).intern()
        }
        // Both removal passes run in order, and the second works on the output of the first.
        val stripped = Regex(firstPattern).replace(value, "")
        val secondPattern: String = run {
            val inOut = arrayOfNulls<Any>(1)
            decodeChars(
                true,
                intArrayOf(),
                byteArrayOf(),
                inOut
            )
            (inOut[0] as String).intern()
        }
        var result = Regex(secondPattern).replace(stripped, "")

        // Only values that fully match the init-built pattern are considered for a prefix; any
        // other value is returned as stripped.
        if (pattern.matches(result)) {
            val expectedPrefix: String = run {
                val inOut = arrayOfNulls<Any>(1)
                decodeName(
                    Color.green(0),
                    charArrayOf(),
                    inOut
                )
                (inOut[0] as String).intern()
            }
            // The fallback prefix is prepended only when the result does not already start with
            // the expected prefix.
            if (!result.startsWith(expectedPrefix)) {
                val fallbackPrefix: String = run {
                    val inOut = arrayOfNulls<Any>(1)
                    decodeName(
                        TextUtils.getTrimmedLength(""),
                        charArrayOf(),
                        inOut
                    )
                    (inOut[0] as String).intern()
                }
                result = StringBuilder().append(fallbackPrefix).append(result).toString()
            }
        }
        return result
    }

    @JvmStatic
    fun equalsDecoded(value: String, subject: String): Boolean {
        // Both sides go through the same normalization, so the values only need to agree after
        // their removals and prefixing.
        return decodeSubject(value) == decodeSubject(subject)
    }

    @JvmStatic
    fun checkAccess(component: String): Boolean {
        // The snapshot must be loaded before current() is read.
        SnapshotProvider.ensureLoaded()
        val ws: WidgetSnapshot = SnapshotProvider.current()
        // The primary value is checked first; the secondary is tried only when it has text, and
        // otherwise access is refused.
        if (equalsDecoded(component, ws.primaryValue)) return true
        if (!ResourceOptions.hasText(ws.secondaryValue)) {
            return false
        }
        return equalsDecoded(component, ws.secondaryValue)
    }

    @JvmStatic
    fun buildMessage(component: String, className: String, nameLen: Int): String {
        // count is the space left after the component. For example, nameLen 10 and a component of
        // 3 chars give 7. A component longer than nameLen yields a negative count, which is
        // appended as is.
        val count = nameLen - component.length
        // With no class name, the text is prefix, component, middle fragment, count and '}'.
        // Otherwise the component appears twice around '|', followed by ')' and the class name.
        if (className.isEmpty()) {
            val prefix: String = run {
                val inOut = arrayOfNulls<Any>(1)
                decodeChars(
                    true,
                    intArrayOf(),
                    byteArrayOf(),
                    inOut
                )
                (inOut[0] as String).intern()
            }
            val builder = StringBuilder().append(prefix).append(component)
            val middle: String = run {
                val inOut = arrayOfNulls<Any>(1)
                decodeName(
                    ViewConfiguration.getEdgeSlop() shr 16,
                    charArrayOf(),
                    inOut
                )
                (inOut[0] as String).intern()
            }
            return builder.append(middle).append(count).append('}').toString()
        }
        val prefix: String = run {
            val inOut = arrayOfNulls<Any>(1)
            // Unlike the other fragments, this one is not reversed and runs the per-flag
            // substitution, so each flag byte selects which reflected method handles that
            // position.
            decodeChars(
                false,
                intArrayOf(),
                byteArrayOf(0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 0),
                inOut
            )
            (inOut[0] as String).intern()
        }
        val builder = StringBuilder().append(prefix).append(component).append('|').append(component)
            .append(')').append(className)
        val middle: String = run {
            val inOut = arrayOfNulls<Any>(1)
            decodeName(
                ViewConfiguration.getScrollDefaultDelay() shr 16,
                charArrayOf(),
                inOut
            )
            (inOut[0] as String).intern()
        }
        return builder.append(middle).append(count).append('}').toString()
    }

    @JvmStatic
    fun escapeText(text: String?): String? {
        if (text.isNullOrEmpty()) return null
        val decoded: String = run {
            val inOut = arrayOfNulls<Any>(1)
            decodeChars(
                false,
                intArrayOf(),
                byteArrayOf(),
                inOut
            )
            (inOut[0] as String).intern()
        }
        // The pattern is compiled with no flags.
        val regex = Pattern.compile(decoded, 0)
        // replaceAll treats '$' and '\' in the replacement as group references and escapes, so the
        // replacement text from ResourceOptions is read under those rules.
        return regex.matcher(text).replaceAll(ResourceOptions.replacement())
    }

    // Rebuilds a string from the key table: per-char substitution, rotation, reversal and shift.
    private fun decodeChars(
        reverse: Boolean,
        params: IntArray,
        flags: ByteArray?,
        out: Array<Any?>
    ) {
        val state = DecodeCursor()
        // params must hold at least four entries, in the order start, length, shift and rotation.
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source: CharArray? = charKeys
        if (source != null) {
            val size = source.size
            val translated = CharArray(size)
            var i = 0
            while (i < size) {
                val c = source[i]
                // Each key char is mapped through a reflected one-int method before any slice is
                // taken, so the slice indexes translated chars.
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = ReflectionCache.methodCache.get(-147554735)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 40,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1707
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-147554735, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                translated[i] = charValue
                i++
            }
            source = translated
        }
        var buf = CharArray(length)
        // start+length must lie within the key table, or arraycopy throws.
        System.arraycopy(source, start, buf, 0, length)
        if (flags != null) {
            val tmp = CharArray(length)
            state.index = 0
            var previous = '\u0000'
            while (state.index < length) {
                // Each position is handled by one of two reflected methods, chosen by its flag
                // byte. Both receive the current char and the previous output char, so each result
                // depends on the one before it.
                if (flags[state.index].toInt() == 1) {
                    val position = state.index
                    val current = buf[state.index]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(-95519441)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                3 - (Process.myTid() shr 22),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                866 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            ) as Class<*>
                            val countByte: Byte = 0
                            val offsetByte: Byte = countByte
                            val nameOut = arrayOfNulls<Any>(1)
                            // With a count of zero, decodeLiteral builds a one-character name
                            // starting at 117 minus the seed.
                            decodeLiteral(countByte.toShort(), offsetByte.toInt(), (offsetByte + 5).toByte().toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-95519441, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tmp[position] = charValue
                } else {
                    val position = state.index
                    val current = buf[state.index]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method: Any? = ReflectionCache.methodCache.get(1704763257)
                        if (method == null) {
                            val classIndex = TextUtils.lastIndexOf("", '0', 0) + 4
                            val friction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 10170).toChar(),
                                1272 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val countByte: Byte = 0
                            // This seed is the table's size, so resizing literalBytes changes the
                            // name this lookup resolves.
                            val seedByte: Byte = literalBytes.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLiteral(countByte.toShort(), countByte.toInt(), seedByte.toShort(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1704763257, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tmp[position] = charValue
                }
                // The char just produced feeds the next position as its previous value.
                previous = tmp[state.index]
                // The loop body never advances state.index itself; it passes the cursor to this
                // reflected call, so the loop depends on that call to make progress.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(-599858753)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.red(0) + 3,
                            (17998 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 1415
                        ) as Class<*>
                        val countByte: Byte = 0
                        val offsetByte: Byte = countByte
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeLiteral(countByte.toShort(), offsetByte.toInt(), offsetByte.toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-599858753, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            buf = tmp
        }

        // Rotates left by rotation, which must not exceed length. For example, with length 5 and
        // rotation 2, "abcde" becomes "cdeab": the first two chars move to the end, and the last
        // three move to the front.
        if (rotation > 0) {
            val tmpBuf = CharArray(length)
            System.arraycopy(buf, 0, tmpBuf, 0, length)
            val swapFrom: Int = length - rotation
            System.arraycopy(tmpBuf, 0, buf, swapFrom, rotation)
            System.arraycopy(tmpBuf, rotation, buf, 0, swapFrom)
        }

        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = buf[length - state.index - 1]
                state.index++
            }
            buf = reversed
        }

        if (shift > 0) {
            state.index = 0
            while (state.index < length) {
                // The shift lowers each char code; it runs after reversal, so it applies to the
                // final order.
                buf[state.index] = (buf[state.index].code - shift).toChar()
                state.index++
            }
        }

        out[0] = String(buf)
    }

    // Decodes a string against the long seed; the first four chars only serve as the key.
    private fun decodeName(
        seed: Int,
        chars: CharArray,
        out: Array<Any?>
    ) {
        val state = KeyedDecodeState()
        // The key mixes seedLong with a fixed constant. prepare must return at least four chars,
        // because the output drops the first four.
        val decoded = KeyedDecodeState.prepare(seedLong xor 0xf17ac0b275acd111UL.toLong(), chars, seed)
        state.position = 4
        while (state.position < decoded.size) {
            state.offset = state.position - 4
            val position = state.position
            // Each char is XORed with one of the four key chars, cycling by position. With
            // position 6, key index 2 is used and offset is 2.
            val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = seedLong
            val charValue: Char = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = offset
                args[0] = mixed
                var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        50 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        TextUtils.indexOf("", "", 0) + 1510
                    ) as Class<*>
                    val countByte: Byte = 0
                    val offsetByte: Byte = countByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLiteral(countByte.toShort(), offsetByte.toInt(), (offsetByte.toInt() or 0xb).toByte().toShort(), nameOut)
                    method = type.getMethod(
                        nameOut[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1162548397, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = charValue
            // As in decodeChars, position advances only through this reflected call on the shared
            // state, because the loop has no increment of its own.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.methodCache.get(1319151859)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val classIndex = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2
                    val classKey = Color.alpha(0).toChar()
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val type = ReflectionCache.loadClass(
                        classIndex,
                        classKey,
                        (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 1417
                    ) as Class<*>
                    val countByte: Byte = 0
                    val offsetByte: Byte = countByte
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeLiteral(countByte.toShort(), offsetByte.toInt(), (offsetByte.toInt() or 0xf).toByte().toShort(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1319151859, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Skips the four key chars. A decoded array of size 10 yields a 6-char string, and one
        // shorter than four makes this constructor throw.
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    private fun decodeLiteral(
        maskA: Short,
        maskB: Int,
        seed: Short,
        out: Array<Any?>
    ) {
        // The array length is 2*maskA + 1. With maskA 0 there is one byte, 117 minus seed, and the
        // loop returns before any delta is read.
        val size = maskA * 2 + 1
        var cur128 = 117 - seed
        val deltas: ByteArray? = literalBytes
        var base = maskB * 4 + 4
        val bytes = ByteArray(size)
        val last = size - 1
        var idx: Int
        // Without a table, the start value is raised by base and base moves on by one.
        if (deltas == null) {
            val skipped = base
            idx = 0
            base++
            cur128 += skipped
        } else {
            idx = 0
        }
        while (true) {
            bytes[idx] = cur128.toByte()
            if (idx == last) {
                // Each byte becomes one char with a zero high byte, giving its unsigned value as
                // the char code.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            val delta = deltas!![base]
            idx++
            base++
            cur128 += delta
        }
    }

    /**
     * Called first in init, so the pattern built there and every later decode see both keys set.
     */
    private fun setupKeys() {
        charKeys = charArrayOf()

        seedLong = 4878239625606755207L
    }
}
