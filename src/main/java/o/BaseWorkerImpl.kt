/*
 * A listener type carries a tag and a fixed enabled flag, and its toString fills a format pattern
 * with them. The pattern comes from decodeString, which puts character pairs through 16 rounds.
 * Each round calls helper methods that are found by reflection and kept in
 * ReflectionCache.methodCache under integer keys, so each lookup happens only on a cache miss. The
 * names of those helpers come from decodeBytes. The companion counters are shared by every
 * instance and change on each call.
 */
package o

import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class BaseWorkerImpl {
    class RenderReadyListener(private val label: String, private val tag: String) {
        private val enabled = true

        /**
         * The result is always true. The counter updates only advance the shared stateA and stateB
         * values.
         */
        fun isEnabled(): Boolean {
            stateB = (stateA + 125) % 128
            val enabled = this.enabled
            stateA = (stateB + 5) % 128
            return enabled
        }

        /**
         * Fills the decoded pattern in order with the tag and then the flag. The pattern is
         * interned before String.format uses it.
         */
        override fun toString(): String {
            stateB = (stateA + 23) % 128
            val i = enabled
            val templates = arrayOf<Any>(tag, i)
            // For any thread id below 2^22, shr 22 gives 0, so the length is 49.
            val length = (Process.myTid() shr 22) + 49
            val chars = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, chars, out)
            val result = String.format((out[0] as String).intern(), *templates)
            stateA = (stateB + 33) % 128
            if (stateA % 2 == 0) {
                val trap = 46 / 0
            }
            return result
        }

        companion object {
            /**
             * Source bytes for the running sums that decodeBytes builds.
             */
            @JvmField
            val cipherBytes: ByteArray = byteArrayOf()

            @JvmField
            val keySize: Int = 72
            /**
             * Advanced inside decodeString. The % 128 keeps each value in 0..127.
             */
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            /**
             * Advanced by isEnabled and toString, also kept in 0..127.
             */
            private var stateB: Int = 0
            private var stateA: Int = 1
            /**
             * In each round, keyA and keyB are XORed with a 64-bit constant and truncated to a
             * char, and keyD and keyC are passed straight to the round helper.
             */
            private var keyA: Char = '\uCF27'
            private var keyB: Char = '\uC3D7'
            private var keyC: Char = '\u9647'
            private var keyD: Char = '\u95F3'

            // Decodes inputChars two chars at a time, 16 rounds per pair; the round helpers
            // are looked up by reflection and cached in ReflectionCache.methodCache.
            @JvmStatic
            private fun decodeString(length: Int, inputChars: CharArray, out: Array<Any?>) {
                // The same DecodeState is passed twice to the helper that runs after the rounds,
                // and that helper shares the pair index with this loop.
                val state = DecodeState()
                val decoded = CharArray(inputChars.size)
                state.index = 0
                val pair = CharArray(2)
                cursorB = (cursorA + 49) % 128
                // Chars are read as pairs at index and index + 1, so the input length must be
                // even. Nothing in this method changes state.index, so the helper invoked after
                // the 16 rounds must advance it.
                while (state.index < inputChars.size) {
                    pair[0] = inputChars[state.index]
                    pair[1] = inputChars[state.index + 1]
                    // sum drops by 40503 each round, for example 58224, then 17721, then -22782,
                    // and ends at -589824 after 16 rounds without overflowing an Int.
                    var sum = 58224
                    cursorA = (cursorB + 15) % 128
                    var round = 0
                    while (true) {
                        // Once 16 rounds are done, the pair goes into decoded at the current
                        // index, the helper runs, and break returns to the outer pair loop.
                        if (round >= 16) {
                            decoded[state.index] = pair[0]
                            decoded[state.index + 1] = pair[1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache[-935861298]
                                if (method == null) {
                                    // resolveSize(0, 0) returns 0, so size is 22. A positive zoom
                                    // timeout makes the char 0, and complexToFloat(0) is 0.0f,
                                    // which gives 1603.
                                    val size = 22 - View.resolveSize(0, 0)
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val cls = ReflectionCache.loadClass(
                                        size,
                                        (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                        1603 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    // With length 0, decodeBytes allocates one byte and returns
                                    // before it reads cipherBytes.
                                    val b: Byte = -1
                                    val b1 = (b + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeBytes(b, b1.toInt(), (b1 + 1).toByte(), names)
                                    method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache[-935861298] = method
                                }
                                (method as Method).invoke(null, *args)
                                break
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions from the helper, so the cause is
                                // rethrown to surface the original error. Lookup and cast errors
                                // propagate unchanged.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        cursorB = (cursorA + 95) % 128
                        val second = pair[1]
                        // The first char is mixed with the round sum and the derived key: the
                        // result is (v0 shl 4) plus that key, XORed with (v0 + sum). The helper
                        // then combines it with the second char, v0 ushr 5 and keyD.
                        val mixed = ((pair[0].code shl 4) +
                                (keyA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code) xor
                                (pair[0].code + sum)
                        val shifted = pair[0].code ushr 5
                        val keyDValue = keyD
                        val newSecond: Char = try {
                            val args = arrayOf<Any?>(second.code, mixed, shifted, keyDValue.code)
                            var method = ReflectionCache.methodCache[-526705692]
                            if (method == null) {
                                // A fading edge length below 65536 gives 3. Priorities -20..19
                                // plus 20 give 0..39, which shr 6 turns into 0, so the char is
                                // 40748. resolveSizeAndState(0, 0, 0) gives 0, so the last
                                // argument is 1565.
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 3,
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 40748).toChar(),
                                    1565 - View.resolveSizeAndState(0, 0, 0)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1.toInt(), b1, names)
                                method = cls.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-526705692] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        pair[1] = newSecond
                        val first = pair[0]
                        // The mirror step uses the updated second char, keyB and keyC, and its
                        // result replaces the first char.
                        val mixedSecond = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) +
                                        (keyB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                        val shiftedSecond = pair[1].code ushr 5
                        val keyCValue = keyC
                        val newFirst: Char = try {
                            val args = arrayOf<Any?>(first.code, mixedSecond, shiftedSecond, keyCValue.code)
                            var method = ReflectionCache.methodCache[-526705692]
                            if (method == null) {
                                // getTrimmedLength("") is 0, getPackedPositionType(0L) is 0 and
                                // getMode(0) is 0. These give the same 3, 40748 and 1565 as the
                                // lookup above, which matches the cache key the two lookups share.
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength("") + 3,
                                    (40748 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                    1565 - View.MeasureSpec.getMode(0)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1.toInt(), b1, names)
                                method = cls.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache[-526705692] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        pair[0] = newFirst
                        sum -= 40503
                        round++
                    }
                }
                // Only the first length chars of decoded go into the string, so decoded must hold
                // at least that many.
                out[0] = String(decoded, 0, length)
            }

            // Builds a string of (1 - length * 4) bytes, each byte being the running sum of cipherBytes.
            @JvmStatic
            private fun decodeBytes(start: Byte, length: Int, offset: Byte, out: Array<Any?>) {
                // The size is 1 - 4 * length. A length of 0 gives 1 byte and -1 gives 5. Any
                // length above 0 makes the size negative, and the ByteArray allocation then
                // throws.
                val n = 1 - length * 4
                // The first byte is 115 - offset. Each later byte adds cipherBytes[cursor] to the
                // running value, and cursor starts at start + 4.
                var value = 115 - offset
                var cursor = start + 4
                val source = cipherBytes
                val result = ByteArray(n)
                val last = n - 1
                var i: Int
                if (source == null) {
                    i = 0
                    value = cursor + value
                } else {
                    i = 0
                }
                while (true) {
                    result[i] = value.toByte()
                    // cursor is incremented before each read. For start = -1 the cursor begins at
                    // 3, so the first read is index 4.
                    cursor++
                    if (i == last) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // the string length equals the size.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val next = source[cursor]
                    i++
                    value += next
                }
            }
        }
    }

}
