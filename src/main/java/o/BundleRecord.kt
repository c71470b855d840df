/*
 * Holds one bundle record whose properties map to JSON keys through Gson's @SerializedName, and
 * gives it value semantics through equals, hashCode and toString over all eleven properties.
 * toString places a label before each value. The companion builds those labels at call time.
 * decodeMasked and decodeShifted copy characters out of CHAR_TABLE or SHIFT_TABLE and pass them
 * through methods found by reflection. Those methods are cached in ReflectionCache under fixed
 * integer keys, and decodeMethodName rebuilds their names from NAME_TABLE. Every reflective call
 * unwraps the invocation exception, so callers see the underlying error.
 */
package o

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * Most setters are private, so outside code only reads these values. Gson fills them by writing
 * the fields reflectively. expirationDate keeps a public setter, and bundleProvider is a plain
 * public field.
 */
class BundleRecord {

    /**
     * All lateinit properties here must be set before equals, hashCode or toString run, because
     * reading an unset lateinit property throws UninitializedPropertyAccessException. A JSON
     * document missing one of these keys leaves that property unset.
     */
    @SerializedName("bundleId")
    lateinit var bundleId: String
        private set

    @SerializedName("expirationDate")
    lateinit var expirationDate: String

    @SerializedName("bundleType")
    lateinit var bundleType: whiteScreenPage.BundleType
        private set

    /**
     * Nullable properties such as this one, price, bundleName and bundleProvider stay null when
     * the JSON omits them, and equals, hashCode and toString all accept null for them.
     */
    @SerializedName("effectiveDate")
    var effectiveDate: String? = null
        private set

    @SerializedName("currency")
    lateinit var currency: String
        private set

    @SerializedName("price")
    var price: String? = null
        private set

    @SerializedName("duration")
    lateinit var duration: String
        private set

    @SerializedName("durationUnit")
    lateinit var durationUnit: String
        private set

    /**
     * Kept as a raw JsonObject, so equality and hashing rely on JsonObject's own member-by-member
     * comparison.
     */
    @SerializedName("bundleName")
    var bundleName: JsonObject? = null
        private set

    /**
     * List equality is element by element and order-sensitive, so the same elements in another
     * order make two records unequal.
     */
    @SerializedName("bundleElements")
    lateinit var bundleElements: List<whiteScreenPage.CustomActionResultReceiver>
        private set

    @SerializedName("bundleProvider")
    @JvmField
    var bundleProvider: String? = null

    /**
     * Checks the eleven properties one at a time, using != for all of them, which is null-safe for
     * the nullable ones. The order only decides which mismatch ends the check first, not the
     * result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BundleRecord) return false

        if (bundleId != other.bundleId) return false
        if (bundleName != other.bundleName) return false
        if (bundleType != other.bundleType) return false
        if (bundleProvider != other.bundleProvider) return false
        if (effectiveDate != other.effectiveDate) return false
        if (expirationDate != other.expirationDate) return false
        if (currency != other.currency) return false
        if (duration != other.duration) return false
        if (durationUnit != other.durationUnit) return false
        if (bundleElements != other.bundleElements) return false
        if (price != other.price) return false

        return true
    }

    /**
     * Combines the same eleven properties as equals, so equal records hash alike. Each step
     * multiplies the running value by 31 and adds the next hash, with null counted as 0. For two
     * hashes 5 and 7 that gives 31 * 5 + 7 = 162, and Int overflow wraps around.
     */
    override fun hashCode(): Int {
        var result = bundleId.hashCode()
        result = 31 * result + (bundleName?.hashCode() ?: 0)
        result = 31 * result + bundleType.hashCode()
        result = 31 * result + (bundleProvider?.hashCode() ?: 0)
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        result = 31 * result + expirationDate.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + durationUnit.hashCode()
        result = 31 * result + bundleElements.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
    }

