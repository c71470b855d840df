/*
 * Builds two regular expressions for each name in BoolPositiveResolver.decodedStrings. Each one
 * wraps the raw name between a prefix and a suffix that are decoded at runtime. The first pair is
 * decoded by decodeString, which walks a short or byte table and keeps a running character sum.
 * The second pair is decoded by decodeChars, which XORs each input char with an evolving key. Both
 * decoders call helper methods that are loaded through ReflectionCache.loadClass, looked up under
 * names built by decodeMethodName, and cached in ReflectionCache.methodCache under fixed integer
 * keys. The companion counters are plain shared variables, updated without synchronization.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays

/**
 * The constructor does all of the regex building eagerly, so every decoder call and every
 * reflective lookup runs when an instance is created.
 */
class BoolIntersectionResolver(customAction: String) {

    /**
     * The getter always returns the stored constructor argument; the counter updates around the
     * read never change the value.
     */
    val customAction: String
        get() {
            // Worked example from the initial counters: accessState 1 gives accessCursor
            // (1+73)%128 = 74. Then accessState becomes (74+123)%128 = 69.
            val before = accessState + 73
            accessCursor = before % 128
            val value = field
            val after = accessCursor + 123
            accessState = after % 128
            return value
        }
    /**
     * Has one entry per decoded name, in the same order, and each entry holds exactly two regexes:
     * the decodeString-based one first, then the decodeChars-based one.
     */
    private val pointLists: List<List<Regex>>

