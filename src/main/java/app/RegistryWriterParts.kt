package app

import kotlinx.coroutines.channels.ProducerScope
import o.NebulaConfigBase
import org.greenrobot.eventbus.EventBus

/*
 * The money request sender's parts (app/RegistryWriter.kt), written from its calls, as the built
 * deletion's (o/DeleteRequestMoneyParts.kt): it registers a listener for the reply, sends the request
 * (REQUEST_MONEY) through the app's request path and unregisters the listener when its channel closes.
 */

/** The repository that the request is sent from: the money requests' (its context). */
typealias AccountProfileRepository = o.RequestMoneyRepository

/** The REQUEST_MONEY reply (o/uri.java reads it as o.initFilters). */
typealias ChangeEvent = o.initFilters

/** The bus the reply listener is registered on. */
typealias ChangeNotifier = o.ListenerRegistry

/** Passes the reply to the request [name] (any reply when [name] is empty) to [scope] and closes it. */
class NamedChangeListener(private val name: String, scope: ProducerScope<*>) : NebulaConfigBase<Any>() {
    @Suppress("UNCHECKED_CAST")
    private val channel = scope as ProducerScope<Any>

    override fun onEvent(event: Any) {
        if (event is ChangeEvent && (name.isEmpty() || event.requestId == name)) {
            channel.trySend(event)
            channel.close()
        }
    }
}

/** Unregisters the reply listener once its channel is closed. */
class UnregisterListenerAction(private val listener: NamedChangeListener) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().unregister(listener)
    }
}
