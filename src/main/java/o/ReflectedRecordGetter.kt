/*
 * Exposes a bound, mutable property reference whose get and set read and write the text of a
 * Records.Entry receiver. Each construction computes the superclass's name and signature with
 * decodeName and decodeSignature, which hand a key and a char array to decodeChars. decodeChars
 * passes each char through two helpers found by reflection that share one LongDecodeState. It
 * caches their Method objects in ReflectionCache.methodCache under fixed ids, so only the first
 * miss pays for the lookup. The companion's counters are shared by every instance: stateA/stateB
 * are moved by get and set, and cursorA/cursorB pick which unmask formula decodeChars applies.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * Passes the bound receiver and Records.Entry as owner to the superclass; decodeName and
 * decodeSignature run for every new instance, and intern returns one shared copy of each string.
 */
internal class ReflectedRecordGetter(boundReceiver: Any?) : MutablePropertyReference0Impl(boundReceiver, Records.Entry::class.java, decodeName(), decodeSignature(), 0) {
    /**
     * Casts the receiver to Records.Entry? and reads getText; a null receiver fails at the !! with
     * NullPointerException, and a receiver of another type fails the cast.
     */
    override fun get(): Any? {
        // Worked example: with stateB at 0, next is 111, so stateA becomes 111 and the odd branch
        // runs.
        val next = stateB + 111
        stateA = next % 128
        val text: String?
        if (next % 2 != 0) {
            text = (receiver as Records.Entry?)!!.getText()
        } else {
            text = (receiver as Records.Entry?)!!.getText()
            (null as ReflectedRecordGetter?)!!.super_hashCode()
        }
        // Moves the counter after the read; the returned text does not depend on it.
        val next2 = stateB + 1
        stateA = next2 % 128
        return text
    }

    /**
     * Writes through setText; a null receiver fails at the !!, and a value that is not a String?
     * fails the cast with ClassCastException.
     */
    override fun set(value: Any?) {
        // With stateA at 1, next is 50 and stateB becomes 50.
        val next = stateA + 49
        stateB = next % 128
        val entry = receiver as Records.Entry?
        entry!!.setText(value as String?)
        val next2 = stateA + 71
        stateB = next2 % 128
    }

    private fun super_hashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Byte table read by decodeBytes; with the all-zero arguments used here, decodeBytes
         * returns before it reads this array.
         */
        @JvmField
        val encodedData = byteArrayOf()

        @JvmField
        val encodedDataTag = 44

        /**
         * Folded with a second constant in each unmask formula in decodeChars to turn the helper's
         * long into a char value.
         */
        private val keyMix = -4253829758235647039L

        /**
         * cursorA's parity, via cursorB + 19, decides which unmask formula decodeChars applies to
         * the current char.
         */
        private var cursorA = 0

        private var cursorB = 1

        /**
         * stateA and stateB are moved in turn by get and set and are shared by all instances.
         */
        private var stateA = 1

        private var stateB = 0

        private fun decodeName(): String {
            // For any fading-edge length below 65536 the shift gives 0, so the key stays 33119.
            val key = 33119 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val chars = charArrayOf()
            val objects = arrayOfNulls<Any>(1)
            decodeChars(key, chars, objects)
            // decodeChars leaves its result in slot 0 of the one-element array.
            return (objects[0] as String).intern()
        }

        private fun decodeSignature(): String {
            // Key is 44371 minus the caps mode that TextUtils reports for the given arguments.
            val key = 44371 - TextUtils.getCapsMode("", 0, 0)
            val chars = charArrayOf()
            val objects = arrayOfNulls<Any>(1)
            decodeChars(key, chars, objects)
            return (objects[0] as String).intern()
        }

