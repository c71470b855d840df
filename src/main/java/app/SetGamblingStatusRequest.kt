/*
 * Builds the JSON body for a request that sets a gambling-blocked flag. toJson merges the
 * inherited base and extra parameters and drops null values. It then adds gamblingBlocked under a
 * key string that decode assembles at runtime. decode reaches helper methods through reflection,
 * caches each Method in ReflectionCache.methods under a fixed integer id, and builds characters
 * from key tables held in companion fields. buildName supplies the reflected method names, and
 * decodeIndexA and decodeIndexB are companion counters that every decode call updates.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * gamblingBlocked is a String and goes into the JSON map unchanged, so the output carries it as a
 * JSON string. SerializedName only affects Gson, while toJson builds its text with JSONObject.
 */
class SetGamblingStatusRequest(@SerializedName("gamblingBlocked") @JvmField var gamblingBlocked: String) : BaseRequest() {
    override fun getRequestType(): EventCatalog.Type = EventCatalog.Type.SET_GAMBLING_STATUS

    override fun toJson(): String {
        // Copying into a new HashMap lets the merge and null removal below work on this copy
        // instead of the map baseParams returns.
        val params = HashMap<Any?, Any?>(baseParams())
        // Entries from extraParams overwrite base entries that share a key.
        params.putAll(extraParams())
        // Removing through the live values view deletes each whole entry whose value is null.
        params.values.removeAll(setOf(null))
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign expression reduces the timestamp to -1, 0 or 1 before it is subtracted.
        val charKey = 1349286854 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val offset = KeyEvent.getDeadChar(0, 0) + 886243310
        val mask = Color.green(0).toByte()
        // Shifting right by 16 gives 0 for any timeout below 65536, which leaves -21.
        val lengthKey = (ViewConfiguration.getJumpTapTimeout() shr 16) - 21
        val shift = (Color.red(0) - 80).toShort()
        // decode hands back its string through this one-slot array instead of a return value.
        val out = arrayOfNulls<Any>(1)
        decode(charKey, offset, mask, lengthKey, shift, out)
        // If the decoded key matches a key already in params, this put replaces that entry's
        // value.
        params.put((out[0] as String).intern(), gamblingBlocked)
        return JSONObject(params).toString()
    }

