/*
 * Supplies a one-argument function that turns a View into a LayoutBinding by calling
 * LayoutBinding.bind. The function is registered as a function reference on LayoutBinding, and its
 * name and signature strings are built by decodeString when the class loads. decodeString rebuilds
 * a string from a char array using a pairwise lookup in a table, char and index transforms loaded
 * through reflection, and a final XOR mask. Reflected Method objects are cached in
 * ReflectionCache.cache under fixed integer keys. The companion initializers run in declaration
 * order, so initTable fills keyChar and table before INSTANCE is constructed and its super call
 * runs decodeString.
 */
package o

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Arguments follow the FunctionReferenceImpl order: arity 1, owner LayoutBinding, then the decoded
 * name and decoded signature, then flags 0. Both strings are computed on every construction.
 */
internal class `JsTimers$2$BindingFactory` internal constructor() :
    FunctionReferenceImpl(1, LayoutBinding::class.java, decodeHeaderA(), decodeHeaderB(), 0), Function1<Any?, Any?> {

    companion object {
        /**
         * Passed through the reflected char method to produce charValue, which decodeString uses
         * as the table row width and as the column modulus.
         */
        private var keyChar: Char = '\u0000'
        /**
         * Null until initTable runs. decodeString copies each entry through the reflected char
         * method into the chars lookup array.
         */
        private var table: CharArray? = null
        @JvmField
        val emptyBytes: ByteArray = ByteArray(0)
        @JvmField
        val offset: Int = 1
        /**
         * cursorA and cursorB are the parity counters inside decodeString. seedA and seedB play
         * the same role for bind, invoke and the second companion initializer.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var seedA: Int = 0
        private var seedB: Int = 1

        /**
         * This must run before INSTANCE is created, because the constructor's super call reaches
         * decodeString, which reads keyChar and table.
         */
        init {
            initTable()
        }

        /**
         * Single shared instance. Creating it evaluates decodeHeaderA and decodeHeaderB.
         */
        @JvmField
        val INSTANCE = `JsTimers$2$BindingFactory`()

        init {
            val i = seedB + 9
            seedA = i % 128
            val i1 = i % 2
        }

        /**
         * The shift b is 7 plus the sign of the process CPU time, so it is 8 once any CPU time has
         * been used. The length i is 5 minus the comparison of thread time against -1, giving 4
         * for any non-negative time. The decoded result is interned.
         */
        private fun decodeHeaderA(): String {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            val b = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7).toByte()
            val cs = charArrayOf()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val i = 5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val os = arrayOfNulls<Any>(1)
            decodeString(b, cs, i, os)
            return (os[0] as String).intern()
        }

        /**
         * The length is 89 minus the upper 16 bits of the pressed-state duration, so it is 89
         * whenever that duration fits in 16 bits. The result is interned like decodeHeaderA's.
         */
        private fun decodeHeaderB(): String {
            val b1 = (TextUtils.getTrimmedLength("") + 120).toByte()
            val cs1 = charArrayOf()
            val i1 = 89 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val os1 = arrayOfNulls<Any>(1)
            decodeString(b1, cs1, i1, os1)
            return (os1[0] as String).intern()
        }

        // Builds a method name from emptyBytes into resultHolder[0].
        private fun unpackString(offset: Byte, b: Short, length: Int, resultHolder: Array<Any?>) {
            val size = 1 - offset * 3
            var key = length + 107
            val bytes = emptyBytes
            var srcIndex = 3 - b * 2
            val resultString = ByteArray(size)
            var index: Int
            if (bytes == null) {
                index = 0
                key = -srcIndex + key
            } else {
                index = 0
            }
            while (true) {
                resultString[index] = key.toByte()
                srcIndex++
                if (++index == size) {
                    resultHolder[0] = java.lang.String(resultString, 0).toString()
                    return
                }
                key = -bytes[srcIndex] + key
            }
        }

        /**
         * Resets keyChar and replaces table with an empty array. Both are read on every
         * decodeString call.
         */
        @JvmStatic
        internal fun initTable() {
            keyChar = '\ub73a'
            table = charArrayOf()
        }

        // Decodes cs pairwise against the lookup table and stores the result in objArr[0].
        private fun decodeString(b: Byte, cs: CharArray, i: Int, objArr: Array<Any?>) {
            // Shared work state. Its index walks _cs two chars at a time, and its row and column
            // fields feed both the reflected helpers and the index arithmetic below.
            val opt = CipherState()
            val tab = table
            var chars: CharArray? = tab
            // When a table exists, chars becomes a fresh same-length copy in which each char has
            // been passed through the reflected char method. Otherwise chars keeps the table
            // reference.
            if (tab != null) {
                val i1 = cursorA + 25
                cursorB = i1 % 128
                val length: Int
                val newString: CharArray
                if (i1 % 2 == 0) {
                    length = tab.size
                    newString = CharArray(length)
                } else {
                    length = tab.size
                    newString = CharArray(length)
                }
                var r = 0
                while (true) {
                    if (r >= length) {
                        chars = newString
                        break
                    }
                    val i3 = cursorA + 45
                    cursorB = i3 % 128
                    if (i3 % 2 == 0) {
                        val c = tab[r]
                        val charValue: Char = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // The method is looked up once and then cached under -270175727. Its
                            // class comes from ReflectionCache.loadClass, its name from
                            // unpackString, and it takes one int.
                            var o1 = ReflectionCache.cache.get(-270175727)
                            if (o1 == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val c1 = ReflectionCache.loadClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 3,
                                    (44459 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 1269
                                ) as Class<*>
                                val b1 = (offset - 1).toByte()
                                val b2 = b1
                                val os2 = arrayOfNulls<Any>(1)
                                unpackString(b1, b2.toShort(), (b2 + 2).toByte().toInt(), os2)
                                o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-270175727, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        newString[r] = charValue
                        r = r shl 1
                        continue
                    }
                    val c = tab[r]
                    val charValue: Char = try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1 = ReflectionCache.cache.get(-270175727)
                        if (o1 == null) {
                            val i4 = ExpandableListView.getPackedPositionType(0L) + 3
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c1 = ReflectionCache.loadClass(
                                i4,
                                (44460 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                1269 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            val b1 = (offset - 1).toByte()
                            val b2 = b1
                            val os2 = arrayOfNulls<Any>(1)
                            unpackString(b1, b2.toShort(), (b2 + 2).toByte().toInt(), os2)
                            o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-270175727, o1)
                        }
                        (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    newString[r] = charValue
                    r++
                }
            }
            // keyChar goes through the same cached char method. The resulting charValue is the row
            // width used in every index below, so it must be non-zero for the modulo steps.
            val c = keyChar
            val charValue: Char = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = ReflectionCache.cache.get(-270175727)
                if (o1 == null) {
                    val i1 = 3 - Color.alpha(0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val c1 = ReflectionCache.loadClass(
                        i1,
                        (44460 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        1269 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>
                    val b1 = (offset - 1).toByte()
                    val b2 = b1
                    val os2 = arrayOfNulls<Any>(1)
                    unpackString(b1, b2.toShort(), (b2 + 2).toByte().toInt(), os2)
                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-270175727, o1)
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The output has length i. When i is odd, the last char is only shifted down by b and
            // is left out of pairing; for example, i = 5 gives count 4, so _cs[4] = cs[4] - b and
            // pairs cover 0..3.
            val _cs = CharArray(i)
            val count: Int
            if (i % 2 != 0) {
                count = i - 1
                _cs[count] = (cs[count].code - b).toChar()
            } else {
                count = i
            }
            // Pairing needs at least two chars. The starting index depends on cursor parity: 1 on
            // the odd path, 0 otherwise.
            if (count > 1) {
                val i3 = cursorB + 51
                cursorA = i3 % 128
                if (i3 % 2 != 0) {
                    opt.index = 1
                } else {
                    opt.index = 0
                }
                while (opt.index < count) {
                    val i4 = cursorA + 23
                    cursorB = i4 % 128
                    run l3@{
                        if (i4 % 2 != 0) {
                            opt.firstChar = cs[opt.index]
                            opt.secondChar = cs[opt.index + 1]
                            // A pair of identical chars skips the table. Both are shifted down by
                            // b, and the loop moves on to the next pair.
                            if (opt.firstChar == opt.secondChar) {
                                _cs[opt.index] = (opt.firstChar.code - b).toChar()
                                _cs[opt.index + 1] = (opt.secondChar.code - b).toChar()
                                return@l3
                            }
                        } else {
                            opt.firstChar = cs[opt.index]
                            opt.secondChar = cs[opt.index shr 0]
                            if (opt.firstChar == opt.secondChar) {
                                _cs[opt.index] = (opt.firstChar.code - b).toChar()
                                _cs[opt.index + 1] = (opt.secondChar.code - b).toChar()
                                return@l3
                            }
                        }
                        // The 13-argument reflected method is cached under 540449222 and receives
                        // the state object and charValue. Its int result is compared with
                        // opt.secondColumn to choose between the two lookup rules.
                        val intValue: Int = try {
                            val os1 = arrayOfNulls<Any>(13)
                            os1[12] = opt
                            os1[11] = charValue.code
                            os1[10] = opt
                            os1[9] = opt
                            os1[8] = charValue.code
                            os1[7] = opt
                            os1[6] = opt
                            os1[5] = charValue.code
                            os1[4] = opt
                            os1[3] = opt
                            os1[2] = charValue.code
                            os1[1] = opt
                            os1[0] = opt
                            var o1 = ReflectionCache.cache.get(540449222)
                            if (o1 == null) {
                                val c1 = ReflectionCache.loadClass(
                                    43 - Gravity.getAbsoluteGravity(0, 0),
                                    (50484 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                    View.MeasureSpec.getMode(0) + 320
                                ) as Class<*>
                                val b1 = (offset - 1).toByte()
                                val b2 = b1
                                val os2 = arrayOfNulls<Any>(1)
                                unpackString(b1, b2.toShort(), (b2 + 3).toByte().toInt(), os2)
                                o1 = c1.getMethod(
                                    os2[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.cache.put(540449222, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // If both chars share a row, each column moves left by one with
                        // wraparound; with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. If the
                        // rows differ, the two columns are swapped. Each table index is row *
                        // width + column.
                        if (intValue != opt.secondColumn) {
                            if (opt.firstRow == opt.secondRow) {
                                opt.firstColumn = (opt.firstColumn + charValue.code - 1) % charValue.code
                                opt.secondColumn = (opt.secondColumn + charValue.code - 1) % charValue.code
                                val i6 = opt.firstRow * charValue.code + opt.firstColumn
                                val i7 = opt.secondRow * charValue.code + opt.secondColumn
                                _cs[opt.index] = chars!![i6]
                                _cs[opt.index + 1] = chars!![i7]
                            } else {
                                val i6 = opt.firstRow * charValue.code + opt.secondColumn
                                val i7 = opt.secondRow * charValue.code + opt.firstColumn
                                _cs[opt.index] = chars!![i6]
                                _cs[opt.index + 1] = chars!![i7]
                            }
                        } else {
                            // On a match, the 11-argument method cached under -761177570 returns
                            // the first char's table index directly. The second char's index still
                            // comes from secondRow * width + secondColumn.
                            val intValue1: Int = try {
                                val os1 = arrayOfNulls<Any>(11)
                                os1[10] = opt
                                os1[9] = charValue.code
                                os1[8] = opt
                                os1[7] = charValue.code
                                os1[6] = charValue.code
                                os1[5] = opt
                                os1[4] = opt
                                os1[3] = charValue.code
                                os1[2] = charValue.code
                                os1[1] = opt
                                os1[0] = opt
                                var o1 = ReflectionCache.cache.get(-761177570)
                                if (o1 == null) {
                                    val i6 = Color.argb(0, 0, 0, 0) + 3
                                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val c1 = ReflectionCache.loadClass(
                                        i6,
                                        (12495 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                                        View.resolveSizeAndState(0, 0, 0) + 1577
                                    ) as Class<*>
                                    val b1 = (offset - 1).toByte()
                                    val b2 = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    unpackString(b1, b2.toShort(), b2.toInt(), os2)
                                    o1 = c1.getMethod(
                                        os2[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-761177570, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val i6 = opt.secondRow * charValue.code + opt.secondColumn
                            _cs[opt.index] = chars!![intValue1]
                            _cs[opt.index + 1] = chars!![i6]
                        }
                    }
                    // Advances past both chars of the pair, whichever branch ran.
                    opt.index += 2
                }
            }
            // Every char of _cs is XORed with 0x359a before the array becomes the result string in
            // objArr[0].
            for (i3 in 0 until i) {
                _cs[i3] = (_cs[i3].code xor 0x359a).toChar()
            }
            objArr[0] = String(_cs)
        }
    }

    /**
     * Rejects a null view, then returns whatever LayoutBinding.bind produces for it on the
     * even-parity path.
     */
    fun bind(view: View): LayoutBinding {
        val i = seedB + 25
        seedA = i % 128
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(view, "")
            LayoutBinding.bind(view)
            throw NullPointerException()
        }
        Intrinsics.checkNotNullParameter(view, "")
        return LayoutBinding.bind(view)
    }

    /**
     * The argument is cast to View, so a non-View argument throws ClassCastException before bind
     * runs. The binding from bind is returned as the function's result.
     */
    override fun invoke(argument: Any?): Any {
        val i = seedB + 29
        seedA = i % 128
        val a = i % 2
        val createRouter = bind(argument as View)
        if (a != 0) {
            val i2 = 19 / 0
        }
        return createRouter
    }
}
