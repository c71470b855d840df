package o

import app.EnvelopeContent
import app.RequestBody

/** The binary body of a customer query (o/AutoExtension.java): the bound customer record's fields. */
class CustomerPayload(private val content: EnvelopeContent) : RequestBody {
    override fun fields(): List<String> = content.fields()
    override fun trailers(): List<String> = content.trailers()
}
