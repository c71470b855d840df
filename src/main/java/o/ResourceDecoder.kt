/*
 * Runs a four-argument Compose lambda whose only visible work is skipping its group or wrapping a
 * trace section around nothing. The generic invoke casts its arguments and forwards them to the
 * typed invoke, which either skips the group or, while tracing, decodes a label and emits start
 * and end trace events. hookTableSwitch decrypts chars in pairs over 16 rounds; the round and step
 * methods are resolved by reflection, their names built by buildName, and cached in
 * ReflectionCache.methodCache. The companion's counters are shared mutable state, and the key
 * chars must be set by initKeyChars before any decode, which the companion init does first.
 */
package o

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.foundation.layout.RowScope

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
/**
 * Arity 4 lets the singleton INSTANCE be passed wherever a Function4 is expected; the companion
 * creates only that one instance.
 */
internal class ResourceDecoder internal constructor() : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    companion object {
        /**
         * Bytes that buildName subtracts from its running value to form each name byte after the
         * first.
         */
        @JvmField
        val keyTable = byteArrayOf()

        /**
         * Seed for buildName's byte arguments: ZERO gives 0, and ZERO minus one gives -1.
         */
        @JvmField
        val ZERO: Int = 0

        // Opaque-predicate counters used by the control flow below
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * flowSeed is only assigned at its declaration, so every flowCounter value is fixed: init
         * writes (1 + 39) % 128 = 40, and the branches below always see the same parity.
         */
        private var flowCounter = 0
        private var flowSeed = 1

        /**
         * These stay zero until initKeyChars runs, and decoding mixes them into every round.
         */
        private var keyCharA: Char = '\u0000'
        private var keyCharB: Char = '\u0000'
        private var keyCharC: Char = '\u0000'
        private var keyCharD: Char = '\u0000'

        @JvmField
        val INSTANCE: ResourceDecoder

        /**
         * initKeyChars runs before INSTANCE is built, so no decode through INSTANCE can see zero
         * keys.
         */
        init {
            initKeyChars()
            INSTANCE = ResourceDecoder()
            val i = flowSeed + 39
            flowCounter = i % 128
            val parity = i % 2
        }

        @JvmStatic
        internal fun initKeyChars() {
            keyCharD = '\u6f68'
            keyCharB = '\ub025'
            keyCharA = '\ue779'
            keyCharC = '\u277f'
        }

