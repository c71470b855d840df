/*
 * Holds a pair of codes that Gson maps by the names "shortcode" and "identifierCode", with value
 * equality and hashing over both fields and a toString that wraps them in label text. The label
 * text is not stored as literals. The companion's decode rebuilds each label piece at call time,
 * one character per step. Its mixing steps are static methods loaded through ReflectionCache and
 * cached there under fixed integer keys. buildString assembles each helper's method name from the
 * companion byte table. The companion also keeps counters that several members advance as they
 * run.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class EventTrackerUtils {
        /**
         * Non-null, with a default; getCode turns an empty value into null, so callers can tell an
         * unset code apart without checking for the default.
         */
        @SerializedName("shortcode")
        @JvmField
        var shortcode: String = ""

        /**
         * Nullable and private; it is read only through getIdentifierCode or inside equals,
         * hashCode and toString, and all of them accept null.
         */
        @SerializedName("identifierCode")
        private var identifierCode: String? = null

        /** The bundle's code as its details carry it (o/Schedulable.java): its short code. */
        fun getCode(): String? = shortcode.ifEmpty { null }

        /**
         * Returns the stored field as is; the counter updates before and after the read do not
         * change what is returned.
         */
        fun getIdentifierCode(): String? {
            var a = counterA + 79
            counterB = a % 128
            val code = identifierCode
            a = counterA + 47
            counterB = a % 128
            return code
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val b = counterA + 15
                counterB = b % 128
                if (b % 2 == 0) {
                    (null as EventTrackerUtils?)!!.hashCode()
                    return true
                }
                return true
            }
            // Null and any object of another type both fail this check and give false.
            if (other !is EventTrackerUtils) {
                val a = counterA + 119
                counterB = a % 128
                val a1 = counterB + 89
                counterA = a1 % 128
                return false
            }
            // Kotlin's != compares string content, and shortcode is checked before identifierCode.
            if (this.shortcode != other.shortcode) {
                return false
            }
            // Kotlin's != on nullable strings is null-safe: two nulls count as equal, while null
            // against a value does not.
            if (this.identifierCode != other.identifierCode) {
                val b2 = counterA + 109
                counterB = b2 % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val b = shortcode.hashCode()
            val b2 = identifierCode
            var b3 = 1
            if (b2 == null) {
                val a = counterA + 29
                counterB = a % 128
                if (a % 2 != 0) {
                    b3 = 0
                }
            } else {
                b3 = b2.hashCode()
            }
            // Uses the usual 31-multiplier mix. For example, a shortcode whose hash is 2 and an
            // identifierCode of "a" (hash 97) give 2 * 31 + 97 = 159.
            val result = b * 31 + b3
            val b6 = counterA + 57
            counterB = b6 % 128
            if (b6 % 2 == 0) {
                (null as Array<Any?>?)!!.size
                return result
            }
            return result
        }

        /**
         * The result is the first decoded label, then shortcode, then the second decoded label,
         * then identifierCode, then ')'; an unset identifierCode prints as null through
         * StringBuilder.append.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            val table = charArrayOf()
            val data = charArrayOf()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val offset = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1
            val key = charArrayOf()
            val mask = (-16764192 - Color.rgb(0, 0, 0)).toChar()
            val g1 = arrayOfNulls<Any>(1)
            // decode returns nothing and writes its string into g1[0]. intern() then makes
            // repeated toString calls share one instance of each label.
            decode(table, data, offset, key, mask, g1)
            val sb2 = sb.append((g1[0] as String).intern()).append(this.shortcode)
            val table2 = charArrayOf()
            val data2 = charArrayOf()
            val offset2 = View.combineMeasuredStates(0, 0) + 2008993789
            val key2 = charArrayOf()
            val mask2 = (ImageFormat.getBitsPerPixel(0) + 64706).toChar()
            val g8 = arrayOfNulls<Any>(1)
            decode(table2, data2, offset2, key2, mask2, g8)
            // The second label is built in the same way as the first, with its own offset and
            // mask, and then written into g8[0].
            val str = sb2.append((g8[0] as String).intern()).append(identifierCode).append(')').toString()
            val a = counterA + 125
            counterB = a % 128
            return str
        }

        companion object {
            /**
             * buildString reads this table as running differences, and decode also reads its
             * element at index 3 to seed the start value of one method name.
             */
            @JvmField
            val cipherBytes = byteArrayOf()
            /**
             * decode derives the name start values for two of its helper lookups from this value.
             */
            @JvmField
            val seed = 51
            private var tempIndex: Int
            private var seqIndex: Int
            private var counterA: Int
            private var counterB: Int
            /**
             * keyHash, keyChar and keyLong are each XORed with the same 64-bit constant inside
             * decode before they are folded into every output character.
             */
            private var keyHash: Int
            private var keyChar: Char
            private var keyLong: Long

            init {
                tempIndex = 0
                seqIndex = 1
                counterA = 0
                counterB = 1
                keyHash = 1968372040
                keyChar = '\uca9c'
                keyLong = -227277162837063012L
            }

            // Decodes an obfuscated string; the mixing steps are resolved reflectively through CipherLoader.
            @Throws(Exception::class)
            private fun decode(table: CharArray, data: CharArray, offset: Int, key: CharArray, mask: Char, result: Array<Any?>) {
                // state carries the running position (index) and lastValue through the loop, and
                // it is passed as the first argument to three of the four helpers.
                val state = CipherState()
                val keyCopy = CharArray(key.size)
                val tableCopy = CharArray(table.size)
                // The loop works on copies, so the caller's key and table arrays are never changed
                // while the loop rewrites entries.
                System.arraycopy(key, 0, keyCopy, 0, key.size)
                System.arraycopy(table, 0, tableCopy, 0, table.size)
                // These two tweaks run before the loop, so the same data decodes differently under
                // another mask or offset. They need key to hold at least one character and table
                // at least three.
                keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
                tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
                val output = CharArray(data.size)
                state.index = 0
                // Produces one output character per data character. Empty data skips the loop and
                // yields an empty string.
                while (true) {
                    if (state.index >= data.size) {
                        break
                    }
                    tempIndex = (seqIndex + 29) % 128
                    // The first helper turns the current state into the table slot that the later
                    // steps use.
                    val tableIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        // Looking up the method by a fixed integer key means the class load and
                        // getMethod run only when the cache has no entry. Later iterations and
                        // calls reuse the cached Method.
                        var method: Any? = ReflectionCache.methodCache.get(-1863018288)
                        if (method == null) {
                            val classArg = Drawable.resolveOpacity(0, 0) + 3
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val loaded = ReflectionCache.loadClass(
                                classArg,
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 10170).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1272
                            ) as Class<*>
                            val nameBase = (seed and 0xe).toByte()
                            val nameStart = (nameBase - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(nameBase.toShort(), nameStart, nameStart, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(-1863018288, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's failure in InvocationTargetException, so
                        // rethrowing the cause lets the caller see the helper's own exception.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The second helper yields the key slot that this step reads and then
                    // overwrites.
                    val keyIndex: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methodCache.get(1841754705)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 87,
                                (6549 - TextUtils.indexOf("", "")).toChar(),
                                TextUtils.getTrimmedLength("") + 452
                            ) as Class<*>
                            val nameBase = 0.toByte()
                            val nameStart = nameBase
                            val name = arrayOfNulls<Any>(1)
                            buildString(nameBase.toShort(), nameStart, nameStart, name)
                            method = loaded.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methodCache.put(1841754705, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The index modulo 4 cycles through the first four key characters, so a key
                    // shorter than four breaks once data reaches that length.
                    val scaled = keyCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    // The third helper gets the state plus the scaled key character and the table
                    // character; its return value is not used.
                    try {
                        val args = arrayOf<Any?>(state, scaled, tableChar.code)
                        var method: Any? = ReflectionCache.methodCache.get(1039328721)
                        if (method == null) {
                            val classArg = android.os.Process.getGidForName("") + 4
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val loaded = ReflectionCache.loadClass(
                                classArg,
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                1600 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                            ) as Class<*>
                            val nameBase = (-cipherBytes[3]).toByte()
                            val nameStart = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(nameBase.toShort(), nameStart, nameStart, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1039328721, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val scaledSecond = keyCopy[keyIndex].code * 32718
                    val tableCharSecond = tableCopy[tableIndex]
                    // The fourth helper mixes the scaled key character at keyIndex with the same
                    // table character into the new table entry.
                    val mixed: Char = try {
                        val args = arrayOf<Any?>(scaledSecond, tableCharSecond.code)
                        var method: Any? = ReflectionCache.methodCache.get(447078612)
                        if (method == null) {
                            val loaded = ReflectionCache.loadClass(
                                3 - Drawable.resolveOpacity(0, 0),
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 40748).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1565
                            ) as Class<*>
                            val nameBase = (seed + 4).toByte()
                            val nameStart = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildString(nameBase.toShort(), nameStart, nameStart, name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(447078612, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // These writes change tableCopy and keyCopy, so each output character depends
                    // on every earlier step, not only on its own data character.
                    tableCopy[keyIndex] = mixed
                    // Whatever state.lastValue holds at this point becomes the key character that
                    // the XOR below reads.
                    keyCopy[keyIndex] = state.lastValue
                    val position = state.index
                    val dataChar = data[state.index]
                    // The output character is the XOR of the updated key character, the data
                    // character and the three adjusted companion values, cut down to 16 bits.
                    output[position] =
                        (keyCopy[keyIndex].code.toLong() xor dataChar.code.toLong() xor (keyLong xor 0xfcd88c9fe389ca9cuL.toLong())
                            xor (keyHash.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()).toInt()
                            .toChar()
                    // Advancing the index here is what moves both the loop and the helpers that
                    // read state.index forward.
                    state.index++
                    seqIndex = (tempIndex + 53) % 128
                }
                // The decoded text goes back through result[0], matching how toString reads g1[0]
                // and g8[0].
                result[0] = String(output)
            }

            // Builds a method name from the running differences stored in cipherBytes.
            private fun buildString(base: Short, start: Byte, count: Byte, result: Array<Any?>) {
                val bytes = cipherBytes
                // Larger start values shift the reading window back by three entries per unit.
                var index = 4 - start * 3
                val length = count * 4 + 1
                var value = 122 - base
                val out = ByteArray(length)
                var position = 0
                if (bytes == null) {
                    value = -value + length
                    index++
                }
                while (true) {
                    val next = position + 1
                    out[position] = value.toByte()
                    if (next == length) {
                        // The hibyte constructor with 0 turns each byte into a character from 0 to
                        // 255, so negative bytes become characters 128 to 255 rather than failing.
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    // The byte is truncated only when stored, so value keeps its full Int range
                    // between steps.
                    value = -bytes[index] + value
                    index++
                    position = next
                }
            }
        }
}
