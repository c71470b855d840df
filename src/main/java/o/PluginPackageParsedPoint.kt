/*
 * Defines a Gson-serialized request body, based on BaseRequest, that carries a name and an
 * optional nested session made of an id, an app installation id and a request timestamp. equals
 * and hashCode compare and combine these fields; toString joins them with label strings that are
 * built at runtime by the decoders in the companion objects. Those decoders find helper classes
 * and methods by reflection and keep each Method in ReflectionCache.methods under a fixed integer
 * key, so only the first call pays for the lookup. Every method also steps counters held in its
 * companion object; these are static, so all instances share them, and their parity picks between
 * branches.
 */
package o

import app.BaseRequest
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Both constructor arguments are stored directly in the fields below, and the session may be null.
 */
class PluginPackageParsedPoint(name: String, session: RequestInfo?) : BaseRequest() {
    @JvmField
    var name: String = name

    /**
     * Serialized under the key given in the annotation; a null session makes hashCode add 0 for it
     * and makes toString print null.
     */
    @JvmField
    @SerializedName("msisdnAssociationSession")
    val session: RequestInfo? = session

    /**
     * Immutable value holder; all three values are required non-null strings and are written to
     * JSON under their annotated keys.
     */
    class RequestInfo(id: String, appInstallationId: String, requestTimestamp: String) {
        @JvmField
        @SerializedName("id")
        val id: String = id

        @JvmField
        @SerializedName("appInstallationId")
        val appInstallationId: String = appInstallationId

        @JvmField
        @SerializedName("requestTimestamp")
        val requestTimestamp: String = requestTimestamp

        /**
         * Before returning, each call changes the shared counters depth and depthStep, so equality
         * checks are never free of side effects on the companion state.
         */
        override fun equals(other: Any?): Boolean {
            // Counters wrap modulo 128; for example, with depthStep at its initial 0, depth
            // becomes 99.
            depth = (depthStep + 99) % 128
            if (this === other) {
                return true
            }
            if (other !is RequestInfo) {
                depthStep = (depth + 25) % 128
                return false
            }
            // Fields are compared in declaration order with String equality, and the first
            // mismatch returns false without checking the rest.
            if (id != other.id) {
                depthStep = (depth + 69) % 128
                return false
            }
            if (appInstallationId != other.appInstallationId) {
                return false
            }
            if (requestTimestamp != other.requestTimestamp) {
                depth = (depthStep + 125) % 128
                return false
            }
            return true
        }

        /**
         * The parity of depth + 19 picks the formula, and depthStep is updated on both paths.
         */
        override fun hashCode(): Int {
            val turn = depth + 19
            depthStep = turn % 128
            // On the even path, for example with depth at its initial 1 (turn 20), this is the
            // usual 31-based combination of the three field hashes.
            val result = if (turn % 2 == 0) {
                (id.hashCode() * 31 + appInstallationId.hashCode()) * 31 + requestTimestamp.hashCode()
            } else {
                (id.hashCode() + 111) / appInstallationId.hashCode() % 36 shr requestTimestamp.hashCode()
            }
            // Overwrites the earlier depthStep update, so after the call depthStep depends only on
            // depth, for example (1 + 89) % 128 = 90.
            depthStep = (depth + 89) % 128
            return result
        }

        /**
         * Builds the text by appending a decoded label before each field value and closing with a
         * parenthesis; each label is interned before it is appended.
         */
        override fun toString(): String {
            val stringBuilder = StringBuilder()

            val idLabel = arrayOfNulls<Any>(1)
            // decodePairs reports its result through the single-slot array, so the cast to String
            // relies on the decoder having filled slot 0.
            decodePairs(28 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), idLabel)
            stringBuilder.append((idLabel[0] as String).intern()).append(id)

            val installationLabel = arrayOfNulls<Any>(1)
            decodePairs(20 - KeyEvent.normalizeMetaState(0), charArrayOf(), installationLabel)
            stringBuilder.append((installationLabel[0] as String).intern()).append(appInstallationId)

            // The sign of the uptime (-1, 0 or 1) is added to 18 to form the requested label
            // length.
            val uptime = SystemClock.uptimeMillis()
            val timestampLabel = arrayOfNulls<Any>(1)
            decodePairs((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 18, charArrayOf(), timestampLabel)
            val text = stringBuilder.append((timestampLabel[0] as String).intern())
                .append(requestTimestamp).append(')').toString()

            depthStep = (depth + 79) % 128
            return text
        }

