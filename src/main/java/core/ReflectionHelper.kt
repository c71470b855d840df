/*
 * Looks up methods through reflection, invokes them and reports failures by building log messages
 * from strings that private routines produce at runtime. findDeclaredMethod and invokeMethod are
 * the public entry points, and getPublicMethods is reached only when a declared lookup fails. The
 * message text comes from decodeSeeded and decodeKeyed, which call helper methods found by
 * reflection; each helper is looked up once and kept in ReflectionCache.methodCache. decodeBytes
 * builds the names of those helpers. All routines share the object's mutable counters and the keys
 * that initConstants sets, and the init block sets those keys before any method can run.
 */
package core

import kotlin.Pair as ResultPair

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import o.CipherState
import o.SeedState
import o.ReflectionCache

object ReflectionHelper {
    /**
     * Keys mixed into every output character by decodeKeyed. They are zero or blank until
     * initConstants assigns them.
     */
    private var intKey = 0
    private var charKey: Char = ' '
    private var longKey: Long = 0
    /**
     * Key used only by decodeSeeded when it combines each mixed value.
     */
    private var currentFrameSize: Long = 0

    /**
     * decodeBytes reads this array at successive positions when it needs more than one byte. With
     * lengthSeed 0 it never reads the array.
     */
    @JvmField
    val byteTable: ByteArray = byteArrayOf()

    /**
     * decodeKeyed uses this value as decodeSeed or 0x25, which is 0x12 or 0x25 = 0x37 = 55, as the
     * start passed to decodeBytes.
     */
    @JvmField
    val decodeSeed = 18
    /**
     * Counters that the decode loops rewrite as (other + constant) % 128, so each one stays in
     * 0..127.
     */
    private var stateA = 0
    private var stateB = 1
    /**
     * Call counters that the public methods and getPublicMethods update in the same way, modulo
     * 128.
     */
    private var callCounterA = 0
    private var callCounterB = 1

    init {
        initConstants()
        // Property initializers run before this block, and initConstants runs before the counter
        // update. Any decode call that comes later therefore sees the final key values.
        callCounterB = (callCounterA + 117) % 128
    }

