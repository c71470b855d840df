/*
 * Builds a LayoutBinding from a View through a one-argument function object. The reference name
 * and signature that the object passes to its base class are decoded when the object initializes.
 * decryptString keeps a four-character header, combines each later character with a header
 * character, and passes it through a method found by reflection. A second reflected method then
 * advances the shared cipher state. Both methods are looked up once and kept in ReflectionCache
 * under fixed keys; decodeName rebuilds their names from nameTable.
 */
package app

import o.LayoutBinding

import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.functions.Function1
import o.CipherState
import o.ReflectionCache

/**
 * Used twice: XORed with a second constant to unpack the data, and passed unchanged to the
 * per-character method.
 */
private const val CIPHER_KEY = 3414207647837378099L

/**
 * Holds byte deltas that decodeName adds up one by one to rebuild method names.
 */
private val nameTable = byteArrayOf()

/**
 * Function object that creates a [LayoutBinding] from a view.
 * The reference name and signature handed to the base class are stored encrypted.
 */
internal object ViewCallbackFactory : FunctionReferenceImpl(
    1,
    LayoutBinding::class.java,
    decryptString(-1 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern(),
    decryptString(Process.myTid() shr 22, charArrayOf()).intern(),
    0
), Function1<View, Any?> {
    // Calls through the function interface and direct calls to create share one path.
    override fun invoke(view: View): LayoutBinding = create(view)

    fun create(view: View): LayoutBinding {
        val binding = LayoutBinding.bind(view)
        return binding
    }
}

// Decrypts a string; every character after the 4-char header is decoded and the
// cipher state advanced through helper methods that are looked up reflectively and cached.
private fun decryptString(seed: Int, data: CharArray): String {
    val state = CipherState()
    val chars = CipherState.unpack(CIPHER_KEY xor 0xf17ac0b275acd111uL.toLong(), data, seed)
    // Starts at 4 so the header characters stay unchanged and act as the key for the rest.
    state.index = 4
    // index is never incremented in this loop; the loop ends only because the second reflected
    // call advances state.
    while (state.index < chars.size) {
        state.offset = state.index - 4
        val position = state.index
        // Header characters are used in turn: for example, index 6 is XORed with chars[2] and
        // index 8 with chars[0].
        val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
        val shift = state.offset.toLong()
        val key = CIPHER_KEY
        val decoded: Char
        try {
            // The lookup runs only when the cache has no entry, so later characters reuse the
            // stored Method.
            var method = ReflectionCache.cache[-1162548397]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 49,
                    (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                    1509 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))
                ) as Class<*>
                val flag: Byte = 0
                val nameFlag: Byte = flag
                method = owner.getMethod(
                    decodeName(flag, nameFlag, (nameFlag - 1).toByte().toInt()),
                    java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE
                )
                ReflectionCache.cache[-1162548397] = method
            }
            decoded = (method as Method).invoke(null, mixed, shift, key) as Char
        } catch (e: Throwable) {
            // Reflective calls wrap thrown exceptions, so the cause is thrown to surface the real
            // error.
            throw e.cause ?: e
        }
        // Decodes in place, so the header and earlier characters stay in the same array.
        chars[position] = decoded
        try {
            var method = ReflectionCache.cache[1319151859]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    View.MeasureSpec.getMode(0) + 3,
                    Color.red(0).toChar(),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 1418
                ) as Class<*>
                val flag: Byte = 1
                val nameFlag = (flag - 1).toByte()
                method = owner.getMethod(
                    decodeName(flag, nameFlag, (nameFlag - 1).toByte().toInt()),
                    Any::class.java, Any::class.java
                )
                ReflectionCache.cache[1319151859] = method
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Leaves out the four header characters.
    return String(chars, 4, chars.size - 4)
}

// Rebuilds a reflected method name from the packed byte table.
private fun decodeName(b: Byte, b1: Byte, i: Int): String {
    // The first byte comes straight from b, and each later byte is the previous value plus the
    // next table entry.
    var value = 106 - b * 4
    var index = i + 4
    val table = nameTable
    // With b1 at 0 the name is one byte long and the table is not read.
    val length = b1 * 4 + 1
    val bytes = ByteArray(length)
    val last = length - 1
    var position = 0
    while (true) {
        bytes[position] = value.toByte()
        if (position == last) {
            // ISO_8859_1 turns each byte into exactly one character, so the length stays the same.
            return String(bytes, Charsets.ISO_8859_1)
        }
        // index is increased before each read, so the first entry used is table[i + 5].
        index++
        position++
        value = table[index] + value
    }
}
