/*
 * Maps a JSON response onto three nested Gson objects: MsisdnAssociationResponse holds a
 * SessionResponse under "msisdnAssociationSessionResponse", which holds a SessionData under
 * "data", which holds the msisdn text. At each level equals and hashCode use only that single
 * field, so two top-level objects are equal exactly when their chains agree down to msisdn. Each
 * toString builds its prefix text at runtime through a private companion routine, then appends the
 * field and ')'. Those routines share one pattern: each reflective Method is looked up in
 * ReflectionCache.methodCache by a fixed integer key and, on a miss, resolved through
 * ReflectionCache.loadClass and a decodeMethodName helper, then stored back.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.ShiftCipherState
import o.XorCipherState
import o.ReflectionCache
import o.PairCipherState

/**
 * Top-level response; response stays null when the JSON has no matching key.
 */
class MsisdnAssociationResponse : BaseResponse() {

    @SerializedName("msisdnAssociationSessionResponse")
    @JvmField
    var response: SessionResponse? = null

    /**
     * Kotlin == on the nullable fields is null-aware, so two instances that both lack a session
     * response compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MsisdnAssociationResponse) return false
        return response == other.response
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null, which keeps hashing consistent with
     * equals when response is absent.
     */
    override fun hashCode(): Int = response.hashCode()

    /**
     * Computes four arguments from platform calls, lets decodeShifted build the prefix into a
     * one-slot out array, then appends the nested response.
     */
    override fun toString(): String {
        val source = charArrayOf()
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of the max volume is subtracted from 36: a positive volume gives 35, zero gives
        // 36.
        val length = 36 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        // TextUtils.lastIndexOf finds nothing in empty text and returns -1, so offset is 228.
        val offset = 227 - TextUtils.lastIndexOf("", '0')
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39, the shift by 6 gives 0,
        // and rotation is 8.
        val rotation = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 8
        val out = arrayOfNulls<Any>(1)
        // Passing true makes decodeShifted reverse the chars after rotating them.
        decodeShifted(source, length, true, offset, rotation, out)
        // decodeShifted always stores a String in slot 0 before returning, so the cast holds.
        val buffer = out[0] as String
        // String concatenation renders a null response as "null" rather than throwing.
        return buffer.intern() + response + ')'
    }

    /**
     * Middle level of the chain; extends BaseResponse.Payload and carries the session data.
     */
    class SessionResponse : BaseResponse.Payload() {

        @SerializedName("data")
        @JvmField
        var data: SessionData? = null

        /**
         * Same single-field equality as the outer class, here on data.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SessionResponse) return false
            return data == other.data
        }

        /**
         * A null data hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = data.hashCode()

        override fun toString(): String {
            // TextUtils.getTrimmedLength of empty text is 0, so the byte offset is 119.
            val offset = (119 - TextUtils.getTrimmedLength("")).toByte()
            val minVolume = AudioTrack.getMinVolume()
            // The sign of the min volume is added to 27: zero gives 27, a positive value gives 28.
            val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27
            val source = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeBytes(offset, length, source, out)
            val buffer = out[0] as String
            return buffer.intern() + data + ')'
        }

        class SessionData(@field:SerializedName("msisdn") @JvmField val msisdn: String = "") {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SessionData) return false
                return msisdn == other.msisdn
            }

            /**
             * msisdn can't be null, so its hashCode is called directly.
             */
            override fun hashCode(): Int = msisdn.hashCode()

            override fun toString(): String {
                // Any double-tap timeout below 65536 ms shifts to 0, giving key 57413.
                val key = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 57413
                val source = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeName(key, source, out)
                val buffer = out[0] as String
                return buffer.intern() + msisdn + ')'
            }

