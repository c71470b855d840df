/*
 * Holds a Gson-mapped record of nine nullable fields, read through getters or public fields, with
 * equals and hashCode based on the values of all nine. Its toString joins the field values with
 * label literals that are produced at run time. literal passes a key to decodeString, which sends
 * each encoded character through a method found by reflection and cached in ReflectionCache, then
 * XORs the result with a mask built from stringKey. A second reflected method, reached through
 * advanceIndex, steps the shared StringDecoderState. The reflected method name comes from
 * decodeMethodName, which walks methodNameTable.
 */
package o

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class BaseRenderBridgeImpl {

    companion object {
        /**
         * Read by decodeMethodName as a table of differences: each value after the first is the
         * previous value minus the table byte at the next position.
         */
        @JvmField
        val methodNameTable = byteArrayOf()
        /**
         * XORed with a fixed constant inside decodeString, and the resulting mask is XORed into
         * every transformed character.
         */
        private var stringKey: Long = 5680423249744537960

        // Decodes the literal stored under the given key and interns it
        private fun literal(key: Int): String {
            // A one-slot array receives the result, since decodeString returns nothing.
            val out = arrayOfNulls<Any>(1)
            decodeString(key, charArrayOf(), out)
            return (out[0] as String).intern()
        }

        // Decodes an encoded literal through the runtime-loaded cipher; the result is put into out[0]
        private fun decodeString(key: Int, encoded: CharArray, out: Array<Any?>) {
            // The key becomes the state's seed, which the reflected methods can read because they
            // receive the state itself.
            val state = StringDecoderState()
            state.seed = key
            val length = encoded.size
            // Characters are first decoded into longs, and a second pass narrows each one to its
            // low 16 bits as a Char.
            val decoded = LongArray(length)
            state.index = 0
            // The loop relies on advanceIndex to move state.index, so position is captured before
            // that call to name the current slot.
            while (state.index < encoded.size) {
                val position = state.index
                val c = encoded[state.index]
                decoded[position] = transformChar(c, state) xor (stringKey xor -0xa40652427cde63fL)
                advanceIndex(state)
            }
            val chars = CharArray(length)
            // The index is reset so that the second pass starts over, again stepped by
            // advanceIndex.
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                advanceIndex(state)
            }
            out[0] = String(chars)
        }

        /**
         * Looks up the decoding method in ReflectionCache under a fixed key. Only when it is
         * absent does it load the class and resolve the method by a name built by
         * decodeMethodName; later calls reuse the cached Method.
         */
        private fun transformChar(c: Char, state: StringDecoderState): Long {
            try {
                var method = ReflectionCache.methodCache[-551805195]
                if (method == null) {
                    val decoderClass = ReflectionCache.loadClass(3, '\u98de', 233) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, -1, name)
                    method = decoderClass.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-551805195, method)
                }
                // Invoked as a static method (null receiver) with the char code and the state
                // passed twice, and the result is unboxed to Long.
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the exception thrown inside the
                // invoked method, or the error itself when it has no cause.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state on to the next character
        private fun advanceIndex(state: StringDecoderState) {
            try {
                // Follows the same cache-then-resolve pattern as transformChar, under its own
                // cache key.
                var method = ReflectionCache.methodCache[1149731116]
                if (method == null) {
                    method = (ReflectionCache.loadClass(41, '\u0000', 1707) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1149731116, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds the reflective method name from the byte table; the result is put into out[0]
        private fun decodeMethodName(first: Int, second: Int, offset: Short, out: Array<Any?>) {
            val table = methodNameTable
            // length falls by 3 for each unit of second. With second 0, as transformChar passes,
            // length is 1, so the loop stores the starting value once and returns before reading
            // the table.
            val length = 1 - second * 3
            // position is incremented before each table read, so the first read is at table[offset
            // + 5], which is table[4] for offset -1.
            var position = offset + 4
            var value = first * 2 + 111
            val bytes = ByteArray(length)
            val last = length - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    // Each byte is masked to 0..255 so that values above 127 become chars instead
                    // of negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The next value is the current one minus the table byte, computed as an Int, and
                // toByte keeps only its low 8 bits at the store.
                value = -table[position] + value
                i++
            }
        }
    }

    /**
     * Gson maps the JSON key id here. The field is private and read through getIdValue.
     */
    @SerializedName("id")
    private var id: String? = null

    /**
     * Exposed as a plain Java field through JvmField, with no getter in this class.
     */
    @JvmField
    @SerializedName("lastUsed")
    var lastUsed: String? = null

    /**
     * Typed Any, so Gson fills it with whatever JSON shape appears: string, number, map or list.
     */
    @JvmField
    @SerializedName("parentAppMinVersion")
    var parentAppMinVersion: Any? = null

    @JvmField
    @SerializedName("zipPath")
    var zipPath: String? = null

    @SerializedName("landingPage")
    private var landingPage: String? = null

    /**
     * A nested object deserialized as BridgeDispatcher, whose own equals and hashCode feed into
     * this class's.
     */
    @SerializedName("serviceDTO")
    private var serviceDTO: BridgeDispatcher? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("rootUrl")
    private var rootUrl: String? = null

    @SerializedName("version")
    private var version: String? = null

    /**
     * Read-only accessors for the private fields. lastUsed, parentAppMinVersion and zipPath have
     * none because they are public fields.
     */
    fun getIdValue() = id

    fun getLandingPageValue() = landingPage

    fun getServiceDTOValue() = serviceDTO

    fun getStatusValue() = status

    fun getVersionValue() = version

    fun getRootUrlValue() = rootUrl

    override fun toString(): String {
        // Each label comes from literal under its own key and is decoded again on every call. Null
        // fields print as "null" through string concatenation.
        return literal(10037) + id + literal(61091) + lastUsed + literal(54371) + parentAppMinVersion + literal(15199) + zipPath + literal(43541) + landingPage + literal(27527) + serviceDTO + literal(7243) + status + literal(17093) + rootUrl + literal(15683) + version + ")"
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseRenderBridgeImpl) return false

        // Each of the nine fields is compared with ==, which handles null on either side and
        // otherwise calls the value's equals.
        if (id != other.id) return false
        if (lastUsed != other.lastUsed) return false
        if (parentAppMinVersion != other.parentAppMinVersion) return false
        if (zipPath != other.zipPath) return false
        if (landingPage != other.landingPage) return false
        if (serviceDTO != other.serviceDTO) return false
        if (status != other.status) return false
        if (rootUrl != other.rootUrl) return false
        if (version != other.version) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiplier of 31 over the same nine fields in the same order as equals,
        // counting null as 0, so equal objects produce equal hashes.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (lastUsed?.hashCode() ?: 0)
        result = 31 * result + (parentAppMinVersion?.hashCode() ?: 0)
        result = 31 * result + (zipPath?.hashCode() ?: 0)
        result = 31 * result + (landingPage?.hashCode() ?: 0)
        result = 31 * result + (serviceDTO?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (rootUrl?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

}
