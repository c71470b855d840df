package o

import android.content.ContentValues
import app.CustomerDetailsModel.CustomerDetails
import app.Invite
import app.MoneyRequest
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.networklayer.Flag
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import core.MsisdnInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf

/*
 * What o/ServiceFacade.java (the network facade: each call routed by its core.Pool to a backend)
 * needs, written from its calls (DEVELOPERS.md step 3). The names that another class holds in
 * package o (ServiceLocator, ExtensionRegistry, ContextHolder, AuthService, Flag) stand in
 * com/ixvoza/mpesa/networklayer/ServiceRouting.kt, which the facade imports.
 */

/** Which backends the facade uses: in NEW mode the extension registry serves the pools it lists. */
enum class ServiceMode {
    NEW
}

/** The facade's base class; the facade calls none of its members. */
abstract class BaseService

// The requests and answers that the calls pass through. No file in the tree reads their members.

/** A payment's request (the payment calls and the money requests take it). */
class RequestMeta

/** A payment's answer: the transaction made. */
class Transaction

/** The answer to a check made before a payment. */
class PreValidation

/** The answer to a money request's update or deletion. */
class RequestUpdate

/** A money request's status, as its update's shared stream gives it. */
class MoneyRequestStatus

/** A customer blocked from requesting money. */
class BlockedUser

/** One entry of the account statement. */
class StatementEntry

/** The answer to a transaction's reversal. */
class Reversal

/** A partner's bundle (the external bundles, the upsell offer). */
class ExternalBundle

/** The favourites, as the server gives them. */
class Favorite

/** A favourite as the favourites' sync sends it. */
class Sortable

/** An account setting as the account settings' sync sends it (open: the sync takes its kinds). */
open class SyncAccount

/** A user's feedback, as sent. */
class FeedbackValue

/** One log entry, as the logs' report sends it. */
class Param

/** The answer to the profile picture's deletion. */
class PictureDeletion

/** The versions' sync. */
object VersionSync {
    /** Its answer. */
    class Result
}

/** The favourites' and account settings' sync. */
object SettingsSync {
    /** Its answer. */
    class SyncResult
}

/** The account settings' fetch. */
object SettingsFetch {
    /** The account settings, as the server gives them. */
    class AccountSettings
}

// The service interfaces that the facade implements.

/** The account balance: one fetch, the shared stream of fetches, and whether the balance may be shown. */
interface BalanceService {
    fun accountBalance(): Flow<ResultState<List<AccountBalance>>>
    fun accountBalanceShared(): SharedFlow<ResultState<List<AccountBalance>>>
    fun isAccountBalanceEnabled(): Boolean
}

/** The PIN change: the old PIN and the new one. */
interface PinService {
    fun changePin(cArr: CharArray, cArr2: CharArray): Flow<ResultState<Boolean>>
}

/** The customer's profile: the number's details, the customer's details, the language, the profile picture. */
interface ProfileService {
    fun getMsisdnInfo(str: String, str2: String, str3: String, str4: String, str5: String, str6: String, str7: String, str8: String, str9: String, str10: String, str11: String, flag: Flag<Boolean>): Flow<ResultState<MsisdnInfo>>
    fun customerDetails(str: String, z: Boolean, z2: Boolean): Flow<ResultState<CustomerDetails>>
    fun customerDetails(str: String): Flow<ResultState<CustomerDetails>>
    fun changeCustomerLanguage(str: String): Flow<ResultState<Boolean>>
    fun uploadPicture(l: Long?, str: String, str2: String, j: Long): Flow<ResultState<Pair<Long, Long>>>
    fun fetchPicture(l: Long?): Flow<ResultState<Pair<Boolean, PictureInfo>>>
    fun deletePicture(): Flow<ResultState<PictureDeletion>>
}

/** The account statement: its entries, paired with a text of the statement's. */
interface FlowSource {
    fun statements(str: String?, str2: String?, z: Boolean): Flow<ResultState<Pair<String, List<StatementEntry>>>>
}

