/*
 * Account reads and checks are exposed as cold flows that each emit one result from an ActionApi
 * call. flowOn(Dispatchers.IO) moves that call off the collector's thread. Registration builds its
 * flow from a RequestFlow block that receives the meta and this repository.
 */
package app

import o.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ActionRepository : BaseRepository(), Action {

    override fun listAccounts(
        first: String,
        second: String,
        third: String,
    ): Flow<Resource<List<ExtHubApiContextBinder>>> {
        // Nothing runs until collection, and each new collection repeats the API call.
        return flow {
            emit(ActionApi.read(first, second, third))
        }.flowOn(Dispatchers.IO)
    }

    override fun loadAccount(
        first: String,
        second: String,
        third: String,
    ): Flow<Resource<ExtHubApiContextBinder>> {
        return flow {
            // Only first and third are passed; second is not used.
            emit(ActionApi.readItem(first, third))
        }.flowOn(Dispatchers.IO)
    }

    override fun isValid(
        value: String,
    ): Flow<Resource<Boolean>> {
        return flow {
            // Whatever ActionApi.write returns is emitted as this validity result.
            emit(ActionApi.write(value))
        }.flowOn(Dispatchers.IO)
    }

    override fun verify(
        first: String,
        second: String,
        third: String,
    ): Flow<Resource<Boolean>> {
        return flow {
            // Only first is passed; second and third are not used.
            emit(ActionApi.verify(first))
        }.flowOn(Dispatchers.IO)
    }

    /** The device registration (app/ActionRepository$RequestFlow.java): the account server's reply to [meta]. */
    fun register(meta: ActionMeta): Flow<BaseResponse> =
        flow(`ActionRepository$RequestFlow`(meta, this, null) as suspend FlowCollector<BaseResponse>.() -> Unit)

    companion object {
        /** Sends the registration's reply on; [env], the meta's environment, changes nothing here (the tree shows no use). */
        @JvmStatic
        suspend fun emitResponse(flow: FlowCollector<BaseResponse>, data: BaseResponse, env: String?) {
            // The emit suspends until the downstream collector has handled data.
            flow.emit(data)
        }
    }
}
