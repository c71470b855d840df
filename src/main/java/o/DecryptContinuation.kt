/*
 * A suspend lambda that, when FlagReader.read reports the captured state as set, builds a string
 * with the companion's write routine, hands it with null to the captured listener's write, and
 * then passes false to FlagReader.RemoteActionCompatParcelizer. Calling invoke goes through close,
 * which builds a fresh instance with create and runs its invokeSuspend directly with Unit, so the
 * body runs without suspending. The companion's write gets a character count and a start index
 * from helper methods that it looks up reflectively and caches by integer key in
 * ReflectionCache.methodCache. It then builds characters one at a time, each being the previous
 * one plus a transformed table entry. The companion counters cursorA/cursorB and tick/tock are
 * shared by every instance; each call moves them modulo 128, and their parity picks between
 * branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Captures the listener and state at construction; create copies both into each new instance, so
 * every run works on the same two objects. The arity 2 passed to SuspendLambda matches the
 * Function2 (receiver, continuation) shape.
 */
internal class DecryptContinuation(listener: addOnContextAvailableListener<String, Boolean>?, compat: MutableState<Boolean>?, filter: Continuation<in DecryptContinuation?>?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    private var listenerField: addOnContextAvailableListener<String, Boolean>? = listener
    private var compatField: MutableState<Boolean>? = compat

    private var read = 0

    /**
     * Contains no suspension point, so it finishes in one call and returns Unit rather than
     * COROUTINE_SUSPENDED.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        // Moves the shared counter; the parity of the sum picks the branch below, and both
        // branches rethrow the exception carried by a Result.Failure passed in as the resume
        // value.
        val i: Int = cursorA + 117
        cursorB = i % 128
        if (i % 2 != 0) {
            val context: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
            val z = `$result` is Result.Failure
            val length = (null as Array<Any?>?)!!.size
            if (z) {
                throw (`$result` as Result.Failure).exception
            }
        } else {
            val context: CoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
            if (`$result` is Result.Failure) {
                throw `$result`.exception
            }
        }
        // Everything below runs only while the flag read from compatField is true; otherwise the
        // lambda just returns Unit.
        if (FlagReader.read(compatField)) {
            val reporter = listenerField
            val minVolume = AudioTrack.getMinVolume()
            // The five arguments to write combine fixed constants with platform call results;
            // write puts its decoded string into os[0].
            val i1: Int = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 21228454
            val complexToFloat = TypedValue.complexToFloat(0)
            val i2: Int = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 284096593
            val b: Byte = TextUtils.indexOf("", "").toByte()
            val i3: Int = TextUtils.indexOf("", "", 0) - 97
            val s: Short = (-113 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
            val os = arrayOfNulls<Any>(1)
            write(i1, i2, b, i3, s, os)
            // Throws NullPointerException if no listener was captured; the decoded string is
            // interned before being passed with a null second argument.
            reporter!!.write((os[0] as String).intern(), null)
            // Passes false for the same state once the listener has been called.
            FlagReader.RemoteActionCompatParcelizer(compatField, false)
            val i4: Int = cursorB + 103
            cursorA = i4 % 128
            val i5: Int = i4 % 2
        }
        return Unit
    }

    /**
     * The value argument is ignored; the new instance shares this one's listener and state and
     * resumes into the given completion.
     */
    override fun create(`value`: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val anon2: DecryptContinuation =
            DecryptContinuation(listenerField, compatField, completion as Continuation<in DecryptContinuation?>?)
        val i: Int = cursorA + 89
        cursorB = i % 128
        if (i % 2 != 0) {
            // Throws a NullPointerException on this branch
            (null as DecryptContinuation?)!!.superHashCode()
            return anon2 as Continuation<Unit>
        }
        return anon2 as Continuation<Unit>
    }

    /**
     * Casts its arguments to CoroutineScope and Continuation, so other argument types fail with
     * ClassCastException before close runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i: Int = cursorA + 111
        cursorB = i % 128
        val i1: Int = if (i % 2 != 0) 1 else 0
        if (i1 != 0) {
            val result: Any? = close(p1 as CoroutineScope?, p2 as Continuation<*>?)
            (null as DecryptContinuation?)!!.superHashCode()
            return result
        }
        return close(p1 as CoroutineScope?, p2 as Continuation<*>?)
    }

    /**
     * Runs the body synchronously on a fresh instance, so its return value is whatever
     * invokeSuspend returned, which here is Unit.
     */
    private fun close(p1: CoroutineScope?, p2: Continuation<*>?): Any? {
        val i: Int = cursorB + 7
        cursorA = i % 128
        val i3: Int = if (i % 2 == 0) 0 else 1
        val parent2: Any? = (create(p1, p2) as DecryptContinuation).invokeSuspend(Unit)
        if (i3 != 1) {
            val i5: Int = 88 / 0
        }
        val i4: Int = cursorA + 71
        cursorB = i4 % 128
        val i6: Int = i4 % 2
        return parent2
    }

    /**
     * Gives access to the superclass hashCode from the branches above.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Starts null and is only read through !! on the paths that do not use byteTable.
         */
        private var shortTable: ShortArray? = null

        @JvmField
        val nameTable: ByteArray = byteArrayOf()

        const val nameTableSeed = 213

        /**
         * tick and tock form a second counter pair, used only inside write; each update takes the
         * sum modulo 128.
         */
        private var tick = 0
        private var tock = 1
        /**
         * Each update adds a constant to the other cursor and keeps the remainder modulo 128, so
         * both stay within 0..127.
         */
        private var cursorB = 0
        private var cursorA = 1
        /**
         * These keys are either passed to the reflective helpers or XORed with a 64-bit constant
         * and cut down to their low 32 bits before use.
         */
        private var seed = 221318342
        private var offsetKey = 501216503
        private var byteTable: ByteArray? = byteArrayOf()
        private var decodeKey = -208857059

        // Builds a short string from nameTable and stores it in os[0]
        private fun decodeString(b: Byte, b1: Byte, s: Short, os: Array<Any?>) {
            // i is the read index into nameTable, i1 the output length and i2 the running byte
            // value; with b = 0 the length is 1, so the loop stores a single byte and returns
            // before nameTable is read.
            var i: Int = 3 - b1 * 2
            val i1: Int = 1 - b * 3
            var i2: Int = s + 97
            val bs = nameTable
            val bs1 = ByteArray(i1)
            var i3: Int
            if (bs == null) {
                i2 = i1 + i2
                i3 = 0
            } else {
                i3 = 0
            }
            while (true) {
                i++
                bs1[i3] = i2.toByte()
                if (++i3 == i1) {
                    // Uses the String(bytes, hibyte) constructor: each char gets high byte 0 and
                    // the low byte from the array.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i2 += bs[i]
            }
        }

        // Decodes an obfuscated string into os[0]; helper methods are resolved reflectively and cached
        private fun write(i: Int, i1: Int, b: Byte, i2: Int, s: Short, os: Array<Any?>) {
            val o1 = DecodeState()
            val builder = StringBuilder()
            val key: Int = seed
            var intValue: Int
            val i3: Int
            try {
                // Argument order for the two-int helper is (i2, seed).
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = key
                os1[0] = i2
                // On a cache miss the class comes from ReflectionCache.read and the method name
                // from decodeString; caching under the fixed key lets later calls skip both
                // lookups.
                var o2: Any? = ReflectionCache.methodCache.get(2054213153)
                if (o2 == null) {
                    val c = ReflectionCache.read(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41,
                        (56657 - TextUtils.indexOf("", '0')).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 1371
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(b1, b2, (b2 + 3).toByte().toShort(), os2)
                    o2 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, o2)
                }
                // Invoked with a null receiver, so the helper must be static.
                intValue = (o2 as Method).invoke(null, *os1) as Int
                // A helper result of -1 selects code 31, which leads to the table path (i4 = 1);
                // any other result is kept as the character count.
                i3 = if (intValue == -1) 31 else 19
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val i4: Int
            if (i3 != 19) {
                val i5: Int = tick + 119
                tock = i5 % 128
                val i6: Int = i5 % 2
                i4 = 1
            } else {
                i4 = 0
            }
            // On the table path each byteTable entry is run through a one-int helper into a new
            // array, leaving byteTable itself unchanged.
            if (i4 != 0) {
                var bs: ByteArray? = byteTable
                if (bs != null) {
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    for (i5 in 0 until length) {
                        val i6: Int = tock + 93
                        tick = i6 % 128
                        val i7: Int = i6 % 2
                        val b1: Byte = bs[i5]
                        val byteValue: Byte
                        try {
                            val os1 = arrayOf<Any?>(b1.toInt())
                            var o2: Any? = ReflectionCache.methodCache.get(284324604)
                            if (o2 == null) {
                                val c = ReflectionCache.read(
                                    ExpandableListView.getPackedPositionChild(0L) + 44,
                                    (50484 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    320 - (ViewConfiguration.getTouchSlop() shr 8)
                                ) as Class<*>
                                val b2: Byte = 0
                                val b3: Byte = b2
                                val os2 = arrayOfNulls<Any>(1)
                                decodeString(b2, b3, b3.toShort(), os2)
                                o2 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, o2)
                            }
                            byteValue = (o2 as Method).invoke(null, *os1) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        bs1[i5] = byteValue
                    }
                    bs = bs1
                }
                // The same cached helper (key 2054213153) is called with (i1, offsetKey) to get an
                // index, and the entry is read from the original byteTable, not the transformed
                // copy.
                if (bs != null) {
                    val bs1 = byteTable
                    val i5: Int = offsetKey
                    val intValue1: Int
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = i5
                        os1[0] = i1
                        var o2: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (o2 == null) {
                            val c = ReflectionCache.read(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 41,
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 56658).toChar(),
                                1370 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val os2 = arrayOfNulls<Any>(1)
                            decodeString(b1, b2, (b2 + 3).toByte().toShort(), os2)
                            o2 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, o2)
                        }
                        intValue1 = (o2 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // toInt keeps the low 32 bits after the XOR and toByte the low 8, so the count
                    // here falls in -128..127.
                    intValue = ((bs1!![intValue1].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (seed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Reached only when byteTable is null; it indexes shortTable at i1 plus the
                    // truncated offset key and applies the same XOR-and-truncate steps at short
                    // width.
                    intValue = ((shortTable!![i1 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (seed.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // intValue is the number of characters; zero or a negative count leaves the builder
            // empty, so os[0] becomes an empty string.
            if (intValue > 0) {
                // Start index into the table: i1 + count - 2 + truncated offsetKey, plus 1 on the
                // table path; the loop below walks it downward.
                o1.IconCompatParcelizer = i1 + intValue - 2 +
                        (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (i4 != 0) 1 else 0)
                val i5: Int = decodeKey
                val o2: Any?
                try {
                    // Argument order for the four-argument helper is (state, i, decodeKey,
                    // builder); its result is used as the builder to append to.
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = builder
                    os1[2] = i5
                    os1[1] = i
                    os1[0] = o1
                    var o3: Any? = ReflectionCache.methodCache.get(564501388)
                    if (o3 == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val c = ReflectionCache.read(
                            71 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            (Color.rgb(0, 0, 0) + 16794573).toChar(),
                            KeyEvent.keyCodeFromString("") + 539
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val os2 = arrayOfNulls<Any>(1)
                        decodeString(b1, b2, (b2 + 2).toByte().toShort(), os2)
                        o3 = c.getMethod(
                            os2[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, o3)
                    }
                    o2 = (o3 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (o2 as StringBuilder).append(o1.write)
                // o1.read holds the previous character; every later character is computed relative
                // to it.
                o1.read = o1.write
                // This XORed copy only decides, through its null check, whether the loop reads
                // byteTable or shortTable.
                var bs: ByteArray? = byteTable
                if (bs != null) {
                    val length = bs.size
                    val bs1 = ByteArray(length)
                    for (i6 in 0 until length) {
                        bs1[i6] = (bs[i6].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bs = bs1
                }
                val i6: Int
                if (bs != null) {
                    val i7: Int = tick + 3
                    tock = i7 % 128
                    val i8: Int = i7 % 2
                    val i9: Int = tock + 57
                    tick = i9 % 128
                    val i10: Int = i9 % 2
                    i6 = 1
                } else {
                    i6 = 0
                }
                // The loop starts at 1 because the first character is already appended, so the
                // total appended is intValue; for a count of 3 the loop runs for positions 1 and
                // 2.
                o1.position = 1
                while (o1.position < intValue) {
                    val i7: Int = tick + 45
                    tock = i7 % 128
                    val i8: Int = i7 % 2
                    if (i6 != 0) {
                        // Post-decrement reads the table backward from the start index, one entry
                        // per character.
                        val b1: Byte = (byteTable!![o1.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // The entry plus s is cut to a byte, XORed with b and added to the
                        // previous character.
                        o1.write = o1.read + ((b1 + s).toByte().toInt() xor b.toInt())
                    } else {
                        val s1: Short = (shortTable!![o1.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        o1.write = o1.read + ((s1 + s).toShort().toInt() xor b.toInt())
                    }
                    builder.append(o1.write)
                    o1.read = o1.write
                    o1.position++
                }
            }
            // Written even when the count was not positive, so callers always find a String in
            // os[0] after a normal return.
            os[0] = builder.toString()
        }
    }
}
