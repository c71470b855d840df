package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.CurrencyCode
import o.ApiResult
import o.DefaultAccessController
import o.OneTimeEvent
import shared.ConverterRates
import shared.MoveMoneyEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A transfer to another wallet abroad, converted between currencies (MoveMoneyForexFragment, in
 * the move-money host): the payment's controller ([recipient], its currency and limits), the
 * amount sent in the wallet's [currency], the rate (from shared.ConverterRates, which the forex
 * rate reply fills: no sender for it in this tree, so the rate is unknown until set) and the
 * amounts the customer goes on with. Written from the screen's calls.
 */
class WalletTransferViewModel(private val currency: String) : ViewModel() {

    /** How the flow was entered (a full-screen entry keeps the keyboard padding). */
    val screenConfig: MoveMoneyEntryPoint = MoveMoneyEntryPoint.Menu

    /** The payment's controller: whom the money goes to, in which currency, within which limits. */
    var recipient: DefaultAccessController? = null
        set(value) {
            field = value
            refresh()
        }

    /** The wallet's balance, when known. */
    var balance: BigDecimal? = null

    private var amount: BigDecimal? = null
    private val forexData = MutableLiveData<ApiResult<ForexData>>()
    private val continued = MutableLiveData<OneTimeEvent<Pair<BigDecimal?, BigDecimal?>>>()

    val forexState: LiveData<ApiResult<ForexData>>
        get() = forexData

    /** The amounts sent and received that the customer went on with. */
    fun continued(): LiveData<OneTimeEvent<Pair<BigDecimal?, BigDecimal?>>> = continued

    fun onContinueClicked(sendingAmount: BigDecimal?, receivingAmount: BigDecimal?) {
        amount = sendingAmount
        continued.value = OneTimeEvent(Pair(sendingAmount, receivingAmount))
    }

    private fun refresh() {
        val target = recipient?.getCurrency()
        forexData.value = ApiResult.Success(ForexData(listOf(ForexItem.Amount(amount, currency), ForexItem.Rate(rateTo(target) ?: ""))))
    }

    /** Units of [target] that one unit of the wallet's currency buys (the converter's rates are the reverse). */
    private fun rateTo(target: String?): String? {
        val code = target?.let { CurrencyCode.fromCode(it) } ?: return null
        val rate = ConverterRates.rateOf(code) ?: return null
        if (rate.signum() == 0) return null
        return BigDecimal.ONE.divide(rate, RATE_SCALE, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }

    private companion object {
        const val RATE_SCALE = 5
    }
}
