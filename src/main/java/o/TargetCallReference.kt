/*
 * Wraps a receiver object as a zero-argument Kotlin function reference whose invoke calls
 * applyFlag(false) on it as a CallTarget and returns Unit. The reference's name and signature are
 * built by decodeName. decodeName runs decodeChars, which maps each key element through a char
 * table and an int seed. Both the table and the seed are first passed through static methods found
 * by reflection and cached by numeric key in ReflectionCache, and decodeText supplies some of
 * those method names. Mod-128 counters shared by all instances are stepped on every call, and
 * their parity picks branches in receiverOf and decodeChars.
 */
package o

import o.EventHost as CallTarget

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * The constructor's receiver must be a CallTarget, because invoke casts it without a check; any
 * other type fails with ClassCastException on the first invoke.
 */
internal class TargetCallReference : FunctionReferenceImpl, Function0<Any?> {

    companion object {
        /**
         * Read by decodeText as its source of byte deltas.
         */
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * Table that decodeChars indexes; each call remaps a local copy and leaves this array
         * itself unchanged.
         */
        private var chars: CharArray? = null
        private var booleanFlag = false
        private var intSeed = 0
        /**
         * Set true in init and not changed in the shown code, so decodeChars takes its byte-array
         * branch ahead of the booleanFlag and int-array branches.
         */
        private var writeFlag = false
        /**
         * stateIndex and stateSeed are stepped by invoke, callTarget and receiverOf, while
         * counterA and counterB are stepped by decodeChars; each value is only kept mod 128, and
         * its parity chooses branches.
         */
        private var stateIndex = 0
        private var counterB = 0
        private var counterA = 0
        private var stateSeed = 0

        init {

            booleanFlag = true

            chars = charArrayOf()

            stateSeed = 1

            counterA = 0

            counterB = 1

            stateIndex = 0

            writeFlag = true
            intSeed = 1750094070

        }

        /**
         * Returns the receiver bound in FunctionReferenceImpl. Trace of the first invoke:
         * stateSeed becomes (0 + 11) % 128 = 11, so i2 = 82 is even and the value comes back
         * through the last return.
         */
        @JvmStatic
        private fun receiverOf(target: TargetCallReference): Any? {
            stateIndex = (stateSeed + 107) % 128
            val value = target.receiver
            val i2 = stateSeed + 71
            stateIndex = i2 % 128
            if (i2 % 2 != 0) {
                (null as TargetCallReference?)!!.superHashCode()
                return value
            }
            return value
        }

        // Decodes an obfuscated string and stores it in os[0].
        @JvmStatic
        private fun decodeChars(
            iArr : IntArray?,
            bs : ByteArray,
            i : Int,
            cs : CharArray?,
            os : Array<Any?>
        ) {
            // Holds keySize and cursor and is passed as both arguments to the method cached under
            // 15937872; the byte and char loops never increment cursor themselves, so they end
            // only if that call moves it.
            val o = DecodeState()
            var table = chars

            // With a null table the remap is skipped; the later branches then dereference the
            // table with !! and throw on any non-empty key.
            if (table != null) {
                val length = table.size
                val data1 = CharArray(length)

                for (i1 in 0 until length) {
                    counterB = (counterA + 121) % 128

                    val c = table[i1]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The first call loads the class and looks up a static method taking one
                        // int; later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                20 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                1687 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original failure; a Throwable with no
                        // cause is rethrown as is.
                        val cause = th.cause
                        if (cause != null) throw cause
                        throw th
                    }
                    data1[i1] = charValue
                }

                table = data1
            }

            // The seed is transformed by another cached method, and the result is subtracted from
            // each table char in the reversed-read branches.
            val seed = intSeed
            val intValue = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (53771 - KeyEvent.normalizeMetaState(0)).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1562
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    // The method name comes from decodeText; with i = 0 it is one character long.
                    decodeText(b, b1.toShort(), b1.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) throw cause
                throw th
            }

