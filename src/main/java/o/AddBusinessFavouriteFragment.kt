/*
 * Shows a prompt for adding a business as a favourite: it supplies action-button, title and
 * subtitle text to the FavouritePromptFragment base, and sends the action click to the view model.
 * newInstance builds the argument bundle from optional BusinessFavouriteArgs and adds a boolean
 * that is true exactly when args were given. The companion helpers build their string keys at run
 * time from constant arrays. Each key-building step calls helper methods looked up by reflection
 * and cached by integer id in ReflectionCache.methodCache, and per-call state objects are advanced
 * by reflected step methods. The texts sit behind Lazy holders, so each one reflects the arguments
 * and view-model state at its first access.
 */
package o

import core.LocalizedStrings
import android.os.Bundle
import java.lang.reflect.Method

/**
 * The base constructor gets a string decoded with reverse on, offset 289, length 20 and rotation
 * 7, then interned so that equal decoded strings share one instance.
 */
class AddBusinessFavouriteFragment :
    FavouritePromptFragment(decodeRotated(true, 289, 20, charArrayOf(), 7).intern()) {

    override fun onActionClick() {
        // Nothing is done with a result here; the view model handles confirmation.
        viewModel().confirmAddFavourite()
    }

    companion object {
        /**
         * Passed as the second int argument of the per-char reflected mapping in decodeRotated.
         */
        private const val CHAR_KEY = 1972952979
        /**
         * Read by rotatingMethodName; when null, that builder moves its start position and value
         * instead of reading bytes.
         */
        private val ROTATING_NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * Passed as the third long argument of the mixing call in decodeLongTable.
         */
        private const val LONG_KEY = -214201421312507983L
        private val LONG_SOURCE = charArrayOf()
        private val LONG_NAME_BYTES: ByteArray? = byteArrayOf()

        /**
         * Only the low three bits are used: 89 and 7 gives 1, so decodeTable builds its name with
         * first = 1 and second = 0.
         */
        private const val NAME_SEED = 89
        private const val TABLE_KEY = 1750094049
        /**
         * Because USE_BYTE_INDICES is true, decodeTable always takes the bytes branch, and the
         * char and int index branches are not reached.
         */
        private const val USE_BYTE_INDICES = true
        private const val USE_CHAR_INDICES = true
        private val TABLE_SOURCE: CharArray? = charArrayOf()
        private val TABLE_NAME_BYTES: ByteArray? = byteArrayOf()

        fun newInstance(args: BusinessFavouriteArgs?): AddBusinessFavouriteFragment {
            val fragment = AddBusinessFavouriteFragment()
            val bundle = Bundle()
            // The entries from toBundle are merged first, so the flag put afterwards overwrites
            // any entry with the same key.
            if (args != null) {
                bundle.putAll(toBundle(args))
            }
            bundle.putBoolean(decodeTable(null, byteArrayOf(), 127, null).intern(), args != null)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Decodes a string by mapping each char through a reflected helper, then
         * optionally rotating and reversing the result.
         */
        private fun decodeRotated(reverse: Boolean, offset: Int, length: Int, data: CharArray, rotation: Int): String {
            // The loops never increment the index themselves; they end only because stepRotating
            // advances the shared state.
            val state = RotatingDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Each source char is first shifted by offset, so code 10 with offset 289 becomes
                // 299. The reflected helper then maps it together with CHAR_KEY, and its Char
                // result replaces the char.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = CHAR_KEY
                chars[position] = try {
                    // The Method is resolved once and cached under a fixed id, and later calls
                    // reuse it.
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(15, 0.toChar(), 1838) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                stepRotating(state)
            }
            // Rotates left by rotation places: for "abcde" with rotation 2, the first two chars go
            // to positions 3–4 and the other three move to the front, giving "cdeab". The rotation
            // must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    stepRotating(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        // Advances the decode state through a reflected helper.
        private fun stepRotating(state: RotatingDecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(-682232408)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(3, 0.toChar(), 1248) as Class<*>
                    val zero: Byte = 0
                    method = owner.getMethod(
                        rotatingMethodName(zero, zero.toInt(), zero.toShort()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of count*2+1 bytes. The first byte is 98 - s*3, and each later byte
         * subtracts the next table byte, starting at index 4 - b*3. With all-zero arguments the
         * length is 1, so the loop returns after the first byte and never reads the table.
         */
        private fun rotatingMethodName(b: Byte, count: Int, s: Short): String {
            var value = 98 - s * 3
            val table = ROTATING_NAME_BYTES
            val length = count * 2 + 1
            var position = 4 - b * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            // With a null table the value is lowered by last, which is 0 for a one-byte name, so
            // only the position changes.
            if (table == null) {
                position++
                value = -last + value
            }
            while (true) {
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val current = table!![position]
                position++
                i = next
                value = -current + value
            }
        }

        /**
         * Decodes a string from [LONG_SOURCE], mixing each char with the seed through
         * reflected helpers.
         */
        private fun decodeLongTable(length: Int, start: Int, seed: Char): String {
            // Works in two passes: first it fills a LongArray through two reflected calls per
            // char, then it narrows each long to a char.
            val state = IndexState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                // Reads length chars of LONG_SOURCE from start on, so start + length must not
                // exceed its size.
                val c = LONG_SOURCE[start + state.index]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3, 0.toChar(), 1571) as Class<*>
                        // The two lookups build their names from b = 1 and b = 0 with the other
                        // arguments zero. That gives one-byte names whose values differ by 2.
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        method = owner.getMethod(
                            longTableMethodName(first, second, second.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = try {
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3, 10171.toChar(), 1272) as Class<*>
                        val zero: Byte = 0
                        method = owner.getMethod(
                            longTableMethodName(zero, zero, zero.toShort()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, mixed, state.index.toLong(), LONG_KEY, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                stepIndex(state)
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Keeps the low 32 bits and then the low 16 bits: 0x1_0001_0041 becomes Int
                // 0x10041 and then char code 0x41.
                chars[state.index] = values[state.index].toInt().toChar()
                stepIndex(state)
            }
            return String(chars)
        }

        // Advances the decode state through a reflected helper.
        private fun stepIndex(state: IndexState) {
            try {
                var method = ReflectionCache.methodCache.get(-214946341)
                if (method == null) {
                    method = (ReflectionCache.loadClass(26, 26878.toChar(), 1812) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-214946341, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The name has 1 - s*2 bytes and starts at value 121 - b*2. Each next byte subtracts the
         * table byte at b1*3+4 onward, and with s = 0 only one byte is written.
         */
        private fun longTableMethodName(b: Byte, b1: Byte, s: Short): String {
            var position = b1 * 3 + 4
            val table = LONG_NAME_BYTES
            val length = 1 - s * 2
            var value = 121 - b * 2
            val bytes = ByteArray(length)
            var i = 0
            // A null table lowers the value by length and moves the start position by one.
            if (table == null) {
                value += -length
                position++
            }
            while (true) {
                bytes[i] = value.toByte()
                if (++i == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -table!![position]
                position++
            }
        }

        /**
         * Decodes a string by looking up chars of [TABLE_SOURCE] through the given
         * indices, read back to front.
         */
        private fun decodeTable(indices: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?): String {
            // The table chars are read back to front through the given indices, and a shift from
            // TABLE_KEY is subtracted from each one.
            val state = TableDecodeState()
            var table = TABLE_SOURCE
            // Each char of TABLE_SOURCE goes through a reflected Int-to-Char helper into a new
            // array, so TABLE_SOURCE itself is left unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in 0 until table.size) {
                    val c = table[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(20, 0.toChar(), 1687) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The shift is computed by a reflected method from TABLE_KEY and subtracted from every
            // char code looked up below.
            val shift = try {
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(3, 53771.toChar(), 1562) as Class<*>
                    val first = (NAME_SEED and 7).toByte()
                    val second = (first - 1).toByte()
                    method = owner.getMethod(tableMethodName(first, second, second), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, TABLE_KEY) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!USE_BYTE_INDICES) {
                if (USE_CHAR_INDICES) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        stepTable(state)
                    }
                    return String(result)
                }
                state.length = indices!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![indices[state.length - 1 - state.index] - offset].code - shift).toChar()
                    // Unlike the other branches, this one increments the index directly instead of
                    // calling stepTable.
                    state.index++
                }
                return String(result)
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Bytes are signed, so offset lifts them into range: byte -20 with offset 127
                // reads table index 107. result[0] uses the last byte.
                result[state.index] =
                    (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                stepTable(state)
            }
            return String(result)
        }

        // Advances the decode state through a reflected helper.
        private fun stepTable(state: TableDecodeState) {
            try {
                var method = ReflectionCache.methodCache.get(15937872)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(3, 44459.toChar(), 1269) as Class<*>
                    val zero: Byte = 0
                    method = owner.getMethod(tableMethodName(zero, zero, zero), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(15937872, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The name has 1 - b2*4 bytes. It starts at 73 - b*8, and each next byte adds the table
         * byte at 4 - b1*2 onward. Both callers pass b2 = 0, so one byte is written, and
         * decodeTable's b = 1 sits 8 below stepTable's.
         */
        private fun tableMethodName(b: Byte, b1: Byte, b2: Byte): String {
            val length = 1 - b2 * 4
            var value = 73 - b * 8
            val table = TABLE_NAME_BYTES
            var position = 4 - b1 * 2
            val bytes = ByteArray(length)
            var i = 0
            // A null table raises the value by the start position and then moves the position by
            // one.
            if (table == null) {
                value += position
                position++
            }
            while (true) {
                bytes[i] = value.toByte()
                if (++i == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table!![position]
                position++
            }
        }
    }

    /**
     * The action text is looked up once through LocalizedStrings with this fragment and reused
     * afterwards.
     */
    private val mediaItemHolder: Lazy<String> = lazy {
        LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.business_add_favourite_add)
    }

    override fun actionButtonText(): String =
        mediaItemHolder.value

    private val mediaDescriptionHolder: Lazy<Boolean> = lazy {
        // Reads a boolean under a key decoded from 25 chars of LONG_SOURCE with seed 43488. It is
        // false when arguments are null or the key is absent, since Bundle.getBoolean defaults to
        // false.
        arguments?.getBoolean(decodeLongTable(25, 0, 43488.toChar()).intern()) ?: false
    }

    private fun isFromList(): Boolean =
        mediaDescriptionHolder.value

    private val writeHolder: Lazy<String> = lazy {
        // The default-title checks are evaluated left to right and stop at the first true one. Any
        // of them wins over the list or unlisted titles, so isFromList is consulted only when all
        // three are false.
        if (viewModel().isDefaultTitleMode()
            || viewModel().isDefaultTitleRequested()
            || FavouriteTitleConfig.isDefaultTitleEnabled()
        ) {
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.businesses_add_favourite)
        } else if (isFromList()) {
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.businesses_add_favourite_title)
        } else {
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.businesses_add_unlisted_favourite_title)
        }
    }

    override fun titleText(): String =
        writeHolder.value

    private val remoteActionHolder: Lazy<String> = lazy {
        // The subtitle depends only on isFromList, not on the default-title checks used for the
        // title.
        if (!isFromList()) {
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.businesses_add_favourite_subtitle)
        } else {
            LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.businesses_add_favourite_subtitle_from_list)
        }
    }

    override fun subtitleText(): String =
        remoteActionHolder.value
}
