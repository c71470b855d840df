/*
 * Models a blocked-customers JSON response as Gson-mapped classes nested four deep:
 * BlockedCustomersHolder wraps a DataHolder, which wraps BlockedCustomers, which wraps a list of
 * CustomerInfo entries that each hold a name and an msisdn. Each class compares and hashes by its
 * own fields, so equality runs down the whole tree. Each toString decodes a fixed prefix from
 * arrays in its companion object, interns it, and appends the field value and a closing
 * parenthesis. The decoding routines resolve helper methods through ReflectionCache by integer key
 * and cache each Method after its first lookup, so later calls skip class loading and name
 * decoding.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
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

// Runs a reflective lookup and call, rethrowing the underlying cause of any failure.
private inline fun <T> unwrapInvocation(block: () -> T): T {
    // Any throwable from the lookup or the call lands here, including the
    // InvocationTargetException that Method.invoke uses to wrap whatever the target method threw.
    try {
        return block()
    } catch (e: Throwable) {
        // If the failure has a cause, the cause is thrown instead, so callers see the target's own
        // exception rather than the reflection wrapper; a throwable with no cause is rethrown
        // unchanged.
        val cause = e.cause
        if (cause != null) {
            throw cause
        }
        throw e
    }
}

/**
 * Top-level response object; Gson fills blockedCustomersListResponse from the JSON key of the same
 * name, and the field stays null when the instance is built with no argument.
 */
class BlockedCustomersHolder(@SerializedName("blockedCustomersListResponse") private var blockedCustomersListResponse: DataHolder? = null): BaseResponse() {

