/*
 * Provides a bound, one-argument Kotlin function reference whose call writes a Boolean to a
 * FlagHost, along with the routines that build the reference's name and signature strings at
 * construction. invoke casts its argument and passes it to write, which calls the static
 * FlagHost.write with the bound receiver; invoke then returns Unit. The Names companion builds
 * both strings through decodeText. decodeText maps each char of charTable through two methods
 * found by reflection and cached in ReflectionCache.methodCache, and mixes in keyLong and a key
 * char chosen for each string. Counters in the companion, advanced modulo 128 on each call, choose
 * between branches.
 */
package core

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.IndexHolder
import o.ReflectionCache

/**
 * The reference has arity 1 and is bound to the object given to the constructor, which write later
 * casts to FlagHost.
 */
internal class WriteFlagReference : FunctionReferenceImpl, Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any {
        val i = stateA + 47
        stateB = i % 128
        val i1 = i % 2
        // The argument must be a non-null Boolean; anything else makes the cast throw before
        // FlagHost.write is reached.
        write(o1 as Boolean)
        val primitive = Unit
        val value: Int
        try {
            value = stateB
        } catch (e: Exception) {
            throw e
        }
        val i2 = value + 63
        val i3 = i2 % 128
        try {
            stateA = i3
            val i4 = i2 % 2
            // Callers through Function1 always get Unit back; the write produces no other result.
            return primitive
        } catch (e: Exception) {
            throw e
        }
    }

    fun write(z: Boolean) {
        val i = stateB + 29
        stateA = i % 128
        // The parity of stateB + 29 only selects which of two branches runs; each of them calls
        // FlagHost.write with the same receiver and flag.
        val i1 = if (i % 2 != 0) 64 else 25
        val i2 = 0
        if (i1 != 64) {
            // receiver is the object bound in the constructor; if it is not a FlagHost, the cast
            // throws ClassCastException.
            FlagHost.write(receiver as FlagHost, z)
        } else {
            FlagHost.write(receiver as FlagHost, z)
            try {
                val i3 = 10 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        val i3 = stateB + 101
        stateA = i3 % 128
        if ((if (i3 % 2 == 0) 1 else i2) != 1) {
            try {
                (null as WriteFlagReference).hashCode()
                return
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Passes arity 1, the bound receiver, FlagHost as owner, the decoded name and signature, and
     * flags 0 to FunctionReferenceImpl. Both strings are decoded again on every construction; only
     * the reflected methods behind them are cached.
     */
    internal constructor(o1: Any?) : super(
        1,
        o1,
        FlagHost::class.java,
        nameFirst(),
        nameSecond(),
        0
    )

    companion object Names {
        // EMPTY_BYTES is the table decryptToString reads. It is a non-null val, so that method
        // always takes its else branch and starts from the key byte.
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        // Only the low bit of KEY_MASK is used, giving the key byte 1 that decodeText passes to
        // decryptToString for the second helper's name.
        @JvmField
        val KEY_MASK = 167

        // Each argument triple gives the output length, the start offset into charTable and the
        // key char that decodeText mixes into every character. intern returns the canonical String
        // instance for the decoded text.
        private fun nameFirst(): String {
            val i = 15 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val i1 = ViewConfiguration.getScrollBarFadeDuration() shr 16
            val c = (-16717471 - Color.rgb(0, 0, 0)).toChar()
            val os: Array<Any?> = arrayOfNulls(1)
            decodeText(i, i1, c, os)
            return (os[0] as java.lang.String).intern()
        }

        // Builds the signature string the same way as nameFirst, with its own length, offset and
        // key char.
        private fun nameSecond(): String {
            val i2 = 18 - TextUtils.indexOf("", '0', 0)
            val i3 = 14 - ExpandableListView.getPackedPositionChild(0L)
            val convertQuartSecToDecDegrees =
                CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val c1 = ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 17982).toChar()
            val os1: Array<Any?> = arrayOfNulls(1)
            decodeText(i2, i3, c1, os1)
            return (os1[0] as java.lang.String).intern()
        }

        // Counters for invoke and write. They are separate from FlagObserver's pair because each
        // class has its own companion.
        private var stateA = 0
        private var stateB = 1
        // Passed unchanged to the second reflected helper for every character of both decoded
        // strings.
        private var keyLong = 6798857317955489651L.toLong()
        // seqCounter and seqCounterAlt drive the branch choice in decodeText: each loop step adds
        // a constant to one of them and stores the sum modulo 128 in the other.
        private var seqCounterAlt = 1
        private var seqCounter = 0

        // Builds a string from the byte table, one char per byte with a zero high byte.
        private fun decryptToString(b: Byte, i: Int, i1: Int, os: Array<Any?>) {
            val bs = EMPTY_BYTES
            var i2 = 4 - i1 * 4
            // Every caller passes i = 0, so the output is one byte long. i5 is 0, and the first
            // pass stores the start byte i4 and returns before any table byte is read.
            val i3 = i * 2 + 1
            val i4 = b * 2 + 119
            val bs1 = ByteArray(i3)
            val i5 = i3 - 1
            var i6: Int
            var i7: Int
            if (bs == null) {
                i6 = 0
                i7 = -i5 + i2++
            } else {
                i6 = 0
                i7 = i4
            }
            while (true) {
                bs1[i6] = i7.toByte()
                val i8 = i6 + 1
                if (i6 == i5) {
                    os[0] = java.lang.String(bs1, 0)
                    return
                }
                val b1 = bs[i2]
                i2++
                i6 = i8
                // For longer outputs, each next byte is the previous value minus the table byte at
                // i2, which starts at 4 - i1 * 4.
                i7 = -b1 + i7
            }
        }

        private var charTable: CharArray = charArrayOf()

        // Rebuilds a string from the char table through reflectively loaded helpers.
        private fun decodeText(i: Int, i1: Int, c: Char, os: Array<Any?>) {
            // The holder carries the loop position and is passed as both arguments to the
            // reflected helper. Apart from the two resets to 0, no other step in either loop
            // changes o1.index.
            val o1 = IndexHolder()
            // Holds one long per output character; the first loop fills it and the second narrows
            // each entry to a char.
            val ls = LongArray(i)
            o1.index = 0
            while (true) {
                // e is set by each break or caught Exception and rethrown at the end of the outer
                // loop body, so a failure in either loop surfaces as the original exception.
                lateinit var e: Exception
                // Once the first loop has filled ls, the second loop walks the same holder again
                // from position 0 and turns each long into a char.
                if (o1.index >= i) {
                    val cs = CharArray(i)
                    o1.index = 0
                    while (true) {
                        if (o1.index >= i) {
                            os[0] = String(cs)
                            return
                        }
                        val i2 = try {
                            seqCounterAlt
                        } catch (e1: Exception) {
                            e = e1
                            break
                        }
                        // seqCounterAlt + 95 is stored modulo 128 in seqCounter, and its parity
                        // picks one of two branches; both store the same char and call the same
                        // cached helper on the holder.
                        val i3 = i2 + 95
                        val i4 = i3 % 128
                        val i5 = try {
                            seqCounter = i4
                            if (i3 % 2 != 0) 1 else 0
                        } catch (e1: Exception) {
                            e = e1
                            break
                        }
                        if (i5 != 1) {
                            // toInt keeps the low 32 bits and toChar the low 16, so only the low
                            // 16 bits of each long reach the string.
                            cs[o1.index] = ls[o1.index].toInt().toChar()
                            try {
                                val os1: Array<Any?> = arrayOfNulls(2)
                                os1[1] = o1
                                os1[0] = o1
                                // The method is looked up once under this key and then reused from
                                // ReflectionCache.methodCache. Every call on the holder in both
                                // loops shares this key, whichever branch performs the first
                                // lookup.
                                var o2: Any? = ReflectionCache.methodCache.get(-214946341)
                                if (o2 == null) {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    o2 = (ReflectionCache.loadClass(
                                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 26,
                                        (26878 - KeyEvent.keyCodeFromString("")).toChar(),
                                        View.resolveSizeAndState(0, 0, 0) + 1812
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-214946341, o2)
                                }
                                (o2 as Method).invoke(null, *os1)
                                continue
                            } catch (e1: Throwable) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException. Rethrowing the cause lets callers see
                                // the original error, and the wrapper is rethrown only when it has
                                // no cause.
                                val cause = e1.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e1
                            }
                        }
                        cs[o1.index] = ls[o1.index].toInt().toChar()
                        try {
                            val os1: Array<Any?> = arrayOfNulls(2)
                            os1[1] = o1
                            os1[0] = o1
                            var o2: Any? = ReflectionCache.methodCache.get(-214946341)
                            if (o2 == null) {
                                o2 = (ReflectionCache.loadClass(
                                    26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    (26877 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 1812
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, o2)
                            }
                            (o2 as Method).invoke(null, *os1)
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        try {
                            val length = (null as Array<Any?>).size
                        } catch (e1: Throwable) {
                            throw e1
                        }
                    }
                } else {
                    // seqCounter + 73 is stored modulo 128 in seqCounterAlt. An odd sum reads
                    // charTable at i1 plus the position; an even sum reads it at i1 shifted right
                    // by the position.
                    val i2 = seqCounter + 73
                    seqCounterAlt = i2 % 128
                    if (i2 % 2 != 0) {
                        val read = o1.index
                        val c1 = charTable[i1 + o1.index]
                        val longValue1: Long
                        try {
                            val os1: Array<Any?> = arrayOfNulls(1)
                            // The char code goes through the first reflected helper, which is
                            // looked up by a name from decryptToString, and comes back as a long.
                            os1[0] = c1.code
                            var o2: Any? = ReflectionCache.methodCache.get(45042844)
                            if (o2 == null) {
                                val c2 = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0', 0, 0) + 4,
                                    (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1571
                                ) as Class<*>
                                val b: Byte = 0.toByte()
                                val b1: Byte = b
                                val os2: Array<Any?> = arrayOfNulls(1)
                                decryptToString(b, b1.toInt(), b1.toInt(), os2)
                                o2 = c2.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType!!
                                )
                                ReflectionCache.methodCache.put(45042844, o2)
                            }
                            // The result must be a boxed Long; any other return value makes the
                            // cast throw.
                            longValue1 = (o2 as Method).invoke(null, *os1) as Long
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        val l = o1.index.toLong()
                        val read1 = keyLong
                        val longValue2: Long
                        try {
                            // The arguments are the first helper's long, the position, keyLong and
                            // the key char, in the order of the looked-up signature long, long,
                            // long, int.
                            val os1: Array<Any?> = arrayOfNulls(4)
                            os1[3] = c.code
                            os1[2] = read1
                            os1[1] = l
                            os1[0] = longValue1
                            var o2: Any? = ReflectionCache.methodCache.get(1271561666)
                            if (o2 == null) {
                                val c2 = ReflectionCache.loadClass(
                                    2 - android.os.Process.getGidForName(""),
                                    (10171 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1272
                                ) as Class<*>
                                val b: Byte = (KEY_MASK and 1).toByte()
                                val b1: Byte = (b - 1).toByte()
                                val os2: Array<Any?> = arrayOfNulls(1)
                                decryptToString(b, b1.toInt(), b1.toInt(), os2)
                                o2 = c2.getMethod(
                                    os2[0] as String,
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                                ReflectionCache.methodCache.put(1271561666, o2)
                            }
                            longValue2 = (o2 as Method).invoke(null, *os1) as Long
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        // read was captured before the holder call below, so the value lands in
                        // the slot of the position it was computed for.
                        ls[read] = longValue2
                        try {
                            val os1: Array<Any?> = arrayOfNulls(2)
                            os1[1] = o1
                            os1[0] = o1
                            var o2: Any? = ReflectionCache.methodCache.get(-214946341)
                            if (o2 == null) {
                                o2 = (ReflectionCache.loadClass(
                                    26 - TextUtils.getOffsetBefore("", 0),
                                    (26878 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    View.MeasureSpec.getSize(0) + 1812
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, o2)
                            }
                            (o2 as Method).invoke(null, *os1)
                            continue
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                    }
                    // The even branch repeats the same three reflected calls. An Exception from
                    // them is kept in e and rethrown below, while a non-Exception Throwable
                    // propagates directly.
                    try {
                        val read = o1.index
                        val c1 = charTable[i1 ushr o1.index]
                        val longValue1: Long
                        try {
                            val os1: Array<Any?> = arrayOfNulls(1)
                            os1[0] = c1.code
                            var o2: Any? = ReflectionCache.methodCache.get(45042844)
                            if (o2 == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val c2 = ReflectionCache.loadClass(
                                    3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    TextUtils.indexOf("", "").toChar(),
                                    Color.rgb(0, 0, 0) + 16778787
                                ) as Class<*>
                                val b: Byte = 0.toByte()
                                val b1: Byte = b
                                val os2: Array<Any?> = arrayOfNulls(1)
                                decryptToString(b, b1.toInt(), b1.toInt(), os2)
                                o2 = c2.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType!!
                                )
                                ReflectionCache.methodCache.put(45042844, o2)
                            }
                            longValue1 = (o2 as Method).invoke(null, *os1) as Long
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        val l = o1.index.toLong()
                        val read1 = keyLong
                        val longValue2: Long
                        try {
                            val os1: Array<Any?> = arrayOfNulls(4)
                            os1[3] = c.code
                            os1[2] = read1
                            os1[1] = l
                            os1[0] = longValue1
                            var o2: Any? = ReflectionCache.methodCache.get(1271561666)
                            if (o2 == null) {
                                val c2 = ReflectionCache.loadClass(
                                    Color.argb(0, 0, 0, 0) + 3,
                                    (KeyEvent.keyCodeFromString("") + 10171).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1272
                                ) as Class<*>
                                val b: Byte = (KEY_MASK and 1).toByte()
                                val b1: Byte = (b - 1).toByte()
                                val os2: Array<Any?> = arrayOfNulls(1)
                                decryptToString(b, b1.toInt(), b1.toInt(), os2)
                                o2 = c2.getMethod(
                                    os2[0] as String,
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!,
                                    Long::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                                ReflectionCache.methodCache.put(1271561666, o2)
                            }
                            longValue2 = (o2 as Method).invoke(null, *os1) as Long
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                        ls[read] = longValue2
                        try {
                            val os1: Array<Any?> = arrayOfNulls(2)
                            os1[1] = o1
                            os1[0] = o1
                            var o2: Any? = ReflectionCache.methodCache.get(-214946341)
                            if (o2 == null) {
                                o2 = (ReflectionCache.loadClass(
                                    25 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (26877 - MotionEvent.axisFromString("")).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 1812
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, o2)
                            }
                            (o2 as Method).invoke(null, *os1)
                            continue
                        } catch (e1: Throwable) {
                            val cause = e1.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e1
                        }
                    } catch (e1: Exception) {
                        e = e1
                    }
                }
                // Reached only after a break or a caught Exception; normal completion leaves
                // through the return in the second loop.
                throw e
            }
        }
    }
}
