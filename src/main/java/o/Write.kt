/*
 * Collects the flow that RepositoryProvider's writer returns for an ActionMeta into a
 * PageContextCollector bound to a PageController, as a two-argument suspend lambda. invoke calls
 * execute, which builds a fresh Write through create and runs its invokeSuspend with Unit.
 * invokeSuspend branches on label: 0 starts collection and returns COROUTINE_SUSPENDED if collect
 * suspends, and 1 resumes, rethrowing a failed result or returning Unit. decodeChars and
 * decodeBytes build text through reflected methods cached in ReflectionCache.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.Resource
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
// Builds a method name from EMPTY_BYTES; each byte becomes one char (high byte 0).
private fun decodeBytes(i: Int, s: Short, b: Byte, os: Array<Any?>) {
    // With b = 0, as in both calls below, length is 1 and i4 is 0. The first pass stores one byte
    // computed from i and returns before bArr is indexed. For longer output, each later byte is
    // the previous value plus bArr[i2], with i2 starting at s + 5.
    var i3 = (i * 3) + 98
    var i2 = s + 4
    val bArr: ByteArray = EMPTY_BYTES
    val length = 1 - (b * 2)
    val bArr3 = ByteArray(length)
    val i4 = length - 1
    var i5: Int
    if (bArr == null) {
        i3 += i4
        i5 = 0
    } else {
        i5 = 0
    }
    while (true) {
        i2++
        bArr3[i5] = i3.toByte()
        val i6 = i5 + 1
        if (i5 == i4) {
            os[0] = String(CharArray(bArr3.size) { bArr3[it].toInt().and(255).toChar() })
            return
        }
        i3 += bArr[i2]
        i5 = i6
    }
}

// Decodes a char table through reflectively loaded helpers, then rotates and optionally reverses it.
private fun decodeChars(z: Boolean, cs: CharArray, i: Int, i2: Int, i3: Int, os: Array<Any?>) {
    // decoderState carries the loop index, the current source char and the rotation amount, and it
    // is handed to the reflected advance method.
    val decoderState = DecodeState3()
    var cArr2 = CharArray(i3)
    decoderState.index = 0
    // Nothing in this loop body sets index itself, so the loop only ends if the reflected advance
    // method moves it forward.
    while (decoderState.index < i3) {
        decodeIndexA = (decodeIndexB + 43) % 128
        decoderState.value = cs[decoderState.index]
        // Each output char starts as the source char's code plus i2. It is then replaced by the
        // Char that the reflected method returns when given that code and writeState.
        cArr2[decoderState.index] = (i2 + decoderState.value.code).toChar()
        val index = decoderState.index
        val char = try {
            // Methods are resolved once per key and stored in ReflectionCache.methodCache, so
            // later chars skip the class lookup and getMethod.
            var invokeMtd = ReflectionCache.methodCache.get(1275234762)
            if (invokeMtd == null) {
                invokeMtd = (ReflectionCache.read(
                    15 - KeyEvent.getDeadChar(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    1837 - TextUtils.lastIndexOf("", '0', 0)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(1275234762, invokeMtd)
            }
            (invokeMtd as Method).invoke(
                null,
                *arrayOf<Any?>(
                    cArr2[index].code,
                    writeState
                )
            ) as Char
        } catch (th: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Rethrowing the cause surfaces the original exception, and th is thrown when there is
            // no cause.
            val cause = th.cause
            throw cause ?: th
        }
        cArr2[index] = char
        try {
            var advanceMtd = ReflectionCache.methodCache.get(-682232408)
            if (advanceMtd == null) {
                val stateClass = ReflectionCache.read(
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 3,
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    1247 - MotionEvent.axisFromString("")
                ) as Class<*>
                val b: Byte = 0
                val b1 = (b - 1).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte(), names)
                advanceMtd = stateClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-682232408, advanceMtd)
            }
            (advanceMtd as Method).invoke(null, *arrayOf<Any?>(decoderState, decoderState))
        } catch (th22: Throwable) {
            val cause2 = th22.cause
            throw cause2 ?: th22
        }
        decodeIndexB = (decodeIndexA + 43) % 128
    }
    // Rotates the result left by i positions through a copy: with i3 = 4 and i = 1, abcd becomes
    // bcda. i must not exceed i3, or arraycopy throws on a negative length.
    if (i > 0) {
        decodeIndexB = (decodeIndexA + 75) % 128
        decoderState.shift = i
        val obj = CharArray(i3)
        System.arraycopy(cArr2, 0, obj, 0, i3)
        System.arraycopy(obj, 0, cArr2, i3 - decoderState.shift, decoderState.shift)
        System.arraycopy(obj, decoderState.shift, cArr2, 0, i3 - decoderState.shift)
    }
    // When z is set, the rotated text is reversed into cArr3, so bcda becomes adcb. Here too, the
    // loop ends only if the advance method moves index.
    if (z) {
        val cArr3 = CharArray(i3)
        decoderState.index = 0
        while (decoderState.index < i3) {
            cArr3[decoderState.index] = cArr2[(i3 - decoderState.index) - 1]
            try {
                var advanceMtd = ReflectionCache.methodCache.get(-682232408)
                if (advanceMtd == null) {
                    val stateClass = ReflectionCache.read(
                        (Process.myTid() shr 22) + 3,
                        (Process.getGidForName("") + 1).toChar(),
                        1248 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeBytes(b.toInt(), b1.toShort(), (b1 + 1).toByte(), names)
                    advanceMtd = stateClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, advanceMtd)
                }
                (advanceMtd as Method).invoke(null, *arrayOf<Any?>(decoderState, decoderState))
            } catch (th3: Throwable) {
                val cause3 = th3.cause
                throw cause3 ?: th3
            }
        }
        decodeIndexA = (decodeIndexB + 13) % 128
        cArr2 = cArr3
    }
    val s = String(cArr2)
    val i5 = decodeIndexB + 105
    decodeIndexA = i5 % 128
    if (i5 % 2 == 0) {
        // Deliberate null dereference
        (null as Write?)!!.hashCode()
    }
    os[0] = s
}

val EMPTY_BYTES = byteArrayOf()

val DECODE_MASK = 149

/**
 * These counters and readState and mediaState below belong to the file, so every call and every
 * Write instance rewrites the same values, each kept in 0..127 by modulo 128.
 */
