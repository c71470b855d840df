/*
 * Builds the body of a KYC update submission, made of a type, a metadata list and a file list, as
 * a JSON object string. toJson copies baseParams, drops null values, then adds three entries whose
 * keys come from decodeString at runtime; metadata and the resolved files are each turned into a
 * JSON string by Gson and stored as string values. The resolved files come from a lazy value,
 * computed once per instance, in which each file whose content fails isJavaScriptFile is replaced
 * by a copy holding a string built by decodeChars. The companion helpers fetch their transforms by
 * reflection and cache each Method in ReflectionCache under a fixed integer key, so each lookup
 * runs once; any failure inside a reflective call is rethrown as its underlying cause.
 */
package core

import app.BaseRequest

import app.EventCatalog

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import java.util.Collections
import org.json.JSONObject
import o.DecodeCursor
import o.DecodeState
import o.ReflectionCache

/**
 * Request sent for a KYC update submit event; type and metadata are public JVM fields, while files
 * is reached only through getFiles or the resolved list.
 */
class KycUpdateSubmitRequest(
    @SerializedName("type") @JvmField val type: String,
    @SerializedName("metadata") @JvmField val metadata: List<KycPayload.Metadata>,
    @SerializedName("files") private val files: List<KycPayload.FileItem>
) : BaseRequest() {

    // Files whose content fails the check are replaced by a copy carrying a decoded value.
    private val deserializer: Lazy<List<KycPayload.FileItem>> = lazy {
        // Kotlin's default lazy is synchronized, so this mapping runs once per instance even if
        // toJson and toString are called from different threads; the result keeps the order and
        // size of files.
        getFiles().map {
            // A file that passes the check is kept as the same object; any other file is replaced
            // by copyWith with the interned decoded string.
            if (it.content.isJavaScriptFile()) it else KycPayload.FileItem.copyWith(
                it,
                decodeChars(true, intArrayOf(), byteArrayOf()).intern()
            )
        }
    }

    /**
     * Returns the list exactly as given to the constructor, without the substitution that
     * resolvedFiles applies.
     */
    fun getFiles(): List<KycPayload.FileItem> {
        return files
    }

    /**
     * Reading value forces the lazy mapping on the first call; later calls return the same list.
     */
    private fun resolvedFiles(): List<KycPayload.FileItem> = deserializer.value

    override fun getRequestType(): EventCatalog.Type = EventCatalog.Type.KYC_UPDATE_SUBMIT

    override fun toJson(): String {
        // Copies baseParams into a new HashMap, so removing entries here leaves the base map
        // untouched.
        val params = HashMap<String, Any?>(baseParams())
        // Removing null through the values view deletes every entry whose value is null; only base
        // parameters are filtered, because the three entries below are added afterwards.
        params.values.removeAll(Collections.singleton(null))
        // The key is produced by decodeString from arguments computed through platform calls, and
        // the type string is stored as it is.
        params[decodeString(
            true,
            charArrayOf(),
            2 - (KeyEvent.getModifierMetaStateMask().toByte().toInt()),
            154 - MotionEvent.axisFromString(""),
            KeyEvent.getDeadChar(0, 0) + 4
        ).intern()] = type
        // Metadata is stored as a JSON string, so the receiver sees it as an escaped string value
        // rather than a nested array.
        params[decodeString(
            true,
            charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L) + 4,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 147,
            KeyEvent.getModifierMetaStateMask().toByte().toInt() + 9
        ).intern()] = Gson().toJson(metadata)
        // Uses resolvedFiles, so the lazy file substitution runs here at the latest.
        params[decodeString(
            true,
            charArrayOf(),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1,
            150 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 5
        ).intern()] = Gson().toJson(resolvedFiles())
        return JSONObject(params).toString()
    }

    /**
     * Serializes a new instance built from the resolved files, so the text shows substituted
     * contents, unlike getFiles.
     */
    override fun toString(): String = Gson().toJson(KycUpdateSubmitRequest(type, metadata, resolvedFiles()))

    companion object {
        // Passed as the second argument to the per-character transform in decodeString.
        private const val CHAR_KEY: Int = 1972952835
        // Byte table read by unpackString while building a method name.
        private val keyBytes: ByteArray = byteArrayOf()
        // Byte table read by unpackName; its size is also used as a seed at one call site.
        private val fileKeyBytes: ByteArray = byteArrayOf()
        // Source characters for decodeChars; each one passes through a reflective transform before
        // slicing.
        private val fileCharTable: CharArray? = charArrayOf()

        // Rebuilds a string from encoded characters through reflectively loaded transforms.
        private fun decodeString(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int): String {
            // DecodeState carries the index, current character and shift; the loop below never
            // increments index itself and relies on the reflectively invoked step method to
            // advance it.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each character is first offset by adding offset to its code.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val c = chars[index]
                val charValue = try {
                    // Looks up the cached Method; on a miss the class is loaded, the method
                    // resolved, and the result stored under the same key.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            16 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            1838 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps target failures in InvocationTargetException; rethrowing
                    // the cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                chars[index] = charValue
                try {
                    // Uses the same cache key as the reverse loop below, so whichever loop runs
                    // first fills the cache for both.
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1248
                        ) as Class<*>
                        method = type.getMethod(unpackString(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, the first two characters move
            // to positions 3 and 4, and the rest shift to the front, so abcde becomes cdeab.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // As in the first loop, index advances only through the reflective call, so each pass
            // writes reversed[i] = chars[length - 1 - i].
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val uptime = 4 - SystemClock.uptimeMillis().compareTo(0L)
                            val marker = (Color.rgb(0, 0, 0) + 16777216).toChar()
                            val type = ReflectionCache.loadClass(
                                uptime,
                                marker,
                                SystemClock.elapsedRealtime().compareTo(0L) + 1247
                            ) as Class<*>
                            method = type.getMethod(unpackString(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a Latin-1 string byte by byte: the first byte is 98 - 3*seed, and each further
        // byte adds the next keyBytes entry, starting after position 3 - 2*start.
        private fun unpackString(start: Short, count: Byte, seed: Short): String {
            var value = 98 - seed * 3
            val bytes = keyBytes
            // With count 0 the length is 1, so the loop returns after the first byte without
            // reading keyBytes.
            val length = 1 - count * 4
            var position = 3 - start * 2
            val result = ByteArray(length)
            var i = 0
            if (bytes == null) {
                value += length
            }
            while (true) {
                val next = i + 1
                result[i] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals length.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += bytes[position]
                i = next
            }
        }

        // Rebuilds a string from the file character table: optional per-char mixing, rotation, reversal and shift.
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            val cursor = DecodeCursor()
            // params holds, in order, the start index in the table, the slice length, a
            // per-character subtraction and a left rotation.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = fileCharTable
            // The transformed table is a local copy; fileCharTable itself is not modified, so
            // every call starts again from the same characters.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = try {
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                41 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1707
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Takes length characters starting at start from the transformed table.
            System.arraycopy(table, start, chars, 0, length)

            // A flag of 1 picks one two-argument transform and any other value picks the second;
            // both receive the current character and the previous output, which starts as the zero
            // character.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.cursorA = 0
                var previous = '\u0000'
                while (cursor.cursorA < length) {
                    val index = cursor.cursorA
                    val current = chars[cursor.cursorA]
                    if (flags[cursor.cursorA].toInt() == 1) {
                        mixed[index] = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    2 - TextUtils.indexOf("", '0'),
                                    View.combineMeasuredStates(0, 0).toChar(),
                                    864 - KeyEvent.getModifierMetaStateMask().toByte()
                                ) as Class<*>
                                method = type.getMethod(
                                    unpackName(0, 0, 5),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[index] = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val first = Color.blue(0) + 3
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    first,
                                    (10171 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                    1272 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ) as Class<*>
                                method = type.getMethod(
                                    unpackName(0, 0, fileKeyBytes.size.toByte()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Each output becomes the next call's previous, so every character depends on
                    // all earlier outputs in the chain.
                    previous = mixed[cursor.cursorA]
                    // This loop also relies on the reflective call on cursor to advance cursorA.
                    try {
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - View.MeasureSpec.getSize(0),
                                (KeyEvent.getDeadChar(0, 0) + 17998).toChar(),
                                KeyEvent.normalizeMetaState(0) + 1415
                            ) as Class<*>
                            method = type.getMethod(unpackName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }

            // Same left rotation as in decodeString: characters from index rotation onward move to
            // the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // This reversal advances cursorA itself, unlike the reversal in decodeString.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.cursorA = 0
                while (cursor.cursorA < length) {
                    reversed[cursor.cursorA] = chars[length - cursor.cursorA - 1]
                    cursor.cursorA++
                }
                chars = reversed
            }

            // Runs after mixing, rotation and reversal; subtracts params[2] from every code, so
            // with shift 3 a code of 100 becomes 97.
            if (shift > 0) {
                cursor.cursorA = 0
                while (cursor.cursorA < length) {
                    chars[cursor.cursorA] = chars[cursor.cursorA] - params[2]
                    cursor.cursorA++
                }
            }
            return String(chars)
        }

        // Latin-1 counterpart of unpackString: the first byte is 117 - seed and each further byte
        // subtracts the next fileKeyBytes entry; length is 2*count + 1.
        private fun unpackName(start: Int, count: Int, seed: Byte): String {
            val length = count * 2 + 1
            var value = 117 - seed
            val bytes = fileKeyBytes
            var position = 3 - start * 3
            val result = ByteArray(length)
            val last = length - 1
            var i = 0
            if (bytes == null) {
                value = position - last
            }
            while (true) {
                result[i] = value.toByte()
                val next = i + 1
                // Every caller here passes count 0, so length is 1, the first byte is returned at
                // once, and fileKeyBytes is not read.
                if (i == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value -= bytes[position]
                i = next
            }
        }
    }
}
