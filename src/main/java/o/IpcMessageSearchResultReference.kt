/*
 * A Kotlin function reference bound to a ChannelSession that acts as a one-argument function:
 * invoke casts its argument to SearchResult and forwards it to the target's onResultSelected, then
 * returns Unit. The name and signature strings that FunctionReferenceImpl requires are produced at
 * construction by decode. decode rebuilds characters one at a time through two methods looked up
 * by reflection and cached by integer key in ReflectionCache.methodCache. decodeName builds the
 * names used for those lookups, and the companion's counter pairs are rewritten modulo 128 on each
 * call.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import com.ixvoza.mpesa.v2.ui.dashboard.search.model.SearchResult

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/**
 * Arguments to FunctionReferenceImpl are arity 1, the bound receiver, ChannelSession as owner, the
 * decoded name and signature, and flags 0.
 */
internal class IpcMessageSearchResultReference(target: Any?) : FunctionReferenceImpl(
    1,
    target,
    ChannelSession::class.java,
    run {
        val out = arrayOfNulls<Any>(1)
        /**
         * The seed View.resolveSize(0, 0) evaluates to 0, as does Drawable.resolveOpacity(0, 0)
         * below. decode returns nothing and leaves its string in out[0], which is then interned.
         */
        decode(View.resolveSize(0, 0), charArrayOf(), out)
        (out[0] as String).intern()
    },
    run {
        val out = arrayOfNulls<Any>(1)
        decode(Drawable.resolveOpacity(0, 0), charArrayOf(), out)
        (out[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {
    companion object {
        @JvmField
        val DECODE_TABLE: ByteArray = byteArrayOf()
        @JvmField
        val DECODE_SEED: Int = 30
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        private val cipherKey: Long = 2535261976746240399L

        // Restores a string from its encoded characters, one reflective step per position
        private fun decode(seed: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.prepare(cipherKey xor -0x0E853F4D8A532EEFL, encoded, seed)
            // The first four prepared characters act as key characters, so decoding starts at
            // index 4 and the resulting String excludes them.
            state.index = 4
            val start = decodeCounter + 21
            decodeState = start % 128
            // The loop never advances state.index itself. It relies on the second reflective call,
            // which receives state, to move it toward chars.size.
            while (true) {
                if (state.index >= chars.size) {
                    val text = String(chars, 4, chars.size - 4)
                    val end = decodeState + 123
                    decodeCounter = end % 128
                    if (end % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    out[0] = text
                    return
                }
                val step = decodeState + 53
                decodeCounter = step % 128
                state.offset = state.index - 4
                val position = state.index
                // Each character from index 4 on is XORed with one of the first four, cycling:
                // index 5 pairs with chars[1] and index 8 with chars[0].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The method is resolved once, stored under this key, and reused on later
                    // positions and later decode calls.
                    var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0)
                                + 50, Gravity.getAbsoluteGravity(0, 0).toChar(), Color.alpha(0) + 1510) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With count 0, decodeName yields a one-byte name taken directly from base
                        // * 4 + 102 and never reads the table.
                        decodeName(first.toInt(), second, (-second).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap the callee's exception in one with a cause, so the
                    // cause is rethrown to surface the original. Otherwise the caught Throwable
                    // itself propagates.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(AndroidCharacter.getMirror('0').code
                                - 45, Color.blue(0).toChar(), KeyEvent.normalizeMetaState(0) + 1418) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte().toShort(), name)
                        // Here state is passed as both arguments, matching the lookup of a method
                        // with two Object parameters.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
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

        // Builds a short name from the decode table, one byte per character
        private fun decodeName(count: Int, base: Byte, start: Short, out: Array<Any?>) {
            // The name length is 1 - count * 3, so count 0 gives one byte and count -1 gives four.
            // The first byte is base * 4 + 102, and each following byte subtracts the next table
            // entry, starting at table[start + 5].
            var value = base * 4 + 102
            val table = DECODE_TABLE
            var position = start + 4
            val length = 1 - count * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                value = last + -position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The java.lang.String(bytes, hibyte) constructor with hibyte 0 maps each byte
                    // to a char with that byte as its low eight bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = table[position]
                index = next
                value += -delta
            }
        }
    }

    // The counters advance before and after the call, and the result is always Unit regardless of
    // what the target does.
    override fun invoke(value: Any?): Any? {
        val i = flowState + 25
        flowCounter = i % 128
        read(value as SearchResult)
        val result = Unit
        val next = flowCounter + 53
        flowState = next % 128
        return result
    }

    fun read(result: SearchResult) {
        val i = flowCounter + 47
        flowState = i % 128
        (receiver as ChannelSession).onResultSelected(result)
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val next = flowState + 97
        flowCounter = next % 128
    }
}
