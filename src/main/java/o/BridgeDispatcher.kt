/*
 * Holds one Gson-mapped record of twelve properties, plus a nested Category type, and gives both
 * value semantics: equals and hashCode cover every property, and toString writes each property
 * after a label string. The labels are not kept as literals; toString has the companion routines
 * buildDecoded and decodeChars (and Category's transformBlock) rebuild each one from encoded
 * arrays and key values held in companion state. Those routines call helper methods found by
 * reflection, stored in ReflectionCache.methodCache under an integer key, with each method name
 * built by decodeName. Every routine hands its result back through the first slot of a one-element
 * array passed as out.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class BridgeDispatcher(
    @SerializedName("id")
    val id: String,

    @SerializedName("antId")
    val antId: String?,

    @SerializedName("name")
    val name: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("imageUrl")
    val imageUrl: String,

    @SerializedName("urlWhiteList")
    val urlWhiteList: List<String>,

    @SerializedName("uniqueCode")
    val uniqueCode: String?,

    @SerializedName("creationDate")
    @JvmField
    var creationDate: String,

    @SerializedName("highlighted")
    val highlighted: Boolean,

    @SerializedName("categories")
    val categories: List<Category>?,

    @SerializedName("tags")
    val tags: List<String>?
) {

    /**
     * Shared, static state for the three string-building routines below; buildDecoded reads the
     * seeds and encoded arrays, decodeChars reads the key chars and stateSequence.
     */
    companion object {
        /**
         * Source that decodeName steps through; it is read only when the requested name is longer
         * than one byte.
         */
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        @JvmField
        val keyCount: Int = 60
        /**
         * keyCharA and keyCharB are XORed with a 64-bit constant and cut to 16 bits before
         * decodeChars mixes them in; keyCharC goes unchanged to the reflected call that produces
         * the new right half.
         */
        private var keyCharA: Char = '\uad0c'
        private var keyCharB: Char = '\u0f70'
        private var keyCharC: Char = '\u0b5e'
        /**
         * seedA is passed with lengthSeed to the length lookup and also adjusts a stored length;
         * seedB is passed with offset to the position lookup and shifts the start index; seedC
         * goes to the call that produces the first character.
         */
        private var seedA: Int = 221318348
        private var seedB: Int = 249473663
        private var seedC: Int = 1571369358
        /**
         * buildDecoded reads encoded values from this byte table whenever it is non-null and falls
         * back to encodedShorts otherwise, so exactly one of the two must hold the data.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var encodedShorts: ShortArray? = null
        /**
         * Fourth argument of the reflected call that produces the new left half of each pair in
         * decodeChars.
         */
        private var stateSequence: Char = '\ub3cd'

        // Decodes an obfuscated string; the per-character steps run through reflectively resolved, cached methods.
        @JvmStatic
        private fun buildDecoded(key: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            // Carries the read index, the count of produced characters and the current and
            // previous character, so the reflected call at the first character can read and update
            // them.
            val state = ShiftState()
            val result = StringBuilder()
            var length: Int
            try {
                // Cache-then-resolve pattern repeated throughout: look the method up by integer
                // key, and on a miss load the class, build the method name with decodeName,
                // resolve it with the listed parameter types and store it. Key 2054213153 is
                // reused below with the same (Int, Int) signature, so whichever lookup runs first
                // fills the cache for both.
                var method: Any? = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(Process.getGidForName("") + 42,
                            (ExpandableListView.getPackedPositionType(0L) + 56658).toChar(),
                            1371 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0xf, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                // The returned length is used directly unless it is -1, which means the real
                // length is stored in the encoded table and must be read from there.
                length = (method as Method).invoke(null, lengthSeed, seedA) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method; rethrowing the cause
                // lets callers see the original exception, and e itself is rethrown when there is
                // no cause.
                throw e.cause ?: e
            }
            // fromBytes also adds 1 to the start index below, because a byte-table entry has just
            // been used to hold the length.
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value: Byte
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(43 - (ViewConfiguration.getTouchSlop() shr 8),
                                        (Color.alpha(0) + 50484).toChar(),
                                        (ViewConfiguration.getTapTimeout() shr 16) + 320) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x12, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            value = (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = value
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val position: Int
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 41,
                                    (TextUtils.getOffsetBefore("", 0) + 56658).toChar(),
                                    1371 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0xf, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        // Position of the stored length inside encodedBytes, obtained from offset
                        // and seedB through the same cached method as the length lookup.
                        position = (method as Method).invoke(null, offset, seedB) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte and the seedA term are added and cut back to a signed byte,
                    // so a table-held length ranges from -128 to 127; anything up to 0 gives an
                    // empty string.
                    length = ((encodedBytes!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // In the shorts path the stored length sits at offset plus a seedB-derived
                    // term and is cut to a signed 16-bit value after adding the seedA term.
                    length = ((encodedShorts!![offset + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (seedA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all building, and out receives an empty string.
            if (length > 0) {
                // Start index for reading; characters are read from here downward, so the last
                // table entry used lies length - 1 steps below this value.
                state.index = offset + length - 2 + (seedB.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (fromBytes) 1 else 0)
                val first: Any?
                try {
                    var method: Any? = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777286,
                                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 17357).toChar(),
                                539 - View.MeasureSpec.getSize(0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x10, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    // This call is handed state, key, seedC and the builder and returns that
                    // builder; the character appended next is state.current, so this call is what
                    // sets the first character.
                    first = (method as Method).invoke(null, state, key, seedC, result)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (first as StringBuilder).append(state.current)
                // Every later character is built relative to the previous one, so previous must be
                // seeded before the loop.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val fromEncodedBytes = bytes != null
                // Count starts at 1 because the first character is already appended; the loop adds
                // the remaining length - 1 characters.
                state.count = 1
                while (state.count < length) {
                    if (fromEncodedBytes) {
                        // Reads one encoded entry and moves the index down, which is why the start
                        // index was set at the top of the range.
                        val value = (encodedBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Running sum: for example, a previous character 'A' (65), an entry plus
                        // shift of 3 and a mask of 0 give 65 + (3 xor 0) = 68, so 'D' is appended
                        // and becomes the next previous.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    result.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Result goes back through the caller's one-element array rather than a return value.
            out[0] = result.toString()
        }

        // Decodes an obfuscated string stored as pairs of chars, 16 rounds per pair.
        @JvmStatic
        private fun decodeChars(length: Int, chars: CharArray, out: Array<Any?>) {
            // Holds the position of the pair being worked on; the reflected call after each pair
            // receives this state.
            val state = DecodeState()
            val result = CharArray(chars.size)
            state.position = 0
            // Working pair: data[0] is the left half and data[1] the right half, each a 16-bit
            // char.
            val data = CharArray(2)

            // Consumes chars two at a time, so the array must have an even size or chars[position
            // + 1] runs past its end.
            while (state.position < chars.size) {
                data[0] = chars[state.position]
                data[1] = chars[state.position + 1]
                // Round constant for the pair; it drops by 40503 after each of the 16 rounds,
                // giving 58224, then 17721, then -22782 and so on, and is reset for every pair.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = data[1]
                    // Combines the left half with the running sum and with its own value shifted
                    // left by 4 plus the key-derived char from keyCharA; Int arithmetic keeps
                    // carries that a 16-bit type would drop.
                    val mixed = (data[0].code + sum) xor ((data[0].code shl 4) +
                            (keyCharA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = data[0].code ushr 5
                    val newRight: Char
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3 - TextUtils.getCapsMode("", 0, 0),
                                    (40749 - Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                                    1565 - TextUtils.indexOf("", "")) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        // Produces the new right half from the old right half, the two mixed terms
                        // and keyCharC.
                        newRight = (method as Method).invoke(null, right.code, mixed, shifted, keyCharC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    data[1] = newRight
                    val left = data[0]
                    // The second half-round uses the right half just updated, so these two steps
                    // cannot be swapped.
                    val mixed2 = (data[1].code + sum) xor ((data[1].code shl 4) +
                            (keyCharB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted2 = data[1].code ushr 5
                    val newLeft: Char
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                                    (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 40748).toChar(),
                                    1565 - Color.alpha(0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-526705692, method)
                        }
                        newLeft = (method as Method).invoke(null, left.code, mixed2, shifted2, stateSequence.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    data[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After all 16 rounds the pair is written to the same two positions it was read
                // from.
                result[state.position] = data[0]
                result[state.position + 1] = data[1]
                // Nothing else in this loop changes state.position; this call receives state and
                // must move it on to the next pair, or the loop repeats the same pair.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-935861298)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(View.resolveSize(0, 0) + 22,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                1603 - ((Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-935861298, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, dropping padding from the last pair;
            // length must not exceed chars.size.
            out[0] = String(result, 0, length)
        }

        // Builds the name of a reflectively called method from keyBytes.
        @JvmStatic
        private fun decodeName(offsetSeed: Short, lengthSeed: Short, base: Byte, out: Array<Any?>) {
            // Starting byte of the name; with both seeds 0, as at every call in this companion,
            // length is 1 and the name is the single byte 115 - base.
            var value = 115 - base
            val source = keyBytes
            var index = 3 - offsetSeed * 3
            // Name length: each step of lengthSeed adds four bytes, going downward from 1.
            val length = 1 - lengthSeed * 4
            val result = ByteArray(length)
            var position = 0

            if (source == null) {
                value = index - length
            }

            // Writes the current byte first and returns once length bytes exist, so a one-byte
            // name never reads keyBytes.
            while (true) {
                result[position] = value.toByte()
                index++
                if (++position == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous one minus the next keyBytes entry.
                value -= source[index]
            }
        }
    }

    /**
     * Value equality across all twelve properties, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BridgeDispatcher) {
            return false
        }
        // Lists compare element by element in order; nullable properties are equal when both are
        // null.
        return this.imageUrl == other.imageUrl && this.name == other.name && this.description == other.description &&
                this.iconUrl == other.iconUrl && this.id == other.id && this.creationDate == other.creationDate &&
                this.urlWhiteList == other.urlWhiteList && this.uniqueCode == other.uniqueCode &&
                this.highlighted == other.highlighted && this.categories == other.categories &&
                this.antId == other.antId && this.tags == other.tags
    }

    /**
     * Standard 31-multiplier combination over the same properties, in the same order as equals, so
     * equal records hash equally. Because creationDate can change, changing it after a record is
     * put in a hash-based collection breaks later lookups there.
     */
    override fun hashCode(): Int {
        var result = (((((this.imageUrl.hashCode() * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 +
                this.iconUrl.hashCode()) * 31 + this.id.hashCode()) * 31 + this.creationDate.hashCode()) * 31 +
                this.urlWhiteList.hashCode()
        // A null property contributes 0, so null and a value whose hash is 0 hash alike.
        result = result * 31 + (this.uniqueCode?.hashCode() ?: 0)
        // highlighted contributes 1 for true and 0 for false before the next multiply by 31.
        result = (result * 31 + if (this.highlighted) 1 else 0) * 31 + (this.categories?.hashCode() ?: 0)
        return (result * 31 + (this.antId?.hashCode() ?: 0)) * 31 + (this.tags?.hashCode() ?: 0)
    }

    /**
     * Alternates a rebuilt label with each property value in a fixed order and ends with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val decoded = arrayOfNulls<Any>(1)
        val maxVolume = AudioTrack.getMaxVolume()
        // Each call receives five values, each a literal adjusted by an Android framework call,
        // and fills decoded[0] with the label for the property appended right after it.
        buildDecoded(View.getDefaultSize(0, 0) - 1352154325,
                -66037464 - SystemClock.elapsedRealtime().compareTo(0L),
                (97 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toByte(),
                -85 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (TextUtils.lastIndexOf("", '0') + 1).toShort(), decoded)
        // intern() keeps one pooled copy of each label instead of a new string per toString call.
        builder.append((decoded[0] as String).intern()).append(this.imageUrl)
        buildDecoded(ExpandableListView.getPackedPositionChild(0L) - 1352154363,
                -82814662 - Color.rgb(0, 0, 0),
                (-83 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
                (Process.myPid() shr 22) - 99,
                (ViewConfiguration.getFadingEdgeLength() shr 16).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.name)
        buildDecoded(KeyEvent.getModifierMetaStateMask().toByte() - 1352154363,
                -66037441 - Process.getGidForName(""),
                (-29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                KeyEvent.getDeadChar(0, 0) - 92,
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.description)
        buildDecoded(-1352154364 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                -66037427 - (ViewConfiguration.getScrollBarSize() shr 8),
                (62 - AndroidCharacter.getMirror('0').code).toByte(),
                -96 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                TextUtils.getOffsetBefore("", 0).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.iconUrl)
        buildDecoded(-1352154364 - View.getDefaultSize(0, 0),
                -66037418 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (100 - Color.green(0)).toByte(),
                -101 - (ViewConfiguration.getScrollBarSize() shr 8),
                TextUtils.indexOf("", "", 0, 0).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.id)
        // The label before creationDate comes from decodeChars rather than buildDecoded; its first
        // argument is the number of characters kept.
        decodeChars(TextUtils.indexOf("", '0', 0, 0) + 16, charArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.creationDate)
        buildDecoded(-1352154364 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                -66037415 - TextUtils.lastIndexOf("", '0'),
                (55 - ((Process.getThreadPriority(0) + 20) shr 6)).toByte(),
                TextUtils.lastIndexOf("", '0', 0) - 90,
                (-1 - TextUtils.lastIndexOf("", '0')).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.urlWhiteList)
        buildDecoded((ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1352154364,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 66037400,
                (-44 - View.combineMeasuredStates(0, 0)).toByte(),
                View.MeasureSpec.getMode(0) - 93,
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(), decoded)
        // A null uniqueCode appends the text "null"; the same holds for antId, categories and tags
        // below.
        builder.append((decoded[0] as String).intern()).append(this.uniqueCode)
        buildDecoded(View.resolveSizeAndState(0, 0, 0) - 1352154364,
                -66037388 - View.getDefaultSize(0, 0),
                (TextUtils.lastIndexOf("", '0') + 44).toByte(),
                TextUtils.getTrimmedLength("") - 92,
                View.resolveSizeAndState(0, 0, 0).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.highlighted)
        buildDecoded(-1352154364 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                -66037375 - KeyEvent.normalizeMetaState(0),
                (-125 - KeyEvent.keyCodeFromString("")).toByte(),
                View.combineMeasuredStates(0, 0) - 93,
                View.combineMeasuredStates(0, 0).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.categories)
        buildDecoded(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1352154365,
                -66037363 - (ViewConfiguration.getTouchSlop() shr 8),
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 22).toByte(),
                -99 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.antId)
        buildDecoded(-1352154364 - Color.green(0),
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 66037357,
                (52 - (ViewConfiguration.getScrollBarSize() shr 8)).toByte(),
                (Process.myPid() shr 22) - 99,
                (SystemClock.uptimeMillis().compareTo(0L) - 1).toShort(), decoded)
        builder.append((decoded[0] as String).intern()).append(this.tags)
        // Closes the text after the last property.
        builder.append(')')

        return builder.toString()
    }

    /**
     * Nested value type identified by its id alone; it has its own label-building routines and no
     * link to the outer companion state.
     */
    class Category(
        @SerializedName("id")
        val id: String
    ) {

        companion object {
            @JvmField
            val keyBytes: ByteArray = byteArrayOf()

            @JvmField
            val keyCount: Int = 150
            /**
             * Key words for transformBlock; each entry passes through a reflected transform before
             * it is used as a subkey.
             */
            private var keyWords: IntArray? = intArrayOf()

            // Decodes an obfuscated string stored as 32-bit blocks with an 18-entry key schedule.
            @JvmStatic
            private fun transformBlock(length: Int, blocks: IntArray, out: Array<Any?>) {
                // Holds the two 32-bit halves and the position of the block pair being worked on,
                // and is passed to the reflected calls.
                val state = CipherState()
                val data = CharArray(4)
                val data2 = CharArray(blocks.size * 2)
                // Builds a transformed copy of the key words through the cached method -499357890;
                // only its size is used afterwards.
                var keys = keyWords
                if (keys != null) {
                    val copy = IntArray(keys.size)
                    for (index in keys.indices) {
                        val value: Int
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(
                                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                                        View.combineMeasuredStates(0, 0).toChar(),
                                        865 - TextUtils.indexOf("", "", 0)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, keys[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                    }
                    keys = copy
                }
                // Subkey count; rounds use subkeys[0] to subkeys[15] and the final step uses
                // subkeys[16] and subkeys[17], so at least 18 entries are needed.
                val count = keys!!.size
                val subkeys = IntArray(count)
                var source = keyWords
                if (source != null) {
                    val copy = IntArray(source.size)
                    for (index in source.indices) {
                        val value: Int
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(-499357890)
                            if (method == null) {
                                val type = ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
                                        865 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, source[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[index] = value
                    }
                    source = copy
                }
                // Copies the freshly transformed key words into subkeys, so CipherState.mix works
                // on a private copy rather than on keyWords.
                System.arraycopy(source, 0, subkeys, 0, count)
                state.position = 0
                while (state.position < blocks.size) {
                    data[0] = (blocks[state.position] shr 16).toChar()
                    data[1] = blocks[state.position].toChar()
                    data[2] = (blocks[state.position + 1] shr 16).toChar()
                    data[3] = blocks[state.position + 1].toChar()
                    state.left = (data[0].code shl 16) + data[1].code
                    state.right = (data[2].code shl 16) + data[3].code
                    // Subkeys are mixed before each block and again after it, so every block sees
                    // a different key state and blocks must be handled in order.
                    CipherState.mix(subkeys)
                    var round = 0
                    while (round < 16) {
                        // Each of the 16 rounds XORs the left half with that round's subkey and
                        // feeds it through CipherState.roundFunction.
                        state.left = state.left xor subkeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value: Int
                        try {
                            var method: Any? = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 41,
                                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 806).toChar(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 671) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            // The reflected result becomes the new right half and the old right
                            // half the new left, so the halves trade places every round.
                            value = (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = value
                        round++
                    }
                    // Undoes the trade made by the last round before the final two subkeys are
                    // applied.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor subkeys[16]
                    state.left = state.left xor subkeys[17]
                    // ushr splits the halves without sign extension, although toChar keeps only
                    // the low 16 bits either way.
                    data[0] = (state.left ushr 16).toChar()
                    data[1] = state.left.toChar()
                    data[2] = (state.right ushr 16).toChar()
                    data[3] = state.right.toChar()
                    CipherState.mix(subkeys)
                    // Four chars are written from index position * 2, so advancing position by 2
                    // per pair packs the output with no gaps.
                    data2[state.position * 2] = data[0]
                    data2[(state.position * 2) + 1] = data[1]
                    data2[(state.position * 2) + 2] = data[2]
                    data2[(state.position * 2) + 3] = data[3]
                    // Nothing else in this loop changes state.position; this call receives state
                    // and must move it past the two Ints just used, or the loop never ends.
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-735829337)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(41 - View.combineMeasuredStates(0, 0),
                                    (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                                    871 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-735829337, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Keeps only the first length chars; length must not exceed blocks.size * 2.
                out[0] = String(data2, 0, length)
            }

            // Builds the name of a reflectively called method from keyBytes.
            @JvmStatic
            private fun decodeName(offsetSeed: Int, lengthSeed: Byte, base: Int, out: Array<Any?>) {
                // Same scheme as the outer decodeName but adding keyBytes entries; with both seeds
                // 0, as at every call here, the name is the single byte base + 103.
                val source = keyBytes
                var value = base + 103
                var index = 4 - offsetSeed * 3
                val length = lengthSeed * 4 + 1
                val result = ByteArray(length)
                if (source == null) {
                    value = index++ + value
                }
                var position = 0
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    if (next == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    value += source[index]
                    index++
                    position = next
                }
            }
        }

        /**
         * Two categories are equal exactly when their ids are equal, matching hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            return other is Category && this.id == other.id
        }

        /**
         * Hash of id alone, consistent with equals.
         */
        override fun hashCode(): Int = id.hashCode()

        /**
         * Builds the label through transformBlock, keeping its first length chars, then appends id
         * and ')'.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val decoded = arrayOfNulls<Any>(1)
            transformBlock(12 - View.combineMeasuredStates(0, 0), intArrayOf(), decoded)
            return builder.append((decoded[0] as String).intern()).append(this.id).append(')').toString()
        }
    }
}
