package o

/**
 * The kind of a money flow: the controllers, factories and screens are chosen by it. The last
 * four are the interrupt kinds that an [InterruptHandler] checks.
 */
enum class Interruptor {
    PAY_PERSON,
    PAY_MERCHANT,
    PAY_BUSINESS,
    PAY_SCHOOL_FEES,
    PAY_BETTING,
    PAY_SS_SUBSCRIPTION,
    SCHOOL_PAYMENT,
    VODAFONE_BILLS,
    PAY_INTO_BANK,
    OPEN_API_MERCHANT_PAYMENT,
    BUY_GOODS_GENERIC,
    BUY_GOODS_DONATION,
    BUY_GOODS_FEES,
    BUY_GOODS_TAX,
    BUY_GOODS_HEALTH,
    BUY_SEND_MONEY_BUNDLE,
    BUNDLE,
    TOP_UP,
    TOP_UP_BANK_CARD,
    LUKU,
    LUKU_TOKENS,
    DSTV,
    GOVERNMENT_BILL,
    SEND_TO_MANY,
    SEND_MONEY_TO_BURUNDI,
    SEND_MONEY_TO_KENYA,
    SEND_MONEY_TO_RWANDA,
    SEND_MONEY_TO_UGANDA,
    WITHDRAW_AGENT,
    WITHDRAW_ATM,
    WITHDRAW_CASH_ATM,
    WITHDRAW_BCI_POS,
    TRANSFER_TO_PRIMARY_WALLET,
    REQUEST_MONEY,
    REQUEST_LOAN,
    LOAN_PAYMENT,
    REVERSE_TRANSACTION,
    CURRENCY_CONVERTER,
    E_STATEMENTS_PDF,
    VFGH_STAFF_COVID_19,
    PROCEED_RESULT,
    ABORT,
    TERMINATE,
    SHUTDOWN;

    /** The name that the settings keep this flow's network proxy under (o/DefaultAccessController.kt's `resolveInvokers`). */
    fun proxyKey(): String = name

    /** The networks this flow pays to when its proxy lists none: every known network. */
    fun defaultInvokers(): List<ExtensionInvokerFactory> =
        ExtensionInvokerFactory.values().filter { it != ExtensionInvokerFactory.UNREGISTERED && it != ExtensionInvokerFactory.OTHER_NETWORK }
}
