package app

import androidx.lifecycle.MutableLiveData
import com.dortatra.mpesa.commons.ErrorType
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import core.LocalizedStrings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.App
import o.FeatureFlags
import o.RepositoryProvider
import o.IndexedSelection
import o.StringUtils2
import java.math.BigDecimal
import java.util.UUID

/** The kinds of operation a form is for (app.BaseFormViewModel). */
enum class OperationType { E_STATEMENTS, WithdrawCash }

/** Which charges a form's fee is looked up among. */
enum class FeeCategory { CHARGES }

/** The operation a fee request names; its code is the constant's name (the tree shows no other). */
enum class OperationKind {
    E_STATEMENT;

    val code: String
        get() = name
}

/** The signed-in customer as a form reads them: the profile's reference and accounts. */
class CustomerProfile(val reference: String?, val accountBalances: List<AccountBalance>?)

/** A fee reply: the fee and the quote's reference that the request then carries. */
class FeeResponse(val fee: String?, val reference: String?)

/** The fee reply under the name the request's reference is read from. */
typealias FeeQuote = FeeResponse

/** A statement's delivery and file format. */
object StatementOptions {
    enum class Delivery { EMAIL }

    enum class Format { PDF }
}

/** The fee request of a statement. */
class FeeRequest(
    val ownAccount: Boolean,
    val operationId: String,
    val email: String,
    val account: String,
    val description: String,
    val targetId: String,
    val operationCode: String,
    val startDate: String,
    val endDate: String,
    val delivery: StatementOptions.Delivery,
    val format: StatementOptions.Format,
    val accountNumber: String?,
    val profileReference: String?
)

/** A statement request as the form fills it. */
class RequestForm {
    var email: String? = null
    var account: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var reference: String? = null
}

/** The reply to a statement request. */
class StatementResponse

/**
 * The statements' requests. Nothing in the tree sends them (their reply handlers stand nowhere), so
 * each answers "not sent", as o.TransactionHistoryRepository's reversal check answers a failure.
 */
class StatementsRepository {
    fun requestStatement(form: RequestForm): Flow<Resource<StatementResponse>> = flow { emit(notSent()) }

    fun requestFees(request: FeeRequest): Flow<Resource<FeeResponse>> = flow { emit(notSent()) }

    private fun <T> notSent(): Resource<T> =
        Resource.Error(ErrorType.Network.Generic(message = LocalizedStrings.get(App.getInstance(), R.string.move_money_not_sent)))
}

/** The id of the operation under way: one per run of the app. */
object OperationIds {
    private val id = UUID.randomUUID().toString()

    fun current(): String = id
}

/** A form's values: the empty text (o.StringUtils2's) and an amount read from text. */
object FormValues {
    fun emptyValue(): String = StringUtils2.emptyString()

    fun parseAmount(text: String): BigDecimal? = text.toBigDecimalOrNull()
}

object LiveDataUtils {
    /** Hands the value to the observers again (after its contents changed in place). */
    fun <T> refresh(data: MutableLiveData<T>) = o.DefaultRemoteController.read(data)
}

/** The LiveData-names row: `update` on the main thread is `setValue`. */
fun <T> MutableLiveData<T>.update(value: T) {
    setValue(value)
}

/** The account chosen in the field. */
val FormField.AccountField.selectedOption: IndexedSelection.Account?
    get() = accounts.getOrNull(position)?.let { IndexedSelection.Account(position, it) }

val IndexedSelection.Account.balance: AccountBalance
    get() = account

/** Whether the statements' dates are sent in the other of the two formats: a setting (bools_money2.xml), beside o.FeatureFlags' others. */
fun FeatureFlags.useAlternateDateFormat(): Boolean =
    App.getInstance().resources.getBoolean(R.bool.statements_alternate_date_format)

/** Whether a statement is asked for a chosen account even without an account field: a setting. */
fun FeatureFlags.useAccountSelection(): Boolean =
    App.getInstance().resources.getBoolean(R.bool.statements_account_selection)

private val statements by lazy { StatementsRepository() }

/** The statements' repository (one for the app). */
fun RepositoryProvider.statementsRepository(): StatementsRepository = statements
