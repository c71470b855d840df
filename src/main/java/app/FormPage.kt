/*
 * Holds one page of a form as read by Gson: its page number, title, subtitle and a list of field
 * identifiers with positions. It also renders each object as text. Both toString methods build
 * their output from text pieces produced at run time by a private decodeChunk in the matching
 * companion object, and append the property values between those pieces. Each decodeChunk calls
 * helper methods found by reflection through ReflectionCache, naming them with a decodeLookup
 * routine over a companion byte table. It stores each resolved Method in
 * ReflectionCache.methodCache under a fixed integer key, so later calls skip the lookup. The
 * companion objects hold their tables and keys as shared static state, so every instance decodes
 * against the same values.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.KeyStreamState
import o.ReflectionCache

/**
 * The primary constructor is private, so instances come from the public no-argument constructor,
 * which Gson can use before it sets the SerializedName-mapped fields. Page and position are
 * JvmField, so Java code reads them as plain fields rather than through getters.
 */
public data class FormPage private constructor(
    @SerializedName("page") @JvmField public val page: Long,
    @SerializedName("title") public val title: String,
    @SerializedName("subtitle") public val subtitle: String,
    @SerializedName("fieldsIdentifiers") public val fieldsIdentifiers: List<FormPage.FieldIdentifier>,
) {
    /**
     * Page starts at -1, both text properties start as StringUtils2.emptyString() and the list
     * starts empty. Properties missing from the JSON keep these defaults.
     */
    public constructor() : this(-1L, o.StringUtils2.emptyString(), o.StringUtils2.emptyString(), emptyList())

    /**
     * One entry of fieldsIdentifiers, pairing an identifier string with a position. It is built
     * the same way as FormPage, through its no-argument constructor.
     */
    public data class FieldIdentifier private constructor(
        @SerializedName("identifier") public val identifier: String,
        @SerializedName("position") @JvmField public val position: Long,
    ) {
        // Defaults for an entry missing from the JSON: the identifier is
        // StringUtils2.emptyString() and the position is 0.
        public constructor() : this(o.StringUtils2.emptyString(), 0L)

        // Output is a decoded prefix, the identifier, a decoded separator, the position and a
        // closing parenthesis. Both decoded pieces are interned, so equal texts share one String
        // instance across calls.
        public override fun toString(): String {
            val builder = StringBuilder()
            val head = arrayOfNulls<Any>(1)
            // decodeChunk returns nothing and writes its string into head[0]. The cast below
            // relies on that slot being filled before decodeChunk returns.
            decodeChunk(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), head)
            builder.append((head[0] as String).intern()).append(identifier)
            val afterIdentifier = arrayOfNulls<Any>(1)
            // The offset for the second piece comes from keyCodeFromString on an empty string, and
            // the result goes into afterIdentifier[0].
            decodeChunk(KeyEvent.keyCodeFromString(""), charArrayOf(), afterIdentifier)
            return builder.append((afterIdentifier[0] as String).intern()).append(position).append(')').toString()
        }

        private companion object {
            /**
             * Byte table that decodeLookup walks when a built name is longer than one byte.
             */
            private val lookupBytes: ByteArray = byteArrayOf()

            /**
             * Used twice: it is XORed with a second constant to seed KeyStreamState.prepare, and
             * it is passed unchanged as the third argument of the per-char decode call.
             */
            private const val KEY_SEED: Long = -7709915369209830549L

            /**
             * Returns an ISO-8859-1 string of seed*3+1 bytes. The first byte is 106 - offset*4,
             * and each later byte adds the next lookupBytes entry to the running value, starting
             * at index count+5. Both calls below pass seed 0, so the size is 1 and the loop writes
             * one byte and returns before it reads the table.
             */
            private fun decodeLookup(seed: Byte, offset: Byte, count: Short, out: Array<Any?>) {
                var value = 106 - offset * 4
                val size = seed * 3 + 1
                var position = count + 4
                val buffer = ByteArray(size)
                val last = size - 1
                var index = 0
                while (true) {
                    buffer[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    val next = lookupBytes[position]
                    index++
                    value += next
                }
            }

            /**
             * KeyStreamState.prepare turns the seed, data and offset into a char array whose first
             * four chars repeat as a key. Each later char is XORed with chars[position % 4] and
             * then passed, with its distance past the key and KEY_SEED, to a reflected static
             * method that returns the decoded char. The loop never increments state.position
             * itself, so it moves forward only through the second reflected call, which receives
             * the state.
             */
            private fun decodeChunk(offset: Int, data: CharArray, out: Array<Any?>) {
                val state = KeyStreamState()
                val chars = KeyStreamState.prepare(KEY_SEED xor 0xf17ac0b275acd111uL.toLong(), data, offset)
                // Starting at 4 skips the key chars. The offset then counts from 0, so position 6
                // gives offset 2 and is mixed with chars[2].
                state.position = 4
                // The first four chars seed the key stream; the rest are decoded in place.
                while (state.position < chars.size) {
                    state.offset = state.position - 4
                    val target = state.position
                    val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                    val step = state.offset.toLong()
                    val seed = KEY_SEED
                    val decoded = try {
                        val arguments = arrayOf<Any?>(mixed, step, seed)
                        // The method is resolved only when methodCache has no entry for
                        // -1162548397. On a miss, the class comes from ReflectionCache.loadClass
                        // and the name from decodeLookup, and the Method is then stored for later
                        // calls.
                        var method: Any? = ReflectionCache.methodCache.get(-1162548397)
                        if (method == null) {
                            val runtimeClass = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 50,
                                TextUtils.indexOf("", "", 0).toChar(),
                                1510 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset: Byte = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeLookup(nameSeed, nameOffset, (nameOffset - 1).toByte().toShort(), name)
                            method = runtimeClass.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                            )
                            ReflectionCache.methodCache.put(-1162548397, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause brings back the target's
                        // own exception, and failures without a cause are rethrown as they are.
                        throw e.cause ?: e
                    }
                    // Writes to the index captured before the call, because the next call works on
                    // the same state object whose position the loop reads.
                    chars[target] = decoded
                    try {
                        // The same state is passed as both arguments. Whatever this call stores in
                        // state.position is what the loop condition reads next.
                        val arguments = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionCache.methodCache.get(1319151859)
                        if (method == null) {
                            val runtimeClass = ReflectionCache.loadClass(
                                3 - ExpandableListView.getPackedPositionGroup(0L),
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1418,
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset = (nameSeed + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeLookup(nameSeed, nameOffset, (-nameOffset).toByte().toShort(), name)
                            method = runtimeClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1319151859, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Drops the four key chars, so a prepared array of exactly four chars gives an
                // empty string.
                out[0] = String(chars, 4, chars.size - 4)
            }
        }
    }

    /**
     * Uses the same layout as FieldIdentifier.toString: a decoded piece before each of page,
     * title, subtitle and the list's own toString, then ')'. Each piece comes from the companion
     * decodeChunk, which takes a shift byte, the data chars and an output length.
     */
    public override fun toString(): String {
        val builder = StringBuilder()
        val head = arrayOfNulls<Any>(1)
        // The shift and length are computed from platform calls instead of written as literals.
        // The decoded text lands in head[0].
        decodeChunk((TextUtils.indexOf("", '0') + 42).toByte(), charArrayOf(), (Process.myTid() shr 22) + 21, head)
        builder.append((head[0] as String).intern()).append(page)
        // threadTime only matters through its sign relative to -1. The comparison turns it into
        // -1, 0 or 1, which is added to 81 to form the shift byte.
        val threadTime = SystemClock.currentThreadTimeMillis()
        val afterPage = arrayOfNulls<Any>(1)
        decodeChunk(
            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 81).toByte(),
            charArrayOf(),
            TextUtils.indexOf("", '0', 0, 0) + 9,
            afterPage,
        )
        builder.append((afterPage[0] as String).intern()).append(title)
        val afterTitle = arrayOfNulls<Any>(1)
        decodeChunk(
            (104 - View.combineMeasuredStates(0, 0)).toByte(),
            charArrayOf(),
            ExpandableListView.getPackedPositionChild(0L) + 12,
            afterTitle,
        )
        builder.append((afterTitle[0] as String).intern()).append(subtitle)
        // packedGroup is likewise reduced to -1, 0 or 1 and added to 20 to give the length of the
        // last piece.
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        val afterSubtitle = arrayOfNulls<Any>(1)
        decodeChunk(
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 37).toByte(),
            charArrayOf(),
            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 20,
            afterSubtitle,
        )
        return builder.append((afterSubtitle[0] as String).intern()).append(fieldsIdentifiers).append(')').toString()
    }

    public companion object {
        /**
         * The code of cipherKey is passed through the same reflected int-to-char method used for
         * the table. The code of the returned char becomes the row width of the decoding table.
         */
        private var cipherKey: Char = '\ub73a'

        /**
         * Source table for decodeChunk. Each call maps every entry into a fresh array, and
         * alphabet is not reassigned here.
         */
        private var alphabet: CharArray = charArrayOf()

        /**
         * Byte table for this companion's decodeLookup. It is read only when a name longer than
         * one byte is built.
         */
        private val lookupBytes: ByteArray = byteArrayOf()

        /**
         * Returns an ISO-8859-1 name of count*3+1 bytes. It starts at seed+107 and subtracts each
         * following lookupBytes entry, read from index offset+5. Every call below passes count
         * nameOffset+1 = 0, so the name is the single byte seed+107 and the table is never read.
         */
        private fun decodeLookup(seed: Byte, offset: Int, count: Short, out: Array<Any?>) {
            var value = seed + 107
            var position = offset + 4
            val size = count * 3 + 1
            val buffer = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                buffer[index] = value.toByte()
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -lookupBytes[position]
            }
        }

        /**
         * Decodes length chars of data into out[0]. The alphabet is remapped and a key char sets
         * the table width. Equal pairs and an odd last char are only shifted down, other pairs are
         * looked up by row and column, and every result char is finally XORed with 0x359a.
         */
        private fun decodeChunk(shift: Byte, data: CharArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            var table = alphabet
            val mapped = CharArray(table.size)
            // Each table entry passes its char code as an int to the method cached under
            // -270175727, which returns the mapped char.
            for (index in table.indices) {
                val mappedChar = try {
                    val arguments = arrayOf<Any?>(table[index].code)
                    var method: Any? = ReflectionCache.methodCache.get(-270175727)
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val runtimeClass = ReflectionCache.loadClass(
                            3 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 44459).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 1269,
                        ) as Class<*>
                        val nameSeed: Byte = 2
                        val nameOffset = (nameSeed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookup(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                        method = runtimeClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            // The remapped copy, not alphabet, is the table used for all lookups below.
            table = mapped

            // key.code is the column count, so a table index is row * key.code + column. For
            // example, row 2 and column 3 with width 5 gives index 13.
            val key = try {
                val arguments = arrayOf<Any?>(cipherKey.code)
                // This shares cache key -270175727 with the table loop, so whichever lookup runs
                // first stores the Method both use.
                var method: Any? = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val runtimeClass = ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0) + 3,
                        (TextUtils.getCapsMode("", 0, 0) + 44459).toChar(),
                        1269 - ExpandableListView.getPackedPositionType(0L),
                    ) as Class<*>
                    val nameSeed: Byte = 2
                    val nameOffset = (nameSeed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookup(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                    method = runtimeClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *arguments) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairEnd: Int
            // An odd length leaves one unpaired char at the end, which is only shifted. With
            // length 5, the pairs cover indices 0 to 3 and index 4 becomes data[4] - shift.
            if (length % 2 == 0) {
                pairEnd = length
            } else {
                pairEnd = length - 1
                result[pairEnd] = (data[pairEnd].code - shift).toChar()
            }
            // Characters are decoded in pairs against the key-sized table.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // Two identical chars in a pair are each shifted down by shift instead of
                    // being looked up in the table.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The call cached under 540449222 receives state and the key width four
                        // times. The returned column decides which of the three branches below
                        // handles the pair, and the row and column fields those branches read
                        // depend on what the reflected calls store in state.
                        val column = try {
                            val arguments = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state,
                            )
                            var method: Any? = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val runtimeClass = ReflectionCache.loadClass(
                                    Color.red(0) + 43,
                                    (50484 - Drawable.resolveOpacity(0, 0)).toChar(),
                                    319 - ImageFormat.getBitsPerPixel(0),
                                ) as Class<*>
                                val nameSeed: Byte = 3
                                val nameOffset = (nameSeed - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeLookup(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                                method = runtimeClass.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java,
                                )
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *arguments) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // First branch: a second reflected call, cached under -761177570, gives
                        // the first char's index. The second char is read directly at secondRow
                        // and secondColumn.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val arguments = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state,
                                )
                                var method: Any? = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val runtimeClass = ReflectionCache.loadClass(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 12495).toChar(),
                                        1577 - KeyEvent.normalizeMetaState(0),
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameOffset = (nameSeed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeLookup(nameSeed, nameOffset.toInt(), (nameOffset + 1).toByte().toShort(), name)
                                    method = runtimeClass.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *arguments) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // The shifted columns are written back into state before the indices
                            // are built from them.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps past both chars of the pair. pairEnd is even, so index + 1 never
                    // reaches past pairEnd - 1.
                    state.index += 2
                }
            }
            // Runs over every char, including an odd trailing one that skipped the pair step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The caller reads the decoded text from out[0] and interns it.
            out[0] = String(result)
        }
    }
}
