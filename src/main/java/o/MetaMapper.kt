package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends a payment controller's action (o/ExtNativeDefaultAccessController.java's `write(list)`): the
 * app's transaction server is not in the tree and no request sender stands in it, so each action
 * answers a failed connection, as the other repositories without a sender do.
 */
object MetaMapper {
    @JvmStatic
    fun current(): MetaMapper = this

    fun toFlow(meta: ActionMeta): Flow<Resource<SimpleSorter>> = flow {
        emit(Resource.Error(ErrorType.Network.NoConnection))
    }

    /** A controller's look-up (o/DefaultInterruptor.java's `additionalFlows`): no sender either, a failed connection. */
    fun requestFlow(request: RequestParams): Flow<Resource<TransferRecord>> = flow {
        emit(Resource.Error(ErrorType.Network.NoConnection))
    }
}
