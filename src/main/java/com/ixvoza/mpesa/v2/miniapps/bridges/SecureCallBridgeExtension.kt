/*
 * Exposes a mini-app bridge action that hands a page's request to SecureCallHandler, and supplies
 * the method-name list for that action from a string-building routine in the companion.
 * makeRequest records each call with BridgeCallTracker and then passes the activity, raw request
 * JSON, callback and the page's app id to a handler built from the API context. The companion's
 * decode first maps the shared char table through cached reflective methods and copies a slice. It
 * then combines each char with the one decoded before it, and may rotate, reverse and shift the
 * result. branchCounter and branchSeed are companion-wide state that each decode step rewrites and
 * that later steps and calls read back.
 */
package com.ixvoza.mpesa.v2.miniapps.bridges

import com.alibaba.ariver.app.api.Page
import com.alibaba.ariver.engine.api.bridge.extension.BridgeCallback
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingApiContext
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingCallback
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingNode
import com.alibaba.ariver.engine.api.bridge.extension.annotation.BindingRequest
import com.alibaba.ariver.engine.api.bridge.model.ApiContext
import com.alibaba.ariver.kernel.api.annotation.ActionFilter
import com.alibaba.ariver.kernel.api.extension.bridge.SimpleBridgeExtension
import com.alibaba.fastjson.JSONObject
import support.BridgeCallTracker
import o.DecodeState
import o.ReflectionCache
import support.SecureCallHandler
import java.lang.reflect.Method

class SecureCallBridgeExtension : SimpleBridgeExtension() {

    /**
     * The container calls this when a page invokes the action, and fills each parameter from its
     * binding annotation.
     */
    @ActionFilter
    fun makeRequest(
        @BindingNode(Page::class) page: Page,
        @BindingApiContext apiContext: ApiContext?,
        @BindingRequest request: JSONObject?,
        @BindingCallback bridgeCallback: BridgeCallback
    ) {
        // The call is recorded before handling starts, so it is counted even if the handler later
        // throws.
        BridgeCallTracker.onBridgeCall()
        // A null apiContext gives a null activity through the safe call; the page's app id tells
        // the handler which mini app is calling.
        SecureCallHandler(apiContext).handleRequest(apiContext?.activity, request, bridgeCallback, page.app.appId)
    }

    companion object {
        private const val MAP_CHAR_METHOD = -147554735
        private const val COMBINE_FLAGGED_METHOD = -95519441
        private const val COMBINE_PLAIN_METHOD = 1704763257
        private const val ADVANCE_STATE_METHOD = -599858753

        @JvmField
        val nameKey: ByteArray = byteArrayOf()

        private var branchCounter: Int = 0
        private var branchSeed: Int = 1
        private var charTable: CharArray? = charArrayOf()

        /**
         * Returns a one-element list; intern makes the returned name the canonical instance of
         * that string.
         */
        fun getSecureCallMethods(): List<String> {
            return listOf(decode(true, intArrayOf(), byteArrayOf(0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1)).intern())
        }

        // Looks up a reflectively resolved method in the shared cache and invokes it statically,
        // rethrowing the underlying cause of a failed invocation.
        private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
            try {
                // Each integer key names one resolved Method; the first use runs resolve and
                // stores the result, and later uses skip the lookup.
                var method = ReflectionCache.cache.get(key)
                if (method == null) {
                    method = resolve()
                    ReflectionCache.cache.put(key, method)
                }
                // A null receiver means the resolved method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception, so its cause is rethrown to keep the
                // original type; a throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Decodes a string from the shared char table using offset, length, shift and rotation
        // params, per-char flags and an optional reversal.
        private fun decode(reversed: Boolean, params: IntArray, flags: ByteArray?): String {
            // state carries the loop index shared by the combining and reversal loops.
            val state = DecodeState()
            // params holds offset, length, shift and rotation, in that order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charTable
            // When the table is present, every char is mapped into a new array before slicing, and
            // charTable itself is left unchanged.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = branchSeed + 29
                    branchCounter = step % 128
                    mapped[index] = invokeCached(MAP_CHAR_METHOD, {
                        (ReflectionCache.loadClass(41, '\u0000', 1707) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    }, source[index].code) as Char
                    // The parity of step decides how index advances; with branchSeed 1, step is 30
                    // and index moves on by one.
                    if (step % 2 == 0) {
                        index++
                    } else {
                        index = index shl 1
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // offset plus length must fit inside the source array, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    val step = branchSeed + 37
                    branchCounter = step % 128
                    val position = state.index
                    val current = chars[state.index]
                    if (flags[state.index] == 1.toByte()) {
                        decoded[position] = invokeCached(COMBINE_FLAGGED_METHOD, {
                            (ReflectionCache.loadClass(3, '\u0000', 865) as Class<*>)
                                .getMethod(decodeName(0, 0, 5), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, current.code, previous.code) as Char
                    } else {
                        decoded[position] = invokeCached(COMBINE_PLAIN_METHOD, {
                            (ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>)
                                .getMethod(
                                    decodeName(0, 0, nameKey.size.toByte().toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                        }, current.code, previous.code) as Char
                        // Only the plain branch moves branchSeed forward.
                        val nextStep = branchCounter + 17
                        branchSeed = nextStep % 128
                    }
                    previous = decoded[state.index]
                    // Nothing else in this loop changes state.index, so the loop relies on this
                    // call to advance it.
                    invokeCached(ADVANCE_STATE_METHOD, {
                        (ReflectionCache.loadClass(3, 17998.toChar(), 1415) as Class<*>)
                            .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    }, state, state)
                }
                chars = decoded
            }
            if (rotation > 0) {
                val step = branchCounter + 65
                branchSeed = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 0, chars, length / rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length shr rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation: "abcde" with rotation 2 gives split 3, with "ab"
                    // copied to the end and "cde" to the front, so the result is "cdeab".
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            if (reversed) {
                val out = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = branchSeed + 81
                    branchCounter = step % 128
                    // Fills out from the end of chars, so "abc" becomes "cba".
                    out[state.index] = chars[length - state.index - 1]
                    state.index = state.index + 1
                }
                chars = out
            }
            if (shift > 0) {
                val step = branchSeed + 115
                branchCounter = step % 128
                // An odd step starts at index 1 and leaves the first char unshifted; each other
                // char moves down by shift, so a shift of 3 turns 'd' into 'a'.
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - shift).toChar()
                    state.index++
                }
            }
            val result = String(chars)
            // Updates branchSeed once more so the next decode call starts from a new value.
            val step = branchCounter + 89
            branchSeed = step % 128
            return result
        }

        // Builds a method name by subtracting successive key bytes from a running value.
        private fun decodeName(seed: Byte, keyOffset: Short, start: Short): String {
            // With seed 0 the size is 1, so the name is the single char with code 117 - start and
            // nameKey is never read.
            val size = seed * 3 + 1
            // Key reading starts at byte 4 and moves back two bytes for each step of keyOffset.
            var keyIndex = 4 - keyOffset * 2
            var value = 117 - start
            val bytes = ByteArray(size)
            val last = size - 1
            bytes[0] = value.toByte()
            var position = 1
            if (last != 0) {
                var delta: Byte = nameKey[keyIndex]
                while (true) {
                    keyIndex++
                    value -= delta
                    // Each later byte is the running value minus the next key byte, so a value of
                    // 100 and a key byte of 3 give 97.
                    bytes[position] = value.toByte()
                    if (position == last) {
                        break
                    }
                    position++
                    delta = nameKey[keyIndex]
                }
            }
            // Masking with 0xff maps each byte to a char from 0 to 255 instead of a sign-extended
            // value.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
