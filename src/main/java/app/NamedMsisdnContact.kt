/*
 * Holds a contact's msisdn and name as a Gson-mapped data class whose toString assembles its text
 * around two pieces of text produced at run time. toString calls decodeString twice. Each call
 * gets a length, a start offset into encodedChars and a char key, all computed from platform
 * calls. decodeString resolves three static helper methods by reflection, caches them in
 * ReflectionCache.methodCache under fixed integer keys, and gets their names from buildMethodName.
 * The companion's encodedChars, decodeKey and methodNameBytes are the state all of these calls
 * share.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.IndexHolder
import o.ReflectionCache

/**
 * Both fields are nullable, and StringBuilder.append writes a null field as the text null in
 * toString.
 */
data class NamedMsisdnContact(
    @SerializedName("msisdn")
    @JvmField val msisdn: String?,
    @SerializedName("name")
    @JvmField val name: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        // For any window touch slop below 256 the shift gives 0, so this length is 22.
        val firstLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 22
        val firstOffset = KeyEvent.keyCodeFromString("")
        val firstKey = (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
        val first = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstOffset, firstKey, first)
        // intern() returns the pooled instance of the decoded text, and msisdn is appended right
        // after it.
        val withMsisdn = builder.append((first[0] as String).intern()).append(msisdn)
        // Color.alpha(0) is 0, so the second piece is 7 characters long.
        val secondLength = 7 - Color.alpha(0)
        // For a long-press timeout below 65536 ms the shift gives 0, so the offset is 22.
        val secondOffset = 22 - (ViewConfiguration.getLongPressTimeout() shr 16)
        // For thread ids below 2^22 the shift gives 0, so the key is char code 65059.
        val secondKey = ((android.os.Process.myTid() shr 22) + 65059).toChar()
        val second = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondOffset, secondKey, second)
        // The result reads: first piece, msisdn, second piece, name, then a closing parenthesis.
        return withMsisdn.append((second[0] as String).intern()).append(name).append(')').toString()
    }

    companion object {
        /**
         * buildMethodName adds these signed bytes, one by one, to a running value to form each
         * character after the first.
         */
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 162

        /**
         * Passed unchanged as the third argument of the second helper for every character, and
         * never assigned in this code.
         */
        private var decodeKey: Long = -9181956884882752615L
        /**
         * decodeString reads indices offset through offset+length-1, so that range must lie inside
         * this array or it throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars: CharArray = charArrayOf()

        // Decodes a string from encodedChars through reflectively loaded helper methods.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Nothing in the loop except the third helper call, which receives this holder,
            // changes holder.index, so the loop ends only if that call advances it.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                // The index is saved before the helpers run, so the result lands in the slot this
                // pass began with even if a call moves holder.index.
                val index = holder.index
                val encoded = encodedChars[offset + holder.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // A cache miss resolves the method once and stores it, so later characters and
                    // later toString calls skip the class loading and the name lookup.
                    var method: Any? = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val classIndex = ExpandableListView.getPackedPositionChild(0L) + 4
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // With a positive scroll friction the char argument is 1 - 1 = 0.
                        val owner = ReflectionCache.loadClass(
                            classIndex,
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1571
                        ) as Class<*>
                        val lengthFactor: Byte = 0
                        val startFactor: Byte = lengthFactor
                        val names = arrayOfNulls<Any>(1)
                        // lengthFactor 0 makes buildMethodName produce a one-character name.
                        buildMethodName(lengthFactor, startFactor, (startFactor + 1).toByte().toInt(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception, and failures
                    // without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
                val position = holder.index.toLong()
                val keyValue = decodeKey
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = position
                    // The argument order mixed, position, decodeKey, key must match the long,
                    // long, long, int signature looked up below.
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (10171 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            1272 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val lengthFactor: Byte = 0
                        val startFactor: Byte = lengthFactor
                        val names = arrayOfNulls<Any>(1)
                        // valueOffset is 0 here but 1 in the first lookup, so the two
                        // one-character names differ.
                        buildMethodName(lengthFactor, startFactor, startFactor.toInt(), names)
                        method = owner.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = result
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = holder
                    args[0] = holder
                    // Both loops share key -214946341, so whichever lookup runs first fills the
                    // cache and the other reuses that method.
                    var method: Any? = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        // For a maximum drawing cache size below 2^24 the shift gives 0, so the
                        // class index is 26, the same as in the second loop.
                        val classIndex = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val classKey = (26878 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 1811
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each Long is cut to its low 16 bits, so 65601L becomes 65.
            val chars = CharArray(length)
            // The first loop leaves holder.index at length, so it must be reset before the second
            // pass.
            holder.index = 0
            while (holder.index < length) {
                chars[holder.index] = values[holder.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = holder
                    args[0] = holder
                    var method: Any? = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 26
                        val classKey = (26878 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            1813 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers pass a one-element array and cast out[0] to String.
            out[0] = String(chars)
        }

        // Builds a reflective method name from methodNameBytes.
        private fun buildMethodName(lengthFactor: Byte, startFactor: Byte, valueOffset: Int, out: Array<Any?>) {
            // lengthFactor 0 gives a one-byte name, and each step of 1 adds three bytes.
            val length = lengthFactor * 3 + 1
            val table = methodNameBytes
            var value = 121 - valueOffset * 2
            // position is incremented before each read, so the first table byte used is at 4 - 2 *
            // startFactor.
            var position = 3 - startFactor * 2
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table[position]
                index++
                value = next + value
            }
        }
    }

}
