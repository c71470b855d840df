/*
 * A Gson-mapped response that holds a chat link payload (a short link and a preview link) under
 * the "chatUniqueLinkResponse" key, with value-based equals and hashCode on the nested types. Both
 * toString methods build their labels at run time: a private companion routine maps a key or char
 * table through a static method loaded by reflection, turns an input array into chars and writes
 * the String into slot 0 of a one-element out array. Each reflected Method is looked up in
 * ReflectionCache.methodCache by an int id and stored there on first use, so later calls skip
 * class loading and name building. Any failure in a reflected call is rethrown as its cause when
 * it has one, otherwise as itself.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ResourcePerceptionResponsePoint : BaseResponse() {
    @JvmField
    @SerializedName("chatUniqueLinkResponse")
    var chatUniqueLinkResponse: ChatResponse? = null

    /**
     * Payload wrapper whose only own state is data; equals, hashCode and toString all depend on
     * that one field.
     */
    class ChatResponse : BaseResponse.Payload() {

        @JvmField
        @SerializedName("data")
        var data: ChatLinks? = null

        override fun toString(): String {
            // String concatenation prints a null data as "{null}" rather than throwing.
            return "{" + data + "}"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChatResponse) {
                return false
            }
            // Only data is compared, so fields inherited from BaseResponse.Payload play no part in
            // equality.
            return data == other.data
        }

        override fun hashCode(): Int {
            var result = 0
            // Starting from 0 makes the result equal data's hash, or 0 when data is null, which
            // agrees with equals.
            result = 31 * result + if (data != null) data!!.hashCode() else 0
            return result
        }
    }

    /**
     * The constructor is private, so code outside this class cannot create instances directly;
     * both fields default to null.
     */
    class ChatLinks private constructor(
            @JvmField @SerializedName("shortLink") val shortLink: String? = null,
            @JvmField @SerializedName("previewLink") val previewLink: String? = null
    ) {

        override fun toString(): String {
            // Each label comes back through slot 0 of a one-element array that decodeBlocks fills.
            val prefix = arrayOfNulls<Any>(1)
            // getMode(0) gives 0, so the requested length is 31 chars.
            decodeBlocks(View.MeasureSpec.getMode(0) + 31, intArrayOf(), prefix)
            val separator = arrayOfNulls<Any>(1)
            // The scroll bar size shifted right by 8 is expected to be 0 here, giving a requested
            // length of 14.
            decodeBlocks(14 - (ViewConfiguration.getScrollBarSize() shr 8), intArrayOf(), separator)
            // Output is prefix, shortLink, separator, previewLink, then ')'; a null link prints as
            // "null".
            return (prefix[0] as String).intern() + shortLink + (separator[0] as String).intern() + previewLink + ')'
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is ChatLinks) return false

            if (shortLink != o.shortLink) return false
            // Kotlin's == treats two null links as equal, so two empty instances are equal.
            return if (previewLink != o.previewLink) false else true
        }

        override fun hashCode(): Int {
            // Combines as 31 * hash(shortLink) + hash(previewLink), with null counting as 0; two
            // null links hash to 0.
            var result = if (shortLink != null) shortLink.hashCode() else 0
            result = 31 * result + if (previewLink != null) previewLink.hashCode() else 0
            return result
        }

        companion object {
            /**
             * Byte source that decodeMethodName reads, one byte per step, to build the names of
             * reflected methods.
             */
            @JvmField
            val methodNameTable = byteArrayOf()
            const val NAME_TABLE_ID = 54
            /**
             * Raw key; decodeBlocks maps every entry through a reflected static method before use
             * and never changes this field.
             */
            private var keyTable: IntArray? = intArrayOf()

            // Decodes pairs of ints in 16 rounds with the key table and keeps the first `length` chars.
            private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
                // Holds the read position and the left and right halves of the current block.
                val state = BlockDecodeState()
                val block = CharArray(4)
                // Two chars per input int, because each int is split into its high and low 16
                // bits.
                val decoded = CharArray(data.size * 2)
                // The first mapped copy of the key table is only used to fix keySize.
                var table = keyTable
                if (table != null) {
                    val tableSize = table.size
                    val mapped = IntArray(tableSize)
                    for (index in 0 until tableSize) {
                        val arguments = arrayOf<Any?>(table[index])
                        val value: Int
                        try {
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        Color.blue(0).toChar(),
                                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 865) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second, (second + 1).toByte(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                    }
                    table = mapped
                }
                // Fails with a NullPointerException if keyTable is null, since table then stays
                // null.
                val keySize = table!!.size
                val key = IntArray(keySize)
                // The table is mapped a second time, with the same cached method, to fill the key
                // actually used in the rounds.
                var source = keyTable
                if (source != null) {
                    val sourceSize = source.size
                    val mapped = IntArray(sourceSize)
                    var index = 0
                    while (index < sourceSize) {
                        val arguments = arrayOf<Any?>(source[index])
                        val value: Int
                        try {
                            var method = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 864) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second, (second + 1).toByte(), name)
                                method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    source = mapped
                }
                // Copies keySize entries; both mappings have the same length, so the copy fits.
                System.arraycopy(source, 0, key, 0, keySize)
                state.position = 0
                // The loop never advances state.position itself; it ends only if a reflected call
                // that receives state moves it forward. Each step reads data[position] and
                // data[position + 1], so data is expected to hold whole pairs.
                while (state.position < data.size) {
                    // Splits the two ints into four 16-bit chars and rebuilds left and right from
                    // them; for example 0x00410042 gives chars 0x41 and 0x42 and left becomes
                    // 0x00410042 again.
                    block[0] = (data[state.position] shr 16).toChar()
                    block[1] = data[state.position].toChar()
                    block[2] = (data[state.position + 1] shr 16).toChar()
                    block[3] = data[state.position + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The key is passed to prepareKey before the rounds and again after the block
                    // is written out.
                    BlockDecodeState.prepareKey(key)
                    var roundIndex = 0
                    // Sixteen rounds: left is XORed with key[round], mixed, and passed with state
                    // to a reflected call; left then takes the old right and right takes the
                    // result.
                    while (roundIndex < 16) {
                        state.left = state.left xor key[roundIndex]
                        val mixed = BlockDecodeState.mix(state.left)
                        val result: Int
                        try {
                            val arguments = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val loaded = ReflectionCache.loadClass(SystemClock.uptimeMillis().compareTo(0L) + 40,
                                        (806 - Color.green(0)).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 671) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second, (second + 2).toByte(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            result = (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        roundIndex++
                    }
                    // Undoes the swap from the last round, then XORs in key[16] and key[17], so
                    // the key must have at least 18 entries.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor key[16]
                    state.left = state.left xor key[17]
                    // ushr keeps the high half unsigned, so each char holds exactly the top 16
                    // bits.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockDecodeState.prepareKey(key)
                    // Writes four chars starting at position * 2, matching the two-chars-per-int
                    // size of decoded.
                    decoded[state.position * 2] = block[0]
                    decoded[state.position * 2 + 1] = block[1]
                    decoded[state.position * 2 + 2] = block[2]
                    decoded[state.position * 2 + 3] = block[3]
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(-735829337)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 41,
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                                    TextUtils.lastIndexOf("", '0') + 872) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second, second, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-735829337, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length chars; a length greater than decoded.size throws
                // IndexOutOfBoundsException.
                out[0] = String(decoded, 0, length)
            }

            // Builds a method name from the name table; each byte becomes one char.
            private fun decodeMethodName(first: Int, second: Byte, third: Byte, out: Array<Any?>) {
                // With first = 0 the cursor starts at 3, and size = second * 4 + 1 gives 1 for the
                // calls here, so one byte is written and the method returns before reading any
                // table byte.
                var cursor = 3 - first * 3
                val size = second * 4 + 1
                var value = 105 - third
                val source = methodNameTable
                val decoded = ByteArray(size)
                if (source == null) {
                    value = cursor + -size
                }
                var index = 0
                while (true) {
                    val next = index + 1
                    // Only the low 8 bits of value are kept in each byte.
                    decoded[index] = value.toByte()
                    cursor++
                    if (next == size) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned code, so a
                        // negative byte becomes a char in 128..255.
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    // Each following byte equals the previous value minus the table byte at the
                    // already advanced cursor.
                    value += -source!![cursor]
                    index = next
                }
            }
        }
    }

    override fun toString(): String {
        // The result is '{', the base toString, a decoded label, the payload's own text and '}'.
        val builder = StringBuilder().append('{').append(super.toString())
        val label = arrayOfNulls<Any>(1)
        // lastIndexOf on an empty string returns -1, so the offset passed is 127; bytes is the
        // non-null input because the byte path is selected first.
        decode(byteArrayOf(), null, TextUtils.lastIndexOf("", '0', 0) + 128, null, label)
        return builder.append((label[0] as String).intern()).append(chatUniqueLinkResponse).append('}').toString()
    }

    companion object {
        @JvmField
        val nameTable = byteArrayOf()
        const val NAME_TABLE_ID = 58
        /**
         * Chooses the byte path in decode; while true, the bytes argument must be non-null.
         */
        private var useByteInput = true
        /**
         * Chooses the char path in decode when the byte path is off; if both are false, decode
         * reads the ints argument.
         */
        private var useCharInput = true
        /**
         * Seed that decode passes through a reflected static method to get the int subtracted from
         * every table char.
         */
        private var decodeKey = 1750093955
        /**
         * Char table indexed by decode; it is mapped char by char through reflection on every
         * call.
         */
        private var charTable: CharArray? = charArrayOf()

        // Builds a string by reading the given indices backwards from the char table and subtracting the key.
        private fun decode(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // Tracks the current index and the length of whichever input array is used.
            val state = CharDecodeState()
            var table = charTable
            // Each char code is passed to a cached reflected method whose Char result replaces it
            // in a fresh array; the field keeps its raw values.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val arguments = arrayOf<Any?>(table[index].code)
                    val value: Char
                    try {
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectionCache.loadClass(20 - Color.argb(0, 0, 0, 0),
                                    (-1 - packedPosition.compareTo(0L)).toChar(),
                                    1686 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        value = (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                table = mapped
            }
            // The subtracted key is computed once per call, before any char is produced.
            val key: Int
            try {
                val arguments = arrayOf<Any?>(decodeKey)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val loaded = ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0, 0),
                            (53770 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            1561 - TextUtils.lastIndexOf("", '0')) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // second is 1 and third is -1 here, so decodeName starts from 73 - 8 = 65 with
                    // cursor 3.
                    decodeName(first, second.toInt(), (-second).toByte(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                key = (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Inputs are read from the end: output char i comes from bytes[length - 1 - i], so
            // bytes of size 3 fill decoded[0] from bytes[2].
            if (useByteInput) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The signed byte plus offset is the table index; with offset 127 a byte b
                    // reads table[b + 127]. The subtraction wraps to 16 bits through toChar.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        // state.index is not incremented here; the loop relies on the reflected
                        // call that receives state to move it forward.
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(3 - KeyEvent.normalizeMetaState(0),
                                    (SystemClock.elapsedRealtime().compareTo(0L) + 44458).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 1269) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second - 1).toByte(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // In the char path the index is the char code minus offset, the reverse of the
                    // byte path, which adds it.
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    (SystemClock.elapsedRealtime().compareTo(0L) + 44458).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 1270) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), (second - 1).toByte(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // Fallback path when both flags are false; ints must then be non-null.
            val length = ints!!.size
            state.length = length
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The int path works like the char path but increments state.index itself instead
                // of calling a reflected method.
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a method name from the name table; each byte becomes one char.
        private fun decodeName(first: Byte, second: Int, third: Byte, out: Array<Any?>) {
            // With first = 0 the size is 1, so a single byte is written and the loop returns
            // before reading nameTable.
            var value = 73 - second * 8
            val size = 1 - first * 3
            var cursor = third + 4
            val source = nameTable
            val decoded = ByteArray(size)
            var index = 0
            if (source == null) {
                value = size + -value
            }
            while (true) {
                val next = index + 1
                // Only the low 8 bits of value are stored in each byte.
                decoded[index] = value.toByte()
                if (next == size) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // The cursor is advanced before the read, so the first table byte used sits at
                // third + 5.
                cursor++
                val step = source!![cursor]
                index = next
                value += -step
            }
        }
    }
}
