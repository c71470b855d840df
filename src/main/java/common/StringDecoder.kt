/*
 * Holds a required head string and a nullable tail string, with value-based equality, while
 * toString splices in two extra strings built by the private decode routine. decode remaps a
 * character table through a static method looked up by reflection and gets an integer key from a
 * second reflected method. It then rebuilds text by reading one of three input arrays backwards,
 * using each element plus or minus an offset as a table index and subtracting the key. decodeBytes
 * supplies the short method names for those lookups, and found Method objects are memoized in
 * ReflectionCache under fixed integer keys. The companion's flags, seed, table and counters are
 * static, so every instance and call reads and updates the same state.
 */
package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Equality and hashing use both headValue and tailValue; a null tailValue is a legal value that
 * matches only another null.
 */
class StringDecoder(private val headValue: String, private val tailValue: String?) {
    /**
     * Always returns headValue; the arithmetic before it only rewrites the shared counterB, e.g.
     * counterA 0 gives (0 + 123) % 128 = 123.
     */
    val head: String
        get() {
            val i =
                counterA + 123
            counterB = i % 128
            i % 2
            val i2 =
                counterA + 119
            counterB = i2 % 128
            i2 % 2
            return headValue
        }

    /**
     * Yields tailValue unchanged, so callers must handle null.
     */
    val tail: String?
        get() {
            val i =
                    counterA + 111
            counterB = i % 128
            val s: String?
            if (i % 2 != 0) {
                s = tailValue
            } else {
                s = tailValue
                79 / 0
            }
            val i2 =
                    counterA + 125
            counterB = i2 % 128
            return if (i2 % 2 == 0) {
                (null as Array<*>).size
                s
            } else
                s
        }

