/*
 * Models a JSON response that Gson reads into a versioned list of cards, each with several string
 * keys, an integer priority and a nested action. Gson fills the private @SerializedName fields,
 * and read-only properties expose them. equals and hashCode compare every serialized field,
 * nesting from the response down to Data, DiscoverCard and Action. Each toString puts a label
 * string before every field value, and a private decode routine in that class's companion produces
 * each label at run time. Every decode routine resolves its helper methods by reflection, caches
 * them in ReflectionCache.methods under fixed integer keys, and builds their names with a sibling
 * methodName routine.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign
import o.IndexState
import o.MixCipherState
import o.ShiftCipherState
import o.XorCipherState
import o.ReflectionCache

/**
 * Top-level response object. Only _data is compared, hashed and printed here, and there is no
 * super call, so state held by BaseResponse plays no part in this class's equals, hashCode or
 * toString.
 */
class DiscoverCardsResponse : BaseResponse() {

    /**
     * Read-only view of the parsed payload. It is null when Gson found no "data" key, because the
     * backing field starts as null.
     */
    val data: Data?
        get() = _data

    /**
     * Gson writes this private field directly under the JSON key named in the annotation. Renaming
     * the Kotlin property leaves the wire format unchanged, but changing the annotation value
     * breaks parsing of existing responses.
     */
    @SerializedName(value = "data")
    private var _data: Data? = null

    /**
     * Equality depends on the payload alone. Two responses with equal Data are equal, and so are
     * two responses whose Data are both null, since Kotlin's != is null-safe.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscoverCardsResponse) return false

        if (_data != other._data)
            return false

        return true
    }

    /**
     * Uses the same 31-based scheme as the nested classes, so equal responses hash alike. A null
     * payload hashes to 0; otherwise the result is just the payload's hash, because 0 * 31 adds
     * nothing.
     */
    override fun hashCode(): Int {
        var __result = 0

        __result = __result * 31 + (_data?.hashCode() ?: 0)

        return __result
    }

    /**
     * decode reports its text through the one-slot out array rather than a return value. The text
     * is interned so repeated calls reuse one pooled String, and it is followed by the payload and
     * a closing parenthesis.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decode(View.resolveSizeAndState(0, 0, 0), charArrayOf(), out)
        return StringBuilder().append((out[0] as String).intern()).append(_data).append(')').toString()
    }

    /**
     * One card entry. All six serialized fields take part in equals, hashCode and toString, and
     * priority is the only non-null field.
     */
    class DiscoverCard {

        /**
         * String fields in this class stay null when their key is missing from the JSON, so
         * readers must handle null for every property except priority.
         */
        @SerializedName("endDate")
        private var _endDate: String? = null

        /**
         * Exposes the parsed value read-only; no setter is offered, so a card cannot be changed
         * through these properties after parsing.
         */
        val endDate: String?
            get() = _endDate

        /**
         * The nested action object sits under the card's own "data" key, which is separate from
         * the response-level key of the same name.
         */
        @SerializedName("data")
        private var _data: Action? = null

        val data: Action?
            get() = _data

        @SerializedName("urlImage")
        private var _urlImage: String? = null

        val urlImage: String?
            get() = _urlImage

        /**
         * This is a primitive Int, so a missing key leaves 0 rather than null. A card with no
         * priority key therefore compares equal to one with priority 0, if all other fields match.
         */
        @SerializedName("priority")
        private var _priority: Int = 0

        val priority: Int
            get() = _priority

        @SerializedName(value = "descriptionKey")
        private var _descriptionKey: String? = null

        val descriptionKey: String?
            get() = _descriptionKey

        @SerializedName("nameKey")
        private var _nameKey: String? = null

        val nameKey: String?
            get() = _nameKey

