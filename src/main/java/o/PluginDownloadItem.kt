/*
 * Holds a three-level reply that Gson maps from the JSON keys "blockedCustomerResponse", "data"
 * and "blockedCustomer", with value equality and a readable toString at each level.
 * PluginDownloadItem wraps a BlockedCustomerResponse, which wraps a BlockedCustomerData, which
 * wraps a RequestMoneyBlockedCustomer. Each level's equals and hashCode defer to its single field,
 * so equality runs down the whole chain. Each toString gets its fixed text prefix from a private
 * decodeText in its own companion. That method resolves helper methods by reflection through
 * ReflectionCache and caches each Method under an int key; the three companions share no fields
 * with each other.
 */
package o

import com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer
import app.BaseResponse

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName

import java.lang.reflect.Method

/**
 * The primary constructor is private. Callers use the public no-arg one below, which starts with a
 * null reply, the same value the field keeps when the JSON has no "blockedCustomerResponse" key.
 */
class PluginDownloadItem private constructor(@SerializedName("blockedCustomerResponse")
private var readCustomerForAppContext: BlockedCustomerResponse? = null
) : BaseResponse() {

    /**
     * Same as passing null, so responseData and details return null until the field holds a reply.
     */
    constructor() : this(null)

    /**
     * Returns the wrapped reply as is; this is null when the key was missing or null in the JSON.
     */
    fun responseData(): BlockedCustomerResponse? {
        return readCustomerForAppContext
    }

    /** The reply's part as o/ExtensionOpt.PluginDownloadCheck.kt reads it. */
    fun details(): Details? = readCustomerForAppContext?.let { Details(it) }

    /** The reply's part: its data ([resource]). */
    class Details(private val response: BlockedCustomerResponse) {
        /**
         * Details keeps the reply itself, so resource reads the reply's data field on each call
         * and is null when the JSON had no "data" object.
         */
        fun resource(): BlockedCustomerData? = response.data
    }

    /**
     * Two items are equal when their replies are equal, which defers to
     * BlockedCustomerResponse.equals and from there to BlockedCustomerData; two items that both
     * hold null replies compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PluginDownloadItem) {
            return false
        }
        return readCustomerForAppContext == other.readCustomerForAppContext
    }

    /**
     * Matches equals: a null reply hashes to 0, otherwise to the reply's own hash, so equal items
     * share a hash.
     */
    override fun hashCode(): Int {
        return readCustomerForAppContext?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The single-slot array is an out-parameter, since decodeText returns Unit and writes its
        // text into result[0].
        val result = arrayOfNulls<Any>(1)
        // The key mask is 48 minus the mirror of '0'. '0' has no mirror pair, so getMirror returns
        // it unchanged and the mask is 0. TextUtils.indexOf on an empty string returns -1, so the
        // offset is -1 - 200555541 = -200555542, and decodeText uses only its low 16 bits.
        decodeText(charArrayOf(), (48 - AndroidCharacter.getMirror('0').code).toChar(), charArrayOf(), charArrayOf(),
                TextUtils.indexOf("", '0', 0) - 200555541, result)
        // intern() returns the pooled copy of the decoded prefix. The reply's toString and a
        // closing parenthesis follow it, and a null reply prints as "null".
        return (result[0] as String).intern() +
                readCustomerForAppContext +
                ')'
    }

    /**
     * Innermost level, mapped from the "blockedCustomer" key; it holds the record and nothing
     * else.
     */
    class BlockedCustomerData private constructor(
        @SerializedName("blockedCustomer")
        val blockedCustomer: RequestMoneyBlockedCustomer? = null
    ) {

        /**
         * Leaves blockedCustomer null, which is also its value when the JSON omits the key.
         */
        constructor() : this(null)

        /**
         * Equality rests only on blockedCustomer, so two instances that both hold null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BlockedCustomerData) {
                return false
            }
            return blockedCustomer == other.blockedCustomer
        }

        override fun hashCode(): Int {
            // Mirrors equals: 0 for a null record, otherwise the record's own hash.
            return if (blockedCustomer != null) blockedCustomer.hashCode() else 0
        }

        override fun toString(): String {
            // Color.green takes bits 8 to 15 of a color int, which are 0 for 0, so length is 44.
            // decodeText cuts its output to that many chars.
            val length = Color.green(0) + 44
            val result = arrayOfNulls<Any>(1)
            // decodeText fills result[0]; the prefix is the first length chars of what it decodes.
            decodeText(length, intArrayOf(), result)
            return (result[0] as String).intern() +
                '(' + blockedCustomer +
                ')'
        }

        /**
         * Read only by this class's decodeText and decodeMemberName. decodeMemberName adds up the
         * entries of encodedNameBytes into member names, and encodedKeys holds the round keys
         * before they pass through a reflected transform.
         */
        companion object {
            @JvmField
            val encodedNameBytes = byteArrayOf()
            @JvmField
            val nameSeed = 160
            /**
             * Read twice on each decodeText call, and each read is transformed separately: the
             * first pass sets the key count and the second supplies the key values.
             */
            private var encodedKeys: IntArray? = intArrayOf()

            // Decodes a text block by block; the round keys and helper methods are resolved at runtime.
            private fun decodeText(length: Int, encoded: IntArray, result: Array<Any?>) {
                // Works as a 16-round Feistel network on 64-bit blocks. Each pair of ints forms a
                // left and a right half. Each round XORs the left half with a round key, feeds it
                // through a round function and swaps the halves. After the rounds, the halves swap
                // back and take two more keys, so at least 18 round keys are needed.
                val state = BlockCipherState()
                val block = CharArray(4)
                val decoded = CharArray(encoded.size * 2)
                // First pass: each stored key goes through the int-to-int method resolved below.
                // The resulting array gives keyCount, which the second pass must match or exceed.
                var keys: IntArray? = encodedKeys
                if (keys != null) {
                    val keyCount = keys.size
                    val decodedKeys = IntArray(keyCount)
                    var index = 0
                    while (index < keyCount) {
                        val key = keys[index]
                        decodedKeys[index] = try {
                            val args = arrayOf<Any?>(key)
                            // Looks in the cache first. Only on a miss does it load the owner
                            // class, build the method name and store the Method under the same
                            // key, so later calls skip the lookup. Every reflected call in this
                            // document follows this pattern.
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(3 - (android.os.Process.myPid() shr 22),
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                        864 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // With start 1 and lengthSeed 0, decodeMemberName's length is 1 -
                                // 0 * 2 = 1, so the name built here is one char long.
                                decodeMemberName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                // getMethod finds only public methods, including inherited ones,
                                // that take one int. invoke(null, ...) then requires the method to
                                // be static.
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        index++
                    }
                    keys = decodedKeys
                }
                // keyCount comes from the first pass, and roundKeys is then filled from the second
                // pass; arraycopy throws if that array is shorter than keyCount.
                val keyCount = keys!!.size
                val roundKeys = IntArray(keyCount)
                // Second pass over the same stored keys, using the same cache key, so it calls the
                // very Method the first pass resolved.
                var sourceKeys: IntArray? = encodedKeys
                if (sourceKeys != null) {
                    val sourceCount = sourceKeys.size
                    val decodedKeys = IntArray(sourceCount)
                    for (index in 0 until sourceCount) {
                        val key = sourceKeys[index]
                        decodedKeys[index] = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 3,
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        864 - TextUtils.indexOf("", '0')) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMemberName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    sourceKeys = decodedKeys
                }
                // roundKeys is the only key array that reorderKeys receives, once before and once
                // after each block.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
                state.index = 0
                // In this loop body, state.index changes only through the reflected call at the
                // end, which receives state, so that call has to move the index forward or the
                // loop never ends. Each step reads encoded[index] and encoded[index + 1].
                while (state.index < encoded.size) {
                    // Splits each int into its high and low 16-bit chars, then rebuilds the two
                    // halves from them. For the int 0x00410042 the chars are 0x0041 and 0x0042,
                    // and the half is 0x00410042 again.
                    block[0] = (encoded[state.index] shr 16).toChar()
                    block[1] = encoded[state.index].toChar()
                    block[2] = (encoded[state.index + 1] shr 16).toChar()
                    block[3] = encoded[state.index + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    // The calls before and after the rounds bracket each block, so each block uses
                    // the key order these calls leave in roundKeys.
                    BlockCipherState.reorderKeys(roundKeys)
                    for (round in 0 until 16) {
                        // Round number r uses key r, for keys 0 through 15; keys 16 and 17 are
                        // kept for the output step.
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        // The four-argument helper gets the mixed value and the state. Its int
                        // result becomes the new right half, while the old right half becomes the
                        // left, as in a standard Feistel round.
                        val next = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(222621426)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(Color.blue(0) + 41,
                                        (ExpandableListView.getPackedPositionGroup(0L) + 806).toChar(),
                                        671 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeMemberName(b.toInt(), b1.toShort(), b1.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // Undoes the swap of the last round, then XORs in the last two keys: the right
                    // half takes key 16 and the left half takes key 17.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr fills with zeros, so the high char is exactly the top 16 bits whatever
                    // the sign.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.reorderKeys(roundKeys)
                    // The block read at encoded index i is written to decoded positions 2i to 2i +
                    // 3, which is why decoded is twice as long as encoded.
                    decoded[state.index * 2] = block[0]
                    decoded[state.index * 2 + 1] = block[1]
                    decoded[state.index * 2 + 2] = block[2]
                    decoded[state.index * 2 + 3] = block[3]
                    // Its result is ignored, so this call acts only through the state it receives.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-735829337)
                        if (method == null) {
                            val classIndex = ImageFormat.getBitsPerPixel(0) + 42
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(classIndex,
                                    (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar(),
                                    KeyEvent.keyCodeFromString("") + 871) as Class<*>
                            val b = (-encodedNameBytes[2]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMemberName(0, b.toShort(), (b - 2).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                // Copies the first length chars of decoded; length must not exceed decoded.size,
                // or the String constructor throws.
                result[0] = String(decoded, 0, length)
            }

            /**
             * Builds a name as a running sum. The first byte is start + 103, and each further byte
             * adds the next entry of encodedNameBytes, reading from index 4 - 3 * offset. The
             * length is 1 - 2 * lengthSeed, so 0 gives one byte and -1 gives three.
             * java.lang.String(bytes, 0) sets each char's high byte to 0, so each char holds the
             * byte's unsigned value.
             */
            private fun decodeMemberName(offset: Int, start: Short, lengthSeed: Short, result: Array<Any?>) {
                var value = start + 103
                var sourceIndex = 4 - offset * 3
                val length = 1 - lengthSeed * 2
                val source: ByteArray? = encodedNameBytes
                val bytes = ByteArray(length)
                var index: Int
                // The null branch only changes value before the first byte. A name longer than one
                // byte still reads source through !! and throws, so a null array works only for
                // one-byte names.
                if (source == null) {
                    val previous = sourceIndex
                    sourceIndex++
                    index = 0
                    value = length + previous
                } else {
                    index = 0
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    // The length is checked before the next source byte is read, so the last byte
                    // never triggers a read, and a one-byte name reads no source at all.
                    if (next == length) {
                        result[0] = java.lang.String(bytes, 0)
                        return
                    }
                    val b = source!![sourceIndex]
                    sourceIndex++
                    index = next
                    value += b
                }
            }
        }
    }

    /**
     * Middle level, mapped from the "data" key and derived from BaseResponse.Payload.
     * PluginDownloadItem holds it, and Details exposes its data.
     */
    class BlockedCustomerResponse private constructor(
        @SerializedName("data")
        val data: BlockedCustomerData? = null
    ) : BaseResponse.Payload() {

        /**
         * Leaves data null, the value it also keeps when the JSON has no "data" key.
         */
        constructor() : this(null)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BlockedCustomerResponse) {
                return false
            }
            // Equal exactly when both data objects are equal by BlockedCustomerData.equals,
            // including when both are null.
            return data == other.data
        }

        override fun hashCode(): Int {
            return if (data != null) data.hashCode() else 0
        }

        override fun toString(): String {
            // For any tap timeout under 65536 ms, shifting right by 16 gives 0, so shift is 112.
            // Identical pairs and the odd last char are lowered by this amount.
            val shift = (112 - (ViewConfiguration.getTapTimeout() shr 16)).toByte()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime counts milliseconds since boot and is positive on a running device,
            // so the sign term is 1 and length is 29. An odd length makes decodeText handle the
            // last char on its own.
            val length = 30 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val result = arrayOfNulls<Any>(1)
            decodeText(shift, length, charArrayOf(), result)
            return (result[0] as String).intern() +
                data +
                ')'
        }

        /**
         * cipherTable is the character grid. encodedGridSize becomes the grid width after the
         * reflected char transform. The low bits of nameSeed pick decodeMemberName's arguments.
         */
        companion object {
            @JvmField
            val encodedNameBytes = byteArrayOf()
            @JvmField
            val nameSeed = 175
            /**
             * Never used directly in the grid math; decodeText runs it through the same char
             * transform as each table entry to get the width.
             */
            private var encodedGridSize = '\ub739'
            private var cipherTable: CharArray? = charArrayOf()

            // Decodes a text pair by pair against a character grid; helper methods are resolved at runtime.
            private fun decodeText(shift: Byte, length: Int, encoded: CharArray, result: Array<Any?>) {
                // Reverses a grid pair cipher. The text is handled two chars at a time, and each
                // pair is mapped back by where its chars sit in a grid that is width chars wide,
                // with separate cases for a shared column, a shared row and neither. Identical
                // pairs and the odd last char are only lowered by shift. Every output char is
                // finally XORed with 0x359a.
                val state = CharPairState()
                // Each table char goes through the reflected int-to-char method. The mapped copy
                // replaces table for the lookups below, and cipherTable itself stays unchanged.
                var table: CharArray? = cipherTable
                if (table != null) {
                    val tableLength = table.size
                    val decodedTable = CharArray(tableLength)
                    var index = 0
                    while (index < tableLength) {
                        val tableChar = table[index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(tableChar.code)
                            var method = ReflectionCache.methods.get(-270175727)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                        (44459 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 1269) as Class<*>
                                // nameSeed is 175, whose low bit is 1, so start is 1 while
                                // quarterLength and offset are 0, which gives a one-char name.
                                val b1 = (nameSeed and 1).toByte()
                                val b2 = (b1 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMemberName(b1, b2.toInt(), b2.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decodedTable[index] = decodedChar
                        index++
                    }
                    table = decodedTable
                }
                val gridChar = encodedGridSize
                // Uses the same cache key and method as the table pass, so the grid char is mapped
                // the same way. Every grid position below is row * width + column.
                val width = try {
                    val args = arrayOf<Any?>(gridChar.code)
                    var method = ReflectionCache.methods.get(-270175727)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 3,
                                (44459 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 1269) as Class<*>
                        val b1 = (nameSeed and 1).toByte()
                        val b2 = (b1 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(b1, b2.toInt(), b2.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val decoded = CharArray(length)
                val pairLength: Int
                // With an odd length, the last char has no partner, so it is lowered alone and the
                // pairs stop one short. With length 29, pairLength is 28 and decoded[28] is
                // encoded[28] minus shift.
                if (length % 2 == 0) {
                    pairLength = length
                } else {
                    pairLength = length - 1
                    decoded[pairLength] = (encoded[pairLength].code - shift).toChar()
                }
                if (pairLength > 1) {
                    state.index = 0
                    while (state.index < pairLength) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                        // Both chars of an identical pair just lose shift; two chars with code 200
                        // and shift 112 both become 88.
                        if (state.first == state.second) {
                            decoded[state.index] = (state.first.code - shift).toChar()
                            decoded[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            // The thirteen-argument helper gets the state and the width and
                            // returns a column. Comparing that column with state.secondColumn
                            // picks the case, and the row and column fields used below are read
                            // from state after this call.
                            val column = try {
                                val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                                        state, width.code, state, state, width.code, state)
                                var method = ReflectionCache.methods.get(540449222)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code - 5,
                                            (50483 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                            Color.blue(0) + 320) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMemberName(b1, b2.toInt(), b2.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Same-column case: a further reflected helper supplies the first
                            // position, while the second is computed directly.
                            if (column == state.secondColumn) {
                                val firstPosition = try {
                                    val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                            width.code, width.code, state, width.code, state)
                                    var method = ReflectionCache.methods.get(-761177570)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 3,
                                                (12495 - Color.alpha(0)).toChar(),
                                                View.resolveSizeAndState(0, 0, 0) + 1577) as Class<*>
                                        val b1 = (nameSeed and 3).toByte()
                                        val b2 = (b1 - 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMemberName(b1, b2.toInt(), b2.toShort(), name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                                        ReflectionCache.methods.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                // With width 5, secondRow 2 and secondColumn 3, the position is 2
                                // * 5 + 3 = 13.
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = table!![firstPosition]
                                decoded[state.index + 1] = table[secondPosition]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstPosition = state.firstRow * width.code + state.firstColumn
                                val secondPosition = state.secondRow * width.code + state.secondColumn
                                decoded[state.index] = table!![firstPosition]
                                decoded[state.index + 1] = table[secondPosition]
                            } else {
                                val firstPosition = state.firstRow * width.code + state.secondColumn
                                val secondPosition = state.secondRow * width.code + state.firstColumn
                                decoded[state.index] = table!![firstPosition]
                                decoded[state.index + 1] = table[secondPosition]
                            }
                        }
                        state.index += 2
                    }
                }
                // Applied last, after the shifts and grid lookups, to all length chars, the odd
                // last char included.
                for (index in 0 until length) {
                    decoded[index] = (decoded[index].code xor 0x359a).toChar()
                }
                result[0] = String(decoded)
            }

            /**
             * Builds a name as a running difference. The first byte is 110 - start, and each
             * further byte subtracts the next encodedNameBytes entry. The length is 4 *
             * quarterLength + 1, so 0 gives one byte and 1 gives five. sourceIndex is incremented
             * at the top of each pass, so the first entry read is at 4 - 3 * offset.
             */
            private fun decodeMemberName(start: Byte, quarterLength: Int, offset: Short, result: Array<Any?>) {
                val length = quarterLength * 4 + 1
                var value = 110 - start
                val source: ByteArray? = encodedNameBytes
                var sourceIndex = 3 - offset * 3
                val bytes = ByteArray(length)
                val last = length - 1
                var index: Int
                // With a null source, value is lowered by last. A name longer than one byte still
                // reads source through !! and throws.
                if (source == null) {
                    value += -last
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    sourceIndex++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        result[0] = java.lang.String(bytes, 0)
                        return
                    }
                    index++
                    value += -source!![sourceIndex]
                }
            }
        }
    }

    /**
     * keyInt, keyChar and keyLong are folded into every output char of decodeText, and
     * encodedNameBytes feeds decodeMemberName's running sum.
     */
    companion object {
        @JvmField
        val encodedNameBytes = byteArrayOf()
        @JvmField
        val nameSeed = 169
        private var keyInt = -477508964
        private var keyChar = '\u0a5a'
        private var keyLong = -227277162837063012L

        // Decodes a text char by char; the mixing steps are methods resolved at runtime.
        private fun decodeText(encoded: CharArray, keyMask: Char, seed: CharArray, key: CharArray, offset: Int,
                result: Array<Any?>) {
            // Decodes one char at a time. Two reflected helpers pick two indices from the state. A
            // third updates the state from a key char times 32718 and a seed char, and a fourth
            // mixes a second product into a new seed char. The state's current value then goes
            // into keyCopy and is XORed with the encoded char and the three key fields. The key
            // and seed are copied first, so the caller's arrays stay unchanged while the copies
            // change.
            val state = CharStreamState()
            val keyLength = key.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            // Only keyCopy[0] and seedCopy[2] are adjusted here, so key needs at least one char
            // and seed at least three, or these lines throw. With the mask of 0 passed from
            // toString, the first key char is unchanged.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            seedCopy[2] = (seedCopy[2].code + offset.toChar().code).toChar()
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val firstIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                                (TextUtils.getOffsetBefore("", 0) + 10171).toChar(),
                                View.combineMeasuredStates(0, 0) + 1272) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // b1 is 0, so b1 or 0x35 is 0x35; halfLength is 0, so this name is one
                        // byte long.
                        decodeMemberName(b.toShort(), b1.toShort(), (b1.toInt() or 0x35).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val secondIndex = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val classIndex = 86 - TextUtils.indexOf("", '0', 0)
                        val classKey = (TextUtils.getTrimmedLength("") + 6549).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(classIndex, classKey,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 451) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(b.toShort(), b1.toShort(), (b1.toInt() or 0x37).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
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
                // state.index % 4 cycles through keyCopy[0] to keyCopy[3], so key needs four
                // chars; at index 6 the factor is keyCopy[2].
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[firstIndex]
                try {
                    // The arguments are filled back to front but passed in the order state,
                    // product, seed char. The return value is discarded, so this helper acts only
                    // through state.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = keyProduct
                    args[0] = state
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val classIndex = 3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(classIndex,
                                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1600) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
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
                // keyCopy[secondIndex] is read here before it is overwritten below. mixChar comes
                // from seedCopy[firstIndex], the same slot that seedChar used.
                val mixProduct = keyCopy[secondIndex].code * 32718
                val mixChar = seedCopy[firstIndex]
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mixChar.code
                    args[0] = mixProduct
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val classIndex = MotionEvent.axisFromString("") + 4
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = ReflectionCache.loadClass(classIndex,
                                (40748 - (if (packedPositionForGroup < 0L) -1
                                        else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                1565 - TextUtils.indexOf("", "")) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMemberName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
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
                // Writes the new seed and key values back, so the next char's steps see them.
                // keyCopy[secondIndex] now holds state.current, and that is the value XORed into
                // the output.
                seedCopy[secondIndex] = mixed
                keyCopy[secondIndex] = state.current
                val writeIndex = state.index
                val encodedChar = encoded[state.index]
                // Each of the three key fields is XORed with the same 64-bit mask. keyInt's result
                // is cut to 32 bits and keyChar's to 16 bits before they are combined, and the
                // final toInt().toChar() keeps only the low 16 bits of the whole value.
                decoded[writeIndex] = (keyCopy[secondIndex].code.toLong()
                        xor encodedChar.code.toLong()
                        xor (keyLong xor 0xfcd88c9fe389ca9cuL.toLong())
                        xor (keyInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                state.index++
            }
            // Keeps all encoded.size chars, with no cut to a length as in BlockedCustomerData's
            // decodeText.
            result[0] = String(decoded)
        }

        /**
         * Builds a name as a running sum that starts at start + 67 and adds encodedNameBytes
         * entries from index sourceOffset + 5 onward. The length is 2 * halfLength + 1. Every call
         * in decodeText passes halfLength 0, so each name is one byte long and no entry is read.
         */
        private fun decodeMemberName(sourceOffset: Short, halfLength: Short, start: Short, result: Array<Any?>) {
            var value = start + 67
            val length = halfLength * 2 + 1
            val source: ByteArray? = encodedNameBytes
            var sourceIndex = sourceOffset + 4
            val bytes = ByteArray(length)
            var index: Int
            // With a null source, value is raised by sourceIndex before the first byte; a longer
            // name would still read source through !! and throw.
            if (source == null) {
                index = 0
                value = sourceIndex + value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                sourceIndex++
                if (next == length) {
                    result[0] = java.lang.String(bytes, 0)
                    return
                }
                val b = source!![sourceIndex]
                index = next
                value = b + value
            }
        }
    }

}
