package o

import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends a page's action and answers the page's context (o/Write.kt collects it through
 * RepositoryProvider.getWriter()). No request sender stands in the tree, so, as the tree's other
 * repositories do, every action answers a failed connection. Written from that caller (DEVELOPERS.md step 3).
 */
class PageActionWriter {
    fun write(meta: ActionMeta): Flow<Resource<SinglePageContext>> = flow {
        emit(Resource.failure(ErrorType.Network.Generic()))
    }
}
