/*
 * Gets the device's MSISDN on an IO coroutine and delivers it to a registered MsisdnCallback.
 * startRetrieval launches fetchMsisdn. fetchMsisdn returns a cached MSISDN from the Gateway
 * storage if there is one. Otherwise it saves the preference number, if any, and then calls
 * retrieveMsisdn. retrieveMsisdn takes one of two routes: the BigData route (authorization, an
 * optional BigData request, then a blocking trade) or decrypting the stored tokenized MSISDN. Any
 * success must then be saved through storage, or it becomes an InvalidMsisdn failure. isReady is
 * true only while retrieveMsisdn runs, and registerCallback must come before any retrieval because
 * readyCallback is lateinit.
 */
package app

import core.logger
import o.ApiResult
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.firebase.perf.FirebasePerformance
import com.ixvoza.mpesa.R
import com.calmetra.security.utils.EncryptionUtils
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.sign
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import o.DecoderState
import o.ReflectionCache

/**
 * Controller that retrieves the MSISDN and reports the outcome to its [MsisdnCallback].
 *
 * @property context Context of the module
 */
internal class MsisdnController(
    private val context: Context
) : BaseController(), CoroutineScope {
    /**
     * Holds the character table, key and reflective helpers that decodeString uses at run time to
     * build storage keys, the authorization input and trace attribute names.
     */
    companion object {
        private val DECODE_BYTES = byteArrayOf()
        /**
         * Passed to the second reflective call for every character, together with the position and
         * the caller's key.
         */
        private const val DECODE_KEY = 7539652213791963989L
        /**
         * Filled once at class load by reading the bytes as big-endian 16-bit chars. decodeString
         * reads it at offset plus position, so offset + length must stay within 1042.
         */
        private val ENCODED_CHARS = CharArray(1042).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 1042)
        }

        /**
         * Decodes [length] characters of [ENCODED_CHARS], starting at [offset], with [key]
         */
        private fun decodeString(length: Int, offset: Int, key: Char): String {
            // Works in two passes. The first pass turns each table character into a Long through
            // two reflective calls and stores it. The second pass narrows each stored Long to a
            // char.
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                // The loop has no increment of its own. It relies on the third reflective call to
                // move state.index on, so the slot for this pass is captured first.
                val position = state.index
                val encoded = ENCODED_CHARS[offset + state.index]
                val value = try {
                    // Each Method is resolved once, through ReflectionCache.loadClass and
                    // getMethod, and is then kept in ReflectionCache.methods under a fixed int
                    // key. Later characters and later decodeString calls reuse it without loading
                    // the class again.
                    var method = ReflectionCache.methods[45042844]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getTouchSlop() shr 8),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            1572 - globalActionKeyTimeout.sign
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[45042844] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the original
                    // exception, and a throwable without a cause is rethrown as is.
                    throw e.cause ?: e
                }
                // Mixes the first value with the position, DECODE_KEY and the key character's
                // code, so the same table character can give different results at different
                // positions or with different keys.
                val mixed = try {
                    var method = ReflectionCache.methods[1271561666]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            4 - elapsedCpuTime.sign,
                            ((if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 10171).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 1272
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(1, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1271561666] = method
                    }
                    (method as Method).invoke(null, value, state.index.toLong(), DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // Uses the same cache key as the call in the second pass, so whichever pass runs
                // first fills the entry for both.
                try {
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 26,
                            (26878 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            TextUtils.getTrimmedLength("") + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Narrows each Long through toInt and then toChar, which keeps the low 16 bits. For
            // example, 0x10041L becomes 0x10041 as an Int and then char code 0x41.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Again relies on this call to advance state.index, because the loop itself
                    // never increments it.
                    var method = ReflectionCache.methods[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 26,
                            (26878 - View.combineMeasuredStates(0, 0)).toChar(),
                            1812 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-214946341] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Decodes a method name from [DECODE_BYTES]
         */
        private fun decodeName(first: Byte, second: Int, third: Short): String {
            // Writes size = second * 2 + 1 bytes. The first byte is first * 2 + 119, and each
            // later byte adds the next DECODE_BYTES entry, starting at index 4 - 3 * third. With
            // second set to 0 the table is never read and only one byte is produced. For example,
            // first = 1 gives code 121.
            var index = 3 - third * 3
            val bytes = DECODE_BYTES
            val size = second * 2 + 1
            var value = first * 2 + 119
            val out = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == size) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value += bytes[index]
                position = next
            }
        }
    }

    private var job: Job? = null
    /**
     * A new context is built on each access, so every coroutine launched from this scope runs on
     * Dispatchers.IO with exceptionHandler installed.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + exceptionHandler
    /**
     * Set to true just before retrieveMsisdn runs. It is cleared after the result is delivered, or
     * by exceptionHandler when a launched retrieval throws.
     */
    var isReady = false
        private set
    private lateinit var readyCallback: MsisdnCallback
    /**
     * When a launched retrieval throws, this clears isReady. The callback is not invoked on that
     * path.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> isReady = false }
    /**
     * Read once at construction. A missing or null preference becomes an empty string, which
     * fetchMsisdn treats as having no preset number.
     */
    private val phoneNumber =
        AppPreferences.of(context).getString(
            context.getString(R.string.key_mocked_msisdn),
            ""
        ) ?: ""
    /**
     * Defers BigDataController.getInstance() until bigDataController is first read.
     */
    private val descriptor = lazy {
        BigDataController.getInstance()
    }

    /**
     * Read once at construction, so later changes to the BigData configuration do not affect this
     * instance.
     */
    private val isBigDataEnabled = BigDataConfig.isEnabled()

    /**
     * The gateway is initialized before storage() is taken. This object caches, saves and
     * validates the MSISDN and supplies the stored credential strings.
     */
    private val actionProvider = run {
        Gateway.ensureInitialized()
        Gateway.storage()
    }

    /**
     * A single trace is shared by all retrievals of this instance. retrieveFromBigData starts it
     * before the trade, and handleTradeResult records attributes and stops it.
     */
    private val trace = FirebasePerformance.getInstance().newTrace(Traces.Name.MSISDN_INFO.name)

    /**
     * Registers the callback that receives the retrieval result
     */
    fun registerCallback(
        ready: MsisdnCallback
    ) {
        // Must run before any retrieval. Reading the lateinit readyCallback earlier throws
        // UninitializedPropertyAccessException.
        readyCallback = ready
    }

    /**
     * Instance of [BigDataController], created on first use
     */
    private val bigDataController get() = descriptor.value

    /**
     * Starts the retrieval, passing the mocked MSISDN from the preferences as token
     */
    fun startRetrieval(includeFaultReasonCodes: Boolean) {
        // The preference value is used both as the token and, through phoneNumber, as the preset
        // number.
        launchRetrieval(includeFaultReasonCodes, phoneNumber)
    }

    private fun launchRetrieval(
        includeFaultReasonCodes: Boolean,
        token: String
    ) {
        // Runs on the scope's IO context. The new job replaces the reference to any earlier one.
        job = launch {
            fetchMsisdn(includeFaultReasonCodes, token)
        }
    }

    /**
     * Delivers the cached MSISDN when there is one, otherwise retrieves the MSISDN and delivers the
     * result to the registered callback
     */
    suspend fun fetchMsisdn(
        includeFaultReasonCodes: Boolean,
        token: String
    ) {
        // A non-empty cached MSISDN is saved again and reported as a success. This path leaves
        // isReady untouched and skips retrieval entirely.
        val cachedMsisdn = actionProvider.cachedMsisdn()
        if (cachedMsisdn.isNotEmpty()) {
            logger()
            actionProvider.saveMsisdn(cachedMsisdn)
            readyCallback.onResult(MsisdnResult.Success(cachedMsisdn))
            return
        }

        // Every branch calls resume synchronously and exactly once, so retrieveMsisdn runs on the
        // current IO thread before this function continues.
        val result = suspendCoroutine<MsisdnResult> { continuation ->
            if (phoneNumber.isNotEmpty()) {
                // saveMsisdn reports whether the number was accepted. A rejected preset number
                // fails with InvalidMsisdn and no retrieval is attempted.
                val valid = actionProvider.saveMsisdn(phoneNumber)
                logger()
                if (!valid) {
                    continuation.resume(MsisdnResult.Failure(FailureReason.InvalidMsisdn()))
                } else {
                    isReady = true
                    continuation.resume(retrieveMsisdn(includeFaultReasonCodes, token))
                }
            } else {
                isReady = true
                continuation.resume(retrieveMsisdn(includeFaultReasonCodes, token))
            }
        }

        logger()
        // Cleared before the callback runs, so the callback already sees isReady as false.
        isReady = false
        readyCallback.onResult(result)
    }

    /**
     * Retrieves the MSISDN through BigData or from the tokenized MSISDN and stores a successful result
     *
     * @param includeFaultReasonCodes When set, the tokenized MSISDN is used instead of BigData
     * @param token Token passed on to the retrieval
     */
    private fun retrieveMsisdn(
        includeFaultReasonCodes: Boolean,
        token: String
    ): MsisdnResult {
        logger()
        // BigData is used only when it is enabled and includeFaultReasonCodes is false. For
        // example, enabled with includeFaultReasonCodes set to true takes the tokenized route.
        var result = if (isBigDataEnabled && !includeFaultReasonCodes) {
            retrieveFromBigData(token)
        } else {
            val banks = decryptTokenizedMsisdn(token)
            if (banks.isNotEmpty()) {
                MsisdnResult.Success(banks)
            } else {
                MsisdnResult.Failure(FailureReason.EmptyMsisdn())
            }
        }
        logger()

        // A success must be accepted by saveMsisdn, or it becomes an InvalidMsisdn failure. The
        // BigData refresh happens only on mobile data, without fault reason codes, and after a
        // successful save.
        if (result is MsisdnResult.Success) {
            val success = result
            val saved = actionProvider.saveMsisdn(success.msisdn())
            if (NetworkUtils.isMobileData(context) && !includeFaultReasonCodes && saved) {
                bigDataController.refresh()
            }
            if (!saved) {
                result = MsisdnResult.Failure(FailureReason.InvalidMsisdn())
            } else {
                MsisdnEvents.onRetrieved(success.msisdn())
            }
        }
        return result
    }

    /**
     * BigData retrieval: builds the authorization, checks the BigData response when no token is
     * given and trades the credentials for the MSISDN.
     *
     * @param token Token passed on to the trade
     */
    private fun retrieveFromBigData(
        token: String
    ): MsisdnResult {
        Gateway.ensureInitialized()
        // If the gateway is still not ready after initialization, the BigData route stops at once
        // with GatewayUnavailable.
        if (!Gateway.isReady()) {
            logger()
            return MsisdnResult.Failure(FailureReason.GatewayUnavailable())
        }

        logger()
        val credential = CredentialProvider.credential()
        // The same millisecond timestamp goes into both the authorization and the trade, so the
        // two calls share one nonce.
        val nonce = System.currentTimeMillis().toString()

        val authorization = CredentialProvider.authorization(
            decodeString(
                TextUtils.lastIndexOf("", '0') + 6,
                465 - Drawable.resolveOpacity(0, 0),
                (1025 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
            ).intern(),
            arrayOf(credential, nonce)
        )
        // An empty authorization ends the route with MissingAuthorization, before any network
        // request.
        if (authorization.isEmpty()) {
            logger()
            return MsisdnResult.Failure(FailureReason.MissingAuthorization())
        }

        // The pre-check runs only when the token is empty. On mobile data it requires a session, a
        // response, code -1 and a non-null MSISDN. For example, a response of (0, "x") fails with
        // BigDataError(0), and (null, "x") fails with BigDataError(1). Off mobile data, the
        // response is fetched but not checked.
        if (token.isEmpty()) {
            val bigDataResponse = requestBigDataMsisdn(authorization)
            logger()
            if (NetworkUtils.isMobileData(context)) {
                if (bigDataController.session() == null) {
                    return MsisdnResult.Failure(FailureReason.GatewayUnavailable())
                }
                if (bigDataResponse == null) {
                    return MsisdnResult.Failure(FailureReason.NoBigDataResponse())
                }
                // Only a response with an MSISDN and code -1 continues to the trade
                if (bigDataResponse.second == null || bigDataResponse.first != -1) {
                    return MsisdnResult.Failure(FailureReason.BigDataError(bigDataResponse.first ?: 1))
                }
            } else {
                logger()
            }
        }

        // Collects the remaining trade inputs from storage and client info. The two encrypted
        // credential strings are read under keys produced by decodeString.
        val bigDataMSISDN = actionProvider.bigDataMsisdn(context)
        val clientId = ClientInfo.clientId()

        val encryptedIWINCredentials = actionProvider.getString(
            decodeString(
                6 - ExpandableListView.getPackedPositionType(0L),
                640 - TextUtils.lastIndexOf("", '0', 0),
                (Process.getGidForName("") + 27522).toChar()
            ).intern()
        )
        val complexToFloat = TypedValue.complexToFloat(0)
        val complexToFraction = TypedValue.complexToFraction(0, 0f, 0f)
        val encryptedBigDataTokenizationCredentials = actionProvider.getString(
            decodeString(
                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 5,
                View.combineMeasuredStates(0, 0) + 647,
                (52193 - (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1)).toChar()
            ).intern()
        )

        trace.start()
        // runBlocking bridges to the suspending trade because this function is not suspend, so it
        // holds the IO thread until the trade returns.
        return handleTradeResult(runBlocking {
            bigDataController.trade(
                authorization,
                credential,
                nonce,
                bigDataMSISDN,
                clientId,
                encryptedIWINCredentials,
                encryptedBigDataTokenizationCredentials,
                token
            )
        })
    }

    /**
     * Maps the trade result to a [MsisdnResult], stores its transaction id and records the outcome
     * on the trace
     */
    private fun handleTradeResult(
        tradeResult: ApiResult<TradeResponse>
    ): MsisdnResult {
        // An unsuccessful trade maps straight to TradeFailed. No transaction id is stored and the
        // trace is not stopped on this path.
        if (!tradeResult.isSuccess) {
            return MsisdnResult.Failure(FailureReason.TradeFailed())
        }

        // Missing response data gives empty strings, and the transaction id is stored even when it
        // is empty.
        val msisdn = tradeResult.data?.msisdn() ?: ""
        val transID = tradeResult.data?.transactionId() ?: ""

        actionProvider.putString(
            decodeString(
                6 - View.MeasureSpec.getSize(0),
                ExpandableListView.getPackedPositionGroup(0L) + 652,
                Gravity.getAbsoluteGravity(0, 0).toChar()
            ).intern(),
            transID
        )

        // An empty MSISDN is reported as MissingCredentials when the controller holds no
        // credentials, and as TradeFailed otherwise.
        val blockingResult: MsisdnResult = if (msisdn.isNotEmpty()) {
            MsisdnResult.Success(msisdn)
        } else {
            val policy: FailureReason =
                if (bigDataController.credentials() == null) {
                    FailureReason.MissingCredentials()
                } else {
                    FailureReason.TradeFailed()
                }
            MsisdnResult.Failure(policy)
        }

        val length = PointF.length(0f, 0f)
        // The status attribute is recorded for every successful trade, and the reason code is
        // added only for failures.
        trace.putAttribute(
            decodeString(
                (if (length > 0f) 1 else if (length == 0f) 0 else -1) + 7,
                KeyEvent.getDeadChar(0, 0) + 658,
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 55595).toChar()
            ).intern(),
            blockingResult.status().toString()
        )

        if (blockingResult is MsisdnResult.Failure) {
            val response = blockingResult.reason()
            trace.putAttribute(
                decodeString(
                    TextUtils.indexOf("", "") + 10,
                    664 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                ).intern(),
                response.code().toString()
            )
        }

        trace.stop()

        return blockingResult
    }

    /**
     * ### Integration: BigData
     *
     * Requests the MSISDN with the given authorization, resolving to the response code and MSISDN,
     * or to null when there is no BigData session.
     *
     * @param credential Authorization bytes sent with the request
     */
    private fun requestBigDataMsisdn(
        credential: ByteArray
    ): Pair<Int?, String?>? {
        // Only a live session is queried. Its client must be non-null and an MsisdnClient, or the
        // cast throws.
        val repository = bigDataController
        repository.session()?.let { bridge ->
            val util = bridge.client()
            val pair = (util!! as MsisdnClient).requestMsisdn(credential)
            // Rewraps the client's response into a new Pair of code and MSISDN.
            return Pair(pair.first, pair.second)
        }

        logger()
        return null
    }

    /**
     * Decrypts the stored tokenized MSISDN and validates it for the token, resolving to the MSISDN
     * if valid and falling back to the stored encrypted MSISDN otherwise
     */
    private fun decryptTokenizedMsisdn(
        token: String
    ): String {
        // Every failure path, including any caught Exception, falls back to the stored encrypted
        // MSISDN.
        try {
            val credential = CredentialProvider.credential()
            val encodeCard = TokenStore.encryptedMsisdn()

            if (credential.isNullOrEmpty() || encodeCard.isEmpty()) {
                logger()
                return TokenStore.encryptedMsisdn()
            }

            // Decrypts the stored value with the current credential. A null or empty result also
            // falls back.
            val plainMsisdn = EncryptionUtils.read(encodeCard, credential)

            return if (!plainMsisdn.isNullOrEmpty()) {
                logger()
                // validateToken returns a pair whose first element is a ValidationResult. An
                // invalid result is reported and reset before falling back, and a valid one yields
                // the second element as the MSISDN.
                val bmcData = bigDataController.validateToken(token, plainMsisdn)
                val validation = bmcData.first as ValidationResult
                if (!validation.isValid()) {
                    logger()
                    validation.report()
                    validation.reset()
                    TokenStore.encryptedMsisdn()
                } else {
                    bmcData.second as String
                }
            } else {
                logger()
                TokenStore.encryptedMsisdn()
            }
        } catch (e: Exception) {
            logger()
            return TokenStore.encryptedMsisdn()
        }
    }
}