    companion object {
        /**
         * Tables and seeds read by decode: encodedBytes or shortKeys supply per-character entries,
         * and seed, limit and currentSeed go to the reflected helpers.
         */
        private var shortKeys: ShortArray? = null
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        const val NAME_SEED = 151
        /**
         * Counters that decode advances modulo 128, and their parity picks branches in decode.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var seed: Int = 221318274
        private var limit: Int = -971240268
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var currentSeed: Int = -1566406652

        // Decodes an obfuscated string into out[0]
        private fun decode(charKey: Int, offset: Int, mask: Byte, lengthKey: Int, shift: Short, out: Array<Any?>) {
            // state carries index, position, current and previous across the reflected helper and
            // the character loop.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = seed
            // The length comes from a reflected static two-int method called with lengthKey and
            // seed. A result of -1 means the length is read from the tables instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = lengthKey
                // The Method is looked up once and then reused from the cache. The table-index
                // lookup below uses the same id, so whichever path runs first fills this entry.
                var method: Any? = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val classId = 41 - View.combineMeasuredStates(0, 0)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    // Each argument to loadClass is a runtime value reduced to -1, 0 or 1 by a
                    // comparison, or shifted, before the offset is added.
                    val cls = ReflectionCache.loadClass(
                        classId,
                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 56657).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1370
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With sizeKey 0, buildName makes a one-byte name (size 0*4+1), so it writes
                    // 100 - base and returns before reading nameBytes.
                    buildName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                // exception, and a throwable with no cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // fromTables marks the -1 case, and it also sets extra when the start index is
            // computed below.
            val fromTables = if (length == -1) 1 else 0
            if (fromTables != 0) {
                val counter = decodeIndexA + 115
                decodeIndexB = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                // Each table byte goes through a reflected one-int helper into a new array.
                // encodedBytes itself stays the same, so this runs again on every call.
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val cpuTime = Process.getElapsedCpuTime()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cls = ReflectionCache.loadClass(
                                    (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 42,
                                    (50485 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(0, 3, 0, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedByte
                        index++
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableSeed = limit
                    // tableIndex comes from offset and limit through the same two-int helper that
                    // produced the length.
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableSeed
                        args[0] = offset
                        var method: Any? = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                41 - View.resolveSize(0, 0),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 56658).toChar(),
                                1371 - (Process.myTid() shr 22)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // XOR with the 64-bit constant followed by toInt keeps the low 32 bits. The
                    // final toByte confines the length to -128..127, and a result of 0 or less
                    // yields an empty string.
                    length = ((table!![tableIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (seed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // In the shortKeys path the sum is narrowed to Short, so the length falls in
                    // -32768..32767.
                    length = ((shortKeys!![offset + (limit.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (seed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // Only a positive length produces characters. Otherwise the empty builder is written
            // to out[0].
            if (length > 0) {
                val counter = decodeIndexA + 33
                decodeIndexB = counter % 128
                val start: Int
                val extra: Int
                // The parity of the counter chooses which formula sets the starting table
                // position.
                if (counter % 2 == 0) {
                    start = (offset + length + 3) shr (limit - 8348509807588740262L).toInt()
                    extra = if (fromTables == 0) 0 else 1
                } else {
                    start = offset + length - 2 + (limit.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    extra = if (fromTables == 0) 0 else 1
                }
                // The loop reads the table backward, starting at state.index.
                state.index = start + extra
                val charSeed = currentSeed
                // The reflected four-argument helper fills state.current with the first character,
                // and its return value is cast to StringBuilder for the append.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charSeed
                    args[1] = charKey
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 70,
                            (17357 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            539 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 1, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                // previous is the base that the next character's delta is added to.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes is 1 whenever encodedBytes is non-null, so the byte table wins over
                // shortKeys.
                val useBytes: Int
                if (bytes != null) {
                    val next = decodeIndexB + 123
                    decodeIndexA = next % 128
                    useBytes = 1
                } else {
                    val next = decodeIndexA + 1
                    decodeIndexB = next % 128
                    useBytes = 0
                }
                // Each later character is the previous code plus ((entry + shift), narrowed, xor
                // mask). For example, previous code 100, (entry + shift) of 5 and mask 0 give code
                // 105.
                state.position = 1
                while (state.position < length) {
                    val next = decodeIndexA + 93
                    decodeIndexB = next % 128
                    if (useBytes != 0) {
                        // state.index-- reads the current slot and then steps back one, so entries
                        // are consumed in reverse.
                        val value = (encodedBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortKeys!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        // Only the shortKeys branch advances decodeIndexA here.
                        val after = decodeIndexB + 59
                        decodeIndexA = after % 128
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                // Returning right after the write keeps the empty-string fallback below from
                // replacing the result.
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a reflected method name from nameBytes into out[0]
        private fun buildName(sizeKey: Int, base: Byte, indexKey: Int, out: Array<Any?>) {
            // index starts at 4 - 2*indexKey and size is 4*sizeKey + 1. After the first byte, each
            // output byte is the running value plus the next nameBytes entry, so the bytes are
            // cumulative sums.
            var index = 4 - indexKey * 2
            val size = sizeKey * 4 + 1
            var value = 100 - base
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                value = index + last
                position = 0
                index++
            } else {
                position = 0
            }
            // A byte is written before the end check, so the result always holds size bytes and
            // reads size - 1 entries of nameBytes starting at index.
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, one to
                    // one.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // The sum accumulates in an Int and is truncated only when stored through toByte.
                value += source[index]
                position = nextPosition
                index++
            }
        }
    }
}
