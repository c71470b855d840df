/*
 * Runs repository operations as cold flows and mirrors some of their results onto shared streams.
 * Each operation does nothing until its flow is collected. It then takes a new id from RequestIds,
 * collects a callbackFlow moved onto the IO dispatcher, and passes each item on to its caller.
 * loadEntries, install and update also push each item into their matching MutableSharedFlow first,
 * so subscribers of those streams receive it before the caller does.
 */
package app

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AppRepositoryImpl(context: Context) : AppRepository {
    private val appContext = context

    /**
     * Built with no arguments, this shared flow has no replay and no buffer. An emit suspends
     * until every current subscriber takes the value, and values emitted while nobody subscribes
     * are lost.
     */
    private val entriesFlow = MutableSharedFlow<Resource<List<ListEntry>>>()
    /**
     * Exposed as a read-only SharedFlow, so only this class can emit into it.
     */
    override val entries: SharedFlow<Resource<List<ListEntry>>> = entriesFlow

    private val messagesFlow = MutableSharedFlow<Resource<String>>()
    override val messages: SharedFlow<Resource<String>> = messagesFlow

    private val statusUpdatesFlow = MutableSharedFlow<Resource<StatusUpdate>>()
    override val statusUpdates: SharedFlow<Resource<StatusUpdate>> = statusUpdatesFlow

    private val installResultsFlow = MutableSharedFlow<Resource<Boolean>>()
    override val installResults: SharedFlow<Resource<Boolean>> = installResultsFlow

    private val updateResultsFlow = MutableSharedFlow<Resource<Boolean>>()
    override val updateResults: SharedFlow<Resource<Boolean>> = updateResultsFlow

    fun getContext(): Context {
        return appContext
    }

    override fun loadEntries(): Flow<Resource<List<ListEntry>>> {
        return flow {
            // Observers of the shared entries flow see the loading state before the request starts.
            entriesFlow.emit(Resource.loading(null))
            val requestId = RequestIds.next()
            callbackFlow<Resource<List<ListEntry>>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect {
                entriesFlow.emit(it)
                emit(it)
            }
        }
    }

    override fun loadPage(context: RequestParams): Flow<Resource<PageData>> {
        return flow {
            val requestId = RequestIds.next()
            callbackFlow<Resource<PageData>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect {
                emit(it)
            }
        }
    }

    override fun query(context: RequestParams): Flow<Resource<QueryResult>> {
        return flow {
            val requestId = RequestIds.next()
            callbackFlow<Resource<QueryResult>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect {
                emit(it)
            }
        }
    }

    override fun refreshPage(context: RequestParams): Flow<Resource<PageData>> {
        return flow {
            val requestId = RequestIds.next()
            callbackFlow<Resource<PageData>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect {
                emit(it)
            }
        }
    }

    override fun search(path: String): Flow<Resource<List<SearchResult>>> {
        return flow {
            val requestId = RequestIds.next()
            callbackFlow<Resource<List<SearchResult>>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect { result ->
                emit(result)
            }
        }
    }

    override fun install(packageId: String, installPackage: String, storeKey: String): Flow<Resource<Boolean>> {
        return flow {
            val requestId = RequestIds.next()
            callbackFlow<Resource<Boolean>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect { result ->
                installResultsFlow.emit(result)
                emit(result)
            }
        }
    }

    override fun update(context: String, target: String): Flow<Resource<Boolean>> {
        return flow {
            val requestId = RequestIds.next()
            callbackFlow<Resource<Boolean>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect {
                // As with install, subscribers of updateResults get each result before this flow's
                // own collector does.
                updateResultsFlow.emit(it)
                emit(it)
            }
        }
    }

}
