/*
 * Renders one line of styled text inside a Compose row: content resolves a string resource, builds
 * a TextStyle from a font family and fixed sizes, and passes both to TextElement.render. When
 * tracing is on, the trace label comes from decode, which rebuilds a string by indexing a
 * character table that mapChar transforms and subtracting an offset from reflectInt. The
 * reflective helpers store each looked-up Method in ReflectionCache under a fixed integer key, so
 * later calls skip the class loading. Failures from reflective calls are rethrown as their
 * underlying cause when one exists.
 */
package o

import android.graphics.ImageFormat
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
/**
 * Serves as the three-argument lambda wrapped by composableLambdaInstance; invoke unboxes the
 * generic arguments and delegates to content.
 */
internal object LazyDecoder : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    val keyBytes: ByteArray = byteArrayOf()

    /**
     * Only its low three bits are used: 233 and 7 gives 1, the start value for the name built in
     * invokeReflective.
     */
    const val keySize: Int = 233

    /**
     * Checked only when useKeyBytes is false, because decode tests useKeyBytes first.
     */
    private var usePrimary: Boolean = true

    /**
     * Copied and passed through mapChar on every decode call, so this array itself is never
     * changed.
     */
    private var chars: CharArray? = CharArray(0)

    /**
     * Passed to reflectInt on every decode call; the result is the offset subtracted from each
     * output character.
     */
    private var unusedFlag: Int = 1750093953

    private var useKeyBytes: Boolean = true

    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        content(scope as RowScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun content(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed since the last pass: skip the group
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val local = arrayOfNulls<Any>(1)
            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so length is 127;
            // the result comes back through local[0].
            decode(null, byteArrayOf(), 127 - View.resolveSize(0, 0), null, local)
            traceEventStart(1779839932, changed, -1, (local[0] as String).intern())
        }
        val text = StringLookup.resolve(com.ixvoza.mpesa.R.string.search_results_not_found_action, arrayOf<Any>(), composer)
        val loginInfo = ResourceContext.getFontFamily()

        // Text sizes in sp
        val str1 = 13.0f.sp
        val color1 = FontWeight.Normal
        val size = FontStyle.Normal
        val str2 = 15.0f.sp
        val iStats = size

        // Font size is 13 sp and line height 15 sp, both with normal weight and style.
        val merchantDesciptor = TextStyle(fontSize = str1, fontWeight = color1, fontStyle = iStats, fontFamily = loginInfo, lineHeight = str2)
        // Only the text, the palette color and this style are given; the other positions stay
        // null, 0 or false.
        TextElement.render(text, null, Palette.textColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, merchantDesciptor, composer, 384, 3072, 24570)
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes a string from one of the three sources and stores it in counter[0]
    private fun decode(bytes: IntArray?, key: ByteArray, length: Int, arrayString: CharArray?, counter: Array<Any?>) {
        // Holds keyLength and position, which the loops below read and advance.
        val s = DecodeState()
        var v5 = chars
        if (v5 != null) {
            val mapped = CharArray(v5.size)
            var i = 0
            while (i < v5.size) {
                mapped[i] = mapChar(v5[i])
                i++
            }
            v5 = mapped
        }
        // Computed once per call, so every character in the result shares the same offset.
        val v9 = reflectInt(unusedFlag)
        when {
            this.useKeyBytes -> {
                s.keyLength = key.size
                val s2 = CharArray(s.keyLength)
                s.position = 0
                while (s.position < s.keyLength) {
                    // Reads key in reverse: with keyLength 3, positions 0, 1 and 2 read key[2],
                    // key[1] and key[0]. Each byte plus length indexes the mapped table. The loop
                    // ends only because invokeReflective advances position.
                    s2[s.position] = (v5!![key[(s.keyLength - 1) - s.position] + length].code - v9).toChar()
                    invokeReflective(s)
                }
                counter[0] = String(s2)
            }
            this@LazyDecoder.usePrimary -> {
                s.keyLength = arrayString!!.size
                val s2 = CharArray(s.keyLength)
                s.position = 0
                while (s.position < s.keyLength) {
                    // Each character code is reduced by length before it indexes the table.
                    s2[s.position] = (v5!![arrayString[s.keyLength - 1 - s.position].code - length].code - v9).toChar()
                    invokeReflective(s)
                }
                counter[0] = String(s2)
            }
            else -> {
                s.keyLength = bytes!!.size
                val s2 = CharArray(s.keyLength)
                s.position = 0
                while (s.position < s.keyLength) {
                    // Here the loop advances position directly instead of calling
                    // invokeReflective.
                    s2[s.position] = (v5!![bytes[(s.keyLength - 1) - s.position] - length].code - v9).toChar()
                    s.position += 1
                }
                counter[0] = String(s2)
            }
        }
    }

    // Maps one table character through a reflectively resolved method
    private fun mapChar(c: Char): Char {
        try {
            var method: Method? = ReflectionCache.methods.get(898008510) as Method?
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    View.MeasureSpec.getSize(0) + 20,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    AndroidCharacter.getMirror('0').code + 1639
                ) as Class<*>).getMethod("", Int::class.java)
                ReflectionCache.methods.put(898008510, method)
            }
            // Calls the static method with the character code and casts the result back to Char.
            return method!!.invoke(null, c.code) as Char
        } catch (e: Throwable) {
            // Unwraps the exception thrown by the invoked method, so callers see the original
            // error.
            throw e.cause ?: e
        }
    }

    // Resolves the offset subtracted from every decoded character
    private fun reflectInt(value: Int): Int {
        try {
            var method: Method? = ReflectionCache.methods.get(-13824172) as Method?
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    TextUtils.lastIndexOf("", '0') + 4,
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 53771).toChar(),
                    MotionEvent.axisFromString("") + 1563
                ) as Class<*>
                val b: Byte = 0
                val b1: Byte = b
                // decodeKey(0, 0, 0) gives a length of 1, so a single byte (65) is written and
                // keyBytes is never read.
                method = cls.getMethod(decodeKey(b.toInt(), b1.toShort(), b1.toInt()), Int::class.java)
                ReflectionCache.methods.put(-13824172, method)
            }
            return method!!.invoke(null, value) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Advances the decode state through a reflectively resolved method
    private fun invokeReflective(local: DecodeState) {
        try {
            // The same state object is passed as both arguments.
            val args = arrayOf<Any>(local, local)
            var method: Method? = ReflectionCache.methods.get(15937872) as Method?
            if (method == null) {
                val cls = ReflectionCache.loadClass(
                    3 - (android.os.Process.myTid() shr 22),
                    (ImageFormat.getBitsPerPixel(0) + 44460).toChar(),
                    1269 - (ViewConfiguration.getTapTimeout() shr 16)
                ) as Class<*>
                // With size 1, offset and count are 0, so decodeKey writes one byte (73) and
                // returns before reading keyBytes.
                val size = (keySize and 7).toByte()
                val s2 = decodeKey(
                    start = size.toInt(),
                    offset = (size.toInt() - 1).toByte().toShort(),
                    count = (size.toInt() - 1).toByte().toInt()
                )
                method = cls.getMethod(s2, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(15937872, method)
            }
            method!!.invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a short name from keyBytes, starting at the given values
    private fun decodeKey(start: Int, offset: Short, count: Int): String {
        // s is the first keyBytes index read, key is the first byte written, and j is the output
        // length: 1 minus three times count.
        val s = 4 - offset * 2
        var key = start * 8 + 65
        val j = 1 - count * 3

        val s1 = keyBytes
        val s2 = ByteArray(j)
        var index = 0
        val last = j - 1
        var cursor = s
        while (true) {
            // Each byte after the first adds the next keyBytes entry to the running value.
            s2[index] = key.toByte()
            if (index == last) {
                // The high byte 0 makes each byte's low eight bits one character.
                return java.lang.String(s2, 0).toString()
            }
            index++
            key += s1[cursor]
            cursor++
        }
    }

}
