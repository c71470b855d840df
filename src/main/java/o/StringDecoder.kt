/*
 * Renders string-backed content and decodes text at run time. invoke hands off to render, which
 * either adds a content view for a skipping context or, when RenderHooks is active, builds a
 * string with decodeChars and passes its interned form to RenderHooks.read before showing content
 * through ContentHost. decodeChars resolves helper methods by reflection, caching each Method in
 * ReflectionCache.cache under a fixed integer key, and gets a length and start offset from them.
 * It then reads encoded bytes or shorts backward, deriving each character from the previous one.
 * The companion fields are static state shared by every instance.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function2
/**
 * Two-argument lambda over a RenderContext and an int flag set; text only decides the first
 * ContentHost.show argument, while type and count go into the StringDecoderContent that is shown.
 */
internal class  StringDecoder(private var text: String, private val type: (String) -> Unit, private val count: Int) : Lambda<Unit>(2), (RenderContext, Int) -> Unit {
    companion object {
        /**
         * Source array read by decodeString; it is empty, so decodeString can only finish when it
         * needs a single byte, before it ever indexes the array.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        /**
         * Masked with 0xb or 0xa to produce the arguments decodeString receives when building
         * reflected method names.
         */
        @JvmField
        val DECODE_MASK: Int = 119
        @JvmStatic
        private var decodeIndexA: Int = 0
        @JvmStatic
        private var decodeIndexB: Int = 1
        @JvmStatic
        private var stateA: Int = 0
        @JvmStatic
        private var stateB: Int = 1
        /**
         * keyRead and keyWrite are XORed with XOR_KEY before use; after toInt only the low 32 bits
         * of XOR_KEY take part in the result.
         */
        @JvmStatic
        private var keyRead: Int = 221318332
        @JvmStatic
        private var keyWrite: Int = -1594805013
        /**
         * Encoded table that decodeChars prefers over encodedShorts whenever it is non-null; each
         * element is XORed with XOR_KEY and narrowed to a byte before use.
         */
        @JvmStatic
        private var encodedBytes: ByteArray? = byteArrayOf()
        @JvmStatic
        private var seedValue: Int = -970792156
        @JvmStatic
        private var encodedShorts: ShortArray? = null

        private const val XOR_KEY = 0x73dbdd700d310ca6L
    }

    /**
     * Both branches call render the same way; stateB receives (stateA + 65) % 128 so it stays
     * within 0 to 127.
     */
    override fun invoke(p1: RenderContext, p2: Int) {
        val read = stateA
        val read1 = read + 65
        stateB = read1 % 128
        val read2 = if (read1 % 2 == 0) 34 else 86
        if (read2 != 34) {
            render(p1, p2)
        } else {
            render(p1, p2)
            val read3 = 23 / 0
        }
    }

