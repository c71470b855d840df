/*
 * Defines a Gson-mapped model that holds a pin request, a mini app id, an identifier and a nested
 * single sign-on Confirmation. Confirmation compares and hashes by its validationId alone. Its
 * toString builds its text from a prefix made by the companion's decode, then appends validationId
 * and a closing parenthesis. decode and process share the companion's fields. decode calls static
 * methods that it finds by reflection; it builds their names through process and caches each
 * Method under a fixed integer key in ReflectionCache.methodCache, so the lookup runs once per
 * key.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import app.BaseModel
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

open class ResourceInterceptRequestPoint : BaseModel() {

    @SerializedName("pin")
    @JvmField
    var pin: RequestModel? = null

    @SerializedName("miniAppId")
    @JvmField
    var miniAppId: String? = null

    @SerializedName("singleSignOnConfirmation")
    @JvmField
    var singleSignOnConfirmation: Confirmation? = null

    @SerializedName("identifier")
    @JvmField
    var identifier: String? = null

    /**
     * Confirmation is a nested class, not an inner one, so every instance shares the companion's
     * counters and decoding state.
     */
    class Confirmation {
        companion object {
            @JvmField
            val dataBytes: ByteArray = ByteArray(0)
            @JvmField
            val mask: Int
            private var counterA: Int
            private var counterB: Int
            private var parityEven: Int
            private var parityOdd: Int
            private var sm: Char
            private var text: CharArray

            /**
             * The companion initialises on first access, so sm, text and the counters hold these
             * values before decode or any override reads them.
             */
            init {
                mask = 49
                counterA = 0
                counterB = 1
                parityEven = 0
                parityOdd = 1
                sm = '\ub739'
                text = CharArray(0)
            }

            // Decodes an encoded character pair table into result[0]
            private fun decode(offset: Byte, count: CharArray, number: Int, result: Array<Any?>) {
                // Maps each char of text and the sm char through the same reflected method, then
                // uses the mapped sm as the width of a grid. It reads count two chars at a time,
                // turns each pair into two grid indices, takes the mapped chars at those indices,
                // and XORs every output char with a constant.
                val extOpt = CipherState()
                var chars: CharArray = text
                val length = chars.size
                val charsArray = CharArray(length)
                var i1 = 0
                // Each char of text is passed through one reflected static method; the mapped copy
                // replaces chars, and the grid lookups below read from it.
                while (i1 < length) {
                    val i2 = counterB + 109
                    counterA = i2 % 128
                    val c = chars[i1]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        // This method is looked up only on a cache miss. The key is shared with
                        // the lookup for sm, so whichever path misses first stores the Method and
                        // the other path reuses it.
                        var cached: Any? = ReflectionCache.methodCache[-270175727]
                        if (cached == null) {
                            val type = ReflectionCache.loadClass(
                                2 - android.os.Process.getGidForName(""),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 44459).toChar(),
                                1269 - Color.blue(0)
                            ) as Class<*>
                            val b1 = (-1).toByte()
                            val b2 = (b1 + 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            process(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toShort(), nameHolder)
                            cached = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors raised by the target in an
                        // InvocationTargetException, so rethrowing its cause shows callers the
                        // original exception.
                        throw e.cause ?: e
                    }
                    charsArray[i1] = mapped
                    i1++
                }
                chars = charsArray

                val chars2 = sm
                // The mapped sm becomes key, and key.code is the grid width in every index formula
                // below, where index = row * key.code + column.
                val key = try {
                    val args = arrayOf<Any?>(chars2.code)
                    var cached: Any? = ReflectionCache.methodCache[-270175727]
                    if (cached == null) {
                        val type = ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0) + 3,
                            (44458 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            1269 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val b1 = (-1).toByte()
                        val b2 = (b1 + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        process(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toShort(), nameHolder)
                        cached = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, cached)
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val c2 = CharArray(number)
                val limit: Int
                // With an odd number, the last char has no partner, so it is decoded alone by
                // subtracting offset and limit excludes it from the pair loop; for number 7, limit
                // is 6 and c2[6] is set here.
                if (number % 2 != 0) {
                    val i2 = counterB + 125
                    counterA = i2 % 128
                    limit = number - 1
                    c2[limit] = (count[limit].code - offset).toChar()
                } else {
                    limit = number
                }
                // Pairs run from index 0 up to limit in steps of two, so index + 1 stays inside
                // count only when count holds at least limit chars.
                if (limit > 1) {
                    extOpt.index = 0
                    while (extOpt.index < limit) {
                        val i2 = counterB + 101
                        counterA = i2 % 128
                        extOpt.charA = count[extOpt.index]
                        extOpt.charB = count[extOpt.index + 1]
                        // A pair of two equal chars skips the grid and only subtracts offset from
                        // each char.
                        if (extOpt.charA == extOpt.charB) {
                            c2[extOpt.index] = (extOpt.charA.code - offset).toChar()
                            c2[extOpt.index + 1] = (extOpt.charB.code - offset).toChar()
                        } else {
                            val position = try {
                                val args = arrayOf<Any?>(
                                    extOpt, extOpt, key.code, extOpt, extOpt, key.code, extOpt,
                                    extOpt, key.code, extOpt, extOpt, key.code, extOpt
                                )
                                var cached: Any? = ReflectionCache.methodCache[540449222]
                                if (cached == null) {
                                    val type = ReflectionCache.loadClass(
                                        42 - ImageFormat.getBitsPerPixel(0),
                                        (TextUtils.lastIndexOf("", '0') + 50485).toChar(),
                                        android.os.Process.getGidForName("") + 321
                                    ) as Class<*>
                                    val b1 = (-1).toByte()
                                    val b2 = (b1 + 1).toByte()
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    process(b1.toInt(), b2.toShort(), b2.toShort(), nameHolder)
                                    cached = type.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(540449222, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The row and column fields are read from extOpt after the reflected
                            // call. When its result equals colB, a second reflected routine gives
                            // the first index, and the second index stays at that char's own rowB,
                            // colB cell.
                            if (position == extOpt.colB) {
                                val i4 = counterB + 85
                                counterA = i4 % 128
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(
                                        extOpt, extOpt, key.code, key.code, extOpt, extOpt,
                                        key.code, key.code, extOpt, key.code, extOpt
                                    )
                                    var cached: Any? = ReflectionCache.methodCache[-761177570]
                                    if (cached == null) {
                                        val type = ReflectionCache.loadClass(
                                            3 - Color.red(0),
                                            (12495 - TextUtils.getTrimmedLength("")).toChar(),
                                            TextUtils.getOffsetBefore("", 0) + 1577
                                        ) as Class<*>
                                        val b1 = (-1).toByte()
                                        val b2 = (b1 + 1).toByte()
                                        val nameHolder = arrayOfNulls<Any>(1)
                                        process(b1.toInt(), b2.toShort(), (b2 + 3).toByte().toShort(), nameHolder)
                                        cached = type.getMethod(
                                            nameHolder[0] as String,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache.put(-761177570, cached)
                                    }
                                    (cached as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = extOpt.rowB * key.code + extOpt.colB
                                c2[extOpt.index] = chars[firstIndex]
                                c2[extOpt.index + 1] = chars[secondIndex]
                            } else if (extOpt.rowA == extOpt.rowB) {
                                val i4 = counterA + 31
                                counterB = i4 % 128
                                extOpt.colA = (extOpt.colA + key.code - 1) % key.code
                                extOpt.colB = (extOpt.colB + key.code - 1) % key.code
                                val firstIndex = extOpt.rowA * key.code + extOpt.colA
                                val secondIndex = extOpt.rowB * key.code + extOpt.colB
                                c2[extOpt.index] = chars[firstIndex]
                                c2[extOpt.index + 1] = chars[secondIndex]
                            } else {
                                // Otherwise the two chars swap columns, as at the corners of a
                                // rectangle. With key 5, rowA 0, colA 1, rowB 2 and colB 3, the
                                // indices are 0*5+3 = 3 and 2*5+1 = 11.
                                val firstIndex = extOpt.rowA * key.code + extOpt.colB
                                val secondIndex = extOpt.rowB * key.code + extOpt.colA
                                c2[extOpt.index] = chars[firstIndex]
                                c2[extOpt.index + 1] = chars[secondIndex]
                            }
                        }
                        extOpt.index += 2
                    }
                }

                // The XOR pass runs over all number chars, so it covers the odd tail char as well
                // as the pairs.
                var i11 = 0
                while (i11 < number) {
                    c2[i11] = (c2[i11].code xor 0x359a).toChar()
                    i11++
                }
                val str = String(c2)
                val i2 = counterB + 37
                counterA = i2 % 128
                // The decoded text goes out through the one-element array rather than a return
                // value, the same way process hands back its names.
                result[0] = str
            }

            // Builds a string from dataBytes into result[0]
            private fun process(offset: Int, target: Short, fence: Short, result: Array<Any?>) {
                // charsCount is 1 - 3 * target and must be at least 1. With target 0 it is 1, so
                // the loop writes buffer[0] = 110 - fence, breaks, and never reads dataBytes.
                var n = 110 - fence
                val charsCount: Int = 1 - target * 3
                val targetArray: ByteArray = dataBytes
                var cursor = offset + 4
                val buffer = ByteArray(charsCount)
                var k = 0

                // The step order matters: the byte is written before the break test, so the last
                // byte is stored, and later values come from subtracting dataBytes entries that
                // start at offset + 5.
                while (true) {
                    cursor++
                    buffer[k] = n.toByte()
                    k++
                    if (k == charsCount) {
                        break
                    }

                    n += -targetArray[cursor]
                }
                // each byte becomes one character with a zero high byte
                result[0] = String(CharArray(buffer.size) {
                    (buffer[it].toInt() and 255).toChar()
                })
            }
        }

        @SerializedName("validationId")
        @JvmField
        var validationId: String? = null

        /**
         * A null or a non-Confirmation argument gives false. The validationId check uses Kotlin's
         * null-safe inequality, so two null ids count as equal. The counter updates have no effect
         * on the result.
         */
        override fun equals(equality: Any?): Boolean {
            val issuable: Boolean
            if (this === equality) {
                parityOdd = (parityEven + 13) % 128
                issuable = true
            } else if (equality !is Confirmation) {
                parityOdd = (parityEven + 111) % 128
                issuable = false
            } else if (validationId != equality.validationId) {
                parityOdd = (parityEven + 103) % 128
                issuable = false
            } else {
                issuable = true
            }
            return issuable
        }

        override fun hashCode(): Int {
            val i1 = parityOdd + 21
            parityEven = i1 % 128
            // A null validationId hashes to 0, which keeps hashCode consistent with equals, where
            // two null ids are equal.
            val hashCode = validationId?.hashCode() ?: 0
            // the two counters keep opposite parity, so these branches are not taken
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val i4 = parityEven + 95
            parityOdd = i4 % 128
            if (i4 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hashCode
        }

        override fun toString(): String {
            val builder = StringBuilder()
            // The prefix comes from decode, with the offset and length built from platform calls,
            // and is then interned; validationId is appended as-is, so a null id shows as the text
            // null.
            val offset = (36 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
            val encoded = charArrayOf()
            val number = TextUtils.indexOf("", "", 0) + 32
            val result = arrayOfNulls<Any>(1)
            decode(offset, encoded, number, result)
            val text = builder.append((result[0] as String).intern()).append(validationId).append(')').toString()
            // The text is returned only when parityOdd + 31 is even; otherwise toString throws a
            // NullPointerException, so its outcome depends on the shared counters left by earlier
            // calls.
            val i1 = parityOdd + 31
            parityEven = i1 % 128
            if (i1 % 2 == 0) {
                return text
            }
            throw NullPointerException()
        }
    }
}
