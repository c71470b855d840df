/*
 * Holds a list of named QR code fields, read by Gson through the SerializedName keys, and lets
 * callers look up or change a field's value by name in place. QrCodeField is Parcelable: it writes
 * and reads its name and value in the same order, and compares by both strings. Both toString
 * methods build their text from prefixes decoded at runtime by companion helpers. Those helpers
 * load classes through ReflectionCache, store each resolved Method under a fixed integer key so
 * later calls skip resolution, and rethrow the cause of any reflective failure.
 */
package com.ixvoza.mpesa.network.logic.entities

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import o.CipherState
import o.DecodeState
import o.ReflectionCache
import java.lang.reflect.Method

data class QrCodeData(
    @SerializedName("qrCodeData")
    val qrCodeData: List<QrCodeField>
) {
    /**
     * Scans the list and returns the first field whose name matches, so with duplicate names only
     * the first is reachable; null means either no match or a match whose value is null.
     */
    fun findValue(name: String): String? {
        for (qrCodeField in qrCodeData) {
            if (qrCodeField.name() == name) {
                return qrCodeField.value()
            }
        }
        return null
    }

    /**
     * Changes only the first matching field and then stops; if no name matches, nothing changes
     * and no field is added. The field object is changed in place, so the list's hash changes too.
     */
    fun setValue(name: String, value: String): Unit {
        for (qrCodeField in qrCodeData) {
            if (qrCodeField.name() == name) {
                qrCodeField.setValue(value)
                break
            }
        }
    }

    /**
     * Compares lists by contents, so the same fields in a different order make the objects
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is QrCodeData) {
            return false
        }
        val that = other
        return this.qrCodeData == that.qrCodeData
    }

    override fun hashCode(): Int {
        return this.qrCodeData.hashCode()
    }

    override fun toString(): String {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Maps the sign of the zoom timeout to -1, 0 or 1 and adds 126, so a positive timeout
        // gives an offset of 127.
        val offset = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 126
        // Interning lets repeated calls share one instance of the decoded prefix, which is
        // followed by the list's text and a closing parenthesis.
        return decodeString(null, byteArrayOf(), offset, null).intern() + this.qrCodeData + ')'
    }

    /**
     * Both properties default to null, so a JSON object or parcel without an entry still builds a
     * field; the value is a var so setValue can replace it.
     */
    data class QrCodeField(
        @SerializedName("name")
        private val nameValue: String? = null,
        @SerializedName("value")
        private var valueText: String? = null
    ) : Parcelable {
        override fun toString(): String {
            // Each seed comes from a runtime value shifted right; for example, a pid below 2^22
            // shifts to 0 and gives a seed of 1.
            val first = decode(charArrayOf(), 1 - (Process.myPid() shr 22)).intern()
            val second = decode(charArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val third = decode(
                charArrayOf(),
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
            ).intern()
            // A null name or value shows as the text "null" in the result.
            return first + this.nameValue + second + this.valueText + third
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is QrCodeField) {
                return false
            }
            val that = other
            // Equal when both strings match; two nulls count as equal.
            return this.nameValue == that.nameValue && this.valueText == that.valueText
        }

        fun name(): String? {
            return nameValue
        }

        fun value(): String? {
            return valueText
        }

        fun setValue(value: String?): Unit {
            valueText = value
        }

        override fun hashCode(): Int {
            // A null string hashes to 0, so a field with both values null hashes to 0 * 31 + 0 =
            // 0.
            var result: Int = nameValue.hashCode()
            result = result * 31 + valueText.hashCode()
            return result
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the name first and the value second; createFromParcel must read them back in this
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
            parcel.writeString(nameValue)
            parcel.writeString(valueText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<QrCodeField> = object : Parcelable.Creator<QrCodeField> {
                override fun newArray(size: Int): Array<QrCodeField?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): QrCodeField {
                    // The first readString fills the name and the second fills the value, matching
                    // writeToParcel.
                    return QrCodeField(parcel.readString(), parcel.readString())
                }
            }
            private val nameTable = byteArrayOf()
            private const val ENCODED_SEED = 4193047675670050498L

            /**
             * prepare builds a char array from the seed and input. From index 4 onward, each char
             * is XORed with one of the first four chars, chosen by index % 4, and passed to a
             * helper together with its position counted from 4. The loop never increments the
             * index itself; it relies on invokeVoidCached to step the state, and it would not end
             * otherwise. The result leaves out the first four chars.
             */
            private fun decode(code: CharArray, seed: Int): String {
                val handler = DecodeState()
                // The stored seed is XORed with a second constant before prepare uses it.
                val arr = DecodeState.prepare(ENCODED_SEED xor 0xf17ac0b275acd111UL.toLong(), code, seed)
                handler.index = 4
                // The first four chars only serve as key material for the rest
                while (handler.index < arr.size) {
                    handler.offset = (handler.index - 4)
                    arr[handler.index] = invokeCharCached(
                        (arr[handler.index].code xor arr[handler.index % 4].code).toLong(),
                        handler.offset.toLong(),
                        ENCODED_SEED
                    )
                    invokeVoidCached(handler)
                }
                return String(arr, 4, arr.size - 4)
            }

            // Resolves the char decoding helper reflectively and caches it
            private fun invokeCharCached(value: Long, position: Long, key: Long): Char {
                try {
                    // The first call resolves the helper and caches it under this key; later calls
                    // reuse the stored Method.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val length = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 49
                        val type = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            length,
                            type,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1509
                        ) as Class<*>
                        method = owner.getMethod(
                            decodeName(0, 0, -1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    // The helper is static, so invoke receives null as the target, plus the three
                    // long arguments.
                    return (method as Method).invoke(null, value, position, key) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps the helper's exception; this rethrows that cause, or
                    // the exception itself if it has no cause.
                    throw e.cause ?: e
                }
            }

            // Steps the decoder state through a reflectively resolved, cached helper
            private fun invokeVoidCached(state: DecodeState) {
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1418
                        ) as Class<*>
                        method = owner.getMethod(decodeName(0, 1, -1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Builds a byte array of length 1 - start * 4 and starts at 106 - shift * 4. Each
             * later byte adds the next table entry. With start 0 the array holds one byte, so the
             * loop breaks after the first write and never reads the table.
             */
            private fun decodeName(start: Byte, shift: Byte, position: Int): String {
                val bytes = nameTable
                var index = position + 4
                var value = 106 - shift * 4
                val result = ByteArray(1 - start * 4)
                val last = result.size - 1
                var i = 0
                while (true) {
                    result[i] = value.toByte()
                    if (i == last) break
                    index++
                    i++
                    value += bytes[index]
                }
                // ISO-8859-1 maps each byte to exactly one char.
                return String(result, Charsets.ISO_8859_1)
            }
        }
    }

    companion object {
        private const val cipherSeed = 235
        private val cipherTable = byteArrayOf()
        private val charTable = charArrayOf()
        private const val tableKey = 1750094021
        private val useByteTable = true
        private val useCharTable = true

        /**
         * First passes every char of charTable through a helper to get a mapped table, then gets
         * an int key from tableKey. Next it picks a branch by the flags: bytes, then chars, then
         * ints. Each branch reads its input backwards, looks up the table at an index shifted by
         * offset, and subtracts the key.
         */
        private fun decodeString(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?): String {
            val state = CipherState()
            var table = charTable
            val tableLength = table.size
            val mapped = CharArray(tableLength)
            var position = 0
            while (position < tableLength) {
                val c = table[position]
                val charValue = try {
                    var method = ReflectionCache.methods.get(898008510)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Process.getGidForName("") + 21,
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            1687 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(898008510, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[position] = charValue
                position++
            }
            // The mapped copy replaces the local reference only; charTable itself is left
            // unchanged.
            table = mapped

            val key = try {
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - KeyEvent.getDeadChar(0, 0),
                        (53771 - View.MeasureSpec.getMode(0)).toChar(),
                        View.getDefaultSize(0, 0) + 1562
                    ) as Class<*>
                    method = owner.getMethod(decodeLiteral(0, -1, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, tableKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (useByteTable) {
                // With the byte branch enabled, bytes must not be null, or the !! throws
                // NullPointerException.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                // Like the other decoder, this loop does not increment state.index itself; it
                // relies on the helper call below to advance it.
                while (state.index < state.length) {
                    // For a length of 3, index 0 reads bytes[2]. The byte is widened and offset is
                    // added, so the table must be long enough to cover every byte plus the offset.
                    result[state.index] = (table[bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // Steps the state through a reflectively resolved, cached helper
                    try {
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                3 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 44459).toChar(),
                                1268 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            method = owner.getMethod(decodeLiteral(0, -1, 1), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            if (useCharTable) {
                // This branch runs only when the byte branch is off, and it needs a non-null chars
                // array.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table[chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    try {
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - View.resolveSizeAndState(0, 0, 0),
                                (Color.alpha(0) + 44459).toChar(),
                                1268 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            method = owner.getMethod(decodeLiteral(0, -1, 1), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // The int branch advances its own index and makes no helper call.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * The array length is 1 - offset * 2 and the first byte is checksum * 8 + 65. Each later
         * byte subtracts the next table entry. With offset 0 only one byte is written and the loop
         * breaks before reading the table.
         */
        private fun decodeLiteral(offset: Int, literalLength: Byte, checksum: Int): String {
            val bytes = cipherTable
            val result = ByteArray(1 - offset * 2)
            var limit = literalLength + 4
            var key = checksum * 8 + 65
            val last = result.size - 1
            var i = 0
            while (true) {
                // The read position moves forward before the break check, so the first table read
                // uses index literalLength + 5.
                limit++
                result[i] = key.toByte()
                if (i == last) break
                val current = bytes[limit]
                i++
                key += -current
            }
            return String(result, Charsets.ISO_8859_1)
        }
    }
}
