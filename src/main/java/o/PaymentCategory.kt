package o

/** The kind of a buy-goods payment (o/DefaultInterruptor.java), from its flow's kind (Interruptor.BUY_GOODS_*). */
enum class PaymentCategory {
    GENERIC,
    DONATION,
    FEES,
    TAX,
    HEALTH;

    /** The reason type sent with the payment: the category's name (the tree gives no codes). */
    fun getReasonType(): String = name

    /** Whether the payment's reason must be filled in; the tree tells of none that must: no. */
    fun getRequired(): Boolean = false
}
