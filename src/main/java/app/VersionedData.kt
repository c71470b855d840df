/*
 * Holds a version number and an optional list of entries that Gson maps from the "version" and
 * "data" keys, with equality and hashing over both fields. Its toString builds text from character
 * sequences that the private decode routine turns back into strings. decode resolves its helper
 * methods by reflection and caches each one under a fixed integer id in ReflectionCache, so
 * resolution runs once per id. decodeMethodName supplies the names those lookups use. toString
 * runs decode twice, first for the text before the version and then for the text between the
 * version and the entry list.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * Both properties default, to 0 and null, so Gson and callers can build an instance with either
 * key absent.
 */
data class VersionedData(
    @field:SerializedName(value = "version")
    val version: Int = 0,
    @field:SerializedName(value = "data")
    val data: List<DataEntry>? = null,
) {
    companion object {
        /**
         * Byte table read by decodeMethodName, one byte per character after the first.
         */
        @JvmField
        val methodNameTable = byteArrayOf()

        /**
         * Only its lowest bit is used, through methodNameSeed and 1.
         */
        @JvmField
        val methodNameSeed = 207

        /**
         * Passed unchanged as the third argument of the per-character mixing method.
         */
        private const val DECODE_KEY = 1667723779198303053L
        /**
         * Source characters that decode reads from offset up to offset plus length minus one.
         */
        private val encodedChars = charArrayOf()

        /**
         * Decodes [length] characters of [encodedChars] starting at [offset] with [key]
         * through reflectively resolved helpers and stores the resulting string in out[0].
         */
        private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // A single cursor drives both passes, and index is reset to 0 before each pass.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mixed = try {
                    // The cache lookup skips class loading and name building after the first call.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        // With positive scroll friction, elapsed realtime and CPU time, the
                        // arguments trace to 3, char 0 and 1571.
                        val type = ReflectionCache.loadClass(
                            4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            1572 - elapsedCpuTime.compareTo(0L)
                        ) as Class<*>
                        // Because the seed is 207 and 1, the value is 1 and start is -1, so the
                        // count passed is 0.
                        val seed = (methodNameSeed and 1).toByte()
                        val start = (-seed).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), start, (start + 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in an InvocationTargetException, so its
                    // cause is rethrown and callers see the original error.
                    throw e.cause ?: e
                }
                val position = cursor.index.toLong()
                // Each value depends on the mixed character, its position in the run, DECODE_KEY
                // and the caller's key, so equal source characters at different positions can give
                // different results.
                values[index] = try {
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            packedPosition.compareTo(0L) + 4,
                            (10172 - threadTime.compareTo(-1L)).toChar(),
                            1272 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed.toInt(), start, (start + 1).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, mixed, position, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // advances the cursor
                try {
                    // Both passes cache the cursor step under the same id, so whichever pass
                    // resolves it first supplies it to the other.
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            threadTime.compareTo(-1L) + 25,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 26878).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass runs only after every value has been computed.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The conversion keeps only the low 16 bits of each long as the character.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // advances the cursor
                try {
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (26878 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            elapsedRealtime.compareTo(0L) + 1811
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the one-element array, because the method returns
            // nothing.
            out[0] = String(chars)
        }

        /** Builds a method name from [methodNameTable] and stores it in out[0]. */
        private fun decodeMethodName(seed: Int, start: Byte, count: Short, out: Array<Any?>) {
            var value = 121 - seed * 2
            // With count 0 from both callers, size is 1 and last is 0, so the loop stores one byte
            // and returns without reading the table.
            val size = 1 - count * 3
            val table = methodNameTable
            var position = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = -value + last
            }
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // every byte becomes the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -table[position] + value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionedData) return false
        // The comparison covers the same two fields that hashCode combines, so equal objects hash
        // equally.
        if (version != other.version) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = version
        // With version 2 and null data, this gives 31 * 2 + 0 = 62.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // While the minimum fling velocity is below 65536, the length is 26. Color.alpha(0) is 0,
        // so the prefix starts at offset 0.
        val prefixLength = 26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val prefixOffset = Color.alpha(0)
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0, so the key is char 27810.
        val prefixKey = (27810 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
        val prefix = arrayOfNulls<Any>(1)
        decode(prefixLength, prefixOffset, prefixKey, prefix)
        val withVersion = builder.append((prefix[0] as String).intern()).append(version)
        // The separator is 7 characters long and starts at offset 26 while the maximum key code is
        // below 65536, directly after the prefix. Its key is char 0.
        val separatorLength = 7 - Color.alpha(0)
        val separatorOffset = (KeyEvent.getMaxKeyCode() shr 16) + 26
        val separatorKey = View.MeasureSpec.getSize(0).toChar()
        val separator = arrayOfNulls<Any>(1)
        decode(separatorLength, separatorOffset, separatorKey, separator)
        // A null data list is appended as the text null, and the closing parenthesis is appended
        // last.
        return withVersion.append((separator[0] as String).intern()).append(data).append(')').toString()
    }
}
