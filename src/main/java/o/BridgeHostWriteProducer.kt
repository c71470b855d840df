/*
 * Runs as the body of a callbackFlow-style producer that sends a statements PDF request and waits
 * for replies. invoke casts its arguments and goes through read, which calls create to build a
 * fresh copy bound to the given ProducerScope, then runs invokeSuspend from label 0. At label 0 a
 * RequestListener tied to write and the scope is registered with ListenerRegistry, a ContentValues
 * is filled from meta, and a BridgeGuard for the statements PDF event goes with host's value to
 * BridgeExtension.invokeNative. It then sets label to 1 and suspends in awaitClose until the
 * channel closes. The companion's counters are static, so every instance reads and rewrites the
 * same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.EventCatalog
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
/**
 * Coroutine body that registers a result listener, sends the statements PDF request
 * through the bridge and then waits until the producer channel is closed.
 */
class BridgeHostWriteProducer(private var write: String?, filter: Continuation<*>?, private var host: BridgeHost?, private var meta: ActionMeta?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // suspension state of this coroutine
    private var label = 0
    /**
     * Holds the ProducerScope that create stores; state 0 uses it as the scope for the listener
     * and for awaitClose.
     */
    private var receiver: Any? = null

    /**
     * Resumes the coroutine by label: 0 registers the listener, sends the request and suspends, 1
     * is the resume after awaitClose returns, and any other label throws an IllegalStateException
     * whose message comes from decodeValue.
     */
    public override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                val uptimeMillis = SystemClock.uptimeMillis()
                // For any positive uptime the sign term is 1, so the seed comes to 36979.
                val seed = 36980 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decodeValue(seed, CharArray(0), out)
                throw IllegalStateException((out[0] as String).intern())
            }
            guardCounter = (guardSeed + 111) % 128
            // A failed Result on resume from awaitClose is rethrown rather than completing with
            // Unit.
            if (`$result` is Result.Failure) {
                throw `$result`.exception
            }
        } else {
            // A failure passed in at the first step ends the coroutine by throwing before any
            // listener is registered or request sent.
            if (`$result` is Result.Failure) {
                val check = guardSeed + 119
                guardCounter = check % 128
                if (check % 2 == 0) {
                    throw `$result`.exception
                }
                val failure = `$result`.exception
                // fails with a NullPointerException on odd counter values
                (null as BridgeHostWriteProducer?)!!.superHashCode()
                throw failure
            }
            // Set only by create; a null receiver fails this non-null cast.
            val `$this$callbackFlow`: ProducerScope<*> = this.receiver as ProducerScope<*>
            val channel2 = this.write
            val listener = RequestListener(channel2, `$this$callbackFlow`)
            // The listener is registered before the request goes out through the bridge.
            ListenerRegistry.getInstance().read(listener)
            // Every meta access below uses !!, so meta must be non-null here; each key string
            // comes from decodeValue.
            val builder = ContentValues()
            val out0 = arrayOfNulls<Any>(1)
            // For any touch slop under 256 the shift gives 0, so the seed is 9719.
            decodeValue((ViewConfiguration.getWindowTouchSlop() shr 8) + 9719, CharArray(0), out0)
            // The lifecycle and required values are always put; the next three are put only when
            // non-null, so a missing value leaves no key rather than a null entry.
            builder.put((out0[0] as String).intern(), this.meta!!.getLifecycle())
            val out1 = arrayOfNulls<Any>(1)
            // For a minimum fling velocity under 65536 the shift gives 0, so the seed is 61169.
            decodeValue(61169 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), CharArray(0), out1)
            builder.put((out1[0] as String).intern(), this.meta!!.getRequiredValue())
            val obj3 = this.meta!!.getOptionalValue()
            if (obj3 != null) {
                // complexToFloat(0) is 0.0f, so the sign term is 0 and the seed is 431.
                val complexToFloat = TypedValue.complexToFloat(0)
                val out2 = arrayOfNulls<Any>(1)
                decodeValue(431 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), CharArray(0), out2)
                builder.put((out2[0] as String).intern(), obj3)
            }
            val obj2 = this.meta!!.getSecondaryValue()
            if (obj2 != null) {
                val out2 = arrayOfNulls<Any>(1)
                // For a jump tap timeout under 65536 the shift gives 0, so the seed is 17041.
                decodeValue(17041 - (ViewConfiguration.getJumpTapTimeout() shr 16), CharArray(0), out2)
                builder.put((out2[0] as String).intern(), obj2)
            }
            val obj = this.meta!!.getTertiaryValue()
            if (obj != null) {
                val out2 = arrayOfNulls<Any>(1)
                decodeValue(64373 - TextUtils.getCapsMode("", 0, 0), CharArray(0), out2)
                builder.put((out2[0] as String).intern(), obj)
                guardCounter = (guardSeed + 47) % 128
            }
            // Pairs the request built for the statements PDF event with the filled values.
            val bridgeGuard = BridgeGuard(BridgeExtension.buildRequest(EventCatalog.Type.E_STATEMENTS_REQUEST_GENERATE_PDF), builder)
            // host must be non-null; its read() result is the target passed to invokeNative along
            // with the request.
            BridgeExtension.invokeNative(this.host!!.read(), bridgeGuard)
            @Suppress("UNCHECKED_CAST")
            val closer = ChannelCloser(listener) as Function0<Unit>
            @Suppress("UNCHECKED_CAST")
            val continuation = this as Continuation<Any?>
            // Set before the call so that a later resume enters the label 1 branch.
            this.label = 1
            // Calls awaitClose through a cast function reference, passing this coroutine as the
            // continuation by hand; COROUTINE_SUSPENDED means it parked, so invokeSuspend returns
            // at once and is resumed later.
            if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(`$this$callbackFlow`, closer, continuation) === suspended) {
                guardSeed = (guardCounter + 105) % 128
                return suspended
            }
        }
        // Reached when awaitClose returns without suspending or on resume at label 1; the
        // coroutine's result is Unit.
        val unit = Unit
        val check = guardCounter + 115
        guardSeed = check % 128
        if (check % 2 == 0) {
            // fails with a NullPointerException on even counter values
            (null as BridgeHostWriteProducer?)!!.superHashCode()
        }
        return unit
    }

    /**
     * Builds a new bound instance with create and runs it at once with Unit, returning either
     * COROUTINE_SUSPENDED or Unit.
     */
    private fun read(producerScope: ProducerScope<*>, nameFilter: Continuation<*>?): Any? {
        val check = guardCounter + 99
        guardSeed = check % 128
        val mode = if (check % 2 == 0) 72 else 15
        val result = (create(producerScope, nameFilter) as BridgeHostWriteProducer).invokeSuspend(Unit)
        if (mode == 72) {
            // fails with a NullPointerException on even counter values
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * Copies write, host and meta into a fresh instance for the given continuation and stores the
     * scope in receiver, so each call starts its own state from label 0.
     */
    override fun create(obj: Any?, filter: Continuation<*>?): Continuation<Unit> {
        val producer = BridgeHostWriteProducer(this.write, filter, this.host, this.meta)
        producer.receiver = obj
        @Suppress("UNCHECKED_CAST")
        val result = producer as Continuation<Unit>
        val check = guardSeed + 103
        guardCounter = check % 128
        if (check % 2 == 0) {
            return result
        }
        // fails with an ArithmeticException on odd counter values
        val fault = 93 / 0
        return result
    }

    /**
     * The first argument must be a ProducerScope and the second a non-null Continuation, or the
     * casts throw.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // With guardSeed at its start value 1, check is 120, guardCounter becomes 120 and mode is
        // 34.
        val check = guardSeed + 119
        guardCounter = check % 128
        val mode = if (check % 2 != 0) 63 else 34
        val read = read(obj as ProducerScope<*>, obj2 as Continuation<*>)
        if (mode != 34) {
            // fails with a NullPointerException on odd counter values
            (null as Array<Any?>?)!!.size
        }
        val check2 = guardCounter + 63
        guardSeed = check2 % 128
        if ((if (check2 % 2 == 0) 50 else 59) != 50) {
            return read
        }
        // fails with an ArithmeticException on even counter values
        val fault = 30 / 0
        return read
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        const val VERSION = 237

        /**
         * Source array that decodeBytes indexes past its first output byte.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        /**
         * counterA and counterB are rewritten on each pass of decodeValue's second loop and stay
         * in 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        private var guardCounter = 0
        private var guardSeed = 1
        /**
         * Mixed by xor into every long that decodeValue's first loop computes.
         */
        private var decodeKey: Long = 3449244681720375901L

        /** Decodes an obfuscated string and stores it in out[0]. */
        private fun decodeValue(i: Int, cArr: CharArray, out: Array<Any?>) {
            // DecodeState carries the seed and the running index; the reflected helpers receive it
            // as their object arguments.
            val monitor = DecodeState()
            monitor.seed = i
            val length = cArr.size
            val jArr = LongArray(length)
            monitor.index = 0
            // First pass turns each input char into a long through a helper found by reflection.
            while (monitor.index < cArr.size) {
                val index = monitor.index
                val c = cArr[monitor.index]
                val longValue: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = monitor
                    args[1] = monitor
                    args[0] = c.code
                    // The Method is cached in ReflectionCache.methods under a fixed key, so class
                    // loading and getMethod run only on the first lookup.
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 39134).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 233) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (th: Throwable) {
                    // Reflection wraps the helper's exception; rethrowing the cause lets callers
                    // see the original one.
                    throw th.cause ?: th
                }
                // Both xor operands are fixed, so one mask applies to every char; the result goes
                // at the index read before the helper ran.
                jArr[index] = longValue xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                // Nothing in this loop increments monitor.index itself, so this helper must
                // advance it for the loop to end.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = monitor
                    args[0] = monitor
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(41 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (android.os.Process.myPid() shr 22) + 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Second pass keeps only the low 16 bits of each long as a char.
            val cArr2 = CharArray(length)
            monitor.index = 0
            // Also relies on the helper below to advance monitor.index.
            while (monitor.index < cArr.size) {
                counterB = (counterA + 89) % 128
                cArr2[monitor.index] = jArr[monitor.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = monitor
                    args[0] = monitor
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(MotionEvent.axisFromString("") + 42,
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            View.combineMeasuredStates(0, 0) + 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                counterA = (counterB + 21) % 128
            }
            // The result reaches the caller only through out[0].
            out[0] = String(cArr2)
        }

        /** Builds a string from EMPTY_BYTES and stores it in objArr[0]. */
        private fun decodeBytes(b: Byte, b2: Byte, b3: Byte, objArr: Array<Any?>) {
            // With all three arguments 0, i starts at 4, i4 at 111 and length at 1.
            var i = b.toInt() * 4 + 4
            val i2 = b2.toInt() * 2 + 111
            var length = 1 - b3.toInt() * 2
            val bArr = EMPTY_BYTES
            val bArr2 = ByteArray(length)
            var i3 = 0
            var i4 = i2
            if (bArr == null) {
                i3 = 0
                i4 = i2 + length
                i++
            }
            while (true) {
                length = i3 + 1

                // With a length of 1, the first byte fills the output, so the method returns
                // before EMPTY_BYTES is ever indexed.
                bArr2[i3] = i4.toByte()
                // For longer outputs, each further byte adds the next source byte to the running
                // value.
                if (length == bArr2.size) {
                    // each byte becomes one char with a zero high byte
                    objArr[0] = String(CharArray(bArr2.size) { (bArr2[it].toInt() and 0xff).toChar() })
                    return
                }
                i4 += bArr[i].toInt()
                i++
                i3 = length
            }
        }
    }
}
