package o

/**
 * The kind of screen or flow a move-money menu entry opens: the menu view models switch on it to
 * pick the form, its title and the sub-menu to show.
 */
enum class MenuType {
    PayPerson,
    PayBusiness,
    PayMerchant,
    PayIntoBank,
    MakePayments,
    Airtime,
    TopUp,
    TopUpSelf,
    Bundle,
    BundleOffer,
    BuyGoods,
    Luku,
    DsTv,
    GovernmentPayment,
    BankToMpesa,
    BankTransfers,
    International,
    SendMoneyToBurundi,
    SendMoneyToKenya,
    SendMoneyToRwanda,
    SendMoneyToUganda,
    SendToMany,
    SendMoneyBundlesList,
    WithdrawCash,
    WithdrawAgent,
    WithdrawAtm,
    WithdrawCashAtm,
    WithdrawBciPos,
    TransferToPrimaryWallet,
    RequestMoney,
    LoanRequestList,
    ReverseTransaction,
    DynamicScreen,
    EStatement,
    EStatementPdf
}

/** Whether a move-money action asks for a fresh login first (o/MenuItemClickHandler.kt): the tree marks none. */
val MenuType.requiresLogin: Boolean
    get() = false