private var decodeIndexA = 1
private var decodeIndexB = 0

private var readState = 0

private var mediaState = 1

private var writeState = 1972952982


internal class Write(
    private var meta: ActionMeta,
    private var string: PageController,
    filter: Continuation<in Write>?
) :
    SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the body starts and 1 once collection has begun; invokeSuspend reads it on each
     * call to pick its branch.
     */
    private var label = 0

    public override fun invokeSuspend(o1: Any?): Any? {
        val context = CoroutineSingletons.COROUTINE_SUSPENDED
        val i = label
        if (i == 0) {
            if (o1 is Result.Failure) {
                throw o1.exception
            }
            val flow: Flow<Resource<SinglePageContext>> = RepositoryProvider.getWriter().write(meta)
            val string = this.string
            val writeCollector = PageContextCollector(string)
            val filter = this as Continuation<Any?>
            // label is set before collect runs, so if collect suspends, the resumed call takes the
            // label-1 branch instead of starting a second collection.
            label = 1
            // Calls the suspending collect with this lambda as its continuation
            val collect = flow::collect as (FlowCollector<Resource<SinglePageContext>>, Continuation<Any?>) -> Any?
            if (collect(writeCollector, filter) === context) {
                val i2 = mediaState + 59
                readState = i2 % 128
                if (i2 % 2 != 0) {
                    (null as Write?)!!.superHashCode()
                }
                // Returning COROUTINE_SUSPENDED tells the caller that the coroutine has paused; it
                // later continues through invokeSuspend with the outcome of collect.
                return context
            }
        } else {
            val i2 = readState + 53
            mediaState = i2 % 128
            // Any label other than 0 or 1 builds a message with decodeChars and throws
            // IllegalStateException.
            if (i != 1) {
                val cs = charArrayOf()
                val i4 = Color.red(0) + 1
                val i5 = 281 - KeyEvent.getModifierMetaStateMask().toByte()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val i6 = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 47
                val os = arrayOfNulls<Any>(1)
                decodeChars(true, cs, i4, i5, i6, os)
                val s = (os[0] as String).intern()
                throw IllegalStateException(s)
            }
            // On resumption a failed collect is rethrown, and a successful one falls through to
            // return Unit.
            if (o1 is Result.Failure) {
                val i4 = readState + 31
                mediaState = i4 % 128
                throw o1.exception
            }
        }
        return Unit
    }

    /**
     * create builds a fresh Write bound to filter, and calling its body with Unit runs the label-0
     * branch, which yields COROUTINE_SUSPENDED or Unit.
     */
    private fun execute(scope: CoroutineScope, filter: Continuation<in Unit>): Any? {
        val i = readState + 15
        mediaState = i % 128
        val i1 = if (i % 2 == 0) 1 else 0
        val o1 = (create(scope, filter) as Write).invokeSuspend(Unit)
        if (i1 == 1) {
            (null as Write?)!!.superHashCode()
        }
        return o1
    }

    /**
     * The scope argument is ignored. The copy shares meta and the controller but has its own
     * label, so each invocation runs its own state machine.
     */
    override fun create(o1: Any?, filter: Continuation<*>): Continuation<Unit> {
        val meta = meta
        val string = string
        val write1 = Write(meta, string, filter as Continuation<in Write>)
        val filter1 = write1 as Continuation<Unit>
        val i = mediaState + 35
        readState = i % 128
        if (i % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return filter1
    }

    /**
     * Entry point for Function2: the first argument must be a CoroutineScope and the second a
     * Continuation, or the casts throw ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = mediaState + 37
        readState = i % 128
        val i3 = if (i % 2 != 0) 1 else 0
        val o3 = execute(o1 as CoroutineScope, o2 as Continuation<in Unit>)
        if (i3 == 1) {
            val i5 = 27 / 0
        }
        val i4 = readState + 117
        mediaState = i4 % 128
        if (i4 % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return o3
    }

    private fun superHashCode(): Int = super.hashCode()

}
