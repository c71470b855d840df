package o

import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

/**
 * The versioned data list's source (o/VersionedDataList.kt's items) that o/StringReader.kt reads through
 * `RepositoryProvider.repository().read()`. Written from that reader (DEVELOPERS.md step 3). No server of the list
 * is in the tree, so a read answers a failed connection, as the other remote sources do.
 */
class DataListRepository {
    fun read(): Flow<ResultState<List<DataItem>>> = flow {
        emit(ResultState.failure(ErrorType.Network.NoConnection))
    }
}

/**
 * Keeps the last data list that o/StringReader.kt collected: a successful read replaces [items], a failed one leaves
 * them. o.ParamsCollector is the channel-info collector, another thing.
 */
class DataListCollector private constructor() : FlowCollector<ResultState<List<DataItem>>> {
    private val state = MutableStateFlow<List<DataItem>>(emptyList())
    val items: StateFlow<List<DataItem>> = state.asStateFlow()

    override suspend fun emit(value: ResultState<List<DataItem>>) {
        if (value.isSuccess) {
            state.value = value.data.orEmpty()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DataListCollector()
    }
}
