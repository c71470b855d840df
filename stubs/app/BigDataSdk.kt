package app

import android.content.Context
import o.ApiResult

/*
 * Stand-in for the operator's number look-up SDK (BigData: header enrichment and a token trade for the SIM's
 * number) that app/MsisdnController.kt calls under these names; no registry serves it. It holds no session,
 * credentials or stored number, so every look-up ends as the controller's failure for that case.
 */

/** The SDK's entry: its storage of numbers and settings. */
object Gateway {
    private val store = Storage()

    fun ensureInitialized() = Unit

    /** Whether the SDK can serve requests: never, in the stand-in. */
    fun isReady(): Boolean = false

    fun storage(): Storage = store

    /** The numbers and values the SDK keeps (in memory here). */
    class Storage {
        private val values = HashMap<String, String>()
        private var msisdn = ""

        fun cachedMsisdn(): String = msisdn

        /** Keeps [number] if it is one (digits, an optional leading +); tells whether it was kept. */
        fun saveMsisdn(number: String): Boolean {
            val valid = number.removePrefix("+").let { it.isNotEmpty() && it.all(Char::isDigit) }
            if (valid) msisdn = number
            return valid
        }

        fun bigDataMsisdn(context: Context): String = ""

        fun getString(key: String): String = values[key] ?: ""

        fun putString(key: String, value: String) {
            values[key] = value
        }
    }
}

/** The SDK's credentials: none in the stand-in. */
object CredentialProvider {
    fun credential(): String? = null

    /** The authorization for [name] over [parts]: empty without credentials. */
    fun authorization(name: String, parts: Array<String?>): ByteArray = ByteArray(0)
}

/** The stored tokenized number: none. */
object TokenStore {
    fun encryptedMsisdn(): String = ""
}

/** The SDK's BigData controller: no session is open. */
class BigDataController private constructor() {
    fun refresh() = Unit

    fun session(): Session? = null

    fun credentials(): String? = null

    /** The token's check and the number: never valid here. */
    fun validateToken(token: String, msisdn: String): Pair<Any, Any> = Pair(ValidationResult(false), msisdn)

    suspend fun trade(
        authorization: ByteArray,
        credential: String?,
        nonce: String,
        msisdn: String,
        clientId: String,
        encryptedIwinCredentials: String,
        encryptedTokenizationCredentials: String,
        token: String
    ): ApiResult<TradeResponse> = ApiResult.Error()

    /** An open BigData session and its client ([MsisdnClient]). */
    class Session(private val client: Any?) {
        fun client(): Any? = client
    }

    companion object {
        private val instance = BigDataController()

        @JvmStatic
        fun getInstance(): BigDataController = instance
    }
}

/** A session's client: the response code and number for an authorization. */
interface MsisdnClient {
    fun requestMsisdn(credential: ByteArray): Pair<Int?, String?>
}

/** A token check's result. */
class ValidationResult(private val valid: Boolean) {
    fun isValid(): Boolean = valid

    fun report() = Unit

    fun reset() = Unit
}

/** A trade's answer: the number and the transaction's id. */
class TradeResponse(private val msisdn: String, private val transactionId: String) {
    fun msisdn(): String = msisdn

    fun transactionId(): String = transactionId
}