/** The payments, one call a kind, each with its request and answered with the transaction. */
interface PaymentService {
    fun payBill(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun buyGoods(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawAtAgent(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun buyAirtime(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun sendToBank(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawAtAtm(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun buyBundle(requestMeta: RequestMeta, z: Boolean): Flow<ResultState<Transaction>>
    fun internationalMoneyTransfer(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun sendMoney(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawCashAtm(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun sendMoneyBundle(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawBciPos(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun transferToPrimaryWallet(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun requestLoan(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun openApiMerchantPayment(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun eStatementsExport(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun customerBuyGoods(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun topUpBankCard(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun payBetting(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
}

/** Requests for money and the customers blocked from sending them; each call's shared stream carries its answers. */
interface TransferService {
    fun requestMoney(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun requestMoneyList(): Flow<ResultState<List<MoneyRequest>>>
    fun requestMoneyListShared(): SharedFlow<ResultState<List<MoneyRequest>>>
    fun deleteRequestMoney(requestMeta: RequestMeta): Flow<ResultState<RequestUpdate>>
    fun deleteRequestMoneyShared(): SharedFlow<ResultState<String>>
    fun updateRequestMoney(requestMeta: RequestMeta): Flow<ResultState<RequestUpdate>>
    fun updateRequestMoneyShared(): SharedFlow<ResultState<MoneyRequestStatus>>
    fun blockedUsers(str: String): Flow<ResultState<List<BlockedUser>>>
    fun blockCustomer(str: String, str2: String, str3: String): Flow<ResultState<Boolean>>
    fun blockCustomerShared(): SharedFlow<ResultState<Boolean>>
    fun unblockCustomer(str: String, str2: String): Flow<ResultState<Boolean>>
    fun unblockCustomerShared(): SharedFlow<ResultState<Boolean>>
}

/** The checks made before a payment, one a payment kind. */
interface BillService {
    fun preValidationPayBill(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationBuyGoods(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationWithdrawAtAgent(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationBuyAirtime(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationSendToBank(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationBuyBundle(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationInternationalMoneyTransfer(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationSendMoney(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationRequestLoan(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationLoanPayment(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationEStatementsExport(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationCustomerBuyGoods(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationTopUpBankCard(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationPayBetting(priority: Priority): Flow<ResultState<PreValidation>>
}

/** The reversal of a transaction: finding it by its receipt, then reversing it. */
interface CardService {
    fun reverseTransactionSearch(str: String): Flow<ResultState<SearchTransactionResult>>
    fun reverseTransaction(str: String, bool: Boolean?): Flow<ResultState<Reversal>>
}

/** The overdraft's fees. */
interface LoanService {
    fun overdraftFees(): Flow<ResultState<String>>
}

/** The app's configuration, file downloads, and the versions and account settings kept in step with the server. */
interface SettingsService {
    fun appConfiguration(contentValues: ContentValues): Flow<ResultState<AppConfig>>
    suspend fun downloadFile(str: String?, str2: String?): Flow<ResultState<Boolean>>
    suspend fun syncVersions(str: String?): ResultState<VersionSync.Result>
    suspend fun getAccountSettings(num: Int?, str: String?): ResultState<SettingsFetch.AccountSettings>
    suspend fun syncAccountSettings(num: Int?, list: List<SyncAccount>?, list2: List<String>?, list3: List<SyncAccount>?, str: String?): ResultState<SettingsSync.SyncResult>
}

/** The favourites: fetched, and kept in step with the server. */
interface FavoriteService {
    fun getFavorites(num: Int?, str: String?): Flow<ResultState<Favorite>>
    fun syncFavorites(num: Int?, list: List<Sortable>?, list2: List<Sortable>?, str: String?): Flow<ResultState<SettingsSync.SyncResult>>
}

/** The logs, feedback and referral invites sent to or fetched from the server. */
interface ReportService {
    fun reportLogs(list: List<Param>): Flow<ResultState<Boolean>>
    fun userFeedback(feedbackValue: FeedbackValue): Flow<ResultState<Boolean>>
    fun getInvites(str: String): Flow<ResultState<List<Invite>>>
}

/** The exchange rate between two currencies. */
interface ExchangeService {
    fun exchangeRate(str: String, str2: String, str3: String, str4: String?): Flow<ResultState<Double>>
}

/** The bundles of partners, the upsell offer and its opt-out, and the bundles-loans details. */
interface BundleService {
    fun externalBundles(str: String, str2: String, str3: String): Flow<ResultState<List<ExternalBundle>>>
    fun upsellBundles(str: String, str2: String, str3: String): Flow<ResultState<ExternalBundle>>
    fun upsellBundlesOptOut(str: String): Flow<ResultState<Boolean>>
    fun bundlesLoansDetails(str: String, str2: String, str3: String): Flow<ResultState<Boolean>>
}

// The backends' calls, by the locator's getter that gives them (com.ixvoza.mpesa.networklayer.ServiceLocator).

/** The calls that a backend's `api()` serves (o/ServiceFacade.java's routes). */
interface AccountApi {
    fun login(str: String, z: Boolean, str2: String?, str3: String?): Flow<ResultState<Session>>
    fun accountBalance(): Flow<ResultState<List<AccountBalance>>>
    fun changePin(cArr: CharArray, cArr2: CharArray): Flow<ResultState<Boolean>>
    fun getMsisdnInfo(str: String, str2: String, str3: String, str4: String, str5: String, str6: String, str7: String, str8: String, str9: String, str10: String, str11: String, flag: Flag<Boolean>): Flow<ResultState<MsisdnInfo>>
    fun accountBalanceShared(): SharedFlow<ResultState<List<AccountBalance>>>
    fun loginSharedBoolean(): SharedFlow<ResultState<Boolean>>
    fun loginSharedSession(): SharedFlow<ResultState<Session>>
    fun isAccountBalanceEnabled(): Boolean
    fun loginHistory(num: Int?): Flow<ResultState<List<LoginRecord>>>
    fun customerDetails(str: String, z: Boolean, z2: Boolean): Flow<ResultState<CustomerDetails>>
    fun customerDetails(str: String): Flow<ResultState<CustomerDetails>>
    fun activateAccount(str: String, cArr: CharArray): Flow<ResultState<Boolean>>
    fun changeCustomerLanguage(str: String): Flow<ResultState<Boolean>>
}

/** The calls that a backend's `payments()` serves (o/ServiceFacade.java's routes). */
interface PaymentApi {
    fun payBill(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun buyGoods(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawAtAgent(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun buyAirtime(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun sendToBank(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawAtAtm(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun buyBundle(requestMeta: RequestMeta, z: Boolean): Flow<ResultState<Transaction>>
    fun internationalMoneyTransfer(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun sendMoney(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawCashAtm(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun sendMoneyBundle(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun withdrawBciPos(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun transferToPrimaryWallet(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun requestLoan(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun openApiMerchantPayment(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun eStatementsExport(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun customerBuyGoods(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun topUpBankCard(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun payBetting(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
}

/** The calls that a backend's `preValidations()` serves (o/ServiceFacade.java's routes). */
interface PreValidationApi {
    fun preValidationPayBill(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationBuyGoods(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationWithdrawAtAgent(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationBuyAirtime(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationSendToBank(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationBuyBundle(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationInternationalMoneyTransfer(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationSendMoney(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationRequestLoan(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationLoanPayment(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationEStatementsExport(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationCustomerBuyGoods(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationTopUpBankCard(priority: Priority): Flow<ResultState<PreValidation>>
    fun preValidationPayBetting(priority: Priority): Flow<ResultState<PreValidation>>
}

/** The calls that a backend's `requests()` serves (o/ServiceFacade.java's routes). */
interface MoneyRequestApi {
    fun requestMoney(requestMeta: RequestMeta): Flow<ResultState<Transaction>>
    fun requestMoneyList(): Flow<ResultState<List<MoneyRequest>>>
    fun requestMoneyListShared(): SharedFlow<ResultState<List<MoneyRequest>>>
    fun deleteRequestMoney(requestMeta: RequestMeta): Flow<ResultState<RequestUpdate>>
    fun deleteRequestMoneyShared(): SharedFlow<ResultState<String>>
    fun updateRequestMoney(requestMeta: RequestMeta): Flow<ResultState<RequestUpdate>>
    fun updateRequestMoneyShared(): SharedFlow<ResultState<MoneyRequestStatus>>
    fun blockedUsers(str: String): Flow<ResultState<List<BlockedUser>>>
    fun blockCustomer(str: String, str2: String, str3: String): Flow<ResultState<Boolean>>
    fun blockCustomerShared(): SharedFlow<ResultState<Boolean>>
    fun unblockCustomer(str: String, str2: String): Flow<ResultState<Boolean>>
    fun unblockCustomerShared(): SharedFlow<ResultState<Boolean>>
}

/** The calls that a backend's `statements()` serves (o/ServiceFacade.java's routes). */
interface StatementApi {
    fun statements(str: String?, str2: String?, z: Boolean): Flow<ResultState<Pair<String, List<StatementEntry>>>>
}

/** The calls that a backend's `bundles()` serves (o/ServiceFacade.java's routes). */
interface BundleApi {
    fun externalBundles(str: String, str2: String, str3: String): Flow<ResultState<List<ExternalBundle>>>
    fun upsellBundles(str: String, str2: String, str3: String): Flow<ResultState<ExternalBundle>>
    fun upsellBundlesOptOut(str: String): Flow<ResultState<Boolean>>
    fun bundlesLoansDetails(str: String, str2: String, str3: String): Flow<ResultState<Boolean>>
}

/** The calls that a backend's `exchangeRates()` serves (o/ServiceFacade.java's routes). */
interface ExchangeRateApi {
    fun exchangeRate(str: String, str2: String, str3: String, str4: String?): Flow<ResultState<Double>>
}

/** The calls that a backend's `reversals()` serves (o/ServiceFacade.java's routes). */
interface ReversalApi {
    fun reverseTransactionSearch(str: String): Flow<ResultState<SearchTransactionResult>>
    fun reverseTransaction(str: String, bool: Boolean?): Flow<ResultState<Reversal>>
}

/** The calls that a backend's `reports()` serves (o/ServiceFacade.java's routes). */
interface ReportApi {
    fun reportLogs(list: List<Param>): Flow<ResultState<Boolean>>
}

/** The calls that a backend's `configs()` serves (o/ServiceFacade.java's routes). */
interface ConfigApi {
    fun appConfiguration(contentValues: ContentValues): Flow<ResultState<AppConfig>>
    suspend fun downloadFile(str: String?, str2: String?): Flow<ResultState<Boolean>>
}

/** The calls that a backend's `settings()` serves (o/ServiceFacade.java's routes). */
interface SettingsApi {
    suspend fun syncVersions(str: String?): ResultState<VersionSync.Result>
    fun getFavorites(num: Int?, str: String?): Flow<ResultState<Favorite>>
    fun syncFavorites(num: Int?, list: List<Sortable>?, list2: List<Sortable>?, str: String?): Flow<ResultState<SettingsSync.SyncResult>>
    suspend fun getAccountSettings(num: Int?, str: String?): ResultState<SettingsFetch.AccountSettings>
    suspend fun syncAccountSettings(num: Int?, list: List<SyncAccount>?, list2: List<String>?, list3: List<SyncAccount>?, str: String?): ResultState<SettingsSync.SyncResult>
}

/** The calls that a backend's `overdrafts()` serves (o/ServiceFacade.java's routes). */
interface OverdraftApi {
    fun overdraftFees(): Flow<ResultState<String>>
}

/** The calls that a backend's `feedbacks()` serves (o/ServiceFacade.java's routes). */
interface FeedbackApi {
    fun userFeedback(feedbackValue: FeedbackValue): Flow<ResultState<Boolean>>
}

/** The calls that a backend's `invites()` serves (o/ServiceFacade.java's routes). */
interface InviteApi {
    fun getInvites(str: String): Flow<ResultState<List<Invite>>>
}

/** The calls that a backend's `pictures()` serves (o/ServiceFacade.java's routes). */
interface PictureCalls {
    fun uploadPicture(l: Long?, str: String, str2: String, j: Long): Flow<ResultState<Pair<Long, Long>>>
    fun fetchPicture(l: Long?): Flow<ResultState<Pair<Boolean, PictureInfo>>>
    fun deletePicture(): Flow<ResultState<PictureDeletion>>
}

/**
 * The backend of every route: no request sender for these calls is in the tree, so each call
 * answers a failed connection (as o.PictureApi and o/ContextHolderParts.kt do), each shared stream
 * carries nothing, and the balance is not shown.
 */
object UnconnectedApi : AccountApi, PaymentApi, PreValidationApi, MoneyRequestApi, StatementApi, BundleApi, ExchangeRateApi, ReversalApi, ReportApi, ConfigApi, SettingsApi, OverdraftApi, FeedbackApi, InviteApi, PictureCalls {
    private val accountBalanceSharedStream = MutableSharedFlow<ResultState<List<AccountBalance>>>()
    private val loginSharedBooleanStream = MutableSharedFlow<ResultState<Boolean>>()
    private val loginSharedSessionStream = MutableSharedFlow<ResultState<Session>>()
    private val requestMoneyListSharedStream = MutableSharedFlow<ResultState<List<MoneyRequest>>>()
    private val deleteRequestMoneySharedStream = MutableSharedFlow<ResultState<String>>()
    private val updateRequestMoneySharedStream = MutableSharedFlow<ResultState<MoneyRequestStatus>>()
    private val blockCustomerSharedStream = MutableSharedFlow<ResultState<Boolean>>()
    private val unblockCustomerSharedStream = MutableSharedFlow<ResultState<Boolean>>()


    override fun login(str: String, z: Boolean, str2: String?, str3: String?): Flow<ResultState<Session>> = unsentFlow()

    override fun accountBalance(): Flow<ResultState<List<AccountBalance>>> = unsentFlow()

    override fun changePin(cArr: CharArray, cArr2: CharArray): Flow<ResultState<Boolean>> = unsentFlow()

    override fun getMsisdnInfo(str: String, str2: String, str3: String, str4: String, str5: String, str6: String, str7: String, str8: String, str9: String, str10: String, str11: String, flag: Flag<Boolean>): Flow<ResultState<MsisdnInfo>> = unsentFlow()

    override fun accountBalanceShared(): SharedFlow<ResultState<List<AccountBalance>>> = accountBalanceSharedStream

    override fun loginSharedBoolean(): SharedFlow<ResultState<Boolean>> = loginSharedBooleanStream

    override fun loginSharedSession(): SharedFlow<ResultState<Session>> = loginSharedSessionStream

    override fun isAccountBalanceEnabled(): Boolean = false

    override fun loginHistory(num: Int?): Flow<ResultState<List<LoginRecord>>> = unsentFlow()

    override fun customerDetails(str: String, z: Boolean, z2: Boolean): Flow<ResultState<CustomerDetails>> = unsentFlow()

    override fun customerDetails(str: String): Flow<ResultState<CustomerDetails>> = unsentFlow()

    override fun activateAccount(str: String, cArr: CharArray): Flow<ResultState<Boolean>> = unsentFlow()

    override fun changeCustomerLanguage(str: String): Flow<ResultState<Boolean>> = unsentFlow()

    override fun payBill(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun buyGoods(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun withdrawAtAgent(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun buyAirtime(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun sendToBank(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun withdrawAtAtm(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun buyBundle(requestMeta: RequestMeta, z: Boolean): Flow<ResultState<Transaction>> = unsentFlow()

    override fun internationalMoneyTransfer(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun sendMoney(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun withdrawCashAtm(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun sendMoneyBundle(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun withdrawBciPos(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun transferToPrimaryWallet(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun requestLoan(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun openApiMerchantPayment(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun eStatementsExport(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun customerBuyGoods(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun topUpBankCard(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun payBetting(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun preValidationPayBill(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationBuyGoods(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationWithdrawAtAgent(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationBuyAirtime(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationSendToBank(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationBuyBundle(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationInternationalMoneyTransfer(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationSendMoney(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationRequestLoan(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationLoanPayment(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationEStatementsExport(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationCustomerBuyGoods(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationTopUpBankCard(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun preValidationPayBetting(priority: Priority): Flow<ResultState<PreValidation>> = unsentFlow()

    override fun requestMoney(requestMeta: RequestMeta): Flow<ResultState<Transaction>> = unsentFlow()

    override fun requestMoneyList(): Flow<ResultState<List<MoneyRequest>>> = unsentFlow()

    override fun requestMoneyListShared(): SharedFlow<ResultState<List<MoneyRequest>>> = requestMoneyListSharedStream

    override fun deleteRequestMoney(requestMeta: RequestMeta): Flow<ResultState<RequestUpdate>> = unsentFlow()

    override fun deleteRequestMoneyShared(): SharedFlow<ResultState<String>> = deleteRequestMoneySharedStream

    override fun updateRequestMoney(requestMeta: RequestMeta): Flow<ResultState<RequestUpdate>> = unsentFlow()

    override fun updateRequestMoneyShared(): SharedFlow<ResultState<MoneyRequestStatus>> = updateRequestMoneySharedStream

    override fun blockedUsers(str: String): Flow<ResultState<List<BlockedUser>>> = unsentFlow()

    override fun blockCustomer(str: String, str2: String, str3: String): Flow<ResultState<Boolean>> = unsentFlow()

    override fun blockCustomerShared(): SharedFlow<ResultState<Boolean>> = blockCustomerSharedStream

    override fun unblockCustomer(str: String, str2: String): Flow<ResultState<Boolean>> = unsentFlow()

    override fun unblockCustomerShared(): SharedFlow<ResultState<Boolean>> = unblockCustomerSharedStream

    override fun statements(str: String?, str2: String?, z: Boolean): Flow<ResultState<Pair<String, List<StatementEntry>>>> = unsentFlow()

    override fun externalBundles(str: String, str2: String, str3: String): Flow<ResultState<List<ExternalBundle>>> = unsentFlow()

    override fun upsellBundles(str: String, str2: String, str3: String): Flow<ResultState<ExternalBundle>> = unsentFlow()

    override fun upsellBundlesOptOut(str: String): Flow<ResultState<Boolean>> = unsentFlow()

    override fun bundlesLoansDetails(str: String, str2: String, str3: String): Flow<ResultState<Boolean>> = unsentFlow()

    override fun exchangeRate(str: String, str2: String, str3: String, str4: String?): Flow<ResultState<Double>> = unsentFlow()

    override fun reverseTransactionSearch(str: String): Flow<ResultState<SearchTransactionResult>> = unsentFlow()

    override fun reverseTransaction(str: String, bool: Boolean?): Flow<ResultState<Reversal>> = unsentFlow()

    override fun reportLogs(list: List<Param>): Flow<ResultState<Boolean>> = unsentFlow()

    override fun appConfiguration(contentValues: ContentValues): Flow<ResultState<AppConfig>> = unsentFlow()

    override suspend fun downloadFile(str: String?, str2: String?): Flow<ResultState<Boolean>> = unsentFlow()

    override suspend fun syncVersions(str: String?): ResultState<VersionSync.Result> = unsent()

    override fun getFavorites(num: Int?, str: String?): Flow<ResultState<Favorite>> = unsentFlow()

    override fun syncFavorites(num: Int?, list: List<Sortable>?, list2: List<Sortable>?, str: String?): Flow<ResultState<SettingsSync.SyncResult>> = unsentFlow()

    override suspend fun getAccountSettings(num: Int?, str: String?): ResultState<SettingsFetch.AccountSettings> = unsent()

    override suspend fun syncAccountSettings(num: Int?, list: List<SyncAccount>?, list2: List<String>?, list3: List<SyncAccount>?, str: String?): ResultState<SettingsSync.SyncResult> = unsent()

    override fun overdraftFees(): Flow<ResultState<String>> = unsentFlow()

    override fun userFeedback(feedbackValue: FeedbackValue): Flow<ResultState<Boolean>> = unsentFlow()

    override fun getInvites(str: String): Flow<ResultState<List<Invite>>> = unsentFlow()

    override fun uploadPicture(l: Long?, str: String, str2: String, j: Long): Flow<ResultState<Pair<Long, Long>>> = unsentFlow()

    override fun fetchPicture(l: Long?): Flow<ResultState<Pair<Boolean, PictureInfo>>> = unsentFlow()

    override fun deletePicture(): Flow<ResultState<PictureDeletion>> = unsentFlow()
}

private fun <T> unsent(): ResultState<T> = ResultState.failure(ErrorType.Network.NoConnection)

private fun <T> unsentFlow(): Flow<ResultState<T>> = flowOf(unsent())
