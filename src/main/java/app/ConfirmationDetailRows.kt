package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvoza.mpesa.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import o.ExtraData
import o.InterceptorConfig
import o.Interruptor

// What app/ConfirmationDetailViewHolder.kt binds a confirmation row with, written from its calls (DEVELOPERS.md
// step 3); its kinds are app.ConfirmationItem's.

/**
 * A confirmation row's views: app.ConfirmationInfoItemBinding's label, value and progress bar (the row's loading
 * placeholder), as the holder's lazy look-ups (o.InterceptorLookup, o.InterceptorSupplier, o.PrepareDataSupplier)
 * read them through o.InterceptorConfig; the config's second set of names reads the same three views.
 */
class ConfirmationDetailBinding(private val binding: ConfirmationInfoItemBinding) : InterceptorConfig {
    val root: View
        get() = binding.root

    override val lookupInterceptor: TextView
        get() = binding.infoLabel

    override val suppliedInterceptor: TextView
        get() = binding.infoValue

    override val stepInterceptor: TextView
        get() = binding.infoLabel

    override val interceptor: TextView
        get() = binding.infoValue

    override val extraData: ExtraData
        get() = binding.progressBar

    override val extra: ExtraData
        get() = binding.progressBar

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ConfirmationDetailBinding =
            ConfirmationDetailBinding(ConfirmationInfoItemBinding.inflate(inflater, parent))
    }
}

/** The payment a confirmation is for: its kind of money flow (the reference row's label follows it). */
fun interface PaymentTypeProvider {
    fun getPaymentType(): Interruptor?
}

/** A bundle's info text: a text that names a string resource shows that string (app.TranslationHelper), any other as it is. */
object BundleInfoFormatter {
    @JvmStatic
    fun getInstance(): BundleInfoFormatter = this

    @JvmStatic
    fun formatBundleInfo(formatter: BundleInfoFormatter, context: Context, info: String?): String =
        TranslationHelper.translate(context, info)
}

/**
 * The other party of a payment as its sender row shows it: a name and a number. [Contact] is the user's contact
 * as such (the row's label says "contact" instead of "from").
 */
open class Counterparty(val name: String?, val number: String?) {
    object Contact : Counterparty(null, null)
}

object CounterpartyFormatter {
    /** The name above the number; either alone when the other is missing; "unavailable" when both are. */
    @JvmStatic
    fun formatCounterparty(name: String?, context: Context, number: String?): String = when {
        !name.isNullOrBlank() && !number.isNullOrBlank() -> "$name\n$number"
        !name.isNullOrBlank() -> name
        !number.isNullOrBlank() -> number
        else -> core.LocalizedStrings.getString(context, R.string.confirmation_screen_label_unavailable)
    }
}

/** A loan's payment method, as the server names it: a name that is a string resource shows that string. */
object PaymentMethodFormatter {
    @JvmStatic
    fun formatPaymentMethod(method: String, context: Context): String = TranslationHelper.translate(context, method)
}

object DateFormatter {
    /** The date in the pattern, in the language given by its code (o.LanguageManager.getLocale). */
    @JvmStatic
    fun formatDate(date: Date, pattern: String, language: String): String =
        SimpleDateFormat(pattern, Locale(language)).format(date)
}

object DateParser {
    /** The calendar at that time (milliseconds since the epoch). */
    @JvmStatic
    fun toCalendar(time: Long): Calendar = Calendar.getInstance().apply { timeInMillis = time }
}
