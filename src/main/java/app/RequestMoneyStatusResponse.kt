/*
 * Models a Gson-mapped response: the outer object holds an optional Payload, which holds an
 * optional Status, which holds a nullable updated flag. Each level gives null-safe value equality,
 * a hash of its one field, and a toString made of a decoded and interned prefix, the field's own
 * text and ')'. Each class has its own companion with mod-128 counters that accessors and
 * constructors rewrite, plus a string decoder. The decoders resolve helper methods through
 * ReflectionCache on first use and then reuse the cached Method objects.
 */
package app

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.StreamCipherState
import o.TextDecodeState
import o.ReflectionCache

/**
 * The one field is nullable and set by Gson. The annotation lets Gson fill it from either JSON
 * key, so one model reads both response shapes. Only the no-argument constructor is public, so an
 * instance starts with payload null until parsing sets it.
 */
class RequestMoneyStatusResponse private constructor(
    @SerializedName(value = "requestMoneyStatusResponse", alternate = ["unblockCustomerResponse"])
    private var payload: Payload?
) : BaseResponse() {

    /**
     * Both lines write seqB from the same seqA, so only the second value survives. With seqA at 0,
     * seqB ends at (0 + 105) % 128 = 105.
     */
    constructor() : this(null) {
        seqB = (seqA + 89) % 128
        seqB = (seqA + 105) % 128
    }

    /**
     * Returns the parsed payload, or null when the JSON had neither annotated key. The value is
     * read into a local before the counter updates, so those updates cannot change what is
     * returned.
     */
    fun getPayload(): Payload? {
        seqA = (seqB + 103) % 128
        val value = payload
        val next = seqB + 33
        seqA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Holds the JSON object under the key data. Its accessor counters seqItem and seqReceiver live
     * in this class's own companion and are separate from the outer class's seqA and seqB.
     */
    class Payload private constructor(
        @SerializedName("data")
        private var data: Status?
    ) : BaseResponse.Payload() {

        /**
         * seqItem is assigned twice from an unchanged seqReceiver, so only the second result
         * stays. Starting from seqReceiver 1, seqItem ends at (1 + 119) % 128 = 120.
         */
        constructor() : this(null) {
            seqItem = (seqReceiver + 81) % 128
            seqItem = (seqReceiver + 119) % 128
        }

        /**
         * Returns data as parsed. Null means the key was missing or JSON null. The two counter
         * writes around the read do not affect the value.
         */
        fun getData(): Status? {
            seqItem = (seqReceiver + 109) % 128
            val value = data
            seqReceiver = (seqItem + 89) % 128
            return value
        }

        /**
         * Builds the decoded prefix, then data, then ')'. Appending a null data writes the text
         * null through StringBuilder. The prefix is interned, so repeated calls share one String
         * instance. seqReceiver changes only after the text is complete.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val input = CharArray(0)
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // Only the sign of the process CPU time reaches the key. A positive time gives
            // compareTo 1 and a key char of 28657, and a zero time would give 28658.
            val key = (28658 - elapsedCpuTime.compareTo(0L)).toChar()
            val table = CharArray(0)
            val seed = CharArray(0)
            // Shifting right by 16 leaves 0 for any fling velocity below 65536, so the decoder's
            // offset is 0 in that range.
            val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
            val out = arrayOfNulls<Any>(1)
            decodeText(input, key, table, seed, offset, out)
            // out[0] is written only on decodeText's normal return path, so the cast to String
            // depends on decodeText finishing without throwing.
            val s = builder.append((out[0] as String).intern()).append(data).append(')').toString()
            seqReceiver = (seqItem + 91) % 128
            return s
        }

        /**
         * Checks identity first, then type. Only then does it compare data with
         * Intrinsics.areEqual, which is null-safe, so two Payloads that both lack data are equal.
         * The counter writes before each return change only companion state.
         */
        override fun equals(other: Any?): Boolean {
            val i = seqReceiver + 31
            seqItem = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is Payload) {
                return false
            }
            // Both writes target seqItem from the same seqReceiver, so the value kept is
            // (seqReceiver + 95) % 128. For example, seqReceiver 1 gives 96.
            if ((!Intrinsics.areEqual(data, other.data))) {
                seqItem = (seqReceiver + 91) % 128
                seqItem = (seqReceiver + 95) % 128
                return false
            }
            seqItem = (seqReceiver + 55) % 128
            return true
        }

        /**
         * Returns 0 for null data and data's own hash otherwise. This matches equals, so Payloads
         * that compare equal produce the same hash.
         */
        override fun hashCode(): Int {
            val i = seqReceiver + 47
            seqItem = i % 128
            val value = data
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val result = (value?.hashCode() ?: 0)
            val next = seqReceiver + 117
            seqItem = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }
        /**
         * This state is shared by every Payload instance. encodedBytes41 supplies
         * decodeShortBytes. encodedLength sizes one reflected method name. seqItem and seqReceiver
         * are the accessor counters. seqResult, charKey and longKey are folded into every char
         * that decodeText produces.
         */
        companion object {

            val encodedBytes41: ByteArray = byteArrayOf()
            /**
             * decodeText reads this value when it resolves its third helper. 225 and 7 is 1 (225
             * is binary 11100001), so that call passes first 1 and second 0.
             */
            val encodedLength: Int = 225
            private var indexA: Int = 0
            private var indexB: Int = 1
            private var seqItem: Int = 0
            private var seqReceiver: Int = 1
            private var seqResult: Int = -477508964
            private var charKey: Char = 39526.toChar()
            private var longKey: Long = -227277162837063012L

            /**
             * Writes the decoded String into out[0]. It copies seed and table so the caller's
             * arrays stay unchanged, then alters only seed slot 0 (xor key) and table slot 2 (plus
             * offset). Each input position then goes through four reflected helpers that share
             * state. Because seed slot 0 and table slot 2 are touched unconditionally, seed must
             * be non-empty and table at least three long. A non-empty input also needs at least
             * four seed chars.
             */
            private fun decodeText(input: CharArray, key: Char, table: CharArray, seed: CharArray, offset: Int, out: Array<Any?>) {
                val state = StreamCipherState()
                val length = seed.size
                val keyCopy = CharArray(length)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(seed, 0, keyCopy, 0, length)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
                // Adding an Int to a Char wraps within 16 bits, so only offset modulo 65536
                // changes the table char.
                tableCopy[2] = tableCopy[2] + offset
                val inputLength = input.size
                val result = CharArray(inputLength)
                // state carries the position and a key char between the helper calls. index
                // advances only at the bottom of the loop, so all four helpers for one step see
                // the same position.
                state.index = 0
                indexB = (indexA + 41) % 128
                while (true) {
                    if (state.index >= inputLength) {
                        out[0] = String(result)
                        return
                    }
                    indexB = (indexA + 103) % 128
                    val tableIndex: Int
                    // Looks up the first helper under its fixed cache key. On a miss it loads a
                    // class from an id, a key char and an offset built from platform calls,
                    // decodes the method name, and resolves a method taking one Object. It stores
                    // the Method under the same key, so later steps and later decodes skip the
                    // lookup. The helper returns tableIndex.
                    try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.cache.get(-1863018288)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            // AudioTrack.getMinVolume() is 0.0, so its sign adds 0 and classId is
                            // 3. A positive volume would have given 2.
                            val classId = 3 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                            // resolveSizeAndState(0, 0, 0) is 0, so the key char is 10171.
                            // complexToFloat(0) is 0.0, so the sign term adds 0 and the offset
                            // passed is 1272.
                            val classKey = (10171 - View.resolveSizeAndState(0, 0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(classId, classKey, (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 1272) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortBytes(53.toShort(), b, b.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.cache.put(-1863018288, method)
                        }
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    val keyIndex: Int
                    try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.cache.get(1841754705)
                        if (method == null) {
                            // getBitsPerPixel(0) reports -1 for the unknown format, so classId is
                            // 87. Any key repeat timeout below 65536 ms shifts to 0, leaving the
                            // key char at 6549 and the offset at 452.
                            val classId = ImageFormat.getBitsPerPixel(0) + 88
                            val classKey = (6549 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            val combineMeasuredStates = View.combineMeasuredStates(0, 0)
                            val type = ReflectionCache.loadClass(classId, classKey, 452 - combineMeasuredStates) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortBytes(55.toShort(), b, b.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.cache.put(1841754705, method)
                        }
                        // The second helper returns keyIndex. Later steps use it both to read and
                        // to overwrite slots of keyCopy and tableCopy.
                        keyIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    // The key char cycles by position modulo 4, so position 5 reads keyCopy[1]. It
                    // is multiplied by 32718 and passed with state and the table char at
                    // tableIndex to the third helper. That helper updates state in place, and its
                    // return value is ignored.
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.cache.get(1039328721)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // SystemClock.uptimeMillis() is positive once the device has run for
                            // any time. compareTo(0L) then yields 1, so classId is 3 and, from the
                            // second reading, the offset is 1600.
                            val classId = uptimeMillis.compareTo(0L) + 2
                            val classKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val laterUptimeMillis = SystemClock.uptimeMillis()
                            val type =
                                ReflectionCache.loadClass(classId, classKey, laterUptimeMillis.compareTo(0L) + 1599) as Class<*>
                            // With first 1 and second 0, decodeShortBytes gets count 0 and builds
                            // a one-byte method name.
                            val first: Byte = (encodedLength and 7).toByte()
                            val second = (first - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortBytes(first.toShort(), second, second.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, *arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            ReflectionCache.cache.put(1039328721, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    // The fourth helper takes keyCopy[keyIndex] times 32718 and the same
                    // tableIndex char as the third call, and returns a char. That char replaces
                    // tableCopy[keyIndex], and keyCopy[keyIndex] takes state.key as left by the
                    // third helper. Later positions therefore read arrays altered by earlier ones.
                    val mixedKey = keyCopy[keyIndex].code * 32718
                    val secondTableChar = tableCopy[tableIndex]
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = secondTableChar.code
                        args[0] = mixedKey
                        var method: Any? = ReflectionCache.cache.get(447078612)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // Uptime gives classId 3 as above, and MeasureSpec.getMode(0) is 0, so
                            // the key char is 40748. Any thread id below 4194304 shifts by 22 to
                            // 0, giving an offset of 1565.
                            val type = ReflectionCache.loadClass(uptimeMillis.compareTo(0L) + 2, (View.MeasureSpec.getMode(0) + 40748).toChar(), (Process.myTid() shr 22) + 1565) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortBytes(first.toShort(), second, second.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, *arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            ReflectionCache.cache.put(447078612, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    tableCopy[keyIndex] = charValue
                    keyCopy[keyIndex] = state.key
                    val position = state.index
                    val inputChar = input[state.index]
                    // The output char is the updated key char xor the input char xor three folded
                    // companion constants. The final toInt().toChar() keeps only the low 16 bits,
                    // so higher bits of longKey, seqResult and charKey never reach the result.
                    result[position] = (keyCopy[keyIndex].code.toLong() xor inputChar.code.toLong()
                            xor (longKey xor 0xfcd88c9fe389ca9cuL.toLong())
                            xor (seqResult.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                            xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                    // Incrementing after the char is stored keeps result, input and the helpers'
                    // view of state.index on the same position for the whole step.
                    state.index++
                }
            }

            /**
             * Builds count * 3 + 1 bytes and returns them as an ISO-8859-1 String in out[0], which
             * maps each byte to the char of the same value. The first byte is value + 67. Each
             * later byte subtracts the next encodedBytes41 entry, starting at 4 - start * 3, from
             * the running Int, which is cut to 8 bits only when stored. Every call here passes
             * count 0, so the loop stores one byte and returns before reading encodedBytes41.
             */
            private fun decodeShortBytes(value: Short, start: Byte, count: Int, out: Array<Any?>) {
                var pos = 4 - (start * 3)
                val source = encodedBytes41
                val size = (count * 3) + 1
                var current = value + 67
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (source == null) {
                    current = pos + -last
                    pos++
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = current.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val next = source[pos]
                    index++
                    current += -next
                    pos++
                }
            }
        }
    }

    /**
     * Maps the JSON key updated to a nullable Boolean, which is null when the key is absent. Its
     * seqA and seqB resolve to this class's own companion, not the outer class's fields of the
     * same names.
     */
    class Status {
        @SerializedName("updated")
        private var updated: Boolean? = null

        /**
         * Returns updated as parsed. The counter writes around the read do not change the returned
         * value.
         */
        fun getUpdated(): Boolean? {
            seqA = (seqB + 75) % 128
            val value = updated
            val next = seqB + 11
            seqA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Identity gives true and a non-Status gives false. Otherwise Intrinsics.areEqual compares
         * the two Boolean? values, so two Status objects with null updated are equal.
         */
        override fun equals(other: Any?): Boolean {
            seqA = (seqB + 49) % 128
            if (this === other) {
                return true
            }
            if (other !is Status) {
                seqA = (seqB + 7) % 128
                return false
            }
            return Intrinsics.areEqual(updated, other.updated)
        }

        /**
         * Gives 0 when updated is null and the Boolean's hash otherwise, matching equals. The
         * counter writes on either branch do not affect the result.
         */
        override fun hashCode(): Int {
            val value = updated
            var result = 0
            if (value == null) {
                seqA = (seqB + 49) % 128
            } else {
                result = value.hashCode()
            }
            seqA = (seqB + 9) % 128
            return result
        }

        /**
         * Uses the same layout as Payload.toString: an interned decoded prefix, then updated
         * printed as true, false or null, then ')'. This companion's decodeText takes its
         * arguments in the order table, input, offset, seed, key.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val table = CharArray(0)
            val input = CharArray(0)
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // convertQuartSecToDecDegrees(0) is 0.0, so offset stays 562581754. Since the Char
            // addition wraps at 65536, this amounts to adding 20730 to table slot 2.
            val offset = 562581754 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val seed = CharArray(0)
            // getPackedPositionType(0L) is the group type, 0, so the key char is 29406.
            val key = (29406 - ExpandableListView.getPackedPositionType(0L)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeText(table, input, offset, seed, key, out)
            val s = builder.append((out[0] as String).intern()).append(updated).append(')').toString()
            seqB = (seqA + 17) % 128
            return s
        }
        /**
         * encodedBytes supplies decodeIndexedBytes. encodedLength sets the length arguments for
         * the third helper's name. The remaining fields play the same roles as Payload's companion
         * fields, with their own values.
         */
        companion object {

            val encodedBytes: ByteArray = byteArrayOf()
            val encodedLength: Int = 123
            private var indexA: Int = 0
            private var indexB: Int = 1
            private var seqA: Int = 0
            private var seqB: Int = 1
            private var seqResult: Int = -477508964
            private var charKey: Char = '\uca9c'
            private var longKey: Long = -4913772489979813943L

            /**
             * Runs the same per-position algorithm as Payload's decodeText with the same four
             * cache keys. Whichever class decodes first stores the Method objects, and later
             * lookups for those keys from either class find them. Only the platform calls behind
             * each class lookup and the name decoder differ.
             */
            private fun decodeText(table: CharArray, input: CharArray, offset: Int, seed: CharArray, key: Char, out: Array<Any?>) {
                val state = StreamCipherState()
                val length = seed.size
                val keyCopy = CharArray(length)
                val tableLength = table.size
                val tableCopy = CharArray(tableLength)
                System.arraycopy(seed, 0, keyCopy, 0, length)
                System.arraycopy(table, 0, tableCopy, 0, tableLength)
                keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
                tableCopy[2] = tableCopy[2] + offset
                val inputLength = input.size
                val result = CharArray(inputLength)
                state.index = 0
                while (true) {
                    if (state.index >= inputLength) {
                        out[0] = String(result)
                        return
                    }
                    indexB = (indexA + 49) % 128
                    val tableIndex: Int
                    try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.cache.get(-1863018288)
                        if (method == null) {
                            // A jump tap timeout and scroll bar size small enough to shift to 0,
                            // with getAbsoluteGravity(0, 0) returning 0, give classId 3, key char
                            // 10171 and offset 1272. This is the same triple Payload's decoder
                            // builds for this cache key.
                            val type = ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 3, (10171 - Gravity.getAbsoluteGravity(0, 0)).toChar(), 1272 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>
                            val first = (-encodedBytes[3]).toByte()
                            val second: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIndexedBytes(first.toInt(), second, second.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.cache.put(-1863018288, method)
                        }
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    val keyIndex: Int
                    try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.cache.get(1841754705)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val classId = uptimeMillis.compareTo(0L) + 86
                            // The low byte of KeyEvent.getModifierMetaStateMask() converts to -1,
                            // so the key char is 6549. With uptime positive, classId is 87 and the
                            // offset 452, again matching Payload's lookup for this key.
                            val classKey = (6548 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val laterUptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(classId, classKey, laterUptimeMillis.compareTo(0L) + 451) as Class<*>
                            val b: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIndexedBytes(55, b, b.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Any::class.java)
                            ReflectionCache.cache.put(1841754705, method)
                        }
                        keyIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    val mixed = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = tableChar.code
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.cache.get(1039328721)
                        if (method == null) {
                            // A maximum key code below 65536 shifts to 0, giving classId 3.
                            // Color.argb(0, 0, 0, 0) is 0, and combineMeasuredStates(0, 0) is 0,
                            // so the offset is 1600.
                            val type = ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() shr 16) + 3, Color.argb(0, 0, 0, 0).toChar(), View.combineMeasuredStates(0, 0) + 1600) as Class<*>
                            // 123 and 5 is 1 (binary 1111011 masked with 101), so first is 1 and
                            // second 0, which yields a one-byte name.
                            val first = (encodedLength and 5).toByte()
                            val second = (first - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIndexedBytes(first.toInt(), second, second.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, *arrayOf(Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            ReflectionCache.cache.put(1039328721, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    val mixedKey = keyCopy[keyIndex].code * 32718
                    val secondTableChar = tableCopy[tableIndex]
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = secondTableChar.code
                        args[0] = mixedKey
                        var method: Any? = ReflectionCache.cache.get(447078612)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val classId = (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 3
                            val classKey = (40748 - TextUtils.getOffsetBefore("", 0)).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            // getPackedPositionForChild sets the child type in the sign bit, so
                            // the packed value is negative. compareTo(0L) is then -1, making the
                            // offset 1565, the same as Payload's lookup for this key.
                            // complexToFloat(0) adds 0 to classId 3.
                            val type = ReflectionCache.loadClass(classId, classKey, 1564 - packedPositionForChild.compareTo(0L)) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeIndexedBytes(first.toInt(), second, second.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, *arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType))
                            ReflectionCache.cache.put(447078612, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        cause?.let {
                            throw it
                        }
                        throw e
                    }
                    tableCopy[keyIndex] = charValue
                    keyCopy[keyIndex] = state.key
                    val position = state.index
                    val inputChar = input[state.index]
                    result[position] = (keyCopy[keyIndex].code.toLong() xor inputChar.code.toLong()
                            xor (longKey xor 0xfcd88c9fe389ca9cuL.toLong())
                            xor (seqResult.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                            xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                    // The position is advanced after the char is stored. The trailing indexB write
                    // changes only companion state.
                    state.index++
                    indexB = (indexA + 59) % 128
                }
            }

            /**
             * Builds start * 3 + 1 bytes as an ISO-8859-1 String: first value + 67, then each step
             * subtracts an encodedBytes entry. pos is incremented before each read, so the first
             * entry read is at 4 - count * 4. Here start sets the length and count the read
             * position, which is the reverse of decodeShortBytes. Every call here passes start 0,
             * giving one byte and no array read.
             */
            private fun decodeIndexedBytes(value: Int, start: Byte, count: Short, out: Array<Any?>) {
                var current = value + 67
                val source = encodedBytes
                val size = start * 3 + 1
                var pos = 3 - count * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (source == null) {
                    current += -pos
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = current.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    pos++
                    current += -source[pos]
                    index = next
                }
            }
        }
    }

    /**
     * Builds the decoded prefix, then payload, then ')', where payload prints through its own
     * toString or as null. Thread CPU time is never below 0, so compareTo(-1L) is 1 and seed is
     * 10639. seqB is updated from seqA after the text is built.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val seed = currentThreadTimeMillis.compareTo(-1L) + 10638
        val input = CharArray(0)
        val out = arrayOfNulls<Any>(1)
        decodeText(seed, input, out)
        val s = builder.append((out[0] as String).intern()).append(payload).append(')').toString()
        val next = seqA + 55
        seqB = next % 128
        if (next % 2 != 0) {
            return s
        }
        throw NullPointerException()
    }

    /**
     * After the counter update, identity gives true and a non-response gives false. Otherwise
     * payloads are compared null-safely, so two responses both lacking a payload are equal.
     */
    override fun equals(other: Any?): Boolean {
        val i = seqB + 5
        seqA = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is RequestMoneyStatusResponse) {
            seqB = (seqA + 19) % 128
            return false
        }
        return if ((!Intrinsics.areEqual(payload, other.payload))) {
            false
        } else {
            true
        }
    }

    /**
     * Gives 0 for a null payload and the payload's hash otherwise, consistent with equals. The
     * counter writes on both branches are side effects only.
     */
    override fun hashCode(): Int {
        seqA = (seqB + 21) % 128
        val value = payload
        var result = 0
        if (value == null) {
            seqB = (seqA + 119) % 128
        } else {
            result = value.hashCode()
        }
        seqA = (seqB + 113) % 128
        return result
    }
    /**
     * keyLong is folded into every value decodeText computes. encodedBytes supplies decodeBytes.
     * indexA and indexB are written during decoding, and seqA and seqB by the accessors.
     */
    companion object {

        val encodedBytes: ByteArray = byteArrayOf()
        val encodedLength: Int = 219
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var seqA: Int = 0
        private var seqB: Int = 1
        private var keyLong: Long = -6826620812475844707L

        /**
         * Decodes input in two passes over one TextDecodeState seeded with mask. The first pass
         * maps each input char through the helper cached under -551805195 to a Long, xors it with
         * the folded keyLong, and stores it. The second pass keeps each Long's low 16 bits as a
         * char. monitor.index is never incremented in this method, so each pass ends only because
         * the helper under 1149731116, which receives monitor, moves it forward.
         */
        private fun decodeText(seed: Int, input: CharArray, out: Array<Any?>) {
            val monitor = TextDecodeState()
            monitor.mask = seed
            val length = input.size
            val values = LongArray(length)
            monitor.index = 0
            while (true) {
                if (monitor.index >= input.size) {
                    val chars = CharArray(length)
                    // The first pass leaves index at input.size, so the reset is needed before the
                    // second pass or it would emit nothing.
                    monitor.index = 0
                    while (true) {
                        if (monitor.index >= input.size) {
                            out[0] = String(chars)
                            return
                        }
                        // toInt().toChar() keeps the low 16 bits of the stored Long as the output
                        // char.
                        chars[monitor.index] = values[monitor.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = monitor
                            args[0] = monitor
                            var method: Any? = ReflectionCache.cache.get(1149731116)
                            if (method == null) {
                                val classId = 41 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(classId, classKey, 1707 - packedPositionForGroup.compareTo(0L)) as Class<*>).getMethod("", *arrayOf(Any::class.java, Any::class.java))
                                ReflectionCache.cache.put(1149731116, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            cause?.let {
                                throw it
                            }
                            throw e
                        }
                    }
                }
                indexA = (indexB + 13) % 128
                val position = monitor.index
                val inputChar = input[monitor.index]
                val longValue: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = monitor
                    args[1] = monitor
                    args[0] = inputChar.code
                    var method: Any? = ReflectionCache.cache.get(-551805195)
                    if (method == null) {
                        // Thread priority lies in -20..19, so adding 20 and shifting right by 6
                        // gives 0 and classId 3. A minimum volume of 0.0 gives key char 39134, and
                        // a non-negative thread time gives an offset of 233.
                        val classId = (Process.getThreadPriority(0) + 20 shr 6) + 3
                        val minVolume = AudioTrack.getMinVolume()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val classKey = ((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 39134).toChar()
                        val classOffset = currentThreadTimeMillis.compareTo(-1L) + 232
                        val type = ReflectionCache.loadClass(classId, classKey, classOffset) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second.toInt(), second, nameOut)
                        method = type.getMethod(nameOut[0] as String, *arrayOf(Int::class.javaPrimitiveType, Any::class.java, Any::class.java))
                        ReflectionCache.cache.put(-551805195, method)
                    }
                    longValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    cause?.let {
                        throw it
                    }
                    throw e
                }
                // The reflected Long is xored with keyLong xor a constant before storage, and only
                // its low 16 bits survive into the output.
                values[position] = longValue xor (keyLong xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = monitor
                    args[0] = monitor
                    var method: Any? = ReflectionCache.cache.get(1149731116)
                    if (method == null) {
                        // The modifier mask's low byte converts to -1, so classId becomes 41 and
                        // the offset 1707.
                        val classId = 40 - KeyEvent.getModifierMetaStateMask().toByte()
                        val indexOf = TextUtils.indexOf("", '0')
                        val classOffset = KeyEvent.getModifierMetaStateMask().toByte() + 1708
                        method = (ReflectionCache.loadClass(classId, (-1 - indexOf).toChar(), classOffset) as Class<*>).getMethod("", *arrayOf(Any::class.java, Any::class.java))
                        ReflectionCache.cache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    cause?.let {
                        throw it
                    }
                    throw e
                }
                indexB = (indexA + 87) % 128
            }
        }

        /**
         * size is 1 - count * 3, so count 0 yields one byte and only negative counts yield more.
         * index starts at -1 and is pre-incremented before each store. The first byte is 111 -
         * start * 3, and each later byte subtracts the next encodedBytes entry from pos = offset *
         * 2 + 4 onward. The one call here passes all zeros, storing a single byte without reading
         * encodedBytes.
         */
        private fun decodeBytes(offset: Int, start: Int, count: Byte, out: Array<Any?>) {
            var pos = offset * 2 + 4
            val size = 1 - (count * 3)
            val source = encodedBytes
            var current = 111 - (start * 3)
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                current = -pos + last
                pos++
                index = -1
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[pos]
                pos++
                current = -next + current
            }
        }
    }
}
