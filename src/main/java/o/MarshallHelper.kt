/*
 * A singleton five-argument function that draws one item inside a Compose row. invoke casts its
 * untyped arguments and hands them to the public write, which builds Compose change flags, skips
 * when the composer allows it, and otherwise pads and weights a modifier and passes it with a
 * string resource to purifyUrl.RemoteActionCompatParcelizer. Only while a trace is running, the
 * private write builds the trace label from the chars table through methods found by reflection,
 * cached in ReflectionCache.methodCache and named by decodeString. The counter pairs
 * writeIndex/readIndex and counterA/counterB persist across calls, step modulo 128, and their
 * parity picks branches.
 */
package o

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
/**
 * Extending Lambda with arity 5 and implementing Function5 lets this object be passed wherever a
 * five-parameter function is expected; every argument and the result are typed Any? and narrowed
 * inside invoke.
 */
internal object MarshallHelper : Lambda<Any?>(5), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Byte source for decodeString, read from index 4 + b * 3 onward, but only when the requested
     * size is more than one byte; both callers pass i = 0, so it is not read.
     */
    @JvmField
    val payload: ByteArray = byteArrayOf()
    /**
     * writeIndex and readIndex are stepped by fixed offsets modulo 128 and stay in 0..127; the
     * parity of each new sum chooses a branch.
     */
    private var writeIndex: Int = 0
    private var readIndex: Int = 1
    const val payloadSize: Int = 19
    /**
     * Second counter pair, used the same way but only by the private write.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1
    /**
     * Passed as the third argument to the reflected per-character method; set by initChars.
     */
    private var seed: Long = 0L
    /**
     * Character table the private write reads from; lateinit, so any access before initChars runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var chars: CharArray

    init {
        try {
            // Must run first so chars and seed are set before any trace label is built.
            initChars()
        } catch (e: Exception) {
            throw e
        }
        // readIndex starts at 1, so the first load computes 66, stores writeIndex = 66, and skips
        // the branch below because 66 is even.
        val readNext = readIndex + 65
        writeIndex = readNext % 128
        if (readNext % 2 != 0) {
            try {
                // always throws a NullPointerException
                (null as MarshallHelper?)!!.superHashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Each argument is cast to the type write expects; a wrong type throws ClassCastException,
     * while f and flags accept any Number.
     */
    override fun invoke(impl: Any?, consumed: Any?, f: Any?, listener: Any?, flags: Any?): Any {
        val i = writeIndex + 99
        readIndex = i % 128

        // The parity of writeIndex + 99 chooses the branch; both branches call write with the same
        // arguments.
        if (i % 2 == 0) {
            write(impl as RowScope, consumed as PaddingValues, (f as Number).toFloat(), listener as Composer, (flags as Number).toInt())
            val res = Unit
            try {
                // always throws a NullPointerException
                (null as MarshallHelper?)!!.superHashCode()
            } catch (e: Throwable) {
                throw e
            }
            return res
        } else {
            write(impl as RowScope, consumed as PaddingValues, (f as Number).toFloat(), listener as Composer, (flags as Number).toInt())
            return Unit
        }
    }

    /**
     * Composable body: listener is the Composer and i carries the caller's changed bits, three
     * bits per parameter slot.
     */
    fun write(impl: RowScope, consumed: PaddingValues, f: Float, listener: Composer, i: Int) {

        val entry = writeIndex + 67
        readIndex = entry % 128
        val flags: Int
        // The branches differ only in the mask for the impl slot: the first tests bit 4 alone, the
        // second tests 14, which covers bits 2, 4 and 8.
        if (entry % 2 == 0) {
            Intrinsics.checkNotNullParameter(impl, "")
            Intrinsics.checkNotNullParameter(consumed, "")
            // When the caller supplied no state for impl, the composer is asked: 4 means changed,
            // 2 means unchanged; with i = 0 and impl unchanged, flags becomes 2.
            flags = if ((i and 4) == 0) {
                val implFlag = if (listener.changed(impl)) {
                    4
                } else {
                    val next = readIndex + 37
                    writeIndex = next % 128
                    2
                }
                implFlag or i
            } else {
                val next = writeIndex + 45
                readIndex = next % 128
                i
            }
        } else {
            try {
                Intrinsics.checkNotNullParameter(impl, "")
                Intrinsics.checkNotNullParameter(consumed, "")
                flags = if ((i and 14) == 0) {
                    val implFlag = if (listener.changed(impl)) {
                        4
                    } else {
                        val next = readIndex + 37
                        writeIndex = next % 128
                        2
                    }
                    implFlag or i
                } else {
                    val next = writeIndex + 45
                    readIndex = next % 128
                    i
                }
            } catch (e: Exception) {
                throw e
            }
        }
        // Same scheme for consumed in the 112 slot: 32 when changed, 16 when unchanged, unless the
        // caller already set a bit there.
        val flagsWithConsumed: Int = if ((i and 112) != 0) {
            flags
        } else {
            flags or (if (listener.changed(consumed)) {
                32
            } else {
                16
            })
        }

        // Same scheme for f in the 896 slot, giving 256 or 128.
        val flagsWithSize: Int = if ((i and 896) != 0) {
            flagsWithConsumed
        } else {
            flagsWithConsumed or (if (listener.changed(f)) {
                256
            } else {
                128
            })
        }

        // Matching 1170 under mask 5851 needs bits 2, 16, 128 and 1024 set and bits 1, 8, 64, 512
        // and 4096 clear; the checks above supply the first three, so bit 1024 must already be in
        // i.
        if ((flagsWithSize and 5851) == 1170 && listener.skipping) {
            val skipStep = readIndex + 121
            writeIndex = skipStep % 128
            // After skipToGroupEnd the parity of readIndex + 121 decides whether the method
            // returns here.
            val returnNormally = skipStep % 2 == 0
            listener.skipToGroupEnd()
            if (returnNormally) {
                return
            }
            try {
                // always throws a NullPointerException
                val length = (null as Array<Any?>?)!!.size
                return
            } catch (e: Throwable) {
                throw e
            }
        }

        // The label comes from the private write through out[0]; the cast to String fails if that
        // slot was left null.
        if (isTraceInProgress()) {
            val length = (KeyEvent.getMaxKeyCode() shr 16) + 138
            val offset = View.resolveSize(0, 0)
            val key = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val out = arrayOfNulls<Any>(1)
            write(length, offset, key, out)
            traceEventStart(279323994, flagsWithSize, -1, (out[0] as String).intern())
        }

        // Resolves the headline string resource with no format arguments, through the composer.
        val s = StringLookup.resolve(com.ixvoza.mpesa.R.string.search_headline_recipients, arrayOf<Any>(), listener)
        // Padding by consumed is applied first, so the weight below acts on the padded modifier.
        val scroll = (Modifier as Modifier).padding(consumed)
        val beforeResolve = readIndex + 63
        writeIndex = beforeResolve % 128
        // weight is a RowScope member, hence the with(impl) block; fill is true, and Compose
        // rejects a weight that is not greater than zero.
        val read = with(impl) { scroll.weight(f, true) }
        val afterResolve = writeIndex + 23
        readIndex = afterResolve % 128
        purifyUrl.RemoteActionCompatParcelizer(s, read, listener, 0, 0)
        // Checked again so the trace end is emitted only while a trace is running, matching the
        // start above.
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes `length` characters of the char table starting at `offset`, using helper methods looked up by reflection.
    private fun write(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        // Two passes: the first turns each table character into a Long through two reflected
        // methods, and the second narrows each Long to a Char.
        try {
            val holder = IndexHolder()
            val ls = LongArray(length)
            run l1@{
                holder.read = 0
                // holder.read is never incremented in this method; the loop ends only when the
                // reflected call taking holder advances it.
                while (holder.read < length) {
                    val step = counterA + 95
                    counterB = step % 128
                    val index = holder.read
                    // offset + length must stay within chars, or ArrayIndexOutOfBoundsException is
                    // thrown.
                    val c1 = chars[offset + holder.read]
                    val callLongArgMethod: Long
                    try {
                        val args = arrayOf<Any?>(c1.code)
                        // The Method is looked up by integer key and resolved only on a cache
                        // miss, so later characters reuse it.
                        var method: Any? = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.read(
                                2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (MotionEvent.axisFromString("") + 1).toChar(),
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1570
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0.toByte(), 1.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        // A null receiver means a static call; the boxed result is cast to Long.
                        callLongArgMethod = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original one.
                        e.cause?.let { throw it }
                        throw e
                    }
                    val l = holder.read.toLong()
                    val read0 = seed
                    val read1: Long
                    try {
                        val args = arrayOfNulls<Any>(4)
                        // The slots are filled in reverse, but the final order is long result,
                        // long index, long seed, int key, matching the getMethod signature below.
                        args[3] = key.code
                        args[2] = read0
                        args[1] = l
                        args[0] = callLongArgMethod
                        var method: Any? = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                2 - TextUtils.lastIndexOf("", '0', 0),
                                (10171 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                1272 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0.toByte(), 0.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        read1 = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        e.cause?.let { throw it }
                        throw e
                    }
                    // index was captured before the advancing call, so the value lands at the
                    // position being processed.
                    ls[index] = read1
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method: Any? = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.read(
                                26 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                (Color.argb(0, 0, 0, 0) + 26878).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1812,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        e.cause?.let { throw it }
                        throw e
                    }
                }
            }
            val cs = CharArray(length)
            run l1@{
                // The second pass needs holder.read reset to zero and relies on the same advancing
                // method.
                holder.read = 0
                val step = counterB + 111
                counterA = step % 128
                while (holder.read < length) {
                    try {
                        // toInt().toChar() keeps only the low 16 bits of each Long.
                        cs[holder.read] = ls[holder.read].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = holder
                            args[0] = holder
                            var method: Any? = ReflectionCache.methodCache.get(-214946341)
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.read(
                                    26 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 26877).toChar(),
                                    1811 - TextUtils.lastIndexOf("", '0', 0, 0),
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            e.cause?.let { throw it }
                            throw e
                        }
                        val next = counterA + 29
                        counterB = next % 128
                    } catch (e: Exception) {
                        throw e
                    }
                }
            }
            val s = String(cs)
            val finish = counterB + 103
            counterA = finish % 128

            // The parity of counterB + 103 selects the branch that stores the result.
            if (finish % 2 == 0) {
                out[0] = s
            } else {
                try {
                    // always throws an ArithmeticException
                    val trap = 26 / 0
                    out[0] = s
                } catch (e: Throwable) {
                    throw e
                }
            }
        } catch (undeclared: Throwable) {
            // rethrow throws its argument itself, so this throw is never reached; the declared
            // return type is what lets it appear after throw.
            throw rethrow(undeclared)
        }
    }

    /**
     * Builds 1 + i * 4 bytes: the first is start = 121 - s * 2, and each later byte is the
     * previous value minus the next payload byte, beginning at index 4 + b * 3.
     */
    private fun decodeString(i: Int, b: Byte, s: Short, os: Array<Any?>) {
        val start = 121 - s * 2
        val size = 1 + i * 4
        val bs: ByteArray? = payload
        var position = 4 + b * 3
        val bs0 = ByteArray(size)
        val lastIndex: Int = size - 1
        var index: Int
        var delta: Int
        var current: Int
        run decode@{
            if (bs == null) {
                delta = start
                index = 0
                current = lastIndex
            } else {
                bs0[0] = start.toByte()
                index = 1
                // With i = 0 the size is 1, so only the start byte is written and the loop is
                // never reached.
                if (0 == lastIndex) {
                    return@decode
                }
                delta = bs[position].toInt()
                current = start
            }

            while (true) {
                position++
                val target = index
                current -= delta
                bs0[target] = current.toByte()
                index = target + 1
                if (target == lastIndex) {
                    break
                }
                delta = bs!![position].toInt()
            }
        }
        // ISO_8859_1 turns each byte into one char with the same unsigned value, 0 to 255.
        os[0] = String(bs0, 0, bs0.size, Charsets.ISO_8859_1)
    }

    /**
     * internal rather than private, and called from init, so seed and chars are set once when the
     * object loads.
     */
    internal fun initChars() {
        seed = 3905433029706798893L
        chars = charArrayOf()
    }

    /**
     * Calls the hashCode inherited through super rather than one defined on this object.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }


    /**
     * Throws its argument instead of returning it; the RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }

}
