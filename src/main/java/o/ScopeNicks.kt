/*
 * Holds three mutable fields: an auth flag, a text value and a recorded flag. hashCode mixes them
 * with the usual multiply-by-31 pattern. toString places each field value after a text segment
 * that decode builds one character at a time. For each character, decode calls four helper
 * methods, which it finds by reflection and caches in ReflectionCache.methodCache under fixed
 * integer keys; decodeName supplies each helper's name. A DecodeState object carries the loop
 * position and an intermediate value between those helpers.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * As a data class, equals, copy and the componentN functions come from the three constructor
 * properties, and the hand-written hashCode below agrees with that equals.
 */
data class ScopeNicks(
    var alreadyAuthed: Boolean = false,
    var scopeNicks: String = StringUtils2.emptyString(),
    var recorded: Boolean = false,
) {
    /**
     * Only sets the flag to true; no member here clears it again, though the property is a public
     * var.
     */
    fun markAlreadyAuthed() {
        alreadyAuthed = true
    }

    /**
     * For example, with alreadyAuthed true, a scopeNicks hash of 5 and recorded false, the result
     * is (1*31+5)*31+0 = 1116.
     */
    override fun hashCode(): Int =
        ((if (alreadyAuthed) 1 else 0) * 31 + scopeNicks.hashCode()) * 31 + (if (recorded) 1 else 0)

    /**
     * The text is built in this order: a segment, alreadyAuthed, a segment, scopeNicks, a segment,
     * recorded, then a literal closing parenthesis.
     */
    override fun toString(): String = buildString {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The mask char passed last depends on the sign of the scroll friction: 1, 0 or -1 is
        // subtracted for positive, zero or negative.
        append(toStringSegment(charArrayOf(), charArrayOf(), 1335473831 - View.MeasureSpec.makeMeasureSpec(
            0, 0),
            charArrayOf(), (48925 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar()))
        append(alreadyAuthed)
        append(toStringSegment(charArrayOf(), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) -
            473723217, charArrayOf(), View.MeasureSpec.getSize(0).toChar()))
        append(scopeNicks)
        append(toStringSegment(charArrayOf(), charArrayOf(), Color.rgb(0, 0, 0) - 597643358,
            charArrayOf(),
            (-1 - ExpandableListView.getPackedPositionForChild(0, 0).sign).toChar()))
        append(recorded)
        append(')')
    }

    /**
     * Wraps decode, which writes its result into a one-slot array instead of returning it.
     */
    private fun toStringSegment(keyArray: CharArray, input: CharArray, offset: Int, mixArray: CharArray, mask: Char): String {
        val out = arrayOfNulls<Any>(1)
        decode(keyArray, input, offset, mixArray, mask, out)
        // Interning makes every call that yields the same text share one String instance.
        return (out[0] as String).intern()
    }

    companion object {
        /**
         * decodeName reads this only when it is asked for a name longer than one char.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * These three seeds are each XORed with the same 64-bit mask inside decode's loop.
         */
        private const val seedInt: Int = -477508964
        private const val seedChar: Char = '\uca9c'
        private const val seedLong: Long = -5216569934694897545L

        // Decodes an obfuscated string; each step is mixed by helper methods looked up reflectively and cached.
        private fun decode(keyArray: CharArray, input: CharArray, offset: Int, mixArray: CharArray, mask: Char, out: Array<Any?>) {
            // The helpers read and update this state. Its position field also drives this loop.
            val state = DecodeState()
            val mixLength = mixArray.size
            val mixCopy = CharArray(mixLength)
            val keyLength = keyArray.size
            val typedArray = CharArray(keyLength)
            // The arrays are copied so the caller's mixArray and keyArray are never changed by the
            // mixing below.
            System.arraycopy(mixArray, 0, mixCopy, 0, mixLength)
            System.arraycopy(keyArray, 0, typedArray, 0, keyLength)
            mixCopy[0] = (mixCopy[0].code xor mask.code).toChar()
            typedArray[2] = (typedArray[2].code + offset).toChar()
            val inputLength = input.size
            val result = CharArray(inputLength)
            state.position = 0
            // Each pass produces exactly one output char at the same index as the input char, so
            // the result is as long as input.
            while (state.position < inputLength) {
                val readIndex: Int = try {
                    // A method is looked up once per cache key; later passes reuse the stored
                    // Method.
                    var method: Any? = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            ImageFormat.getBitsPerPixel(0) + 4,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 10172).toChar(),
                            android.os.Process.getGidForName("") + 1273,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own error; with no cause,
                    // the caught throwable itself is rethrown.
                    throw e.cause ?: e
                }
                val writeIndex: Int = try {
                    var method: Any? = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            Color.red(0) + 87,
                            (SystemClock.elapsedRealtimeNanos().sign + 6548).toChar(),
                            452 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(55, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles through the first four mix entries, whatever the input
                // length.
                val mixed = mixCopy[state.position % 4].code * 32718
                val keyChar = typedArray[readIndex]
                try {
                    var method: Any? = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val classIndex = TextUtils.indexOf("", '0', 0) + 4
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.resolveClass(
                            classIndex,
                            (uptimeMillis.sign - 1).toChar(),
                            1600 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedAgain = mixCopy[writeIndex].code * 32718
                val keyCharAgain = typedArray[readIndex]
                val decoded: Char = try {
                    var method: Any? = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            3 - (android.os.Process.myPid() shr 22),
                            (40747 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1564 - TextUtils.lastIndexOf("", '0'),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, mixedAgain, keyCharAgain.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both the key copy and the mix copy are updated at writeIndex, so later
                // characters depend on earlier ones.
                typedArray[writeIndex] = decoded
                mixCopy[writeIndex] = state.current
                val index = state.position
                val inputChar = input[state.position]
                // The unsigned literal's bits are kept unchanged as a signed Long.
                val mixMask = 0xfcd88c9fe389ca9cUL.toLong()
                val mixedInput = mixCopy[writeIndex].code.toLong() xor inputChar.code.toLong()
                // longPart, intPart and charPart do not depend on the loop position, so together
                // they act as one fixed XOR term for every character.
                val longPart = seedLong xor mixMask
                val intPart = (seedInt.toLong() xor mixMask).toInt()
                val charPart = (seedChar.code.toLong() xor mixMask).toInt().toChar()
                // Converting to Int and then Char keeps only the low 16 bits of the combined XOR.
                result[index] = (mixedInput xor longPart xor intPart.toLong() xor charPart.code.toLong()).toInt().toChar()
                state.position++
            }
            val decodedString = String(result)
            out[0] = decodedString
        }

        // Builds a method name from a running sum over encodedBytes.
        private fun decodeName(start: Int, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
            // Every caller here passes lengthSeed 0, which gives length 1. Then only bytes[0] =
            // start + 67 is written, and the loop returns before source is read.
            val length = 1 - lengthSeed * 3
            var value = start + 67
            val source = encodedBytes
            var index = 3 - indexSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // index is incremented before it is used, so the first read, if any, is source[4]
                // when indexSeed is 0.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += source[index]
            }
        }
    }
}
