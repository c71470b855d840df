package com.ixvoza.mpesa.networklayer.entities

/**
 * One account balance as the network layer hands it to the screens; o.BridgeDSL maps it to and
 * from the network logic entity of the same name.
 */
data class AccountBalance(
    val accountType: String? = null,
    val accountId: String? = null,
    val requestedAccountId: String? = null,
    val creditLimit: String? = null,
    val currentBalance: String? = null,
    val amountDue: String? = null,
    val mobileNumber: String? = null,
    val balanceDate: String? = null,
    val requestedBalanceDate: String? = null,
    val czClass: String? = null,
    val accountCurrencyCode: String? = null,
    val dueDate: String? = null,
    val payorIndicator: PayorIndicator? = null,
    val passcode: String? = null,
    val actionType: String? = null,
    val transactionId: String? = null
) {
    enum class PayorIndicator
}
