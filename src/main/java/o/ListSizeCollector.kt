/*
 * Turns each list from an upstream flow into its size and hands it to a downstream
 * FlowCollector<Int>, skipping null lists. The companion holds string builders. decodeString turns
 * entries of encodedChars into longs through two static methods that are looked up by reflection
 * and cached in ReflectionCache.methodCache under fixed integer keys. A third cached method
 * receives a shared DecodeCursor. The longs are then narrowed to chars. init supplies the names
 * passed to getMethod for the first two lookups. The small counters are wrapped into 0..127, and
 * in decodeString they pick which indexing branch runs.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

// Maps every emitted list to its size and passes the size on when the list is not null.
class ListSizeCollector<T>(private val collector: FlowCollector<Int>) : FlowCollector<List<T>?> {

    /**
     * Suspends only while the downstream collector handles the size. A null list emits nothing and
     * an empty list emits 0. For example, a three-element list emits 3.
     */
    override suspend fun emit(value: List<T>?) {
        lastState = (readCounter + 93) % 128
        val list = value
        val size = if (list != null) list.size else null
        if (size != null) {
            lastState = (readCounter + 107) % 128
            collector.emit(size)
        }
    }

    companion object {
        val stringData: ByteArray = byteArrayOf()
        const val seed = 102

        /**
         * Both counters are only ever rewritten as (value + constant) % 128, so starting from 0
         * and 1 they stay in 0..127.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var readCounter = 0
        private var lastState = 1
        /**
         * Passed unchanged as the third argument of the mixing call for every character.
         */
        private var longSeed = -7361749805042638262L
        private var encodedChars = charArrayOf()

        // Rebuilds a string from encodedChars; each character goes through helper methods resolved by reflection.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Nothing in this method increments cursor.index. Inside both loops, the only code
            // that touches the cursor is the reflective call that receives it as both of its
            // arguments.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val counter = decodeIndexB + 3
                decodeIndexA = counter % 128
                // decodeIndexB does not change in this loop, so every index in one call takes the
                // same branch. With the start value 1, 1 + 3 = 4 is even, so the branch below the
                // if runs. An odd sum reads encodedChars[index * offset] and an even sum reads
                // encodedChars[offset + index]. For index 2 and offset 5 these are elements 10 and
                // 7.
                if (counter % 2 != 0) {
                    // The index is captured before the cursor call, so the result is stored at the
                    // position that was just read.
                    val index = cursor.index
                    val encoded = encodedChars[cursor.index * offset]
                    val charValue: Long = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // A cache hit skips class loading entirely. On a miss, the class comes
                        // from ReflectionCache.loadClass with arguments built from Android
                        // framework calls, and the method name comes from init. The Method is
                        // stored so later characters reuse it.
                        var method: Any? = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 3,
                                Color.green(0).toChar(),
                                1570 - TextUtils.indexOf("", '0', 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            init(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException. Rethrowing its cause surfaces the original
                        // exception, and a Throwable without a cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = cursor.index.toLong()
                    val seedValue = longSeed
                    val mixed: Long = try {
                        // The slots are filled from 3 down to 0, but the call order is the char
                        // value, the position, longSeed and the key's code. This matches the long,
                        // long, long, int parameters requested from getMethod.
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = seedValue
                        args[1] = position
                        args[0] = charValue
                        var method: Any? = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val type = ReflectionCache.loadClass(
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 3,
                                (10219 - AndroidCharacter.getMirror('0').code).toChar(),
                                1272 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            ) as Class<*>
                            val b: Byte = 1
                            val b1: Byte = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            init(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    values[index] = mixed
                    // The cursor is passed as both arguments and the return value is discarded.
                    // Exceptions are unwrapped the same way as for the other two calls.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            val classArg = View.MeasureSpec.getSize(0) + 26
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                classArg,
                                (26878 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                1812 - TextUtils.indexOf("", "")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Skips the second branch, which repeats the same three calls with different
                    // indexing.
                    continue
                }
                val index = cursor.index
                // This branch reads at offset + index. It uses the same three cache keys as the
                // first branch, so whichever branch misses first stores each Method and the other
                // reuses it.
                val encoded = encodedChars[offset + cursor.index]
                val charValue: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        // This miss path computes its loadClass arguments from different Android
                        // calls than the other branch. It then caches under the same key.
                        val classArg = 3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            classArg,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            1571 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        init(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.index.toLong()
                val seedValue = longSeed
                val mixed: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seedValue
                    args[1] = position
                    args[0] = charValue
                    var method: Any? = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0) + 3,
                            (10171 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            1272 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b: Byte = 1
                        val b1: Byte = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        init(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Same storage rule as the first branch: the slot is the index taken before the
                // cursor call.
                values[index] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            26 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (26878 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second loop narrows each long to Int and then to Char, keeping its low 16 bits.
            // For example, 65601 (0x10041) becomes the char with code 65.
            val chars = CharArray(length)
            // The cursor is reset because the first loop leaves index at length or beyond.
            cursor.index = 0
            while (cursor.index < length) {
                val counter = decodeIndexB + 21
                decodeIndexA = counter % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            26 - KeyEvent.keyCodeFromString(""),
                            (26878 - Color.green(0)).toChar(),
                            1812 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // decodeIndexB is updated only here, so a later call's first loop can take the
                // other branch.
                val next = decodeIndexA + 51
                decodeIndexB = next % 128
            }
            // The method returns Unit, so the built string reaches the caller through out[0].
            out[0] = String(chars)
        }

        // Builds a name from stringData; each byte becomes the character with the same code (0-255).
        private fun init(a: Int, b: Int, c: Short, out: Array<Any?>) {
            // The length is 1 - 2b. Both callers pass b = 0, which gives 1. Any b of 1 or more
            // gives a negative size, and the ByteArray constructor throws
            // NegativeArraySizeException.
            val decodedLength = 1 - (b * 2)
            // k1 becomes the first byte. Each later byte is the running sum of k1 and the
            // stringData entries read so far, cut to 8 bits by toByte. The value of a selects the
            // start.
            var k1 = a * 2 + 119
            // k2 is incremented before each read, so the first index read is c + 5. The callers
            // pass c = -1, so reading would start at element 4.
            var k2 = c + 4

            val byteArray = stringData
            val retByteArray = ByteArray(decodedLength)

            var i = 0
            val lastIndex = decodedLength - 1
            if (byteArray == null) {
                k1 += lastIndex
            }

            while (true) {
                retByteArray[i] = k1.toByte()
                // The exit test sits between the write and the read. With length 1, only k1 is
                // stored and stringData is never read.
                if (i == lastIndex) break

                k2++
                k1 += byteArray[k2].toInt()
                i++
            }

            out[0] = String(retByteArray, Charsets.ISO_8859_1)
        }
    }
}
