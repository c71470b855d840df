package o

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
}
