/*
 * Models a JSON-mapped conversation entry: a bundle id plus an optional nested Conversation that
 * has an id and a state. Both classes give value equality, hashing and a readable toString. Gson
 * fills the annotated fields, and the no-argument constructors supply the -1 and null defaults.
 * Each toString builds its field labels at run time: a private decodeString turns entries of the
 * class's encodedChars table into text by calling helper methods that are looked up reflectively,
 * cached in ReflectionCache.methods under fixed int keys and named by the private methodName
 * routine from nameBytes. Accessors, equals and hashCode also step companion seed counters, which
 * every instance shares.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.IndexHolder
import o.IntHolder
import o.ReflectionCache

/**
 * The primary constructor is private, so outside code can only call the no-argument constructor
 * below; bundleId defaults to -1 and conversation to null.
 */
class ConversationEntry private constructor(@JvmField @SerializedName("id") var bundleId: Int = -1, @SerializedName("conversation") private val conversation: Conversation? = null) {
    /**
     * Nested JSON object mapped from the "id" and "state" keys; id is private and read through
     * name, while state is a public field that defaults to -1.
     */
    class Conversation private constructor(@SerializedName("id") private var id: String? = null, @JvmField @SerializedName("state") var state: Int = -1) {

        /**
         * Returns the raw id, which is null for an instance built by the no-argument constructor;
         * the getter also advances seedC from seedD.
         */
        val name: String? get() {
            val step = seedD + 3
            seedC = step % 128
            val value = id
            if (step % 2 != 0) throw NullPointerException()
            return value
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val count = Color.red(0) + 4
            val idLabel = arrayOfNulls<Any>(1)
            // Both labels come from decodeString with arguments computed from platform calls;
            // interning makes repeated toString calls reuse one String instance per label.
            decodeString(count, ViewConfiguration.getFadingEdgeLength() shr 16, (Process.getGidForName("") + 1).toChar(), idLabel)
            val withId = builder.append((idLabel[0] as String).intern()).append(this.id)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val stateLabel = arrayOfNulls<Any>(1)
            decodeString(9 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), TextUtils.indexOf("", "", 0) + 4, (12184 - View.getDefaultSize(0, 0)).toChar(), stateLabel)
            // The result has the shape label, id, label, state, closing brace, and a null id is
            // appended as the text "null".
            val result = withId.append((stateLabel[0] as String).intern()).append(state).append('}').toString()
            val step = seedC + 5
            seedD = step % 128
            if (step % 2 == 0) throw ArithmeticException("/ by zero")
            return result
        }

