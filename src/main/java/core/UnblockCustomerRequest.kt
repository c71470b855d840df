/*
 * Builds a request that carries an optional blocked customer, reports a fixed event type, and
 * renders itself as JSON and as a readable string. toJson and toString get their field keys and
 * labels at run time from decodeString, which maps encoded values through a substitution table and
 * a key value returned by reflected static methods. Each resolved Method is cached in
 * ReflectionCache.methodCache under a fixed number, and decodeName supplies the method names from
 * nameBytes. All decoding inputs and the step counters live in the companion, so every instance
 * shares them.
 */
package core

import app.BaseRequest

import app.EventCatalog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import o.DecoderState
import o.ReflectionCache

/**
 * Gson maps blockedCustomer to the "blockedCustomer" JSON name; the property stays nullable and
 * mutable, so toJson and toString read whatever value it holds at call time.
 */
class UnblockCustomerRequest(@SerializedName("blockedCustomer") @JvmField var blockedCustomer: RequestMoneyBlockedCustomer? = null) : BaseRequest() {

    /**
     * The returned type never depends on the counters. The two modular steps only advance shared
     * state: with counterA at 0, counterB becomes 65, and counterA then becomes (65 + 113) % 128 =
     * 50.
     */
    override fun getRequestType(): EventCatalog.Type {
        val step = counterA + 65
        counterB = step % 128
        val type = EventCatalog.Type.REQUEST_MONEY_UNBLOCK_CUSTOMER
        val step2 = counterB + 113
        counterA = step2 % 128
        return type
    }

