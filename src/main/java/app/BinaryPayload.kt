package app

import android.content.Context
import java.math.BigDecimal
import java.util.Currency

/*
 * The binary (SMS) form of a request, written from app/BundleBuyRequest.kt and
 * app/BillPaymentRequest.java: a body of text fields and trailer fields, put into an envelope and
 * written to bytes in the format of the tree's binary messages (app.MessageBuffer: a count, then
 * each text behind its length). The tree shows no other wire code: the fields' encodings are
 * plain ones (UTF-8 text as hex, ISO 4217 numeric currency codes, plain decimal amounts).
 */

/** A request's binary body. */
interface RequestBody {
    /** The body's fields, then its trailer fields. */
    fun fields(): List<String>
    fun trailers(): List<String>
}

/** What an envelope carries. */
interface EnvelopeContent : RequestBody

/** The envelope of a binary body: its content's fields. */
class RequestEnvelope : RequestBody {
    private var content: EnvelopeContent? = null

    fun setContent(content: EnvelopeContent) {
        this.content = content
    }

    override fun fields(): List<String> = content?.fields().orEmpty()
    override fun trailers(): List<String> = content?.trailers().orEmpty()
}

/** A payment's fields in the order they are added, and its trailer. */
open class PaymentFields : EnvelopeContent {
    private val fields = ArrayList<String>()
    private val trailers = ArrayList<String>()

    fun read(field: String) {
        fields.add(field)
    }

    fun addField(field: String) {
        fields.add(field)
    }

    fun addTrailer(field: String) {
        trailers.add(field)
    }

    override fun fields(): List<String> = fields
    override fun trailers(): List<String> = trailers
}

object TextEncoder {
    @JvmStatic
    fun encode(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)
}

object FieldEncoder {
    /** Bytes as a field: their hex text. */
    @JvmStatic
    fun write(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** An amount as a field: its plain decimal text. */
    @JvmStatic
    fun encodeAmount(amount: String): String = BigDecimal(amount.trim()).toPlainString()

    /** A new reference for a request (app.TokenSource's fresh token). */
    @JvmStatic
    fun newReference(): String = TokenSource.next()
}

object CurrencyCodes {
    /** A currency's ISO 4217 numeric code, three digits. */
    @JvmStatic
    fun encode(currency: String): String = "%03d".format(Currency.getInstance(currency.trim().uppercase()).numericCode)
}

/** Writes a binary body: the count and texts of its fields, then of its trailer (app.MessageBuffer). */
open class BodyEncoder {
    open fun write(body: RequestBody?): ByteArray {
        val buffer = MessageBuffer()
        for (part in listOf(body?.fields().orEmpty(), body?.trailers().orEmpty())) {
            buffer.writeByte(part.size.toByte())
            part.forEach { buffer.writeString(it) }
        }
        return buffer.toByteArray()
    }
}

/** Whether a binary body is built: only for a signed-in user, whom its trailer names. */
object ContextCheck {
    @JvmStatic
    fun read(context: Context?): Boolean = context != null && core.SessionStore.isLoggedIn(context)
}