        /**
         * Checks priority first and then each nullable field with Kotlin's null-safe !=, so two
         * nulls match. The order of the checks does not change the result.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiscoverCard) return false

            if (_priority != other._priority)
                return false

            if (_nameKey != other._nameKey)
                return false

            if (_urlImage != other._urlImage)
                return false

            if (_descriptionKey != other._descriptionKey)
                return false

            if (_data != other._data)
                return false

            if (_endDate != other._endDate)
                return false

            return true
        }

        /**
         * Each step multiplies by 31 and adds the next field's hash, using 0 for null. For
         * example, a card with priority 3 and every other field null hashes to 3 * 31^5 =
         * 85887453.
         */
        override fun hashCode(): Int {
            var __result = 0

            __result = __result * 31 + _priority

            __result = __result * 31 + (_nameKey?.hashCode() ?: 0)

            __result = __result * 31 + (_urlImage?.hashCode() ?: 0)

            __result = __result * 31 + (_descriptionKey?.hashCode() ?: 0)

            __result = __result * 31 + (_data?.hashCode() ?: 0)

            __result = __result * 31 + (_endDate?.hashCode() ?: 0)

            return __result
        }

        /**
         * Builds label-and-value pairs for the six fields in the same order that hashCode uses and
         * ends with ')'. Each label comes from a separate decode call with its own arguments and
         * its own out array.
         */
        override fun toString(): String {
            val builder = StringBuilder()

            val out = arrayOfNulls<Any>(1)
            // The arguments mix framework calls with fixed integers. decode reads length chars of
            // CIPHER_CHARS starting at offset, so each call must keep offset + length within that
            // array.
            decode(
                ExpandableListView.getPackedPositionGroup(0L) + 22,
                KeyEvent.getMaxKeyCode() shr 16,
                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                out
            )
            // intern() returns the pooled copy of the label, so every card's toString shares one
            // String instance per label.
            builder.append((out[0] as String).intern()).append(_priority)

            val out1 = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getScrollBarSize() shr 8) + 10,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 22,
                (53420 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                out1
            )
            builder.append((out1[0] as String).intern()).append(_nameKey)

            val out2 = arrayOfNulls<Any>(1)
            decode(
                11 - (ViewConfiguration.getEdgeSlop() shr 16),
                TextUtils.lastIndexOf("", '0') + 33,
                (55141 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                out2
            )
            builder.append((out2[0] as String).intern()).append(_urlImage)

            val metaState = KeyEvent.normalizeMetaState(0) + 17
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The if-chain maps the converted value to its sign: 1, 0 or -1. That makes
            // degreesOffset 42, 43 or 44.
            val degreesOffset = 43 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val out3 = arrayOfNulls<Any>(1)
            decode(metaState, degreesOffset, (31978 - (android.os.Process.myPid() shr 22)).toChar(), out3)
            builder.append((out3[0] as String).intern()).append(_descriptionKey)

            val out4 = arrayOfNulls<Any>(1)
            decode(
                7 - View.combineMeasuredStates(0, 0),
                60 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                out4
            )
            builder.append((out4[0] as String).intern()).append(_data)

            val out5 = arrayOfNulls<Any>(1)
            decode(
                SystemClock.elapsedRealtime().sign + 9,
                Drawable.resolveOpacity(0, 0) + 67,
                (55532 - Color.alpha(0)).toChar(),
                out5
            )
            return builder.append((out5[0] as String).intern()).append(_endDate).append(')').toString()
        }

        /**
         * Action to run for a card. Every field is a nullable string or a nullable string map, and
         * equals compares the map by its entries, so key order in the JSON does not affect
         * equality.
         */
        class Action {

            val uri: String?
                get() = _uri

            @SerializedName(value = "uri")
            private var _uri: String? = null

            /**
             * The getter hands out the stored map itself, not a copy.
             */
            val parameters: Map<String, String>?
                get() = _parameters

            @SerializedName(value = "parameters")
            private var _parameters: Map<String, String>? = null

            val eventId: String?
                get() = _eventId

            @SerializedName(value = "eventId")
            private var _eventId: String? = null

            val type: String?
                get() = _type

            @SerializedName(value = "type")
            private var _type: String? = null

            val flow: String?
                get() = _flow

            @SerializedName(value = "flow")
            private var _flow: String? = null