    init {
        this.customAction = customAction
        val names = BoolPositiveResolver.decodedStrings
        // Pre-sized to the number of names, because the loop adds exactly one list per name.
        val list: MutableList<List<Regex>> = ArrayList<List<Regex>>(names.size)
        var i = 0
        val len = names.size
        while (i < len) {
            val title = names[i]
            val b1 = StringBuilder()
            val firstSeed = -1389093106 - TextUtils.lastIndexOf("", '0')
            val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
            val firstOffset = 1030476655 - packedGroup.compareTo(0L)
            val firstMask = (KeyEvent.getMaxKeyCode() shr 16).toByte()
            val firstLength = -111 - (android.os.Process.myTid() shr 22)
            val firstDelta = (KeyEvent.getMaxKeyCode() shr 16).toShort()
            val dec1 = arrayOfNulls<Any>(1)
            // decodeString writes its result into slot 0 of the one-element array rather than
            // returning it, so the slot is read back and cast right after the call.
            decodeString(firstSeed, firstOffset, firstMask, firstLength, firstDelta, dec1)
            // The title is concatenated unescaped, so any regex metacharacters in a name act as
            // pattern syntax rather than literal text.
            b1.append((dec1[0] as String).intern()).append(title)
            val secondSeed = -1389093105 - (ViewConfiguration.getTapTimeout() shr 16)
            val offsetFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction(0, 0.0f, 0.0f) yields 0.0f, so the sign expression adds 0 and the
            // offset stays at 1030476659.
            val secondOffset = (if (offsetFraction > 0.0f) 1 else if (offsetFraction == 0.0f) 0 else -1) + 1030476659
            val secondMask = (android.os.Process.myTid() shr 22).toByte()
            val lengthFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val secondLength = -109 - (if (lengthFraction > 0.0f) 1 else if (lengthFraction == 0.0f) 0 else -1)
            val secondDelta = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort()
            val dec2 = arrayOfNulls<Any>(1)
            decodeString(secondSeed, secondOffset, secondMask, secondLength, secondDelta, dec2)
            b1.append((dec2[0] as String).intern())
            // The Regex constructor compiles the pattern immediately, so a name that forms invalid
            // syntax makes the constructor throw here.
            val first = Regex(b1.toString())

            val b2 = StringBuilder()
            val dec3 = arrayOfNulls<Any>(1)
            // Color.argb(0, 0, 0, 0) is 0, so the shift passed here is 2013719714.
            decodeChars(
                charArrayOf(),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                charArrayOf(),
                charArrayOf(),
                2013719714 - Color.argb(0, 0, 0, 0),
                dec3
            )
            b2.append((dec3[0] as String).intern()).append(title)
            val dec4 = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                charArrayOf(),
                charArrayOf(),
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                dec4
            )
            b2.append((dec4[0] as String).intern())
            // Built the same way as the first pattern (prefix, raw title, suffix), but both fixed
            // parts come from decodeChars instead of decodeString.
            val second = Regex(b2.toString())

            val points = arrayOf(first, second)
            val added = accessState + 55
            accessCursor = added % 128
            // Arrays.asList gives a fixed-size list backed by the two-element array, so the inner
            // lists cannot grow or shrink later.
            list.add(Arrays.asList(*points))
            i++
            val advanced = accessState + 107
            accessCursor = advanced % 128
        }
        pointLists = list
    }

    companion object {
        @JvmField
        val METHOD_NAME_DATA = byteArrayOf()

        @JvmField
        val METHOD_NAME_BASE = 67

        /**
         * The decode counters are stepped modulo 128 on many paths, and their parity picks
         * branches inside decodeString and decodeChars. Results can therefore depend on how many
         * decodes ran before.
         */
        private var decodeCursor = 0
        private var decodeState = 1
        /**
         * Stepped by the customAction getter and the constructor loop; nothing shown reads these
         * counters to choose a result.
         */
        private var accessCursor = 0
        private var accessState = 1
        /**
         * The key constants here are combined with SHORT_KEY_MASK by XOR (or AND in one branch)
         * before use, never in raw form.
         */
        private val shortKeyBase = 221318354
        private val shortKeyOffset = -811261897
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortKeyStep = 1610280373
        private val charKeyInt = -477508964
        /**
         * The three char-key values are each XORed with CHAR_KEY_MASK and folded into one constant
         * term of decodeChars' output formula.
         */
        private val charKeyChar = '\u1094'
        private val charKeyLong = -227277162837063012L
        private val shortTable: ShortArray? = null

        private const val SHORT_KEY_MASK = 0x73dbdd700d310ca6L
        private val CHAR_KEY_MASK = 0xfcd88c9fe389ca9cuL.toLong()

        // Rebuilds a string from the short/byte key tables; helper methods are
        // resolved by reflection once and kept in the registry's cache.
        private fun decodeString(seed: Int, offset: Int, mask: Byte, lengthKey: Int, delta: Short, out: Array<Any?>) {
            // state carries offset, current, previous and count between this method and the
            // reflective helper, which reads and writes the same object.
            val state = ShortDecodeState()
            val builder = StringBuilder()
            val keyBase = shortKeyBase
            // The helper keyed 2054213153 turns lengthKey into the character count. A result of -1
            // selects the table path below, which derives the length from byteTable or shortTable
            // instead.
            var length: Int = try {
                var method: Any? = ReflectionCache.methodCache.get(2054213153)
                // The lookup runs only on a cache miss; afterwards the cached Method is reused
                // under the same key, and the later call also stores into that key.
                if (method == null) {
                    val classId = 41 - TextUtils.indexOf("", "", 0)
                    val minVolume = AudioTrack.getMinVolume()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = ReflectionCache.loadClass(
                        classId,
                        (56658 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        threadTime.compareTo(-1L) + 1370
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName((METHOD_NAME_BASE ushr 1).toByte().toInt(), 0, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, lengthKey, keyBase) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's own exception, so rethrowing the cause passes the
                // original exception on to the caller instead of the wrapper.
                throw e.cause ?: e
            }
            val useTable: Int
            if (length != -1) {
                useTable = 0
            } else {
                useTable = 1
            }
            if (useTable != 0) {
                var table = byteTable
                if (table != null) {
                    val step = decodeCursor + 101
                    decodeState = step % 128
                    val size: Int
                    val copy: ByteArray
                    var index: Int
                    // With the initial decodeCursor 0, step is 101 and odd, so index starts at 0.
                    // An even step starts at 1, leaving copy[0] at zero.
                    if (step % 2 == 0) {
                        size = table.size
                        copy = ByteArray(size)
                        index = 1
                    } else {
                        size = table.size
                        copy = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val inner = decodeState + 123
                        decodeCursor = inner % 128
                        val raw = table[index]
                        val value = try {
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    (KeyEvent.normalizeMetaState(0) + 50484).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(30, 0, -1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                        index++
                    }
                    table = copy
                }
                if (table != null) {
                    val source = byteTable
                    val tableOffset = shortKeyOffset
                    val position = try {
                        // Same cache key and method signature as the first lookup, so whichever
                        // call runs first fills the entry for both.
                        var method: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val classId = Color.green(0) + 41
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(
                                classId,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 56658).toChar(),
                                1371 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName((METHOD_NAME_BASE ushr 1).toByte().toInt(), 0, -1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, offset, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and the key are combined and then narrowed back to a byte,
                    // so this length always falls in -128..127.
                    length = ((source!![position].toLong() xor SHORT_KEY_MASK).toInt().toByte() +
                            (shortKeyBase.toLong() xor SHORT_KEY_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![offset + (shortKeyOffset.toLong() xor SHORT_KEY_MASK).toInt()].toLong() xor
                            SHORT_KEY_MASK).toInt().toShort() +
                            (shortKeyBase.toLong() xor SHORT_KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips all decoding, and out[0] becomes an empty string.
            if (length > 0) {
                val step = decodeCursor + 83
                decodeState = step % 128
                val start: Int
                val extra: Int
                // The parity of the stepped counter chooses between two start formulas. Only the
                // odd branch uses offset + length - 2; the even branch shifts the offset right by
                // length and doubles it.
                if (step % 2 == 0) {
                    start = (offset ushr length) * 2 + (shortKeyOffset.toLong() and SHORT_KEY_MASK).toInt()
                } else {
                    start = offset + length - 2 + (shortKeyOffset.toLong() xor SHORT_KEY_MASK).toInt()
                }
                // When the length came from the table path, reading starts one slot further on.
                if (useTable == 0) {
                    extra = 0
                } else {
                    val next = decodeCursor + 109
                    decodeState = next % 128
                    extra = 1
                }
                state.offset = start + extra
                val stepKey = shortKeyStep
                // The helper keyed 564501388 receives the state, seed, step key and builder, and
                // returns the builder it worked on. The first character is then taken from
                // state.current.
                val target = try {
                    var method: Any? = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            71 - nanos.compareTo(0L),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 17357).toChar(),
                            538 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(32, 0, -1, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, seed, stepKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // From here on, every decoded char is computed relative to the previous one, so
                // chars must be produced strictly in order.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    for (index in 0 until size) {
                        copy[index] = (table[index].toLong() xor SHORT_KEY_MASK).toInt().toByte()
                    }
                    table = copy
                }
                val useBytes: Int
                // useBytes is 1 only when a byte table exists and the stepped counter is odd;
                // otherwise the loop reads shortTable.
                if (table != null) {
                    val next = decodeCursor + 69
                    decodeState = next % 128
                    if (next % 2 != 0) {
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                } else {
                    useBytes = 0
                }
                // count starts at 1 because the first char was already appended after the helper
                // call.
                state.count = 1
                while (state.count < length) {
                    val next = decodeState + 79
                    decodeCursor = next % 128
                    if (next % 2 != 0) {
                        // this branch always fails
                        throw NullPointerException()
                    }
                    if (useBytes == 0) {
                        // state.offset is post-decremented, so the source table is walked
                        // backwards from the computed start.
                        val value = (shortTable!![state.offset--].toLong() xor SHORT_KEY_MASK).toInt().toShort()
                        // Worked example: if previous is 'A' (65) and ((value + delta) xor mask)
                        // is 1, the new char is 'B' (66). The sum wraps to 16 bits through toChar.
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.offset--].toLong() xor SHORT_KEY_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes out through the array slot, like the other decoders.
            out[0] = builder.toString()
        }

        // Rebuilds a string from the given char tables, mixing each input char with
        // keys produced by reflectively resolved helper methods.
        private fun decodeChars(input: CharArray, keyMask: Char, table: CharArray, keys: CharArray, shift: Int, out: Array<Any?>) {
            // The helper methods keep the loop index and the running key in state, so every helper
            // call below reads and mutates this one object.
            val state = StreamCipherState()
            val keyCount = keys.size
            // The key and table arrays are copied because the loop overwrites entries, and the
            // caller's arrays must stay unchanged.
            val keyCopy = CharArray(keyCount)
            val tableCount = table.size
            val tableCopy = CharArray(tableCount)
            System.arraycopy(keys, 0, keyCopy, 0, keyCount)
            System.arraycopy(table, 0, tableCopy, 0, tableCount)
            // Only key 0 and table entry 2 are adjusted by the extra arguments, so keys needs at
            // least one entry and table at least three.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = tableCopy[2] + shift.toChar().code
            val inputCount = input.size
            val output = CharArray(inputCount)
            state.index = 0
            val step = decodeCursor + 39
            decodeState = step % 128
            while (state.index < inputCount) {
                // The helper keyed -1863018288 picks which table entry takes part in this step,
                // based on state.
                val tableIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(
                            cpuTime.compareTo(0L) + 2,
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 10171).toChar(),
                            TextUtils.getTrimmedLength("") + 1272
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName((METHOD_NAME_DATA[0] + 1).toByte().toInt(), 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper keyed 1841754705 picks the key slot that is rewritten this step; that
                // slot must lie within keyCopy.
                val keyIndex = try {
                    var method: Any? = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val classId = 88 - uptime.compareTo(0L)
                        val marker = (6548 - android.os.Process.getGidForName("")).toChar()
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(classId, marker, packedGroup.compareTo(0L) + 452) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(55, 0, -1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index % 4 cycles through key slots 0 to 3, so keys must hold at least four
                // entries once input reaches four chars.
                val rotated = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // This helper gets no return value used here. Its effect is on state, and
                // state.key is read a few lines below.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            1600 - Color.blue(0)
                        ) as Class<*>
                        // METHOD_NAME_BASE (67) AND 5 is 1, so factor is 0 and decodeMethodName
                        // builds a one-character name.
                        val base = (METHOD_NAME_BASE and 5).toByte()
                        val factor = (base - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(base.toInt(), factor, (factor - 1).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, rotated, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val keyRotated = keyCopy[keyIndex].code * 32718
                val keyTableChar = tableCopy[tableIndex]
                // The helper keyed 447078612 combines a scaled key char with a table char. The
                // result replaces the table entry at keyIndex, so later steps see an evolving
                // table.
                val mixed = try {
                    var method: Any? = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", "", 0) + 3
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classId,
                            (packedChild.compareTo(0L) + 40749).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1565
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, keyRotated, keyTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[keyIndex] = mixed
                // The slot just used for this char is refreshed from state.key before the XOR
                // below, so the output uses the updated key.
                keyCopy[keyIndex] = state.key
                val position = state.index
                val current = input[state.index]
                // The three constant terms never change between iterations. Each output char is
                // the key char XOR the input char XOR one fixed value, of which only the low 16
                // bits survive toChar.
                output[position] = ((keyCopy[keyIndex].code xor current.code).toLong() xor
                        (charKeyLong xor CHAR_KEY_MASK) xor
                        (charKeyInt.toLong() xor CHAR_KEY_MASK).toInt().toLong() xor
                        (charKeyChar.code.toLong() xor CHAR_KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val next = decodeCursor + 69
                decodeState = next % 128
            }
            // The output has one char per input char, so an empty input yields an empty string.
            out[0] = String(output)
        }

        // Builds a reflective method name from METHOD_NAME_DATA.
        private fun decodeMethodName(base: Int, lengthFactor: Byte, start: Int, out: Array<Any?>) {
            // position starts at start + 4 and is advanced before each data read. With start -1,
            // the first byte read is METHOD_NAME_DATA[4].
            var position = start + 4
            // The length is 1 - lengthFactor * 4. A factor of 0 gives a one-character name, and
            // METHOD_NAME_DATA is then never read.
            val size = 1 - lengthFactor * 4
            val data = METHOD_NAME_DATA
            // The first character's code is base + 67. Each following code subtracts the next data
            // byte from the previous code.
            var value = base + 67
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                value = -last + position
            } else {
                index = 0
            }
            // The loop stops only after writing index == last, so the name has exactly size bytes.
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte straight to the char with the same code, so every
                    // byte becomes one character of the method name.
                    out[0] = String(result, 0, result.size, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -data[position] + value
            }
        }
    }
}
