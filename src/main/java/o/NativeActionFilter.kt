/*
 * Describes a request that carries an optional list of report logs, serialised through Gson, and
 * always reports itself as a REPORT_LOG action that is disabled. getActionType, getValue and
 * isEnabled each advance the shared companion counters stepCount and stepMark, each kept in 0..127
 * by a modulo. toString surrounds the log count with two strings rebuilt at runtime by decode and
 * appends the inherited toString. decode resolves helper methods through ReflectionCache, caching
 * each Method under an integer key. On a cache miss it gets the method name from decodeLookupName,
 * which builds bytes from seedBytes.
 */
package o

import app.EventCatalog as ActionCatalog
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class NativeActionFilter(
    @field:SerializedName(value = "reportLogs") @JvmField var reportLogs: List<ReportLog>?
) : NativeActionRequest() {

    /**
     * Both branches assign REPORT_LOG, so the branch choice only shapes the counter updates around
     * it.
     */
    override fun getActionType(): ActionCatalog.Type {
        // The counters stay in 0..127 because every update takes the sum modulo 128; for example
        // stepMark 1 gives step 76, stepCount 76, and the even branch.
        val step = stepMark + 75
        stepCount = step % 128
        val type: ActionCatalog.Type
        if (step % 2 != 0) {
            type = ActionCatalog.Type.REPORT_LOG
            (null as NativeActionFilter?)!!.superHashCode()
        } else {
            type = ActionCatalog.Type.REPORT_LOG
        }
        // The second update reads stepMark again and overwrites the stepCount set above, so only
        // this later value survives the call.
        val next = stepMark + 19
        stepCount = next % 128
        return type
    }

    /**
     * Returns whatever StringUtils2.emptyString() supplies and changes both counters: stepCount 0
     * gives stepMark 83, then 83 + 81 = 164, so stepCount becomes 36.
     */
    override fun getValue(): String {
        val step = stepCount + 83
        stepMark = step % 128
        val value = StringUtils2.emptyString()
        val next = stepMark + 81
        stepCount = next % 128
        // The parity test uses the unreduced sum, 164 in the example above, not the stored
        // remainder.
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    /**
     * The text is built in order: the decoded prefix, the log count, the decoded suffix,
     * super.toString(), and a closing brace.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // decode returns its text through a one-slot array, so the slot is read back at index 0
        // and cast to String.
        val prefix = arrayOfNulls<Any>(1)
        // Each argument combines a platform call with a constant; decode turns them into length,
        // start offset, mask and shift values.
        decode(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 1227128578,
            (KeyEvent.getMaxKeyCode() shr 16) - 408866264,
            ExpandableListView.getPackedPositionGroup(0L).toByte(),
            Drawable.resolveOpacity(0, 0) - 36,
            (Color.rgb(0, 0, 0) + 16777328).toShort(),
            prefix
        )
        // intern() returns the canonical String instance for the decoded text.
        builder.append((prefix[0] as String).intern())
        val logs = reportLogs
        val size: Int?
        if (logs == null) {
            size = null
            val step = stepCount + 1
            stepMark = step % 128
        } else {
            val step = stepCount + 5
            stepMark = step % 128
            size = logs.size
        }
        // An empty list appends 0, so it can be told apart from an absent list.
        builder.append(size)
        val suffix = arrayOfNulls<Any>(1)
        decode(
            (ViewConfiguration.getTouchSlop() shr 8) - 1227128667,
            -408866229 - TextUtils.lastIndexOf("", '0', 0, 0),
            (AndroidCharacter.getMirror('0').code - 48).toByte(),
            android.os.Process.getGidForName("") - 35,
            (-112 - TextUtils.indexOf("", '0')).toShort(),
            suffix
        )
        // super.toString() comes after the suffix, so the parent's text ends up inside the closing
        // brace.
        return builder.append((suffix[0] as String).intern()).append(super.toString()).append('}').toString()
    }

    /**
     * Returns false on every call; the only side effect is stepCount = (stepMark + 69) % 128.
     */
    override fun isEnabled(): Boolean {
        val step = stepMark + 69
        stepCount = step % 128
        return false
    }

    /**
     * Gives the companion-level code access to the inherited hashCode, which this class does not
     * override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {

        /**
         * Because each use narrows the XOR result with toInt().toByte() or toShort(), only the low
         * 8 or 16 bits of this key affect a decoded value.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L
        /**
         * decode reads this 16-bit table in the branches where encodedBytes is null.
         */
        private var shortTable: ShortArray? = null
        @JvmField
        val seedBytes: ByteArray = byteArrayOf()
        @JvmField
        val seedLength: Int = 96
        /**
         * decodeCount and decodeMark are decode's own counter pair, updated modulo 128 like
         * stepCount and stepMark.
         */
        private var decodeCount = 0
        private var decodeMark = 1
        private var stepCount = 0
        private var stepMark = 1
        /**
         * baseKey, offsetKey and charKey are used after being XORed with XOR_KEY, or are passed as
         * is into the reflected helpers.
         */
        private var baseKey = 221318277
        private var offsetKey = 359645566
        /**
         * Source bytes for decoded characters; when this is null, decode falls back to shortTable.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var charKey = 1142256603

        // Rebuilds an obfuscated string and stores it in out[0].
        private fun decode(seed: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            // DecodeState carries the read index, loop position and the current and previous
            // characters between decode and the reflected helper.
            val state = DecodeState()
            val builder = StringBuilder()
            // The first length comes from the helper cached under 2054213153, called with
            // (lengthSeed, baseKey).
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = baseKey
                args[0] = lengthSeed
                // On a cache miss the class is loaded and the method found by name, then stored,
                // so later calls skip the lookup.
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        41 - View.combineMeasuredStates(0, 0),
                        (56706 - AndroidCharacter.getMirror('0').code).toChar(),
                        View.combineMeasuredStates(0, 0) + 1371
                    ) as Class<*>
                    val low: Byte = 0
                    val high = (low + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(low.toShort(), high.toShort(), (high - 3).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions from the target, so rethrowing the cause surfaces
                // the helper's own exception rather than the reflection wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val negative: Int
            // A length of -1 sets the negative flag only when decodeCount + 85 is odd; any other
            // length leaves it at 0.
            if (length == -1) {
                val step = decodeCount + 85
                decodeMark = step % 128
                negative = if (step % 2 != 0) 1 else 0
            } else {
                negative = 0
            }
            if (negative != 0) {
                val step = decodeCount + 109
                decodeMark = step % 128
                val mode = if (step % 2 == 0) 0 else 1
                var bytes: ByteArray?
                if (mode != 1) {
                    bytes = encodedBytes
                    (null as Array<Any>?)!!.size
                } else {
                    bytes = encodedBytes
                }
                // Builds a copy of the byte table by passing each byte through the helper cached
                // under 284324604.
                if (bytes != null) {
                    val source: ByteArray = bytes
                    val size = source.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val inner = decodeCount + 75
                        decodeMark = inner % 128
                        if (inner % 2 == 0) {
                            val value: Byte = try {
                                val args = arrayOf<Any?>(source[index].toInt())
                                var method = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val type = ReflectionCache.loadClass(
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 42,
                                        ((android.os.Process.myTid() shr 22) + 50484).toChar(),
                                        319 - ImageFormat.getBitsPerPixel(0)
                                    ) as Class<*>
                                    val low: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(low.toShort(), low.toShort(), low.toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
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
                            copy[index] = value
                            index = index shr 0
                        } else {
                            val value: Byte = try {
                                val args = arrayOf<Any?>(source[index].toInt())
                                var method = ReflectionCache.methods.get(284324604)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        43 - KeyEvent.getDeadChar(0, 0),
                                        (50484 - View.resolveSize(0, 0)).toChar(),
                                        320 - TextUtils.getOffsetAfter("", 0)
                                    ) as Class<*>
                                    val low: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookupName(low.toShort(), low.toShort(), low.toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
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
                            copy[index] = value
                            index++
                        }
                    }
                    bytes = copy
                }
                // With bytes present, the length is recomputed from one table byte chosen by the
                // helper called with (offset, offsetKey). It is narrowed to a byte, so it falls in
                // -128..127.
                if (bytes != null) {
                    val raw = encodedBytes!!
                    val key = offsetKey
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = offset
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (56657 - android.os.Process.getGidForName("")).toChar(),
                                1371 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupName(low.toShort(), high.toShort(), (high - 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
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
                    length = ((raw[position].toLong() xor XOR_KEY).toInt().toByte()
                            + (baseKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without bytes, the short table supplies the length, narrowed to a short, at
                    // offset plus the decoded offsetKey.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                            .toInt().toShort() + (baseKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or below skips all character work, and out[0] receives the builder
            // with nothing appended.
            if (length > 0) {
                // The read index starts near the end of the encoded span, plus 1 when the negative
                // flag is set; for offset 10 and length 5 it is 13 plus the decoded offsetKey.
                val start = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val extra: Int
                if (negative != 0) {
                    val step = decodeCount + 41
                    decodeMark = step % 128
                    extra = 1
                } else {
                    extra = 0
                }
                state.index = start + extra
                val key = charKey
                // The helper cached under 564501388 gets the state, seed, charKey and builder. Its
                // return value is cast to StringBuilder and receives state.current, so the first
                // character comes from whatever the call leaves in state.
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 70,
                            (17357 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            View.MeasureSpec.getSize(0) + 539
                        ) as Class<*>
                        val low: Byte = 0
                        val high = (low + 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupName(low.toShort(), high.toShort(), (high - 2).toByte().toShort(), name)
                        method = type.getMethod(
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
                // Each character is derived from the one before it, so previous must be set before
                // the loop reads it.
                state.previous = state.current
                var table = encodedBytes
                if (table != null) {
                    val source: ByteArray = table
                    val size = source.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        copy[index] = (source[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    table = copy
                }
                // Only whether a byte table exists is kept; it selects the byte or short branch
                // for every remaining character.
                val useBytes = if (table != null) 1 else 0
                state.position = 1
                // Positions 1 through length - 1 add one character each; position 0 was added
                // above, so a length of 1 yields a single character.
                while (state.position < length) {
                    val step = decodeMark + 79
                    decodeCount = step % 128
                    if (useBytes != 0) {
                        val inner = decodeCount + 55
                        decodeMark = inner % 128
                        val next: Char
                        if (inner % 2 == 0) {
                            val value = (encodedBytes!![state.index++].toLong() / 8348509807588740262L).toInt().toByte()
                            next = (state.previous.code shl ((value / shift).toByte().toInt() and mask.toInt())).toChar()
                        } else {
                            // Character rule: previous + ((value + shift) narrowed XOR mask). For
                            // example, previous 'a' (97), value 3, shift 2 and mask 0 give 102.
                            val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                            next = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        }
                        state.current = next
                    } else {
                        // The short branch uses the same rule with a 16-bit value, also reading
                        // the table backwards through state.index--.
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // The result goes back through the one-slot array, matching how toString and the
            // reflection lookups read it.
            out[0] = builder.toString()
        }

        // Builds a reflection lookup name from seedBytes and stores it in out[0].
        private fun decodeLookupName(indexSeed: Short, valueSeed: Short, lengthSeed: Short, out: Array<Any?>) {
            // The first byte is valueSeed + 97; each later byte adds the next seedBytes entry,
            // starting at index 4 - indexSeed * 4.
            val table = seedBytes
            // The length is 1 - lengthSeed * 3, so lengthSeed 0 gives a single byte and seedBytes
            // is never read. Any positive lengthSeed gives a negative array size.
            val size = 1 - lengthSeed * 3
            var index = 4 - indexSeed * 4
            var current = valueSeed + 97
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                current = index + last
                index++
                position = 0
            } else {
                position = 0
            }
            // The loop writes a byte before it checks for the last position, so even a one-byte
            // result is filled before returning.
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // Each byte is masked with 0xFF and widened to a char, mapping 0..255 directly
                    // onto the same character codes.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                current += table[index]
                index++
            }
        }
    }
}
