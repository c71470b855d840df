package payments

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import o.ActionMeta
import o.MetaMapper
import o.SimpleSorter
import o.TransferRecord

/**
 * A business payment's look-up for one recipient (payments/BusinessPaymentController.java's
 * `buildContactRequest`): the request id, the payment's mode, its two service texts (hidden in the
 * controller), the currency, the recipient's number, the payment kind's code and whether the flag
 * the controller reads was on. Its caller passes these eight and leaves every later position to its
 * default, so only these are kept; `id` is what the controller stores the look-up's record under.
 */
class TransactionRequest(
    val id: String,
    val mode: String?,
    val service: String?,
    val currency: String?,
    val serviceText: String?,
    val number: String?,
    val categoryCode: Byte,
    val flagged: Boolean
)

/**
 * Sends a business payment's look-ups and actions (payments/BusinessPaymentController.java). As
 * o.MetaMapper for the other controllers: the app's transaction server is not in the tree and no
 * request sender stands in it, so a look-up answers a failed connection and an action goes through
 * MetaMapper.
 */
object TransactionApi {
    @JvmStatic
    fun get(): TransactionApi = this

    fun submit(request: TransactionRequest): Flow<Resource<TransferRecord>> = flow {
        emit(Resource.Error(ErrorType.Network.NoConnection))
    }

    fun submitAction(meta: ActionMeta): Flow<Resource<SimpleSorter>> = MetaMapper.current().toFlow(meta)
}
