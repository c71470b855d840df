/*
 * Models a Gson-mapped record with two translation items, a voucher code and a nullable timestamp,
 * and gives it value-based equals and hashCode over all four fields. toString builds its output
 * from four label strings that are not written as literals. Each label comes from decodeText,
 * which reads a slice of the companion's encodedChars using a length, offset and key computed from
 * platform calls. decodeText resolves its helper methods by reflection, caches them in
 * ReflectionCache.methodCache for reuse, and builds some method names with decodeBytes. All
 * decoding state lives in the companion, so every instance shares it.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.TranslationItem

import java.lang.reflect.Method

class PlatformType {
    /**
     * Gson matches these JSON keys to the fields. A field stays null when its key is absent or the
     * object is built in Kotlin without Gson.
     */
    @SerializedName("title")
    val title: TranslationItem.TranslationLanguagesItem? = null

    @SerializedName("description")
    val description: TranslationItem.TranslationLanguagesItem? = null

    @SerializedName("voucherCode")
    val voucherCode: String? = null

    @SerializedName("timestamp")
    val timestamp: Long? = null

    /**
     * Compares the fields in declaration order and returns false at the first mismatch. Nullable
     * fields compare with Kotlin's null-safe equality, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlatformType) {
            return false
        }
        val that = other
        return if (title != that.title) {
            false
        } else if (description != that.description) {
            false
        } else if (voucherCode != that.voucherCode) {
            false
        } else {
            if (timestamp != that.timestamp) {
                return false
            }
            true
        }
    }

    /**
     * Counts a null field as 0 and folds the fields with multiplier 31, so equal objects hash
     * equally. If title hashes to 1 and the rest are null, the result is 1*31*31*31 = 29791.
     */
    override fun hashCode(): Int {
        val result = title?.hashCode() ?: 0
        val result1 = description?.hashCode() ?: 0
        val result2 = voucherCode?.hashCode() ?: 0
        val result3 = timestamp?.hashCode() ?: 0
        return ((result * 31 + result1) * 31 + result2) * 31 + result3
    }

    /**
     * Produces four labelled segments, one per field, and ends with ')'. Each label is decoded on
     * every call, so toString costs reflective work each time.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val firstLength = KeyEvent.getDeadChar(0, 0) + 30
        val firstOffset = (Process.getThreadPriority(0) + 20) shr 6
        val uptimeMillis = SystemClock.uptimeMillis()
        val firstKey = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 12824).toChar()
        val first = arrayOfNulls<Any>(1)
        // decodeText writes its result into the one-element array. The cast below fails if the
        // slot is left unset.
        decodeText(firstLength, firstOffset, firstKey, first)
        // intern returns the canonical pooled instance of the decoded label, so repeated calls
        // share one String object.
        builder.append((first[0] as String).intern()).append(title)

        val secondLength = 14 - (KeyEvent.getMaxKeyCode() shr 16)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val secondOffset = 31 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val secondKey = (64608 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val second = arrayOfNulls<Any>(1)
        decodeText(secondLength, secondOffset, secondKey, second)
        builder.append((second[0] as String).intern()).append(description)

        val thirdLength = View.MeasureSpec.getSize(0) + 14
        val thirdOffset = 44 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val thirdKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        val third = arrayOfNulls<Any>(1)
        decodeText(thirdLength, thirdOffset, thirdKey, third)
        builder.append((third[0] as String).intern()).append(voucherCode)

        val fourthLength = 12 - KeyEvent.normalizeMetaState(0)
        val fourthOffset = Color.blue(0) + 58
        val maxVolume = AudioTrack.getMaxVolume()
        val fourthKey = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
        val fourth = arrayOfNulls<Any>(1)
        decodeText(fourthLength, fourthOffset, fourthKey, fourth)
        // A null timestamp is appended as the text null rather than causing an error.
        return builder.append((fourth[0] as String).intern()).append(timestamp).append(')').toString()
    }

    companion object {
        @JvmField
        val KEY_SEED: Int = 202

        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * Passed unchanged as the third argument of the mixing method, for every char of every
         * label.
         */
        private var decodeKey: Long = -2758664142293718431L
        /**
         * decodeText reads chars from index offset up to offset+length-1. A slice that runs past
         * the end throws ArrayIndexOutOfBoundsException.
         */
        private var encodedChars: CharArray = charArrayOf()

        /**
         * Builds a string from [EMPTY_BYTES]; each byte becomes the char with
         * the same unsigned value.
         */
        private fun decodeBytes(count: Int, start: Byte, base: Byte, out: Array<Any?>) {
            val table: ByteArray? = EMPTY_BYTES
            // The table index starts at start+4 and is incremented before each table read.
            var index = start + 4
            var value = 121 - base * 2
            // The output length is 1 - 2*count. With count 0, as every call here passes, the
            // length is 1: one byte is written and the loop returns before it reads the table.
            val length = 1 - count * 2
            val decoded = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + index
            }
            while (true) {
                index++
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    out[0] = decoded.toString(Charsets.ISO_8859_1)
                    return
                }
                val step = table!![index]
                position = next
                value += step
            }
        }

        /**
         * Decodes [length] chars of [encodedChars] starting at [offset] with
         * [key], using helper methods resolved by reflection and cached in
         * [ReflectionCache.methodCache]. The result is stored in out[0].
         */
        private fun decodeText(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val position = IndexHolder()
            // Holds one mixed Long per output char. The second loop truncates these to chars.
            val values = LongArray(length)
            position.index = 0
            // Nothing in this method changes position.index. The loop ends only because the
            // reflected advance call below moves it forward.
            while (position.index < length) {
                val slot = position.index
                val encoded = encodedChars[offset + position.index]
                val charArgs = arrayOf<Any?>(encoded.code)
                val charValue = try {
                    // The helper is looked up on first use and stored under this integer key.
                    // Later iterations and later calls reuse the cached Method.
                    var toValue = ReflectionCache.methodCache.get(45042844)
                    if (toValue == null) {
                        val classLength = 2 - Process.getGidForName("")
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val classKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                        val owner = ReflectionCache.loadClass(
                            classLength,
                            classKey,
                            1571 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), shifted, (-shifted).toByte(), name)
                        toValue = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, toValue)
                    }
                    (toValue as Method).invoke(null, *charArgs) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }

                val index = position.index.toLong()
                val mixKey = decodeKey
                val mixed = try {
                    // Arguments are filled in positional order: the converted char, its index,
                    // decodeKey, and the key char as an Int. This matches the four-parameter
                    // signature looked up below.
                    val mixArgs = arrayOfNulls<Any>(4)
                    mixArgs[3] = key.code
                    mixArgs[2] = mixKey
                    mixArgs[1] = index
                    mixArgs[0] = charValue
                    var mix = ReflectionCache.methodCache.get(1271561666)
                    if (mix == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - TextUtils.indexOf("", "", 0, 0),
                            (10171 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            1272 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val seed: Byte = 0
                        val shifted = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed.toInt(), shifted, (shifted + 1).toByte(), name)
                        mix = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1271561666, mix)
                    }
                    (mix as Method).invoke(null, *mixArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored under the index captured before the advance call, so a
                // changed position.index cannot misplace it.
                values[slot] = mixed

                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    // The same IndexHolder is passed as both arguments. The reflected method
                    // receives the holder itself, not a copy of its index.
                    advanceArgs[1] = position
                    advanceArgs[0] = position
                    var advance = ReflectionCache.methodCache.get(-214946341)
                    if (advance == null) {
                        val classLength = Gravity.getAbsoluteGravity(0, 0) + 26
                        val classKey = (Color.rgb(0, 0, 0) + 16804094).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val classId = 1813 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        advance = (ReflectionCache.loadClass(classLength, classKey, classId) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            position.index = 0
            while (position.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chars[position.index] = values[position.index].toInt().toChar()
                try {
                    val advanceArgs = arrayOfNulls<Any>(2)
                    advanceArgs[1] = position
                    advanceArgs[0] = position
                    var advance = ReflectionCache.methodCache.get(-214946341)
                    // This is the same cache key as in the first loop, so the lookup here normally
                    // finds the Method already stored.
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            26 - View.getDefaultSize(0, 0),
                            (26878 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            1812 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, advance)
                    }
                    (advance as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0] rather than being returned. Callers read it from there
            // and cast it to String.
            out[0] = String(chars)
        }
    }
}
