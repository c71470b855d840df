/*
 * Holds the invites payload of a server response, which Gson fills from the "payload" JSON key.
 * InvitesResponse hands that payload to BaseResponse through its payload() overrides and names
 * InvitesPayload as the result class. InvitesPayload carries a success flag and an invite list.
 * Its toString joins them with two strings that decrypt produces at runtime. decrypt runs packed
 * ints through a 16-round block routine; its key mapping and round helpers are reflected static
 * methods cached in ReflectionCache, and decodeName builds their names from nameBytes.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

class InvitesResponse : BaseResponse() {
    @SerializedName("payload")
    private var payload: InvitesPayload? = null

    /**
     * Typed as the base Payload and returns the same reference as getInvitesPayload(), which is
     * null until Gson or the setter fills it.
     */
    public override fun payload(): BaseResponse.Payload? {
        return getInvitesPayload()
    }

    fun getInvitesPayload(): InvitesPayload? {
        return payload
    }

    /**
     * The cast means any Payload other than InvitesPayload throws ClassCastException here instead
     * of being stored.
     */
    public override fun payload(responsePayload: BaseResponse.Payload) {
        this.payload = responsePayload as InvitesPayload
    }

    /**
     * Matches the cast in the setter above.
     */
    public override fun getResultClass(): Class<InvitesPayload> {
        return InvitesPayload::class.java
    }

    /**
     * Both fields are nullable; the list has a private setter, so outside code can read the
     * invites but cannot replace the list.
     */
    class InvitesPayload : BaseResponse.Payload() {
        @JvmField
        @SerializedName("success")
        var success: Boolean? = null

        @SerializedName("invites")
        var invites: List<Invite>? = null
            private set

        /**
         * The output order is prefix text, success, separator text, then invites; a null field
         * appends the text null.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val prefix = arrayOfNulls<Any>(1)
            // KeyEvent.normalizeMetaState(0) returns 0, so the length argument is 31; decrypt
            // writes its String into prefix[0], which is then cast and interned.
            decrypt(31 - KeyEvent.normalizeMetaState(0), intArrayOf(), prefix)
            val withSuccess = builder.append((prefix[0] as String).intern()).append(success)
            val separator = arrayOfNulls<Any>(1)
            // Color.green(0) is 0, so this length argument is 9.
            decrypt(9 - Color.green(0), intArrayOf(), separator)
            return withSuccess.append((separator[0] as String).intern()).append(invites).toString()
        }

        companion object {
            /**
             * decodeName adds these bytes one at a time to its running value to form each
             * character after the first.
             */
            @JvmField
            val nameBytes: ByteArray = byteArrayOf()

            /**
             * Only its low two bits are read, and 125 and 3 is 1.
             */
            @JvmField
            val nameSeed: Int = 125

            /**
             * decrypt maps each entry through a reflected int-to-int method before use; for
             * non-empty data it reads round keys 0 through 17, so at least 18 entries are needed.
             */
            private var keyTable: IntArray? = intArrayOf()

            /** Decodes an encoded string of [length] chars from [data] and stores it in out[0]. */
            private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
                // Each pair of ints in data holds four 16-bit chars; each pair goes through 16
                // rounds and is unpacked back into four chars in chars.
                val state = CipherState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                // First pass: each keyTable entry is mapped through the reflected method, and the
                // size of the mapped table fixes keyCount.
                var table = keyTable
                if (table != null) {
                    val size = table.size
                    val resolved = IntArray(size)
                    for (i in 0 until size) {
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(table[i])
                            // The Method is resolved once and cached under this int key, so later
                            // calls skip class loading and name building.
                            var method: Any? = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                // getMinVolume() is 0.0f, so the first argument is 3; lastIndexOf
                                // on an empty string is -1, giving char 0; the fading edge length
                                // shifted right by 16 is 0 for normal sizes, giving 865.
                                val minVolume = AudioTrack.getMinVolume()
                                val cls = ReflectionCache.loadClass(
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 865
                                ) as Class<*>
                                // b is 1 and b1 is 0, so decodeName gets seed 1, offset 0 and
                                // count 0, which yields a one-character name.
                                val b = (nameSeed and 3).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toInt(), name)
                                // invoke(null, ...) requires a static method that takes one int.
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException; rethrowing the cause shows callers the
                            // original exception, while failures without a cause are rethrown
                            // unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        resolved[i] = value
                    }
                    table = resolved
                }
                // table is null here only if keyTable was null, because the mapped array replaces
                // it whenever keyTable is set.
                val keyCount = table!!.size
                val roundKeys = IntArray(keyCount)
                // Second pass: the same per-entry mapping is run again on keyTable, and these
                // results feed roundKeys.
                var keys = keyTable
                if (keys != null) {
                    val size = keys.size
                    val resolved = IntArray(size)
                    for (i in 0 until size) {
                        val value: Int
                        try {
                            val args = arrayOf<Any?>(keys[i])
                            var method: Any? = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                // These expressions reduce to the first pass's arguments (3, char
                                // 0, 865), and the cache key is the same, so both passes share one
                                // Method.
                                val cls = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L) + 3,
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    865 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>
                                val b = (nameSeed and 3).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toInt(), name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        resolved[i] = value
                    }
                    keys = resolved
                }
                // keys and table both come from keyTable, so keys has at least keyCount entries.
                System.arraycopy(keys, 0, roundKeys, 0, keyCount)
                state.index = 0
                // Nothing in this loop body changes state.index directly, so the loop ends only if
                // the final reflected call, which receives state, advances it.
                while (state.index < data.size) {
                    // Each int splits into high and low 16 bits: for example, 0x00410042 gives
                    // chars 0x41 and 0x42, which are then recombined into the same int for left.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // shuffleKeys is applied to roundKeys before and after each block.
                    CipherState.shuffleKeys(roundKeys)
                    // Rounds use keys 0 to 15: left is XORed with the round key and scrambled, the
                    // reflected call turns that into a new value, the old right becomes left, and
                    // the new value becomes right.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val scrambled = CipherState.scramble(state.left)
                        val value: Int
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = scrambled
                            args[0] = state
                            // Resolved as a static method taking (Object, int, Object, Object); it
                            // receives state in three slots and the scrambled value as the int.
                            var method: Any? = ReflectionCache.methods.get(222621426)
                            if (method == null) {
                                // indexOf of empty in empty is 0, priority plus 20 lies in 0..39
                                // so shifting by 6 gives 0, and the tap timeout shifted by 16 is
                                // 0, so the arguments are 41, char 806 and 671.
                                val cls = ReflectionCache.loadClass(
                                    41 - TextUtils.indexOf("", "", 0, 0),
                                    ((android.os.Process.getThreadPriority(0) + 20 shr 6) + 806).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 671
                                ) as Class<*>
                                val b = 2.toByte()
                                val b1 = (b - 2).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1.toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(222621426, method)
                            }
                            value = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = value
                    }
                    // After the last round the halves are swapped back and XORed with
                    // roundKeys[16] and roundKeys[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.shuffleKeys(roundKeys)
                    // Four chars go to positions index*2 through index*2+3, and chars holds
                    // data.size*2 slots.
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[state.index * 2 + 2] = block[2]
                    chars[state.index * 2 + 3] = block[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // Runs once per block with state in both slots; its return value is
                        // discarded.
                        var method: Any? = ReflectionCache.methods.get(-735829337)
                        if (method == null) {
                            // resolveOpacity(0, 0) is 0, the touch slop shifted by 8 is 0, and
                            // getOffsetBefore on an empty string is 0, so the arguments are 41,
                            // char 0 and 871.
                            val cls = ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 41,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 871
                            ) as Class<*>
                            val b = 0.toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1, b1.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-735829337, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // length must be at most data.size * 2, or this constructor throws
                // StringIndexOutOfBoundsException.
                out[0] = String(chars, 0, length)
            }

            /** Builds a member name from [nameBytes] and stores it in out[0]. */
            private fun decodeName(seed: Short, offset: Byte, count: Int, out: Array<Any?>) {
                val source = nameBytes
                // count 0 gives size 1, so the loop writes one byte and returns before it reads
                // source.
                val size = count * 2 + 1
                // position starts at 3 - 4*offset and is incremented before each read, so the
                // first source byte read is at 4 - 4*offset.
                var position = 3 - offset * 4
                // The first byte is 105 - seed; each later byte is the previous value plus the
                // next source byte, and toByte keeps the low 8 bits.
                var value = 105 - seed
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (source == null) {
                    value += position
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        // This is the hibyte constructor: each char is the byte's low 8 bits with
                        // a zero high byte, so no charset is involved.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    index++
                    value += source[position]
                }
            }
        }
    }
}
