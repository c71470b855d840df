/*
 * Wraps a call that binds a View to a NativeCallNotFoundPoint in a one-argument function reference
 * object. The superclass gets its callable name and signature strings from a pair-substitution
 * decoder that runs while INSTANCE is built. The companion init fills key and alphabet through
 * initTables before constructing INSTANCE, because the decoder reads both. decode looks up static
 * helper methods by reflection through ReflectionCache, keyed by integer ids, and stores each
 * Method after its first lookup. decodeName builds the method names passed to getMethod, and four
 * integer counters are kept modulo 128 and choose branch sides by parity.
 */
package app

import kotlin.jvm.functions.Function1

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.ReflectionCache
import o.NativeCallNotFoundPoint
import o.PairCipherState

/**
 * FunctionReferenceImpl gets arity 1, matching Function1, with NativeCallNotFoundPoint as owner;
 * the name and signature arguments are computed from companion state during construction.
 */
internal class SendNetworkErrorWrite internal constructor() :
    FunctionReferenceImpl(1, NativeCallNotFoundPoint::class.java, decodedName(), decodedSignature(), 0), Function1<Any?, Any?> {

    /**
     * Casts the argument to View, so a null or non-View argument throws before write runs; the
     * counter updates around the call do not change the returned value.
     */
    override fun invoke(p1: Any?): Any? {
        // After the companion init callCounter is 101, so on the first call sum is 208 and
        // callState becomes 80.
        val sum = callCounter + 107
        callState = sum % 128
        val parity = sum % 2
        // The bound point from write is returned unchanged as the function result.
        val point = write(p1 as View)
        // Continuing the first-call trace, 80 + 27 = 107 is stored in callCounter, so the next
        // call starts from sum 214.
        val next = callState + 27
        callCounter = next % 128
        val nextParity = next % 2
        return point
    }

    /**
     * Both branches call NativeCallNotFoundPoint.bind with the same view; the parity of callState
     * + 67 picks between them, e.g. callState 80 from invoke gives 147, which is odd, so the first
     * branch returns the point.
     */
    fun write(view: View): NativeCallNotFoundPoint? {
        val sum = callState + 67
        callCounter = sum % 128
        val point: NativeCallNotFoundPoint?
        if (sum % 2 != 0) {
            point = NativeCallNotFoundPoint.bind(view)
        } else {
            point = NativeCallNotFoundPoint.bind(view)
            // this branch always ends in a NullPointerException
            throw NullPointerException()
        }
        return point
    }

    companion object {
        /**
         * Source bytes for decodeName; entries are read only when a name longer than one byte is
         * built.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 166

        // counters that drive the opaque branches below
        private var decodeState = 0
        private var decodeCounter = 1
        private var callState = 0
        private var callCounter = 1

        /**
         * Set by initTables; decode passes its int code to a reflected helper, and the char
         * returned supplies the table width.
         */
        private var key = '\u0000'
        /**
         * Null until initTables runs; decode maps its chars into a fresh array and leaves this one
         * as it is.
         */
        private var alphabet: CharArray? = null

        @JvmField
        val INSTANCE: SendNetworkErrorWrite

        /**
         * initTables must run before INSTANCE is constructed, because the superclass arguments
         * call decode, which reads key and alphabet; afterwards callCounter becomes (0 + 101) %
         * 128 = 101.
         */
        init {
            initTables()
            INSTANCE = SendNetworkErrorWrite()
            val sum = callState + 101
            callCounter = sum % 128
            val parity = sum % 2
        }

        private fun decodedName(): String {
            // MeasureSpec.getMode(0) is 0, so shift is 89; length is 4 whenever the double-tap
            // timeout is below 65536 ms, since shifting it right by 16 then gives 0.
            val shift = (View.MeasureSpec.getMode(0) + 89).toByte()
            val encoded = charArrayOf()
            val length = 4 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(shift, encoded, length, out)
            // The decoded text is interned so equal strings share one instance.
            return (out[0] as String).intern()
        }

        /**
         * Follows the same steps as decodedName with its own shift and length; length sets the
         * size of decode's result array.
         */
        private fun decodedSignature(): String {
            val shift = (TextUtils.indexOf("", "", 0) + 26).toByte()
            val encoded = charArrayOf()
            val length = TextUtils.indexOf("", '0', 0) + 86
            val out = arrayOfNulls<Any>(1)
            decode(shift, encoded, length, out)
            return (out[0] as String).intern()
        }

        // Decodes a pair-substituted string into out[0]
        private fun decode(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // decode does not assign the row and column fields before handing state to the
            // reflected helpers, so the values it compares below are whatever state holds after
            // those calls.
            val state = PairCipherState()
            var table = alphabet
            // When alphabet is set, each char goes through the reflected one-int helper to form
            // the working table; when it is null, table stays null and the table lookups below
            // throw.
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val original = table[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(original.code)
                        // The Method is resolved only on a cache miss: resolve gives the owner
                        // class, decodeName gives the name, getMethod finds a method taking one
                        // int, and the result is stored under the same key; invoke with a null
                        // receiver requires it to be static.
                        var cached: Any? = ReflectionCache.methods.get(-270175727)
                        if (cached == null) {
                            val selector = ImageFormat.getBitsPerPixel(0) + 4
                            val complexValue = TypedValue.complexToFloat(0)
                            val pointLength = PointF.length(0.0f, 0.0f)
                            // Each argument combines a framework call with a constant; the sign
                            // tests reduce a float to -1, 0 or 1 before it is added.
                            val owner = ReflectionCache.resolve(
                                selector,
                                ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 44459).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1269
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            // With count 0 the name is a single byte taken from 110 - base, so
                            // nameBytes is not read.
                            decodeName(zero.toShort(), zeroCopy, (zeroCopy + 1).toShort(), nameOut)
                            cached = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exceptions in
                        // InvocationTargetException, so the cause is rethrown when present and the
                        // caught throwable otherwise.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = mapped
                    index++
                }
                table = decodedTable
            }
            // The key goes through the same one-int helper as the table chars; the code of the
            // char it returns is the width used to split positions into rows and columns.
            val keyChar = key
            val width = try {
                val args = arrayOf<Any?>(keyChar.code)
                var cached: Any? = ReflectionCache.methods.get(-270175727)
                if (cached == null) {
                    // The arguments here differ from the ones above, but the cache key is the
                    // same, so whichever lookup runs first fills the cache and the other reuses
                    // it.
                    val owner = ReflectionCache.resolve(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                        (TextUtils.getCapsMode("", 0, 0) + 44459).toChar(),
                        1269 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zeroCopy, (zeroCopy + 1).toShort(), nameOut)
                    cached = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, cached)
                }
                (cached as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // result has exactly length slots; pairs fill it first, and then every slot is XORed.
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves one char outside the pairs; decodeState is only read and stays
            // 0, so 0 + 75 is odd and the length - 1 branch runs, e.g. length 85 gives pairLength
            // 84 and result[84] = input[84] - shift.
            if (length % 2 != 0) {
                val sum = decodeState + 75
                decodeCounter = sum % 128
                if (sum % 2 == 0) {
                    pairLength = length + 120
                    result[pairLength] = (input[pairLength].code shr shift.toInt()).toChar()
                } else {
                    pairLength = length - 1
                    result[pairLength] = (input[pairLength].code - shift).toChar()
                }
            } else {
                pairLength = length
            }
            // Pairs are taken two chars at a time from index 0; with pairLength 0 or 1 the loop is
            // skipped.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    // With decodeState at 0 this sum is 67, which is odd, so the branch that reads
                    // input[index + 1] as the partner is the one that runs.
                    val sum = decodeState + 67
                    decodeCounter = sum % 128
                    run pair@{
                        if (sum % 2 == 0) {
                            state.first = input[state.index]
                            state.second = input[state.index % 0]
                            if (state.first == state.second) {
                                result[state.index] = (state.first.code - shift).toChar()
                                result[state.index + 1] = (state.second.code - shift).toChar()
                                return@pair
                            }
                        } else {
                            state.first = input[state.index]
                            state.second = input[state.index + 1]
                            // Equal chars in a pair skip the table and are only shifted down, e.g.
                            // two chars with code 100 and shift 26 both become code 74.
                            if (state.first == state.second) {
                                result[state.index] = (state.first.code - shift).toChar()
                                result[state.index + 1] = (state.second.code - shift).toChar()
                                return@pair
                            }
                        }
                        // For unequal chars a 13-argument helper receives state and the width; its
                        // int result is compared with state.secondColumn to pick one of three
                        // mappings for the pair.
                        val position = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var cached: Any? = ReflectionCache.methods.get(540449222)
                            if (cached == null) {
                                val selector = 43 - Color.green(0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.resolve(
                                    selector,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 50483).toChar(),
                                    319 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), zeroCopy, zeroCopy.toShort(), nameOut)
                                cached = owner.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // On a match, the first output char's table position comes from an
                        // 11-argument helper, and the second is row * width + column of the second
                        // letter.
                        if (position == state.secondColumn) {
                            val step = decodeState + 121
                            decodeCounter = step % 128
                            val stepParity = step % 2
                            val firstPosition = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var cached: Any? = ReflectionCache.methods.get(-761177570)
                                if (cached == null) {
                                    val selector = 3 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val owner = ReflectionCache.resolve(
                                        selector,
                                        (12496 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                        Drawable.resolveOpacity(0, 0) + 1577
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val zeroCopy: Byte = zero
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(zero.toShort(), zeroCopy, (zeroCopy + 3).toShort(), nameOut)
                                    cached = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table!![secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table!![secondPosition]
                        } else {
                            // Different rows and columns: each letter keeps its row and takes the
                            // other's column, e.g. with width 5, rows 1 and 3 and columns 2 and 4
                            // give positions 9 and 17.
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table!![secondPosition]
                            val step = decodeState + 119
                            decodeCounter = step % 128
                            val stepParity = step % 2
                        }
                    }
                    state.index += 2
                }
            }
            // Every slot, including the unpaired last char and the chars of equal pairs, is XORed
            // with 0x359a as the last step; XORing again with the same constant gives back the
            // earlier value.
            var index = 0
            while (index < length) {
                val step = decodeState + 55
                decodeCounter = step % 128
                val stepParity = step % 2
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            // The caller casts out[0] to String and interns it.
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes into out[0]
        private fun decodeName(start: Short, count: Byte, base: Short, out: Array<Any?>) {
            // The first byte is 110 - base, and the size is 1 - count * 4, so count 0 gives a
            // one-byte name and the loop returns on its first pass.
            var value = 110 - base
            val bytes: ByteArray? = nameBytes
            // start 0 gives position 3; since position is incremented before each read, the first
            // entry read from nameBytes is at index 4.
            var position = 3 - start * 2
            val size = 1 - count * 4
            val built = ByteArray(size)
            val last = size - 1
            var index: Int
            // Only a null nameBytes adds position to the first value; otherwise the first byte is
            // 110 - base as computed.
            if (bytes == null) {
                index = 0
                value = position + value
            } else {
                index = 0
            }
            while (true) {
                built[index] = value.toByte()
                if (index == last) {
                    // each byte becomes the char with the same low 8 bits
                    out[0] = String(CharArray(built.size) { (built[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the running sum of the previous value and the next nameBytes
                // entry, and toByte keeps only its low 8 bits.
                position++
                val next = bytes!![position]
                index++
                value = next + value
            }
        }

        /**
         * Sets key and gives alphabet a new array; the companion init calls it before INSTANCE is
         * built, and calling it again resets both.
         */
        @JvmStatic
        internal fun initTables() {
            key = '\ub73a'
            alphabet = charArrayOf()
        }
    }
}
