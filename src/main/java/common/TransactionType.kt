package common

import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData

/**
 * The services a user starts from the menus, the search and the shortcuts. Stored and passed on by
 * its constant name (see SearchResult's parcel) or its ordinal (FormResultFragment's arguments).
 */
enum class TransactionType {
    None,
    Airtime,
    PayPerson,
    PayBusiness,
    PayMerchant,
    PayBetting,
    PaySchoolFees,
    PayIntoBank,
    PaySsSubscription,
    SchoolPayment,
    VfghStaffCovid19,
    QRCode,
    BuyGoods,
    TopUp,
    TopUpSelf,
    TopUpBankCard,
    TransferToPrimaryWallet,
    VodafoneBills,
    WithdrawCash,
    WithdrawCashAtm,
    WithdrawAtm,
    WithdrawBciPos,
    WithdrawAgent,
    BankToMpesa,
    BankTransfers,
    Bundle,
    BundleOffer,
    BuyBundles,
    Luku,
    LukuTokens,
    DsTv,
    GovernmentPayment,
    International,
    CurrencyConverter,
    DynamicScreen,
    MakePayments,
    RequestMoney,
    ReverseTransaction,
    SendToMany,
    SendMoneyBundlesList,
    SendMoneyBundlesAvailableList,
    OpenApiMerchantPayment,
    EStatement,
    EStatementPdf,
    LoanRequestList,
    LoanRequest,
    LoanRequestUpdateStatus,
    LoanPayment,
    RepayLoan,
    AcceptLoan;

    /** Opens a service: the destination of its transaction type with the data it starts from (o/DestinationResolver.java). */
    object Handler {
        @JvmStatic
        fun handle(type: TransactionType, initialPaymentData: InitialPaymentData?): o.Navigation.Destination =
            o.Navigation.Destination.Transaction(type, initialPaymentData)
    }

    companion object {
        @JvmField
        val handler = Handler
    }
}
