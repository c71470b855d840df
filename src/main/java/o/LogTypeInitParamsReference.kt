/*
 * Adapts a View into an InitParams through InitParams.from, and presents that as a one-argument
 * Kotlin function reference owned by the InitParams class. The reference's name and signature
 * strings are built while the companion initialises. decodeBlock builds each one: it transforms an
 * empty char array with a seed-derived key, then rewrites every character after the first four
 * through a static method fetched by reflection and cached in ReflectionCache.methods. seed must
 * be assigned by write() before INSTANCE is constructed, because decoding reads it. The readIndex
 * and writeIndex counters are shared by all calls and always reduced modulo 128.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * The constructor arguments give arity 1, InitParams as owner, the decoded name and signature, and
 * flags 0. Both strings are computed while INSTANCE is being created, so they depend on seed
 * already holding its value.
 */
internal class LogTypeInitParamsReference : FunctionReferenceImpl(
    1,
    InitParams::class.java,
    decodeBlockString(),
    decodeBlockString2(),
    0,
), Function1<View, Any?> {
    /**
     * Delegates straight to InitParams.from, and the View is passed through unchanged. The counter
     * updates around the call keep readIndex and writeIndex in 0..127.
     */
    fun read(param: View): InitParams {
        val i = writeIndex + 63
        readIndex = i % 128
        val params = InitParams.from(param)
        val i1 = readIndex + 99
        writeIndex = i1 % 128
        return params
    }

    /**
     * The function-call entry point used through Function1; it returns whatever read builds for
     * the View.
     */
    override fun invoke(p1: View): InitParams {
        val i = readIndex + 23
        writeIndex = i % 128
        val even = i % 2 == 0
        val params = read(p1)
        if (even) {
            (null as LogTypeInitParamsReference?)!!.superHashCode()
        }
        return params
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Byte table that method names are built from.
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        // Counters whose parity selects the branches taken on each call.
        private var decodeIndexA: Int = 0

        private var decodeIndexB: Int = 1

        private var readIndex: Int = 0

        private var writeIndex: Int = 1

        /**
         * This key feeds both the transform in decodeBlock and every per-character reflected call;
         * it stays 0 until write runs.
         */
        private var seed: Long = 0L

        /**
         * This block must stay above INSTANCE, because companion initialisers run in textual order
         * and building INSTANCE decodes strings with seed.
         */
        init {
            write()
        }

        @JvmField
        val INSTANCE: LogTypeInitParamsReference = LogTypeInitParamsReference()

        init {
            val i = writeIndex + 101
            readIndex = i % 128
            if (i % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val failure = 70 / 0
            }
        }

        @JvmStatic
        internal fun write() {
            seed = -4907851916580737437L
        }

        private fun decodeBlockString(): String {
            val i: Int = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val chars: CharArray = charArrayOf()
            val argArray = arrayOfNulls<Any>(1)
            decodeBlock(i, chars, argArray)
            return (argArray[0] as String).intern()
        }

        /**
         * Differs from decodeBlockString only in the length argument passed to decodeBlock; both
         * interned results go to the FunctionReferenceImpl constructor.
         */
        private fun decodeBlockString2(): String {
            val i: Int = AndroidCharacter.getMirror('0') - '0'
            val chars: CharArray = charArrayOf()
            val argArray = arrayOfNulls<Any>(1)
            decodeBlock(i, chars, argArray)
            return (argArray[0] as String).intern()
        }

        // Decodes the given characters with the seed and stores the resulting string in result[0].
        private fun decodeBlock(i: Int, cs: CharArray, result: Array<Any?>) {
            // The read field serves as the loop cursor and offset as its position relative to the
            // four-character prefix; the same object is handed to the second reflected call.
            val timeout = monitorTimeout()
            val chars: CharArray = monitorTimeout.transform(seed xor -0xe853f4d8a532eefL, cs, i)
            timeout.read = 4
            // Nothing in this loop increments timeout.read itself, so the loop ends only because
            // of what the second reflected call does with timeout.
            while (true) {
                if (timeout.read >= chars.size) {
                    // The first four characters act as a prefix and are dropped, so a transformed
                    // array of 10 chars yields a 6-char string.
                    val s = String(chars, 4, chars.size - 4)
                    val i1 = decodeIndexB + 125
                    decodeIndexA = i1 % 128
                    result[0] = s
                    return
                }
                val i1 = decodeIndexA + 59
                decodeIndexB = i1 % 128
                val current = timeout.read
                timeout.offset = current - 4
                val index = timeout.read
                // Each character is mixed with one of the four prefix characters, cycling by
                // index: at index 6 it uses chars[2], and the offset passed along is 2.
                val mixed: Long = (chars[timeout.read].code xor chars[timeout.read % 4].code).toLong()
                val offset: Long = timeout.offset.toLong()
                val key: Long = seed
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The Method is cached under a fixed key, so the class lookup and name
                    // building happen only on first use.
                    var method: Any? = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val c = ReflectionCache.read(
                            (ViewConfiguration.getTouchSlop() shr 8) + 49,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            1510 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        ) as Class<*>
                        val b = (EMPTY_BYTES[3] + 1).toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1, name)
                        method = c.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // failure.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                // This call runs after each decoded character is stored, and it receives the same
                // timeout object as both arguments.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = timeout
                    args[0] = timeout
                    var method: Any? = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val c = ReflectionCache.read(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                            View.getDefaultSize(0, 0).toChar(),
                            1418 - TextUtils.getCapsMode("", 0, 0),
                        ) as Class<*>
                        val b = (EMPTY_BYTES[3] + 1).toByte()
                        val b1 = (-EMPTY_BYTES[3]).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 - 1).toByte(), name)
                        method = c.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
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
        }

        // Builds a reflected method name from the byte table and stores it in result[0].
        private fun decodeMethodName(s: Short, b: Byte, b1: Byte, result: Array<Any?>) {
            // The output length and the first byte come from the arguments; each following byte
            // adds the next table entry to the previous value. For example, b1 = -2 gives a length
            // of 9.
            var index = 3 - s * 2
            val length = 1 - b1 * 4
            val table = EMPTY_BYTES
            var value = 106 - b * 4
            val bytes = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (table == null) {
                pos = 0
                value = index + value
            } else {
                pos = 0
            }
            while (true) {
                index++
                bytes[pos] = value.toByte()
                // The deprecated hibyte String constructor turns each byte into one char whose
                // high byte is zero.
                if (pos == last) {
                    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                    result[0] = java.lang.String(bytes, 0)
                    return
                }
                val next = table[index]
                pos++
                value = next + value
            }
        }

        @JvmField
        val DECODE_MASK: Int = 232
    }
}
