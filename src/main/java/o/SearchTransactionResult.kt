/*
 * Models a Gson-mapped search response in three nested levels: the outer result, the response
 * payload, and a single transaction. Each level overrides toString to print a prefix rebuilt at
 * run time from an encoded array, then its own field and a closing parenthesis. The three
 * companion decoders share one pattern. They transform characters or integer blocks, call static
 * methods fetched by reflection and cached in ReflectionCache.methodCache under fixed integer
 * keys, and rely on those reflected calls to move a cursor's index forward. Each companion also
 * has a decodeName helper that builds the reflected method names from nameBytes as running sums or
 * differences.
 */
package o

import app.TransactionsResult
import app.BaseResponse

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Outer wrapper; Gson fills searchResultReceiver from the JSON key named in the annotation, and
 * the property stays null when that key is absent.
 */
data class SearchTransactionResult(
    @SerializedName("searchTransactionResponse")
    val searchResultReceiver: SearchTransactionResponse? = null
) : BaseResponse() {
    /**
     * Middle level; its only state is data, which stays null when the JSON lacks that key, and a
     * null prints as the text null in toString.
     */
    data class SearchTransactionResponse(
        @SerializedName("data")
        val data: Data? = null
    ) : BaseResponse.Payload() {

        /**
         * Builds length, offset and rotation from ViewConfiguration and TextUtils results plus
         * constants, so the decoded prefix depends on what those calls return at run time.
         */
        override fun toString(): String {
            val length = TextUtils.indexOf("", "", 0) + 31
            val offset = 259 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign of the friction is -1, 0 or 1, so rotation is 2, 3 or 4 and always
            // positive, which makes decodeString take its rotate step.
            val rotation = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3
            // decodeString runs again on every call; intern only makes equal results share one
            // pooled String instance.
            return "${decodeString(charArrayOf(), length, true, offset, rotation).intern()}$data)"
        }

        companion object {
            /**
             * Encoded byte table that decodeName walks as a series of offsets; decodeString also
             * reads its first byte to derive decodeName's arguments.
             */
            private val nameBytes = byteArrayOf()
            /**
             * Passed unchanged as the second argument of the reflected per-character transform.
             */
            private val charKey = 1972953015

            // Shifts, rotates and optionally reverses the encoded characters; the per-character
            // transform and the cursor step are looked up reflectively and cached.
            private fun decodeString(data: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int): String {
                // This method never increments state.index itself; each loop pass moves forward
                // only through the reflected cursor step after the transform.
                val state = ShiftCursor()
                var result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = data[state.index]
                    // Adds offset to the encoded code before the transform; toChar keeps the low
                    // 16 bits, so offset 259 plus code 65535 wraps to 258.
                    result[state.index] = (offset + state.current.code).toChar()
                    val index = state.index
                    val c = result[index]
                    val key = charKey
                    // The shifted char and charKey go to a static method looked up once and stored
                    // under 1275234762; later characters reuse the cached Method.
                    result[index] = try {
                        val args = arrayOf<Any?>(c.code, key)
                        var method: Any? = ReflectionCache.methodCache.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                15 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1838
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1275234762, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, falling back to the throwable itself when there is no cause.
                        throw e.cause ?: e
                    }
                    // Steps the cursor through a reflected static method that takes the cursor
                    // twice; it is cached under -682232408, the same key the reverse loop uses, so
                    // whichever loop looks it up first stores it for both.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val cls = ReflectionCache.loadClass(
                                3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                Color.blue(0).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 1248
                            ) as Class<*>
                            // Indexing nameBytes[0] means this lookup needs a non-empty table; the
                            // first byte minus one feeds all three decodeName arguments.
                            val b = (nameBytes[0] - 1).toByte()
                            val b1: Byte = b
                            method = cls.getMethod(decodeName(b.toShort(), b1.toInt(), b1), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates the buffer left by rotation places: for length 5 and rotation 2, abcde
                // becomes cdeab as the first two chars move to the end; a rotation above length
                // makes arraycopy throw IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.rotation = rotation
                    // The copy is needed because both arraycopy calls write into result while
                    // reading the pre-rotation order.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    // The first loop left state.index at or past length, so it is reset before the
                    // second pass.
                    state.index = 0
                    while (state.index < length) {
                        // Position i takes the char at length - 1 - i; with length 4, index 0
                        // reads result[3].
                        reversed[state.index] = result[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                // This path computes the class arguments from other platform calls
                                // than the first loop, but it runs only if key -682232408 is still
                                // empty.
                                val cls = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    Color.green(0).toChar(),
                                    Color.green(0) + 1248
                                ) as Class<*>
                                val b = (nameBytes[0] - 1).toByte()
                                val b1: Byte = b
                                method = cls.getMethod(decodeName(b.toShort(), b1.toInt(), b1), Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The reversed array replaces result, so the returned String is built from it.
                    result = reversed
                }
                return String(result)
            }

            /**
             * Emits b*2 + 98 first, then adds one nameBytes entry per further byte, starting at
             * index 4 - s*2; size is i*2 + 1. A start of 100 with table bytes 1 and 2 gives 100,
             * 101, 103.
             */
            private fun decodeName(s: Short, i: Int, b: Byte): String {
                var pos = 3 - s * 2
                val bs = nameBytes
                var value = b * 2 + 98
                val size = i * 2 + 1
                val out = ByteArray(size)
                val last = size - 1
                var n: Int
                if (bs == null) {
                    n = 0
                    value = pos + value
                } else {
                    n = 0
                }
                while (true) {
                    // toByte keeps only the low 8 bits, so a running value of 300 is stored as 44.
                    out[n] = value.toByte()
                    pos++
                    if (n == last) {
                        // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to
                        // the char of its unsigned value, so byte -1 becomes char 255.
                        return java.lang.String(out, 0).toString()
                    }
                    n++
                    value = bs[pos] + value
                }
            }
        }
    }

    /**
     * Innermost level; Gson maps the transaction object, and toString prints it after the decoded
     * prefix.
     */
    data class Data(
        @SerializedName("transaction")
        val transaction: TransactionsResult.TransactionsResponse.Transaction
    ) {

        override fun toString(): String {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The zoom timeout's sign is -1, 0 or 1, so length is 40, 41 or 42, the number of
            // decoded chars kept.
            val length = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 41
            return "${decodeString(length, intArrayOf()).intern()}$transaction)"
        }

        companion object {
            /**
             * Encoded bytes that decodeName subtracts one by one from a start value.
             */
            private val nameBytes = byteArrayOf()
            /**
             * Packed subkeys; each passes through a reflected Int-to-Int method before use, and
             * the unpacked copy becomes the round schedule.
             */
            private val subkeys = intArrayOf()

            // Block decoder over 16 rounds; the subkeys and the round mixing step are resolved
            // reflectively and cached.
            private fun decodeString(length: Int, data: IntArray): String {
                val state = BlockCursor()
                val block = CharArray(4)
                // Each int yields two chars, so the output is twice as long as data; 6 ints give
                // 12 chars before the final cut to length.
                val result = CharArray(data.size * 2)
                var keys = subkeys
                // The keys unpacked here serve only for keyCount, the size of the schedule array.
                if (keys != null) {
                    val count = keys.size
                    val unpacked = IntArray(count)
                    for (i in 0 until count) {
                        val key = keys[i]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            // Both unpacking loops share key -499357890, so the first lookup that
                            // succeeds stores the Method and the other loop reuses it.
                            var method: Any? = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 866
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                // With b = 0 the name size is b*2 + 1 = 1, so decodeName returns
                                // its start value as a one-character name without reading
                                // nameBytes.
                                method = cls.getMethod(decodeName(b, b1.toInt(), (-b1).toByte().toShort()), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unpacked[i] = value
                    }
                    keys = unpacked
                }
                val keyCount = keys.size
                val schedule = IntArray(keyCount)
                var source = subkeys
                if (source != null) {
                    val count = source.size
                    val unpacked = IntArray(count)
                    for (i in 0 until count) {
                        val key = source[i]
                        val value = try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val first = 3 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 865
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                method = cls.getMethod(decodeName(b, b1.toInt(), (-b1).toByte().toShort()), Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        unpacked[i] = value
                    }
                    source = unpacked
                }
                // Copies keyCount entries; source and keys both come from subkeys, so their
                // lengths match.
                System.arraycopy(source, 0, schedule, 0, keyCount)
                state.index = 0
                // Each pass reads data[index] and data[index + 1]; the index moves only through
                // the reflected step after the rounds.
                while (state.index < data.size) {
                    // shr keeps the sign, but toChar keeps the low 16 bits, so 0x80000000 shr 16
                    // still yields char 0x8000, the top half.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    // Reassembles each int from its halves: 0x12345678 splits into 0x1234 and
                    // 0x5678 and rebuilds as 0x12345678, so left and right equal the two input
                    // ints.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The schedule goes through flipKeys before the rounds and again after them,
                    // on every block.
                    BlockCursor.flipKeys(schedule)
                    var round = 0
                    while (true) {
                        // After 16 rounds the halves are swapped back and xored with schedule[16]
                        // and schedule[17], so the schedule needs at least 18 entries.
                        if (round >= 16) {
                            val swap = state.left
                            state.left = state.right
                            state.right = swap
                            state.right = state.right xor schedule[16]
                            state.left = state.left xor schedule[17]
                            // ushr splits each 32-bit half into two unsigned 16-bit chars, the
                            // inverse of the assembly above.
                            block[0] = (state.left ushr 16).toChar()
                            block[1] = state.left.toChar()
                            block[2] = (state.right ushr 16).toChar()
                            block[3] = state.right.toChar()
                            BlockCursor.flipKeys(schedule)
                            // For index i the four chars land at 2i through 2i + 3, matching the
                            // two ints read at i and i + 1.
                            result[state.index * 2] = block[0]
                            result[state.index * 2 + 1] = block[1]
                            result[state.index * 2 + 2] = block[2]
                            result[state.index * 2 + 3] = block[3]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionCache.methodCache.get(-735829337)
                                if (method == null) {
                                    val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 41
                                    val second = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val cls = ReflectionCache.loadClass(
                                        first,
                                        second,
                                        871 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                    ) as Class<*>
                                    val b: Byte = 0
                                    val b1 = (b - 1).toByte()
                                    method = cls.getMethod(decodeName(b, b1.toInt(), (b1 + 3).toByte().toShort()), Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-735829337, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Leaves the round loop once the block is stored and the cursor
                            // stepped.
                            break
                        }
                        // Each round xors left with that round's subkey and passes it through
                        // BlockCursor.mix. A reflected method turns the mix and the cursor into an
                        // Int that becomes the new right half, while the old right becomes left.
                        state.left = state.left xor schedule[round]
                        val mixed = BlockCursor.mix(state.left)
                        val next = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            // Cached under 222621426 after one lookup; the signature is (Object,
                            // int, Object, Object).
                            var method: Any? = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    41 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (806 - Color.red(0)).toChar(),
                                    671 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                method = cls.getMethod(
                                    decodeName(b, b1.toInt(), (b1 + 1).toByte().toShort()),
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                        round++
                    }
                }
                // Keeps only the first length chars; a length above data.size * 2 makes the String
                // constructor throw.
                return String(result, 0, length)
            }

            /**
             * Emits s + 103 first, then subtracts one nameBytes entry per further byte, starting
             * at index i + 5; size is b*2 + 1. A start of 110 with table bytes 3 and -2 gives 110,
             * 107, 109.
             */
            private fun decodeName(b: Byte, i: Int, s: Short): String {
                var value = s + 103
                val size = b * 2 + 1
                var pos = i + 4
                val bs = nameBytes
                val out = ByteArray(size)
                val last = size - 1
                var n: Int
                if (bs == null) {
                    value = pos + -last
                    n = 0
                } else {
                    n = 0
                }
                while (true) {
                    pos++
                    out[n] = value.toByte()
                    if (n == last) {
                        return java.lang.String(out, 0).toString()
                    }
                    n++
                    value += -bs[pos]
                }
            }
        }
    }

    companion object {
        private val nameBytes = byteArrayOf()
        /**
         * Four 16-bit round keys: keyA and keyB are masked into the mix terms, while keyC and keyD
         * go straight to the reflected round step.
         */
        private val keyA = '\u10ff'
        private val keyB = '\u120f'
        private val keyC = '\uda30'
        private val keyD = '\ue186'

        // Decodes character pairs over 16 rounds; the round step and the cursor step are
        // looked up reflectively and cached.
        private fun decodeString(length: Int, data: CharArray): String {
            // Processes data two chars at a time; each pair runs through 16 rounds and is written
            // back to the same positions of result.
            val state = PairCursor()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round as a plain Int: 58224, 17721,
                // -22782 over the first three rounds.
                var sum = 58224
                var round = 0
                while (true) {
                    // After 16 rounds the pair is stored and the cursor stepped by a reflected
                    // call cached under -935861298; that call is the only thing moving
                    // state.index.
                    if (round >= 16) {
                        result[state.index] = block[0]
                        result[state.index + 1] = block[1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method: Any? = ReflectionCache.methodCache.get(-935861298)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionCache.loadClass(
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 21,
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    Color.red(0) + 1603
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                method = cls.getMethod(decodeName(b, b1.toInt(), b1.toInt()), Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        break
                    }
                    val second = block[1]
                    // Mixes the first char with sum and with its own value shifted left by 4, plus
                    // keyA xored with a 64-bit constant; toInt drops the high 32 bits and toChar
                    // the next 16.
                    val mixedFirst = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (keyA.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedFirst = block[0].code ushr 5
                    // The new second char comes from a reflected (int, int, int, int) method given
                    // the old second char, the two mix terms and keyD; it is cached under
                    // -526705692, and the call below reuses it.
                    block[1] = try {
                        val args = arrayOf<Any?>(second.code, mixedFirst, shiftedFirst, keyD.code)
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                                (MotionEvent.axisFromString("") + 40749).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1565
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            method = cls.getMethod(
                                decodeName(b, b1.toInt(), (b1 + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The first char is updated from the already updated second char, so the two
                    // steps must stay in this order.
                    val first = block[0]
                    val mixedSecond = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (keyB.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    // Same reflected method as above, now given the old first char, the second mix
                    // terms and keyC.
                    block[0] = try {
                        val args = arrayOf<Any?>(first.code, mixedSecond, shiftedSecond, keyC.code)
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val blue = 3 - Color.blue(0)
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(
                                blue,
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 40747).toChar(),
                                AndroidCharacter.getMirror('0').code + 1517
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            method = cls.getMethod(
                                decodeName(b, b1.toInt(), (b1 + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
            }
            // Trims to length chars; length must not exceed data.size.
            return String(result, 0, length)
        }

        /**
         * Emits i1 + 114 first, then subtracts nameBytes[pos] per further byte with pos starting
         * at i*3 + 4. Size is b*3 + 1, so b = 0 gives a one-char name and never reads the table.
         */
        private fun decodeName(b: Byte, i: Int, i1: Int): String {
            val bs = nameBytes
            var value = i1 + 114
            var pos = i * 3 + 4
            val size = b * 3 + 1
            val out = ByteArray(size)
            val last = size - 1
            var n: Int
            if (bs == null) {
                value = pos + -last
                n = 0
                pos++
            } else {
                n = 0
            }
            while (true) {
                out[n] = value.toByte()
                val next = n + 1
                if (n == last) {
                    return java.lang.String(out, 0).toString()
                }
                value += -bs[pos]
                n = next
                pos++
            }
        }
    }

    /**
     * Compares only searchResultReceiver, so any fields inherited from BaseResponse take no part;
     * the same-reference check returns true first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SearchTransactionResult && searchResultReceiver == other.searchResultReceiver
    }

    override fun hashCode(): Int {
        // Uses the same single property as equals, with 0 for null, so equal objects share a hash
        // code.
        return searchResultReceiver?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The scroll bar size shifted right by 8 is subtracted from 66 to give the number of
        // decoded chars kept.
        val length = 66 - (ViewConfiguration.getScrollBarSize() shr 8)
        // Prints the decoded prefix, then the receiver or the text null, then a closing
        // parenthesis.
        return "${decodeString(length, charArrayOf()).intern()}$searchResultReceiver)"
    }
}
