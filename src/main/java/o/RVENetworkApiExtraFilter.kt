/*
 * Holds a name and extra pair as a value type whose equality and hashing depend on both fields,
 * and whose text form is built from two pieces recovered at runtime. toString calls write twice.
 * write walks a span of the companion's chars buffer and converts each char through methods found
 * by reflection, which ReflectionCache keeps under fixed integer keys. On a cache miss,
 * decodeChunk rebuilds a method name from encodedData. The chars, mask and encodedData fields are
 * shared by every call.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * equals, hashCode and toString are written out by hand, so they replace the versions the data
 * class would generate.
 */
data class RVENetworkApiExtraFilter(
    val name: String? = null,
    @JvmField var extra: String? = null,
) {
    companion object {
        @JvmField
        val encodedData: ByteArray = byteArrayOf()
        private var chars: CharArray = charArrayOf()
        /**
         * mask is passed unchanged as the third argument of the second reflected call for every
         * char, so changing it changes every decoded result.
         */
        private var mask: Long = -1431190967157545562L
        @JvmField
        val seed: Int = 0x2A

        // Decodes [length] chars of [chars] starting at [offset] through reflected helpers and stores the result in os[0].
        private fun write(length: Int, offset: Int, key: Char, os: Array<Any?>) {
            // holder.index is both the loop counter and an argument to the reflected advance call,
            // so each loop ends only because that call moves the index.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position: Int = holder.index
                // offset plus length must not exceed chars.size, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded: Char = chars[offset + holder.index]
                val mixed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // The Method is looked up once, stored under this key, and reused by later
                    // chars and calls.
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 3,
                            TextUtils.getTrimmedLength("").toChar(),
                            1571 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.java)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause lets callers see the invoked method's own exception.
                    throw e.cause ?: e
                }
                val decoded: Long = try {
                    // The arguments are the first stage's value, the char's position, the shared
                    // mask and the key's code, in the order of the parameter types resolved below.
                    val args = arrayOf<Any?>(mixed, position.toLong(), mask, key.code)
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0, 0),
                            (TextUtils.indexOf("", "", 0, 0) + 10171).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1272
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeChunk(1, 0, 0, names)
                        method = owner.getMethod(
                            names[0] as String,
                            Long::class.java,
                            Long::class.java,
                            Long::class.java,
                            Int::class.java
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the advance call, so each result goes to the slot
                // of the char it came from.
                values[position] = decoded
                // Advances holder.index
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777242,
                            (26877 - TextUtils.indexOf("", '0')).toChar(),
                            View.getDefaultSize(0, 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each Long to Int and then to Char, keeping only the low 16
            // bits. For example, 0x10041L becomes 0x0041.
            val result = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                result[holder.index] = values[holder.index].toInt().toChar()
                // Advances holder.index
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 26,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 26879).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1813
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // write returns nothing, so the text goes back to the caller through the one-element
            // os array.
            os[0] = String(result)
        }

        private fun decodeChunk(b: Byte, s: Short, b1: Byte, os: Array<Any?>) {
            // For s = 0, length is 1 and last is 0, so the loop stores a single byte and returns
            // before it reads encodedData.
            val length = s * 4 + 1
            val data = encodedData
            var index = 3 - b1 * 4
            var value = b * 2 + 119
            val bytes = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (data == null) {
                value += last
                pos = -1
            }
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as there are bytes.
                    os[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the running value plus the next encodedData entry, cut to 8
                // bits by toByte.
                index++
                value += data[index]
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RVENetworkApiExtraFilter) {
            return false
        }
        // The != on nullable Strings is null-safe: two null names count as equal, and a null name
        // never equals a non-null one.
        if (name != other.name) {
            return false
        }
        return extra == other.extra
    }

    override fun hashCode(): Int {
        val nameHash = name?.hashCode() ?: 0
        // A null field counts as 0, so two nulls give a hash of 0. A name hash of h with a null
        // extra gives h * 31.
        return nameHash * 31 + (extra?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The sign of maxVolume shifts the key passed to the first write call by one.
        val maxVolume = AudioTrack.getMaxVolume()
        val prefix = arrayOfNulls<Any>(1)
        // The prefix is decoded first and the separator second. The result is prefix, name,
        // separator, extra and a closing parenthesis.
        write(
            KeyEvent.getDeadChar(0, 0) + 38,
            ViewConfiguration.getFadingEdgeLength() shr 16,
            (35654 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
            prefix
        )
        val separator = arrayOfNulls<Any>(1)
        write(
            -16777204 - Color.rgb(0, 0, 0),
            38 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            separator
        )
        // StringBuilder.append writes a null name or extra as the text "null".
        return StringBuilder()
            .append((prefix[0] as String).intern())
            .append(name)
            .append((separator[0] as String).intern())
            .append(extra)
            .append(')')
            .toString()
    }
}