            if (writeFlag) {

                counterA = (counterB + 119) % 128

                // Output length equals the key length, so an empty key gives an empty string
                // without touching the table or the method under 15937872.
                o.keySize = bs.size


                val data1 = CharArray(o.keySize)

                o.cursor = 0

                while (o.cursor < o.keySize) {
                    // The parity of counterB + 23 picks the branch for each element; counterB is
                    // reassigned from counterA at the end of each pass, so the choice can differ
                    // between elements.
                    val step = counterB + 23
                    counterA = step % 128

                    if (step % 2 != 0) {

                        data1[o.cursor] =
                            (table!![bs[(o.keySize + 1) shl o.cursor].toInt() shr i].code ushr intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = o
                            args[0] = o
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    3 - (android.os.Process.myTid() shr 22),
                                    (TextUtils.indexOf("", "") + 44459).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 1269
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeText(b, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) throw cause
                            throw th
                        }

                    } else {

                        // Reads the key from its end, so the output is in reverse key order: with
                        // keySize 3, cursor 0 reads bs[2]. Each byte plus i indexes the table, and
                        // the char has intValue subtracted.
                        data1[o.cursor] = (table!![bs[o.keySize - 1 - o.cursor] + i].code - intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = o
                            args[0] = o
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                // This uses the same cache key as the other branches, so whichever
                                // branch misses first loads the method and all of them share it
                                // afterwards.
                                val first = View.getDefaultSize(0, 0) + 3
                                val second = (44459 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    1270 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeText(b, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (th: Throwable) {
                            val cause = th.cause
                            if (cause != null) throw cause
                            throw th
                        }
                    }

                    counterB = (counterA + 93) % 128
                }

                val s = String(data1)
                counterB = (counterA + 55) % 128
                // The result is returned through os[0] rather than as a return value.
                os[0] = s

                return
            } else if (booleanFlag) {

                counterA = (counterB + 121) % 128

                // This branch is reached only when writeFlag is false and booleanFlag is true, and
                // it requires a non-null cs.
                o.keySize = cs!!.size


                val data1 = CharArray(o.keySize)
                o.cursor = 0

                while (o.cursor < o.keySize) {

                    counterB = (counterA + 83) % 128

                    // Each key char's code minus i indexes the table, reading in reverse order as
                    // in the byte branch.
                    data1[o.cursor] = (table!![cs[o.keySize - 1 - o.cursor].code - i].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = o
                        args[0] = o
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - ExpandableListView.getPackedPositionGroup(0L),
                                (KeyEvent.keyCodeFromString("") + 44459).toChar(),
                                TextUtils.indexOf("", "", 0) + 1269
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeText(b, b1.toShort(), (b1 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        val cause = th.cause
                        if (cause != null) throw cause
                        throw th
                    }
                }

                os[0] = String(data1)

                return
            } else {

                // This branch makes no reflective call and advances cursor itself, by one at each
                // odd step.
                o.keySize = iArr!!.size


                val data1 = CharArray(o.keySize)
                o.cursor = 0

                while (o.cursor < o.keySize) {
                    val step = counterA + 29
                    counterB = step % 128
                    val next: Int

                    if (step % 2 == 0) {

                        data1[o.cursor] =
                            (table!![iArr[o.keySize % 1 % o.cursor] ushr i].code shl intValue).toChar()
                        next = o.cursor shr 1
                    } else {

                        data1[o.cursor] = (table!![iArr[o.keySize - 1 - o.cursor] - i].code - intValue).toChar()
                        next = o.cursor + 1
                    }
                    o.cursor = next
                }

                os[0] = String(data1)

                return
            }
        }

        @JvmStatic
        private fun decodeText(
            b : Byte,
            s : Short,
            i : Int,
            os : Array<Any?>
        ) {
            // i1 is the first byte value, set from s; i2 indexes bs from 3 - 4b and is incremented
            // before each read.
            var i1 = s * 8 + 65

            var i2 = 3 - b * 4

            val bs = EMPTY_BYTES
            // Output length is i * 4 + 1. With i = 0, as in every shown caller, the loop writes
            // one byte and returns before it reads bs.
            val i3 = i * 4 + 1
            val bs1 = ByteArray(i3)
            var i4 = -1
            val i5 = i3 - 1
            if (bs == null) {

                i1 += i5
                i4 = -1

            }
            while (true) {

                i4++

                bs1[i4] = i1.toByte()
                if (i4 == i5) {
                    // The String(bytes, hibyte) constructor puts hibyte 0 in the high byte of each
                    // char, so each byte maps one to one to a char from 0 to 255.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }

                i2++

                i1 = bs[i2] + i1
            }
        }

        @JvmStatic
        private fun decodeName(bs : ByteArray, key : Int): String {
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, bs, key, null, out)
            return (out[0] as String).intern()
        }

        const val SEED = 149
    }

    /**
     * Dispatches to the bound receiver; the stateIndex writes only move the shared counters.
     */
    private fun callTarget() {

        stateIndex = (stateSeed + 59) % 128

        val holder = receiverOf(this) as CallTarget

        stateIndex = (stateSeed + 123) % 128

        holder.applyFlag(false)
    }

    /**
     * Implements Function0; stateSeed is recomputed from the stateIndex left by the previous call,
     * and the method always returns Unit.
     */
    override fun invoke(): Any? {

        stateSeed = (stateIndex + 11) % 128

        callTarget()
        val primitive = Unit

        stateIndex = (stateSeed + 21) % 128

        return primitive
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Arguments to FunctionReferenceImpl are arity 0, the bound receiver, the owner class
     * CallTarget, then name and signature, then flags 0; both strings are rebuilt through
     * decodeName on every construction.
     */
    constructor(obj : Any?) : super(
        0,
        obj,
        CallTarget::class.java,
        decodeName(byteArrayOf(), 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)),
        decodeName(byteArrayOf(), 127 - (ViewConfiguration.getDoubleTapTimeout() shr 16)),
        0
    )
}
