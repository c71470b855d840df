/*
 * Models a bundle purchase as a request carrying a short code, amount, receiver, currency and an
 * optional identifier. When ContextCheck.read accepts the constructor's context, buildRequest
 * packs those values into a PaymentFields wrapped in a RequestEnvelope, which requestBody,
 * envelope and encode later hand out. toJson and toString pair the same values with key and label
 * strings rebuilt at call time by the companion's decodeArrayString and read routines, which
 * resolve helper methods through ReflectionCache and keep them there under integer keys. Most
 * members also step the shared companion counters flowCounter and flowState, keeping each in
 * 0..127.
 */
package app

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import o.ArrayCipherState
import o.KeyedCipherState
import o.ReflectionCache

/**
 * The context is used only by the init block and is not kept; the five values are public vars, so
 * changes made after construction reach toJson and toString but not the envelope already built.
 */
class BundleBuyRequest(
    @SerializedName("shortCode") var shortCode: String,
    @SerializedName("amount") var amount: String,
    @SerializedName("receiver") var receiver: String,
    @SerializedName("currency") var currency: String,
    @SerializedName("identifierCode") var identifierCode: String?,
    context: Context
    ) : BaseRequest() {

    @Transient
    private var counterHolder: RequestEnvelope? = null

    /**
     * buildRequest runs only when ContextCheck.read returns true; otherwise the object keeps its
     * fields but has no envelope.
     */
    init {
        if (ContextCheck.read(context)) {
            buildRequest()
            // Taking the sum mod 128 keeps the counter within 0..127; for example flowCounter 10
            // gives (10 + 123) % 128 = 5.
            val i = flowCounter + 123
            flowState = i % 128
        }
        // counter-driven guard: throws on some call parities
        val i = flowState + 51
        flowCounter = i % 128
        if (i % 2 != 0) {
            10 / 0
        }
    }

    /**
     * Gets its result from envelope(), cast to RequestBody?, so it is null whenever construction
     * skipped buildRequest.
     */
    override fun requestBody(): RequestBody? {
        val i = flowState + 81
        flowCounter = i % 128
        val body: RequestBody?
        if (i % 2 != 0) {
            body = envelope() as RequestBody?
            (null as Array<Any?>?)!!.size
        } else {
            body = envelope() as RequestBody?
        }
        val i1 = flowCounter + 103
        flowState = i1 % 128
        if (i1 % 2 == 0) {
            (null as BundleBuyRequest?)!!.superHashCode()
            return body
        }
        return body
    }

    /**
     * Returns BUNDLES_INTERNAL_BUY in every branch; the counter arithmetic does not change the
     * result.
     */
    override fun getRequestType(): EventCatalog.Type {
        val i = flowCounter + 73
        flowState = i % 128
        val type = EventCatalog.Type.BUNDLES_INTERNAL_BUY
        if (i % 2 == 0) {
            (null as BundleBuyRequest?)!!.superHashCode()
        }
        return type
    }

    /**
     * Reads counterHolder once, so both return paths give the same reference.
     */
    private fun envelope(): RequestEnvelope? {
        val i = flowCounter + 19
        flowState = i % 128
        val holder = counterHolder
        val i2 = flowState + 53
        flowCounter = i2 % 128
        if (i2 % 2 == 0) {
            return holder
        }
        (null as Array<Any?>?)!!.size
        return holder
    }

    /**
     * Passes counterHolder straight to the encoder rather than going through requestBody, and
     * returns the encoder's bytes unchanged.
     */
    override fun encode(encoder: BodyEncoder): ByteArray {
        val i = flowState + 23
        flowCounter = i % 128
        val bytes = encoder.write(counterHolder as RequestBody?)
        val i2 = flowCounter + 73
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            return bytes
        }
        (null as Array<Any?>?)!!.size
        return bytes
    }

    /**
     * Later puts win on equal keys, so extraParams override baseParams and the field entries
     * override both; keys are interned before use.
     */
    override fun toJson(): String {
        val hashMap = HashMap<String, Any?>(baseParams())
        hashMap.putAll(extraParams())
        val shortCodeKey = arrayOfNulls<Any>(1)
        // Each key is produced into a one-slot array by a companion routine and then cast to
        // String.
        decodeArrayString(true, intArrayOf(), byteArrayOf(), shortCodeKey)
        hashMap[(shortCodeKey[0] as String).intern()] = shortCode
        val amountKey = arrayOfNulls<Any>(1)
        read(1 - (android.os.Process.myTid() shr 22), charArrayOf(), amountKey)
        hashMap[(amountKey[0] as String).intern()] = amount
        val receiverKey = arrayOfNulls<Any>(1)
        decodeArrayString(true, intArrayOf(), null, receiverKey)
        hashMap[(receiverKey[0] as String).intern()] = receiver
        val currencyKey = arrayOfNulls<Any>(1)
        read(1 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), currencyKey)
        hashMap[(currencyKey[0] as String).intern()] = currency
        val identifier = identifierCode
        // The identifier entry is added only when identifierCode is non-null, so a null identifier
        // leaves any same-named key from the base or extra params in place.
        if (identifier != null) {
            val i2 = flowCounter + 47
            flowState = i2 % 128
            val identifierKey = arrayOfNulls<Any>(1)
            // The parity of the counter only picks which first argument is passed to read; both
            // branches fill identifierKey.
            if (i2 % 2 == 0) {
                read(KeyEvent.getMaxKeyCode() + 54, charArrayOf(), identifierKey)
            } else {
                read((KeyEvent.getMaxKeyCode() shr 16) + 1, charArrayOf(), identifierKey)
            }
            hashMap[(identifierKey[0] as String).intern()] = identifier
            val i3 = flowState + 67
            flowCounter = i3 % 128
        }
        // Removing null from the values view deletes the matching entries from the map itself, so
        // keys with null values never reach JSONObject.
        hashMap.values.removeAll(setOf(null))
        return JSONObject(hashMap as Map<*, *>).toString()
    }

    /**
     * Builds label, value pairs in a fixed order, then the superclass text and a closing brace; a
     * null identifierCode is appended as the text "null".
     */
    override fun toString(): String {
        val shortCodeLabel = arrayOfNulls<Any>(1)
        decodeArrayString(false, intArrayOf(), byteArrayOf(), shortCodeLabel)
        val amountLabel = arrayOfNulls<Any>(1)
        read(1 - KeyEvent.normalizeMetaState(0), charArrayOf(), amountLabel)
        val receiverLabel = arrayOfNulls<Any>(1)
        decodeArrayString(true, intArrayOf(), byteArrayOf(), receiverLabel)
        val currencyLabel = arrayOfNulls<Any>(1)
        read(1 - TextUtils.indexOf("", "", 0, 0), charArrayOf(), currencyLabel)
        val identifierLabel = arrayOfNulls<Any>(1)
        read(-MotionEvent.axisFromString(""), charArrayOf(), identifierLabel)
        val parentLabel = arrayOfNulls<Any>(1)
        decodeArrayString(false, intArrayOf(), byteArrayOf(), parentLabel)
        val text = StringBuilder().append((shortCodeLabel[0] as String).intern()).append(shortCode).append((amountLabel[0] as String)
            .intern()).append(amount).append((receiverLabel[0] as String).intern()).append(receiver).append((currencyLabel[0] as String)
            .intern()).append(currency).append((identifierLabel[0] as String).intern()).append(identifierCode).append((parentLabel[0] as String)
            .intern()).append(super.toString())
            .append('}').toString()
        val i = flowCounter + 73
        flowState = i % 128
        if (i % 2 != 0) {
            return text
        }
        15 / 0
        return text
    }

    /**
     * The calls fix the order in which values reach PaymentFields: receiver, currency, amount,
     * short code, optional identifier, then two trailers.
     */
    private fun buildRequest() {
        val pluginScene = PaymentFields()
        // Receiver text goes through TextEncoder and then FieldEncoder, while amount uses
        // FieldEncoder.encodeAmount and currency goes through CurrencyCodes.
        pluginScene.read(FieldEncoder.write(TextEncoder.encode(receiver)))
        pluginScene.addField(CurrencyCodes.encode(currency))
        pluginScene.read(FieldEncoder.encodeAmount(amount))
        pluginScene.read(shortCode)
        val identifier = identifierCode
        if (identifier != null) {
            val i = flowState + 83
            flowCounter = i % 128
            pluginScene.addField(identifier)
        }
        // A fresh reference from FieldEncoder.newReference is added on each call, so each
        // constructed request gets its own trailer; senderId is not declared in this class.
        pluginScene.addTrailer(FieldEncoder.newReference())
        pluginScene.addTrailer(FieldEncoder.write(TextEncoder.encode(senderId)))
        // The envelope is assigned only after every field is added, so counterHolder never holds a
        // half-filled PaymentFields.
        this.counterHolder = RequestEnvelope().also { it.setContent(pluginScene as EnvelopeContent) }
        val i = flowState + 47
        flowCounter = i % 128
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    /**
     * The counter steps have no effect on the value; the result is always 8.
     */
    override fun typeCode(): Int {
        val i = flowState + 49
        flowCounter = i % 128
        val i4 = flowCounter + 31
        flowState = i4 % 128
        return 8
    }

    /**
     * Gives access to the inherited hashCode from inside the class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Source bytes that decodeName walks through when building method names for reflective
         * lookups.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * Every decodeName call site derives its seed as nameSeed - 3.
         */
        @JvmField
        val nameSeed = 3

        /**
         * cipherCounter and cipherState are only stepped during decoding and never feed into any
         * decoded output.
         */
        private var cipherCounter = 0
        private var cipherState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * The source characters for decodeArrayString; the routine maps a local copy and never
         * writes back to this field.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * read passes this key to prepare after an xor with a fixed mask, and passes the unmasked
         * value to each per-character call.
         */
        private var cipherKey = -5249124651782292818L

        // Rebuilds a string from the char table using reflectively loaded transforms.
        private fun decodeArrayString(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val state = ArrayCipherState()
            // params is read by position: offset, length, shift and rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                // Each table character goes through one cached reflective method, building a full
                // mapped copy before any slicing.
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = try {
                        // A method is looked up by its integer key and resolved only on the first
                        // miss, then stored for later calls.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.read(TextUtils.indexOf("", '0', 0) + 42,
                                KeyEvent.keyCodeFromString("").toChar(),
                                1707 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in an InvocationTargetException;
                        // rethrowing the cause passes the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            // Takes the slice from offset to offset + length of the mapped table.
            System.arraycopy(table, offset, chars, 0, length)
            // The mask byte for each position picks which of two two-argument transforms applies;
            // both receive the current character and the previous output character.
            if (mask != null) {
                val unmasked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    val current = chars[state.index]
                    if (mask[state.index] == 1.toByte()) {
                        unmasked[position] = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val target = ReflectionCache.read((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                                    Color.blue(0).toChar(),
                                    865 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>
                                val seed = (nameSeed - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), (seed.toInt() or 0xa).toByte().toShort(), seed, nameOut)
                                method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        unmasked[position] = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val target = ReflectionCache.read(3 - View.getDefaultSize(0, 0),
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 10171).toChar(),
                                    1272 - KeyEvent.keyCodeFromString("")) as Class<*>
                                val seed = (nameSeed - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(seed.toInt(), (seed.toInt() or 0xb).toByte().toShort(), seed, nameOut)
                                method = target.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Feeding back the output character chains the positions, so a change at one
                    // position alters every later one.
                    previous = unmasked[state.index]
                    // advances state.index
                    try {
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val target = ReflectionCache.read(3 - View.MeasureSpec.getSize(0),
                                (17997 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1416) as Class<*>
                            val seed = (nameSeed - 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), (seed.toInt() or 0xf).toByte().toShort(), seed, nameOut)
                            method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = unmasked
            }
            // Rotates left by rotation; with length 5 and rotation 2, "abcde" becomes "cdeab"
            // because copy[0..1] lands at 3..4 and copy[2..4] at 0..2.
            if (rotation > 0) {
                val i5 = cipherCounter + 81
                cipherState = i5 % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so the two steps do not commute; "cdeab" reversed
            // gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts params[2] from each character code, so 'd' with shift 3 becomes 'a'.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = chars[state.index] - params[2]
                    state.index++
                    val i5 = cipherState + 47
                    cipherCounter = i5 % 128
                }
            }
            // Callers take the result from out[0] and intern it.
            out[0] = String(chars)
        }

        // Decodes a keyed string; the first four chars of the prepared buffer are the key.
        private fun read(length: Int, data: CharArray, out: Array<Any?>) {
            val state = KeyedCipherState()
            // Work starts at index 4 of the prepared buffer.
            val chars = KeyedCipherState.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), data, length)
            state.read = 4
            while (state.read < chars.size) {
                val i1 = cipherCounter + 35
                cipherState = i1 % 128
                // state.index is the position within the payload, four less than the buffer
                // position.
                state.index = state.read - 4
                val position = state.read
                // The modulus cycles through the four leading characters; buffer position 6 is
                // xored with the character at position 2.
                val mixed = (chars[state.read].code xor chars[state.read % 4].code).toLong()
                val index = state.index.toLong()
                val key = cipherKey
                // Decoded characters overwrite the buffer in place, so the four leading characters
                // stay unchanged while the loop reads them.
                chars[position] = try {
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val target = ReflectionCache.read(49 - Color.alpha(0),
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            1510 - (android.os.Process.myPid() shr 22)) as Class<*>
                        val seed = (nameSeed - 3).toByte()
                        val size = nameBytes.size.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), size.toShort(), (size - 4).toByte(), nameOut)
                        method = target.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, index, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // advances state.read
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val target = ReflectionCache.read((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1418 - View.MeasureSpec.getMode(0)) as Class<*>
                        val seed = (nameSeed - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), seed.toShort(), seed, nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i2 = cipherState + 53
                cipherCounter = i2 % 128
            }
            // Drops the four leading characters, so the result is four characters shorter than the
            // prepared buffer.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective member name from nameBytes.
        private fun decodeName(count: Int, start: Short, offset: Byte, out: Array<Any?>) {
            // Each output byte is the previous value minus the next data byte; with start 0 the
            // first byte is 102, and a data byte of 5 makes the second 97.
            var value = start + 102
            val data = nameBytes
            // Data is read from offset * 3 + 4 onward; count 1 gives a 5-byte name and reads four
            // data bytes, one fewer than the output length.
            var position = offset * 3 + 4
            val length = count * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte String constructor with 0 maps each byte to a char in 0..255, so
                    // negative bytes become chars 128 to 255 rather than a UTF-8 decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Arithmetic is done as Int, and toByte keeps only the low 8 bits, so values wrap
                // instead of overflowing.
                value = -data[position] + value
                position++
                index++
            }
        }
    }
}
