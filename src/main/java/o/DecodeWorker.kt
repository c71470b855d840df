/*
 * Wraps a two-argument block as a suspend lambda: invoke casts its arguments to a CoroutineScope
 * and a Continuation, runWith gets a fresh instance from create, which stores the scope on it, and
 * invokeSuspend runs the block once, passing COROUTINE_SUSPENDED through and later returning the
 * value it is resumed with. The file-level suppressions let the code name Kotlin's internal
 * Result.Failure and override SuspendLambda's members. The companion's writeCount and stateCounter
 * are shared by all instances; every step reads one, writes the other modulo 128, and the parity
 * of the sum can turn the step into a NullPointerException. decodeString and decodeBytes build
 * strings from the companion tables through reflected methods held in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Suspend block that runs [block] with the coroutine scope it was created for.
 */
internal class DecodeWorker(private val block: Function2<Any?, Any?, Any?>, filter: Continuation<Any?>?) :
    SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set only on the instance built by create and read by invokeSuspend as the scope handed to
     * block.
     */
    private var scope: Any? = null

    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Starting from writeCount 0, i is 103, which is odd, so i1 is 71 and the result is
        // returned. Had writeCount been odd, i would be even and NullPointerException would be
        // thrown after runWith has already run the block.
        val i = writeCount + 103
        stateCounter = i % 128
        val i1 = if (i % 2 == 0) 5 else 71
        // A first argument that is not a CoroutineScope, or a second that is not a Continuation,
        // fails here with ClassCastException.
        val o3 = runWith(o1 as CoroutineScope?, o2 as Continuation<Any?>?)
        if (i1 == 5) {
            throw NullPointerException()
        }
        return o3
    }

    private fun runWith(scope: CoroutineScope?, filter: Continuation<Any?>?): Any? {
        // With stateCounter 103, as left by invoke above, i is 192, which is even, so the else
        // branch runs and writeCount becomes 64. An odd sum runs the block and then throws
        // NullPointerException.
        val i = stateCounter + 89
        writeCount = i % 128
        val result = if (i % 2 != 0) {
            val filter1 = create(scope, filter)
            (filter1 as DecodeWorker).invokeSuspend(Unit)
            throw NullPointerException()
        } else {
            (create(scope, filter) as DecodeWorker).invokeSuspend(Unit)
        }
        // writeCount is now whatever create and invokeSuspend last wrote, not the value set at the
        // top of this method.
        val i1 = writeCount + 89
        stateCounter = i1 % 128
        val i2 = i1 % 2
        return result
    }

    /**
     * Builds a new instance that shares this block, takes filter as its completion and keeps o as
     * its scope, so each call gets its own suspendState starting at 0.
     */
    override fun create(o: Any?, filter: Continuation<Any?>?): Continuation<Any?> {
        val o1 = DecodeWorker(block, filter)
        o1.scope = o
        val filter1 = o1 as Continuation<Any?>
        val i = stateCounter + 115
        writeCount = i % 128
        val i1 = i % 2
        return filter1
    }

    /**
     * 0 before the block has started and 1 once it has. A resumption in any other state ends in
     * IllegalStateException.
     */
    private var suspendState: Int = 0
    override fun invokeSuspend(input: Any?): Any? {
        var o1 = input
        // The parity test comes before any state change: an odd stateCounter + 27 throws
        // NullPointerException before the block or a resumed value is examined. For example,
        // stateCounter 103 gives 130, which passes.
        val i = stateCounter + 27
        writeCount = i % 128
        val i1 = i % 2
        val i2 = 17
        val suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED
        val i3 = 1
        val suspendState2 = this.suspendState
        if (i1 != 0) {
            throw NullPointerException()
        }
        // The sentinel 10 is produced only for a nonzero state, so 17 selects this first-run
        // branch.
        if ((if (suspendState2 != 0) 10 else i2) != 10) {
            // '.'.code is 46, so a failed Result passed in at the start has its exception rethrown
            // before the block runs.
            if ((if (o1 is Result.Failure) '.'.code else i2) == 46) {
                throw (o1 as Result.Failure).exception
            }
            val scope = this.scope as CoroutineScope?
            this.suspendState = 1
            // The block receives this object as its continuation, which is how a suspended block
            // returns here.
            o1 = block.invoke(scope, this)
            // Returning the marker tells the caller that the block suspended and the result will
            // come through resumption.
            if (o1 === suspendedMarker) {
                return suspendedMarker
            }
            return o1
        }
        val i5 = writeCount + 47
        stateCounter = i5 % 128
        // Both parity arms reduce to suspendState != 1, so this branch is taken only when the
        // state is not 1.
        if (if ((if (i5 % 2 == 0) 96 else 33) != 96) (if (suspendState2 == 1) 27 else 62) != 27 else suspendState2 != 1) {
            val out = arrayOfNulls<Any>(1)
            decodeString(false, intArrayOf(), byteArrayOf(), out)
            throw IllegalStateException((out[0] as String).intern())
        }
        // A failed resumption throws in both cases: the stored exception when writeCount + 35 is
        // odd, and NullPointerException when it is even.
        if (o1 is Result.Failure) {
            val i6 = writeCount + 35
            stateCounter = i6 % 128
            val t = if (i6 % 2 == 0) 0 else i3
            if (t != 0) {
                throw (o1 as Result.Failure).exception
            }
            throw NullPointerException()
        }
        // The value the block resumed this continuation with.
        return o1
    }

    /**
     * Builds out[0] in stages, each optional. It maps every char of decodeChars through a
     * reflected method, copies length chars from offset, transforms each char when flagBytes is
     * given, rotates by key, reverses when reverse is true and subtracts divisor from each char.
     * params must hold at least four ints, and offset + length must fit in the table.
     */
    private fun decodeString(
        reverse: Boolean,
        params: IntArray,
        flagBytes: ByteArray?,
        out: Array<Any?>
    ) {
        // Holds the loop index. The same object is handed to a reflected method inside the flag
        // loop.
        val state = DecodeState2()
        val offset = params[0]
        val length = params[1]
        val divisor = params[2]
        val key = params[3]
        var chars = decodeChars

        if (chars != null) {
            val size = chars.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val c = chars[index]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // Each method is looked up once per key in ReflectionCache.methods and then
                    // reused. The targets are static, since invoke gets null as its receiver.
                    var method = ReflectionCache.methods.get(-147554735)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            41 - KeyEvent.normalizeMetaState(0),
                            Drawable.resolveOpacity(0, 0).toChar(),
                            1707 - Color.green(0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target, so the cause is rethrown
                    // when present. Without a cause, the reflection failure itself is thrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mapped[index] = charValue
            }
            chars = mapped
        }

        var result = CharArray(length)
        System.arraycopy(chars, offset, result, 0, length)

        if (flagBytes != null) {
            val i4 = decodeIndexA + 29
            decodeIndexB = i4 % 128
            val i5 = i4 % 2
            val array = CharArray(length)
            state.index = 0
            // Holds the char produced at the previous index, starting at code 0, so each output
            // depends on the one before it.
            var c = '\u0000'
            while (state.index < length) {
                // A flag of 1 selects the method cached under -95519441, and any other flag
                // selects the one under 1704763257. Both take the current char code followed by
                // the previous output.
                if (flagBytes[state.index].toInt() == 1) {
                    val i6 = decodeIndexA + 13
                    decodeIndexB = i6 % 128
                    // When decodeIndexA + 13 is even, the char is computed and stored as on the
                    // other path, and then NullPointerException is thrown.
                    if ((if (i6 % 2 == 0) 2 else 47) != 2) {
                        val index = state.index
                        val c1 = result[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val type = ReflectionCache.resolveClass(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                                    TextUtils.indexOf("", "", 0, 0).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 866
                                ) as Class<*>
                                val b = 0
                                val b1 = b
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1, b1 + 5, names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        array[index] = charValue
                    } else {
                        val index = state.index
                        val c1 = result[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    ExpandableListView.getPackedPositionType(0L) + 3,
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                    865 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>
                                val b = 0
                                val b1 = b
                                val names = arrayOfNulls<Any>(1)
                                decodeBytes(b, b1, b1 + 5, names)
                                method = type.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        array[index] = charValue
                        throw NullPointerException()
                    }
                } else {
                    val index = state.index
                    val c1 = result[state.index]
                    val charValue = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = c.code
                        args[0] = c1.code
                        var method = ReflectionCache.methods.get(1704763257)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 10171).toChar(),
                                (android.os.Process.myPid() shr 22) + 1272
                            ) as Class<*>
                            val b = 0
                            val b1 = decodeTable.size.toByte().toInt()
                            val names = arrayOfNulls<Any>(1)
                            decodeBytes(b, b, b1, names)
                            method = type.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1704763257, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    array[index] = charValue
                }
                // state.index is not advanced anywhere in this loop body. The loop ends only if
                // the reflected call below, given state twice, moves it to length or beyond.
                c = array[state.index]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-599858753)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = ReflectionCache.resolveClass(
                            4 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            (17998 - Color.blue(0)).toChar(),
                            1415 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val b = 0
                        val b1 = b
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(b, b1, b1, names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-599858753, method)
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
            result = array
        }

        // Rotates left by key. For "ABCDE" with key 2, split is 3, so "AB" goes to the end and
        // "CDE" to the front, giving "CDEAB". A key larger than length makes split negative and
        // the copies fail.
        if (key > 0) {
            val temp = CharArray(length)
            System.arraycopy(result, 0, temp, 0, length)
            val split = length - key
            System.arraycopy(temp, 0, result, split, key)
            System.arraycopy(temp, key, result, 0, split)
        }

        // Reverses the chars, so "CDEAB" becomes "BAEDC".
        if (reverse) {
            val array = CharArray(length)
            state.index = 0
            val i4 = decodeIndexA + 35
            decodeIndexB = i4 % 128
            val i5 = i4 % 2
            while (state.index < length) {
                array[state.index] = result[length - state.index - 1]
                state.index = state.index + 1
            }
            result = array
        }

        // Lowers every char code by params[2]; for example, 'D' minus 3 is 'A'.
        if (divisor > 0) {
            val i4 = decodeIndexB + 45
            decodeIndexA = i4 % 128
            val i5 = i4 % 2
            state.index = 0
            while (state.index < length) {
                val i6 = decodeIndexB + 23
                decodeIndexA = i6 % 128
                val i7 = i6 % 2
                result[state.index] = result[state.index] - params[2]
                state.index++
            }
        }
        out[0] = String(result)
    }

    /**
     * Fills a byte array of size 1 - i * 4 with a running sum that starts at 117 - i2 and adds
     * decodeTable entries from index 4 - i1 * 3 onward. Each byte then becomes one char. Every
     * call in this class passes i = 0, which gives a single element, so the loop ends after its
     * first write and never reads the table.
     */
    private fun decodeBytes(i: Int, i1: Int, i2: Int, os: Array<Any?>) {
        val bs = decodeTable
        var i3 = 117 - i2
        var i4 = 3 - i1 * 3
        val i6 = 1 - i * 4
        val bs1 = ByteArray(i6)
        val i7 = i6 - 1
        if (bs == null) {
            i3 = i4 + i7
        }
        var i8 = 0
        while (true) {
            bs1[i8] = i3.toByte()
            i4++
            if (i8 == i7) {
                // each byte becomes one char with a zero high byte
                os[0] = String(CharArray(bs1.size) { (bs1[it].toInt() and 0xff).toChar() })
                return
            }
            i8++
            i3 += bs[i4]
        }
    }

    companion object {
        /**
         * The increments that decodeBytes adds one by one to its running sum.
         */
        @JvmField
        val decodeTable: ByteArray = byteArrayOf()

        @JvmField
        val decodeTableSeed: Int = 167

        /**
         * decodeIndexA and decodeIndexB are written modulo 128 inside decodeString. The parity of
         * decodeIndexA + 13 chooses between the two flag-1 paths.
         */
        private var decodeIndexA: Int = 0

        private var decodeIndexB: Int = 1
        /**
         * Shared by every instance, so the parity seen by one call depends on all earlier calls in
         * the process.
         */
        private var writeCount: Int = 0
        private var stateCounter: Int = 1

        /**
         * When non-null, every char is first passed through a reflected method, and the result is
         * the table that decodeString copies from at offset.
         */
        private var decodeChars: CharArray? = CharArray(0)
    }
}
