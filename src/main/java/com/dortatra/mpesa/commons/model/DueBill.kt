/*
 * Defines a bill record with ten Gson-mapped fields that can cross Android process or component
 * boundaries as a Parcelable. The Parcel constructor and writeToParcel must handle the fields in
 * the same order. equals and hashCode compare all ten fields. toString and one error message get
 * their label text from the companion's two decoders, decryptPairs and decryptXor. Both decoders
 * fetch static methods by reflection through invokeHidden, which caches each method in
 * ReflectionCache. Both decoders also read keys that the companion's init block sets once through
 * initKeys.
 */
package com.dortatra.mpesa.commons.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import o.ReflectionCache
import o.PairCipherState
import o.XorCipherState
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Date

/**
 * The constructor is private, so callers build instances from a Parcel or through Gson. The
 * SerializedName values fix the JSON keys, so renaming a Kotlin property does not change the wire
 * format.
 */
data class DueBill private constructor(

        @SerializedName("invoiceId")
        val invoiceId: String,

        @SerializedName("organizationName")
        val organizationName: String,

        @SerializedName("shortCode")
        val shortCode: String,

        @SerializedName("accountName")
        val accountName: String,

        @SerializedName("accountNumber")
        val accountNumber: String?,

        @SerializedName("image")
        val image: String,


        /**
         * This represents the due date.
         */
        @SerializedName("dueDate")
        val dueDate: Date?,

        /**
         * This represents the due amount.
         */
        @SerializedName("dueAmount")
        val dueAmount: BigDecimal,

        /**
         * This represents the Currency Code
         */
        @SerializedName("currency")
        val currency: String,
        /**
         * This represents if invoice has reminder
         */
        @SerializedName("reminder")
        val reminder: Boolean

): Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them; any reordering on either side
     * shifts every later field. A null string reads back as an empty string. So a bill whose
     * accountNumber was null comes back with "" and no longer equals the original. A missing
     * dueAmount throws NullPointerException with a decoded message. A missing dueDate stays null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readSerializable() as? Date,
            parcel.readSerializable() as BigDecimal? ?: throw NullPointerException(decryptPairs(
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 27).toByte(), charArrayOf(),
                    57 - TextUtils.getTrimmedLength(""))),
            parcel.readString() ?: "",
            parcel.readInt() == 1)

    /**
     * The order here is the wire contract for the Parcel constructor: eight strings or
     * serializables, then a currency string, then an int for the flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(invoiceId)
        parcel.writeString(organizationName)
        parcel.writeString(shortCode)
        parcel.writeString(accountName)
        parcel.writeString(accountNumber)
        parcel.writeString(image)
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(dueAmount)
        parcel.writeString(currency)
        // The reader treats only 1 as true, so this must stay 1 for true and 0 for false.
        parcel.writeInt(if (reminder) 1 else 0)

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks all ten properties in order and stops at the first mismatch. dueAmount uses
     * BigDecimal.equals, which counts scale, so 1.0 and 1.00 make two bills unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DueBill) return false

        if (invoiceId != other.invoiceId) return false
        if (organizationName != other.organizationName) return false
        if (shortCode != other.shortCode) return false
        if (accountName != other.accountName) return false
        if (accountNumber != other.accountNumber) return false
        if (image != other.image) return false
        if (dueDate != other.dueDate) return false
        if (dueAmount != other.dueAmount) return false
        if (currency != other.currency) return false
        if (reminder != other.reminder) return false

        return true
    }

    /**
     * Mixes the same ten fields that equals compares, multiplying by 31 at each step, so equal
     * bills always hash alike. A null accountNumber or dueDate adds 0. reminder adds 1 or 0.
     * Because BigDecimal hashes by scale as well, this stays consistent with equals.
     */
    override fun hashCode(): Int {

        var result = invoiceId.hashCode()
        result = 31 * result + organizationName.hashCode()
        result = 31 * result + shortCode.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        result = 31 * result + dueAmount.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (if (reminder) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Each label before a property value comes from a decoder call, not a literal, so the
        // label text is rebuilt on every call. The numeric arguments mix constants with framework
        // calls on zero or empty inputs. Changing any argument changes the decoded label.
        return "${decryptPairs((124 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(), charArrayOf(), 19 - signOf(SystemClock.uptimeMillis()))}$invoiceId" +
                "${decryptPairs(((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 118).toByte(), charArrayOf(), Color.green(0) + 19)}$organizationName" +
                "${decryptPairs((TextUtils.lastIndexOf("", '0', 0, 0) + 71).toByte(), charArrayOf(), 12 - ExpandableListView.getPackedPositionGroup(0L))}$shortCode" +
                "${decryptPairs((56 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte(), charArrayOf(), signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 14)}$accountName" +
                "${decryptXor(1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf())}$accountNumber" +
                "${decryptXor(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1, charArrayOf())}$image" +
                "${decryptXor(1 - (ViewConfiguration.getTapTimeout() shr 16), charArrayOf())}$dueDate" +
                "${decryptXor(1 - signOf(ExpandableListView.getPackedPositionForGroup(0)), charArrayOf())}$dueAmount" +
                "${decryptXor(ExpandableListView.getPackedPositionType(0L) + 1, charArrayOf())}$currency" +
                "${decryptXor(TextUtils.getTrimmedLength("") + 1, charArrayOf())}$reminder" +
                ")"
    }

    /**
     * Android looks up a Parcelable's creator by the field name CREATOR, so this companion's name
     * must stay as it is. Its init block runs before any decoder can be reached.
     */
    companion object CREATOR : Parcelable.Creator<DueBill> {

        /** Bytes from which the names of the hidden decoding methods are built. */
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 68

        /**
         * Key material shared by both decoders. Only initKeys writes it, and it is only read after
         * that.
         */
        private var encodedAlphabet: CharArray? = null
        private var xorKey: Long = 0L
        private var gridWidthKey: Char = '\u0000'

        /**
         * Runs once when the companion is first loaded, so createFromParcel, toString and the
         * NullPointerException message all see initialized keys.
         */
        init {
            initKeys()
        }

        override fun createFromParcel(parcel: Parcel): DueBill {
            return DueBill(parcel)
        }

        /**
         * Android uses this to size arrays when it unparcels a list of bills. Every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<DueBill?> {
            return arrayOfNulls(size)
        }

        private fun initKeys() {
            // Passed through a reflected method in decryptPairs to get the grid width.
            gridWidthKey = '\ub73a'
            // Non-null but empty, so decryptPairs enters its remapping branch but its loop runs
            // zero times.
            encodedAlphabet = charArrayOf()
            // decryptXor XORs this value with a fixed constant to seed the expansion, and passes
            // the raw value to each per-character call.
            xorKey = 138679363361067158L
        }

        /**
         * Returns -1, 0 or 1. For example, a positive uptime gives 1.
         */
        private fun signOf(value: Long): Int {
            return if (value < 0L) -1 else if (value == 0L) 0 else 1
        }

        /**
         * NaN fails both comparisons, so it yields -1, as negative numbers do. Zero yields 0.
         */
        private fun signOf(value: Double): Int {
            return if (value > 0.0) 1 else if (value == 0.0) 0 else -1
        }

        /**
         * Looks up a method of a hidden class once, caches it and calls it statically,
         * rethrowing the cause of a failed call.
         */
        private fun invokeHidden(cacheKey: Int, resolve: () -> Method, vararg args: Any?): Any? {
            // Looks the method up in ReflectionCache by integer key and resolves it only on a
            // miss. Two lookups in decryptPairs share the key -270175727, so whichever one runs
            // first supplies the method for both.
            try {
                var method: Any? = ReflectionCache.cache.get(cacheKey)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.cache.put(cacheKey, method)
                }
                // A null receiver means every cached method must be static. A null receiver would
                // fail on an instance method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
                // lets callers see the real exception, and a lookup failure with no cause is
                // rethrown as it is.
                throw e.cause ?: e
            }
        }

        /** Builds the name of a hidden method from [nameBytes]. */
        private fun methodName(start: Byte, half: Byte, base: Int): String {
            // The name length is always odd: half * 2 + 1. The first byte is 110 - base. Each
            // later byte adds the next nameBytes entry. Reading starts at index 4 - start * 4,
            // because position is incremented before each read. With half 0 the length is 1, so
            // the method returns after one byte and never reads nameBytes.
            val length = half * 2 + 1
            var value = 110 - base
            var position = 3 - start * 4
            val source = nameBytes
            val result = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                position++
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals the byte count.
                    return String(result, Charsets.ISO_8859_1)
                }
                index = next
                value += source[position]
            }
        }

        /** Decodes an obfuscated string with a pair substitution over a character grid, then an XOR mask. */
        private fun decryptPairs(shift: Byte, data: CharArray, length: Int): String {
            // Works on characters two at a time. A pair of equal characters is only shifted. Any
            // other pair is mapped through a character grid whose side length is width.
            // Afterwards, every character is XOR-masked.
            val state = PairCipherState()
            var alphabet = encodedAlphabet
            // Passes each alphabet character through the same reflected method that produces
            // width, so grid cells and width come from one mapping.
            if (alphabet != null) {
                val decoded = CharArray(alphabet.size)
                for (i in alphabet.indices) {
                    decoded[i] = invokeHidden(-270175727, {
                        (ReflectionCache.loadClass(Color.alpha(0) + 3, (TextUtils.indexOf("", "", 0) + 44459).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1269) as Class<*>)
                                .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                    }, alphabet[i].code) as Char
                }
                alphabet = decoded
            }
            val width = (invokeHidden(-270175727, {
                (ReflectionCache.loadClass(3 - Color.green(0), (44459 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 1270) as Class<*>)
                        .getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
            }, gridWidthKey.code) as Char).code

            val result = CharArray(length)
            val pairLength: Int
            // With an odd length, the last character has no partner, so it only gets the shift.
            // For length 7, the pairs cover indices 0 to 5, and index 6 is shifted on its own.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (data[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Identical characters cannot occupy two grid cells, so each one is just
                    // reduced by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // This loop assigns only index, first and second. The row and column
                        // fields read in the branches below come from the state object handed to
                        // these reflected calls.
                        val column = invokeHidden(540449222, {
                            val elapsed = SystemClock.elapsedRealtime()
                            (ReflectionCache.loadClass(42 - TextUtils.indexOf("", '0'),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 50484).toChar(),
                                    321 - signOf(elapsed)) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                        }, state, state, width, state, state, width, state, state, width, state, state, width,
                                state) as Int
                        if (column == state.column2) {
                            val index1 = invokeHidden(-761177570, {
                                (ReflectionCache.loadClass(3 - Gravity.getAbsoluteGravity(0, 0),
                                        (12495 - Color.green(0)).toChar(),
                                        1577 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                                        .getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java,
                                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java)
                            }, state, state, width, width, state, state, width, width, state, width, state) as Int
                            val index2 = state.row2 * width + state.column2
                            result[state.index] = alphabet!![index1]
                            result[state.index + 1] = alphabet[index2]
                        } else if (state.row1 == state.row2) {
                            // Same row: each column moves one step left and wraps around. With
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3 becomes
                            // 2.
                            state.column1 = (state.column1 + width - 1) % width
                            state.column2 = (state.column2 + width - 1) % width
                            val index1 = state.row1 * width + state.column1
                            val index2 = state.row2 * width + state.column2
                            result[state.index] = alphabet!![index1]
                            result[state.index + 1] = alphabet[index2]
                        } else {
                            // Different row and column: each character takes the other's column.
                            // With width 5, row1 1 / column1 2 and row2 3 / column2 0 give indices
                            // 1 * 5 + 0 = 5 and 3 * 5 + 2 = 17.
                            val index1 = state.row1 * width + state.column2
                            val index2 = state.row2 * width + state.column1
                            result[state.index] = alphabet!![index1]
                            result[state.index + 1] = alphabet[index2]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask applies to every output character, including the shifted odd tail and the
            // equal pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /** Decodes an obfuscated string with a keyed XOR stream; the first four characters are a header. */
        private fun decryptXor(flag: Int, data: CharArray): String {
            // The expanded array starts with a four-character header. Every later character is
            // XORed with the header character at index % 4. That value, its offset past the
            // header, and xorKey then go through a reflected call whose result replaces the
            // character.
            val state = XorCipherState()
            val chars = XorCipherState.expand(xorKey xor 0xf17ac0b275acd111uL.toLong(), data, flag)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                chars[position] = invokeHidden(-1162548397, {
                    (ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 50,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            1510 - KeyEvent.keyCodeFromString("")) as Class<*>)
                            .getMethod(methodName(0, 0, nameBytes.size.toByte().toInt()), Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                }, mixed, offset, xorKey) as Char
                // advances the cipher state
                invokeHidden(1319151859, {
                    // The resolver runs only on a cache miss, so the thread time is read once per
                    // cache key.
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    (ReflectionCache.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            1418 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                            .getMethod(methodName(0, 0, 8), Any::class.java, Any::class.java)
                }, state, state)
            }
            // Drops the header. An expansion of exactly four characters yields an empty string.
            return String(chars, 4, chars.size - 4)
        }
    }

}
