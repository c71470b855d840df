package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.Resource
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The items list's repository, written from its callers (DEVELOPERS.md step 3): o/Extension.kt's fetch block asks an
 * implementation for the items of a result code (the compiled call `DefaultImpls.fetch(repository, code, continuation,
 * null)`) and maps them to [ItemModel]s; o/ItemListViewModel.kt reads the list's state through the companion
 * (`items()`, `label()`, `reset()`, `load()`), which runs that fetch block.
 */
interface ItemRepository {
    suspend fun fetch(code: Int?): DataResult<List<ItemResponse.Item>>

    /** The compiled callers' entry. */
    object DefaultImpls {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fetch(repository: ItemRepository, code: Int?, continuation: Continuation<Any?>, unused: Any?): Any? =
            (suspend { repository.fetch(code) })
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<DataResult<List<ItemResponse.Item>>>)
    }

    /** The list's state: loading, the items, or the failure; [label] is the failure's text, empty otherwise. */
    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        private val state = MutableLiveData<Resource<List<ListItem>>>()
        private var job: Job? = null
        private var label: String = ""

        @JvmStatic
        fun items(): LiveData<Resource<List<ListItem>>> = state

        @JvmStatic
        fun label(): String = label

        @JvmStatic
        fun reset() {
            job?.cancel()
            job = null
            label = ""
            state.value = null
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun load() {
            job?.cancel()
            state.value = Resource.loading(state.value?.data)
            val block = Extension.FetchBlock(null, null) as suspend FlowCollector<DataResult<List<ItemModel>>>.() -> Unit
            job = scope.launch {
                flow(block).collect { result ->
                    if (result.isSuccess) {
                        label = ""
                        state.value = Resource.success(result.data.orEmpty())
                    } else {
                        val error = result.error ?: ErrorType.Network.Generic()
                        label = ErrorMessages.messageOf(error)
                        state.value = Resource.error(error)
                    }
                }
            }
        }
    }
}

/** The repository the fetch block uses. No server of the items is in the tree, so a fetch answers a failed connection. */
class ItemRepositoryImpl private constructor() : ItemRepository {
    override suspend fun fetch(code: Int?): DataResult<List<ItemResponse.Item>> =
        DataResult.failure(ErrorType.Network.NoConnection)

    companion object {
        @JvmField
        val INSTANCE = ItemRepositoryImpl()
    }
}

/** The items reply; the tree reads no field of an item. A one-item reply holds its item (o/RequestCall.kt). */
class ItemResponse(@SerializedName("item") private val item: Item? = null) {
    class Item

    fun item(): Item? = item
}

/** One item of the list as the screen gets it (o/Extension.kt's converter makes one from each reply item). */
class ItemModel(val item: ItemResponse.Item) : ListItem

/** The reply items' converter (o/Extension.kt: `listConverter.convert(list)`). */
object listConverter {
    @JvmStatic
    fun convert(items: List<ItemResponse.Item>): List<ItemModel> = items.map(::ItemModel)
}

/**
 * Hands a result's data to [transform] (o/Extension.kt's `map(ListConverterStep)`, whose step gives the next
 * result); a failure stays a failure.
 */
fun ResultState<*>.map(transform: kotlin.jvm.functions.Function1<Any?, Any?>): Any? =
    if (isSuccess) transform(data) else ResultState<Any?>(false, null, error)

/**
 * Hands a result's data, or null when it failed, to [transform] (o/FetchSelectedItemBlock.kt's
 * `map(SmallestItemSelector)`, whose selector gives a failure for null).
 */
@JvmName("mapData")
fun <T, R> ResultState<T>.map(transform: (T?) -> R): R = transform(if (isSuccess) data else null)
