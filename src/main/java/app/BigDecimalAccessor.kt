/*
 * Provides a mutable property reference bound to a FormField.AmountDetailRecord receiver, whose
 * get and set forward to getValue and setValue with the value typed as BigDecimal?. The two
 * strings passed to the superclass constructor come from decodeFirstName and decodeSecondName,
 * which both call decodeChars. decodeChars shifts each input character, passes it through a
 * reflectively resolved method cached in ReflectionCache.methodCache, then rotates the array and,
 * when asked, reverses it. decodeString builds the name of one of those reflected methods from
 * encodedBytes. The companion counters stateA, stateB, sequence and sequenceNext are rewritten on
 * each call.
 */
package app

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal
import o.DecodeState3
import o.ReflectionCache

/** Accessor for a BigDecimal property of [FormField.AmountDetailRecord]; the property names are decoded at construction. */
internal class BigDecimalAccessor(
        o: Any?
) : MutablePropertyReference0Impl(
        o,
        FormField.AmountDetailRecord::class.java,
        decodeFirstName(),
        decodeSecondName(), 0
) {
    /**
     * A receiver that is not an AmountDetailRecord fails the cast with ClassCastException. The
     * value itself is read through getValue in either branch.
     */
    override fun get(): Any? {
        val value: BigDecimal?
        val stateLocal = stateB + 63
        stateA = stateLocal % 128
        val stateMod = stateLocal % 2
        if (stateMod != 0) {
            value = (receiver as FormField.AmountDetailRecord).getValue()
            @Suppress("DIVISION_BY_ZERO")
            val unusedVar = 20 / 0
        } else {
            value = (receiver as FormField.AmountDetailRecord).getValue()
        }

        // This re-reads stateB and stores the sum modulo 128 in stateA. For example, stateB = 1
        // gives i = 116 and stateA = 116.
        var i = stateB
        i += 115
        stateA = i % 128
        if (i % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO")
            val unusedVar = 55 / 0
        }
        return value
    }

    /**
     * A null o passes the BigDecimal? cast and reaches setValue as null. Any other non-BigDecimal
     * value throws ClassCastException before the receiver is touched.
     */
    override fun set(o: Any?) {
        val stateLocal = stateB + 23
        stateA = stateLocal % 128
        stateLocal % 2

        (receiver as FormField.AmountDetailRecord).setValue(o as BigDecimal?)
        // Unlike get, set writes stateB, deriving it from stateA. For example, stateA = 0 gives i
        // = 73 and stateB = 73.
        val i = stateA + 73
        stateB = i % 128
        i % 2
    }

    companion object {
        const val key: Int = 165

        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        private var sequence: Int = 0

        private var stateA = 0

        private var sequenceNext: Int = 1

        /**
         * seed is passed as the second argument to the per-character reflective call in
         * decodeChars.
         */
        private var seed = 1972952976

        private var stateB = 1

        /** Shifts, transforms, optionally rotates and reverses [cArr] and stores the result string in objArr[0]. */
        private fun decodeChars(z: Boolean, cArr: CharArray, i: Int, i2: Int, i3: Int, objArr: Array<Any?>) {
            // decodeState carries the loop index, the current char and the rotation shift. The
            // reflective call receives it twice. The loop body never increments index itself, so
            // the loop ends only when that call changes it.
            val decodeState = DecodeState3()
            var charArray = CharArray(i3)

            decodeState.index = 0
            while (true) {
                val condition = decodeState.index < i3
                if (!condition) break

                var stateLocal: Int = sequence
                stateLocal += 69
                sequenceNext = stateLocal % 128
                stateLocal % 2

                with(decodeState) {
                    value = cArr[index]
                    // Each char code is offset by i2. For example, code 97 with i2 = 3 becomes
                    // 100.
                    charArray[index] = (value.code + i2).toChar()
                }
                val i5: Int = decodeState.index

                val charArray2 = charArray

                val charAt = charArray2[i5]
                val i6 = seed

                val char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = i6
                    args[0] = charAt.code
                    // The method is cached under a fixed key, so resolveClass and getMethod run
                    // only while the cache has no entry. Later characters reuse the cached Method.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 14,
                            View.MeasureSpec.getMode(0).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 1839
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th1: Throwable) {
                    // Reflection wraps the callee's exception, so its cause is rethrown when
                    // present. Otherwise the original throwable is rethrown.
                    val th: Throwable = th1.cause ?: throw th1
                    throw th
                }

                charArray2[i5] = char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decodeState
                    args[0] = decodeState
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            2 - Process.getGidForName(""),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1248
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The method name comes from decodeString. The lookup expects a static
                        // method taking two Object parameters, matching the two-element args
                        // array.
                        decodeString(b.toShort(), b1, b1.toShort(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th1: Throwable) {
                    val th: Throwable = th1.cause ?: throw th1
                    throw th
                }
            }
            // The array is rotated left by i: the chars from index i move to the front and the
            // first i chars go to the end. With i3 = 6 and i = 2, "abcdef" becomes "cdefab". An i
            // larger than i3 makes arraycopy throw.
            if (i > 0) {
                val i7 = i3

                decodeState.shift = i
                val cArr2 = CharArray(i7)
                System.arraycopy(charArray, 0, cArr2, 0, i7)
                System.arraycopy(cArr2, 0, charArray, i7 - decodeState.shift, decodeState.shift)
                System.arraycopy(cArr2, decodeState.shift, charArray, 0, i7 - decodeState.shift)
            }

            // When z is set, the chars are reversed into a new array, so "cdefab" becomes
            // "bafedc". The same reflective call is relied on to advance the index.
            if (z) {
                val cArr3 = CharArray(i3)
                decodeState.index = 0
                while (decodeState.index < i3) {
                    var stateLocal = sequence

                    stateLocal += 27
                    sequenceNext = stateLocal % 128
                    stateLocal % 2

                    cArr3[decodeState.index] = charArray[i3 - decodeState.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = decodeState
                        args[0] = decodeState
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                1248 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, b1.toShort(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th1: Throwable) {
                        val th: Throwable = th1.cause ?: throw th1
                        throw th
                    }
                }
                charArray = cArr3
            }

            val originalString = String(charArray)
            val stateLocal = sequence + 9
            sequenceNext = stateLocal % 128
            if (stateLocal % 2 == 0) {
                throw NullPointerException()
            }

            // The result is returned through objArr[0] because the function itself returns Unit.
            objArr[0] = originalString
        }

        /**
         * decodeString builds a byte array of length 1 - 4z: z = 0 gives 1 and z = -1 gives 5. A
         * positive z makes the length negative, and ByteArray throws NegativeArraySizeException.
         */
        private fun decodeString(x: Short, y: Byte, z: Short, objArr: Array<Any?>) {
            val arr = encodedBytes

            val length = 1 - (4.times(z))
            val index = y * 2
            var startIndex = 98 - index
            // index2 is incremented before each read, so the first byte taken from arr is at 4 -
            // 2x. Each following byte is the previous one plus the next entry of arr.
            var index2 = 3 - x * 2

            val bArr = ByteArray(length)
            var i3 = 0
            if (arr == null) {
                startIndex += index2
            }

            while (true) {
                index2++
                bArr[i3] = startIndex.toByte()
                if (++i3 == length) {
                    // Each byte maps to exactly one char under ISO-8859-1, so the string length
                    // equals length.
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                startIndex += arr[index2]
            }
        }

        /**
         * The rotation, the offset and the length are each built from a constant plus a sign
         * comparison, which adds -1, 0 or 1. The reverse flag is true. Interning makes equal names
         * share one String instance.
         */
        private fun decodeFirstName(): String {
            val cArr = CharArray(0)
            val i = 2 + KeyEvent.normalizeMetaState(0)
            val complexToFloat = TypedValue.complexToFloat(0)
            val i2 = 294 + (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val i3 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val objArr = arrayOfNulls<Any>(1)

            decodeChars(true, cArr, i, i2, 6 - (if (i3 > 0.0f) 1 else if (i3 == 0.0f) 0 else -1), objArr)
            return (objArr[0] as String).intern()
        }

        /**
         * The second name is decoded the same way, with its own shift, offset and length
         * constants, and is interned too.
         */
        private fun decodeSecondName(): String {
            val cArr = CharArray(0)
            val i = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val objArr = arrayOfNulls<Any>(1)

            decodeChars(
                true,
                cArr, 12 - (if (i > 0.0f) 1 else if (i == 0.0f) 0 else -1),
                275 - TextUtils.indexOf("", '0', 0),
                33 + KeyEvent.getDeadChar(0, 0), objArr
            )
            return (objArr[0] as String).intern()
        }
    }
}
