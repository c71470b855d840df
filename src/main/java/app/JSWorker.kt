/*
 * Supplies a Kotlin function reference that turns a View into an `EngineRouter$RenderInitListener`
 * through that type's static read, plus a dialog click listener that hands clicks to
 * `JSWorker$onMessageCallback`.onDialogClick. The reference's name and signature strings are built
 * at runtime by decodeString. decodeString maps the alphabet grid and the grid size through
 * reflected static methods, applies pairwise grid rules to the input, then XORs every char.
 * Reflected methods are found by names from decodeName and kept in ReflectionCache.methods under
 * fixed keys. The companion init must run initCipherData before constructing INSTANCE, because the
 * constructor's arguments call decodeString, which reads alphabet and encodedGridSize.
 */
package app

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
/** Function reference that builds a [`EngineRouter$RenderInitListener`] from a [View]. */
internal class `JSWorker$onMessageCallback$write` : FunctionReferenceImpl(
    1,
    `EngineRouter$RenderInitListener`::class.java,
    referenceName(),
    referenceSignature(),
    0
), Function0 {

    /**
     * Builds the listener through `EngineRouter$RenderInitListener`.read; the counter only picks
     * between two branches that both call read with the same view, so the listener returned does
     * not depend on the counter.
     */
    fun bind(view: View): `EngineRouter$RenderInitListener` {
        val tick = callTock + 45
        // The modulo keeps callTick and callTock in 0..127, and the branch tests below look only
        // at the parity of the new value.
        callTick = tick % 128
        val listener: `EngineRouter$RenderInitListener`
        if ((if (tick % 2 != 0) 6 else 32) != 32) {
            listener = `EngineRouter$RenderInitListener`.read(view)
            (null as `JSWorker$onMessageCallback$write`?)!!.superHashCode()
        } else {
            listener = `EngineRouter$RenderInitListener`.read(view)
        }
        return listener
    }

    /**
     * Called when the reference is invoked with one argument; the cast to View throws for null or
     * any other type before bind runs.
     */
    override fun invoke(target: Any?): Any? {
        val tick = callTock + 49
        callTick = tick % 128
        val parity = tick % 2
        val listener = bind(target as View)
        // This second step writes callTock from callTick, so across calls each counter is advanced
        // from the other in turn.
        val next = callTick + 13
        callTock = next % 128
        if ((if (next % 2 == 0) 29 else 74) != 29) {
            return listener
        }
        (null as `JSWorker$onMessageCallback$write`?)!!.superHashCode()
        return listener
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Encoded grid width, set by initCipherData and mapped through a reflected char method in
        // decodeString before use.
        private var encodedGridSize: Char = '\u0000'
        // Substitution grid read by decodeString; when null, the per-char mapping is skipped and
        // the local grid stays null.
        private var alphabet: CharArray? = null

        // Byte source for decodeName's delta chain; it is only read when a requested name is
        // longer than one byte.
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int

        // decodeTick and decodeTock work like the call counters but are only touched inside
        // decodeString, each kept below 128.
        private var decodeTick: Int
        private var decodeTock: Int
        private var callTick: Int
        private var callTock: Int

        @JvmField
        val INSTANCE: `JSWorker$onMessageCallback$write`

        // Order matters here: counters and cipher data are set first, because creating INSTANCE
        // runs referenceName and referenceSignature, which decode through alphabet and
        // encodedGridSize.
        init {
            nameSeed = 137
            decodeTick = 0
            decodeTock = 1
            callTick = 0
            callTock = 1
            initCipherData()
            INSTANCE = `JSWorker$onMessageCallback$write`()
            val tick = callTock + 77
            callTick = tick % 128
            val parity = tick % 2
        }

        // Produces the name passed to FunctionReferenceImpl; shift is the sign of the process CPU
        // time (-1, 0 or 1), so a process that has used CPU time decodes with shift 1, and
        // interning makes equal results share one String.
        private fun referenceName(): String {
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val shift = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1).toByte()
            val encoded = charArrayOf()
            val length = KeyEvent.getDeadChar(0, 0) + 4
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, encoded, length, out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            // TextUtils.lastIndexOf returns -1 when the char is absent, which it always is in an
            // empty string, so shift is 75 - (-1) = 76.
            val shift = (75 - TextUtils.lastIndexOf("", '0', 0)).toByte()
            val encoded = charArrayOf()
            val realtime = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos counts from boot, so on a running device its sign is 1 and
            // length becomes 82.
            val length = (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 81
            val out = arrayOfNulls<Any>(1)
            decodeString(shift, encoded, length, out)
            return (out[0] as String).intern()
        }

        /** Decodes [input] pairwise over the [alphabet] grid and stores the text in [out]. */
        private fun decodeString(shift: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // One CipherState holds the current pair, its index and the row and column fields; the
            // reflected helpers receive this same object, and the row and column fields read later
            // are not assigned anywhere in this method.
            val state = CipherState()
            var grid: CharArray? = alphabet
            // Each grid char goes as an int to a static method cached under key -270175727; the
            // returned chars fill a new array, so alphabet itself is never modified.
            if (grid != null) {
                val gridLength = grid.size
                val decodedGrid = CharArray(gridLength)
                for (index in 0 until gridLength) {
                    val tick = decodeTock + 71
                    decodeTick = tick % 128
                    val parity = tick % 2
                    val encoded = grid[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The Method is taken from ReflectionCache.methods first; only on a miss
                        // is the owner class loaded, the name built by decodeName and the method
                        // fetched with one int parameter, then stored back under the same key.
                        var cached: Any? = ReflectionCache.methods.get(-270175727)
                        if (cached == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - TextUtils.getTrimmedLength(""),
                                (44459 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                1269 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>
                            val nameLength: Byte = 0
                            val nameOffset: Byte = nameLength
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameLength, nameOffset.toShort(), (nameOffset + 1).toByte(), nameOut)
                            cached = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception, while failures without a cause are rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedGrid[index] = decoded
                }
                grid = decodedGrid
            }
            val encodedSize = encodedGridSize
            // The width uses the same cache key as the grid chars, so whichever lookup runs first
            // fills the cache for the other.
            val gridSize: Char = try {
                val args = arrayOf<Any?>(encodedSize.code)
                var cached: Any? = ReflectionCache.methods.get(-270175727)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass(
                        TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                        (44459 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        1268 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>
                    val nameLength: Byte = 0
                    val nameOffset: Byte = nameLength
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameLength, nameOffset.toShort(), (nameOffset + 1).toByte(), nameOut)
                    cached = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, cached)
                }
                (cached as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // output has the full requested length; the pair loop fills positions below limit, and
            // an odd trailing char is handled on its own.
            val output = CharArray(length)
            val limit: Int
            if ((if (length % 2 != 0) 1 else 0) != 1) {
                limit = length
            } else {
                val tick = decodeTick + 31
                decodeTock = tick % 128
                if (tick % 2 == 0) {
                    limit = length + 39
                    output[limit] = (input[limit].code shr shift.toInt()).toChar()
                } else {
                    // For an odd length such as 5, limit becomes 4, so pairs cover indices 0..3
                    // and index 4 is written as input[4] minus shift.
                    limit = length - 1
                    output[limit] = (input[limit].code - shift).toChar()
                }
            }
            // Pairs are walked only when limit exceeds 1; otherwise positions not yet written stay
            // zero until the XOR pass.
            if ((if (limit > 1) 98 else 39) != 39) {
                val tick = decodeTick + 69
                decodeTock = tick % 128
                val parity = tick % 2
                state.index = 0
                // index grows by 2 after each pass, so input[index + 1] is read for every even
                // index below limit.
                while ((if (state.index < limit) 0 else 1) != 1) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    run pair@{
                        // Two equal chars bypass the grid; only distinct chars go through the grid
                        // rules below.
                        if ((if (state.first == state.second) 98 else 59) != 98) {
                            // A 13-argument static method cached under key 540449222 receives the
                            // shared state and grid width; its int result is compared with
                            // state.secondColumn to choose the first rule.
                            val columnCheck: Int = try {
                                val args = arrayOfNulls<Any>(13)
                                args[12] = state
                                args[11] = gridSize.code
                                args[10] = state
                                args[9] = state
                                args[8] = gridSize.code
                                args[7] = state
                                args[6] = state
                                args[5] = gridSize.code
                                args[4] = state
                                args[3] = state
                                args[2] = gridSize.code
                                args[1] = state
                                args[0] = state
                                var cached: Any? = ReflectionCache.methods.get(540449222)
                                if (cached == null) {
                                    val owner = ReflectionCache.loadClass(
                                        TextUtils.indexOf("", "", 0) + 43,
                                        (50484 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                        TextUtils.indexOf("", "", 0, 0) + 320
                                    ) as Class<*>
                                    val nameLength: Byte = 0
                                    val nameOffset: Byte = nameLength
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameLength, nameOffset.toShort(), nameOffset, nameOut)
                                    cached = owner.getMethod(
                                        nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(540449222, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            if (columnCheck == state.secondColumn) {
                                // On a match, the first char's grid index comes from another
                                // cached method (key -761177570), while the second is row * width
                                // + column, e.g. width 5, secondRow 2, secondColumn 3 gives 13.
                                val firstIndex: Int = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = gridSize.code
                                    args[8] = state
                                    args[7] = gridSize.code
                                    args[6] = gridSize.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = gridSize.code
                                    args[2] = gridSize.code
                                    args[1] = state
                                    args[0] = state
                                    var cached: Any? = ReflectionCache.methods.get(-761177570)
                                    if (cached == null) {
                                        val owner = ReflectionCache.loadClass(
                                            android.os.Process.getGidForName("") + 4,
                                            (12494 - TextUtils.indexOf("", '0')).toChar(),
                                            (KeyEvent.getMaxKeyCode() shr 16) + 1577
                                        ) as Class<*>
                                        val nameLength: Byte = 0
                                        val nameOffset: Byte = nameLength
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(nameLength, nameOffset.toShort(), (nameOffset + 3).toByte(), nameOut)
                                        cached = owner.getMethod(
                                            nameOut[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methods.put(-761177570, cached)
                                    }
                                    (cached as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                                output[state.index] = grid!![firstIndex]
                                output[state.index + 1] = grid!![secondIndex]
                                return@pair
                            }
                            // Same row: both columns step one left with wraparound, (c + width -
                            // 1) % width, so with width 5 column 0 becomes 4 and column 3 becomes
                            // 2.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                                state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                                val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                                val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                                output[state.index] = grid!![firstIndex]
                                output[state.index + 1] = grid!![secondIndex]
                            } else {
                                // Different rows: each char keeps its own row and takes the
                                // other's column, e.g. width 5, rows 1 and 3, columns 0 and 2 give
                                // indices 7 and 15.
                                val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                                val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                                output[state.index] = grid!![firstIndex]
                                output[state.index + 1] = grid!![secondIndex]
                                val next = decodeTick + 117
                                decodeTock = next % 128
                                val nextParity = next % 2
                            }
                        } else {
                            val next = decodeTick + 93
                            decodeTock = next % 128
                            if (next % 2 == 0) {
                                output[state.index] = (state.first.code ushr shift.toInt()).toChar()
                                output[state.index % 1] = (state.second.code shl shift.toInt()).toChar()
                            } else {
                                // On this branch the equal pair is written with each char lowered
                                // by shift, e.g. shift 1 turns code 66 into 65.
                                output[state.index] = (state.first.code - shift).toChar()
                                output[state.index + 1] = (state.second.code - shift).toChar()
                            }
                        }
                    }
                    state.index += 2
                }
            }
            // All length positions are XORed with the same constant, including any never written,
            // which turn from zero into that constant; XOR with a fixed value undoes itself when
            // applied twice.
            for (position in 0 until length) {
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            // The result goes back through out[0], which both callers cast to String and intern.
            out[0] = String(output)
        }

        /** Builds a reflective member name from [nameBytes] and stores it in [out]. */
        private fun decodeName(length: Byte, offset: Short, seed: Byte, out: Array<Any?>) {
            // Every call site passes length 0 and offset 0, so size is 1 and the name is the
            // single byte 110 - seed; longer names would read nameBytes starting at index 4 -
            // offset * 4.
            val source: ByteArray? = nameBytes
            val start = 110 - seed
            var current = 4 - offset * 4
            // size = length * 2 + 1, so length 2 would yield a five-byte name.
            val size = length * 2 + 1
            val result = ByteArray(size)
            run decode@{
                var delta: Int
                var count: Int
                var cursor: Int
                if (source == null) {
                    delta = start
                    count = 0
                    cursor = current
                } else {
                    val slot = 0
                    count = slot + 1
                    // The first byte is always start itself; each later byte is the previous byte
                    // minus the next delta from source.
                    result[slot] = start.toByte()
                    if (count == size) {
                        return@decode
                    }
                    delta = source[current].toInt()
                    cursor = current
                    current = start
                }
                while (true) {
                    cursor++
                    val slot = count
                    // The running value subtracts each delta, e.g. start 100 with deltas 3 and -2
                    // gives bytes 100, 97, 99.
                    current += -delta
                    count = slot + 1
                    result[slot] = current.toByte()
                    if (count == size) {
                        break
                    }
                    delta = source!![cursor].toInt()
                }
            }
            // Java's String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to char
            // b & 0xff, so negative bytes become chars 128..255.
            out[0] = java.lang.String(result, 0)
        }

        internal fun initCipherData() {
            // With an empty alphabet the mapping loop in decodeString runs zero times, but grid is
            // still replaced by a new empty array.
            encodedGridSize = '\ub739'
            alphabet = charArrayOf()
        }
    }
}

/** Forwards a dialog button click to [callback]. */
class `JSWorker$postMessageCallback`(private var callback: `JSWorker$onMessageCallback`?) : DialogInterface.OnClickListener {

    /**
     * Ignores dialog and which; on both counter branches, every click calls
     * `JSWorker$onMessageCallback`.onDialogClick with callback, which may be null.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val tick = clickTock + 89
        clickTick = tick % 128
        if ((if (tick % 2 != 0) 30 else 98) != 98) {
            `JSWorker$onMessageCallback`.onDialogClick(callback)
            val length = (null as Array<Any>?)!!.size
        } else {
            `JSWorker$onMessageCallback`.onDialogClick(callback)
        }
    }

    companion object {
        /**
         * onClick only ever writes clickTick, so clickTock stays 1, tick is always 1 + 89 = 90,
         * and being even it selects the second branch on every click.
         */
        private var clickTock = 1
        private var clickTick = 0
    }
}
