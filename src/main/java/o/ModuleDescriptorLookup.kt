/*
 * Reads a string from the module descriptor of an object's class through three reflective calls:
 * the class's module, that module's descriptor, and a descriptor method whose name is rebuilt at
 * runtime by decodeString. resolve drives the path and lookupHandles resolves the three Method
 * objects, storing them in cachedHandles, or storing the shared all-null fallbackHandles when any
 * step throws. decodeString reads charTable and readKey, so initStatics must set them first, which
 * the init block does when the object loads. decodeInto supplies the helper method names that
 * decodeString needs.
 */
package o

import java.lang.reflect.Method

object ModuleDescriptorLookup {
    private var cachedHandles: Handles? = null
    private var charTable: CharArray = CharArray(0)
    private var readKey: Long = 0L

    class Handles(val moduleGetter: Method?, val descriptorGetter: Method?, val resultGetter: Method?)

    /**
     * Used only as an identity marker, so resolve can tell "lookup already failed" apart from real
     * handles.
     */
    private val fallbackHandles = Handles(null, null, null)
    @JvmField
    val emptyBytes: ByteArray = ByteArray(0)
    @JvmField
    val sentinel: Int = 0x58

    init {
        initStatics()
    }

    // Reads a string value from the module descriptor of the given object's class;
    // null when the module API is not available or any step yields nothing.
    @JvmStatic
    fun resolve(key: ModuleOwner): String? {
        // After the first call the cached result is reused, so the reflective lookup normally runs
        // once, and a failed lookup is never retried.
        val handles = cachedHandles ?: lookupHandles(key)
        // Compared by reference, since fallbackHandles is the one instance stored on failure.
        if (handles === fallbackHandles) return null

        // Each step returns null as soon as a getter or its result is null; getModule is invoked
        // on the Class object of key, not on key itself.
        val module = handles.moduleGetter?.invoke(key.javaClass) ?: return null
        val descriptor = handles.descriptorGetter?.invoke(module) ?: return null
        return handles.resultGetter?.invoke(descriptor) as? String
    }

    private fun lookupHandles(key: ModuleOwner): Handles {
        // Any Exception here, such as a missing method or class, or a null class loader for
        // classes loaded by the bootstrap loader, ends in the fallback.
        return try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            val moduleClass = key.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
            val descriptorClass = key.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")

            val nameHolder = arrayOfNulls<Any>(1)
            decodeString(4, 0, '\u0000', nameHolder)
            val descriptorValueMethod = descriptorClass.getDeclaredMethod((nameHolder[0] as String).intern())

            val handles = Handles(getModuleMethod, getDescriptorMethod, descriptorValueMethod)
            cachedHandles = handles
            handles
        } catch (e: Exception) {
            cachedHandles = fallbackHandles
            fallbackHandles
        }
    }

    private fun initStatics() {
        // readKey is passed to the second helper on every character, so it must be set before
        // decodeString runs.
        readKey = 966216590251167039L
        charTable = CharArray(0)
    }

    // Rebuilds a hidden string from the character table with reflectively resolved helper methods.
    private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        // Runs two passes: the first turns each table character into a Long through two helper
        // calls, and the second narrows those Longs to chars. Each loop relies on the helper call
        // with holder to advance holder.index; otherwise the loop would not end.
        val holder = IndexHolder()
        val values = LongArray(length)
        holder.index = 0
        while (holder.index < length) {
            val position = holder.index
            val encoded = charTable[offset + holder.index]
            val mixed: Long = try {
                val args = arrayOf<Any?>(encoded.code)
                // Helper methods are looked up once per fixed id and then taken from methodCache.
                var method = ReflectionCache.methodCache.get(45042844)
                if (method == null) {
                    val helperClass = ReflectionCache.resolveClass(3, '\u0000', 1571) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeInto(0, 0, 1, nameHolder)
                    method = helperClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(45042844, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Reflective calls wrap the helper's own exception, so its cause is rethrown when
                // present to let callers see the original failure.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val step = holder.index.toLong()
            val mixedKey = readKey
            // Mixes the first result with the position, readKey and the caller's key.
            val decoded: Long = try {
                val args = arrayOf<Any?>(mixed, step, mixedKey, key.code)
                var method = ReflectionCache.methodCache.get(1271561666)
                if (method == null) {
                    val helperClass = ReflectionCache.resolveClass(3, 10171.toChar(), 1272) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeInto(0, 0, 0, nameHolder)
                    method = helperClass.getMethod(
                        nameHolder[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1271561666, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Stored at the position captured before the helper advanced holder.index.
            values[position] = decoded
            // Advances holder.index through the helper.
            try {
                val args = arrayOf<Any?>(holder, holder)
                var method = ReflectionCache.methodCache.get(-214946341)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(26, 26878.toChar(), 1812) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-214946341, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val chars = CharArray(length)
        holder.index = 0
        while (holder.index < length) {
            // Keeps only the low 16 bits; for example, 0x10041 becomes char 0x0041.
            chars[holder.index] = values[holder.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(holder, holder)
                var method = ReflectionCache.methodCache.get(-214946341)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(26, 26878.toChar(), 1812) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-214946341, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        out[0] = String(chars)
    }

    // Derives a short member name from the key bytes.
    private fun decodeInto(offsetSeed: Byte, lengthSeed: Short, valueSeed: Short, outArr: Array<Any?>) {
        // Both call sites pass lengthSeed 0, so bytes has one element, the loop writes it and
        // returns at once, and source is never read.
        var index = 4 - offsetSeed * 3
        var value = 121 - valueSeed * 2
        val source = emptyBytes
        val bytes = ByteArray(lengthSeed * 3 + 1)
        val last = bytes.size - 1
        var i = 0
        if (source == null) {
            value = index++ - last
        }
        while (true) {
            bytes[i] = value.toByte()
            if (i == last) {
                // ISO_8859_1 maps each byte to the char with the same unsigned value, so negative
                // bytes become chars 128–255.
                outArr[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            i++
            val b = source[index]
            index++
            value -= b
        }
    }
}
