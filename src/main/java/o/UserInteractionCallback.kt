/*
 * Wraps a BaseActivity in a zero-argument Kotlin function reference whose call forwards to that
 * activity's onUserInteraction. The reference's name and signature come from decodeString.
 * decodeString maps each input char and the shared state through a reflected method to a long,
 * xors it with a fixed mask derived from cipherKey, and keeps the low 16 bits. Reflected helpers
 * are cached in ReflectionCache.methods under int keys. The flow counters advance on each call and
 * only pick which branch runs.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Uses the same constructor layout as ComposeReloadAction, with BaseActivity as the owner class
 * and the activity as the bound receiver.
 */
internal class UserInteractionCallback(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    BaseActivity::class.java,
    run {
        /**
         * Color.argb(0, 0, 0, 0) is 0, so the key is 10559.
         */
        val key = 10559 - Color.argb(0, 0, 0, 0)
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(key, encoded, out)
        (out[0] as String).intern()
    },
    run {
        // The shift gives 0 for key-repeat timeouts below 65536 ms, so the key is 17231.
        val key = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17231
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeString(key, encoded, out)
        (out[0] as String).intern()
    },
    0
), Function0<Any?> {

    // invoke writes only flowStep, and onUserInteraction overwrites it right away, so the parity
    // test here uses flowState + 17 as it was on entry.
    override fun invoke(): Any? {
        val i = flowState + 17
        flowStep = i % 128
        onUserInteraction()
        val result = Unit
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Each call sets flowState to (flowState + 81 + 79) mod 128, which is flowState + 32. Starting
    // from 0 it only takes the values 0, 32, 64 and 96, so flowState + 81 and flowState + 17 are
    // always odd: the activity is called once and Unit is returned. The cast throws
    // ClassCastException unless the receiver is a BaseActivity.
    fun onUserInteraction() {
        val i = flowState + 81
        flowStep = i % 128
        if (i % 2 == 0) {
            (receiver as BaseActivity).onUserInteraction()
            throw NullPointerException()
        } else {
            (receiver as BaseActivity).onUserInteraction()
        }
        val i4 = flowStep + 79
        flowState = i4 % 128
        i4 % 2
    }

    companion object {

        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 243

        // Counters driving the string decoder
        private var cipherStep = 0
        private var cipherState = 1

        // Counters driving the branch selection
        private var flowState = 0
        private var flowStep = 1

        private var cipherKey = -1644774990627649249L

        // Decodes an obfuscated string; the result is stored in out[0]
        private fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
            // state.key carries the key into the reflected mixing call, which receives state
            // together with each char code.
            val state = XorCipherState()
            state.key = key
            val length = encoded.size
            // Holds one long per input char. The first loop fills it and the second loop turns
            // each long into a char.
            val values = LongArray(length)
            state.index = 0
            val step = cipherStep + 35
            cipherState = step % 128
            step % 2
            while (true) {
                if (state.index >= encoded.size) {
                    val decoded = CharArray(length)
                    state.index = 0
                    val next = cipherStep + 55
                    cipherState = next % 128
                    next % 2
                    while (state.index < encoded.size) {
                        // Only the low 16 bits of each long survive toChar.
                        decoded[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(1149731116)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    41 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    1707 - Color.alpha(0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1149731116, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val after = cipherStep + 19
                        cipherState = after % 128
                        after % 2
                    }
                    out[0] = String(decoded)
                    return
                }
                val index = state.index
                val value = encoded[state.index]
                val mixed = try {
                    val args = arrayOf<Any?>(value.code, state, state)
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 39134).toChar(),
                            Color.rgb(0, 0, 0) + 16777449
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b, b1.toShort(), b1.toShort(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // cipherKey xor the constant is the same for every position, so this xor applies
                // one fixed 64-bit mask to every result.
                values[index] = mixed xor (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                // The loop never increments state.index itself; this reflected call advances it.
                // Both loops share the method cached under 1149731116, so whichever lookup runs
                // first fills the cache.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val typeIndex = TextUtils.indexOf("", "") + 41
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            typeIndex,
                            (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            1707 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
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
        }

        // Builds a reflective method name from nameBytes; the result is stored in out[0]
        private fun buildName(lengthSeed: Byte, valueSeed: Short, indexSeed: Short, out: Array<Any?>) {
            // Length is lengthSeed * 2 + 1 and value starts at 111 - valueSeed * 3. The call with
            // all seeds 0 therefore builds the single byte 111 and returns without reading
            // nameBytes.
            val source = nameBytes
            var index = 3 - indexSeed * 3
            val length = lengthSeed * 2 + 1
            var value = 111 - valueSeed * 3
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = length + value
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val b = source[index]
                position = next
                value = b + value
            }
        }
    }
}
