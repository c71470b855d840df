package app

/**
 * The binary (SMS) body of a Luku tokens request (app/LukuTokensRequest.kt): the meter whose tokens are asked for.
 * Written from that caller (DEVELOPERS.md step 3), as app/BinaryPayload.kt's bodies are: its one text field is the
 * meter number.
 */
class MeterMessage : EnvelopeContent {
    private var meterNumber: String? = null

    fun setMeterNumber(meterNumber: String?) {
        this.meterNumber = meterNumber
    }

    override fun fields(): List<String> = listOfNotNull(meterNumber)

    override fun trailers(): List<String> = emptyList()
}

/** A binary body that carries one message (app/LukuTokensRequest.kt's `MessagePayload(message)`): the message's fields. */
class MessagePayload(private val message: EnvelopeContent) : RequestBody {
    override fun fields(): List<String> = message.fields()

    override fun trailers(): List<String> = message.trailers()
}
