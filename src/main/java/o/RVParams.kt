/*
 * Builds the request payload for confirming a payment. RVParams carries an operation request id
 * and an accepted flag, merges them with the base parameters into a JSON string and renders a text
 * form, with its key and label text produced at runtime by decodeString. decodeString and both
 * decodeName helpers feed static methods of classes fetched through ReflectionCache, and
 * invokeHidden reuses a Method stored under the same id instead of repeating the lookup. The
 * nested ParamType is a generic mini-app request assembled through its Builder, and its text form
 * comes from decodeFormat, which relies on formatKey being set by the companion init first.
 */
package o

import app.BaseRequest

import app.EventCatalog

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections

// Looks up a method of a class that is loaded at runtime, caches it under the given id and calls it statically
private fun invokeHidden(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    try {
        // A cache hit skips the lookup lambda. On a miss the found Method is stored under id, so
        // each id must stand for exactly one method.
        var method: Any? = ReflectionCache.methodCache.get(id)
        if (method == null) {
            method = lookup()
            ReflectionCache.methodCache.put(id, method)
        }
        // The receiver is null, so every looked-up method must be static; args are spread as its
        // parameters in order.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Reflection wraps an error thrown by the called method, and rethrowing the cause surfaces
        // the real error. A throwable with no cause is rethrown as is.
        throw e.cause ?: e
    }
}

/**
 * Both fields carry Gson names, but toJson writes them under its own runtime-built keys and sends
 * the accepted flag as a string.
 */
