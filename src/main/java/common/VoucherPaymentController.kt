/*
 * Adapts PaymentController to voucher payments: onInitialPaymentData copies the voucher's code and
 * value into this controller and marks the data as applied. The context and config given to the
 * constructor are returned by getInterruptor and getControllerSettings.
 */
package common

import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import com.ixvoza.mpesa.repository.movemoney.models.VoucherCodeData

abstract class VoucherPaymentController(
    private val mediaItem: ControllerContext,
    private var shortValue: ControllerConfig?
) : PaymentController(mediaItem, ws = shortValue) {
    /**
     * Keeps StringProvider.get() until payment data or a setter replaces it.
     */
    private var searchResult: String = StringProvider.get()
    private var paymentDataApplied: Boolean = false
    private var voucherValue: Long = 0

    final override fun onInitialPaymentData(paymentData: InitialPaymentData) {
        // Any other InitialPaymentData type throws ClassCastException here, before any field
        // changes.
        val data = paymentData as VoucherCodeData
        this.searchResult = data.code()
        this.voucherValue = data.value()
        this.paymentDataApplied = true
    }

    protected override fun getControllerSettings(): ControllerConfig? {
        return this.shortValue
    }

    fun getSearchResult(): String {
        return this.searchResult
    }

    fun setSearchResult(value: String) {
        this.searchResult = value
    }

    fun setVoucherValue(value: Long) {
        this.voucherValue = value
    }

    fun getVoucherValue(): Long {
        return this.voucherValue
    }

    fun isPaymentDataApplied(): Boolean {
        return this.paymentDataApplied
    }

    companion object {
        /**
         * Computed once, when the companion loads, from a fifteen-minute span.
         */
        private val timeout = TimeSpan.toLong(TimeSpans.of(15, TimeSpanUnit.MINUTES))

        fun getTimeout(): Long {
            return timeout
        }
    }

    final override fun getInterruptor(): ControllerContext {
        return this.mediaItem
    }

    private fun superHashCode() = super.hashCode()

}
