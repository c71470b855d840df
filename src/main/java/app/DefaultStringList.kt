/*
 * Builds a fixed list of three strings once, when the object is first initialized, and returns
 * that same list from strings on every read. Each string comes from decode. It shifts each input
 * character by an offset, passes it with cipherKey through a method loaded by reflection, may
 * rotate or reverse the result, and writes it into a one-element output array. Reflected methods
 * are kept in ReflectionCache.methods under fixed integer keys, so later characters and later
 * calls reuse them. setupCipherKey must run before the first decode, because every character
 * transform reads cipherKey.
 */
package app

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharCursor
import o.ReflectionCache

object DefaultStringList : StringListProvider {
    /**
     * Read by each character transform in decode; stays 0 until setupCipherKey assigns it at the
     * start of init.
     */
    private var cipherKey: Int = 0
    @JvmField
    val nameBytes: ByteArray = byteArrayOf()
    const val NAME_SEED: Int = 60
    // Bookkeeping counters; they do not affect the returned values
    private var stateA: Int = 0
    private var stateB: Int = 1
    private var writeIndex: Int = 0
    private var readIndex: Int = 1
    /**
     * Assigned only at the end of init, after all three strings are built, as a fixed-size list
     * backed by a three-element array.
     */
    private val stringList: List<String>

    override val strings: List<String>
        get() {
            // Worked numbers: init leaves readIndex at 93, so the first read gives step 202,
            // writeIndex 74 and then readIndex 117.
            val step = readIndex + 109
            writeIndex = step % 128
            val list: List<String>
            if (step % 2 != 0) {
                list = stringList
                // Never taken: readIndex always stays odd
                throw NullPointerException()
            } else {
                list = stringList
            }
            val next = writeIndex + 43
            readIndex = next % 128
            return list
        }

    init {
        setupCipherKey()
        val first = arrayOfNulls<Any>(1)
        // The result comes back through the one-element array rather than as a return value; the
        // String cast below throws if decode left the slot empty.
        decode(
            false,
            charArrayOf(),
            7 - KeyEvent.getModifierMetaStateMask().toByte(),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 254,
            8 - KeyEvent.getModifierMetaStateMask().toByte(),
            first
        )
        val s0 = (first[0] as String).intern()
        val second = arrayOfNulls<Any>(1)
        decode(
            true,
            charArrayOf(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 6,
            250 - (Process.myPid() shr 22),
            (KeyEvent.getMaxKeyCode() shr 16) + 10,
            second
        )
        val s1 = (second[0] as String).intern()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val third = arrayOfNulls<Any>(1)
        decode(
            true,
            charArrayOf(),
            5 - packedPositionForChild.compareTo(0L),
            253 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            14 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
            third
        )
        val s2 = (third[0] as String).intern()
        val list = arrayOf(s0, s1, s2).asList()
        val step = readIndex + 57
        writeIndex = step % 128
        stringList = list
        val next = writeIndex + 35
        readIndex = next % 128
    }

    // Decodes an obfuscated string into writeIndex[0]; each character step runs through reflectively loaded helpers
    private fun decode(zeroHex: Boolean, swapHex: CharArray, writeHex: Int, targetSize: Int, readHex: Int, writeIndex: Array<Any?>) {
        // readHex is the output length, targetSize is added to each input character code, a
        // positive writeHex is a left-rotation amount, and zeroHex requests reversal; swapHex must
        // hold at least readHex characters.
        val cursor = CharCursor()
        var chars = CharArray(readHex)
        cursor.index = 0
        val counter = stateA + 101
        stateB = counter % 128
        // The loop body never changes cursor.index itself; the loop ends only if the reflected
        // method that receives the cursor advances it.
        while (cursor.index < readHex) {
            cursor.current = swapHex[cursor.index]
            chars[cursor.index] = (targetSize + cursor.current.code).toChar()
            val position = cursor.index
            val c = chars[position]
            val key = cipherKey
            // The transform takes the shifted character code and cipherKey as two ints, and its
            // Char result replaces that character in place.
            val transformed = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // On a cache miss the class comes from ReflectionCache.loadClass, with arguments
                // derived from clock readings and a platform value, and its two-int method is
                // cached for every later character.
                var method = ReflectionCache.methods.get(1275234762)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        uptimeMillis.compareTo(0L) + 14,
                        (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1838
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1275234762, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown inside the invoked method; rethrowing the
                // cause lets the original exception reach the caller, and the wrapper is thrown
                // itself when it has no cause.
                throw e.cause ?: e
            }
            chars[position] = transformed
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                // The reversal loop below uses the same key, so whichever loop gets here first
                // loads the method and the other reuses it.
                var method = ReflectionCache.methods.get(-682232408)
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val classIndex = uptimeMillis.compareTo(0L) + 2
                    val classChar = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionCache.loadClass(
                        classIndex,
                        classChar,
                        elapsedRealtimeNanos.compareTo(0L) + 1247
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, b1.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-682232408, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Left rotation, e.g. readHex 5, shift 2: "abcde" is copied aside, "ab" lands at positions
        // 3 and 4 and "cde" at 0 to 2, giving "cdeab"; a shift above readHex makes arraycopy
        // throw.
        if (writeHex > 0) {
            cursor.shift = writeHex
            val copy = CharArray(readHex)
            System.arraycopy(chars, 0, copy, 0, readHex)
            System.arraycopy(copy, 0, chars, readHex - cursor.shift, cursor.shift)
            System.arraycopy(copy, cursor.shift, chars, 0, readHex - cursor.shift)
        }
        if (zeroHex) {
            // Fills the reversed array one position at a time, so "abc" becomes "cba"; advancing
            // the cursor again depends on the reflected call.
            val reversed = CharArray(readHex)
            cursor.index = 0
            while (cursor.index < readHex) {
                val step = stateA + 13
                stateB = step % 128
                reversed[cursor.index] = chars[readHex - cursor.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            MotionEvent.axisFromString("") + 4,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            1248 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1, b1.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = reversed
        }
        writeIndex[0] = String(chars)
    }

    // Builds a reflective method name from nameBytes into out[0]
    private fun decodeName(seed: Int, position: Byte, length: Int, out: Array<Any?>) {
        // With the all-zero arguments passed by decode, value starts at 98, index at 3 and size at
        // 1, so last is 0 and the loop stores one byte and returns before it reads nameBytes.
        var value = 98 - seed * 4
        val bytes = nameBytes
        var index = 3 - position * 4
        val size = 1 - length * 4
        val result = ByteArray(size)
        val last = size - 1
        var filled: Int
        if (bytes == null) {
            value = -index + last
            filled = 0
        } else {
            filled = 0
        }
        while (true) {
            index++
            result[filled] = value.toByte()
            if (filled == last) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            // For larger sizes, each further byte is the previous value minus the nameBytes entry
            // at the advancing index.
            filled++
            value = -bytes[index] + value
        }
    }

    private fun setupCipherKey() {
        cipherKey = 1972953023
    }
}
