/*
 * Runs the client side of a key exchange and protects requests with the keys it derives.
 * createKeyContent makes a key pair and an encrypted copy of its public key, and exchangeKeys
 * sends that content. deriveSessionKeys checks the server's signed public key and derives a shared
 * key, then a session key, from it. The session key is kept on the instance and read later by
 * encrypt, so encrypt depends on an earlier successful derivation. createSession, encryptRequest
 * and decrypt work on a ResourceQuery.ParseResultKey that pairs encrypted data with its key, and
 * the companion helpers build text values at run time through reflective calls cached in
 * ReflectionCache.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.security.Signature
import javax.crypto.spec.SecretKeySpec
import core.CryptoUtils
import kotlinx.coroutines.runBlocking

/**
 * Default [CryptoHandler]: key exchange with the server and symmetric encryption of requests and responses.
 */
class DefaultCryptoHandler    constructor(private val context: Context,private val config: CryptoConfig) :
    CryptoHandler {

    /**
     * Set only by deriveSessionKeys, from the shared key and the KeyContent salt. encrypt reads it
     * as the HMAC key, so it stays null until a derivation gets past verification.
     */
    private var sessionKey: SecretKeySpec?=null

    /**
     * Result of the key agreement in deriveSessionKeys; it is replaced on each derivation that
     * passes verification.
     */
    private var sharedKey: SecretKeySpec?=null

    override fun createKeyContent(): KeyContent {
        // The same RsaUtil.DEFAULT settings are passed to key generation here and to parsing and
        // key agreement in deriveSessionKeys, so both sides of the agreement use one
        // configuration.
        val keyPair=CryptoUtils.generateKeyPair(RsaUtil.DEFAULT)

        // The safe calls pass null on when no key pair was produced. The public key's encoded
        // bytes are turned into text, then encrypted with the key that config names in its store.
        val appKey=TextCodec.encode(keyPair?.public?.encoded)
        var remoteKey = CryptoUtils.encrypt(
            appKey, RsaUtil.DEFAULT, config.storeName(),
            context, config.keyName()
        )
        // A failed encryption becomes an empty string, so KeyContent always receives a non-null
        // remote key.
        if(remoteKey==null){
            remoteKey=""
        }

        return KeyContent(keyPair,remoteKey)
    }

    override suspend fun exchangeKeys(
        appId: String,
        appKey: KeyContent,
        content: String,
        params: Map<String, String>?
    ): ApiResult<out KeyExchangeResponse> {

        // A fresh random UUID is made for each exchange and recorded on the KeyContent before the
        // request block is created from it.
        val requestId=java.util.UUID.randomUUID().toString()

        appKey.setRequestId(requestId)

        // The request is configured by a block object that captures the app id, key content,
        // content, params and this handler; configure applies it to a new builder.
        val observable=
        NetworkClient.RequestBuilder.configure(NetworkClient.RequestBuilder(),
            `DefaultCryptoHandler$exchangeKeys`(appId,appKey,content,this,params,null))

        // The endpoint text is produced at run time, and the sign of complexToFloat(0) selects
        // offset 1, 0 or -1 for decodeString.
        val complexToFloat = TypedValue.complexToFloat(0)
        return observable.endpoint(
            decodeString(
                charArrayOf(), charArrayOf(),
                if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            ).intern()
        ).execute(true)

    }

    override fun deriveSessionKeys(appKey: KeyContent, reason: ServerKeyInfo): SessionKeys? {

        // The server's public key is parsed with the same RSA settings used in createKeyContent,
        // and the parse result may be null.
        val remoteKey=reason.publicKey()
        val remoteKeyKey=CryptoUtils.parsePublicKey(remoteKey, RsaUtil.DEFAULT,
            decodeString(
                charArrayOf(), charArrayOf(), 67108439 + Color.blue(0), charArrayOf(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            ).intern()
        )

        try {
            // The verification key is loaded with the same store name and key name that
            // createKeyContent uses to encrypt the app key.
            val publicKey= PublicKeyLoader.getPublicKey(config.storeName(),context, config.keyName())

            // The received signature is turned into text and decoded back to raw bytes by
            // TextCodec before verification.
            val signatureBase64 = reason.signature().toString()
            val signatureBytes = TextCodec.decode(signatureBase64)

            val signature = Signature.getInstance(RsaUtil.DEFAULT.signatureAlgorithm())
            signature.initVerify(publicKey)

            // The bytes verified are the parsed key's encoded form, not the received text, so the
            // signature has to cover the key as parsePublicKey re-encodes it.
            signature.update(remoteKeyKey?.encoded)

            val isValid = signature.verify(signatureBytes)
            // On a mismatch the log line joins two decoded labels with the Signature object and
            // the received signature, and null tells the caller that no keys were derived.
            if(!isValid){
                val builder = StringBuilder()
                builder.append(decodeBlockString((ViewConfiguration.getWindowTouchSlop() shr 8) + 66, intArrayOf()).intern())
                builder.append(signature)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                builder.append(
                    decodeBlockString(
                        27 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        intArrayOf()
                    ).intern()
                )
                builder.append(reason.signature())
                NetworkClient.logError(builder.toString(),null)
                return null
            }
        } catch (e: Exception) {

            // Any exception while loading the key, decoding or verifying is logged with its
            // message and also ends the derivation with null, leaving both key fields unchanged.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val message = decodeString(
                charArrayOf(), charArrayOf(), TextUtils.indexOf("", ""), charArrayOf(),
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
            ).intern()
            NetworkClient.logError(message + e.localizedMessage,e)
            return null
        }

        // Key agreement combines the app's own private key from the KeyContent with the server key
        // that was just verified.
        val remote= if(remoteKeyKey==null){
            null
        }else{
            KeyAgreementHelper.deriveKey(appKey.keyPair()?.private, remoteKeyKey, RsaUtil.DEFAULT)
        }

        // The fields are written only after verification succeeds, so a failed check keeps the
        // keys from any earlier derivation.
        sharedKey=remote

        // The session key is derived from the shared key and the KeyContent salt, and both keys
        // are returned together.
        sessionKey=CryptoUtils.deriveKey(sharedKey!!, appKey.salt(), RsaUtil.DEFAULT)

        return SessionKeys(sharedKey!!, sessionKey)
    }

    override fun readUrlParameter(param: ApiRequest): String {
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // The parameter name is built at run time. Its offset comes from the sign of
        // getPackedPositionForGroup(0), and its flip char comes from makeMeasureSpec(0, 0).
        val decoded = decodeString(
            charArrayOf(), charArrayOf(),
            if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1,
            charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        ).intern()
        return RequestUrl.parameter(param.url.raw,decoded)
    }

    override fun createSession(request: String, localKey: SecretKeySpec): ResourceQuery {
        // The request text is turned into bytes with the same charset constant that decrypt uses,
        // then encrypted with localKey. The result and the key are kept together for encrypt,
        // encryptRequest and decrypt.
        val client=CryptoUtils.encrypt(request.toByteArray(GriverH5AppInfo.`MediaBrowserCompat$CustomActionResultReceiver`), localKey)
        return ResourceQuery.ParseResultKey(client,localKey)
    }

    override fun encrypt(
        originData: String,
        method: String,
        key: ResourceQuery
    ): String {
        // The value returned is an HMAC rather than ciphertext, and a key of any other
        // ResourceQuery type gives an empty string.
        if(key !is ResourceQuery.ParseResultKey){
            return ""
        }
        // With a non-empty method, the encrypted data, encoded as text, leads the HMAC input. With
        // an empty method the prefix is empty.
        val clientWithIv=if(method.isNotEmpty()){
            TextCodec.encode(key.result().data)
        }else{
            ""
        }

        // The HMAC covers clientWithIv and originData and is keyed by sessionKey; a null result
        // becomes an empty string.
        val params=CryptoUtils.hmac(clientWithIv,originData, sessionKey)
        return params?:""
    }

    override fun encryptRequest(
        param: ApiRequest,
        appId: String,
        method: String,
        key: ResourceQuery
    ): ApiRequest {
        // Keys of any other ResourceQuery type leave the request unchanged.
        if(key !is ResourceQuery.ParseResultKey){
            return param
        }
        // The key's encrypted result and its second component go to buildEncryptedRequest, and a
        // null result falls back to the original request.
        return buildEncryptedRequest(config, param, key.result(), key.`MediaBrowserCompat$CustomActionResultReceiver`(), appId, method)?: param
    }

    override fun decrypt(data: ByteArray, key: ResourceQuery): String {
        var originData: ByteArray? = data
        // Only ParseResultKey carries a key and an IV. The IV comes from the encrypted result that
        // createSession stored.
        if(key is ResourceQuery.ParseResultKey){
            val localKey=key.spec()
            originData=CryptoUtils.decrypt(data,localKey,
                CryptoUtils.createParameterSpec(key.result().iv)
            )
        }
        // If decryption returns null, or the key is of another type, the raw input bytes are
        // returned as text in the same charset.
        if(originData!=null){
            return String(originData,GriverH5AppInfo.`MediaBrowserCompat$CustomActionResultReceiver`)
        }
        return String(data,GriverH5AppInfo.`MediaBrowserCompat$CustomActionResultReceiver`)
    }

    override fun decodeBytes(str: String?): ByteArray {
        // Null input and undecodable input both give an empty array, never null.
        if(str==null){
            return byteArrayOf()
        }
        return TextCodec.decode(str)?: byteArrayOf()
    }


    companion object {

        /**
         * Serves as the byte table that decodeName reads.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()


        /**
         * Masking its bits gives the seeds passed to decodeName. For example, 0x73 and 0x0e is 2.
         */
        @JvmField
        val DECODE_MASK = 0x73

        /**
         * This key, DECODE_CHAR_KEY and DECODE_LONG_KEY are each XORed with the 64-bit mask in
         * decodeString. The Int and Char results are cut to their own width, so only their low
         * bits count.
         */
        private val DECODE_INT_KEY = -477508964

        private val DECODE_CHAR_KEY = '\uca9c'

        private val DECODE_LONG_KEY = 3283597182003700844L

        /**
         * decodeBlockString reads it twice: once for the length of the key array, and once for the
         * values it transforms into those keys.
         */
        private val BLOCK_TABLE: IntArray? = intArrayOf()

        private fun buildEncryptedRequest(
            config: CryptoConfig,
            request: ApiRequest,
            cipherParams: EncryptedData,
            sessionData: String,
            appId: String,
            method: String
        ): ApiRequest? {
            // The builder starts from the incoming request, and the block passed to withSession
            // fills it with the cipher parameters, session data, app id and method.
            val builder = ApiRequest.Builder(request)
            // runBlocking holds the calling thread until config.withSession completes, which lets
            // this non-suspending path call the suspend API. A result of any type other than
            // ApiRequest fails the cast.
            return runBlocking {
                config.withSession(
                    `DefaultCryptoHandler$buildEncryptedRequest$3`(builder, cipherParams, sessionData, appId, method, request)
                )
            } as ApiRequest?
        }

        /** Runs [block], rethrowing the cause of a failed reflective call when there is one. */
        private inline fun <T> unwrapped(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Only one level of cause is removed, and a throwable
                // without a cause is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /** Decodes one of the obfuscated string constants of this class. */
        private fun decodeString(seed: CharArray, data: CharArray, offset: Int, key: CharArray, flip: Char): String {
            // The state object holds the write index and a value set by the reflective calls. Both
            // the output position and the key updates depend on it.
            val state = `com_alibaba_ariver_engine_ExtOpt$2$1`()
            val keyLength = key.size
            val keyState = CharArray(keyLength)
            val seedLength = seed.size
            val seedState = CharArray(seedLength)
            // Copies are made so that the caller's arrays stay unchanged. The key needs at least
            // four chars because of the index write % 4, and the seed needs at least three because
            // of index 2.
            System.arraycopy(key, 0, keyState, 0, keyLength)
            System.arraycopy(seed, 0, seedState, 0, seedLength)
            keyState[0] = (keyState[0].code xor flip.code).toChar()
            seedState[2] = (seedState[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            // This one 64-bit mask is applied to all three key constants in the output step below.
            val mask = 0xfcd88c9fe389ca9cuL.toLong()
            state.write = 0
            while (state.write < dataLength) {
                // Each reflective Method is looked up only once and stored in ReflectionCache
                // under a fixed integer, then reused on later calls. Its class comes from
                // ReflectionCache.read, and its name comes from decodeName.
                val first = unwrapped {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-1863018288)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.read(
                            3 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 10171).toChar(),
                            1272 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        // Here b is 0x73 and 0x0e, which is 2, and b1 is 0, so decodeName receives
                        // seed 2, start 0 and count 0.
                        val b = (DECODE_MASK and 0xe).toByte()
                        val b1 = (b - 2).toByte()
                        method = type.getMethod(decodeName(b.toInt(), b1.toShort(), b1.toShort()), Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // This second index, read from state, chooses which key slot and which seed slot
                // are replaced below.
                val second = unwrapped {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            87 - View.resolveSize(0, 0),
                            (View.resolveSizeAndState(0, 0, 0) + 6549).toChar(),
                            451 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b = 0.toByte()
                        method = type.getMethod(decodeName(b.toInt(), b.toShort(), b.toShort()), Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // The cycling key char is multiplied by 32718, and the reflective call updates
                // state from that product and the seed char at index first.
                val scaled = keyState[state.write % 4].code * 32718
                val current = seedState[first]
                unwrapped {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            2 - TextUtils.indexOf("", '0', 0, 0),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            TextUtils.indexOf("", "") + 1600
                        ) as Class<*>
                        val b = 0.toByte()
                        method = type.getMethod(
                            decodeName(54, b.toShort(), b.toShort()),
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, scaled, current.code)
                }
                // The second mixing step uses the key char at second and the same seed slot first,
                // and its Char result replaces seedState[second].
                val scaledNext = keyState[second].code * 32718
                val currentNext = seedState[first]
                val mixed = unwrapped {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            2 - ImageFormat.getBitsPerPixel(0),
                            (40796 - AndroidCharacter.getMirror('0').code).toChar(),
                            1565 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val b = 0.toByte()
                        method = type.getMethod(
                            decodeName(55, b.toShort(), b.toShort()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(447078612, method)
                    }
                    (method as Method).invoke(null, scaledNext, currentNext.code) as Char
                }
                seedState[second] = mixed
                // The key slot at second takes a value from state, so each output char depends on
                // all earlier steps.
                keyState[second] = state.RemoteActionCompatParcelizer
                val index = state.write
                val next = data[state.write]
                // Each output char is the updated key char XOR the input char XOR the three masked
                // constants, each first cut to its own width.
                result[index] = (keyState[second].code.toLong() xor next.code.toLong()
                        xor (DECODE_LONG_KEY xor mask)
                        xor (DECODE_INT_KEY.toLong() xor mask).toInt().toLong()
                        xor (DECODE_CHAR_KEY.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
                state.write++
            }
            return String(result)
        }

        /** Decodes a block-encoded string constant of this class and keeps its first [length] characters. */
        private fun decodeBlockString(length: Int, data: IntArray): String {
            val state = `com_alibaba_ariver_engine_api_ExtOpt$1`()
            val block = CharArray(4)
            // Each pair of input ints yields four chars, so out holds twice as many chars as data
            // holds ints.
            val out = CharArray(data.size * 2)
            // The table is transformed element by element through a cached reflective call, and
            // afterwards only its length is used.
            var table: IntArray? = BLOCK_TABLE
            if (table != null) {
                val size = table.size
                val decoded = IntArray(size)
                var index = 0
                while (index < size) {
                    val value = table[index]
                    decoded[index] = unwrapped {
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                (ViewConfiguration.getTouchSlop() shr 8) + 3,
                                View.MeasureSpec.getSize(0).toChar(),
                                View.resolveSize(0, 0) + 865
                            ) as Class<*>
                            val b = (DECODE_MASK and 0x1e).toByte()
                            val b1 = 0.toByte()
                            method = type.getMethod(decodeName(b.toInt(), b1.toShort(), b1.toShort()), Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-499357890, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                    index++
                }
                table = decoded
            }
            val tableLength = table!!.size
            val keys = IntArray(tableLength)
            // The same transformation runs on a second read of BLOCK_TABLE, and those values
            // become the keys. The rounds and the final XORs read indices up to 17.
            var source: IntArray? = BLOCK_TABLE
            if (source != null) {
                val size = source.size
                val decoded = IntArray(size)
                for (index in 0 until size) {
                    val value = source[index]
                    decoded[index] = unwrapped {
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-499357890)
                        if (method == null) {
                            val first = 3 - TextUtils.getOffsetAfter("", 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.read(
                                first,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                Drawable.resolveOpacity(0, 0) + 865
                            ) as Class<*>
                            val b = (DECODE_MASK and 0x1e).toByte()
                            val b1 = 0.toByte()
                            method = type.getMethod(decodeName(b.toInt(), b1.toShort(), b1.toShort()), Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-499357890, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    }
                }
                source = decoded
            }
            System.arraycopy(source, 0, keys, 0, tableLength)
            state.write = 0
            // state.write is never changed directly in this loop; only the reflective calls that
            // receive state can move it.
            while (state.write < data.size) {
                // Each int is split into its high and low 16-bit chars, and the pairs are rejoined
                // into a left 32-bit half and a right 32-bit half.
                block[0] = (data[state.write] shr 16).toChar()
                block[1] = data[state.write].toChar()
                block[2] = (data[state.write + 1] shr 16).toChar()
                block[3] = data[state.write + 1].toChar()
                state.RemoteActionCompatParcelizer = (block[0].code shl 16) + block[1].code
                state.IconCompatParcelizer = (block[2].code shl 16) + block[3].code
                // This static call receives the key array before each block is processed and again
                // after it.
                `com_alibaba_ariver_engine_api_ExtOpt$1`.`MediaBrowserCompat$CustomActionResultReceiver`(keys)
                var round = 0
                // There are 16 rounds. In each, the left half is XORed with a subkey and passed
                // through write and a reflective round function, then the two halves swap.
                while (round < 16) {
                    state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor keys[round]
                    val mixedInput = `com_alibaba_ariver_engine_api_ExtOpt$1`.write(state.RemoteActionCompatParcelizer)
                    val value = unwrapped {
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(222621426)
                        if (method == null) {
                            val first = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 41
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val type = ReflectionCache.read(
                                first,
                                (807 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                android.os.Process.getGidForName("") + 672
                            ) as Class<*>
                            val b = (DECODE_MASK and 0x1f).toByte()
                            val b1 = 0.toByte()
                            method = type.getMethod(
                                decodeName(b.toInt(), b1.toShort(), b1.toShort()),
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(222621426, method)
                        }
                        (method as Method).invoke(null, state, mixedInput, state, state) as Int
                    }
                    state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                    state.IconCompatParcelizer = value
                    round++
                }
                // This undoes the swap from the last round, then XORs the halves with keys[16] and
                // keys[17].
                val swap = state.RemoteActionCompatParcelizer
                state.RemoteActionCompatParcelizer = state.IconCompatParcelizer
                state.IconCompatParcelizer = swap
                state.IconCompatParcelizer = state.IconCompatParcelizer xor keys[16]
                state.RemoteActionCompatParcelizer = state.RemoteActionCompatParcelizer xor keys[17]
                block[0] = (state.RemoteActionCompatParcelizer ushr 16).toChar()
                block[1] = state.RemoteActionCompatParcelizer.toChar()
                block[2] = (state.IconCompatParcelizer ushr 16).toChar()
                block[3] = state.IconCompatParcelizer.toChar()
                `com_alibaba_ariver_engine_api_ExtOpt$1`.`MediaBrowserCompat$CustomActionResultReceiver`(keys)
                // The four chars of the block are written starting at index state.write * 2.
                out[state.write * 2] = block[0]
                out[state.write * 2 + 1] = block[1]
                out[state.write * 2 + 2] = block[2]
                out[state.write * 2 + 3] = block[3]
                unwrapped {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-735829337)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            41 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.MeasureSpec.getSize(0).toChar(),
                            871 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val b = (DECODE_MASK and 0x1d).toByte()
                        val b1 = 0.toByte()
                        method = type.getMethod(decodeName(b.toInt(), b1.toShort(), b1.toShort()), Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-735829337, method)
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Only the first length chars are kept, and callers compute length from platform
            // values.
            return String(out, 0, length)
        }

        /** Builds the name of a reflectively called method from [EMPTY_BYTES]. */
        private fun decodeName(seed: Int, start: Short, count: Short): String {
            val table: ByteArray? = EMPTY_BYTES
            // value starts at 122 minus seed. Each byte is written, and then value is lowered by
            // the next table byte.
            var value = 122 - seed
            var position = 3 - start * 2
            // size is count * 2 + 1. With start 0 and count 1, size is 3 and the loop reads table
            // positions 4 and 5. With count 0 it returns after one byte without reading the table.
            val size = count * 2 + 1
            val out = ByteArray(size)
            var index: Int
            // When the table is null, the starting value is also lowered by size.
            if (table == null) {
                value += -size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // Only the low eight bits of value are stored in each byte.
                out[index] = value.toByte()
                position++
                if (next == size) {
                    // Each byte maps to the char with the same low eight bits.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -table!![position]
                index = next
            }
        }

    }




}
