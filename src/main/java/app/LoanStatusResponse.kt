/*
 * Models a loan-status response that Gson fills from JSON: an optional Payload under "data", which
 * in turn holds an optional "loanActive" flag. Each class keeps two counters, guardEven and
 * guardOdd, in its own companion. Most members update them, and in several members their parity
 * decides between returning normally and throwing, so results depend on the order of earlier
 * calls. Both toString methods build their leading text with a private decodeString. It transforms
 * encoded tables through static methods fetched by reflection from ReflectionCache, caches each
 * Method under an integer key, and names it with decodeMethodName. The outer and nested classes
 * have separate companions, so they share no counters or tables.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.StreamCipherState
import o.ReflectionCache
import o.PairCipherState

/**
 * Gson sets data from the JSON key "data"; code outside this class can only build an instance
 * through the public no-argument constructor.
 */
class LoanStatusResponse private constructor(
    @SerializedName("data") private val data: Payload?
) : BaseResponse() {

    /**
     * Delegates to defaultData(). Starting from guardEven 0, that call takes tick 121 and yields
     * null, so a fresh instance holds no payload until Gson writes the field.
     */
    constructor() : this(defaultData())

    /**
     * Both ticks are guardOdd plus an odd number, so they share parity. With guardOdd at its
     * initial 1, entryTick is 6 and exitTick is 84, which is even, so the payload is returned and
     * guardEven ends at 84. An even guardOdd makes exitTick odd, and the call throws
     * NullPointerException instead.
     */
    fun getData(): Payload? {
        val entryTick = guardOdd + 5
        guardEven = entryTick % 128
        val payload = data
        val exitTick = guardOdd + 83
        guardEven = exitTick % 128
        if (exitTick % 2 != 0) {
            throw NullPointerException()
        }
        return payload
    }

    override fun equals(other: Any?): Boolean {
        val tick = guardEven + 27
        guardOdd = tick % 128
        if (tick % 2 == 0) {
            val trap = 58 / 0
            if (this === other) {
                val sameTick = guardEven + 29
                guardOdd = sameTick % 128
                return true
            }
        } else if (this === other) {
            val sameTick = guardEven + 29
            guardOdd = sameTick % 128
            return true
        }
        // Any other type, including null, returns false here without touching the counters.
        if (other !is LoanStatusResponse) {
            return false
        }
        // Kotlin's != on Payload? is null-safe and calls Payload.equals, which runs against
        // Payload's own counters; two null payloads count as equal and fall through to true.
        if (data != other.data) {
            val falseTick = guardEven + 71
            guardOdd = falseTick % 128
            return false
        }
        // Only the equal path ends by writing guardEven, set from guardOdd plus 15.
        val trueTick = guardOdd + 15
        guardEven = trueTick % 128
        return true
    }

    /**
     * tick and exitTick are guardEven plus 87 and guardEven plus 95, both odd offsets of the same
     * unchanged guardEven, so they agree. An even guardEven, such as the initial 0 giving 87 and
     * 95, returns the hash; an odd one throws at the first check. A null payload hashes to 0;
     * otherwise Payload.hashCode supplies the value, for example 1237 for a payload whose
     * loanActive is false.
     */
    override fun hashCode(): Int {
        val tick = guardEven + 87
        guardOdd = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        val payload = data
        val hash = if (payload == null) 0 else payload.hashCode()
        val exitTick = guardEven + 95
        guardOdd = exitTick % 128
        if (exitTick % 2 != 0) {
            return hash
        }
        throw NullPointerException()
    }

    /**
     * The result is the decoded prefix, then data through StringBuilder.append, which writes
     * "null" for a null payload and otherwise Payload.toString, then a closing parenthesis.
     * guardEven 0 gives tick 65, which is odd, so the text is returned; an even tick throws
     * NullPointerException.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val shift = (TextUtils.indexOf("", '0', 0) + 41).toByte()
        val length = (ViewConfiguration.getFadingEdgeLength() shr 16) + 26
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(shift, length, encoded, decoded)
        // intern() returns the pooled copy of the decoded prefix, so repeated calls share one
        // String instance for it.
        val text = builder.append((decoded[0] as String).intern()).append(data).append(')').toString()
        val tick = guardEven + 65
        guardOdd = tick % 128
        if (tick % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Read by decodeMethodName as the differences between successive name bytes, starting from
         * index 4.
         */
        @JvmField
        val methodNameBytes = byteArrayOf()
        const val NAME_SEED = 54

        // counters that select the branches of the string decoder
        private var evenTick = 0
        private var oddTick = 1

        // counters that select the branches of the accessors
        private var guardEven = 0
        private var guardOdd = 1

        /**
         * Turned into the grid width by the same reflected Int-to-Char method used for the table
         * entries; row r, column c of the table sits at index r * width + c.
         */
        private var widthKey = '\ub738'
        /**
         * Each decodeString run passes the entries one by one through the reflected method keyed
         * -270175727 into a fresh array; the field itself is left unchanged.
         */
        private var cipherTable: CharArray? = charArrayOf()

        /**
         * Only the no-argument constructor calls this. With guardEven even, guardEven plus 121 is
         * odd (121 from the initial 0); null is then returned and guardOdd becomes 121.
         */
        private fun defaultData(): Payload? {
            val tick = guardEven + 121
            guardOdd = tick % 128
            if (tick % 2 == 0) {
                val trap = 99 / 0
            }
            return null
        }

        // decodes the input two characters at a time against the substitution table
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // state carries the pair index, the two characters of the current pair, and their rows
            // and columns. It is handed to the reflected helpers below, and the row and column
            // fields are read back from it after those calls.
            val state = PairCipherState()
            var table = cipherTable
            if (table != null) {
                val source: CharArray = table
                val tableLength = source.size
                val decodedTable = CharArray(tableLength)
                var position = 0
                // oddTick is not written inside this loop, so every pass takes the same branch.
                // With oddTick at its initial 1 the tick is 62, which is even, so the branch that
                // moves position upward is the one that runs.
                while (true) {
                    if (position >= tableLength) {
                        table = decodedTable
                        break
                    }
                    val tick = oddTick + 61
                    evenTick = tick % 128
                    if (tick % 2 != 0) {
                        val entry = source[position]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(entry.code)
                            // The Method is looked up in the shared cache under -270175727 first,
                            // so the class load and name decoding happen only when the cache has
                            // no entry; the width lookup below reuses the same key.
                            var method: Any? = ReflectionCache.methodCache.get(-270175727)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val cls = ReflectionCache.load(
                                    4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    (44458 - TextUtils.indexOf("", '0')).toChar(),
                                    View.MeasureSpec.getSize(0) + 1269
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameSeed = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toShort(), nameSeed.toShort(), (nameSeed + 2).toByte().toShort(), name)
                                // The method is looked up with one primitive int parameter and
                                // invoked with a null receiver, so it has to be static; its Char
                                // result becomes the decoded table entry.
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception, while failures with no cause, such as a missing
                            // method, are rethrown as they are.
                            throw e.cause ?: e
                        }
                        decodedTable[position] = decodedChar
                        position--
                        continue
                    }
                    val entry = source[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method: Any? = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val classLength = 3 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.load(
                                classLength,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 44460).toChar(),
                                1269 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toShort(), nameSeed.toShort(), (nameSeed + 2).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                    // Moving up by one visits each of the tableLength entries once; at the end,
                    // table switches to the decoded copy that all lookups below use.
                    position++
                }
            }
            // width comes from widthKey through the same cached method as the table, so the table
            // size and width must agree for the row-times-width indexing below to stay in range.
            val key = widthKey
            val width = try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val cls = ReflectionCache.load(
                        (Process.myPid() shr 22) + 3,
                        (44458 - TextUtils.lastIndexOf("", '0')).toChar(),
                        1269 - TextUtils.indexOf("", "")
                    ) as Class<*>
                    val nameStart: Byte = 0
                    val nameSeed = nameStart
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameStart.toShort(), nameSeed.toShort(), (nameSeed + 2).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // One output slot per encoded character; the pairs, the optional lone last character
            // and the final XOR all write into this array.
            val output = CharArray(length)
            val limit: Int
            // An odd length leaves one character without a partner. evenTick stays even here (62
            // after the table loop, or the initial 0), so tick is odd. The last character is then
            // shifted down by shift, and limit, which is length minus one, bounds the pairs. For
            // example, length 7 gives limit 6, pairs at 0, 2 and 4, and slot 6 shifted.
            if (length % 2 != 0) {
                val tick = evenTick + 33
                oddTick = tick % 128
                if (tick % 2 != 0) {
                    limit = length - 1
                    output[limit] = (input[limit].code - shift).toChar()
                } else {
                    limit = length + 31
                    output[limit] = (input[limit].code shl shift.toInt()).toChar()
                }
            } else {
                // An even length is covered entirely by pairs, and no character is shifted alone.
                limit = length
            }
            // A limit of 0 or 1 means there is no complete pair, so the pair loop is skipped and
            // only the XOR step below touches output.
            if (limit > 1) {
                val tick = oddTick + 87
                evenTick = tick % 128
                state.index = 0
                while (state.index < limit) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical characters skips the table: each is shifted down by
                    // shift, so with shift 3 the pair "gg" becomes "dd" before the final XOR.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - shift).toChar()
                        output[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflected method keyed 540449222 receives state and width in a fixed
                        // interleaving. It returns a column that is compared with secondColumn to
                        // choose one of three cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method: Any? = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val cls = ReflectionCache.load(
                                    TextUtils.indexOf("", "", 0, 0) + 43,
                                    (50484 - View.MeasureSpec.getMode(0)).toChar(),
                                    319 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameSeed = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toShort(), nameSeed.toShort(), (nameSeed + 3).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same row: each column moves one step left with wrap-around, because
                        // adding width minus one before the modulo keeps the value non-negative.
                        // With width 5, column 0 becomes 4 and column 3 becomes 2.
                        if (column != state.secondColumn) {
                            if (state.firstRow == state.secondRow) {
                                val rowTick = oddTick + 15
                                evenTick = rowTick % 128
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table!![secondIndex]
                            } else {
                                // Different rows: the two characters swap columns and keep their
                                // rows, taking the other corners of their rectangle. With width 5,
                                // a first character at row 1, column 0 and a second at row 3,
                                // column 2 read indexes 7 and 15.
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table!![secondIndex]
                            }
                        } else {
                            // Matching column: the first character's index comes from the
                            // reflected method keyed -761177570, while the second is computed from
                            // state's secondRow and secondColumn as they stand after that call.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method: Any? = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val cls = ReflectionCache.load(
                                        Drawable.resolveOpacity(0, 0) + 3,
                                        (12495 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1577
                                    ) as Class<*>
                                    val nameStart: Byte = 0
                                    val nameSeed = nameStart
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameStart.toShort(), nameSeed.toShort(), nameSeed.toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table!![secondIndex]
                            val columnTick = oddTick + 49
                            evenTick = columnTick % 128
                        }
                    }
                    // Pairs advance two characters at a time, so state.index stays even and index
                    // plus one stays below limit.
                    state.index += 2
                }
            }
            // Runs over all length slots, including a lone odd character and the equal-pair
            // shifts, XORing each with 0x359a as the last transform.
            for (position in 0 until length) {
                val tick = evenTick + 3
                oddTick = tick % 128
                output[position] = (output[position].code xor 0x359a).toChar()
            }
            // The result comes back through out[0] rather than a return value; toString casts that
            // element to String.
            out[0] = String(output)
        }

        // builds the name of a reflected method from the seed bytes
        private fun decodeMethodName(lengthSeed: Short, positionSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // Every caller here passes a lengthSeed of 0, so size is 1: the loop writes one byte
            // and returns on its first pass without reading methodNameBytes.
            val size = 1 - lengthSeed * 2
            var value = valueSeed + 107
            val source = methodNameBytes
            // position starts at 3 when positionSeed is 0 and is incremented before each read, so
            // the first difference comes from index 4.
            var position = 3 - positionSeed * 3
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = -position + value
            } else {
                index = 0
            }
            while (true) {
                // Only the low 8 bits of value are kept, so a value of 300 stores the byte 44.
                result[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes the character with the same low byte
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val step = source[position]
                index = next
                // Each following byte is the previous value minus the next methodNameBytes entry:
                // a value of 100 followed by an entry of 3 gives 97.
                value = -step + value
            }
        }
    }

    /**
     * Gson sets loanActive from the JSON key "loanActive".
     */
    class Payload private constructor(
        @SerializedName("loanActive") private val loanActive: Boolean?
    ) {

        /**
         * defaultLoanActive gives false, so an instance made by this constructor reads false
         * rather than null until Gson writes the field.
         */
        constructor() : this(defaultLoanActive())

        /**
         * An odd guardOdd makes entryTick, and so guardEven, even; exitTick is then odd and the
         * value is returned. For example, guardOdd 85 gives 152, guardEven 24 and exitTick 47, so
         * guardOdd ends at 47, still odd. An even guardOdd leads to an even exitTick and a
         * NullPointerException.
         */
        fun getLoanActive(): Boolean? {
            val entryTick = guardOdd + 67
            guardEven = entryTick % 128
            val value = loanActive
            val exitTick = guardEven + 23
            guardOdd = exitTick % 128
            if (exitTick % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Unlike the other members, equals has no parity check; the counters change only on the
         * two false paths. Nullable Boolean == compares values, so two null flags are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is Payload) {
                    val tick = guardEven + 89
                    guardOdd = tick % 128
                    return false
                }
                if (loanActive == other.loanActive) {
                    return true
                }
                val tick = guardEven + 67
                guardOdd = tick % 128
                return false
            }
            return true
        }

        /**
         * With guardEven even, such as 36 after the no-argument constructor, tick is odd and the
         * hash is computed; an odd guardEven throws. A null flag hashes to 0; otherwise
         * Boolean.hashCode gives 1231 for true and 1237 for false.
         */
        override fun hashCode(): Int {
            val tick = guardEven + 91
            guardOdd = tick % 128
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            val value = loanActive
            if (value == null) {
                val nullTick = guardEven + 15
                guardOdd = nullTick % 128
                return 0
            }
            return value.hashCode()
        }

        /**
         * The leading text is decoded from five arguments built from platform calls and constants.
         * Then loanActive is appended as "null", "true" or "false", followed by a closing
         * parenthesis. There is no parity check here; guardEven just moves to guardOdd plus 27.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val mode = KeyEvent.getDeadChar(0, 0) + 1754509999
            val offset = ((Process.getThreadPriority(0) + 20) shr 6) + 741598716
            val mask = (Color.red(0) + 50).toByte()
            val lengthKey = -52 - TextUtils.indexOf("", "")
            val shift = (-116 - TextUtils.indexOf("", '0')).toShort()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(mode, offset, mask, lengthKey, shift, decoded)
            val text = builder.append((decoded[0] as String).intern()).append(loanActive).append(')').toString()
            val tick = guardOdd + 27
            guardEven = tick % 128
            return text
        }

        companion object {
            /**
             * Consulted in place of byteTable when byteTable is null, with each entry cut to its
             * low 16 bits.
             */
            private var shortTable: ShortArray? = null

            /**
             * Read by this companion's decodeMethodName as differences between successive name
             * bytes; it is a separate array from the outer class's field of the same name.
             */
            @JvmField
            val methodNameBytes = byteArrayOf()
            const val NAME_SEED = 106

            // counters that select the branches of the string decoder
            private var evenTick = 0
            private var oddTick = 1

            // counters that select the branches of the accessors
            private var guardEven = 0
            private var guardOdd = 1

            /**
             * startKey and offsetKey are also used after XOR with 0x73dbdd700d310ca6; converting
             * that result to Int keeps only the low 32 bits, 0x0d310ca6.
             */
            private var startKey = 221318383
            private var offsetKey = -553838942
            /**
             * Source of the count when the length lookup yields -1, and of the per-character
             * entries read backward from state.position.
             */
            private var byteTable: ByteArray? = byteArrayOf()
            /**
             * Passed unchanged to the reflected call that produces the first character.
             */
            private var stepKey = -1705164485

            /**
             * Only the no-argument constructor calls this. From guardOdd 1 the tick is 36, which
             * is even, so false is returned; guardEven becomes 36 and guardOdd 85.
             */
            private fun defaultLoanActive(): Boolean? {
                val tick = guardOdd + 35
                guardEven = tick % 128
                val value: Boolean? = false
                if (tick % 2 != 0) {
                    val trap = 68 / 0
                }
                val exitTick = guardEven + 49
                guardOdd = exitTick % 128
                return value
            }

            // decodes a character stream where each character is derived from the previous one
            private fun decodeString(mode: Int, offset: Int, mask: Byte, lengthKey: Int, shift: Short, out: Array<Any?>) {
                val state = StreamCipherState()
                val builder = StringBuilder()
                // The reflected method keyed 2054213153 maps lengthKey and startKey to the number
                // of characters to produce; a result of -1 switches to reading that number from a
                // table.
                val start = startKey
                var count = try {
                    val args = arrayOf<Any?>(lengthKey, start)
                    var method: Any? = ReflectionCache.methodCache.get(2054213153)
                    if (method == null) {
                        val cls = ReflectionCache.load(
                            Color.rgb(0, 0, 0) + 16777257,
                            (56658 - Color.blue(0)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1371
                        ) as Class<*>
                        val nameStart: Byte = 0
                        val nameSeed = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameStart.toInt(), nameSeed.toShort(), nameSeed, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2054213153, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val usesTable: Boolean
                if (count == -1) {
                    val tick = oddTick + 91
                    evenTick = tick % 128
                    usesTable = true
                } else {
                    usesTable = false
                }
                if (usesTable) {
                    val tick = oddTick + 53
                    evenTick = tick % 128
                    // Each byteTable entry goes through the reflected method keyed 284324604 into
                    // a fresh array. The copy only decides the non-null test below; the count
                    // itself is read from the byteTable field.
                    var table = byteTable
                    if (table != null) {
                        val source: ByteArray = table
                        val tableLength = source.size
                        val decodedTable = ByteArray(tableLength)
                        for (position in 0 until tableLength) {
                            val entry = source[position]
                            val decodedByte = try {
                                val args = arrayOf<Any?>(entry.toInt())
                                var method: Any? = ReflectionCache.methodCache.get(284324604)
                                if (method == null) {
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val cls = ReflectionCache.load(
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 42,
                                        (50484 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 320
                                    ) as Class<*>
                                    val nameStart: Byte = 0
                                    val nameSeed = (nameStart + 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameStart.toInt(), nameSeed.toShort(), (nameSeed - 3).toByte(), name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(284324604, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decodedTable[position] = decodedByte
                        }
                        table = decodedTable
                    }
                    if (table != null) {
                        val rawTable = byteTable
                        val key = offsetKey
                        // The index into byteTable comes from the same method keyed 2054213153,
                        // this time fed offset and offsetKey.
                        val index = try {
                            val args = arrayOf<Any?>(offset, key)
                            var method: Any? = ReflectionCache.methodCache.get(2054213153)
                            if (method == null) {
                                val classLength = Drawable.resolveOpacity(0, 0) + 41
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ReflectionCache.load(
                                    classLength,
                                    (56658 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                    (Process.myTid() shr 22) + 1371
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameSeed = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameStart.toInt(), nameSeed.toShort(), nameSeed, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(2054213153, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // toByte keeps the low 8 bits, so the table entry is effectively XORed
                        // with 0xa6. It is then added to the low 32 bits of startKey XOR the
                        // constant, and the sum is cut to a byte, so the count lies between -128
                        // and 127.
                        count = ((rawTable!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                + (startKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                    } else {
                        // Without byteTable, the count comes from shortTable at offset plus the
                        // decoded offsetKey. toShort keeps 16 bits, so the entry is effectively
                        // XORed with 0x0ca6, and the sum is cut to a short.
                        count = ((shortTable!![offset + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                                xor 0x73dbdd700d310ca6L).toInt().toShort()
                                + (startKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less skips decoding, and out[0] receives an empty string.
                if (count > 0) {
                    val tick = evenTick + 93
                    oddTick = tick % 128
                    // Characters are read backward from base. On a first call, the table path sets
                    // oddTick to 19, giving extraTick 126, which is even, so extra is 1 and
                    // reading starts one slot further; the direct path uses extra 0.
                    val base = offset + count - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    val extra: Int
                    if (usesTable) {
                        val extraTick = oddTick + 107
                        evenTick = extraTick % 128
                        extra = if (extraTick % 2 != 0) 0 else 1
                    } else {
                        val extraTick = oddTick + 65
                        evenTick = extraTick % 128
                        extra = 0
                    }
                    state.position = base + extra
                    val step = stepKey
                    // The reflected method keyed 564501388 receives state, mode, stepKey and
                    // builder. state.current after this call is appended to the object the call
                    // returns, while later characters go to builder itself.
                    val target = try {
                        val args = arrayOf<Any?>(state, mode, step, builder)
                        var method: Any? = ReflectionCache.methodCache.get(564501388)
                        if (method == null) {
                            val classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 71
                            val classKey = (17357 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val cls = ReflectionCache.load(
                                classLength,
                                classKey,
                                540 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = (nameStart + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(nameStart.toInt(), nameSeed.toShort(), (nameSeed - 1).toByte(), name)
                            method = cls.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(564501388, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (target as StringBuilder).append(state.current)
                    // Each character is derived from the one before it, so previous is seeded with
                    // the first character before the loop.
                    state.previous = state.current
                    // The XORed copy only decides hasTable; the loop below reads the byteTable
                    // field directly. An even tableTick starts the copy at slot 1 instead of 0; on
                    // a first call it is odd (133 or 37), so the copy is full.
                    var tableBytes = byteTable
                    if (tableBytes != null) {
                        val source: ByteArray = tableBytes
                        val tableTick = evenTick + 7
                        oddTick = tableTick % 128
                        val tableLength: Int
                        val decodedTable: ByteArray
                        var position: Int
                        if (tableTick % 2 == 0) {
                            tableLength = source.size
                            decodedTable = ByteArray(tableLength)
                            position = 1
                        } else {
                            tableLength = source.size
                            decodedTable = ByteArray(tableLength)
                            position = 0
                        }
                        while (position < tableLength) {
                            decodedTable[position] = (source[position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            position++
                        }
                        tableBytes = decodedTable
                    }
                    val hasTable = tableBytes != null
                    // The first character came from the reflected call, so the loop adds count
                    // minus one more.
                    state.count = 1
                    while (state.count < count) {
                        if (hasTable) {
                            // oddTick is not written in this loop, so one branch holds for every
                            // character. On a first call oddTick is 5 or 37, the tick is even, and
                            // the else branch below runs.
                            val charTick = oddTick + 29
                            evenTick = charTick % 128
                            val next: Int
                            if (charTick % 2 != 0) {
                                val rawTable = byteTable
                                val index = state.position
                                val trapped = index / 0
                                state.position = trapped
                                val entry = (rawTable!![index].toLong() and 0x73dbdd700d310ca6L).toInt().toByte()
                                next = state.previous.code * ((entry - shift).toByte().toInt() or mask.toInt())
                            } else {
                                // Reads one entry and steps position down. The entry's low byte
                                // XOR 0xa6, plus shift, is cut to a byte, XORed with mask and
                                // added to the previous character. For example, previous 97, an
                                // entry result of 5, shift 2 and mask 1 give 7 xor 1 = 6, so the
                                // next character is 103.
                                val entry = (byteTable!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                next = state.previous.code + ((entry + shift).toByte().toInt() xor mask.toInt())
                            }
                            state.current = next.toChar()
                        } else {
                            // Same chain over shortTable, with 16-bit entries XORed with 0x0ca6
                            // and the sum kept as a short before the mask.
                            val entry = (shortTable!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // builder is empty here when count was not positive.
                out[0] = builder.toString()
            }

            // builds the name of a reflected method from the seed bytes
            private fun decodeMethodName(start: Int, seed: Short, count: Byte, out: Array<Any?>) {
                // Every caller here passes a count of 0, so size is 1: one byte is stored and the
                // method returns before methodNameBytes is read.
                var position = 3 - start * 4
                val source = methodNameBytes
                val size = count * 3 + 1
                var value = 100 - seed
                val result = ByteArray(size)
                val last = size - 1
                var index: Int
                if (source == null) {
                    value += -last
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    // position starts at 3 minus four times start and is incremented before each
                    // read, so with start 0 the first difference comes from index 4.
                    position++
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        // each byte becomes the character with the same low byte
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    // Each following byte is the previous value minus the next methodNameBytes
                    // entry; result keeps only the low 8 bits of each value.
                    value += -source[position]
                    index = next
                }
            }
        }
    }
}
