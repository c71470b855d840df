package app

/**
 * The binary (SMS) body of a transaction search (app/SearchTransactionRequest.kt): the receipt number searched for
 * and the signed-in account's number as fields, the request's fresh reference as its trailer (as app/BundleBuyRequest.kt
 * ends its body). Written from that caller (DEVELOPERS.md step 3), as app/MeterMessage.kt is for the Luku request.
 */
class RequestPayloadBuilder : EnvelopeContent {
    private var receiptNumber: String? = null
    private var userId: Long = 0L
    private var reference: String? = null

    fun receiptNumber(receiptNumber: String?): RequestPayloadBuilder = apply { this.receiptNumber = receiptNumber }

    fun userId(userId: Long): RequestPayloadBuilder = apply { this.userId = userId }

    fun defaults(reference: String?): RequestPayloadBuilder = apply { this.reference = reference }

    override fun fields(): List<String> = listOfNotNull(receiptNumber, userId.toString())

    override fun trailers(): List<String> = listOfNotNull(reference)
}
