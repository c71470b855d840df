/*
 * Wraps a ComposeFragment in a zero-argument Kotlin function reference; calling it ends in
 * ComposeFragment.reloadContent for that fragment. The reference's name and signature strings are
 * produced by decodeString each time an instance is built. decodeString maps each selected
 * charTable entry through a reflected int-to-long method, then mixes the result with its position,
 * cipherKey and the mask in a second reflected method, and keeps the low 16 bits as the char.
 * Reflected helpers are cached in ReflectionCache.methods, so each lookup runs once per key.
 */
package o

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * FunctionReferenceImpl takes arity 0, the bound receiver, the owner class ComposeFragment, a
 * name, a signature and flags 0. Kotlin compares function references by these values plus the
 * receiver, so two instances bound to the same fragment are equal when their decoded name and
 * signature match.
 */
internal class ComposeReloadAction(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    ComposeFragment::class.java,
    run {
        /**
         * For scroll bar sizes below 256 the shift gives 0, so the name is 14 chars long.
         * indexOf("", '0') finds nothing and returns -1, so offset is 0 and the name comes from
         * charTable entries 0 to 13.
         */
        val length = (ViewConfiguration.getScrollBarSize() shr 8) + 14
        val offset = -1 - TextUtils.indexOf("", '0')
        val mask = TextUtils.indexOf("", "", 0, 0).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString(length, offset, mask, out)
        (out[0] as String).intern()
    },
    run {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // A positive elapsedRealtimeNanos gives a length of 17.
        val length = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 16
        val offset = TextUtils.indexOf("", "", 0) + 14
        // indexOf("", '0', 0) finds nothing and returns -1, so the mask char is 47911.
        val mask = (TextUtils.indexOf("", '0', 0) + 47912).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString(length, offset, mask, out)
        (out[0] as String).intern()
    },
    0
), Function0<Any?> {

    // Traced from the start state: flowState 0 sets flowStep to 33, reload sets flowStep to 89 and
    // flowState to 92, then 89 + 71 = 160 is even, so Unit is returned with flowState at 32.
    // reload adds 92 and a full invoke adds 32, so flowState stays even and this test always
    // passes.
    override fun invoke(): Any? {
        val i = flowState + 33
        flowStep = i % 128
        i % 2
        reload()
        val result = Unit
        val i2 = flowStep + 71
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            return result
        }
        throw ArithmeticException("/ by zero")
    }

    fun reload() {
        val i = flowState + 89
        flowStep = i % 128
        i % 2
        // receiver is the target given to the constructor. The cast throws ClassCastException
        // unless it is a ComposeFragment.
        ComposeFragment.reloadContent(receiver as ComposeFragment)
        val i2 = flowStep + 3
        flowState = i2 % 128
        i2 % 2
    }

    companion object {

        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 104

        // Counters driving the string decoder
        private var cipherStep = 0
        private var cipherState = 1

        // Counters driving the branch selection
        private var flowState = 0
        private var flowStep = 1

        /**
         * Passed unchanged as the third argument to the per-position mixing method.
         */
        private var cipherKey = -2714394682860351808L
        private var charTable = charArrayOf()

        // Decodes an obfuscated string of the given length; the result is stored in out[0]
        private fun decodeString(length: Int, offset: Int, mask: Char, out: Array<Any?>) {
            // Both passes share one LongCipherState. The first pass fills values with one long per
            // output char, and the second turns each long into a char. In both passes state.index
            // moves only through the reflected two-argument call cached under -214946341.
            val state = LongCipherState()
            val values = LongArray(length)
            state.index = 0
            val step = cipherStep + 107
            cipherState = step % 128
            step % 2
            while (state.index < length) {
                val index = state.index
                // Reads charTable[offset + index], so offset + length must not exceed charTable's
                // size.
                val value = charTable[offset + state.index]
                val mapped = try {
                    val args = arrayOf<Any?>(value.code)
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val typeIndex = 3 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val typeKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.resolveClass(
                            typeIndex,
                            typeKey,
                            1572 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>
                        // The name is a single byte: buildName's length is 1 - 0 * 3 = 1 and its
                        // value is 0 * 2 + 119 = 119.
                        val b: Byte = 0
                        val b1 = b
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b.toShort(), b1.toInt(), (b1 - 1).toByte(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mixing method receives the mapped value, the position as a long, cipherKey
                // and the mask's code, so equal table chars at different positions can give
                // different values.
                val position = state.index.toLong()
                val key = cipherKey
                val mixed = try {
                    val args = arrayOf<Any?>(mapped, position, key, mask.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            TextUtils.indexOf("", "") + 3,
                            (10171 - View.resolveSize(0, 0)).toChar(),
                            1271 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // valueSeed 1 yields the single byte 1 * 2 + 119 = 121.
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b.toShort(), b1.toInt(), (-b1).toByte(), nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            26 - KeyEvent.normalizeMetaState(0),
                            (26926 - AndroidCharacter.getMirror('0').code).toChar(),
                            1811 - android.os.Process.getGidForName("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val next = cipherState + 119
                cipherStep = next % 128
                next % 2
                // toInt().toChar() keeps only the low 16 bits; for example, 0x1_0041 becomes char
                // 0x0041.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            25 - TextUtils.indexOf("", '0', 0, 0),
                            (KeyEvent.keyCodeFromString("") + 26878).toChar(),
                            1812 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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
            out[0] = String(decoded)
        }

        // Builds a reflective method name from nameBytes; the result is stored in out[0]
        private fun buildName(lengthSeed: Short, valueSeed: Int, indexSeed: Byte, out: Array<Any?>) {
            // Length is 1 - lengthSeed * 3, so seed 0 gives one byte. The loop stores the starting
            // value and returns without reading nameBytes.
            var value = valueSeed * 2 + 119
            val length = 1 - lengthSeed * 3
            var index = indexSeed + 4
            val source = nameBytes
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                value = length + -index
                position = 0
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
                value += -b
            }
        }
    }
}
