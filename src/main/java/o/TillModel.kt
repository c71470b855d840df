package o

/**
 * The till-number field of a form: its id, the longest number it takes, and its [Details] (the
 * current number as [Details.label], the merchant's name as [Details.value]); [write] keeps what
 * the customer types (the form reads it when it sends the payment; that form is not in the tree).
 */
class TillModel(private val id: String, private val maxLength: Int, private val details: Details) {

    private var event: TillEvent = TillEvent()

    class Details(private val label: String, private val value: String) {
        fun label(): String = label

        fun value(): String = value
    }

    fun id(): String = id

    fun maxLength(): Int = maxLength

    fun details(): Details = details

    fun write(event: TillEvent) {
        this.event = event
    }
}