        // Decrypts the chars pairwise in 16 rounds; the round function and the index step are looked up reflectively.
        private fun hookTableSwitch(param10Int: Int, param10CharArray: CharArray, returnValue: Array<Any?>) {
            // Only the reflected step call at the end of each pass changes index, so the outer
            // loop ends only if that call advances it.
            val slot1 = DecodeState()
            val slot2 = CharArray(param10CharArray.size)
            slot1.index = 0
            val slot3 = CharArray(2)
            val counter = decodeCounterB + 113
            decodeCounterA = counter % 128
            val parity = counter % 2
            // Reads index and index + 1 together, so the input length must be even.
            while (slot1.index < param10CharArray.size) {
                slot3[0] = param10CharArray[slot1.index]
                slot3[1] = param10CharArray[slot1.index + 1]
                // Round constant: it starts at 58224 and drops by 40503 each round, giving 17721
                // after round 1 and -22782 after round 2. Int arithmetic lets it go negative.
                var c = 58224
                var slot5 = 0
                // Loops while slot5 < 16, so each pair gets exactly 16 rounds.
                while ((if (slot5 < 16) 0 else 1) != 1) {
                    val right = slot3[1]
                    // Computes (left + c) xor ((left shl 4) + k), where k is keyCharA XORed with a
                    // 64-bit constant and cut to its low 16 bits by toInt().toChar().
                    val mixedLeft = (slot3[0].code + c) xor ((slot3[0].code shl 4) +
                            (keyCharA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = slot3[0].code ushr 5
                    val roundKeyD = keyCharD
                    // The reflected round method takes (old right, mixedLeft, shiftedLeft,
                    // keyCharD) and returns the new right char.
                    val newRight: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeyD.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both halves look up the same key, -526705692, so whichever half resolves
                        // the method first fills the cache for the other.
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val classId = 3 - TextUtils.indexOf("", "", 0, 0)
                            val classKey = (TextUtils.indexOf("", "", 0) + 40748).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionCache.loadClass(classId, classKey,
                                1566 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                            val b = ZERO.toByte()
                            val b1 = ZERO.toByte()
                            val name = arrayOfNulls<Any>(1)
                            // With lengthSeed 0 the name has length 0 * 2 + 1 = 1, so buildName
                            // returns after one byte without reading keyTable.
                            buildName(b.toShort(), (b - 1).toByte().toShort(), b1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the callee's own exception propagates;
                        // with no cause, for example a failed lookup, the original is rethrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new right must be stored before mixedRight is computed, because the
                    // second half mixes the updated right; changing this order changes every
                    // decoded char.
                    slot3[1] = newRight
                    val left = slot3[0]
                    val mixedRight = (slot3[1].code + c) xor ((slot3[1].code shl 4) +
                            (keyCharB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = slot3[1].code ushr 5
                    val roundKeyC = keyCharC
                    val newLeft: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKeyC.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                (Color.rgb(0, 0, 0) + 16817964).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1565) as Class<*>
                            val b = ZERO.toByte()
                            val b1 = ZERO.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b.toShort(), (b - 1).toByte().toShort(), b1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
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
                    slot3[0] = newLeft
                    // Advances the round constant so each of the 16 rounds mixes a different
                    // value.
                    c -= 40503
                    slot5++
                    val next = decodeCounterA + 15
                    decodeCounterB = next % 128
                    val roundParity = next % 2
                }
                // The finished pair goes back to the same positions, so output order matches input
                // order.
                slot2[slot1.index] = slot3[0]
                slot2[slot1.index + 1] = slot3[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    // Both arguments are the same DecodeState instance.
                    args[1] = slot1
                    args[0] = slot1
                    var method = ReflectionCache.methodCache[-935861298]
                    if (method == null) {
                        // complexToFraction(0, 0f, 0f) evaluates to 0, so the sign term is 0 and
                        // the class id is 22.
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 22,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            1603 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                        val b = ZERO.toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // valueSeed here is -(-1) = 1, so the first byte is 115 - 1 = 114, and the
                        // name is again one byte long.
                        buildName(b.toShort(), b1.toShort(), (-b1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-935861298] = method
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
            // Returns the string through returnValue[0] rather than as a result.
            returnValue[0] = String(slot2, 0, param10Int)
        }

        private fun buildName(
            lengthSeed: Short,
            offsetSeed: Short,
            valueSeed: Byte,
            out: Array<Any?>,
        ) {
            // lengthSeed * 2 + 1 is always odd. position starts at offsetSeed + 4, so offsetSeed
            // -1 gives 3, and a starts at 115 - valueSeed.
            var position = offsetSeed + 4
            val length = lengthSeed * 2 + 1
            var a = 115 - valueSeed
            val keyData: ByteArray? = keyTable
            val buffer = ByteArray(length)
            val end = length - 1

            var index: Int
            if (keyData == null) {
                a = position + (-a)
                index = 0
            } else {
                index = 0
            }

            // Each pass writes a as a byte and advances position. Unless that was the last byte,
            // it subtracts keyTable[position] from a, and toByte keeps only the low 8 bits.
            while (true) {
                buffer[index] = a.toByte()
                ++position
                if (index == end) {
                    // Each byte becomes one char (high byte zero)
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }

                ++index
                a += (-keyData!![position])
            }
        }
    }

    /**
     * With flowSeed fixed at 1, i is 76, which is even, so the 39 branch is always taken and the
     * call returns Unit.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val i = flowSeed + 75
        flowCounter = i % 128
        val result: Unit
        if ((if (i % 2 != 0) 62 else 39) != 39) {
            invoke(p0 as RowScope, p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            result = Unit
            throw NullPointerException()
        } else {
            invoke(p0 as RowScope, p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
            result = Unit
        }
        return result
    }

    fun invoke(
        context: RowScope,
        resourcePath: PaddingValues,
        listener: Composer,
        whatEdit: Int, ) {
        // Throws when the argument is null. The message name is empty.
        Intrinsics.checkNotNullParameter(context, "")
        Intrinsics.checkNotNullParameter(resourcePath, "")

        // Mask 641 covers bits 1, 128 and 512, so the test needs bit 128 set and the other two
        // clear. For example, whatEdit 128 skips when the composer is skipping, but 129 never
        // does.
        if (((whatEdit and 641) == 128) && listener.skipping) {
            // 1 + 67 = 68 is even, so this path always skips and returns without throwing.
            val i1 = flowSeed + 67
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                listener.skipToGroupEnd()
                throw NullPointerException()
            }
            listener.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // getPackedPositionForGroup(0) returns 0, so the sign term is 0 and decodedLength is
            // 138.
            val decodedLength = 138 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val originalDecodedString = arrayOfNulls<Any>(1)
            hookTableSwitch(decodedLength, charArrayOf(), originalDecodedString)
            // Starts a trace section with key -1855180567, dirty value whatEdit, dirty2 -1 and the
            // interned decoded label.
            traceEventStart(-1855180567, whatEdit, -1, (originalDecodedString[0] as String).intern())
        }
        // Closes the section at once, so no work is recorded between start and end.
        if (isTraceInProgress()) traceEventEnd()
        // 1 + 27 = 28 is even, which selects 44, so the throw below is never reached.
        val i2 = flowSeed + 27
        flowCounter = i2 % 128
        if ((if (i2 % 2 != 0) 8 else 44) != 44) {
            throw NullPointerException()
        }
    }
}