            /**
             * Uses the same null-safe, field-by-field comparison as DiscoverCard; parameters is
             * compared with Map.equals, which compares entry sets.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Action) return false

                if (_type != other._type)
                    return false

                if (_uri != other._uri)
                    return false

                if (_flow != other._flow)
                    return false

                if (_eventId != other._eventId)
                    return false

                if (_parameters != other._parameters)
                    return false

                return true
            }

            /**
             * Hashes the fields in the same order that equals checks them. Map.hashCode sums the
             * hashes of its entries, so equal maps hash alike whatever their insertion order.
             */
            override fun hashCode(): Int {
                var __result = 0

                __result = __result * 31 + (_type?.hashCode() ?: 0)

                __result = __result * 31 + (_uri?.hashCode() ?: 0)

                __result = __result * 31 + (_flow?.hashCode() ?: 0)

                __result = __result * 31 + (_eventId?.hashCode() ?: 0)

                __result = __result * 31 + (_parameters?.hashCode() ?: 0)

                return __result
            }

            /**
             * Each label here comes from the six-argument decode. Only the shift and mask
             * arguments are computed per call.
             */
            override fun toString(): String {
                val builder = StringBuilder()

                val size = View.MeasureSpec.getSize(0)
                val nanos = SystemClock.elapsedRealtimeNanos()
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), charArrayOf(), size, charArrayOf(), (1 - nanos.sign).toChar(), out)
                builder.append((out[0] as String).intern()).append(_type)

                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                // Maps the converted value to its sign, so degreesSign is -1, 0 or 1 and is passed
                // as the shift.
                val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val out1 = arrayOfNulls<Any>(1)
                decode(charArrayOf(), charArrayOf(), degreesSign, charArrayOf(), (35205 - Color.red(0)).toChar(), out1)
                builder.append((out1[0] as String).intern()).append(_uri)

                // The shift is a large fixed integer plus the sign of the clock reading. decode
                // keeps only its low 16 bits when it adds the shift to keys[2].
                val shift = SystemClock.elapsedRealtime().sign + 602976003
                val out2 = arrayOfNulls<Any>(1)
                decode(charArrayOf(), charArrayOf(), shift, charArrayOf(), View.combineMeasuredStates(0, 0).toChar(), out2)
                builder.append((out2[0] as String).intern()).append(_flow)

                val green = Color.green(0)
                val out3 = arrayOfNulls<Any>(1)
                decode(charArrayOf(), charArrayOf(), green, charArrayOf(), TextUtils.getCapsMode("", 0, 0).toChar(), out3)
                builder.append((out3[0] as String).intern()).append(_eventId)

                val shift1 = 533254090 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val out4 = arrayOfNulls<Any>(1)
                decode(
                    charArrayOf(), charArrayOf(), shift1, charArrayOf(),
                    (25437 - TextUtils.getOffsetBefore("", 0)).toChar(), out4
                )
                return builder.append((out4[0] as String).intern()).append(_parameters).append(')').toString()
            }