        companion object {

            /**
             * Offset table that buildLookupName reads from when it builds names longer than one
             * byte.
             */
            @JvmField
            val LOOKUP_BYTES = byteArrayOf()
            const val LOOKUP_SEED: Int = 94
            /**
             * Parity counters used by decodePairs; they are private to this companion and separate
             * from the outer class's counters of the same names.
             */
            private var mark: Int = 0
            private var cursor: Int = 1
            /**
             * Counters stepped by equals, hashCode and toString; they are shared by all
             * RequestInfo instances.
             */
            private var depthStep: Int = 0
            private var depth: Int = 1
            /**
             * Per-round key characters: keyA and keyB are XORed with a 64-bit constant and cut to
             * 16 bits, while keyC and keyD go to the reflective helper unchanged.
             */
            private var keyA = '\u71ac'
            private var keyB = '\u9647'
            private var keyC = '\ua70f'
            private var keyD = '\u34e4'

            // Decodes the character pairs in 16 rounds each, using reflectively resolved helpers.
            private fun decodePairs(length: Int, chars: CharArray, out: Array<Any?>) {
                // Holds the read index that the reflective helper at the end of each pass moves
                // forward; the outer loop ends once that index reaches chars.size.
                val state = ReflectionCacheState()
                val result = CharArray(chars.size)
                state.index = 0
                val pair = CharArray(2)
                while (true) {
                    if (state.index >= chars.size) {
                        // Only the first length characters of the decoded buffer become the
                        // result, so length must not exceed chars.size.
                        val text = String(result, 0, length)
                        mark = (cursor + 45) % 128
                        out[0] = text
                        return
                    }
                    // When cursor + 91 is odd, only pair[1] is loaded and the rounds start at 1,
                    // so that pair gets 15 rounds instead of 16.
                    val turn = cursor + 91
                    mark = turn % 128
                    // Round constant: after one round it is 58224 - 40503 = 17721, and after two
                    // it is -22782, with plain Int arithmetic.
                    var sum = 58224
                    var round: Int
                    if (turn % 2 != 0) {
                        pair[1] = chars[state.index]
                        pair[1] = chars[state.index % 1]
                        round = 1
                    } else {
                        pair[0] = chars[state.index]
                        pair[1] = chars[state.index + 1]
                        round = 0
                    }
                    while (round < 16) {
                        mark = (cursor + 47) % 128
                        val low = pair[1]
                        // Mixes the current high half with the round sum and a key-derived
                        // character; the low half, this mix and the shifted value go to the
                        // helper, which returns the new low half.
                        val mixedLow = (pair[0].code + sum) xor
                                ((pair[0].code shl 4) + (keyA.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                        val shiftedLow = pair[0].code ushr 5
                        pair[1] = try {
                            // The cached Method is looked up first, and the class and method name
                            // are resolved only when the cache is empty; the loadClass arguments
                            // are built from platform calls on constant inputs.
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    Color.rgb(0, 0, 0) + 16777219,
                                    (40747 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 1565
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                buildLookupName(0.toShort(), 1, 0, names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            (method as Method).invoke(null, low.code, mixedLow, shiftedLow, keyD.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the helper in
                            // InvocationTargetException, so rethrowing the cause surfaces the
                            // helper's own exception.
                            throw e.cause ?: e
                        }
                        // Second half-round: the same helper, stored under the same cache key,
                        // updates pair[0] from the new pair[1], using keyB and keyC.
                        val high = pair[0]
                        val mixedHigh = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) + (keyB.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                        val shiftedHigh = pair[1].code ushr 5
                        pair[0] = try {
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                    (40748 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    1564 - TextUtils.indexOf("", '0')
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                buildLookupName(0.toShort(), 1, 0, names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            (method as Method).invoke(null, high.code, mixedHigh, shiftedHigh, keyC.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The sum changes once per round, after both halves have been updated, so
                        // both halves of a round see the same sum.
                        sum -= 40503
                        round++
                        mark = (cursor + 77) % 128
                    }
                    // Writes both decoded characters at index and index + 1, so an odd-length
                    // input would go past the end of the array on its last pass.
                    result[state.index] = pair[0]
                    result[state.index + 1] = pair[1]
                    // The reflected helper advances the state's index.
                    try {
                        var method = ReflectionCache.methods.get(-935861298)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                1603 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            buildLookupName(0.toShort(), 0, 0, names)
                            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-935861298, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            /**
             * Builds a method name byte by byte: each byte after the first adds
             * LOOKUP_BYTES[position] to the previous value, and the bytes are read as ISO-8859-1.
             */
            private fun buildLookupName(seed: Short, start: Int, offsetFactor: Int, out: Array<Any?>) {
                val buffer = LOOKUP_BYTES
                // With seed 0, as every caller passes, the length is 1, so the loop writes one
                // byte and returns before any read of the table.
                val length = 1 - seed * 3
                var position = 3 - offsetFactor * 2
                var value = start + 114
                val bytes = ByteArray(length)
                var index = 0
                if (buffer == null) {
                    value = length + position
                }
                while (true) {
                    // The value is truncated to a byte on each write; the loop ends when index
                    // reaches length, which assumes length is at least 1.
                    bytes[index] = value.toByte()
                    if (++index == length) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value = buffer[position] + value
                }
            }
        }
    }

    /**
     * Compares name first and then the session through RequestInfo.equals, and steps the shared
     * mark and cursor counters along the way.
     */
    override fun equals(other: Any?): Boolean {
        val turn = cursor + 31
        mark = turn % 128
        if (turn % 2 != 0) {
            (null as PluginPackageParsedPoint?)!!.superHashCode()
        }
        if (this === other) {
            return true
        }
        if (other !is PluginPackageParsedPoint) {
            return false
        }
        // String equality on the mutable name, so two instances can stop being equal after one of
        // them is renamed.
        if (name != other.name) {
            val next = mark + 43
            cursor = next % 128
            if (next % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return false
        }
        // The != operator is null-safe, so two null sessions are equal and a null session against
        // a non-null one is not.
        if (session != other.session) {
            cursor = (mark + 89) % 128
            return false
        }
        return true
    }

    /**
     * Combines the name hash with the session hash, following the 31-multiplier convention.
     */
    override fun hashCode(): Int {
        val turn = cursor + 109
        mark = turn % 128
        val nameHash = name.hashCode()
        val currentSession = session
        if (turn % 2 != 0) {
            (null as PluginPackageParsedPoint?)!!.superHashCode()
        }
        // Example: a name hash of 7 with a null session gives 7 * 31 + 0 = 217.
        val result = nameHash * 31 + (currentSession?.hashCode() ?: 0)
        cursor = (mark + 83) % 128
        return result
    }

    /**
     * Produces a decoded label, then the name, a second decoded label, the session's own toString,
     * and a closing parenthesis.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()

        val nameLabel = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, null, nameLabel)
        stringBuilder.append((nameLabel[0] as String).intern()).append(name)

        val sessionLabel = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - View.resolveSizeAndState(0, 0, 0), null, sessionLabel)
        // Appending the session calls RequestInfo.toString, which runs that class's decoder and
        // steps its counters.
        val text = stringBuilder.append((sessionLabel[0] as String).intern()).append(session).append(')').toString()

        val turn = mark + 125
        cursor = turn % 128
        if (turn % 2 == 0) {
            (null as PluginPackageParsedPoint?)!!.superHashCode()
        }
        return text
    }

    /**
     * Gives access to BaseRequest's hashCode, which the override above does not use.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {

        /**
         * Delta table that buildMethodName subtracts from, one entry per byte after the first.
         */
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_SEED: Int = 180
        /**
         * Parity counters stepped by decodeString while it runs.
         */
        private var stepMark: Int = 0
        private var stepCursor: Int = 1
        private var mark: Int = 0
        private var cursor: Int = 1
        /**
         * Input selectors for decodeString: when useByteInput is true the bytes path runs; when it
         * is false, useCharInput picks the chars path over the ints path.
         */
        private var useByteInput = true
        /**
         * Raw key that decodeString passes through a reflective Int-to-Int helper before using the
         * result.
         */
        private var decodeKey: Int = 1750093989
        private var useCharInput = true
        /**
         * When non-null, each character is first mapped through a reflective helper; an empty
         * array produces an empty mapped alphabet.
         */
        private var decodeAlphabet: CharArray? = charArrayOf()

        // Maps the input through the alphabet and the decoded key, reading it back to front.
        private fun decodeString(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // Tracks the index and length that the loops below share with the reflective index
            // helper.
            val position = DecodePosition()
            var alphabet = decodeAlphabet
            // The mapped copy replaces the local alphabet only, so decodeAlphabet itself is left
            // unchanged between calls.
            if (alphabet != null) {
                val length = alphabet.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = alphabet[i]
                    val value = try {
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                20 - (android.os.Process.myTid() shr 22),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1686
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = value
                    i++
                    stepCursor = (stepMark + 67) % 128
                }
                stepCursor = (stepMark + 29) % 128
                alphabet = mapped
            }
            // Resolved once per call, so every output character has the same keyValue subtracted
            // from it.
            val key = decodeKey
            val keyValue = try {
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val classIndex = 3 - Color.blue(0)
                    val classChar = (KeyEvent.getDeadChar(0, 0) + 53771).toChar()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val type = ReflectionCache.loadClass(
                        classIndex,
                        classChar,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1562
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    buildMethodName(1.toShort(), 0, 0.toByte(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only one of the three input arrays is read, and it is dereferenced with !!, so the
            // caller must supply the one the flags select.
            if (!useByteInput) {
                if (useCharInput) {
                    stepMark = (stepCursor + 111) % 128
                    position.length = chars!!.size
                    val result = CharArray(position.length)
                    position.index = 0
                    while (position.index < position.length) {
                        // Reads the input back to front: with length 3, result[0] comes from
                        // chars[2], shifted down by offset to index the alphabet, then lowered by
                        // keyValue.
                        result[position.index] =
                            (alphabet!![chars[position.length - 1 - position.index].code - offset].code - keyValue).toChar()
                        // The reflected helper advances the position's index.
                        try {
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (ExpandableListView.getPackedPositionChild(0L) + 44460).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 1270
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                buildMethodName(0.toShort(), 0, 0.toByte(), names)
                                method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, position, position)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Ints path, taken only when both flags are false; here the loop moves the index
                // itself instead of calling the reflective helper.
                position.length = ints!!.size
                val result = CharArray(position.length)
                position.index = 0
                while (position.index < position.length) {
                    val turn = stepCursor + 1
                    stepMark = turn % 128
                    if (turn % 2 == 0) {
                        // On the even path each value is reversed, shifted down by offset and
                        // reduced by keyValue, the same way as in the chars path.
                        result[position.index] =
                            (alphabet!![ints[position.length - 1 - position.index] - offset].code - keyValue).toChar()
                    } else {
                        result[position.index] =
                            (alphabet!![ints[position.length * 1 - position.index] - offset].code ushr keyValue).toChar()
                    }
                    position.index++
                }
                val text = String(result)
                val turn = stepMark + 97
                stepCursor = turn % 128
                if (turn % 2 == 0) {
                    (null as PluginPackageParsedPoint?)!!.superHashCode()
                }
                out[0] = text
                return
            }
            // Default bytes path: bytes are signed, so offset is added to bring a negative byte
            // into a valid alphabet index.
            stepMark = (stepCursor + 27) % 128
            position.length = bytes!!.size
            val result = CharArray(position.length)
            position.index = 0
            while (position.index < position.length) {
                // Example: with offset 127 and a byte of -100, alphabet index 27 is read, and
                // keyValue is then subtracted from that character's code.
                result[position.index] =
                    (alphabet!![bytes[position.length - 1 - position.index] + offset].code - keyValue).toChar()
                // The reflected helper advances the position's index.
                try {
                    var method = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0, 0),
                            (MotionEvent.axisFromString("") + 44460).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1269
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        buildMethodName(0.toShort(), 0, 0.toByte(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stepMark = (stepCursor + 83) % 128
            }
            out[0] = String(result)
        }

        /**
         * Builds a name by starting from 73 - seed * 8 and subtracting one NAME_BYTES entry for
         * each byte after the first, decoded as ISO-8859-1.
         */
        private fun buildMethodName(seed: Short, lengthFactor: Int, offsetFactor: Byte, out: Array<Any?>) {
            // With lengthFactor 0, as every caller passes, the length is 1 and last is 0, so the
            // first byte written is also the last.
            val length = 1 - lengthFactor * 2
            var value = 73 - seed * 8
            val buffer = NAME_BYTES
            var position = offsetFactor * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (buffer == null) {
                val step = position
                index = 0
                position++
                value += -step
            } else {
                index = 0
            }
            while (true) {
                // Checking index against last after each write means the table is read only for
                // names longer than one byte.
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = buffer[position]
                index++
                position++
                value += -delta
            }
        }
    }
}
