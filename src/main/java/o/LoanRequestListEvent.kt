package o

import com.dortatra.mpesa.commons.ErrorType

/**
 * The result of the loan request list call (EventCatalog.Type.LOAN_REQUEST_LIST), posted sticky on
 * EventBus's default bus for o/LoanRequestRepository.kt: the loans, or the error it failed with.
 */
class LoanRequestListEvent @JvmOverloads constructor(
    val requests: List<LendingRequest>?,
    val error: ErrorType? = null
)
