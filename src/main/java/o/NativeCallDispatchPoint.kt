/*
 * Maps a Gson response whose "payload" field holds a DispatchPayload, which carries an upToDate
 * flag and an optional Image record with id, orientation, icon and lastUpdated. The class plugs
 * into BaseResponse through a payload getter and setter pair and through getResultClass, which
 * names the payload type. Equality and hashing of the response defer to the payload, and the
 * payload compares its flag and its image. toString builds its prefix at runtime with decodeChars,
 * which maps each character through helpers found by reflection and cached in
 * ReflectionCache.methodCache, then appends the payload's JSON and a closing parenthesis.
 */
package o

import app.BaseResponse

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * The payload defaults to null, and a response without one hashes to 0 and equals only another
 * response whose payload is also null.
 */
class NativeCallDispatchPoint(@SerializedName("payload") private var payload: DispatchPayload? = null) : BaseResponse() {
    override fun payload(): BaseResponse.Payload? {
        // Delegates to payloadValue, so the base-typed getter and the typed accessor read the same
        // field.
        return payloadValue()
    }

    fun payloadValue(): DispatchPayload? = payload

    override fun payload(value: BaseResponse.Payload) {
        // Precondition: value must be a DispatchPayload, because the as cast throws
        // ClassCastException for any other Payload subtype.
        payload = value as DispatchPayload
    }

    /**
     * Reports the same type that the setter casts to.
     */
    override fun getResultClass(): Class<DispatchPayload> {
        return DispatchPayload::class.java
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is NativeCallDispatchPoint) {
            return false
        }

        // Uses == on the payloads, which calls DispatchPayload.equals, so distinct responses with
        // equal payloads are equal, and two null payloads also match.
        if (payload == other.payload) return true
        return false
    }

    override fun hashCode(): Int {
        return payload?.hashCode() ?: 0
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()

        val charArray = charArrayOf()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the scroll friction (1, 0 or -1) is added to 23 to give the rotation passed
        // to decodeChars.
        val rotation = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 23
        val offset = 150 - TextUtils.indexOf(
            "", '0', 0
        )
        val length = 30 + TextUtils.indexOf(
            "", '0'
        )
        // decodeChars stores its result in slot 0 of this one-element array, which serves as an
        // out parameter.
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            false,
            charArray,
            rotation,
            offset,
            length,
            decoded
        )
        // intern returns the pooled canonical instance of the decoded prefix.
        stringBuilder.append((decoded[0] as String).intern())
        stringBuilder.append(payload)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    class DispatchPayload(@SerializedName("upToDate") private val upToDate: Boolean = false, @SerializedName(
        "image") private val image: Image? = null) : BaseResponse.Payload() {

        fun upToDate(): Boolean {
            return upToDate
        }

        fun image(): Image? {
            return image
        }

        override fun toString(): String {
            // A new Gson instance serializes the payload, so the text is JSON keyed by the
            // SerializedName values upToDate and image.
            val str = Gson().toJson(this)
            return str
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is DispatchPayload)
                return false
            if (this.upToDate != other.upToDate)
                return false
            // Image defines no equals, so this check passes only when both payloads share the same
            // Image instance or both have none.
            if (this.image != other.image)
                return false
            return true
        }

        override fun hashCode(): Int {
            // Example: upToDate true with no image gives 1*31 + 0 = 31, and false with no image
            // gives 0.
            var n = (if (this.upToDate) 1 else 0) * 31
            val hashCode = this.image?.hashCode() ?: 0
            return n + hashCode
        }

        /**
         * Gson fills these fields. If a key is missing, id and lastUpdated stay 0 and orientation
         * and icon stay null.
         */
        class Image {
            @SerializedName("id")
            private var id: Long = 0L

            @SerializedName("orientation")
            private var orientation: Long? = null

            @SerializedName("icon")
            private var icon: String? = null

            @SerializedName("lastUpdated")
            private var lastUpdated: Long = 0L

            fun id(): Long {
                return id
            }

            fun icon(): String? {
                return icon
            }

            fun lastUpdated(): Long {
                return lastUpdated
            }

            fun orientation(): Long? {
                return orientation
            }
        }

    }

    companion object {
        /**
         * Passed as the second argument to the reflective mapper for every character.
         */
        private var seed = 1972952859
        const val keyLength2 = 48 + 121

        @JvmField
        val keyBytes2 = byteArrayOf()

        // Decodes an encoded character array: shifts and maps each char, then optionally rotates and reverses the result.
        private fun decodeChars(reverse: Boolean, source: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
            // Holds the loop index, the current char code and the rotation shift, and is handed to
            // the reflective helper that advances it.
            val state = ChunkDecodeState()
            var charArray = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index].code
                // Each char code is first raised by offset, and the mapper's result then replaces
                // it at the same position.
                charArray[state.index] = (offset + state.current).toChar()
                val position = state.index
                val mapped = try {
                    // Lookups are cached under fixed integer keys, so loadClass and getMethod run
                    // only on the first call for each key.
                    var method = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 15,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            1837 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1275234762] = method
                    }
                    (method as Method).invoke(null, charArray[position].code, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // and rethrowing the cause lets callers see the original exception.
                    throw e.cause ?: e
                }
                charArray[position] = mapped
                // Advances the decode state through a reflectively resolved helper.
                try {
                    // The reverse loop uses this same key, so whichever loop resolves the helper
                    // first, the other reuses that Method.
                    var method = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val stateClass = ReflectionCache.loadClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 2,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            TextUtils.indexOf("", '0') + 1249
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(zero, zero, zero.toShort(), methodName)
                        method = stateClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-682232408] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. Example: "abcde" with shift 2 moves "ab" to the end and gives
            // "cdeab". A shift larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(charArray, 0, copy, 0, length)
                System.arraycopy(copy, 0, charArray, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, charArray, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0

                while (state.index < length) {
                    // Fills the new array back to front. Example: "abc" becomes "cba".
                    reversed[state.index] = charArray[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[-682232408]
                        if (method == null) {
                            val first = ExpandableListView.getPackedPositionChild(0L) + 4
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val stateClass = ReflectionCache.loadClass(
                                first,
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                1248 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val methodName = arrayOfNulls<Any>(1)
                            decodeString(zero, zero, zero.toShort(), methodName)
                            method = stateClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-682232408] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                charArray = reversed
            }
            // The result is written only after the optional rotation and reversal, so out[0] holds
            // the final form.
            out[0] = String(charArray)
        }

        // Builds a string byte by byte from the key table, starting from the given seeds.
        private fun decodeString(sizeSeed: Byte, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            // The seeds shift each starting value linearly. For example, sizeSeed -1 gives a size
            // of 1 + 3 = 4.
            var index = 3 - indexSeed * 4
            var value = valueSeed * 3 + 98
            val size = 1 - sizeSeed * 3
            val key = keyBytes2

            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (key == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // Pre-incremented before the key read below, so the first key byte used sits one
                // past the starting index.
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                // The exit check comes before the key read, so a string of n bytes consumes n - 1
                // key entries.
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, from 0
                    // to 255, one to one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the next key byte, truncated to
                // 8 bits when stored.
                value += -key[index]
                position = next
            }
        }
    }
}
