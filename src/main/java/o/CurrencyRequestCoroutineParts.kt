package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus

// What o/CurrencyRequestCoroutine.kt calls, written from its calls (DEVELOPERS.md step 3).

/** The forex transfer a rate is asked for: the country the money goes to (its currency is the rate's). */
class ConfigurationSyncer(val country: Country)

/** The country's name as the rate request sends it: the constant's own name (no file shows another). */
val Country.countryName: String
    get() = name

/** The rate request's last value: the scene tag its reply token is matched by (empty: any token), when [scoped]. */
object ParameterBuilder {
    @JvmStatic
    fun write(syncer: ConfigurationSyncer, context: Context, scoped: Boolean): String? =
        if (scoped) ActionNames.current() else null
}

/** The exchange rates: a rate flow for a country and currency. */
interface RateRepository {
    fun observeRates(countryCode3: String, countryName: String, currency: String, tag: String?): Flow<ResultState<Double>>
}

/** The one rate repository. */
object RateRepositoryProvider {
    private val repository: RateRepository = EventRateRepository()

    @JvmStatic
    fun getRepository(): RateRepository = repository
}

/**
 * Sends the forex rate request (EventCatalog P2P_FOREX_RATE, as o/CallbackFlowProducer.kt does) and answers the
 * first reply token whose tag matches (o.TokenEventForwarder): its text is the rate, no number is a network error.
 */
internal class EventRateRepository : RateRepository {
    override fun observeRates(countryCode3: String, countryName: String, currency: String, tag: String?): Flow<ResultState<Double>> =
        callbackFlow {
            val forwarder = TokenEventForwarder(tag.orEmpty(), this)
            val bus = EventBus.getDefault()
            bus.register(forwarder)
            val values = ContentValues()
            values.put("country", countryCode3)
            values.put("countryName", countryName)
            values.put("currency", currency)
            BridgeExtension.insert(App.instance().appContext(), EventCatalog.Type.P2P_FOREX_RATE, values, null, true)
            awaitClose { bus.unregister(forwarder) }
        }.map { token ->
            val rate = token.text()?.toNumber()?.toDouble()
            if (rate != null) ResultState.success(rate) else ResultState.failure(ErrorType.Network.Generic())
        }
}

/** Hands each rate result to the screen that asked for it. */
internal class CurrencyRequestCollector(private val explorer: TextHeightExplorer) : FlowCollector<ResultState<Double>> {
    override suspend fun emit(value: ResultState<Double>) = explorer.onRate(value)
}