class RVParams(@SerializedName("operationRequestId") @JvmField var operationRequestId: String,
               @SerializedName("operationAccepted") @JvmField var operationAccepted: Boolean) : BaseRequest() {

    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        @JvmField
        val nameKey: Int = 249
        /**
         * Source table that decodeString maps char by char through a runtime method before slicing
         * it by offset and length.
         */
        private val encodedChars: CharArray = charArrayOf()

        // Rebuilds an obfuscated string: layout holds offset, length, shift and rotation in the shared table,
        // flags choose the mixing method per char and reversed flips the result
        private fun decodeString(reversed: Boolean, layout: IntArray, flags: ByteArray?): String {
            // The loop below never advances holder.index itself; only the runtime call at the end
            // of each pass moves it, so the loop depends on that call.
            val holder = IndexHolder()
            // layout must hold at least four entries, in the order offset, length, shift,
            // rotation.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            // The whole table is converted on every call, even though only length chars starting
            // at offset are used.
            val table = CharArray(encodedChars.size)
            for (i in encodedChars.indices) {
                table[i] = invokeHidden(-147554735, arrayOf<Any?>(encodedChars[i].code)) {
                    (ReflectionCache.loadClass(41, 0.toChar(), 1707) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }
            var chars = CharArray(length)
            // offset plus length must fit inside the converted table, or arraycopy throws.
            System.arraycopy(table, offset, chars, 0, length)
            // Null flags skip the mixing step. Otherwise flags needs at least length entries.
            if (flags != null) {
                val mixed = CharArray(length)
                holder.index = 0
                // Mixing is chained: the first char is combined with char code 0, and every later
                // char with the mixed output before it.
                var previous = '\u0000'
                while (holder.index < length) {
                    val position = holder.index
                    val current = chars[holder.index]
                    // A flag of exactly 1 picks one mixing method, and any other value picks the
                    // other.
                    if (flags[holder.index].toInt() == 1) {
                        mixed[position] = invokeHidden(-95519441, arrayOf<Any?>(current.code, previous.code)) {
                            val hiddenClass = ReflectionCache.loadClass(3, 0.toChar(), 865) as Class<*>
                            val seed = (nameBytes[1] - 1).toByte()
                            val start = (seed - 5).toByte()
                            hiddenClass.getMethod(decodeName(seed, start.toInt(), start.toShort()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    } else {
                        mixed[position] = invokeHidden(1704763257, arrayOf<Any?>(current.code, previous.code)) {
                            val hiddenClass = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                            val seed = nameBytes.size.toByte()
                            val start = (seed - 4).toByte()
                            hiddenClass.getMethod(decodeName(seed, start.toInt(), start.toShort()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // previous takes the mixed result, not the input char, so a change to one char
                    // alters every char after it.
                    previous = mixed[holder.index]
                    // the hidden method moves holder.index to the next char
                    invokeHidden(-599858753, arrayOf<Any?>(holder, holder)) {
                        val hiddenClass = ReflectionCache.loadClass(3, 17998.toChar(), 1415) as Class<*>
                        hiddenClass.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }
                }
                chars = mixed
            }
            // This is a left rotation. With length 5, rotation 2 and chars "abcde", split is 3,
            // the first two chars move to the end, and the result is "cdeab". rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so swapping these two steps changes the output.
            if (reversed) {
                val copy = CharArray(length)
                for (i in 0 until length) {
                    copy[i] = chars[length - i - 1]
                }
                chars = copy
            }
            // The shift is subtracted from each char code last. For example, shift 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                for (i in 0 until length) {
                    chars[i] = chars[i] - shift
                }
            }
            return String(chars)
        }

        // Builds a method name from the shared name bytes
        private fun decodeName(seed: Byte, start: Int, count: Short): String {
            // index is incremented before each read, so the first byte read from source sits at 4
            // - start * 4.
            var index = 3 - start * 4
            val source = nameBytes
            // The first output byte is 117 - seed, and each later byte is the previous value minus
            // the next source byte.
            var value = 117 - seed
            // With count 0 the size is 1, so the loop returns after writing the first byte and
            // never reads nameBytes.
            val size = 1 - count * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // every byte becomes the low byte of a char
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                position++
                value = -source[index] + value
            }
        }
    }

    override fun getRequestType(): EventCatalog.Type {
        return EventCatalog.Type.OPEN_API_CONFIRM_PAYMENT
    }

    override fun toJson(): String {
        // The HashMap constructor copies the base params, so the removals and puts below leave the
        // map from baseParams untouched.
        val jsonMap: HashMap<String?, Any?> = HashMap(baseParams())
        val values = jsonMap.values

        val nullSet: Set<Any?> = Collections.singleton(null)
        // Removing from the values view removes every entry whose value is null from jsonMap
        // itself.
        values.removeAll(nullSet)
        jsonMap.put(decodeString(false, intArrayOf(),
                byteArrayOf(0, 1, 1, 0, 1, 0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1)).intern(), operationRequestId)
        jsonMap.put(decodeString(false, intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 1)).intern(), operationAccepted.toString())

        // The key order in the JSON follows HashMap iteration, not insertion order.
        val jsonStr = JSONObject(jsonMap as Map<*, *>).toString()
        return jsonStr
    }

    override fun toString(): String {
        var protoMsgObjectBuilder = StringBuilder()
        // The pieces are appended in a fixed order: prefix, request id, separator, accepted flag,
        // suffix, base text, then the closing brace.
        protoMsgObjectBuilder.append(decodeString(false, intArrayOf(), byteArrayOf(0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1,
                0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 0, 0,
                0, 0, 1, 1, 1, 0, 0, 0)).intern())
                .append(operationRequestId)
        protoMsgObjectBuilder.append(decodeString(true, intArrayOf(), byteArrayOf()).intern()).append(operationAccepted)
        protoMsgObjectBuilder.append(decodeString(true, intArrayOf(), byteArrayOf(0, 0, 1, 1)).intern())
        protoMsgObjectBuilder.append(super.toString())
        protoMsgObjectBuilder.append('}')
        return protoMsgObjectBuilder.toString();
    }

    /**
     * Both constructors are private, so outside code gets instances only through Builder.build.
     */
    open class ParamType : GenericRequest {
        @SerializedName("url")
        private var pageUrl: String? = null
        private var label: String? = null
        private var enabled = false

        private constructor()

        /**
         * Copies the base fields and this class's own fields, so later Builder calls do not change
         * these fields on an instance that build already returned.
         */
        private constructor(paramType: ParamType) : super(
                paramType.requestId,
                paramType.sessionId,
                paramType.channel,
                paramType.timestamp,
                paramType.extras) {
            this.pageUrl = paramType.pageUrl
            this.label = paramType.label
            this.type = paramType.type
            this.enabled = paramType.enabled

        }

        /**
         * Returns the JSON string that Builder.label stored, not the raw argument passed to it.
         */
        fun itemReceiver(): String? {
            return this.label
        }

        final override fun type(): String? {
            return this.type
        }

        final override fun getRequestType(): EventCatalog.Type {
            return EventCatalog.Type.MINI_APP_REQUEST_GENERIC
        }

        /**
         * The format arguments are enabled, label and the base text, in that order, and they must
         * match the placeholders of the decoded format.
         */
        override fun toString(): String {
            var protoMsgObjectBuilder = decodeFormat(26237, charArrayOf()).intern()
            protoMsgObjectBuilder = String.format(protoMsgObjectBuilder, enabled, label, super.toString())
            return protoMsgObjectBuilder
        }

        /**
         * The request JSON is exactly the merged label string, and it is null if Builder.label was
         * never called.
         */
        final override fun toJson(): String? {
            return this.itemReceiver()
        }

        final override fun isEnabled(): Boolean {
            return this.enabled
        }

        final override fun isValid(): Boolean {
            return true
        }

        class Builder {
            /**
             * One mutable instance is shared by every setter, so call order matters: label
             * serializes it at call time, and type or enabled set afterwards do not appear in the
             * label JSON.
             */
            private val paramType: ParamType = ParamType()

            // Adds the keys of the given JSON that the serialized params do not have yet
            fun label(label: String?): Builder {
                // By default Gson leaves out null fields, so a pageUrl that was never set is
                // missing from this JSON.
                var keysList = Gson().toJson(paramType)
                // If label is empty or null, the plain serialized params are stored as the label.
                if (!TextUtils.isEmpty(keysList) && !TextUtils.isEmpty(label)) {
                    try {
                        val labelJSONObject = JSONObject(label)
                        val keyJSONObject = JSONObject(keysList)
                        val iter = labelJSONObject.keys()
                        while (iter.hasNext()) {
                            val key = iter.next()
                            // Keys already in the serialized params keep their values. For
                            // example, params {"enabled":true} merged with {"enabled":false,"x":1}
                            // give {"enabled":true,"x":1}.
                            if (!keyJSONObject.has(key)) {
                                keyJSONObject.put(key, labelJSONObject.get(key))
                            }
                        }
                        keysList = keyJSONObject.toString()
                    } catch (e: JSONException) {
                        // invalid JSON keeps the plain serialized params
                    }
                }
                // The label is always overwritten, either with the merged JSON or with the plain
                // serialized params.
                this.paramType.label = keysList

                return this

            }

            fun type(type: String?): Builder {
                this.paramType.type = type
                return this
            }

            fun enabled(enabled: Boolean): Builder {
                this.paramType.enabled = enabled
                return this
            }

            fun build(): ParamType {
                return ParamType(this.paramType)
            }

        }

        companion object {
            @JvmField
            val nameBytes: ByteArray = byteArrayOf()
            @JvmField
            val nameKey: Int = 69
            /**
             * Set by init before any decodeFormat call, and mixed into every decoded char, so
             * changing it changes all output.
             */
            private var formatKey: Long = 0L

            /**
             * The companion init runs on first use of the companion, which sets formatKey before
             * decodeFormat can read it.
             */
            init {
                initFormatKey()
            }

            @JvmStatic
            internal fun initFormatKey() {
                formatKey = 668800163562530955L
            }

            // Decodes a format string char by char through methods of a class loaded at runtime
            private fun decodeFormat(seed: Int, chars: CharArray): String {
                // state carries both seed and index into the runtime methods, which read and
                // update it in place.
                val state = FormatState()
                state.seed = seed
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    val decoded = invokeHidden(-551805195, arrayOf<Any?>(c.code, state, state)) {
                        val hiddenClass = ReflectionCache.loadClass(3, 39134.toChar(), 233) as Class<*>
                        hiddenClass.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                    } as Long
                    // Each decoded long is XORed with formatKey combined with a fixed constant.
                    values[position] = decoded xor (formatKey xor -0x0a40652427cde63fL)
                    // the hidden method moves state.index to the next char
                    invokeHidden(1149731116, arrayOf<Any?>(state, state)) {
                        (ReflectionCache.loadClass(41, 0.toChar(), 1707) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                val result = CharArray(length)
                // The index is reset because the first pass left it at the end of chars.
                state.index = 0
                while (state.index < chars.size) {
                    // toInt().toChar() keeps only the low 16 bits of each value as the char code.
                    result[state.index] = values[state.index].toInt().toChar()
                    invokeHidden(1149731116, arrayOf<Any?>(state, state)) {
                        (ReflectionCache.loadClass(41, 0.toChar(), 1707) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(result)
            }

            // Builds a method name from the shared name bytes
            private fun decodeName(seed: Byte, count: Short, start: Byte): String {
                // Unlike the outer decodeName, index is read before it is incremented, and each
                // byte is added to the running value.
                var index = 4 - start * 2
                // The first output byte is seed * 3 + 111, truncated to a byte.
                var value = seed * 3 + 111
                val source = nameBytes
                // With count 0 the size is 1, so only that first byte is written and nameBytes is
                // never read.
                val size = 1 - count * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) {
                        // every byte becomes the low byte of a char
                        return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    }
                    position++
                    val next = source[index]
                    index++
                    value += next
                }
            }
        }
    }

}
