/*
 * Sends an availability check for the downloaded items and reduces the reply to a Boolean outcome.
 * resolveAvailability reads the endpoint, base URL and headers from the provider's parsed point,
 * then adds the stored identity, the current session id and a device description. It sends the
 * request through the API client with AvailabilityListMapper, names the call with a string built
 * by decodeChars, and lets AvailabilityMapper turn the result into success or a generic network
 * error. The private helpers call static methods found by reflection on first use and cached in
 * ReflectionCache, with some method names assembled by decodeText from nameBytes.
 */
package o

import android.os.Build
import app.Endpoint
import app.PackageParsedPoint
import o.ApiServices as ApiClient
import java.lang.reflect.Method
import java.net.URI

/**
 * Implementations supply the parsed package point; resolveAvailability calls parsedPoint three
 * times per check, so it should return consistent data.
 */
public interface ParsedPointProvider {
    public fun parsedPoint(): PackageParsedPoint

    public object Reader {
        // Source bytes for the reflective method names built by decodeText
        private val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Passed to keyFor on every decodeChars call; the returned key is subtracted from each
         * char code looked up in the table.
         */
        private var keySeed = 1750093915

        /**
         * Each decodeChars call translates a copy of this table, so the field itself is never
         * changed there.
         */
        private var charTable: CharArray? = CharArray(0)

        /**
         * Checked before useCharIndices, so while it is true decodeChars reads byte indices and
         * returns before the other paths.
         */
        private var useByteIndices = true

        private var useCharIndices = true

        @JvmStatic
        suspend fun resolveAvailability(
            provider: ParsedPointProvider,
            downloads: List<DownloadedItem>
        ): Outcome<Boolean> {
            val endpoints = provider.parsedPoint().endpoints()
            // first() throws NoSuchElementException if the parsed point lists no AvailabilityCheck
            // endpoint.
            val endpoint = endpoints.filterIsInstance<Endpoint.AvailabilityCheck>().first()
            // Standard URI resolution: a relative path is joined to the base, while a path
            // starting with a slash replaces the base path.
            val uri = URI(provider.parsedPoint().baseUrl()).resolve(endpoint.path())
            val headers = provider.parsedPoint().headerProvider().headers()
            // A failed or null identity load is sent as an empty string rather than aborting the
            // check.
            val identity = IdentityRepository.load().getOrNull() ?: ""
            // An empty session id is sent as null instead.
            val sessionId = SessionHolder.current().id().ifEmpty { null }
            val request = AvailabilityRequest(identity, sessionId, AvailabilityRequest.Device(deviceName(), downloads))

            val pending = ApiClient.Request<AvailabilityResponse>().call(
                {
                    val service = ApiClient.create(RVResourcePresetProxy::class.java)
                    service.checkAvailability(uri.toString(), headers, request)
                },
                AvailabilityListMapper
            )
            val tag = arrayOfNulls<Any>(1)
            // decodeChars always writes its result into tag[0] before returning, which the String
            // cast below depends on.
            decodeChars(null, byteArrayOf(), 127, null, tag)
            return pending.named((tag[0] as String).intern())
                .execute()
                .flatMap(AvailabilityMapper)
        }

        // Builds a string from the char table, reading the indices from the last one backwards
        private fun decodeChars(
            ints: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            chars: CharArray?,
            out: Array<Any?>
        ) {
            val state = DecoderState()
            var table = charTable
            // A null table stays null; the loops below dereference it only when there is at least
            // one index to read.
            if (table != null) {
                val translated = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    translated[position] = translateChar(table[position])
                    position++
                }
                table = translated
            }
            val key = keyFor(keySeed)
            if (useByteIndices) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Indices are read from the end: with three bytes, result[0] comes from
                    // bytes[2]. The table position is the byte plus offset, so a byte of -100 with
                    // offset 127 reads entry 27.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    // The loop ends only once state.index reaches state.length, so it relies on
                    // advance to move the index.
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            if (useCharIndices) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Here the offset is subtracted from each char code instead of added.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                    advance(state)
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This path increments the index inline rather than through advance.
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        private fun translateChar(c: Char): Char {
            try {
                // The reflective lookup runs only while the cache has no entry for this key;
                // afterwards the stored Method is reused.
                var method = ReflectionCache.methods[898008510]
                if (method == null) {
                    method = (ReflectionCache.loadClass(20, '\u0000', 1687) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[898008510] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the exception thrown inside the invoked method
                // instead of the reflective wrapper.
                throw e.cause ?: e
            }
        }

        private fun keyFor(seed: Int): Int {
            try {
                var method = ReflectionCache.methods[-13824172]
                if (method == null) {
                    val type = ReflectionCache.loadClass(3, 53771.toChar(), 1562) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeText(0, 1, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-13824172] = method
                }
                return (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Moves the decoder state to the next position
        private fun advance(state: DecoderState) {
            try {
                // The resolved method takes two Object parameters, and the same state object is
                // passed for both.
                var method = ReflectionCache.methods[15937872]
                if (method == null) {
                    val type = ReflectionCache.loadClass(3, 44459.toChar(), 1269) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeText(0, 0, -1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[15937872] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeText(
            first: Byte,
            second: Byte,
            start: Int,
            out: Array<Any?>
        ) {
            // With first equal to 0 the size is 1, so the loop stores one byte and returns on its
            // first pass without reading source.
            val size = 1 - first * 2
            val source = nameBytes
            var value = 73 - second * 8
            var index = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // When nameBytes is null, the start index is folded into the first value.
            if (source == null) {
                value += index
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // High byte 0: every byte becomes one char
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte is a running sum: the previous value plus the next source
                // byte.
                val next = source!![index]
                position++
                value += next
            }
        }

        private fun deviceName(): String {
            return "${Build.MANUFACTURER}_${Build.MODEL}_${Build.DEVICE}"
        }
    }
}
