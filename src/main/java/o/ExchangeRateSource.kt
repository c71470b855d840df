package o

import android.content.ContentValues
import app.EventCatalog
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/**
 * The exchange-rate repository's call as o/DefaultExtensionManager$ExtensionCreator.java implements it:
 * the rate between the four texts that o/CurrencyRequestCoroutine.kt passes (country code, country name,
 * currency, sub-account), as a flow of one outcome. Written from that caller (DEVELOPERS.md step 3).
 */
interface ExtensionFactory {
    fun create(name: String, version: String, path: String, tag: String?): Flow<ResultState<Double>>
}

/** The remote rate source that the creator's block (…ExtensionCreator$FetchBlock.java) reads. */
interface RemoteDataSource {
    suspend fun fetch(name: String, version: String, path: String, tag: String?): ResultState<Double>

    /** The compiled call with the caller's continuation (the block's `reader.fetch(source, …, this, null)`). */
    object reader {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun fetch(
            source: RemoteDataSource, name: String, version: String, path: String, tag: String?,
            completion: Continuation<Any?>, marker: Any?
        ): Any? {
            val call = RemoteDataSource::fetch
                as (RemoteDataSource, String, String, String, String?, Continuation<Any?>) -> Any?
            return call(source, name, version, path, tag, completion)
        }
    }
}

/**
 * The rate source: sends the forex rate request (EventCatalog P2P_FOREX_RATE) with the currency, as
 * o/CallbackFlowProducer.kt does, and answers the first rate token's number (o.TokenEventForwarder), or a
 * generic network error when its text holds none.
 */
object DownloadPackage : RemoteDataSource {
    override suspend fun fetch(name: String, version: String, path: String, tag: String?): ResultState<Double> {
        val scene = ActionNames.current()
        val token = callbackFlow {
            val forwarder = TokenEventForwarder(scene, this)
            val bus = EventBus.getDefault()
            bus.register(forwarder)
            val values = ContentValues()
            values.put(CURRENCY, path)
            BridgeExtension.insert(App.instance().appContext(), EventCatalog.Type.P2P_FOREX_RATE, values, null, true)
            awaitClose { bus.unregister(forwarder) }
        }.first()
        val rate = token.text()?.toNumber()?.toDouble() ?: return ResultState.failure(ErrorType.Network.Generic())
        return ResultState.success(rate)
    }

    private const val CURRENCY = "currency"
}
