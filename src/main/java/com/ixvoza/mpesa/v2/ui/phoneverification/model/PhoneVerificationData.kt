package com.ixvoza.mpesa.v2.ui.phoneverification.model

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import o.LanguageManager as LocaleManager
import o.CipherState
import o.DateUtils
import o.KeyStreamState
import o.ReflectionCache
import o.StringUtils2
import o.handleApis

class PhoneVerificationData(
    val name: String = StringUtils2.emptyString(),
    val timestamp: Long = 0,
    @JvmField var amount: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /** The number the last transaction went to: the recipient answer (o.PhoneVerificationViewModel keeps it as the verified number). */
    fun phoneNumber(): String = name

    /** This device's id, sent with the answers (o/ContentValuesBuilder.kt): the platform's ANDROID_ID. */
    @android.annotation.SuppressLint("HardwareIds")
    fun deviceId(context: Context): String =
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""

    /** The answered amount as sent (o/ContentValuesBuilder.kt's third value). */
    fun read(): String = amount.toPlainString()

    fun formatDate(context: Context): String {
        val date = handleApis.read(timestamp).time
        val pattern = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), pattern)
        return DateUtils.format(
            date,
            (pattern[0] as String).intern(),
            LocaleManager.getLocale(context)
        )
    }

    fun formatAmount(): String {
        val pattern = arrayOfNulls<Any>(1)
        val formatter = DecimalFormat().apply {
            isDecimalSeparatorAlwaysShown = true
            isParseBigDecimal = true
            decodeString(View.resolveSize(0, 0), charArrayOf(), pattern)
            applyPattern((pattern[0] as String).intern())
            decimalFormatSymbols = DecimalFormatSymbols().apply {
                decimalSeparator = '.'
            }
        }

        return formatter.format(amount) ?: String()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val nameLabel = arrayOfNulls<Any>(1)
        decodeCipherString(
            charArrayOf(),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 62999).toChar(),
            charArrayOf(),
            charArrayOf(),
            1825918689 - TextUtils.lastIndexOf("", '0'),
            nameLabel
        )
        builder.append((nameLabel[0] as String).intern()).append(name)
        val timestampLabel = arrayOfNulls<Any>(1)
        decodeCipherString(
            charArrayOf(),
            Color.alpha(0).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            timestampLabel
        )
        builder.append((timestampLabel[0] as String).intern()).append(timestamp)
        val amountLabel = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getScrollDefaultDelay() shr 16, charArrayOf(), amountLabel)
        return builder.append((amountLabel[0] as String).intern()).append(amount).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneVerificationData) return false
        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        return amount == other.amount
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(timestamp)
        dest.writeSerializable(amount)
    }

    companion object {
        private const val STREAM_KEY = 5977239271823033293L
        private const val MIX_INT = 1431465629
        private const val MIX_CHAR = '\uca9c'
        private const val MIX_LONG = -227277162837063012L
        private val MASK = 0xfcd88c9fe389ca9cuL.toLong()
        private val NAME_BYTES = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneVerificationData> = object : Parcelable.Creator<PhoneVerificationData> {
            override fun createFromParcel(parcel: Parcel): PhoneVerificationData {
                return PhoneVerificationData(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<PhoneVerificationData?> {
                return arrayOfNulls(size)
            }
        }

        // Decodes an obfuscated string through a reflectively resolved key stream; the result goes to out[0].
        private fun decodeString(offset: Int, data: CharArray, out: Array<Any?>) {
            val state = KeyStreamState()
            val chars = KeyStreamState.prepare(STREAM_KEY xor 0xf17ac0b275acd111uL.toLong(), data, offset)
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val position = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val streamOffset = state.offset.toLong()
                val charValue: Char
                try {
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            49 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1510
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0x27, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    charValue = (method as Method).invoke(null, mixed, streamOffset, STREAM_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 3,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            View.MeasureSpec.getSize(0) + 1418
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0x23, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an obfuscated string with a rotating key table; the result goes to out[0].
        private fun decodeCipherString(
            data: CharArray,
            seed: Char,
            table: CharArray,
            keys: CharArray,
            shift: Int,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keys.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first: Int
                try {
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                            (10170 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1272
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0x35, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    first = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 88,
                            (packedPositionForGroup.compareTo(0L) + 6549).toChar(),
                            453 - zoomControlsTimeout.compareTo(0L)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0x37, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    second = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keyCopy[state.index % 4].code * 32718
                val tableValue = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3,
                            TextUtils.getTrimmedLength("").toChar(),
                            1600 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 1, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Integer.TYPE,
                            Integer.TYPE
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, product, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextProduct = keyCopy[second].code * 32718
                val nextValue = tableCopy[first]
                val charValue: Char
                try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                            (40747 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1565
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        buildMethodName(0, 0, 0, methodName)
                        method = type.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    charValue = (method as Method).invoke(null, nextProduct, nextValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = charValue
                keyCopy[second] = state.value
                val index = state.index
                val source = data[state.index]
                result[index] = (keyCopy[second].code.toLong() xor
                        source.code.toLong() xor
                        (MIX_LONG xor MASK) xor
                        (MIX_INT.toLong() xor MASK).toInt().toLong() xor
                        (MIX_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively invoked method; the result goes to out[0].
        private fun buildMethodName(count: Int, offset: Byte, seed: Short, out: Array<Any?>) {
            val length = count * 3 + 1
            val source = NAME_BYTES
            var value = seed + 67
            var index = 4 - offset * 3
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source[index]
                index++
                value += next
            }
        }
    }
}
