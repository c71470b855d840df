package com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment

/**
 * The forms of the move-money screen; MoveMoneyFormFragment takes one in its arguments (as an enum
 * put in its bundle) and builds its title and fields from it.
 */
enum class MoveMoneyFormType {
    PAY_PERSON,
    PAY_BUSINESS,
    PAY_MERCHANT,
    PAY_BETTING,
    PAY_SCHOOL_FEES,
    PAY_INTO_BANK,
    PAY_SS_SUBSCRIPTION,
    SCHOOL_PAYMENT,
    VFGH_STAFF_COVID_19,
    BUY_GOODS_GENERIC,
    BUY_GOODS_DONATION,
    BUY_GOODS_FEES,
    BUY_GOODS_TAX,
    BUY_GOODS_HEALTH,
    TOP_UP,
    TOP_UP_SELF,
    TOP_UP_BANK_CARD,
    TRANSFER_TO_PRIMARY_WALLET,
    VODAFONE_BILLS,
    WITHDRAW_AGENT,
    WITHDRAW_CASH_ATM,
    BUNDLE,
    LUKU,
    LUKU_TOKENS,
    DSTV,
    GOVERNMENT_BILL,
    CURRENCY_CONVERTER,
    SEND_MONEY_TO_KENYA,
    SEND_MONEY_TO_UGANDA,
    SEND_MONEY_TO_RWANDA,
    SEND_MONEY_TO_BURUNDI,
    REQUEST_MONEY,
    REVERSE_TRANSACTION,
    SEND_TO_MANY,
    E_STATEMENTS,
    E_STATEMENTS_PDF,
    REQUEST_LOAN,
    LOAN_PAYMENT
}
