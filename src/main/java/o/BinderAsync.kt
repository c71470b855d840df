/*
 * Starts one async writeBinder call per binding in the receiver scope and returns the Deferred
 * list in iteration order.
 */
package o

import app.ExtHubClientListener as ClientListener
import app.ExtHubContextBinder as Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

fun CoroutineScope.writeBindersAsync(
    bindings: Iterable<Binding>,
    listener: ClientListener,
) = bindings.mapTo(ArrayList(if (bindings is Collection<*>) bindings.size else 10)) { binder ->
    async {
        writeBinder(listener, binder)
    }
}
