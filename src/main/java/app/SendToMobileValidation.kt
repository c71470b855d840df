/*
 * Models a Gson-mapped response in three nested layers. SendToMobileValidation holds an optional
 * Response under the key sendToMobileValidationResponse, Response holds an optional Data under
 * data, and Data holds the validation fields. Each class compares and hashes by its fields, so
 * instances with equal nested values are equal, and its accessors return the stored field.
 * Accessors, equals, hashCode and toString also step integer counters kept in the class's
 * companion object; all instances of that class share these counters, and they decide which of two
 * branches runs. Each toString builds its labels through a private decodeString in the same
 * companion, which resolves helper methods by reflection and keeps them in ReflectionCache.methods
 * under integer keys for later calls.
 */
package app

import o.UpdateAppException
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.IndexCursor
import o.KeyCursor
import o.PairCursor
import o.ReflectionCache

/**
 * Gson fills response from the JSON key sendToMobileValidationResponse. Because the primary
 * constructor is private, the no-argument constructor is the one other code can call directly.
 */
class SendToMobileValidation private constructor(@SerializedName(value = "sendToMobileValidationResponse") private val response: Response?) : BaseResponse() {
    /**
     * Starts with a null response, which Gson can overwrite through the annotated field during
     * deserialization.
     */
    constructor() : this(null)

    /**
     * Calls the superclass hashCode and skips the override defined below.
     */
    private fun super_hashCode(): Int = super.hashCode()

    /**
     * Returns the stored response; the counter arithmetic changes only writeIndex. Traced from the
     * initial state: searchIndex 1 gives round 104, so writeIndex becomes 104, and the even round
     * takes the else branch. next is then 62, which is even, so the method returns at the first
     * return.
     */
    fun response(): Response? {
        val round = searchIndex + 103
        writeIndex = round % 128
        val current: Response?
        if (round % 2 != 0) {
            current = response
            (null as SendToMobileValidation?)!!.super_hashCode()
        } else {
            current = response
        }
        val next = searchIndex + 61
        writeIndex = next % 128
        if (next % 2 == 0) {
            return current
        }
        (null as SendToMobileValidation?)!!.super_hashCode()
        return current
    }

    /**
     * Returns true when other is this same object, or another SendToMobileValidation whose
     * response is equal by Response.equals. A null response on both sides counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        val round = writeIndex + 43
        searchIndex = round % 128
        if (this !== other) {
            if (other !is SendToMobileValidation) {
                val next = searchIndex + 95
                writeIndex = next % 128
                // writeIndex is even and searchIndex odd here, so next is even and this returns
                // false. For example, writeIndex 0 makes searchIndex 43 and next 138, and 138 % 2
                // is 0.
                return next % 2 != 0
            }
            if (response != other.response) {
                val miss = writeIndex + 21
                searchIndex = miss % 128
                return false
            }
        }
        return true
    }

    /**
     * Uses the response's hash, or 0 when the response is null. This keeps equal instances hashing
     * alike, as equals requires.
     */
    override fun hashCode(): Int {
        val round = searchIndex + 119
        writeIndex = round % 128
        val current = response
        var result = 0
        if (current != null) {
            result = current.hashCode()
        } else {
            val next = writeIndex + 9
            searchIndex = next % 128
        }
        return result
    }

    /**
     * Builds a label by decoding characters from charTable, then appends response (rendered by
     * Response.toString) and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Color.alpha(0) is 0, so length is 86.
        val length = Color.alpha(0) + 86
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // key is 64160 minus the sign of the packed child position, where the sign is computed as
        // -1, 0 or 1.
        val key = (64160 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        // AudioTrack.getMaxVolume returns a positive value, so the sign is 1 and offset is 0.
        // Decoding therefore starts at the first entry of charTable.
        val offset = 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val out = arrayOfNulls<Any>(1)
        decodeString(length, key, offset, out)
        // intern returns the pooled instance of the decoded label, so repeated calls share one
        // String object for it.
        val text = builder.append((out[0] as String).intern()).append(response).append(')').toString()
        // writeIndex is even, so this keeps searchIndex odd for the accessors above.
        val round = writeIndex + 117
        searchIndex = round % 128
        return text
    }

    /**
     * Holds the payload fields that Gson maps from JSON keys; each starts as null, and this class
     * declares no setters for the private ones. cursorB stays even and encodedBytes stays odd,
     * because each is only ever set to the other plus an odd number modulo 128. As a result, every
     * method below keeps taking the same branch.
     */
    class Data {
        @SerializedName(value = "overdrawData")
        private var overdrawData: OverdrawData? = null