    /**
     * Finds a declared method by name and parameter types in the given class and makes it accessible.
     *
     * @param clazz      the class to search in
     * @param methodName the name of the method to find
     * @param paramTypes the parameter types of the method
     * @return the Method object, or null if not found
     */
    @JvmStatic
    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg paramTypes: Class<*>): Method? {
        callCounterA = (callCounterB + 107) % 128
        var method: Method? = null
        try {
            // getDeclaredMethod searches only the methods that clazz itself declares, private ones
            // included, and never inherited ones. A method declared only in a superclass ends up
            // in the NoSuchMethodException branch.
            method = clazz.getDeclaredMethod(methodName, *paramTypes)
            // Turning off the access check lets invokeMethod call private or protected members
            // later without an IllegalAccessException.
            method.isAccessible = true
        } catch (e: NoSuchMethodException) {
            val builder = StringBuilder()
            val prefix = arrayOfNulls<Any>(1)
            // Each decode call writes its string into element 0 of a one-element array. The cast
            // on the next line works only because the decode routines assign out[0] as their last
            // step.
            decodeSeeded(50741 - (ViewConfiguration.getPressedStateDuration() shr 16), charArrayOf(), prefix)
            builder.append((prefix[0] as String).intern()).append(methodName)
            val suffix = arrayOfNulls<Any>(1)
            decodeKeyed(
                charArrayOf(), charArrayOf('\u2b04', '\uc3e5'), ViewConfiguration.getMaximumFlingVelocity() shr 16,
                charArrayOf(), (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 26061).toChar(), suffix
            )
            // The logged message is the decoded prefix, then methodName, then the decoded suffix.
            // method stays null in this case, so null is what the caller receives.
            AppLogger.logException(builder.append((suffix[0] as String).intern()).toString(), e)
            // This call runs only for the log side effects of a failed class load. Its list of
            // public methods is discarded.
            getPublicMethods(clazz.name)
        } catch (e: Exception) {
            val message = arrayOfNulls<Any>(1)
            decodeSeeded(TextUtils.indexOf("", '0', 0, 0) + 13998, charArrayOf(), message)
            // All other lookup failures, such as a SecurityException, are logged with a single
            // decoded message and also leave method null.
            AppLogger.logException((message[0] as String).intern(), e)
        }
        val guard = callCounterA + 9
        callCounterB = guard % 128
        // Counter parity guard: fails on an even value.
        if (guard % 2 == 0) {
            throw NullPointerException()
        }
        return method
    }

    @JvmStatic
    fun invokeMethod(obj: Any?, method: Method?, vararg args: Any?): ResultPair<Boolean, Any?> {
        val counter = callCounterB + 87
        callCounterA = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // A null method, for example from a failed findDeclaredMethod, is reported and answered
        // with (false, null) without calling invoke.
        if (method == null) {
            val message = arrayOfNulls<Any>(1)
            decodeSeeded(31078 - TextUtils.lastIndexOf("", '0'), charArrayOf(), message)
            AppLogger.logError((message[0] as String).intern())
            val result = ResultPair<Boolean, Any?>(false, null)
            val guard = callCounterB + 105
            callCounterA = guard % 128
            if (guard % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
        try {
            // For a static method, Method.invoke ignores obj, so callers may pass null. args are
            // spread as the call's arguments.
            val invokeResult = method.invoke(obj, *args)
            // The Boolean in the result tells success apart from failure. A method that ran and
            // returned null or Unit still gives (true, null or Unit), while every failure path
            // gives (false, null).
            return ResultPair(true, invokeResult)
        } catch (e: IllegalAccessException) {
            // Message for an inaccessible method: four decoded pieces with method, obj and args
            // between them.
            val builder = StringBuilder()
            val part1 = arrayOfNulls<Any>(1)
            decodeSeeded(3697 - KeyEvent.keyCodeFromString(""), charArrayOf(), part1)
            builder.append((part1[0] as String).intern()).append(method)
            val part2 = arrayOfNulls<Any>(1)
            val floatValue = TypedValue.complexToFloat(0)
            decodeKeyed(
                charArrayOf(), charArrayOf(), if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1,
                charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), part2
            )
            builder.append((part2[0] as String).intern()).append(obj)
            val part3 = arrayOfNulls<Any>(1)
            decodeKeyed(
                charArrayOf(), charArrayOf(), View.resolveSizeAndState(0, 0, 0),
                charArrayOf(), (35942 - TextUtils.getTrimmedLength("")).toChar(), part3
            )
            builder.append((part3[0] as String).intern()).append(args)
            val part4 = arrayOfNulls<Any>(1)
            decodeSeeded(24317 - TextUtils.indexOf("", ""), charArrayOf(), part4)
            AppLogger.logException(builder.append((part4[0] as String).intern()).toString(), e)
        } catch (e: InvocationTargetException) {
            // InvocationTargetException means the target method itself threw. It is passed to the
            // logger whole, with the thrown exception as its cause.
            val builder = StringBuilder()
            val part1 = arrayOfNulls<Any>(1)
            decodeSeeded(3697 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), part1)
            builder.append((part1[0] as String).intern()).append(method)
            val part2 = arrayOfNulls<Any>(1)
            decodeKeyed(
                charArrayOf(), charArrayOf(), 1 - SystemClock.elapsedRealtime().compareTo(0L),
                charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), part2
            )
            builder.append((part2[0] as String).intern()).append(obj)
            val part3 = arrayOfNulls<Any>(1)
            decodeKeyed(
                charArrayOf(), charArrayOf(), KeyEvent.getDeadChar(0, 0),
                charArrayOf(), (35942 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(), part3
            )
            builder.append((part3[0] as String).intern()).append(args)
            val part4 = arrayOfNulls<Any>(1)
            decodeSeeded(35081 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), part4)
            AppLogger.logException(builder.append((part4[0] as String).intern()).toString(), e)
        } catch (e: Exception) {
            // Any other failure, such as an IllegalArgumentException from wrong argument types or
            // a null obj for an instance method, gets one decoded message.
            val message = arrayOfNulls<Any>(1)
            decodeSeeded(TextUtils.getTrimmedLength("") + 50377, charArrayOf(), message)
            AppLogger.logException((message[0] as String).intern(), e)
        }
        // Reached only after one of the catch blocks, because the successful path returns inside
        // the try.
        val result = ResultPair<Boolean, Any?>(false, null)
        val guard = callCounterB + 103
        callCounterA = guard % 128
        if (guard % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    private fun getPublicMethods(clazz: String): List<Method> {
        var methods: List<Method> = ArrayList()
        try {
            // Class.forName loads the class by its binary name, as returned by Class.name.
            // .methods returns its public methods, inherited ones included.
            val classMethods = Class.forName(clazz).methods
            methods = listOf(*classMethods)
            // The added constant depends on whether the class has any public methods: 41 when it
            // has none, 125 otherwise.
            callCounterB = (callCounterA + if (classMethods.isEmpty()) 41 else 125) % 128
        } catch (e: ClassNotFoundException) {
            // On ClassNotFoundException the list stays the empty ArrayList from the declaration,
            // and the class name is logged between two decoded pieces.
            val builder = StringBuilder()
            val prefix = arrayOfNulls<Any>(1)
            decodeKeyed(
                charArrayOf(), charArrayOf(), -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                charArrayOf(), TextUtils.getCapsMode("", 0, 0).toChar(), prefix
            )
            builder.append((prefix[0] as String).intern()).append(clazz)
            val suffix = arrayOfNulls<Any>(1)
            decodeKeyed(
                charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionGroup(0L),
                charArrayOf(), ExpandableListView.getPackedPositionType(0L).toChar(), suffix
            )
            AppLogger.logException(builder.append((suffix[0] as String).intern()).toString(), e)
        }
        return methods
    }

    // Decodes data with a rolling key table and stores the resulting string in out[0].
    private fun decodeKeyed(
        table: CharArray,
        data: CharArray,
        offset: Int,
        initialKey: CharArray,
        keyMask: Char,
        out: Array<Any?>
    ) {
        // CipherState carries the running index and the value that the reflective helpers produce,
        // and each iteration reads both.
        val state = CipherState()
        val keyLength = initialKey.size
        val keys = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        // The key and table arrays are copied so the changes below touch only local arrays, never
        // the caller's.
        System.arraycopy(initialKey, 0, keys, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // Only the first key is mixed with keyMask, and only table slot 2 is shifted by offset,
        // before the loop starts.
        keys[0] = (keys[0].code xor keyMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset).toChar()
        val decoded = CharArray(data.size)
        state.index = 0
        stateA = (stateB + 77) % 128
        // state.index moves forward only through the increment at the end of each pass. The loop
        // therefore visits every data position exactly once and in order.
        while (state.index < data.size) {
            stateB = (stateA + 61) % 128
            val first = try {
                // Each helper method is stored under a fixed integer key. The first call resolves
                // its class, builds its name with decodeBytes and caches it, so later iterations
                // and calls skip the lookup.
                var cached = ReflectionCache.methodCache[-1863018288]
                if (cached == null) {
                    val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val cls = ReflectionCache.resolveClass(
                        childPosition.compareTo(0L) + 4,
                        (10171 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                        Process.getGidForName("") + 1273
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(53, 0, 0, name)
                    cached = cls.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache[-1863018288] = cached
                }
                (cached as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the helper throws in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and a throwable without a
                // cause, such as a failed cast, is rethrown as it is.
                throw e.cause ?: e
            }
            val second = try {
                var cached = ReflectionCache.methodCache[1841754705]
                if (cached == null) {
                    val cls = ReflectionCache.resolveClass(
                        View.MeasureSpec.getSize(0) + 87,
                        ((ViewConfiguration.getTouchSlop() shr 8) + 6549).toChar(),
                        452 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes((decodeSeed or 0x25).toByte().toInt(), 0, 0, name)
                    cached = cls.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache[1841754705] = cached
                }
                (cached as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The key is picked by state.index modulo 4, so this step reads at most the first four
            // keys.
            val scaled = keys[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            // This helper takes state and two ints and returns nothing. Its only effect can be on
            // state, which the next steps read.
            try {
                var cached = ReflectionCache.methodCache[1039328721]
                if (cached == null) {
                    val cls = ReflectionCache.resolveClass(
                        3 - View.getDefaultSize(0, 0),
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        Color.alpha(0) + 1600
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(1, 0, 0, name)
                    cached = cls.getMethod(
                        name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1039328721] = cached
                }
                (cached as Method).invoke(null, state, scaled, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both this lookup and the write two steps later use the index returned by the second
            // helper. The table read uses the index from the first helper.
            val scaledNext = keys[second].code * 32718
            val tableCharNext = tableCopy[first]
            val replacement = try {
                var cached = ReflectionCache.methodCache[447078612]
                if (cached == null) {
                    val cls = ReflectionCache.resolveClass(
                        3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (40747 - TextUtils.lastIndexOf("", '0')).toChar(),
                        Color.argb(0, 0, 0, 0) + 1565
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    cached = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[447078612] = cached
                }
                (cached as Method).invoke(null, scaledNext, tableCharNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The table slot and the key at index second are replaced here, so later iterations
            // see the updated values.
            tableCopy[second] = replacement
            // state.value is taken as set by the helpers above. The output character for this
            // position is derived from it.
            keys[second] = state.value
            val index = state.index
            val dataChar = data[state.index]
            // The output character is the xor of the new key, the data character and the three
            // stored keys, each first combined with the same 64-bit constant. The result is
            // narrowed to its low 16 bits.
            decoded[index] = ((keys[second].code xor dataChar.code).toLong()
                    xor (longKey xor 0xfcd88c9fe389ca9cuL.toLong())
                    xor (intKey.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                    xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index++
        }
        // out[0] is assigned only after every position is decoded. An exception thrown earlier
        // leaves it untouched.
        out[0] = String(decoded)
    }

    // Decodes data starting from a numeric seed and stores the resulting string in out[0].
    private fun decodeSeeded(seed: Int, data: CharArray, out: Array<Any?>) {
        // SeedState holds the seed and index that the reflective helpers read and advance.
        val state = SeedState()
        state.seed = seed
        val length = data.size
        val values = LongArray(length)
        state.index = 0
        // Nothing in this loop increments state.index directly. The loop relies on the helpers
        // called with state to advance it.
        while (state.index < data.size) {
            val step = stateB + 63
            stateA = step % 128
            // The parity of stateB + 63 selects how the mixed value is combined. An even sum xors
            // it with a value derived from currentFrameSize, and an odd sum ands it with
            // currentFrameSize plus a constant.
            if (step % 2 == 0) {
                val index = state.index
                val dataChar = data[state.index]
                val mixed = try {
                    var cached = ReflectionCache.methodCache[-551805195]
                    if (cached == null) {
                        val cls = ReflectionCache.resolveClass(
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2,
                            (39134 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            233 - Color.red(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(44, 0, 0, name)
                        cached = cls.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache[-551805195] = cached
                    }
                    (cached as Method).invoke(null, dataChar.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // values keeps full 64-bit results. They are narrowed to characters only in the
                // second pass.
                values[index] = mixed xor (currentFrameSize xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    var cached = ReflectionCache.methodCache[1149731116]
                    if (cached == null) {
                        cached = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 41,
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            -16775509 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1149731116] = cached
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This skips the odd-parity code below, because this branch has already stored a
                // value and called the advancing helper.
                continue
            }
            val index = state.index
            val dataChar = data[state.index]
            val mixed = try {
                var cached = ReflectionCache.methodCache[-551805195]
                if (cached == null) {
                    val cls = ReflectionCache.resolveClass(
                        ExpandableListView.getPackedPositionGroup(0L) + 3,
                        (39134 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 233
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(44, 0, 0, name)
                    cached = cls.getMethod(
                        name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    ReflectionCache.methodCache[-551805195] = cached
                }
                (cached as Method).invoke(null, dataChar.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both branches cache the mixing helper under the same key. Whichever branch runs
            // first fills the cache for the other.
            values[index] = mixed and (currentFrameSize - -738701544849794623L)
            try {
                var cached = ReflectionCache.methodCache[1149731116]
                if (cached == null) {
                    cached = (ReflectionCache.resolveClass(
                        41 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.indexOf("", "").toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 1708
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1149731116] = cached
                }
                (cached as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass resets the index and again relies on the cached helper to move it
        // forward.
        val decoded = CharArray(length)
        state.index = 0
        while (state.index < data.size) {
            stateA = (stateB + 97) % 128
            // toInt().toChar() keeps the low 16 bits of each long as the character code.
            decoded[state.index] = values[state.index].toInt().toChar()
            try {
                var cached = ReflectionCache.methodCache[1149731116]
                if (cached == null) {
                    val classIndex = MotionEvent.axisFromString("") + 42
                    val uptimeMillis = SystemClock.uptimeMillis()
                    cached = (ReflectionCache.resolveClass(
                        classIndex,
                        (1 - uptimeMillis.compareTo(0L)).toChar(),
                        Color.blue(0) + 1707
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1149731116] = cached
                }
                (cached as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Like decodeKeyed, this writes out[0] only after both passes finish.
        out[0] = String(decoded)
    }

    // Builds a short string from byteTable and stores it in out[0].
    private fun decodeBytes(start: Int, lengthSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
        val table = byteTable
        // position starts at offsetSeed * 3 + 4, the first table index read when more than one
        // byte is produced.
        var position = offsetSeed * 3 + 4
        val base = start + 67
        // size is 1 - 4 * lengthSeed. With lengthSeed 0 it is 1, so last is 0 and the loop stores
        // base in bytes[0] and returns without touching the table. A positive lengthSeed, such as
        // 1, gives size -3, and ByteArray throws NegativeArraySizeException.
        val size = 1 - lengthSeed * 4
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        var value: Int
        if (table == null) {
            index = 0
            value = last + position++
        } else {
            index = 0
            value = base
        }
        // Each later byte is the previous value plus the next table byte, and the loop ends right
        // after writing index last.
        while (true) {
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes the char with the same low eight bits.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Table bytes are signed, so entries from -128 to -1 lower the running value.
            val next = table[position]
            index++
            position++
            value = next + value
        }
    }

    @JvmStatic
    internal fun initConstants() {
        // These keys feed decodeKeyed (intKey, charKey, longKey) and decodeSeeded
        // (currentFrameSize). Changing any of them changes every string those routines produce.
        intKey = -477508964
        charKey = '\u67be'
        longKey = -227277162837063012L
        currentFrameSize = -6660449132922752780L
    }
}
