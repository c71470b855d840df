package o

import app.EnvelopeContent
import app.PaymentFields

/**
 * A customer as a binary body names it: its number as the body's field, bound to the client that asks (the
 * trailer names the signed-in account, as the other binary bodies do).
 */
class CustomerRecord(val id: Long) {
    fun bind(client: String?): EnvelopeContent = PaymentFields().apply {
        addField(id.toString())
        addTrailer(client ?: "")
    }
}