        @SerializedName(value = "nameResolution")
        private var nameResolution: UpdateAppException? = null

        /**
         * The only field marked JvmField. Java callers read and write it as a public field, and it
         * has no accessor method.
         */
        @SerializedName(value = "necessaryOverdraw")
        @JvmField
        var necessaryOverdraw: Boolean? = null

        @SerializedName(value = "exchangeInformation")
        private var exchange: Exchange.Information? = null

        @SerializedName(value = "validationId")
        private var validationId: String? = null

        private fun super_hashCode(): Int = super.hashCode()

        /**
         * Returns validationId. With cursorB even, round is odd, so the else branch runs. next is
         * also odd, so control skips the block at the second test and returns at the end.
         */
        fun validationId(): String? {
            val round = cursorB + 5
            encodedBytes = round % 128
            val current: String?
            if (round % 2 == 0) {
                current = validationId
                (null as Array<Any>?)!!.size
            } else {
                current = validationId
            }
            val next = cursorB + 23
            encodedBytes = next % 128
            if (next % 2 == 0) {
                1 / 0
                return current
            }
            return current
        }

        /**
         * Returns exchange. cursorB + 91 is odd while cursorB is even, so the first branch runs.
         */
        fun exchange(): Exchange.Information? {
            val round = cursorB + 91
            encodedBytes = round % 128
            val current: Exchange.Information?
            if (round % 2 != 0) {
                current = exchange
            } else {
                current = exchange
                46 / 0
            }
            return current
        }

        /**
         * Returns nameResolution with no branching. Both sums are even because encodedBytes is
         * odd, which leaves cursorB even.
         */
        fun nameResolution(): UpdateAppException? {
            val round = encodedBytes + 39
            cursorB = round % 128
            val current = nameResolution
            val next = encodedBytes + 19
            cursorB = next % 128
            return current
        }

        /**
         * Returns overdrawData. encodedBytes + 21 is even, which selects the first branch, and
         * cursorB + 83 is odd, so the early return is taken.
         */
        fun overdrawData(): OverdrawData? {
            val round = encodedBytes + 21
            cursorB = round % 128
            val current: OverdrawData?
            if (round % 2 == 0) {
                current = overdrawData
            } else {
                current = overdrawData
                28 / 0
            }
            val next = cursorB + 83
            encodedBytes = next % 128
            if (next % 2 != 0) {
                return current
            }
            (null as Data?)!!.super_hashCode()
            return current
        }

