package o

import app.FormField
import java.math.BigDecimal

/**
 * A payment form as its rows see it (o/BillInputPresenter.kt): the kind of payment it makes (o.Interruptor, the kind
 * of a money flow, which the row calls PaymentType) and the values its fields hold, by key.
 */
interface PaymentForm {
    val paymentType: Interruptor

    fun updateValue(key: String, value: String)
}

/** The items of a payment form's rows. */
sealed class FormItem {
    /** A bill reference field: its key in the form, the value typed, the longest value and the pattern it must match (empty: any). */
    class BillReference(
        val key: String,
        var value: String,
        val maxLength: Int,
        val validationPattern: String
    ) : FormItem()

    // The rows of a guarded top-up (o/SettingsGuard.kt), made as the payment controllers' fields.
    @Suppress("FunctionName")
    companion object {
        /** The number paid to (o.Guard keeps it when it may not be edited: the phone field has no read-only switch). */
        fun ContactInput(isEditable: Boolean, maxContactLength: Int, targetMsisdn: PhoneNumber, targetName: String): FormField =
            FormField.PhoneField(GUARD_CONTACT, true, maxLength = maxContactLength, value = targetMsisdn.toContactValue(targetName))

        /** The amount, preset to [suggestedTopUpAmount], with its quick amounts and bounds; the hint is its currency. */
        fun AmountInput(
            maxAmountLength: Int,
            amountOptions: List<BigDecimal>?,
            suggestedTopUpAmount: BigDecimal,
            amountHint: String?,
            minimumAmount: BigDecimal?,
            maximumAmount: BigDecimal?
        ): FormField = FormField.AmountField(
            GUARD_AMOUNT, true, maxLength = maxAmountLength, quickAmounts = amountOptions,
            amount = suggestedTopUpAmount, currency = amountHint, showQuickAmounts = !amountOptions.isNullOrEmpty(),
            minAmount = minimumAmount, maxAmount = maximumAmount
        )

        private const val GUARD_CONTACT = "recipient"
        private const val GUARD_AMOUNT = "amount"
    }
}
