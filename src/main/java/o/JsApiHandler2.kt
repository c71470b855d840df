/*
 * Composes a screen section. invokeCallback opens a restart group and remembers a LaunchBlock that
 * runs the info callback. It hands that block to EditTextPreference.write, then passes
 * ScreenSurfaceKt.execute a ColumnScope body built from ListContent. ListContent either skips when
 * its flags allow it or forwards the pages, texts, index and item action into
 * CreateEventForHost.write through JsApiCallbackAction. When the runtime restarts the scope,
 * RestartBlock calls invokeCallback again with the same arguments and adjusted flags. Trace
 * section names are built at run time by the decodeString helpers, whose per-character steps are
 * methods found by reflection and cached in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer as RegisterListener
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.Function1 as GetFieldType
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
/**
 * Has no instance state; every entry point lives in the companion object or a nested class.
 */
class JsApiHandler2 {
    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        @JvmField
        val SEED_MASK: Int = 161
        /**
         * These counters only ever hold the result of a sum taken modulo 128, and the parity of a
         * fresh sum chooses between branches.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var callCounterA = 0
        private var callCounterB = 1
        /**
         * Passed unchanged as the seed argument of the mixing helper for every character that
         * decodeString produces.
         */
        private var decodeKey = 2110994570714796523L
        /**
         * Source characters for decodeString, read from its offset argument onward, so count
         * characters must exist from there.
         */
        private var encodedChars = charArrayOf()

