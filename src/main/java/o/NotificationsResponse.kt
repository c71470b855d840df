/*
 * Gson-mapped models for a notifications reply: NotificationsResponse wraps a
 * ListNotificationResponse, whose data is a NotificationData holding a version string plus lists
 * of NotificationItem and DeletedNotification entries, while PageInfo carries four paging strings.
 * Each toString except ListNotificationResponse's builds its text by placing field values between
 * label fragments that a private decode routine in the class's companion rebuilds at call time.
 * Each decode turns an encoded alphabet and an input array into chars, resolving helper methods
 * through ReflectionCache.loadClass and getMethod and storing each Method in
 * ReflectionCache.methods under an integer key. Companion counters are static, so every instance
 * of a class updates the same values.
 */
package o

import app.BaseResponse

import app.ApiResponse

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Top-level reply object; it adds a single field to what BaseResponse provides.
 */
class NotificationsResponse : BaseResponse() {

    /**
     * Null until Gson fills it from the listNotificationResponse key; toString appends it through
     * StringBuilder.append(Object), which writes a null reference as the text null.
     */
    @JvmField
    @SerializedName("listNotificationResponse")
    var listNotificationResponse: ListNotificationResponse? = null

    /**
     * Produces brace-wrapped text: the BaseResponse text first, then one decoded label, then the
     * nested response's own toString output.
     */
    override fun toString(): String {
        val builder = StringBuilder().append('{').append(super.toString())
        // The subtraction is truncated to a Byte, so shift always lies in -128..127 before decode
        // uses it to lower char codes.
        val shift = (34 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
        val uptimeMillis = SystemClock.uptimeMillis()
        // Long.compareTo yields -1, 0 or 1, so length is 28, 29 or 30; uptime counts from boot and
        // is positive on a running device, which gives 30.
        val length = uptimeMillis.compareTo(0L) + 29
        val input = charArrayOf()
        // decode reports its text through this one-slot array rather than through a return value,
        // and the caller casts slot 0 back to String.
        val out = arrayOfNulls<Any>(1)
        decode(shift, length, input, out)
        // intern() returns the pooled canonical copy of the decoded label, so repeated toString
        // calls share one String instance for it.
        val result = builder.append((out[0] as String).intern()).append(listNotificationResponse).append('}')
            .toString()
        // The step is taken from the shared companion seed after the text is built;
        // toStringCounter keeps it modulo 128 for every instance.
        val step = toStringSeed + 103
        toStringCounter = step % 128
        if (step % 2 == 0) {
            return result
        }
        (null as NotificationsResponse?)!!.superHashCode()
        return result
    }

    /**
     * Calls the hashCode that BaseResponse provides, skipping any lookup through this class.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {

        // @JvmField in a companion makes this a public static field of the enclosing class,
        // readable from Java without a getter; decodeMethodName reads its deltas from it only when
        // asked for a name longer than one byte.
        @JvmField
        val methodNameBytes: ByteArray? = byteArrayOf()

        @JvmField
        val methodNameKey: Int = 254

        // cipherCounter and cipherSeed are recomputed from each other modulo 128 inside decode and
        // their parity selects branches; being static, they carry over between calls, so the
        // branch taken can change from one call to the next.
        private var cipherCounter = 0
        private var cipherSeed = 1
        private var toStringCounter = 0
        private var toStringSeed = 1
        // Stored in encoded form; decode passes it through the same Int-to-Char helper as the
        // alphabet to get the grid width.
        private var encodedGridWidth = '\ub739'
        // Alphabet laid out row by row in a grid gridWidth chars wide; decode builds a new decoded
        // copy each call and never writes back to this field.
        private var encodedAlphabet: CharArray? = charArrayOf()

        // Decodes a text fragment with a digraph cipher whose alphabet, grid width and helpers are resolved reflectively.
        private fun decode(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // CipherState carries the pair position and both chars' rows and columns between this
            // method and the reflectively invoked helpers, which receive it as plain Object
            // arguments.
            val state = CipherState()
            var alphabet = encodedAlphabet
            // A null alphabet skips the decoding pass; the pair branches later dereference it with
            // !!, which throws NullPointerException if they are reached.
            if (alphabet != null) {
                val counterStep = cipherSeed + 43
                cipherCounter = counterStep % 128
                val size = alphabet.size
                val decoded = CharArray(size)
                var index = 0
                // Each alphabet char is mapped independently through one static Int-to-Char
                // method, so decoded keeps the alphabet's length and order.
                while (index < size) {
                    val step = cipherSeed + 25
                    cipherCounter = step % 128
                    if (step % 2 != 0) {
                        val source = alphabet[index]
                        val value = try {
                            // The Method is resolved once and cached under this key; the three
                            // lookups in this method that use the same key share one slot, so
                            // whichever runs first fills it for the others.
                            var method = ReflectionCache.methods.get(-270175727)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    Color.blue(0) + 3,
                                    (Gravity.getAbsoluteGravity(0, 0) + 44459).toChar(),
                                    TextUtils.indexOf("", "") + 1269
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // decodeMethodName writes the method name into name[0]; because
                                // invoke later passes null as the receiver, the method found must
                                // be static and take a single int.
                                decodeMethodName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-270175727, method)
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            // Unwraps InvocationTargetException so the helper's own exception
                            // propagates instead of the reflection wrapper; failures with no
                            // cause, such as a missing method or a bad cast, are rethrown
                            // unchanged.
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index /= 1
                        continue
                    }
                    val source = alphabet[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                (ExpandableListView.getPackedPositionChild(0L) + 44460).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1269
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                }
                alphabet = decoded
            }
            // The grid width is used through its char code, so it must be at least 1: it
            // multiplies rows in every index and is the modulus in the same-row case.
            val widthSource = encodedGridWidth
            val gridWidth = try {
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    // These platform calls only feed the loadClass arguments, and they run only on
                    // a cache miss.
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val minVolume = AudioTrack.getMinVolume()
                    val minVolume1 = AudioTrack.getMinVolume()
                    val type = ReflectionCache.loadClass(
                        3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 44459).toChar(),
                        1269 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, widthSource.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // result holds exactly length chars; input must hold at least length chars or indexing
            // throws ArrayIndexOutOfBoundsException.
            val result = CharArray(length)
            val end: Int
            // For odd lengths, the branch that sets end to length - 1 shifts the unpaired last
            // char on its own and stops pairing before it; for length 7 the pairs are 0-1, 2-3 and
            // 4-5, and index 6 is only shifted.
            if (length % 2 != 0) {
                val step = cipherCounter + 59
                cipherSeed = step % 128
                if (step % 2 == 0) {
                    end = length + 17
                    result[end] = (input[end].code shr shift.toInt()).toChar()
                } else {
                    end = length - 1
                    result[end] = (input[end].code - shift).toChar()
                }
            } else {
                // Even lengths pair every char, so pairing runs to the full length.
                end = length
            }
            // A length of 0 or 1 gives end 0 and skips pairing, leaving only the XOR pass below.
            if (end > 1) {
                state.position = 0
                while (state.position < end) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // A doubled pair bypasses the grid: both chars are only lowered by shift, so
                    // with shift 3 two chars of code 100 both become code 97 before the XOR pass.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - shift).toChar()
                        result[state.position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        // The helper returns a column while receiving state and the grid width
                        // repeatedly; the row and column fields read next are not assigned in this
                        // method before this point, so their values are whatever the helper leaves
                        // in state.
                        val pairColumn = try {
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val first = TextUtils.lastIndexOf("", '0', 0, 0) + 44
                                val second = (TextUtils.indexOf("", "") + 50484).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    first, second,
                                    320 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(
                                null, state, state, gridWidth.code, state, state, gridWidth.code, state, state,
                                gridWidth.code, state, state, gridWidth.code, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Three cases, tested in order: matching column, then same row, then
                        // rectangle corners; every index is row * gridWidth + column into the
                        // row-major alphabet.
                        if (pairColumn == state.secondColumn) {
                            // In the column case the first char's index comes from a second helper
                            // instead of the row formula, while the second char still uses the
                            // formula.
                            val firstIndex = try {
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    val type = ReflectionCache.loadClass(
                                        3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                        (12495 - packedPosition.compareTo(0L)).toChar(),
                                        1577 - Color.blue(0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 3, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(
                                    null, state, state, gridWidth.code, gridWidth.code, state, state,
                                    gridWidth.code, gridWidth.code, state, gridWidth.code, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With gridWidth 5, secondRow 2 and secondColumn 3 give index 2 * 5 +
                            // 3 = 13.
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound, and
                            // adding gridWidth before subtracting 1 keeps the operand
                            // non-negative; in a width-5 grid column 0 becomes (0 + 5 - 1) % 5 = 4
                            // and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + gridWidth.code - 1) % gridWidth.code
                            state.secondColumn = (state.secondColumn + gridWidth.code - 1) % gridWidth.code
                            val firstIndex = state.firstRow * gridWidth.code + state.firstColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Different rows and columns: each char keeps its row and takes the
                            // other char's column; with width 5, cells at row 1 column 0 and row 3
                            // column 4 map to 1 * 5 + 4 = 9 and 3 * 5 + 0 = 15.
                            val firstIndex = state.firstRow * gridWidth.code + state.secondColumn
                            val secondIndex = state.secondRow * gridWidth.code + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves to the next pair; end is even in every branch, so position never lands
                    // on a char without a partner.
                    state.position += 2
                }
            }
            // The XOR pass covers all length chars, the unpaired last char included, after pairing
            // ends; XOR with the same mask twice restores a char, so this step is its own inverse.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The caller reads slot 0 and casts it to String.
            out[0] = String(result)
        }

        // Builds a byte name: the first byte is the seeded value and each later byte subtracts the
        // next methodNameBytes entry from the running value; every call in this class passes count
        // 0, so length is 1 and the table is never indexed.
        private fun decodeMethodName(offset: Byte, count: Short, base: Int, out: Array<Any?>) {
            val length = count * 2 + 1
            val source = methodNameBytes
            var position = 3 - offset * 3
            var value = 110 - base
            val result = ByteArray(length)
            var index = 0
            // With no table, the seed is replaced by length minus the seed, so the first byte
            // differs from the table case.
            if (source == null) {
                value = length + -value
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte b to the
                    // char b and 0xFF, so negative bytes become chars 128..255 instead of being
                    // decoded through a charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Table bytes are signed, so a negative entry raises the running value; toByte at
                // the next write keeps only its low eight bits.
                value += -source!![position]
                index = next
            }
        }
    }

    /**
     * Payload of the list response: a version string plus notifications and deletions, each list
     * null when its key is absent from the JSON.
     */
    class NotificationData {

        @JvmField
        @SerializedName("notificationList")
        var notificationList: List<NotificationItem>? = null

        @JvmField
        @SerializedName("deletedNotificationList")
        var deletedNotificationList: List<DeletedNotification>? = null

        /**
         * Declared val with an empty default, so Kotlin code cannot reassign it; only a reflective
         * field write, as Gson does, can change it.
         */
        @JvmField
        @SerializedName("version")
        val version: String = ""

        /**
         * Joins three decoded labels with version, notificationList and deletedNotificationList
         * and closes with ')'; a null list prints as null through StringBuilder.append(Object).
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val firstBytes = byteArrayOf()
            val uptimeMillis = SystemClock.uptimeMillis()
            // compareTo gives 1 for a positive uptime, making the offset 127; the byte path of
            // decode adds this offset to each signed byte, so a byte of -20 selects alphabet index
            // 107.
            val firstOffset = uptimeMillis.compareTo(0L) + 126
            val firstOut = arrayOfNulls<Any>(1)
            decode(null, firstBytes, firstOffset, null, firstOut)
            val withVersion = builder.append((firstOut[0] as String).intern()).append(version)
            val secondBytes = byteArrayOf()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // The sign test turns the friction into -1, 0 or 1, so this offset is 125, 126 or 127.
            val secondOffset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 126
            val secondOut = arrayOfNulls<Any>(1)
            decode(null, secondBytes, secondOffset, null, secondOut)
            val withNotifications = withVersion.append((secondOut[0] as String).intern()).append(notificationList)
            val thirdBytes = byteArrayOf()
            val thirdOffset = 126 - ImageFormat.getBitsPerPixel(0)
            val thirdOut = arrayOfNulls<Any>(1)
            decode(null, thirdBytes, thirdOffset, null, thirdOut)
            val result = withNotifications.append((thirdOut[0] as String).intern()).append(deletedNotificationList)
                .append(')').toString()
            // The counter update runs after the text is complete and is shared by every
            // NotificationData instance.
            val step = toStringSeed + 45
            toStringCounter = step % 128
            if (step % 2 != 0) {
                (null as Array<Any>?)!!.size
                return result
            }
            return result
        }

        companion object {

            @JvmField
            val methodNameBytes: ByteArray? = byteArrayOf()

            @JvmField
            val methodNameKey: Int = 67

            private var cipherCounter = 0
            private var cipherSeed = 1
            private var toStringCounter = 0
            private var toStringSeed = 1
            /**
             * These flags choose decode's input: bytes when useByteInput is set, otherwise chars
             * when useCharInput is set, otherwise codes.
             */
            private var useByteInput = true
            /**
             * Passed unchanged to a reflectively resolved Int-to-Int helper whose result is the
             * shift subtracted from each decoded char.
             */
            private var encodedOffset = 1750094304
            private var useCharInput = true
            private var encodedAlphabet: CharArray? = charArrayOf()

            // Decodes a text fragment by indexing a reflectively decoded alphabet with the input read backwards.
            private fun decode(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
                // ArrayCursor holds the shared index and length; the cursor helper invoked after
                // each char receives it twice as Object arguments.
                val cursor = ArrayCursor()
                var alphabet = encodedAlphabet
                // Same per-char alphabet pass as in NotificationsResponse, but under a different
                // cache key.
                if (alphabet != null) {
                    val size = alphabet.size
                    val decoded = CharArray(size)
                    var index = 0
                    while (index < size) {
                        val source = alphabet[index]
                        val value = try {
                            // Looked up by a literal method name rather than through
                            // decodeMethodName; DeletedNotification uses this same cache key for
                            // its alphabet helper.
                            var method = ReflectionCache.methods.get(898008510)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    Gravity.getAbsoluteGravity(0, 0) + 20,
                                    Color.blue(0).toChar(),
                                    1686 - KeyEvent.getModifierMetaStateMask().toByte()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(898008510, method)
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                        index++
                    }
                    alphabet = decoded
                }
                val key = encodedOffset
                val shift = try {
                    var method = ReflectionCache.methods.get(-13824172)
                    if (method == null) {
                        val complexValue = TypedValue.complexToFloat(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            3 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                            (53772 - zoomControlsTimeout.compareTo(0L)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1562
                        ) as Class<*>
                        // Masking with 5 keeps only bits 0 and 2 of methodNameKey; second is one
                        // less, and second minus one is the start position, so all three seeds
                        // derive from one constant.
                        val first = (methodNameKey and 5).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toInt(), (second - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-13824172, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteInput) {
                    // bytes must be non-null here or !! throws NullPointerException; an empty
                    // array yields an empty string without calling the cursor helper.
                    cursor.length = bytes!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = cipherCounter + 119
                        cipherSeed = step % 128
                        if (step % 2 == 0) {
                            decoded[cursor.index] =
                                (alphabet!![bytes[(cursor.length / 0) ushr cursor.index] / offset].code / shift).toChar()
                            try {
                                var method = ReflectionCache.methods.get(15937872)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                        (ExpandableListView.getPackedPositionType(0L) + 44459).toChar(),
                                        1269 - View.MeasureSpec.getMode(0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, -1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(15937872, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Reads bytes back to front: for three bytes, slots 0, 1 and 2 take
                            // bytes[2], bytes[1] and bytes[0]; each byte plus offset indexes the
                            // decoded alphabet and shift is subtracted from the char found.
                            decoded[cursor.index] =
                                (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                            // The loop never increments cursor.index itself; each pass relies on
                            // the invoked helper updating the cursor it receives, and the loop
                            // stops once index reaches length.
                            try {
                                var method = ReflectionCache.methods.get(15937872)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        View.combineMeasuredStates(0, 0) + 3,
                                        (44459 - Color.alpha(0)).toChar(),
                                        TextUtils.indexOf("", '0', 0, 0) + 1270
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, -1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(15937872, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        val nextStep = cipherCounter + 97
                        cipherSeed = nextStep % 128
                    }
                    // Returns straight after the byte path, so chars and codes are ignored
                    // whenever useByteInput is set.
                    out[0] = String(decoded)
                    return
                }
                if (useCharInput) {
                    val counterStep = cipherSeed + 121
                    cipherCounter = counterStep % 128
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        val step = cipherSeed + 29
                        cipherCounter = step % 128
                        if (step % 2 != 0) {
                            decoded[cursor.index] =
                                (alphabet!![chars[(cursor.length % 1) shl cursor.index].code shr offset].code % shift)
                                    .toChar()
                            try {
                                var method = ReflectionCache.methods.get(15937872)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        KeyEvent.normalizeMetaState(0) + 3,
                                        (44459 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                        ExpandableListView.getPackedPositionGroup(0L) + 1269
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, -1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(15937872, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Char path: same reversed read, but offset is subtracted from each
                            // char code instead of added.
                            decoded[cursor.index] =
                                (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                            try {
                                var method = ReflectionCache.methods.get(15937872)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                                        (44459 - View.MeasureSpec.getSize(0)).toChar(),
                                        TextUtils.indexOf("", '0', 0) + 1270
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, -1, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(15937872, method)
                                }
                                (method as Method).invoke(null, cursor, cursor)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                // Used only when both flags are off: a reversed read of codes with offset
                // subtracted, and this loop advances the cursor itself instead of calling the
                // helper.
                cursor.length = codes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (alphabet!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    cursor.index++
                }
                out[0] = String(decoded)
            }

            /**
             * Same byte-name scheme as NotificationsResponse's, but table entries are added and
             * the seeds scale by 8 and 3; length is 1 - lengthSeed * 3, so lengthSeed 0 yields a
             * single byte and never touches the table.
             */
            private fun decodeMethodName(valueSeed: Byte, lengthSeed: Int, start: Byte, out: Array<Any?>) {
                var value = 73 - valueSeed * 8
                var position = start + 4
                val source = methodNameBytes
                val length = 1 - lengthSeed * 3
                val result = ByteArray(length)
                var index = 0
                // With no table, the value becomes length + position, replacing the seed.
                if (source == null) {
                    value = length + position
                }
                while (true) {
                    // position advances before the write, so the first table read happens at index
                    // start + 5.
                    position++
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == length) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val delta = source!![position]
                    index = next
                    // Deltas are added, so each table entry is the step between consecutive name
                    // bytes.
                    value += delta
                }
            }
        }
    }

    /**
     * One removed notification: its id and its deletion time, both kept as plain strings with no
     * date parsing.
     */
    class DeletedNotification {

        @JvmField
        @SerializedName("id")
        val id: String = ""

        @JvmField
        @SerializedName("deletedOn")
        val deletedOn: String = ""

        /**
         * Returns decoded labels around id and deletedOn and then a third label decoded from a
         * two-byte input; unlike NotificationData no closing char is appended.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val firstBytes = byteArrayOf()
            // View.resolveSize(0, 0) returns 0 for a zero measure spec, so this offset is 127.
            val firstOffset = View.resolveSize(0, 0) + 127
            val firstOut = arrayOfNulls<Any>(1)
            decode(null, firstBytes, firstOffset, null, firstOut)
            val withId = builder.append((firstOut[0] as String).intern()).append(id)
            val secondBytes = byteArrayOf()
            // Any tap timeout below 65536 ms shifts right by 16 to 0, keeping the offset at 127.
            val secondOffset = (ViewConfiguration.getTapTimeout() shr 16) + 127
            val secondOut = arrayOfNulls<Any>(1)
            decode(null, secondBytes, secondOffset, null, secondOut)
            val withDeletedOn = withId.append((secondOut[0] as String).intern()).append(deletedOn)
            val thirdBytes = byteArrayOf(-109, -113)
            // myPid() shr 22 is 0 for every pid below 2^22, giving an offset of 127.
            val thirdOffset = (android.os.Process.myPid() shr 22) + 127
            val thirdOut = arrayOfNulls<Any>(1)
            // Each of the two bytes plus the offset must land inside the decoded alphabet, or the
            // lookup throws ArrayIndexOutOfBoundsException.
            decode(null, thirdBytes, thirdOffset, null, thirdOut)
            val result = withDeletedOn.append((thirdOut[0] as String).intern()).toString()
            // The counter update after the text is built has no effect on the returned value.
            val step = toStringSeed + 3
            toStringCounter = step % 128
            return result
        }

        companion object {

            @JvmField
            val methodNameBytes: ByteArray? = byteArrayOf()

            @JvmField
            val methodNameKey: Int = 159

            private var cipherCounter = 0
            private var cipherSeed = 1
            private var toStringSeed = 0
            private var toStringCounter = 1
            /**
             * Same source selection as NotificationData: bytes first, then chars, then codes.
             */
            private var useByteInput = true
            /**
             * Fed to the Int helper stored under the same cache key NotificationData uses; its
             * result becomes the shift.
             */
            private var encodedOffset = 1750094061
            private var useCharInput = true
            private var encodedAlphabet: CharArray? = charArrayOf()

            // Decodes a text fragment by indexing a reflectively decoded alphabet with the input read backwards.
            private fun decode(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
                // Same reversed-read design as NotificationData.decode, and both classes look up
                // and store helpers under the same integer keys.
                val cursor = ArrayCursor()
                var alphabet = encodedAlphabet
                if (alphabet != null) {
                    val counterStep = cipherSeed + 15
                    cipherCounter = counterStep % 128
                    val size = alphabet.size
                    val decoded = CharArray(size)
                    for (index in 0 until size) {
                        val source = alphabet[index]
                        val value = try {
                            var method = ReflectionCache.methods.get(898008510)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "", 0) + 20,
                                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                    1686 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(898008510, method)
                            }
                            (method as Method).invoke(null, source.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    alphabet = decoded
                }
                val key = encodedOffset
                val shift = try {
                    var method = ReflectionCache.methods.get(-13824172)
                    if (method == null) {
                        val first = 3 - View.getDefaultSize(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val complexValue = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            first,
                            (53771 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 1562
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // lengthSeed 0 gives length 0 * 4 + 1 = 1, so the name is just the seed
                        // byte.
                        decodeMethodName(0, 1, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-13824172, method)
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteInput) {
                    val counterStep = cipherCounter + 115
                    cipherSeed = counterStep % 128
                    // bytes must be non-null; each slot reads from the far end, so slot 0 takes
                    // the last byte.
                    cursor.length = bytes!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] =
                            (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                        // No index increment appears in this loop; the invoked helper has to move
                        // cursor.index forward, or the loop keeps filling the same slot.
                        try {
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - TextUtils.indexOf("", ""),
                                    (44459 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    1269 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                if (useCharInput) {
                    // Char path: offset is subtracted from each char code before indexing the
                    // alphabet, the reverse of the byte path's addition.
                    cursor.length = chars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.index = 0
                    val counterStep = cipherSeed + 103
                    cipherCounter = counterStep % 128
                    while (cursor.index < cursor.length) {
                        val step = cipherSeed + 23
                        cipherCounter = step % 128
                        decoded[cursor.index] =
                            (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 3
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    first,
                                    (threadTime.compareTo(-1L) + 44458).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1269
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val nextStep = cipherSeed + 27
                        cipherCounter = nextStep % 128
                    }
                    out[0] = String(decoded)
                    return
                }
                // Used only when both flags are off; the step parity decides how each slot is
                // filled and whether the index moves.
                cursor.length = codes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val step = cipherSeed + 59
                    cipherCounter = step % 128
                    val nextIndex: Int
                    if (step % 2 != 0) {
                        decoded[cursor.index] =
                            (alphabet!![codes[cursor.length - 1 - cursor.index] / offset].code % shift).toChar()
                        nextIndex = cursor.index shl 0
                    } else {
                        decoded[cursor.index] =
                            (alphabet!![codes[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        // In this branch the slot is computed exactly like the char path and the
                        // index moves forward by one.
                        nextIndex = cursor.index + 1
                    }
                    cursor.index = nextIndex
                }
                out[0] = String(decoded)
            }

            /**
             * Seeds scale by 4 for length and position and by 8 for the value, and table entries
             * are subtracted; the loop stops after writing index length - 1, so lengthSeed 0
             * returns one byte.
             */
            private fun decodeMethodName(lengthSeed: Int, valueSeed: Short, start: Int, out: Array<Any?>) {
                var value = 73 - valueSeed * 8
                var position = start * 4 + 4
                val length = lengthSeed * 4 + 1
                val source = methodNameBytes
                val result = ByteArray(length)
                val last = length - 1
                var index = 0
                // Without a table, the seed is lowered by the start position and position steps
                // one past it.
                if (source == null) {
                    val nextPosition = position + 1
                    value += -position
                    position = nextPosition
                }
                while (true) {
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val delta = source!![position]
                    position++
                    value += -delta
                    index = next
                }
            }
        }
    }

    /**
     * Envelope around NotificationData; it extends ApiResponse rather than BaseResponse, and its
     * toString shows only data, with no inherited fields.
     */
    class ListNotificationResponse : ApiResponse() {

        @JvmField
        @SerializedName("data")
        var data: NotificationData? = null

        override fun toString(): String {
            // Unlike the other classes, the counter step here is taken before the text is built.
            val step = toStringSeed + 123
            toStringCounter = step % 128
            val result: String
            if (step % 2 != 0) {
                // For a null data, Kotlin's nullable toString returns the text null instead of
                // throwing.
                result = data.toString()
            } else {
                result = data.toString()
                (null as ListNotificationResponse?)!!.superHashCode()
            }
            return result
        }

        /**
         * Calls the hashCode that ApiResponse provides.
         */
        private fun superHashCode(): Int = super.hashCode()

        companion object {
            private var toStringCounter = 1
            private var toStringSeed = 0
        }
    }

    /**
     * Paging fields: two version bounds, a start point and a next-page value, all strings that
     * default to empty.
     */
    class PageInfo {

        @JvmField
        @SerializedName("fromVersion")
        val fromVersion: String = ""

        @JvmField
        @SerializedName("toVersion")
        val toVersion: String = ""

        @JvmField
        @SerializedName("startAt")
        val startAt: String = ""

        @JvmField
        @SerializedName("nextPage")
        val nextPage: String = ""

        /**
         * Alternates decoded labels with the four fields and ends with a fifth label decoded from
         * a two-char input; only the second and third labels are decoded with reverse set.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val firstChars = charArrayOf()
            // KeyEvent.getMaxKeyCode() is far below 65536, so shr 16 gives 0 and the rotation is
            // 4.
            val firstRotation = 4 - (KeyEvent.getMaxKeyCode() shr 16)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign test yields 0 and base stays 239.
            val firstBase = 239 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            // The scroll delay is a millisecond value under 65536, so the shift gives 0 and the
            // length is 27.
            val firstLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27
            val firstOut = arrayOfNulls<Any>(1)
            decode(false, firstChars, firstRotation, firstBase, firstLength, firstOut)
            val withFrom = builder.append((firstOut[0] as String).intern()).append(fromVersion)
            val secondChars = charArrayOf()
            val secondRotation = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            // myTid() shr 22 is 0 for every thread id below 2^22, which keeps base at 225.
            val secondBase = 225 - (android.os.Process.myTid() shr 22)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            // The zoom-controls timeout is positive, so compareTo gives 1 and the length is 14.
            val secondLength = zoomControlsTimeout.compareTo(0L) + 13
            val secondOut = arrayOfNulls<Any>(1)
            decode(true, secondChars, secondRotation, secondBase, secondLength, secondOut)
            val withTo = withFrom.append((secondOut[0] as String).intern()).append(toVersion)
            val thirdChars = charArrayOf()
            val thirdRotation = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 11
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val thirdBase = 219 - packedPosition.compareTo(0L)
            val thirdLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 12
            val thirdOut = arrayOfNulls<Any>(1)
            decode(true, thirdChars, thirdRotation, thirdBase, thirdLength, thirdOut)
            val withStart = withTo.append((thirdOut[0] as String).intern()).append(startAt)
            val fourthChars = charArrayOf()
            val packedPosition1 = ExpandableListView.getPackedPositionForChild(0, 0)
            val fourthRotation = 4 - packedPosition1.compareTo(0L)
            val fourthBase = ExpandableListView.getPackedPositionChild(0L) + 222
            val fourthLength = 12 - KeyEvent.getModifierMetaStateMask().toByte()
            val fourthOut = arrayOfNulls<Any>(1)
            decode(false, fourthChars, fourthRotation, fourthBase, fourthLength, fourthOut)
            val withNext = withStart.append((fourthOut[0] as String).intern()).append(nextPage)
            val fifthChars = charArrayOf('\u0001', '\uffff')
            // getMirror leaves '0' unchanged because digits have no mirrored form, so the rotation
            // is 49 - 48 = 1.
            val fifthRotation = 49 - AndroidCharacter.getMirror('0').code
            val fifthBase = (ViewConfiguration.getEdgeSlop() shr 16) + 181
            // getDefaultSize(0, 0) returns 0, so this label is 2 chars long, the size of
            // fifthChars.
            val fifthLength = View.getDefaultSize(0, 0) + 2
            val fifthOut = arrayOfNulls<Any>(1)
            decode(false, fifthChars, fifthRotation, fifthBase, fifthLength, fifthOut)
            val result = withNext.append((fifthOut[0] as String).intern()).toString()
            // The counter update is shared by every PageInfo instance and does not affect the
            // returned text.
            val step = toStringSeed + 13
            toStringCounter = step % 128
            return result
        }

        companion object {

            @JvmField
            val methodNameBytes: ByteArray? = byteArrayOf()

            @JvmField
            val methodNameKey: Int = 7

            private var cipherCounter = 0
            private var cipherSeed = 1
            private var toStringSeed = 0
            private var toStringCounter = 1
            /**
             * Second argument to the per-char helper, read again for every char and never changed
             * here.
             */
            private var charKey = 1972952997

            // Decodes a text fragment: shifts and transforms each char, then optionally rotates and reverses the result.
            private fun decode(
                reverse: Boolean,
                input: CharArray,
                rotation: Int,
                base: Int,
                length: Int,
                out: Array<Any?>
            ) {
                // ShiftState carries the index, the current char and the rotation between this
                // method and the reflectively invoked helpers.
                val state = ShiftState()
                var result = CharArray(length)
                state.index = 0
                // The loop never advances state.index directly; the helper invoked at the end of
                // each pass receives state and has to move index forward.
                while (state.index < length) {
                    val step = cipherCounter + 55
                    cipherSeed = step % 128
                    state.current = input[state.index]
                    // Adds base to the input code, and toChar keeps only the low 16 bits, so sums
                    // above 0xFFFF wrap; base 200 and an input code of 10 give code 210.
                    result[state.index] = (base + state.current.code).toChar()
                    val position = state.index
                    val source = result[position]
                    val key = charKey
                    // The sum is then replaced by what the Int, Int to Char helper returns for it
                    // and charKey.
                    val value = try {
                        var method = ReflectionCache.methods.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 15,
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                1838 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1275234762, method)
                        }
                        (method as Method).invoke(null, source.code, key) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = value
                    try {
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                packedPosition.compareTo(0L) + 3,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                1247 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Left rotation: with length 5 and rotation 2, abcde becomes cdeab; a rotation
                // larger than length makes System.arraycopy throw IndexOutOfBoundsException, and
                // zero or negative values skip this step.
                if (rotation > 0) {
                    state.rotation = rotation
                    // The copy is needed because both arraycopy calls write into result while
                    // still reading the original order.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
                }
                // Reversal runs after rotation, so the steps compose: abcde rotated by 2 and then
                // reversed becomes baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        val step = cipherCounter + 53
                        cipherSeed = step % 128
                        if (step % 2 == 0) {
                            reversed[state.index] = result[(state.index + length) ushr 1]
                            try {
                                var method = ReflectionCache.methods.get(-682232408)
                                if (method == null) {
                                    val complexValue = TypedValue.complexToFloat(0)
                                    val type = ReflectionCache.loadClass(
                                        3 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                                        View.resolveSizeAndState(0, 0, 0).toChar(),
                                        TextUtils.indexOf("", '0') + 1249
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-682232408, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Mirror index: slot i takes result[length - 1 - i], so slot 0 gets
                            // the last char.
                            reversed[state.index] = result[length - state.index - 1]
                            try {
                                var method = ReflectionCache.methods.get(-682232408)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        3 - TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                        1247 - TextUtils.indexOf("", '0', 0, 0)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-682232408, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    val step = cipherCounter + 99
                    cipherSeed = step % 128
                    // result now points to the reversed array, which is what gets turned into the
                    // String.
                    result = reversed
                }
                out[0] = String(result)
            }

            /**
             * Table entries are added to the running value; lengthSeed 0 gives a single byte, and
             * every call in this class passes zeros.
             */
            private fun decodeMethodName(lengthSeed: Byte, positionSeed: Byte, valueSeed: Short, out: Array<Any?>) {
                val length = lengthSeed * 4 + 1
                val start = positionSeed * 2 + 4
                var value = 98 - valueSeed * 4
                val source = methodNameBytes
                val result = ByteArray(length)
                val last = length - 1
                var index = 0
                var position: Int
                // Without a table, the value becomes last + start and the first table slot is
                // skipped.
                if (source == null) {
                    position = start + 1
                    value = last + start
                } else {
                    position = start
                }
                while (true) {
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val delta = source!![position]
                    position++
                    index = next
                    value = delta + value
                }
            }
        }
    }
}
