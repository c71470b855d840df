package o

import app.EnvelopeContent

/**
 * The binary (SMS) body of a customer language change (o/RemoteCallClient.kt): the chosen language and the
 * signed-in account's number as fields, the request's fresh reference as its trailer (the order of
 * app.RequestPayloadBuilder's transaction search body). Written from that caller (DEVELOPERS.md step 3).
 */
class LanguageRequestBuilder : EnvelopeContent {
    private var language: String? = null
    private var reference: String? = null
    private var customerId: Long = 0L

    fun language(language: String?): LanguageRequestBuilder = apply { this.language = language }

    fun environment(reference: String?): LanguageRequestBuilder = apply { this.reference = reference }

    fun customerId(customerId: Long): LanguageRequestBuilder = apply { this.customerId = customerId }

    override fun fields(): List<String> = listOfNotNull(language, customerId.toString())

    override fun trailers(): List<String> = listOfNotNull(reference)
}
