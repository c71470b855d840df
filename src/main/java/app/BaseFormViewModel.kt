package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import kotlinx.coroutines.flow.Flow
import o.ApiResult
import o.FieldTag

/**
 * The base of a form's view model (app/EStatementsViewModel.kt): the form's fields, the fee quote
 * and the summary shown before the request is sent, for one kind of operation.
 */
abstract class BaseFormViewModel(
    open val operationType: OperationType,
    private val profile: CustomerProfile? = null
) : ViewModel() {
    private val fields = MutableLiveData<List<FormField>>(emptyList())
    private val quote = MutableLiveData<ApiResult<FeeResponse>?>()
    private val summary = MutableLiveData<List<ConfirmationItem>?>()
    private val complete = MutableLiveData(false)
    private val pending = ArrayList<FeeRequest>()

    abstract val feeCategory: FeeCategory
    abstract val screenName: String
    abstract val operationKind: OperationKind
    abstract val serviceName: String
    abstract val transactionTypeName: String

    open fun currentProfile(): CustomerProfile? = profile

    abstract fun recipient(): Addressee?

    abstract fun initFields()

    abstract fun targetIdentifier(): String

    abstract fun showSummary(result: ApiResult<FeeResponse>)

    abstract fun resetFields()

    abstract fun buildRequestForms(): List<RequestForm>

    abstract fun submitRequests(list: List<RequestForm>): List<Flow<Resource<Any?>>>

    abstract fun requestFees(): List<Flow<Resource<FeeResponse>>>

    abstract fun buildFeeRequest(account: String = selectedAccount(), description: String? = null): FeeRequest

    abstract fun isAvailable(): Boolean

    fun fieldsData(): MutableLiveData<List<FormField>> = fields

    fun fields(): LiveData<List<FormField>> = fields

    /** The last fee quote (its reference goes with the request). */
    fun quoteData(): LiveData<ApiResult<FeeResponse>?> = quote

    fun summaryData(): LiveData<List<ConfirmationItem>?> = summary

    /** Whether every required field holds a value. */
    fun formComplete(): LiveData<Boolean> = complete

    fun pendingRequests(): MutableList<FeeRequest> = pending

    fun storeRequest(request: FeeRequest) {
        pending.add(request)
    }

    fun createRequestForm(): RequestForm = RequestForm()

    /** A choice of the customer's accounts when the profile holds more than one. */
    fun createAccountField(): FormField? =
        currentProfile()?.accountBalances?.takeIf { it.size > 1 }?.let {
            FormField.AccountField(position = 0, accounts = it, tag = FieldTag.Source, isReadOnly = false)
        }

    fun hasAccountField(): Boolean = fields.value.orEmpty().any { it is FormField.AccountField }

    /** The chosen account's currency: the account field's choice, else the profile's first account. */
    fun selectedAccount(): String {
        val field = fields.value.orEmpty().filterIsInstance<FormField.AccountField>().firstOrNull()
        val balance = field?.accounts?.getOrNull(field.position) ?: currentProfile()?.accountBalances?.firstOrNull()
        return balance?.currency.orEmpty()
    }

    /** Whether the operation's target is one of the customer's own accounts. */
    fun isOwnAccount(): Boolean =
        currentProfile()?.accountBalances.orEmpty().any { it.accountNumber == targetIdentifier() }

    fun publishSummary(result: ApiResult<FeeResponse>, items: List<ConfirmationItem>) {
        quote.value = result
        summary.value = items
    }

    fun clearResults() {
        quote.value = null
        summary.value = null
        pending.clear()
    }

    fun refreshState() {
        complete.value = fields.value.orEmpty().all { field ->
            !field.isRequired || when (field) {
                is FormField.TextField -> field.value.isNotBlank()
                is FormField.DateField -> field.date != null
                else -> true
            }
        }
    }
}
