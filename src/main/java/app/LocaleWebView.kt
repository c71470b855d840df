/*
 * Extends WebView so that each load through its loadUrl overloads carries the default locale under
 * an extra HTTP header. The one-argument overload forwards to the two-argument one. That overload
 * gets the header name from decode, then either sends a fresh one-entry map or adds the entry to
 * the caller's map when the key is missing. decode builds a string from the shared encodedChars
 * table through cached reflective methods, with optional unmask, rotate, reverse and shift steps;
 * buildName assembles the reflected method names from keyBytes. Companion counters are shared
 * mutable state, updated modulo 128, whose parity picks branches.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import java.lang.reflect.Method
import java.util.Locale
import o.IndexHolder
import o.ReflectionCache

class LocaleWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Forwards with a new empty map, so the header is always added through the empty-map branch of
     * the two-argument overload.
     */
    override fun loadUrl(url: String) {
        loadUrl(url, LinkedHashMap())
        // counterA plus 121, taken modulo 128, becomes counterB; the parity of the sum decides
        // whether the method returns here.
        val i = counterA + 121
        counterB = i % 128
        if (i % 2 != 0) {
            return
        }
        val length = (null as Array<Any>?)!!.size
    }

    /**
     * Loads the URL with the default locale stored under a decoded header key,
     * unless the caller already supplied that key.
     */
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        val i = counterA + 57
        counterB = i % 128
        // An empty caller map is not filled in; a separate one-entry map is sent instead, so the
        // caller's map is left untouched on this path.
        if (additionalHttpHeaders.isEmpty()) {
            val out = arrayOfNulls<Any>(1)
            decode(true, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0), out)
            // intern returns the canonical instance of the decoded name, so repeated loads share
            // one String object for the key.
            val key = (out[0] as String).intern()
            val locale = Locale.getDefault().toString()
            super.loadUrl(url, mapOf(key to locale))
            val i2 = counterA + 87
            counterB = i2 % 128
            return
        }
        val out = arrayOfNulls<Any>(1)
        decode(true, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0), out)
        // A key the caller already set is kept as is, so a caller-supplied value for this header
        // wins over the default locale.
        if (!additionalHttpHeaders.containsKey((out[0] as String).intern())) {
            val i2 = counterB + 63
            counterA = i2 % 128
            val locale = Locale.getDefault().toString()
            val keyOut = arrayOfNulls<Any>(1)
            decode(true, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0), keyOut)
            // This writes into the caller's own map before passing it on, so the caller sees the
            // added entry after the call returns.
            additionalHttpHeaders[(keyOut[0] as String).intern()] = locale
        }
        super.loadUrl(url, additionalHttpHeaders)
    }

    companion object {
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        @JvmField
        val tableSeed: Int = 131

        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Both pairs of counters start at 0 and 1 and are only ever assigned a non-negative sum
         * modulo 128, so they stay within 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Source table for decode; decode maps a local copy of it and never reassigns this field.
         */
        private var encodedChars: CharArray? = charArrayOf()

        /**
         * Decodes a string from the encoded character table: maps each character through
         * reflected helpers, unmasks, rotates, optionally reverses and shifts the result.
         */
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // The same holder is the loop position in every stage below and is also passed to a
            // reflective call, which can change its value.
            val index = IndexHolder()
            // params must hold at least four entries, read in the order offset, length, shift,
            // rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                for (n in 0 until size) {
                    val c = chars[n]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Each reflected method is cached under a fixed int key, so the class and
                        // name lookup happens only when the cache has no entry for that key.
                        var method = ReflectionCache.cache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                View.resolveSize(0, 0) + 41,
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                1706 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception.
                        throw e.cause ?: e
                    }
                    mapped[n] = charValue
                }
                chars = mapped
            }
            // offset plus length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            if (mask != null) {
                val i4 = decodeCounterB + 37
                decodeCounterA = i4 % 128
                val masked: CharArray
                // The parity of the sum picks the start position; starting at 1 leaves masked[0]
                // as the zero char.
                if (i4 % 2 != 0) {
                    masked = CharArray(length)
                    index.value = 1
                } else {
                    masked = CharArray(length)
                    index.value = 0
                }
                var previous = '\u0000'
                while (index.value < length) {
                    // The mask byte at each position chooses which of two reflected two-argument
                    // methods maps that char, so mask needs at least length entries.
                    if (mask[index.value].toInt() != 1) {
                        val pos = index.value
                        val current = result[index.value]
                        val charValue = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                                    (10219 - AndroidCharacter.getMirror('0').code).toChar(),
                                    (Process.myPid() shr 22) + 1272
                                ) as Class<*>
                                // With tableSeed 131, 131 and 5 is 1, so b is 1 and b1 is 0,
                                // giving buildName a one-byte name.
                                val b = (tableSeed and 5).toByte()
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toInt(), b1, b1.toInt(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[pos] = charValue
                    } else {
                        val pos = index.value
                        val current = result[index.value]
                        val charValue = try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(
                                    (KeyEvent.getMaxKeyCode() shr 16) + 3,
                                    TextUtils.getTrimmedLength("").toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 865
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toInt(), b1, b1.toInt(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[pos] = charValue
                    }
                    // Each mapped char is fed to the next position as previous, so the chars must
                    // be produced strictly in order.
                    previous = masked[index.value]
                    // Nothing else in this loop changes index.value, so the loop ends only when
                    // this reflective call advances it.
                    try {
                        val args = arrayOf<Any?>(index, index)
                        var method = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                View.MeasureSpec.getMode(0) + 3,
                                (17998 - TextUtils.indexOf("", "", 0)).toChar(),
                                1415 - Color.red(0)
                            ) as Class<*>
                            val b = (-keyBytes[1]).toByte()
                            val b1 = (b - 5).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toInt(), b1, b1.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = masked
            }
            // Left rotation by rotation places: length 5 and rotation 2 give split 3, copy[0..1]
            // goes to result[3..4] and copy[2..4] to result[0..2], so chars abcde become cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
                val i5 = decodeCounterA + 21
                decodeCounterB = i5 % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                index.value = 0
                while (index.value < length) {
                    val i5 = decodeCounterB + 99
                    decodeCounterA = i5 % 128
                    val next: Int
                    // The parity of the sum picks how each reversed char is read and how far
                    // index.value moves.
                    if (i5 % 2 != 0) {
                        reversed[index.value] = result[length - index.value + 0]
                        next = index.value shl 1
                    } else {
                        // Position i takes the char at length - i - 1; for length 3 the order
                        // 0,1,2 is read from 2,1,0.
                        reversed[index.value] = result[length - index.value - 1]
                        next = index.value + 1
                    }
                    index.value = next
                }
                result = reversed
            }
            // Runs only for a positive shift and subtracts params[2], which is the same value as
            // shift, from every char code.
            if (shift > 0) {
                val i4 = decodeCounterB + 85
                decodeCounterA = i4 % 128
                index.value = 0
                while (index.value < length) {
                    result[index.value] = result[index.value] - params[2]
                    index.value++
                }
            }
            // The single output slot receives the finished string; callers read out[0] after the
            // call.
            out[0] = String(result)
        }

        /** Builds a method name from the key byte table. */
        private fun buildName(start: Int, step: Byte, lengthSeed: Int, out: Array<Any?>) {
            // The first byte is start + 112, and each later byte adds the next keyBytes entry from
            // position 4 - step * 2. For example, start 2, step 1 and lengthSeed 1 give size 4,
            // first byte 114, then three bytes that add table[2], table[3] and table[4] in turn.
            var value = start + 112
            val table = keyBytes
            val size = lengthSeed * 3 + 1
            var pos = 4 - step * 2
            val bytes = ByteArray(size)
            var n: Int
            if (table == null) {
                value += pos
                pos++
                n = 0
            } else {
                n = 0
            }
            while (true) {
                // The loop returns as soon as size bytes are written, so a size of 1 reads nothing
                // from the table.
                val next = n + 1
                bytes[n] = value.toByte()
                if (next == size) {
                    // This String constructor uses the second argument as the high byte of each
                    // char, so 0 maps each byte to a char in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0) as String
                    return
                }
                value += table[pos]
                pos++
                n = next
            }
        }
    }
}
