/*
 * Creates a fresh ClientListenerState each time it is invoked.
 */
package o

internal object ClientListenerSupplier : Function0<ClientListenerState> {
    override fun invoke() = ClientListenerState()
}
