/*
 * MoneyRequest holds one money request between a sender and a receiver, filled from JSON by Gson.
 * It carries ids, the status text, each party's name, phone and image, the amount and currency as
 * strings, asset URLs, dates and an initiation type. equals and hashCode work over all seventeen
 * properties in declaration order. toString builds a label for each property at run time through
 * two companion helpers, then appends the value. Those helpers load methods by reflection, keep
 * them in ReflectionCache under fixed int keys, and update counters stored in the companion, which
 * every instance shares.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.TimeoutState
import o.ReflectionCache

class MoneyRequest private constructor(
    @SerializedName("requestMoneyId")val requestMoneyId: String? = "",
    @SerializedName("status")var status: String? = "",
    @SerializedName("senderName")val senderName: String? = null,
    @SerializedName("senderPhoneNumber")val senderPhoneNumber: String? = "",
    @SerializedName("senderImage")val senderImage: String? = null,
    @SerializedName("receiverName")val receiverName: String? = "",
    @SerializedName("receiverPhoneNumber")val receiverPhoneNumber: String? = "",
    @SerializedName("receiverImage")val receiverImage: String? = null,
    @SerializedName("amount")val amount: String? = "",
    @SerializedName("currency")val currency: String? = "",
    @SerializedName("description")val description: String? = null,
    @SerializedName("originalAssetUrl")val originalAssetUrl: String? = null,
    @SerializedName("displayAssetUrl")val displayAssetUrl: String? = null,
    @SerializedName("displayShape")val displayShape: String? = null,
    @SerializedName("requestDate")val requestDate: String? = "",
    @SerializedName("expiredDate")val expiredDate: String? = "",
    @SerializedName("InitiationType")val initiationType: String? = ""
) {
    // Every field takes its default value.
    constructor() : this(requestMoneyId = "")

    /** Where a money request stands; [status] holds it as the server's text. */
    enum class Status { PENDING, PAID, MARKED_AS_PAID, CANCELED, REJECTED, EXPIRED }

    /**
     * These fields live once per class, not per object, so every MoneyRequest reads and moves the
     * same counters and flags.
     */
    companion object {
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var flagA: Boolean = true
        /**
         * decodeSegments passes keySeed to a reflected method, and the Int that comes back is
         * subtracted from each character it produces.
         */
        private var keySeed: Int = 1750093842
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        private var flagB: Boolean = true
        /**
         * Lookup table for decodeSegments; each call maps it into a fresh buffer and leaves this
         * field as it is.
         */
        private var stateSequence: CharArray? = charArrayOf()
        /**
         * decodeBlocks XORs seedLong with a fixed constant before passing it to
         * TimeoutState.decodeChars, and also hands it unchanged to the per-character method.
         */
        private var seedLong: Long = 6183706716112581489L
        @JvmField
        val DECODE_MASK: Int = 121

        // Maps the lookup table through a reflected method, then reads it backwards
        // through byte, char or int indices depending on the flags.
        private fun decodeSegments(
            order: IntArray?,
            encoded: ByteArray?,
            shift: Int,
            codes: CharArray?,
            result: Array<Any?>
        ) {
            // decodeSegments keeps its length and position in state, which the reflected step
            // method gets as both of its arguments.
            val state: DecodeState = DecodeState()
            var table: CharArray? = stateSequence
            if (table != null) {
                val length: Int = table.size
                val buffer: CharArray = CharArray(length)
                var idx: Int = 0
                while (idx < length) {
                    val ch: Char = table[idx]
                    val mapped: Char = try {
                        // The Method is resolved only once; later calls find it in ReflectionCache
                        // under the same key and skip loadClass and getMethod.
                        var method: Any? = ReflectionCache.cache.get(898008510)
                        if (method == null) {
                            val minVolume: Float = AudioTrack.getMinVolume()
                            // The three loadClass arguments come from platform calls that feed the
                            // class lookup in ReflectionCache.
                            method = (ReflectionCache.loadClass(20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                Color.red(0) + 1687) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(898008510, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing the cause makes the caller see the
                        // original exception, and the wrapper is thrown only when there is no
                        // cause.
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[idx] = mapped
                    idx++
                    decodeIndexB = (decodeIndexA + 67) % 128
                    val parity: Int = (decodeIndexA + 67) % 2
                }
                // From here on, table points to the mapped copy, which all three output branches
                // below index into.
                table = buffer
            }
            val seed: Int = keySeed
            // intValue is fetched once per call, so every output character in whichever branch
            // runs has the same amount subtracted.
            val intValue: Int = try {
                var method: Any? = ReflectionCache.cache.get(-13824172)
                if (method == null) {
                    val packedPositionForChild: Long = ExpandableListView.getPackedPositionForChild(0, 0)
                    val seedClass: Class<*> = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                        (packedPositionForChild.compareTo(0L) + 53772).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 1563) as Class<*>
                    val zero: Byte = 0
                    val name: Array<Any?> = arrayOfNulls(1)
                    // decodeName supplies the method name passed to getMethod below, using 0x29 as
                    // its valueKey.
                    decodeName(zero.toInt(), zero.toInt(), (zero.toInt() or 0x29).toShort(), name)
                    method = seedClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-13824172, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                val cause: Throwable? = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only one branch produces the result: the flagA path returns on its own, the flagB
            // path runs only when flagA is false, and the int path only when both flags are false.
            if (flagA) {
                decodeIndexA = (decodeIndexB + 39) % 128
                val parity: Int = (decodeIndexB + 39) % 2
                state.length = encoded!!.size
                val out: CharArray = CharArray(state.length)
                state.index = 0
                while (true) {
                    if (state.index >= state.length) {
                        result[0] = String(out)
                        return
                    }
                    // The input is read back to front, each value offset by shift to index the
                    // table. With a length of 3, index 0 reads encoded[2]. A byte of -5 with a
                    // shift of 127 reads table[122], and intValue is then taken from that table
                    // character.
                    out[state.index] = (table!![encoded[state.length - 1 - state.index] + shift].code - intValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val stateClass: Class<*> = ReflectionCache.loadClass(
                                51 - AndroidCharacter.getMirror('0').code,
                                (44459 - Color.argb(0, 0, 0, 0)).toChar(),
                                1317 - AndroidCharacter.getMirror('0').code) as Class<*>
                            val zero: Byte = 0
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeName(zero.toInt(), zero.toInt(), (zero.toInt() or 0x21).toShort(), name)
                            method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            if (flagB) {
                // The flagB path reads chars from codes instead of bytes and subtracts shift from
                // each code rather than adding it.
                state.length = codes!!.size
                val out: CharArray = CharArray(state.length)
                state.index = 0
                while (true) {
                    if (state.index >= state.length) {
                        result[0] = String(out)
                        return
                    }
                    // As in the byte path, codes is read from its last element backwards, giving
                    // table[code - shift] minus intValue.
                    out[state.index] = (table!![codes[state.length - 1 - state.index].code - shift].code - intValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val scrollFriction: Float = ViewConfiguration.getScrollFriction()
                            // This branch builds its loadClass arguments from different platform
                            // calls but stores the result under the same cache key, 15937872, so
                            // whichever branch runs first decides the cached Method.
                            val stateClass: Class<*> = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                (44459 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                1270 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                            val zero: Byte = 0
                            val name: Array<Any?> = arrayOfNulls(1)
                            decodeName(zero.toInt(), zero.toInt(), (zero.toInt() or 0x21).toShort(), name)
                            method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause: Throwable? = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // The int path indexes the table with order[i] - shift and moves its own index, with
            // no reflected step.
            state.length = order!!.size
            val out: CharArray = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table!![order[state.length - 1 - state.index] - shift].code - intValue).toChar()
                state.index++
            }
            result[0] = String(out)
        }

        // Decodes the characters in place from the fifth one on, each through a reflected method.
        private fun decodeBlocks(key: Int, codes: CharArray?, result: Array<Any?>) {
            // TimeoutState carries position and offset between this loop and the reflected step
            // method.
            val timeoutState: TimeoutState = TimeoutState()
            // decodeChars turns codes into the working table, using the XORed seed and key;
            // everything this method returns comes from that table.
            val table: CharArray = TimeoutState.decodeChars(seedLong xor 0xf17ac0b275acd111uL.toLong(), codes, key)
            // The first four characters act as a repeating key and are cut off at the end, so
            // decoding starts at position 4.
            timeoutState.position = 4
            while (true) {
                if (timeoutState.position >= table.size) {
                    // The result keeps only the decoded tail. A table of 7 characters yields 3,
                    // taken from positions 4 to 6.
                    result[0] = String(table, 4, table.size - 4)
                    return
                }
                decodeIndexB = (decodeIndexA + 55) % 128
                val parity: Int = (decodeIndexA + 55) % 2
                // offset counts from 0 at the first decoded character, so position 4 gives offset
                // 0 and position 6 gives offset 2.
                timeoutState.offset = timeoutState.position - 4
                val position: Int = timeoutState.position
                // Each character is XORed with one of the four key characters in turn: position 5
                // pairs with table[1], and position 8 with table[0].
                val mixed: Long = (table[timeoutState.position].code xor table[timeoutState.position % 4].code).toLong()
                val offset: Long = timeoutState.offset.toLong()
                val seed: Long = seedLong
                val decoded: Char = try {
                    var method: Any? = ReflectionCache.cache.get(-1162548397)
                    if (method == null) {
                        val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                        val charClass: Class<*> = ReflectionCache.loadClass(
                            49 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            1509 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                        val zero: Byte = 0
                        val name: Array<Any?> = arrayOfNulls(1)
                        // The name for this method comes from decodeName with a valueKey of zero.
                        decodeName(zero.toInt(), zero.toInt(), zero.toShort(), name)
                        method = charClass.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded character overwrites its own slot, so later positions still XOR with
                // the first four key characters, which are never changed.
                table[position] = decoded
                try {
                    var method: Any? = ReflectionCache.cache.get(1319151859)
                    if (method == null) {
                        val packedPositionForGroup: Long = ExpandableListView.getPackedPositionForGroup(0)
                        val stateClass: Class<*> = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            Color.red(0).toChar(),
                            packedPositionForGroup.compareTo(0L) + 1418) as Class<*>
                        val zero: Byte = 0
                        val name: Array<Any?> = arrayOfNulls(1)
                        decodeName(zero.toInt(), zero.toInt(), EMPTY_BYTES.size.toByte().toShort(), name)
                        method = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, timeoutState, timeoutState)
                } catch (e: Throwable) {
                    val cause: Throwable? = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodeIndexB = (decodeIndexA + 99) % 128
                val parity3: Int = (decodeIndexA + 99) % 2
            }
        }

        // Builds a method name by summing up the bytes of EMPTY_BYTES.
        private fun decodeName(lengthKey: Int, offsetKey: Int, valueKey: Short, result: Array<Any?>) {
            val source: ByteArray = EMPTY_BYTES
            // count is 1 - 2 * lengthKey. With a lengthKey of 0, count is 1 and last is 0, so the
            // loop writes a single byte, derived from valueKey, and returns on its first pass
            // without reading source.
            val count: Int = 1 - lengthKey * 2
            // limit is the first index read from source, 4 + 2 * offsetKey, used only when more
            // than one byte is built.
            val limit: Int = offsetKey * 2 + 4
            var acc: Int = 106 - valueKey
            val out: ByteArray = ByteArray(count)
            val last: Int = count - 1
            var idx: Int
            var pos: Int
            if (source == null) {
                idx = 0
                pos = limit + 1
                acc += last
            } else {
                idx = 0
                pos = limit
            }
            while (true) {
                // acc grows by each source byte, so every output byte is the running sum truncated
                // to 8 bits.
                out[idx] = acc.toByte()
                if (idx == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so a byte of -1 becomes char
                    // code 255 and the string length equals count.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                idx++
                val b: Int = source[pos].toInt()
                pos = pos + 1
                acc += b
            }
        }
    }

    override operator fun equals(other: Any?): Boolean {
        // The same reference is equal to itself at once, before any property is read.
        if (this === other) return true
        if (other !is MoneyRequest) {
            stateB = (stateA + 31) % 128
            return ((stateA + 31) % 2 == 0)
        }
        // Kotlin's != on String? calls equals and treats two nulls as equal, so an empty string
        // and null differ but two null names match. The first property that differs ends the
        // comparison.
        if (requestMoneyId != other.requestMoneyId) return false
        if (status != other.status) return false
        if (senderName != other.senderName) return false
        if (senderPhoneNumber != other.senderPhoneNumber) {
            stateB = (stateA + 65) % 128
            return false
        }
        if (senderImage != other.senderImage) {
            stateA = (stateB + 53) % 128
            return (stateB + 53) % 2 != 0
        }
        if (receiverName != other.receiverName) return false
        if (receiverPhoneNumber != other.receiverPhoneNumber) return false
        if (receiverImage != other.receiverImage) {
            stateB = (stateA + 59) % 128
            return false
        }
        // amount and currency are compared as text, so "10" and "10.0" are different requests.
        if (amount != other.amount) return false
        if (currency != other.currency) {
            stateA = (stateB + 1) % 128
            return false
        }
        if (description != other.description) {
            stateA = (stateB + 69) % 128
            return false
        }
        if (originalAssetUrl != other.originalAssetUrl) {
            stateA = (stateB + 47) % 128
            return false
        }
        // The remaining properties are checked in declaration order, and any difference returns
        // false.
        if (displayAssetUrl != other.displayAssetUrl) return false
        if (displayShape != other.displayShape) return false
        if (requestDate != other.requestDate) return false
        if (expiredDate != other.expiredDate) return false
        if (initiationType != other.initiationType) {
            stateB = (stateA + 37) % 128
            return (stateA + 37) % 2 == 0
        }
        return true
    }

    override fun hashCode(): Int {
        stateB = (stateA + 101) % 128
        var result: Int

        // Each property is folded in as 31 * result + hash, with null counting as 0 for most
        // properties. If requestMoneyId is "a" (hash 97) and status is "b" (hash 98), the result
        // after two steps is 31 * 97 + 98 = 3105.
        val hash: Int = requestMoneyId?.hashCode() ?: 0
        result = hash
        val hash2: Int = status?.hashCode() ?: 0
        result = 31 * result + hash2
        val hash3: Int
        if (senderName == null) {
            stateA = (stateB + 49) % 128
            hash3 = 0
        } else {
            hash3 = senderName.hashCode()
        }
        // The null and non-null cases of these if/else blocks add the same contributions as the
        // elvis form used on the other lines; the extra branches only move the shared counters.
        result = 31 * result + hash3
        val hash4: Int = senderPhoneNumber?.hashCode() ?: 0
        result = 31 * result + hash4
        val hash5: Int = senderImage?.hashCode() ?: 0
        result = 31 * result + hash5
        val hash6: Int = receiverName?.hashCode() ?: 0
        result = 31 * result + hash6
        val hash7: Int
        if (receiverPhoneNumber == null) {
            hash7 = 0
        } else {
            hash7 = receiverPhoneNumber.hashCode()
            stateB = (stateA + 105) % 128
        }
        result = 31 * result + hash7
        val hash8: Int = receiverImage?.hashCode() ?: 0
        result = 31 * result + hash8
        val hash9: Int = amount?.hashCode() ?: 0
        result = 31 * result + hash9
        val hash10: Int = currency?.hashCode() ?: 0
        result = 31 * result + hash10
        val hash11: Int
        if (description == null) {
            stateB = (stateA + 13) % 128
            hash11 = 0
        } else {
            hash11 = description.hashCode()
        }
        result = 31 * result + hash11
        val hash12: Int
        if (originalAssetUrl == null) {
            stateA = (stateB + 63) % 128
            hash12 = 0
        } else {
            hash12 = originalAssetUrl.hashCode()
        }
        result = 31 * result + hash12
        val hash13: Int = displayAssetUrl?.hashCode() ?: 0
        result = 31 * result + hash13
        val hash14: Int = displayShape?.hashCode() ?: 0
        result = 31 * result + hash14
        val hash15: Int
        if (requestDate == null) {
            stateB = (stateA + 61) % 128
            hash15 = if ((stateA + 61) % 2 == 0) 1 else 0
        } else {
            hash15 = requestDate.hashCode()
        }
        result = 31 * result + hash15
        val hash16: Int = expiredDate?.hashCode() ?: 0
        result = 31 * result + hash16
        val hash17: Int = initiationType?.hashCode() ?: 0
        result = 31 * result + hash17
        // Properties that equals compares with != all feed this hash, so objects that are equal
        // field by field get the same result here.
        return result
    }

    override fun toString(): String {
        // Each property adds a label followed by its value, in the same order as the constructor.
        val builder: StringBuilder = StringBuilder()

        val requestMoneyIdLabel: Array<Any?> = arrayOfNulls(1)
        // decodeSegments writes the label into slot 0 of the one-element array, which is then cast
        // to String.
        decodeSegments(null, byteArrayOf(), 126 - ExpandableListView.getPackedPositionChild(0L), null, requestMoneyIdLabel)
        // intern returns the pooled instance of the label text; appending a null property writes
        // the text "null".
        builder.append((requestMoneyIdLabel[0] as String).intern()).append(requestMoneyId)

        val statusLabel: Array<Any?> = arrayOfNulls(1)
        // Labels alternate between decodeBlocks, which takes a key Int and char codes, and
        // decodeSegments, which takes a shift and a byte array. The first argument of each call
        // comes from a platform call.
        decodeBlocks(View.getDefaultSize(0, 0), charArrayOf(), statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(status)

        val senderNameLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(TextUtils.indexOf("", "", 0, 0), charArrayOf(), senderNameLabel)
        builder.append((senderNameLabel[0] as String).intern()).append(senderName)

        val senderPhoneNumberLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(ViewConfiguration.getTouchSlop() shr 8, charArrayOf(), senderPhoneNumberLabel)
        builder.append((senderPhoneNumberLabel[0] as String).intern()).append(senderPhoneNumber)

        val senderImageLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), senderImageLabel)
        builder.append((senderImageLabel[0] as String).intern()).append(senderImage)

        val minVolume: Float = AudioTrack.getMinVolume()
        val receiverNameLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf(), receiverNameLabel)
        builder.append((receiverNameLabel[0] as String).intern()).append(receiverName)

        val receiverPhoneNumberLabel: Array<Any?> = arrayOfNulls(1)
        // The shift given to decodeSegments is 127 plus a platform-derived term, and it offsets
        // every table index inside that call.
        decodeSegments(null, byteArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127, null,
            receiverPhoneNumberLabel)
        builder.append((receiverPhoneNumberLabel[0] as String).intern()).append(receiverPhoneNumber)

        val minVolume1: Float = AudioTrack.getMinVolume()
        val receiverImageLabel: Array<Any?> = arrayOfNulls(1)
        decodeSegments(null, byteArrayOf(), 127 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1),
            null, receiverImageLabel)
        builder.append((receiverImageLabel[0] as String).intern()).append(receiverImage)

        val amountLabel: Array<Any?> = arrayOfNulls(1)
        decodeSegments(null, byteArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 127, null, amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(amount)

        val currencyLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(TextUtils.getCapsMode("", 0, 0), charArrayOf(), currencyLabel)
        builder.append((currencyLabel[0] as String).intern()).append(currency)

        val complexToFloat: Float = TypedValue.complexToFloat(0)
        val descriptionLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1, charArrayOf(),
            descriptionLabel)
        builder.append((descriptionLabel[0] as String).intern()).append(description)

        val originalAssetUrlLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(TextUtils.getCapsMode("", 0, 0), charArrayOf(), originalAssetUrlLabel)
        builder.append((originalAssetUrlLabel[0] as String).intern()).append(originalAssetUrl)

        val uptimeMillis: Long = SystemClock.uptimeMillis()
        val displayAssetUrlLabel: Array<Any?> = arrayOfNulls(1)
        // The comparison result of uptimeMillis against zero adjusts the shift passed in.
        decodeSegments(null, byteArrayOf(), uptimeMillis.compareTo(0L) + 126, null, displayAssetUrlLabel)
        builder.append((displayAssetUrlLabel[0] as String).intern()).append(displayAssetUrl)

        val minVolume2: Float = AudioTrack.getMinVolume()
        val displayShapeLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(if (minVolume2 > 0.0f) 1 else if (minVolume2 == 0.0f) 0 else -1, charArrayOf(), displayShapeLabel)
        builder.append((displayShapeLabel[0] as String).intern()).append(displayShape)

        val requestDateLabel: Array<Any?> = arrayOfNulls(1)
        decodeSegments(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0'), null, requestDateLabel)
        builder.append((requestDateLabel[0] as String).intern()).append(requestDate)

        val expiredDateLabel: Array<Any?> = arrayOfNulls(1)
        decodeBlocks(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), expiredDateLabel)
        builder.append((expiredDateLabel[0] as String).intern()).append(expiredDate)

        val initiationTypeLabel: Array<Any?> = arrayOfNulls(1)
        decodeSegments(null, byteArrayOf(), Color.red(0) + 127, null, initiationTypeLabel)
        builder.append((initiationTypeLabel[0] as String).intern()).append(initiationType)

        // A closing parenthesis ends the text after the last value.
        builder.append(')')
        val result: String = builder.toString()
        stateA = (stateB + 31) % 128
        if ((stateB + 31) % 2 == 0) {
            return result
        }
        val length: Int = (null as Array<Any?>?)!!.size
        return result
    }
}
