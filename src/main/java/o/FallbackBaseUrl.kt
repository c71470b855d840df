/*
 * Holds a record mapped from JSON by Gson (`id`, background image URL, title, description, call to
 * action and its string parameters) with value-based `equals` and `hashCode`. Its `toString` gets
 * each field label at run time from private companion decoders rather than from string literals.
 * Those decoders look up helper methods by reflection through `ReflectionCache`, store them under
 * fixed integer keys and reuse them on later calls. Each decoder returns its text by writing it
 * into slot 0 of a one-element array the caller passes in.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

class FallbackBaseUrl private constructor(
    @SerializedName("id") @JvmField val id: String = "",
    @SerializedName("backgroundImageURL") @JvmField val backgroundImageUrl: String = "",
    @SerializedName("title") @JvmField val title: DisplayText = DisplayText(),
    @SerializedName("description") @JvmField val description: DisplayText = DisplayText(),
    @SerializedName("callToAction") @JvmField val callToAction: CallToAction? = null,
    @SerializedName("callToActionParameters") @JvmField val callToActionParameters: Map<String, String>? = null
) {
    /**
     * Passes only `id` as an empty string, so the other five parameters take their defaults: two
     * empty `DisplayText`s and two nulls.
     */
    constructor() : this("")

    /**
     * Equal only when every field matches. `callToAction` is compared with `!==`, so two objects
     * match on it only when they hold the same instance or both hold null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FallbackBaseUrl) return false

        if (id != other.id) return false
        if (backgroundImageUrl != other.backgroundImageUrl) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (callToAction !== other.callToAction) return false
        if (callToActionParameters != other.callToActionParameters) return false

        return true
    }

    /**
     * Folds the six field hashes with the usual multiply-by-31 step, in the same field order as
     * `equals`. A null nullable field adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + backgroundImageUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (callToAction?.hashCode() ?: 0)
        result = 31 * result + (callToActionParameters?.hashCode() ?: 0)
        return result
    }

    /**
     * @return A human-readable string presentation of a [FallbackBaseUrl] object
     */
    override fun toString(): String {
        // Builds "label + value" pairs in field order, then closes with a parenthesis. Each label
        // comes from a decoder, is cast to `String` and is interned before being appended.
        val builder = StringBuilder()

        // One-element array used as the out slot; `decodeChars` stores its result in index 0.
        val idLabel = arrayOfNulls<Any>(1)
        // The numeric arguments are computed from platform calls at run time rather than written
        // as constants.
        decodeChars(
            true, charArrayOf(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10,
            android.os.Process.getGidForName("") + 205,
            12 - (ViewConfiguration.getPressedStateDuration() shr 16),
            idLabel
        )
        // The cast needs the decoder to have set slot 0; if it had not, the null would fail the
        // cast here.
        builder.append((idLabel[0] as String).intern()).append(id)

        val backgroundLabel = arrayOfNulls<Any>(1)
        decodeChars(
            false, charArrayOf(),
            21 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            200 - TextUtils.getOffsetAfter("", 0),
            21 - Color.argb(0, 0, 0, 0),
            backgroundLabel
        )
        builder.append((backgroundLabel[0] as String).intern()).append(backgroundImageUrl)

        val titleLabel = arrayOfNulls<Any>(1)
        decodeString(-1 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), titleLabel)
        builder.append((titleLabel[0] as String).intern()).append(title)

        // The sign of the converted degrees, folded to -1, 0 or 1, is subtracted from the shift
        // argument below.
        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val descriptionLabel = arrayOfNulls<Any>(1)
        decodeChars(
            true, charArrayOf(),
            View.resolveSize(0, 0) + 5,
            203 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
            -16777202 - Color.rgb(0, 0, 0),
            descriptionLabel
        )
        builder.append((descriptionLabel[0] as String).intern()).append(description)

        val callToActionLabel = arrayOfNulls<Any>(1)
        decodeString(KeyEvent.normalizeMetaState(0), charArrayOf(), callToActionLabel)
        builder.append((callToActionLabel[0] as String).intern()).append(callToAction)

        // Thread CPU time is compared with -1 to give -1, 0 or 1, and 1 is subtracted to form the
        // offset for `decodeString`.
        val threadTime = SystemClock.currentThreadTimeMillis()
        val parametersLabel = arrayOfNulls<Any>(1)
        decodeString(
            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1,
            charArrayOf(),
            parametersLabel
        )
        builder.append((parametersLabel[0] as String).intern()).append(callToActionParameters)

        // The final `)` closes the label sequence.
        return builder.append(')').toString()
    }

    companion object {

        /**
         * Byte source read by `decodeBytes`; the generated bytes are built from successive
         * differences of its entries.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val seed: Int = 33
        /**
         * Passed with every character to the per-character method that `decodeChars` looks up by
         * reflection.
         */
        private var decodeSalt: Int = 1972952901
        /**
         * `decodeString` mixes this key with a constant for `decodeChunk` and also passes it
         * unchanged to each per-character call.
         */
        private var decodeKey: Long = 898284306306738943L

        /**
         * For each of the first `length` input chars, adds `shift`, runs the sum through a
         * reflected `(Int, Int) -> Char` method with `decodeSalt`, then rotates and optionally
         * reverses the result. `input` must have at least `length` chars, or indexing throws. The
         * loop ends only because the reflected call on `state` moves `state.counter` forward.
         */
        @Suppress("DEPRECATION")
        private fun decodeChars(
            reverse: Boolean,
            input: CharArray,
            rotation: Int,
            shift: Int,
            length: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState3()
            var output = CharArray(length)
            state.counter = 0
            while (state.counter < length) {
                state.value = input[state.counter]
                output[state.counter] = (shift + state.value.code).toChar()

                val writeIndex = state.counter
                val currentChar = output[writeIndex]
                val args = arrayOf<Any?>(currentChar.code, decodeSalt)
                val result = try {
                    // The `Method` is resolved once and cached under this key; later characters
                    // and later calls skip the class load.
                    var method = ReflectionCache.cache[1275234762]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            15 - (android.os.Process.myPid() shr 22),
                            (1 - java.lang.Long.signum(elapsedRealtime)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1838
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in `InvocationTargetException`;
                    // throwing its cause passes the original exception to the caller.
                    throw e.cause ?: e
                }
                output[writeIndex] = result

                // Advances the state's counter
                try {
                    val addArgs = arrayOf<Any?>(state, state)
                    var addMethod = ReflectionCache.cache[-682232408]
                    if (addMethod == null) {
                        val addClass = ReflectionCache.loadClass(
                            2 - TextUtils.lastIndexOf("", '0'),
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            TextUtils.indexOf("", '0', 0) + 1249
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 0, 0, name)
                        addMethod = addClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-682232408, addMethod)
                    }
                    (addMethod as Method).invoke(null, *addArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by `rotation`. Example: length 5, rotation 2, "abcde": temp[0..2) "ab"
            // goes to output[3..5) and temp[2..5) "cde" goes to output[0..3), giving "cdeab". A
            // rotation greater than `length` makes `arraycopy` throw.
            if (rotation > 0) {
                state.salt = rotation
                val temp = CharArray(length)
                System.arraycopy(output, 0, temp, 0, length)
                System.arraycopy(temp, 0, output, length - state.salt, state.salt)
                System.arraycopy(temp, state.salt, output, 0, length - state.salt)
            }
            // Fills `reversed` from the end of `output`, so "cdeab" becomes "baedc". The same
            // reflected counter step as above drives the loop.
            if (reverse) {
                val reversed = CharArray(length)
                state.counter = 0
                while (state.counter < length) {
                    reversed[state.counter] = output[length - state.counter - 1]

                    try {
                        val addArgs = arrayOf<Any?>(state, state)
                        var addMethod = ReflectionCache.cache[-682232408]
                        if (addMethod == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val addClass = ReflectionCache.loadClass(
                                3 - java.lang.Long.signum(packedPosition),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                View.getDefaultSize(0, 0) + 1248
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(-1, 0, 0, name)
                            addMethod = addClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-682232408, addMethod)
                        }
                        (addMethod as Method).invoke(null, *addArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // `output` is a `var` so the reversed copy can replace it before the string is
                // built.
                output = reversed
            }
            out[0] = String(output)
        }

        /**
         * Expands `input` with `decodeChunk`, treats the first four chars as a key block and
         * transforms each later char. The result leaves out those four chars. A chunk of exactly
         * four chars gives an empty string. A shorter chunk makes the final `String` constructor
         * throw, because its count is negative.
         */
        @Suppress("DEPRECATION")
        private fun decodeString(offset: Int, input: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val output = DecodeState.decodeChunk(decodeKey xor -0x0e853f4d8a532eefL, input, offset)
            val chunkSize = 4
            state.counter = chunkSize
            while (state.counter < output.size) {
                state.salt = state.counter - 4
                val writeIndex = state.counter
                // Each char is XORed with its key-block partner. Example: index 6 pairs with
                // `output[2]`, and its position argument is 6 - 4 = 2.
                val mixed = (output[state.counter].code xor output[state.counter % 4].code).toLong()
                val position = state.salt.toLong()
                val key = decodeKey
                val args = arrayOf<Any?>(mixed, position, key)
                val result = try {
                    var method = ReflectionCache.cache[-1162548397]
                    if (method == null) {
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val decodeClass = ReflectionCache.loadClass(
                            50 - java.lang.Long.signum(actionKeyTimeout),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1510
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 2, 0, name)
                        method = decodeClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the reflected result in place, so `output` holds the transformed chars by
                // the time the string is built.
                output[writeIndex] = result

                // Advances the state's counter
                try {
                    // A separate cached method advances `state`; the `while` condition depends on
                    // it raising `state.counter`.
                    var advanceMethod = ReflectionCache.cache[1319151859]
                    if (advanceMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val advanceClass = ReflectionCache.loadClass(
                            4 - java.lang.Long.signum(elapsedCpuTime),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            AndroidCharacter.getMirror('0').code + 1370
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(-1, 1, 0, name)
                        advanceMethod = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1319151859, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *arrayOf<Any?>(state, state))
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars and takes the rest of the chunk.
            out[0] = String(output, chunkSize, output.size - chunkSize)
        }

        /**
         * Produces `offset * 3 + 1` bytes. The first is `len * 4 + 98`, and each next byte
         * subtracts `encodedBytes[idx]` from the previous one. Every call in this class passes
         * `offset` 0, so the loop writes one byte and returns before reading the array.
         */
        private fun decodeBytes(start: Int, len: Byte, offset: Short, output: Array<Any?>) {
            var idx = start + 4
            var result = len * 4 + 98
            val rawArray: ByteArray? = encodedBytes
            // Example: `offset` 1 gives 4 bytes; with `start` -1, `idx` begins at 3 and the reads
            // use indices 4, 5 and 6.
            val arraySize = offset * 3 + 1
            val resultBytes = ByteArray(arraySize)
            var j = -1
            val last = arraySize - 1
            // The declared type allows null here. In that case the first byte becomes `last - idx`
            // instead.
            if (rawArray == null) {
                result = -idx + last
                j = -1
            }
            while (true) {
                j++
                resultBytes[j] = result.toByte()
                idx++
                if (j == last) {
                    // ISO-8859-1 maps each byte to one char in the 0–255 range, so the string has
                    // exactly `arraySize` chars.
                    output[0] = String(resultBytes, Charsets.ISO_8859_1)
                    return
                }
                result = -rawArray!![idx] + result
            }
        }
    }
}
