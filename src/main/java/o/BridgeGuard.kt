/*
 * Pairs a GuardTarget with a ContentValues record, exposes both to Java as getConfig and
 * getValues, and gives the pair value-style equality, hashing and a text form. The text form joins
 * two runtime-decoded labels with the two fields. decodeText builds a character table from
 * keyChars, rewrites its input two characters at a time using reflected methods and table lookups,
 * then XORs every character. transformChar and the lookups in decodeText cache their reflected
 * Method objects in ReflectionCache.methods, so the class load and name building happen only on
 * the first call per key.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Both fields are fixed at construction; the getters, equals, hashCode and toString only read
 * them.
 */
class BridgeGuard(private val target: GuardTarget, private val values: ContentValues) {

    /**
     * Every path returns the same stored ContentValues instance, not a copy, so changes made by
     * callers show up in this object.
     */
    @JvmName("getValues")
    fun values(): ContentValues {
        val i = tokenB + 79
        tokenA = i % 128
        val values: ContentValues
        if ((if (i % 2 == 0) 0 else 1) != 1) {
            values = this.values
            val length = (null as Array<Any?>?)!!.size
        } else {
            values = this.values
        }
        val i1 = tokenB + 125
        tokenA = i1 % 128
        if ((if (i1 % 2 == 0) 84 else 28) != 28) {
            (null as BridgeGuard?)!!.superHashCode()
            return values
        }
        return values
    }

    /**
     * The local copy of target is what both return paths hand back; the static counter updates
     * around it do not change the result.
     */
    @JvmName("getConfig")
    fun target(): GuardTarget {
        val i = tokenB + 43
        tokenA = i % 128
        val i1 = i % 2
        val target = this.target
        val i2 = tokenB + 55
        tokenA = i2 % 128
        if ((if (i2 % 2 == 0) 1 else 0) != 1) {
            return target
        }
        val length = (null as Array<Any?>?)!!.size
        return target
    }

    /**
     * For a different object, equality requires both target and values to match by their own
     * equals, checked in that order.
     */
    override fun equals(other: Any?): Boolean {
        val z = true
        if ((if (this === other) 0 else 1) != 0) {
            if (other !is BridgeGuard) {
                val i = tokenB + 5
                tokenA = i % 128
                val i1 = i % 2
                return false
            }
            if (this.target != other.target) {
                return false
            }
            if (this.values != other.values) {
                return false
            }
            return true
        }
        val i = tokenB + 79
        tokenA = i % 128
        return if (i % 2 == 0) false else z
    }

    /**
     * Combines the two field hashes as 31 times the target hash plus the values hash, so a target
     * hash of 2 and a values hash of 5 give 67; large values wrap around in Int arithmetic.
     */
    override fun hashCode(): Int {
        val i = tokenA + 87
        tokenB = i % 128
        val i1 = i % 2
        val r2 = this.target.hashCode() * 31 + this.values.hashCode()
        val i3 = tokenA + 97
        tokenB = i3 % 128
        val i4 = i3 % 2
        return r2
    }

    /**
     * The result has the form: first decoded label, target, second decoded label, values, then a
     * closing parenthesis; each label is decoded on every call and interned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val b = ((Process.myTid() shr 22) + 40).toByte()
        val cs = charArrayOf()
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val i = 29 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val os = arrayOfNulls<Any>(1)
        decodeText(b, cs, i, os)
        val builder1 = builder.append((os[0] as String).intern()).append(this.target)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val b1 = (15 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toByte()
        val cs1 = charArrayOf()
        val i1 = KeyEvent.keyCodeFromString("") + 20
        val os1 = arrayOfNulls<Any>(1)
        decodeText(b1, cs1, i1, os1)
        val s = builder1.append((os1[0] as String).intern()).append(this.values).append(')').toString()
        val i2 = tokenA + 43
        tokenB = i2 % 128
        val i3 = i2 % 2
        return s
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val baseValue: Int = 1

        /**
         * Static counters shared by all instances and methods; they are reduced modulo 128 when
         * updated, and their parity decides which branch some methods take.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var tokenB = 0
        private var tokenA = 1
        /**
         * Passed through transformChar to give charValue, the row width of the lookup table used
         * in decodeText.
         */
        private var seedChar: Char = '\ub739'
        /**
         * Source characters of the lookup table; when null, decodeText skips building the table.
         */
        private var keyChars: CharArray? = charArrayOf()

