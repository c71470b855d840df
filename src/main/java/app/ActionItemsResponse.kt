/*
 * Defines the response model for a list of action items, read from JSON through Gson's
 * SerializedName keys. ActionItemsResponse holds ActionItemsData, which holds a version and a list
 * of ActionItem, and each ActionItem holds ActionData with a type, event id, string parameters,
 * flow and uri. All setters are private, so other code can read these values but cannot change
 * them after parsing. Each equals and hashCode covers the fields declared in its own class. Each
 * toString joins those fields behind label text that its companion rebuilds on every call, using
 * either a 16-round block routine or a running XOR routine. Those routines find their helper
 * methods by reflection, look each one up once and store it in ReflectionCache under an int key.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.XorCipherState
import o.ReflectionCache
import o.PairCipherState

/**
 * Only data takes part in equality and hashing. Neither equals nor hashCode consults BaseResponse,
 * so two responses that differ only in inherited fields compare equal.
 */
class ActionItemsResponse : BaseResponse() {
    /**
     * Gson writes this field by its JSON key through reflection, which the private setter does not
     * block. A missing key leaves the field null.
     */
    @SerializedName("data")
    var data: ActionItemsData? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionItemsResponse) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null. A response with null data
        // therefore hashes to 0, which matches equals, where two null data values are equal.
        return data.hashCode()
    }

    override fun toString(): String {
        // The decoder returns its text through a one-slot array instead of a return value. Slot 0
        // is read back as a String on the next lines.
        val os = arrayOfNulls<Any>(1)
        // The first argument is how many characters of the decoded buffer are kept. Here it is
        // derived from a platform call plus 33.
        Companion.decodeToString(33 + ImageFormat.getBitsPerPixel(0), intArrayOf(), os)
        // intern returns the pooled instance of the label. The resulting text reads as label, then
        // data, then a closing parenthesis.
        return StringBuilder().append((os[0] as String).intern()).append(data).append(')').toString()
    }

    /**
     * Holds the version and the item list. Both are nullable because Gson leaves absent keys
     * unset.
     */
    class ActionItemsData {
        @SerializedName("version")
        var version: Int? = null
            private set

        @SerializedName("actionItems")
        var actionItems: List<ActionItem>? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionItemsData) return false
            if (version != other.version) return false
            if (actionItems != other.actionItems) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier pattern. With version 2 and a null list the result is
            // 31 * 2 + 0 = 62.
            var result = version.hashCode()
            result = 31 * result + actionItems.hashCode()
            return result
        }

        override fun toString(): String {
            val os = arrayOfNulls<Any>(1)
            // MeasureSpec.getSize(0) masks off the mode bits of 0 and returns 0, so 24 characters
            // of the decoded label are kept.
            Companion.decodeChars(View.MeasureSpec.getSize(0) + 24, CharArray(0), os)
            val sb = StringBuilder().append((os[0] as String).intern()).append(version)
            val os1 = arrayOfNulls<Any>(1)
            // This label sits between version and actionItems. Its length is 14 plus the caps-mode
            // result for an empty string.
            Companion.decodeChars(TextUtils.getCapsMode("", 0, 0) + 14, CharArray(0), os1)
            return sb.append((os1[0] as String).intern()).append(actionItems).append(')').toString()
        }

        companion object {
            @JvmField
            val encodedBytes = byteArrayOf()
            @JvmField
            val keyMask = 10
            /**
             * These four key characters feed decodeChars. Each is XORed with a 64-bit constant and
             * cut back to 16 bits before it is used in a round.
             */
            private var firstKey = '\uc38f'
            private var secondKey = '\u4265'
            private var thirdKey = '\uf01d'
            private var fourthKey = '\u4cd8'

            /**
             * Decodes pairs of characters in 16 rounds and stores the first [length] characters at out[0].
             */
            private fun decodeChars(length: Int, source: CharArray, out: Array<Any?>) {
                // The position lives in the state object because the step that advances it is a
                // reflected call that receives the state, not code in this loop.
                val state = PairCipherState()
                val result = CharArray(source.size)
                state.position = 0
                // Each block is two characters. source[position + 1] is read, so a block always
                // needs a second character at that index.
                val pair = CharArray(2)
                while (state.position < source.size) {
                    pair[0] = source[state.position]
                    pair[1] = source[state.position + 1]
                    // delta starts at 58224 and drops by 40503 each round, giving 58224, 17721,
                    // -22782 and so on. It stays an Int and is not wrapped to 16 bits.
                    var delta = 58224
                    var round = 0
                    while (round < 16) {
                        val second = pair[1]
                        // Mixes the first character with delta and with a shifted copy of itself
                        // plus the first key. The key is XORed with the constant, truncated to Int
                        // and then to Char, which keeps only its low 16 bits.
                        val firstSum = (pair[0].code + delta) xor ((pair[0].code shl 4) +
                                (firstKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                        val firstShift = pair[0].code ushr 5
                        val lastKey = fourthKey
                        // The new second character comes from a reflected method that takes four
                        // ints and returns a Char. It receives the old second character, both
                        // mixed values and the fourth key.
                        val decodedSecond = try {
                            // The Method is resolved once and stored under this int key. Later
                            // calls reuse it without loading the class again, including the second
                            // lookup below, which uses the same key.
                            val method = ReflectionCache.methods[-526705692] ?: run {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    3 - View.MeasureSpec.getSize(0),
                                    (View.getDefaultSize(0, 0) + 40748).toChar(),
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1565
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // With size, offset and base all 0, decodeKeyName builds a
                                // one-byte name from the value 115 and never reads encodedBytes.
                                decodeKeyName(0, 0, 0, name)
                                type.getMethod(
                                    name[0] as String,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java
                                ).also {
                                    ReflectionCache.methods[-526705692] = it
                                }
                            }
                            (method as Method).invoke(null, second.code, firstSum, firstShift, lastKey.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target method.
                            // Rethrowing the cause surfaces the target's own exception, and the
                            // wrapper is rethrown only when it has no cause.
                            throw e.cause ?: e
                        }
                        // The new second character must be stored before secondSum is computed,
                        // because the update of the first character depends on it.
                        pair[1] = decodedSecond
                        val first = pair[0]
                        val secondSum = (pair[1].code + delta) xor ((pair[1].code shl 4) +
                                (secondKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                        val secondShift = pair[1].code ushr 5
                        // The first character is updated with the third key. The halves therefore
                        // use the key pairs first/fourth and second/third.
                        val otherKey = thirdKey
                        val decodedFirst = try {
                            val method = ReflectionCache.methods[-526705692] ?: run {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.loadClass(
                                    ImageFormat.getBitsPerPixel(0) + 4,
                                    (packedPosition.compareTo(0L) + 40749).toChar(),
                                    1565 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyName(0, 0, 0, name)
                                type.getMethod(
                                    name[0] as String,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java
                                ).also {
                                    ReflectionCache.methods[-526705692] = it
                                }
                            }
                            (method as Method).invoke(null, first.code, secondSum, secondShift, otherKey.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        pair[0] = decodedFirst
                        // The decrement comes after both halves, so within one round both
                        // characters see the same delta.
                        delta -= 40503
                        round++
                    }
                    // After 16 rounds the decoded pair is written back to the same positions it
                    // was read from.
                    result[state.position] = pair[0]
                    result[state.position + 1] = pair[1]
                    try {
                        // This call receives the state, and it is the only step in the loop that
                        // can move state.position. The while condition depends on that move.
                        val method = ReflectionCache.methods[-935861298] ?: run {
                            val type = ReflectionCache.loadClass(
                                21 - MotionEvent.axisFromString(""),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                KeyEvent.keyCodeFromString("") + 1603
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // A base of 1 makes the single name byte 115 - 1 = 114, so this lookup
                            // resolves a different method name from the round helper.
                            decodeKeyName(0, 0, 1, name)
                            type.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                                ReflectionCache.methods[-935861298] = it
                            }
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length characters are kept, and the rest of the decoded buffer is
                // dropped.
                out[0] = String(result, 0, length)
            }

            /**
             * Builds a method name from [encodedBytes] and stores it at out[0].
             */
            private fun decodeKeyName(size: Byte, offset: Byte, base: Short, out: Array<Any?>) {
                // count is 1 - 4 * size, so size 0 gives a one-byte name. value starts at 115 -
                // base and sourceIndex at 4 - 2 * offset.
                val count = 1 - size * 4
                var value = 115 - base
                val source = encodedBytes
                var sourceIndex = 4 - offset * 2
                val decoded = ByteArray(count)
                val lastIndex = count - 1
                var cursor = 0
                if (source == null) {
                    sourceIndex++
                    value += lastIndex
                }
                // Each pass stores the running value and returns once cursor reaches lastIndex,
                // before any read. With count 1 the source array is never touched.
                while (true) {
                    decoded[cursor] = value.toByte()
                    if (cursor == lastIndex) {
                        // each byte becomes one char with a zero high byte
                        out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                        return
                    }
                    cursor++
                    val next = source[sourceIndex]
                    sourceIndex++
                    value += next
                }
            }
        }
    }

    /**
     * One entry in the list. priority defaults to 0 rather than null, so a missing priority looks
     * the same as an explicit 0.
     */
    class ActionItem {
        @SerializedName("priority")
        var priority: Int = 0
            private set

        @SerializedName("nameKey")
        var nameKey: String? = null
            private set

        @SerializedName("icon")
        var icon: String? = null
            private set

        /**
         * The nested action payload. It is nullable, and in equals a null payload matches only
         * another null payload.
         */
        @SerializedName("data")
        var data: ActionData? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionItem) return false
            if (priority != other.priority) return false
            if (nameKey != other.nameKey) return false
            if (icon != other.icon) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            // priority is a non-null Int, so its hash is the value itself. Each absent nullable
            // field adds 0 before the next multiply by 31.
            var result = priority.hashCode()
            result = 31 * result + nameKey.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            // convertQuartSecToDecDegrees(0) divides 0 and returns 0.0. The sign expression is
            // therefore 0, and the first length argument is 1 - 0 = 1.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val os = arrayOfNulls<Any>(1)
            Companion.decodeXorChars(
                1 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                CharArray(0),
                os
            )
            val sb = StringBuilder().append((os[0] as String).intern()).append(priority)
            val os1 = arrayOfNulls<Any>(1)
            // compareTo yields -1, 0 or 1 from the sign of the global-action timeout. The same
            // expression sets the length for the label before data.
            Companion.decodeXorChars(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), CharArray(0), os1)
            val sb2 = sb.append((os1[0] as String).intern()).append(nameKey)
            val os2 = arrayOfNulls<Any>(1)
            Companion.decodeXorChars(-MotionEvent.axisFromString(""), CharArray(0), os2)
            val sb3 = sb2.append((os2[0] as String).intern()).append(icon)
            val os3 = arrayOfNulls<Any>(1)
            Companion.decodeXorChars(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), CharArray(0), os3)
            // Output order is priority, nameKey, icon, data and then a closing parenthesis.
            val sb4 = sb3.append((os3[0] as String).intern()).append(data).append(')')
            return sb4.toString()
        }

        /**
         * Describes what an item does when chosen: a type, an optional event id with string
         * parameters, a flow name and a uri, all nullable.
         */
        class ActionData {
            @SerializedName("type")
            var type: String? = null
                private set

            @SerializedName("eventId")
            var eventId: String? = null
                private set

            @SerializedName("parameters")
            var parameters: Map<String, String>? = null
                private set

            @SerializedName("flow")
            var flow: String? = null
                private set

            @SerializedName("uri")
            var uri: String? = null
                private set

            /**
             * Fields are compared in a different order from their declaration. The result is the
             * same, because all five must match for equals to return true.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ActionData) return false
                if (type != other.type) return false
                if (uri != other.uri) return false
                if (flow != other.flow) return false
                if (eventId != other.eventId) return false
                if (parameters != other.parameters) return false
                return true
            }

            /**
             * Hash order follows equals: type, uri, flow, eventId, parameters. The map contributes
             * its content-based hashCode, or 0 when it is null.
             */
            override fun hashCode(): Int {
                var result = type.hashCode()
                result = 31 * result + uri.hashCode()
                result = 31 * result + flow.hashCode()
                result = 31 * result + eventId.hashCode()
                result = 31 * result + parameters.hashCode()
                return result
            }

            override fun toString(): String {
                val os = arrayOfNulls<Any>(1)
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the length is
                // -16777216 + 16777236 = 20.
                Companion.decodeValue(Color.rgb(0, 0, 0) + 16777236, intArrayOf(), os)
                val sb = StringBuilder().append((os[0] as String).intern()).append(type)
                // Each label gets its own one-slot array, so one decode never overwrites an
                // earlier result still waiting to be appended.
                val os1 = arrayOfNulls<Any>(1)
                Companion.decodeValue(6 - (Process.myTid() shr 22), intArrayOf(), os1)
                val sb2 = sb.append((os1[0] as String).intern()).append(uri)
                val os2 = arrayOfNulls<Any>(1)
                Companion.decodeValue((ViewConfiguration.getDoubleTapTimeout() shr 16) + 7, intArrayOf(), os2)
                val sb3 = sb2.append((os2[0] as String).intern()).append(flow)
                val os3 = arrayOfNulls<Any>(1)
                Companion.decodeValue(TextUtils.getCapsMode("", 0, 0) + 10, intArrayOf(), os3)
                val sb4 = sb3.append((os3[0] as String).intern()).append(eventId)
                val os4 = arrayOfNulls<Any>(1)
                // View.getDefaultSize(0, 0) sees an unspecified spec and returns the given size 0,
                // so 13 characters are kept.
                Companion.decodeValue(View.getDefaultSize(0, 0) + 13, intArrayOf(), os4)
                val sb5 = sb4.append((os4[0] as String).intern()).append(parameters).append(')')
                return sb5.toString()
            }

            companion object {
                @JvmField
                val encodedBytes = byteArrayOf()
                @JvmField
                val keyMask = 136
                /**
                 * Round-key table. decodeValue reads variants[16] and variants[17] for every
                 * block, so the table must hold at least 18 entries before any block can be
                 * decoded.
                 */
                private var valueTable = intArrayOf()

                /**
                 * Decodes pairs of packed integers in 16 rounds and stores the first [length]
                 * characters at out[0].
                 */
                private fun decodeValue(length: Int, source: IntArray, out: Array<Any?>) {
                    // The state carries left, right and index so that the reflected helpers can
                    // read and update them in place.
                    val state = CipherState()
                    val chars = CharArray(4)
                    // Each input int yields two 16-bit chars, which is why the buffer is twice the
                    // source size.
                    val result = CharArray(source.size * 2)
                    var keys = valueTable
                    val transformedKeys = IntArray(keys.size)
                    // Each table entry goes through a reflected method that takes one int. The
                    // resulting array replaces keys, and its size later bounds the copy into
                    // variants.
                    for (index in keys.indices) {
                        transformedKeys[index] = try {
                            val method = ReflectionCache.methods[-499357890] ?: run {
                                val type = ReflectionCache.loadClass(
                                    Drawable.resolveOpacity(0, 0) + 3,
                                    (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 865
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The arguments 0, 0, 1 build a one-byte name from 1 + 103 = 104.
                                decodeString(0, 0, 1, name)
                                type.getMethod(name[0] as String, Int::class.java).also {
                                    ReflectionCache.methods[-499357890] = it
                                }
                            }
                            (method as Method).invoke(null, keys[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    keys = transformedKeys
                    val variants = IntArray(keys.size)
                    // Candidates are transformed from the same table by the same cached method,
                    // and these become the working round keys.
                    var candidates = valueTable
                    val transformedCandidates = IntArray(candidates.size)
                    for (index in candidates.indices) {
                        transformedCandidates[index] = try {
                            val method = ReflectionCache.methods[-499357890] ?: run {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val type = ReflectionCache.loadClass(
                                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 865
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 1, name)
                                type.getMethod(name[0] as String, Int::class.java).also {
                                    ReflectionCache.methods[-499357890] = it
                                }
                            }
                            (method as Method).invoke(null, candidates[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    candidates = transformedCandidates
                    // keys and candidates both come from valueTable and have the same size, so the
                    // copy fills variants completely.
                    System.arraycopy(candidates, 0, variants, 0, keys.size)
                    state.index = 0
                    while (state.index < source.size) {
                        // Two ints form one block, split into four 16-bit chars: 0x12345678 gives
                        // a high char 0x1234 and a low char 0x5678. Using shr is harmless here
                        // because toChar keeps only the low 16 bits.
                        chars[0] = (source[state.index] shr 16).toChar()
                        chars[1] = source[state.index].toChar()
                        chars[2] = (source[state.index + 1] shr 16).toChar()
                        chars[3] = source[state.index + 1].toChar()
                        // The chars are rejoined into two 32-bit halves. Adding gives the same
                        // result as OR because the low part fits in 16 bits.
                        state.left = (chars[0].code shl 16) + chars[1].code
                        state.right = (chars[2].code shl 16) + chars[3].code
                        // permuteKeys runs on the same array before the rounds and again after
                        // them, so any reordering it makes carries into the next block.
                        CipherState.permuteKeys(variants)
                        // Sixteen Feistel-style rounds. Each one XORs left with its round key,
                        // scrambles it and mixes it through the reflected helper. It then moves
                        // right into left and the mixed value into right.
                        for (round in 0 until 16) {
                            state.left = state.left xor variants[round]
                            val roundInput = CipherState.scramble(state.left)
                            val mixed = try {
                                val method = ReflectionCache.methods[222621426] ?: run {
                                    val type = ReflectionCache.loadClass(
                                        (Process.myPid() shr 22) + 41,
                                        ((KeyEvent.getMaxKeyCode() shr 16) + 806).toChar(),
                                        671 - TextUtils.indexOf("", "", 0, 0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    // The arguments 0, 0, 0 build a one-byte name from the value
                                    // 103.
                                    decodeString(0, 0, 0, name)
                                    type.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Int::class.java,
                                        Any::class.java,
                                        Any::class.java
                                    ).also {
                                        ReflectionCache.methods[222621426] = it
                                    }
                                }
                                (method as Method).invoke(null, state, roundInput, state, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            state.left = state.right
                            state.right = mixed
                        }
                        // This swap undoes the exchange made by the last round, before the two
                        // final keys are applied.
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        // After the swap, variants[16] is applied to right and variants[17] to
                        // left.
                        state.right = state.right xor variants[16]
                        state.left = state.left xor variants[17]
                        // ushr splits each half into its high and low chars, reversing the packing
                        // at the top of the loop.
                        chars[0] = (state.left ushr 16).toChar()
                        chars[1] = state.left.toChar()
                        chars[2] = (state.right ushr 16).toChar()
                        chars[3] = state.right.toChar()
                        CipherState.permuteKeys(variants)
                        // Writing at index * 2 keeps four output chars in step with two input
                        // ints. For example, index 2 fills result[4] to result[7].
                        result[state.index * 2] = chars[0]
                        result[state.index * 2 + 1] = chars[1]
                        result[state.index * 2 + 2] = chars[2]
                        result[state.index * 2 + 3] = chars[3]
                        try {
                            // state.index is updated only inside this reflected call, and the
                            // while condition depends on that update.
                            val method = ReflectionCache.methods[-735829337] ?: run {
                                val type = ReflectionCache.loadClass(
                                    41 - (KeyEvent.getMaxKeyCode() shr 16),
                                    View.getDefaultSize(0, 0).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 871
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // A base of 2 builds a one-byte name from 2 + 103 = 105.
                                decodeString(0, 0, 2, name)
                                type.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                                    ReflectionCache.methods[-735829337] = it
                                }
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result, 0, length)
                }

                /**
                 * Builds a method name from [encodedBytes] and stores it at out[0].
                 */
                private fun decodeString(size: Int, offset: Byte, base: Short, out: Array<Any?>) {
                    // Size 0 gives count 1. value starts at base + 103 and sourceIndex at 4 + 2 *
                    // offset.
                    val count = 1 - size * 3
                    var value = base + 103
                    var sourceIndex = offset * 2 + 4
                    val source = encodedBytes
                    val decoded = ByteArray(count)
                    var cursor = -1
                    val lastIndex = count - 1
                    if (source == null) {
                        value += sourceIndex
                        sourceIndex++
                    }
                    // cursor starts at -1 and is incremented first, so the first byte lands at
                    // index 0. When count is 1 the method returns before reading source.
                    while (true) {
                        cursor++
                        decoded[cursor] = value.toByte()
                        if (cursor == lastIndex) {
                            // each byte becomes one char with a zero high byte
                            out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                            return
                        }
                        // For longer names, each following byte adds source[sourceIndex] to the
                        // running value.
                        val next = source[sourceIndex]
                        sourceIndex++
                        value += next
                    }
                }
            }
        }

        companion object {
            @JvmField
            val encodedBytes = byteArrayOf()
            @JvmField
            val keyMask = 144
            /**
             * The stored key. It is XORed with a 64-bit constant before prepare, and passed
             * unchanged to the per-character helper.
             */
            private var cipherKey = -7016201547753096924L

            /**
             * Decodes [source] with a running XOR cipher and stores the text after the
             * first four characters at out[0].
             */
            private fun decodeXorChars(length: Int, source: CharArray, out: Array<Any?>) {
                // The state tracks position and offset so that the reflected advance step can move
                // the loop forward.
                val state = XorCipherState()
                // prepare builds the working buffer from the masked key, the source and the
                // length. Its first four chars serve only as a repeating mask and are left out of
                // the result.
                val chars = XorCipherState.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), source, length)
                state.position = 4
                while (state.position < chars.size) {
                    // offset counts decoded characters from 0, because position starts after the
                    // four mask chars. Position 9 gives offset 5.
                    state.offset = state.position - 4
                    val position = state.position
                    // Each char is XORed with one of the four leading chars in turn. Position 6
                    // uses chars[2], and position 8 uses chars[0].
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val offset = state.offset.toLong()
                    val key = cipherKey
                    val decoded = try {
                        val method = ReflectionCache.methods[-1162548397] ?: run {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 49,
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                1510 - View.combineMeasuredStates(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The arguments 0, 0, 1 build a one-byte name from 1 * 4 + 102 = 106.
                            decodeNameBytes(0, 0, 1, name)
                            type.getMethod(
                                name[0] as String,
                                Long::class.java,
                                Long::class.java,
                                Long::class.java
                            ).also {
                                ReflectionCache.methods[-1162548397] = it
                            }
                        }
                        (method as Method).invoke(null, mixed, offset, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Decoded chars overwrite only positions 4 and up. The mask chars 0 to 3
                    // therefore stay unchanged for every later step.
                    chars[position] = decoded
                    // This call receives the state, and it is the only step that can advance
                    // state.position and so end the loop.
                    try {
                        val method = ReflectionCache.methods[1319151859] ?: run {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(
                                3 - ExpandableListView.getPackedPositionGroup(0L),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1418
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeNameBytes(0, 0, 0, name)
                            type.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                                ReflectionCache.methods[1319151859] = it
                            }
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Skips the four mask chars and keeps the rest of the buffer as the text.
                out[0] = String(chars, 4, chars.size - 4)
            }

            /**
             * Builds a method name from [encodedBytes] and stores it at out[0].
             */
            private fun decodeNameBytes(size: Short, offset: Int, base: Byte, out: Array<Any?>) {
                // sourceIndex starts at 4 + 4 * offset. With size 0, only the single value base *
                // 4 + 102 is produced.
                var sourceIndex = offset * 4 + 4
                var value = base * 4 + 102
                val count = 1 - size * 3
                val source = encodedBytes
                val decoded = ByteArray(count)
                val lastIndex = count - 1
                var cursor = 0
                if (source == null) {
                    value -= sourceIndex
                    sourceIndex++
                }
                // Unlike the other name builders, this one subtracts each later source byte from
                // the running value.
                while (true) {
                    decoded[cursor] = value.toByte()
                    if (cursor == lastIndex) {
                        // each byte becomes one char with a zero high byte
                        out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                        return
                    }
                    cursor++
                    val next = source[sourceIndex]
                    sourceIndex++
                    value -= next
                }
            }
        }
    }

    companion object {
        @JvmField
        val keyMask = 226
        @JvmField
        val encodedBytes42 = byteArrayOf()
        /**
         * Round-key table for decodeToString. Because variants[16] and variants[17] are read for
         * every block, it needs at least 18 entries.
         */
        private var valueTable = intArrayOf()

        /**
         * Decodes pairs of packed integers in 16 rounds and stores the first [length]
         * characters at out[0].
         */
        private fun decodeToString(length: Int, source: IntArray, out: Array<Any?>) {
            // Runs the same 16-round block routine as ActionData.decodeValue, but with this
            // companion's table and its own name builder.
            val state = CipherState()
            val chars = CharArray(4)
            val result = CharArray(source.size * 2)
            var keys = valueTable
            val transformedKeys = IntArray(keys.size)
            for (index in keys.indices) {
                transformedKeys[index] = try {
                    val method = ReflectionCache.methods[-499357890] ?: run {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.lastIndexOf("", '0', 0, 0),
                            TextUtils.indexOf("", "", 0).toChar(),
                            (Process.myPid() shr 22) + 865
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // decodeBytes(1, 0, -1) sets count to 0 * 3 + 1 = 1 and value to 105 - 1 =
                        // 104. It builds a one-byte name without reading encodedBytes42.
                        decodeBytes(1, 0, (-1).toByte(), name)
                        type.getMethod(name[0] as String, Int::class.java).also {
                            ReflectionCache.methods[-499357890] = it
                        }
                    }
                    (method as Method).invoke(null, keys[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            keys = transformedKeys
            val variants = IntArray(keys.size)
            var candidates = valueTable
            val transformedCandidates = IntArray(candidates.size)
            for (index in candidates.indices) {
                transformedCandidates[index] = try {
                    val method = ReflectionCache.methods[-499357890] ?: run {
                        val uptime = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            3 - TextUtils.indexOf("", "", 0, 0),
                            (1 - uptime.compareTo(0L)).toChar(),
                            865 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(1, 0, (-1).toByte(), name)
                        type.getMethod(name[0] as String, Int::class.java).also {
                            ReflectionCache.methods[-499357890] = it
                        }
                    }
                    (method as Method).invoke(null, candidates[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            candidates = transformedCandidates
            System.arraycopy(candidates, 0, variants, 0, keys.size)
            state.index = 0
            while (state.index < source.size) {
                chars[0] = (source[state.index] shr 16).toChar()
                chars[1] = source[state.index].toChar()
                chars[2] = (source[state.index + 1] shr 16).toChar()
                chars[3] = source[state.index + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                CipherState.permuteKeys(variants)
                for (round in 0 until 16) {
                    state.left = state.left xor variants[round]
                    val roundInput = CipherState.scramble(state.left)
                    val mixed = try {
                        val method = ReflectionCache.methods[222621426] ?: run {
                            val type = ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (806 - TextUtils.getTrimmedLength("")).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 671
                            ) as Class<*>
                            // keyMask 226 has a low nibble of 2. first is therefore 2, second is 0
                            // and the offset byte is -1, and decodeBytes builds one byte from 105
                            // - 2 = 103.
                            val first = (keyMask and 0xf).toByte()
                            val second = (first - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toInt(), second.toInt(), (second - 1).toByte(), name)
                            type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.java,
                                Any::class.java,
                                Any::class.java
                            ).also {
                                ReflectionCache.methods[222621426] = it
                            }
                        }
                        (method as Method).invoke(null, state, roundInput, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = mixed
                }
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor variants[16]
                state.left = state.left xor variants[17]
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                CipherState.permuteKeys(variants)
                result[state.index * 2] = chars[0]
                result[state.index * 2 + 1] = chars[1]
                result[state.index * 2 + 2] = chars[2]
                result[state.index * 2 + 3] = chars[3]
                try {
                    val method = ReflectionCache.methods[-735829337] ?: run {
                        val type = ReflectionCache.loadClass(
                            41 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            TextUtils.getTrimmedLength("") + 871
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // decodeBytes(0, 0, -1) builds one byte from the value 105.
                        decodeBytes(0, 0, (-1).toByte(), name)
                        type.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                            ReflectionCache.methods[-735829337] = it
                        }
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters of the decoded buffer.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a method name from [encodedBytes42] and stores it at out[0].
         */
        private fun decodeBytes(base: Int, size: Int, offset: Byte, out: Array<Any?>) {
            // count is 3 * size + 1, so size 0 gives one byte. sourceIndex starts at offset + 4.
            val count = size * 3 + 1
            val source = encodedBytes42
            var sourceIndex = offset + 4
            var value = 105 - base
            val decoded = ByteArray(count)
            val lastIndex = count - 1
            var cursor = 0

            if (source == null) {
                value += lastIndex
            }

            // sourceIndex is incremented at the top of every pass, before any read. With offset
            // -1, the first read is therefore at index 4.
            while (true) {
                sourceIndex++
                decoded[cursor] = value.toByte()
                if (cursor == lastIndex) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte adds the entry at the sourceIndex already advanced at the top
                // of the pass.
                cursor++
                value += source[sourceIndex]
            }
        }
    }
}
