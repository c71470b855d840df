/*
 * Looks up a profile entry in the repository by five of its attributes and returns the matches
 * paired with that same entry. The companion builds strings in two steps. decodeChars sends each
 * input char through a method found by reflection and masks each result with KEY. It gets that
 * method's name from decodeBytes, which builds bytes as a running sum over ENCODED_BYTES. Both
 * helpers hand back their string in slot 0 of an array the caller supplies.
 */
package o

import java.lang.reflect.Method

internal class ProfileFetcher(
    private val repository: ProfileRepository,
    private val binder: ProfileEntry
) {

    suspend fun fetch(): LookupResult<ProfileEntry> {

        // The key order is id, name, phone number, email, address, and lookup receives them in
        // exactly this order.
        val keys = arrayOf(
            binder.id(),
            binder.name(),
            binder.phoneNumber(),
            binder.email(),
            binder.address()
        )

        val results = repository.lookup(keys)

        return LookupResult(results, binder)
    }

    companion object {
        /**
         * Mixed with a second constant in decodeChars to form the xor mask applied to every value
         * the helper returns.
         */
        private const val KEY = -6204686188648281822L

        @JvmField
        val ENCODED_BYTES = byteArrayOf()

        const val ENCODED_MASK = 254

        // Decodes an encoded character array through reflectively loaded helpers.
        private fun decodeChars(id: Int, key: CharArray, result: Array<Any?>) {
            val state = ObfuscatedString()
            state.key = id
            val length = key.size
            val numbers = LongArray(length)
            state.index = 0
            // The loop never increments state.index itself, so it ends only if the invoked helper
            // advances the index stored in state.
            while (state.index < key.size) {
                val position = state.index
                val c = key[state.index]
                val value = try {
                    // Methods are looked up on first use and cached in ReflectionCache.methods
                    // under an int key, so later chars skip getMethod.
                    var method = ReflectionCache.methods[-551805195]
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass(3, 39134.toChar(), 233) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = helperClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-551805195] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                numbers[position] = value xor (KEY xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(41, 0.toChar(), 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < key.size) {
                // toInt().toChar() keeps only the low 16 bits of each masked value.
                chars[state.index] = numbers[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(41, 0.toChar(), 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
        }

        // Builds a string from ENCODED_BYTES as a running sum starting at the given offset.
        private fun decodeBytes(id: Short, size: Byte, offset: Byte, result: Array<Any?>) {

            val encoded = ENCODED_BYTES
            // With the call decodeBytes(0, 0, 0, name), length is 1, so the first byte is stored
            // and the method returns before ENCODED_BYTES is read.
            var position = 3 - id * 4
            // A positive size makes length negative, and ByteArray then throws
            // NegativeArraySizeException.
            val length = 1 - size * 4
            var value = offset * 3 + 111
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                // The first byte is stored before the length check, so every result holds at least
                // one byte.
                bytes[count++] = value.toByte()
                if (count == length) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The position is advanced before each read, so the first delta comes from index 4
                // - id * 4.
                position++
                value += encoded[position]
            }
        }
    }
}
