/*
 * Holds a mutable pair of strings, a name and a label, and gives them value equality, hashing and
 * a text form. Every accessor also steps two shared companion counters, branchSeed and
 * branchSeedNext, by fixed amounts modulo 128, so these counters are process-wide state touched by
 * all instances. toString builds its prefix and separator text at run time through decode. decode
 * runs a per-character loop whose mixing steps are Method objects found by reflection, named
 * through decodeName and cached in ReflectionCache.methods under integer keys. The public
 * no-argument constructor is the only way to create an instance, and it starts both fields from
 * StringUtils2.emptyString().
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The primary constructor is private, so the secondary no-argument constructor below is the only
 * way to create an instance.
 */
class AuthContentResultModel private constructor(
    first: kotlin.String,
    second: kotlin.String
) {
    /**
     * Backs getName and setName, and is the first field compared in equals.
     */
    private var first: kotlin.String
    /**
     * Backs getLabel and setLabel, and is the second field compared in equals.
     */
    private var second: kotlin.String

    init {
        this.first = first
        this.second = second
    }

    /**
     * The name comes from initialName, which also advances the counters, and the label comes
     * straight from StringUtils2.emptyString().
     */
    constructor() : this(initialName(), StringUtils2.emptyString())

    fun getName(): kotlin.String {
        // The counter updates do not affect the returned value. For example, with branchSeed 0,
        // branchSeedNext becomes 71 and then branchSeed becomes (71 + 47) % 128 = 118.
        val i = branchSeed + 71
        branchSeedNext = i % 128
        val first = this.first
        val i2 = branchSeedNext + 47
        branchSeed = i2 % 128
        return first
    }

    /**
     * Stores the new name without any check, then moves the counters by 35 and then 89, modulo
     * 128.
     */
    fun setName(first: kotlin.String) {
        val i = branchSeed + 35
        branchSeedNext = i % 128
        this.first = first
        val i2 = branchSeedNext + 89
        branchSeed = i2 % 128
    }

    fun getLabel(): kotlin.String {
        val i = branchSeedNext + 65
        branchSeed = i % 128
        // The field is read into a local before the branch, so both return paths give back the
        // same stored label.
        val second = this.second
        val i2 = branchSeed + 29
        branchSeedNext = i2 % 128
        if (i2 % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
            return second
        }
        return second
    }

    /**
     * Both branches store the argument in second. Which branch runs depends only on the parity of
     * branchSeed + 87.
     */
    fun setLabel(second: kotlin.String) {
        val i = branchSeed + 87
        branchSeedNext = i % 128
        if (i % 2 == 0) {
            this.second = second
            val length = (null as Array<Any>?)!!.size
        } else {
            this.second = second
        }
        val i2 = branchSeedNext + 17
        branchSeed = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        val quotient = 78 / 0
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        val i = branchSeed + 121
        branchSeedNext = i % 128
        if (i % 2 == 0) {
            (null as AuthContentResultModel?)!!.superHashCode()
        }
        // Identity short-circuit: an instance always equals itself, whatever the counters hold.
        if (this === other) {
            return true
        }
        // Any other type, including null, is unequal.
        if (other !is AuthContentResultModel) {
            val i1 = branchSeed + 105
            branchSeedNext = i1 % 128
            if (i1 % 2 == 0) {
                (null as AuthContentResultModel?)!!.superHashCode()
            }
            return false
        }
        val model: AuthContentResultModel = other as AuthContentResultModel
        // Compares the fields with Kotlin equality, so distinct String instances with the same
        // characters still match.
        if (first != model.first) {
            return false
        }
        return second == model.second
    }

    override fun hashCode(): kotlin.Int {
        val i = branchSeed + 107
        branchSeedNext = i % 128
        // When i is odd, the usual 31-multiplier combination is used. For example, field hash
        // codes 2 and 3 give 2 * 31 + 3 = 65.
        return if (i % 2 != 0) first.hashCode() * 31 + second.hashCode() else first.hashCode() shr 39 shl second.hashCode()
    }

    override fun toString(): kotlin.String {
        // The text is a decoded prefix, then the name, then a decoded separator, then the label,
        // then ')'.
        val builder = StringBuilder()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // compareTo returns -1, 0 or 1, so offset stays within one of -63184242.
        val offset = -63184242 + zoomControlsTimeout.compareTo(0L)
        val mask = (48 - AndroidCharacter.getMirror('0').code).toChar()
        val out = arrayOfNulls<kotlin.Any>(1)
        decode(charArrayOf(), charArrayOf(), offset, charArrayOf(), mask, out)
        // intern makes repeated toString calls share a single pooled String for the decoded
        // prefix.
        val withFirst = builder.append((out[0] as kotlin.String).intern()).append(first)
        val offset2 = ViewConfiguration.getScrollBarFadeDuration() shr 16
        val mask2 = ExpandableListView.getPackedPositionType(0L).toChar()
        val out2 = arrayOfNulls<kotlin.Any>(1)
        decode(charArrayOf(), charArrayOf(), offset2, charArrayOf(), mask2, out2)
        val string2 = withFirst.append((out2[0] as kotlin.String).intern()).append(second).append(')').toString()
        val i = branchSeedNext + 125
        branchSeed = i % 128
        return string2
    }

    /**
     * Gives the identity-based Object hash from the superclass, bypassing the override above.
     */
    private fun superHashCode(): kotlin.Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val nameTable: kotlin.ByteArray = byteArrayOf()
        const val NAME_SEED: kotlin.Int = 163

        /**
         * decode advances this pair of counters, while the accessors advance branchSeed and
         * branchSeedNext. All four are shared by every instance.
         */
        private var decodeSeed: kotlin.Int = 0
        private var decodeSeedNext: kotlin.Int = 1
        private var branchSeed: kotlin.Int = 0
        private var branchSeedNext: kotlin.Int = 1
        /**
         * decode combines this field and the two that follow with keyMask into one constant, which
         * it XORs into every output character.
         */
        private var decodeKeyInt: kotlin.Int = -477508964
        private var decodeKeyChar: kotlin.Char = '\uCA9C'
        private var decodeKeyLong: kotlin.Long = 3838954413308226693L
        private val keyMask: kotlin.Long = 0xfcd88c9fe389ca9cUL.toLong()

        /**
         * Returns StringUtils2.emptyString() and advances the counters by 29 and then 105 as a
         * side effect.
         */
        private fun initialName(): kotlin.String {
            val i = branchSeedNext + 29
            branchSeed = i % 128
            val name = StringUtils2.emptyString()
            val i2 = branchSeed + 105
            branchSeedNext = i2 % 128
            return name
        }

        // Decodes an obfuscated string; the mixing steps are looked up reflectively and cached.
        private fun decode(
            key: kotlin.CharArray,
            data: kotlin.CharArray,
            offset: kotlin.Int,
            seed: kotlin.CharArray,
            mask: kotlin.Char,
            out: Array<kotlin.Any?>
        ) {
            // Holds the loop index that the reflective helpers receive. The helpers can also set
            // cursor.current, which is read back below.
            val cursor = DecodeCursor()
            val seedLength = seed.size
            val state = CharArray(seedLength)
            val keyLength = key.size
            val table = CharArray(keyLength)
            // decode works on copies of seed and key, so the caller's arrays are left unchanged.
            System.arraycopy(seed, 0, state, 0, seedLength)
            System.arraycopy(key, 0, table, 0, keyLength)
            state[0] = (state[0].code xor mask.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            cursor.index = 0
            // Produces one output character per data character, so empty data gives an empty
            // string.
            while (cursor.index < dataLength) {
                val step = decodeSeed + 47
                decodeSeedNext = step % 128
                // All four lookups in this loop follow the same pattern. Each checks
                // ReflectionCache.methods for a cached Method under a fixed integer key. On a
                // miss, it loads the owning class through ReflectionCache.loadClass, gets the
                // member name from decodeName, resolves the method with getMethod, and caches it
                // so later iterations skip the lookup.
                val firstIndex: kotlin.Int = try {
                    val args = arrayOf<kotlin.Any?>(cursor)
                    var method: kotlin.Any? = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionChild(0L) + 4,
                            (10171 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            1273 - elapsedRealtime.compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<kotlin.Any>(1)
                        decodeName(0, (0 or 0x35).toByte(), 0.toShort(), name)
                        method = owner.getMethod(name[0] as kotlin.String, kotlin.Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as kotlin.Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target method in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, and anything without a cause is rethrown as it is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Gets a second index from the cursor in the same way. This index picks which
                // table and state slots are rewritten below.
                val secondIndex: kotlin.Int = try {
                    val args = arrayOf<kotlin.Any?>(cursor)
                    var method: kotlin.Any? = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            87 - (ViewConfiguration.getEdgeSlop() shr 16),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 6549).toChar(),
                            452 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<kotlin.Any>(1)
                        decodeName(0, (0 or 0x37).toByte(), 0.toShort(), name)
                        method = owner.getMethod(name[0] as kotlin.String, kotlin.Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as kotlin.Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Only the first four state entries are read here. For example, index 6 reads
                // state[2].
                val mixed = state[cursor.index % 4].code * 32718
                val tableChar = table[firstIndex]
                // The result of this call is discarded. Its only use is the effect it has on the
                // cursor.
                try {
                    val args = arrayOfNulls<kotlin.Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = cursor
                    var method: kotlin.Any? = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 3,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 1600
                        ) as Class<*>
                        val name = arrayOfNulls<kotlin.Any>(1)
                        decodeName(0, 1.toByte(), 0.toShort(), name)
                        method = owner.getMethod(
                            name[0] as kotlin.String,
                            kotlin.Any::class.java,
                            kotlin.Int::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val mixed2 = state[secondIndex].code * 32718
                val tableChar2 = table[firstIndex]
                // The character this call returns replaces the table entry at secondIndex, so
                // later iterations see the updated table.
                val nextChar: kotlin.Char = try {
                    val args = arrayOfNulls<kotlin.Any>(2)
                    args[1] = tableChar2.code
                    args[0] = mixed2
                    var method: kotlin.Any? = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 40748).toChar(),
                            1565 - Color.alpha(0)
                        ) as Class<*>
                        val name = arrayOfNulls<kotlin.Any>(1)
                        decodeName(0, 0.toByte(), 0.toShort(), name)
                        method = owner.getMethod(
                            name[0] as kotlin.String,
                            kotlin.Int::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as kotlin.Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                table[secondIndex] = nextChar
                // The state slot takes the cursor's current character, which the earlier
                // reflective call may have set.
                state[secondIndex] = cursor.current
                val position = cursor.index
                val dataChar = data[cursor.index]
                // XORs the state character with the data character and with the key-derived
                // constant. Nothing inside the loop changes that constant, so only the state
                // character and the data vary from one position to the next.
                result[position] = ((state[secondIndex].code xor dataChar.code).toLong()
                        xor (decodeKeyLong xor keyMask)
                        xor (decodeKeyInt.toLong() xor keyMask).toInt().toLong()
                        xor (decodeKeyChar.code.toLong() xor keyMask).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index++
            }
            val decoded = String(result)
            // decodeSeedNext advances after the loop, and both paths place the decoded string in
            // out[0].
            val i1 = decodeSeed + 17
            decodeSeedNext = i1 % 128
            if (i1 % 2 == 0) {
                (null as AuthContentResultModel?)!!.superHashCode()
                out[0] = decoded
                return
            }
            out[0] = decoded
        }

        // Builds a short member name from the name table.
        private fun decodeName(count: kotlin.Int, start: kotlin.Byte, position: kotlin.Short, out: Array<kotlin.Any?>) {
            // Reading from nameTable starts at byte position * 2 + 4.
            var index = position * 2 + 4
            val table = nameTable
            // A count of 0, which every call here uses, gives size 1. The loop then never runs,
            // nameTable is not read, and the name is the single byte start + 67.
            val size = count * 2 + 1
            var value = start + 67
            val bytes = ByteArray(size)
            var written = 0
            bytes[written++] = value.toByte()
            // Each further byte subtracts the next table byte from a running value, and toByte
            // keeps only the low 8 bits.
            while (written != size) {
                val step = table[index].toInt()
                index++
                value -= step
                bytes[written++] = value.toByte()
            }
            // This constructor takes 0 as the high byte, so each byte becomes one char with a high
            // byte of zero.
            out[0] = java.lang.String(bytes, 0).toString()
        }
    }
}