    /**
     * May return null, so callers must check it before reading the nested data.
     */
    fun blockedCustomersListResponse(): DataHolder? = blockedCustomersListResponse

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedCustomersHolder) return false
        // Equal when both nested DataHolder values are equal by DataHolder.equals or both are
        // null.
        return blockedCustomersListResponse == other.blockedCustomersListResponse
    }

    /**
     * A null field hashes to 0, which keeps hashCode consistent with equals treating two null
     * fields as equal.
     */
    override fun hashCode(): Int = blockedCustomersListResponse?.hashCode() ?: 0

    /**
     * Output is the decoded prefix, then the field's own toString (or the text null), then a
     * closing parenthesis.
     */
    override fun toString(): String {
        val instance = StringBuilder()
        // The length, key and offset for decryptString are computed from platform calls on
        // constant arguments each time toString runs.
        val length = 51 - ExpandableListView.getPackedPositionChild(0L)
        val key = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
        val offset = Color.green(0)
        val result = arrayOfNulls<Any>(1)
        // decryptString writes its String into result[0]; the cast below depends on that, and an
        // exception inside it propagates out of toString.
        decryptString(length, key, offset, result)
        // intern returns the pooled String instance, so repeated toString calls share a single
        // copy of the prefix.
        return instance.append((result[0] as String).intern()).append(blockedCustomersListResponse).append(')').toString()
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        @JvmField
        val nameSeed: Int = 149
        /**
         * 64-bit key passed with every character to the reflected mixing method in decryptString.
         */
        private val cipherKey: Long = -3888995305887008031L
        /**
         * Encoded characters read from the offset argument onward; offset plus length must stay
         * within this array or the read throws ArrayIndexOutOfBoundsException.
         */
        private val cipherData: CharArray = charArrayOf()

        // Decrypts a hidden string from cipherData into result[0] through reflectively resolved helpers.
        private fun decryptString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            // state.index drives both loops; it is reset to 0 before each and is otherwise changed
            // only by the reflected call that receives state, so that call is what moves each loop
            // forward.
            val state = LongCipherState()
            // One long per output character; the first pass fills it and the second narrows each
            // entry to a char.
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // position is captured before the reflected calls, so values is written at the
                // index this pass began with, whatever those calls do to state.index.
                val position = state.index
                val encoded = cipherData[offset + state.index]
                // First stage widens the encoded char's code to a long through a static method
                // resolved once and cached under its integer key.
                val expanded = unwrapInvocation {
                    // On a cache miss the class is loaded, the method name decoded, and the Method
                    // stored, so later characters and later toString calls reuse it.
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3 - KeyEvent.normalizeMetaState(0),
                                View.MeasureSpec.getMode(0).toChar(),
                                TextUtils.indexOf("", '0') + 1572) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        // getMethod finds a public method taking one primitive int; invoke below
                        // passes a null receiver, which works only for a static method.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                // The loop position, widened to long, is the step value mixed into each character.
                val step = state.index.toLong()
                // Second stage combines the widened value, the step, cipherKey and the key char's
                // code, so the same encoded char can give different output at different positions.
                val mixed = unwrapInvocation {
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                                (10171 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 1273) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, expanded, step, cipherKey, key.code) as Long
                }
                values[position] = mixed
                // Passes state twice to a cached two-object method; its effect on state is what
                // advances state.index.
                unwrapInvocation {
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val typeId = ((Process.getThreadPriority(0) + 20) shr 6) + 26
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(typeId,
                                (26878 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                1812 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        // This cache key is shared with the lookup in the second loop, so
                        // whichever site runs first stores the Method the other reuses.
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Keeps only the low 16 bits of each long: toInt drops the upper 32 bits and
                // toChar the upper 16 of the rest, so 0x1_0000_0041L becomes the char 0x0041.
                chars[state.index] = values[state.index].toInt().toChar()
                unwrapInvocation {
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val typeId = TextUtils.getCapsMode("", 0, 0) + 26
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(typeId,
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 26877).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1813) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The result has exactly length characters, one per values entry.
            result[0] = String(chars)
        }

        /**
         * Builds size*3+1 bytes: the first is start*2+119, and each later one is the previous
         * value minus the nameBytes entry at an advancing position whose first read index is
         * 4-seed*2; size 0 gives a single byte and reads no table entry.
         */
        private fun decodeMethodName(seed: Byte, size: Short, start: Byte, result: Array<Any?>) {
            var position = 3 - seed * 2
            val table = nameBytes
            val count = size * 3 + 1
            var value = start * 2 + 119
            val out = ByteArray(count)
            var index = -1
            val last = count - 1
            while (true) {
                index++
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // The java.lang.String(byte[], hibyte) constructor sets each char's high byte
                    // to hibyte, here 0, so every byte becomes a char from 0 to 255.
                    result[0] = java.lang.String(out, 0)
                    return
                }
                // value is an Int, and toByte keeps only its low 8 bits, so a running value
                // outside -128..127 wraps on storage.
                value = -table[position] + value
            }
        }
    }

    /**
     * Middle layer; Gson maps the data key to a BlockedCustomers instance, and the class extends
     * BaseResponse.Payload.
     */
    class DataHolder(@SerializedName("data") private var data: BlockedCustomers? = null): BaseResponse.Payload() {

        /**
         * Returns null when no data was set.
         */
        fun blockedCustomersData(): BlockedCustomers? = data

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataHolder) return false
            // Equal when both data values are equal by BlockedCustomers.equals or both are null;
            // hashCode below uses 0 for null to match.
            return data == other.data
        }

        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun toString(): String {
            val instance = StringBuilder()
            // Encoded input for the prefix; length must not exceed its size or the read in
            // decryptString throws.
            val encoded = charArrayOf()
            val length = ExpandableListView.getPackedPositionType(0L) + 25
            val offset = 277 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val rotation = 5 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val result = arrayOfNulls<Any>(1)
            // reverse is false, so after decoding only the rotation step runs.
            decryptString(encoded, length, false, offset, rotation, result)
            return instance.append((result[0] as String).intern()).append(data).append(')').toString()
        }

        companion object {
            @JvmField
            val nameBytes: ByteArray = byteArrayOf()
            @JvmField
            val nameSeed: Int = 107
            /**
             * Int key passed with each shifted character code to the reflected per-character
             * transform.
             */
            private val charKey: Int = 1972952987

            // Decrypts a hidden string into result[0], then rotates and optionally reverses it.
            private fun decryptString(data: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int, result: Array<Any?>) {
                // CharCipherState carries the index, the current encoded char and the rotation
                // through the loops and into the reflected calls.
                val state = CharCipherState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = data[state.index]
                    // Each input char is first shifted by offset; toChar keeps the low 16 bits, so
                    // an offset of 0x10 on 0xFFF5 wraps to 0x0005.
                    chars[state.index] = (offset + state.current.code).toChar()
                    // position and encoded are captured before the reflected calls so the
                    // transformed char lands at the index being processed.
                    val position = state.index
                    val encoded = chars[position]
                    // The shifted char and charKey go to a cached static two-int method whose
                    // return is cast to Char and written back in place.
                    chars[position] = unwrapInvocation {
                        var method: Any? = ReflectionCache.methods.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(15 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    Color.green(0).toChar(),
                                    -16775378 - Color.rgb(0, 0, 0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1275234762, method)
                        }
                        (method as Method).invoke(null, encoded.code, charKey) as Char
                    }
                    // This call receives state and is what advances state.index; the loop has no
                    // other increment.
                    unwrapInvocation {
                        var method: Any? = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3 - TextUtils.getOffsetAfter("", 0),
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 1248) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, -1, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                // Left rotation: copy[0 until rotation] moves to the end and the rest to the
                // front, so length 5 with rotation 2 turns abcde into cdeab; rotation above length
                // makes arraycopy throw.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Writes chars back to front into a new array, so cdeab becomes baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        // Same cache key as the forward loop, so this lookup normally finds the
                        // Method already stored.
                        unwrapInvocation {
                            var method: Any? = ReflectionCache.methods.get(-682232408)
                            if (method == null) {
                                val typeId = (ViewConfiguration.getEdgeSlop() shr 16) + 3
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(typeId,
                                        ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                                        1248 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, -1, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-682232408, method)
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    }
                    chars = reversed
                }
                result[0] = String(chars)
            }

            /**
             * Builds size*4+1 bytes starting from seed*3+98, subtracting nameBytes entries from
             * index start+5 onward; the callers pass start -1, so reading begins at index 4, and
             * size 0 yields one byte without reading the table.
             */
            private fun decodeMethodName(seed: Short, start: Short, size: Int, result: Array<Any?>) {
                val table = nameBytes
                var value = seed * 3 + 98
                var position = start + 4
                val count = size * 4 + 1
                val out = ByteArray(count)
                val last = count - 1
                var index = 0
                while (true) {
                    out[index] = value.toByte()
                    position++
                    if (index == last) {
                        result[0] = java.lang.String(out, 0)
                        return
                    }
                    index++
                    value += -table[position]
                }
            }
        }
    }

    /**
     * Holds the list under the blockedCustomers key; the default is an empty list, but the type is
     * nullable, so the getter returns null when null is passed in.
     */
    class BlockedCustomers(@SerializedName("blockedCustomers") private val blockedCustomers: List<CustomerInfo>? = emptyList()) {

        fun blockedCustomersList(): List<CustomerInfo>? = blockedCustomers

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BlockedCustomers) return false
            // List equality compares elements pairwise in order using CustomerInfo.equals.
            return blockedCustomers == other.blockedCustomers
        }

        override fun hashCode(): Int = blockedCustomers?.hashCode() ?: 0

        override fun toString(): String {
            val instance = StringBuilder()
            // length is the number of decoded characters kept from the output.
            val length = 41 - ExpandableListView.getPackedPositionType(0L)
            val encoded = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decryptString(length, encoded, result)
            return instance.append((result[0] as String).intern()).append(blockedCustomers).append(')').toString()
        }

        companion object {
            @JvmField
            val nameBytes: ByteArray = byteArrayOf()
            @JvmField
            val nameSeed: Int = 245
            /**
             * Encoded key words; each passes through a cached static int-to-int method before use,
             * and the decoded copy needs at least 18 entries because indexes 16 and 17 are read
             * after the rounds.
             */
            private val cipherKeys: IntArray = intArrayOf()

            // Decrypts a hidden string from 32-bit blocks into result[0] with a 16-round block cipher.
            private fun decryptString(length: Int, data: IntArray, result: Array<Any?>) {
                val state = BlockCipherState()
                val block = CharArray(4)
                // Two chars per input int; only the first length of them become the result.
                val chars = CharArray(data.size * 2)
                var keys = cipherKeys
                val decodedKeys = IntArray(keys.size)
                var position = 0
                while (position < keys.size) {
                    val value = keys[position]
                    // Each key word is decoded independently, so decodedKeys keeps the order of
                    // cipherKeys.
                    decodedKeys[position] = unwrapInvocation {
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    (Process.myTid() shr 22) + 865) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                    position++
                }
                keys = decodedKeys
                // keyCount comes from the first decoded copy, and roundKeys is filled with that
                // many entries from a second decoding pass below.
                val keyCount = keys.size
                val roundKeys = IntArray(keyCount)
                var source = cipherKeys
                val decodedSource = IntArray(source.size)
                position = 0
                while (position < source.size) {
                    val value = source[position]
                    decodedSource[position] = unwrapInvocation {
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val typeId = 2 - TextUtils.indexOf("", '0')
                            val typeKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(typeId, typeKey,
                                    866 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                    position++
                }
                source = decodedSource
                // A fresh roundKeys array means reverseKeys reorders only this working copy and
                // never cipherKeys itself.
                System.arraycopy(source, 0, roundKeys, 0, keyCount)
                state.index = 0
                // Each block reads data[state.index] and data[state.index + 1], so both must exist
                // for every index the loop reaches; state.index changes only through the reflected
                // call at the end of the block.
                while (state.index < data.size) {
                    // Splits the two ints into 16-bit halves; recombining them gives the same
                    // 32-bit values, so 0x00410042 splits into 0x0041 and 0x0042 and becomes left
                    // again.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // Called once before the rounds and once after, so each block's rounds run
                    // between the two calls on the shared roundKeys.
                    BlockCipherState.reverseKeys(roundKeys)
                    var round = 0
                    // Sixteen rounds: left is xored with that round's key and passed through
                    // roundFunction, the reflected method derives the new right from state and
                    // that value, and the old right becomes the new left.
                    while (round < 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val next = unwrapInvocation {
                            var method: Any? = ReflectionCache.methods.get(222621426)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 41,
                                        (806 - TextUtils.getTrimmedLength("")).toChar(),
                                        671 - Drawable.resolveOpacity(0, 0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 2, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(222621426, method)
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        }
                        state.left = state.right
                        state.right = next
                        round++
                    }
                    // Undoes the swap made by the last round, then xors the halves with
                    // roundKeys[16] and roundKeys[17] to finish the block.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr and toChar split each 32-bit half back into its high and low 16-bit
                    // chars.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.reverseKeys(roundKeys)
                    // Output starts at state.index * 2, so a block's four chars follow the
                    // previous block's only if state.index advances by two per block.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    // Reflected call on state at the end of the block; it is the only place the
                    // loop index changes.
                    unwrapInvocation {
                        var method: Any? = ReflectionCache.methods.get(-735829337)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(41 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    TextUtils.indexOf("", "", 0).toChar(),
                                    Color.red(0) + 871) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-735829337, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                // Trailing chars past length are dropped, so data of 6 ints gives 12 chars and a
                // length of 10 keeps the first 10.
                result[0] = String(chars, 0, length)
            }

            /**
             * Builds size*4+1 bytes starting from 105-start, subtracting nameBytes entries from
             * index 4-seed*2 onward; size 0 yields one byte without reading the table.
             */
            private fun decodeMethodName(size: Short, seed: Int, start: Int, result: Array<Any?>) {
                var position = 3 - seed * 2
                var value = 105 - start
                val table = nameBytes
                val count = size * 4 + 1
                val out = ByteArray(count)
                val last = count - 1
                var index = 0
                while (true) {
                    out[index] = value.toByte()
                    if (index == last) {
                        result[0] = java.lang.String(out, 0)
                        return
                    }
                    position++
                    index++
                    value += -table[position]
                }
            }
        }
    }

    /**
     * One blocked customer, mapped from the name and msisdn JSON keys; both are declared as
     * non-null Strings.
     */
    class CustomerInfo(@SerializedName("name") private var name: String, @SerializedName("msisdn") private var msisdn: String) {

        fun msisdn(): String = msisdn

        fun name(): String = name

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomerInfo) return false
            // msisdn is compared first, so a mismatch there skips the name comparison.
            if (msisdn != other.msisdn) return false
            return name == other.name
        }

        /**
         * 31-multiplier mix over both fields, consistent with equals; Int overflow simply wraps.
         */
        override fun hashCode(): Int = 31 * msisdn.hashCode() + name.hashCode()

        /**
         * Two decoded prefixes frame the values: the first comes before msisdn, the second
         * (decoded with reversal on) comes before name, and a closing parenthesis ends the text.
         */
        override fun toString(): String {
            val instance = StringBuilder()
            val firstEncoded = charArrayOf()
            val firstRotation = (ViewConfiguration.getLongPressTimeout() shr 16) + 8
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // The comparison chain folds the thread time into -1, 0 or 1 before the constant is
            // added; the float check on the next lines does the same for the length.
            val firstOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 159
            val complexToFloat = TypedValue.complexToFloat(0)
            val firstLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 35
            val firstResult = arrayOfNulls<Any>(1)
            decryptString(false, firstEncoded, firstRotation, firstOffset, firstLength, firstResult)
            instance.append((firstResult[0] as String).intern()).append(msisdn)
            val secondEncoded = charArrayOf()
            val secondRotation = 1 - TextUtils.getOffsetAfter("", 0)
            val secondOffset = 138 - Color.green(0)
            val secondLength = TextUtils.getOffsetBefore("", 0) + 7
            val secondResult = arrayOfNulls<Any>(1)
            // reverse is true, so this prefix is rotated and then read back to front.
            decryptString(true, secondEncoded, secondRotation, secondOffset, secondLength, secondResult)
            return instance.append((secondResult[0] as String).intern()).append(name).append(')').toString()
        }

        companion object {
            @JvmField
            val nameBytes: ByteArray = byteArrayOf()
            @JvmField
            val nameSeed: Int = 55
            /**
             * Int key passed with each shifted character code to the reflected per-character
             * transform.
             */
            private val charKey: Int = 1972952851

            // Decrypts a hidden string into result[0], then rotates and optionally reverses it.
            private fun decryptString(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int, result: Array<Any?>) {
                val state = CharCipherState()
                var chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = data[state.index]
                    // Shifts by offset with 16-bit wraparound before the reflected transform, as
                    // in DataHolder.
                    chars[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val encoded = chars[position]
                    chars[position] = unwrapInvocation {
                        var method: Any? = ReflectionCache.methods.get(1275234762)
                        if (method == null) {
                            val typeId = View.MeasureSpec.makeMeasureSpec(0, 0) + 15
                            val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(typeId,
                                    ((if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                    1838 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1275234762, method)
                        }
                        (method as Method).invoke(null, encoded.code, charKey) as Char
                    }
                    // The reflected call on state is what advances state.index in this loop.
                    unwrapInvocation {
                        var method: Any? = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val type = ReflectionCache.loadClass((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2,
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    1248 - TextUtils.indexOf("", "")) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                // Left rotation by rotation places; length 7 with rotation 1 turns abcdefg into
                // bcdefga.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                }
                // Reversal runs after rotation, so bcdefga becomes agfedcb.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        unwrapInvocation {
                            var method: Any? = ReflectionCache.methods.get(-682232408)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1248) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-682232408, method)
                            }
                            (method as Method).invoke(null, state, state)
                        }
                    }
                    chars = reversed
                }
                result[0] = String(chars)
            }

            /**
             * Builds size*2+1 bytes starting from start*3+98; the table is read from index
             * seed*4+4 before the position moves, and a size of 0 returns one byte without reading
             * it.
             */
            private fun decodeMethodName(seed: Byte, start: Byte, size: Int, result: Array<Any?>) {
                val table = nameBytes
                var value = start * 3 + 98
                val count = size * 2 + 1
                var position = seed * 4 + 4
                val out = ByteArray(count)
                var index = 0
                while (true) {
                    val next = index + 1
                    out[index] = value.toByte()
                    if (next == count) {
                        result[0] = java.lang.String(out, 0)
                        return
                    }
                    val delta = table[position]
                    position++
                    index = next
                    value += -delta
                }
            }
        }
    }
}
