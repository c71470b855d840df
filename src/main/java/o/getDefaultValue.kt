/*
 * Builds strings at runtime by passing each character of a shared char table through static
 * methods found by reflection, and also implements a set of callback overrides that only step two
 * shared counters. decodeString makes two passes with one DecodeCursor: the first turns each
 * encoded char into a long using two reflective calls, and the second narrows those longs to
 * chars. After each element, a third reflective call is handed the cursor. Each Method is looked
 * up once, stored in ReflectionCache.methods under a fixed integer key, and reused on later calls.
 * Method names come from decodeName, which reads the encodedBytes table.
 */
package o

import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Implements the urgent and setAppCacheEnabled callbacks; none of the overrides below uses its
 * arguments, and they only read and write the companion's call counters.
 */
class getDefaultValue(private val reader: proceed) : RVByteBufferHelper(), urgent, setAppCacheEnabled {

    private var stateFlag: Boolean = false

    companion object {

        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        /**
         * decodeParity and decodeCounter are only stepped by decodeString, and the result is
         * always kept below 128 by the modulo.
         */
        private var decodeParity: Int = 0
        private var decodeCounter: Int = 0
        /**
         * callCounter and callParity are shared by all instances; each override adds a constant to
         * one of them and stores the result modulo 128 in the other.
         */
        private var callCounter: Int = 0
        private var callParity: Int = 1
        /**
         * Seed that decodeString passes unchanged as the third argument of the second reflective
         * call for every character.
         */
        private var decodeKey: Long = 0L
        /**
         * Source table for decodeString, which reads decodeChars[offset] through
         * decodeChars[offset + length - 1]; it must be assigned before decodeString runs, or the
         * lateinit access throws.
         */
        private lateinit var decodeChars: CharArray

        /**
         * Decodes [length] characters of [decodeChars] starting at [offset] through reflectively
         * resolved helpers and stores the resulting string in out[0].
         */
        @JvmStatic
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The same cursor is used as the index in both passes and is handed to the reflective
            // method as both of its arguments, so the loops depend on that call to move
            // cursor.index forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = decodeChars[offset + cursor.index]
                val scrambled: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // A cache hit skips class resolution and the name lookup entirely; the Method
                    // is resolved only when this key has no entry yet.
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        // The class is picked by ReflectionCache.resolveClass from an int, a char
                        // and an int, each computed from platform values such as ViewConfiguration
                        // timeouts, so the resolution depends on those values.
                        val classId = (ViewConfiguration.getTapTimeout() shr 16) + 3
                        val maxVolume = AudioTrack.getMaxVolume()
                        val type = ReflectionCache.resolveClass(
                            classId,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            1571 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // decodeName writes the method name into name[0], which getMethod then
                        // matches against a static method taking one int.
                        decodeName(first, second, (second + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so rethrowing the cause
                    // lets the caller see the invoked method's own exception instead of the
                    // reflective wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The second call receives the scrambled value, the character's position as a
                // long, decodeKey and the key char's code, in that argument order, so one char can
                // yield different longs at different positions.
                val index = cursor.index.toLong()
                val seed = decodeKey
                val unscrambled: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = scrambled
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.resolveClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2,
                            ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 10170).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 1272
                        ) as Class<*>
                        val first = (encodedBytes[0] - 1).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second, (second + 1).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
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
                // Stored at the position captured before the calls, so the value lands in the
                // right slot even if the cursor changes during them.
                values[position] = unscrambled
                try {
                    // Key -214946341 is shared with both branches of the second pass, so whichever
                    // site resolves it first fills the cache for the others.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 26,
                            (26878 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            1812 - TextUtils.getCapsMode("", 0, 0)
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
                // Only decodeParity is written here; decodeCounter is read but not changed in this
                // method.
                val step = decodeCounter + 91
                decodeParity = step % 128
            }
            // Second pass: ends by storing String(chars) in out[0] once the cursor reaches length,
            // so out must have at least one slot; with length 0 it stores an empty string without
            // any reflective call.
            val chars = CharArray(length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= length) {
                    out[0] = String(chars)
                    return
                }
                val step = decodeCounter + 27
                decodeParity = step % 128
                // The branch depends on the parity of decodeCounter + 27; for example, with
                // decodeCounter 0 the step is 27, which is odd, so this branch is taken.
                if (step % 2 != 0) {
                    val position = cursor.index
                    chars[position] = values[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            val classId = TextUtils.indexOf("", "") + 26
                            val classKey = (26877 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.resolveClass(
                                classId,
                                classKey,
                                1811 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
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
                    // Deliberately throws a NullPointerException on this branch.
                    (null as Array<Any?>?)!!.size
                    continue
                }
                // toInt().toChar() keeps only the low 16 bits of the long; for example 0x10041L
                // becomes 0x0041.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val classId = 26 - (KeyEvent.getMaxKeyCode() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass(
                            classId,
                            (26877 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            1812 - View.MeasureSpec.makeMeasureSpec(0, 0)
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
        }

        /** Builds a name from [encodedBytes] and stores it in out[0]. */
        @JvmStatic
        private fun decodeName(first: Byte, second: Byte, length: Int, out: Array<Any?>) {
            // The starting byte is first * 2 + 119 (for example first 3 gives 125), and it is
            // written at index 0 before any table byte is read.
            var value = first * 2 + 119
            // The output always has an odd length: length 2 gives 5 bytes, with last index 4.
            val size = length * 2 + 1
            val source = encodedBytes
            // Reading starts at encodedBytes[second + 5], because position is incremented before
            // each read.
            var position = second + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                value = -position + last
                index = 0
            } else {
                index = 0
            }
            // Each later byte is the previous value minus the next table byte, so the output is a
            // running difference over encodedBytes and requires enough table bytes after position.
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // This deprecated String(byte[], hibyte) constructor with hibyte 0 maps each
                    // byte b to the char (b and 0xFF), with no charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                index++
                value = -source[position] + value
            }
        }
    }

    override fun RemoteActionCompatParcelizer(sim: String, chip25: String, ONCONNECTIVITY: String) {
        // Starting from callCounter 0, the step is 35, which is odd, so no exception occurs;
        // callParity becomes 35 and callCounter becomes (35 + 31) % 128 = 66.
        val step = callCounter + 35
        callParity = step % 128
        if (step % 2 == 0) {
            // Deliberately throws a NullPointerException on this branch.
            (null as Array<Any?>?)!!.size
        }
        // This is the only override besides the Uri write that changes callCounter, so it changes
        // the steps that the read and String-only write overrides compute on later calls.
        val next = callParity + 31
        callCounter = next % 128
    }

    /**
     * With callCounter 0 the step is 79, which gives odd = 1, so the body returns without
     * throwing.
     */
    override fun read(sim: String, chip25: String, ONCONNECTIVITY: String) {
        val step = callCounter + 79
        callParity = step % 128
        val odd = if (step % 2 == 0) 0 else 1
        if (odd == 0) {
            // Deliberately throws a NullPointerException on this branch.
            (null as getDefaultValue?)!!.superHashCode()
        }
    }

    override fun read(
        sim: String,
        chip25: String,
        ONCONNECTIVITY: String,
        j: String) {
        // With callCounter 0 the step is 11, which is odd, so the division is skipped.
        val step = callCounter + 11
        callParity = step % 128
        if (step % 2 == 0) {
            // Deliberately throws an ArithmeticException on this branch.
            val zero = 90 / 0
        }
    }

    override fun write(
        TopicsManager: String,
        dispatchQueue: Uri,
        isUserLoggedIn: Boolean,
        isLoggedIn: Boolean) {
        // Unlike the other overrides, this one reads callParity and writes callCounter; with
        // callParity at its initial 1 the step is 34, which is even, so no exception occurs and
        // callCounter becomes 34.
        val step = callParity + 33
        callCounter = step % 128
        if (step % 2 != 0) {
            // Deliberately throws a NullPointerException on this branch.
            (null as getDefaultValue?)!!.superHashCode()
        }
    }

    override fun write(isUserLoggedIn: String, n: String, isLoggedIn: String, flag: Boolean) {
        // callParity is overwritten two lines later, so only the callCounter + 105 result is kept;
        // with callCounter 0 that is 105, which is odd.
        val first = callCounter + 1
        callParity = first % 128
        val second = callCounter + 105
        callParity = second % 128
        if (second % 2 == 0) {
            // Deliberately throws a NullPointerException on this branch.
            (null as getDefaultValue?)!!.superHashCode()
        }
    }

    /**
     * Calls the inherited hashCode from RVByteBufferHelper, skipping any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
