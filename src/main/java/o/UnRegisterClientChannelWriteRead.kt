/*
 * Runs a suspend step that takes a bitmapToString entry, passes its five parts as strings to
 * unRegisterClientChannel.read, and wraps the returned list with the entry in a
 * sendMsgToServerUnSafe. invoke hands the CoroutineScope and completion to invokeScoped, which
 * makes a fresh copy through create and starts it with invokeSuspend. The state field lets
 * invokeSuspend pick up again after read suspends. The companion builds strings at run time:
 * buildName maps a character table through methods looked up by reflection and cached in
 * ReflectionCache, and decodeString produces those methods' names from a byte table. Static
 * counters are shared by all instances and updated modulo 128 as methods run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * The arity 2 given to SuspendLambda matches Function2: the first argument is the scope and the
 * second the completion continuation. entry and channel are kept so that create can copy them into
 * each new instance.
 */
internal class UnRegisterClientChannelWriteRead(
    private var entry: bitmapToString,
    private var channel: unRegisterClientChannel,
    filter: Continuation<in UnRegisterClientChannelWriteRead>
) : SuspendLambda(2, filter as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * Label of the state machine: 0 before channel.read is called and 1 after it has been called
     * and may have suspended. Any other value leads to the IllegalStateException branch in
     * invokeSuspend.
     */
    private var state = 0

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        const val encodedBufferSize: Int = 216
        /**
         * buildName writes offsetCounter and reads stepCounter to choose between its two
         * per-character branches.
         */
        private var offsetCounter = 0
        private var stepCounter = 1
        /**
         * guardA and guardB are each recomputed from the other by invokeSuspend, create, invoke
         * and invokeScoped, and they select branches in some of those methods.
         */
        private var guardA = 0
        private var guardB = 1
        /**
         * Seed passed with each character to the second reflectively resolved method in buildName.
         */
        private var seedLong = -8703127840808986380L
        /**
         * Character source for buildName, read starting at the offset argument.
         */
        private var charTable = CharArray(0)

        // Decodes an obfuscated string through reflectively resolved helper methods
        private fun buildName(count: Int, offset: Int, ch: Char, out: Array<Any?>) {
            // The result goes out through out[0] instead of a return value. Neither loop
            // increments holder.index itself, so each loop ends only when the third looked-up
            // method, which receives holder, moves the index up to count.
            val holder = IndexHolder()
            // The first pass fills longs with one transformed value per character, and the second
            // pass turns those values into chars.
            val longs = LongArray(count)
            holder.index = 0
            while (holder.index < count) {
                val i3 = stepCounter + 97
                offsetCounter = i3 % 128
                // The branch depends only on the shared stepCounter. Both branches resolve the
                // same three cached methods and differ in how they index charTable and in the
                // platform calls that feed resolveClass.
                if (i3 % 2 != 0) {
                    val step = holder.index
                    val c1 = charTable[offset ushr holder.index]
                    val longValue = try {
                        val args = arrayOf<Any?>(c1.code)
                        // Lookups are cached by integer key in ReflectionCache.methodCache, so
                        // resolveClass and getMethod run only when a key is still missing. Both
                        // branches and the second loop share the keys 45042844, 1271561666 and
                        // -214946341.
                        var method = ReflectionCache.methodCache[45042844]
                        if (method == null) {
                            val i4 = TextUtils.lastIndexOf("", '0', 0) + 4
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // The three resolveClass arguments are computed from platform calls on
                            // fixed inputs instead of being written as constants.
                            val cls = ReflectionCache.resolveClass(
                                i4,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                1571 - Color.blue(0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            method = cls.getMethod(decodeString(b.toInt(), b1, b1 - 1), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. Rethrowing its cause lets callers see the
                        // original exception, and the caught exception itself is rethrown when it
                        // has no cause.
                        throw e.cause ?: e
                    }
                    val l = holder.index.toLong()
                    val l1 = seedLong
                    val longValue1 = try {
                        // The second method receives the first result plus the position, seedLong
                        // and ch, and its Long result is what gets stored in longs.
                        val args = arrayOf<Any?>(longValue, l, l1, ch.code)
                        var method = ReflectionCache.methodCache[1271561666]
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0) + 3,
                                (TextUtils.indexOf("", '0') + 10172).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1272
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            method = cls.getMethod(
                                decodeString(b.toInt(), b1, -b1),
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // step was captured before the holder call below, so each value is stored at
                    // the position it was computed for even though that call changes holder.index.
                    longs[step] = longValue1
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.methodCache[-214946341]
                        if (method == null) {
                            val i4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26
                            val c2 = (26878 - KeyEvent.normalizeMetaState(0)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (ReflectionCache.resolveClass(
                                i4,
                                c2,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1811
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // continue skips the second branch, and the loop condition is checked again
                    // against the updated holder.index.
                    continue
                }
                val step = holder.index
                // Here each character is read at offset + index, so the result covers count
                // consecutive table entries starting at offset.
                val c1 = charTable[offset + holder.index]
                val longValue = try {
                    val args = arrayOf<Any?>(c1.code)
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            2 - android.os.Process.getGidForName(""),
                            View.MeasureSpec.getSize(0).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1571
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        method = cls.getMethod(decodeString(b.toInt(), b1, b1 - 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val l = holder.index.toLong()
                val l1 = seedLong
                val longValue1 = try {
                    val args = arrayOf<Any?>(longValue, l, l1, ch.code)
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            Color.alpha(0) + 3,
                            (View.MeasureSpec.getMode(0) + 10171).toChar(),
                            1271 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        method = cls.getMethod(
                            decodeString(b.toInt(), b1, -b1),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                longs[step] = longValue1
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            26 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (26878 - View.getDefaultSize(0, 0)).toChar(),
                            1812 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each Long is truncated to Int and then to Char, keeping only its low 16
            // bits. For example, 0x10041 becomes 'A' (0x41).
            val chars = CharArray(count)
            holder.index = 0
            while (holder.index < count) {
                val i3 = stepCounter + 47
                offsetCounter = i3 % 128
                val position = holder.index
                chars[position] = longs[holder.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(holder, holder)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            27 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (26879 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            KeyEvent.keyCodeFromString("") + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The assembled string is handed back to the caller through the first slot of out.
            out[0] = String(chars)
        }

        // Rebuilds a method name from the encoded byte table
        private fun decodeString(i: Int, b: Byte, i1: Int): String {
            // The output length is 1 - 3*i, so i must be 0 or negative or the array allocation
            // fails. The first byte is b*2 + 119, and each later byte is the previous one minus
            // the table byte at the next index, starting from i1 + 5.
            val bs = encodedBytes
            val out = ByteArray(1 - i * 3)
            var idx = i1 + 4
            var acc = b * 2 + 119
            if (bs == null) {
                acc = -out.size + acc
            }
            // acc is an Int and toByte keeps only its low 8 bits, so values outside the byte range
            // wrap; for example, an acc of 300 is stored as 44.
            for (k in out.indices) {
                out[k] = acc.toByte()
                if (k + 1 < out.size) {
                    idx++
                    acc -= bs[idx]
                }
            }
            // ISO-8859-1 maps each byte to the char with the same unsigned value, so the string
            // has exactly one char per output byte.
            return String(out, Charsets.ISO_8859_1)
        }
    }

    /**
     * Entered first with Unit from invokeScoped, and again with state 1 when channel.read resumes
     * this continuation with its result or a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val i = guardB + 75
        guardA = i % 128
        // Returning this marker tells the caller that the work has suspended and that
        // invokeSuspend will be called again later.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = state
        if (label == 0) {
            // A failure result rethrows its exception here, before any work starts.
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
            when (val current = entry) {
                is bitmapToString.None -> return null
                is bitmapToString.Data -> {
                    val i3 = guardB + 97
                    guardA = i3 % 128
                    // The five values are passed in this fixed order, and write() is the only one
                    // converted with toString.
                    val ss = arrayOf(
                        current.firstPart(),
                        current.read(),
                        current.write().toString(),
                        current.fourthPart(),
                        current.fifthPart()
                    )
                    // state must be set before read is called, because read may resume this
                    // continuation and the next invokeSuspend has to land in the label 1 branch.
                    this.state = 1
                    outcome = channel.read(ss, this as Continuation<Any?>)
                    // If read returned a value directly, control falls through to the list
                    // handling below with that value in outcome.
                    if (outcome === suspended) return suspended
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            val i3 = guardA + 45
            guardB = i3 % 128
            // The exception message is built at run time by buildName from the character table
            // instead of being written out.
            if (label != 1) {
                val i5 = 47 - View.resolveSizeAndState(0, 0, 0)
                val keyCode = KeyEvent.keyCodeFromString("")
                val c = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                val os = arrayOfNulls<Any>(1)
                buildName(i5, keyCode, c, os)
                throw IllegalStateException((os[0] as String).intern())
            }
            // On resume the result of read arrives as outcome, and a failure is rethrown here
            // instead of being cast.
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
        }
        // outcome must be a List at this point or this cast throws ClassCastException. entry is
        // passed along unchanged together with the list.
        val list = outcome as List<Any?>
        return sendMsgToServerUnSafe(list, entry)
    }

    /**
     * Starts a fresh copy instead of running this instance, so this object's state stays 0 and the
     * lambda can be invoked again.
     */
    private fun invokeScoped(
        scope: CoroutineScope,
        filter: Continuation<in sendMsgToServerUnSafe<bitmapToString>>
    ): Any? {
        val i = guardA + 79
        guardB = i % 128
        // Passing Unit as the initial result takes the label 0 path, and the return is either the
        // final value or COROUTINE_SUSPENDED.
        val outcome = (create(scope, filter) as UnRegisterClientChannelWriteRead).invokeSuspend(Unit)
        val i2 = guardA + 73
        guardB = i2 % 128
        if (i2 % 2 != 0) {
            return outcome
        }
        (null as Array<Any>?)!!.size
        return outcome
    }

    /**
     * The value argument (the scope) is not stored; only entry, channel and the new completion are
     * carried into the copy.
     */
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val write = UnRegisterClientChannelWriteRead(entry, channel, filter as Continuation<in UnRegisterClientChannelWriteRead>)
            as Continuation<Unit>
        val i = guardB + 109
        guardA = i % 128
        if (i % 2 == 0) {
            return write
        }
        (null as UnRegisterClientChannelWriteRead?)!!.superHashCode()
        return write
    }

    /**
     * Entry point when used as a Function2: p1 must be a CoroutineScope and p2 the completion
     * continuation, or the casts fail.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = guardB + 69
        guardA = i % 128
        val outcome = invokeScoped(p1 as CoroutineScope, p2 as Continuation<in sendMsgToServerUnSafe<bitmapToString>>)
        val i2 = guardA + 91
        guardB = i2 % 128
        return outcome
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
