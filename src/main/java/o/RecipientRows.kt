package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import java.math.BigDecimal

// The recipient rows of a payment to many (o/ProviderHolder.kt, binding o.RecipientRowBinding), written from
// that holder's calls (DEVELOPERS.md step 3).

/** A recipient as its row shows it. */
interface TransferModel {
    /** Whether the badge (a progress bar) shows at the row's end instead of the action view. */
    fun isRated(): Boolean

    /** The recipient's network, if known. */
    fun label(): String?

    /** The recipient as entered (its name or number). */
    fun fallbackLabel(): String

    /** What the recipient's number failed on, if anything. */
    fun priority(): Priority

    /** The fee of the payment to this recipient, null while it is not known. */
    fun fee(): BigDecimal?

    /** The currency code of the payment. */
    fun currency(): String

    /** The amount the recipient is sent, in the payment's currency. */
    fun feeCurrency(): BigDecimal?

    /** The amount in the recipient's currency, when the payment is converted. */
    fun amount(): BigDecimal?

    /** The icon shown after the recipient's name, if any. */
    fun statusIcon(): Drawable?

    /** The text shown after the icon, if any. */
    fun statusExtra(): CharSequence?
}

/** Why a recipient can't be paid, as the list's owner tells the user. */
sealed class RecipientError(val messageRes: Int) {
    object InvalidMsisdn : RecipientError(R.string.send_money_to_many_invalid_number)
    object InvalidNetwork : RecipientError(R.string.send_money_to_many_network_unavailable)
}

/** The owner of the recipient rows: it shows the message of a row that is tapped in error. */
fun interface RecipientCallbacks {
    fun showMessage(error: RecipientError)
}

/** A row of the recipient list, with the owner's callbacks. */
abstract class RecyclerHolder(root: View, val callbacks: RecipientCallbacks) : RecyclerView.ViewHolder(root)

/** A row's text that shows in the error colour while in error, in its own colour otherwise. */
class StatusText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var ownColor: Int? = null

    fun setErrorState(hasError: Boolean) {
        val own = ownColor ?: currentTextColor.also { ownColor = it }
        setTextColor(if (hasError) ContextCompat.getColor(context, R.color.vodafone_red) else own)
    }
}

/** A tap on a recipient row: the holder's companion handles the item. */
class RecipientClickListener(private val item: TransferModel, private val holder: ProviderHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        ProviderHolder.onItemClick(item, holder)
    }
}

/** The recipient's name, then its status icon and text when it has them. */
fun buildStatus(label: CharSequence, icon: Drawable?, extra: CharSequence?): CharSequence {
    val text = SpannableStringBuilder(label)
    if (icon != null) {
        icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
        text.append(' ')
        val start = text.length
        text.append(' ')
        text.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (!extra.isNullOrEmpty()) {
        text.append(' ').append(extra)
    }
    return text
}
