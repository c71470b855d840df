package o

/**
 * The kind of payment a controller stands for, which each payment controller returns from the
 * member that follows its three texts (o.DefaultAccessController's `controllerType()`; the
 * subclasses named it `getListMode`, `getListType`, `getChannel`, `getFlowKind`, `getPolicy`,
 * `getExecutor`, `getCategory`, `operationType`, …). The constants are the ones they return.
 */
enum class ControllerType {
    DEFAULT,
    STANDARD,
    ALTERNATE,
    TRANSFER,
    TOP_UP,
    WITHDRAW_AGENT,
    REQUEST_MONEY,
    BUSINESS,
    PAY_LUKU,
    PAY_BETTING,
    REQUEST_LOAN,
    OPEN_API_MERCHANT_PAYMENT;

    /** The kind's code in a request's action meta (`setCategoryCode`): its position (the tree gives no codes). */
    fun getCode(): Byte = ordinal.toByte()
}
