/*
 * Renders a confirmation bar for a taken profile picture as a two-argument composable lambda.
 * invoke unpacks the composer and the change flags and hands them to write, which either skips the
 * group or looks up two string resources and passes them, with two Function0 actions, to
 * ProfilePictureViews.confirmBar. Trace sections are opened and closed around the whole body and
 * around each resource lookup, but only while tracing is active. A private decoder builds the
 * outer trace section name at run time by transforming characters through methods found by
 * reflection and cached in ReflectionCache.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Singleton with arity 2, so it can be stored and called as a generic two-argument function.
 */
internal object StringResourceWriter : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun write(
        listener: Composer,
        number: Int
    ) {
        // The body runs unless the masked flags equal 2 and the composer reports it may skip.
        if ((number and 0xb) != 2 || !listener.skipping) {
            if (isTraceInProgress()) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // The sign of the elapsed time, -1, 0 or 1, is passed as the decoder offset.
                val sign = if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1
                val traceName = arrayOfNulls<Any>(1)
                decodeString(sign, charArrayOf(), traceName)
                // The decoded name is interned before it becomes the trace section label.
                traceEventStart(0, number, -1, (traceName[0] as String).intern())
            }
            val retakeId = com.ixvoza.mpesa.R.string.settings_account_details_profile_picture_take_retake
            if (isTraceInProgress()) {
                // Each getString call is bracketed by its own start and end trace event, so the
                // lookup appears as a separate section.
                traceEventStart(1223887937, 0, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
            }
            val settingsAccountDetailsProfilePictureTakeRetakeString =
                ResourceLookup.resources(listener).getString(retakeId)
            if (isTraceInProgress()) traceEventEnd()
            val retakeAction = UnitSupplier as Function0<Unit>

            val useId = com.ixvoza.mpesa.R.string.settings_account_details_profile_picture_take_use
            if (isTraceInProgress()) {
                traceEventStart(1223887937, 0, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
            }
            val settingsAccountDetailsProfilePictureTakeUseString =
                ResourceLookup.resources(listener).getString(useId)
            if (isTraceInProgress()) traceEventEnd()
            val useAction = UnitProvider as Function0<Unit>
            // Labels and actions are passed in pairs, retake first and use second, together with
            // the current composer.
            ProfilePictureViews.confirmBar(
                settingsAccountDetailsProfilePictureTakeRetakeString,
                retakeAction,
                settingsAccountDetailsProfilePictureTakeUseString,
                useAction,
                null,
                listener,
                3120,
                0b10000
            )
            // Closes the outer trace section opened before the resource lookups.
            if (isTraceInProgress()) traceEventEnd()
            return
        }
        // Reached only when skipping applies, so no strings are looked up and confirmBar is not
        // called.
        listener.skipToGroupEnd()
    }

    /**
     * A non-Composer first argument or a non-Number second argument, including null, throws on the
     * cast. Otherwise the function always returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any {
        write(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Mixed into the key for decodeArray and passed as the third argument of every per-character
     * transform.
     */
    private var seedKey: Long = 625897445182397816L

    internal val EMPTY_BYTES = ByteArray(0)

    // Decodes an obfuscated string; each character is transformed by a method looked up reflectively
    private fun decodeString(offset: Int, key: CharArray, output: Array<Any?>) {
        val cursor = DecodeCursor()
        // The first four characters of the array act as a repeating mask and are dropped from the
        // result.
        val chars = DecodeCursor.decodeArray(seedKey xor 0xf17ac0b275acd111uL.toLong(), key, offset)
        // Processing starts after the four mask characters.
        cursor.index = 4
        while (cursor.index < chars.size) {
            cursor.offset = cursor.index - 4
            val currentIndex = cursor.index
            // Each character is XORed with the mask character at index mod 4. For example, index 6
            // uses mask 2, and its offset in the output is 2.
            val xorValue = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
            val rotateSeed = cursor.offset.toLong()
            val seed = seedKey
            val decoded = try {
                // The transform method is resolved only once per cache key, and later characters
                // reuse the cached Method.
                var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        KeyEvent.keyCodeFromString("") + 1510
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 1, nameHolder)
                    method = owner.getMethod(
                        nameHolder[0] as String,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    ReflectionCache.methodCache.put(-1162548397, method)
                }
                (method as Method).invoke(null, xorValue, rotateSeed, seed) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
                // surface the original exception.
                throw e.cause ?: e
            }
            // Uses the index captured before the call, so the store lands on the character just
            // transformed.
            chars[currentIndex] = decoded
            // Advances the cursor to the next character
            try {
                // The while loop ends only if this call raises cursor.index, and the cursor is
                // passed as both arguments.
                var method: Any? = ReflectionCache.methodCache.get(1319151859)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - (Process.myPid() shr 22),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1418
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeChunk(0, 0, 0, nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1319151859, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result excludes the mask characters, so its length is chars.size minus 4.
        output[0] = String(chars, 4, chars.size - 4)
    }

    // Builds a short string from a start value and successive differences taken from EMPTY_BYTES
    private fun decodeChunk(count: Int, start: Byte, seed: Int, decoded: Array<Any?>) {
        // Each unit of start moves the first read position back by four from index 4.
        var sourceIndex = 4 - start * 4
        val data = EMPTY_BYTES
        // Each later byte is the previous value minus the next byte read from data.
        var value = seed * 4 + 102
        val bytes = ByteArray(count * 4 + 1)
        val lastIndex = count * 4
        var index = 0
        bytes[index] = value.toByte()
        // With count zero, only the first byte is written and data is never read.
        if (index != lastIndex) {
            var step = data[sourceIndex].toInt()
            while (true) {
                sourceIndex++
                index++
                value -= step
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    break
                }
                step = data[sourceIndex].toInt()
            }
        }
        // ISO-8859-1 maps each byte to one char with the same code, so the string's length is
        // count*4+1.
        decoded[0] = String(bytes, Charsets.ISO_8859_1)
    }
}
