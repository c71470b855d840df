/*
 * Holds an amount and a currency code and sends them through a Parcel, with equality and hashing
 * based on both fields. toString builds its text from two fragments produced by decode, which
 * rewrites a character buffer one character at a time by calling static methods found through
 * reflection and cached in ReflectionCache.methodCache. decodeName builds those method names from
 * decodeTable. The parcel write and read must keep the same field order.
 */
package com.dortatra.mpesa.commons

import android.os.Parcel
import android.os.Parcelable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

class AvailableBalance(@SerializedName("amount")
                       @JvmField val amount: Double, @SerializedName("currency")
                       @JvmField val currency: String) : Parcelable {

    /**
     * The result is the decoded prefix, the amount, the decoded separator, the currency and a
     * closing parenthesis; each fragment is interned before it is appended.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decode(ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf(), prefix)
        sb.append((prefix[0] as String).intern()).append(amount)
        val separator = arrayOfNulls<Any>(1)
        decode(-1 - TextUtils.lastIndexOf("", '0', 0, 0), charArrayOf(), separator)
        sb.append((separator[0] as String).intern()).append(currency).append(')')
        return sb.toString()
    }

    override fun hashCode(): Int {
        val amountValue = java.lang.Double.doubleToLongBits(amount)
        // Folds the 64-bit pattern of the double into an int by XOR-ing its upper half onto its
        // lower half, and then mixes in the currency hash with the usual factor of 31.
        var result = (amountValue xor (amountValue ushr 32)).toInt()
        result = 31 * result + currency.hashCode()
        return result
    }

    /**
     * Two balances are equal only when both the amount and the currency match, the same fields
     * that hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is AvailableBalance)
            return false
        if (!amount.equals(other.amount))
            return false
        return currency == other.currency
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The double must be written before the string, because createFromParcel reads the fields
        // back in that order.
        dest.writeDouble(amount)
        dest.writeString(currency)
    }

    companion object {

        @JvmField val decodeTable: ByteArray = byteArrayOf()
        const val DECODE_SEED: Int = 78
        private var decodeKey: Long = -8663173471911764487

        @JvmField val CREATOR: Parcelable.Creator<AvailableBalance> = object : Parcelable.Creator<AvailableBalance> {

            override fun createFromParcel(source: Parcel): AvailableBalance {
                // A null currency in the parcel makes the !! throw NullPointerException instead of
                // building a balance.
                return AvailableBalance(source.readDouble(), source.readString()!!)
            }

            override fun newArray(size: Int): Array<AvailableBalance?> {
                return arrayOfNulls(size)
            }
        }

        // Decodes the encoded characters and stores the resulting text in out[0].
        private fun decode(key: Int, data: CharArray, out: Array<Any?>) {
            // The first four characters of the prepared buffer act as key cells. Each later
            // character is replaced in place, and out[0] receives only the characters after those
            // four.
            val state = DecodeState()
            val chars = DecodeState.prepare(decodeKey xor 0xf17ac0b275acd111uL.toLong(), data, key)
            state.index = 4
            while (state.index < chars.size) {
                // offset counts from the first payload character, so index 4 gives offset 0, index
                // 5 gives offset 1, and so on.
                state.offset = state.index - 4
                val position = state.index
                // Each payload character is XOR-ed with one of the four key cells, chosen by index
                // modulo 4, before it is passed to the reflective call.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = decodeKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, seed)
                    // The Method is looked up once and stored under a fixed int key, so later
                    // characters and calls skip class loading and name building.
                    var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            49 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            1510 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1, name)
                        // The target must be a public static method that takes three long
                        // parameters, which is why null is passed as the receiver when it is
                        // invoked.
                        method = type.getMethod(name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target, so its cause is
                    // rethrown when one exists to keep the original error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The decoded character is written at the position saved before the call, because
                // the second call below may change state.index.
                chars[position] = decoded
                try {
                    // Nothing else in the loop changes state.index, so the loop ends only if this
                    // call, which receives the shared state twice, moves the index forward.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 1418
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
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
            // Drops the four key cells; a buffer of exactly four characters gives an empty string.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a method name from decodeTable and stores it in out[0].
        private fun decodeName(count: Short, start: Short, shift: Byte, out: Array<Any?>) {
            // The output holds count * 3 + 1 bytes. With count 0 the loop writes one byte and
            // returns before it reads decodeTable.
            val length = count * 3 + 1
            var value = 106 - shift * 4
            val table = decodeTable
            var pos = 4 - start * 4
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (table == null) {
                index = -1
                value = last + pos++
            }
            // Each pass stores the running value as the next byte and then adds the next table
            // byte. The first byte therefore depends only on shift, and pos marks where reading of
            // the table starts.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This constructor sets the high byte of each char to 0, so every byte becomes
                    // one character.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = table[pos]
                pos++
                value += next
            }
        }
    }
}