            companion object {

                @JvmField
                val EMPTY_BYTES: ByteArray = byteArrayOf()

                const val KEY_LENGTH = 226

                /**
                 * These fixed key values are mixed into every output char in decode. They are
                 * combined there with a shared 64-bit constant rather than used directly.
                 */
                private const val INT_KEY = -477508964
                private const val CHAR_KEY = '\u4ae5'
                private const val CIPHER_KEY = -227277162837063012L

                // Decodes an encrypted string constant with the help of reflectively resolved cipher steps.
                private fun decode(
                    keyChars: CharArray,
                    input: CharArray,
                    shift: Int,
                    seedChars: CharArray,
                    mask: Char,
                    out: Array<Any?>
                ) {
                    // Holds the running position and the current value. It is the only state
                    // shared by the four reflective calls in each iteration.
                    val state = MixCipherState()
                    val seedLength = seedChars.size
                    val seed = CharArray(seedLength)
                    val keyLength = keyChars.size
                    val keys = CharArray(keyLength)
                    // Works on copies of seedChars and keyChars, so the caller's arrays stay
                    // unchanged while seed and keys are rewritten in the loop.
                    System.arraycopy(seedChars, 0, seed, 0, seedLength)
                    System.arraycopy(keyChars, 0, keys, 0, keyLength)
                    // Before the loop, the first seed char is xored with mask and keys[2] is
                    // raised by the low 16 bits of shift. For example, shift 65537 adds 1, since
                    // toChar keeps only the low 16 bits. This step needs keyChars to hold at least
                    // three chars.
                    seed[0] = (seed[0].code xor mask.code).toChar()
                    keys[2] = (keys[2].code + shift.toChar().code).toChar()
                    val length = input.size
                    val result = CharArray(length)
                    state.position = 0
                    // Makes one pass per input char. state.position advances only at the bottom of
                    // the body, so the result holds exactly input.size chars.
                    while (state.position < length) {
                        // Looks up the cached Method under its fixed key. On a miss, the run block
                        // loads the class through ReflectionCache.loadClass, builds the name with
                        // methodName, resolves a method taking one Object and stores it, so later
                        // calls find it in the cache.
                        val first = try {
                            val args = arrayOf<Any?>(state)
                            val method = ReflectionCache.methods.get(-1863018288) as Method? ?: run {
                                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    3 - Color.alpha(0),
                                    (timeout.sign + 10170).toChar(),
                                    1272 - KeyEvent.getDeadChar(0, 0)
                                ) as Class<*>
                                // methodName returns the name through the one-slot name array.
                                // getMethod finds only public members, so the helper must be
                                // public.
                                val b: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                methodName(b, (b.toInt() and 0x35).toByte().toInt(), 0.toByte().toShort(), name)
                                val found = type.getMethod(name[0] as String, Any::class.java)
                                ReflectionCache.methods.put(-1863018288, found)
                                found
                            }
                            // invoke(null, ...) means the target is static. Its boxed Int result
                            // becomes first, which is used as an index into keys.
                            method.invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // A second helper, resolved the same way under another key, yields second.
                        // Below, second indexes both seed and keys.
                        val second = try {
                            val args = arrayOf<Any?>(state)
                            val method = ReflectionCache.methods.get(1841754705) as Method? ?: run {
                                val type = ReflectionCache.loadClass(
                                    86 - TextUtils.indexOf("", '0'),
                                    (Gravity.getAbsoluteGravity(0, 0) + 6549).toChar(),
                                    452 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                ) as Class<*>
                                val b: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                methodName(b, (b.toInt() and 0x37).toByte().toInt(), 0.toByte().toShort(), name)
                                val found = type.getMethod(name[0] as String, Any::class.java)
                                ReflectionCache.methods.put(1841754705, found)
                                found
                            }
                            method.invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Picks seed chars cyclically by position modulo 4, so position 5 uses
                        // seed[1]. seed must therefore hold at least four chars.
                        val product = seed[state.position % 4].code * 32718
                        val c1 = keys[first]
                        // The return value of this call is ignored. Any effect it has reaches this
                        // loop only through state, which is read again at state.current below.
                        try {
                            val args = arrayOf<Any?>(state, product, c1.code)
                            val method = ReflectionCache.methods.get(1039328721) as Method? ?: run {
                                val index = TextUtils.lastIndexOf("", '0', 0) + 4
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(
                                    index,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    Color.red(0) + 1600
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (-b).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(b, b1.toInt(), (b1 - 1).toByte().toShort(), name)
                                // The helper is looked up with one Object and two primitive int
                                // parameters. invoke unboxes the Integer values in args to match
                                // them.
                                val found = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1039328721, found)
                                found
                            }
                            method.invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Both key chars come from keys[first]; only the seed index differs
                        // between the two products.
                        val product1 = seed[second].code * 32718
                        val c2 = keys[first]
                        // The fourth helper takes two primitive ints and returns a boxed Char,
                        // which replaces keys[second]. The key array therefore changes as the loop
                        // runs.
                        val mixed = try {
                            val args = arrayOf<Any?>(product1, c2.code)
                            val method = ReflectionCache.methods.get(447078612) as Method? ?: run {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8) + 3,
                                    (40748 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1565
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(b, b1.toInt(), b1.toShort(), name)
                                val found = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(447078612, found)
                                found
                            }
                            method.invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // keys[second] and seed[second] are updated before the output char is
                        // computed, and that output reads the new seed[second], so these lines
                        // cannot be reordered.
                        keys[second] = mixed
                        seed[second] = state.current
                        val position = state.position
                        val c3 = input[state.position]
                        // The three constant terms are the same for every position. Each output
                        // char is seed[second] xor the input char xor one fixed value, cut to the
                        // low 16 bits by toInt().toChar().
                        result[position] = ((seed[second].code xor c3.code).toLong()
                                xor (CIPHER_KEY xor 0xfcd88c9fe389ca9cuL.toLong())
                                xor (INT_KEY.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                                xor (CHAR_KEY.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                            .toInt().toChar()
                        state.position++
                    }
                    out[0] = String(result)
                }

                // Builds the name of a cipher helper method from the encoded bytes.
                private fun methodName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
                    // The byte table is read from index b + 5 onward, because index starts at b +
                    // 4 and is incremented before each read.
                    val data = EMPTY_BYTES
                    var index = b + 4
                    var value = i + 67
                    // The name has s * 2 + 1 bytes; for example, s = 2 gives five bytes. The first
                    // byte is i + 67, cut to 8 bits.
                    val length = s * 2 + 1
                    val result = ByteArray(length)
                    val last = length - 1
                    var position = 0
                    // Each iteration stores the running value, stops after the last byte and
                    // otherwise subtracts the next table byte. For a one-byte name the table is
                    // never read.
                    while (true) {
                        result[position] = value.toByte()
                        index++
                        if (position == last) {
                            // ISO-8859-1 maps each byte to the char with the same code from 0 to
                            // 255, so the String has exactly length chars.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        position++
                        value += -data[index]
                    }
                }
            }
        }

        /**
         * Companion for DiscoverCard. It holds the key and the char source read by decode, plus
         * the routine that builds helper names.
         */
        companion object {

            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()

            const val KEY_LENGTH = 179

            private const val CIPHER_KEY = -8044770321753563337L
            /**
             * Source chars for every DiscoverCard label. decode reads length chars starting at
             * offset, so offset + length must fit within this array.
             */
            private val CIPHER_CHARS: CharArray = charArrayOf()

            // Decodes an encrypted string constant with the help of reflectively resolved cipher steps.
            private fun decode(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                // Two passes share one IndexState. The first computes a Long per position through
                // two helpers, the second turns each Long into a char, and state.index is reset to
                // 0 between them.
                val state = IndexState()
                val values = LongArray(length)
                state.index = 0
                // Neither loop increments state.index itself. Each relies on the helper called
                // with (state, state) at the end of its body to move the index forward, or the
                // loop would not end.
                while (state.index < length) {
                    val position = state.index
                    val c1 = CIPHER_CHARS[offset + state.index]
                    // A static helper taking one primitive int turns the source char's code into a
                    // Long. The helper is resolved once and cached under its key.
                    val longValue = try {
                        val args = arrayOf<Any?>(c1.code)
                        val method = ReflectionCache.methods.get(45042844) as Method? ?: run {
                            val index = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                index,
                                (zoomControlsTimeout.sign - 1).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1571
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            methodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            val found = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(45042844, found)
                            found
                        }
                        // The cast to Long works because invoke boxes a primitive long result into
                        // java.lang.Long.
                        method.invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val stateIndex = state.index.toLong()
                    val cipherKey = CIPHER_KEY
                    // Mixes that Long with the position, the class key and the key char. The Long
                    // result is stored at values[position].
                    val mixed = try {
                        val args = arrayOf<Any?>(longValue, stateIndex, cipherKey, key.code)
                        val method = ReflectionCache.methods.get(1271561666) as Method? ?: run {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                (10171 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1272
                            ) as Class<*>
                            val b = (KEY_LENGTH and 5).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            val found = type.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1271561666, found)
                            found
                        }
                        method.invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position was captured before the helpers ran. The value therefore lands at
                    // the index being processed, even though the advance call right after changes
                    // state.index.
                    values[position] = mixed
                    // Advances state. The helper is declared with two Object parameters and
                    // receives the same IndexState twice.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val method = ReflectionCache.methods.get(-214946341) as Method? ?: run {
                            val found = (ReflectionCache.loadClass(
                                -16777190 - Color.rgb(0, 0, 0),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 26878).toChar(),
                                1811 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, found)
                            found
                        }
                        method.invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // In the second pass, toInt().toChar() keeps the low 16 bits of each stored Long,
                // so 0x10041L becomes 'A'.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Uses the same cache key as the advance call in the first pass, so the
                        // entry stored there is normally reused here.
                        val method = ReflectionCache.methods.get(-214946341) as Method? ?: run {
                            val index = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 26
                            val typeKey = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 26878).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val found = (ReflectionCache.loadClass(
                                index,
                                typeKey,
                                1811 - packedPosition.sign
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, found)
                            found
                        }
                        method.invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(chars)
            }

            // Builds the name of a cipher helper method from the encoded bytes.
            private fun methodName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
                // The value starts at s * 2 + 119 and the table is read from i * 2 + 4, adding
                // each byte. The name is i1 * 4 + 1 bytes long, so i1 = 1 gives five bytes.
                var value = s * 2 + 119
                val data = EMPTY_BYTES
                var index = i * 2 + 4
                val length = i1 * 4 + 1
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                while (true) {
                    // Unlike the other methodName variants, this one advances index after each
                    // read, so the first byte added is data[i * 2 + 4].
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += data[index]
                    index++
                    position++
                }
            }
        }
    }

    /**
     * Payload holding a version number and the card list. Both are nullable, and an absent list
     * stays null rather than becoming empty.
     */
    class Data {

        val version: Int?
            get() = _version

        @SerializedName(value = "version")
        private var _version: Int? = null

        /**
         * The getter returns the stored list itself. Gson keeps the JSON array order, and list
         * equality depends on that order.
         */
        val discoverCards: List<DiscoverCard>?
            get() = _discoverCards

        @SerializedName(value = "discoverCards")
        private var _discoverCards: List<DiscoverCard>? = null

        /**
         * Two payloads are equal when their versions match and their card lists hold equal cards
         * in the same order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (_version != other._version)
                return false

            if (_discoverCards != other._discoverCards)
                return false

            return true
        }

        /**
         * For example, version 2 with a null list hashes to (0 * 31 + 2) * 31 + 0 = 62, since
         * Int.hashCode is the value itself.
         */
        override fun hashCode(): Int {
            var __result = 0

            __result = __result * 31 + (_version?.hashCode() ?: 0)

            __result = __result * 31 + (_discoverCards?.hashCode() ?: 0)

            return __result
        }

        override fun toString(): String {
            val builder = StringBuilder()

            val out = arrayOfNulls<Any>(1)
            decode(5779 - TextUtils.indexOf("", "", 0), charArrayOf(), out)
            builder.append((out[0] as String).intern()).append(_version)

            val out1 = arrayOfNulls<Any>(1)
            decode(16111 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), out1)
            return builder.append((out1[0] as String).intern()).append(_discoverCards).append(')').toString()
        }

        companion object {

            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()

            const val KEY_LENGTH = 83

            private const val CIPHER_KEY = 5898513850963968040L

            // Decodes an encrypted string constant with the help of reflectively resolved cipher steps.
            private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
                // XorCipherState carries the caller's key and the running index. As in the other
                // two-pass decoder, both loops depend on the advance helper to move state.index.
                val state = XorCipherState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        // The helper receives the char code plus the state twice and returns a
                        // Long. That Long is then xored with a fixed 64-bit value derived from
                        // CIPHER_KEY.
                        val args = arrayOf<Any?>(c.code, state, state)
                        val method = ReflectionCache.methods.get(-551805195) as Method? ?: run {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 3,
                                (39133 - TextUtils.lastIndexOf("", '0')).toChar(),
                                233 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            methodName(b.toShort(), b1, b1, name)
                            val found = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-551805195, found)
                            found
                        }
                        method.invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The xor value is the same for every position, so only the helper's output
                    // varies from char to char.
                    values[position] = longValue xor (CIPHER_KEY xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val method = ReflectionCache.methods.get(1149731116) as Method? ?: run {
                            val index = 41 - Color.argb(0, 0, 0, 0)
                            val typeKey = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            val found = (ReflectionCache.loadClass(
                                index,
                                typeKey,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, found)
                            found
                        }
                        method.invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass cuts each Long to its low 16 bits, exactly as DiscoverCard's
                // decode does.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Uses the same cache key as the advance call in the first loop, so the
                        // entry stored there is normally reused.
                        val method = ReflectionCache.methods.get(1149731116) as Method? ?: run {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val found = (ReflectionCache.loadClass(
                                42 - elapsedCpuTime.sign,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, found)
                            found
                        }
                        method.invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }

            // Builds the name of a cipher helper method from the encoded bytes.
            private fun methodName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
                // The name is s * 3 + 1 bytes long. The value starts at 111 - b * 3, the table is
                // read from 4 - b1 * 2, and each byte is subtracted after position moves on; for
                // example, b1 = 1 starts reading at index 2.
                val length = s * 3 + 1
                val data = EMPTY_BYTES
                var value = 111 - b * 3
                var index = 4 - b1 * 2
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    val next = data[index]
                    index++
                    value += -next
                }
            }
        }
    }

    /**
     * Companion of the response class. Its decode uses ShiftCipherState and keeps a four-char
     * prefix apart from the text it returns.
     */
    companion object {

        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        const val KEY_LENGTH = 207

        private const val CIPHER_KEY = 2308231148932088941L

        // Decodes an encrypted string constant with the help of reflectively resolved cipher steps.
        private fun decode(shift: Int, chars: CharArray, out: Array<Any?>) {
            val state = ShiftCipherState()
            // prepare receives a 64-bit key, formed by xoring CIPHER_KEY with a fixed constant,
            // together with the caller's chars and shift. This loop then rewrites the returned
            // array in place.
            val decoded = ShiftCipherState.prepare(CIPHER_KEY xor 0xf17ac0b275acd111uL.toLong(), chars, shift)
            // Indexes 0 to 3 act as a prefix. The loop starts at 4 and xors each char with
            // decoded[index % 4], so index 6 is paired with decoded[2]; the loop never writes the
            // prefix.
            state.index = 4
            while (state.index < decoded.size) {
                // offset is the position within the returned text: 0 for the first char after the
                // prefix. It is passed to the helper as a Long.
                state.offset = state.index - 4
                val position = state.index
                val mixed = try {
                    val args = arrayOf<Any?>(
                        (decoded[state.index].code xor decoded[state.index % 4].code).toLong(),
                        state.offset.toLong(),
                        CIPHER_KEY
                    )
                    val method = ReflectionCache.methods.get(-1162548397) as Method? ?: run {
                        val type = ReflectionCache.loadClass(
                            Color.red(0) + 49,
                            TextUtils.getTrimmedLength("").toChar(),
                            1510 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toInt(), name)
                        val found = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, found)
                        found
                    }
                    // The helper returns a Char that overwrites the same slot. Later positions
                    // read only their own slot and the prefix, so earlier rewrites do not change
                    // their input.
                    method.invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                // Advances state. The loop has no increment of its own, so it ends only when this
                // helper moves state.index up to decoded.size.
                try {
                    val args = arrayOf<Any?>(state, state)
                    val method = ReflectionCache.methods.get(1319151859) as Method? ?: run {
                        val index = TextUtils.indexOf("", "", 0) + 3
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            index,
                            (1 - elapsedRealtime.sign).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1418
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toShort(), b1.toShort(), b1.toInt(), name)
                        val found = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, found)
                        found
                    }
                    method.invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four prefix chars, so the result has decoded.size - 4 chars, and decoded
            // must hold at least four.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds the name of a cipher helper method from the encoded bytes.
        private fun methodName(s: Short, s1: Short, i: Int, out: Array<Any?>) {
            // The length is 1 - s1 * 2, so s1 = -2 gives five bytes. The value starts at i * 4 +
            // 102, and because index is raised before each write, the first table byte added is
            // data[s + 5].
            val length = 1 - s1 * 2
            var value = i * 4 + 102
            val data = EMPTY_BYTES
            var index = s + 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += data[index]
            }
        }
    }
}
