/*
 * Models a JSON response whose "payload" object carries a nullable "success" flag, filled by Gson
 * field mapping and exposed through the BaseResponse payload accessors. payload() forwards to
 * payloadValue(), and the setter accepts only a Result instance. Result.toString puts text built
 * by decodeString in front of the flag. decodeString slices a char table, can map and chain the
 * characters through static methods found by reflection, and then rotates, reverses and shifts
 * them. Each accessor also advances shared counters kept in 0..127, and the parity of those
 * counters picks branches.
 */
package o

import app.BaseResponse

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

class RVBridgeInterceptProxy : BaseResponse() {
    /**
     * Gson fills this from the JSON key "payload". It stays null when the key is absent.
     */
    @SerializedName("payload")
    private var payload: Result? = null

    override fun payload(): BaseResponse.Payload? {
        // Advances flowCounter from flowSeed. The modulo keeps the value in 0..127: a seed of 100
        // gives 175 % 128 = 47.
        val entry = flowSeed + 75
        flowCounter = entry % 128
        // Reads through payloadValue(), which in turn advances flowSeed from flowCounter, so both
        // counters change on each call.
        val receiver: BaseResponse.Payload? = payloadValue()
        val exit = flowSeed + 89
        flowCounter = exit % 128
        if (exit % 2 != 0) {
            (null as RVBridgeInterceptProxy?)!!.hashCode()
        }
        return receiver
    }