    /**
     * Concatenates a decoded piece, headValue, a second decoded piece and tailValue, which prints
     * as "null" when absent.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        val s = ByteArray(0)
        // For any long-press timeout below 65536 ms the shift yields 0, making the offset 127.
        val i =
                (ViewConfiguration.getLongPressTimeout() shr 16) + 127
        val objArr = arrayOfNulls<Any>(1)
        decode(null, s, i, null, objArr)
        // Interning makes equal decoded pieces share one String instance.
        val append = sb.append((objArr[0] as String).intern()).append(headValue)
        val bArr2 = ByteArray(0)
        val i2 =
                KeyEvent.getModifierMetaStateMask().toByte() + 128
        val objArr2 = arrayOfNulls<Any>(1)
        decode(null, bArr2, i2, null, objArr2)
        val of3 = append.append((objArr2[0] as String).intern()).append(tailValue).toString()
        val i3 =
                counterA + 19
        counterB = i3 % 128
        return if (i3 % 2 == 0) {
            (null as Array<*>).size
            of3
        } else
            of3
    }

    // Resolves an encoded string through reflectively loaded helpers and stores it in array[0].
    private fun decode(iArr: IntArray?, s: ByteArray?, i: Int, cArr: CharArray?, array: Array<Any?>) {
        val decodeState = DecodeState()
        // Every branch below dereferences sVar with !!, so charTable must be non-null when any
        // output is produced.
        var sVar = charTable
        if (sVar != null) {
            val i1 =
                    cursorA + 3
            cursorB = i1 % 128
            val p: Int
            val cArr2: CharArray
            if (i1 % 2 != 0) {
                p = sVar.size
                cArr2 = CharArray(p)
            } else {
                p = sVar.size
                cArr2 = CharArray(p)
            }
            var i2 = 0
            while (i2 < p) {
                val s3 = sVar[i2]
                val charValue: Char
                try {
                    val objArr7 = arrayOf<Any?>(s3.code)
                    // The Method is resolved once and then served from ReflectionCache under this
                    // key for all later calls and instances.
                    var s2: Any? = ReflectionCache.cache.get(898008510)
                    if (s2 == null) {
                        s2 = (ReflectionCache.loadClass(20 - KeyEvent.getDeadChar(0, 0),
                                Color.blue(0).toChar(), MotionEvent.axisFromString("") + 1688) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(898008510, s2)
                    }
                    // Each table character is passed as its code to a static method and replaced
                    // by its result; this builds a fresh copy, leaving charTable itself unchanged.
                    charValue = (s2 as Method).invoke(null, *objArr7) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                cArr2[i2] = charValue
                i2++
            }
            sVar = cArr2
        }
        val valueOf: Int
        try {
            // seed is passed to a reflected static method whose Int result becomes the key
            // subtracted from every output character.
            val objArr8 = arrayOf<Any?>(seed)
            var getSeedMethod: Any? = ReflectionCache.cache.get(-13824172)
            if (getSeedMethod == null) {
                val cls = ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                        (53819 - AndroidCharacter.getMirror('0').code).toChar(),
                        KeyEvent.normalizeMetaState(0) + 1562) as Class<*>
                val b: Byte = 0
                val b1: Byte = b
                val nameArr = arrayOfNulls<Any>(1)
                // With all arguments 0, decodeBytes yields a one-character name with code 0 * 8 +
                // 65 = 65.
                decodeBytes(b.toShort(), b1, b1.toShort(), nameArr)
                getSeedMethod = cls.getMethod(nameArr[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(-13824172, getSeedMethod)
            }
            valueOf = (getSeedMethod as Method).invoke(null, *objArr8) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // With flagA set, the byte array s is the input; s must be non-null here.
        if (flagA) {
            val i2 =
                cursorA + 111
            cursorB = i2 % 128
            decodeState.size =
                s!!.size
            val cArr3 = CharArray(decodeState.size)
            decodeState.pos = 0
            while (decodeState.pos < decodeState.size) {
                val i3 =
                    cursorA + 111
                cursorB = i3 % 128
                // Input is read back to front: for size 3, pos 0 reads s[2]. A byte 5 with offset
                // 127 indexes entry 132; a table code of 200 minus key 3 gives character code 197.
                cArr3[decodeState.pos] =
                    (sVar!![s[decodeState.size - 1 - decodeState.pos] + i].code - valueOf).toChar()
                // pos is not advanced inside this loop, so the loop ends only if the invoked
                // method changes decodeState.pos; both arguments are the same DecodeState object.
                try {
                    val objArr13 = arrayOfNulls<Any>(2)
                    objArr13[1] = decodeState
                    objArr13[0] = decodeState
                    var getMethod: Any? = ReflectionCache.cache.get(15937872)
                    if (getMethod == null) {
                        val i4 = ImageFormat.getBitsPerPixel(0) + 4
                        val c = (View.MeasureSpec.getMode(0) + 44459).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(i4, c,
                            1270 - currentThreadTimeMillis.compareTo(-1L)) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameArr = arrayOfNulls<Any>(1)
                        // b1 is 1 and the other arguments 0, so the name is one character with
                        // code 1 * 8 + 65 = 73.
                        decodeBytes(b.toShort(), b1, (b1 - 1).toShort(), nameArr)
                        getMethod = cls.getMethod(nameArr[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(15937872, getMethod)
                    }
                    (getMethod as Method).invoke(null, *objArr13)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            array[0] = String(cArr3)
            return
        }
        // Without flagA, flagB picks the input: set means the char array, cleared means the int
        // array.
        val sVar2: Int = if (flagB) 22 else 54
        if (sVar2 != 22) {
            // iArr must be non-null in this branch.
            decodeState.size = iArr!!.size
            val cArr4 = CharArray(decodeState.size)
            decodeState.pos = 0
            while (decodeState.pos < decodeState.size) {
                // Here the offset is subtracted: an element 140 with offset 127 indexes entry 13,
                // read back to front as above.
                cArr4[decodeState.pos] =
                    (sVar!![iArr[decodeState.size - 1 - decodeState.pos] - i].code - valueOf).toChar()
                decodeState.pos++
            }
            array[0] = String(cArr4)
            return
        }
        // cArr must be non-null; its characters are used by code, minus the offset, as table
        // indexes.
        decodeState.size = cArr!!.size
        val cArr5 = CharArray(decodeState.size)
        decodeState.pos = 0
        while (decodeState.pos < decodeState.size) {
            val i3 =
                cursorB + 53
            cursorA = i3 % 128
            i3 % 2
            cArr5[decodeState.pos] =
                (sVar!![cArr[decodeState.size - 1 - decodeState.pos].code - i].code - valueOf).toChar()
            try {
                val objArr20 = arrayOfNulls<Any>(2)
                objArr20[1] = decodeState
                objArr20[0] = decodeState
                // Shares cache key 15937872 with the byte-array branch, so whichever branch
                // resolves the method first supplies it to the other.
                var getMethod2: Any? = ReflectionCache.cache.get(15937872)
                if (getMethod2 == null) {
                    val i5 = 2 - MotionEvent.axisFromString("")
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val cls = ReflectionCache.loadClass(i5,
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 44459).toChar(),
                        1269 - Color.blue(0)) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val nameArr = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1, (b1 - 1).toShort(), nameArr)
                    getMethod2 = cls.getMethod(nameArr[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(15937872, getMethod2)
                }
                (getMethod2 as Method).invoke(null, *objArr20)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        array[0] = String(cArr5)
    }

    // Builds a short method name from encodedBytes and stores it in array[0].
    private fun decodeBytes(j: Short, b: Byte, i: Short, array: Array<Any?>) {
        // Output length is 1 - 2j: j = 0 gives one byte, while j = 1 gives -1 and array creation
        // fails.
        val i2 = 1 - j * 2
        // The first output byte is b * 8 + 65; later bytes are derived from it.
        var b2 = b * 8 + 65
        val bArr = encodedBytes
        // Start index into encodedBytes; it is read only when more than one byte is requested.
        var i3 = i * 4 + 4
        val bArr2 = ByteArray(i2)
        var i4 = -1
        val i5 = i2 - 1
        if (bArr == null) {
            b2 = -i5 + i3
            i3++
            i4 = -1
        }
        while (true) {
            i4++
            bArr2[i4] = b2.toByte()
            // Stops after i5 + 1 bytes, so a one-byte request returns before encodedBytes is
            // touched.
            if (i4 == i5) {
                // The high-byte constructor with 0 maps each byte to a char code from 0 to 255.
                array[0] = java.lang.String(bArr2, 0).toString()
                return
            }
            // Each later byte is the previous value minus the next encodedBytes entry, e.g. 73
            // then entry 4 gives 69.
            val b1 = bArr[i3]
            i3++
            b2 = -b1 + b2
        }
    }

    /**
     * Identity short-circuits to true before any field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i =
                counterA + 27
            counterB = i % 128
            i % 2
            return true
        }
        if (other !is StringDecoder) {
            val i =
                counterA + 79
            counterB = i % 128
            return i % 2 == 0
        }
        val iVar = other
        // headValue is compared by content, then tailValue, where two nulls count as equal.
        if (headValue != iVar.headValue) {
            val i =
                counterA + 115
            counterB = i % 128
            i % 2
            return false
        }
        if (tailValue != iVar.tailValue) {
            val i =
                counterB + 71
            counterA = i % 128
            i % 2
            return false
        }
        return true
    }

    /**
     * Combines as 31 * head hash + tail hash, matching equals; e.g. head hash 2 and a null tail
     * give 62.
     */
    override fun hashCode(): Int {
        val i =
            counterA + 95
        counterB = i % 128
        i % 2
        val int = headValue.hashCode()
        val string =
            tailValue
        val i2: Int
        // A null tailValue contributes 0 to the hash.
        if (string == null) {
            val i3 =
                counterA + 47
            counterB = i3 % 128
            i3 % 2
            i2 = 0
        } else {
            i2 = string.hashCode()
        }
        return int * 31 + i2
    }

