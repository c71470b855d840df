/*
 * ColoredLabel is a Gson-mapped value that pairs a text string with a background colour string.
 * Its toString builds output from two strings made by decodeValue, placed around the two fields.
 * decodeValue looks up helper methods by reflection, caches them in ReflectionCache.methodCache
 * under fixed integer keys, and runs a sixteen-round block loop over packed words. Counters in the
 * companion are rewritten by toString, hashCode and equals on every instance; they are plain
 * fields with no synchronization.
 */
package common

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Both properties default to the empty string, and SerializedName fixes the JSON keys, so renaming
 * a property does not change the wire format.
 */
public data class ColoredLabel(
    @SerializedName("text") val text: String = "",
    @SerializedName("backgroundColor") val backgroundColor: String = ""
) {
    companion object {
        @JvmField
        val emptyBytes = ByteArray(0)
        const val magic = 0xB7

        // Counters drive the parity checks spread through the methods below.
        private var counterA = 0
        private var counterB = 1
        private var counterC = 0
        private var counterD = 1
        /**
         * keyTable starts empty and is the only source decodeValue uses to build its round keys.
         */
        private var keyTable = IntArray(0)

        // Builds a method name from the byte table.
        private fun decodeName(keySelector: Short, blocks: Short, skew: Int, out: Array<Any?>) {
            val bytes: ByteArray? = emptyBytes
            var index = blocks + 4
            val size = 1 - keySelector * 4
            var cursor = 105 - skew
            val result = ByteArray(size)
            var pos: Int
            // bytes is always emptyBytes, which is not null, so the else branch runs and cursor
            // stays 105 - skew.
            if (bytes == null) {
                pos = 0
                cursor = size + cursor
            } else {
                pos = 0
            }

            while (true) {
                result[pos] = cursor.toByte()
                if (++pos == size) {
                    // ISO_8859_1 maps each byte to exactly one char in the range 0 to 255, so the
                    // string length equals size.
                    out[0] = String(result, java.nio.charset.StandardCharsets.ISO_8859_1)
                    return
                }
                index++
                cursor = bytes!![index] + cursor
            }
        }

        // Decodes packed words into a string of the given length using the key table.
        private fun decodeValue(len: Int, words: IntArray, out: Array<Any?>) {
            val cipher = CipherState()
            val chars = CharArray(4)
            val buffer = CharArray(words.size * 2)

            // The first pass runs every keyTable entry through a reflected static method from int
            // to int; its result is used here only to fix the schedule length.
            var keySchedule: IntArray? = keyTable
            if (keySchedule != null) {
                val length = keySchedule.size
                val transformed = IntArray(length)
                for (i in 0 until length) {
                    val key = keySchedule[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is cached under a fixed key, so the class lookup and the name
                        // build happen once, and later calls reuse the cached Method.
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            // Color.argb(0, 0, 0, 0) is 0, so classIndex is 3; complexToFraction
                            // of 0 is 0.0, so the third argument is 865.
                            val classIndex = Color.argb(0, 0, 0, 0) + 3
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                classIndex,
                                (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                865 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (-b1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[i] = value
                }
                keySchedule = transformed
            }

            // The schedule is sized from the first pass, and the copy below fills it from the
            // second pass.
            val length = keySchedule!!.size
            val schedule = IntArray(length)
            // This second pass applies the same cached transform to keyTable again; only its first
            // length entries reach schedule.
            var source: IntArray? = keyTable
            if (source != null) {
                counterA = (counterB + 5) % 128
                val sourceLength = source.size
                val transformed = IntArray(sourceLength)
                for (i in 0 until sourceLength) {
                    val key = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                TextUtils.getTrimmedLength("").toChar(),
                                865 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (-b1).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[i] = value
                }
                source = transformed
            }

            System.arraycopy(source, 0, schedule, 0, length)

            cipher.position = 0
            // Each block reads words[position] and words[position + 1] and writes buffer[position
            // * 2] through buffer[position * 2 + 3], so words needs an even count to avoid reading
            // past the end.
            while (cipher.position < words.size) {
                chars[0] = (words[cipher.position] shr 16).toChar()
                chars[1] = words[cipher.position].toChar()
                chars[2] = (words[cipher.position + 1] shr 16).toChar()
                chars[3] = words[cipher.position + 1].toChar()

                // The two 16-bit halves are joined back into 32-bit state. For example, the word
                // 0x00010002 splits into chars 1 and 2, and stateA becomes (1 shl 16) + 2 = 65538.
                cipher.stateA = (chars[0].code shl 16) + chars[1].code
                cipher.stateB = (chars[2].code shl 16) + chars[3].code

                CipherState.schedule(schedule)

                counterA = (counterB + 39) % 128

                // Each round XORs the left half with schedule[k] and passes it through
                // CipherState.transform, then a reflected four-argument method gives the new right
                // half. The halves then swap, so schedule must hold at least 18 entries for
                // indexes 16 and 17 below.
                for (k in 0 until 16) {
                    cipher.stateA = cipher.stateA xor schedule[k]

                    val round = CipherState.transform(cipher.stateA)
                    val temp = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = cipher
                        args[2] = cipher
                        args[1] = round
                        args[0] = cipher
                        var method: Any? = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                41 - KeyEvent.normalizeMetaState(0),
                                (806 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 672
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toShort(), (b1 + 3).toByte().toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }

                    cipher.stateA = cipher.stateB
                    cipher.stateB = temp
                }

                // This swap undoes the exchange from the last round before the final XOR with the
                // two trailing schedule entries.
                val swap = cipher.stateA
                cipher.stateA = cipher.stateB
                cipher.stateB = swap

                cipher.stateB = cipher.stateB xor schedule[16]
                cipher.stateA = cipher.stateA xor schedule[17]

                // ushr shifts in zeros so the sign bit does not spread into the high char, and
                // toChar keeps only the low 16 bits.
                chars[0] = (cipher.stateA ushr 16).toChar()
                chars[1] = cipher.stateA.toChar()
                chars[2] = (cipher.stateB ushr 16).toChar()
                chars[3] = cipher.stateB.toChar()

                // The schedule is passed to CipherState.schedule both before and after each block,
                // so each block sees the schedule as changed by the block before it.
                CipherState.schedule(schedule)

                buffer[cipher.position * 2] = chars[0]
                buffer[cipher.position * 2 + 1] = chars[1]
                buffer[cipher.position * 2 + 2] = chars[2]
                buffer[cipher.position * 2 + 3] = chars[3]

                // Advances the cipher position.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cipher
                    args[0] = cipher
                    var method: Any? = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            41 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 871
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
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

            // Only the first len chars are kept; len must not be larger than buffer, which holds
            // words.size * 2 chars.
            out[0] = String(buffer, 0, len)
        }
    }

    /**
     * The output is the first decoded string, then text, then the second decoded string, then
     * backgroundColor, then a closing parenthesis.
     */
    public override fun toString(): String {
        val builder = StringBuilder()
        val firstLength = (ViewConfiguration.getEdgeSlop() shr 16) + 18
        val firstWords = intArrayOf()
        val first = arrayOfNulls<Any>(1)
        decodeValue(firstLength, firstWords, first)
        // intern() makes equal decoded strings share one pooled instance.
        val withText = builder.append((first[0] as String).intern()).append(text)
        val secondLength = 18 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val secondWords = intArrayOf()
        val second = arrayOfNulls<Any>(1)
        decodeValue(secondLength, secondWords, second)
        val result = withText.append((second[0] as String).intern()).append(backgroundColor).append(')').toString()

        // The parity of counterD + 119 picks between two paths, and counterC takes the sum mod
        // 128, so each call changes state seen by later calls on any instance.
        val check = counterD + 119
        counterC = check % 128
        if (check % 2 == 0) {
            return result
        }
        val zero = 0 / 0
        return result
    }

    /**
     * Before hashing, counterD is set to (counterC + 93) mod 128 and then read back for the parity
     * check below.
     */
    public override fun hashCode(): Int {
        val first = counterC + 93
        counterD = first % 128

        // The hash combines the two fields with the usual multiplier 31. For two empty strings it
        // is 0 * 31 + 0 = 0, because the hash code of an empty string is 0.
        val hash = text.hashCode() * 31 + backgroundColor.hashCode()

        val check = counterD + 45
        counterC = check % 128
        if (check % 2 == 0) {
            return hash
        }
        val zero = 43 / 0
        return hash
    }

    /**
     * Identity is checked first on both branches of the parity test; after that, text is compared
     * before backgroundColor.
     */
    public override fun equals(other: Any?): Boolean {
        val first = counterD + 39
        counterC = first % 128
        if (first % 2 != 0) {
            val zero = 86 / 0
            if (this === other) return true
        } else if (this === other) {
            return true
        }

        // Any other type, null included, falls through and returns false.
        if (other is ColoredLabel) {
            if (text != other.text) {
                val next = counterC + 73
                counterD = next % 128
                return false
            }

            if (backgroundColor != other.backgroundColor) {
                val next = counterD + 121
                counterC = next % 128
                return next % 2 != 0
            }

            return true
        }

        return false
    }

}