            companion object {
                @JvmField
                val EMPTY_BYTES: ByteArray = byteArrayOf()
                const val FIELD_SEED: Int = 253
                /**
                 * Mixed with a second constant at the xor step, so every char is masked with the
                 * same 64-bit value.
                 */
                private var seedLong: Long = 1999062641224600861L

                // Decodes a text whose chars are turned into longs by a cached reflective call
                // and then xor-ed with the seed.
                @JvmStatic
                private fun decodeName(key: Int, source: CharArray, out: Array<Any?>) {
                    // One state object is handed to every reflective call, so the index and key it
                    // holds are shared between this loop and the invoked methods.
                    val state = XorCipherState()
                    state.key = key
                    val length = source.size
                    val values = LongArray(length)
                    // Neither loop increments state.index itself; each loop ends only if the
                    // method invoked with state advances it.
                    state.index = 0
                    while (state.index < source.size) {
                        // The position is captured before the calls, because the invoked methods
                        // may change state.index.
                        val position = state.index
                        val c = source[state.index]
                        val value = try {
                            // On a cache miss the class and method are resolved once and stored
                            // under the same key, so later chars reuse them.
                            var method = ReflectionCache.methodCache.get(-551805195)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                // With touch slop below 256 the first argument is 3, and because
                                // thread time is never below -1 the last one is 233.
                                val cls = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                                        (39134 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                        234 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)) as Class<*>
                                val seed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                // With a zero count the helper builds a one-byte name and never
                                // reads its table.
                                decodeMethodName(seed.toInt(), seed.toInt(), seed, nameOut)
                                // The method takes an int and two objects and is static, hence the
                                // null receiver on invoke.
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-551805195, method)
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown inside the target; rethrowing the
                            // cause surfaces the original exception, or the wrapper itself when it
                            // has no cause.
                            throw e.cause ?: e
                        }
                        // Each long from the call is stored after xor with the combined seed mask.
                        values[position] = value xor (seedLong xor 0xf5bf9adbd83219c1uL.toLong())
                        try {
                            // Second cached method, keyed 1149731116 and taking two objects; it
                            // receives state in both slots.
                            var method = ReflectionCache.methodCache.get(1149731116)
                            if (method == null) {
                                // With a group of 0 and a long-press timeout below 65536, the
                                // class arguments are 41, char 0 and 1707, as TextUtils.indexOf
                                // returns -1 when nothing is found.
                                method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 41,
                                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                        1706 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1149731116, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Second pass keeps only the low 16 bits of each long, by going through Int to
                    // Char.
                    val chars = CharArray(length)
                    state.index = 0
                    while (state.index < source.size) {
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            var method = ReflectionCache.methodCache.get(1149731116)
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                // Resolves under the same key as the first loop, with arguments
                                // that give 41, char 0 and 1707 when the drawing cache size is
                                // below 2^24; whichever site misses first fills the cache.
                                method = (ReflectionCache.loadClass(41 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1707) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1149731116, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The finished chars become the result in slot 0.
                    out[0] = String(chars)
                }

                // Builds a reflective method name from the byte table.
                @JvmStatic
                private fun decodeMethodName(base: Int, count: Int, start: Byte, out: Array<Any?>) {
                    // Starts at 111 minus twice start; the name is 2*count+1 bytes, read from
                    // tableIndex = 4 - 3*base onward.
                    var value = 111 - start * 2
                    val size = count * 2 + 1
                    val table = EMPTY_BYTES
                    var tableIndex = 4 - base * 3
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    if (table == null) {
                        val nextIndex = tableIndex + 1
                        value = tableIndex + -value
                        tableIndex = nextIndex
                    }
                    // Writes the current value and then subtracts the next table byte; with count
                    // 1 the name has three bytes and two table bytes are read.
                    while (true) {
                        bytes[index] = value.toByte()
                        if (index == last) {
                            // ISO-8859-1 maps each byte to one char, with negative bytes becoming
                            // codes 128..255.
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        index++
                        val step = table[tableIndex]
                        tableIndex++
                        value += -step
                    }
                }
            }
        }

        companion object {
            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()
            const val FIELD_SEED: Int = 149
            /**
             * Passed through the cached char conversion to give the grid width key.
             */
            private var seedChar: Char = '\ub738'
            /**
             * Source of the grid alphabet; each char is converted before the pairs are looked up.
             */
            private var seedChars: CharArray? = charArrayOf()

            // Decodes a text pair by pair against a key-sized alphabet grid, then xors every char.
            @JvmStatic
            private fun decodeBytes(offset: Byte, length: Int, source: CharArray, out: Array<Any?>) {
                // Carries the pair index, the two chars and their row and column fields between
                // this routine and the reflective calls.
                val state = PairCipherState()
                var alphabet = seedChars
                // The branches that read the grid index alphabet with !!, so they need seedChars
                // to be non-null.
                if (alphabet != null) {
                    val size = alphabet.size
                    val converted = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val c = alphabet[index]
                        converted[index] = try {
                            var method = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                // With fading-edge length and fade duration below 65536, and
                                // View.resolveSize(0, 0) giving 0, the arguments are 3, 44459 and
                                // 1269.
                                val cls = ReflectionCache.loadClass(3 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        (44459 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                        1269 - View.resolveSize(0, 0)) as Class<*>
                                val seed: Byte = 0
                                val nameSize = (seed + 2).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                // In this overload the arguments mean base 0, start 2 and count 0,
                                // so the name is one byte long.
                                decodeMethodName(seed, nameSize.toInt(), (nameSize - 2).toByte(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    alphabet = converted
                }
                // Key is the grid width; it comes from the same cached method as the alphabet
                // conversion, so either site may fill the cache entry first.
                val key = try {
                    var method = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        // With thread ids below 2^22, a zero fraction and a jump-tap timeout below
                        // 65536, the arguments match those at the alphabet site: 3, 44459 and
                        // 1269.
                        val classIndex = 3 - (android.os.Process.myTid() shr 22)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(classIndex,
                                (44459 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                1269 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val seed: Byte = 0
                        val nameSize = (seed + 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, nameSize.toInt(), (nameSize - 2).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, seedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // An odd length leaves the last char outside the pairs; that char is only shifted
                // back by offset.
                val chars = CharArray(length)
                val pairedLength: Int
                if (length % 2 == 0) {
                    pairedLength = length
                } else {
                    pairedLength = length - 1
                    chars[pairedLength] = (source[pairedLength].code - offset).toChar()
                }
                // Pairs are read two chars at a time from index 0 up to pairedLength.
                if (pairedLength > 1) {
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.first = source[state.index]
                        state.second = source[state.index + 1]
                        // A pair of identical chars skips the grid and only subtracts offset from
                        // each.
                        if (state.first == state.second) {
                            chars[state.index] = (state.first.code - offset).toChar()
                            chars[state.index + 1] = (state.second.code - offset).toChar()
                        } else {
                            // The call takes state and the width in a fixed interleaved order; the
                            // branches below read state's row and column fields after it returns.
                            val column = try {
                                var method = ReflectionCache.methodCache.get(540449222)
                                if (method == null) {
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val cls = ReflectionCache.loadClass(43 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                            ((android.os.Process.myPid() shr 22) + 50484).toChar(),
                                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 320) as Class<*>
                                    val seed: Byte = 0
                                    val nameSize = (seed + 3).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, nameSize.toInt(), (nameSize - 3).toByte(), nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(540449222, method)
                                }
                                (method as Method).invoke(null, state, state, key.code, state, state, key.code,
                                        state, state, key.code, state, state, key.code, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Same-column case: the first index comes from a second reflective
                            // call, and the second is row*width+column; for width 5, row 2, column
                            // 3 that is 13.
                            if (column == state.secondColumn) {
                                val firstIndex = try {
                                    var method = ReflectionCache.methodCache.get(-761177570)
                                    if (method == null) {
                                        val cls = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 3,
                                                (12495 - View.combineMeasuredStates(0, 0)).toChar(),
                                                1576 - TextUtils.indexOf("", '0')) as Class<*>
                                        val seed: Byte = 0
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeMethodName(seed, seed.toInt(), seed, nameOut)
                                        // Signature of five objects and six ints; the invoke below
                                        // passes state and key.code in that same order.
                                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methodCache.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, state, state, key.code, key.code, state, state,
                                            key.code, key.code, state, key.code, state) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                chars[state.index] = alphabet!![firstIndex]
                                chars[state.index + 1] = alphabet[secondIndex]
                            } else if (state.firstRow != state.secondRow) {
                                val firstIndex = state.firstRow * key.code + state.secondColumn
                                val secondIndex = state.secondRow * key.code + state.firstColumn
                                chars[state.index] = alphabet!![firstIndex]
                                chars[state.index + 1] = alphabet[secondIndex]
                            } else {
                                // Same row: each column moves left by one and wraps around; adding
                                // the width first keeps the value non-negative, so column 0 with
                                // width 5 becomes 4.
                                state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                                val firstIndex = state.firstRow * key.code + state.firstColumn
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                chars[state.index] = alphabet!![firstIndex]
                                chars[state.index + 1] = alphabet[secondIndex]
                            }
                        }
                        // Advances past both chars of the pair.
                        state.index += 2
                    }
                }
                // Every char, including an odd tail, is xor-ed with the same 16-bit mask.
                for (idx in 0 until length) {
                    chars[idx] = (chars[idx].code xor 0x359a).toChar()
                }
                out[0] = String(chars)
            }

            // Builds a reflective method name from the byte table.
            @JvmStatic
            private fun decodeMethodName(base: Byte, start: Int, count: Byte, out: Array<Any?>) {
                // Here tableIndex starts at 4 - 3*base, value at start+107, and the name is
                // 3*count+1 bytes long.
                var tableIndex = 4 - base * 3
                var value = start + 107
                val size = count * 3 + 1
                val table = EMPTY_BYTES
                val bytes = ByteArray(size)
                var index = 0
                if (table == null) {
                    value = tableIndex + -size
                    tableIndex++
                }
                // Each step writes the value and then subtracts the next table byte; count 1 gives
                // four bytes and reads three table entries.
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    if (next == size) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    value += -table[tableIndex]
                    tableIndex++
                    index = next
                }
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val FIELD_SEED: Int = 129
        /**
         * Second argument of every char conversion in decodeShifted.
         */
        private var seedInt: Int = 1972953002

        // Decodes a text by shifting each char, passing it through a cached reflective call,
        // then optionally rotating and reversing the result.
        @JvmStatic
        private fun decodeShifted(source: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int,
                                  out: Array<Any?>) {
            // Holds the index, current char and shift shared with the reflective calls.
            val state = ShiftCipherState()
            var chars = CharArray(length)
            state.index = 0
            // The index is only ever advanced by the method invoked with state, so the loop
            // depends on that call to finish.
            while (state.index < length) {
                state.current = source[state.index]
                // Each char is first shifted up by offset and then replaced with the result of the
                // cached two-int conversion using seedInt.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = chars[position]
                val converted = try {
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        // A zero-length PointF, a dead char of 0 and Color.red(0) = 0 give the
                        // arguments 15, char 0 and 1838.
                        method = (ReflectionCache.loadClass(
                                (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 15,
                                KeyEvent.getDeadChar(0, 0).toChar(), 1838 - Color.red(0)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, value.code, seedInt) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = converted
                try {
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        // With a pressed-state duration below 65536 and Color channels of 0, the
                        // arguments are 3, char 0 and 1248.
                        val cls = ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                                Color.green(0).toChar(), Color.red(0) + 1248) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        // Base 0 and position -1 give a one-byte name, with tableIndex starting at
                        // 3.
                        decodeMethodName(seed, seed.toInt(), (seed - 1).toShort(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: the tail from shift onward moves to the front and the
            // first shift chars move to the end, so abcde with shift 2 becomes cdeab; rotation may
            // not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Builds the mirror of chars, so reversal runs after rotation.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val classIndex = KeyEvent.keyCodeFromString("") + 3
                            // A positive zoom timeout and a positive max volume give char 0 and
                            // 1248, the same values as at the first resolution of this key.
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(classIndex,
                                    ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) - 1).toChar(),
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1247) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, seed.toInt(), (seed - 1).toShort(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The reversed array replaces chars before the String is built.
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the byte table.
        @JvmStatic
        private fun decodeMethodName(base: Byte, start: Int, position: Short, out: Array<Any?>) {
            // Starts at 98 plus twice start; the name is 4*base+1 bytes, and tableIndex starts at
            // position+4.
            var value = start * 2 + 98
            val table = EMPTY_BYTES
            val size = base * 4 + 1
            var tableIndex = position + 4
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value += tableIndex
            }
            // Unlike the sibling helpers, this one adds each table byte and increments tableIndex
            // before the read; base 0 gives a single byte.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                tableIndex++
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table[tableIndex]
                index = next
            }
        }
    }

}
