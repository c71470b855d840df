@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * Coroutine body with two parameters whose only job is to emit a null value into the shared flow
 * that IpcChannelManager$ClientListener.sharedFlowOf returns for listener, and then complete with
 * Unit.
 */
internal class ClientListenerEmitLambda(
    private var listener: `IpcChannelManager$ClientListener`,
    filter: Continuation<*>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine: 0 until emit has been called, then 1. A resumed call
     * reads it to know that the emit step is already done.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        // cursorB + 117 is reduced mod 128 into cursorA, and its parity picks the branch below.
        // For example, cursorB = 1 gives i = 118, cursorA = 118 and i1 = 89, so the first branch
        // runs.
        val i = cursorB + 117
        cursorA = i % 128
        val i1 = if (i % 2 != 0) 95 else 89
        val i2 = 1
        val i3 = 0
        val suspended: Any?
        val i4: Int
        val resumed: Boolean
        // Both values come from label, and resumed is true when label is non-zero, so a fresh
        // instance (label 0) takes the first-run path.
        if (i1 != 95) {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            i4 = label
            resumed = i4 != 0
        } else {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            i4 = label
            val i6 = 77 / 0
            val i5 = if (i4 != 0) 0 else 1
            resumed = i5 == 0
        }
        // First run: nothing has been emitted yet.
        if (!resumed) {
            // A Result.Failure passed as the input value means the coroutine was started with an
            // exception, which is rethrown before anything is emitted.
            if (o is Result.Failure) {
                val i5 = cursorB + 59
                cursorA = i5 % 128
                if ((if (i5 % 2 != 0) 0 else i2) != 0) {
                    throw o.exception
                }
                val e = o.exception
                val length = (null as Array<Any?>?)!!.size
                throw e
            }
            // The flow is cast to MutableSharedFlow<Any?> so that null can be passed as the
            // emitted value.
            val flow = `IpcChannelManager$ClientListener`.sharedFlowOf(listener) as MutableSharedFlow<Any?>
            // This lambda is handed to emit as its continuation, so emit resumes the lambda itself
            // by calling invokeSuspend again.
            val filter = this as Continuation<Any?>
            // label must be 1 before emit runs. If emit suspends and later resumes this
            // continuation, invokeSuspend then takes the resumed path instead of emitting a second
            // time.
            label = 1
            // Calls the suspending emit with this lambda as its continuation
            val emit = MutableSharedFlow<Any?>::emit as (MutableSharedFlow<Any?>, Any?, Continuation<Any?>) -> Any?
            if ((if (emit(flow, null, filter) != suspended) 1 else i3) != 1) {
                // emit returned COROUTINE_SUSPENDED. That marker is passed straight up so the
                // caller suspends, and completion arrives later through invokeSuspend with label
                // 1.
                val i5 = cursorB + 115
                cursorA = i5 % 128
                val i6 = i5 % 2
                return suspended
            }
            // emit finished without suspending, so the body completes at once with Unit.
            return Unit
        }
        // Label values other than 0 and 1 are not produced by this class. The exception message is
        // built by decryptString from constants mixed with the sign of platform values, then
        // interned.
        if (i4 != 1) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val i5 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 1173469523
            val i6 = -648432457 - View.resolveSize(0, 0)
            val b = (64 - android.os.Process.getGidForName("")).toByte()
            val i7 = -70 - Color.alpha(0)
            val s = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
            val os = arrayOfNulls<Any>(1)
            decryptString(i5, i6, b, i7, s, os)
            throw IllegalStateException((os[0] as String).intern())
        }
        // Resumed after emit. A failure delivered by emit is rethrown to the caller; otherwise the
        // body completes with Unit.
        if (o is Result.Failure) {
            throw o.exception
        }
        return Unit
    }

    /**
     * Makes a new instance through create and runs it at once with Unit as its input, so each
     * start has its own label starting from 0. Returns either Unit or COROUTINE_SUSPENDED.
     */
    private fun start(scope: CoroutineScope?, filter: Continuation<*>?): Any? {
        val i = cursorA + 117
        cursorB = i % 128
        val i1 = if (i % 2 == 0) 39 else 41
        val o1 = (create(scope, filter) as ClientListenerEmitLambda).invokeSuspend(Unit)
        if (i1 != 41) {
            val trap = 57 / 0
        }
        // Advances the shared counters; the result does not affect the returned value.
        val i2 = cursorB + 13
        cursorA = i2 % 128
        val i3 = i2 % 2
        return o1
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(o: Any?, filter: Continuation<*>?): Continuation<*> {
        val filter1 = ClientListenerEmitLambda(listener, filter) as Continuation<Any?>
        val i = cursorB + 61
        cursorA = i % 128
        val i1 = i % 2
        return filter1
    }

    /**
     * Function2 entry point used by coroutine builders. The first argument is cast to
     * CoroutineScope? and the second to Continuation<*>?, and an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val i = cursorA + 107
        cursorB = i % 128
        val i1 = i % 2
        val o3 = start(o1 as CoroutineScope?, o2 as Continuation<*>?)
        // The counters are updated after start, and every path returns o3, the value that start
        // produced.
        val i2 = cursorA + 93
        cursorB = i2 % 128
        if ((if (i2 % 2 == 0) 1 else 0) != 0) {
            val i3 = 89 / 0
            return o3
        }
        return o3
    }

    /**
     * State shared by every instance: the counters updated on each call and the tables and key
     * values read by the two string builders.
     */
    companion object {
        /**
         * Stays null here. It is dereferenced with !! only on the paths that read characters
         * instead of bytes.
         */
        private var charTable: ShortArray? = null
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val KEY_LENGTH: Int = 251
        /**
         * readIndex and writeIndex (like cursorA and cursorB) are rewritten as (other + constant)
         * % 128 on each use, so they stay in 0..127 while their inputs are non-negative, and their
         * parity selects branches.
         */
        private var readIndex = 0
        private var writeIndex = 1
        private var cursorA = 0
        private var cursorB = 1
        /**
         * keyBytes and keySize are xored with the same 64-bit constant before they are used as
         * offsets or addends, and keyBytes is also passed unmodified to a reflective call.
         */
        private var keyBytes: Int = 221318355
        private var keySize: Int = 731334639
        /**
         * Starts as a non-null, zero-length array, so the branches that test reserved for null see
         * it as present.
         */
        private var reserved: ByteArray? = byteArrayOf()
        /**
         * Passed unchanged as the third argument of the reflective call that emits the first
         * value.
         */
        private var flags: Int = -1220588631

        // Decodes an obfuscated string and stores it in o[0]
        private fun decryptString(i: Int, i2: Int, access12: Byte, access13: Int, access7: Short, o: Array<Any?>) {
            // The character count comes from a reflective call on access13 and keyBytes, with -1
            // selecting a fallback count from the tables. The first value comes from a second
            // reflective call, and each remaining value is read backwards from a table, adjusted
            // by access7 and access12, and added to the previous value.
            val decodeState = DecodeState()
            val sb = StringBuilder()
            val key = keyBytes
            var invoke = try {
                val params = arrayOfNulls<Any>(2)
                params[1] = key
                params[0] = access13
                // Methods are cached in ReflectionCache.methodCache under an integer key. Only the
                // first miss loads the class, builds the method name with decodeString and
                // resolves the method with getMethod, and later calls use the cached Method.
                var field = ReflectionCache.methodCache.get(2054213153)
                if (field == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The loadClass arguments combine constants with the sign (-1, 0 or 1) of a
                    // platform value.
                    val c = ReflectionCache.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 40,
                        (56659 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                        1370 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val names = arrayOfNulls<Any>(1)
                    decodeString(b1.toInt(), b2.toShort(), b2, names)
                    field = c.getMethod(names[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.methodCache.put(2054213153, field)
                }
                (field as Method).invoke(null, *params) as Int
            } catch (th: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause passes the target's own
                // exception to the caller.
                throw th.cause ?: th
            }

            // A result of -1 means no count came back, so i3 = 1 switches to the fallback count
            // below and adds 1 to the starting cursor later on.
            val i3 = if (invoke == -1) 1 else 0

            if (i3 != 0) {
                val i4 = readIndex + 21
                writeIndex = i4 % 128
                var bs: ByteArray?
                if ((if (i4 % 2 == 0) 33 else 75) != 33) {
                    bs = reserved
                } else {
                    bs = reserved
                    val length = (null as Array<Any?>?)!!.size
                }
                // Builds a new array by passing each byte of reserved through a reflective
                // Int-to-Byte method, so reserved itself is never modified. A zero-length reserved
                // gives a zero-length copy.
                if (bs != null) {
                    val i5 = writeIndex + 43
                    readIndex = i5 % 128
                    val i6 = i5 % 2
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    var i7 = 0
                    while (i7 < length) {
                        val b1 = bs[i7]
                        val byteValue = try {
                            val params = arrayOf<Any?>(b1.toInt())
                            // The cache key differs from the one above because this method takes
                            // one Int and returns a Byte.
                            var field = ReflectionCache.methodCache.get(284324604)
                            if (field == null) {
                                val c = ReflectionCache.loadClass(
                                    42 - TextUtils.lastIndexOf("", '0'),
                                    (50484 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    View.resolveSize(0, 0) + 320
                                ) as Class<*>
                                val b2: Byte = 0
                                val b3 = (b2 + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeString(b2.toInt(), b3.toShort(), (b3 - 3).toByte(), names)
                                field = c.getMethod(names[0] as String, Int::class.java)
                                ReflectionCache.methodCache.put(284324604, field)
                            }
                            (field as Method).invoke(null, *params) as Byte
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        bs1[i7] = byteValue
                        i7++
                    }
                    bs = bs1
                }
                if (bs != null) {
                    // The parity of readIndex + 85 selects which of the two formulas derives the
                    // count from a reserved byte at the index the reflective call returns.
                    val i5 = readIndex + 85
                    writeIndex = i5 % 128
                    val i6: Int
                    if (i5 % 2 == 0) {
                        val bs1 = reserved
                        val size = keySize
                        val intValue1 = try {
                            val params = arrayOfNulls<Any>(2)
                            params[1] = size
                            params[0] = i2
                            // Same cache key and two-Int signature as the first lookup, so the
                            // cached Method from that lookup is reused here.
                            var field = ReflectionCache.methodCache.get(2054213153)
                            if (field == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val c = ReflectionCache.loadClass(
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 40,
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                            + 56658).toChar(),
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1371
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                decodeString(b1.toInt(), b2.toShort(), b2, names)
                                field = c.getMethod(names[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(2054213153, field)
                            }
                            (field as Method).invoke(null, *params) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        i6 = (bs1!![intValue1] % 8348509807588740262L).toInt().toByte() /
                                (keyBytes.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    } else {
                        val bs1 = reserved
                        val size = keySize
                        val intValue1 = try {
                            val params = arrayOfNulls<Any>(2)
                            params[1] = size
                            params[0] = i2
                            var field = ReflectionCache.methodCache.get(2054213153)
                            if (field == null) {
                                val i7 = TextUtils.indexOf("", "", 0) + 41
                                val c = (56658 - TextUtils.getOffsetAfter("", 0)).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val c1 = ReflectionCache.loadClass(
                                    i7, c,
                                    1372 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                decodeString(b1.toInt(), b2.toShort(), b2, names)
                                field = c1.getMethod(names[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(2054213153, field)
                            }
                            (field as Method).invoke(null, *params) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        i6 = (bs1!![intValue1].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                                (keyBytes.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    }
                    // The derived count is truncated to a byte and sign-extended, so the fallback
                    // count ranges from -128 to 127.
                    invoke = i6.toByte().toInt()
                } else {
                    // With no byte table, the count is read from charTable at i2 plus the xored
                    // keySize and kept as a short.
                    invoke = ((charTable!![i2 + (keySize.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (keyBytes.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips all decoding, so o[0] receives an empty string.
            if (invoke > 0) {
                // decodeState.cursorB is the table position of the last value and is decremented
                // once per value as the loop below reads backwards.
                decodeState.cursorB = i2 + invoke - 2 + (keySize.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (i3 != 0) 1 else 0)
                val i4 = flags
                // The reflective call receives decodeState, i, flags and sb. Its result is cast
                // back to StringBuilder, and the first value, decodeState.writeIndex, is appended
                // to it.
                val invoke2 = try {
                    val params2 = arrayOfNulls<Any>(4)
                    params2[3] = sb
                    params2[2] = i4
                    params2[1] = i
                    params2[0] = decodeState
                    var field2 = ReflectionCache.methodCache.get(564501388)
                    if (field2 == null) {
                        val i5 = Color.green(0) + 70
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val c = ReflectionCache.loadClass(
                            i5,
                            (17358 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                            539 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeString(b1.toInt(), b2.toShort(), (b2 - 1).toByte(), names)
                        field2 = c.getMethod(
                            names[0] as String,
                            Any::class.java, Int::class.java, Int::class.java, Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, field2)
                    }
                    (field2 as Method).invoke(null, *params2)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }

                (invoke2 as StringBuilder).append(decodeState.writeIndex)

                // readIndex keeps the previous value, because each following value is stored as an
                // offset from it.
                decodeState.readIndex = decodeState.writeIndex
                // The xored copy is only built for a non-null reserved; i5 then records which
                // table the loop reads, 1 for reserved and 0 for charTable.
                var bs = reserved
                if ((if (bs != null) 0 else 1) != 1) {
                    val length = bs!!.size
                    val bs1 = ByteArray(length)
                    for (i5 in 0 until length) {
                        val i6 = writeIndex + 23
                        readIndex = i6 % 128
                        val i7 = i6 % 2
                        bs1[i5] = (bs[i5].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bs = bs1
                }
                val i5: Int
                if (bs != null) {
                    val i6 = writeIndex + 1
                    readIndex = i6 % 128
                    val i7 = i6 % 2
                    i5 = 1
                } else {
                    i5 = 0
                }

                // counter runs from 1 to invoke - 1, so the loop appends invoke - 1 values after
                // the first one. For example, invoke = 3 gives counter values 1 and 2, and three
                // values in total.
                decodeState.counter = 1
                while (decodeState.counter < invoke) {
                    if (i5 != 0) {
                        // Each step reads one element backwards, xors it with the constant, adds
                        // access7, truncates to the table's width (byte or short), xors with
                        // access12, and adds the result to the previous value.
                        val b1 = (reserved!![decodeState.cursorB--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        decodeState.writeIndex =
                            decodeState.readIndex + ((b1 + access7).toByte().toInt() xor access12.toInt())
                    } else {
                        val s1 = (charTable!![decodeState.cursorB--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        decodeState.writeIndex =
                            decodeState.readIndex + ((s1 + access7).toShort().toInt() xor access12.toInt())
                    }
                    sb.append(decodeState.writeIndex)
                    decodeState.readIndex = decodeState.writeIndex
                    decodeState.counter++
                }
            }

            // Callers read the result from o[0] and cast it to String.
            o[0] = sb.toString()
        }

        // Builds a reflective member name from EMPTY_BYTES and stores it in o[0]
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
        private fun decodeString(i: Int, s: Short, b: Byte, o: Array<Any?>) {
            // Writes length = i * 3 + 1 bytes, starting with 100 - s, and each later byte
            // subtracts bArr at an index that starts at 4 - b * 3 and rises by one per byte. Every
            // call in this file passes i = 0, so only one byte is written and the loop returns
            // before reading EMPTY_BYTES.
            val bArr = EMPTY_BYTES
            var i2 = 100 - s
            val length = (i * 3) + 1
            var i3 = 3 - (b * 3)
            val bArr2 = ByteArray(length)
            var i4: Int
            if (bArr == null) {
                i2 = length + -i3
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                i3++
                bArr2[i4] = i2.toByte()
                if (++i4 == length) {
                    // The deprecated String(ByteArray, hibyte) constructor makes one char per
                    // byte, with the high byte set to 0 and the array byte as the low byte.
                    o[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                // Reached only when length is greater than 1, which requires a positive i.
                i2 += -bArr[i3]
            }
        }
    }
}
