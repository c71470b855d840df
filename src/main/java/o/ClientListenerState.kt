package o

/** A client listener's state, created empty (o/ClientListenerSupplier.kt). */
class ClientListenerState
