/*
 * Holds one fee entry made of a code, a value and an optional label, and moves it through a Parcel
 * by writing and reading the three strings in one fixed order. toString builds its text from three
 * pieces produced by decode, each followed by one field, and ends with a closing parenthesis.
 * decode walks its data one character at a time and calls four helper methods that it resolves by
 * reflection on first use and keeps in ReflectionCache under fixed ids. methodName builds those
 * method names from the byte table error. Every call to decode reads the companion fields.
 */
package com.ixvoza.mpesa.v2.ui.dashboard.common.model

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * label is the only nullable field, so a round trip through a Parcel keeps a null label, while
 * code and value must come back non-null.
 */
data class WithdrawFeeInfoItem(
    val code: String,
    val value: String,
    val label: String?
) : Parcelable {
    companion object {
        /**
         * values, decisionTable and seed are each XORed with KEY_MASK in decode's output step;
         * they are declared var, but nothing here reassigns them.
         */
        private var values: Char = '\u56a7'
        private var decisionTable: Int = -477508964
        private var seed: Long = -227277162837063012L

        /**
         * The unsigned literal is reinterpreted as a signed Long, so its top bit becomes the sign
         * bit.
         */
        private val KEY_MASK: Long = 0xFCD88C9FE389CA9CuL.toLong()

        /**
         * methodName reads this table and adds table[position] to the running byte at each step.
         */
        @JvmField
        val error: ByteArray = byteArrayOf()

        @JvmField
        val tableSeed: Int = 160

        /**
         * Android looks up this static CREATOR field to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawFeeInfoItem> = ItemCreator()

        private fun decode(
            key: CharArray,
            data: CharArray,
            shift: Int,
            mask: CharArray,
            salt: Char,
            objArr: Array<Any?>
        ): Unit {
            // key and mask are copied first, so the in-place writes below never touch the caller's
            // arrays.
            val cipherState = CipherState()
            val maskCopy = CharArray(mask.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(mask, 0, maskCopy, 0, mask.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            // Before the loop starts, salt changes only the first mask slot and shift changes only
            // the third key slot.
            maskCopy[0] = (maskCopy[0].code xor salt.code).toChar()
            keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            cipherState.index = 0
            // cipherState.index is both the loop counter and the position written, so each data
            // character maps to the same index in result.
            while (cipherState.index < data.size) {
                // Each cipher step is resolved reflectively once and then kept in the cache by id
                val keyIndex: Int
                try {
                    // On a cache miss, the class is loaded from three computed arguments and the
                    // method is looked up by the built name; it is then stored, so later
                    // characters and later calls skip this branch.
                    var method = ReflectionCache.methods[-1863018288]
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            3 - View.resolveSizeAndState(0, 0, 0),
                            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 10170).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1272
                        ) as Class<*>
                        val b: Byte = 2
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        // With b = 2, b1 is -1 and the length argument b1 + 1 is 0, so methodName
                        // builds a one-byte name (size 0 * 4 + 1).
                        methodName(b, b1.toInt(), (b1 + 1).toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1863018288] = method
                    }
                    // The returned Int picks which key entry is read below.
                    keyIndex = (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                val slot: Int
                try {
                    var method = ReflectionCache.methods[1841754705]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val first = 88 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        val second = (TextUtils.getOffsetAfter("", 0) + 6549).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            first,
                            second,
                            452 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        // b = 0 gives b1 = -1 and length argument 0, so this name is also one byte
                        // long.
                        methodName(b, b1.toInt(), (b1 + 1).toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[1841754705] = method
                    }
                    // slot chooses the mask and key entries that are rewritten at the end of this
                    // step.
                    slot = (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four mask entries feed this product, because the index is taken
                // mod 4; the product stays an Int, so it can exceed the Char range.
                val scaled = maskCopy[cipherState.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = ReflectionCache.methods[1039328721]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 4,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            TextUtils.indexOf("", '0') + 1601
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any?>(1)
                        // Length argument b + 1 = 0 again gives a one-byte name; the offset
                        // argument is -1.
                        methodName(54, b.toInt(), (b + 1).toShort(), name)
                        // This lookup has the (Object, int, int) signature; the call's return
                        // value is discarded, and the loop continues with cipherState.
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1039328721] = method
                    }
                    (method as Method).invoke(null, cipherState, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike the first product, this one uses maskCopy[slot], and it reuses the same
                // keyIndex.
                val scaled2 = maskCopy[slot].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val mixed: Char
                try {
                    var method = ReflectionCache.methods[447078612]
                    if (method == null) {
                        val first = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val complex = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            first,
                            (40748 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)).toChar(),
                            1565 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val b: Byte = -1
                        val name = arrayOfNulls<Any?>(1)
                        methodName(55, b.toInt(), (b + 1).toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[447078612] = method
                    }
                    mixed = (method as Method).invoke(null, scaled2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back at slot makes each later character depend on the earlier ones, so
                // the loop must run in order from index 0.
                keyCopy[slot] = mixed
                maskCopy[slot] = cipherState.value
                val position = cipherState.index
                val dataChar = data[cipherState.index]
                // The data char is XORed with the updated mask entry and with the three companion
                // values, each folded with KEY_MASK. The toInt narrowing keeps only the low 32
                // bits of the masked decisionTable, the toChar narrowing keeps only the low 16
                // bits of the masked values, and the final result is cut to 16 bits.
                result[position] = (maskCopy[slot].code.toLong()
                        xor dataChar.code.toLong()
                        xor (seed xor KEY_MASK)
                        xor (decisionTable.toLong() xor KEY_MASK).toInt().toLong()
                        xor (values.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                cipherState.index++
            }
            // decode hands back its result through the one-slot array, not a return value.
            objArr[0] = String(result)
        }

        // Builds a reflective method name from the offsets into the byte table
        private fun methodName(
            b: Byte,
            i: Int,
            s: Short,
            objArr: Array<Any?>
        ): Unit {
            // Length is s * 4 + 1, so s = 0 yields a single byte and the loop returns before any
            // table read.
            val size = s * 4 + 1
            var current = 122 - b
            val table = error
            // position is incremented before each write, so the first table read is at i + 5; for
            // i = -1 that is table[4].
            var position = i + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                position++
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has exactly size
                    // characters.
                    objArr[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                current += table[position]
            }
        }
    }

    /**
     * The fields are three strings and no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * The fields are written in the order code, value, label, and createFromParcel must read them
     * in that same order. The run chain only orders the calls; each result is discarded.
     */
    override fun writeToParcel(
        parcel: Parcel,
        i: Int
    ) = parcel.writeString(code)
        .run { parcel.writeString(value) }
        .run { parcel.writeString(label) }

    override fun toString(): String {
        // shift is taken from the sign of degrees, so it is -1, 0 or 1.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val objArr = arrayOfNulls<Any?>(1)
        decode(
            charArrayOf(),
            charArrayOf(),
            if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1,
            charArrayOf(),
            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 47597).toChar(),
            objArr
        )
        // intern makes equal decoded pieces share one pooled instance; code follows the first
        // piece.
        val append = StringBuilder().append((objArr[0] as String).intern()).append(code)
        val objArr2 = arrayOfNulls<Any?>(1)
        decode(
            charArrayOf(),
            charArrayOf(),
            2110234628 - View.MeasureSpec.getSize(0),
            charArrayOf(),
            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
            objArr2
        )
        val append2 = append.append((objArr2[0] as String).intern()).append(value)
        val objArr3 = arrayOfNulls<Any?>(1)
        val length = PointF.length(0.0f, 0.0f)
        decode(
            charArrayOf(),
            charArrayOf(),
            -1 - android.os.Process.getGidForName(""),
            charArrayOf(),
            (59910 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(),
            objArr3
        )
        // A null label is appended by StringBuilder as the text "null".
        return append2.append((objArr3[0] as String).intern()).append(label).append(')').toString()
    }

    class ItemCreator : Parcelable.Creator<WithdrawFeeInfoItem> {
        /**
         * The !! on the first two reads throws if code or value was read back as null; label may
         * stay null.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawFeeInfoItem =
            WithdrawFeeInfoItem(parcel.readString()!!, parcel.readString()!!, parcel.readString())

        /**
         * Creates a sized array of empty slots, as the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<WithdrawFeeInfoItem?> = arrayOfNulls(size)
    }
}
