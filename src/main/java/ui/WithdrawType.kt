package ui

/** The withdrawal kinds ui/PaymentInfoFragment.kt tells apart (`WithdrawBciPos`, else the ATM's): the app's transaction types. */
typealias WithdrawType = common.TransactionType
