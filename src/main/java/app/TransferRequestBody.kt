/*
 * Defines the Gson request body for a transfer and gives it value equality, hashing and a labelled
 * toString. toString pairs each field with a label built at run time by the companion's decoders.
 * decodeString transforms characters taken from charTable, and buildPart transforms a chunk
 * returned by Timeout.decodeChunk. Both decoders call helper methods found by reflection, which
 * are cached in ReflectionCache under fixed integer keys and named by strings that buildString
 * produces. The companion's seedA and seedB are plain static fields with no locking, so concurrent
 * toString calls share and overwrite them.
 */
package app

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeCursor
import o.Timeout
import o.ReflectionCache

/**
 * receiver, amount and currency are required, and the other five properties default to null. With
 * Gson's default settings, null properties are left out of the serialized JSON.
 */
data class
TransferRequestBody
    (
    @JvmField @SerializedName("receiver") val receiver: String,
    @JvmField @SerializedName("amount") val amount: String,
    @JvmField @SerializedName("currency") val currency: String,
    @JvmField @SerializedName("billReferenceNumber") val billReferenceNumber: String? = null,
    @JvmField @SerializedName("remarkOrReason") val remarkOrReason: String? = null,
    @JvmField @SerializedName("overdrawEnabled") val overdrawEnabled: Boolean? = null,
    @JvmField @SerializedName("provider") val provider: String? = null,
    @JvmField @SerializedName("bundleMetadata") val bundleMetadata: JsonObject? = null
) {

    companion object {
        /**
         * Used in two places in buildPart: XORed with a constant to form the key passed to
         * Timeout.decodeChunk, and passed unchanged as the third argument of the per-character
         * helper.
         */
        private val longKey = -6937544085972141443L

        /**
         * Every update takes the other counter plus a constant, modulo 128. Both start at small
         * non-negative values and only positive constants are added, so they stay within 0..127.
         */
        private var seedA = 0
        /**
         * Besides the counter updates, seedB's parity chooses the rotation branch in decodeString.
         */
        private var seedB = 1

        /**
         * Source characters for decodeString. When it is null, the per-character mapping pass is
         * skipped.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Used to pick the start value given to buildString for the helper names in decodeString:
         * keyBase + 4 is 10, keyBase + 5 is 11, and keyBase or 9 is 15, because 0110 or 1001 is
         * 1111.
         */
        const val keyBase = 6

        @JvmField
        val decodeTable = byteArrayOf()

        // Builds a short string from the running sum of decodeTable bytes and stores it in result[0].
        private fun buildString(start: Int, offsetStep: Short, lengthStep: Short, result: Array<Any?>) {
            val table: ByteArray? = decodeTable
            // The starting table index is 4 minus three times offsetStep, so an offsetStep of 0
            // starts reading at index 4.
            var index: Int = 4 - (offsetStep * 3)
            var value: Int = start + 102
            // The output length is 1 minus twice lengthStep. With a lengthStep of 0, one byte is
            // written and the loop returns before it reads the table.
            val size: Int = 1 - (lengthStep * 2)
            val bytes = ByteArray(size)
            var position = 0
            // When there is no table, the starting index is folded into the first value and the
            // index moves on by one.
            if (table == null) {
                value += index
                index++
            }
            while (true) {
                val next = position + 1
                // Only the low 8 bits of the running sum are kept. ISO_8859_1 then maps each byte
                // to exactly one char in the range 0..255.
                bytes[position] = value.toByte()
                if (next == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte adds the signed table entry at the current index to the previous
                // value.
                value += table!![index].toInt()
                index++
                position = next
            }
        }

        // Decodes a string from charTable using the given params (offset, length, shift, rotation) and flags.
        private fun decodeString(reverse: Boolean, params: IntArray, flags: ByteArray?, result: Array<Any?>) {
            // Holds the loop position for the mixing and reversing passes. The mixing pass also
            // hands it to a reflective helper that advances it.
            val cursor = DecodeCursor()
            // params must have at least four entries, in the order offset, length, shift,
            // rotation.
            val offset: Int = params[0]
            val length: Int = params[1]
            val shift: Int = params[2]
            val rotation: Int = params[3]
            var chars: CharArray? = charTable
            // Each char of charTable goes through a one-int static helper, and the results fill a
            // new array, so charTable itself is left unchanged.
            if (chars != null) {
                val mapped = CharArray(chars.size)
                seedB = (seedA + 49) % 128
                var index = 0
                while (index < mapped.size) {
                    val current = chars[index]
                    mapped[index] = try {
                        val args: Array<Any?> = arrayOf(current.code)
                        // On a cache miss, the class is loaded once from three values computed
                        // from platform calls, and the Method is stored so later calls skip the
                        // lookup.
                        var method: Any? = ReflectionCache.cache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1707
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    index++
                }
                chars = mapped
            }
            var decoded = CharArray(length)
            // Takes length chars starting at offset, so offset + length must fit within the source
            // array.
            System.arraycopy(chars, offset, decoded, 0, length)
            // Each position is combined with the previous output char by one of two two-int
            // helpers. flags must have at least length entries, and previous starts at the zero
            // char.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= length) {
                        decoded = mixed
                        break
                    }
                    seedB = (seedA + 45) % 128
                    // A flag of 1 selects the helper named by buildString(10, ...). Any other
                    // value selects the one named by buildString(11, ...).
                    if (flags[cursor.index].toInt() == 1) {
                        val position = cursor.index
                        val current = decoded[cursor.index]
                        mixed[position] = try {
                            val args: Array<Any?> = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val first = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 2
                                val second = (-1 - MotionEvent.axisFromString("")).toChar()
                                val elapsed = SystemClock.elapsedRealtime()
                                val type = ReflectionCache.loadClass(
                                    first, second,
                                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 864
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(keyBase + 4, (0).toShort(), (0).toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    } else {
                        val position = cursor.index
                        val current = decoded[cursor.index]
                        mixed[position] = try {
                            val args: Array<Any?> = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (10170 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1272
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(keyBase + 5, (0).toShort(), (0).toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Only the branch for flags other than 1 updates seedA.
                        seedA = (seedB + 9) % 128
                    }

                    // Chaining on the output char makes each mixed char depend on every earlier
                    // one.
                    previous = mixed[cursor.index]

                    // Advances the cursor.
                    try {
                        // The helper receives the cursor as both arguments. This loop never
                        // increments cursor.index itself, so it ends only once the helper has
                        // raised the index to length.
                        val args: Array<Any?> = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (17998 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1415
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildString(keyBase or 9, (0).toShort(), (0).toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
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
            }
            if (rotation > 0) {
                seedB = (seedA + 111) % 128
                // The branch depends on the parity of the seedB value computed just above.
                if (seedB % 2 == 0) {
                    val rotated = CharArray(length)
                    System.arraycopy(decoded, 0 + 1, rotated, 0 + 1, length)
                    System.arraycopy(rotated, 0, decoded, length + rotation, rotation)
                    System.arraycopy(rotated, rotation, decoded, 0, length % rotation)
                } else {
                    // Moves the first rotation chars to the end. For example, with length 5 and
                    // rotation 2, abcde becomes cdeab.
                    val rotated = CharArray(length)
                    System.arraycopy(decoded, 0, rotated, 0, length)
                    System.arraycopy(rotated, 0, decoded, length - rotation, rotation)
                    System.arraycopy(rotated, rotation, decoded, 0, length - rotation)
                }
            }
            if (reverse) {
                seedB = (seedA + 41) % 128
                // Writes the chars in reverse order, so abc becomes cba.
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = decoded[(length - cursor.index) - 1]
                    cursor.index++
                }
                decoded = reversed
            }
            if (shift > 0) {
                seedB = (seedA + 67) % 128
                cursor.index = 0
                while (true) {
                    if (cursor.index >= length) {
                        break
                    }
                    // Subtracts params[2] from every char code. For example, a shift of 3 turns
                    // code 100 into 97.
                    decoded[cursor.index] = ((decoded[cursor.index].code - params[2]).toChar())
                    cursor.index++
                }
            }
            result[0] = String(decoded)
        }

        // Decodes a string from a key-derived chunk; the first four chars are the seed and are dropped.
        private fun buildPart(offset: Int, encoded: CharArray, result: Array<Any?>) {
            // Used only as scratch state: position is the loop index, and overdrawEnabled holds
            // position minus 4.
            val timeout = Timeout()
            val decodeChunk: CharArray = Timeout.decodeChunk(longKey xor -0x0E853F4D8A532EEFL, encoded, offset)
            // The first four chunk chars act as a seed. Each later char is XORed with the seed
            // char at position % 4, so position 6 uses index 2.
            timeout.position = 4
            while (timeout.position < decodeChunk.size) {
                seedA = (seedB + 83) % 128
                timeout.overdrawEnabled = timeout.position - 4
                val index = timeout.position
                val code: Long =
                    (decodeChunk[timeout.position].code xor decodeChunk[timeout.position % 4].code).toLong()
                // Position minus 4 is the char's index in the returned text, and it goes to the
                // helper as the second argument.
                val code2: Long = timeout.overdrawEnabled.toLong()
                val key: Long = longKey

                // The result is written back in place. The seed chars at indexes 0..3 are never
                // overwritten, so every later position still sees them.
                decodeChunk[index] = try {
                    val args: Array<Any?> = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = code2
                    args[0] = code

                    var method: Any? = ReflectionCache.cache.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 49,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            1509 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        // The helper name comes from buildString, with decodeTable's size as start
                        // and that size minus 4 as both steps. For example, a size of 4 gives
                        // steps of 0 and a one-char name.
                        val size = decodeTable.size.toByte()
                        val step = (size - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(size.toInt(), step.toShort(), step.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }

                // Advances the timeout position.
                try {
                    // The timeout goes to the helper as both arguments. Nothing else in this loop
                    // increases position, so the loop ends only through that helper.
                    val args: Array<Any?> = arrayOfNulls<Any>(2)
                    args[1] = timeout
                    args[0] = timeout
                    var method: Any? = ReflectionCache.cache.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1418
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, (0).toShort(), (0).toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1319151859, method)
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
            // Drops the four seed chars, so the chunk must hold at least four chars.
            val text = String(decodeChunk, 4, decodeChunk.size - 4)
            seedB = (seedA + 27) % 128
            result[0] = text
        }
    }


    // Compares all eight properties in declaration order and stops at the first difference.
    // bundleMetadata is compared with JsonObject's own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferRequestBody) return false

        if (receiver != other.receiver) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        if (billReferenceNumber != other.billReferenceNumber) return false
        if (remarkOrReason != other.remarkOrReason) return false
        if (overdrawEnabled != other.overdrawEnabled) return false
        if (provider != other.provider) return false
        if (bundleMetadata != other.bundleMetadata) return false

        return true
    }

    // Combines the same eight properties with the usual multiplier of 31, so equal objects hash
    // equally. A null property contributes 0.
    override fun hashCode(): Int {
        var result = receiver.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (billReferenceNumber?.hashCode() ?: 0)
        result = 31 * result + (remarkOrReason?.hashCode() ?: 0)
        result = 31 * result + (overdrawEnabled?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (bundleMetadata?.hashCode() ?: 0)
        return result
    }

    // Appends a decoded label before each property value. Null properties are appended as the text
    // null, and a closing parenthesis ends the result.
    override fun toString(): String {
        val builder = StringBuilder()
        var part = arrayOfNulls<Any>(1)
        decodeString(false, intArrayOf(), byteArrayOf(), part)
        builder.append((part[0] as String).intern()).append(receiver)

        part = arrayOfNulls(1)
        decodeString(true, intArrayOf(), byteArrayOf(), part)
        builder.append((part[0] as String).intern()).append(amount)

        part = arrayOfNulls(1)
        decodeString(true, intArrayOf(), byteArrayOf(), part)
        builder.append((part[0] as String).intern()).append(currency)

        part = arrayOfNulls(1)
        // The 22 flags choose which mixing helper handles each position of this label.
        decodeString(
            false, intArrayOf(),
            byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1), part
        )
        builder.append((part[0] as String).intern()).append(billReferenceNumber)

        part = arrayOfNulls(1)
        // buildPart produces this label from a chunk, whereas most other labels come from
        // decodeString.
        buildPart(ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(remarkOrReason)

        part = arrayOfNulls(1)
        buildPart(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), part)
        builder.append((part[0] as String).intern()).append(overdrawEnabled)

        part = arrayOfNulls(1)
        // Eleven flags: the first eight positions use the flag-1 helper and the last three use the
        // other helper.
        decodeString(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0), part)
        builder.append((part[0] as String).intern()).append(provider)

        part = arrayOfNulls(1)
        decodeString(true, intArrayOf(), byteArrayOf(), part)
        // The final label precedes bundleMetadata, which is appended through its own toString.
        return builder.append((part[0] as String).intern()).append(bundleMetadata).append(')').toString()
    }
}
