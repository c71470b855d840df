/*
 * Provides one function object that turns a View into a ContentBinding by calling
 * ContentBinding.bind. The two strings handed to its constructor come from read, which works out a
 * length and a start offset from its arguments and the file-level keys. read fetches helper
 * methods by reflection through ReflectionCache and then builds the result one character at a time
 * in a StringBuilder, each character derived from the previous one plus a transformed table entry.
 * The file-level counters are shared mutable state that read and BindingReference's init and
 * invoke methods update, so successive calls are not independent and no locking guards them.
 */
package o

import kotlin.jvm.internal.Intrinsics
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
private var startIndex = 159549621
/**
 * Fallback table of 16-bit entries that read indexes only when dataBytes is null; read
 * dereferences it with !!, so it must be non-null in that case.
 */
private var shortTable: ShortArray? = null
/**
 * Key passed as the second argument to the first length lookup in read and added, masked, into the
 * length read from either table.
 */
private var keyValue = 221318299
/**
 * Key passed with i1 to the index lookups in read and mixed into the start offset computed before
 * character production.
 */
private var readKey = -2042417921
/**
 * Primary byte table; when it is non-null, read builds the result from it and uses shortTable only
 * as the alternative.
 */
private var dataBytes: ByteArray? = byteArrayOf()
/**
 * Supplies the byte that read passes as both s and b to fillDecodedChars, and is the array that
 * fillDecodedChars walks to build the reflective method names.
 */
private val emptyBytes = byteArrayOf()
private val seed = 117
/**
 * evenCounter and oddCounter are stepped against each other by read and kept in 0..127 by the
 * modulo; the parity of each new value picks between paired branches.
 */
private var evenCounter = 0
private var oddCounter = 1
/**
 * toggleA and toggleB play the same role for BindingReference, where only their parity picks a
 * branch.
 */
private var toggleA = 0
private var toggleB = 1
/**
 * Builds read's six arguments, each from a platform call on empty or zero input, and returns the
 * interned result so equal strings share one instance.
 */
