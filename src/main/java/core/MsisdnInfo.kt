/*
 * Holds a phone number and the country code it belongs to, with Gson serialized names for both
 * fields. Equality and hash code are built from both fields, and toString wraps them in text
 * produced by the companion's decrypt routine. decrypt resolves helper methods by reflection and
 * caches each Method in ReflectionCache under a fixed integer key, so each lookup runs only when
 * that key is empty. It keeps per-call scratch values in a CipherState. The companion counters are
 * shared by every instance; each call steps them modulo 128, and their parity chooses between
 * branches.
 */
package core

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Instances are compared by content, so two objects with the same number and country code are
 * equal and hash alike.
 */
class MsisdnInfo {
    /**
     * 手机号
     */
    @SerializedName("msisdn")
    lateinit var msisdn: String

    /**
     * 手机归属地国别
     */
    @JvmField
    @SerializedName("countryCode")
    var countryCode: String? = null

    /**
     * Returns true for the same reference and false for anything that is not an MsisdnInfo.
     * Otherwise it compares msisdn and then countryCode, and two null country codes count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        // The sum's remainder mod 128 is stored in write, and its parity selects the branch; both
        // branches test reference identity.
        val step = thumbInfo + 123
        write = step % 128
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
            if (this === other) return true
        } else if (this === other) {
            return true
        }
        // A null other also lands here, because the is-check fails for null.
        if (other !is MsisdnInfo) {
            // Only the shared counter changes here; the result is already decided.
            write = (thumbInfo + 109) % 128
            return false
        }

        val that = other
        // On Strings, Kotlin's != compares content through equals, not references.
        if (msisdn != that.msisdn) {
            thumbInfo = (write + 91) % 128
            return false
        }
        // countryCode is nullable and != is null-aware, so null against null passes while null
        // against a value fails.
        if (countryCode != that.countryCode) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier scheme: msisdn's hash times 31, plus the country code's hash or
     * 0 when it is null. Example: an msisdn hash of 10 with a null code gives 310.
     */
    override fun hashCode(): Int {
        write = (thumbInfo + 83) % 128
        // msisdn is lateinit, so reading it throws if it was never assigned; the same holds in
        // equals and toString.
        var result = msisdn.hashCode()
        val code = countryCode
        // Both branches only advance the shared counter, and the hash does not depend on which one
        // runs.
        if (code == null) {
            write = (thumbInfo + 57) % 128
        } else {
            write = (thumbInfo + 99) % 128
        }
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a decoded prefix, the number, a second decoded piece, the country code (printed as
     * null when absent) and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 121).toByte()
        val firstChars = charArrayOf()
        val firstLength = (ViewConfiguration.getTouchSlop() shr 8) + 16
        val firstText = arrayOfNulls<Any>(1)
        // decrypt returns nothing; it writes its text into the one-slot array, which is then cast
        // to String and interned.
        decrypt(firstKey, firstChars, firstLength, firstText)
        val withMsisdn = builder.append((firstText[0] as String).intern()).append(msisdn)
        // lastIndexOf finds nothing in the empty string and returns -1, so secondKey is 62.
        // Color.argb with all zeros is 0, so secondLength is 14.
        val secondKey = (TextUtils.lastIndexOf("", '0', 0, 0) + 63).toByte()
        val secondChars = charArrayOf()
        val secondLength = 14 - Color.argb(0, 0, 0, 0)
        val secondText = arrayOfNulls<Any>(1)
        decrypt(secondKey, secondChars, secondLength, secondText)
        val text = withMsisdn.append((secondText[0] as String).intern()).append(countryCode).append(')').toString()
        // The shared counter is advanced after the text is built, and the returned value does not
        // depend on it.
        thumbInfo = (write + 121) % 128
        return text
    }

    companion object {
        /**
         * decodeString reads from this array as the source of its running differences.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val SEED: Int = 153

        /**
         * decrypt is the only method that steps stateB and stateE, and each update stores another
         * sum modulo 128.
         */
        private var stateB = 0

        private var stateE = 1

        /**
         * equals, hashCode and toString step thumbInfo and write. These fields live in the
         * companion, so every instance shares them.
         */
        private var thumbInfo = 0

        private var write = 1

        /**
         * decrypt passes this char's code through the reflective helper. The char it gets back
         * serves as the modulus and the row width for pair lookups.
         */
        private var application = '\uB739'

        /**
         * decrypt maps this table symbol by symbol through the same helper, and the pair lookups
         * index into the mapped copy.
         */
        private var vAppInfo = charArrayOf()

        /**
         * Decodes an obfuscated string and stores it in out[0].
         */
        private fun decrypt(key: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // A fresh CipherState on each call holds the loop position, the current pair's
            // characters and the index results that the reflective helpers read and write.
            val _KEYBUF = CipherState()
            // A null table skips the mapping step and stays null.
            var table: CharArray? = vAppInfo
            if (table != null) {
                val size = table.size
                val _DetBuf = CharArray(size)
                stateE = (stateB + 81) % 128
                var index = 0
                while (index < size) {
                    val step = stateE + 67
                    stateB = step % 128
                    if (step % 2 != 0) {
                        val symbol = table[index]
                        val decoded = try {
                            // The char code is boxed as an Int, so invoke can unbox it for the
                            // helper's int parameter.
                            val args = arrayOf<Any?>(symbol.code)
                            // The cache is checked first, so the class load and getMethod run only
                            // when no Method is stored under this key.
                            var method = ReflectionCache.methods.get(-270175727)
                            if (method == null) {
                                val classIndex = TextUtils.getOffsetBefore("", 0) + 3
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 44458).toChar(),
                                    1269 - (ViewConfiguration.getTapTimeout() shr 16)
                                ) as Class<*>
                                val base: Byte = -1
                                val offset = (base + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(base.toShort(), offset, (offset - 2).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the helper's exceptions, so this rethrows the
                            // wrapped cause, or the original throwable when there is none.
                            throw e.cause ?: e
                        }
                        _DetBuf[index] = decoded
                        index *= 1
                        continue
                    }
                    val symbol = table[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(symbol.code)
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            // This path computes the loadClass arguments from different platform
                            // calls but stores under the same key, so whichever path runs first
                            // fills the cache for both.
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                                (44459 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1269
                            ) as Class<*>
                            val base: Byte = -1
                            val offset = (base + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(base.toShort(), offset, (offset - 2).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    _DetBuf[index] = decoded
                    index++
                }
                // From here on, table refers to the mapped copy, and vAppInfo itself is left
                // unchanged.
                table = _DetBuf
            }

            // application is converted by the same cached helper, and charValue's code is the
            // width used in every modulus and row offset below.
            val app = application
            val charValue = try {
                val args = arrayOf<Any?>(app.code)
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        3 - Color.red(0),
                        (ExpandableListView.getPackedPositionType(0L) + 44459).toChar(),
                        1269 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val base: Byte = -1
                    val offset = (base + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(base.toShort(), offset, (offset - 2).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Input is decoded in pairs. For an odd length the last char is handled alone by
            // subtracting the key. Example: length 5 gives end 4, so result[4] = chars[4] - key,
            // and pairs cover positions 0 to 3.
            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                stateB = (stateE + 25) % 128
                end = length - 1
                result[end] = (chars[end].code - key).toChar()
            } else {
                end = length
            }

            // Depending on the parity of the counter sum, the starting write position is 0 or 1.
            if (end > 1) {
                val step = stateB + 55
                stateE = step % 128
                if (step % 2 != 0) {
                    _KEYBUF.writeValue = 0
                } else {
                    _KEYBUF.writeValue = 1
                }
                // The position advances by two on each pass, and each pass fills result at the
                // position and at the one after it.
                while (_KEYBUF.writeValue < end) {
                    val round = stateE + 91
                    stateB = round % 128
                    // Equal pairs are only shifted by the key.
                    var paired = false
                    // Both parity branches do the same work and differ only in the counter update
                    // before them.
                    if (round % 2 == 0) {
                        _KEYBUF.remoteValue = chars[_KEYBUF.writeValue]
                        _KEYBUF.readValue = chars[_KEYBUF.writeValue + 1]
                        if (_KEYBUF.remoteValue == _KEYBUF.readValue) {
                            result[_KEYBUF.writeValue] = (_KEYBUF.remoteValue.code - key).toChar()
                            result[_KEYBUF.writeValue + 1] = (_KEYBUF.readValue.code - key).toChar()
                            paired = true
                        }
                    } else {
                        _KEYBUF.remoteValue = chars[_KEYBUF.writeValue]
                        _KEYBUF.readValue = chars[_KEYBUF.writeValue + 1]
                        if (_KEYBUF.remoteValue == _KEYBUF.readValue) {
                            result[_KEYBUF.writeValue] = (_KEYBUF.remoteValue.code - key).toChar()
                            result[_KEYBUF.writeValue + 1] = (_KEYBUF.readValue.code - key).toChar()
                            paired = true
                        }
                    }
                    // An unequal pair goes to the helper cached under 540449222. It receives the
                    // CipherState and the width, and its int result, compared with searchResult,
                    // picks one of three lookups.
                    if (!paired) {
                        val i12 = try {
                            val args = arrayOf<Any?>(
                                _KEYBUF,
                                _KEYBUF,
                                charValue.code,
                                _KEYBUF,
                                _KEYBUF,
                                charValue.code,
                                _KEYBUF,
                                _KEYBUF,
                                charValue.code,
                                _KEYBUF,
                                _KEYBUF,
                                charValue.code,
                                _KEYBUF
                            )
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    43 - (ViewConfiguration.getTouchSlop() shr 8),
                                    (50484 - Color.green(0)).toChar(),
                                    Color.red(0) + 320
                                ) as Class<*>
                                val base: Byte = -1
                                val offset = (base + 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(base.toShort(), offset, (offset - 3).toByte(), name)
                                // getMethod matches the exact parameter list, so these types must
                                // line up with the args array: thirteen entries, with ints in the
                                // third, sixth, ninth and twelfth places.
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // In this case a second helper, cached under -761177570, gives the first
                        // table index. The second index is customResult times the width plus
                        // searchResult.
                        if (i12 == _KEYBUF.searchResult) {
                            val i13 = try {
                                val args = arrayOf<Any?>(
                                    _KEYBUF,
                                    _KEYBUF,
                                    charValue.code,
                                    charValue.code,
                                    _KEYBUF,
                                    _KEYBUF,
                                    charValue.code,
                                    charValue.code,
                                    _KEYBUF,
                                    charValue.code,
                                    _KEYBUF
                                )
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val type = ReflectionCache.loadClass(
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3,
                                        (12496 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                        View.getDefaultSize(0, 0) + 1577
                                    ) as Class<*>
                                    val base: Byte = -1
                                    val offset = (base + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(base.toShort(), offset, offset, name)
                                    // The same rule applies here. There are eleven parameters,
                                    // with ints in the third, fourth, seventh, eighth and tenth
                                    // places, matching the args array above.
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: with width 8, customResult 2 and searchResult 3, the index
                            // is 19 into the mapped table.
                            val i14 = _KEYBUF.customResult * charValue.code + _KEYBUF.searchResult
                            result[_KEYBUF.writeValue] = table!![i13]
                            result[_KEYBUF.writeValue + 1] = table[i14]
                        } else if (_KEYBUF.iconValue == _KEYBUF.customResult) {
                            // Adding width minus 1 instead of subtracting 1 keeps the value
                            // non-negative. With width 8, a column of 0 becomes 7 and a column of
                            // 5 becomes 4.
                            _KEYBUF.itemResult = (_KEYBUF.itemResult + charValue.code - 1) % charValue.code
                            _KEYBUF.searchResult = (_KEYBUF.searchResult + charValue.code - 1) % charValue.code
                            val i15 = _KEYBUF.iconValue * charValue.code + _KEYBUF.itemResult
                            val i14 = _KEYBUF.customResult * charValue.code + _KEYBUF.searchResult
                            result[_KEYBUF.writeValue] = table!![i15]
                            result[_KEYBUF.writeValue + 1] = table[i14]
                        } else {
                            // In the remaining case the columns cross over: iconValue's row is
                            // paired with searchResult and customResult's row with itemResult.
                            val i17 = _KEYBUF.iconValue * charValue.code + _KEYBUF.searchResult
                            val i14 = _KEYBUF.customResult * charValue.code + _KEYBUF.itemResult
                            result[_KEYBUF.writeValue] = table!![i17]
                            result[_KEYBUF.writeValue + 1] = table[i14]
                        }
                    }
                    _KEYBUF.writeValue += 2
                }
            }

            // Every output char is XORed with 0x359a as the final step, including those written by
            // the key-shift paths.
            for (position in 0 until length) {
                stateB = (stateE + 33) % 128
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            // The text is returned through out[0] rather than as a return value.
            out[0] = String(result)
        }

        /**
         * Decodes a reflective method name from EMPTY_BYTES into out[0].
         */
        private fun decodeString(offset: Short, start: Byte, count: Byte, out: Array<Any?>) {
            // Produces count*4+1 bytes. The first is start+107, and each later byte subtracts the
            // next source byte from the running value. With count 0 only the first byte is
            // written, and source is never read.
            val size = count * 4 + 1
            var position = offset + 4
            var value = start + 107
            val source: ByteArray? = EMPTY_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // source comes from EMPTY_BYTES, a non-null array, so the else branch runs and the
            // running value keeps its starting value.
            if (source == null) {
                value += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // low 8 bits of each running value become one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // position is advanced before each read, so the first source byte read is at
                // offset + 5.
                position++
                index++
                value += -source!![position]
            }
        }
    }
}
