/*
 * Holds an on/off flag together with a text label, and supplies value equality, hashing and a text
 * form. toString builds its literal pieces at run time through the companion's decode, which reads
 * characters from cipherData and passes each through two helper methods looked up by reflection.
 * Those Method objects are kept in ReflectionCache.methods under fixed integer keys, so each
 * lookup runs once per key. Decode and methodName return their results through a one-element
 * array.
 */
package core

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * Value type; equals and hashCode both use the two fields, so equal instances always hash alike.
 */
public class LabelToggle constructor(
    public val enabled: Boolean = false,
    public val label: String = o.StringUtils2.emptyString()
) {

    public override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        // Decode writes its string into prefix[0]; the first argument is the number of characters,
        // the second the start index in cipherData, and the third a per-call key char.
        decode(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 34,
            TextUtils.getTrimmedLength(""),
            (2058 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
            prefix
        )
        // The decoded piece is interned before use, so repeated calls share one String instance.
        builder.append((prefix[0] as String).intern()).append(this.enabled)
        val separator = arrayOfNulls<Any>(1)
        decode(
            ExpandableListView.getPackedPositionType(0L) + 12,
            33 - TextUtils.indexOf("", '0', 0, 0),
            (21198 - (Process.myPid() shr 22)).toChar(),
            separator
        )
        // The result has the shape piece, enabled, piece, label, then a closing parenthesis.
        return builder.append((separator[0] as String).intern()).append(this.label).append(')').toString()
    }

    public override fun hashCode(): Int {
        val flag = if (this.enabled) 1 else 0
        // Combines the flag (0 or 1) with the label's hash; for example, two toggles with the same
        // label but different flags differ by exactly 31.
        return flag * 31 + this.label.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // LabelToggle is final, so this check never admits a subclass with other equality rules.
        if (other !is LabelToggle) {
            return false
        }
        if (this.enabled != other.enabled) {
            return false
        }
        return this.label == other.label
    }

    public companion object {
        @JvmField
        public val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        public val methodNameSeed: Int = 7

        /**
         * Passed unchanged to the second helper for every character.
         */
        private val cipherKey: Long = -8308976484722827460L
        /**
         * Each decode call reads cipherData from offset to offset+length-1, so that range must lie
         * inside the array or an ArrayIndexOutOfBoundsException is thrown.
         */
        private val cipherData: CharArray = charArrayOf()

        // Decodes an obfuscated string from cipherData; the per-character steps run through
        // helper methods that are resolved by reflection and cached in ReflectionTable.
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // The first pass stores each character's value as a long; the second pass narrows
            // them, so the two passes must run in this order.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = cipherData[offset + cursor.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method is resolved and stored only on the first miss; later calls reuse
                    // it from the cache under this key.
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 3,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1571
                        ) as Class<*>
                        // With methodNameSeed 7, seed is 7 ushr 2 = 1 and count is 0, so
                        // methodName builds a one-byte name (size 0*4+1).
                        val seed = (methodNameSeed ushr 2).toByte()
                        val count = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(seed.toShort(), count.toShort(), count.toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause gives callers the helper's own exception, while lookup
                    // or cast failures without a cause are rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.index.toLong()
                val decoded: Long = try {
                    // The second helper takes the first helper's result, the character position,
                    // cipherKey and the key char, and returns the final value.
                    val args = arrayOf<Any?>(mixed, position, cipherKey, key.code)
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            ((Process.myPid() shr 22) + 10171).toChar(),
                            1320 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        // seed and count are both 0, so again a one-byte name is built.
                        val seed = 0.toByte()
                        val count = seed
                        val name = arrayOfNulls<Any>(1)
                        methodName(seed.toShort(), count.toShort(), count.toInt(), name)
                        method = target.getMethod(
                            name[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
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
                values[index] = decoded
                // Advances the cursor
                try {
                    // The helper takes the cursor as both arguments; the loop ends only because
                    // this call moves cursor.index forward.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - Process.getGidForName(""),
                            (TextUtils.getCapsMode("", 0, 0) + 26878).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1812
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
            val chars = CharArray(length)
            // The first pass left the index at length, so it is reset before converting.
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Advances the cursor
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            25 - Process.getGidForName(""),
                            (26878 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            1812 - (ViewConfiguration.getEdgeSlop() shr 16)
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
            out[0] = String(chars)
        }

        // Builds a reflective method name from methodNameBytes
        private fun methodName(base: Short, count: Short, start: Int, out: Array<Any?>) {
            // The first byte is 121 - 2*base; each later byte adds the next entry of
            // methodNameBytes to the previous byte, making a running sum.
            var value = 121 - base * 2
            val source = methodNameBytes
            // For example, count 1 gives 5 bytes, which read source entries from 4 - 2*start
            // through 7 - 2*start.
            val size = count * 4 + 1
            var position = 3 - start * 2
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value += position
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The check comes after the write, so even size 1 stores one byte and never reads
                // from source.
                if (index == last) {
                    // The high-byte constructor with high byte 0 maps each byte to the char with
                    // its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = source[position] + value
            }
        }
    }
}
