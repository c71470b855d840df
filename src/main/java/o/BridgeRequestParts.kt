package o

import android.content.Context
import kotlinx.coroutines.channels.ProducerScope

/*
 * The statement-PDF request's parts (o/BridgeHostWriteProducer.kt), written from its calls, as the loan-details
 * request's (o/LoanDetailsParts.kt): the host whose context the request goes out through, and the listener that takes
 * the reply event into the producer's channel.
 */

/** Where a bridge request is sent from: its context. */
fun interface BridgeHost {
    fun read(): Context
}

/**
 * Passes the first reply event of the request (o.PrepareStartPageCallbackImpl, posted by o/ConfigurationPrinter.java
 * for E_STATEMENTS_REQUEST_GENERATE_PDF) to [scope] and closes it (the producer's close action unregisters it).
 * [channel] is the request's registration; the reply event names no request, so any reply event is taken.
 */
class RequestListener(private val channel: String?, private val scope: ProducerScope<*>) : NebulaConfigBase<Any>() {
    override fun onEvent(event: Any) {
        if (event is PrepareStartPageCallbackImpl) {
            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<PrepareStartPageCallbackImpl>).trySend(event)
            scope.close()
        }
    }
}
