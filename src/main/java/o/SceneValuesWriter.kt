/*
 * Fills a ContentValues with the writer's id, name, label and timestamp, each stored under a key
 * string that decodeString builds at runtime. decodeString first maps the companion's character
 * table through one reflectively resolved static method and gets a seed from a second one. It then
 * walks one input array from its end, using each element to look up the mapped table and
 * subtracting the seed. The resolved Method objects are cached in ReflectionCache.methodCache
 * under fixed integer keys, and methodName supplies the names passed to getMethod.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Acts as a (ContentValues) -> Unit consumer, and invoke only delegates to write.
 */
internal class SceneValuesWriter(
    private val id: Long?,
    private val name: String,
    private val label: String,
    private val timestamp: Long,
) : Function1<ContentValues, Unit> {
    override fun invoke(p1: ContentValues) {
        write(p1)
    }

    fun write(values: ContentValues) {
        // Each key is interned, so equal keys share one String instance. The put overload follows
        // the value type, so id stays a nullable Long.
        values.put(decodeString(null, byteArrayOf(-126, -127), KeyEvent.getDeadChar(0, 0) + 127, null).intern(), id)
        values.put(decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), null).intern(), name)
        values.put(decodeString(null, byteArrayOf(), TextUtils.indexOf("", "") + 127, null).intern(), label)
        values.put(decodeString(null, byteArrayOf(), 126 - ImageFormat.getBitsPerPixel(0), null).intern(), timestamp)
    }

    companion object {
        /**
         * keyBytes supplies methodName's steps, and values is the table that every decodeString
         * call maps afresh. The two flags choose which input array is read.
         */
        private val keyBytes = byteArrayOf()
        private const val keySize = 109
        private val values = charArrayOf()
        private var useBranch = true
        private var checkFlag = true
        private var seedValue = 1750094009

        // Maps the key table through a reflectively resolved method, then reads the chosen input array backwards
        private fun decodeString(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?): String {
            // In the chars and bytes paths, only the reflected method advances index, so those
            // loops end only if it does.
            val cursor = DecodeCursor()
            var table = values
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                // Builds a new mapped copy of the table on each call by passing every char code
                // through the cached method and casting the result to Char.
                mapped[index] = try {
                    var method = ReflectionCache.methodCache[898008510]
                    // On a cache miss, the class is loaded with arguments computed from platform
                    // calls, and the method that takes an Int is stored for later calls.
                    if (method == null) {
                        val size = View.resolveSize(0, 0) + 20
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            size,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            1687 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[898008510] = method
                    }
                    (method as Method).invoke(null, table[index].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown when there
                    // is one and the original exception type is kept.
                    throw e.cause ?: e
                }
            }
            table = mapped

            val seed = try {
                var method = ReflectionCache.methodCache[-13824172]
                if (method == null) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val size = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 2
                    val key = (View.resolveSize(0, 0) + 53771).toChar()
                    val uptime = SystemClock.uptimeMillis()
                    val type = ReflectionCache.loadClass(
                        size,
                        key,
                        1563 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                    ) as Class<*>
                    method = type.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-13824172] = method
                }
                (method as Method).invoke(null, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // With useBranch and checkFlag both false, codes is read; with only useBranch false,
            // chars is read; otherwise bytes is read. Both flags start true, so the bytes path,
            // which is the only array that write passes, runs.
            if (!useBranch) {
                if (!checkFlag) {
                    cursor.length = codes!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Output position i takes input element length-1-i, so the input comes out
                        // reversed; for length 3, result[0] comes from codes[2]. The element minus
                        // offset indexes the table.
                        result[cursor.index] = (table[codes[cursor.length - 1 - cursor.index] - offset].code - seed).toChar()
                        cursor.index = cursor.index + 1
                    }
                    return String(result)
                }
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (table[chars[cursor.length - 1 - cursor.index].code - offset].code - seed).toChar()
                    // the resolved method moves the cursor forward
                    try {
                        var method = ReflectionCache.methodCache[15937872]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.MeasureSpec.getMode(0) + 3,
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 44459).toChar(),
                                1268 - TextUtils.indexOf("", '0'),
                            ) as Class<*>
                            method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[15937872] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }

            // Here offset is added rather than subtracted, so negative signed bytes can still
            // index the table.
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table[bytes[cursor.length - 1 - cursor.index] + offset].code - seed).toChar()
                // the resolved method moves the cursor forward
                try {
                    var method = ReflectionCache.methodCache[15937872]
                    if (method == null) {
                        val size = Color.green(0) + 3
                        val key = (ExpandableListView.getPackedPositionType(0L) + 44459).toChar()
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            size,
                            key,
                            (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 1268,
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[15937872] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a method name by summing steps from keyBytes onto a base value
        private fun methodName(size: Int, start: Int, base: Int): String {
            // With size 0 the count is 1, so one byte is written and returned before keyBytes is
            // read. Otherwise position starts at 3 - 2*start and is incremented before each read,
            // and each later byte is the previous byte plus the next keyBytes entry.
            var current = 73 - base * 8
            val count = size * 2 + 1
            var position = 3 - start * 2
            val result = ByteArray(count)
            var written = 0
            while (true) {
                val next = written + 1
                result[written] = current.toByte()
                position++
                if (next == count) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has count
                    // characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                current += keyBytes[position]
                written = next
            }
        }
    }
}
