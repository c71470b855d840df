/*
 * Holds an optional amount, an optional label and an on/off flag, with Java-style getters, and
 * builds its own text form. toString joins three text pieces with the three values, and each piece
 * comes from decodeString. decodeString runs a 16-round Feistel-style loop over pairs of ints. It
 * gets its round keys and its mixing steps from static methods found by reflection through
 * invokeCached. invokeCached stores each Method in CodeLoader.methodCache by an int id, so each
 * lookup runs only once per id. decodeName builds the names of those methods.
 */
package o

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, copy and componentN come from these three properties, and
 * toString is replaced below; with no arguments the values are null, null and false.
 */
data class EventAttr(
    val amount: BigDecimal? = null,
    val label: String? = null,
    val enabled: Boolean = false
) {
    /** The Java callers' names (o/Accessor$InquiryCallback.java): the flag, and the label as the fee's text. */
    fun isEnabled(): Boolean = enabled

    fun getText(): String? = label

    companion object {
        /**
         * Byte table that decodeName reads as step deltas when it builds each method name.
         */
        val keyBytes = ByteArray(0)
        /**
         * Used only as keySize and 7, which gives 2 (218 is 11011010 in binary, so its low three
         * bits are 010).
         */
        const val keySize = 218
        /**
         * Used both as the source of the round keys and as the starting block; each entry goes
         * through a reflected int-to-int method before use.
         */
        private val encoded: IntArray? = intArrayOf()

        // Builds a reflective method name from keyBytes
        private fun decodeName(seed: Short, start: Int, size: Byte, outBox: Array<Any?>) {
            // Each size unit gives four characters plus one: size 0 gives a 1-char name, size 2
            // gives 9.
            val length = size * 4 + 1
            var index = start + 4
            val bytes = keyBytes
            // Each output byte is a running sum that starts here; index starts at start + 4 and
            // goes up before each read, so the first delta read is bytes[start + 5].
            var value = 105 - seed
            val result = ByteArray(length)
            var pos = -1
            val last = length - 1
            if (bytes == null) {
                value += last
                pos = -1
            }
            // Stops right after writing result[last], so only length - 1 deltas are ever read.
            while (true) {
                pos++
                result[pos] = value.toByte()
                index++
                if (pos == last) {
                    // Masking with 0xFF keeps negative bytes from sign-extending, so every char
                    // falls in 0..255; the name goes back through outBox[0].
                    outBox[0] = String(CharArray(length) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value += bytes[index]
            }
        }

        // Decrypts a block-encoded string using the key schedule built from `encoded`
        private fun decodeString(offset: Int, enc: IntArray, outBox: Array<Any?>) {
            val state = CipherState()
            val result = CharArray(4)
            // Each int holds two 16-bit chars, so the output needs two chars per input int.
            val chars = CharArray(enc.size * 2)
            var keys = encoded
            if (keys != null) {
                val temp = IntArray(keys.size)
                for (i in temp.indices) {
                    // Every key goes through the same reflected method id; after the first call,
                    // CodeLoader.methodCache supplies the Method.
                    temp[i] = invokeCached(-499357890, arrayOf(keys[i])) {
                        val cls = CodeLoader.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            AndroidCharacter.getMirror('0').code + 817
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte(), name)
                        cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Int
                }
                keys = temp
            }
            val length = keys!!.size
            val block = IntArray(length)
            // This reads encoded again instead of the changed keys, and puts it through the same
            // method, so the first length entries become the working block.
            var src = encoded
            if (src != null) {
                val temp2 = IntArray(src.size)
                for (i in temp2.indices) {
                    temp2[i] = invokeCached(-499357890, arrayOf(src[i])) {
                        val cls = CodeLoader.loadClass(
                            Color.argb(0, 0, 0, 0) + 3,
                            View.resolveSize(0, 0).toChar(),
                            865 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte(), name)
                        cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Int
                }
                src = temp2
            }
            System.arraycopy(src, 0, block, 0, length)
            state.index = 0
            // Nothing in this method writes state.index inside the loop, so only the reflected
            // calls that get state can move it forward.
            while (state.index < enc.size) {
                // One block splits two ints into four 16-bit chars, then joins them back into the
                // 32-bit left and right halves.
                result[0] = (enc[state.index] shr 16).toChar()
                result[1] = enc[state.index].toChar()
                result[2] = (enc[state.index + 1] shr 16).toChar()
                result[3] = enc[state.index + 1].toChar()
                state.left = (result[0].code shl 16) + result[1].code
                state.right = (result[2].code shl 16) + result[3].code
                // Works with the matching call after the rounds, so the next block starts from the
                // same key order this one ended with.
                CipherState.reverseKeys(block)
                for (round in 0 until 16) {
                    state.left = state.left xor block[round]
                    val mixed = CipherState.roundFunction(state.left)
                    // The reflected method gets state and the mixed value and returns the new
                    // right half; the old right half becomes left.
                    val next = invokeCached(222621426, arrayOf(state, mixed, state, state)) {
                        val cls = CodeLoader.loadClass(
                            (Process.myTid() shr 22) + 41,
                            (AndroidCharacter.getMirror('0').code + 758).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 671
                        ) as Class<*>
                        val b = (keySize and 7).toByte()
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte(), name)
                        cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then applies block[16] and block[17], so block
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor block[16]
                state.left = state.left xor block[17]
                result[0] = (state.left ushr 16).toChar()
                result[1] = state.left.toChar()
                result[2] = (state.right ushr 16).toChar()
                result[3] = state.right.toChar()
                CipherState.reverseKeys(block)
                // state.index counts ints and chars holds two per int, so this block's four chars
                // start at index * 2.
                chars[state.index * 2] = result[0]
                chars[state.index * 2 + 1] = result[1]
                chars[state.index * 2 + 2] = result[2]
                chars[state.index * 2 + 3] = result[3]
                invokeCached(-735829337, arrayOf(state, state)) {
                    val start = TextUtils.lastIndexOf("", '0', 0) + 42
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = CodeLoader.loadClass(
                        start,
                        (-1 - packedPosition.compareTo(0L)).toChar(),
                        keyTimeout.compareTo(0L) + 870
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toInt(), (b1 + 1).toByte(), name)
                    cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // Only the first offset chars are kept; an offset of 15 keeps chars 0 through 14.
            outBox[0] = String(chars, 0, offset)
        }

        // Looks up a reflective method once, caches it and invokes it statically
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                var method = CodeLoader.methodCache.get(id)
                if (method == null) {
                    method = lookup()
                    CodeLoader.methodCache.put(id, method)
                }
                // Invoking with a null receiver means every cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the method's own exception in the cause, so the cause is
                // rethrown; any other failure is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        decodeString(29 - TextUtils.getOffsetAfter("", 0), intArrayOf(), first)
        // intern makes repeated calls share one instance of each decoded piece.
        builder.append((first[0] as String).intern()).append(amount)
        val second = arrayOfNulls<Any>(1)
        decodeString(TextUtils.getOffsetAfter("", 0) + 15, intArrayOf(), second)
        builder.append((second[0] as String).intern()).append(label)
        val third = arrayOfNulls<Any>(1)
        decodeString(((Process.getThreadPriority(0) + 20) shr 6) + 13, intArrayOf(), third)
        // The closing ')' ends the text that the three decoded pieces and the three values build
        // up.
        return builder.append((third[0] as String).intern()).append(enabled).append(')').toString()
    }
}
