/*
 * Builds the Regex that PatternUtils computes lazily as its default matcher. As a function object,
 * invoke hands off to createPattern. That method uses a configured custom pattern when one has
 * text. Otherwise, for either of two environment flags, it uses a string rebuilt by fillDecoded,
 * and if neither flag is set it falls back to PatternUtils.pattern2. fillDecoded translates the
 * charKeys table through a reflected per-char method, rewrites the input two chars at a time using
 * that table as a grid of width derived from charKey, then XOR-masks every char. Reflected methods
 * are resolved once and cached in ReflectionCache.methodCache under fixed integer keys. setupKeys
 * runs in init so charKey and charKeys are set before any decode.
 */
package o

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

internal object PatternFactory : () -> Regex {

    /**
     * Delta table that decodeLiteral walks from index base onward, adding each byte to a running
     * value to build a method name.
     */
    @JvmField
    val literalBytes: ByteArray = byteArrayOf()

    @JvmField
    val literalSeed = 60

    /**
     * Char whose translated code becomes the grid width in fillDecoded; any translated value of
     * zero would make the column wrap-around divide by zero.
     */
    private var charKey: Char = ' '

    /**
     * Source alphabet for fillDecoded's grid; when null the per-char translation is skipped and
     * the grid branches have no table to index.
     */
    private var charKeys: CharArray? = null

    init {
        setupKeys()
    }

    /**
     * Lets the object serve directly as a lazy initializer; each call builds a fresh Regex from
     * createPattern.
     */
    override fun invoke(): Regex {
        return createPattern()
    }

    fun createPattern(): Regex {
        val compiled =
            if (ResourceOptions.hasText(PatternConfig.current.customPattern)) {
                // The elvis only satisfies the nullable type for Regex; this branch is reached
                // only after hasText has accepted the value.
                val r = PatternConfig.current.customPattern ?: ""
                Regex(r)
            } else if (EnvironmentFlags.isPrimary()) {
                val decoded: String
                run {
                    val inOut = arrayOfNulls<Any>(1)
                    // The key byte and the length below come from platform constants, so any
                    // change to these formulas changes the rebuilt pattern string.
                    val metaMask = KeyEvent.getModifierMetaStateMask().toByte()
                    val key = (28 - metaMask).toByte()
                    val data = CharArray(0)
                    val length = 32 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    fillDecoded(
                        key,
                        data,
                        length,
                        inOut
                    )
                    // fillDecoded reports through a one-slot array; interning returns the pooled
                    // instance so equal pattern strings share one String object.
                    decoded = (inOut[0] as String).intern()
                }
                Regex(decoded)
            } else if (EnvironmentFlags.isSecondary()) {
                val decoded: String
                run {
                    val inOut = arrayOfNulls<Any>(1)
                    // Same scheme as the primary branch, but it uses a different base key and
                    // length, so each flag yields its own pattern.
                    val cacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                    val key = (31 - cacheShift).toByte()
                    val data = CharArray(0)
                    val length = 37 - (KeyEvent.getMaxKeyCode() shr 16)
                    fillDecoded(
                        key,
                        data,
                        length,
                        inOut
                    )
                    decoded = (inOut[0] as String).intern()
                }
                Regex(decoded)
            } else {
                PatternUtils.pattern2
            }

        View.MeasureSpec.getSize(0)
        ViewConfiguration.getScrollFriction()
        ViewConfiguration.getTapTimeout()
        ViewConfiguration.getScrollDefaultDelay()
        return compiled
    }

