/*
 * Holds a token response (access_token and expires_in, filled in by Gson) on top of BaseResponse,
 * and builds the text of toString from byte masks that the companion object turns into strings.
 * Each instance method also steps the shared counters recordIndex and recordSlot modulo 128 and
 * branches on their parity. read is the main pipeline: it maps charTable through a static method
 * found by reflection and cached under an integer key, copies a slice, transforms it character by
 * character, rotates it, may reverse it and then subtracts an offset. decodeString builds the
 * method names that these reflective lookups use, and decodeName is its wrapper.
 */
package o

import app.BaseResponse

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ResourceProvider : BaseResponse() {
    /**
     * Filled from the JSON key access_token; outside this class it can be read only through
     * getMediaItem.
     */
    @SerializedName("access_token")
    private var accessToken: String? = null

    /**
     * How long this token lasts.
     */
    @JvmField
    @SerializedName("expires_in")
    var expiresIn: String? = null

    fun getMediaItem(): String? {
        // For example, recordIndex 0 gives next 125, so recordSlot becomes 125 and the odd value
        // skips the branch below.
        val next = recordIndex + 125
        recordSlot = next % 128
        // The token is read once here, so the counter updates after this line do not change what
        // is returned.
        val token = accessToken
        if (next % 2 == 0) {
            (null as ResourceProvider?)!!.superHashCode()
        }
        val after = recordIndex + 83
        recordSlot = after % 128
        if (after % 2 == 0) {
            (null as ResourceProvider?)!!.superHashCode()
        }
        return token
    }

    override fun toString(): String {
        // The three decoded fragments surround the two fields, and a null field is appended as the
        // text "null" by StringBuilder.
        val text = StringBuilder()
            .append(decodedText(byteArrayOf(1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 1, 1)))
            .append(accessToken)
            .append(decodedText(byteArrayOf(0, 0, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 0, 0, 0)))
            .append(expiresIn)
            .append(decodedText(byteArrayOf(0, 1)))
            .toString()
        // Unlike getMediaItem and equals, this writes recordIndex from recordSlot, so the two
        // counters feed each other across calls.
        val next = recordSlot + 119
        recordIndex = next % 128
        if (next % 2 != 0) {
            (null as ResourceProvider?)!!.superHashCode()
        }
        return text
    }

    override fun equals(other: Any?): Boolean {
        // The same counter update runs no matter what other is.
        val next = recordIndex + 103
        recordSlot = next % 128
        if (next % 2 == 0) {
            55 / 0
            if (this === other) return true
        } else if (this === other) return true
        // Any non-ResourceProvider, including null, is unequal.
        if (other !is ResourceProvider) {
            recordSlot = (recordIndex + 79) % 128
            return false
        }

        // Kotlin != on String? calls equals and treats two nulls as equal, so two instances with
        // both fields null compare equal.
        if (accessToken != other.accessToken) return false
        if (expiresIn == other.expiresIn) return true

        recordIndex = (recordSlot + 101) % 128
        return false
    }

    override fun hashCode(): Int {
        recordIndex = (recordSlot + 27) % 128
        // Both fields must be non-null here, because !! throws NullPointerException on null even
        // where equals would succeed.
        val result = accessToken!!.hashCode()
        // Standard 31-multiplier combination, which wraps on Int overflow; for example, hashes 1
        // and 2 give 31 * 1 + 2 = 33.
        val hash = 31 * result + expiresIn!!.hashCode()
        recordIndex = (recordSlot + 43) % 128
        return hash
    }

    /**
     * Called on a null reference, so it always ends in a NullPointerException.
     */
    private fun superHashCode(): Int = super.hashCode()

    /**
     * The counters and the table below are shared by every instance and by every call to read.
     */
    companion object {
        @JvmField
        val emptyBytes: ByteArray = ByteArray(0)
        const val seedLength: Int = 14
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        // Each update takes a non-negative sum % 128, so both counters stay in 0..127.
        private var recordIndex: Int = 0
        private var recordSlot: Int = 1
        private var charTable: CharArray? = CharArray(0)

        /**
         * Декодирует строку по маске байтов и массиву смещений.
         */
        private fun decodedText(mask: ByteArray): String {
            // A one-element array serves as the out parameter that read fills; intern returns the
            // canonical String instance for equal text.
            val output = arrayOfNulls<Any>(1)
            read(false, mask, intArrayOf(), output)
            return (output[0] as String).intern()
        }

        /**
         * Знак числа: 1, 0 или -1 (NaN даёт -1).
         */
        private fun signOf(value: Float): Int =
            if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        /**
         * Вызывает статический метод из кэша, находя его при первом обращении;
         * ошибка вызова заменяется своей причиной.
         */
        private fun invokeCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? {
            // The resolve lambda runs only when methodCache has no entry for key, so the values
            // computed inside each lambda matter only on that first lookup.
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.methodCache.put(key, method)
                }
                // A null receiver means the cached Method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The reflection wrapper, such as InvocationTargetException, is replaced by its
                // cause so callers see the target's own exception.
                throw e.cause ?: e
            }
        }

        private fun decodeName(decodeAllocationSize: Byte): String {
            val name = arrayOfNulls<Any>(1)
            // With decodeKeyIndex 0 the result is one byte, decodeAllocationSize + 112, so the
            // table in decodeString is not read.
            decodeString(0, decodeAllocationSize, 0, name)
            return name[0] as String
        }

        /**
         * Собирает строку из таблицы символов: преобразование таблицы,
         * выборка подстроки, посимвольное преобразование по маске,
         * циклический сдвиг, реверс и вычитание смещения.
         */
        private fun read(
            decodeSeed: Boolean,
            decodeEncodeData: ByteArray?,
            dataLengths: IntArray,
            output: Array<Any?>
        ) {
            // state.position is the loop index in steps 3, 5 and 6, and in step 3 the reflected
            // step method advances it.
            val state = DecodeState2()
            // dataLengths must hold at least four entries: start, length, offset to subtract and
            // rotation count.
            val startPos = dataLengths[0]
            val dataLen = dataLengths[1]
            val decodeType = dataLengths[2]
            val encodeProduct = dataLengths[3]

            // 1) преобразование таблицы символов
            var workingCharTable: CharArray? = charTable
            // charTable itself is not changed; each call maps it into a fresh translated copy.
            if (workingCharTable != null) {
                sequenceA = (sequenceB + 33) % 128

                val len = workingCharTable.size
                val translated = CharArray(len)
                var i = 0
                while (i < len) {
                    val code = workingCharTable[i].code
                    translated[i] = invokeCached(-147554735, arrayOf<Any?>(code)) {
                        (ReflectionCache.resolveClass(
                            41 - ExpandableListView.getPackedPositionType(0L),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1706 - Process.getGidForName("")
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Char
                    i++
                    sequenceB = (sequenceA + 111) % 128
                }
                workingCharTable = translated
            }

            // 2) извлечение подстроки
            var dataCharArray = CharArray(dataLen)
            // Needs startPos + dataLen within the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(workingCharTable, startPos, dataCharArray, 0, dataLen)

            // 3) посимвольное преобразование по маске байтов
            if (decodeEncodeData != null) {
                val start = sequenceB + 5
                sequenceA = start % 128

                val tempCharArray = CharArray(dataLen)
                state.position = 0
                // The first character is chained to a seed of 1 or 0, chosen by the parity of
                // start.
                var prevChar: Char = if (start % 2 != 0) '\u0001' else '\u0000'

                while (state.position < dataLen) {
                    // A mask byte of 1 selects the method under key -95519441, and any other byte
                    // selects key 1704763257; both take the current and previous character codes.
                    if (decodeEncodeData[state.position] == 1.toByte()) {
                        val branch = sequenceB + 85
                        sequenceA = branch % 128
                        val pos = state.position
                        val current = dataCharArray[state.position]
                        if (branch % 2 == 0) {
                            // Both parity branches use the same key, so whichever branch resolves
                            // first fills the cache for both.
                            tempCharArray[pos] = invokeCached(-95519441, arrayOf<Any?>(current.code, prevChar.code)) {
                                val cls = ReflectionCache.resolveClass(
                                    3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                    866 - signOf(ViewConfiguration.getScrollFriction())
                                ) as Class<*>
                                cls.getMethod(decodeName(0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            } as Char
                        } else {
                            tempCharArray[pos] = invokeCached(-95519441, arrayOf<Any?>(current.code, prevChar.code)) {
                                val cls = ReflectionCache.resolveClass(
                                    signOf(AudioTrack.getMinVolume()) + 3,
                                    TextUtils.getOffsetBefore("", 0).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 865
                                ) as Class<*>
                                cls.getMethod(decodeName(0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            } as Char
                            (null as ResourceProvider?)!!.superHashCode()
                        }
                    } else {
                        val pos = state.position
                        val current = dataCharArray[state.position]
                        tempCharArray[pos] = invokeCached(1704763257, arrayOf<Any?>(current.code, prevChar.code)) {
                            val cls = ReflectionCache.resolveClass(
                                4 - SystemClock.uptimeMillis().compareTo(0L),
                                (10171 - signOf(AudioTrack.getMinVolume())).toChar(),
                                1272 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            cls.getMethod(decodeName(1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // Each output character becomes the previous character for the next position,
                    // so changing any position changes every one after it.
                    prevChar = tempCharArray[state.position]

                    // переход к следующей позиции выполняет вызываемый метод
                    invokeCached(-599858753, arrayOf<Any?>(state, state)) {
                        // The loop ends only if this method moves state.position forward, since
                        // nothing else in the loop changes it.
                        val cls = ReflectionCache.resolveClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 3,
                            (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 17997).toChar(),
                            1415 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        cls.getMethod(decodeName(5), Any::class.java, Any::class.java)
                    }
                }
                // The slice is replaced only after the loop, so each step reads an untransformed
                // current character.
                dataCharArray = tempCharArray
            }

            // 4) циклический сдвиг на encodeProduct символов
            if (encodeProduct > 0) {
                // Left rotation, which needs encodeProduct no larger than dataLen: "abcde" with 2
                // copies "ab" to the end and "cde" to the front, giving "cdeab".
                sequenceB = (sequenceA + 123) % 128
                val temp = CharArray(dataLen)
                System.arraycopy(dataCharArray, 0, temp, 0, dataLen)
                var i = encodeProduct
                var j: Int = dataLen - encodeProduct
                System.arraycopy(temp, 0, dataCharArray, j, i)
                i = encodeProduct
                j = 0
                System.arraycopy(temp, i, dataCharArray, j, dataLen - encodeProduct)
            }

            // 5) реверс символов
            if (!decodeSeed) {
                // Runs when decodeSeed is false; for example, "cdeab" becomes "baedc".
                val reversed = CharArray(dataLen)
                state.position = 0
                while (state.position < dataLen) {
                    sequenceA = (sequenceB + 49) % 128
                    reversed[state.position] = dataCharArray[dataLen - state.position - 1]
                    state.position++
                }
                dataCharArray = reversed
            }

            // 6) вычитание смещения из каждого символа
            if (decodeType > 0) {
                sequenceA = (sequenceB + 27) % 128
                state.position = 0
                while (state.position < dataLen) {
                    // For example, code 100 with offset 3 becomes 97; toChar wraps a negative
                    // result modulo 65536.
                    dataCharArray[state.position] = (dataCharArray[state.position].code - decodeType).toChar()
                    state.position++
                }
            }

            // 7) финальный результат
            output[0] = String(dataCharArray)
        }

        /**
         * Строит строку из байтов, последовательно вычитая значения таблицы emptyBytes.
         */
        private fun decodeString(
            decodeKeyIndex: Int,
            decodeAllocationSize: Byte,
            decodeType: Short,
            output: Array<Any?>
        ) {
            val table = emptyBytes

            // The length is always odd, for example 1 for key index 0 and 5 for key index 2.
            val dataLength = (decodeKeyIndex * 2) + 1
            // decodeType picks where the table walk starts, in steps of three entries from
            // position 4.
            var tablePos = (decodeType * 3) + 4

            val result = ByteArray(dataLength)
            var index = 0
            // The first byte is decodeAllocationSize + 112, and each later byte is the previous
            // value minus the next table entry.
            var nextByte: Int = decodeAllocationSize + 112

            // первый байт установка
            result[index++] = nextByte.toByte()
            // A one-byte result skips the table entirely.
            if (index != dataLength) {
                var lastByte = table[tablePos++]
                nextByte -= lastByte
                result[index++] = nextByte.toByte()
                // основной цикл
                while (index != dataLength) {
                    lastByte = table[tablePos++]
                    nextByte -= lastByte
                    result[index++] = nextByte.toByte()
                }
            }

            // ISO-8859-1 maps each byte to a single char with code 0..255, and negative bytes land
            // in 128..255.
            output[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