        // Rebuilds a hidden string: each char is mapped to a long through reflectively
        // resolved helpers (cached by id), unmasked, then narrowed back to chars.
        @Throws(Throwable::class)
        private fun decodeChars(key: Int, chars: CharArray, objects: Array<Any?>) {
            // One state object carries key and index into both helpers; nothing in this method
            // increments state.index, so the loop ends only if the helper under id 1149731116
            // advances it.
            val state = LongDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Setting cursorB here makes the first parity test depend on cursorA.
            cursorB = (cursorA + 125) % 128
            while (true) {
                // Once every char has a long value, the second pass narrows each value back to a
                // char.
                if (state.index >= chars.size) {
                    val charArray = CharArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        // toInt().toChar() keeps only the low 16 bits, so 0x10041L becomes char
                        // 0x0041.
                        charArray[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // On a cache miss the class comes from ReflectionCache.loadClass and
                            // the method from getMethod; the result is stored so later chars reuse
                            // it.
                            var method = ReflectionCache.methodCache[1149731116]
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val threadTime2 = SystemClock.currentThreadTimeMillis()
                                // With a zero angle and a non-negative thread clock these give 41,
                                // char 0 and 1707, the same triple the other two lookups for this
                                // id build.
                                method = (ReflectionCache.loadClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 41,
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                    (if (threadTime2 < -1L) -1 else if (threadTime2 == -1L) 0 else 1) + 1706) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[1149731116] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (throwable: Throwable) {
                            // Rethrows the helper's own exception rather than the
                            // InvocationTargetException wrapper; with no cause, the original is
                            // rethrown.
                            throw throwable.cause ?: throwable
                        }
                        cursorB = (cursorA + 77) % 128
                    }
                    // The rebuilt string goes out through objects[0], which callers cast and
                    // intern.
                    val string = String(charArray)
                    cursorB = (cursorA + 47) % 128
                    objects[0] = string
                    return
                }
                // Example: cursorB 49 gives 68 (even, XOR formula); cursorB 50 gives 69 (odd,
                // multiply formula).
                val next = cursorB + 19
                cursorA = next % 128
                if (next % 2 == 0) {
                    val position = state.index
                    val current = chars[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = current.code
                        var method = ReflectionCache.methodCache[-551805195]
                        if (method == null) {
                            val classId = TextUtils.indexOf("", "", 0, 0) + 3
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(classId,
                                ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 39134).toChar(),
                                TextUtils.indexOf("", '0') + 234) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // With all-zero arguments decodeBytes builds the helper's method name
                            // without reading encodedData.
                            decodeBytes(zero.toShort(), zero, zero, nameOut)
                            // The helper takes the char code as an int plus the state twice and
                            // returns a Long.
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-551805195] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    // XOR branch: the mask is keyMix XOR a fixed 64-bit constant.
                    values[position] = longValue xor (keyMix xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache[1149731116]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 41,
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                1707 - Drawable.resolveOpacity(0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1149731116] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                    // Returns to the top, where the end test sees the index the helper left.
                    continue
                }
                val position = state.index
                val current = chars[state.index]
                val longValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = current.code
                    var method = ReflectionCache.methodCache[-551805195]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 3,
                            (39134 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                            233 - (android.os.Process.myTid() shr 22)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-551805195] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Multiply branch: the product wraps on overflow as Long arithmetic does, and is
                // subtracted from the helper's value.
                values[position] = longValue - keyMix * -738701544849794623L
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 41,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            1707 - View.resolveSize(0, 0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
            }
        }

        // Builds a short name from the encoded byte table.
        private fun decodeBytes(base: Short, start: Byte, step: Byte, objects: Array<Any?>) {
            val bytes = encodedData
            // base 0 gives length 1; base 1 or more makes length negative, and ByteArray then
            // throws NegativeArraySizeException.
            val length = 1 - base * 3
            var value = 111 - start * 4
            var index = 3 - step * 2
            val decoded = ByteArray(length)
            var j: Int
            // The null test only changes the starting value; both paths begin writing at j = 0.
            if (bytes == null) {
                value = length + -index
                j = 0
            } else {
                j = 0
            }
            while (true) {
                decoded[j] = value.toByte()
                j++
                index++
                if (j == length) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    objects[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is subtracted from the running value before the next write.
                value += -bytes[index]
            }
        }
    }
}