        /**
         * Compares fields in the order validationId, exchange, nameResolution, necessaryOverdraw,
         * overdrawData and stops at the first pair that differs. Each comparison uses the field
         * type's equals, and two nulls match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Data) {
                if (validationId != other.validationId) {
                    val round = cursorB + 103
                    encodedBytes = round % 128
                    // With cursorB even, round is odd, so this returns false. For example, cursorB
                    // 0 gives round 103.
                    return round % 2 == 0
                }
                if (exchange != other.exchange) {
                    val round = cursorB + 97
                    encodedBytes = round % 128
                    // cursorB 0 gives round 97, which is odd, so a differing exchange also yields
                    // false.
                    return round % 2 == 0
                }
                if (nameResolution != other.nameResolution) {
                    val round = cursorB + 93
                    encodedBytes = round % 128
                    return false
                }
                if (necessaryOverdraw != other.necessaryOverdraw) {
                    val round = cursorB + 23
                    encodedBytes = round % 128
                    return false
                }
                if (overdrawData == other.overdrawData) {
                    return true
                }
                val round = cursorB + 119
                encodedBytes = round % 128
                return false
            }
            // Reached when other is null or not a Data, and returns false.
            val round = encodedBytes + 7
            cursorB = round % 128
            return false
        }

        /**
         * Combines the five field hashes with the multiplier 31, in the same order that equals
         * compares them, using 0 for each null field. If only validationId is set and its hash is
         * h, the result is h * 923521, which is h times 31 to the fourth power. Int overflow wraps
         * around.
         */
        override fun hashCode(): Int {
            val idHash = validationId?.hashCode() ?: 0
            val currentExchange = exchange
            var overdrawDataHash = 0
            val exchangeHash: Int
            if (currentExchange != null) {
                exchangeHash = currentExchange.hashCode()
            } else {
                val round = cursorB + 57
                encodedBytes = round % 128
                // cursorB + 57 is odd while cursorB is even, so a null exchange contributes 0, the
                // same as the other null fields.
                exchangeHash = if (round % 2 == 0) 1 else 0
            }
            val currentResolution = nameResolution
            val resolutionHash: Int
            if (currentResolution == null) {
                val round = encodedBytes + 41
                cursorB = round % 128
                resolutionHash = 0
            } else {
                resolutionHash = currentResolution.hashCode()
            }
            val overdrawHash = necessaryOverdraw?.hashCode() ?: 0
            val currentOverdrawData = overdrawData
            if (currentOverdrawData == null) {
                // When every field is null, all five parts are 0 and the result is 0.
                return (((idHash * 31 + exchangeHash) * 31 + resolutionHash) * 31 + overdrawHash) * 31 + overdrawDataHash
            }
            val round = cursorB + 13
            encodedBytes = round % 128
            // cursorB + 13 is odd, so this test fails and the hash is computed on the path after
            // the block.
            if (round % 2 == 0) {
                overdrawDataHash = currentOverdrawData.hashCode()
                (null as Data?)!!.super_hashCode()
                return (((idHash * 31 + exchangeHash) * 31 + resolutionHash) * 31 + overdrawHash) * 31 + overdrawDataHash
            }
            overdrawDataHash = currentOverdrawData.hashCode()
            return (((idHash * 31 + exchangeHash) * 31 + resolutionHash) * 31 + overdrawHash) * 31 + overdrawDataHash
        }

