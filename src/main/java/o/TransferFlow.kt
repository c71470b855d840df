package o

/** The operation a controller makes, by name (the controllers' texts: o/Inquirer.java, o/DefaultInterruptor.java). */
enum class TransferFlow {
    TransferToPrimaryWallet,
    PayMerchant,
    WithdrawAgent,
    PayLuku,
    SearchPayLukuTokens,
    BuyGoodsGeneric,
    BuyGoodsDonation,
    BuyGoodsFees,
    BuyGoodsTax,
    BuyGoodsHealth,
    WithdrawCashATM,
    WithdrawBciPOS,
    PayBetting,
    RequestLoan,
    OpenApiMerchantPayment,
    PayDstv,
    PaySsSubscription,
    PayGovernment,
    SendToBank,
    PayIntoBank,
    PayPerson,
    TopUpBankCard
}
