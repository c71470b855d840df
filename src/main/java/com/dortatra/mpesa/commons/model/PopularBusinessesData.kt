/*
 * Models a set of business lists and the Parcelable records inside them: Category with its Name
 * entries, StaticBusiness and Group each write their fields to a Parcel in a fixed order, and each
 * CREATOR reads them back in that same order. Every toString builds label-and-value pairs, where
 * each label is produced at call time by a private decoding routine in the matching companion
 * object. Those routines call helper methods found by reflection: each is looked up in
 * ReflectionCache.cache by an integer key and, on a miss, resolved from a class given by
 * ReflectionCache.loadClass and a name built by a key-builder function, then cached. The outer
 * class compares and hashes its four lists field by field.
 */
package com.dortatra.mpesa.commons.model

import android.os.Parcel
import android.os.Parcelable
import o.ExtHubContextBinder
import o.CipherState
import o.DecodeState
import o.IndexHolder
import o.ReflectionCache
import java.lang.reflect.Method

// Mask shared by the label ciphers below
private const val XOR_MASK = -0x032773601c763564L

/**
 * Only the nested records implement Parcelable; this holder does not. Because equals, hashCode and
 * toString are written out below, the data-class versions of those three are replaced, while copy
 * and the component functions still come from the constructor's four lists.
 */
