/*
 * Holds a Gson-mapped list of SIM device records, each with four nullable string fields, and gives
 * both classes value equality, hashing and a text form. The text form joins field values with
 * labels produced at run time: the outer class builds its label through decodeChars, and the
 * nested class builds its labels through decodeKeyed. Both decoders reach helper methods by
 * reflection. Each helper Method is resolved once, from a loaded class and a name built by
 * decodeNameBytes, then kept in ReflectionCache.methods under a fixed int key. Decoders hand back
 * their text through a one-element out array instead of a return value.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.DecodeState
import o.ReflectionCache

/**
 * Gson fills simDeviceItems from the JSON key simdeviceItem. The null default lets the class be
 * built with no arguments, and equals, hashCode and toString all accept a null list.
 */
class SimDeviceInfo(@SerializedName("simdeviceItem") @JvmField var simDeviceItems: List<SimDeviceInfo.SimDeviceItem>? = null) {

    companion object {
        @JvmField
        val DECODE_TABLE: ByteArray = byteArrayOf()
        @JvmField
        val DECODE_KEY: Int = 167
        /**
         * KEY_INT, KEY_CHAR and KEY_LONG are each XORed with XOR_MASK inside decodeChars, and the
         * three results are folded into every output char.
         */
        private val KEY_INT: Int = -1530263056
        private val KEY_CHAR: Char = '\uca9c'
        private val KEY_LONG: Long = -227277162837063012L
        private val XOR_MASK: Long = 0xfcd88c9fe389ca9cUL.toLong()

        // Builds a reflective method name from the name table.
        private fun decodeNameBytes(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            // Every call in this class passes i = 0 and s = 0, so start is 4 and count is 1. The
            // loop below then writes one byte and returns before it reads the table.
            val start = s * 3 + 4
            val count = i * 3 + 1
            var value = 122 - b
            val table: ByteArray? = DECODE_TABLE
            val target = ByteArray(count)
            var targetIndex: Int
            var tableIndex: Int
            // The two branches only set where reading starts and what the first byte is. The null
            // branch starts one entry later and seeds the value from start and count.
            if (table == null) {
                tableIndex = start + 1
                targetIndex = 0
                value = -count + start
            } else {
                targetIndex = 0
                tableIndex = start
            }
            // Each later byte is the previous value minus the next table entry, so the table holds
            // running differences and not the bytes themselves.
            while (true) {
                target[targetIndex] = value.toByte()
                if (++targetIndex == count) {
                    // ISO_8859_1 maps each byte to exactly one char from 0 to 255, so the name has
                    // count chars.
                    out[0] = String(target, Charsets.ISO_8859_1)
                    return
                }
                val next = table!![tableIndex]
                tableIndex++
                value = -next + value
            }
        }

        // Decodes a char string using the keys, the seed and the reflective helper steps.
        private fun decodeChars(keys: CharArray, source: CharArray, offset: Int, seed: CharArray, seedMask: Char, out: Array<Any?>) {
            // state carries the cursor (position) and a carry value between this loop and the
            // reflective helpers, which all receive the same instance.
            val state = CipherState()
            // The copies are mutated below (first seed char, key 2, and entries at seedIndex), so
            // the caller's arrays stay unchanged.
            val seedCopy = CharArray(seed.size)
            val keysCopy = CharArray(keys.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(keys, 0, keysCopy, 0, keysCopy.size)
            seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
            // toChar keeps only the low 16 bits of offset, so only those bits affect keysCopy[2].
            val insert = offset.toChar()
            keysCopy[2] = (keysCopy[2].code + insert.code).toChar()
            val target = CharArray(source.size)
            state.position = 0
            // One pass produces one output char at state.position; the cursor is advanced at the
            // end of each pass.
            while (state.position < source.size) {
                // The first helper takes state and returns an index into keysCopy. Its Method is
                // looked up once and then served from the cache.
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        // Color.alpha(0) is 0, so the second and third class-loading arguments are
                        // fixed at 10171 and 1272.
                        val owner = ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() shr 8) + 3,
                                (Color.alpha(0) + 10171).toChar(), Color.alpha(0) + 1272) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeNameBytes(0, 0, 2, names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (throwable: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception; lookup failures, which have no cause, are rethrown as they are.
                    throw throwable.cause ?: throwable
                }
                // The second helper also reads state and yields seedIndex, the slot in both copies
                // that this pass overwrites.
                val seedIndex = try {
                    var method = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // The sign of the minimum volume selects 86, 87 or 88, and the sign of the
                        // key timeout shifts the char argument by one.
                        val owner = ReflectionCache.loadClass(87 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (6550 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar(),
                                View.combineMeasuredStates(0, 0) + 452) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeNameBytes(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // position % 4 cycles through seed slots 0 to 3, so seed needs at least four
                // chars; at position 5, slot 1 is used.
                val seedFactor = seedCopy[state.position % 4].code * 32718
                val keyChar = keysCopy[keyIndex]
                // The third helper's return value is ignored, so it can matter only through the
                // state it receives. state.carry is read two steps later.
                try {
                    var method = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3 - (Process.myTid() shr 22),
                                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1600 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeNameBytes(0, 0, 0x36, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, seedFactor, keyChar.code)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Unlike seedFactor, this factor comes from the slot chosen by the second helper
                // rather than from the cycling slot.
                val mixedFactor = seedCopy[seedIndex].code * 32718
                val mixedChar = keysCopy[keyIndex]
                // The fourth helper turns two ints into a char that replaces keysCopy[seedIndex],
                // so later passes see changed keys.
                val charValue = try {
                    var method = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 40748).toChar(),
                                1565 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeNameBytes(0, 0, 0x37, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixedFactor, mixedChar.code) as Char
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Order matters: both slots at seedIndex are rewritten before the output char is
                // computed, so the new seed char feeds this position's XOR.
                keysCopy[seedIndex] = charValue
                seedCopy[seedIndex] = state.carry
                val position = state.position
                val sourceChar = source[state.position]
                // The final toInt().toChar() keeps only the low 16 bits of the XOR, so only the
                // low 16 bits of each term count. The KEY_INT term is cut to 32 bits and
                // sign-extended back, and the KEY_CHAR term is cut to 16 bits before widening.
                target[position] = (seedCopy[seedIndex].code.toLong() xor sourceChar.code.toLong()
                        xor (KEY_LONG xor XOR_MASK)
                        xor (KEY_INT.toLong() xor XOR_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            // target has exactly one char per source char.
            out[0] = String(target)
        }
    }

    /**
     * The decoded label is interned and then followed by the list and a closing brace.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val label = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), -1424265028 + TextUtils.getOffsetAfter("", 0), charArrayOf(),
                ((ViewConfiguration.getTapTimeout() shr 16) + 19817).toChar(), label)
        // StringBuilder.append renders a null list as "null" and otherwise uses the list's
        // toString, which calls each item's toString.
        return builder.append((label[0] as String).intern()).append(simDeviceItems).append('}').toString()
    }

    /**
     * List equality compares elements in order with SimDeviceItem.equals, and two null lists
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimDeviceInfo) return false
        if (simDeviceItems != other.simDeviceItems) return false
        return true
    }

    /**
     * Null maps to 0; otherwise List.hashCode combines the item hashes in order, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        val current = simDeviceItems
        if (current == null) {
            return 0
        }
        return current.hashCode()
    }

    /**
     * All four fields map to JSON keys with the same names and default to null. Equality, hashing
     * and toString treat null like any other value.
     */
    class SimDeviceItem(@SerializedName("iccid") @JvmField var iccid: String? = null, @SerializedName("simSize") @JvmField var simSize: String? = null, @SerializedName("msisdn") @JvmField var msisdn: String? = null, @SerializedName("deviceStatus") @JvmField var deviceStatus: String? = null) {

        companion object {
            @JvmField
            val DECODE_TABLE: ByteArray = byteArrayOf()
            @JvmField
            val DECODE_KEY: Int = 93
            /**
             * USE_BYTES is true, so decodeKeyed returns from its byte branch.
             */
            private val USE_BYTES: Boolean = true
            private val KEY_SEED: Int = 1750094013
            private val USE_CHARS: Boolean = true
            private val CHAR_TABLE: CharArray = charArrayOf()

            // Builds a reflective method name from the name table.
            private fun decodeNameBytes(i: Int, b: Byte, s: Short, out: Array<Any?>) {
                val table: ByteArray? = DECODE_TABLE
                // Every call in this class passes s = 0, so count is 1 and last is 0. The loop
                // writes one byte and returns before it reads the table.
                var tableIndex = i + 4
                var value = 73 - b * 8
                val count = s * 4 + 1
                val target = ByteArray(count)
                val last = count - 1
                val targetIndex: Int
                if (table == null) {
                    targetIndex = 0
                    // Only the null-table branch adds the start index into the first value.
                    value = tableIndex + value
                } else {
                    targetIndex = 0
                }
                var index = targetIndex
                while (true) {
                    target[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(target, Charsets.ISO_8859_1)
                        return
                    }
                    tableIndex++
                    index++
                    value = table!![tableIndex] + value
                }
            }

            // Decodes a string from ints, bytes or chars through the char table.
            private fun decodeKeyed(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
                // state holds length and position, and both decode loops drive their index through
                // it.
                val state = DecodeState()
                var table: CharArray? = CHAR_TABLE
                // Each CHAR_TABLE entry is passed through a one-int helper into a fresh array that
                // then replaces the local table reference. CHAR_TABLE itself is never written.
                if (table != null) {
                    val length = table.size
                    val decoded = CharArray(length)
                    for (index in 0 until length) {
                        val entry = table[index]
                        val charValue = try {
                            var method = ReflectionCache.methods.get(898008510)
                            if (method == null) {
                                method = (ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 20,
                                        View.resolveSize(0, 0).toChar(), Color.rgb(0, 0, 0) + 16778903) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(898008510, method)
                            }
                            (method as Method).invoke(null, entry.code) as Char
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                        decoded[index] = charValue
                    }
                    table = decoded
                }
                val seed = KEY_SEED
                // The shift is derived once from KEY_SEED per call and subtracted from every
                // output char.
                val shift = try {
                    var method = ReflectionCache.methods.get(-13824172)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                                (53771 - KeyEvent.keyCodeFromString("")).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1562) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeNameBytes(-1, 1, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-13824172, method)
                    }
                    (method as Method).invoke(null, seed) as Int
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                if (USE_BYTES) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        // Input is read back to front: with length 3, position 0 reads bytes[2]. A
                        // byte is signed (from -128 to 127), and offset moves it to a table index.
                        result[state.position] = (table!![bytes[state.length - 1 - state.position] + offset].code - shift).toChar()
                        // The loop body never increments state.position, so the loop ends only
                        // when this helper advances it through the state it receives.
                        try {
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 44460).toChar(),
                                        TextUtils.indexOf("", '0') + 1270) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeNameBytes(-1, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    }
                    out[0] = String(result)
                    return
                }
                if (USE_CHARS) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        // The char branch subtracts offset from the input code instead of adding
                        // it.
                        result[state.position] = (table!![chars[state.length - 1 - state.position].code - offset].code - shift).toChar()
                        try {
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0),
                                        (ExpandableListView.getPackedPositionType(0L) + 44459).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1269) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeNameBytes(-1, 0, 0, names)
                                method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // This last branch advances the cursor itself, with no helper call.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = (table!![ints[state.length - 1 - state.position] - offset].code - shift).toChar()
                    state.position++
                }
                out[0] = String(result)
            }
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val labels = arrayOfNulls<Any>(1)
            // Each call overwrites labels[0], so each label must be appended before the next
            // decode.
            decodeKeyed(null, byteArrayOf(), 127 - (ViewConfiguration.getEdgeSlop() shr 16), null, labels)
            builder.append((labels[0] as String).intern()).append(iccid)
            // makeMeasureSpec(0, 0) is 0, so this offset is 127.
            decodeKeyed(null, byteArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, labels)
            builder.append((labels[0] as String).intern()).append(simSize)
            // Thread priorities run from -20 to 19, so priority plus 20 is between 0 and 39.
            // Shifting that right by 6 gives 0, which makes the offset 127.
            decodeKeyed(null, byteArrayOf(), 127 - ((Process.getThreadPriority(0) + 20) shr 6), null, labels)
            builder.append((labels[0] as String).intern()).append(msisdn)
            decodeKeyed(null, byteArrayOf(), 127 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), null, labels)
            builder.append((labels[0] as String).intern()).append(deviceStatus)
            // Null fields are appended as "null".
            return builder.append('}').toString()
        }

        /**
         * All four fields are compared with ==, which is null-safe: two nulls match, and a null
         * never matches a set value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SimDeviceItem) return false
            val r = other
            if (iccid != r.iccid) return false
            if (simSize != r.simSize) return false
            if (msisdn != r.msisdn) return false
            if (deviceStatus != r.deviceStatus) return false
            return true
        }

        /**
         * A null field hashes to 0, which agrees with equals treating two nulls as equal.
         */
        override fun hashCode(): Int {
            val h1 = iccid?.hashCode() ?: 0
            val h2 = simSize?.hashCode() ?: 0
            val h3 = msisdn?.hashCode() ?: 0
            val h4 = deviceStatus?.hashCode() ?: 0
            // Polynomial base 31, with iccid weighted by 31³. If only deviceStatus is set, with
            // hash h, the result is h; if all four fields are null, it is 0.
            var result = h1 * 31 + h2
            result = result * 31 + h3
            result = result * 31 + h4
            return result
        }
    }
}
