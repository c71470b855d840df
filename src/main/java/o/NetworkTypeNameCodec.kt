/*
 * A bound callable reference that forwards a BaseRenderImpl to NetworkTypeTracker.handleRender,
 * with the bound receiver passed as the tracker. The continuation, typed for a KeyedPair<String,
 * String>, is not passed on. Name and signature strings are decoded on each construction by
 * decodeString. It keeps a CipherState with an int key and index, XORs each helper result with a
 * fixed mask and narrows the values to chars. Before writing the output, it checks one more
 * counter parity. Companion counters are stepped modulo 128 and decide by parity whether calls
 * return or throw.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.jvm.internal.SuspendFunction

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
internal class NetworkTypeNameCodec(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, NetworkTypeTracker::class.java, referenceName(), referenceSignature(), 4
), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * The outcome is whatever handleRender returns for the receiver and impl.
     */
    private fun callTarget(impl: BaseRenderImpl?, completion: Continuation<in KeyedPair<String, String>>?): Any? {
        val step = guardShadow + 75
        guardCounter = step % 128
        val outcome = NetworkTypeTracker.handleRender(receiverOf(this) as NetworkTypeTracker?, impl)
        val next = guardCounter + 1
        guardShadow = next % 128
        return outcome
    }

    /**
     * Worked trace with fresh counters: step = 1 + 67 = 68 is even, so the first branch runs.
     * Inside, callTarget sets guardCounter to 76. receiverOf sees 1 + 115 = 116 and 1 + 63 = 64,
     * both even, and returns the receiver, and guardShadow ends at 77.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = guardShadow + 67
        guardCounter = step % 128
        val outcome: Any?
        if (step % 2 == 0) {
            outcome = callTarget(p1 as BaseRenderImpl?, p2 as Continuation<in KeyedPair<String, String>>?)
        } else {
            outcome = callTarget(p1 as BaseRenderImpl?, p2 as Continuation<in KeyedPair<String, String>>?)
            // Deliberate fault on an odd guard step.
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 98

        // Opaque guard counters stepped on every call.
        private var decodeGuard = 0
        private var decodeShadow = 1
        private var guardCounter = 0
        private var guardShadow = 1
        private var cipherKey = 2476260535024983842L

        /**
         * Both parity checks read guardShadow, which this method does not change, so one value of
         * guardShadow decides both checks.
         */
        private fun receiverOf(codec: NetworkTypeNameCodec): Any? {
            val step = guardShadow + 115
            guardCounter = step % 128
            val target: Any?
            if (step % 2 == 0) {
                target = codec.receiver
            } else {
                target = codec.receiver
                // Deliberate fault on an odd guard step.
                throw ArithmeticException("/ by zero")
            }
            val next = guardShadow + 63
            guardCounter = next % 128
            if (next % 2 == 0) {
                return target
            }
            // Deliberate fault on an odd guard step.
            throw NullPointerException()
        }

        /**
         * The sign of the packed position (-1, 0 or 1) adjusts the key passed to decodeString.
         */
        private fun referenceName(): String {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val key = 19912 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, charArrayOf(), decoded)
            return (decoded[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val key = 1901 - (ViewConfiguration.getTouchSlop() shr 8)
            val decoded = arrayOfNulls<Any>(1)
            decodeString(key, charArrayOf(), decoded)
            return (decoded[0] as String).intern()
        }

        // Decodes data with the given key into out[0] through reflective helpers.
        private fun decodeString(key: Int, data: CharArray, out: Array<Any?>) {
            val state = CipherState()
            state.key = key
            val length = data.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val step = decodeShadow + 85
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
                            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (39134 - View.MeasureSpec.getMode(0)).toChar(),
                            TextUtils.indexOf("", "") + 233
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // The last argument is -1, so position starts at 3. lengthSeed 0 gives
                        // length 1, so a single byte is emitted and the table is never read.
                        decodeName(seed.toShort(), seed.toInt(), (seed - 1).toByte().toShort(), name)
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
                // The same mask is cipherKey XOR a fixed constant and is applied to every
                // position.
                mixed[position] = value xor (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                // The resolved helper advances the state index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.CACHE.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 42,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 1707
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
            val chars = CharArray(length)
            state.index = 0
            // The parity of step picks between two branches that narrow the value in the same way
            // and advance through the helper cached under the same key.
            while (state.index < data.size) {
                val step = decodeGuard + 87
                decodeShadow = step % 128
                if (step % 2 == 0) {
                    chars[state.index] = mixed[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.CACHE.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 41,
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                1707 - KeyEvent.normalizeMetaState(0)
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
                    // Deliberate fault on an even guard step.
                    throw NullPointerException()
                }
                chars[state.index] = mixed[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.CACHE.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            40 - TextUtils.indexOf("", '0'),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            1707 - Color.alpha(0)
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
            // The decoded string is written to out[0] only when the final step is odd.
            val decoded = String(chars)
            val step = decodeGuard + 31
            decodeShadow = step % 128
            if (step % 2 != 0) {
                out[0] = decoded
                return
            }
            // Deliberate fault on an even guard step.
            throw ArithmeticException("/ by zero")
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(valueSeed: Short, lengthSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            var position = offsetSeed + 4
            val length = 1 - lengthSeed * 4
            val table = nameBytes
            var current = 111 - valueSeed * 2
            val bytes = ByteArray(length)
            var index: Int
            // With a null table, the first byte comes from length + position instead of valueSeed.
            if (table == null) {
                index = 0
                current = length + position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                position++
                if (next == length) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[position]
                index = next
                current = delta + current
            }
        }
    }
}
