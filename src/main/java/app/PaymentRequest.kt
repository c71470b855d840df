/*
 * PaymentRequest holds the fields of a payment request, each bound by Gson to a JSON key of the
 * same name, with the optional fields defaulting to null. equals and hashCode cover the same
 * eleven properties, so two requests match only when every field matches. toString joins each
 * property value to a label produced at call time by one of two companion decoders. Both decoders
 * make one pass that computes a long per character through helper methods found by reflection,
 * then a second pass that narrows those longs to chars. Every helper is reached through
 * invokeCached, which looks up each Method once per integer key in ReflectionCache and reuses it
 * after that.
 */
package app

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeCursor
import o.TableCursor
import o.ReflectionCache

/**
 * amount is a String, so equality compares text: "1.0" and "1.00" give unequal requests and
 * different hash codes.
 */
class PaymentRequest(
    @SerializedName("validationId") val validationId: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("receiver") val receiver: String?,
    @SerializedName("billReferenceNumber") val billReferenceNumber: String? = null,
    @SerializedName("useOverdraw") val useOverdraw: Boolean? = null,
    @SerializedName("qrCodeData") val qrCodeData: String? = null,
    @SerializedName("parameters") val parameters: String? = null,
    @SerializedName("network") val network: String? = null,
    @SerializedName("receiverNetwork") val receiverNetwork: String? = null,
    @SerializedName("includeWithdrawalFee") val includeWithdrawalFee: Boolean? = null
) {
    /**
     * The class is final, so the is-check admits only PaymentRequest itself; nullable != treats
     * two nulls as equal and null versus a value as unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentRequest) return false

        if (validationId != other.validationId) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (receiver != other.receiver) return false
        if (billReferenceNumber != other.billReferenceNumber) return false
        if (useOverdraw != other.useOverdraw) return false
        if (qrCodeData != other.qrCodeData) return false
        if (parameters != other.parameters) return false
        if (network != other.network) return false
        if (receiverNetwork != other.receiverNetwork) return false
        if (includeWithdrawalFee != other.includeWithdrawalFee) return false

        return true
    }

    /**
     * Folds the properties in declaration order with multiplier 31, a null adding 0; Int overflow
     * just wraps. Because equals compares the same properties, equal requests always give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = validationId?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (receiver?.hashCode() ?: 0)
        result = 31 * result + (billReferenceNumber?.hashCode() ?: 0)
        result = 31 * result + (useOverdraw?.hashCode() ?: 0)
        result = 31 * result + (qrCodeData?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (receiverNetwork?.hashCode() ?: 0)
        result = 31 * result + (includeWithdrawalFee?.hashCode() ?: 0)
        return result
    }

    // Field labels are stored encoded and decoded on each call.
    override fun toString(): String {
        val builder = StringBuilder()
        // Each decoded label is interned, so repeated toString calls hand back the same pooled
        // String instance, although the decoding still runs every time.
        builder.append(decodeString(2776 - Process.getGidForName(""), charArrayOf()).intern())
            .append(validationId)
        builder.append(decodeString(45893 - KeyEvent.keyCodeFromString(""), charArrayOf()).intern())
            .append(amount)
        builder.append(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 37692, charArrayOf()).intern())
            .append(currency)
        builder.append(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 22482, charArrayOf()).intern())
            .append(receiver)
        // Only the billReferenceNumber and parameters labels come from the shared table through
        // decodeTableString; the other nine use decodeString.
        builder.append(
            decodeTableString(
                View.MeasureSpec.getSize(0) + 22,
                TextUtils.indexOf("", "", 0).toChar(),
                1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
            ).intern()
        ).append(billReferenceNumber)
        builder.append(
            decodeString(24889 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern()
        ).append(useOverdraw)
        builder.append(decodeString(12456 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern())
            .append(qrCodeData)
        builder.append(
            decodeTableString(
                13 - Drawable.resolveOpacity(0, 0),
                signOf(AudioTrack.getMinVolume()).toChar(),
                Gravity.getAbsoluteGravity(0, 0) + 22
            ).intern()
        ).append(parameters)
        builder.append(
            decodeString(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 35728, charArrayOf()).intern()
        ).append(network)
        builder.append(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) + 20220, charArrayOf()).intern())
            .append(receiverNetwork)
        // The closing parenthesis is the only literal; the rest of the output comes from the
        // decoders and from the values, with a null value appended as the text null.
        builder.append(decodeString((Process.myPid() shr 22) + 41897, charArrayOf()).intern())
            .append(includeWithdrawalFee)
            .append(')')
        return builder.toString()
    }

    companion object {
        /**
         * Read by decodeMethodName as a signed step per output byte, and its size also sets the
         * name arguments in decodeTableString.
         */
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val methodNameBase: Int = 110

        /**
         * decodeString applies CHAR_KEY xor CHAR_KEY_MASK; because xor is associative and
         * self-inverse, the order in which the two are combined does not change the result.
         */
        private const val CHAR_KEY = -7103555139233868946L
        private val CHAR_KEY_MASK = 0xf5bf9adbd83219c1uL.toLong()
        private const val TABLE_KEY = -1919633441923407223L
        /**
         * decodeTableString reads offset + index for each index below length, so offset + length
         * must not exceed this array's size or an ArrayIndexOutOfBoundsException follows.
         */
        private val encodedTable: CharArray = charArrayOf()

        /**
         * Returns 1, 0 or -1; -0f gives 0 because it equals 0f, and NaN gives -1 because both
         * comparisons fail.
         */
        private fun signOf(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        // Looks up a reflective helper once, caches it by key and invokes it statically,
        // rethrowing the underlying cause of any failure.
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // lookup runs only on a cache miss, and invoke passes null as the receiver, so each
            // cached Method has to be static.
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a helper's own exception in InvocationTargetException, so its
                // cause is rethrown; lookup failures such as NoSuchMethodException usually carry
                // no cause and are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the given characters using the seed-driven cursor helpers.
        private fun decodeString(seed: Int, data: CharArray): String {
            // The seed is stored on the cursor before any helper runs, so the helpers that receive
            // the cursor can read it.
            val cursor = DecodeCursor()
            cursor.seed = seed
            val length = data.size
            val values = LongArray(length)
            cursor.index = 0
            // The loop never increments index itself; it depends on the helper keyed 1149731116 to
            // advance cursor.index, which is why position is saved before that call.
            while (cursor.index < data.size) {
                val position = cursor.index
                val code = data[cursor.index].code
                // The cast to Long requires the helper to return a long; a different return type
                // fails here with ClassCastException.
                val mixed = invokeCached(-551805195, arrayOf<Any?>(code, cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        3 - signOf(AudioTrack.getMinVolume()),
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 39133).toChar(),
                        234 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                    ) as Class<*>).getMethod(
                        decodeMethodName(0, 0, -1),
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                } as Long
                values[position] = mixed xor (CHAR_KEY xor CHAR_KEY_MASK)
                invokeCached(1149731116, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        signOf(AudioTrack.getMinVolume()) + 41,
                        (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                        1707 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // Each long is narrowed to Int and then to Char, keeping only the low 16 bits; for
            // example 0x10041L becomes 0x0041.
            val chars = CharArray(length)
            cursor.index = 0
            // The second pass resets index and again depends on the same helper to advance it.
            while (cursor.index < data.size) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(1149731116, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        42 - SystemClock.elapsedRealtime().compareTo(0L),
                        View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 1707
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Decodes a string of the given length from the shared encoded table starting at offset.
        private fun decodeTableString(length: Int, key: Char, offset: Int): String {
            // Unlike decodeString, this cursor gets no seed; the per-call variation comes from
            // key, offset and the position passed to the mixing helper.
            val cursor = TableCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val code = encodedTable[offset + cursor.index].code
                val expanded = invokeCached(45042844, arrayOf<Any?>(code)) {
                    val helperClass = ReflectionCache.loadClass(
                        3 - View.getDefaultSize(0, 0),
                        (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        1571 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    // These values are truncated to Byte, so an array size above 127 wraps
                    // negative; a size of 10 gives start 10, size 6 and position 5, which makes a
                    // 13-character name.
                    val nameStart = methodNameBytes.size.toByte()
                    val nameSize = (nameStart - 4).toByte()
                    helperClass.getMethod(
                        decodeMethodName(nameStart.toInt(), nameSize.toInt(), (nameSize - 1).toByte().toInt()),
                        Int::class.javaPrimitiveType
                    )
                } as Long
                // The mixing helper takes the expanded value, the current position, TABLE_KEY and
                // the key's code, and its result is stored with no further xor.
                val mixed = invokeCached(
                    1271561666,
                    arrayOf<Any?>(expanded, cursor.index.toLong(), TABLE_KEY, key.code)
                ) {
                    (ReflectionCache.loadClass(
                        3 - KeyEvent.keyCodeFromString(""),
                        (TextUtils.indexOf("", '0', 0) + 10172).toChar(),
                        1271 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod(
                        decodeMethodName(5, 0, -1),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                values[position] = mixed
                // The helper keyed -214946341 is what advances cursor.index, so the loop stops
                // only once it has moved index to length.
                invokeCached(-214946341, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26,
                        (26877 - TextUtils.lastIndexOf("", '0')).toChar(),
                        1811 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            // As in decodeString, the second pass keeps only the low 16 bits of each stored long.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(-214946341, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        26 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (26879 - signOf(ViewConfiguration.getScrollFriction())).toChar(),
                        1812 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        // Rebuilds a reflective method name from the method name bytes.
        private fun decodeMethodName(start: Int, size: Int, position: Int): String {
            // The output has size * 2 + 1 bytes; the first is start * 2 + 111, and each later byte
            // is the previous value minus the next entry of methodNameBytes.
            var value = start * 2 + 111
            val bytes = methodNameBytes
            val outLength = size * 2 + 1
            // source is incremented before each read, so the first entry read is at position + 5;
            // with size 0 the loop returns after the first byte and reads no entries.
            var source = position + 4
            val out = ByteArray(outLength)
            val last = outLength - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked with 0xff and mapped straight to a char, so a byte whose
                    // value went negative becomes a character from 128 to 255 instead of a
                    // negative code.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                source++
                val delta = bytes[source]
                index++
                value = -delta + value
            }
        }
    }
}
