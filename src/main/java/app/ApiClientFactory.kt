/*
 * Builds a Retrofit client whose network tag is a string decoded at run time. buildView calls
 * decodeInts, which maps each cached key int through a method found by reflection, runs each pair
 * of input ints through 16 rounds of a split-halves cipher driven by CipherState and further
 * reflective calls, and turns the output chars into a string. unpackString rebuilds the reflective
 * class and method names from the encoded byte table. Each Method is stored in
 * ReflectionCache.methods under a fixed int key, so later calls reuse it. The seed, index and
 * counter fields are shared state stepped modulo 128 as the code runs.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Objects
import o.CipherState
import o.ReflectionCache
import app.HttpClient as NetworkClient
import okhttp3.Call as RemoteCall
import retrofit2.Converter as ResponseConverter
import retrofit2.Retrofit as ApiClient

object ApiClientFactory {
    @JvmField
    val encoded: ByteArray = byteArrayOf()
    const val xorKey = 125
    /**
     * Key ints read by both mapping passes in decodeInts; initCache fills it during object
     * initialization, before buildView can call decodeInts.
     */
    private var cache: IntArray? = null
    /**
     * seedA and seedB feed each other: each step adds a constant to one and stores the sum modulo
     * 128 in the other, so both stay in 0..127.
     */
    private var seedA = 0
    private var seedB = 1
    /**
     * index follows the same pattern: counter plus a constant, reduced modulo 128, is written to
     * index, while counter itself is never reassigned here.
     */
    private var index = 0
    private var counter = 1

    // Decrypts the packed ints into a string of the given length and stores it in out[0].
    private fun decodeInts(length: Int, ints: IntArray, out: Array<Any?>) {
        // CipherState carries the two 32-bit halves and the current read position in ints; the
        // reflective calls below read and update it.
        val state = CipherState()
        val block = CharArray(4)
        // Two output chars per input int, because each int yields its high and low 16 bits.
        val stringBuilder = CharArray(ints.size * 2)
        var source = cache
        // When cache is set, every key int is replaced by the result of a static int-to-int method
        // looked up by reflection; cache itself keeps its original values.
        if (source != null) {
            val sourceSize = source.size
            val resolved = IntArray(sourceSize)
            var i = 0
            while (i < sourceSize) {
                // With seedA at 0, next is 125, seedB becomes 125, and since 125 is odd the
                // element is handled by the lower path.
                val next = seedA + 125
                seedB = next % 128
                if (next % 2 == 0) {
                    val value = source[i]
                    val resolvedValue = try {
                        val args = arrayOf<Any?>(value)
                        // The class load and name decoding below run only when the map has no
                        // Method under this key yet.
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            // Each argument is an Android call on zero input combined with a
                            // constant; Color.blue(0) is 0, so the third argument is 865.
                            val type = ReflectionCache.loadClass(
                                3 - View.resolveSizeAndState(0, 0, 0),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                Color.blue(0) + 865
                            ) as Class<*>
                            val first = encoded[0]
                            val second = (first - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The method name is rebuilt from encoded, using its first byte as
                            // value and that byte minus one as both start and length.
                            unpackString(first, second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown to surface the original exception rather than the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    resolved[i] = resolvedValue
                    i--
                    continue
                }
                val value = source[i]
                val resolvedValue = try {
                    val args = arrayOf<Any?>(value)
                    var method = ReflectionCache.methods.get(-499357890)
                    if (method == null) {
                        // MeasureSpec.getSize(0) is 0 and axisFromString returns -1 for an unknown
                        // name, so this lookup passes 3 and char 0, plus 865 when the fraction is
                        // zero.
                        val classId = View.MeasureSpec.getSize(0) + 3
                        val classKey = (MotionEvent.axisFromString("") + 1).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            865 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        ) as Class<*>
                        val first = encoded[0]
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(first, second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-499357890, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                resolved[i] = resolvedValue
                i++
            }
            // From here source holds the mapped keys; only its size is used below.
            source = resolved
        }
        // Both passes start from cache, so keyCount equals the length of raw and the arraycopy
        // fills keys exactly.
        val keyCount = source!!.size
        val keys = IntArray(keyCount)
        var raw = cache
        if (raw != null) {
            val rawSize = raw.size
            val converted = IntArray(rawSize)
            for (i in 0 until rawSize) {
                // This pass steps seedA from seedB by adding 35; with seedB at 125 the sum is 160,
                // leaving seedA at 32.
                val next = seedB + 35
                seedA = next % 128
                val parity = next % 2
                val value = raw[i]
                val convertedValue = try {
                    val args = arrayOf<Any?>(value)
                    var method = ReflectionCache.methods.get(-499357890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 866
                        ) as Class<*>
                        val first = encoded[0]
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(first, second.toInt(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(-499357890, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                converted[i] = convertedValue
            }
            raw = converted
        }
        System.arraycopy(raw, 0, keys, 0, keyCount)
        state.index = 0
        // ints is consumed two at a time, reading ints[state.index] and ints[state.index + 1], so
        // progress depends on the reflective advance at the end of each pass.
        while (state.index < ints.size) {
            block[0] = (ints[state.index] shr 16).toChar()
            block[1] = ints[state.index].toChar()
            block[2] = (ints[state.index + 1] shr 16).toChar()
            block[3] = ints[state.index + 1].toChar()
            // Each half is rebuilt from two 16-bit chars; for an int whose high half is 1 and low
            // half is 2, left becomes 65538.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            CipherState.expand(keys)
            var round = 0
            // The rounds use keys[0] through keys[15], and keys[16] and keys[17] are applied once
            // after the loop, so keys needs at least 18 entries.
            while (round < 16) {
                state.left = state.left xor keys[round]
                val mixed = CipherState.round(state.left)
                val nextRight = try {
                    // The reflective call gets the state and the mixed left half and returns the
                    // new right half; the old right then becomes the left.
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    var method = ReflectionCache.methods.get(222621426)
                    if (method == null) {
                        val classId = TextUtils.getTrimmedLength("") + 41
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            classId,
                            (807 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                            671 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        // This name starts one above encoded[0], with start and length one below
                        // it.
                        val first = (encoded[0] + 1).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        unpackString(first, second.toInt(), second.toShort(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.java,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(222621426, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                state.left = state.right
                state.right = nextRight
                round++
                val next = seedA + 87
                seedB = next % 128
                val parity = next % 2
            }
            // Swapping back undoes the rotation from the last round before the two remaining keys
            // are mixed in.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            val outLeft = state.left
            val outRight = state.right
            // ushr splits each half into unsigned 16-bit chars, written from state.index * 2
            // onward to match two chars per input int.
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            CipherState.expand(keys)
            stringBuilder[state.index * 2] = block[0]
            stringBuilder[state.index * 2 + 1] = block[1]
            stringBuilder[state.index * 2 + 2] = block[2]
            stringBuilder[state.index * 2 + 3] = block[3]
            // Advances the block position held in the state.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methods.get(-735829337)
                if (method == null) {
                    val classId = 41 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val type = ReflectionCache.loadClass(
                        classId,
                        classKey,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 870
                    ) as Class<*>
                    // Here start and length both equal encoded[0] minus one.
                    val first = (encoded[0] - 1).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    unpackString(first, second.toInt(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-735829337, method)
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
        // Only the first length chars form the result, so chars past that in the last block are
        // dropped.
        out[0] = String(stringBuilder, 0, length)
    }

    @Suppress("SameParameterValue")
    private fun unpackString(value: Byte, start: Int, length: Short, result: Array<Any?>) {
        // Rebuilds a Latin-1 string of length * 4 + 1 bytes: the first byte is 105 minus value,
        // and each later byte is the previous one minus the next entry of encoded.
        var current = 105 - value
        val bytes: ByteArray? = encoded
        // position is incremented before each read, so with start 0 the first entry taken from
        // encoded is at index 4.
        var position = 3 - start * 2
        val size = length * 4 + 1
        val array = ByteArray(size)
        val last = size - 1
        var i = 0
        if (bytes == null) {
            // When encoded is null, the starting byte becomes position minus the original value.
            current = -current + position
        }
        while (true) {
            position++
            array[i] = current.toByte()
            // The loop stops right after filling the last slot, so for length 2 it writes 9 bytes
            // and reads 8 table entries.
            if (i == last) {
                result[0] = String(array, Charsets.ISO_8859_1)
                return
            }
            val step = bytes!![position]
            i++
            current = -step + current
        }
    }

    private fun initCache() {
        cache = intArrayOf()
    }

    init {
        // Fills cache before any decodeInts call can read it.
        initCache()
        // With counter at 1, next is 26, index becomes 26 and marker is 72, so the branch below is
        // not taken.
        val next = counter + 25
        index = next % 128
        val marker = if (next % 2 != 0) 30 else 72
        if (marker == 30) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    @JvmStatic
    fun buildView(client: NetworkClient, converterFactory: ResponseConverter.Factory): ApiClient {
        val decoded = arrayOfNulls<Any>(1)
        // MeasureSpec.getMode(0) is 0, so 29 chars are taken from the decoded buffer.
        decodeInts(29 - View.MeasureSpec.getMode(0), intArrayOf(), decoded)
        // intern returns the pooled copy, so equal tags share one String instance.
        NetworkConfig.setTag((decoded[0] as String).intern())
        val builder = ApiClient.Builder()
        // A null base URL stops the build with a NullPointerException before the builder is
        // configured.
        val baseUrl = NetworkConfig.currentEnvironment().baseUrl()
                ?: throw NullPointerException("baseUrl == null")
        val configured = builder.baseUrl(ServerUrl.parse(baseUrl))
        // converterFactories() returns the builder's own list, so adding to it registers the
        // factory; a null factory throws with "factory == null".
        configured.converterFactories().add(Objects.requireNonNull(converterFactory, "factory == null"))
        // A null client fails with "client == null" first; otherwise it is cast to
        // okhttp3.Call.Factory and set as the call factory.
        configured.callFactory(Objects.requireNonNull(
            Objects.requireNonNull(client, "client == null") as RemoteCall.Factory,
            "factory == null"
        ))
        val result: ApiClient = configured.build()
        // counter is 1, so index becomes 38.
        val next = counter + 37
        index = next % 128
        val mod = next % 2
        return result
    }
}