        // Decodes an encoded label into out[0] through reflectively loaded helpers.
        private fun decodeString(count: Int, offset: Int, key: Char, out: Array<Any?>) {
            // IntHolder is passed by reference to the reflective advance helper, so the loop index
            // lives in cursor.value; neither loop here increments it directly, so the loops end
            // only because that call moves cursor.value forward.
            val cursor = IntHolder()
            val values = LongArray(count)
            cursor.value = 0
            // Runs in two phases: the bottom of the loop fills values one position per pass, and
            // once cursor.value reaches count the top branch converts them to characters and
            // returns; a count of 0 goes straight to an empty string.
            while (true) {
                if (cursor.value >= count) {
                    val chars = CharArray(count)
                    cursor.value = 0
                    counterB = (counterA + 91) % 128
                    while (cursor.value < count) {
                        counterB = (counterA + 69) % 128
                        // toInt().toChar() keeps only the low 16 bits of each mixed long.
                        chars[cursor.value] = values[cursor.value].toInt().toChar()
                        try {
                            // Shares cache key -214946341 with the advance step of the first
                            // phase, so the helper is loaded once and then reused by both loops.
                            var method: Any? = ReflectionCache.methods.get(-214946341)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(25 - TextUtils.indexOf("", '0', 0, 0), (26877 - Process.getGidForName("")).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-214946341, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the helper in
                            // InvocationTargetException; rethrowing the cause hands callers the
                            // helper's own exception, and the wrapper itself is rethrown only when
                            // it has no cause.
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                    return
                }
                val position = cursor.value
                // offset + count must stay within encodedChars, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + cursor.value]
                val mapped: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    // On a cache miss the declaring class is loaded and the method name is rebuilt
                    // by methodName; after the put, later characters skip this block.
                    if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 3, (TextUtils.lastIndexOf("", '0') + 1).toChar(), TextUtils.indexOf("", "", 0) + 1571) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The call passes start -1, b1 = 0 and s = 0, so methodName allocates
                        // 2*0+1 = 1 byte and returns before it reads nameBytes.
                        methodName(b.toInt(), b1, b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    mapped = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.value.toLong()
                val seed = seedLong
                val mixed: Long
                try {
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 4, (10171 - Color.green(0)).toChar(), 1272 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toInt(), b1, (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    // The mixing helper receives the mapped value, the character's position,
                    // seedLong and the code of key, so the same encoded character can give
                    // different output at different positions.
                    mixed = (method as Method).invoke(null, mapped, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                try {
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val classId = 26 - Color.green(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(classId, (26879 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(), (Process.myPid() shr 22) + 1812) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counterA = (counterB + 59) % 128
            }
        }

        // Builds a reflective method name from the name table.
        private fun methodName(start: Int, b: Byte, s: Short, out: Array<Any?>) {
            val table = nameBytes
            // Output length is s*2+1 and the first byte is b*2+119; each later byte adds the next
            // nameBytes entry, read from index start+5 onward. For example, s = 1 gives 3 bytes
            // built from the table entries at start+5 and start+6.
            val size = s * 2 + 1
            var value = b * 2 + 119
            var cursor = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value += last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each signed byte to 0..255, so every byte becomes
                    // exactly one character without any charset decoding.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                cursor++
                value += table[cursor]
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = seedD + 19
                seedC = step % 128
                return step % 2 == 0
            }
            if (other !is Conversation) {
                seedD = (seedC + 117) % 128
                val step = seedD + 105
                seedC = step % 128
                if (step % 2 != 0) throw NullPointerException()
                return false
            }
            // Kotlin's null-aware equality makes two null ids match; state is compared only after
            // the ids agree.
            if (this.id != other.id) {
                seedD = (seedC + 11) % 128
                return false
            }
            if (state != other.state) return false
            val step = seedC + 105
            seedD = step % 128
            if (step % 2 == 0) throw NullPointerException()
            return true
        }

        /**
         * Combines the fields as idHash * 31 + state, with a null id hashing to 0; for example, a
         * null id and state 2 give 2.
         */
        override fun hashCode(): Int {
            seedC = (seedD + 117) % 128
            val current = id
            val idHash: Int
            if (current == null) {
                seedC = (seedD + 115) % 128
                idHash = 0
            } else {
                idHash = current.hashCode()
                seedD = (seedC + 45) % 128
            }
            return idHash * 31 + state
        }

        /**
         * No-argument constructor that leaves id null and state -1; Gson can create instances
         * through it.
         */
        constructor() : this(null, -1)

        /**
         * State shared by every Conversation instance: the seed counters stepped by the members
         * above, seedLong passed to the mixing helper, and the encodedChars and nameBytes tables
         * read by the two private routines.
         */
        companion object {
            const val cipherKey = 131
            // Counters that only guard branches which are never taken.
            private var counterA = 0
            private var counterB = 1
            private var seedC = 0
            private var seedD = 1
            private var seedLong = -1775524534221695485L
            private var encodedChars = charArrayOf()
            @JvmField
            val nameBytes = ByteArray(0)
        }
    }

    /**
     * Accessor for the private nested object; it returns null for entries built by the no-argument
     * constructor and also steps seedB.
     */
    fun conversation(): Conversation? {
        seedB = (seedA + 49) % 128
        val value = conversation
        seedB = (seedA + 29) % 128
        return value
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val idLabel = arrayOfNulls<Any>(1)
        // The two decodeString calls differ only in the reverse flag; both decoded labels are
        // interned.
        decodeString(false, intArrayOf(), byteArrayOf(), idLabel)
        val withId = builder.append((idLabel[0] as String).intern()).append(this.bundleId)
        val conversationLabel = arrayOfNulls<Any>(1)
        decodeString(true, intArrayOf(), byteArrayOf(), conversationLabel)
        // Appending conversation uses Conversation.toString, or the text "null" when there is no
        // conversation.
        val result = withId.append((conversationLabel[0] as String).intern()).append(conversation).append('}').toString()
        seedA = (seedB + 21) % 128
        return result
    }

    // Decodes an encoded label into out[0] through reflectively loaded helpers.
    private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
        // The steps run in this order: map the whole encodedChars table through a reflective
        // helper, slice length characters from offset, optionally chain-transform them under
        // flags, rotate left by rotation, optionally reverse, then subtract shift from every code.
        val cursor = IndexHolder()
        // params must hold at least four entries, read in the order offset, length, shift and
        // rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var source = encodedChars
        // The entire table is mapped on every call, not just the slice, so the cost grows with the
        // table size.
        if (source != null) {
            val decoded = CharArray(source.size)
            for (index in source.indices) {
                val encoded = source[index]
                val plain: Char
                try {
                    var method: Any? = ReflectionCache.methods.get(-147554735)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 41, (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), Color.blue(0) + 1707) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    plain = (method as Method).invoke(null, encoded.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = plain
            }
            source = decoded
        }
        var chars = CharArray(length)
        // offset + length must not exceed the table size, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(source, offset, chars, 0, length)
        if (flags != null) {
            val mixed = CharArray(length)
            cursor.index = 0
            // previous starts at code 0 and then holds the last output character, so each
            // transformed character depends on the one produced before it.
            var previous = '\u0000'
            while (cursor.index < length) {
                counterB = (counterA + 27) % 128
                // A flag of 1 selects one helper and any other value selects the other; both take
                // the current character and the previous output character. flags needs at least
                // length entries.
                if (flags[cursor.index].toInt() == 1) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val value: Char
                    try {
                        var method: Any? = ReflectionCache.methods.get(-95519441)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 3, (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 865) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            // All arguments are 0, so the name is 1 - 0*3 = 1 byte long and
                            // nameBytes is not read.
                            methodName(b, b1.toShort(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-95519441, method)
                        }
                        value = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = value
                } else {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val value: Char
                    try {
                        var method: Any? = ReflectionCache.methods.get(1704763257)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() shr 16) + 3, (10171 - Color.alpha(0)).toChar(), 1272 - KeyEvent.keyCodeFromString("")) as Class<*>
                            // 173 and 3 equals 1, and b1 = 0, so count is 0 and the name is again
                            // 1 byte.
                            val b = (cipherKey and 3).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            methodName(b, b1.toShort(), b1.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1704763257, method)
                        }
                        value = (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mixed[position] = value
                    counterB = (counterA + 99) % 128
                }
                // Reads back from mixed rather than chars, so the chain always feeds on
                // transformed output.
                previous = mixed[cursor.index]
                try {
                    var method: Any? = ReflectionCache.methods.get(-599858753)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3 - (Process.myPid() shr 22), (17998 - ExpandableListView.getPackedPositionGroup(0L)).toChar(), View.MeasureSpec.getSize(0) + 1415) as Class<*>
                        // 173 and 0x17 equals 5, and b1 = 0, so this name is also 1 byte.
                        val b = (cipherKey and 0x17).toByte()
                        val b1 = (b - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), b1.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-599858753, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = mixed
        }
        // Rotates left: with length 5 and rotation 2, split is 3 and abcde becomes cdeab. A
        // rotation larger than length makes split negative, and arraycopy then throws.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, and the order matters: abc rotated by 1 and then reversed
        // is acb, while reversing first would give bac.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            counterA = (counterB + 39) % 128
            while (cursor.index < length) {
                reversed[cursor.index] = chars[length - cursor.index - 1]
                cursor.index++
            }
            counterA = (counterB + 83) % 128
            chars = reversed
        }
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                counterB = (counterA + 69) % 128
                // Subtracts shift from each UTF-16 code, and toChar wraps the result into 16 bits;
                // for example, code 70 with shift 3 becomes 67.
                chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                cursor.index++
            }
        }
        out[0] = String(chars)
    }

    // Builds a reflective method name from the name table.
    private fun methodName(b: Byte, s: Short, count: Short, out: Array<Any?>) {
        val table = nameBytes
        // Output length is 1 - count*3, so count must be 0 or negative: 0 gives 1 byte, -1 gives
        // 4, and 1 gives -2, which makes ByteArray throw NegativeArraySizeException. The first
        // byte is b + 112, and each later byte subtracts the next nameBytes entry, read from index
        // s*2+4 onward.
        val size = 1 - count * 3
        var value = b + 112
        var cursor = s * 2 + 4
        val bytes = ByteArray(size)
        var index = -1
        val last = size - 1
        if (table == null) {
            cursor++
            value += -last
            index = -1
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val next = table[cursor]
            cursor++
            value += -next
        }
    }

    /**
     * The same instance returns true at once; otherwise bundleId is compared first and
     * conversation last through Conversation.equals, with two null conversations counting as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            seedB = (seedA + 87) % 128
            return true
        }
        if (other !is ConversationEntry) return false
        if (this.bundleId != other.bundleId) {
            seedA = (seedB + 7) % 128
            return false
        }
        if (this.conversation != other.conversation) {
            seedA = (seedB + 87) % 128
            return false
        }
        return true
    }

    /**
     * Computed as bundleId * 31 + the conversation's hash, with 0 for null; for example, bundleId
     * 2 and no conversation give 62.
     */
    override fun hashCode(): Int {
        val current = conversation
        val conversationHash: Int
        if (current != null) {
            conversationHash = current.hashCode()
            seedA = (seedB + 103) % 128
        } else {
            conversationHash = 0
            seedA = (seedB + 11) % 128
        }
        return bundleId * 31 + conversationHash
    }

    /**
     * Defaults bundleId to -1 and conversation to null; Gson can create entries through this
     * constructor.
     */
    constructor() : this(-1, null)

    /**
     * Class-wide tables and counters, separate from the nested class's members of the same names;
     * encodedChars here is nullable, and decodeString checks it before the mapping pass.
     */
    companion object {
        private var encodedChars: CharArray? = charArrayOf()
        @JvmField
        val nameBytes = ByteArray(0)
        const val cipherKey = 173
        // Counters that only guard branches which are never taken.
        private var counterA = 0
        private var counterB = 1
        private var seedA = 0
        private var seedB = 1
    }
}
