package o

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope

/*
 * The loan-details request's parts (o/ChannelProducer.kt), written from its calls: the loader that
 * gives the context the request is sent from, the bus the reply listener registers on, and the
 * listener that takes the reply event (o.RVEFileApiExtraFilter, posted by o/RVMainFile.java) into
 * the producer's channel.
 */

/** Where a loan's details are asked from: the context the request goes out through. */
class LoanDetailsLoader(private val context: Context) {
    fun getBridgeTarget(): Context = context
}

/** The bus that the reply listeners register on, under the name the loan-details producer uses. */
typealias ResponseDispatcher = ListenerRegistry

/**
 * Passes the first loan-details reply event to [scope] and closes it (the producer's close action
 * unregisters it). [key] is the request's registration; the reply event names no request, so any
 * reply event is taken.
 */
class LoanDetailsListener(private val key: String, private val scope: ProducerScope<*>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (event is RVEFileApiExtraFilter) {
            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<RVEFileApiExtraFilter>).trySend(event)
            scope.close()
        }
    }
}
