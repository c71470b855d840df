package o

import com.ixvoza.mpesa.core.storage.room.AppDatabase
import com.ixvoza.mpesa.core.storage.room.MpesaDatabase
import java.util.ArrayDeque
import java.util.Deque
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import org.koin.java.KoinJavaComponent

/**
 * The favourite contacts' store (o/RVEThreadType.kt's `mediaDescription`; its coroutine bodies are
 * o/RVECallbackBinder.kt, o/RVECallbackBinderLoadListCoroutine.kt, o/StoreBindersLambda.kt): the
 * contacts queued for it, the requested performance records per kind and the values of the keys it
 * owns (o.SendEvent), kept while the app runs.
 */
class RVECallbackBinder {
    private val binders: Deque<ExtHubContextBinder> = ArrayDeque()
    private val performs = HashMap<setBackPerform.Type, MutableStateFlow<setBackPerform?>>()
    private val values = HashMap<String, String>()

    /** The queued contacts, oldest first. */
    fun getBinderQueue(): Deque<ExtHubContextBinder> = binders

    private fun perform(type: setBackPerform.Type) = synchronized(performs) {
        performs.getOrPut(type) { MutableStateFlow(null) }
    }

    /** Records a request for [type]'s record named [name] with [data] and [count]. */
    suspend fun read(type: setBackPerform.Type, name: String, data: String, count: Int) {
        perform(type).value = setBackPerform(type, name, data, count.toLong(), null, null, System.currentTimeMillis())
    }

    /** The same, over the time range [from]..[to]. */
    suspend fun read(type: setBackPerform.Type, name: String, data: String, count: Int, from: Long, to: Long) {
        perform(type).value = setBackPerform(type, name, data, count.toLong(), from, to, System.currentTimeMillis())
    }

    /** Moves [type]'s last request to the time range [from]..[to]. */
    suspend fun read(type: setBackPerform.Type, from: Long, to: Long) {
        val last = perform(type).value
        perform(type).value = setBackPerform(type, last?.name, last?.data, last?.count ?: 0L, from, to, System.currentTimeMillis())
    }

    /** [type]'s records as they are requested. */
    fun write(type: setBackPerform.Type): Flow<setBackPerform> = perform(type).filterNotNull()

    /** [type]'s request is handled: it is cleared. */
    suspend fun handleRequest(type: setBackPerform.Type) {
        perform(type).value = null
    }

    fun read(key: String): String? = synchronized(values) { values[key] }

    fun store(key: String, value: String): Boolean = synchronized(values) {
        values[key] = value
        true
    }

    companion object {
        /** The favourites' database the store's coroutine bodies read and write (Koin's AppDatabase). */
        @JvmStatic
        fun database(binder: RVECallbackBinder): MpesaDatabase = binder.database

        /** The same database, under the name o/RVECallbackBinder.kt and its list loader call it by. */
        @JvmStatic
        fun RemoteActionCompatParcelizer(binder: RVECallbackBinder): MpesaDatabase = binder.database

        /** The same database, under the name o/StoreBindersLambda.kt calls it by. */
        @JvmStatic
        fun storage(binder: RVECallbackBinder): MpesaDatabase = binder.database
    }

    private val database: MpesaDatabase by lazy { KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java) }
}
