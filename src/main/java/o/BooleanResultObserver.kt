/*
 * Reacts to a yes-or-no activity result during activation: after notifying the activity, true
 * opens the picture picker and false builds a message text and hands it to the activity's
 * reporter. The text comes from decodeBytes, which slices a shared char table and passes it
 * through reflected per-character transforms, a rotation, a reversal and a subtraction, then
 * writes the string into a one-slot array. The reflected methods are found by class lookups plus
 * names from buildName and cached in ReflectionCache, so each lookup runs at most once per key
 * while the cache keeps the entry.
 */
package o

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

internal class BooleanResultObserver(
    private val activity: ActivationActivity
) : ActivityResultCallback<Boolean> {

    /**
     * The !! makes a null result throw a NullPointerException instead of being read as false.
     */
    override fun onActivityResult(value: Boolean?) {
        read(value!!)
    }

    private fun read(value: Boolean) {
        // Runs before either branch, so the activity is notified whichever way the answer goes.
        activity.onResultReceived()
        if (value) {
            ActivationActivity.launchPicturePicker(activity)
        } else {
            val reporter = ActivationActivity.read(activity)
            val context = activity.getHostContext() as Context
            // A one-slot array, because decodeBytes returns its string through out[0] rather than
            // a return value.
            val decoded = arrayOfNulls<Any>(1)
            // decodeBytes reads params[0] to params[3] as offset, length, shift and rotation, and
            // uses the mask to choose a transform for each output position.
            decodeBytes(
                true, intArrayOf(), byteArrayOf(
                    1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0
                ), decoded
            )
            // The decoded text is interned and wrapped with the host context into a message for
            // the reporter.
            reporter.write(
                MessageModel.Factory.read(
                    context,
                    (decoded[0] as String).intern(),
                    null, null, false, null, false
                ),
                null
            )
        }
    }

    companion object {
        /**
         * Byte steps read by buildName: each byte is added to a running value to make the next
         * name character.
         */
        @JvmField
        val nameBytes = byteArrayOf()
        /**
         * Char table that decodeBytes slices from; when it is non-null every entry is first mapped
         * through a reflected method.
         */
        private var read: CharArray? = charArrayOf()

        /**
         * Decodes a string from the shared char table into out[0]; params holds
         * offset, length, shift and rotation, mask selects the per-char transform.
         */
        private fun decodeBytes(
            reverse: Boolean,
            params: IntArray,
            mask: ByteArray?,
            out: Array<Any?>
        ) {
            // The loop index lives in this object's field so the reflected advance call at the end
            // of the masked loop can move it.
            val cursor = `com_alibaba_ariver_engine_api_ExtOpt$11`()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = read
            // The mapped chars go into a new array, so the shared table itself is never changed.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val ch = try {
                        // Looks up the cache under a fixed integer key; on a miss it resolves the
                        // class and method and stores them, so later calls reuse the same Method.
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                40 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                1707 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-147554735, method)
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException, so the underlying cause is rethrown when
                        // there is one.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = ch
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies length chars starting at offset; a range past the table's end makes arraycopy
            // throw IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val result = CharArray(length)
                cursor.`MediaBrowserCompat$CustomActionResultReceiver` = 0
                var previous = '\u0000'
                while (cursor.`MediaBrowserCompat$CustomActionResultReceiver` < length) {
                    if (mask[cursor.`MediaBrowserCompat$CustomActionResultReceiver`].toInt() == 1) {
                        val index = cursor.`MediaBrowserCompat$CustomActionResultReceiver`
                        val current = chars[cursor.`MediaBrowserCompat$CustomActionResultReceiver`]
                        val ch = try {
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-95519441)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val type = ReflectionCache.read(
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    865 - View.MeasureSpec.getSize(0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The method name comes from buildName; the three lookups differ
                                // only in the base they pass (0, 1 and 5).
                                buildName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = ch
                    } else {
                        val index = cursor.`MediaBrowserCompat$CustomActionResultReceiver`
                        val current = chars[cursor.`MediaBrowserCompat$CustomActionResultReceiver`]
                        val ch = try {
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1704763257)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val first = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3
                                val second = (10171 - View.resolveSize(0, 0)).toChar()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.read(
                                    first, second,
                                    1273 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildName(1, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[index] = ch
                    }
                    // Feeds the char just written into the next position's transform, chaining the
                    // results.
                    previous = result[cursor.`MediaBrowserCompat$CustomActionResultReceiver`]
                    // Advances the cursor.
                    try {
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (17998 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                1414 - TextUtils.indexOf("", '0')
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildName(5, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = result
            }
            // Rotates left by rotation: with length 5, rotation 2 and "abcde", split is 3, "ab"
            // lands at positions 3 to 4 and "cde" at 0 to 2, giving "cdeab"; a rotation above
            // length makes split negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Writes the chars in reverse order into a new array, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.`MediaBrowserCompat$CustomActionResultReceiver` = 0
                while (cursor.`MediaBrowserCompat$CustomActionResultReceiver` < length) {
                    reversed[cursor.`MediaBrowserCompat$CustomActionResultReceiver`] =
                        chars[length - cursor.`MediaBrowserCompat$CustomActionResultReceiver` - 1]
                    cursor.`MediaBrowserCompat$CustomActionResultReceiver`++
                }
                chars = reversed
            }
            // Subtracts params[2], the same value as shift, from each char code: with shift 3, 'd'
            // becomes 'a'; this runs last, after the mask, rotation and reversal.
            if (shift > 0) {
                cursor.`MediaBrowserCompat$CustomActionResultReceiver` = 0
                while (cursor.`MediaBrowserCompat$CustomActionResultReceiver` < length) {
                    chars[cursor.`MediaBrowserCompat$CustomActionResultReceiver`] =
                        (chars[cursor.`MediaBrowserCompat$CustomActionResultReceiver`].code - params[2]).toChar()
                    cursor.`MediaBrowserCompat$CustomActionResultReceiver`++
                }
            }
            // The result is written to out[0] as a new String built from the final chars.
            out[0] = String(chars)
        }

        /** Builds a reflected method name from [nameBytes] into out[0]. */
        private fun buildName(base: Int, start: Int, count: Byte, out: Array<Any?>) {
            // size is 1 - 2 * count, so count 0 gives one byte and a negative count gives more,
            // for example -2 gives 5.
            val size = 1 - count * 2
            var value = base + 112
            val source = nameBytes
            // The read position in nameBytes starts at start * 3 + 4 and moves forward one byte
            // per added character.
            var index = start * 3 + 4
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                val previousIndex = index
                index++
                value = previousIndex + size
            }
            while (true) {
                val next = position + 1
                // Each byte is the running value truncated to 8 bits; the loop writes first and
                // only then checks whether size bytes are done.
                bytes[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps every byte to the char with the same code from 0 to 255, so
                    // the bytes become the name one-to-one.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The next character is the previous one plus the signed step from nameBytes.
                value += source[index]
                index++
                position = next
            }
        }
    }
}
