/*
 * Holds a named entry's block-risk state and unregistered flag, read from and written to JSON
 * through Gson's field names. Its equals and hashCode compare the three fields, but blockRisk only
 * by reference. toString joins the fields with fixed text pieces, each produced by decodeText.
 * decodeText builds a char table and a seed through reflective methods, each looked up once and
 * kept in ReflectionCache.methodCache. advance and buildLookupName support those lookups.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import java.lang.reflect.Method

data class BlockRiskStatus(
    @SerializedName("name")
    val name: String,

    @SerializedName("blockRisk")
    val blockRisk: BlockRisk,

    @SerializedName("unregistered")
    val unregistered: Boolean
) {
    companion object {
        /**
         * Passed through a reflective int-to-int call in decodeText, and the result is subtracted
         * from every output char.
         */
        private var writeSeed = 1750094319
        /**
         * Source for decodeText's lookup table; the table has exactly this many entries.
         */
        private val readChars = charArrayOf()
        private val useByteInput = true
        private val useCharInput = true

        /**
         * Delta table read by buildLookupName after its first byte.
         */
        private val emptyBytes = byteArrayOf()

        // Builds a reflective member name from the byte table and stores it in result[0].
        private fun buildLookupName(start: Int, base: Byte, lengthUnits: Byte, result: Array<Any?>) {
            // Start index into the delta table, first byte value and output length all scale from
            // the three arguments; with lengthUnits 0 the size is 1, so the loop writes one byte
            // and returns before reading the delta table.
            var index = 4 - start * 2
            var value = 73 - base * 8
            val size = lengthUnits * 4 + 1
            val bytes = emptyBytes
            val bArr = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bArr[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                value += bytes[index]
                index++
            }
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            // Reflective invoke wraps a thrown exception in another one; rethrowing the cause lets
            // callers see the original, and anything without a cause is rethrown as is.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decode position forward through a reflectively looked-up method.
        private fun advance(state: DecodeState) {
            unwrapping {
                // Looks up the method once, then reuses it from the cache on every later call.
                var method = ReflectionCache.methodCache.get(15937872)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - KeyEvent.normalizeMetaState(0),
                        (44459 - Color.blue(0)).toChar(),
                        TextUtils.indexOf("", '0', 0) + 1270
                    ) as Class<*>
                    val first: Byte = 0
                    val nameHolder = arrayOfNulls<Any?>(1)
                    buildLookupName(first.toInt(), first, first, nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(15937872, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }

        // Maps the given indices, read in reverse order, through the char table and stores the text in result[0].
        private fun decodeText(
            codes: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            chars: CharArray?,
            result: Array<Any?>
        ) {
            val state = DecodeState()
            val source = readChars
            val table = CharArray(source.size)
            // Every table entry is the reflective method's char result for the matching readChars
            // code.
            for (j in source.indices) {
                table[j] = unwrapping {
                    var method = ReflectionCache.methodCache.get(898008510)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        // Takes the sign of complexToFloat(0), giving -1, 0 or 1, and subtracts it
                        // from 20.
                        val classId = 20 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val key = Drawable.resolveOpacity(0, 0).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            classId,
                            key,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1686
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(898008510, method)
                    }
                    (method as Method).invoke(null, source[j].code) as Char
                }
            }

            // Computed once per call and subtracted from every decoded char.
            val seed = unwrapping {
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 53771).toChar(),
                        1562 - Color.blue(0)
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val nameHolder = arrayOfNulls<Any?>(1)
                    buildLookupName(first.toInt(), second, (second - 1).toByte(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, writeSeed) as Int
            }

            // useByteInput is true, so the byte path at the end runs and both branches below are
            // skipped.
            if (!useByteInput) {
                if (useCharInput) {
                    val input = chars!!
                    state.name = input.size
                    val chars2 = CharArray(state.name)
                    state.read = 0
                    while (state.read < state.name) {
                        chars2[state.read] =
                            (table[input[state.name - 1 - state.read].code - offset].code - seed).toChar()
                        advance(state)
                    }
                    result[0] = String(chars2)
                    return
                }
                val input = codes!!
                state.name = input.size
                val chars2 = CharArray(state.name)
                state.read = 0
                while (state.read < state.name) {
                    chars2[state.read] = (table[input[state.name - 1 - state.read] - offset].code - seed).toChar()
                    // Unlike the other two paths, this one moves the index itself instead of
                    // calling advance.
                    state.read = state.read + 1
                }
                result[0] = String(chars2)
                return
            }

            val input = bytes!!
            state.name = input.size
            val chars2 = CharArray(state.name)
            state.read = 0
            while (state.read < state.name) {
                // Here the offset is added to the signed byte rather than subtracted, so the table
                // index is input byte plus offset.
                chars2[state.read] = (table[input[state.name - 1 - state.read] + offset].code - seed).toChar()
                advance(state)
            }
            result[0] = String(chars2)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BlockRiskStatus

        if (name != other.name) return false
        // blockRisk is compared by reference, not with equals, so two statuses holding distinct
        // but equal BlockRisk objects are unequal.
        if (blockRisk !== other.blockRisk) return false
        if (unregistered != other.unregistered) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines fields with multiplier 31 so that instances which are equal here share a hash,
        // since they hold the same blockRisk object.
        result = 31 * result + blockRisk.hashCode()
        result = 31 * result + (if (unregistered) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val os = arrayOfNulls<Any?>(1)
        // Each text piece is decoded into a one-slot holder and interned before being appended;
        // the offset depends on Color.red(0).
        decodeText(null, byteArrayOf(), 127 - Color.red(0), null, os)
        val builder1 = builder.append((os[0] as String).intern()).append(name)
        val objArr2 = arrayOfNulls<Any?>(1)
        // Offset starts at 127 and adds the maximum key code shifted right by 16.
        decodeText(null, byteArrayOf(), (KeyEvent.getMaxKeyCode() shr 16) + 127, null, objArr2)
        val builder2 = builder1.append((objArr2[0] as String).intern()).append(blockRisk)
        val objArr3 = arrayOfNulls<Any?>(1)
        val complexToFloat = TypedValue.complexToFloat(0)
        decodeText(
            null,
            byteArrayOf(),
            127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            null,
            objArr3
        )
        // The closing parenthesis is appended directly rather than decoded.
        return builder2.append((objArr3[0] as String).intern()).append(unregistered).append(')').toString()
    }
}
