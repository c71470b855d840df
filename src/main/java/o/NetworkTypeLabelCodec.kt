/*
 * A bound callable reference that forwards a LabeledValue to
 * NetworkTypeTracker.handleLabeledValue, with the bound receiver passed as the tracker. The
 * continuation, typed for Bitmap, is not passed on. The reference name and signature are decoded
 * on each construction by decodeString, which works through a CipherState holding an int key and
 * an index shared with reflective helpers. The first pass XORs each helper result with a mask and
 * the second pass narrows each value to a char. Companion counters are stepped modulo 128 and
 * their parity decides whether invoke and receiverOf return or throw.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.jvm.internal.SuspendFunction

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
internal class NetworkTypeLabelCodec(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, NetworkTypeTracker::class.java, referenceName(), referenceSignature(), 4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * The outcome is whatever handleLabeledValue returns for the receiver and the value.
     */
    private fun callTarget(value: LabeledValue?, completion: Continuation<in Bitmap>?): Any? {
        val step = guardCounter + 123
        guardShadow = step % 128
        val outcome = NetworkTypeTracker.handleLabeledValue(receiverOf(this) as NetworkTypeTracker?, value)
        val next = guardShadow + 61
        guardCounter = next % 128
        return outcome
    }

    /**
     * Worked trace with fresh counters: step = 1 + 7 = 8 is even, so the first branch runs.
     * callTarget then sets guardShadow to 62 and guardCounter to 123, and next = 62 + 55 = 117 is
     * odd.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = guardShadow + 7
        guardCounter = step % 128
        val outcome: Any?
        if (step % 2 == 0) {
            outcome = callTarget(p1 as LabeledValue?, p2 as Continuation<in Bitmap>?)
        } else {
            outcome = callTarget(p1 as LabeledValue?, p2 as Continuation<in Bitmap>?)
            // Deliberate fault on an odd guard step.
            throw NullPointerException()
        }
        val next = guardShadow + 55
        guardCounter = next % 128
        if (next % 2 == 0) {
            return outcome
        }
        // Deliberate fault on an odd guard step.
        throw NullPointerException()
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 150

        // Opaque guard counters stepped on every call.
        private var decodeGuard = 0
        private var decodeShadow = 1
        private var guardCounter = 0
        private var guardShadow = 1
        private var cipherKey = -6666572609574908831L

        /**
         * Both updates read guardCounter, so only the second value of guardShadow survives. Its
         * parity decides whether the receiver is returned.
         */
        private fun receiverOf(codec: NetworkTypeLabelCodec): Any? {
            val step = guardCounter + 81
            guardShadow = step % 128
            val target = codec.receiver
            val next = guardCounter + 67
            guardShadow = next % 128
            if (next % 2 == 0) {
                // Deliberate fault on an even guard step.
                throw NullPointerException()
            }
            return target
        }

        /**
         * The key is computed from a platform call at call time and is the only input besides the
         * data array.
         */
        private fun referenceName(): String {
            val key = 37607 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, charArrayOf(), decoded)
            return (decoded[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val key = 53759 - TextUtils.getTrimmedLength("")
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, charArrayOf(), decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes data with the given key into out[0] through reflective helpers.
        private fun decodeString(key: Int, data: CharArray, out: Array<Any?>) {
            // state is passed to the first helper twice next to the char code, so that helper can
            // read the key and index and update them.
            val state = CipherState()
            state.key = key
            val length = data.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val step = decodeShadow + 87
                decodeGuard = step % 128
                val position = state.index
                val ch = data[state.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = ch.code
                    var method: Any? = ReflectionCache.CACHE.get(-551805195)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L) + 3,
                            (39134 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            Color.rgb(0, 0, 0) + 16777449
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toInt(), seed.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.CACHE.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask is cipherKey XOR a fixed constant and is the same for every position.
                // XOR with the same mask is its own inverse, so applying it twice gives back the
                // helper's value.
                mixed[position] = value xor (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                // The resolved helper advances the state index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.CACHE.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            1707 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.CACHE.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decodeGuard + 79
                decodeShadow = next % 128
            }
            // The second pass restarts the shared index at 0 and keeps the low 16 bits of each
            // masked Long.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.CACHE.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            1707 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.CACHE.put(1149731116, method)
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
            out[0] = String(chars)
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(offsetSeed: Byte, lengthSeed: Int, valueSeed: Short, out: Array<Any?>) {
            var position = 4 - offsetSeed * 3
            var current = 111 - valueSeed * 3
            val length = lengthSeed * 2 + 1
            val table = nameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            // A null table moves the start value forward by length - 1 and skips one position.
            if (table == null) {
                index = 0
                position++
                current = last + current
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = table[position]
                position++
                current += delta
            }
        }
    }
}
