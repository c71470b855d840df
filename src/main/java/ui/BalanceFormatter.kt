package ui

import android.content.Context
import app.AmountFormatter
import com.ixvoza.mpesa.network.logic.entities.AccountBalance

/** A balance row's amount (ui/BalanceViewHolder.kt): the account's balance in the given currency. */
object BalanceFormatter {
    fun formatAmount(balance: AccountBalance, context: Context, currencyCode: String?): String =
        AmountFormatter.formatString(balance.balanceText, currencyCode, null)
}