private fun decodeName(): String {
    val i = -78873521 - TextUtils.getTrimmedLength("")
    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    // Adds the sign of the fraction as -1, 0 or 1, so a zero fraction leaves the base constant
    // unchanged.
    val i1 = 1955454887 + (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
    val b = (-1 - MotionEvent.axisFromString("")).toByte()
    val i2 = TextUtils.indexOf(
        "",
        "",
        0,
        0
    ) - 57
    val s = (TextUtils.lastIndexOf("", '0') + 13).toShort()
    val os = arrayOfNulls<Any>(1)
    // read writes os[0] on every path that returns normally, so the cast below only fails if read
    // throws.
    read(i, i1, b, i2, s, os)
    return (os[0] as String).intern()
}

/**
 * Same scheme as decodeName with different inputs; the result becomes the second string in
 * BindingReference's constructor.
 */
private fun decodeDescriptor(): String {
    val i3 = TextUtils.indexOf("", "") - 78873521
    val i4 = 1955454938 - AndroidCharacter.getMirror('0').code
    val b1 = TextUtils.getCapsMode("", 0, 0).toByte()
    // shr 16 drops the low 16 bits, so any fading edge length below 65536 leaves this at 16.
    val i5 = 16 - (ViewConfiguration.getFadingEdgeLength() shr 16)
    // Likewise, a scroll delay below 65536 shifts to 0 and leaves 104.
    val s2 = (104 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort()
    val os2 = arrayOfNulls<Any>(1)
    read(i3, i4, b1, i5, s2, os2)
    return (os2[0] as String).intern()
}

/**
 * Function reference that binds a view to [ContentBinding].
 */
internal object BindingReference : FunctionReferenceImpl(
    1,
    ContentBinding::class.java,
    decodeName(), decodeDescriptor(), 0
), Function1<Any?, Any?> {
    init {
        val i1 = toggleA + 69
        toggleB = i1 % 128
        val i3 = i1 % 2
    }

    /**
     * checkNotNullParameter throws on a null view before bind runs; on the branch that returns,
     * the result is ContentBinding.bind(view).
     */
    operator fun invoke(view: View): ContentBinding {
        val i = toggleA + 33
        toggleB = i % 128
        val callback: ContentBinding
        if ((if (i % 2 == 0) 98 else 44) != 98) {
            Intrinsics.checkNotNullParameter(view, "")
            callback = ContentBinding.bind(view)
        } else {
            Intrinsics.checkNotNullParameter(view, "")
            callback = ContentBinding.bind(view)
            try {
                (null as BindingReference?)!!.superHashCode()
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }
        return callback
    }

    /**
     * Untyped entry point reached through Function1: the cast means a null or non-View argument
     * throws before the typed invoke runs, then toggleA is advanced from toggleB.
     */
    override fun invoke(p1: Any?): Any? {
        val i = toggleA + 59
        toggleB = i % 128
        val i1 = i % 2
        val callback = invoke(p1 as View)
        val i2 = toggleB + 1
        toggleA = i2 % 128
        if ((if (i2 % 2 != 0) 0 else 1) != 1) {
            try {
                val length = (null as Array<Any?>?)!!.size
                return callback
            } catch (undeclared: Throwable) {
                throw undeclared
            }
        }
        return callback
    }

    /**
     * Exposes the hashCode inherited from FunctionReferenceImpl.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

}

/**
 * Decodes an obfuscated string and stores it in os[0].
 */
private fun read(
    i: Int,
    i1: Int, b: Byte, i2: Int, s: Short, os: Array<Any?>
) {
    try {
        // Per-call cursor holding startIndex, counter, currentChar and previousCode; it is handed
        // to the four-argument helper as its first argument.
        val o = DecodeState4()
        val builder = StringBuilder()
        val i3 = keyValue
        // The output length comes first from a reflective two-int helper called with i2 and
        // keyValue; a result of -1 means the length must instead be read from a table below.
        var intValue: Int = try {
            val os1 = arrayOfNulls<Any>(2)
            os1[1] = i3
            os1[0] = i2
            // Each Method is cached in ReflectionCache.methodCache under a fixed integer key, so
            // the class load and getMethod run only on a cache miss.
            var o2 = ReflectionCache.methodCache.get(2054213153)
            if (o2 == null) {
                val c = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionType(0L) + 41,
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 56658).toChar(),
                    View.MeasureSpec.getMode(0) + 1371
                ) as Class<*>
                val b1 = emptyBytes[0]
                val os2 = arrayOfNulls<Any>(1)
                fillDecodedChars(3, b1.toShort(), b1, os2)
                o2 = c.getMethod(
                    os2[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache.put(2054213153, o2)
            }
            (o2 as Method).invoke(null, *os1) as Int
        } catch (e: Throwable) {
            // Reflection wraps a helper's exception in InvocationTargetException; rethrowing the
            // cause surfaces the helper's own exception instead of the wrapper.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // i4 records that the -1 fallback was taken; in both start-offset branches below, i7
        // becomes 1 exactly when i4 is set, so the offset ends one higher.
        val i4 = if (intValue == -1) 1 else 0
        if (i4 != 0) {
            // Copies dataBytes through a reflective one-int helper into a fresh array, leaving
            // dataBytes itself unchanged.
            var write = dataBytes
            if (write != null) {
                val length = write.size
                val bs = ByteArray(length)
                var i5 = 0
                while (i5 < length) {
                    val i6 = evenCounter + 53
                    oddCounter = i6 % 128
                    if (i6 % 2 == 0) {
                        val b1 = write[i5]
                        val byteValue = try {
                            val os1 = arrayOf<Any?>(b1.toInt())
                            var o2 = ReflectionCache.methodCache.get(284324604)
                            if (o2 == null) {
                                val c = ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionChild(0L) + 44,
                                    (Gravity.getAbsoluteGravity(0, 0) + 50484).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 320
                                ) as Class<*>
                                val b2 = emptyBytes[0]
                                val b3 = b2
                                val os2 = arrayOfNulls<Any>(1)
                                fillDecodedChars(b2.toInt(), b3.toShort(), b3, os2)
                                o2 = c.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, o2)
                            }
                            (o2 as Method).invoke(null, *os1) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        bs[i5] = byteValue
                        i5 = i5 shl 0
                        continue
                    }
                    val b1 = write[i5]
                    val byteValue = try {
                        val os1 = arrayOf<Any?>(b1.toInt())
                        var o2 = ReflectionCache.methodCache.get(284324604)
                        if (o2 == null) {
                            val i7 = 43 - Drawable.resolveOpacity(0, 0)
                            val c = (50484 - ExpandableListView.getPackedPositionType(0L)).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val c1 = ReflectionCache.loadClass(
                                i7, c,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                                        + 319
                            ) as Class<*>
                            val b2 = emptyBytes[0]
                            val b3 = b2
                            val os2 = arrayOfNulls<Any>(1)
                            fillDecodedChars(b2.toInt(), b3.toShort(), b3, os2)
                            o2 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(284324604, o2)
                        }
                        (o2 as Method).invoke(null, *os1) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    bs[i5] = byteValue
                    i5++
                }
                // write now refers to the copy, but the index lookups below read the untouched
                // dataBytes.
                write = bs
            }
            // write is non-null exactly when dataBytes was, so this selects the byte table and
            // otherwise falls back to shortTable.
            if (write != null) {
                val i5 = try {
                    val i6 = oddCounter + 63
                    evenCounter = i6 % 128
                    i6 % 2
                } catch (e: Exception) {
                    throw e
                }
                val i6: Int
                if (i5 != 0) {
                    val write1 = dataBytes
                    val read = readKey
                    // Asks the two-int helper, called with i1 and readKey, for the index into
                    // dataBytes.
                    val intValue1 = try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = read
                        os1[0] = i1
                        var o2 = ReflectionCache.methodCache.get(2054213153)
                        if (o2 == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val c = ReflectionCache.loadClass(
                                41 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                ((if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 56658).toChar(),
                                View.MeasureSpec.getSize(0) + 1371
                            ) as Class<*>
                            val b1 = emptyBytes[0]
                            val os2 = arrayOfNulls<Any>(1)
                            fillDecodedChars(3, b1.toShort(), b1, os2)
                            o2 = c.getMethod(
                                os2[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(2054213153, o2)
                        }
                        (o2 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    i6 = (write1!![intValue1] % 8348509807588740262L).toInt().toByte() %
                            (keyValue + 8348509807588740262L).toInt()
                } else {
                    val write1 = dataBytes
                    val read = readKey
                    val intValue1 = try {
                        val os1 = arrayOfNulls<Any>(2)
                        os1[1] = read
                        os1[0] = i1
                        var o2 = ReflectionCache.methodCache.get(2054213153)
                        if (o2 == null) {
                            val i7 = TextUtils.indexOf("", "") + 41
                            val maxVolume = AudioTrack.getMaxVolume()
                            val c = ReflectionCache.loadClass(
                                i7,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 56657).toChar(),
                                1371 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val b1 = emptyBytes[0]
                            val os2 = arrayOfNulls<Any>(1)
                            fillDecodedChars(3, b1.toShort(), b1, os2)
                            o2 = c.getMethod(
                                os2[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(2054213153, o2)
                        }
                        (o2 as Method).invoke(null, *os1) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // XORs the looked-up byte with the fixed 64-bit mask, truncates it to a byte
                    // and adds keyValue XORed with the same mask.
                    i6 = (write1!![intValue1].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() + (
                            keyValue.toLong()
                                    xor 0x73dbdd700d310ca6L).toInt()
                }
                // Only the low 8 bits survive, sign-extended, so the length lies in -128..127.
                intValue = i6.toByte().toInt()
            } else {
                // Fallback when dataBytes is null: reads shortTable at i1 plus the masked readKey,
                // adds the masked keyValue and keeps a sign-extended 16-bit result.
                val read = readKey
                intValue = (
                        (shortTable!![i1 + (
                                read.toLong()
                                        xor 0x73dbdd700d310ca6L).toInt()].toLong()
                                xor 0x73dbdd700d310ca6L).toInt().toShort() + (
                                keyValue.toLong()
                                        xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
            }
        }
        // Characters are produced only for a positive length; zero or negative skips straight to
        // the empty result below.
        if (intValue > 0) {
            val i5 = try {
                val i6 = oddCounter + 35
                evenCounter = i6 % 128
                i6 % 2
            } catch (e1: Exception) {
                throw e1
            }
            val i6: Int
            val i7: Int
            if (i5 != 0) {
                val i8 = i1 shr intValue
                val i9 = i8 / 4 shl (
                        readKey.toLong()
                                % 8348509807588740262L).toInt()
                val i10 = if (i4 != 0) 1 else 0
                i6 = i9
                i7 = i10
            } else {
                // The start offset is i1 + intValue - 2 plus the masked readKey; for example, with
                // i1 10 and intValue 3 it is 11 plus that masked value.
                i6 = i1 + intValue - 2 + (
                        readKey.toLong()
                                xor 0x73dbdd700d310ca6L).toInt()
                val i10 = if ((if (i4 != 0) 0 else 1) == 0) 1 else 0
                i7 = i10
            }
            // Seeds the cursor's position; the table reads below move from here.
            o.startIndex = i6 + i7
            val i8 = startIndex
            // The four-argument helper receives the cursor, i, a start value and the builder, and
            // its return value is used as the builder; the first character appended is the
            // cursor's currentChar after this call.
            val o2 = try {
                val os1 = arrayOfNulls<Any>(4)
                os1[3] = builder
                os1[2] = i8
                os1[1] = i
                os1[0] = o
                var o3 = ReflectionCache.methodCache.get(564501388)
                if (o3 == null) {
                    val c = ReflectionCache.loadClass(
                        View.MeasureSpec.getSize(0) + 70,
                        (TextUtils.indexOf("", '0', 0) + 17358).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 539
                    ) as Class<*>
                    val b1 = emptyBytes[0]
                    val os2 = arrayOfNulls<Any>(1)
                    fillDecodedChars(2, b1.toShort(), b1, os2)
                    o3 = c.getMethod(
                        os2[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(564501388, o3)
                }
                (o3 as Method).invoke(null, *os1)
            } catch (e1: Throwable) {
                val cause = e1.cause
                if (cause != null) {
                    throw cause
                }
                throw e1
            }
            (o2 as StringBuilder).append(o.currentChar)
            // previousCode seeds the chain, so each later character is computed relative to the
            // one before it.
            o.previousCode = o.currentChar.code
            // Makes an XOR-masked copy of dataBytes; the loop below still reads dataBytes, not
            // this copy.
            var write3 = dataBytes
            if (write3 != null) {
                val length = write3.size
                val bs = ByteArray(length)
                var i9 = 0
                while (true) {
                    if (i9 >= length) {
                        write3 = bs
                        break
                    }
                    val i10 = evenCounter + 31
                    oddCounter = i10 % 128
                    val i11 = i10 % 2
                    bs[i9] = (write3!![i9].toLong() xor 0x73dbdd700d310ca6L)
                        .toInt().toByte()
                    i9++
                }
            }
            // i9 fixes the table for the rest of the string: bytes from dataBytes when it exists,
            // otherwise entries from shortTable.
            val i9: Boolean
            if (write3 != null) {
                val i10 = evenCounter + 45
                oddCounter = i10 % 128
                val i11 = i10 % 2
                i9 = true
            } else {
                i9 = false
            }
            // counter starts at 1 because one character is already in the builder, so intValue 5
            // gives the first character plus four loop passes.
            o.counter = 1
            while (true) {
                if ((if (o.counter < intValue) 1 else 0) != 1) {
                    // Publishes the finished string through os[0], which is how read returns its
                    // result.
                    os[0] = builder.toString()
                    return
                }
                try {
                    val i10 = oddCounter
                    val i11 = i10 + 81
                    evenCounter = i11 % 128
                    val i12 = i11 % 2
                } catch (e: Exception) {
                    throw e
                }
                if (i9) {
                    val i13 = oddCounter + 33
                    evenCounter = i13 % 128
                    val i14: Int
                    if (i13 % 2 != 0) {
                        val write4 = dataBytes
                        val startIndex = o.startIndex
                        o.startIndex = startIndex * 1
                        val b1 = (
                                write4!![startIndex].toLong()
                                        and 0x73dbdd700d310ca6L)
                            .toInt().toByte()
                        i14 = o.previousCode * (
                                (b1 % s).toByte().toInt() and b.toInt())
                    } else {
                        // Reads the byte at the cursor and then moves startIndex down by one, so
                        // the table is consumed backwards from the start offset.
                        val b1 = (dataBytes!![o.startIndex--].toLong()
                                xor 0x73dbdd700d310ca6L).toInt().toByte()
                        val read2 = o.previousCode
                        // The new code is previousCode plus ((byte + s) as a byte XOR b); for
                        // example, previousCode 65, transformed byte 2, s 0 and b 0 give 67.
                        i14 = read2 + (
                                (b1 + s).toByte().toInt() xor b.toInt())
                    }
                    o.currentChar = i14.toChar()
                } else {
                    // Same stepping with 16-bit entries: reads shortTable at the cursor, moves it
                    // down by one and masks the entry to a short.
                    val s1 = (
                            shortTable!![o.startIndex--].toLong()
                                    xor 0x73dbdd700d310ca6L).toInt().toShort()
                    val s2 = (s1 + s).toShort()
                    val read = o.previousCode
                    // Adds (entry + s as a short) XOR b to previousCode to get the next character
                    // code.
                    val s3 = read + (s2.toInt() xor b.toInt())
                    o.currentChar = s3.toChar()
                }
                // Appends the character and makes it the base for the next one.
                builder.append(o.currentChar)
                o.previousCode = o.currentChar.code
                o.counter++
            }
        }
        // Reached only when the length is zero or negative, so os[0] receives an empty string.
        os[0] = builder.toString()
    } catch (undeclared: Throwable) {
        throw undeclared
    }
}

/**
 * Builds an ISO-8859-1 string of length 1 - 2*s whose first code is i + 97; each later code
 * subtracts the next byte of emptyBytes, read from index 4 - 4*b onward.
 */
private fun fillDecodedChars(
    i: Int,
    s: Short,
    b: Byte,
    os: Array<Any?>
) {
    var i1 = 3 - b * 4
    // With s 0 the length is 1 and the loop exits after its first write, giving a single character
    // with code i + 97.
    val i2 = 1 - s * 2
    val bs = emptyBytes
    var i3 = i + 97
    val bs1 = ByteArray(i2)
    val i4 = i2 - 1
    var i5: Int
    if (bs == null) {
        i3 = i4 + -i1
        i5 = 0
    } else {
        i5 = 0
    }
    while (true) {
        // toByte keeps only the low 8 bits, so codes wrap modulo 256 before they become
        // characters.
        bs1[i5] = i3.toByte()
        val i6 = i5 + 1
        if (i5 == i4) {
            // ISO-8859-1 maps every byte one-to-one to a char, so each 0..255 code comes through
            // unchanged.
            os[0] = String(bs1, Charsets.ISO_8859_1)
            return
        }
        i1++
        val b1 = bs[i1]
        i5 = i6
        // Each following code is the previous one minus the next table byte.
        i3 += -b1
    }
}