    fun payloadValue(): Result? {
        val entry = flowCounter + 65
        flowSeed = entry % 128
        val value = this.payload
        if (entry % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val exit = flowCounter + 45
        flowSeed = exit % 128
        if (exit % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return value
    }

    override fun payload(value: BaseResponse.Payload?) {
        val entry = flowCounter + 81
        flowSeed = entry % 128
        // The value must be non-null and must be a Result. Null throws NullPointerException, and
        // any other Payload subtype throws ClassCastException.
        payload = value!! as Result
        val exit = flowCounter + 109
        flowSeed = exit % 128
    }

    /**
     * Reports Result as the concrete payload type, which is the same type the setter casts to.
     */
    override fun getResultClass(): Class<Result> {
        val entry = flowSeed + 21
        flowCounter = entry % 128
        val exit = flowCounter + 85
        flowSeed = exit % 128
        if (exit % 2 == 0) {
            (null as RVBridgeInterceptProxy?)!!.hashCode()
        }
        return Result::class.java
    }

    /**
     * Payload body holding a tri-state success flag: true, false, or null when the JSON omits it.
     */
    class Result : BaseResponse.Payload() {
        @SerializedName("success")
        private var success: Boolean? = null

        override fun toString(): String {
            val builder = StringBuilder()
            val out = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(), byteArrayOf(), out)
            // The decoded prefix is interned, so equal texts share one String instance. Then
            // success is appended, which prints "null" when it is unset.
            val text = builder.append((out[0] as String).intern()).append(this.success).toString()
            val exit = resultCounter + 113
            resultSeed = exit % 128
            return text
        }

        /**
         * Returns success unchanged, including null, while advancing resultSeed from
         * resultCounter.
         */
        fun read(): Boolean? {
            val entry = resultCounter + 121
            resultSeed = entry % 128
            val value = this.success
            if (entry % 2 == 0) {
                (null as Result?)!!.hashCode()
            }
            val exit = resultCounter + 121
            resultSeed = exit % 128
            return value
        }

        companion object {
            /**
             * Exposed as a plain static field. decodeName reads its entries as successive values
             * to subtract.
             */
            @JvmField
            val nameData: ByteArray = byteArrayOf()
            const val NAME_BASE: Int = 140

            // Counters driving the branch checks of the decoder
            private var decodeCounter: Int = 0
            private var decodeSeed: Int = 1

            // Counters driving the branch checks of read() and toString()
            private var resultCounter: Int = 0
            private var resultSeed: Int = 1

            /**
             * Source table that decodeString slices. When it is non-null, every char is mapped
             * before the slice is taken.
             */
            private var encodedChars: CharArray? = charArrayOf()

            /**
             * Builds a string from a slice of encodedChars: optional per-char mapping,
             * a flag-driven transform, rotation, reversal and a subtracted shift.
             */
            private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
                val cursor = DecodeCursor()
                // params holds, in order, the slice offset, slice length, shift and rotation, so
                // it needs at least four entries.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source: CharArray? = encodedChars
                if (source != null) {
                    val size = source.size
                    val mapped = CharArray(size)
                    val step = decodeSeed + 25
                    decodeCounter = step % 128
                    var position = 0
                    // Maps every char of the whole table, not just the slice. Each char code is
                    // passed as an int to the static method cached under -147554735.
                    while (position < size) {
                        val original = source[position]
                        val mappedChar = try {
                            // The Method is resolved once and cached by key, so later chars and
                            // later calls skip the reflective lookup.
                            var method = ReflectionCache.methods.get(-147554735)
                            if (method == null) {
                                method = (ReflectionCache.read(
                                    View.getDefaultSize(0, 0) + 41,
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    1706 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-147554735, method)
                            }
                            (method as Method).invoke(null, original.code) as Char
                        } catch (e: Throwable) {
                            // Rethrows the cause when there is one, so an exception raised inside
                            // the invoked method surfaces as itself instead of wrapped by
                            // Method.invoke.
                            throw e.cause ?: e
                        }
                        mapped[position] = mappedChar
                        position++
                    }
                    source = mapped
                }
                var result = CharArray(length)
                // Copies length chars starting at offset. If offset + length runs past the table,
                // ArrayIndexOutOfBoundsException is thrown.
                System.arraycopy(source, offset, result, 0, length)
                // When flags is present, each position is transformed by one of two static methods
                // that take two int arguments, chosen by that position's flag byte.
                if (flags != null) {
                    val decoded = CharArray(length)
                    cursor.position = 0
                    val step = decodeCounter + 31
                    decodeSeed = step % 128
                    // previous starts at code 0 and then holds the last decoded char, so each
                    // output depends on the one before it.
                    var previous = '\u0000'
                    while (cursor.position < length) {
                        // A flag of 1 selects the method cached under -95519441. Any other flag
                        // value selects the one cached under 1704763257.
                        if (flags[cursor.position].toInt() == 1) {
                            val branch = decodeSeed + 111
                            decodeCounter = branch % 128
                            if (branch % 2 != 0) {
                                val target = cursor.position
                                val current = result[cursor.position]
                                val value = try {
                                    var method = ReflectionCache.methods.get(-95519441)
                                    if (method == null) {
                                        val type = ReflectionCache.read(
                                            3 - Drawable.resolveOpacity(0, 0),
                                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                            865 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                        ) as Class<*>
                                        // With a count of 0, decodeName yields a one-character
                                        // name without reading nameData.
                                        val nameSeed: Byte = 0
                                        val nameCount: Byte = nameSeed
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(nameSeed, nameCount.toShort(), nameCount.toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(-95519441, method)
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[target] = value
                                (null as Array<Any?>?)!!.size
                            } else {
                                val target = cursor.position
                                val current = result[cursor.position]
                                val value = try {
                                    var method = ReflectionCache.methods.get(-95519441)
                                    if (method == null) {
                                        val type = ReflectionCache.read(
                                            3 - KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                            865 - Gravity.getAbsoluteGravity(0, 0)
                                        ) as Class<*>
                                        val nameSeed: Byte = 0
                                        val nameCount: Byte = nameSeed
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(nameSeed, nameCount.toShort(), nameCount.toInt(), name)
                                        method = type.getMethod(
                                            name[0] as String,
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        ReflectionCache.methods.put(-95519441, method)
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[target] = value
                            }
                        } else {
                            val target = cursor.position
                            val current = result[cursor.position]
                            val value = try {
                                var method = ReflectionCache.methods.get(1704763257)
                                if (method == null) {
                                    val type = ReflectionCache.read(
                                        3 - (Process.myPid() shr 22),
                                        (10171 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 1273
                                    ) as Class<*>
                                    val nameSeed: Byte = 1
                                    val nameCount = (nameSeed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed, nameCount.toShort(), nameCount.toInt(), name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methods.put(1704763257, method)
                                }
                                (method as Method).invoke(null, current.code, previous.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[target] = value
                        }
                        // Carries the char just decoded into the call for the next position.
                        previous = decoded[cursor.position]
                        // The loop never advances cursor.position itself. Moving to the next
                        // position relies on this reflective call, which gets the cursor as both
                        // arguments.
                        try {
                            var method = ReflectionCache.methods.get(-599858753)
                            if (method == null) {
                                val first = 3 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.read(
                                    first,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17997).toChar(),
                                    1415 - Drawable.resolveOpacity(0, 0)
                                ) as Class<*>
                                val nameSeed: Byte = 5
                                val nameCount = (nameSeed - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameSeed, nameCount.toShort(), nameCount.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-599858753, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    result = decoded
                }
                if (rotation > 0) {
                    val step = decodeSeed + 115
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        val copy = CharArray(length)
                        System.arraycopy(result, 1, copy, 1, length)
                        System.arraycopy(copy, 0, result, length ushr rotation, rotation)
                        System.arraycopy(copy, rotation, result, 1, length + rotation)
                    } else {
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        // Left rotation. With length 5 and rotation 2, split is 3: copy[0..2)
                        // lands at result[3..5) and copy[2..5) at result[0..3), so abcde becomes
                        // cdeab. A rotation larger than length makes split negative, and arraycopy
                        // then throws.
                        val split = length - rotation
                        System.arraycopy(copy, 0, result, split, rotation)
                        System.arraycopy(copy, rotation, result, 0, split)
                    }
                    val exit = decodeSeed + 105
                    decodeCounter = exit % 128
                }
                // Mirrors the chars, so cdeab becomes baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1]
                        cursor.position = cursor.position + 1
                    }
                    result = reversed
                }
                if (shift > 0) {
                    val step = decodeCounter + 65
                    decodeSeed = step % 128
                    // Starts at index 1 when the step is even, which leaves the first char
                    // unshifted.
                    cursor.position = if (step % 2 == 0) 1 else 0
                    while (cursor.position < length) {
                        val inner = decodeCounter + 29
                        decodeSeed = inner % 128
                        // Subtracts params[2] from each code: a shift of 3 turns 'd' (100) into
                        // 'a' (97).
                        result[cursor.position] = (result[cursor.position].code - params[2]).toChar()
                        cursor.position++
                    }
                }
                // The result comes back through out[0] because the method itself returns nothing.
                out[0] = String(result)
            }

            /**
             * Builds a string of 1 - 3*count bytes. The first byte is seed + 112, and each
             * following byte subtracts the next nameData entry, read from index 4 - 4*start
             * onward. Every caller here passes a count of 0, so size is 1 and last is 0. The loop
             * then stores one byte and returns before it touches nameData.
             */
            private fun decodeName(seed: Byte, count: Short, start: Int, out: Array<Any?>) {
                val size = 1 - count * 3
                var value = seed + 112
                var position = 3 - start * 4
                val data: ByteArray? = nameData
                val bytes = ByteArray(size)
                val last = size - 1
                // A missing table lowers the start value by last. With last at 0, this changes
                // nothing.
                if (data == null) {
                    value += -last
                }
                var index = 0
                while (true) {
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // each byte becomes the char with the same low eight bits
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    index++
                    value += -data!![position]
                }
            }
        }
    }

    /**
     * Shared by all instances, so calls from any instance feed each other's counter values.
     */
    companion object {
        // Counters driving the branch checks above
        private var flowCounter: Int = 0
        private var flowSeed: Int = 1
    }
}
