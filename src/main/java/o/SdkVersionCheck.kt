/*
 * Gives a data class holding an optional item list and label a toString whose fixed text pieces
 * are produced at run time by a character-mixing routine. toString calls dataCachePut twice, once
 * for the text before the items and once for the text before the label, then closes with a
 * parenthesis. dataCachePut walks its input with one shared ArrayCursor and hands four mixing
 * steps to static methods found by reflection. Each Method is looked up once, named through
 * buildName, and kept in ReflectionCache.methodCache under a fixed integer key.
 */
package o

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import app.Item

/**
 * Both properties default to null, and toString then prints null for either, because
 * StringBuilder.append renders a null reference as that text.
 */
data class SdkVersionCheck(val items: List<Item>? = null, val label: String? = null) {
    companion object {
        @JvmField
        val emptyBytes = byteArrayOf()

        const val NAME_SEED = 66

        /**
         * Each of these keys is XORed with KEY_MASK in every dataCachePut step, so the value that
         * reaches the output is the masked one, not the raw field.
         */
        private var customState = -477508964
        private var charKey = '\u1b87'
        private var longKey = -227277162837063012L

        // Equals 0xfcd88c9fe389ca9c as a signed long.
        private const val KEY_MASK = -0x032773601c763564L

        // Builds a reflective method name from the seed bytes.
        private fun buildName(base: Int, offset: Int, length: Short): String {
            // The first output byte is 122 minus offset; each later byte adds the next source byte
            // to the running value, so output bytes are running sums.
            var value = 122 - offset
            var index = base + 4
            // size is twice length plus one; every call here passes length 0, so size is 1, last
            // is 0 and the loop returns after writing one byte, before any source byte is read.
            val size = length * 2 + 1
            val source = emptyBytes
            val result = ByteArray(size)
            var pos = -1
            val last = size - 1
            while (true) {
                pos++
                result[pos] = value.toByte()
                index++
                if (pos == last) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the string has
                    // exactly size characters.
                    return String(result, Charsets.ISO_8859_1)
                }
                value += source[index]
            }
        }

        // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached.
        private fun dataCachePut(cArr: CharArray, iArr: CharArray, i: Int, cArr2: CharArray, c: Char): String {
            val state = ArrayCursor()
            val cArr5 = CharArray(cArr2.size)
            val cArr6 = CharArray(cArr.size)
            // Working copies keep the caller's arrays unchanged while the loop rewrites their
            // entries.
            System.arraycopy(cArr2, 0, cArr5, 0, cArr2.size)
            System.arraycopy(cArr, 0, cArr6, 0, cArr.size)
            // c is XORed into the first working slot and i is added to the third, so the same
            // arrays give different output for different i and c.
            cArr5[0] = (cArr5[0].code xor c.code).toChar()
            cArr6[2] = (cArr6[2].code + i.toChar().code).toChar()
            // The output has one char per element of iArr, filled in index order.
            val cArr7 = CharArray(iArr.size)
            state.index = 0
            while (state.index < iArr.size) {
                val nextIndexA: Int
                try {
                    // On a cache miss the owner class is loaded from three values computed from
                    // platform calls, the method is found by name, and the Method is stored so
                    // later iterations and later calls skip the lookup.
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                            (Process.getGidForName("") + 10172).toChar(),
                            1272 - (Process.myTid() shr 22)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 3).toByte()
                        method = owner.getMethod(buildName(b.toInt(), b1.toInt(), (b1 - 2).toShort()), Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    nextIndexA = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target method, so rethrowing its
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                val nextIndexB: Int
                try {
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            87 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (6549 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            452 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        method = owner.getMethod(buildName(b.toInt(), b1.toInt(), b1.toShort()), Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    nextIndexB = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index modulo 4 cycles through the first four slots, so cArr5 needs at least four
                // entries; for example index 5 reads slot 1.
                val mixed = cArr5[state.index % 4].code * 32718
                // nextIndexA comes from the first reflective call and must be a valid index into
                // cArr6.
                val keyChar = cArr6[nextIndexA]
                try {
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            TextUtils.indexOf("", "", 0).toChar(),
                            AndroidCharacter.getMirror('0').code + 1552
                        ) as Class<*>
                        val b: Byte = -1
                        method = owner.getMethod(
                            buildName(b.toInt(), b.toInt() and 0x36, 0),
                            Any::class.java, Int::class.java, Int::class.java
                        )
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed2 = cArr5[nextIndexB].code * 32718
                val keyChar2 = cArr6[nextIndexA]
                val newChar: Char
                try {
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            4 - elapsedRealtimeNanos.compareTo(0L),
                            (uptimeMillis.compareTo(0L) + 40747).toChar(),
                            1565 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val b: Byte = -1
                        method = owner.getMethod(
                            buildName(b.toInt(), b.toInt() and 0x37, 0),
                            Int::class.java, Int::class.java
                        )
                        ReflectionCache.methodCache[447078612] = method
                    }
                    newChar = (method as Method).invoke(null, mixed2, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into the working copies lets later iterations see the updated
                // chars.
                cArr6[nextIndexB] = newChar
                cArr5[nextIndexB] = state.cursorA
                // The XOR chain mixes the updated slot, the input char and the three masked keys;
                // toInt keeps the low 32 bits and toChar then keeps the low 16.
                cArr7[state.index] = (cArr5[nextIndexB].code.toLong()
                        xor iArr[state.index].code.toLong()
                        xor (longKey xor KEY_MASK)
                        xor (customState.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                ++state.index
            }
            return String(cArr7)
        }
    }

    /**
     * The result has the form prefix, items, separator, label and a closing parenthesis.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = dataCachePut(
            charArrayOf(), charArrayOf(), -1598764982 - TextUtils.indexOf("", ""),
            charArrayOf(), (38653 - TextUtils.indexOf("", "", 0)).toChar()
        )
        // intern returns the pooled instance of an equal string, so repeated toString calls share
        // one copy of each piece.
        builder.append(prefix.intern()).append(items)
        val separator = dataCachePut(
            charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionGroup(0L),
            charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8).toChar()
        )
        return builder.append(separator.intern()).append(label).append(')').toString()
    }
}