        /**
         * Appends five decoded labels, each followed by one field in the order validationId,
         * exchange, nameResolution, necessaryOverdraw, overdrawData, then a closing parenthesis.
         * Each label key is a fixed number adjusted by a value read from the platform.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            // A scroll delay below 65536 shifts right to 0, which leaves firstKey at 51307.
            val firstKey = 51307 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val firstOut = arrayOfNulls<Any>(1)
            decodeString(firstKey, charArrayOf(), firstOut)
            val withId = builder.append((firstOut[0] as String).intern()).append(validationId)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // A non-negative thread time compares above -1, so 1 is subtracted and secondKey is
            // 39157.
            val secondKey = 39158 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val secondOut = arrayOfNulls<Any>(1)
            decodeString(secondKey, charArrayOf(), secondOut)
            val withExchange = withId.append((secondOut[0] as String).intern()).append(exchange)
            // A touch slop below 256 shifts right to 0, which gives 48533.
            val thirdKey = (ViewConfiguration.getWindowTouchSlop() shr 8) + 48533
            val thirdOut = arrayOfNulls<Any>(1)
            decodeString(thirdKey, charArrayOf(), thirdOut)
            val withResolution = withExchange.append((thirdOut[0] as String).intern()).append(nameResolution)
            // getPackedPositionChild returns -1 for a packed value that is not a child position,
            // and 0 is not one, so fourthKey is 31069.
            val fourthKey = 31068 - ExpandableListView.getPackedPositionChild(0L)
            val fourthOut = arrayOfNulls<Any>(1)
            decodeString(fourthKey, charArrayOf(), fourthOut)
            val withOverdraw = withResolution.append((fourthOut[0] as String).intern()).append(necessaryOverdraw)
            val maxVolume = AudioTrack.getMaxVolume()
            // A positive maximum volume makes the sign 1, which gives 58309.
            val fifthKey = 58310 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val fifthOut = arrayOfNulls<Any>(1)
            decodeString(fifthKey, charArrayOf(), fifthOut)
            val text = withOverdraw.append((fifthOut[0] as String).intern()).append(overdrawData).append(')').toString()
            val round = cursorB + 37
            encodedBytes = round % 128
            // cursorB + 37 is odd, so the method returns here.
            if (round % 2 != 0) {
                return text
            }
            38 / 0
            return text
        }

        /**
         * State shared by every Data instance: the branch counters, the XOR seed ticks and the
         * decoding helpers used by toString.
         */
        companion object {
            @JvmField
            val rotationSeed = byteArrayOf()
            const val nameKey = 241
            private var decodeGuardEven = 0
            private var decodeGuardOdd = 1
            private var cursorB = 0
            private var encodedBytes = 1
            /**
             * XORed into every first-pass value in decodeString, so changing it changes the
             * decoded values.
             */
            private var ticks: Long = -7030061683685187968L

            // Decodes an encoded string through helper methods resolved by reflection and cached.
            private fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
                // The cursor carries the key and the running index. The same object is passed to
                // each reflected helper.
                val cursor = KeyCursor()
                cursor.key = key
                val length = encoded.size
                // The first pass fills values and the second pass turns them into characters; both
                // passes index by cursor.index.
                val values = LongArray(length)
                cursor.index = 0
                // The body never increments cursor.index itself. position is captured before the
                // helper calls, and the loop ends only if a helper that receives the cursor
                // advances the index.
                while (cursor.index < encoded.size) {
                    val round = decodeGuardOdd + 117
                    decodeGuardEven = round % 128
                    val position = cursor.index
                    val c = encoded[cursor.index]
                    val mixed = try {
                        // These arguments must match the (int, Object, Object) signature looked up
                        // below.
                        val args = arrayOf<Any?>(c.code, cursor, cursor)
                        // Looks up the cached Method for this key. On a miss, the class and method
                        // are resolved and stored, so later lookups skip getMethod.
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            // ReflectionCache.classFor receives three numbers built from platform
                            // calls, and its result is cast to Class.
                            val type = ReflectionCache.classFor(3 - KeyEvent.normalizeMetaState(0),
                                    (39134 - Drawable.resolveOpacity(0, 0)).toChar(),
                                    233 - Drawable.resolveOpacity(0, 0)) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // With count 0, decodeBytes returns a one-character name without
                            // touching rotationSeed.
                            decodeBytes(zero.toInt(), zero.toInt(), zero, nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause gives callers the
                        // original exception, while other failures, such as a missing method, are
                        // rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Combines the helper's result with ticks and a fixed mask through XOR, then
                    // stores it at the captured position.
                    values[position] = mixed xor (ticks xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        // The helper keyed 1149731116 takes the cursor twice and returns nothing
                        // that is used. Together with the first helper, it is one of the two calls
                        // here that could advance cursor.index.
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.classFor((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 41,
                                    Color.argb(0, 0, 0, 0).toChar(), Color.green(0) + 1707) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Second pass: toInt then toChar keeps the low 16 bits of each long as one UTF-16
                // unit.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < encoded.size) {
                    val round = decodeGuardOdd + 121
                    decodeGuardEven = round % 128
                    // decodeGuardOdd stays odd, so round is even and this block is skipped. Each
                    // character is then written by the code that follows the block.
                    if (round % 2 != 0) {
                        chars[cursor.index] = values[cursor.index].toInt().toChar()
                        try {
                            var method = ReflectionCache.methods.get(1149731116)
                            if (method == null) {
                                method = (ReflectionCache.classFor(41 - TextUtils.indexOf("", "", 0),
                                        KeyEvent.getDeadChar(0, 0).toChar(), Drawable.resolveOpacity(0, 0) + 1707) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1149731116, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        (null as Array<Any>?)!!.size
                        continue
                    }
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    try {
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.classFor((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 42,
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    (android.os.Process.myPid() shr 22) + 1707) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // decodeGuardEven is even at this point, so decodeGuardOdd becomes odd again and
                // the test above stays on the same path on the next call.
                val text = String(chars)
                val tail = decodeGuardEven + 47
                decodeGuardOdd = tail % 128
                // The result is delivered through the single-element out array rather than as a
                // return value.
                out[0] = text
            }

            /**
             * Builds a byte string of count * 3 + 1 bytes. It starts from start * 4 + 111 and adds
             * rotationSeed entries from index 4 - offset * 3 onward. Traced with the zeros passed
             * above: size is 1, the first byte is written, next equals size, and the method
             * returns before reading rotationSeed.
             */
            private fun decodeBytes(count: Int, offset: Int, start: Byte, out: Array<Any?>) {
                val source = rotationSeed
                var index = 4 - offset * 3
                val size = count * 3 + 1
                var value = start * 4 + 111
                val result = ByteArray(size)
                var position = 0
                if (source == null) {
                    index++
                    value = size + value
                }
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    if (next == size) {
                        // The String(bytes, hibyte) constructor turns each byte into one char,
                        // with hibyte 0 as the high byte.
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val step = source[index]
                    index++
                    position = next
                    value = step + value
                }
            }
        }
    }

    /**
     * Middle layer, mapped from the JSON key data. Like the outer class, it has a private
     * constructor plus a no-argument one that leaves data null. Its counters stateA and stateB
     * live in its companion; stateA stays even and stateB odd, since each is set to the other plus
     * an odd number.
     */
    class Response private constructor(@SerializedName(value = "data") private val data: Data?) : BaseResponse.Payload() {
        constructor() : this(null)

        private fun super_hashCode(): Int = super.hashCode()

        /**
         * Returns data. stateA is even, so round is odd and the else branch runs.
         */
        fun data(): Data? {
            val round = stateA + 93
            stateB = round % 128
            val current: Data?
            if (round % 2 == 0) {
                current = data
                (null as Response?)!!.super_hashCode()
            } else {
                current = data
            }
            return current
        }

        /**
         * Returns true for this same object, or for another Response whose data is equal, with
         * both null counting as equal. Any other type gives false.
         */
        override fun equals(other: Any?): Boolean {
            val round = stateB + 115
            stateA = round % 128
            if (this !== other) {
                if (other !is Response) {
                    return false
                }
                if (data != other.data) {
                    val miss = stateB + 27
                    stateA = miss % 128
                    return false
                }
                return true
            }
            val same = stateB + 53
            stateA = same % 128
            // stateB is odd, so same is even and the identity case returns true. For example,
            // stateB 1 gives 54.
            return same % 2 == 0
        }

        /**
         * Returns the hash of data, or 0 when it is null, which matches equals.
         */
        override fun hashCode(): Int {
            val round = stateA + 17
            stateB = round % 128
            val current = data
            var result = 0
            if (current != null) {
                result = current.hashCode()
            }
            val tail = stateB + 55
            stateA = tail % 128
            return result
        }

        /**
         * Decodes a label from a pair cipher, then appends data (rendered by Data.toString) and a
         * closing parenthesis.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime counts milliseconds since boot and is positive on a running device,
            // so shift is 92.
            val shift = (93 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
            // A touch slop below 256 shifts right to 0, so length is 36.
            val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 36
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, length, charArrayOf(), out)
            val text = builder.append((out[0] as String).intern()).append(data).append(')').toString()
            val round = stateB + 35
            stateA = round % 128
            // stateB + 35 is even because stateB is odd, so the method returns here.
            if (round % 2 == 0) {
                return text
            }
            58 / 0
            return text
        }

        /**
         * Shared by every Response: the branch counters, the seed for the table width, the
         * character table and the pair decoder used by toString.
         */
        companion object {
            @JvmField
            val rotationSeed = byteArrayOf()
            const val nameKey = 38
            private var decodeGuardEven = 0
            private var decodeGuardOdd = 1
            private var stateA = 0
            private var stateB = 1
            /**
             * Passed through the reflected char mapper to produce keyChar, which decodeString uses
             * as the row width of the table.
             */
            private var seedChar: Char = '\ub739'
            /**
             * Source table for pair lookups. decodeString maps a copy of it on each call and
             * leaves this array unchanged.
             */
            private var chars = CharArray(0)

            // Decodes an encoded string as character pairs over a lookup table, with helpers resolved by reflection.
            private fun decodeString(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
                // The cursor holds the current pair, its rows and columns, and the running index.
                // It is passed to the reflected helpers.
                val cursor = PairCursor()
                var table = chars
                // chars has a non-null type, so this block runs on every call and rebuilds the
                // mapped table from scratch.
                if (table != null) {
                    val round = decodeGuardOdd + 79
                    decodeGuardEven = round % 128
                    val size: Int
                    val copy: CharArray
                    var position: Int
                    // decodeGuardOdd stays odd, so round is even and mapping starts at position 0.
                    // Starting at 1 would leave copy[0] as the zero char.
                    if (round % 2 != 0) {
                        size = table.size
                        copy = CharArray(size)
                        position = 1
                    } else {
                        size = table.size
                        copy = CharArray(size)
                        position = 0
                    }
                    while (position < size) {
                        val step = decodeGuardOdd + 3
                        decodeGuardEven = step % 128
                        // step is even because decodeGuardOdd is odd, so branch is 1 and the first
                        // block runs. Both blocks map the character through the same cached
                        // helper.
                        val branch = if (step % 2 != 0) 0 else 1
                        if (branch != 0) {
                            val c = table[position]
                            val mapped = try {
                                val args = arrayOf<Any?>(c.code)
                                // The helper keyed -270175727 maps one int code to a Char. It is
                                // also used to compute keyChar below.
                                var method = ReflectionCache.methods.get(-270175727)
                                if (method == null) {
                                    val type = ReflectionCache.classFor(ExpandableListView.getPackedPositionGroup(0L) + 3,
                                            (TextUtils.indexOf("", "") + 44459).toChar(),
                                            1269 - View.MeasureSpec.getMode(0)) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(zero, zero.toShort(), (zero + 1).toShort(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-270175727, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            copy[position] = mapped
                        } else {
                            val c = table[position]
                            val mapped = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methods.get(-270175727)
                                if (method == null) {
                                    val classLength = 3 - Color.blue(0)
                                    val classKey = (44459 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    val type = ReflectionCache.classFor(classLength, classKey,
                                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1268) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(zero, zero.toShort(), (zero + 1).toShort(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-270175727, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            copy[position] = mapped
                        }
                        position++
                    }
                    // Only the local table points at the mapped copy; chars keeps its original
                    // contents.
                    table = copy
                }
                // keyChar.code is the table width: an entry at row r and column c sits at index r
                // * keyChar.code + c.
                val keyChar = try {
                    val args = arrayOf<Any?>(seedChar.code)
                    var method = ReflectionCache.methods.get(-270175727)
                    if (method == null) {
                        val type = ReflectionCache.classFor(3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                (TextUtils.getOffsetBefore("", 0) + 44459).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1269) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero.toShort(), (zero + 1).toShort(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val result = CharArray(length)
                val pairLength: Int
                // For an odd length, the last character has no partner and is decoded alone by
                // subtracting shift. For length 5, pairLength is 4 and result[4] comes from
                // encoded[4]. encoded must hold at least length characters.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    result[pairLength] = (encoded[pairLength].code - shift).toChar()
                } else {
                    pairLength = length
                }
                // Pairs are handled two at a time, so a length of 0 or 1 skips the loop.
                if (pairLength > 1) {
                    val round = decodeGuardEven + 13
                    decodeGuardOdd = round % 128
                    cursor.index = 0
                    while (cursor.index < pairLength) {
                        cursor.first = encoded[cursor.index]
                        cursor.second = encoded[cursor.index + 1]
                        // Two identical characters are not looked up in the table; each is lowered
                        // by shift. With shift 92, code 200 becomes 108.
                        if (cursor.first == cursor.second) {
                            result[cursor.index] = (cursor.first.code - shift).toChar()
                            result[cursor.index + 1] = (cursor.second.code - shift).toChar()
                        } else {
                            // The helper keyed 540449222 receives the cursor and keyChar and
                            // returns a column, which is compared with cursor.firstColumn. The
                            // rows and columns read afterwards are taken from the cursor as it
                            // stands after this call.
                            val column = try {
                                val args = arrayOf<Any?>(cursor, cursor, keyChar.code, cursor, cursor, keyChar.code,
                                        cursor, cursor, keyChar.code, cursor, cursor, keyChar.code, cursor)
                                var method = ReflectionCache.methods.get(540449222)
                                if (method == null) {
                                    val classLength = Color.green(0) + 43
                                    val classKey = (50484 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val type = ReflectionCache.classFor(classLength, classKey,
                                            321 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(zero, zero.toShort(), zero.toShort(), nameOut)
                                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            if (column != cursor.firstColumn) {
                                // Different rows: each output character is taken from its own row
                                // and column in the mapped table.
                                if (cursor.firstRow != cursor.secondRow) {
                                    val firstIndex = cursor.firstRow * keyChar.code + cursor.firstColumn
                                    val secondIndex = cursor.secondRow * keyChar.code + cursor.secondColumn
                                    result[cursor.index] = table[firstIndex]
                                    result[cursor.index + 1] = table[secondIndex]
                                } else {
                                    val step = decodeGuardEven + 49
                                    decodeGuardOdd = step % 128
                                    // Same row: both columns move one step left, wrapping at the
                                    // start of the row. With width 5, column 0 becomes (0 + 5 - 1)
                                    // % 5 = 4, and column 3 becomes 2. Adding keyChar.code before
                                    // the modulo keeps the result non-negative.
                                    cursor.secondColumn = (cursor.secondColumn + keyChar.code - 1) % keyChar.code
                                    cursor.firstColumn = (cursor.firstColumn + keyChar.code - 1) % keyChar.code
                                    // The shifted columns are used crosswise: the first output
                                    // reads secondColumn and the second reads firstColumn.
                                    val firstIndex = cursor.firstRow * keyChar.code + cursor.secondColumn
                                    val secondIndex = cursor.secondRow * keyChar.code + cursor.firstColumn
                                    result[cursor.index] = table[firstIndex]
                                    result[cursor.index + 1] = table[secondIndex]
                                }
                            } else {
                                // When the column matches firstColumn, the helper keyed -761177570
                                // supplies the first table index. The second index comes from
                                // secondRow and firstColumn.
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(cursor, cursor, keyChar.code, keyChar.code, cursor, cursor,
                                            keyChar.code, keyChar.code, cursor, keyChar.code, cursor)
                                    var method = ReflectionCache.methods.get(-761177570)
                                    if (method == null) {
                                        val classLength = View.MeasureSpec.getMode(0) + 3
                                        val classKey = (12495 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                                        val pointLength = PointF.length(0.0f, 0.0f)
                                        val type = ReflectionCache.classFor(classLength, classKey,
                                                1577 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>
                                        val zero: Byte = 0
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeBytes(zero, zero.toShort(), (zero + 3).toShort(), nameOut)
                                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methods.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val secondIndex = cursor.secondRow * keyChar.code + cursor.firstColumn
                                result[cursor.index] = table[firstIndex]
                                result[cursor.index + 1] = table[secondIndex]
                            }
                        }
                        // Steps past the pair just written.
                        cursor.index += 2
                    }
                }
                val tail = decodeGuardOdd + 39
                decodeGuardEven = tail % 128
                // XOR with 0x359a is applied to every character, including a decoded odd tail,
                // after all table and shift steps.
                for (i in 0 until length) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            }

            /**
             * Builds count * 2 + 1 bytes, starting at 110 - shift and subtracting successive
             * rotationSeed entries. Every call above passes count 0, so size is 1 and the method
             * returns after writing 110 - shift. So shift 1 gives 109, shift 0 gives 110 and shift
             * 3 gives 107.
             */
            private fun decodeBytes(start: Byte, count: Short, shift: Short, out: Array<Any?>) {
                var value = 110 - shift
                val size = count * 2 + 1
                val source = rotationSeed
                var index = 3 - start * 3
                val result = ByteArray(size)
                var position = 0
                if (source == null) {
                    value = index + -value
                }
                while (true) {
                    index++
                    result[position] = value.toByte()
                    // rotationSeed is read only when size is above 1.
                    if (++position == size) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    value += -source[index]
                }
            }
        }
    }

    /**
     * Shared by every SendToMobileValidation: the branch counters, the seed passed to the decoding
     * helper, the source table and the decoders used by toString.
     */
    companion object {
        @JvmField
        val rotationSeed = byteArrayOf()
        /**
         * Masked with 5 at the method-name step of decodeString: 11 and 5 is 1.
         */
        const val nameKey = 11
        private var decodeGuardEven = 0
        private var decodeGuardOdd = 1

        // Guard counters keep a fixed parity, so the throwing branches that test them are never taken.
        private var writeIndex = 0
        private var searchIndex = 1
        /**
         * Passed unchanged as the third argument of the helper keyed 1271561666 for every
         * character.
         */
        private var customActionSeed = 5195852281451463141L
        /**
         * decodeString reads entries from offset through offset + length - 1, so those entries
         * must exist in this array.
         */
        private var charTable = CharArray(0)

        // Decodes an encoded string through helper methods resolved by reflection and cached.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The cursor holds the running index and is passed to the helper keyed -214946341.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            // The body does not increment cursor.index. The helper keyed -214946341 is the only
            // call here that receives the cursor, so the loop ends only if that helper advances
            // the index.
            while (cursor.index < length) {
                val round = decodeGuardEven + 101
                decodeGuardOdd = round % 128
                val position = cursor.index
                val encoded = charTable[offset + cursor.index]
                val mixed = try {
                    // The first helper turns the character code into a Long.
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val classLength = Color.green(0) + 3
                        val classKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.classFor(classLength, classKey,
                                1571 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero.toInt(), zero.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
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
                val previous = cursor.index.toLong()
                val seed = customActionSeed
                val decoded = try {
                    // The second helper receives the first result, the index as a Long,
                    // customActionSeed and the key code. This matches its (long, long, long, int)
                    // signature.
                    val args = arrayOf<Any?>(mixed, previous, seed, key.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.classFor(3 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                (10170 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                View.combineMeasuredStates(0, 0) + 1272) as Class<*>
                        // nameKey 11 and 5 gives 1, and second is 0, so decodeBytes gets start 1
                        // and count 0. Its size is then 1, and its single byte is 1 * 2 + 119 =
                        // 121.
                        val first = (nameKey and 5).toByte()
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second.toInt(), second.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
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
                // Stored at the index captured before the helper that receives the cursor runs.
                values[position] = decoded
                try {
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.classFor(26 - ExpandableListView.getPackedPositionGroup(0L),
                                (ExpandableListView.getPackedPositionChild(0L) + 26879).toChar(), Color.alpha(0) + 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val tail = decodeGuardEven + 45
                decodeGuardOdd = tail % 128
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Second pass: the low 16 bits of each long become one char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.classFor(26 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ((android.os.Process.myTid() shr 22) + 26878).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is delivered through out[0].
            out[0] = String(chars)
        }

        /**
         * Builds count * 3 + 1 bytes, starting at start * 2 + 119 and subtracting rotationSeed
         * entries from index 4 - offset * 2 onward. The calls above pass count 0, so size is 1,
         * last is 0, and the loop returns after its first write. Start 0 gives the byte 119.
         */
        private fun decodeBytes(start: Short, offset: Int, count: Int, out: Array<Any?>) {
            val size = count * 3 + 1
            var value = start * 2 + 119
            var index = 4 - offset * 2
            val source = rotationSeed
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (source == null) {
                value += -last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                // last marks the final slot; rotationSeed is read only when more bytes remain.
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[index]
                position++
                value += -step
                index++
            }
        }
    }
}
