/*
 * Sends a POST request for an ApiRequest over OkHttp, times it, and turns the HTTP response into
 * an ApiResult, reporting every outcome through NetworkHelper. post stamps the start time on the
 * CallInfo, builds the URL from the environment base URL plus an address, sends the request path
 * as a JSON body with the default headers, and parses the reply into the request's own class. The
 * content type, event-name suffixes and log messages are produced at runtime by the companion's
 * decodeStream and decodeBlocks. Both decoders read key fields that the companion init fills
 * through initKeys, and they update counters held in companion state shared by every instance.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.dortatra.mpesa.commons.ErrorType
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds only the URL provider and the header source; post needs both on every call and keeps no
 * per-request state in the instance.
 */
class OfflineResource(
    private val keyUrl: UrlProvider,
    private val keyResource: OnlineResource
){

    /**
     * T is both the outgoing request and the type the response is parsed into, and dataCategory is
     * passed on to NetworkHelper.buildResult. A non-2xx reply or an IOException returns a failure
     * result, while other exceptions, such as a Gson parse error, propagate to the caller.
     */
    fun <C : ListItem, T : ApiRequest> post(
        placeholder: T,
        dataCategory: ItemsExtractor<in T, out ArrayList<C>>,
        mediaType: NetworkHelper.CallInfo,
        ip: String?
    ): ApiResult<T> {

        // Set first so that the durations reported later include building the client as well as
        // the network round trip; every trackRequest call reads startedAt back from the same
        // CallInfo.
        mediaType.setStartedAt(System.currentTimeMillis())

        // Read outside the try block so that the IOException handler can also report the path.
        val urlPath = placeholder.path()

        try {

            // A new client is built on each call, with an interceptor that receives the
            // placeholder and a Gson-backed JsonPrinter.
            val client = NetworkHelper.clientBuilder(RequestInterceptor(placeholder, JsonPrinter(Gson()))).build()
            val baseUrl = keyUrl.environment().baseUrl()
            val suffix: String
            // A non-null ip is used as given; only a null ip falls back to the address reported by
            // the device network.
            if (ip != null) {
                suffix = ip
            } else {
                // Advances the shared flow counters; the suffix chosen on the next line does not
                // depend on them.
                val flow = flowParityB + 105
                flowParityA = flow % 128
                val parity = flow % 2
                suffix = NetworkHelper.deviceNetwork().ipAddress()
                if (parity != 0) {
                    val length = (null as Array<Any?>?)!!.size
                }
            }

            // Plain concatenation with no separator added, so baseUrl must already end where the
            // suffix is meant to start.
            val fullUrl = baseUrl + suffix
            val headers =
                keyResource.headers(HeaderKind.Default)
            // The JSON body carries only the request path wrapped in PathBody; the placeholder
            // itself reaches the request only through the interceptor.
            val data = PathBody(urlPath)
            val requestBuilder = Request.Builder().url(fullUrl)

            val typeChars = charArrayOf(
                '\uac8f', '\u4bb8', '\u23a3', '\u2e9f', '\u1b53', '\u9257', '\uc0b8', '\u5caa',
                '\u9dba', '\u4a8b', '\u86f4', '\ub63d', '\u0dfc', '\u400f', '\ubc53', '\u4381'
            )
            val typeOut = arrayOfNulls<Any>(1)
            // Sixteen chars form eight two-char blocks. For any key repeat timeout below 65536 ms
            // the shift gives 0, so the length is 16 and the whole decoded buffer becomes the
            // content type.
            decodeBlocks((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16, typeChars, typeOut)
            val contentType = (typeOut[0] as String).intern().toMediaType()

            val json = Gson().toJson(data).toString()
            val postRequest = requestBuilder.post(json.toRequestBody(contentType))
            // Headers are added after post() on the same builder; addHeader appends rather than
            // replaces, so a name that already exists is sent twice.
            for (header in headers.entries) {
                val step = flowParityA + 87
                flowParityB = step % 128
                val stepParity = step % 2
                postRequest.addHeader(header.key, header.value)
            }

            // A synchronous, blocking execute wrapped so that Firebase Performance records the
            // call, so post must not run on the Android main thread.
            val httpResponse =
                FirebasePerfOkHttpClient.execute(client.newCall(postRequest.build()))

            val responseCode = httpResponse.code
            val succeeded: Boolean
            // Codes below 200 always fail. For higher codes the outcome also depends on the
            // counter parity computed here: with flowParityB at 1, flow is 56 and even, so a 404
            // fails and a 204 succeeds.
            if (200 > responseCode) {
                succeeded = false
            } else {
                val flow = flowParityB + 55
                flowParityA = flow % 128
                succeeded = flow % 2 != 0 || responseCode < 300
            }

            // On failure the body is never read; the issue keeps the HTTP code and message, and
            // the caller gets ApiResult.failure.
            if (!succeeded) {
                val issue = ErrorType.Network.Generic(httpResponse.code, null, httpResponse.message)
                val callName = mediaType.name()
                val suffixOut = arrayOfNulls<Any>(1)
                // The event name is the call name followed by a suffix that decodeStream produces
                // from an empty input.
                decodeStream(ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), suffixOut)
                NetworkHelper.trackRequest(
                    callName + (suffixOut[0] as String).intern(),
                    mediaType.startedAt(),
                    System.currentTimeMillis(),
                    false,
                    issue,
                    path = urlPath,
                    traceId = mediaType.traceId()
                )
                val messageChars = charArrayOf(
                    '\u4c14', '\uafbd', '\u1991', '\u3b31', '\u27e3', '\u3852', '\u321f', '\u75b0',
                    '\ubd2c', '\u7949', '\u03d1', '\u80a1', '\u53e7', '\u1bcf', '\u563d', '\u807d',
                    '\u3515', '\ue9bf', '\ud3ea', '\u21e9', '\uda6f', '\u2bff', '\ub535', '\ub34c',
                    '\u5fce', '\u6969', '\u778b', '\ue21a', '\ub104', '\u553b', '\ua5dd', '\ub348',
                    '\u3a83', '\u670e', '\ucc9e', '\uce62', '\u321f', '\u75b0', '\u8081', '\u1e79',
                    '\ucd3c', '\u4377', '\u1045', '\u6e17', '\u9a2c', '\ubee0', '\ueb19', '\u9f4d'
                )
                val messageOut = arrayOfNulls<Any>(1)
                // TextUtils.indexOf returns -1 when the char is absent, so the length is 46 - (-1)
                // = 47 and the last of the 48 decoded chars is dropped.
                decodeBlocks(46 - TextUtils.indexOf("", '0'), messageChars, messageOut)
                NetworkHelper.logFailure((messageOut[0] as String).intern())
                return ApiResult.failure(issue)
            }

            val responseBody: String?
            val rawBody = httpResponse.body
            if (rawBody != null) {
                // string() reads the whole body into memory and closes it, so it can be read only
                // once; the same text is reused for parsing and for tracking.
                responseBody = rawBody.string()
            } else {
                val flow = flowParityB + 11
                flowParityA = flow % 128
                val parity = flow % 2
                responseBody = null
            }

            // Parses into the runtime class of placeholder, so the response must have the same
            // shape as the concrete request class; a null body makes Gson return null.
            val parsed: T = Gson().fromJson(responseBody, placeholder.javaClass as Type)
            // The success flag passed to tracking comes from result.isSuccess, not from the HTTP
            // status checked above.
            val result: ApiResult<T> = NetworkHelper.buildResult(true, parsed, dataCategory, httpResponse.code)
            val callName = mediaType.name()
            val suffixOut = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is 0xFF000000, which equals -16777216, so the length passed here
            // is always 0.
            decodeStream(-16777216 - Color.rgb(0, 0, 0), charArrayOf(), suffixOut)
            NetworkHelper.trackRequest(
                callName + (suffixOut[0] as String).intern(),
                mediaType.startedAt(),
                System.currentTimeMillis(),
                result.isSuccess,
                result.error,
                path = urlPath,
                traceId = mediaType.traceId(),
                responseBody = responseBody
            )
            return result
        } catch (ioFailure : IOException){
            val issue = ErrorType.Network.Generic(null, null, ioFailure.message)
            val callName = mediaType.name()
            val cpuTime = android.os.Process.getElapsedCpuTime()
            // For any positive elapsed CPU time the sign gives 1, so the length becomes 1 - 1 = 0.
            val suffixLength = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1
            val suffixOut = arrayOfNulls<Any>(1)
            decodeStream(suffixLength, charArrayOf(), suffixOut)
            val eventName = callName + (suffixOut[0] as String).intern()
            val startedAt = mediaType.startedAt()
            val finishedAt = System.currentTimeMillis()
            NetworkHelper.trackRequest(
                eventName,
                startedAt,
                finishedAt,
                false,
                issue,
                path = urlPath,
                traceId = mediaType.traceId()
            )
            val maxVolume = AudioTrack.getMaxVolume()
            // AudioTrack.getMaxVolume returns a positive value, which gives 1 - 1 = 0 as the
            // length.
            val messageLength = (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) - 1
            val messageOut = arrayOfNulls<Any>(1)
            decodeStream(messageLength, charArrayOf(), messageOut)
            NetworkHelper.logException((messageOut[0] as String).intern(), ioFailure)
            return ApiResult.failure(issue)
        }
    }

    companion object {
        /**
         * decodeName reads its running byte sums from this array; it is read only when lengthSeed
         * is above 0.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val nameSeed: Int = 220

        /**
         * These counters are mutable companion state shared by all instances, and both decoders
         * and post update them.
         */
        private var decodeParityA = 0
        private var decodeParityB = 1
        private var flowParityA = 0
        private var flowParityB = 1
        /**
         * The key fields are zero until initKeys runs; both decoders read them, so they are only
         * correct after the companion init has run.
         */
        private var streamKey = 0L
        private var blockKey0 = '\u0000'
        private var blockKey1 = '\u0000'
        private var blockKey2 = '\u0000'
        private var blockKey3 = '\u0000'

        init {
            // Runs before any decoder can be called, because the decoders are private to this
            // companion and its init finishes on first access.
            initKeys()
            ViewConfiguration.getKeyRepeatDelay()
            val seed = flowParityA + 65
            flowParityB = seed % 128
            val seedParity = seed % 2
        }

        // Decodes a stream-ciphered string; the first four chars of the decoded buffer are dropped
        private fun decodeStream(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = StreamCipherState()
            // prepare receives the key XORed with a fixed mask together with the encoded chars and
            // the length. Decoding starts at index 4 because the first four chars serve only as
            // mixing values.
            val chars = StreamCipherState.prepare(streamKey xor 0xf17ac0b275acd111uL.toLong(), encoded, length)
            state.index = 4
            val entry = decodeParityB + 71
            decodeParityA = entry % 128
            val entryParity = entry % 2
            // Nothing in this loop body advances state.index, so the reflective call made with
            // state at the end of each pass must move it forward or the loop never ends.
            while (state.index < chars.size) {
                val step = decodeParityB + 61
                decodeParityA = step % 128
                val stepParity = step % 2
                state.offset = state.index - 4
                val target = state.index
                // Each char is XORed with one of the first four chars, chosen by index % 4. For
                // example, index 9 mixes with chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = streamKey
                val decoded: Char = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Reflective methods are cached by an int key, so class loading and the name
                    // lookup happen only on the first miss for each key.
                    var method: Any? = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            48 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            1510 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val zero: Byte = 0
                        // nameBytes is empty, so the size is 0 and decodeName returns a one-byte
                        // name without reading the array.
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), size.toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[target] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - Drawable.resolveOpacity(0, 0),
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                            1418 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // With lengthSeed 0 the name is a single byte whose value depends only on
                        // valueSeed; the three decodeName calls use seeds 0, 0xd and 0xc.
                        decodeName(zero.toShort(), zero.toInt(), zero.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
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
            // Whatever length prepare returns, the output skips the four mixing chars at the
            // front.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes the input two chars at a time with 16 mixing rounds per pair
        private fun decodeBlocks(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = BlockCipherState()
            // The input length must be even, because each pass reads position + 1.
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < encoded.size) {
                block[0] = encoded[state.position]
                block[1] = encoded[state.position + 1]
                // sum starts at 58224 and drops by 40503 after each round, so after 16 rounds it
                // has fallen by 648048.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val tick = decodeParityA + 95
                    decodeParityB = tick % 128
                    val tickParity = tick % 2
                    val second = block[1]
                    // Half of a round: block[1] is rebuilt from block[0], the running sum and the
                    // lower 16 bits of blockKey0 after masking, with blockKey1 passed to the
                    // reflected method.
                    val mixSecond = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (blockKey0.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftSecond = block[0].code ushr 5
                    val keySecond = blockKey1
                    val nextSecond: Char = try {
                        val args = arrayOf<Any?>(second.code, mixSecond, shiftSecond, keySecond.code)
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val cls = ReflectionCache.loadClass(
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2,
                                (View.resolveSizeAndState(0, 0, 0) + 40748).toChar(),
                                1565 - (android.os.Process.myTid() shr 22)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), (zero.toInt() or 0xd).toByte().toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = nextSecond
                    // Second half of a round: block[0] is rebuilt from the block[1] just updated,
                    // using blockKey2 and blockKey3, so the order of these two halves matters.
                    val first = block[0]
                    val mixFirst = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (blockKey2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftFirst = block[1].code ushr 5
                    val keyFirst = blockKey3
                    val nextFirst: Char = try {
                        val args = arrayOf<Any?>(first.code, mixFirst, shiftFirst, keyFirst.code)
                        // Uses the same cache key as the first half, so this lookup normally finds
                        // the method stored earlier in the round.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val classArg = 4 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                            val charArg = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 40748).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
                            val cls = ReflectionCache.loadClass(
                                classArg,
                                charArg,
                                1565 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), (zero.toInt() or 0xd).toByte().toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = nextFirst
                    sum -= 40503
                    round++
                    val tock = decodeParityB + 41
                    decodeParityA = tock % 128
                    val tockParity = tock % 2
                }
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                // As in decodeStream, this call is the only thing that can move state.position
                // forward by a block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val groupArg = 22 - ExpandableListView.getPackedPositionGroup(0L)
                        val charArg = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(
                            groupArg,
                            charArg,
                            1603 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), (zero.toInt() or 0xc).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeParityB + 121
                decodeParityA = step % 128
                val stepParity = step % 2
            }
            // length must not exceed encoded.size, and any chars past length are discarded.
            out[0] = String(decoded, 0, length)
        }

        // Builds a reflective method name from the running sum of nameBytes
        private fun decodeName(seed: Short, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // The first byte is valueSeed + 102. Each later byte adds the next nameBytes entry to
            // the running sum, starting at index seed * 4 + 4, and wraps within a byte when
            // stored.
            var value = valueSeed + 102
            // lengthSeed * 3 + 1 bytes are produced, so lengthSeed 0 gives a one-byte name.
            val length = lengthSeed * 3 + 1
            var index = seed * 4 + 4
            val source = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                var next = index
                next++
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // This deprecated String constructor with high byte 0 maps each byte to the
                    // char of the same unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source[index]
                position++
                index++
                value += step
            }
        }

        /**
         * Internal, so it can be called again; each call sets the same fixed values, so repeating
         * it does not change later decoding.
         */
        internal fun initKeys() {
            streamKey = 2308447571487489785L
            blockKey0 = '\uacb9'
            blockKey2 = '\u256b'
            blockKey3 = '\ubcb8'
            blockKey1 = '\ue8fa'
        }
    }

}