    companion object {
        /**
         * Input to the reflected key method; changing it shifts every decoded character.
         */
        private var seed = 1750093826
        /**
         * flagA takes priority over flagB when decode picks its input array.
         */
        private var flagA = true
        private var flagB = true
        /**
         * Lookup table indexed by input values plus or minus the offset; it is remapped on each
         * decode call.
         */
        private var charTable: CharArray? =
            charArrayOf()
        /**
         * Delta source for decodeBytes beyond its first byte.
         */
        @JvmField
        val encodedBytes = byteArrayOf()

        @JvmField
        val xorKey = 95

        // Opaque counters updated on each call.
        private var cursorA = 0
        /**
         * Shared by all instances and updated without synchronization, so concurrent calls may
         * interleave their updates.
         */
        private var cursorB = 1

        private var counterA = 0
        private var counterB = 1

        /**
         * Restores seed, both flags and charTable to their starting values.
         */
        private fun initState(){
            flagA = true
            seed = 1750093826
            flagB = true
            charTable = charArrayOf()
        }

        /**
         * Runs initState before any instance exists, so the first decode sees the starting flags,
         * seed and table; the two platform getter results are discarded.
         */
        init {
            initState()
            ViewConfiguration.getGlobalActionKeyTimeout()
            AudioTrack.getMinVolume()
            val i =
                counterB + 35
            counterA = i % 128
            i % 2
        }
    }

}
