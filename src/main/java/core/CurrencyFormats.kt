package core

import o.NumberFormatter
import android.util.Pair
import java.text.DecimalFormat

/**
 * The number format of a currency's amounts and its fraction digits (MoveMoneyForexFragment):
 * o.NumberFormatter's, for a known currency code; none for no code.
 */
object CurrencyFormats {
    @JvmStatic
    fun forCurrency(code: String?): Pair<out DecimalFormat?, Int> =
        if (code == null) Pair(null, 0) else NumberFormatter.createFormat(code)
}
