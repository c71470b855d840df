/*
 * Supplies a one-argument function reference that turns a View into a ScreenBinding through
 * ScreenBinding.bind. The reference's name and signature strings are produced by loadSymbol when
 * the object is created. invoke casts its argument to View and passes it to bind, and both methods
 * advance the shared counters flowState and flowSeed modulo 128. loadSymbol runs the input through
 * CipherState.decodeChars and then rewrites each character from index 4 on. It does this with two
 * static methods looked up by reflection, cached in ReflectionCache under fixed integer keys, and
 * named by decodeName.
 */
package app

import o.ScreenBinding

import kotlin.jvm.functions.Function1

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * The FunctionReferenceImpl arguments are arity 1, owner ScreenBinding, the name and signature
 * strings from loadSymbol, and flags 0.
 */
internal object ScreenBindingReference : FunctionReferenceImpl(
    1,
    ScreenBinding::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        /**
         * The chars array is empty, so the decoded text depends only on the index and on
         * CipherState.decodeChars.
         */
        loadSymbol(KeyEvent.normalizeMetaState(0) + 1, charArrayOf(), out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        loadSymbol(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), out)
        (out[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {
    // Shared by invoke and bind; each update keeps the value in 0..127.
    private var flowState: Int = 0
    private var flowSeed: Int = 1

    init {
        // With flowState at 0, flowSeed becomes 83.
        flowSeed = (flowState + 83) % 128
    }

    // Trace from flowSeed 83: flowState becomes 58, and bind sets flowState to 104. Then step is
    // 129, so flowSeed becomes 1 and 129 is odd, so the binding is returned.
    override fun invoke(view: Any?): ScreenBinding {
        flowState = (flowSeed + 103) % 128
        val binding = bind(view as View)
        val step = flowState + 25
        flowSeed = step % 128
        if (step % 2 != 0) {
            return binding
        }
        // Unreachable: flowSeed always stays odd
        throw NullPointerException()
    }

    // step is flowSeed + 21, which is even whenever flowSeed is odd. For example, 83 gives 104.
    fun bind(view: View): ScreenBinding {
        flowState = (flowSeed + 15) % 128
        val binding = ScreenBinding.bind(view)
        val step = flowSeed + 21
        flowState = step % 128
        if (step % 2 == 0) {
            return binding
        }
        // Unreachable: flowSeed always stays odd
        throw NullPointerException()
    }
}

/**
 * Used twice: XORed with a constant as the decodeChars key, and passed unchanged as the third
 * argument of the per-character method.
 */
private var seed: Long = -5067083269648652284L
internal const val encodedOffset: Int = 48
private val encodedBytes: ByteArray = byteArrayOf()
private var decodeFlowState: Int = 0
private var decodeFlowSeed: Int = 1

// Decodes an obfuscated string and stores it in out[0]
private fun loadSymbol(index: Int, chars: CharArray, out: Array<Any?>) {
    val decodedData = CipherState()
    val decrypted = CipherState.decodeChars(seed xor 0xf17ac0b275acd111UL.toLong(), chars, index)
    // Indices 0..3 are a prefix. Each later character is mixed with prefix[position % 4], and the
    // prefix is dropped from the result.
    decodedData.position = 4

    while (decodedData.position < decrypted.size) {
        decodeFlowState = (decodeFlowSeed + 113) % 128
        decodedData.index = decodedData.position - 4
        val position = decodedData.position
        val mixed = (decrypted[decodedData.position].code xor decrypted[decodedData.position % 4].code).toLong()
        val cipherIndex = decodedData.index.toLong()
        val key = seed
        val charValue: Char
        try {
            // On a cache miss, the owner class and method name are resolved once and then stored
            // under the same key.
            var method = ReflectionCache.methodCache[-1162548397]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    49 - KeyEvent.getDeadChar(0, 0),
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    1510 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val first: Byte = -1
                val second = (first + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, second.toInt(), name)
                method = owner.getMethod(name[0] as String, Long::class.java, Long::class.java, Long::class.java)
                ReflectionCache.methodCache.put(-1162548397, method)
            }
            charValue = (method as Method).invoke(null, mixed, cipherIndex, key) as Char
        } catch (e: Throwable) {
            // Reflection wraps thrown exceptions, so the underlying cause is rethrown when there
            // is one.
            throw e.cause ?: e
        }
        decrypted[position] = charValue
        try {
            var method = ReflectionCache.methodCache[1319151859]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    Drawable.resolveOpacity(0, 0) + 3,
                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                    1418 - Color.red(0)
                ) as Class<*>
                val first: Byte = -1
                val second = (-first).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(first, second, second - 1, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1319151859, method)
            }
            (method as Method).invoke(null, decodedData, decodedData)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    val result = String(decrypted, 4, decrypted.size - 4)
    decodeFlowSeed = (decodeFlowState + 65) % 128
    out[0] = result
}

/**
 * Builds length * 3 + 1 bytes, decoded as ISO-8859-1. The first byte is the starting value, and
 * each later byte subtracts the next encodedBytes entry. With length 0 the result is one byte and
 * encodedBytes is never read.
 */
private fun decodeName(first: Byte, second: Byte, length: Int, out: Array<Any?>) {
    var value = 106 - second * 4
    val size = length * 3 + 1
    var source = first + 4
    val bytes: ByteArray? = encodedBytes
    val result = ByteArray(size)
    var pos = -1
    val last = size - 1
    if (bytes == null) {
        value = source + -last
        pos = -1
    }
    while (true) {
        pos++
        result[pos] = value.toByte()
        if (pos == last) {
            out[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        source++
        value += -bytes!![source]
    }
}
