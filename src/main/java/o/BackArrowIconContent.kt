/*
 * Supplies a Compose lambda that draws one back-arrow icon. invoke forwards the composer and
 * change flags to render, which skips when Compose reports no changes and otherwise loads a
 * drawable as a painter and passes it, with a text argument, to IconElement.render. Both text
 * values used here are rebuilt at run time by decodeString rather than written as literals.
 * decodeString reaches helper methods through reflection, caches each Method in ReflectionCache
 * under a fixed integer key, and writes its result into a one-slot array. The companion's counters
 * and key fields are shared by every call, and its initializers run in source order, so initKeys
 * sets the keys before the shared instance is built.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Listener
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
internal class BackArrowIconContent : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Delegates to render and returns Unit; the counter arithmetic around the call touches only
     * the shared cursor fields, not what is drawn.
     */
    override fun invoke(o1: Composer, o2: Int): Unit {
        // Worked step: with cursorB at 0 this gives 73, so cursor becomes 73, and because 73 is
        // odd the flag i3 is 0.
        val i1 = cursorB + 73
        cursor = i1 % 128
        val i3 = if (i1 % 2 == 0) 1 else 0
        render(o1, o2)
        val primitive = Unit
        if (i3 == 1) {
            (null as BackArrowIconContent?)!!.superHashCode()
        }
        return primitive
    }

    fun render(listener: Listener, i: Int) {
        val i1 = cursor + 123
        cursorB = i1 % 128
        // Compose change-flag check: masking with 0xb keeps the change bits, and exactly 2
        // together with a skipping composer means nothing changed. For example, i = 2 gives 2 and
        // 0xb = 2 and allows the skip, while i = 3 forces a full render.
        if ((i and 0xb) == 2 && listener.skipping) {
            listener.skipToGroupEnd()
            val i3 = cursor + 39
            cursorB = i3 % 128
            return
        }
        // Tracing work, including decoding the section name, happens only while a trace is being
        // recorded. The skip path above returns before this point, so no trace end is owed there.
        if (isTraceInProgress()) {
            val i3 = cursor + 85
            cursorB = i3 % 128
            // The five decoder arguments are computed from platform calls instead of constants;
            // decodeString needs all five and leaves its result in os[0].
            val i5 = TextUtils.getCapsMode("", 0, 0) - 648167326
            val i6 = android.os.Process.getGidForName("") - 1817710893
            val b = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toByte()
            val i7 = 661729377 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val s = (60 - TextUtils.indexOf("", "", 0)).toShort()
            val os = arrayOfNulls<Any>(1)
            decodeString(i5, i6, b, i7, s, os)
            // The decoded text becomes the trace section's info string, and the change flags i are
            // passed along with it.
            traceEventStart(0, i, -1, (os[0] as String).intern())
        }
        // The painter load receives the composer because it runs inside the current composition.
        val properties = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_arrow_left, listener)
        // Passes the packed bits of Color.Unspecified as the tint value, converted to Long.
        val tint = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        // A second decode, using the same five-argument scheme as the trace name, builds the text
        // argument handed to IconElement.render.
        val i3 = -648167347 - (ViewConfiguration.getTapTimeout() shr 16)
        val i4 = (android.os.Process.myPid() shr 22) - 1817710756
        val b = Color.red(0).toByte()
        val i5 = 661729248 - TextUtils.lastIndexOf("", '0', 0, 0)
        val s = (50 - (ViewConfiguration.getPressedStateDuration() shr 16)).toShort()
        val os = arrayOfNulls<Any>(1)
        decodeString(i3, i4, b, i5, s, os)
        IconElement.render(
            properties,
            (os[0] as String).intern(),
            null,
            tint,
            listener,
            3128,
            4
        )
        // Closes the section opened above; the tracing check is repeated so the start and end
        // calls stay paired.
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Calls Any.hashCode through super, which bypasses any override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        const val DECODE_MASK = 84
        @JvmField
        val nameTable = byteArrayOf()
        /**
         * Set by initKeys and read by decodeString, where each value is either passed to a
         * reflective helper or masked with the 64-bit XOR constant before use.
         */
        private var lengthKey = 0
        private var indexKey = 0
        private var shortTable: ShortArray? = null
        private var seedKey = 0
        private var valueBuf: ByteArray? = null
        /**
         * Rolling counters advanced modulo 128. In decodeString's character loop, the parity of
         * decodeCursor + 29 picks the decoding formula, so these values carry over between calls
         * and matter.
         */
        private var decodeCursor = 0
        private var decodeCursorB = 1
        private var cursorB = 0
        private var cursor = 1

        /**
         * Runs before instance is created, because companion initializers execute in source order
         * and decodeString reads these keys.
         */
        init {
            initKeys()
        }

        @JvmField
        val instance: BackArrowIconContent = BackArrowIconContent()

        /**
         * Advances cursor once at class load, after the instance field has been assigned.
         */
        init {
            val i = cursorB + 67
            cursor = i % 128
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Assigns the key fields and valueBuf. shortTable is left untouched, so decodeString uses
         * its byte-table branch whenever valueBuf is non-null.
         */
        @JvmStatic
        internal fun initKeys() {
            lengthKey = -708846452
            indexKey = 1634278792
            valueBuf = ByteArray(0)
            seedKey = 731073703
        }

        // Decodes an obfuscated string and stores it in os[0].
        private fun decodeString(i: Int, i1: Int, b: Byte, i2: Int, s: Short, os: Array<Any?>) {
            // state carries index, count, current and previous characters between the reflective
            // seed call and the loop; builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val i3 = lengthKey
            // The first reflective call, given i2 and lengthKey, yields the output length; a
            // result of -1 triggers recomputing the length from the tables below.
            var intValue = try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = i3
                os1[0] = i2
                // Each Method is looked up once per key. The cache is checked first; on a miss the
                // class is loaded, the method name is itself built by decodeName, and the result
                // is stored so later calls skip the lookup.
                var o2 = ReflectionCache.methods.get(2054213153)
                if (o2 == null) {
                    val c = ReflectionCache.loadClass(
                        40 - MotionEvent.axisFromString(""),
                        (56658 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1371
                    ) as Class<*>
                    val b1 = (nameTable[0] - 1).toByte()
                    val b2 = (b1 - 3).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2, b2, os2)
                    o2 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, o2)
                }
                (o2 as Method).invoke(null, *os1) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // rethrowing its cause surfaces the original error, and an exception without a
                // cause propagates as is.
                throw e.cause ?: e
            }
            // Turns the -1 result into the flag i5. For example, intValue -1 gives i4 = 40 and so
            // i5 = 1, while any other value gives i4 = 6 and i5 = 0.
            val i4 = if (intValue == -1) 40 else 6
            val i5: Int
            if (i4 != 6) {
                val i6 = decodeCursorB + 93
                decodeCursor = i6 % 128
                i5 = 1
            } else {
                i5 = 0
            }
            if (i5 != 0) {
                // Maps each byte of valueBuf through a one-argument reflective helper into a new
                // array; only the local table is replaced, and the field itself stays unchanged.
                var table = valueBuf
                if (table != null) {
                    val length = table.size
                    val bs = ByteArray(length)
                    for (i6 in 0 until length) {
                        val b1 = table[i6]
                        val byteValue = try {
                            val os1 = arrayOf<Any?>(b1.toInt())
                            var o2 = ReflectionCache.methods.get(284324604)
                            if (o2 == null) {
                                val c = ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code - 5,
                                    (AndroidCharacter.getMirror('0').code + 50436).toChar(),
                                    320 - TextUtils.indexOf("", "")
                                ) as Class<*>
                                val b2 = 0.toByte()
                                val b3 = b2
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b2.toShort(), b3, b3, os2)
                                o2 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs[i6] = byteValue
                    }
                    table = bs
                }
                // With a byte table, the length is read from valueBuf at an index that a
                // two-argument helper computes from i1 and indexKey. The byte is masked, offset by
                // the masked lengthKey and narrowed. Without a table, shortTable is indexed at i1
                // plus the masked indexKey.
                if (table != null) {
                    val field = valueBuf
                    val i6 = indexKey
                    val index = try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = i6
                        os1[0] = i1
                        var o2 = ReflectionCache.methods.get(2054213153)
                        if (o2 == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val c = ReflectionCache.loadClass(
                                42 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 56658).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1371
                            ) as Class<*>
                            val b1 = (nameTable[0] - 1).toByte()
                            val b2 = (b1 - 3).toByte()
                            val os2 = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), b2, b2, os2)
                            o2 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, o2)
                        }
                        (o2 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    intValue = ((field!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    intValue = ((shortTable!![i1 + (indexKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A non-positive length skips all decoding and stores builder's current contents in
            // os[0].
            if (intValue > 0) {
                val i6 = decodeCursorB + 75
                decodeCursor = i6 % 128
                // The start index sits near the far end of the run because the loop walks
                // downward. For example, i1 = 10, length 5 and i5 = 1 give 14 plus the masked
                // indexKey.
                state.index = i1 + intValue - 2 + (indexKey.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (i5 != 0) 1 else 0)
                val i8 = seedKey
                // The four-argument helper receives state, i, seedKey and builder; its result is
                // cast back to StringBuilder and receives state.current as the first appended
                // character.
                val result = try {
                    val os1 = arrayOfNulls<Any>(4)
                    os1[3] = builder
                    os1[2] = i8
                    os1[1] = i
                    os1[0] = state
                    var o3 = ReflectionCache.methods.get(564501388)
                    if (o3 == null) {
                        val i9 = 70 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val c = ReflectionCache.loadClass(
                            i9,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17356).toChar(),
                            538 - android.os.Process.getGidForName("")
                        ) as Class<*>
                        val b1 = 2.toByte()
                        val b2 = (b1 - 2).toByte()
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2, b2, os2)
                        o3 = c.getMethod(
                            os2[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, o3)
                    }
                    (o3 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // previous feeds the next step: each later character is the previous code plus a
                // masked table value adjusted by s and b.
                state.previous = state.current
                // Decodes a local copy of valueBuf; afterwards only whether that copy is non-null
                // is used, because the loop reads valueBuf directly.
                var table = valueBuf
                if (table != null) {
                    val length = table.size
                    val bs = ByteArray(length)
                    var i9 = 0
                    while (i9 < length) {
                        val i11 = decodeCursorB + 125
                        decodeCursor = i11 % 128
                        if (i11 % 2 != 0) {
                            bs[i9] = (table[i9] - 8348509807588740262L).toInt().toByte()
                            i9 = i9 ushr 0
                            continue
                        }
                        bs[i9] = (table[i9].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        i9++
                    }
                    table = bs
                }
                val i9: Int
                if (table != null) {
                    val i10 = decodeCursor + 69
                    decodeCursorB = i10 % 128
                    i9 = 1
                } else {
                    i9 = 0
                }
                // count starts at 1 because one character is already appended, so the loop adds
                // intValue - 1 more; a length of 5 yields four more.
                state.count = 1
                while (state.count < intValue) {
                    if (i9 != 0) {
                        val i12 = decodeCursor + 29
                        decodeCursorB = i12 % 128
                        val i15: Int
                        // The formula depends on the parity of decodeCursor + 29. For example,
                        // decodeCursor 3 gives 32, which is even, so the first branch runs.
                        if (i12 % 2 == 0) {
                            val field = valueBuf!!
                            val i16 = state.index
                            state.index = i16 * 1
                            val b1 = (field[i16] / 8348509807588740262L).toInt().toByte()
                            i15 = state.previous.code % ((b1 / s).toByte().toInt() or b.toInt())
                        } else {
                            // Reads at state.index and then decrements it, so the table is
                            // consumed backwards. The byte is masked, added to s, narrowed, XORed
                            // with b and added to the previous character code.
                            val b1 = (valueBuf!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            i15 = state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())
                        }
                        state.current = i15.toChar()
                    } else {
                        // The same step over shortTable, narrowing to a short instead of a byte.
                        val s1 = (shortTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                // The result is delivered through os[0] instead of a return value, matching how
                // callers read it with (os[0] as String).
                os[0] = builder.toString()
                return
            }
            os[0] = builder.toString()
        }

        // Builds a method name from the name table and stores it in os[0].
        private fun decodeName(s: Short, b: Byte, b1: Byte, os: Array<Any?>) {
            // The first byte is s + 97, and each later byte is the previous one minus the next
            // nameTable entry. The output is 1 - 4b bytes long and reading starts at index 3*b1 +
            // 4; for example, b = -1 gives five bytes.
            var i = s + 97
            val bs = nameTable
            val i1 = 1 - b * 4
            var i2 = b1 * 3 + 4
            val bs1 = ByteArray(i1)
            var i3 = -1
            val i4 = i1 - 1
            if (bs == null) {
                i = i4 + -i2
                i2++
                i3 = -1
            }
            // A byte is written before the end check, so the last slot is filled without reading
            // nameTable; in total i4 table entries are consumed.
            while (true) {
                i3++
                bs1[i3] = i.toByte()
                if (i3 == i4) {
                    // Uses the String constructor that takes a high byte: with high byte 0, each
                    // byte becomes one char in the range 0 to 255.
                    os[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b2 = bs[i2]
                i2++
                i += -b2
            }
        }
    }
}
