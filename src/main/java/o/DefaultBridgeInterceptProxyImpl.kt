/*
 * Holds one boolean flag in a data class with hand-written equality, hashing and text form. Each
 * member also moves two shared companion counters, stateA and stateB, by adding a fixed step and
 * taking the result modulo 128. toString gets its text prefix from decodeChars. decodeChars maps a
 * char table through reflectively loaded methods and combines each char with the one before it. It
 * then rotates, optionally reverses and shifts the chars, and hands the string back through a
 * one-element array. decryptString produces the method names that those reflective lookups use.
 */
package o

import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * The default argument calls defaultEnabled whenever no value is passed, so the flag depends on
 * the counters at construction time and the call also rewrites stateB.
 */
data class DefaultBridgeInterceptProxyImpl(private val enabled: Boolean = defaultEnabled()) {
    fun isEnabled(): Boolean {
        // Returns the stored flag unchanged; the steps around it only rewrite the counters, e.g.
        // with stateA 0, stateB becomes 99 and stateA becomes (99 + 57) % 128 = 28.
        val step = stateA + 99
        stateB = step % 128
        val parity = step % 2
        val z = enabled
        val nextStep = stateB + 57
        stateA = nextStep % 128
        val nextParity = nextStep % 2
        return z
    }

    /**
     * Equality rests only on enabled: the same reference is equal, any other type is not, and two
     * instances match when their flags match; counters change only on the identity and mismatch
     * paths.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = stateA + 43
            stateB = step % 128
            val parity = step % 2
            return true
        }
        if (other !is DefaultBridgeInterceptProxyImpl) return false
        if (enabled != other.enabled) {
            val step = stateA + 107
            stateB = step % 128
            val parity = step % 2
            return false
        }
        return true
    }

    /**
     * Hash is 1 for true and 0 for false, which agrees with equals. The inner branch assigns 1 to
     * a value that is already 1, so it only moves stateA, e.g. stateB 1 gives stateA 52, then 36
     * when enabled.
     */
    override fun hashCode(): Int {
        val step = stateB + 51
        stateA = step % 128
        val parity = step % 2
        var result = if (enabled) 1 else 0
        if (result != 0) {
            val nextStep = stateB + 35
            stateA = nextStep % 128
            val nextParity = nextStep % 2
            result = 1
        }
        return result
    }

    override fun toString(): String {
        // The prefix comes from decodeChars through a one-element array and is interned; then the
        // flag and a closing parenthesis are appended.
        val builder = StringBuilder()
        val key = intArrayOf()
        val encoded = byteArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeChars(false, key, encoded, os)
        val s = builder.append((os[0] as String).intern()).append(enabled).append(')').toString()
        // stateA becomes (stateB + 1) % 128; with stateB 1 the step is 2, which is even, so the
        // built string is returned here.
        val step = stateB + 1
        stateA = step % 128
        if (step % 2 == 0) {
            return s
        }
        (null as DefaultBridgeInterceptProxyImpl?)!!.hashCode()
        return s
    }

