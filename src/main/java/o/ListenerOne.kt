package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal object ListenerOne : Lambda<Any>(2), Function2<Any, Any, Any> {

    val EMPTY_BYTES: ByteArray = byteArrayOf()
    const val DECODE_MASK: Int = 46
    private const val KEY_MASK: Long = -0x32773601C763564L
    private var decodeIndexA: Int = 0
    private var decodeIndexB: Int = 1
    private var keyLong: Long = 0L
    private var keyChar: Char = '\u0000'
    private var keyInt: Int = 0
    private var stateB: Int = 0
    private var stateA: Int = 1

    init {
        stateB = 0
        stateA = 1
        initKeys()
        val next = stateA + 1
        stateB = next % 128
        if (next % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    override fun invoke(p1: Any, p2: Any): Any {
        val next = stateA + 15
        stateB = next % 128
        val result: Unit
        if (next % 2 == 0) {
            dispatch(p1 as Composer, (p2 as Number).toInt())
            result = Unit
        } else {
            val listener = p1 as Composer
            dispatch(listener, (p2 as Number).toInt())
            result = Unit
            val trap = 83 / 0
        }
        return result
    }

    fun dispatch(listener: Composer, changed: Int) {
        val next = stateB + 59
        stateA = next % 128
        if ((changed and 0xb) == 2 && listener.skipping) {
            listener.skipToGroupEnd()
            return
        }
        val enabled = isTraceInProgress()
        if (enabled) {
            val branch = stateB + 57
            stateA = branch % 128
            val decoded: Any?
            if (branch % 2 != 0) {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 1792365225,
                    charArrayOf(),
                    (View.resolveSize(0, 0) + 26844).toChar(),
                    out
                )
                decoded = out[0]
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    -1792365225 ushr (ViewConfiguration.getKeyRepeatTimeout() / 83),
                    charArrayOf(),
                    (View.resolveSize(1, 0) * 19781).toChar(),
                    out
                )
                decoded = out[0]
            }
            traceEventStart(0, changed, -1, (decoded as String).intern())
            val after = stateA + 59
            stateB = after % 128
        }
        val image = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_arrow_left, listener)
        val tint = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        val offset = TextUtils.indexOf("", "", 0) + 524295027
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val mask = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
        val out = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), charArrayOf(), offset, charArrayOf(), mask, out)
        IconElement.render(image, (out[0] as String).intern(), null, tint, listener, 3128, 4)
        if (isTraceInProgress()) traceEventEnd()
        val last = stateA + 65
        stateB = last % 128
        if (last % 2 != 0) {
            val trap = 49 / 0
        }
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private fun decodeString(
        seed: CharArray,
        data: CharArray,
        offset: Int,
        key: CharArray,
        mask: Char,
        out: Array<Any?>
    ) {
        val state = CipherState()
        val keyLength = key.size
        val keyCopy = CharArray(keyLength)
        val seedLength = seed.size
        val seedCopy = CharArray(seedLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(seed, 0, seedCopy, 0, seedLength)
        keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
        seedCopy[2] = seedCopy[2] + offset.toChar().code
        val dataLength = data.size
        val decoded = CharArray(dataLength)
        state.index = 0
        val start = decodeIndexB + 49
        decodeIndexA = start % 128
        while (state.index < dataLength) {
            // Helper methods are resolved by reflection and cached by key.
            val first = try {
                var method = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (10171 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1272
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val classIndex = 88 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    val classKey = (View.combineMeasuredStates(0, 0) + 6549).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        classIndex,
                        classKey,
                        452 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(55, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixed = keyCopy[state.index % 4].code * 32718
            val seedChar = seedCopy[first]
            try {
                var method = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                    val classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 3
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.loadClass(
                        classIndex,
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                        1600 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val nameBase = (EMPTY_BYTES[0] - 1).toByte()
                    val nameLength = (nameBase - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameBase.toInt(), nameLength.toInt(), nameLength, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, state, mixed, seedChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedNext = keyCopy[second].code * 32718
            val seedNext = seedCopy[first]
            val replacement = try {
                var method = ReflectionCache.methods.get(447078612)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - View.resolveSizeAndState(0, 0, 0),
                        (40748 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        1564 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(447078612, method)
                }
                (method as Method).invoke(null, mixedNext, seedNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            seedCopy[second] = replacement
            keyCopy[second] = state.carry
            decoded[state.index] = (((data[state.index].code xor keyCopy[second].code).toLong()
                    xor (keyLong xor KEY_MASK)
                    xor (keyInt.toLong() xor KEY_MASK).toInt().toLong()
                    xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt()).toChar()
            state.index++
        }
        val text = String(decoded)
        val end = decodeIndexA + 65
        decodeIndexB = end % 128
        if (end % 2 == 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
        out[0] = text
    }

    // Builds a method name from the byte table; the result is stored in out[0].
    private fun decodeName(base: Int, length: Int, start: Byte, out: Array<Any?>) {
        var value = base + 67
        var position = start * 3 + 4
        val size = length * 4 + 1
        val table: ByteArray? = EMPTY_BYTES
        val bytes = ByteArray(size)
        val last = size - 1
        var index: Int
        if (table == null) {
            value += last
            index = 0
            position++
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += table!![position]
            index = nextIndex
            position++
        }
    }

    internal fun initKeys() {
        keyInt = -477508964
        keyChar = '\uB90A'
        keyLong = -227277162837063012L
    }
}
