/*
 * Exposes a bound zero-argument function reference; invoke returns ReferenceOwner.textOf applied
 * to the receiver. The superclass's name and signature come from decodeName and decodeSignature,
 * which pass offset, shift and length into decodeChars. decodeChars adds the offset to each char,
 * mixes it with keyMix through one reflective helper and steps a DecodeState3 through another. It
 * then rotates the result left by shift and, for the signature only, reverses it. Resolved Method
 * objects are cached in ReflectionCache.methodCache, and the companion's counters are shared by
 * every instance.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
/**
 * Arity 0 with ReferenceOwner as owner; the name and signature are recomputed for each new
 * instance and interned.
 */
internal class ReflectedStringGetter(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ReferenceOwner::class.java, decodeName(), decodeSignature(), 0), Function0<Any?> {
    /**
     * With stateA at 1, next is 106, so stateB becomes 106 and the even branch runs; both branches
     * read the text through resolveText.
     */
    override fun invoke(): Any? {
        val next = stateA + 105
        stateB = next % 128
        val text: String?
        if (next % 2 != 0) {
            text = this.resolveText()
            (null as Array<Any?>?)!!.size
        } else {
            text = this.resolveText()
        }
        val next2 = stateA + 57
        stateB = next2 % 128
        return text
    }

    /**
     * The cast accepts a null receiver and passes it on to textOf; a receiver of another type
     * throws ClassCastException.
     */
    fun resolveText(): String? {
        // With stateA at 1, stateB becomes 104 here, then 122 after the read.
        val next = stateA + 103
        stateB = next % 128
        val text = ReferenceOwner.textOf(receiver as ReferenceOwner?)
        val next2 = stateA + 121
        stateB = next2 % 128
        if (next2 % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return text
    }

    companion object {
        /**
         * Byte table read by decodeBytes; the all-zero arguments used here return before any read
         * of it.
         */
        @JvmField
        val encodedData = byteArrayOf()

        @JvmField
        val encodedDataTag = 48

        private var cursorA = 0
        private var cursorB = 1

        private var stateA = 1
        private var stateB = 0

        /**
         * Passed as the second int to the mix helper for every char.
         */
        private val keyMix = 1972952962

        private fun decodeName(): String {
            val chars = charArrayOf()
            // For a touch slop below 256 the shift term is 0, giving a rotation of 5.
            val shift = 5 - (ViewConfiguration.getTouchSlop() shr 8)
            val offset = TextUtils.indexOf("", "", 0) + 271
            val nanos = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos is positive on a running device, so its sign makes length 13.
            val length = (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 12
            val objects = arrayOfNulls<Any>(1)
            decodeChars(false, chars, shift, offset, length, objects)
            return (objects[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val chars = charArrayOf()
            // Color.red(0) is 0, so the shift is 15; a thread id below 2^22 gives length 33.
            val shift = 15 - Color.red(0)
            val offset = 263 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val length = (android.os.Process.myTid() shr 22) + 33
            val objects = arrayOfNulls<Any>(1)
            decodeChars(true, chars, shift, offset, length, objects)
            return (objects[0] as String).intern()
        }

        // Rebuilds a hidden string: offsets and mixes each char through reflectively
        // resolved helpers (cached by id), then optionally rotates and reverses it.
        @Throws(Throwable::class)
        private fun decodeChars(reverse: Boolean, chars: CharArray, shift: Int, offset: Int, length: Int, objects: Array<Any?>) {
            // The loop ends only if the helper under id -682232408 advances decodeState3.index,
            // since this method never increments it.
            val decodeState3 = DecodeState3()
            var result = CharArray(length)
            decodeState3.index = 0
            while (decodeState3.index < length) {
                decodeState3.currentChar = chars[decodeState3.index]
                // Example: char code 0x41 with offset 271 becomes 336 before mixing.
                result[decodeState3.index] = (offset + decodeState3.currentChar.code).toChar()
                val position = decodeState3.index
                val current = result[position]
                val key = keyMix
                // The mix helper takes the shifted code and keyMix as two ints and returns a Char,
                // which replaces the slot.
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        val classId = 14 - TextUtils.lastIndexOf("", '0')
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(classId,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            1839 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1275234762] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                result[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decodeState3
                    args[0] = decodeState3
                    var method = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val classId = TextUtils.getOffsetBefore("", 0) + 3
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            1248 - TextUtils.getTrimmedLength("")) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero, nameOut)
                        // The step helper takes the state object twice; its method name comes from
                        // decodeBytes with all-zero arguments.
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-682232408] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (t2: Throwable) {
                    throw t2.cause ?: t2
                }
                cursorB = (cursorA + 95) % 128
            }
            // Left rotation: for "abcde" and shift 2 the copy yields "cdeab"; a shift larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (shift > 0) {
                decodeState3.shift = shift
                val i = length
                val copy = CharArray(i)
                System.arraycopy(result, 0, copy, 0, i)
                System.arraycopy(copy, 0, result, i - decodeState3.shift, decodeState3.shift)
                System.arraycopy(copy, decodeState3.shift, result, 0, i - decodeState3.shift)
            }
            // Reversal reads from the end, so index 0 takes the last char; this loop also depends
            // on the step helper to advance index.
            if (reverse) {
                val reversed = CharArray(length)
                decodeState3.index = 0
                while (decodeState3.index < length) {
                    cursorB = (cursorA + 43) % 128
                    reversed[decodeState3.index] = result[(length - decodeState3.index) - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState3
                        args[0] = decodeState3
                        var method = ReflectionCache.methodCache[-682232408]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0),
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                TextUtils.indexOf("", '0') + 1249) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), zero, zero, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-682232408] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t3: Throwable) {
                        throw t3.cause ?: t3
                    }
                }
                result = reversed
            }
            // The result goes out through objects[0] for the caller to cast and intern.
            objects[0] = String(result)
        }

        // Builds a short name from the encoded byte table.
        @Throws(Throwable::class)
        private fun decodeBytes(base: Short, start: Byte, size: Byte, objects: Array<Any?>) {
            // All-zero arguments give index 4, value 98 and length 1, so the loop writes one byte
            // and returns at j == last without reading bytes.
            var index = 4 - start * 2
            var value = base * 4 + 98
            val bytes = encodedData
            val length = 1 - size * 2
            val decoded = ByteArray(length)
            var j = -1
            val last = length - 1
            if (bytes == null) {
                value += -index
                index++
                j = -1
            }
            while (true) {
                j++
                decoded[j] = value.toByte()
                if (j == last) {
                    objects[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is subtracted from the running value, and index then moves on by
                // one.
                value += -bytes[index]
                index++
            }
        }
    }
}
