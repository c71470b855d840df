package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A transaction's reversal proxy as the server answers its request. */
class ExtensionProxyGenerator

/**
 * The reversal requests of a transaction by its id: the request or approval of a reversal, and its
 * proxy. No request sender stands in the tree, so each ends on a failed connection.
 */
class TransferRepository {
    fun confirm(transactionId: String, approve: Boolean?): Flow<Resource<ExtensionType>> = flow {
        emit(Resource.loading(null))
        emit(Resource.error(ErrorType.Network.Generic()))
    }

    fun write(transactionId: String): Flow<Resource<ExtensionProxyGenerator>> = flow {
        emit(Resource.loading(null))
        emit(Resource.error(ErrorType.Network.Generic()))
    }
}