    companion object {
        const val DECODE_MASK: Int = 198
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        /**
         * Shared by every instance; since each write takes a non-negative value modulo 128, both
         * stay within 0..127.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Counters for decodeChars, stepped the same way, modulo 128.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        /**
         * Source table for decodeChars; every decode maps all of its chars afresh, and a null
         * value skips the mapping pass.
         */
        private var decodedChars: CharArray? = charArrayOf()

        /**
         * Returns true when stateA + 101 is even; with stateA 0 the step is 101, so the result is
         * false and stateB becomes 101.
         */
        private fun defaultEnabled(): Boolean {
            val step = stateA + 101
            stateB = step % 128
            return step % 2 == 0
        }

        /**
         * decodeKey holds four ints in order: table offset, char count, delta to subtract and
         * rotation amount. The passes run in a fixed order: map, copy slice, combine, rotate,
         * reverse, subtract. Each pass reads the output of the one before, so reordering them
         * changes the result.
         */
        private fun decodeChars(reverse: Boolean, decodeKey: IntArray, encodedChars: ByteArray?, os: Array<Any?>) {
            // Holds the loop position, which is shared with the reflective advance call below.
            val decodeState = DecodeState2()
            val offset = decodeKey[0]
            val count = decodeKey[1]
            val delta = decodeKey[2]
            val rotation = decodeKey[3]
            var table: CharArray? = decodedChars
            if (table != null) {
                val tableLength = table.size
                val mappedChars = CharArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val c = table[index]
                    // Each table char is mapped through a reflectively loaded method, cached by key
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up once and stored under a fixed key in
                        // ReflectionCache.methods, so later chars and later calls reuse it.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            // The class is located by three values computed from platform calls
                            // with constant inputs.
                            val classIndex = 41 - TextUtils.getOffsetAfter("", 0)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.loadClass(classIndex,
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    1707 - KeyEvent.normalizeMetaState(0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception; rethrowing its cause hands the
                        // original error to the caller, falling back to the wrapper when there is
                        // no cause.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mappedChars[index] = charValue
                    index++
                    val step = decodeIndexA + 41
                    decodeIndexB = step % 128
                    val parity = step % 2
                }
                // The mapped copy replaces the table, so the slice below reads mapped chars rather
                // than the stored ones.
                table = mappedChars
            }
            var base2DecodedChars = CharArray(count)
            // Copies count chars starting at offset; the precondition is offset + count within the
            // table length, otherwise arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, base2DecodedChars, 0, count)
            try {
                // A null encodedChars skips the combining pass and keeps the plain slice.
                if (encodedChars != null) {
                    val intermediateDecodedChars = CharArray(count)
                    decodeState.position = 0
                    var previousDecodedChar = '\u0000'
                    while (decodeState.position < count) {
                        val step = decodeIndexA + 19
                        decodeIndexB = step % 128
                        val parity = step % 2
                        if (encodedChars[decodeState.position].toInt() == 1) {
                            val position = decodeState.position
                            val current = base2DecodedChars[decodeState.position]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(current.code, previousDecodedChar.code)
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val loadedClass = ReflectionCache.loadClass(2
                                            - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                            (if (convertQuartSecToDecDegrees > 0.0) 1
                                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                            + 864) as Class<*>
                                    val b: Byte = 5
                                    val b1 = (b - 5).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    // The method name is produced by decryptString into a
                                    // one-element array.
                                    decryptString(b.toInt(), b1, b1.toShort(), nameHolder)
                                    method = loadedClass.getMethod(nameHolder[0] as String,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            intermediateDecodedChars[position] = charValue
                        } else {
                            val position = decodeState.position
                            val current = base2DecodedChars[decodeState.position]
                            val charValue: Char = try {
                                val args = arrayOf<Any?>(current.code, previousDecodedChar.code)
                                var method = ReflectionCache.methods.get(1704763257)
                                if (method == null) {
                                    val classIndex = 3 - TextUtils.indexOf("", "")
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val loadedClass = ReflectionCache.loadClass(classIndex,
                                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                            + 10171).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1272) as Class<*>
                                    val b = EMPTY_BYTES.size.toByte()
                                    val b1 = (b - 4).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decryptString(b.toInt(), b1, b1.toShort(), nameHolder)
                                    method = loadedClass.getMethod(nameHolder[0] as String,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1704763257, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            intermediateDecodedChars[position] = charValue
                        }
                        // The char just produced becomes the second argument for the next
                        // position, chaining the pass.
                        previousDecodedChar = intermediateDecodedChars[decodeState.position]
                        // Advances the decode position through a reflectively loaded method
                        try {
                            // The same DecodeState2 is passed twice; the loop never increments
                            // position itself, so it ends only because this call moves it forward.
                            val args = arrayOf<Any?>(decodeState, decodeState)
                            var method = ReflectionCache.methods.get(-599858753)
                            if (method == null) {
                                val loadedClass = ReflectionCache.loadClass(android.os.Process.getGidForName("") + 4,
                                        (MotionEvent.axisFromString("") + 17999).toChar(),
                                        1414 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameHolder = arrayOfNulls<Any>(1)
                                decryptString(b.toInt(), b1, b1.toShort(), nameHolder)
                                method = loadedClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-599858753, method)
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
                    // The combined chars replace the slice for the remaining passes.
                    base2DecodedChars = intermediateDecodedChars
                }
                // Rotates left by rotation places: count 5 and rotation 2 give shift 3, so abcde
                // becomes cdeab.
                if (rotation > 0) {
                    val tempChars = base2DecodedChars.copyOf(count)
                    val shift = count - rotation
                    System.arraycopy(tempChars, 0, base2DecodedChars, shift, rotation)
                    System.arraycopy(tempChars, rotation, base2DecodedChars, 0, shift)
                }
                // Reverses the chars, e.g. abc becomes cba, and moves decodeIndexA as a side step.
                if (reverse) {
                    val step = decodeIndexB + 15
                    decodeIndexA = step % 128
                    val decoded = CharArray(count)
                    decodeState.position = if (step % 2 != 0) 1 else 0
                    while (decodeState.position < count) {
                        decoded[decodeState.position] = base2DecodedChars[count - decodeState.position - 1]
                        decodeState.position++
                    }
                    base2DecodedChars = decoded
                }
                // Subtracts delta from every char code, so delta 3 turns d into a; a zero or
                // negative delta leaves the chars as they are.
                if (delta > 0) {
                    decodeState.position = 0
                    while (decodeState.position < count) {
                        base2DecodedChars[decodeState.position] = base2DecodedChars[decodeState.position] - decodeKey[2]
                        decodeState.position++
                    }
                }
                // The result goes back through os[0], which callers cast to String.
                os[0] = String(base2DecodedChars)
            } catch (e: Exception) {
                throw e
            }
        }

        /**
         * Fills size * 2 + 1 bytes. The first byte is 117 - base; each later byte is the previous
         * value minus table[index], where index starts at start * 3 + 4 and rises by one per byte.
         * With size 0 only the first byte is written and the table is never read.
         */
        private fun decryptString(base: Int, size: Byte, start: Short, result: Array<Any?>) {
            var index = start.toInt() * 3 + 4
            val table: ByteArray? = EMPTY_BYTES
            var value = 117 - base
            var position = 0
            val bytes = ByteArray(size.toInt() * 2 + 1)
            if (table == null) {
                value = -value + bytes.size - 1
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == bytes.size - 1) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // bytes.size.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = table!![index]
                position++
                value = -b + value
                index++
            }
        }
    }
}
