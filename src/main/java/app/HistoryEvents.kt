/*
 * Models events as a class family whose only concrete case, DetailsEvent, wraps a
 * TransactionHistoryDetails, compares and hashes by it, and prints it after a text prefix built at
 * runtime. The prefix comes from decodeChars, which unscrambles a char array and passes each char
 * through static methods found by reflection. Those method names come from decodeString, which
 * rebuilds bytes from encodedBytes. The counter fields in both companions are rewritten on most
 * member calls, always reduced modulo 128, and are shared by every instance with no
 * synchronization.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeCursor
import o.ReflectionCache

interface HistoryEvents {
    /**
     * The private constructor means only classes nested inside Event can extend it; DetailsEvent
     * always passes true for flag.
     */
    abstract class Event private constructor(var flag: Boolean) {

        companion object {
            // control-flow counters
            private var pathCounter: Int = 1
            private var pathState: Int = 0
        }

        class DetailsEvent(
            private val detailsValue: TransactionHistoryDetails
        ) : Event(true) {

            companion object {
                @JvmField
                val encodedBytes: ByteArray = byteArrayOf()
                @JvmField
                val xorKey: Int = 68
                private var counterA: Int = 0
                private var counterB: Int = 1
                private var tick: Int = 0
                private var slot: Int = 1
                /**
                 * XORed with a fixed constant to seed DecodeCursor.unscramble, and passed
                 * unchanged as the third argument of each per-char reflective call.
                 */
                private var seedValue: Long = 7266109642664893987L

                /**
                 * Writes its result into out[0] rather than returning it; callers pass a one-slot
                 * array and cast the slot to String.
                 */
                private fun decodeChars(offset: Int, encoded: CharArray, out: Array<Any?>) {
                    val cursor = DecodeCursor()
                    val chars = DecodeCursor.unscramble(seedValue xor 0xf17ac0b275acd111uL.toLong(), encoded, offset)
                    cursor.index = 4
                    // Starts at 4 because the first four chars act as a key mixed into each later
                    // char through chars[index % 4]. The loop body never increments cursor.index
                    // itself, so it only advances through the second reflective call, which
                    // receives the cursor.
                    while (cursor.index < chars.size) {
                        counterB = (counterA + 11) % 128
                        cursor.offset = cursor.index - 4
                        val position = cursor.index
                        val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                        val shift = cursor.offset.toLong()
                        val seed = seedValue
                        val decoded: Char
                        try {
                            val args = arrayOf<Any?>(mixed, shift, seed)
                            // Methods are cached under fixed int keys, so class loading, name
                            // decoding and getMethod run only on the first miss for each key.
                            var method: Any? = ReflectionCache.methods.get(-1162548397)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    49 - ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.getOffsetAfter("", 0).toChar(), 1510 - Color.blue(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1162548397, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflective invoke wraps exceptions thrown by the target, so the
                            // cause is rethrown to surface the original error, falling back to the
                            // wrapper when there is none.
                            throw e.cause ?: e
                        }
                        chars[position] = decoded
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(1319151859)
                            if (method == null) {
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.loadClass(
                                    4 - cpuTime.sign,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    SystemClock.uptimeMillis().sign + 1417
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 1, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1319151859, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Drops the four key chars so that only the decoded tail becomes the string.
                    val str = String(chars, 4, chars.size - 4)
                    counterA = (counterB + 67) % 128
                    out[0] = str
                }

                /**
                 * Builds a byte buffer of size 1 - length * 3. The first byte is the starting
                 * value, and each later byte is the previous value minus the next source byte,
                 * read from index start * 3 + 4 onward.
                 */
                private fun decodeString(start: Int, first: Int, length: Int, out: Array<Any?>) {
                    var index = start * 3 + 4
                    val source: ByteArray? = encodedBytes
                    var value = 106 - first * 4
                    val size = 1 - length * 3
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var position: Int
                    // A null source flips the starting value around last and skips one source
                    // index; otherwise both start unchanged.
                    if (source == null) {
                        value = -value + last
                        index++
                        position = 0
                    } else {
                        position = 0
                    }
                    while (true) {
                        bytes[position] = value.toByte()
                        // Stopping when position equals last fills the buffer exactly. With length
                        // 0 the buffer has one byte, so the method returns before it reads source.
                        if (position == last) {
                            // each byte becomes one char in 0..255
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        val b = source!![index]
                        position++
                        value = -b + value
                        index++
                    }
                }
            }

            /**
             * Returns the wrapped value unchanged; the slot writes on each side do not affect the
             * result.
             */
            val details: TransactionHistoryDetails
                get() {
                    slot = (tick + 61) % 128
                    val value = detailsValue
                    slot = (tick + 27) % 128
                    return value
                }

            override fun equals(other: Any?): Boolean {
                slot = (tick + 109) % 128
                if (this === other) {
                    val step = slot + 97
                    tick = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return true
                }
                // Any non-DetailsEvent, including null, is unequal. The flag is ignored, so
                // equality rests only on the wrapped details, matching the field hashCode uses.
                if (other !is DetailsEvent) {
                    return false
                }
                return detailsValue == other.detailsValue
            }

            override fun hashCode(): Int {
                slot = (tick + 53) % 128
                val hashCode = detailsValue.hashCode()
                val step = tick + 51
                slot = step % 128
                if (step % 2 != 0) {
                    return hashCode
                }
                throw NullPointerException()
            }

            override fun toString(): String {
                val sb = StringBuilder()
                val trimmedLength = TextUtils.getTrimmedLength("")
                val encoded = charArrayOf()
                val charsArray = arrayOfNulls<Any>(1)
                decodeChars(trimmedLength, encoded, charsArray)
                // Interning returns the canonical pooled instance for the decoded prefix.
                sb.append((charsArray[0] as String).intern())
                sb.append(detailsValue)
                // Closes the text after the details, which are appended through their own
                // toString.
                sb.append(')')
                slot = (tick + 119) % 128
                return sb.toString()
            }
        }
    }
}