data class PopularBusinessesData(
    private val objects: List<Any>,
    private val categories: List<Category>,
    private val groups: List<Group>,
    private val businesses: List<StaticBusiness>,
) {

    /**
     * The fields are mutable, so a Category placed in a hash-based collection must not be changed
     * afterwards, since its data-class hash depends on all three values. Parcel layout is name,
     * then the number of names, then each Name's two strings, then count.
     */
    data class Category(
        var name: String,
        var names: List<Name>,
        var count: Int,
    ) : Parcelable {
        /**
         * Zero means the parcelled contents carry no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Write order must stay identical to the read order in createFromParcel; Parcel has no
         * field tags, so reordering one side misreads every later value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            // The size goes first so the reader knows how many entries follow; with two names the
            // parcel holds the name string, the int 2, four strings, then count.
            parcel.writeInt(names.size)
            // Each Name is written inline through its own writeToParcel rather than
            // writeParcelable, so no class marker precedes it and the reader must call
            // Name.createFromParcel directly, as it does.
            names.forEach { name ->
                name.writeToParcel(parcel, flags)
            }
            parcel.writeInt(count)
        }

        /**
         * Appends the label for name, the label for names and the label for count, each followed
         * by its value, and closes with a parenthesis. The labels come from consecutive slices of
         * categoryTable: 14 characters from offset 0, 7 from offset 14 and 15 from offset 21, so
         * together they cover positions 0 through 35 without overlap.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val firstLabel = arrayOfNulls<Any>(1)
            decodeCategoryText(14, 0, 14816.toChar(), firstLabel)
            // intern returns the canonical instance of the decoded text, so repeated toString
            // calls share one string object per label even though decoding runs every time.
            builder.append((firstLabel[0] as String).intern()).append(name)
            val secondLabel = arrayOfNulls<Any>(1)
            decodeCategoryText(7, 14, 0.toChar(), secondLabel)
            builder.append((secondLabel[0] as String).intern()).append(names)
            val thirdLabel = arrayOfNulls<Any>(1)
            decodeCategoryText(15, 21, 20173.toChar(), thirdLabel)
            return builder.append((thirdLabel[0] as String).intern()).append(count).append(')').toString()
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            /**
             * Passed unchanged as the seed argument to the second step for every character, so
             * changing it changes every decoded Category label.
             */
            private var categorySeed: Long = -6741503216433792985L
            /**
             * Source characters for the Category labels, read by position in decodeCategoryText.
             */
            private var categoryTable: CharArray = charArrayOf()
            /**
             * Step values that createCategoryKey adds between output bytes; they are read only
             * when a name longer than one character is built.
             */
            private val categoryKeyBytes = ByteArray(0)

            /**
             * Reads the fields back in write order. The !! on name holds because writeToParcel
             * never writes null there, name being non-null.
             */
            override fun createFromParcel(parcel: Parcel): Category {
                val name = parcel.readString()!!
                // Presizes the list to the parcelled count; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException before any Name is read.
                val nameCollection = parcel.readInt()
                val names = ArrayList<Name>(nameCollection)
                // Reads exactly that many Names, each consuming two strings, so the parcel
                // position ends on the count int.
                repeat(nameCollection) {
                    names.add(Name.createFromParcel(parcel))
                }
                val items = parcel.readInt()

                return Category(
                    name,
                    names,
                    items,
                )
            }

            /**
             * Required by Parcelable.Creator for typed array creation; every entry starts as null.
             */
            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }

            // Decodes a label from the char table; each step is a reflectively resolved, cached method
            private fun decodeCategoryText(length: Int, offset: Int, key: Char, result: Array<Any?>) {
                // Loop counter shared with a reflective helper: nothing in the loop body changes
                // holder.index except the call that receives holder twice, so that call is what
                // moves the loop forward.
                val holder = IndexHolder()
                // The first pass collects one long per output position; the second pass narrows
                // them to characters.
                val values = LongArray(length)
                holder.index = 0
                while (holder.index < length) {
                    // The slot is read before the helper calls so the value lands at the position
                    // this pass started on.
                    val slot = holder.index
                    // Reads the table at offset plus index; for the second label, offset 14 and
                    // index 3 give categoryTable[17].
                    val source = categoryTable[offset + holder.index]
                    val scrambled = try {
                        // Cache lookup by integer key: the first use resolves the method by
                        // reflection and stores it, and later uses skip the lookup. A key must
                        // always map to the same method, since every caller using it gets whatever
                        // was stored first.
                        var method: Any? = ReflectionCache.cache.get(45042844)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 0.toChar(), 1571) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // With size 0 the builder fills a single byte and returns, so the name
                            // is one character derived from base; base 0 here and base 1 for the
                            // next step give different names.
                            createCategoryKey(0, 0, 0, methodName)
                            // Looked up as a public method taking one int and invoked with a null
                            // receiver, so it must be static.
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(45042844, method)
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause lets callers see the helper's own exception, while
                        // exceptions with no cause, such as a failed lookup, are rethrown as they
                        // are.
                        throw e.cause ?: e
                    }
                    // The second step receives the scrambled value, the position, the shared seed
                    // and the caller's key character code, so the same source character decodes
                    // differently at different positions or with a different key.
                    val position = holder.index.toLong()
                    val seed = categorySeed
                    val decoded = try {
                        var method: Any? = ReflectionCache.cache.get(1271561666)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createCategoryKey(0, 0, 1, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            // Cached under its own key so the four-argument overload is looked up
                            // only once.
                            ReflectionCache.cache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, scrambled, position, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored under the captured slot, not the current holder.index.
                    values[slot] = decoded
                    // Advance step; the same cached method serves both passes.
                    try {
                        var method: Any? = ReflectionCache.cache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(26, 26878.toChar(), 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Second pass: toInt().toChar() keeps the low 16 bits of each long, so a decoded
                // value of 65601 (0x10041) becomes char code 65.
                val chars = CharArray(length)
                // Reset because the first pass leaves holder.index at length; without this the
                // second loop would not run.
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.cache.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(26, 26878.toChar(), 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result goes back through slot 0 of the caller's array rather than a return
                // value, and callers cast it to String.
                result[0] = String(chars)
            }

            // Builds the name of a cipher step method
            private fun createCategoryKey(size: Short, start: Int, base: Int, result: Array<Any?>) {
                // Builds size*3+1 bytes: the first is base*2+119 and each later byte adds the next
                // key byte to the previous value. keyIndex starts at 3 minus start*4 and is
                // incremented before each read, so with start 0 and size 1 the reads are
                // categoryKeyBytes[4], [5] and [6]. With size 0, as every caller passes, the loop
                // returns after one byte and no key byte is read.
                var current = base * 2 + 119
                val keyBytes = categoryKeyBytes
                var keyIndex = 3 - start * 4
                val bytes = ByteArray(size * 3 + 1)
                val last = bytes.size - 1
                var count = 0
                while (true) {
                    bytes[count] = current.toByte()
                    keyIndex++
                    if (count == last) {
                        // Masking with 0xFF maps negative bytes to 128..255 instead of
                        // sign-extended char codes; byte 0x80 becomes char 128.
                        result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    count++
                    current = keyBytes[keyIndex] + current
                }
            }
        }

        /**
         * Parcel layout is first then second, both non-null strings.
         */
        data class Name(
            var first: String,
            var second: String,
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(first)
                parcel.writeString(second)
            }

            /**
             * Both labels come from decodeNameText with identical arguments; because
             * useByteIndices starts true, the byte branch runs and shift 127 is added to each byte
             * index.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val firstLabel = arrayOfNulls<Any>(1)
                decodeNameText(null, byteArrayOf(), 127, null, firstLabel)
                builder.append((firstLabel[0] as String).intern()).append(first)
                val secondLabel = arrayOfNulls<Any>(1)
                decodeNameText(null, byteArrayOf(), 127, null, secondLabel)
                return builder.append((secondLabel[0] as String).intern()).append(second).append(')').toString()
            }

            companion object CREATOR : Parcelable.Creator<Name> {
                /**
                 * Branch selector in decodeNameText: the byte path runs whenever this is true, the
                 * char path only when this is false and useCharIndices is true, and the int path
                 * otherwise.
                 */
                private var useByteIndices = true
                /**
                 * Fed to a reflective step whose int result is subtracted from every table
                 * character.
                 */
                private var nameShift = 1750094316
                private var useCharIndices = true
                /**
                 * When null, decodeNameText skips the character remap, and each branch then
                 * dereferences it with !!, throwing NullPointerException as soon as one position
                 * is read.
                 */
                private var nameTable: CharArray? = charArrayOf()
                private val nameKeyBytes = ByteArray(0)

                /**
                 * Reads both strings in write order; the !! holds because writeToParcel writes two
                 * non-null values.
                 */
                override fun createFromParcel(parcel: Parcel): Name {
                    return Name(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Name?> {
                    return arrayOfNulls(size)
                }

                // Decodes a label by reading the char table backwards through the given indices
                private fun decodeNameText(
                    ints: IntArray?,
                    bytes: ByteArray,
                    shift: Int,
                    chars: CharArray?,
                    result: Array<Any?>,
                ) {
                    // Carries length and index for the byte and char loops, where index is
                    // advanced by a reflective helper.
                    val state = DecodeState()
                    // The remap writes into a fresh array, so nameTable itself is never modified
                    // and the remap repeats on every call.
                    var table = nameTable
                    if (table != null) {
                        val mapped = CharArray(table.size)
                        for (index in table.indices) {
                            val source = table[index]
                            // Each table character is mapped through a static one-int helper that
                            // returns a Char.
                            val mappedChar = try {
                                var method: Any? = ReflectionCache.cache.get(898008510)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(20, 0.toChar(), 1687) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(898008510, method)
                                }
                                (method as Method).invoke(null, source.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = mappedChar
                        }
                        table = mapped
                    }
                    // Computed once per call, before any branch, and subtracted from every output
                    // character.
                    val offset = try {
                        var method: Any? = ReflectionCache.cache.get(-13824172)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 53771.toChar(), 1562) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createNameKey(0, 0, 0, methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-13824172, method)
                        }
                        (method as Method).invoke(null, nameShift) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Byte path: output is filled in reverse input order, using bytes[length-1-i]
                    // plus shift as the table index. With bytes [5, 9] and shift 127, output[0]
                    // reads table[136] and output[1] reads table[132]; bytes from -127 to 127 give
                    // indices 0 to 254.
                    if (useByteIndices) {
                        state.length = bytes.size
                        val output = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            output[state.index] =
                                (table!![bytes[state.length - 1 - state.index] + shift].code - offset).toChar()
                            // The loop relies on this call to advance state.index.
                            try {
                                var method: Any? = ReflectionCache.cache.get(15937872)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(3, 44459.toChar(), 1269) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    createNameKey(0, 0, 1, methodName)
                                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(15937872, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Returns right after writing so the later branches never run.
                        result[0] = String(output)
                        return
                    }
                    // Char path: same reverse order, but the index is the character code minus
                    // shift.
                    if (useCharIndices) {
                        state.length = chars!!.size
                        val output = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            output[state.index] =
                                (table!![chars[state.length - 1 - state.index].code - shift].code - offset).toChar()
                            try {
                                var method: Any? = ReflectionCache.cache.get(15937872)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(3, 44459.toChar(), 1269) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    createNameKey(0, 0, 1, methodName)
                                    method = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(15937872, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        result[0] = String(output)
                        return
                    }
                    // Int path: the index is the int minus shift, and here the counter advances
                    // with a plain increment.
                    state.length = ints!!.size
                    val output = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        output[state.index] =
                            (table!![ints[state.length - 1 - state.index] - shift].code - offset).toChar()
                        state.index++
                    }
                    result[0] = String(output)
                }

                // Builds the name of a cipher step method
                private fun createNameKey(size: Int, start: Short, base: Int, result: Array<Any?>) {
                    // Builds size*2+1 bytes starting at base*8+65; after each byte it reads the
                    // key byte at keyIndex and then increments, so with start 0 the first read is
                    // nameKeyBytes[4], unlike createCategoryKey, which increments before reading.
                    // With size 0 only one byte is written and no key byte is read.
                    var current = base * 8 + 65
                    var keyIndex = 4 - start * 3
                    val keyBytes = nameKeyBytes
                    val bytes = ByteArray(size * 2 + 1)
                    var count = -1
                    val last = bytes.size - 1
                    while (true) {
                        count++
                        bytes[count] = current.toByte()
                        if (count == last) {
                            result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                            return
                        }
                        val next = keyBytes[keyIndex]
                        keyIndex++
                        current += next
                    }
                }
            }
        }

    }

    /**
     * Parcel layout is kind as its enum name, then name, then tag, which may be null, then index.
     */
    data class StaticBusiness(
        var kind: ExtHubContextBinder.Category,
        var name: String,
        var tag: String?,
        var index: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Written by constant name, so reading needs the same constant to exist; valueOf
            // throws IllegalArgumentException for an unknown name.
            parcel.writeString(kind.name)
            parcel.writeString(name)
            // writeString accepts null and readString returns it back, which is how the nullable
            // tag round-trips.
            parcel.writeString(tag)
            parcel.writeInt(index)
        }

        /**
         * The four labels differ only in the offset and key character passed to
         * decodeBusinessText; each is followed by its field.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val kindLabel = arrayOfNulls<Any>(1)
            decodeBusinessText(charArrayOf(), charArrayOf(), 0, charArrayOf(), 0.toChar(), kindLabel)
            builder.append((kindLabel[0] as String).intern()).append(kind)
            val nameLabel = arrayOfNulls<Any>(1)
            decodeBusinessText(charArrayOf(), charArrayOf(), 0, charArrayOf(), 0.toChar(), nameLabel)
            builder.append((nameLabel[0] as String).intern()).append(name)
            val tagLabel = arrayOfNulls<Any>(1)
            decodeBusinessText(charArrayOf(), charArrayOf(), -720349405, charArrayOf(), 0.toChar(), tagLabel)
            builder.append((tagLabel[0] as String).intern()).append(tag)
            val indexLabel = arrayOfNulls<Any>(1)
            decodeBusinessText(charArrayOf(), charArrayOf(), -1833683938, charArrayOf(), 47148.toChar(), indexLabel)
            return builder.append((indexLabel[0] as String).intern()).append(index).append(')').toString()
        }

        companion object CREATOR : Parcelable.Creator<StaticBusiness> {
            /**
             * Each of the three masks is xored with XOR_MASK and mixed into every output character
             * of decodeBusinessText.
             */
            private var businessMaskInt = 1403758597
            private var businessMaskChar: Char = '\uCA9C'
            private var businessMaskLong: Long = -227277162837063012L
            private val businessKeyBytes = ByteArray(0)

            /**
             * Reads in write order; kind and name must be non-null, while tag may be null.
             */
            override fun createFromParcel(parcel: Parcel): StaticBusiness {
                return StaticBusiness(
                    ExtHubContextBinder.Category.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<StaticBusiness?> {
                return arrayOfNulls(size)
            }

            // Decodes a label; the cipher steps are resolved reflectively and cached by key
            private fun decodeBusinessText(
                data: CharArray,
                input: CharArray,
                offset: Int,
                cursor: CharArray,
                newLine: Char,
                result: Array<Any?>,
            ) {
                // State object shared with the reflective steps: position drives the loop, and
                // value is read back after the steps run.
                val state = CipherState()
                // Working copies, so the caller's cursor and data arrays are never modified by the
                // per-character updates below.
                val keyChars = CharArray(cursor.size)
                val table = CharArray(data.size)
                System.arraycopy(cursor, 0, keyChars, 0, cursor.size)
                System.arraycopy(data, 0, table, 0, data.size)
                // The first key character is xored with newLine: a key of 0x0041 with newLine 3
                // becomes 0x0042, and newLine 0 leaves it unchanged.
                keyChars[0] = (keyChars[0].code xor newLine.code).toChar()
                // Shifts the third table character by offset; toChar keeps the low 16 bits, so an
                // offset of 65536 leaves it unchanged.
                table[2] = (table[2].code + offset).toChar()
                // One output character per input character; position runs from 0 to input.size
                // minus one.
                val output = CharArray(input.size)
                state.position = 0
                while (state.position < output.size) {
                    // Two steps that take only the state give leftTo and rightTo, the indices into
                    // table and keyChars for this position.
                    val leftTo = try {
                        var method: Any? = ReflectionCache.cache.get(-1863018288)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createBusinessKey(0, 0, 0x35, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java)
                            ReflectionCache.cache.put(-1863018288, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val rightTo = try {
                        var method: Any? = ReflectionCache.cache.get(1841754705)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(87, 6549.toChar(), 452) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createBusinessKey(0, 0, 0x37, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java)
                            ReflectionCache.cache.put(1841754705, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position % 4 cycles through the first four key characters, so position 6
                    // uses keyChars[2]. The largest char code, 65535, times 32718 is 2144174130,
                    // which still fits in an Int.
                    val mixed = keyChars[state.position % 4].code * 32718
                    val leftChar = table[leftTo]
                    // The third step takes the state, mixed and the table character at leftTo; its
                    // return value is ignored.
                    try {
                        var method: Any? = ReflectionCache.cache.get(1039328721)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 0.toChar(), 1600) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createBusinessKey(0, 0, 1, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache.put(1039328721, method)
                        }
                        (method as Method).invoke(null, state, mixed, leftChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val rightMixed = keyChars[rightTo].code * 32718
                    val rightChar = table[leftTo]
                    // The helper's Char result replaces table[rightTo], so later positions read
                    // the updated table.
                    val swapped = try {
                        var method: Any? = ReflectionCache.cache.get(447078612)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 40748.toChar(), 1565) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createBusinessKey(0, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache.put(447078612, method)
                        }
                        (method as Method).invoke(null, rightMixed, rightChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[rightTo] = swapped
                    // Nothing in this method writes state.value, so the key character stored here
                    // is whatever the reflective steps left in state.
                    keyChars[rightTo] = state.value
                    // Output is the xor of the updated key character, the input character and the
                    // three masks, each first xored with XOR_MASK. The int mask is cut to 32 bits
                    // and the char mask to 16 bits before widening, and the final toInt().toChar()
                    // keeps only the low 16 bits of the whole xor, so the long mask matters only
                    // through its low 16 bits.
                    output[state.position] = (keyChars[rightTo].code.toLong() xor
                        input[state.position].code.toLong() xor
                        (businessMaskLong xor XOR_MASK) xor
                        (businessMaskInt.toLong() xor XOR_MASK).toInt().toLong() xor
                        (businessMaskChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    // Advanced here directly, unlike the Category and Name loops.
                    state.position++
                }
                result[0] = String(output)
            }

            // Builds the name of a cipher step method
            private fun createBusinessKey(size: Short, start: Byte, base: Int, result: Array<Any?>) {
                // Length is 1 - size*2, so size 0 gives a single character of base+67. Callers
                // pass base 0x35, 0x37, 1 and 0 with the same owner classes and cache keys that
                // Group and the outer createXor use, and those builders also start at base+67, so
                // each shared key resolves to the same name whichever routine runs first.
                var keyIndex = 3 - start * 3
                val keyBytes = businessKeyBytes
                val length = 1 - size * 2
                var current = base + 67
                val bytes = ByteArray(length)
                var count = 0
                while (true) {
                    keyIndex++
                    bytes[count] = current.toByte()
                    // count reaches length right after the last byte is written, so no key byte is
                    // read for a one-byte name.
                    if (++count == length) {
                        result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    current = keyBytes[keyIndex] + current
                }
            }
        }

    }

    /**
     * Parcel layout is groupName, groupCode, groupLabel, groupTag, then groupIndex; the two middle
     * strings may be null.
     */
    data class Group(
        var groupName: String,
        var groupCode: String,
        var groupLabel: String?,
        var groupTag: String?,
        var groupIndex: Int,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(groupName)
            parcel.writeString(groupCode)
            parcel.writeString(groupLabel)
            parcel.writeString(groupTag)
            parcel.writeInt(groupIndex)
        }

        /**
         * Five labels, each decoded with its own offset and key character and followed by the
         * matching field.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val nameLabel = arrayOfNulls<Any>(1)
            decodeGroupText(charArrayOf(), charArrayOf(), 873938531, charArrayOf(), 0.toChar(), nameLabel)
            builder.append((nameLabel[0] as String).intern()).append(groupName)
            val codeLabel = arrayOfNulls<Any>(1)
            decodeGroupText(charArrayOf(), charArrayOf(), -1202129844, charArrayOf(), 0.toChar(), codeLabel)
            builder.append((codeLabel[0] as String).intern()).append(groupCode)
            val labelLabel = arrayOfNulls<Any>(1)
            decodeGroupText(charArrayOf(), charArrayOf(), -1540633077, charArrayOf(), 34214.toChar(), labelLabel)
            builder.append((labelLabel[0] as String).intern()).append(groupLabel)
            val tagLabel = arrayOfNulls<Any>(1)
            decodeGroupText(charArrayOf(), charArrayOf(), -367305387, charArrayOf(), 0.toChar(), tagLabel)
            builder.append((tagLabel[0] as String).intern()).append(groupTag)
            val indexLabel = arrayOfNulls<Any>(1)
            decodeGroupText(charArrayOf(), charArrayOf(), 2039287796, charArrayOf(), 37234.toChar(), indexLabel)
            return builder.append((indexLabel[0] as String).intern()).append(groupIndex).append(')').toString()
        }

        /**
         * Masks for decodeGroupText; groupMaskLong equals businessMaskLong, while the int and char
         * masks differ.
         */
        companion object CREATOR : Parcelable.Creator<Group> {
            private var groupMaskInt = -477508964
            private var groupMaskChar: Char = '\uD382'
            private var groupMaskLong: Long = -227277162837063012L
            private val groupKeyBytes = ByteArray(0)

            /**
             * Reads in write order; the first two strings must be non-null.
             */
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }

            // Decodes a label; the cipher steps are resolved reflectively and cached by key
            private fun decodeGroupText(
                data: CharArray,
                input: CharArray,
                offset: Int,
                cursor: CharArray,
                newLine: Char,
                result: Array<Any?>,
            ) {
                // Same per-character procedure as decodeBusinessText, differing only in the masks
                // and in using createGroupKey for method names.
                val state = CipherState()
                val keyChars = CharArray(cursor.size)
                val table = CharArray(data.size)
                System.arraycopy(cursor, 0, keyChars, 0, cursor.size)
                System.arraycopy(data, 0, table, 0, data.size)
                keyChars[0] = (keyChars[0].code xor newLine.code).toChar()
                table[2] = (table[2].code + offset).toChar()
                val output = CharArray(input.size)
                state.position = 0
                while (state.position < output.size) {
                    val leftTo = try {
                        var method: Any? = ReflectionCache.cache.get(-1863018288)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            // The argument order here is start, size, base: start -1 makes
                            // keyIndex 3, and size 0 gives a one-byte name of base+67.
                            createGroupKey(-1, 0, 0x35, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java)
                            ReflectionCache.cache.put(-1863018288, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val rightTo = try {
                        var method: Any? = ReflectionCache.cache.get(1841754705)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(87, 6549.toChar(), 452) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createGroupKey(-1, 0, 0x37, methodName)
                            method = owner.getMethod(methodName[0] as String, Any::class.java)
                            ReflectionCache.cache.put(1841754705, method)
                        }
                        (method as Method).invoke(null, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Same cycling as in StaticBusiness, so position 5 uses keyChars[1].
                    val mixed = keyChars[state.position % 4].code * 32718
                    val leftChar = table[leftTo]
                    try {
                        var method: Any? = ReflectionCache.cache.get(1039328721)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 0.toChar(), 1600) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createGroupKey(-1, 0, 1, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache.put(1039328721, method)
                        }
                        (method as Method).invoke(null, state, mixed, leftChar.code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val rightMixed = keyChars[rightTo].code * 32718
                    val rightChar = table[leftTo]
                    val swapped = try {
                        var method: Any? = ReflectionCache.cache.get(447078612)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3, 40748.toChar(), 1565) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            createGroupKey(-1, 0, 0, methodName)
                            method = owner.getMethod(
                                methodName[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.cache.put(447078612, method)
                        }
                        (method as Method).invoke(null, rightMixed, rightChar.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[rightTo] = swapped
                    keyChars[rightTo] = state.value
                    // Same mixing as in StaticBusiness but with the Group masks; only the low 16
                    // bits survive.
                    output[state.position] = (keyChars[rightTo].code.toLong() xor
                        input[state.position].code.toLong() xor
                        (groupMaskLong xor XOR_MASK) xor
                        (groupMaskInt.toLong() xor XOR_MASK).toInt().toLong() xor
                        (groupMaskChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.position++
                }
                result[0] = String(output)
            }

            // Builds the name of a cipher step method
            private fun createGroupKey(start: Int, size: Int, base: Short, result: Array<Any?>) {
                // Unlike the other builders, this one subtracts each key byte; keyIndex starts at
                // start+4 and is incremented before each read. With size 1 it writes five bytes
                // and reads four key bytes after the first.
                val keyBytes = groupKeyBytes
                var keyIndex = start + 4
                val length = size * 4 + 1
                var current = base + 67
                val bytes = ByteArray(length)
                var count = 0
                while (true) {
                    val next = count + 1
                    bytes[count] = current.toByte()
                    if (next == length) {
                        result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    keyIndex++
                    current += -keyBytes[keyIndex]
                    count = next
                }
            }
        }
    }

    /**
     * Masks and key bytes for createXor, which decodes the outer toString labels; nautilus equals
     * groupMaskInt and nautilusChar equals businessMaskChar, while nautilusLong differs from both
     * record longs.
     */
    companion object {
        private val data = ByteArray(0)

        private var nautilus = -477508964
        private var nautilusChar: Char = '\uCA9C'

        private var nautilusLong: Long = 495695754570861571L

        // Decodes a label; the cipher steps are resolved reflectively and cached by key
        private fun createXor(
            data: CharArray,
            input: CharArray,
            offset: Int,
            cursor: CharArray,
            newLine: Char,
            nautilusList: Array<Any?>,
        ) {
            // Same per-character procedure as the record decoders, with the nautilus masks and
            // createKey for method names.
            val nautilusHelper = CipherState()
            val keyChars = CharArray(cursor.size)
            val table = CharArray(data.size)
            System.arraycopy(cursor, 0, keyChars, 0, cursor.size)
            System.arraycopy(data, 0, table, 0, data.size)
            keyChars[0] = (keyChars[0].code xor newLine.code).toChar()
            table[2] = (table[2].code + offset).toChar()
            val newList = CharArray(input.size)
            nautilusHelper.position = 0
            while (nautilusHelper.position < newList.size) {
                val leftTo = try {
                    var method: Any? = ReflectionCache.cache.get(-1863018288)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // createKey takes the base as its second argument, so 0x35 yields the same
                        // one-character name as the record builders for this key.
                        createKey(0, 0x35, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.cache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, nautilusHelper) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val rightTo = try {
                    var method: Any? = ReflectionCache.cache.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(87, 6549.toChar(), 452) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        createKey(0, 0x37, 0, methodName)
                        method = owner.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.cache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, nautilusHelper) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Position 3 uses keyChars[3], and position 4 wraps back to keyChars[0].
                val mixed = keyChars[nautilusHelper.position % 4].code * 32718
                val leftChar = table[leftTo]
                try {
                    var method: Any? = ReflectionCache.cache.get(1039328721)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3, 0.toChar(), 1600) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        createKey(0, 1, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, nautilusHelper, mixed, leftChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val rightMixed = keyChars[rightTo].code * 32718
                val rightChar = table[leftTo]
                val swapped = try {
                    var method: Any? = ReflectionCache.cache.get(447078612)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3, 40748.toChar(), 1565) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        createKey(0, 0, 0, methodName)
                        method = owner.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.cache.put(447078612, method)
                    }
                    (method as Method).invoke(null, rightMixed, rightChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[rightTo] = swapped
                keyChars[rightTo] = nautilusHelper.value
                // Xor with the outer masks; only the low 16 bits survive the final conversion.
                newList[nautilusHelper.position] = (keyChars[rightTo].code.toLong() xor
                    input[nautilusHelper.position].code.toLong() xor
                    (nautilusLong xor XOR_MASK) xor
                    (nautilus.toLong() xor XOR_MASK).toInt().toLong() xor
                    (nautilusChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                nautilusHelper.position++
            }
            nautilusList[0] = String(newList)
        }

        // Builds the name of a cipher step method
        private fun createKey(br: Short, type: Int, start: Byte, nautilusList: Array<Any?>) {
            // keyIndex starts at 3 - br*3 and is incremented before each read; the length is 1 -
            // start*4, so start 0 gives a one-byte name and the subtraction below never runs.
            var keyIndex = 3 - br * 3
            var int = type + 67
            val tmpUnit = data
            val newList = ByteArray(1 - start * 4)
            var count = -1
            val extendLast = newList.size - 1
            while (true) {
                count += 1
                keyIndex += 1
                newList[count] = int.toByte()
                if (count == extendLast) {
                    nautilusList[0] = String(CharArray(newList.size) { (newList[it].toInt() and 0xFF).toChar() })
                    return
                }
                int = -tmpUnit[keyIndex] + int
            }
        }
    }

    /**
     * Checks identity first, then type, then the four lists in declaration order; List.equals
     * compares element by element in order, and the nested records compare structurally as data
     * classes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopularBusinessesData) return false
        if (objects != other.objects) return false
        if (categories != other.categories) return false
        if (groups != other.groups) return false
        return businesses == other.businesses
    }

    /**
     * Combines the same four lists in the same order as equals, using the 31 multiplier, so equal
     * objects produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = objects.hashCode()
        result = 31 * result + categories.hashCode()
        result = 31 * result + groups.hashCode()
        result = 31 * result + businesses.hashCode()

        return result
    }

    /**
     * Appending a list calls toString on each element, so printing categories, groups and
     * businesses runs each nested record's label decoding once per element for every label.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val objectsLabel = arrayOfNulls<Any>(1)
        createXor(charArrayOf(), charArrayOf(), -137164834, charArrayOf(), 0.toChar(), objectsLabel)
        builder.append((objectsLabel[0] as String).intern()).append(objects)
        val categoriesLabel = arrayOfNulls<Any>(1)
        createXor(charArrayOf(), charArrayOf(), 1518235325, charArrayOf(), 63430.toChar(), categoriesLabel)
        builder.append((categoriesLabel[0] as String).intern()).append(categories)
        val groupsLabel = arrayOfNulls<Any>(1)
        createXor(charArrayOf(), charArrayOf(), -1071522068, charArrayOf(), 0.toChar(), groupsLabel)
        builder.append((groupsLabel[0] as String).intern()).append(groups)
        val businessesLabel = arrayOfNulls<Any>(1)
        createXor(charArrayOf(), charArrayOf(), 1453241858, charArrayOf(), 57332.toChar(), businessesLabel)
        return builder.append((businessesLabel[0] as String).intern()).append(businesses).append(')').toString()
    }
}
