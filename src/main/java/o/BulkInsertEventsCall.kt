/*
 * Models an API call that carries a Request body of a device string and a list of events, and
 * passes param and contentType up to BaseApiCall. Request gives value equality and hashing over
 * its two fields, and its toString joins those fields with two text fragments produced at runtime
 * by decode. decode turns characters of cipherChars into longs through two static methods found by
 * reflection, caches those Method objects in ReflectionCache.methods by integer key, and then
 * narrows each long to a char. The companion counters are static, so all Request instances and all
 * decode calls read and rewrite the same values.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

/**
 * request may be null; Gson writes it under the key in its annotation, while param and contentType
 * are handled by BaseApiCall.
 */
class BulkInsertEventsCall(
    param: String,
    contentType: String?,
    @SerializedName(value = "bulkInsertEventsRequest") val request: Request?
) : BaseApiCall(param, contentType) {

    /**
     * Value type for the request body; userDevice may be null, and hashCode and toString each
     * handle that case.
     */
    class Request(
        @SerializedName("userDevice") val userDevice: String?,
        @SerializedName("events") val events: List<Event>
    ) {
        override fun equals(other: Any?): Boolean {
            // Each call advances the shared objectStep/objectCounter pair; the % 128 keeps the
            // stored counter in 0..127 as long as the inputs stay non-negative.
            val turn = objectStep + 103
            objectCounter = turn % 128
            if (turn % 2 != 0) {
                @Suppress("UNUSED_VARIABLE")
                val length = (null as Array<Any?>?)!!.size
                if (this === other) {
                    return true
                }
            } else if (this === other) {
                return true
            }
            // A null or non-Request argument falls through to false; otherwise userDevice
            // (compared null-safely by !=) and events must both match.
            if (other is Request) {
                if (userDevice != other.userDevice) {
                    return false
                }
                // List equality is element-wise and order-sensitive, so two requests holding the
                // same events in a different order are not equal.
                if (events == other.events) {
                    val step = objectCounter + 119
                    objectStep = step % 128
                    if (step % 2 == 0) {
                        (null as Request?)!!.superHashCode()
                        return true
                    }
                    return true
                }
            }
            return false
        }

        /**
         * Uses the 31*a+b scheme over the same two fields that equals compares, so equal requests
         * hash alike; a null userDevice counts as 0, e.g. a null device with an empty event list
         * gives 0*31+1 = 1.
         */
        override fun hashCode(): Int {
            val turn = objectStep + 97
            objectCounter = turn % 128
            val userDevice = this.userDevice
            val hashCode: Int
            if (userDevice != null) {
                hashCode = userDevice.hashCode()
            } else {
                hashCode = 0
                val step = objectCounter + 103
                objectStep = step % 128
            }
            return hashCode * 31 + events.hashCode()
        }

        /**
         * Output is prefix + userDevice + separator + events + ')', where prefix and separator
         * come from decode with arguments computed from platform calls; a null userDevice prints
         * as "null" and events prints through the list's own toString.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val prefixLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 35
            val prefixOffset = ViewConfiguration.getTapTimeout() shr 16
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The key char is 1 minus the sign of the scroll friction: a positive friction gives
            // char code 0, zero gives 1, negative gives 2.
            val prefixKey = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
            val prefix = arrayOfNulls<Any>(1)
            // decode writes its result into prefix[0], which the next line casts to String.
            decode(prefixLength, prefixOffset, prefixKey, prefix)
            // intern returns the canonical pooled instance of the decoded text; the content is
            // unchanged.
            val withDevice = builder.append((prefix[0] as String).intern()).append(userDevice)
            val separatorLength = MotionEvent.axisFromString("") + 10
            val separatorOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 36
            val separatorKey = (Color.argb(0, 0, 0, 0) + 15881).toChar()
            val separator = arrayOfNulls<Any>(1)
            decode(separatorLength, separatorOffset, separatorKey, separator)
            val result = withDevice.append((separator[0] as String).intern()).append(events).append(')').toString()
            // The counters advance only after the string is built, so an exception thrown inside
            // decode leaves objectCounter at its previous value.
            val step = objectStep + 101
            objectCounter = step % 128
            return result
        }

        /**
         * Gives Any's identity-based hashCode, bypassing the value-based override above.
         */
        private fun superHashCode(): Int {
            return super.hashCode()
        }

        /**
         * Static state shared by all instances: the decode inputs, plus the counters read and
         * rewritten by equals, hashCode, toString and decode.
         */
        companion object {
            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()
            const val DECODE_MASK: Int = 110
            /**
             * decodeCounter and decodeStep feed each other inside decode: each new value is the
             * other one plus a constant, modulo 128.
             */
            private var decodeCounter: Int = 0
            private var decodeStep: Int = 1
            /**
             * objectCounter and objectStep play the same role for equals, hashCode and toString.
             */
            private var objectCounter: Int = 0
            private var objectStep: Int = 1
            /**
             * Passed unchanged as the third argument of the reflected four-argument method for
             * every character.
             */
            private var cipherKey: Long = -2279005156877392257L
            /**
             * Source characters for decode; each call reads entries selected from its offset and
             * the running index.
             */
            private var cipherChars: CharArray = charArrayOf()

            // Rebuilds a string from cipherChars through helpers resolved by reflection.
            private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                // position is passed by reference to the reflected advance method: the loops here
                // never increment index themselves, so reaching length depends on that method
                // changing position.index.
                val position = IndexHolder()
                val values = LongArray(length)
                position.index = 0
                // Each pass handles one character until index reaches length; the parity of
                // decodeCounter + 85 picks the source slot, offset shl index when even and offset
                // + index when odd, e.g. offset 5 and index 2 read slot 20 or slot 7.
                while (true) {
                    if (position.index >= length) {
                        val chars = CharArray(length)
                        position.index = 0
                        val start = decodeStep + 115
                        decodeCounter = start % 128
                        while (position.index < length) {
                            // toInt().toChar() keeps only the low 16 bits of each long, so 65601
                            // (65536 + 65) gives the same char as 65.
                            chars[position.index] = values[position.index].toInt().toChar()
                            // The same reflected advance method moves position forward in this
                            // phase too, so the narrowing loop ends only when that call does so.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = position
                                args[0] = position
                                // The Method is looked up once per cache key and reused from
                                // ReflectionCache.methods afterwards; a failed lookup surfaces
                                // through the catch below.
                                var method: Any? = ReflectionCache.methods.get(-214946341)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        26 - TextUtils.getTrimmedLength(""),
                                        (26878 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                        TextUtils.getTrimmedLength("") + 1812
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-214946341, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so rethrowing the cause hands callers
                                // the original exception; failures without a cause are rethrown as
                                // they are.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val step = decodeStep + 121
                            decodeCounter = step % 128
                        }
                        // The single-element array acts as an out-parameter for the caller.
                        out[0] = String(chars)
                        return
                    }
                    val turn = decodeCounter + 85
                    decodeStep = turn % 128
                    if (turn % 2 == 0) {
                        // index is captured first so the result lands in this character's slot,
                        // even though the advance call later changes position.index.
                        val index = position.index
                        val encoded = cipherChars[offset shl position.index]
                        val charValue: Long = try {
                            // The char code goes in as an Int and the result is cast to Long; any
                            // other return type would fail the cast here.
                            val args = arrayOf<Any?>(encoded.code)
                            var method: Any? = ReflectionCache.methods.get(45042844)
                            if (method == null) {
                                val target = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                    View.MeasureSpec.getSize(0).toChar(),
                                    1571 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                ) as Class<*>
                                val sizeSeed: Byte = 0
                                val startSeed: Byte = sizeSeed
                                val names = arrayOfNulls<Any>(1)
                                // With sizeSeed 0, decodeChunk returns a one-character name for
                                // the single-int method.
                                decodeChunk(sizeSeed, startSeed, startSeed.toShort(), names)
                                method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(45042844, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Argument order must match the (long, long, long, int) lookup: character
                        // value, index, cipherKey, then the key's char code.
                        val indexValue = position.index.toLong()
                        val keyValue = cipherKey
                        val mixed: Long = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = keyValue
                            args[1] = indexValue
                            args[0] = charValue
                            var method: Any? = ReflectionCache.methods.get(1271561666)
                            if (method == null) {
                                val classId = TextUtils.indexOf("", '0') + 4
                                val minVolume = AudioTrack.getMinVolume()
                                val target = ReflectionCache.loadClass(
                                    classId,
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10171).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 1272
                                ) as Class<*>
                                val sizeSeed: Byte = 0
                                val startSeed: Byte = sizeSeed
                                val names = arrayOfNulls<Any>(1)
                                // valueSeed 1 here against 0 for the single-int lookup makes
                                // decodeChunk's first byte 121 instead of 119, so the two
                                // reflected methods are looked up under different names.
                                decodeChunk(sizeSeed, startSeed, (startSeed + 1).toByte().toShort(), names)
                                method = target.getMethod(
                                    names[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1271561666, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        values[index] = mixed
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = position
                            args[0] = position
                            var method: Any? = ReflectionCache.methods.get(-214946341)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                method = (ReflectionCache.loadClass(
                                    26 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    (26878 - KeyEvent.keyCodeFromString("")).toChar(),
                                    TextUtils.getTrimmedLength("") + 1812
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // continue returns to the length check and skips the odd-parity branch
                        // below.
                        continue
                    }
                    // Odd-parity branch: it makes the same three calls as above, but reads slot
                    // offset + index, so consecutive characters come from consecutive entries.
                    val index = position.index
                    val encoded = cipherChars[offset + position.index]
                    val charValue: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method: Any? = ReflectionCache.methods.get(45042844)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                2 - TextUtils.indexOf("", '0'),
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 1572
                            ) as Class<*>
                            val sizeSeed: Byte = 0
                            val startSeed: Byte = sizeSeed
                            val names = arrayOfNulls<Any>(1)
                            decodeChunk(sizeSeed, startSeed, startSeed.toShort(), names)
                            method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val indexValue = position.index.toLong()
                    val keyValue = cipherKey
                    val mixed: Long = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = indexValue
                        args[0] = charValue
                        var method: Any? = ReflectionCache.methods.get(1271561666)
                        if (method == null) {
                            val target = ReflectionCache.loadClass(
                                3 - Gravity.getAbsoluteGravity(0, 0),
                                (10171 - TextUtils.indexOf("", "")).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 1272
                            ) as Class<*>
                            val sizeSeed: Byte = 0
                            val startSeed: Byte = sizeSeed
                            val names = arrayOfNulls<Any>(1)
                            decodeChunk(sizeSeed, startSeed, (startSeed + 1).toByte().toShort(), names)
                            method = target.getMethod(
                                names[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    values[index] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = position
                        args[0] = position
                        var method: Any? = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            val classId = TextUtils.indexOf("", "", 0, 0) + 26
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                classId,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 26879).toChar(),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }

            // Builds a short string from EMPTY_BYTES, used as a reflected method name.
            private fun decodeChunk(sizeSeed: Byte, startSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                // The output is sizeSeed*4+1 bytes and the first byte is valueSeed*2+119; each
                // later byte subtracts the next table entry, read from slot 3-startSeed*3 onward.
                // With sizeSeed 0, as in every call above, size is 1, so the loop writes one byte
                // and returns before reading the table.
                var value = valueSeed * 2 + 119
                val table = EMPTY_BYTES
                var position = 3 - startSeed * 3
                val size = sizeSeed * 4 + 1
                val bytes = ByteArray(size)
                // index starts at -1 so the first increment writes slot 0.
                var index = -1
                val last = size - 1
                if (table == null) {
                    index = -1
                    value = -last + value
                }
                while (true) {
                    index++
                    bytes[index] = value.toByte()
                    position++
                    if (index == last) {
                        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    // Bytes widen to signed ints, so subtracting a negative table entry increases
                    // value.
                    value = -table[position] + value
                }
            }
        }
    }
}
