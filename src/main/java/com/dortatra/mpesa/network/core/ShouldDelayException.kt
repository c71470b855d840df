/*
 * Builds an exception whose message is decoded when it is constructed. decodeChars runs a char
 * table through sixteen rounds per two-char block, handing each half-round to a static four-int
 * method found by reflection, and decodeString supplies the names for those lookups. Resolved
 * methods are kept in ReflectionCache.methods under fixed keys, so the first lookup for a key
 * serves every later block and call that uses the same key. After each block a second reflective
 * call receives the DecodeState, and only that call can move its position on. The companion's
 * counters and key chars are shared by every construction.
 */
package com.dortatra.mpesa.network.core

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * initMessage runs as the superclass argument, before the instance exists, so it can use only
 * companion state; anything it throws comes out of the constructor call itself.
 */
class ShouldDelayException : Exception(initMessage()) {
    companion object {
        const val MASK: Int = 251

        /**
         * Source table for decodeString; it is non-null, so the null branch there is never taken.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * The % 128 steps keep the tick/tock counters in 0..127; e.g. a block that starts at
         * decodeTick 0 sets decodeTock to 43 and ends with (43 + 85) % 128 = 0, so decodeTick is
         * back at 0.
         */
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        /**
         * The mix keys are widened, xored with a fixed long and cut back to a 16-bit char before
         * they join the shifted term; the round keys go to the reflective method as its fourth
         * argument.
         */
        private var firstMixKey: Char = '\u6eb5'
        private var secondMixKey: Char = '\ude6c'
        private var secondRoundKey: Char = '\u73bc'
        private var firstRoundKey: Char = '\u9f3d'

        private fun initMessage(): String {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // The sign of the fraction, mapped to -1, 0 or 1, shifts 52 to give the length of the
            // decoded message.
            val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 52
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, encoded, out)
            // intern() makes equal messages share one String instance.
            return (out[0] as String).intern()
        }

        // Decodes the char table in two-char blocks; the round functions are looked up reflectively and cached.
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            // state.position is the read offset into encoded and moves in whole blocks, so an odd
            // encoded.size makes the last block read one char past the end.
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < encoded.size) {
                block[0] = encoded[state.position]
                block[1] = encoded[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds: 17721 after
                // the first, -22782 after the second, well inside Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val tick = decodeTick + 43
                    decodeTock = tick % 128
                    val parity = tick % 2
                    val high = block[1]
                    // The left half drives the update of the right half: its code plus sum, xored
                    // with its code shifted left four bits plus the derived mix key.
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstMixKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val roundKey = firstRoundKey
                    val first = try {
                        val args = arrayOf<Any?>(high.code, mixed, shifted, roundKey.code)
                        // This lookup runs on every round. On a miss, the owner class is loaded
                        // from platform-derived arguments, and the method is resolved by name with
                        // four int parameters and cached, so later rounds skip reflection.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (40749 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                1565 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures of the target in InvocationTargetException;
                        // rethrowing the cause surfaces the round method's own exception, and
                        // anything without a cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new right half must be stored before the second half-round, because that
                    // half-round mixes from block[1].
                    block[1] = first
                    val low = block[0]
                    val mixed2 = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondMixKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    val roundKey2 = secondRoundKey
                    val second = try {
                        val args = arrayOf<Any?>(low.code, mixed2, shifted2, roundKey2.code)
                        // The first half-round has just found or stored the method under this key,
                        // so the fallback below runs only if the cache has dropped it.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                                (40748 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                1565 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = second
                    sum -= 40503
                }
                // Both halves are written at the block's own offset, so decoded keeps the length
                // and layout of encoded.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    // The DecodeState is passed as both arguments. Nothing else here changes
                    // state.position, so the while loop ends only if this call moves it forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            23 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            1603 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With sizeSeed 0, decodeString gives a one-char name without reading its
                        // source.
                        decodeString(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // This advances the tick counter and closes the round trip described at the
                // counter fields.
                val tock = decodeTock + 85
                decodeTick = tock % 128
                val parity = tock % 2
            }
            // Only the first length chars of decoded become the result.
            out[0] = String(decoded, 0, length)
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(indexSeed: Short, sizeSeed: Byte, valueSeed: Byte, out: Array<Any?>) {
            // index starts at 3 minus three times indexSeed, value starts at 114 plus valueSeed,
            // and the result has 2 * sizeSeed + 1 bytes.
            var index = 3 - indexSeed * 3
            var value = valueSeed + 114
            val source: ByteArray? = EMPTY_BYTES
            val length = sizeSeed * 2 + 1
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -value
            } else {
                position = 0
            }
            // Each pass stores value as a byte and stops once the last slot is written; otherwise
            // it subtracts the next source byte from value. With sizeSeed 0, last is 0 and the
            // first pass returns.
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The deprecated hibyte constructor turns each byte into a char with a zero
                    // high byte, which is why DEPRECATION is suppressed.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![index]
                position = next
                value += -step
            }
        }
    }
}
