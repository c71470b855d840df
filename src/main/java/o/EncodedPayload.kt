/*
 * EncodedPayload is a response wrapper that holds an optional PayloadData, which in turn holds an
 * optional Stamp carrying an id and a lastUpdated value; Gson maps all three levels through their
 * SerializedName keys. Equality and hashing go down the nesting, so two wrappers are equal exactly
 * when their stamps have the same id and lastUpdated. The toString methods of EncodedPayload and
 * Stamp build their label text at run time through decode and decodeText. Those decoders read
 * in-class tables and keys, call static helpers found by reflection through invokeCached and
 * ReflectionCache, and write their result into slot 0 of a one-element array the caller passes in.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.BaseResponse
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

// Invokes a reflectively loaded method, looking it up once and caching it under the given key.
// A failed invocation rethrows its cause when there is one.
private inline fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    // Because invokeCached is inline, each lookup lambda is expanded at its call site, and it only
    // runs when the cache has no Method under that key.
    try {
        // The cache is keyed only by the integer, so different lambdas that share a key share one
        // Method. For example, both lookups under 2054213153 in decodeText use whichever Method
        // was resolved first.
        var method = ReflectionCache.methodCache.get(key)
        if (method == null) {
            method = lookup()
            // The put comes after a successful lookup, so a lookup that throws stores nothing and
            // is tried again on the next call.
            ReflectionCache.methodCache.put(key, method)
        }
        // The receiver is null, so the resolved method must be static; the arguments are spread as
        // its varargs.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps an exception from the called method in one whose cause is the
        // original, so that original is rethrown. A lookup failure that has no cause propagates
        // unchanged.
        throw e.cause ?: e
    }
}

class    EncodedPayload private constructor(
        @SerializedName("payload")
        private var payload: PayloadData?
):BaseResponse(){

    /**
     * The no-arg constructor leaves payload null, so hashCode is 0 and equality with another empty
     * wrapper holds.
     */
    constructor() : this(null)

    /**
     * Returns the same object as payload(), typed as the base Payload for callers that only know
     * BaseResponse.
     */
    fun getData(): BaseResponse.Payload?{
        return payload()
    }

    override fun payload(): PayloadData? = payload

    override fun payload(data: BaseResponse.Payload?) {
        // The cast accepts only a non-null PayloadData; a null argument or any other Payload
        // subclass makes it throw instead of assigning.
        payload= data as PayloadData
    }

    override fun getResultClass(): Class<out PayloadData> = PayloadData::class.java

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EncodedPayload) return false

        // Equality depends only on payload, which matches hashCode below.
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        return (payload?.hashCode() ?: 0)
    }

    override fun toString(): String = buildString {
        val decoded = arrayOfNulls<Any>(1)
        // bytesMode is true, so decode takes its byte path; the offset passed here is 127 minus
        // the scroll delay shifted right by 16 bits.
        decode(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, decoded)

        // The decoded prefix is interned, followed by the payload's own toString, which is JSON
        // from PayloadData, and a closing parenthesis.
        append((decoded[0] as String).intern()).append(payload).append(")")

    }

    class PayloadData private constructor(
        @SerializedName("image")
        private val image: Stamp?
    ):BaseResponse.Payload(){

        constructor() : this(null)

        fun image(): Stamp? =  image

        override fun toString(): String {
            // A new Gson instance serializes this object's fields by their SerializedName keys, so
            // the image appears under "image", with its id and lastUpdated nested inside.
            var toString= Gson().toJson(this)
            return toString
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EncodedPayload.PayloadData) return false

            // The other side is read through its accessor, so comparison goes through Stamp.equals
            // and needs both id and lastUpdated to match.
            if (image != other.image()) return false

            return true
        }

        override fun hashCode(): Int {
            return image?.hashCode() ?: 0
        }

        class Stamp{
            /**
             * Both fields default to 0 and have no setters; Gson fills them by reflection when it
             * deserializes.
             */
            @SerializedName("lastUpdated")
            private var lastUpdated:Long=0
            @SerializedName("id")
            private var id:Long=0
            fun id(): Long = id
            fun lastUpdated(): Long= lastUpdated

            override fun toString(): String {
                val builder = StringBuilder()
                // Each argument comes from a platform call on zero inputs combined with a
                // constant. For example, Color.alpha(0) is 0, so firstMask is 0, and
                // complexToFraction with all zeros is 0.0, so firstShift is 0.
                val firstSeed = 1723733344 - Gravity.getAbsoluteGravity(0, 0)
                val firstStart = View.combineMeasuredStates(0, 0) - 1380382434
                val firstMask = Color.alpha(0).toByte()
                val firstProbe = (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 54
                val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val firstShift = (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1).toShort()
                val first = arrayOfNulls<Any>(1)
                decodeText(firstSeed, firstStart, firstMask, firstProbe, firstShift, first)
                // The first decoded label is placed before id, and the second before lastUpdated,
                // so the output reads label, id, label, lastUpdated, then a closing parenthesis.
                builder.append((first[0] as String).intern()).append(id)

                val minVolume = AudioTrack.getMinVolume()
                val secondSeed = 1723733315 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
                val secondStart = View.MeasureSpec.getMode(0) - 1380382425
                // View.resolveSize(0, 0) returns 0 for an unspecified zero spec, so secondMask is
                // 0, like firstMask.
                val secondMask = View.resolveSize(0, 0).toByte()
                val secondProbe = MotionEvent.axisFromString("") - 53
                val secondShift = (-1 - ImageFormat.getBitsPerPixel(0)).toShort()
                val second = arrayOfNulls<Any>(1)
                decodeText(secondSeed, secondStart, secondMask, secondProbe, secondShift, second)
                return builder.append((second[0] as String).intern()).append(lastUpdated).append(')').toString()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EncodedPayload.PayloadData.Stamp) return false

                if (id != other.id) return false
                if (lastUpdated != other.lastUpdated) return false

                return true
            }

            override fun hashCode(): Int {
                // The fields are combined with the usual factor of 31. For example, id 1 and
                // lastUpdated 2 give 31 * 1 + 2 = 33, since Long.hashCode of a small non-negative
                // value is that value.
                var result = id.hashCode()
                result = 31 * result + lastUpdated.hashCode()
                return result
            }

            companion object {
                // Data for decoding the names of reflectively called methods
                @JvmField
                val LABEL_TABLE: ByteArray = byteArrayOf()

                @JvmField
                val LABEL_SEED: Int = 163

                /**
                 * Keys below are stored masked. Each use XORs the key with this mask and keeps the
                 * low 32 bits through toInt.
                 */
                private const val XOR_MASK = 0x73dbdd700d310ca6L
                private val shortTable: ShortArray? = null
                private val lengthKey = 221318291
                private val offsetKey = 1601698372
                private val byteTable: ByteArray? = byteArrayOf()
                private val stepKey = -1804540337

                // Decodes an obfuscated text from the byte table, or from the short table when there is no byte table
                private fun decodeText(seed: Int, start: Int, mask: Byte, probe: Int, shift: Short, out: Array<Any?>) {
                    // The length comes from a reflective call on probe and lengthKey. If the first
                    // character is appended, each later character is the previous character's code
                    // plus the masked glyph read backwards from a table; the result is always
                    // written to out[0].
                    val state = ByteCipherState()
                    val builder = StringBuilder()
                    var length = invokeCached(2054213153, arrayOf<Any?>(probe, lengthKey)) {
                        val classId = 41 - TextUtils.indexOf("", "")
                        val classKey = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 56658).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val loaded = ReflectionCache.loadClass(classId, classKey, 1372 - nanos.compareTo(0L)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    // -1 means the length has to be read from the tables
                    val fromTables = length == -1
                    if (fromTables) {
                        var table = byteTable
                        if (table != null) {
                            // Each byte is mapped through a reflective one-argument method into a
                            // new array, so byteTable itself is left unchanged.
                            val copy = ByteArray(table.size)
                            for (index in table.indices) {
                                copy[index] = invokeCached(284324604, arrayOf<Any?>(table[index].toInt())) {
                                    val loaded = ReflectionCache.loadClass(
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43,
                                        (50484 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                        ImageFormat.getBitsPerPixel(0) + 321
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 3, name)
                                    loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                } as Byte
                            }
                            table = copy
                        }
                        // A non-null byte table selects the byte path; otherwise the short table
                        // is read and must be non-null.
                        if (table != null) {
                            val index = invokeCached(2054213153, arrayOf<Any?>(start, offsetKey)) {
                                val loaded = ReflectionCache.loadClass(
                                    Color.red(0) + 41,
                                    (56657 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    1371 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            } as Int
                            // The masked byte plus the unmasked lengthKey is truncated to a byte,
                            // so the length falls in the range -128 to 127, and only a positive
                            // result produces text.
                            length = ((byteTable!![index].toLong() xor XOR_MASK).toInt().toByte()
                                    + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                        } else {
                            // The short path indexes the short table at start plus the unmasked
                            // offsetKey, and truncates the sum to a short.
                            length = ((shortTable!![start + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                                .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                        }
                    }
                    if (length > 0) {
                        // position points at the last glyph of the run and is decremented on each
                        // read, so the table is consumed from the end toward start.
                        state.position = start + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + (if (fromTables) 1 else 0)
                        // The called method receives the state and builder; its return value is
                        // used as a StringBuilder, and state.current is appended to it, so that
                        // call is expected to leave the first character in state.current.
                        val appended = invokeCached(564501388, arrayOf<Any?>(state, seed, stepKey, builder)) {
                            val classId = TextUtils.lastIndexOf("", '0') + 71
                            val classKey = (17357 - Color.green(0)).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val loaded = ReflectionCache.loadClass(classId, classKey, nanos.compareTo(0L) + 538) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            loaded.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        }
                        (appended as StringBuilder).append(state.current)
                        // Every following character is computed relative to previous, so this must
                        // be set before the loop starts.
                        state.previous = state.current
                        var table = byteTable
                        if (table != null) {
                            val copy = ByteArray(table.size)
                            for (index in table.indices) {
                                copy[index] = (table[index].toLong() xor XOR_MASK).toInt().toByte()
                            }
                            table = copy
                        }
                        // useBytes is true whenever byteTable is non-null; the loop then reads
                        // byteTable directly and unmasks each entry itself.
                        val useBytes = table != null
                        // Counting starts at 1 because the first character was already appended.
                        state.count = 1
                        while (state.count < length) {
                            if (useBytes) {
                                val glyph = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                                // (glyph + shift) is cut to a signed byte before the XOR. For
                                // example, with previous 'a' (97), glyph 2, shift 0 and mask 0,
                                // the next character has code 99.
                                state.current = (state.previous.code + ((glyph + shift).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                val glyph = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                                state.current = (state.previous.code + ((glyph + shift).toShort().toInt() xor mask.toInt())).toChar()
                            }
                            builder.append(state.current)
                            state.previous = state.current
                            state.count++
                        }
                    }
                    // With a length of zero or less, the builder is still empty here and an empty
                    // string is written.
                    out[0] = builder.toString()
                }

                // Builds a method name from the label table
                private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                    // Every call in this class passes 0 for first and second, so size is 1. The
                    // loop then stores value, meets index == last at once and returns a
                    // one-character name with code 100 - third without reading LABEL_TABLE. For
                    // example, third 3 gives code 97.
                    var value = 100 - third
                    val size = first * 4 + 1
                    var position = 4 - second * 4
                    val result = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    while (true) {
                        result[index] = value.toByte()
                        if (index == last) {
                            out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                            return
                        }
                        val step = LABEL_TABLE[position]
                        index++
                        value += step
                        position++
                    }
                }
            }
        }
    }

    companion object {
        // Data for decoding the names of reflectively called methods
        @JvmField
        val NAME_TABLE: ByteArray = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 72

        /**
         * With bytesMode true, decode always finishes in its byte branch.
         */
        private val bytesMode = true
        private val charsMode = true
        /**
         * cipherKey is passed to a reflective method, and the integer it returns is subtracted
         * from every output character.
         */
        private val cipherKey = 1750094010
        private val charTable: CharArray = charArrayOf()

        // Decodes an obfuscated text given as bytes, chars or ints, read from the end
        private fun decode(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // Every char of charTable is first mapped through a reflective method into a copy,
            // then the input is walked from its end. Each output character is the table entry at
            // input code plus or minus offset, minus the returned key.
            val state = CharCipherState()
            var table = charTable
            val copy = CharArray(table.size)
            for (index in table.indices) {
                copy[index] = invokeCached(898008510, arrayOf<Any?>(table[index].code)) {
                    val loaded = ReflectionCache.loadClass(
                        19 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        1686 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    loaded.getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }
            table = copy

            val key = invokeCached(-13824172, arrayOf<Any?>(cipherKey)) {
                val classId = 3 - (ViewConfiguration.getScrollBarSize() shr 8)
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val loaded = ReflectionCache.loadClass(
                    classId,
                    (53770 - packed.compareTo(0L)).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1562
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(1, 0, 0, name)
                loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            } as Int

            if (!bytesMode) {
                if (charsMode) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read in reverse: output position 0 takes the last char. Table
                        // indexes are shifted down by offset on this path but up by offset on the
                        // byte path.
                        result[state.index] = (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // advances the state to the next position
                        invokeCached(15937872, arrayOf<Any?>(state, state)) {
                            val loaded = ReflectionCache.loadClass(
                                (android.os.Process.myPid() shr 22) + 3,
                                (44458 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                Color.red(0) + 1269
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Only here does the loop advance state.index itself; the other two loops rely on
                // the reflective call that receives the state.
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[codes[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
                return
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // For a three-byte input, output index 0 reads bytes[2]. That byte plus offset
                // must be a valid index into the copied table, or the array access throws.
                result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                // advances the state to the next position
                invokeCached(15937872, arrayOf<Any?>(state, state)) {
                    // The three loadClass arguments combine fixed numbers with clock and
                    // configuration reads; for example, uptimeMillis compared with 0 is 1 once the
                    // device has been up for at least a millisecond.
                    val uptime = SystemClock.uptimeMillis()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val loaded = ReflectionCache.loadClass(
                        4 - uptime.compareTo(0L),
                        (44460 - threadTime.compareTo(-1L)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1269
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // The result has exactly as many characters as the input has bytes; an empty byte
            // array gives an empty result array.
            out[0] = String(result)
        }

        // Builds a method name from the name table
        private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // Calls here always pass 0 for second, so size is 1 and the only character has code 73
            // - first * 8. For example, first 1 gives 65. The loop returns before NAME_TABLE is
            // read.
            var value = 73 - first * 8
            val size = 1 - second * 4
            var position = 3 - third * 3
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -NAME_TABLE[position]
                index++
            }
        }
    }
}
