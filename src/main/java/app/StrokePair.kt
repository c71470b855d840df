/*
 * Holds a primary and a secondary BorderStroke and compares and hashes them as a pair. toString
 * builds its text from two labels produced at run time by the companion's decode, appending each
 * stroke after its label and closing with a parenthesis. decode rewrites a prepared char array one
 * char at a time through two static methods found by reflection, with names built by decodeName.
 * Each Method is cached in ReflectionCache under a fixed key, so the lookup work happens once and
 * later chars and calls reuse it.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import o.DecodeCursor
import o.Dimens
import o.Palette
import o.ReflectionCache

/**
 * The default strokes read their widths from Dimens.current() and their colors from Palette each
 * time a StrokePair is built without arguments.
 */
class StrokePair(
    val primary: BorderStroke = BorderStroke(
        Dp(Dimens.current().strokeWidth()),
        SolidColor(androidx.compose.ui.graphics.Color(Palette.strokeColor().toULong()))
    ),
    val secondary: BorderStroke = BorderStroke(
        Dp(Dimens.current().secondaryStrokeWidth()),
        SolidColor(androidx.compose.ui.graphics.Color(Palette.secondaryStrokeColor().toULong()))
    )
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StrokePair) {
            return false
        }
        val check: StrokePair = other
        // Both strokes must match; a mismatch in primary returns false without comparing
        // secondary.
        return if (primary == check.primary) secondary == check.secondary else false
    }

    override fun hashCode(): Int {
        // Combines the two hashes in the same order equals compares them, so equal pairs always
        // hash alike.
        return primary.hashCode() * 31 + secondary.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val firstOut = arrayOfNulls<Any>(1)
        decode(-TextUtils.lastIndexOf("", '0'), charArrayOf(), firstOut)
        val withPrimary = builder.append((firstOut[0] as String).intern()).append(primary)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val secondOut = arrayOfNulls<Any>(1)
        // The offset passed here is the sign of the current thread time: -1, 0 or 1.
        decode(if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1, charArrayOf(), secondOut)
        return withPrimary.append((secondOut[0] as String).intern())
            .append(secondary)
            .append(')')
            .toString()
    }

    companion object {
        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        const val NAME_BASE: Int = 172

        private const val DECODE_KEY: Long = -1545602173055359228L

        // Decodes an encoded string and stores the result in out[0].
        private fun decode(offset: Int, chars: CharArray, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // prepare returns the working char array; its first four chars act as a rolling mask
            // and are never part of the output.
            val decoded = DecodeCursor.prepare(DECODE_KEY xor 0xF17AC0B275ACD111UL.toLong(), chars, offset)
            cursor.position = 4
            // Each pass rewrites one char from index 4 on, with cursor.offset as its position in
            // the finished string.
            while (cursor.position < decoded.size) {
                cursor.offset = cursor.position - 4
                val index = cursor.position
                // The char is XORed with one of the four mask chars chosen by position modulo 4;
                // for example, position 6 uses decoded[2].
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val step = cursor.offset.toLong()
                val key = DECODE_KEY
                val charValue = try {
                    val args = arrayOf<Any?>(mixed, step, key)
                    // On a cache miss, the owning class is loaded and the method name decoded
                    // before the Method is stored. After that, later chars and calls reuse it.
                    var method: Any? = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 49,
                            (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1510
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), one.toInt(), (one - 1).toByte(), nameOut)
                        // The method is looked up as static with three long parameters, matching
                        // the null receiver and three boxed Longs it is invoked with.
                        method = owner.getMethod(
                            nameOut[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's failure in InvocationTargetException, so
                    // its cause is rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    // This second reflective call gets the cursor twice after each char is stored.
                    // position is not changed anywhere else in the loop, so the loop only ends if
                    // this call advances it.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val owner = ReflectionCache.loadClass(
                            3 - View.combineMeasuredStates(0, 0),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            1418 - Color.alpha(0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), same.toInt(), same, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four mask chars and stores the rest as the decoded string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun decodeName(start: Short, seed: Int, lengthFactor: Byte, out: Array<Any?>) {
            val source: ByteArray? = nameTable
            var sourceIndex = start * 2 + 4
            // Both callers pass 0 here, which gives a one-byte name; each unit below zero would
            // add four bytes.
            val length = 1 - lengthFactor * 4
            var value = seed * 4 + 102
            val result = ByteArray(length)
            var resultIndex = -1
            val last = length - 1
            if (source == null) {
                value = -sourceIndex + last
                sourceIndex++
                resultIndex = -1
            }
            // With a length of 1, the loop stores the first value and returns before it reads the
            // table at all.
            while (true) {
                resultIndex++
                result[resultIndex] = value.toByte()
                if (resultIndex == last) {
                    // Each byte becomes a char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next table byte, so longer names
                // walk forward through nameTable from sourceIndex.
                val next = source!![sourceIndex]
                sourceIndex++
                value = -next + value
            }
        }
    }
}