    // Pairwise substitution over the key table, followed by an XOR mask on every char.
    private fun fillDecoded(
        key: Byte,
        data: CharArray,
        len: Int,
        output: Array<Any?>
    ) {
        // The grid steps below read and write this state between reflected calls, so it must be
        // one object shared across the whole pair loop.
        val state = DecodeState()
        var table: CharArray? = charKeys
        // Each table char is replaced by what the reflected one-int method returns for its code,
        // so the grid holds the translated chars rather than the raw ones.
        if (table != null) {
            val size = table.size
            val translated = CharArray(size)
            var k = 0
            while (k < size) {
                val c = table[k]
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    // The same cache key is used for the width lookup below, so whichever lookup
                    // runs first resolves the method and the other reuses it.
                    var method: Any? = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        // The class is chosen by index, key char and a number offset by -1, 0 or 1
                        // according to the sign of the minimum volume.
                        val classIndex = 3 - View.resolveSize(0, 0)
                        val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 44459).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1269
                        ) as Class<*>
                        val countByte: Byte = 0
                        val offsetByte: Byte = countByte
                        val nameOut = arrayOfNulls<Any>(1)
                        // With a count of zero, decodeLiteral builds a one-character name, which
                        // is the reflected method's name.
                        decodeLiteral(countByte.toInt(), offsetByte.toShort(), (offsetByte + 2).toByte().toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws; rethrowing the cause makes
                    // callers see the original exception instead of the reflection wrapper.
                    throw e.cause ?: e
                }
                translated[k] = charValue
                k++
            }
            table = translated
        }
        val keyChar = charKey
        // The width of the grid is the code of charKey after the same translation, so
        // row*width+column indexes the translated table.
        val width: Int = try {
            val args = arrayOf<Any?>(keyChar.code)
            var method: Any? = ReflectionCache.methodCache.get(-270175727)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    3 - TextUtils.getTrimmedLength(""),
                    (44459 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                    TextUtils.indexOf("", "") + 1269
                ) as Class<*>
                val countByte: Byte = 0
                val offsetByte: Byte = countByte
                val nameOut = arrayOfNulls<Any>(1)
                decodeLiteral(countByte.toInt(), offsetByte.toShort(), (offsetByte + 2).toByte().toInt(), nameOut)
                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-270175727, method)
            }
            ((method as Method).invoke(null, *args) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(len)
        val evenLength: Int
        // An odd length leaves one unpaired final char, which is only shifted down by key. For
        // example, len 7 gives evenLength 6, and index 6 is handled here while indices 0 to 5 go
        // through the pair loop.
        if (len % 2 != 0) {
            evenLength = len - 1
            result[evenLength] = (data[evenLength].code - key).toChar()
        } else {
            evenLength = len
        }
        if (evenLength > 1) {
            state.index = 0
            // data must hold at least len chars; each step consumes two and advances index by two.
            while (state.index < evenLength) {
                state.firstChar = data[state.index]
                state.secondChar = data[state.index + 1]
                // Equal pairs skip the grid and are shifted down by key, the same way as the
                // unpaired tail.
                if (state.firstChar != state.secondChar) {
                    // The state is passed to the reflected method by reference, so the row and
                    // column fields read after this call are the values that method leaves in it.
                    val column: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, width, state, state, width,
                            state, state, width, state, state, width, state
                        )
                        var method: Any? = ReflectionCache.methodCache.get(540449222)
                        if (method == null) {
                            val classIndex = 43 - Drawable.resolveOpacity(0, 0)
                            val classKey = (50484 - TextUtils.getOffsetAfter("", 0)).toChar()
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = ReflectionCache.loadClass(
                                classIndex,
                                classKey,
                                (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 319
                            ) as Class<*>
                            val countByte: Byte = 0
                            val offsetByte: Byte = countByte
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeLiteral(countByte.toInt(), offsetByte.toShort(), (offsetByte + 3).toByte().toInt(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(540449222, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same column: the first index comes from another reflected call, and the
                    // second uses secondRow and secondColumn directly.
                    if (column == state.secondColumn) {
                        val firstIndex: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, width, state, state,
                                width, width, state, width, state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(-761177570)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0) + 3,
                                    (12495 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                    KeyEvent.getDeadChar(0, 0) + 1577
                                ) as Class<*>
                                val countByte: Byte = 0
                                val offsetByte: Byte = countByte
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeLiteral(countByte.toInt(), offsetByte.toShort(), offsetByte.toInt(), nameOut)
                                method = type.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(-761177570, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    } else if (state.firstRow != state.secondRow) {
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    } else {
                        // Same row: both columns move one step left and wrap. With width 5, column
                        // 0 becomes (0+4)%5 = 4, and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table!![secondIndex]
                    }
                } else {
                    result[state.index] = (state.firstChar.code - key).toChar()
                    result[state.index + 1] = (state.secondChar.code - key).toChar()
                }
                state.index += 2
            }
        }
        // The mask is applied after all substitution and also covers the odd tail char, so every
        // output char passes through it exactly once.
        var k = 0
        while (k < len) {
            result[k] = (result[k].code xor 0x359a).toChar()
            k++
        }
        // The caller reads the result from slot 0 and casts it to String.
        output[0] = String(result)
    }

    private fun decodeLiteral(
        maskA: Int,
        maskB: Short,
        seed: Int,
        out: Array<Any?>
    ) {
        val deltas: ByteArray? = literalBytes
        // The array length is 1 - 2*maskA. With maskA 0 it holds one byte, seed plus 107, and the
        // loop returns before reading any delta.
        val size = 1 - maskA * 2
        var cur128 = seed + 107
        var base = maskB * 2 + 4
        val bytes = ByteArray(size)
        val last = size - 1
        var idx: Int
        // Without a table, the start value is pushed by last and base is skipped ahead by one.
        if (deltas == null) {
            base++
            idx = 0
            cur128 = last + cur128
        } else {
            idx = 0
        }
        while (true) {
            // Only the low eight bits of the running value are kept for each byte.
            bytes[idx] = cur128.toByte()
            if (idx == last) {
                // This constructor puts each byte in the low eight bits of a char with a high byte
                // of zero, so each char code is the byte's unsigned value.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            idx++
            val delta = deltas!![base]
            base++
            cur128 = delta + cur128
        }
    }

    /**
     * Runs from init, before any pattern is built, so fillDecoded always sees charKey and charKeys
     * assigned.
     */
    private fun setupKeys() {
        charKey = '\ub73a'

        charKeys = charArrayOf()
    }
}
