/*
 * Exposes the same PropertyHost int as a bound mutable property reference, with get and set
 * delegating to PropertyHost.getIntValue and setIntValue. The name and signature given to the
 * superclass come from decode, which keeps a CipherState and handles one input char per iteration.
 * Each iteration takes two indices from reflective static calls on state, runs a third call, and
 * gets a char from a fourth call, which it writes into a working table. It then stores
 * state.feedback into a key slot and XORs that key with the input char and three masked constants
 * to produce the output char. The reflected methods are cached in ReflectionCache.methods under
 * fixed int keys, and decodeName builds their names.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

internal class PropertyHostIntReference internal constructor(o: Any?) : MutablePropertyReference0Impl(o, PropertyHost::class.java, propertyName(), propertySignature(), 0) {

    /**
     * The receiver must be a PropertyHost; which branch runs depends on the parity of callSeed +
     * 15.
     */
    override fun get(): Any? {
        val fix = callSeed + 15
        callState = fix % 128
        val integer: Int?
        if ((if (fix % 2 == 0) 87 else 77) != 87) {
            integer = PropertyHost.getIntValue(receiver as PropertyHost)
        } else {
            integer = PropertyHost.getIntValue(receiver as PropertyHost)
            val i1 = 42 / 0
        }
        return integer
    }

    /**
     * Number.toInt truncates; callSeed is only read here, so with callSeed 0, callState is set to
     * 25 and then to 125.
     */
    override fun set(obj: Any?) {
        val fix = callSeed + 25
        callState = fix % 128
        fix % 2
        PropertyHost.setIntValue(receiver as PropertyHost, (obj as Number).toInt())
        val fix2 = callSeed + 125
        callState = fix2 % 128
        fix2 % 2
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed: Int = 187

        private var loopState: Int = 0
        private var loopSeed: Int = 1
        private var callSeed: Int = 0
        private var callState: Int = 1
        /**
         * All three keys are XORed with the same 64-bit mask when each output char is computed.
         */
        private var intKey: Int = -477508964
        private var charKey: Char = '\u4b61'
        private var longKey: Long = -227277162837063012L

        private fun propertyName(): String {
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // The nested if compares the thread time with -1; for any time above -1 the result is
            // 1, so i is 0.
            val i = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1
            val cs2 = charArrayOf()
            // For thread priorities in -20..19 the sum is 0..39, so the shift gives 0.
            val c = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
            val os = arrayOfNulls<Any>(1)
            decode(cs, cs1, i, cs2, c, os)
            return (os[0] as String).intern()
        }

        private fun propertySignature(): String {
            val cs3 = charArrayOf()
            val cs4 = charArrayOf()
            // While the maximum key code is below 65536, the shift gives 0.
            val i1 = KeyEvent.getMaxKeyCode() shr 16
            val cs5 = charArrayOf()
            val c1 = (Process.getGidForName("") + 40906).toChar()
            val os2 = arrayOfNulls<Any>(1)
            decode(cs3, cs4, i1, cs5, c1, os2)
            return (os2[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]; the mixing steps are looked up by reflection.
        private fun decode(seedChars: CharArray, input: CharArray, shift: Int, keyChars: CharArray, keyMask: Char, out: Array<Any?>) {
            val state = CipherState()
            val length = keyChars.size
            // keys and table are copies, so the caller's arrays are never modified by the loop.
            val keys = CharArray(length)
            val length1 = seedChars.size
            val table = CharArray(length1)
            System.arraycopy(keyChars, 0, keys, 0, length)
            System.arraycopy(seedChars, 0, table, 0, length1)
            keys[0] = (keys[0].code xor keyMask.code).toChar()
            table[2] = table[2] + shift
            val length2 = input.size
            val result = CharArray(length2)
            state.index = 0
            // The output has exactly input.size chars, and empty input returns an empty string.
            while ((if (state.index < length2) 2 else 18) != 18) {
                val i1 = loopSeed + 97
                loopState = i1 % 128
                i1 % 2
                // intValue indexes table twice below, so the method must return a value in 0 until
                // table.size.
                val intValue: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            2 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (10171 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            Color.rgb(0, 0, 0) + 16778488
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(53, b.toInt(), b.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // intValue1 selects the key and table slots that this iteration overwrites.
                val intValue1: Int = try {
                    val args = arrayOf<Any?>(state)
                    var method: Any? = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            86 - TextUtils.indexOf("", '0'),
                            (TextUtils.indexOf("", "", 0) + 6549).toChar(),
                            452 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(55, b.toInt(), b.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Keys repeat every four chars, so index 5 uses keys[1]. The largest product,
                // 65535 * 32718 = 2144174130, still fits in an Int.
                val i3 = keys[state.index % 4].code * 32718
                val c1 = table[intValue]
                // This call's result is unused, so only its effect on state can matter for the
                // later steps.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = c1.code
                    args[1] = i3
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.loadClass(
                            4 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1600
                        ) as Class<*>
                        // nameSeed 187 & 5 is 1, so b is 1 and b1 is 0.
                        val b = (nameSeed and 5).toByte()
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i4 = keys[intValue1].code * 32718
                // This re-reads the same table slot as c1, after the third call has run.
                val c2 = table[intValue]
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = c2.code
                    args[0] = i4
                    var method: Any? = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - View.resolveSize(0, 0),
                            (40748 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (Process.myTid() shr 22) + 1565
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                table[intValue1] = charValue
                // decode never assigns feedback itself, so one of the reflective calls must set it
                // before this line.
                keys[intValue1] = state.feedback
                val index = state.index
                val c3 = input[state.index]
                // Converting to Char keeps only the low 16 bits of the combined XOR of the key
                // char, the input char and the three masked keys.
                result[index] = ((keys[intValue1].code xor c3.code).toLong()
                        xor (longKey xor 0xfcd88c9fe389ca9cuL.toLong())
                        xor (intKey.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike in PropertyHostIntAccessor, decode advances its own loop index here.
                state.index++
                val i5 = loopState + 117
                loopSeed = i5 % 128
                i5 % 2
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from nameBytes; each byte maps to one char.
        private fun decodeName(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            var i3 = i + 67
            // The output length is 1 - i2 * 2. Every call in this file passes i2 = 0, so each name
            // is one byte, i + 67, and the loop returns before it reads nameBytes.
            val i4 = 1 - i2 * 2
            val bs: ByteArray? = nameBytes
            var i5 = 3 - i1 * 2
            val bs1 = ByteArray(i4)
            val i6 = i4 - 1
            var i7: Int
            if (bs == null) {
                i3 = i5 + i6
                i7 = 0
            } else {
                i7 = 0
            }
            while (true) {
                bs1[i7] = i3.toByte()
                val i8 = i7 + 1
                if (i7 == i6) {
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i5++
                val b = bs!![i5]
                i7 = i8
                i3 = b + i3
            }
        }
    }
}