        /**
         * Composable entry point: listener is the Composer, and i carries the change flags used
         * for tracing and restarts. s, s1, list, type and i are forwarded to ListContent, while
         * info becomes the body of the remembered LaunchBlock. Each start call on the composer is
         * paired with its end before returning.
         */
        @JvmStatic
        fun invokeCallback(
            s: String, s1: String, list: List<JsTimer>,
            type: GetFieldType<in JsTimer, Unit>, info: Function0<Unit>, listener: RegisterListener, i: Int
        ) {
            // The composer returned here is used for every later call, and endRestartGroup near
            // the end closes this group.
            val group = listener.startRestartGroup(170356262)
            Gravity.getAbsoluteGravity(0, 0)
            View.getDefaultSize(0, 0)
            Color.alpha(0)
            // A section name is decoded only while a system trace is recording. Both branches
            // start the same section key with the same flags and differ only in the decode
            // arguments.
            if (isTraceInProgress()) {
                // With callCounterA at its initial 0, the sum is 81, which is odd, so the second
                // branch runs.
                val counter = callCounterA + 81
                callCounterB = counter % 128
                if (counter % 2 == 0) {
                    val count = TextUtils.getOffsetBefore("", 0) * 57
                    val length = PointF.length(0.0f, 0.0f)
                    val offset = (if (length > 1.0f) 1 else if (length == 1.0f) 0 else -1) * 63
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val key = (0 shl (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                    val result = arrayOfNulls<Any>(1)
                    decodeString(count, offset, key, result)
                    traceEventStart(170356262, i, -1, (result[0] as String).intern())
                } else {
                    // getOffsetBefore on an empty string at 0 returns 0, so count is 124, and
                    // PointF.length(0, 0) is 0, so offset is 42.
                    val count = TextUtils.getOffsetBefore("", 0) + 124
                    val length = PointF.length(0.0f, 0.0f)
                    val offset = 42 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val nanos = SystemClock.elapsedRealtimeNanos()
                    val key = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
                    val result = arrayOfNulls<Any>(1)
                    decodeString(count, offset, key, result)
                    traceEventStart(170356262, i, -1, (result[0] as String).intern())
                }
            }
            // This result travels with the remembered block into EditTextPreference.write below.
            val collector = OnFocusChanged.obtainState(group)
            // Follows the remember(info) pattern under group key 1157296644: changed,
            // rememberedValue and updateRememberedValue inside one replaceable group.
            group.startReplaceableGroup(1157296644)
            Color.alpha(0)
            TextUtils.indexOf("", "", 0)
            TextUtils.lastIndexOf("", '0')
            val changed = group.changed(info)
            var custom = group.rememberedValue()
            // Starts true and is cleared only when info is unchanged and a stored value exists, so
            // the first composition always builds the block.
            var createBlock = true
            if (!changed) {
                val counter = callCounterA + 23
                callCounterB = counter % 128
                // Composer.Empty is what rememberedValue returns when nothing has been stored yet
                // in this slot.
                if (custom !== RegisterListener.Empty) {
                    createBlock = false
                }
            }
            if (createBlock) {
                // A new LaunchBlock is built only when info changed or the slot was empty;
                // otherwise the previous instance is reused across compositions.
                custom = LaunchBlock(info, null)
                group.updateRememberedValue(custom)
            }
            group.endReplaceableGroup()
            // The cast holds because LaunchBlock implements Function2, and flag 64 is passed along
            // with the collector.
            EditTextPreference.write(collector, custom as Function2<Any?, Any?, Any?>, group, 64)
            // The ListContent lambda is wrapped under key 1351408225 with tracking on, the same
            // key ListContent.read uses for its trace section.
            ScreenSurfaceKt.execute(
                composableLambda(
                    group,
                    1351408225,
                    true,
                    ListContent(list, s, i, s1, type)
                ) as Function3<ColumnScope, RegisterListener, Int, Unit>, group, 6
            )
            // Closes the section opened above only under the same trace check, so start and end
            // stay paired.
            if (isTraceInProgress()) traceEventEnd()
            // endRestartGroup returns null when nothing in the group can invalidate it, and then
            // no restart lambda is registered.
            val wrapper = group.endRestartGroup()
            if (wrapper != null) {
                // RestartBlock captures every argument so the runtime can re-run invokeCallback
                // for this scope alone.
                wrapper.updateScope(RestartBlock(s, s1, list, type, info, i) as (RegisterListener, Int) -> Unit)
            }
        }

        // Decodes an encoded string from the char table through reflectively resolved helpers.
        private fun decodeString(count: Int, offset: Int, key: Char, result: Array<Any?>) {
            // state carries the shared index. Neither loop increments it directly; it moves only
            // through the reflective call that receives state, so that call must advance it or the
            // loops never end.
            val state = DecodeState()
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                // position is captured before the reflective calls can change state.index, so the
                // mixed value lands in the right slot.
                val position = state.index
                val encoded = encodedChars[offset + state.index]
                val longValue = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each helper Method is looked up only while it is missing from the cache and
                    // stored under a fixed integer key, so later characters reuse it.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val cls = ReflectionCache.loadClass(
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 2,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                            1571 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With b at -1 and b1 at 0, decodeName gets a length of 0 and builds a
                        // one-byte name.
                        decodeName(b, b1.toInt(), b1, name)
                        method = cls.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the helper's own exception; lookup failures
                    // with no cause are rethrown as they are.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mixing helper receives the looked-up value, the character position,
                // decodeKey and the key char code, in that order.
                val index = state.index.toLong()
                val seed = decodeKey
                val mixed = try {
                    val args = arrayOf<Any?>(longValue, index, seed, key.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - View.MeasureSpec.getSize(0),
                            (10171 - View.MeasureSpec.getSize(0)).toChar(),
                            1272 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 + 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[position] = mixed
                try {
                    // Method key -214946341 is shared with the second loop, so whichever loop
                    // resolves it first fills the cache for the other.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            26 - Drawable.resolveOpacity(0, 0),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 26878).toChar(),
                            1812 - Color.alpha(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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
            // The second pass narrows each Long through toInt().toChar(), which keeps only the low
            // 16 bits.
            val chars = CharArray(count)
            // Reset because the first loop left the index at count.
            state.index = 0
            while (state.index < count) {
                val counter = decodeCounterB + 17
                decodeCounterA = counter % 128
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val start = TextUtils.indexOf("", "", 0, 0) + 26
                        val uptime = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            start,
                            (26879 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            1812 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val next = decodeCounterB + 97
                decodeCounterA = next % 128
            }
            // The result is handed back through result[0], and callers cast it to String.
            result[0] = String(chars)
        }

        // Builds a method name from the byte table.
        private fun decodeName(seed: Byte, length: Int, shift: Byte, result: Array<Any?>) {
            // Writes size bytes. The first byte is the start value, and each later byte subtracts
            // the next table entry, beginning at index seed + 5, from the running value.
            val table = EMPTY_BYTES
            var pos = seed + 4
            var value = shift * 2 + 119
            // size is 1 - 2 * length, which is positive only for length 0 or less; a length of 0
            // yields one byte without indexing the table.
            val size = 1 - length * 2
            val out = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = pos + -last
            }
            while (true) {
                index++
                pos++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size
                    // characters.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                value += -table[pos]
            }
        }
    }

    /**
     * Suspend lambda of arity 2 that runs action when resumed; it is the value remembered in
     * invokeCallback and keyed on info.
     */
    private class LaunchBlock(
        private val action: Function0<Unit>,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
        companion object {
            private var counterA = 0
            private var counterB = 1
        }

        override fun invokeSuspend(result: Any?): Any? {
            // A failed resume result is rethrown before action is touched, so action runs only on
            // a successful start.
            if (result is Result.Failure) {
                val counter = counterA + 63
                counterB = counter % 128
                throw result.exception
            }
            action.invoke()
            val unit = Unit
            val counter = counterA + 59
            counterB = counter % 128
            return unit
        }

        /**
         * Builds a fresh instance bound to completion and resumes it directly with Unit, so action
         * runs synchronously inside this call and Unit is returned.
         */
        private fun start(scope: CoroutineScope, completion: Continuation<in Unit>?): Any? {
            val counter = counterB + 51
            counterA = counter % 128
            val result = (create(scope, completion) as LaunchBlock).invokeSuspend(Unit)
            val next = counterB + 47
            counterA = next % 128
            if (next % 2 == 0) {
                return result
            }
            15 / 0
            return result
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(some: Any?, it: Continuation<*>?): Continuation<Unit> {
            val block = LaunchBlock(action, it as Continuation<Any?>?)
            val counter = counterA + 89
            counterB = counter % 128
            return block as Continuation<Unit>
        }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(some: Any?, p2: Any?): Any? {
            val counter = counterB + 105
            counterA = counter % 128
            val failing = counter % 2 != 0
            val result = start(some as CoroutineScope, p2 as Continuation<in Unit>?)
            if (failing) {
                (null as LaunchBlock?)!!.hashCode()
            }
            return result
        }
    }

    /**
     * Column body passed to ScreenSurfaceKt.execute. It keeps the list, both strings, the index
     * and the item callback so every non-skipped composition can forward them to
     * JsApiCallbackAction.
     */
    private class ListContent(
        private val pages: List<JsTimer>,
        private val writeText: String,
        private val indexValue: Int,
        private val readText: String,
        type: GetFieldType<in JsTimer, Unit>
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
        companion object {
            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()
            @JvmField
            val SEED_MASK: Int = 169
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var callCounterA = 0
            private var callCounterB = 1
            /**
             * XORed with a fixed constant to seed MonitorTimeout.decode, and passed unchanged to
             * the per-character helper.
             */
            private var decodeKey = -5387931136241022007L

            // Decodes an encoded string through reflectively resolved helpers.
            private fun decodeString(offset: Int, chars: CharArray, result: Array<Any?>) {
                // The first four decoded chars act as a repeating XOR key. Each char from index 4
                // on is XORed with decoded[index % 4] and sent to a helper with its output
                // position and decodeKey. The helper's Char replaces it in place.
                val state = MonitorTimeout()
                val decoded = MonitorTimeout.decode(decodeKey xor 0xf17ac0b275acd111uL.toLong(), chars, offset)
                state.index = 4
                val counter = decodeCounterA + 89
                decodeCounterB = counter % 128
                while (state.index < decoded.size) {
                    val next = decodeCounterB + 93
                    decodeCounterA = next % 128
                    // offset is the position within the returned text, so the char at index 4 uses
                    // 0.
                    state.offset = state.index - 4
                    val position = state.index
                    // For index 6, the key char is decoded[2], and index 8 wraps back to
                    // decoded[0]; indexes 0 to 3 are never overwritten.
                    val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                    val base = state.offset.toLong()
                    val key = decodeKey
                    val charValue = try {
                        val args = arrayOf<Any?>(mixed, base, key)
                        var method = ReflectionCache.methods.get(-1162548397)
                        if (method == null) {
                            val start = (ViewConfiguration.getTouchSlop() shr 8) + 49
                            val length = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                start,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                                Drawable.resolveOpacity(0, 0) + 1510
                            ) as Class<*>
                            val b = (SEED_MASK and 7).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Long::class.java, Long::class.java, Long::class.java
                            )
                            ReflectionCache.methods.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = charValue
                    // As in the outer decoder, state.index advances only through this call that
                    // receives state twice.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1319151859)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                3 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                (Process.myTid() shr 22).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1418
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                    val after = decodeCounterA + 45
                    decodeCounterB = after % 128
                }
                // The four key chars are dropped, so n decoded chars yield n - 4 characters, and
                // fewer than four would make this constructor throw.
                val text = String(decoded, 4, decoded.size - 4)
                val end = decodeCounterA + 117
                decodeCounterB = end % 128
                if (end % 2 != 0) {
                    result[0] = text
                    return
                }
                79 / 0
                result[0] = text
            }

            // Builds a method name from the byte table.
            private fun decodeName(seed: Int, length: Int, shift: Byte, result: Array<Any?>) {
                // size is 2 * length + 1, so a length of 0 gives one byte without reading the
                // table. Otherwise each next byte adds the table entry at 4 - 2 * shift onward to
                // the running value.
                val size = length * 2 + 1
                val table = EMPTY_BYTES
                var pos = 4 - shift * 2
                var value = seed * 4 + 102
                val out = ByteArray(size)
                val last = size - 1
                var index: Int
                if (table == null) {
                    val start = pos
                    index = 0
                    pos++
                    value = last + start
                } else {
                    index = 0
                }
                while (true) {
                    out[index] = value.toByte()
                    if (index == last) {
                        result[0] = String(out, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    val step = table[pos]
                    pos++
                    value += step
                }
            }
        }

        /**
         * The cast drops the in-variance so the callback can be stored as a plain function of
         * JsTimer.
         */
        @Suppress("UNCHECKED_CAST")
        private val action: GetFieldType<JsTimer, Unit> = type as GetFieldType<JsTimer, Unit>

        /**
         * Called with the ColumnScope, the Composer and the change flags boxed as a Number.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val counter = callCounterA + 93
            callCounterB = counter % 128
            read(p1 as ColumnScope, p2 as RegisterListener, (p3 as Number).toInt())
            val unit = Unit
            val next = callCounterB + 3
            callCounterA = next % 128
            return unit
        }

        private fun read(impl: ColumnScope, listener: RegisterListener, i: Int) {
            // Skip rule: i at 16 gives 16 when masked with 0x51, so the body is skipped if the
            // composer allows it. Setting bit 0 or bit 6, or clearing bit 4, prevents the skip.
            if ((i and 0x51) == 16 && listener.isSkipping()) {
                val counter = callCounterB + 87
                callCounterA = counter % 128
                listener.skipToGroupEnd()
                if (counter % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return
            }
            // The section key matches the composableLambda key used in invokeCallback.
            if (isTraceInProgress()) {
                val counter = callCounterB + 13
                callCounterA = counter % 128
                if (counter % 2 != 0) {
                    val offset = ViewConfiguration.getTouchSlop() shl 114
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeString(offset, chars, result)
                    traceEventStart(1351408225, i, -1, (result[0] as String).intern())
                } else {
                    val offset = ViewConfiguration.getTouchSlop() shr 8
                    val chars = charArrayOf()
                    val result = arrayOfNulls<Any>(1)
                    decodeString(offset, chars, result)
                    traceEventStart(1351408225, i, -1, (result[0] as String).intern())
                }
            }
            // A new JsApiCallbackAction carrying all five stored values is built on every
            // composition that is not skipped.
            CreateEventForHost.write(
                null, OnFocusChanged.obtainState(listener),
                null, false, null, null, null, false,
                JsApiCallbackAction(pages, writeText, indexValue, readText, action),
                listener, 0, 253
            )
            if (isTraceInProgress()) traceEventEnd()
            val counter = callCounterA + 3
            callCounterB = counter % 128
        }
    }

    /**
     * Restart lambda registered through updateScope, holding every invokeCallback argument so the
     * runtime can re-run that call alone.
     */
    private class RestartBlock(
        private val text: String,
        private var write: String,
        private val readList: List<JsTimer>,
        private val readType: GetFieldType<in JsTimer, Unit>,
        private val readInfo: Function0<Unit>,
        private val readIndex: Int
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
        companion object {
            private var counterA = 0
            private var counterB = 1
        }

        private fun read(listener: RegisterListener) {
            val counter = counterB + 59
            counterA = counter % 128
            // Marks the changed flags as forced before restarting the call.
            val flags = readIndex or 1
            // Within each 3-bit flag slot, bits in 0x24924924 move down one place and bits in
            // 0x12492492 stay. Bits in 0xc9249249 pass through, and a high bit survives only
            // beside a set low bit. Example: readIndex 0x20 gives flags 0x21, low 0, high 0x20 and
            // kept 0x01, so invokeCallback receives 0x11.
            val low = 0x12492492 and flags
            val high = 0x24924924 and flags
            invokeCallback(
                text, write, readList, readType, readInfo, listener,
                (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high)
            )
            val next = counterB + 111
            counterA = next % 128
        }

        /**
         * p1 must be the Composer. p2 is ignored because the flags are rebuilt from readIndex.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val counter = counterA + 39
            counterB = counter % 128
            read(p1 as RegisterListener)
            val unit = Unit
            val next = counterA + 113
            counterB = next % 128
            return unit
        }
    }
}
