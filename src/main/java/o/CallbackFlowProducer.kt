package o

import android.content.ContentValues
import app.EventCatalog
import app.Resource
import com.dortatra.mpesa.commons.ErrorType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation

/**
 * The rate producer of o/CallbackFlowCollector.kt, the o.Token flow that o.TokenEventForwarder forwards for
 * (its filter is [name]): it registers the forwarder on the event bus, sends the forex rate request
 * (EventCatalog P2P_FOREX_RATE) with the provider's text as its currency and waits until the first matching
 * token closes the flow; the forwarder is then unregistered. The caller's compiled form hands a completion,
 * which the lambda doesn't need. Written from that caller (DEVELOPERS.md step 3).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CallbackFlowProducer(
    name: String,
    completion: Continuation<*>?,
    data: RVEContextProviderImpl,
    meta: ActionMeta
): suspend ProducerScope<Token>.() -> Unit = {
    val forwarder = TokenEventForwarder(name, this)
    val bus = EventBus.getDefault()
    bus.register(forwarder)
    val values = ContentValues()
    values.put(CURRENCY, data.read())
    BridgeExtension.insert(App.instance().appContext(), EventCatalog.Type.P2P_FOREX_RATE, values, null, true)
    awaitClose { bus.unregister(forwarder) }
}

private const val CURRENCY = "currency"

/** The scene name that a rate token is tagged with: the current activity's id, or any token when none is set. */
object ActionNames {
    @JvmStatic
    fun current(): String = ActivityHolder.activity.readId().orEmpty()
}

/**
 * o/CallbackFlowCollector.kt hands o.ReciprocalCollector a collector of app.Resource: the reciprocal's
 * outcome (o.Outcome) is handed on as a Resource (success with the value, or the failure's error).
 */
@Suppress("FunctionName")
internal fun ReciprocalCollector(collector: FlowCollector<Resource<Double>>): FlowCollector<Token> =
    ReciprocalCollector(FlowCollector<Outcome<Double>> { outcome ->
        val value = outcome.data
        collector.emit(
            if (outcome.isSuccess && value != null) Resource.success(value)
            else Resource.error(outcome.error ?: ErrorType.Network.Generic(), value)
        )
    })
