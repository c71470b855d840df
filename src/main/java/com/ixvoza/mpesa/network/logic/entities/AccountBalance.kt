package com.ixvoza.mpesa.network.logic.entities

/**
 * One account balance as the network logic layer reads and writes it (also filled from the
 * mini-app replies and carried in the session binder). The constructor order is the one the
 * Java callers pass positionally (o.BridgeDSL, o.BalanceDefaults, the Room read in
 * o.RVEHandlerCenter$1$1).
 */
data class AccountBalance(
    var requestedBalanceDate: String? = null,
    var czClass: String? = null,
    var accountCurrencyCode: String? = null,
    var requestedAccountId: String? = null,
    var accountType: String? = null,
    var creditLimit: String? = null,
    var dueDate: String? = null,
    var currentBalance: String? = null,
    var amountDue: String? = null,
    var mobileNumber: String? = null,
    var balanceDate: String? = null,
    var passcode: String? = null,
    var productIndicator: ProductIndicator? = null,
    var accountId: String? = null,
    var actionType: String? = null,
    var transactionId: String? = null
) {
    var accountNumber: String? = null
    var accountName: String? = null
    var accountAlias: String? = null
    var accountStatus: String? = null
    var availableBalance: String? = null
    var reservedBalance: String? = null
    var unclearedBalance: String? = null
    var currency: String? = null
    var serviceType: String? = null
    var amount: String? = null
    var status: Status? = null

    /** The balance shown for the account: the available balance, else the current one. */
    val balanceText: String?
        get() = availableBalance ?: currentBalance

    /** Balances are ordered by their account type. */
    fun sortKey(): Comparable<*>? = accountType

    enum class Status {
        SUCCESS
    }

    enum class AccountType

    enum class ProductIndicator
}