    private fun render(p0: RenderContext, p1: Int) {
        val read = stateB + 27
        stateA = read % 128
        val read1 = read % 2
        // The early exit needs bit 1 of p1 set with bits 0 and 3 clear, plus a skipping context:
        // p1 = 2 or 6 gives 2 after masking with 0xb and qualifies, while p1 = 3 gives 3 and does
        // not.
        if ((if ((p1 and 0xb) == 2) 80 else 38) != 38 && (if (p0.isSkipping()) 67 else 53) == 67) {
            val read2 = stateA + 73
            stateB = read2 % 128
            val read3 = if (read2 % 2 == 0) 86 else 8
            p0.addContentView()
            if (read3 != 86) {
                return
            }
            val read4 = 85 / 0
            return
        }
        // A string is decoded only while RenderHooks reports active; the five arguments mix fixed
        // numbers with values from platform calls, so the decoded text depends on those calls.
        if ((if (RenderHooks.isActive()) 37 else 21) == 37) {
            val read3 = KeyEvent.normalizeMetaState(0) + 887886049
            val read4 = 1379911603 - View.MeasureSpec.makeMeasureSpec(0, 0)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val read5 = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 77).toByte()
            val read6 = 85 - (Process.myTid() shr 22)
            val read8 = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 47).toShort()
            val objArr0 = arrayOfNulls<Any>(1)
            decodeChars(read3, read4, read5, read6, read8, objArr0)
            // decodeChars stores a String in objArr0[0] on each path that returns, so this cast
            // holds unless decodeChars throws.
            RenderHooks.read((objArr0[0] as String).intern())
        }
        // Content is shown whether or not text is empty, with that test passed as the first flag;
        // the StringDecoderContent is wrapped through LambdaFactory with p0 and a fixed key, then
        // cast to Function2.
        ContentHost.show(
                text.length > 0,
                null,
                null,
                null,
                null,
                LambdaFactory.wrap(p0, 707395424, StringDecoderContent(type, count)) as Function2,
                p0,
                196608,
                30
        )
        RenderHooks.isActive()
    }

    // Decodes an obfuscated string and stores it in result[0].
    private fun decodeChars(read: Int, read2: Int, read3: Byte, read4: Int, read5: Short, result: Array<Any?>) {
        // state carries the read position, the previous and next characters and a loop count
        // across the reflected helper and the loop below; builder collects the output.
        val state = CharCipherState()
        val builder = StringBuilder()
        val readKey = keyRead
        var decodedValue: Int
        val missing: Int
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = readKey
            args[0] = read4
            // The first call resolves the Method reflectively and caches it; later calls reuse it,
            // and the offset lookup below shares the same key 2054213153.
            var method: Any? = ReflectionCache.cache.get(2054213153)
            if (method == null) {
                val code0 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 41
                val code1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56658).toChar()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val scope0 = ReflectionCache.read(code0, code1,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1370) as Class<*>
                // DECODE_MASK and 0xb is 3, so code3 is 0 and decodeString yields a one-character
                // method name without reading its source array.
                val code2 = (DECODE_MASK and 0xb).toByte()
                val code3 = (code2 - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeString(code2.toInt(), code3.toShort(), code3, name)
                method = scope0.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(2054213153, method)
            }
            // The helper maps read4 and keyRead to a length; -1 means the length must instead come
            // from the encoded tables.
            decodedValue = (method as Method).invoke(null, *args) as Int
            missing = if (decodedValue == -1) 1 else 0
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val fromTable: Int
        if (missing != 1) {
            fromTable = 0
        } else {
            fromTable = 1
        }
        // Fallback path: decodedValue is first derived from a table entry, then decoding continues
        // as on the direct path.
        if ((if (fromTable != 0) 6 else 37) == 6) {
            // Each byte passes through a second reflected helper, cached under its own key, into a
            // fresh array, leaving encodedBytes itself unchanged.
            var bytes = encodedBytes
            if (bytes != null) {
                val length = bytes.size
                val decoded = ByteArray(length)
                var index = 0
                while ((if (index < length) 1 else 0) != 0) {
                    // decodeIndexA and decodeIndexB are stepped modulo 128 throughout this method;
                    // the decoded text does not depend on them.
                    val counter = decodeIndexB + 79
                    decodeIndexA = counter % 128
                    val parity = counter % 2
                    val element = bytes[index]
                    val byteValue: Byte
                    try {
                        val args = arrayOf<Any?>(element.toInt())
                        var method: Any? = ReflectionCache.cache.get(284324604)
                        if (method == null) {
                            val scope0 = ReflectionCache.read(43 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 50484).toChar(),
                                    320 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                            val code2: Byte = 0
                            val code3 = code2
                            val name = arrayOfNulls<Any>(1)
                            decodeString(code2.toInt(), code3.toShort(), code3, name)
                            method = scope0.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(284324604, method)
                        }
                        byteValue = (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = byteValue
                    index++
                }
                val counter = decodeIndexB + 69
                decodeIndexA = counter % 128
                val parity = counter % 2
                bytes = decoded
            }
            // bytes is null only when encodedBytes was null, which sends the length lookup to
            // encodedShorts instead.
            if (bytes != null) {
                val table = encodedBytes
                val writeKey = keyWrite
                val offset: Int
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = writeKey
                    args[0] = read2
                    var method: Any? = ReflectionCache.cache.get(2054213153)
                    if (method == null) {
                        val scope0 = ReflectionCache.read((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41,
                                (TextUtils.getOffsetBefore("", 0) + 56658).toChar(),
                                1371 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        val code2 = (DECODE_MASK and 0xb).toByte()
                        val code3 = (code2 - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(code2.toInt(), code3.toShort(), code3, name)
                        method = scope0.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(2054213153, method)
                    }
                    offset = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The table byte is XORed with XOR_KEY, narrowed to a byte, offset by the keyRead
                // term and narrowed again, so decodedValue lands within -128 to 127 and any value
                // up to 0 skips decoding.
                decodedValue = ((table!![offset].toLong() xor XOR_KEY).toInt().toByte()
                        + (keyRead.toLong() xor XOR_KEY).toInt()).toByte().toInt()
            } else {
                // The short table gives the same shape with a wider range, up to 32767, and is
                // indexed directly at read2 plus the keyWrite term.
                decodedValue = ((encodedShorts!![read2 + (keyWrite.toLong() xor XOR_KEY).toInt()].toLong()
                        xor XOR_KEY).toInt().toShort()
                        + (keyRead.toLong() xor XOR_KEY).toInt()).toShort().toInt()
            }
        }
        // A length of 0 or less leaves builder untouched, so result[0] becomes an empty string
        // below.
        if (decodedValue > 0) {
            // The start index is read2 + decodedValue - 2 plus the keyWrite term, moved one
            // further when the length came from a table; characters are then read backward from
            // there.
            val start = read2 + decodedValue - 2 + (keyWrite.toLong() xor XOR_KEY).toInt()
            val extra: Int
            if ((if (fromTable != 0) 85 else 22) != 85) {
                val counter = decodeIndexA + 51
                decodeIndexB = counter % 128
                val parity = counter % 2
                extra = 0
            } else {
                extra = 1
            }
            state.index = start + extra
            val seed = seedValue
            val appended: Any?
            try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seed
                args[1] = read
                args[0] = state
                var method: Any? = ReflectionCache.cache.get(564501388)
                if (method == null) {
                    val scope0 = ReflectionCache.read(Color.green(0) + 70,
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 17357).toChar(),
                            539 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                    val code2 = (DECODE_MASK and 0xa).toByte()
                    val code3 = (code2 - 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(code2.toInt(), code3.toShort(), code3, name)
                    method = scope0.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.cache.put(564501388, method)
                }
                // The helper receives state, read, seedValue and builder and returns a
                // StringBuilder; the character it leaves in state.write is appended and becomes
                // the previous character for the loop.
                appended = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val builder1 = appended as StringBuilder
            val write = state.write
            builder1.append(write)
            state.read = state.write
            var bytes = encodedBytes
            if (bytes != null) {
                val length = bytes.size
                val decoded = ByteArray(length)
                var index = 0
                while ((if (index < length) 51 else 47) != 47) {
                    decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    index++
                }
                val counter = decodeIndexA + 83
                decodeIndexB = counter % 128
                val parity = counter % 2
                bytes = decoded
            }
            // useBytes is 1 whenever encodedBytes is non-null, choosing the byte table over
            // encodedShorts for every remaining character.
            val useBytes = if (bytes != null) 1 else 0
            state.count = 1
            // Reads decodedValue - 1 further characters: with decodedValue 3 the loop runs at
            // count 1 and 2, reading state.index and then the entry before it.
            while ((if (state.count < decodedValue) 0 else 1) != 1) {
                if (useBytes != 0) {
                    val counter = decodeIndexA + 69
                    decodeIndexB = counter % 128
                    val parity = counter % 2
                    val element = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                    // Each character is the previous character code plus ((element + read5)
                    // narrowed to the element's type, XOR read3), narrowed to a char; for example
                    // previous 97, element 5, read5 10 and read3 1 give 97 + (15 xor 1) = 111.
                    state.write = (state.read.code + ((element + read5).toByte().toInt() xor read3.toInt())).toChar()
                } else {
                    val element = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                    state.write = (state.read.code + ((element + read5).toShort().toInt() xor read3.toInt())).toChar()
                    val counter = decodeIndexB + 25
                    decodeIndexA = counter % 128
                    val parity = counter % 2
                }
                builder.append(state.write)
                state.read = state.write
                state.count++
            }
            result[0] = builder.toString()
            return
        }
        result[0] = builder.toString()
    }

    // Builds a reflected method name from EMPTY_BYTES and stores it in result[0].
    private fun decodeString(read: Int, read2: Short, read3: Byte, result: Array<Any?>) {
        // value starts at read + 97 and the target holds 1 - read3 * 4 bytes; each step stores
        // value and, if more bytes are needed, subtracts the next source byte from it.
        var value = read + 97
        var position = 3 - read2 * 4
        val size = 1 - read3 * 4
        val source = EMPTY_BYTES
        val target = ByteArray(size)
        var index: Int
        if (source == null) {
            value = position + -size
            index = 0
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            target[index] = value.toByte()
            position++
            if (next == size) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                // between 0 and 255.
                result[0] = java.lang.String(target, 0).toString()
                return
            }
            val element = source[position]
            index = next
            value += -element
        }
    }

}
