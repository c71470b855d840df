/*
 * Adds a boolean true to a Bundle under a key string built at run time. decodeChars takes a char
 * array from DecodeState.prepare and rewrites every char from index 4 on through a helper method
 * found by reflection. After each char it advances the shared DecodeState through a second
 * reflected method, and at the end it keeps only the chars after the first four. Both methods are
 * resolved once through ReflectionCache and then reused by their int keys, and expandKey builds
 * their names from keyBytes. Exceptions thrown inside the reflected calls reach the caller
 * unwrapped.
 */
package o

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal object BundleInvoker : Lambda<Any>(1), Function1<Any?, Any> {
    const val keyLength: Int = 227
    val keyBytes: ByteArray = byteArrayOf()
    /**
     * Used twice in each decode: xored with a constant to seed DecodeState.prepare, and passed
     * unchanged as the third argument of every reflected char call.
     */
    private var seed: Long = 6335221443468385961L

    override fun invoke(value: Any?): Any {
        putFlag((value as Bundle))
        return Unit
    }

    fun putFlag(bundle: Bundle) {
        val offset = TextUtils.getOffsetBefore("", 0)
        val c = CharArray(0)
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(offset, c, decoded)
        // intern returns the canonical instance of the decoded key, and the cast fails if
        // decodeChars left anything but a String in the slot.
        bundle.putBoolean((decoded[0] as String).intern(), true)
    }

    private fun decodeChars(offset: Int, input: CharArray, result: Array<Any?>) {
        val state = DecodeState()
        val chars = DecodeState.prepare(seed xor -0x0e853f4d8a532eefL, input, offset)
        state.position = 4
        // Chars from index 4 on are decoded in place, each mixed with one of the first four.
        while (state.position < chars.size) {
            state.outputIndex = state.position - 4
            val index = state.position
            // Example: position 9 is mixed with chars[1], since 9 % 4 is 1.
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            val outputIndex = state.outputIndex.toLong()
            val key = seed
            val decodedChar: Char = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = outputIndex
                args[0] = mixed
                // The helper method is resolved once and then taken from the cache.
                var method = ReflectionCache.methods.get(-1162548397)
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    // Subtracts the sign of the packed position (-1, 0 or 1) from 48, and the
                    // result is the class index passed to loadClass.
                    val classIndex = 48 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val classMark = (android.os.Process.myTid() shr 22).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ReflectionCache.loadClass(
                        classIndex,
                        classMark,
                        1511 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    expandKey(first.toInt(), second, second, name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-1162548397, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets callers see the original exception; an exception with
                // no cause propagates as it is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Writing back in place is safe for the mixing because only positions from 4 on are
            // overwritten, so chars[position % 4] always reads the untouched first four slots.
            chars[index] = decodedChar
            try {
                val args = arrayOfNulls<Any>(2)
                // The same DecodeState is passed as both arguments, and the loop depends on this
                // call to move state.position forward, since nothing else in the loop changes it.
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(1319151859)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.getOffsetAfter("", 0) + 3,
                        TextUtils.indexOf("", "", 0).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1418
                    ) as Class<*>
                    val first = (keyLength and 5).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    expandKey(first.toInt(), second, second, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1319151859, method)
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

        result[0] = String(chars, 4, chars.size - 4)
    }

    private fun expandKey(base: Int, start: Byte, count: Byte, result: Array<Any?>) {
        var index = 4 - (start * 4)
        val initial = 106 - (base * 4)
        // Example: count 2 gives a 7-byte array, so the loop writes the initial value followed by
        // six running differences, each the previous value minus the next keyBytes entry,
        // truncated to eight bits.
        val bytes = ByteArray(((count * 3) + 1))
        var value = initial
        var position = -1
        val last = bytes.size - 1
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                break
            }

            value = -keyBytes[index] + value
            ++index
        }

        // Each byte becomes one char with a zero high byte.
        result[0] = String(bytes, Charsets.ISO_8859_1)
    }
}
