/*
 * Supplies a composable lambda that draws a close icon. CloseIconLambdas wraps the
 * CloseIconContent singleton in a ComposableLambdaImpl once, when the class initialises, and
 * closeIcon hands out that instance. When Compose invokes it, content either skips the group or
 * loads the si_close drawable and renders it through IconElement at the Dimens icon size with an
 * unspecified tint. The trace name and the icon's description text are built at runtime by
 * decodeText. decodeText fetches its helper methods by reflection and caches them in
 * ReflectionCache.methodCache under integer keys. Each call advances the counters modulo 128, and
 * the parity of each counter picks a branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import o.Dimens
import o.IconElement
import o.IndexHolder
import o.PainterLoader
import o.ReflectionCache

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
object CloseIconLambdas {
    // Counters feeding the opaque branch checks
    private var branchSeed = 0
    private var branchState = 1
    /**
     * Built once in init, so every caller of closeIcon gets the same lambda instance.
     */
    private val closeIconLambda: Function2<Composer, Int, Unit>

    init {
        // The key 409990717 is also the key that content passes to traceEventStart. The second
        // argument turns tracking off.
        val step = ComposableLambdaImpl(409990717, false)
        // Sets CloseIconContent as the body that runs when the lambda is invoked.
        step.update(CloseIconContent)
        closeIconLambda = step as Function2<Composer, Int, Unit>
        // branchSeed starts at 0, so seed is 57 and branchState becomes 57.
        val seed = branchSeed + 57
        branchState = seed % 128
        val parity = seed % 2
    }

    @JvmStatic
    fun closeIcon(): Function2<Composer, Int, Unit> {
        // Example: with branchState 57, seed is 176 and branchSeed becomes 48. next is 55, so
        // branchState becomes 55; 55 is odd, so flag is 0 and the cached lambda is returned at
        // once.
        val seed = branchState + 119
        branchSeed = seed % 128
        val parity = seed % 2
        val lambda = closeIconLambda
        val next = branchSeed + 7
        branchState = next % 128
        val flag = if (next % 2 == 0) 1 else 0
        if (flag != 1) {
            return lambda
        }
        (null as CloseIconLambdas?)!!.superHashCode()
        return lambda
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}

/**
 * Arity 2 matches Compose's (Composer, changed-bits) call shape, so this object can be the body of
 * the ComposableLambdaImpl.
 */
