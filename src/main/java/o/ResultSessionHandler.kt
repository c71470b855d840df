package o

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.CurrencyCode
import com.ixvoza.mpesa.R
import core.LocalizedStrings

/** Hands the wallet currency chosen on the currency selector to the move-money flow of [host]. */
class ResultSessionHandler(private val host: ServiceFragment) : (CurrencyCode) -> Unit {
    override fun invoke(currency: CurrencyCode) {
        host.viewModel.onCurrencySelected(currency)
    }
}

/** The move-money flow's currency selector: which wallet (currency) the transaction uses. */
fun showCurrencySelector(context: Context, onSelected: (CurrencyCode) -> Unit) {
    val currencies = CurrencyCode.values().filter { it != CurrencyCode.UNDEFINED }
    AlertDialog.Builder(context)
        .setTitle(LocalizedStrings.get(context, R.string.move_money_currency_selector_title))
        .setItems(currencies.map { it.representation }.toTypedArray<CharSequence>()) { dialog, which ->
            onSelected(currencies[which])
            dialog.dismiss()
        }
        .show()
}