    /**
     * StringBuilder.append writes null properties as the text null. intern makes repeated calls
     * share one pooled instance of each label.
     */
    override fun toString(): String = StringBuilder().apply {
        append(decodeMasked(true, intArrayOf(), byteArrayOf()).intern())
        append(bundleId)
        append(decodeShifted(byteArrayOf(), null, 127, null).intern())
        append(bundleName)
        append(decodeMasked(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0)).intern())
        append(bundleType)
        append(decodeShifted(byteArrayOf(), null, 127, null).intern())
        append(bundleProvider)
        append(decodeMasked(false, intArrayOf(), byteArrayOf(1, 1, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1)).intern())
        append(effectiveDate)
        append(decodeMasked(true, intArrayOf(), null).intern())
        append(expirationDate)
        append(decodeMasked(false, intArrayOf(), byteArrayOf()).intern())
        append(currency)
        append(decodeMasked(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1)).intern())
        append(duration)
        append(decodeMasked(false, intArrayOf(), byteArrayOf(0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1)).intern())
        append(durationUnit)
        append(decodeShifted(byteArrayOf(), null, 127, null).intern())
        append(bundleElements)
        append(decodeMasked(true, intArrayOf(), byteArrayOf()).intern())
        append(price)
        append(')')
    }.toString()

    companion object {
        // Bytes read by decodeMethodName. Its size also seeds one method name inside decodeMasked.
        @JvmField
        val NAME_TABLE = byteArrayOf()

        // Both decoders map every entry of these tables through a reflected method into a fresh
        // array on each call, leaving the tables themselves unchanged.
        private val CHAR_TABLE: CharArray? = charArrayOf()
        private val SHIFT_TABLE: CharArray? = charArrayOf()
        // Passed to a reflected method in decodeShifted, whose Int result is subtracted from every
        // output char.
        private const val SHIFT_SEED = 1750094030
        // Compile-time switches that pick the key array in decodeShifted. With USE_BYTE_KEYS true,
        // the byte keys are read and the other two branches are not reached.
        private const val USE_BYTE_KEYS = true
        private const val USE_CHAR_KEYS = true

        // Builds a string from a slice of the character table: optional per-char key transform,
        // rotation, reversal and subtraction of a delta.
        private fun decodeMasked(reverse: Boolean, params: IntArray, keyBits: ByteArray?): String {
            // params holds offset, length, delta and rotation in its first four slots. offset +
            // length must fit inside the mapped table, or System.arraycopy throws.
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val delta = params[2]
            val rotation = params[3]
            var table = CHAR_TABLE
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        // Uses the cached single-Int method, or resolves it and caches it under
                        // the same key, so each lookup happens once per key. The char code goes in
                        // and the result is cast back to Char.
                        val method = ReflectionCache.methodCache.get(-147554735)
                            ?: (ReflectionCache.resolveClass(41, '\u0000', 1707) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methodCache.put(-147554735, it) }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so its
                        // cause is rethrown. If there is no cause, the caught throwable itself
                        // propagates.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // Copies length chars starting at offset into a new buffer, so the later steps work
            // only on this copy.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            // A null keyBits skips per-char keying. Otherwise keyBits needs at least length
            // entries. An entry of 1 routes that char to one two-Int method, and any other value
            // routes it to a second one.
            if (keyBits != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                // Each char is transformed together with the previously decoded char, starting
                // from U+0000. A change in any earlier output therefore changes every later one.
                var previous = '\u0000'
                while (cursor.position < length) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    if (keyBits[cursor.position].toInt() == 1) {
                        decoded[index] = try {
                            val method = ReflectionCache.methodCache.get(-95519441)
                                ?: (ReflectionCache.resolveClass(3, '\u0000', 865) as Class<*>)
                                    .getMethod(
                                        decodeMethodName(-1, 5, 0),
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    .also { ReflectionCache.methodCache.put(-95519441, it) }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            val method = ReflectionCache.methodCache.get(1704763257)
                                ?: run {
                                    // This method's name depends on NAME_TABLE's size, which is
                                    // read only on a cache miss.
                                    val nameSeed = NAME_TABLE.size.toByte()
                                    (ReflectionCache.resolveClass(3, 10171.toChar(), 1272) as Class<*>)
                                        .getMethod(
                                            decodeMethodName(-1, nameSeed.toInt(), (nameSeed - 4).toByte()),
                                            Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType
                                        )
                                        .also { ReflectionCache.methodCache.put(1704763257, it) }
                                }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Stored before the cursor moves, so the next char is paired with this output.
                    previous = decoded[cursor.position]
                    // advances the cursor position
                    try {
                        // The loop depends on this call to move cursor.position, since nothing
                        // else in the loop changes it.
                        val method = ReflectionCache.methodCache.get(-599858753)
                            ?: (ReflectionCache.resolveClass(3, 17998.toChar(), 1415) as Class<*>)
                                .getMethod(decodeMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                                .also { ReflectionCache.methodCache.put(-599858753, it) }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            // Rotates left by rotation places. With length 5 and rotation 2, split is 3, so the
            // first two chars move to the end and "abcde" becomes "cdeab". rotation must not
            // exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Fills a new array from the end of chars, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Subtracts delta from every char; for example, delta 3 turns 'd' into 'a'. A zero or
            // negative delta leaves the chars unchanged.
            if (delta > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - params[2]
                    cursor.position++
                }
            }
            return String(chars)
        }

        // Builds a string by looking up the shift table with keys read back to front,
        // each shifted by the offset and lowered by a value derived from the seed.
        private fun decodeShifted(keyBytes: ByteArray, keyInts: IntArray?, offset: Int, keyChars: CharArray?): String {
            val cursor = KeyCursor()
            var table = SHIFT_TABLE
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        val method = ReflectionCache.methodCache.get(898008510)
                            ?: (ReflectionCache.resolveClass(20, '\u0000', 1687) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methodCache.put(898008510, it) }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // Computed once per call and applied to every output char.
            val shift = try {
                val method = ReflectionCache.methodCache.get(-13824172)
                    ?: (ReflectionCache.resolveClass(3, 53771.toChar(), 1562) as Class<*>)
                        .getMethod(decodeMethodName(-1, 52, 0), Int::class.javaPrimitiveType)
                        .also { ReflectionCache.methodCache.put(-13824172, it) }
                (method as Method).invoke(null, SHIFT_SEED) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // With USE_BYTE_KEYS false, keyChars is used when USE_CHAR_KEYS is true and keyInts
            // otherwise. Those paths subtract offset from each key, while the byte path adds it.
            if (!USE_BYTE_KEYS) {
                if (USE_CHAR_KEYS) {
                    cursor.length = keyChars!!.size
                    val decoded = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // Keys are read back to front: for keys k0, k1, k2, position 0 reads k2.
                        // The output is therefore in reverse key order.
                        decoded[cursor.position] =
                            table!![keyChars[cursor.length - 1 - cursor.position].code - offset] - shift
                        advance(cursor)
                    }
                    return String(decoded)
                }
                cursor.length = keyInts!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] = table!![keyInts[cursor.length - 1 - cursor.position] - offset] - shift
                    cursor.position++
                }
                return String(decoded)
            }
            cursor.length = keyBytes.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                // Each signed byte key plus offset gives the table index. For example, key -100
                // with offset 127 reads entry 27. The sum must stay inside the mapped table.
                decoded[cursor.position] = table!![keyBytes[cursor.length - 1 - cursor.position] + offset] - shift
                advance(cursor)
            }
            return String(decoded)
        }

        // Moves the cursor to the next key through the resolved helper method.
        private fun advance(cursor: KeyCursor) {
            // Both key loops that call this depend on it to move the position, since it is the
            // only step in those loops that changes it.
            try {
                val method = ReflectionCache.methodCache.get(15937872)
                    ?: (ReflectionCache.resolveClass(3, 44459.toChar(), 1269) as Class<*>)
                        .getMethod(decodeMethodName(-1, 44, 0), Any::class.java, Any::class.java)
                        .also { ReflectionCache.methodCache.put(15937872, it) }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Rebuilds a method name from the name table.
        private fun decodeMethodName(seed: Short, base: Int, lengthKey: Byte): String {
            // Output length is 1 - lengthKey * 4, so lengthKey 0 gives one byte and -1 gives five.
            // A positive lengthKey gives a negative size, which ByteArray rejects.
            val length = 1 - lengthKey * 4
            val table = NAME_TABLE
            var position = seed + 4
            // The first byte is 117 minus base. Each later byte subtracts the next table entry,
            // starting at index seed + 5; for example, seed -1 reads NAME_TABLE[4] first.
            var value = 117 - base
            val out = ByteArray(length)
            var index = 0
            while (true) {
                position++
                out[index] = value.toByte()
                // Returns right after the last byte is written, so only length - 1 table entries
                // are ever read.
                if (++index == length) {
                    // ISO-8859-1 maps each byte to the char with the same code from 0 to 255, with
                    // negative bytes landing in 128 to 255. The name therefore has exactly length
                    // chars.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table[position]
            }
        }
    }
}
