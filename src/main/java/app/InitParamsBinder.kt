/*
 * Supplies a one-argument function object that turns a View into an InitParams by calling
 * InitParams.bind, reachable both as createParams and through the Function1 invoke entry point.
 * The reference name and signature passed to the FunctionReferenceImpl superclass are built during
 * construction by decodeValues. decodeValues rebuilds each string from companion tables masked
 * with XOR_KEY, accumulating one character at a time. It finds its helper methods by reflection
 * and caches each Method in ReflectionCache under a fixed integer key, using decodeName for the
 * method names. The companion must run initValues before INSTANCE is created, because decoding
 * reads seedValue, keyA, keyB and byteData.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState4
import o.ReflectionCache

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Building an instance calls referenceName and referenceSignature while evaluating the superclass
 * constructor arguments, so the companion fields must already be set; arity 1 matches the single
 * View argument.
 */
internal class InitParamsBinder internal constructor() :
    FunctionReferenceImpl(1, InitParams::class.java, referenceName(), referenceSignature(), 0), Function1<Any?, Any?> {

    /**
     * The result is always whatever InitParams.bind returns for the view; the counter arithmetic
     * around the call does not change it.
     */
    fun createParams(view: View): InitParams {
        val next = initKeyBitSize1 + 61
        initKeyBitSize = next % 128
        val params = InitParams.bind(view)
        val after = initKeyBitSize1 + 55
        initKeyBitSize = after % 128
        if (after % 2 != 0) {
            val unreachable = 6 / 0
            return params
        }
        return params
    }

    /**
     * The argument must be a non-null View, otherwise the cast throws before createParams runs.
     */
    override fun invoke(argument: Any?): Any {
        val next = initKeyBitSize1 + 31
        initKeyBitSize = next % 128
        val params = createParams(argument as View)
        val after = initKeyBitSize + 1
        initKeyBitSize1 = after % 128
        return params
    }

    companion object {
        /**
         * Every table entry, seed and key is XOR'd with this constant before use, and only the low
         * bits survive the narrowing to Int, Byte or Short that follows.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L

        private var keyA = 0
        private var keyB = 0
        private var shortData: ShortArray? = null
        private var seedValue = 0
        private var byteData: ByteArray? = null

        /**
         * decodeName reads this only after writing its first character, and every call shown asks
         * for a length of 1, so it is never indexed.
         */
        @JvmField
        val nameData: ByteArray = byteArrayOf()

        const val bitSize = 135

        private var initKeyA = 0
        private var initKeyB = 1
        private var initKeyBitSize = 0
        private var initKeyBitSize1 = 1

        /**
         * Must stay above INSTANCE: creating INSTANCE decodes strings that read the fields set by
         * initValues.
         */
        init {
            initValues()
        }

        @JvmField
        val INSTANCE = InitParamsBinder()

        init {
            val next = initKeyBitSize1 + 63
            initKeyBitSize = next % 128
        }

        /**
         * Sets the seed and keys. byteData becomes a non-null empty table, so decodeValues takes
         * its byte-table branches, which then have zero entries.
         */
        internal fun initValues() {
            seedValue = 221318281
            keyA = -597817966
            byteData = byteArrayOf()
            keyB = 1197422217
        }

        /**
         * getPackedPositionGroup(0L), convertQuartSecToDecDegrees(0) and MeasureSpec.getMode(0)
         * all give zero, so offset is 781252300, lengthSeed is -48 and shift is 0. The decoded
         * result is interned before it is returned.
         */
        private fun referenceName(): String {
            val key = -1248737741 - (ViewConfiguration.getTouchSlop() shr 8)
            val offset = 781252300 - ExpandableListView.getPackedPositionGroup(0L)
            val mask = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 3).toByte()
            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val lengthSeed = (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1) - 48
            val shift = View.MeasureSpec.getMode(0).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeValues(key, offset, mask, lengthSeed, shift, out)
            return (out[0] as String).intern()
        }

        /**
         * Follows the same pattern as referenceName. For any thread time above -1 the comparison
         * yields 1, so shift is 1 - 1 = 0.
         */
        private fun referenceSignature(): String {
            val key = -1248737693 - AndroidCharacter.getMirror('0').code
            val offset = 781252304 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val mask = ((Process.myTid() shr 22) - 29).toByte()
            val lengthSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 48
            val threadTime = SystemClock.currentThreadTimeMillis()
            val shift = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeValues(key, offset, mask, lengthSeed, shift, out)
            return (out[0] as String).intern()
        }

        /**
         * Writes one String into out[0]. A reflected helper first derives the length from
         * lengthSeed and seedValue, and a result of -1 makes the length come from a table entry
         * instead. A second helper then supplies the first character, and each later character is
         * the previous one plus a table entry adjusted by shift and mask, read while moving
         * backwards through the table.
         */
        private fun decodeValues(key: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            val decoder = DecodeState4()
            val builder = StringBuilder()
            val seed = seedValue
            // The two-int helper is looked up once and then reused from the cache under
            // 2054213153. The catch rethrows the cause, so an exception raised inside the helper
            // surfaces instead of the reflection wrapper.
            var size = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = seed
                args[0] = lengthSeed
                var method: Any? = ReflectionCache.cache.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        View.resolveSize(0, 0) + 41,
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 56658).toChar(),
                        Color.blue(0) + 1371
                    ) as Class<*>
                    val first: Byte = 0
                    val last = (first + 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    // first 0 and last 3 make this decodeName(0, 3, 0), which yields a
                    // one-character method name.
                    decodeName(first.toInt(), last.toShort(), (last - 3).toByte().toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val lengthAdjust: Int
            // A length of -1 means the length is held in a table. lengthAdjust records this, and
            // the start index is later moved up by one to account for that entry.
            if (size == -1) {
                val next = initKeyB + 1
                initKeyA = next % 128
                lengthAdjust = 1
            } else {
                lengthAdjust = 0
            }

            if (lengthAdjust != 0) {
                val next = initKeyA + 45
                initKeyB = next % 128
                val parity = next % 2
                var table: ByteArray? = byteData
                if (parity == 0) {
                    val missing: Array<Any?>? = null
                    missing!!.size
                }
                // Each byte goes through the one-int helper cached under 284324604. With the empty
                // byteData set by initValues, the loop runs zero times.
                if (table != null) {
                    val length = table.size
                    val converted = ByteArray(length)
                    for (index in 0 until length) {
                        val value = table[index]
                        converted[index] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.cache.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 43,
                                    (TextUtils.getOffsetAfter("", 0) + 50484).toChar(),
                                    View.MeasureSpec.getMode(0) + 320
                                ) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                // All three arguments are 0, giving a one-character name built
                                // from seed 0.
                                decodeName(first.toInt(), second.toShort(), second.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = converted
                }
                // With a byte table present, the length is read from byteData at an index the
                // two-int helper computes from offset and keyA. Otherwise it is read from
                // shortData at offset plus the unmasked keyA. Either way the entry and seedValue
                // are unmasked and added in byte or short width.
                size = if (table != null) {
                    val source = byteData
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyA
                        args[0] = offset
                        var method: Any? = ReflectionCache.cache.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (Process.getGidForName("") + 56659).toChar(),
                                1370 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val last = (first + 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), last.toShort(), (last - 3).toByte().toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![index].toLong() xor XOR_KEY).toInt().toByte() + (seedValue.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((shortData!![offset + (keyA.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (seedValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // When size is zero or negative nothing is appended, and out[0] ends up empty.
            if (size > 0) {
                val next = initKeyA + 31
                initKeyB = next % 128
                // The read position starts at the top of the encoded run and counts down in the
                // loop. Example: offset 10, size 4, unmasked keyA k and lengthAdjust 1 give 10 + 4
                // - 2 + k + 1 = 13 + k.
                decoder.index = offset + size - 2 + (keyA.toLong() xor XOR_KEY).toInt() + (if (lengthAdjust != 0) 1 else 0)
                val currentKeyB = keyB
                // The four-argument helper cached under 564501388 receives the decoder, key, keyB
                // and builder. decoder.current is then appended to the builder it returns.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = currentKeyB
                    args[1] = key
                    args[0] = decoder
                    var method: Any? = ReflectionCache.cache.get(564501388)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            69 - TextUtils.indexOf("", '0'),
                            (TextUtils.indexOf("", '0') + 17358).toChar(),
                            539 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val last = (first + 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), last.toShort(), (last - 2).toByte().toInt(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.cache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(decoder.current)
                // previous must be set before the loop, because each following character is
                // computed from it.
                decoder.previous = decoder.current

                // This unmasked copy only decides useBytes; the loop reads byteData again and
                // unmasks each entry on its own.
                var table: ByteArray? = byteData
                if (table != null) {
                    val step = initKeyA + 55
                    initKeyB = step % 128
                    val length = table.size
                    val converted = ByteArray(length)
                    for (index in 0 until length) {
                        converted[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    table = converted
                }
                val useBytes: Boolean
                if (table != null) {
                    val step = initKeyB + 15
                    initKeyA = step % 128
                    useBytes = true
                } else {
                    useBytes = false
                }

                // The count starts at 1 because the helper already produced the first character.
                // size 4 gives counts 1, 2 and 3, so three more characters are added, four in all.
                decoder.count = 1
                while (decoder.count < size) {
                    if (useBytes) {
                        val step = initKeyA + 117
                        initKeyB = step % 128
                        val value = (byteData!![decoder.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Example: previous 'A' (65), unmasked value 5, shift 0 and mask 3 give 65
                        // + (5 xor 3) = 65 + 6 = 71.
                        decoder.current = (decoder.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortData!![decoder.index--].toLong() xor XOR_KEY).toInt().toShort()
                        // This path keeps 16 bits of each entry before adding shift, so a single
                        // step can be larger than in the byte path.
                        decoder.current = (decoder.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(decoder.current)
                    decoder.previous = decoder.current
                    decoder.count++
                }
            }
            // Always set, even when no characters were produced.
            out[0] = builder.toString()
        }

        // Builds a short reflective method name from nameData; each byte maps to one char.
        private fun decodeName(start: Int, seed: Short, offset: Int, out: Array<Any?>) {
            // Every call shown passes start 0, so length is always 1.
            val length = 1 - start * 4
            var position = 3 - offset * 4
            var value = seed + 97
            val source: ByteArray? = nameData
            val result = ByteArray(length)
            var written = 0
            // Without a source table, the first character is moved up by the length.
            if (source == null) {
                value += length
            }
            // Each pass writes one byte and stops once length bytes exist. Each later byte is the
            // running value plus the next nameData entry, so the name is a running sum.
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                position++
                if (next == length) {
                    // Masking with 0xff maps bytes above 127 to chars 128 to 255 instead of
                    // negative codes.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val part = source!![position]
                written = next
                value += part
            }
        }
    }
}
