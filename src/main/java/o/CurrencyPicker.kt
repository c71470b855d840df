package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import app.CurrencyCode
import java.math.BigDecimal

/**
 * The currency converter's currency chooser (CurrencyConverterFragment's sending currency): a list
 * of the currencies it can convert from; the chosen one is handed on once, with the amount typed so
 * far, as a [Selection] (observed by currencyconverter/CurrencyChangeHandler.kt).
 */
object CurrencyPicker {

    /** The country whose currency an option is. */
    class Country(val currency: CurrencyCode)

    /** One currency of the list. */
    class Option(val country: Country)

    /** The option chosen and the amount that was typed when the list was opened. */
    class Selection(private val source: Option, private val amount: BigDecimal?) {
        fun source(): Option = source
        fun amount(): BigDecimal? = amount
    }

    @JvmStatic
    fun show(
        context: Context,
        title: String,
        options: List<Option>,
        amount: BigDecimal?,
        selections: MutableLiveData<OneTimeEvent<Selection>>
    ) {
        val labels = options.map { it.country.currency.representation }.toTypedArray<CharSequence>()
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(labels) { dialog, which ->
                selections.value = OneTimeEvent(Selection(options[which], amount))
                dialog.dismiss()
            }
            .show()
    }
}