internal object CloseIconContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Set by initDecodeTable; decodeText reads from it starting at a given offset, so init must
     * run before any decoding.
     */
    private lateinit var decodeChars: CharArray
    /**
     * Passed with each character into the second reflective helper in decodeText.
     */
    private var decodeKey = 0L

    @JvmField
    val EMPTY_BYTES: ByteArray = byteArrayOf()
    const val DECODE_MASK = 123
    private var decodeIndexA = 0
    private var decodeIndexB = 1
    private var stateC = 0
    private var stateD = 1

    init {
        initDecodeTable()
        // stateC starts at 0, so seed is 93 and stateD becomes 93.
        val seed = stateC + 93
        stateD = seed % 128
        if ((if (seed % 2 == 0) 5 else 7) == 5) {
            val crash = 39 / 0
        }
    }

    /**
     * Forwards to content and returns Unit, advancing the counters before and after.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        val seed = stateC + 5
        stateD = seed % 128
        val parity = seed % 2
        content(composer, changed)
        val unit = Unit
        val next = stateD + 65
        stateC = next % 128
        if ((if (next % 2 != 0) 52 else 81) != 81) {
            (null as Array<Any>?)!!.size
            return unit
        }
        return unit
    }

    fun content(composer: Composer, changed: Int) {
        val seed = stateC + 41
        stateD = seed % 128
        val marker = if (seed % 2 == 0) 19 else 32
        val zero = 0
        // An odd seed uses the standard Compose test (changed and 0xb) == 2; for example, changed
        // = 2 counts as unchanged. An even seed counts the call as unchanged only when changed xor
        // 0x4f equals 4, which means changed is 0x4b.
        val unchanged = if (marker != 19) {
            (if ((changed and 0xb) == 2) 0 else 1) != 1
        } else {
            (if ((changed xor 0x4f) == 4) 8 else 71) != 71
        }
        // Skipping needs both the unchanged test and composer.skipping; skipToGroupEnd keeps the
        // output from the previous composition.
        if (unchanged && composer.skipping) {
            val skipSeed = stateC + 51
            stateD = skipSeed % 128
            if (skipSeed % 2 == 0) {
                composer.skipToGroupEnd()
                (null as Array<Any>?)!!.size
            } else {
                composer.skipToGroupEnd()
            }
            val endSeed = stateC + 15
            stateD = endSeed % 128
            if ((if (endSeed % 2 != 0) 1 else zero) != 1) {
                (null as CloseIconContent?)!!.superHashCode()
                return
            }
            return
        }
        // The trace name is decoded only while a trace is running, so normal frames pay nothing
        // for it.
        if (isTraceInProgress()) {
            val length = 123 - TextUtils.getOffsetBefore("", 0)
            val start = Drawable.resolveOpacity(0, 0)
            val maxVolume = AudioTrack.getMaxVolume()
            val key = (4670 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
            val out = arrayOfNulls<Any>(1)
            decodeText(length, start, key, out)
            // changed is passed as the dirty bits and -1 as the second set, with the interned
            // decoded text as the name.
            traceEventStart(409990717, changed, -1, (out[0] as String).intern())
        }
        // The painter is loaded through the composer, so the load takes part in composition.
        val painter = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_close, composer)
        // An unspecified colour is passed as a raw Long, so IconElement receives no fixed tint
        // colour.
        val tint = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        val modifier = Modifier.size(Dp(Dimens.current().iconSize()))
        val length = 15 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val start = 123 - TextUtils.getCapsMode("", 0, 0)
        val key = (54957 - (android.os.Process.myTid() shr 22)).toChar()
        val out = arrayOfNulls<Any>(1)
        // Decodes the text passed to IconElement.render alongside the painter.
        decodeText(length, start, key, out)
        IconElement.render(painter, (out[0] as String).intern(), modifier, tint, composer, 3512, 0)
        // Closes the trace section only if a trace is still in progress.
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes `length` chars of the char table, starting at `offset`, into out[0]
    private fun decodeText(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        // The first pass works on one table character per step. It passes the character's code to
        // a cached static helper (key 45042844), which returns a Long. That Long goes, with the
        // index, decodeKey and key's code, to a second helper (key 1271561666), and the result is
        // stored in values. Then a third helper (key -214946341) is called with the holder twice.
        // The loop never increments holder.index itself, so it ends only if that third call
        // advances the index.
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        while ((if (holder.index < length) 48 else 53) != 53) {
            val seed = decodeIndexA + 49
            decodeIndexB = seed % 128
            val parity = seed % 2
            val slot = holder.index
            val source = decodeChars[offset + holder.index]
            val mixed: Long = try {
                val args = arrayOf<Any?>(source.code)
                // Each helper Method is resolved and looked up by name once, then reused from the
                // cache on later characters and calls.
                var method = ReflectionCache.methodCache.get(45042844)
                if (method == null) {
                    val type = ReflectionCache.resolveClass(
                        ExpandableListView.getPackedPositionType(0L) + 3,
                        KeyEvent.keyCodeFromString("").toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1571
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first, second.toInt(), (second - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(45042844, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Unwrapping the cause makes an InvocationTargetException surface as the helper's
                // own exception; other throwables are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val position = holder.index.toLong()
            val keyValue = decodeKey
            val decoded: Long = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = key.code
                args[2] = keyValue
                args[1] = position
                args[0] = mixed
                var method = ReflectionCache.methodCache.get(1271561666)
                if (method == null) {
                    val classIndex = 3 - (android.os.Process.myPid() shr 22)
                    val classKey = (10171 - KeyEvent.keyCodeFromString("")).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val type = ReflectionCache.resolveClass(
                        classIndex,
                        classKey,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1271
                    ) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first, second.toInt(), second.toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1271561666, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            values[slot] = decoded
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = holder
                args[0] = holder
                var method = ReflectionCache.methodCache.get(-214946341)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.resolveClass(
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 25,
                        (26879 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                        1811 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-214946341, method)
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
        // The second pass turns each stored Long into a char, using the same index-advancing
        // helper to move through the array.
        val chars = CharArray(length)
        holder.index = 0
        while ((if (holder.index < length) 53 else 74) != 74) {
            // toInt().toChar() keeps only the low 16 bits; for example, 0x10041 becomes 0x41.
            chars[holder.index] = values[holder.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = holder
                args[0] = holder
                // Same cache key as in the first pass, so the method resolved there is reused.
                var method = ReflectionCache.methodCache.get(-214946341)
                if (method == null) {
                    val length2d = PointF.length(0.0f, 0.0f)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.resolveClass(
                        26 - (if (length2d > 0.0f) 1 else if (length2d == 0.0f) 0 else -1),
                        (26878 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1811
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-214946341, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val base = decodeIndexA
            val next = base + 29
            val bucket = next % 128
            decodeIndexB = bucket
            val parity = next % 2
        }
        out[0] = String(chars)
    }

    /**
     * Writes count * 2 + 1 bytes. The first byte is 121 - offset * 2, and after each written byte
     * the next source byte is added. With count 0 the size is 1, so one byte is written and the
     * method returns before reading source.
     */
    private fun decodeString(count: Byte, offset: Int, salt: Short, result: Array<Any?>) {
        var value = 121 - offset * 2
        val source = EMPTY_BYTES
        var position = 3 - salt * 4
        val size = count * 2 + 1
        val bytes = ByteArray(size)
        var index = -1
        val last = size - 1
        if (source == null) {
            value = last + position
            index = -1
        }
        while (true) {
            index++
            position++
            bytes[index] = value.toByte()
            if (index == last) {
                // Each byte becomes the char with the same low eight bits
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += source[position]
        }
    }

    /**
     * Called from init, so decodeKey and decodeChars are set before content can call decodeText.
     */
    fun initDecodeTable() {
        decodeKey = 1311904350772212732L
        decodeChars = charArrayOf()
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