        /** Decodes an obfuscated string and stores it in os[0]. */
        private fun decodeText(b: Byte, cs: CharArray, i: Int, os: Array<Any?>) {
            // Holds the current pair position, the two characters, and the row and column offsets
            // that the reflected methods read and write.
            val opt = ExtOpt()
            var cs2: CharArray? = keyChars
            if (cs2 != null) {
                val length = cs2.size
                val cs3 = CharArray(length)
                var pos = 0
                // Each keyChars entry is mapped through transformChar into a fresh array, so the
                // shared keyChars array itself is never changed.
                while ((if (pos < length) 55 else 81) != 81) {
                    val i2 = cursorB + 33
                    cursorA = i2 % 128
                    if ((if (i2 % 2 != 0) 26 else 32) != 26) {
                        cs3[pos] = transformChar(
                            cs2[pos],
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                            (44459 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            1269 - (Process.myTid() shr 22)
                        )
                        pos++
                        continue
                    }
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    cs3[pos] = transformChar(
                        cs2[pos],
                        3 - (ViewConfiguration.getTouchSlop() shr 8),
                        (44460 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        Color.red(0) + 1269
                    )
                    pos %= 0
                }
                // From here on, cs2 is the transformed table that the pair lookups index into.
                cs2 = cs3
            }
            // charValue's code is the table row width: an index is computed as row times this
            // width plus a column offset.
            val charValue = transformChar(
                seedChar,
                3 - (ViewConfiguration.getEdgeSlop() shr 16),
                (KeyEvent.keyCodeFromString("") + 44459).toChar(),
                1268 - ImageFormat.getBitsPerPixel(0)
            )
            val cs22 = CharArray(i)
            val limit: Int
            // For an odd length i, the last character is decoded alone by subtracting b, and pair
            // processing stops before it.
            if ((if (i % 2 != 0) 37 else 34) != 34) {
                limit = i - 1
                cs22[limit] = (cs[limit].code - b).toChar()
            } else {
                limit = i
            }
            // Pairs are read from cs at positions pos and pos + 1, so limit must be even for the
            // second read to stay inside the range.
            if (limit > 1) {
                opt.pos = 0
                while (opt.pos < limit) {
                    opt.first = cs[opt.pos]
                    opt.second = cs[opt.pos + 1]
                    // Two identical characters skip the table and are each shifted down by b.
                    if (opt.first == opt.second) {
                        cs22[opt.pos] = (opt.first.code - b).toChar()
                        cs22[opt.pos + 1] = (opt.second.code - b).toChar()
                    } else {
                        val intValue: Int = try {
                            val args = arrayOf<Any?>(
                                opt, opt, charValue.code, opt, opt, charValue.code, opt,
                                opt, charValue.code, opt, opt, charValue.code, opt
                            )
                            // The reflected method is looked up once under this key and reused
                            // afterwards; its int result is compared to opt.rowOffset to pick one
                            // of three ways of decoding the pair.
                            var method = ReflectionCache.methods[540449222]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    43 - View.MeasureSpec.getMode(0),
                                    (50484 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                    320 - Color.argb(0, 0, 0, 0)
                                ) as Class<*>
                                val b1 = (baseValue - 1).toByte()
                                val b2 = b1
                                val name = arrayOfNulls<Any>(1)
                                buildName(b1.toShort(), b2, b2.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // This case takes its first index from a second reflected method and its
                        // second from opt.col and opt.rowOffset.
                        if (intValue == opt.rowOffset) {
                            val i2 = cursorA + 97
                            cursorB = i2 % 128
                            val i3 = i2 % 2
                            val intValue1: Int = try {
                                val args = arrayOf<Any?>(
                                    opt, opt, charValue.code, charValue.code, opt, opt,
                                    charValue.code, charValue.code, opt, charValue.code, opt
                                )
                                var method = ReflectionCache.methods[-761177570]
                                if (method == null) {
                                    val minVolume = AudioTrack.getMinVolume()
                                    val type = ReflectionCache.loadClass(
                                        (Process.myTid() shr 22) + 3,
                                        (12495 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                        1576 - TextUtils.lastIndexOf("", '0', 0, 0)
                                    ) as Class<*>
                                    val b1 = (baseValue + 2).toByte()
                                    val b2 = (b1 - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(b1.toShort(), b2, b2.toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // With width 5, col 2 and rowOffset 3, the second character comes from
                            // table index 2 * 5 + 3 = 13.
                            val i4 = opt.col * charValue.code + opt.rowOffset
                            cs22[opt.pos] = cs2!![intValue1]
                            cs22[opt.pos + 1] = cs2[i4]
                        } else if ((if (opt.row == opt.col) 35 else 85) != 85) {
                            // Same row: shift both columns one step back, wrapping around
                            opt.colOffset = (opt.colOffset + charValue.code - 1) % charValue.code
                            // Adding width - 1 before the modulo keeps the result non-negative, so
                            // with width 5 an offset of 0 wraps to 4.
                            opt.rowOffset = (opt.rowOffset + charValue.code - 1) % charValue.code
                            val i2 = opt.row * charValue.code + opt.colOffset
                            val i3 = opt.col * charValue.code + opt.rowOffset
                            cs22[opt.pos] = cs2!![i2]
                            cs22[opt.pos + 1] = cs2[i3]
                            val i4 = cursorA + 115
                            cursorB = i4 % 128
                            val i5 = i4 % 2
                        } else {
                            // Different row and column: swap the columns
                            val i2 = opt.row * charValue.code + opt.rowOffset
                            val i3 = opt.col * charValue.code + opt.colOffset
                            cs22[opt.pos] = cs2!![i2]
                            cs22[opt.pos + 1] = cs2[i3]
                        }
                    }
                    // Each pass consumes exactly two characters, whichever of the three cases
                    // handled them.
                    opt.pos += 2
                }
            }
            // The XOR runs over all i characters, including a trailing odd one, after the pair
            // step.
            for (i2 in 0 until i) {
                cs22[i2] = (cs22[i2].code xor 0x359a).toChar()
            }
            // The result goes back through os[0]; callers cast it to String.
            os[0] = String(cs22)
        }

        /** Maps a single char through a method looked up by reflection. */
        private fun transformChar(c: Char, nameLength: Int, nameKey: Char, nameOffset: Int): Char {
            // Calls a static method that takes an int and returns a char, giving it c's code; the
            // class and name arguments matter only on the first call, before the Method is cached.
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methods[-270175727]
                if (method == null) {
                    val type = ReflectionCache.loadClass(nameLength, nameKey, nameOffset) as Class<*>
                    val b1 = baseValue.toByte()
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(b1.toShort(), b2, b2.toShort(), name)
                    // The method is looked up by its int parameter type, so the static method must
                    // accept exactly one int.
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(-270175727, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /** Builds a method name from encodedBytes and stores it in os[0]. */
        private fun buildName(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            // The output length is 1 - 4 * s1, the first byte is 110 - s, and the encodedBytes
            // read starts at index 4 - 2 * b.
            var i = 110 - s
            val i1 = 1 - s1 * 4
            var i2 = 4 - b * 2
            val bs: ByteArray? = encodedBytes
            val bs1 = ByteArray(i1)
            var i3: Int
            if (bs == null) {
                val i4 = i2
                i2++
                i = i4 + -i1
                i3 = 0
            } else {
                i3 = 0
            }
            // Writes the current value, stops once the output is full, and otherwise subtracts the
            // next encodedBytes entry to get the next byte.
            while (true) {
                val i4 = i3 + 1
                bs1[i3] = i.toByte()
                if (i4 == i1) {
                    // ISO-8859-1 maps each byte to the char with the same value from 0 to 255, so
                    // the name's length equals the byte count.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs!![i2]
                i2++
                i += -b1
                i3 = i4
            }
        }
    }
}
