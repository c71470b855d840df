package o

/**
 * The native screen that an [ActionType.NATIVE] action opens.
 */
enum class NativeAction {
    AIRTIME_TOP_UP,
    AIRTIME_TOP_UP_SELF,
    QR_CODE,
    PAY_PERSON,
    SEND_MONEY_TO_MANY,
    PAY_BUSINESS,
    WITHDRAW_AGENT,
    WITHDRAW_ATM,
    BANK_TO_MPESA,
    PAY_INTO_BANK,
    BUY_SEND_MONEY_BUNDLES
}