    override fun toJson(): String {
        // Copying baseParams into a new HashMap keeps the later puts off the source map. putAll
        // then lets extraParams override any base entry with the same key.
        val map = HashMap<String, Any?>(baseParams())
        map.putAll(extraParams())
        val firstKey = arrayOfNulls<Any>(1)
        // The third argument is the offset decodeString applies to every encoded value. The
        // decoded key comes back through firstKey[0] and is interned before use.
        decodeString(null, byteArrayOf(), 127 - Gravity.getAbsoluteGravity(0, 0), null, firstKey)
        map[(firstKey[0] as String).intern()] = lookupKey()
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16), null, secondKey)
        // Kotlin's toString on a nullable receiver returns the text "null" when blockedCustomer is
        // null, so this entry is never a real null and survives the removal below.
        map[(secondKey[0] as String).intern()] = blockedCustomer.toString()
        // Removing through the values view deletes every map entry whose value is null. Only
        // null-valued parameters from baseParams, extraParams or lookupKey are dropped before
        // JSONObject sees the map.
        map.values.removeAll(Collections.singleton<Any?>(null))
        val json = JSONObject(map as Map<*, *>).toString()
        val step = counterA + 15
        counterB = step % 128
        if (step % 2 == 0) {
            // never taken while the counters keep their parity
            (null as Array<Any?>?)!!.size
        }
        return json
    }

    /**
     * Assembles decoded label, lookupKey, decoded label, blockedCustomer, decoded label, then the
     * superclass string and a closing brace. StringBuilder.append writes "null" for a null
     * customer instead of failing.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val first = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - ((Process.getThreadPriority(0) + 20) shr 6), null, first)
        val builder1 = builder.append((first[0] as String).intern()).append(lookupKey())
        val second = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - Drawable.resolveOpacity(0, 0), null, second)
        val builder2 = builder1.append((second[0] as String).intern()).append(blockedCustomer)
        val third = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, null, third)
        val result = builder2.append((third[0] as String).intern()).append(super.toString()).append('}').toString()
        // The result is built before this step, so the counter update cannot change the returned
        // text.
        val step = counterB + 13
        counterA = step % 128
        return result
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 205

        /**
         * counterC and counterD are stepped only inside decodeString, while counterA and counterB
         * are stepped by the instance methods. Each step keeps its value in 0..127 through % 128.
         */
        private var counterC = 0
        private var counterD = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * bytesEncoded and charsEncoded pick which input decodeString reads. The bytes path wins
         * whenever its flag is set, and the ints path runs only when both flags are false.
         */
        private var bytesEncoded = true
        /**
         * key is not used directly: it is passed to a reflected method whose Int result becomes
         * the per-call keyValue.
         */
        private var key = 1750093865
        private var charsEncoded = true
        /**
         * substitution is remapped per call into a local copy, so the companion field itself is
         * never changed by decoding.
         */
        private var substitution: CharArray? = charArrayOf()

        // Decodes an obfuscated string from one of the three inputs and stores it in out[0].
        private fun decodeString(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // DecoderState carries length and index. It is passed twice to the reflected advance
            // method, which must move index forward, or the bytes and chars loops never end.
            val state = DecoderState()
            var table = substitution
            // With a null substitution the table stays null, and any non-empty input then throws
            // at the table!! lookups.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // This is the lookup pattern used for every reflected call here: read the
                        // cache under a fixed number, resolve the class and method on a miss, and
                        // store the Method so later calls skip resolution.
                        var method: Any? = ReflectionCache.methodCache[898008510]
                        if (method == null) {
                            method = (ReflectionCache.resolve((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20,
                                Color.blue(0).toChar(),
                                1687 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[898008510] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so rethrowing the
                        // cause surfaces the original exception. Any other failure, such as a
                        // failed lookup, is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }
            // keyValue is computed once per call and subtracted from, or multiplied into, every
            // output character.
            val keyValue: Int = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methodCache[-13824172]
                if (method == null) {
                    val type = ReflectionCache.resolve(KeyEvent.keyCodeFromString("") + 3,
                        (53770 - TextUtils.indexOf("", '0')).toChar(), View.MeasureSpec.makeMeasureSpec(0, 0) + 1562) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), b1.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-13824172] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (bytesEncoded) {
                // The bytes input must be non-null on this path, or the !! throws before any
                // decoding.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = counterD + 39
                    counterC = step % 128
                    if (step % 2 != 0) {
                        result[state.index] = (table!![bytes[(state.length + 0) shl state.index] - offset].code * keyValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache[15937872]
                            if (method == null) {
                                val type = ReflectionCache.resolve(3 - ExpandableListView.getPackedPositionType(0L),
                                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 44459).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 1269) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[15937872] = method
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    // Output position i reads the input from the far end, so the result comes out
                    // in reversed order. With length 3, index 0 reads bytes[2], looks up table at
                    // that value plus offset, and subtracts keyValue.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    // the resolved method advances state.index
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache[15937872]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.resolve(4
                                    - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (44459 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 1269) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[15937872] = method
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
                // The decoded text reaches the caller only through out[0]; the early return keeps
                // the chars and ints paths from running.
                out[0] = String(result)
                return
            }
            if (charsEncoded) {
                val step = counterC + 51
                counterD = step % 128
                // The chars input must be non-null here. Each character's code, minus offset,
                // indexes the table.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methodCache[15937872]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.resolve(4
                                    - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (44459 - KeyEvent.normalizeMetaState(0)).toChar(),
                                Process.getGidForName("") + 1270) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[15937872] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The counters advance once per decoded character, after the index has been
                    // moved by the reflected call.
                    val step2 = counterD + 77
                    counterC = step2 % 128
                }
                out[0] = String(result)
                return
            }
            // The ints path uses the same reversed, offset-and-key formula, but it advances
            // state.index directly instead of through reflection.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from nameBytes and stores it in out[0].
        private fun decodeName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
            // Every caller passes 0 for both b and i1, so length is 1 - 0 * 4 = 1 and last is 0.
            // Only the starting value depends on i, which callers pass as 0 or 1.
            val source: ByteArray? = nameBytes
            var value = i * 8 + 65
            val length = 1 - i1 * 4
            var pos = 4 - b * 4
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            // For a null source, value is shifted by last and pos by one. With length 1 that shift
            // is zero, and the loop never reads source.
            if (source == null) {
                value += last
                pos++
                index = -1
            }
            // The first byte is the starting value. Each later byte adds the next source entry,
            // and the loop exits right after writing index last.
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each result byte becomes
                    // one character with no charset decoding.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += source!![pos]
                pos++
            }
        }
    }
}
