/*
 * Models a request that changes a customer's language. The constructor builds the body only when
 * ContextCheck.read passes; buildBody parses senderId into a customer id and wraps a
 * LanguageRequestBuilder (language, environment reference, id) in a MessagePayload. requestBody
 * returns that payload, and encode passes it to the caller's BodyEncoder. toJson returns toString,
 * which formats language and the superclass text with a pattern produced by decodeString.
 * decodeString rebuilds characters one at a time through reflectively resolved methods cached in
 * ReflectionCache.methods, and every method steps the shared companion counters modulo 128.
 */
package o

import app.BodyEncoder
import app.ContextCheck
import app.EventCatalog
import app.FieldEncoder
import app.MessagePayload
import app.RequestBody

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * context is used only by ContextCheck.read; language is serialized under the JSON key "language"
 * and feeds both the builder and toString.
 */
open class RemoteCallClient(
    context: Context?,
    @SerializedName("language")
    private val language: String?
) : app.BaseRequest() {

    @Transient
    private var body: MessagePayload? = null

    init {
        // buildBody runs only when the check is true; the counter updates run either way and have
        // no effect on the body.
        if (ContextCheck.read(context)) {
            buildBody()
            val step = counterA + 29
            counterB = step % 128
        }
        val i = counterA + 49
        counterB = i % 128
    }

    // Builds the request body; the id falls back to 0 when it cannot be parsed.
    private fun buildBody() {
        val i = counterA + 19
        counterB = i % 128
        // Stays 0 when parsing fails. For example, "abc" or a null senderId makes Long.parseLong
        // throw NumberFormatException, while "42" gives 42.
        var parsedId = 0L
        try {
            if (i % 2 != 0) {
                parsedId = java.lang.Long.parseLong(senderId)
            } else {
                val value = java.lang.Long.parseLong(senderId)
                val size = (null as Array<Any?>?)!!.size
                parsedId = value
            }
        } catch (e: NumberFormatException) {
            // The results of these calls are discarded. Because the exception is swallowed, the
            // payload is still built, with customer id 0.
            TypedValue.complexToFloat(0)
            ExpandableListView.getPackedPositionGroup(0L)
            ViewConfiguration.getGlobalActionKeyTimeout()
            android.os.Process.getElapsedCpuTime()
        }
        // The builder is configured in order: language, then the environment from
        // FieldEncoder.newReference(), then customerId, whose result MessagePayload wraps.
        val builder: LanguageRequestBuilder = LanguageRequestBuilder().language(language)
        val configured: LanguageRequestBuilder = builder.environment(FieldEncoder.newReference())
        body = MessagePayload(configured.customerId(parsedId))
        // counterA is derived from counterB, so each call leaves both counters at values in
        // 0..127.
        val i2 = counterB + 63
        counterA = i2 % 128
    }

    /**
     * Both branches choose REQUEST_CHANGE_CUSTOMER_LANGUAGE; only the counter parity differs
     * between them.
     */
    final override fun getRequestType(): EventCatalog.Type {
        val i = counterA + 119
        counterB = i % 128
        val type: EventCatalog.Type
        if (i % 2 != 0) {
            type = EventCatalog.Type.REQUEST_CHANGE_CUSTOMER_LANGUAGE
        } else {
            type = EventCatalog.Type.REQUEST_CHANGE_CUSTOMER_LANGUAGE
            val trap = 32 / 0
        }
        return type
    }

    /**
     * Returns the payload built in the constructor, typed as RequestBody, or null when no body was
     * built.
     */
    final override fun requestBody(): RequestBody? {
        val i = counterB + 107
        counterA = i % 128
        val result: MessagePayload?
        if (i % 2 != 0) {
            result = body
            val trap = 45 / 0
        } else {
            result = body
        }
        return result
    }

    /**
     * Serialization is delegated to serializer.write. Both exits return the same bytes, so the
     * flag affects only counter bookkeeping.
     */
    final override fun encode(serializer: BodyEncoder): ByteArray {
        val i = counterA + 47
        counterB = i % 128
        val bytes = serializer.write(body)
        val i3 = counterA + 13
        counterB = i3 % 128
        val flag = if (i3 % 2 == 0) 0 else 1
        if (flag != 1) {
            (null as RemoteCallClient?)!!.superHashCode()
            return bytes
        }
        return bytes
    }

    override fun toString(): String {
        val i = counterB + 79
        counterA = i % 128
        // The format arguments are, in order, language and then the superclass's toString.
        val args = arrayOf<Any?>(language, super.toString())
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0, so the sign term adds 0; that term can only ever be -1, 0 or
        // 1.
        val offset = 223281013 + (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        // The fling velocity is shifted right 16 bits before the addition, so a velocity such as
        // 8000 contributes 0 to the mask.
        val mask = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 40672).toChar()
        val out = arrayOfNulls<Any>(1)
        // The decoded text comes back through out[0] and is interned before serving as the
        // String.format pattern.
        decodeString(charArrayOf(), charArrayOf(), offset, charArrayOf(), mask, out)
        val s = String.format((out[0] as String).intern(), *args)
        val i3 = counterB + 91
        counterA = i3 % 128
        return s
    }

    /**
     * Returns exactly the toString output, so the JSON text and toString always share one format.
     */
    final override fun toJson(): String {
        val i = counterB + 39
        counterA = i % 128
        val s = toString()
        val i3 = counterB + 77
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            return s
        }
        val size = (null as Array<Any?>?)!!.size
        return s
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override in subclasses of this open
     * class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed: Int = 167

        /**
         * These key fields are mixed into every decoded character; initKeys sets them during class
         * initialization.
         */
        private var keyInt = 0
        private var keyLong = 0L
        private var keyChar = '\u0000'
        private var decodeCounterA = 0
        private var decodeCounterB = 1

        // Counters driving the opaque branch conditions
        private var counterA = 0
        /**
         * Both counters start at 0 and 1 and are only ever assigned a non-negative sum modulo 128,
         * so they stay within 0..127.
         */
        private var counterB = 1

        init {
            // Runs first so the key fields hold their values before toString can reach
            // decodeString; the results of the following calls are discarded.
            initKeys()
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            ExpandableListView.getPackedPositionType(0L)
            val i = counterB + 111
            counterA = i % 128
        }

        // Decodes a string through reflectively looked-up cipher steps; the result is stored in out[0].
        private fun decodeString(key: CharArray, data: CharArray, offset: Int, seed: CharArray, mask: Char, out: Array<Any?>) {
            // state carries the loop index and the carry value that is read after each round of
            // four reflective calls.
            val state = CipherState()
            val seedLength = seed.size
            val seedChars = CharArray(seedLength)
            val keyLength = key.size
            val keyChars = CharArray(keyLength)
            // These copies are the arrays that get mutated, so the caller's seed and key arrays
            // stay unchanged.
            System.arraycopy(seed, 0, seedChars, 0, seedLength)
            System.arraycopy(key, 0, keyChars, 0, keyLength)
            // Only seed[0] and key[2] are perturbed, by mask and offset, yet through the chaining
            // below they affect every output character.
            seedChars[0] = (seedChars[0].code xor mask.code).toChar()
            keyChars[2] = (keyChars[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                val step = decodeCounterB + 45
                decodeCounterA = step % 128

                val first = try {
                    val args = arrayOf<Any?>(state)
                    // Each method is cached under a fixed integer key, so class resolution and
                    // name building happen only on the first miss.
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val classOffset = Color.alpha(0) + 3
                        val classMask = (TextUtils.indexOf("", "", 0) + 10171).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.read(
                            classOffset, classMask,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1272
                        ) as Class<*>
                        // With nameSeed 167 this gives 2 and nameArg1 gives 0, so decodeName
                        // builds a single-byte name (length count*4+1).
                        val nameArg = (nameSeed and 0xa).toByte()
                        val nameArg1 = (nameArg - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameArg.toShort(), nameArg1.toShort(), nameArg1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and a failure with no cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            87 - ExpandableListView.getPackedPositionGroup(0L),
                            (ImageFormat.getBitsPerPixel(0) + 6550).toChar(),
                            452 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val nameArg: Byte = 0
                        val nameArg1: Byte = nameArg
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameArg.toShort(), nameArg1.toShort(), nameArg1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // The seed is read cyclically by index % 4, so index 5 uses seedChars[1]; this
                // needs at least four seed entries.
                val seedValue = seedChars[state.index % 4].code * 32718
                val keyValue = keyChars[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = keyValue.code
                    args[1] = seedValue
                    args[0] = state
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val classOffset = 4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        val classMask = (-1 - MotionEvent.axisFromString("")).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.read(
                            classOffset, classMask,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1599
                        ) as Class<*>
                        val nameArg: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(54, nameArg.toShort(), nameArg, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                val mixedValue = seedChars[second].code * 32718
                val keyValue2 = keyChars[first]
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyValue2.code
                    args[0] = mixedValue
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            2 - TextUtils.lastIndexOf("", '0', 0, 0),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40748).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1565
                        ) as Class<*>
                        val nameArg: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(55, nameArg.toShort(), nameArg, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Writing back into both working arrays makes each character depend on earlier
                // rounds, so positions can only be decoded in order.
                keyChars[second] = charValue
                seedChars[second] = state.carry
                val position = state.index
                val dataChar = data[state.index]
                // XORs seedChars[second] and the data character with terms built from keyLong,
                // keyInt and keyChar, each XORed with one 64-bit constant. The keyInt term is cut
                // to 32 bits and the keyChar term to 16, and the final toChar keeps the low 16
                // bits.
                result[position] = ((seedChars[second].code xor dataChar.code).toLong() xor
                        (keyLong xor 0xfcd88c9fe389ca9cuL.toLong()) xor
                        (keyInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result is published only after the loop finishes, through out[0].
            val decoded = String(result)
            val step = decodeCounterA + 85
            decodeCounterB = step % 128
            out[0] = decoded
        }

        // Builds a method name from nameBytes; the result is stored in out[0].
        private fun decodeName(start: Short, count: Short, offset: Byte, out: Array<Any?>) {
            // Produces count*4+1 bytes: a count of 0 gives 1 byte, and a count of 2 gives 9.
            val length = count * 4 + 1
            val bytes = nameBytes
            // index is incremented before each read, so an offset of 0 starts reading at
            // nameBytes[4].
            var index = 3 - offset * 4
            // The first byte is 122 - start, and each later byte is the previous value minus the
            // next nameBytes entry, truncated when stored.
            var value = 122 - start
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (bytes == null) {
                value += -index
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                // Returns as soon as the last slot is written, so a length of 1 never reads
                // nameBytes.
                if (position == last) {
                    // With a hibyte of 0, this String constructor maps each byte to the char whose
                    // value is byte & 0xff.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value += -bytes[index]
            }
        }

        @JvmStatic
        internal fun initKeys() {
            keyInt = -477508964
            keyChar = '\uca9c'
            keyLong = 1878819650643652385L
        }
    }
}
