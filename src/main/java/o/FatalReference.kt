/*
 * Binds a mutable property reference to a BrowserService receiver, whose get and set go through
 * BrowserService.getFatal and setFatal with an Event.Fatal value. The property name and signature
 * given to the superclass constructor are built on each construction by decodeString. decodeString
 * shifts each char by an offset, passes it with a key through a reflected method, then may rotate
 * and reverse the result. Reflected methods are stored in ReflectionCache.methodCache under fixed
 * int ids and reused on later calls. decodeBytes supplies the name for one of them.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * The superclass keeps the receiver, and get and set cast it to BrowserService, so a receiver of
 * another type fails there with ClassCastException.
 */
internal class FatalReference(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, BrowserService::class.java, propertyName(), propertySignature(), 0) {

    companion object {
        /**
         * decodeBytes subtracts these bytes from its running value, reading from offset b2 * 2 +
         * 4.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        const val keySeed: Int = 67

        /**
         * decodeIndexA and decodeIndexB only step each other: A stays even and B stays odd, since
         * 0 + 109, odd + 91 and odd + 85 keep those parities.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        /**
         * stateA only receives odd plus odd sums and stateB only even plus 63, so stateA stays
         * even and stateB stays odd.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed as the second int to the reflected per-char method for every decoded char.
         */
        private var key: Int = 1972952927

        private fun propertyName(): String {
            val cs = charArrayOf()
            val length = PointF.length(0.0f, 0.0f)
            // Each of the three arguments is a base plus the sign, -1, 0 or 1, of a platform
            // call's result.
            val i = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val i1 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 222
            val minVolume = AudioTrack.getMinVolume()
            val i2 = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 11
            val os = arrayOfNulls<Any>(1)
            decodeString(true, cs, i, i1, i2, os)
            // intern returns the JVM's canonical String instance for the decoded text.
            return (os[0] as String).intern()
        }

        private fun propertySignature(): String {
            val cs = charArrayOf()
            val i = 61 - KeyEvent.keyCodeFromString("")
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val i1 = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 217
            val i2 = 75 - KeyEvent.getModifierMetaStateMask().toByte()
            val os = arrayOfNulls<Any>(1)
            decodeString(false, cs, i, i1, i2, os)
            return (os[0] as String).intern()
        }

        // Decodes an obfuscated string into os[0], using methods looked up by reflection.
        private fun decodeString(z: Boolean, cs: CharArray, i: Int, i1: Int, i2: Int, os: Array<Any?>) {
            try {
                // DecodeState carries the loop index, the current source char and the shift
                // between this method and the reflected helpers.
                val decodeState = DecodeState()
                var cs1 = CharArray(i2)
                decodeState.index = 0
                // index is never incremented here, so the loop ends only if the reflected call at
                // the bottom advances decodeState.index.
                while (true) {
                    if (decodeState.index >= i2) {
                        // Rotate the decoded chars by i.
                        if (i > 0) {
                            val i3 = decodeIndexA + 109
                            decodeIndexB = i3 % 128
                            val i4 = i3 % 2
                            decodeState.shift = i
                            val cs2 = CharArray(i2)
                            System.arraycopy(cs1, 0, cs2, 0, i2)
                            // This rotates left by shift: with i2 = 5, shift = 2 and chars abcde,
                            // the copy in cs2 gives cdeab. A shift above i2 makes arraycopy throw
                            // IndexOutOfBoundsException.
                            System.arraycopy(cs2, 0, cs1, i2 - decodeState.shift, decodeState.shift)
                            System.arraycopy(cs2, decodeState.shift, cs1, 0, i2 - decodeState.shift)
                        }
                        // Reverse the decoded chars.
                        if (z) {
                            val i3 = decodeIndexB + 91
                            decodeIndexA = i3 % 128
                            val cs2: CharArray
                            // decodeIndexB is always odd, so i3 is even here and reversal starts
                            // from index 0, filling every slot.
                            if (i3 % 2 == 0) {
                                cs2 = CharArray(i2)
                                decodeState.index = 0
                            } else {
                                cs2 = CharArray(i2)
                                decodeState.index = 1
                            }
                            while (true) {
                                if (decodeState.index >= i2) {
                                    val i4 = decodeIndexB + 85
                                    decodeIndexA = i4 % 128
                                    val i5 = i4 % 2
                                    cs1 = cs2
                                    break
                                }
                                // Mirror copy: slot k takes char i2 - k - 1, so abc becomes cba.
                                cs2[decodeState.index] = cs1[i2 - decodeState.index - 1]
                                try {
                                    // The method is looked up once per id and then reused from the
                                    // cache.
                                    var method = ReflectionCache.methodCache.get(-682232408)
                                    if (method == null) {
                                        val type = ReflectionCache.resolveClass(View.MeasureSpec.getSize(0) + 3,
                                            Color.alpha(0).toChar(),
                                            1248 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                                        val b: Byte = 0
                                        val b1: Byte = b
                                        val names = arrayOfNulls<Any>(1)
                                        decodeBytes(b.toShort(), b1, b1.toShort(), names)
                                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(-682232408, method)
                                    }
                                    (method as Method).invoke(null, decodeState, decodeState)
                                } catch (e: Throwable) {
                                    // Reflection wraps a thrown exception in
                                    // InvocationTargetException, and rethrowing its cause lets the
                                    // original exception reach the caller.
                                    throw e.cause ?: e
                                }
                            }
                        }
                        os[0] = String(cs1)
                        return
                    }
                    decodeState.current = cs[decodeState.index]
                    // The source char is first shifted by i1, then replaced by the reflected
                    // method's result for that shifted code and the key.
                    cs1[decodeState.index] = (i1 + decodeState.current.code).toChar()
                    val index = decodeState.index
                    val c = cs1[index]
                    val i3 = key
                    val charValue: Char = try {
                        var method = ReflectionCache.methodCache.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(15 - KeyEvent.normalizeMetaState(0),
                                TextUtils.indexOf("", "", 0).toChar(),
                                1838 - View.getDefaultSize(0, 0)) as Class<*>).getMethod("",
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1275234762, method)
                        }
                        (method as Method).invoke(null, c.code, i3) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs1[index] = charValue
                    try {
                        // Both lookups of id -682232408 share one cache entry, so whichever path
                        // runs first resolves it.
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(AndroidCharacter.getMirror('0').code - 45,
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                1248 - View.MeasureSpec.getSize(0)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1, b1.toShort(), names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, decodeState, decodeState)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } catch (e: Exception) {
                throw e
            }
        }

        @JvmStatic
        private fun decodeBytes(b: Short, b2: Byte, b3: Short, os: Array<Any?>) {
            // Builds b3 * 2 + 1 bytes: the first is 98 - b * 4, and each later one subtracts the
            // next encodedBytes entry from the running value. With all three arguments 0, as both
            // callers pass, the output is one byte and encodedBytes is never read.
            var i = 98 - b * 4
            var i2 = b2 * 2 + 4
            val bArr = encodedBytes
            val bArr2 = ByteArray(b3 * 2 + 1)
            val i3 = bArr2.size - 1
            var i4 = 0
            if (bArr == null) {
                i = -i2 + i3
                i2++
            }
            while (true) {
                bArr2[i4] = i.toByte()
                val i6 = i4 + 1
                if (i4 == i3) {
                    // One char per byte, each byte taken as unsigned.
                    os[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                i4 = i6
                i = -bArr[i2].toInt() + i
                i2++
            }
        }
    }

    /**
     * Returns BrowserService.getFatal for the bound receiver, and the counter steps around it
     * leave the result unchanged.
     */
    override fun get(): Any? {
        var i = stateA + 63
        stateB = i % 128
        val i1 = i % 2
        val fatal = BrowserService.getFatal(receiver as BrowserService)
        i = stateB + 25
        stateA = i % 128
        val i2 = i % 2
        return fatal
    }

    override fun set(value: Any?) {
        var i = stateB + 1
        stateA = i % 128
        val i1 = i % 2
        // value must be an Event.Fatal, or the cast throws ClassCastException before setFatal
        // runs.
        BrowserService.setFatal(receiver as BrowserService, value as Event.Fatal)
        i = stateB + 79
        stateA = i % 128
        // stateB is always odd, so stateB + 79 is even and the division by zero is never reached.
        if (i % 2 != 0) {
            val i2 = 54 / 0
        }
    }
}
